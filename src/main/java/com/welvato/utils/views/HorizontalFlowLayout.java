package com.welvato.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class HorizontalFlowLayout extends RelativeLayout {

	public HorizontalFlowLayout(Context context) {
		super(context);
	}

	public HorizontalFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HorizontalFlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean isChanged, int l, int t, int r, int b) {
		// width spans both paddings, which is why the wrap test below adds getPaddingRight().
		int width = r - l;

		int xpos = getPaddingLeft();
		int ypos = getPaddingTop();

		// how tall each row of items needs to be
		// height of tallest item + top and bottom margin
		int rowHeight = 0;

		int childCount = this.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = this.getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				int childw = child.getMeasuredWidth();
				int childh = child.getMeasuredHeight();

				int leftMargin = 0;
				int rightMargin = 0;
				int topMargin = 0;
				int bottomMargin = 0;

				// use the children's margins to define how much padding to put around them
				if (child.getLayoutParams() != null && child.getLayoutParams() instanceof MarginLayoutParams) {
					MarginLayoutParams margins = (MarginLayoutParams)child.getLayoutParams();
					leftMargin = margins.leftMargin;
					rightMargin = margins.rightMargin;
					topMargin = margins.topMargin;
					bottomMargin = margins.bottomMargin;
				}

				// check to see if this view needs to roll over onto the next line
				boolean newLineBeforeThisView = xpos + leftMargin + childw + rightMargin + getPaddingRight() > width;
				if (newLineBeforeThisView) {
					// drop to the next line
					xpos = getPaddingLeft();
					ypos += rowHeight;
					// A new row starts at this child's height including vertical margins; the
					// previous row's height has already been added to ypos.
					rowHeight = topMargin + childh + bottomMargin;
				}
				else {
					rowHeight = Math.max(rowHeight, topMargin + childh + bottomMargin);
				}

				child.layout(xpos + leftMargin, ypos + topMargin,
						xpos + leftMargin + childw,
						ypos + topMargin + childh);

				xpos += leftMargin + childw + rightMargin;
			}
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// RelativeLayout's onMeasure measures the children first, so getMeasuredWidth/Height are
		// valid in measureHeight and onLayout.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// height needed to lay out all children in wrapped rows
		int height = measureHeight(widthSize, getPaddingTop(), getPaddingBottom(), getPaddingLeft(), getPaddingRight());

		//MUST CALL THIS
		setMeasuredDimension(widthSize,
				(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ||
						(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST && height < heightSize) ?
						height :
						heightSize));

	}

	/**
	 * Must follow exactly the same wrapping rules as onLayout, or the measured height won't match
	 * where children are actually placed.
	 */
	int measureHeight(int totalWidth, int paddingTop, int paddingBottom, int paddingLeft, int paddingRight) {
		int height = 0;

		final int childCount = getChildCount();

		// how tall each row is
		int rowHeight = 0;

		int childLeft = paddingLeft;
		int childTop = paddingTop;

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				final int childw = child.getMeasuredWidth();
				final int childh = child.getMeasuredHeight();

				int leftMargin = 0;
				int rightMargin = 0;
				int topMargin = 0;
				int bottomMargin = 0;

				// use the children's margins to define how much padding to put around them
				if (child.getLayoutParams() != null && child.getLayoutParams() instanceof MarginLayoutParams) {
					MarginLayoutParams margins = (MarginLayoutParams)child.getLayoutParams();
					leftMargin = margins.leftMargin;
					rightMargin = margins.rightMargin;
					topMargin = margins.topMargin;
					bottomMargin = margins.bottomMargin;
				}

				if (childLeft + leftMargin + childw + rightMargin + paddingRight > totalWidth) {
					childLeft = paddingLeft;
					childTop += rowHeight;
					rowHeight = topMargin + childh + bottomMargin;
				}
				else {
					rowHeight = Math.max(rowHeight, topMargin + childh + bottomMargin);
				}

				childLeft += leftMargin + childw + rightMargin;
			}
		}

		height += rowHeight;
		height += paddingBottom;
		// childTop is the top of the last row, including top padding. Example: top padding 8, rows
		// 40 and 30, bottom padding 8 give childTop 48 and height 48 + 30 + 8 = 86.
		height += childTop;

		return height;
	}

}
