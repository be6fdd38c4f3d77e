/*
 * Lists recent Targets in a RecyclerView and opens TargetInfoActivity for the one the user taps.
 * onCreate sets up the list and starts loader 1, whose result replaces the adapter's items and
 * switches between the empty message and the list. Taps arrive as local broadcasts; the receiver
 * is registered only between onResume and onPause, looks up the tapped item by position and passes
 * it on as JSON.
 */
package com.welvato.qurantracker.activities;

import android.app.LoaderManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Loader;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.adapters.TimelineListAdapter;
import com.welvato.qurantracker.loaders.RecentBreakdownLoader;
import com.welvato.qurantracker.model.Target;
import com.welvato.utils.views.DividerDecoration;

import java.util.Collections;
import java.util.List;

public class TimelineActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Target>> {

    RecentBreakdownLoader.LoaderCreator loaderFactory;
    TimelineListAdapter.TimelineListAdapterFactory listAdapterFactory;
    @BindView(R.id.textview_loading)
    TextView textViewLoading;
    @BindView(R.id.textview_empty)
    TextView textViewEmpty;
    @BindView(R.id.recyclerview_timeline)
    RecyclerView recyclerViewTimeline;
    private BroadcastReceiver itemClickReceiver;

    @Override
    protected String getScreenName() {
        return "Timeline";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline);
        ButterKnife.bind(this);
        setupToolbar();
        enableUpNavigation();
        QuranTrackerApplication.getInstance().getAppComponent().inject(this);
        // Built once here and reused by every onResume registration, so onPause can unregister the
        // same instance.
        itemClickReceiver = new ItemClickReceiver();

        TimelineListAdapter adapter = listAdapterFactory.create(this);
        int dividerColor = ContextCompat.getColor(this, R.color.grey_lighter);
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.divider_horizontal_height);

        recyclerViewTimeline.addItemDecoration(new DividerDecoration(dividerColor, dividerHeight, 0, 0));
        recyclerViewTimeline.setHasFixedSize(true);
        recyclerViewTimeline.setLayoutManager(new LinearLayoutManager(this));
        // getTimelineAdapter casts the RecyclerView's adapter back to TimelineListAdapter, so this
        // must stay the adapter set here.
        recyclerViewTimeline.setAdapter(adapter);

        // initLoader reuses loader 1 if it already exists, and forceLoad starts a fresh load
        // either way, so the list reloads each time onCreate runs.
        getLoaderManager().initLoader(1, null, this).forceLoad();
    }

    @Override
    public Loader<List<Target>> onCreateLoader(int id, Bundle args) {
        return loaderFactory.create(this);
    }

    @Override
    public void onLoadFinished(Loader<List<Target>> loader, List<Target> targets) {
        showTargets(loader, targets);
    }

    @Override
    public void onLoaderReset(Loader<List<Target>> loader) {
        // Once the loader's data is gone, the adapter is cleared and the visibility recomputed.
        getTimelineAdapter().setItems(Collections.<Target>emptyList());
        updateEmptyState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so taps are ignored while the screen is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(itemClickReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter intentFilter = new IntentFilter();
        // Must match the action checked in onReceive and the one used by whatever sends the tap
        // broadcast.
        intentFilter.addAction("TIMELINE_LIST_ITEM_CLICKED");
        LocalBroadcastManager.getInstance(this).registerReceiver(itemClickReceiver, intentFilter);
    }

    private void openTargetInfo(int position) {
        TimelineListAdapter adapter = getTimelineAdapter();
        Target target = adapter.getItem(position);
        // The JSON goes under the target key that TargetInfoActivity.onCreate reads back with
        // Target.TargetFactory.fromJson.
        String json = target.toJson();

        Intent intent = new Intent(this, TargetInfoActivity.class);
        intent.putExtra("target", json);
        startActivity(intent);
    }

    private void updateEmptyState() {
        // The loading text is hidden in both branches once a result arrives; zero items shows the
        // empty text, and any items show the list.
        boolean empty = getTimelineAdapter().getItemCount() == 0;
        if (empty) {
            textViewLoading.setVisibility(View.GONE);
            textViewEmpty.setVisibility(View.VISIBLE);
            recyclerViewTimeline.setVisibility(View.GONE);
        } else {
            textViewLoading.setVisibility(View.GONE);
            textViewEmpty.setVisibility(View.GONE);
            recyclerViewTimeline.setVisibility(View.VISIBLE);
        }
    }

    private TimelineListAdapter getTimelineAdapter() {
        return (TimelineListAdapter) recyclerViewTimeline.getAdapter();
    }

    /**
     * Public, and shared by onLoadFinished; visibility follows the adapter's new item count.
     */
    public void showTargets(Loader<List<Target>> loader, List<Target> targets) {
        getTimelineAdapter().setItems(targets);
        updateEmptyState();
    }

    // The broadcast receiver that tracks when user clicks on a timeline item.
    private class ItemClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored, and only the tap action is handled.
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if (action.equals("TIMELINE_LIST_ITEM_CLICKED")) {
                    // A missing position extra falls back to 0, the first item.
                    int position = intent.getIntExtra("position", 0);
                    openTargetInfo(position);
                }
            }
        }
    }
}
