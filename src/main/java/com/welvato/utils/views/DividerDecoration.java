/*
 * Paints a solid-color strip, dividerHeight pixels tall, under each attached RecyclerView child,
 * spanning the list width minus the two insets.
 */
package com.welvato.utils.views;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decoration to draw a divider below each list item.
 *
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

	private final Drawable divider;
	private final int dividerHeight;
	private final int leftInset;
	private final int rightInset;

	public DividerDecoration(final int dividerColor, final int dividerHeight, final int leftInset, final int rightInset) {

		this.divider = new ColorDrawable(dividerColor);
		this.dividerHeight = dividerHeight;
		this.leftInset = leftInset;
		this.rightInset = rightInset;
	}

	@Override
	public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {

		int left = this.leftInset;
		// For example, a list 1080 pixels wide with insets of 16 and 16 draws from x=16 to x=1064.
		int right = parent.getWidth() - this.rightInset;

		// Only the attached children are visited, so only rows that are laid out get a divider.
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);

			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

			// The strip starts below the child's bottom margin, in the gap that margin leaves.
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + dividerHeight;

			this.divider.setBounds(left, top, right, bottom);
			this.divider.draw(canvas);
		}
	}
}
