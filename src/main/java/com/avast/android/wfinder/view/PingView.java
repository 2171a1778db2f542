/*
 * Frame layout that inflates view_ripple_effect into itself, binds its two RippleView children
 * with ButterKnife, and on each ping starts a ripple at its own centre, alternating between the
 * two circles by pulseIndex.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class PingView extends FrameLayout {

	@Bind(R.id.circleOne)
	RippleView vCircleOne;
	@Bind(R.id.circleTwo)
	RippleView vCircleTwo;

	private int pulseIndex;

	public PingView(Context context) {
		super(context);
		init(context);
	}

	public PingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// Inflating with this as root attaches the layout, so the returned view is this frame and
		// binding finds both circles inside it.
		View view = inflate(context, R.layout.view_ripple_effect, this);
		ButterKnife.bind(this, view);
	}

	public void ping() {
		int x = getWidth() / 2;
		int y = getHeight() / 2;

		// Even counts use the first circle and odd counts the second, so consecutive pings go to
		// different circles.
		switch (pulseIndex % 2) {
			case 0:
				vCircleOne.ripple(x, y);
				break;

			case 1:
				vCircleTwo.ripple(x, y);
				break;
		}

		pulseIndex++;
	}
}
