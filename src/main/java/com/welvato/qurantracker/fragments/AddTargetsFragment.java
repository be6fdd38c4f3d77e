/*
 * Shows an editable list for a chosen period and breakdown type, with one row per target type,
 * filled in with the quantities already recorded for that period. Dependencies are injected in
 * onCreate, and onCreateView sets up the view and the adapter. Unless a list is already shown,
 * onStart runs a BreakdownTargetsTask through the AsyncRunner. The loaded flag is the shared
 * state: showTargets sets it and showLoadError clears it. It decides whether onStart loads again
 * and whether onSaveInstanceState stores the list for onActivityCreated to restore.
 */
package com.welvato.qurantracker.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.adapters.AddTargetsListAdapter;
import com.welvato.qurantracker.async.AsyncCallback;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.di.factory.BreakdownTargetsTask;
import com.welvato.qurantracker.model.BreakdownProgress;
import com.welvato.qurantracker.model.BreakdownType;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.TargetType;
import com.welvato.utils.views.DividerDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for adding targets, representing a breakdown of targets by day / week / month.
 */
public class AddTargetsFragment extends Fragment {

    @BindView(R.id.recyclerview_add_targets)
    RecyclerView recyclerViewAddTargets;

    @BindView(R.id.textview_hint)
    TextView textViewHint;

    /**
     * Set by AddTargetsFragmentInjector during onCreate. They must be set before onCreateView and
     * onStart use them, which is why these fields are package-private.
     */
    BreakdownTargetsTask.Creator requestFactory;

    AddTargetsListAdapter.AddTargetsAdapterFactory adapterFactory;

    AsyncRunner requestExecutor;

    /**
     * Period settings read from the arguments in onCreate; the load task is built from them.
     */
    private TargetPeriod breakdownPreference;
    private int year;
    private int monthIndex;
    private int day;
    private BreakdownType breakdownType;
    /**
     * True once a list is on screen, whether loaded by the task or restored from saved state.
     */
    private boolean loaded;

    public static AddTargetsFragment newInstance(TargetPeriod breakdownPreference, int year,
                                                 int monthIndex, int day, BreakdownType breakdownType) {

        // Enums are stored by ordinal and read back with fromIndex and fromOrdinal in onCreate, so
        // these key strings must match the ones read there.
        Bundle args = new Bundle();
        args.putInt("targetsBreakdownPreference", breakdownPreference.ordinal());
        args.putInt("year", year);
        args.putInt("monthIndex", monthIndex);
        args.putInt("day", day);
        args.putInt("quranBreakdownType", breakdownType.ordinal());

        AddTargetsFragment fragment = new AddTargetsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_targets, container, false);

        ButterKnife.bind(this, rootView);

        // Set the divider.
        int dividerColour = ContextCompat.getColor(getContext(), R.color.grey_lighter);
        int height = getResources().getDimensionPixelSize(R.dimen.divider_horizontal_height);
        DividerDecoration divider = new DividerDecoration(dividerColour, height, 0, 0);
        recyclerViewAddTargets.addItemDecoration(divider);
        recyclerViewAddTargets.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewAddTargets.setLayoutManager(layoutManager);
        recyclerViewAddTargets.setAdapter(adapterFactory.createAdapter());  // Attach adapter to the RecyclerView

        return rootView;
    }

    /** Refresh targets. */
    public void refresh() {
        // Delegates to the adapter's broadcast; the fragment's loaded flag and the list it shows
        // are not changed here.
        getListAdapter().sendRefreshBroadcast(getContext());
    }

    /** Whether the Targets were successfully loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    public AddTargetsListAdapter getListAdapter() {
        // Valid only after onCreateView has bound the view, and the cast expects the adapter set
        // there.
        return (AddTargetsListAdapter) recyclerViewAddTargets.getAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject member dependencies.
        QuranTrackerApplication.getInstance().getAppComponent().inject(this);

        // Expects the fragment to have been made by newInstance; without arguments, getArguments()
        // returns null here.
        breakdownPreference = TargetPeriod.fromIndex(getArguments().getInt("targetsBreakdownPreference"));
        year = getArguments().getInt("year");
        monthIndex = getArguments().getInt("monthIndex");
        day = getArguments().getInt("day");
        breakdownType = BreakdownType.fromOrdinal(getArguments().getInt("quranBreakdownType"));

        loaded = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the adapter already exists. Restoring sets loaded, so the
        // next onStart does not run the task again.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("AddTargetListItems")) {
                String json = savedInstanceState.getString("AddTargetListItems");
                // TypeToken keeps the generic element type Gson needs to rebuild a
                // List<BreakdownProgress>; a raw List type would not give BreakdownProgress
                // objects.
                Type type = new TypeToken<List<BreakdownProgress>>(){}.getType();
                List<BreakdownProgress> targets = new Gson().fromJson(json, type);
                showTargets(targets);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        List<BreakdownProgress> targets = getListAdapter().getTargets();
        // Stored as JSON under the key that onActivityCreated reads, once a list has been shown;
        // otherwise the restored screen loads again.
        if (loaded) {
            outState.putString("AddTargetListItems", new Gson().toJson(targets));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A restored or already loaded list is kept. After a load error, or a stop before the
        // result arrived, loaded is false and a new task starts.
        if (! loaded) {
            loadTargets();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop; the next onStart starts a new task only if nothing has been shown
        // yet.
        requestExecutor.dispose();
    }

    private void loadTargets() {
        // Change visibility of hint text and list view.
        recyclerViewAddTargets.setVisibility(View.GONE);
        textViewHint.setVisibility(View.VISIBLE);
        textViewHint.setText(R.string.lblLoading);

        BreakdownTargetsTask task = requestFactory.create(breakdownPreference, breakdownType, year, monthIndex, day);
        requestExecutor.runWithCallback(task, new AsyncCallback<List<BreakdownProgress>>() {
            @Override
            public void onSuccess(List<BreakdownProgress> targets) {
                // Results pass through mergeExistingTargets, so the list shows every type, not
                // only the types that already have quantities.
                mergeExistingTargets(targets);
            }

            @Override
            public void onError(Throwable error) {
                showLoadError();
            }
        });
    }

    /**
     * Builds one fresh row per TargetType of the breakdown type, in listByType order. It then adds
     * each loaded entry's quantity to the row it equals, since indexOf uses equals. Entries that
     * equal no row are dropped, and several entries equal to one row all add to it: entries of 2
     * and 3 for the same row call addQuantity with 2 and then 3.
     */
    private void mergeExistingTargets(List<BreakdownProgress> existingTargets) {
        List<TargetType> typeList = TargetType.listByType(breakdownType);
        List<BreakdownProgress> merged = new ArrayList<>();
        for (TargetType type : typeList) {
            merged.add(new BreakdownProgress(type));
        }
        for (BreakdownProgress target : existingTargets) {
            int index = merged.indexOf(target);
            if (index != -1) {
                merged.get(index).addQuantity(target.getQuantity());
            }
        }
        showTargets(merged);
    }

    private void showTargets(List<BreakdownProgress> targetsList) {
        // Setting loaded here makes onSaveInstanceState keep the list and stops onStart from
        // loading again.
        loaded = true;
        recyclerViewAddTargets.setVisibility(View.VISIBLE);
        textViewHint.setVisibility(View.GONE);
        getListAdapter().setTargets(targetsList);
    }

    private void showLoadError() {
        // Clearing loaded makes the next onStart retry and stops onSaveInstanceState from storing
        // a list.
        loaded = false;
        recyclerViewAddTargets.setVisibility(View.GONE);
        textViewHint.setVisibility(View.VISIBLE);
        textViewHint.setText(R.string.toast_FailedLoadingTargets);
    }
}
