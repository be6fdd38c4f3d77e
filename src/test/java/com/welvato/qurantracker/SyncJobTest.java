package com.welvato.qurantracker;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.firebase.jobdispatcher.JobParameters;
import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.services.SyncDataService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starting a session schedules the daily sync job; the job service runs the sync task and finishes.
 */
public class SyncJobTest extends AppTest {

    private final JobParameters job = new JobParameters() { };

    @Test
    public void sessionSchedulesDailySyncThatRunsAndFinishes() throws Exception {
        startAnonymous(MyTargetsActivity.class);

        List<JobInfo> jobs = ((JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE))
                .getAllPendingJobs();
        assertEquals(1, jobs.size());
        JobInfo info = jobs.get(0);
        assertEquals("synchronize-data-job-service".hashCode(), info.getId());
        assertEquals(SyncDataService.class.getName(), info.getService().getClassName());
        assertTrue(info.isPeriodic());
        assertEquals((86_400 + 60) * 1000L, info.getIntervalMillis());
        assertTrue(info.isPersisted());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, info.getNetworkType());

        SyncDataService service = Robolectric.buildService(SyncDataService.class).create().get();
        assertTrue(service.onStartJob(job));
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stoppedJobDoesNotReportFinished() {
        SyncDataService stopped = Robolectric.buildService(SyncDataService.class).create().get();
        SyncDataService running = Robolectric.buildService(SyncDataService.class).create().get();

        stopped.onStartJob(job);
        assertTrue(stopped.onStopJob(job));
        running.onStartJob(job);
        waitUntil(() -> shadowOf(running).isStoppedBySelf());

        assertFalse(shadowOf(stopped).isStoppedBySelf());
    }
}
