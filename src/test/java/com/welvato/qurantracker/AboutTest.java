/*
 * Checks the About screen by sending real touch events to its text view and reading the colour
 * span on the link word. Both tests reach About from Home through openAbout. linkColor also
 * asserts that exactly one colour span covers the word "here", so every colour check also confirms
 * the span has not moved or been doubled. The second test registers a package-manager activity for
 * the market scheme, so a release on the link can resolve and start it instead of ending in the
 * missing-store toast.
 */
package com.welvato.qurantracker;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.welvato.qurantracker.activities.AboutActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** About: Home's info icon opens About, whose link word opens the store page when released. */
public class AboutTest extends AppTest {

    /**
     * ARGB values for the link's ForegroundColorSpan. GREEN is the colour at rest and GREY is the
     * colour while pressed, and linkColor's result is compared against them.
     */
    private static final int GREEN = 0xFF388E3C;
    private static final int GREY = 0xFF616161;

    @Test
    public void infoIconOpensAboutWhoseLinkTurnsGreyWhilePressedAndTellsStoreIsMissing() throws Exception {
        AboutActivity about = openAbout();
        TextView text = about.findViewById(R.id.textViewAboutApp);
        assertEquals(GREEN, linkColor(text));
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, text.length(), UnderlineSpan.class).length);

        // The assertions that follow show that a press at x 5 and y 5 falls on the link.
        touch(text, MotionEvent.ACTION_DOWN, 5);
        assertEquals(GREY, linkColor(text));
        touch(text, MotionEvent.ACTION_UP, 5);

        assertEquals(GREEN, linkColor(text));
        // No market handler is registered in this test, so nothing is started and the test waits
        // for the toast instead.
        assertNull(shadowOf(about).peekNextStartedActivity());
        waitUntil(() -> app().getString(R.string.toast_GooglePlayAppNotInstalledToast).equals(lastToast()));
    }

    @Test
    public void storePageOpensOnlyOnReleaseInsideTheText() throws Exception {
        // Adds an activity that accepts VIEW intents with the market scheme and the default
        // category, so the store intent the app builds can resolve.
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        market.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(store, market);
        AboutActivity about = openAbout();
        TextView text = about.findViewById(R.id.textViewAboutApp);

        touch(text, MotionEvent.ACTION_DOWN, 5);
        // Moving to x -5000 takes the finger off the text. The colour must go back to green before
        // the release.
        touch(text, MotionEvent.ACTION_MOVE, -5000);
        assertEquals(GREEN, linkColor(text));
        // A release outside the text must not start anything.
        touch(text, MotionEvent.ACTION_UP, -5000);
        assertNull(shadowOf(about).peekNextStartedActivity());

        touch(text, MotionEvent.ACTION_DOWN, 5);
        touch(text, MotionEvent.ACTION_UP, 5);
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.companionapp"), opened.getData());
    }

    private AboutActivity openAbout() throws Exception {
        ActivityController<Activity> home = launch();
        home.get().findViewById(R.id.imageview_home_info).performClick();
        return follow(home.get(), AboutActivity.class).get();
    }

    private static int linkColor(TextView text) {
        Spanned shown = (Spanned) text.getText();
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("here", shown.subSequence(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])).toString());
        return spans[0].getForegroundColor();
    }

    private static void touch(TextView text, int action, float x) {
        // Arguments are downTime, eventTime, action, x, y and metaState. y stays at 5 and only x
        // varies. The event is recycled after dispatch so it returns to the pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 5, 0);
        text.dispatchTouchEvent(event);
        event.recycle();
    }
}
