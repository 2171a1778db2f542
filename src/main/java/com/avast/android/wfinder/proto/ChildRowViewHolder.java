/*
 * Wraps the view of a child row and sets no click listener, so unlike BaseViewHolder a tap on it
 * toggles nothing.
 */
package com.avast.android.wfinder.proto;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder of a child row of an ExpandableRowAdapter.
 */
public class ChildRowViewHolder extends RecyclerView.ViewHolder {

    public ChildRowViewHolder(View itemView) {
        super(itemView);
    }
}
