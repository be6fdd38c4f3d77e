/*
 * Shows completed targets in a RecyclerView, one row per Target: the completion date in grey, and
 * a green "completed" line whose target name is wrapped in a grey HTML font tag. Items are held in
 * an internal list that setItems replaces wholesale. Row taps are not handled by the adapter.
 * Instead, the ViewHolder sends a local broadcast with action TIMELINE_LIST_ITEM_CLICKED and the
 * adapter position, which a receiver can map back to a Target through getItem. The nested factory
 * holds the formatter and breakdown factory so callers supply only a Context.
 */
package com.welvato.qurantracker.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.model.Target;

import java.util.ArrayList;
import java.util.List;

public class TimelineListAdapter extends RecyclerView.Adapter<TimelineListAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setItems copies into it rather than keeping the caller's list.
     */
    private final List<Target> items;
    private final String greyColorHex;
    private final TargetBreakdown.TargetBreakdownFactory breakdownFactory;

    private final int greenColor;
    private final int greyColor;
    private final DateLabelFormatter formatter;

    private TimelineListAdapter(
            Context context,
            DateLabelFormatter formatter,
            TargetBreakdown.TargetBreakdownFactory breakdownFactory) {

        this.formatter = formatter;
        this.breakdownFactory = breakdownFactory;
        this.items = new ArrayList<>();

        // Colors are resolved once at construction, not on every bind.
        this.greenColor = ContextCompat.getColor(context, R.color.view_bg_green);
        this.greyColor = ContextCompat.getColor(context, R.color.grey_darker);
        // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six uppercase hex digits.
        // For example, a color of 0xFF123456 gives "#123456", the form a font tag accepts.
        this.greyColorHex = String.format("#%06X", 0xFFFFFF & this.greyColor);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.list_item_timeline, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Target item = this.getItem(position);

        int year = item.yearCompleted();
        int monthIndex = item.monthCompletedIndex();
        int day = item.dayCompleted();
        String date = formatter.formatDate(year, monthIndex, day);
        // The displayed name is looked up anew through the breakdown factory on every bind, using
        // the target's type.
        String targetLabel = breakdownFactory.create(item.targetType()).getName();

        // Color for word between '<font color="...">'s
        String grey = String.format("<font color=\"%s\">%s</font>", greyColorHex, targetLabel);
        // The string resource is a format string whose argument receives the HTML-wrapped name.
        String completedText = holder.getContext().getString(R.string.lblCompleted_XX, grey);

        holder.textViewDate.setText(date);
        holder.textViewDate.setTextColor(greyColor);
        // Html.fromHtml turns the font tag into styled spans. The green text color covers the
        // whole line, while the span keeps the name grey.
        holder.textViewTarget.setText(Html.fromHtml(completedText));
        holder.textViewTarget.setTextColor(greenColor);
    }

    public void setItems(List<Target> items) {
        this.items.clear();
        // Clearing then adding copies the list, so later changes to the caller's list do not show
        // until setItems is called again. notifyDataSetChanged redraws every row.
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the formatter and breakdown factory so that create needs only a Context for the
     * colors.
     */
    public static class TimelineListAdapterFactory {

        private final DateLabelFormatter formatter;
        private final TargetBreakdown.TargetBreakdownFactory breakdownFactory;

        TimelineListAdapterFactory(
                DateLabelFormatter formatter,
                TargetBreakdown.TargetBreakdownFactory breakdownFactory) {

            this.formatter = formatter;
            this.breakdownFactory = breakdownFactory;
        }

        public TimelineListAdapter create(Context context) {
            return new TimelineListAdapter(context, this.formatter, this.breakdownFactory);
        }
    }

    public Target getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current items.
        return this.items.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.textview_date)
        TextView textViewDate;

        @BindView(R.id.textview_target)
        TextView textViewTarget;

        private final View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding the two annotated TextViews happens here, before the click listener is
            // attached.
            ButterKnife.bind(this, itemView);

            this.itemView = itemView;
            this.itemView.setOnClickListener(this);
        }

        private Context getContext() {
            return itemView.getContext();
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition returns NO_POSITION when the row has been removed or a data
            // change is not yet laid out, and such taps are ignored.
            int position = getAdapterPosition();

            if(position != RecyclerView.NO_POSITION) {

                Intent i = new Intent("TIMELINE_LIST_ITEM_CLICKED");
                // The broadcast carries only the adapter position under the "position" extra, not
                // the Target itself.
                i.putExtra("position", position);

                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(i);
            }
        }
    }
}
