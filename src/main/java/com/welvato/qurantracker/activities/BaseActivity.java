package com.welvato.qurantracker.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.di.QueuedMessage;

/**
 * Parent class for the application's activities.
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set through BaseActivity_MembersInjector. It must be assigned before onResume, which calls it
     * without a null check.
     */
    AnalyticsTracker screenTracker;
    private ProgressDialog progressDialog;

    /**
     * Name handed to the screen tracker each time the activity resumes.
     */
    protected abstract String getScreenName();

    protected void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    protected void enableUpNavigation() {
        // Does nothing when getSupportActionBar() returns null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per activity and reused by every showProgress call.
        progressDialog = new ProgressDialog(BaseActivity.this);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Returning true consumes only the search key. All other keys, back included, get
                // default handling.
                return keyCode == KeyEvent.KEYCODE_SEARCH;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Screens that show progress dispose their request on pause, and a dropped request runs
        // no callback to close the dialog.
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves exactly like the back button.
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        screenTracker.trackScreen(this, getScreenName());
    }

    protected void disableUpNavigation() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * Can be called from any thread, because the cancel is posted to the UI thread.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.cancel();
                }
            });
        }
    }

    public void showTwoMessages(final int messageResource1, final int messageResource2, boolean dismissProgress) {
        if (dismissProgress) {
            dismissProgress();
        }
        // Only the first message clears the queue. Afterwards the queue holds these two messages
        // in order, both as short toasts.
        showMessageResource(messageResource1, Toast.LENGTH_SHORT, false, true);
        showMessageResource(messageResource2, Toast.LENGTH_SHORT, false, false);
    }

    public void showMessageResource(int messageResource, final int toastLength, final boolean deleteMessage,
        final boolean clearFirst) {
        String message = getString(messageResource);
        showMessage(message,
                toastLength,
                deleteMessage,
                clearFirst);
    }

    protected void navigateTo(Class<?> activityClass, boolean clearTop) {
        Intent intent = new Intent(this, activityClass);
        // With clearTop the new activity starts a fresh task that replaces the current one.
        // Otherwise only this activity is finished, so back does not return to it.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        if (!clearTop) {
            finish();
        }
    }

    /**
     * Hands a new message to the application on the UI thread.
     *
     * @param message The text to display.
     * @param clearFirst Whether or not to clear the application's other messages first.
     */
    public void showMessage(final String message, final int toastLength, final boolean deleteMessage,
        final boolean clearFirst) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Holding the application's message lock keeps the clear and the add together for
                // anyone else using that lock.
                synchronized (QuranTrackerApplication.getInstance().getMessageLock()) {
                    if (clearFirst) {
                        QuranTrackerApplication.getInstance().clearMessages();
                    }
                    QuranTrackerApplication.getInstance().addMessage(new QueuedMessage(message, toastLength, deleteMessage));
                }
            }
        });
    }

    /**
     * Must be called on the UI thread, because unlike dismissProgress it does not post.
     */
    public void showProgress(int messageId) {
        if (progressDialog != null) {
            progressDialog.setMessage(getResources().getString(messageId));
            // Back cannot dismiss the dialog. Removing any earlier cancel listener means a later
            // cancel() from dismissProgress runs no old callback.
            progressDialog.setCancelable(false);
            progressDialog.setOnCancelListener(null); // Removing cancel
            // listener
            progressDialog.show();
        }
    }
}
