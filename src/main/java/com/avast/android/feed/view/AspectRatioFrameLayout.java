/*
 * A frame layout that, when given a ratio, takes its full available width and sets its height to
 * that width times ratioY over ratioX, then measures its children against that exact size. The
 * ratios come from styled XML attributes or from the setters, with -1 meaning unset; when both are
 * unset it measures like a normal FrameLayout.
 */
package com.avast.android.feed.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.avast.android.feed.R;

public class AspectRatioFrameLayout extends FrameLayout {

    private int ratioX;

    private int ratioY;

    private int measuredWidth;

    private int measuredHeight;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(attrs, defStyle, defStyleRes);
    }

    private void readAttributes(AttributeSet attrs, int defStyle, int defStyleRes) {
        // Instances created in code have no attributes, so both ratios start unset.
        if (attrs == null) {
            ratioX = -1;
            ratioY = -1;
        } else {
            // The typed array is recycled in finally, so it is released even if reading an
            // attribute throws.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout, defStyle, defStyleRes);

            try {
                ratioX = typedArray.getInteger(R.styleable.AspectRatioFrameLayout_x_ratio, -1);
                ratioY = typedArray.getInteger(R.styleable.AspectRatioFrameLayout_y_ratio, -1);
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the ratio path if either value is set.
        if (ratioX != -1 || ratioY != -1) {
            int availableWidth = MeasureSpec.getSize(widthMeasureSpec);

            // For example, a 16:9 ratio with 320 px available gives round(9/16*320) = 180.
            int requestedHeight = Math.round(1f * ratioY / (1f * ratioX) * availableWidth);

            measuredWidth = availableWidth;

            measuredHeight = requestedHeight;
            setMeasuredDimension(measuredWidth, measuredHeight);

            // Passing exact specs to super measures the children to fit the computed box, and
            // FrameLayout then settles on the same size.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // no ratio set, measure normally
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The setters only store the value and request no new measure, so a change takes effect at the
     * next layout pass.
     */
    public void setAspectRatioX(int value) {
        ratioX = value;
    }

    public void setAspectRatioY(int value) {
        ratioY = value;
    }
}
