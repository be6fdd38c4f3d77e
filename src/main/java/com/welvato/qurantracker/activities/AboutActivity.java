/*
 * Shows an about message whose link word is coloured through an injected formatter, and opens the
 * Play Store listing when the text is released after a press. onCreate binds the views, injects
 * dependencies and draws the green version before it attaches a touch listener. A press redraws
 * the link in grey; a release or cancel restores green, and only a release launches the store.
 * Each redraw rebuilds the whole HTML string from resources.
 */
package com.welvato.qurantracker.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.utils.colors.ColorFormatter;
import com.welvato.utils.views.PressTouchListener;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.textViewAboutApp)
    TextView textViewAboutApp;

    /**
     * Filled by injection in onCreate and null before that, so the colour helpers below must not
     * run before injection.
     */
    ColorFormatter colorConverter;

    private static final String ANDROID_MARKET_BASE_URL = "market://details?id=";
    private static final String ANDROID_MANIFEST_PACKAGE_NAME = "com.example.companionapp";

    @Override
    protected String getScreenName() {
        return "About";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        setupToolbar();
        enableUpNavigation();

        // Must come before refreshGreenText, which reads colorConverter through getGreenColorHex.
        QuranTrackerApplication.getInstance().getAppComponent().inject(this);

        refreshGreenText();

        textViewAboutApp.setOnTouchListener(new PressTouchListener() {
            @Override
            public void onPress() {
                applyGreyText();
            }

            @Override
            public void onRelease() {
                // Green is restored before the store opens, so the text is not left grey when the
                // user comes back.
                applyGreenText();
                openPlayStore();
            }

            @Override
            public void onCancel() {
                applyGreenText();
            }
        });
    }

    private void openPlayStore() {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(ANDROID_MARKET_BASE_URL + ANDROID_MANIFEST_PACKAGE_NAME));

        // resolveActivity returns null when no installed app handles market: URIs; the toast then
        // replaces a startActivity call that would throw ActivityNotFoundException.
        if (goToMarket.resolveActivity(getPackageManager()) != null)
            startActivity(goToMarket);
        else
            showMessageResource(R.string.toast_GooglePlayAppNotInstalledToast, Toast.LENGTH_LONG, false, true);
    }

    private void refreshGreenText() {
        applyGreenText();
    }

    private void applyGreenText() {
        showAboutText(getGreenColorHex());
    }

    private void applyGreyText() {
        showAboutText(getGreyColorHex());
    }

    private String getGreenColorHex() {
        int green = ContextCompat.getColor(this, R.color.view_bg_green);
        return colorConverter.toHexColor(green);
    }

    private String getGreyColorHex() {
        int grey = ContextCompat.getColor(this, R.color.grey_dark);
        return colorConverter.toHexColor(grey);
    }

    private void showAboutText(String linkColorHex) {
        // The link word is wrapped in underline and font tags, with the hex colour placed in the
        // color attribute, and the result fills the about message's format argument.
        String clickHereMessage =
                String.format("<u><font color=\"%s\">%s</font></u>", linkColorHex, getString(R.string.lblHereLowercase));

        String aboutThisApp = getString(R.string.lblAboutThisApp_Message, clickHereMessage);

        setHtmlText(textViewAboutApp, aboutThisApp);
    }

    private void setHtmlText(TextView textView, String html) {
        textView.setText(Html.fromHtml(html));
    }
}
