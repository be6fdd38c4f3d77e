/*
 * Shows a flat list of rows in which each breakdown type gets a section header followed by groups.
 * Each group gathers the targets that share one target type and shows one coloured button per
 * target. addTargets feeds targets one by one to placeTarget, which keeps rows sorted by breakdown
 * position and then by type index. It either merges a target into a matching group or calls
 * insertTarget to add a group, plus a header when the section is new. updateTarget changes a group
 * in place and drops it, and any emptied header, once the group has no targets. Every change is
 * announced per row so RecyclerView can animate it, and the period given to the factory is passed
 * to the status lookup for each button.
 */
package com.welvato.qurantracker.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.activities.BaseActivity;
import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.di.factory.BreakdownSelector;
import com.welvato.qurantracker.di.factory.TargetFilter;
import com.welvato.qurantracker.di.factory.TargetTitle;
import com.welvato.qurantracker.listener.TargetButtonListener;
import com.welvato.qurantracker.model.BreakdownType;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.TargetType;
import com.welvato.qurantracker.model.TargetsGroup;
import com.welvato.qurantracker.model.TargetsGroup.TargetsGroupFactory;
import com.welvato.qurantracker.model.TargetsRow;
import com.welvato.qurantracker.model.TargetsSectionHeader;

import java.util.ArrayList;
import java.util.List;

public class MyTargetsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final TargetTitle.Builder subtitleFormatter;
    private final TargetBreakdown.TargetBreakdownFactory titleFormatter;
    private final TargetsGroupFactory groupFactory;
    private final Resources resources;
    private final BreakdownSelector statusCalculator;
    private final TargetPeriod period;
    // section headers and target groups, in display order
    private final List<TargetsRow> items;

    private MyTargetsListAdapter(TargetTitle.Builder subtitleFormatter, TargetBreakdown.TargetBreakdownFactory titleFormatter, TargetsGroupFactory groupFactory, Resources resources, BreakdownSelector statusCalculator, TargetPeriod period) {
        this.subtitleFormatter = subtitleFormatter;
        this.titleFormatter = titleFormatter;
        this.groupFactory = groupFactory;
        this.resources = resources;
        this.statusCalculator = statusCalculator;
        this.period = period;
        this.items = new ArrayList<>();
    }

    /**
     * Colour is chosen in order, with completion checked first. A completed target shows the green
     * tick even if its status is past, a past target that is not completed shows red, and anything
     * else shows amber.
     */
    private void addTargetButton(ViewGroup viewTargets, final Target target) {
        final Context context = viewTargets.getContext();
        final ImageButton button = new ImageButton(context);
        final TargetFilter status = statusCalculator.select(period, target);
        if (target.isCompleted()) {
            button.setBackgroundResource(R.drawable.selector_button_green_light);
            button.setImageResource(R.drawable.target_tick_white);
        } else if (status.isPast()) {
            button.setBackgroundResource(R.drawable.selector_button_red);
            button.setImageResource(R.drawable.target_cross_black);
        } else {
            button.setBackgroundResource(R.drawable.selector_button_amber);
            button.setImageResource(R.drawable.target_question_white);
        }
        button.setScaleType(ImageView.ScaleType.CENTER);
        ViewCompat.setElevation(button, resources.getDimension(R.dimen.view_elevation));
        button.setPadding(0, 0, 0, 0);
        // Taps and long presses are forwarded only when the row's context implements
        // TargetButtonListener; otherwise they do nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof TargetButtonListener)
                    ((TargetButtonListener) context).onToggleCompleted(target);
            }
        });
        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (context instanceof TargetButtonListener)
                    ((TargetButtonListener) context).onShowOptions(target);
                // Always returns true, so a long press never also fires the tap handler, even when
                // nothing was forwarded.
                return true;
            }
        });
        int width = resources.getDimensionPixelSize(R.dimen.button_target_width);
        int height = resources.getDimensionPixelSize(R.dimen.button_target_height);
        int margin = resources.getDimensionPixelSize(R.dimen.button_target_margin);
        // Width, height and margin come from dimension resources as whole pixels, and the same
        // margin is applied to all four sides.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(margin, margin, margin, margin);
        viewTargets.addView(button, layoutParams);
    }

    /**
     * The cast relies on getItemViewType having given this position a group holder.
     */
    private void bindGroup(MyTargetsListAdapter.MyTargetsGroupViewHolder holder, int position) {
        final TargetsGroup group = (TargetsGroup) items.get(position);
        final TargetType type = group.getTargetType();
        String title = titleFormatter.create(type).getTitle();
        String subTitle = subtitleFormatter.create(type).title();
        holder.textViewTargetGroupTitle.setText(title);
        holder.textViewTargetGroupSubTitle.setText(subTitle);
        // Holders are recycled, so old buttons are removed first. Without this step, a reused row
        // would keep the previous group's buttons and add the new ones after them.
        holder.viewGroupTargetGroupTargets.removeAllViews();
        for (Target target : group.getTargets())
            addTargetButton(holder.viewGroupTargetGroupTargets, target);
    }

    private void bindSectionHeader(MyTargetsSectionHeaderViewHolder holder, int position) {
        final TargetsSectionHeader header = (TargetsSectionHeader) items.get(position);
        holder.textViewSectionHeaderTitle.setText(header.getQuranBreakdownType().getLabel());
    }

    /**
     * Example: with items [header A, group A1] and a type-B target at position 2, the row before
     * is group A1, which is not type B. Header B therefore goes in at 2 and the new group at 3.
     */
    private void insertTarget(Target target, int position) {
        final BreakdownType breakdownType = target.targetType().getQuranBreakdownType();
        // add a header, if it is the first of its breakdown type
        if (position == 0 || !items.get(position - 1).getQuranBreakdownType().equals(breakdownType)) {
            TargetsSectionHeader header = new TargetsSectionHeader(breakdownType);
            items.add(position, header);
            notifyItemInserted(position);
            // Shifts the group to the slot just below the header that was added.
            position++;
        }
        // Each new group starts with this one target; later targets with the same type index join
        // it through placeTarget.
        List<Target> targets = new ArrayList<>();
        targets.add(target);
        items.add(position, groupFactory.create(targets));
        notifyItemInserted(position);
    }

    // keeps rows ordered by breakdown type, then by target index
    private void placeTarget(Target target) {
        // Scans in display order and relies on the rows already being sorted. A header with a
        // higher breakdown position means the target's section has been passed, so the target goes
        // before that header. A group of the same breakdown type either shares the target's type
        // index and takes the target, or has a higher index and the target goes before it. All
        // other rows are skipped.
        for (int i = 0; i < items.size(); i++) {
            TargetsRow row = items.get(i);
            if (row.isHeader()) {
                if (row.getQuranBreakdownType().getPosition() > target.targetType().getQuranBreakdownType().getPosition()) {
                    insertTarget(target, i);
                    return;
                }
            } else if (row.getQuranBreakdownType().equals(target.targetType().getQuranBreakdownType())) {
                // The group's first target supplies its type index; a group only gains targets
                // whose index matches it.
                TargetType type = row.getTarget(0).targetType();
                // Example: with rows [header A, group A1, group A3] and target A2, A1 has a lower
                // index and is skipped, and A3 has a higher one, so insertTarget(target, 2) runs.
                // The row before is group A1, so no header is added.
                if (type.getIndex() == target.targetType().getIndex()) {
                    row.addTarget(target);
                    notifyItemChanged(i);
                    return;
                } else if (type.getIndex() > target.targetType().getIndex()) {
                    insertTarget(target, i);
                    return;
                }
            }
        }
        // Nothing sorts after this target, so it goes at the end. A header is added first if the
        // list is empty or the last row belongs to another breakdown type.
        insertTarget(target, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left unbound.
        if (holder instanceof MyTargetsSectionHeaderViewHolder)
            bindSectionHeader((MyTargetsSectionHeaderViewHolder) holder, position);
        else if (holder instanceof MyTargetsGroupViewHolder)
            bindGroup((MyTargetsGroupViewHolder) holder, position);
    }

    /**
     * Finds the first group whose first target's type equals the given target's type and passes it
     * the update.
     */
    public void updateTarget(Target target) {
        for (int i = 0; i < items.size(); i++) {
            TargetsRow item = items.get(i);
            if (item.isHeader())
                continue;
            TargetType targetType = item.getTarget(0).targetType();
            if (targetType.equals(target.targetType())) {
                item.updateTarget(target);
                // An emptied group is removed, and then its header is removed as well if that
                // section now has nothing under it.
                if (item.isEmpty()) {
                    items.remove(i);
                    notifyItemRemoved(i);
                    // drop the section header once its section has no groups left
                    if (items.get(i - 1).isHeader() && (i == items.size() || items.get(i).isHeader())) {
                        // Example: [header A, group A1, header B, group B2] becomes [header A,
                        // header B, group B2] once group A1 is removed at 1. Rows 0 and 1 are both
                        // headers, so header A goes. i - 1 is never negative, because insertTarget
                        // always puts a header before a section's first group.
                        items.remove(i - 1);
                        notifyItemRemoved(i - 1);
                    }
                } else
                    notifyItemChanged(i);
                // Stops after the first matching group, so each call changes at most one group.
                break;
            }
        }
    }

    public void addTargets(List<Target> targets) {
        for (Target target : targets)
            placeTarget(target);
    }

    /**
     * Headers and groups map to the ViewType ordinals 0 and 1, which onCreateViewHolder maps back
     * to layouts.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).isHeader() ?
            ViewType.MyTargetsSectionHeader.ordinal() : ViewType.MyTargetsGroup.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ViewType.MyTargetsSectionHeader.ordinal()) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_my_targets_section_header, parent, false);
            holder = new MyTargetsListAdapter.MyTargetsSectionHeaderViewHolder(rowView);
        } else if (viewType == ViewType.MyTargetsGroup.ordinal()) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_my_targets_group, parent, false);
            holder = new MyTargetsListAdapter.MyTargetsGroupViewHolder(rowView, this);
        }
        // Null when viewType matches neither ordinal.
        return holder;
    }

    /**
     * Removes headers and groups alike; notifyDataSetChanged is used because every row is gone.
     */
    public void clearTargets() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Sums over every row, headers included, with each row supplying its own count; an empty list
     * gives 0.
     */
    public int getVerseCount() {
        int size = 0;
        for (int i = 0; i < items.size(); i++)
            size += items.get(i).getVerseCount();
        return size;
    }

    /**
     * Walks the rows the same way as getVerseCount, but sums each row's completed count instead.
     */
    public int getReadVerseCount() {
        int total = 0;
        for (int i = 0; i < items.size(); i++)
            total += items.get(i).getCompletedVerseCount();
        return total;
    }

    /**
     * Ordinals serve as view type ids. getItemViewType and onCreateViewHolder both use them, so
     * reordering the constants stays consistent between the two.
     */
    private enum ViewType {
        MyTargetsSectionHeader,
        MyTargetsGroup
    }

    /**
     * Carries the shared dependencies, and create adds the period. Each adapter can therefore be
     * made for a different period, and each starts with an empty row list.
     */
    public static class MyTargetsAdapterFactory {
        private final TargetTitle.Builder subtitleFormatter;
        private final TargetBreakdown.TargetBreakdownFactory titleFormatter;
        private final TargetsGroupFactory groupFactory;
        private final Resources resources;
        private final BreakdownSelector statusCalculator;

        MyTargetsAdapterFactory(TargetTitle.Builder subtitleFormatter, TargetBreakdown.TargetBreakdownFactory titleFormatter, TargetsGroupFactory groupFactory, Resources resources, BreakdownSelector statusCalculator) {
            this.subtitleFormatter = subtitleFormatter;
            this.titleFormatter = titleFormatter;
            this.groupFactory = groupFactory;
            this.resources = resources;
            this.statusCalculator = statusCalculator;
        }

        public MyTargetsListAdapter create(TargetPeriod period) {
            return new MyTargetsListAdapter(subtitleFormatter, titleFormatter, groupFactory, resources, statusCalculator, period);
        }
    }

    static class MyTargetsSectionHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_section_header_title)
        TextView textViewSectionHeaderTitle;

        private MyTargetsSectionHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    static class MyTargetsGroupViewHolder extends RecyclerView.ViewHolder {

        private final View itemView;
        @BindView(R.id.cardview_targetgroup)
        CardView cardViewTargetGroup;
        @BindView(R.id.textview_targetgroup_title)
        TextView textViewTargetGroupTitle;
        @BindView(R.id.textview_targetgroup_sub_title)
        TextView textViewTargetGroupSubTitle;
        @BindView(R.id.viewgroup_targetgroup_targets)
        ViewGroup viewGroupTargetGroupTargets;

        /**
         * Used by onCardViewLongClicked to reach the outer adapter's rows.
         */
        private final MyTargetsListAdapter adapter;

        private MyTargetsGroupViewHolder(View itemView, MyTargetsListAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
            this.itemView = itemView;
        }

        private Context getItemContext() {
            return itemView.getContext();
        }

        /**
         * Requires the row's context to be a MyTargetsActivity, or the cast throws. It returns
         * true even when the position is NO_POSITION, so the long press is always consumed and no
         * tap follows.
         */
        @OnLongClick(R.id.cardview_targetgroup)
        boolean onCardViewLongClicked() {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Only group rows get this holder, so the row at the adapter position is a group.
                TargetsGroup group = (TargetsGroup) adapter.items.get(position);
                ((MyTargetsActivity) getItemContext()).showTargetSummary(group);
            }
            return true;
        }

        @OnClick(R.id.cardview_targetgroup)
        void onCardViewClicked() {
            // Requires the row's context to be a BaseActivity. A tap shows the two hint messages
            // one after the other.
            BaseActivity activity = (BaseActivity) getItemContext();
            activity.showMessageResource(R.string.toast_HoldWhiteCard, Toast.LENGTH_SHORT, true, true);
            activity.showMessageResource(R.string.toast_HoldColouredSquare, Toast.LENGTH_SHORT, true, false);
        }
    }


}
