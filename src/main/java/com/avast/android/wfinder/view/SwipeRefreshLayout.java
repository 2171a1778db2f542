/*
 * A subclass of the support-library SwipeRefreshLayout that adds no behaviour; both constructors
 * pass straight through.
 */
package com.avast.android.wfinder.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The support library's pull-to-refresh container under the name the old list layout gives it.
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes.
     */
    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
