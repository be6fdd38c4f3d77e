/*
 * Email and password login screen. Both click handlers check the form through FormValidator before
 * doing anything. A valid login runs a task on the async runner behind a progress dialog, moving
 * to the targets screen on success and showing two messages on failure. The forgotten-password
 * handler checks connectivity first, then validates the email, then shows failed-request messages.
 * onPause disposes any pending work.
 */
package com.welvato.qurantracker.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.async.AsyncCallback;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.logout.LoginTask;
import com.welvato.qurantracker.di.FormValidator;
import com.welvato.utils.network.NetworkChecker;
import com.welvato.utils.optional.Holder;

public class LoginActivity extends BaseActivity {

    AsyncRunner asyncRunner;

    NetworkChecker connectivityChecker;

    LoginTask.Builder loginRequestFactory;

    @BindView(R.id.tbEmail)
    EditText tbEmail;

    @BindView(R.id.tbPassword)
    EditText tbPassword;

    @Override
    protected String getScreenName() {
        return "Login";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setupToolbar();
        enableUpNavigation();

        QuranTrackerApplication.getInstance().getAppComponent().inject(this);

        // Both fields are set in bold after binding, so the views exist when the typeface is
        // applied.
        tbEmail.setTypeface(Typeface.DEFAULT_BOLD);
        tbPassword.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void onPause() {
        super.onPause();
        asyncRunner.dispose();
    }

    @OnClick
    void onForgottenPasswordButtonClicked() {
        // Connectivity is checked before validation, so an offline user sees the network messages
        // rather than field errors.
        if (!connectivityChecker.isOnline())
            showTwoMessages(R.string.toast_NoInternetConnection, R.string.toast_PleaseTryAgain, true);
        else if (FormValidator.validateEmail(this, tbEmail))
            showFailedRequest(tbEmail.getText().toString());
    }

    @OnClick
    void onLoginButtonClicked() {
        attemptLogin();
    }

    private void attemptLogin() {
        // Because && stops at the first false result, the password is validated only once the
        // email passes.
        if (FormValidator.validateEmail(this, tbEmail) && FormValidator.validatePassword(this, tbPassword)) {
            // The text is read only after validation has passed, and the same values go to the
            // task builder.
            String username = tbEmail.getText().toString();
            String password = tbPassword.getText().toString();

            showProgress(R.string.progressDialog_LoggingIn);
            LoginTask loginTask = loginRequestFactory.build(username, password);
            asyncRunner.runWithCallback(loginTask, new AsyncCallback<Holder>() {
                @Override
                public void onSuccess(Holder result) {
                    navigateToTargets();
                }

                @Override
                public void onError(Throwable error) {
                    showLoginFailure();
                }
            });
        }
    }

    private void navigateToTargets() {
        dismissProgress();
        // The progress dialog is dismissed before navigating; only the success path dismisses it
        // here.
        navigateTo(MyTargetsActivity.class, true);
    }

    private void showFailedRequest(String email) {
        showTwoMessages(R.string.toast_FailedExecutingRequest, R.string.toast_CheckEmailAddress, true);
    }

    private void showLoginFailure() {
        showTwoMessages(R.string.toast_FailedLoggingIn, R.string.toast_CheckInternetConnection, true);
    }
}
