/*
 * An image view that, after the normal measuring, overrides its size to take the full available
 * width and a height derived from a ratio. The height comes from the XML ratio, or, with
 * vertical_shrink, from the smaller of that and the drawable's own aspect. Dimensions given
 * through setDrawableDimensions override both. With no ratio set, the ImageView measurement
 * stands.
 */
package com.avast.android.feed.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.avast.android.feed.R;

public class AspectRatioImageView extends ImageView {

    private int ratioX;

    private int ratioY;

    /**
     * When true, the height may shrink to match the drawable's intrinsic aspect.
     */
    private boolean verticalShrink;

    private int measuredWidth;

    private int measuredHeight;

    /**
     * Stays -1 until setDrawableDimensions is called; both dimensions must be set to take effect.
     */
    private int drawableWidth = -1;

    private int drawableHeight = -1;

    public AspectRatioImageView(Context context,
                                AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioImageView(Context context,
                                AttributeSet attrs,
                                int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs, defStyleAttr, defStyleRes);
    }

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(AttributeSet attrs, int defStyle, int defStyleRes) {
        if (attrs == null) {
            ratioX = -1;
            ratioY = -1;
            verticalShrink = false;
        } else {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyle, defStyleRes);

            try {
                ratioX = typedArray.getInteger(R.styleable.AspectRatioImageView_x_ratio, -1);
                ratioY = typedArray.getInteger(R.styleable.AspectRatioImageView_y_ratio, -1);
                verticalShrink = typedArray.getBoolean(R.styleable.AspectRatioImageView_vertical_shrink, false);
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super measures first, and the ratio branch then replaces its result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratioX != -1 || ratioY != -1) {
            int availableWidth = MeasureSpec.getSize(widthMeasureSpec);

            Drawable drawable = getDrawable();

            int requestedRatioHeight = Math.round(1f * ratioY / (1f * ratioX) * availableWidth);
            int requestedDrawableRatioHeight;
            if (drawable == null) {
                requestedDrawableRatioHeight = requestedRatioHeight;
            } else {
                // Height scaled from the drawable's intrinsic aspect; for example, a 200x100 image
                // at 400 px wide gives 200.
                requestedDrawableRatioHeight = Math.round(1f * drawable.getIntrinsicHeight() / (1f * drawable.getIntrinsicWidth()) * availableWidth);
            }
            measuredWidth = availableWidth;
            if (verticalShrink) {
                // For example, a 1:1 ratio at 400 px wide gives 400 while a 200x100 drawable gives
                // 200, so shrinking picks 200.
                measuredHeight = Math.min(requestedDrawableRatioHeight, requestedRatioHeight);
            } else {
                measuredHeight = requestedRatioHeight;
            }

            // Explicit dimensions win over both ratios; for example, 300x150 at 600 px wide gives
            // 300.
            if (drawableHeight != -1 && drawableWidth != -1) {
                measuredHeight = Math.round(availableWidth * ((1f * drawableHeight) / drawableWidth));
            }

            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    public void setDrawableDimensions(int width, int height) {
        this.drawableWidth = width;
        this.drawableHeight = height;
        // Triggers a new measure pass so the new aspect applies.
        requestLayout();
    }
}
