package com.avast.android.wfinder.proto;

import android.view.View;

/**
 * Single-method callback that receives the View that was clicked.
 */
interface ViewClickListener {
    void onClick(View view);
}
