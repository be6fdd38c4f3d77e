/*
 * Checks the periodic sync job that starting a session schedules, then runs it as JobScheduler
 * would. The service class the job names is built through Robolectric, and onStartJob is called
 * with parameters made by reflection. The service shadow then reports whether jobFinished was
 * called and whether a reschedule was asked for. The second test runs two instances of the service
 * and stops one of them.
 */
package com.welvato.qurantracker;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ClipData;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;

import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.services.SyncDataService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starting a session schedules the daily sync job; JobScheduler runs it in the job service, which
 * runs the sync task and finishes.
 */
public class SyncJobTest extends AppTest {

    @Test
    public void sessionSchedulesDailySyncThatRunsAndFinishes() throws Exception {
        JobInfo info = startAndGetScheduledJob();
        // The id is the String hash of a fixed name, so it is the same on every run and every
        // reschedule.
        assertEquals("synchronize-data-job-service".hashCode(), info.getId());
        assertEquals(SyncDataService.class.getName(), info.getService().getClassName());
        assertTrue(info.isPeriodic());
        // One day plus one minute: (86,400 + 60) × 1000 = 86,460,000 ms.
        assertEquals((86_400 + 60) * 1000L, info.getIntervalMillis());
        assertTrue(info.isPersisted());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, info.getNetworkType());

        JobService service = createService(info);
        // Returning true means the work continues after onStartJob returns, and the service itself
        // must later call jobFinished; the wait below depends on that.
        assertTrue(service.onStartJob(parametersFor(info)));
        waitUntil(() -> shadowOf(service).getIsJobFinished());
        // The run ends without asking JobScheduler to retry.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void stoppedJobDoesNotReportFinished() throws Exception {
        JobInfo info = startAndGetScheduledJob();
        JobService stopped = createService(info);
        JobService running = createService(info);

        stopped.onStartJob(parametersFor(info));
        // Returning true from onStopJob asks JobScheduler to reschedule the stopped run.
        assertTrue(stopped.onStopJob(parametersFor(info)));
        running.onStartJob(parametersFor(info));
        // Once the second instance has finished, the stopped one has had the same chance to run
        // its task, yet it must still not report finished.
        waitUntil(() -> shadowOf(running).getIsJobFinished());

        assertFalse(shadowOf(stopped).getIsJobFinished());
    }

    private JobInfo startAndGetScheduledJob() throws Exception {
        startAnonymous(MyTargetsActivity.class);
        List<JobInfo> jobs = jobScheduler().getAllPendingJobs();
        assertEquals(1, jobs.size());
        return jobs.get(0);
    }

    /** Creates the service that the job names, as JobScheduler does. */
    private static JobService createService(JobInfo info) throws Exception {
        // asSubclass throws ClassCastException if the named class is not a JobService.
        Class<? extends JobService> type = Class.forName(info.getService().getClassName())
                .asSubclass(JobService.class);
        return Robolectric.buildService(type).create().get();
    }

    /** The parameters JobScheduler hands the service for the job. */
    private static JobParameters parametersFor(JobInfo info) {
        // JobParameters has no public constructor. ReflectionHelpers matches the constructor by
        // exact parameter types, so this list must equal the signature in the Android version
        // Robolectric runs. Only the job id, extras and transient extras carry values here.
        return ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(IBinder.class, null),
                ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, info.getId()),
                ClassParameter.from(PersistableBundle.class, info.getExtras()),
                ClassParameter.from(Bundle.class, info.getTransientExtras()),
                ClassParameter.from(ClipData.class, null),
                ClassParameter.from(int.class, 0),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(Uri[].class, null),
                ClassParameter.from(String[].class, null),
                ClassParameter.from(Network.class, null));
    }
}
