/*
 * A compound view that inflates the spinner_lookalike layout into itself and exposes the inner
 * text view's text, size and ellipsizing through pass-through methods. Each constructor runs
 * initViews, so the container and textView fields are set before any setter is used. Click
 * listeners go to the inflated root container rather than to this frame, so taps on the inflated
 * content reach them.
 */
package com.welvato.utils.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvato.utils.ResourceIds;

/**
 * View which looks like a spinner.
 *
 */
public class SpinnerLookalikeView extends FrameLayout {

	private TextView textView;
	private ViewGroup container;

	public SpinnerLookalikeView(Context context) {

		super(context);
		initViews();
	}

	public SpinnerLookalikeView(final Context context, final AttributeSet attrs) {

		super(context, attrs);
		initViews();
	}

	public SpinnerLookalikeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {

		super(context, attrs, defStyleAttr);
		initViews();
	}

	private void initViews() {

		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as root attaches the inflated views directly under this FrameLayout, which
		// the findViewById lookups below rely on.
		inflater.inflate(ResourceIds.Layouts.spinner_lookalike, this);

		container = findViewById(ResourceIds.Ids.view_root);
		textView = findViewById(ResourceIds.Ids.view_text);
	}

	@Override
	public void setOnClickListener(final OnClickListener l) {

		container.setOnClickListener(l);
	}

	public void setText(final CharSequence text) {

		textView.setText(text);
	}

	public CharSequence getText() {

		return textView.getText();
	}

	/**
	 * The size is taken in scaled pixels, while getTextSize returns raw pixels, so the two values
	 * differ on scaled displays.
	 */
	public void setTextSize(float size) {

		textView.setTextSize(size);
	}

	public float getTextSize() {

		return textView.getTextSize();
	}

	public void setTextEllipsize(TextUtils.TruncateAt where) {

		textView.setEllipsize(where);
	}

	public TextUtils.TruncateAt getTextEllipsize() {

		return textView.getEllipsize();
	}

}
