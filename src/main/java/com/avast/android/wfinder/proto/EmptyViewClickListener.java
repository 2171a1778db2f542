/*
 * A click listener whose handler does nothing when a view is clicked.
 */
package com.avast.android.wfinder.proto;

import android.view.View;

class EmptyViewClickListener implements ViewClickListener {
    @Override
    public void onClick(View view) {

    }
}
