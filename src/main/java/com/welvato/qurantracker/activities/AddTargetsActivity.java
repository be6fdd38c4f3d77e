/*
 * Screen for picking targets for one period across paged fragments, then submitting them and
 * handing them back to the caller as JSON strings. onCreate reads the period and date extras, sets
 * the title and builds the pager adapter, which holds the selections. A local broadcast with the
 * action REFRESH_SELECTED_TARGETS_SUMMARY recounts the selection while the screen is resumed. The
 * menu action submits through the async runner, and isSubmitting allows only one request at a
 * time. Success finishes with RESULT_OK and the returned targets, while failure clears the guard
 * and shows toasts. Back asks for confirmation only when something is selected.
 */
package com.welvato.qurantracker.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.adapters.AddTargetsPagerAdapter;
import com.welvato.qurantracker.async.AsyncCallback;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.di.factory.AddTargets;
import com.welvato.qurantracker.dialogs.AddTargetsDialog;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;

import java.util.List;

public class AddTargetsActivity extends BaseActivity {
    AddTargetsPagerAdapter.AddTargetsPagerAdapterFactory targetsAdapterFactory;

    AsyncRunner asyncRunner;

    AddTargets.Builder addTargetsRequestFactory;

    NumberFormatter quantityFormatter;

    BreakdownLabels.BreakdownLabelsFactory breakdownFormatterFactory;

    @BindView(R.id.viewpager_add_targets)
    ViewPager viewPagerAddTargets;

    @BindView(R.id.pager_tab_strip)
    PagerTabStrip pagerTabStrip;

    @BindView(R.id.textview_add_targets_title)
    TextView textViewAddTargetsTitle;

    @BindView(R.id.textview_selected_targets_summary_1)
    TextView textViewSelectedTargetsSummary1;

    /**
     * True from the start of a submission until its success callback, its failure callback or
     * onPause, so repeated menu taps in that window send nothing.
     */
    private boolean isSubmitting;
    /**
     * Created once in onCreate, registered in onResume and unregistered in onPause; both calls
     * must use the same instance so the unregister matches.
     */
    private BroadcastReceiver refreshReceiver;

    @Override
    protected String getScreenName() {
        return "Add Targets";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_targets);
        ButterKnife.bind(this);
        setupToolbar();
        enableUpNavigation();

        QuranTrackerApplication.getInstance().getAppComponent().inject(this);
        refreshReceiver = new SummaryRefreshReceiver();

        // Each missing extra falls back to -1, and the period and date values are passed unchanged
        // to the title formatter and the adapter factory.
        TargetPeriod breakdown = TargetPeriod
                .fromIndex(getIntent().getIntExtra("targetsBreakdownPreference", -1));

        int year = getIntent().getIntExtra("year", -1);
        int monthIndex = getIntent().getIntExtra("monthIndex", -1);
        int day = getIntent().getIntExtra("day", -1);

        textViewAddTargetsTitle.setText(getString(R.string.lblAddTargets_Title_Format,
                formatTitleDate(breakdown, year, monthIndex, day)));

        AddTargetsPagerAdapter adapter = targetsAdapterFactory.create(getSupportFragmentManager(), breakdown, year, monthIndex, day);

        viewPagerAddTargets.setAdapter(adapter);
        // Keeps up to three pages on each side of the current page instead of the default one, and
        // setCurrentItem then opens on the second page rather than the first.
        viewPagerAddTargets.setOffscreenPageLimit(3);
        viewPagerAddTargets.setCurrentItem(1);

        pagerTabStrip.setTabIndicatorColor(Color.BLACK);
        pagerTabStrip.setDrawFullUnderline(true);

        // Has to run after setAdapter, because updateSelectedSummary reads the adapter through
        // getPagerAdapter.
        updateSelectedSummary();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(refreshReceiver, new IntentFilter("REFRESH_SELECTED_TARGETS_SUMMARY"));
    }

    private class SummaryRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_SELECTED_TARGETS_SUMMARY")) {
                updateSelectedSummary();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        asyncRunner.dispose();
        // A submission dropped by dispose runs no callback, so it no longer blocks the next one.
        isSubmitting = false;
        LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(refreshReceiver);
    }

    private String formatTitleDate(TargetPeriod breakdown, int year, int month, int day) {
        return breakdownFormatterFactory.create(breakdown).formatPeriod(year, month, day);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the discard check rather than finishing directly, so selections are
        // not dropped without confirmation.
        confirmDiscardOrFinish();
    }

    private void confirmDiscardOrFinish() {
        AddTargetsPagerAdapter adapter = getPagerAdapter();
        // An empty selection finishes at once with no result set, while any selection shows the
        // discard dialog.
        if (adapter.hasTargets()) {
            AddTargetsDialog.newInstance().show(getFragmentManager(), null);
        } else {
            finish();
        }
    }

    private AddTargetsPagerAdapter getPagerAdapter() {
        return ((AddTargetsPagerAdapter) viewPagerAddTargets.getAdapter());
    }

    private void updateSelectedSummary() {
        List<Target> newTargets = getPagerAdapter().buildCompletions();
        String formattedCount = quantityFormatter.formatInteger(newTargets.size());

		// The bold and green spans cover only the length of the formatted count, so they mark the
		// number only when the plural string starts with it; with 12 targets, "12" gives boldEnd 2
		// and characters 0 to 1 are styled.
		int boldEnd = 0;
        boldEnd += formattedCount.length();

        Resources resources = getResources();
        int greenColor = ContextCompat.getColor(this, R.color.view_bg_green);

		// The plural form is chosen from the raw count, while the formatted text of that count is
		// what gets inserted.
		String line1 = resources.getQuantityString(
				R.plurals.lblSelectedTargetsSummaryLine1_Format, newTargets.size(),
				formattedCount);

		SpannableString line1Formatted = new SpannableString(line1);
		line1Formatted.setSpan(new StyleSpan(Typeface.BOLD), 0, boldEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		line1Formatted.setSpan(new ForegroundColorSpan(greenColor), 0, boldEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		textViewSelectedTargetsSummary1.setText(line1Formatted);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_add_targets, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_add_targets:
                submitSelectedTargets();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty selection always shows a toast, even during a submission; a non-empty selection
     * while a request is running is ignored without any message.
     */
    public void submitSelectedTargets() {
        List<Target> targets = getPagerAdapter().buildCompletions();
        if (targets.isEmpty()) {
            showMessageResource(R.string.toast_NoTargetsSelected, Toast.LENGTH_SHORT, true, true);
        } else if (!isSubmitting) {
            isSubmitting = true;
            AddTargets addTargets = addTargetsRequestFactory.create(targets);
            asyncRunner.runWithCallback(addTargets, new AsyncCallback<List<Target>>() {
                @Override
                public void onSuccess(List<Target> result) {
                    finishWithTargets(result);
                }

                @Override
                public void onError(Throwable error) {
                    onSubmitFailed();
                }
            });
        }
    }

    /**
     * Serializes the list returned by the task, which may differ from the selection, into a String
     * array under "targets", and finishes with RESULT_OK.
     */
    void finishWithTargets(List<Target> targets) {
        isSubmitting = false;
        String[] serializedTargets = new String[targets.size()];
        for (int i = 0; i < targets.size(); i++)
            serializedTargets[i] = targets.get(i).toJson();

        Intent data = new Intent();
        data.putExtra("targets", serializedTargets);
        setResult(RESULT_OK, data);
        finish();
    }

    void onSubmitFailed() {
        isSubmitting = false;
        showMessageResource(R.string.toast_FailedAddingTargets, Toast.LENGTH_SHORT, false, true);
        showMessageResource(R.string.toast_PleaseTryAgain, Toast.LENGTH_SHORT, false, false);
    }
}
