/*
 * Opens LoginActivity from Home with the device offline, then drives the login form and the
 * forgotten-password link by setting field text and clicking. It checks the toasts, the progress
 * dialog and the started activities that follow. The connectivity shadow is cleared in setup
 * before Home launches, so every test starts offline.
 */
package com.welvato.qurantracker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.welvato.qurantracker.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login: the form checks its fields; a well-formed attempt runs LoginTask, which has no login yet
 * and so ends in the failed-login messages. With no active network NetworkChecker answers offline
 * before it would probe an outside host, so no test here reaches outside this machine.
 */
public class LoginTest extends AppTest {

    /**
     * The controller is kept so a test can take the screen through leaving; login is its activity.
     */
    private ActivityController<LoginActivity> loginScreen;
    private LoginActivity login;

    @Before
    public void openLoginFromHome() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<Activity> home = launch();
        home.get().findViewById(R.id.button_home_login).performClick();
        // follow picks up the activity that Home started on the click.
        loginScreen = follow(home.get(), LoginActivity.class);
        login = loginScreen.get();
    }

    @Test
    public void wellFormedLoginEndsInFailedLoginMessages() {
        type(R.id.tbEmail, "reader@example.com");
        type(R.id.tbPassword, "secret");

        login.findViewById(R.id.btnLogin).performClick();
        // The click shows a progress dialog straight away, before the task's outcome is known.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // Once both failure messages are out, the dialog is gone and no other screen has been
        // started.
        assertMessages(R.string.toast_FailedLoggingIn, R.string.toast_CheckInternetConnection);
        assertFalse(progress.isShowing());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void leavingWhileLoginRunsClosesItsProgressDialog() {
        type(R.id.tbEmail, "reader@example.com");
        type(R.id.tbPassword, "secret");
        // Background work is held back so the login task is still running when the screen is left.
        holdBackgroundWork();
        login.findViewById(R.id.btnLogin).performClick();

        assertLeavingClosesProgress(loginScreen);
    }

    @Test
    public void formShowsTheMessageForEachFieldMistake() {
        // The checks run in order: empty email, email shape, empty password. Each correction here
        // moves on to the next message, and none of them opens a progress dialog.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(app().getString(R.string.toast_NullEmail), shownMessage());

        // With no at sign, the address is rejected as invalid.
        type(R.id.tbEmail, "reader.example.com");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(app().getString(R.string.toast_InvalidEmail), shownMessage());

        type(R.id.tbEmail, "reader@example.com");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(app().getString(R.string.toast_NullPassword), shownMessage());
        // An empty password also moves focus to its field.
        assertTrue(login.findViewById(R.id.tbPassword).hasFocus());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void forgottenPasswordOfflineAsksToTryAgainBeforeCheckingEmail() {
        // The email is malformed on purpose. The offline messages appear and the invalid-email
        // toast never does, which shows the connection is checked before the address.
        type(R.id.tbEmail, "reader.example.com");

        login.findViewById(R.id.lblForgottenPassword).performClick();

        assertMessages(R.string.toast_NoInternetConnection, R.string.toast_PleaseTryAgain);
        assertFalse(ShadowToast.showedToast(app().getString(R.string.toast_InvalidEmail)));
    }

    private void type(int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }

    /** The latest message, once the one before it has had its time on screen. */
    private static String shownMessage() {
        // Moves the looper's clock 5 seconds, enough for a queued earlier toast to have had its
        // turn before the latest one is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return lastToast();
    }
}
