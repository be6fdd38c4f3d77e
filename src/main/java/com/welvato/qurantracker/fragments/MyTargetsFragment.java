/*
 * Shows a read-only list of the targets for one period, with two summary lines: the percentage
 * read and the read-of-total counts. When there are no verses, it shows instead two tappable HTML
 * lines that offer to add targets or copy them from the previous period. Unless targets are
 * already shown, onStart runs a SortedBreakdownGoals task through the AsyncRunner. Its result
 * fills the adapter, and updateSummary then builds the summary from the adapter's counts and picks
 * which container is visible. The host can push changes through updateTarget, replaceTarget and
 * addTargets, which also end in updateSummary.
 */
package com.welvato.qurantracker.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.adapters.MyTargetsListAdapter;
import com.welvato.qurantracker.async.AsyncCallback;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.di.factory.SortedBreakdownGoals;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.utils.colors.ColorFormatter;
import com.welvato.utils.views.PressTouchListener;

import java.util.List;

/**
 * Fragment for a read-only breakdown of targets by day / week / month.
 */
public class MyTargetsFragment extends Fragment {

    @BindView(R.id.textview_hint)
    TextView textViewHint;

    @BindView(R.id.container_no_targets_found)
    View containerNoTargetsFound;

    @BindView(R.id.textview_no_targets_found_line_1)
    TextView textViewNoTargetsFoundLine1;

    @BindView(R.id.textview_no_targets_found_line_2)
    TextView textViewNoTargetsFoundLine2;

    @BindView(R.id.container_my_targets)
    ViewGroup containerMyTargets;

    @BindView(R.id.recyclerview_my_targets)
    RecyclerView recyclerViewMyTargets;

    @BindView(R.id.textview_targets_summary_1)
    TextView textViewTargetsSummary1;

    @BindView(R.id.textview_targets_summary_2)
    TextView textViewTargetsSummary2;

    /**
     * Set by MyTargetsFragmentInjector during onCreate. They must be in place before onCreateView
     * builds the adapter and colours, and before onStart loads.
     */
    AsyncRunner requestExecutor;

    ColorFormatter htmlFormatter;

    NumberFormatter numberFormatter;

    BreakdownLabels.BreakdownLabelsFactory breakdownLabelsFactory;

    MyTargetsListAdapter.MyTargetsAdapterFactory adapterFactory;
    SortedBreakdownGoals.Creator requestFactory;

    /**
     * The current period comes from the arguments; the previous* fields give the period that
     * openPreviousTargets copies from.
     */
    private TargetPeriod breakdownPreference;
    private int year;
    private int monthIndex;
    private int day;
    private int previousYear;
    private int previousMonthIndex;
    private int previousDay;
    /**
     * Set only by showTargets and cleared by showLoadError; onStart loads only while it is false.
     */
    private boolean loaded;

    public static MyTargetsFragment newInstance(TargetPeriod breakdownPreference, int year,
                                                int monthIndex, int day, int yearPrevious,
                                                int monthPreviousIndex, int dayPrevious) {

        // Stored under fixed keys that onCreate reads back, with the period preference kept as an
        // ordinal.
        Bundle args = new Bundle();
        args.putInt("targetsBreakdownPreference", breakdownPreference.ordinal());
        args.putInt("year", year);
        args.putInt("monthIndex", monthIndex);
        args.putInt("day", day);
        args.putInt("yearPrevious", yearPrevious);
        args.putInt("monthPreviousIndex", monthPreviousIndex);
        args.putInt("dayPrevious", dayPrevious);

        MyTargetsFragment fragment = new MyTargetsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_targets, container, false);
        ButterKnife.bind(this, rootView);

        // Must run after bind because it uses the bound views, and it relies on the factories
        // injected in onCreate.
        setupRecyclerView();

        // Attach listeners.
        textViewNoTargetsFoundLine1.setOnTouchListener(new PressTouchListener() {
            @Override
            public void onPress() {
                showNoTargetsLine1Plain();
            }

            @Override
            public void onRelease() {
                showNoTargetsLine1Highlighted();
                openTargetsScreen();
            }

            @Override
            public void onCancel() {
                showNoTargetsLine1Highlighted();
            }
        });
        // The same press feedback is used for line two. A release asks the host to copy targets
        // from the previous period into the current one.
        textViewNoTargetsFoundLine2.setOnTouchListener(new PressTouchListener() {
            @Override
            public void onPress() {
                showNoTargetsLine2Plain();
            }

            @Override
            public void onRelease() {
                showNoTargetsLine2Highlighted();
                openPreviousTargets();
            }

            @Override
            public void onCancel() {
                showNoTargetsLine2Highlighted();
            }
        });

        return rootView;
    }

    /**
     * Each host update ends in updateSummary, so the counts, the colour and the visible container
     * follow the adapter's new data.
     */
    public void updateTarget(Target target) {
        getAdapter().updateTarget(target);
        updateSummary();
    }

    public void replaceTarget(Target target) {
        getAdapter().updateTarget(target);
        updateSummary();
    }

    /** Add targets to those displayed. */
    public void addTargets(List<Target> targetsList) {
        getAdapter().addTargets(targetsList);
        updateSummary();
    }

    void openTargetsScreen() {
        // Does nothing when the host is any other activity.
        if (getActivity() instanceof MyTargetsActivity) {
            ((MyTargetsActivity) getActivity()).openAddTargets();
        }
    }

    void openPreviousTargets() {
        // Passes the previous period as the source and the current period as the destination, both
        // read from the arguments.
        if (getActivity() instanceof MyTargetsActivity) {
            ((MyTargetsActivity) getActivity()).copyTargetsFromPeriod(breakdownPreference, previousYear,
                            previousMonthIndex, previousDay, year, monthIndex, day);
        }
    }

    private MyTargetsListAdapter getAdapter() {
        return (MyTargetsListAdapter) recyclerViewMyTargets.getAdapter();
    }

    private void setupRecyclerView() {
        recyclerViewMyTargets.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewMyTargets.setLayoutManager(layoutManager);
        // The adapter is built for the period preference, which onCreate read before onCreateView
        // runs.
        recyclerViewMyTargets.setAdapter(adapterFactory.create(breakdownPreference));  // Attach adapter to the RecyclerView

        // Initialise text strings.
        showNoTargetsLine1Highlighted();
        showNoTargetsLine2Highlighted();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject member dependencies.
        QuranTrackerApplication.getInstance().getAppComponent().inject(this);

        breakdownPreference = TargetPeriod.fromIndex(getArguments().getInt("targetsBreakdownPreference"));
        year = getArguments().getInt("year");
        monthIndex = getArguments().getInt("monthIndex");
        day = getArguments().getInt("day");
        previousYear = getArguments().getInt("yearPrevious");
        previousMonthIndex = getArguments().getInt("monthPreviousIndex");
        previousDay = getArguments().getInt("dayPrevious");

        loaded = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (! loaded) {
            loadTargets();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop. After an interrupted load, loaded is still false, so the next
        // onStart asks again.
        requestExecutor.dispose();
    }

    private void updateSummary() {
        // Both counts come from the adapter, so the summary covers whatever it holds, including
        // targets added by addTargets.
        int verseCount = getAdapter().getVerseCount();
        int readCount = getAdapter().getReadVerseCount();

        // Render summary.
        textViewTargetsSummary1.setText(buildSummaryLine1(verseCount, readCount));
        textViewTargetsSummary2.setText(buildSummaryLine2(verseCount, readCount));

        textViewHint.setVisibility(View.GONE);
        // A period whose targets total zero verses counts as empty and shows the no-targets lines
        // instead of the list.
        if (verseCount > 0) {
            // Show list of targets.
            containerNoTargetsFound.setVisibility(View.GONE);
            containerMyTargets.setVisibility(View.VISIBLE);
        } else {
            // Show info message when no Targets.
            containerNoTargetsFound.setVisibility(View.VISIBLE);
            containerMyTargets.setVisibility(View.GONE);
        }
    }

    private void showNoTargetsLine1Highlighted() {
        setNoTargetsLine1(getHighlightedHtml());
    }

    private void showNoTargetsLine1Plain() {
        setNoTargetsLine1(getPlainHtml());
    }

    private void showNoTargetsLine2Highlighted() {
        setNoTargetsLine2(getHighlightedHtml());
    }

    private void showNoTargetsLine2Plain() {
        setNoTargetsLine2(getPlainHtml());
    }

    private String getHighlightedHtml() {
        // Resolved from resources on each call. htmlFormatter turns the colour int into the text
        // placed in the font colour attribute by BreakdownLabels.
        int colour = ContextCompat.getColor(getContext(), R.color.view_bg_green);
        return htmlFormatter.toHexColor(colour);
    }

    private String getPlainHtml() {
        int colour = ContextCompat.getColor(getContext(), R.color.grey_dark);
        return htmlFormatter.toHexColor(colour);
    }

    private SpannableString buildSummaryLine1(int verseCount, int readCount) {
        // The ratio of read verses to all verses. For example, 3 read of 4 verses gives 0.75,
        // which is shown in amber.
        double average = (double) readCount / verseCount;
        String value = numberFormatter.formatPercent(average);

        // Highlight percentage using spannable.
        int start = 0;
        // The spans run from index 0 for value.length() characters, so the percentage must open
        // lblTargetsSummaryLine1_Format for the bold and colour to land on it.
        int end = value.length();
        int colour = colorForRatio(average);
        String text = getString(R.string.lblTargetsSummaryLine1_Format, value);
        SpannableString spannable = new SpannableString(text);
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        spannable.setSpan(bold, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colour);
        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /** Return a colour based on the percentage. */
    private int colorForRatio(double ratio) {
        int colour;
        if (ratio < 0.5) {
            colour = ContextCompat.getColor(getActivity(), R.color.red_light);
        } else if (ratio < 0.8){
            colour = ContextCompat.getColor(getActivity(), R.color.amber_dark);
        } else {
            colour = ContextCompat.getColor(getActivity(), R.color.green_dark);
        }

        return colour;
    }

    private String buildSummaryLine2(int verseCount, int readCount) {
        String readString, verseString;
        readString = numberFormatter.formatInteger(readCount);
        verseString = numberFormatter.formatInteger(verseCount);
        // The read count fills the first placeholder and the verse count fills the second.
        return getString(R.string.lblTargetsSummaryLine2_Format, readString, verseString);
    }

    private void setNoTargetsLine1(String colour) {
        // A new BreakdownLabels is made on every call. The colour is the text from
        // getHighlightedHtml or getPlainHtml.
        String value = breakdownLabelsFactory.create(breakdownPreference).buildNoTargetsLine1(colour);
        setHtmlText(textViewNoTargetsFoundLine1, value);
    }

    private void setHtmlText(TextView textView, String value) {
        // Html.fromHtml turns the underline and font tags from BreakdownLabels into styled text.
        textView.setText(Html.fromHtml(value));
    }

    private void setNoTargetsLine2(String colour) {
        String value = breakdownLabelsFactory.create(breakdownPreference).buildNoTargetsLine2(colour);
        setHtmlText(textViewNoTargetsFoundLine2, value);
    }

    private void loadTargets() {

        // Change visibility of hint text and list / info views.
        textViewHint.setVisibility(View.VISIBLE);
        // Hides both containers, so only the loading hint shows until the callback decides what to
        // display.
        containerNoTargetsFound.setVisibility(View.GONE);
        containerMyTargets.setVisibility(View.GONE);
        textViewHint.setText(R.string.lblLoadingTargets);

        SortedBreakdownGoals task = requestFactory.create(breakdownPreference, year, monthIndex, day);
        requestExecutor.runWithCallback(task, new AsyncCallback<List<Target>>() {
            @Override
            public void onSuccess(List<Target> targets) {
                showTargets(targets);
            }

            @Override
            public void onError(Throwable error) {
                showLoadError();
            }
        });
    }

    private void showLoadError() {
        // Clearing loaded lets the next onStart retry the load.
        loaded = false;
        textViewHint.setVisibility(View.VISIBLE);
        containerNoTargetsFound.setVisibility(View.GONE);
        containerMyTargets.setVisibility(View.GONE);
        textViewHint.setText(R.string.toast_FailedLoadingTargets);
    }

    private void showTargets(List<Target> targets) {
        loaded = true;
        // Clearing first makes a reload replace the list instead of adding to what an earlier load
        // or addTargets put there.
        getAdapter().clearTargets();
        getAdapter().addTargets(targets);
        updateSummary();
    }
}
