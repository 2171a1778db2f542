/*
 * A ProgressBar built on the horizontal style, so it can show a set value, with a switch to an
 * endless animation instead.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Download progress ring: a percentage, or an endless spin while the size is still unknown.
 */
public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A maximum of 100 lets callers pass percentages: setProgress(40) fills 40 of 100.
        setMax(100);
    }

    public void setIndeterminateProgress(boolean indeterminate) {
        setIndeterminate(indeterminate);
    }
}
