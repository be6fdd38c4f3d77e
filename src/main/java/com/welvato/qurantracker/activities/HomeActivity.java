/*
 * Launch screen that runs an initializer task on every resume and then routes the user. If a
 * stored session loads, it goes to the targets screen; otherwise it hides the loading message and
 * shows the info icon and the start button. Start creates an anonymous account behind a progress
 * dialog, while login and info open other activities. An initialization failure is reported to
 * crash reporting and shown in an error dialog. onPause disposes the runner, so each return to the
 * screen starts the check again.
 */
package com.welvato.qurantracker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crash.FirebaseCrash;
import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.async.AsyncCallback;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.logout.AnonymousLoginTask;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.startup.AppInitializer;
import com.welvato.qurantracker.dialogs.ErrorDialog;
import com.welvato.utils.optional.Holder;

public class HomeActivity extends BaseActivity {

    AppInitializer.Factory accountFactory;

    SessionLoader.Builder accountStatusFactory;

    AsyncRunner asyncRunner;

    AnonymousLoginTask.Builder createAccountFactory;

    @BindView(R.id.textview_loading_message)
    TextView textViewLoadingMessage;

    @BindView(R.id.imageview_home_info)
    ImageView imageViewHomeInfo;

    @BindView(R.id.button_home_login)
    Button buttonHomeLogin;

    @BindView(R.id.button_home_start)
    Button buttonHomeStart;

    @Override
    protected String getScreenName() {
        return "Home";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // This screen is the entry point, so it shows no up arrow.
        disableUpNavigation();

        QuranTrackerApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs in onResume rather than onCreate, so coming back from the login or about screen
        // runs initialization and routing again.
        AppInitializer loadAccount = accountFactory.create();
        asyncRunner.runWithCallback(loadAccount, new AsyncCallback<Holder>() {
            @Override
            public void onSuccess(Holder result) {
                routeFromLoading();
            }

            @Override
            public void onError(Throwable error) {
                reportError(error);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        asyncRunner.dispose();
    }

    private void reportError(Throwable error) {
        FirebaseCrash.report(error);
        ErrorDialog.newInstance().show(getFragmentManager(), null);
    }

    private void routeFromLoading() {
        // A new loader is built on each call, and whether load() holds a value is the only thing
        // that decides between navigating and showing the start controls.
        if (accountStatusFactory.build().load().isPresent()) {
            navigateTo(MyTargetsActivity.class, false);
        } else {
            // INVISIBLE keeps the message's space in the layout, so the controls shown here do not
            // shift; the login button's visibility is not changed here.
            textViewLoadingMessage.setVisibility(View.INVISIBLE);
            imageViewHomeInfo.setVisibility(View.VISIBLE);
            buttonHomeStart.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.imageview_home_info)
    void onInfoButtonClicked() {
        Intent intent = new Intent(this, AboutActivity.class);
        intent.putExtra("hideMenu", true);
        startActivity(intent);
    }

    @OnClick(R.id.button_home_login)
    void onLoginButtonClicked() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @OnClick(R.id.button_home_start)
    void onStartButtonClicked() {
        createNewAccount();
    }

    void createNewAccount() {
        // The progress dialog is dismissed only on the success path, in navigateToTargets.
        showProgress(R.string.progressDialog_CreatingNewAccount);

        AnonymousLoginTask loginTask = createAccountFactory.build();
        asyncRunner.runWithCallback(loginTask, new AsyncCallback<Holder>() {
            @Override
            public void onSuccess(Holder result) {
                navigateToTargets();
            }

            @Override
            public void onError(Throwable error) {
                showCreateAccountFailure();
            }
        });
    }

    private void navigateToTargets() {
        dismissProgress();
        navigateTo(MyTargetsActivity.class, false);
    }

    private void showCreateAccountFailure() {
        showTwoMessages(R.string.toast_FailedCreatingNewAccount, R.string.toast_CheckInternetConnection,
                true);
    }
}
