/*
 * Turns a list of BreakdownProgress entries into tappable rows. Tapping a row calls tryAddPending
 * on its entry, and tapping the clear icon calls resetPending; after either action the row is
 * rebound and a local REFRESH_SELECTED_TARGETS_SUMMARY broadcast is sent. Binding formats each
 * entry's target type into a title and subtitle, and its total into the quantity text, which is
 * coloured by comparing total with quantity. Adapters are built through AddTargetsAdapterFactory,
 * which supplies the shared formatters, and each adapter owns its own list.
 */
package com.welvato.qurantracker.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.di.factory.TargetTitle;
import com.welvato.qurantracker.model.BreakdownProgress;
import com.welvato.qurantracker.model.TargetType;

import java.util.ArrayList;
import java.util.List;

public class AddTargetsListAdapter extends RecyclerView.Adapter<AddTargetsListAdapter.ViewHolder> {

    private final TargetTitle.Builder subtitleFormatter;
    private final TargetBreakdown.TargetBreakdownFactory titleFormatter;
    private final NumberFormatter quantityFormatter;
    /**
     * Owned by the adapter. setTargets copies elements into this list, so later changes to the
     * caller's list are not seen here.
     */
    private final List<BreakdownProgress> targets;

    private AddTargetsListAdapter(TargetTitle.Builder subtitleFormatter, TargetBreakdown.TargetBreakdownFactory titleFormatter, NumberFormatter quantityFormatter) {
        this.subtitleFormatter = subtitleFormatter;
        this.titleFormatter = titleFormatter;
        this.quantityFormatter = quantityFormatter;
        this.targets = new ArrayList<>();
    }

    /**
     * Reached only from a row tap. notifyItemChanged makes RecyclerView rebind the row, so
     * bindTarget redraws the new total and its colour.
     */
    private void addTarget(int position) {
        getTarget(position).tryAddPending();
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return targets.size();
    }

    private void clearAddedTargets(int position) {
        getTarget(position).resetPending();
        notifyItemChanged(position);
    }

    @Override
    public AddTargetsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself. The parent is
     * still passed so the layout's params resolve against it.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_add_target, parent, false);
        return new ViewHolder(view, this);
    }

    /**
     * Only receivers in this process that registered with LocalBroadcastManager for this action
     * string receive it. Both click paths send it after their row has changed.
     */
    public void sendRefreshBroadcast(Context context) {
        Intent intent = new Intent("REFRESH_SELECTED_TARGETS_SUMMARY");
        android.support.v4.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onBindViewHolder(AddTargetsListAdapter.ViewHolder holder, int position) {
        bindTarget(holder, position);
    }

    public void bindTarget(AddTargetsListAdapter.ViewHolder holder, int position) {
        BreakdownProgress target = getTarget(position);
        TargetType type = target.getTargetType();
        String title = titleFormatter.create(type).getTitle();
        String subtitle = subtitleFormatter.create(type).title();
        String formattedTotal = quantityFormatter.formatInteger(target.getTotal());
        holder.textViewAddTargetTitle.setText(title);
        holder.textViewAddTargetSubTitle.setText(subtitle);
        holder.textViewAddTargetQuantity.setText(formattedTotal);
        // Green when total exceeds quantity, grey otherwise. For example, total 5 with quantity 3
        // is green, while 3 with 3, or 2 with 3, is grey.
        if (target.getTotal() > target.getQuantity())
            holder.textViewAddTargetQuantity.setTextColor(android.support.v4.content.ContextCompat.getColor(holder.getItemContext(), R.color.view_bg_green));
        else
            holder.textViewAddTargetQuantity.setTextColor(android.support.v4.content.ContextCompat.getColor(holder.getItemContext(), R.color.grey_darker));
    }

    /**
     * clear then addAll replaces the contents in place. notifyDataSetChanged then rebinds every
     * row, since no finer change is known.
     */
    public void setTargets(List<BreakdownProgress> targets) {
        this.targets.clear();
        this.targets.addAll(targets);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; edits made through it are not announced to RecyclerView.
     */
    public List<BreakdownProgress> getTargets() {
        return targets;
    }

    BreakdownProgress getTarget(int position) {
        return targets.get(position);
    }

    /**
     * Keeps the formatters so callers can make adapters without supplying them. Each createAdapter
     * call returns a new adapter with an empty list.
     */
    public static class AddTargetsAdapterFactory {
        private final TargetTitle.Builder subtitleFormatter;
        private final TargetBreakdown.TargetBreakdownFactory titleFormatter;
        private final NumberFormatter quantityFormatter;

        AddTargetsAdapterFactory(TargetTitle.Builder subtitleFormatter, TargetBreakdown.TargetBreakdownFactory titleFormatter, NumberFormatter quantityFormatter) {
            this.subtitleFormatter = subtitleFormatter;
            this.titleFormatter = titleFormatter;
            this.quantityFormatter = quantityFormatter;
        }

        public AddTargetsListAdapter createAdapter() {
            return new AddTargetsListAdapter(subtitleFormatter, titleFormatter, quantityFormatter);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View itemView;
        @BindView(R.id.textview_add_target_title)
        TextView textViewAddTargetTitle;
        @BindView(R.id.textview_add_target_sub_title)
        TextView textViewAddTargetSubTitle;
        @BindView(R.id.textview_add_target_quantity)
        TextView textViewAddTargetQuantity;
        @BindView(R.id.imageview_add_target_clear)
        ImageView imageViewAddTargetClear;
        private final AddTargetsListAdapter adapter;

        private ViewHolder(View itemView, AddTargetsListAdapter adapter) {
            super(itemView);
            // Must run before any @BindView field is read; the same call also attaches the clear
            // icon's handler.
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
            this.itemView = itemView;
            // A tap on the whole row adds a target. Taps on the clear icon go to that icon's own
            // listener instead, because the child view consumes them.
            this.itemView.setOnClickListener(this);
        }

        @OnClick(R.id.imageview_add_target_clear)
        void onClearAddedTargetsImageViewClicked() {
            clearSelectedTargets();
        }

        @Override
        public void onClick(View v) {
            addSelectedTarget();
        }

        private void addSelectedTarget() {
            // getAdapterPosition returns NO_POSITION while the row is being removed or the data
            // awaits a layout pass, so the tap is dropped then.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.addTarget(position);
                adapter.sendRefreshBroadcast(getItemContext());
            }
        }

        private void clearSelectedTargets() {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.clearAddedTargets(position);
                adapter.sendRefreshBroadcast(getItemContext());
            }
        }

        private Context getItemContext() {
            return itemView.getContext();
        }

    }
}
