/*
 * Binds a target group row's card, title, subtitle and targets container into
 * MyTargetsGroupViewHolder, and routes card taps and long presses to the holder; unbind() clears
 * the fields and removes both listeners.
 */
package com.welvato.qurantracker.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class MyTargetsListAdapter$MyTargetsGroupViewHolder_ViewBinding implements Unbinder {
    private MyTargetsListAdapter.MyTargetsGroupViewHolder target;

    /**
     * Retained so unbind() can remove both listeners from the card.
     */
    private View cardView;

    public MyTargetsListAdapter$MyTargetsGroupViewHolder_ViewBinding(final MyTargetsListAdapter.MyTargetsGroupViewHolder target, View source) {
        this.target = target;

        View view;
        // A single lookup serves the field and both handlers; it throws if the row has no view
        // with this id.
        view = Utils.findRequiredView(source, R.id.cardview_targetgroup, "field 'cardViewTargetGroup', method 'onCardViewClicked', and method 'onCardViewLongClicked'");
        target.cardViewTargetGroup = Utils.castView(view, R.id.cardview_targetgroup, "field 'cardViewTargetGroup'", CardView.class);
        cardView = view;
        // Debounced, so a tap that arrives before the previous one has been handled is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardViewClicked();
            }
        });
        // The holder's result is returned to Android, where true marks the long press as consumed
        // so no tap is delivered after it.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onCardViewLongClicked();
            }
        });
        // These fields are looked up after the listeners are set; a missing id here still throws
        // during construction.
        target.textViewTargetGroupTitle = Utils.findRequiredViewAsType(source, R.id.textview_targetgroup_title, "field 'textViewTargetGroupTitle'", TextView.class);
        target.textViewTargetGroupSubTitle = Utils.findRequiredViewAsType(source, R.id.textview_targetgroup_sub_title, "field 'textViewTargetGroupSubTitle'", TextView.class);
        target.viewGroupTargetGroupTargets = Utils.findRequiredViewAsType(source, R.id.viewgroup_targetgroup_targets, "field 'viewGroupTargetGroupTargets'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        MyTargetsListAdapter.MyTargetsGroupViewHolder target = this.target;
        // Calling unbind() twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.cardViewTargetGroup = null;
            target.textViewTargetGroupTitle = null;
            target.textViewTargetGroupSubTitle = null;
            target.viewGroupTargetGroupTargets = null;

            cardView.setOnClickListener(null);
            // Both listeners are removed, since each anonymous listener holds the holder.
            cardView.setOnLongClickListener(null);
            cardView = null;
        }
    }
}
