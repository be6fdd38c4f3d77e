/*
 * Account screen whose only action is logout. The button opens a confirmation dialog, and the
 * dialog calls back into onLogout through LogoutListener. onLogout shows a progress dialog and
 * runs a logout task on the async runner. Success dismisses the progress and navigates home, while
 * failure shows two messages. onPause disposes the runner, which ties any running logout to the
 * screen staying in the foreground.
 */
package com.welvato.qurantracker.activities;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.async.AsyncCallback;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.logout.Logout;
import com.welvato.qurantracker.dialogs.LogoutDialog;
import com.welvato.utils.optional.Holder;

public class AccountActivity extends BaseActivity implements LogoutDialog.LogoutListener {

    /**
     * Injected in onCreate; onPause relies on it being set, so injection must not be moved after
     * anything that can pause the activity.
     */
    AsyncRunner asyncRunner;

    Logout.Factory logoutRequestFactory;

    @BindView(R.id.btnLogout)
    Button btnLogout;

    @Override
    protected String getScreenName() {
        return "Account";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        setupToolbar();
        enableUpNavigation();

        QuranTrackerApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        asyncRunner.dispose();
    }

    @OnClick(R.id.btnLogout)
    void onLogoutButtonClicked() {
        // Logout does not start here; the dialog must confirm and call onLogout.
        LogoutDialog.newInstance().show(getFragmentManager(), null);
    }

    @Override
    public void onLogout() {
        showProgress(R.string.progressDialog_LoggingOut);
        Logout logout = logoutRequestFactory.create(true);
        // Both callbacks run after the task finishes; on success the progress dialog is dismissed
        // in navigateToHome before leaving.
        asyncRunner.runWithCallback(logout, new AsyncCallback<Holder>() {
            @Override
            public void onSuccess(Holder result) {
                navigateToHome();
            }

            @Override
            public void onError(Throwable error) {
                showLogoutFailure();
            }
        });
    }

    private void navigateToHome() {
        dismissProgress();
        navigateTo(HomeActivity.class, true);
    }

    private void showLogoutFailure() {
        showTwoMessages(R.string.toast_FailedLoggingOut, R.string.toast_CheckInternetConnection, true);
    }
}
