/*
 * Stand-in for aakira's expandable-layout ExpandableRelativeLayout, which no registry serves: a
 * RelativeLayout that starts collapsed and expands to its content's height or collapses to nothing.
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    private boolean mExpanded;

    public ExpandableRelativeLayout(Context context) {
        this(context, null);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setVisibility(mExpanded ? VISIBLE : GONE);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void expand() {
        if (!mExpanded) {
            mExpanded = true;
            ExpandableHelper.animate(this, true);
        }
    }

    public void collapse() {
        if (mExpanded) {
            mExpanded = false;
            ExpandableHelper.animate(this, false);
        }
    }

    public void toggle() {
        if (mExpanded) {
            collapse();
        } else {
            expand();
        }
    }
}
