/* Stand-in for android-maps-utils, whose clustering needs the real Google Maps (not served for android.support hosts): the called members, run on the stand-in map. */
package com.google.maps.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView kept square: both sides take the larger measured side. */
public class SquareTextView extends TextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }
}
