/*
 * Wires one add-target row's views into its ViewHolder and attaches a click handler to the clear
 * icon; unbind() undoes both by detaching that listener and nulling the fields.
 */
package com.welvato.qurantracker.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class AddTargetsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddTargetsListAdapter.ViewHolder target;

    /**
     * Kept only so unbind() can detach the click listener that the constructor set on the clear
     * icon.
     */
    private View clearView;

    /**
     * Each lookup by id throws if the inflated row lacks that view or the view has the wrong type.
     * A layout missing any of the four ids therefore fails when the holder is created, not later
     * when a row is bound.
     */
    public AddTargetsListAdapter$ViewHolder_ViewBinding(final AddTargetsListAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.textViewAddTargetTitle = Utils.findRequiredViewAsType(source, R.id.textview_add_target_title, "field 'textViewAddTargetTitle'", TextView.class);
        target.textViewAddTargetSubTitle = Utils.findRequiredViewAsType(source, R.id.textview_add_target_sub_title, "field 'textViewAddTargetSubTitle'", TextView.class);
        target.textViewAddTargetQuantity = Utils.findRequiredViewAsType(source, R.id.textview_add_target_quantity, "field 'textViewAddTargetQuantity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageview_add_target_clear, "field 'imageViewAddTargetClear' and method 'onClearAddedTargetsImageViewClicked'");
        target.imageViewAddTargetClear = Utils.castView(view, R.id.imageview_add_target_clear, "field 'imageViewAddTargetClear'", ImageView.class);
        clearView = view;
        // The listener is debounced, so a tap that arrives before the previous one has been
        // handled is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearAddedTargetsImageViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddTargetsListAdapter.ViewHolder target = this.target;
        // The binding can be used only once: the first call clears target, so a second unbind()
        // throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.textViewAddTargetTitle = null;
            target.textViewAddTargetSubTitle = null;
            target.textViewAddTargetQuantity = null;
            target.imageViewAddTargetClear = null;

            // Removes the anonymous listener, which holds the holder through its call to
            // onClearAddedTargetsImageViewClicked.
            clearView.setOnClickListener(null);
            clearView = null;
        }
    }
}
