/*
 * Lets a parent row of an expandable list expand and collapse on a tap. The constructor makes the
 * holder its own row's click listener. onClick flips the expanded flag through setExpanded, then
 * calls the onExpansionToggled hook, then the optional ExpandListener with the adapter position.
 * Subclasses override the two methods to draw the state, and the listener is set after
 * construction.
 */
package com.avast.android.wfinder.proto;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder of a parent row of an ExpandableRowAdapter. A tap on the row toggles it: the holder
 * flips its state, calls onExpansionToggled with the state it leaves and tells the adapter.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Told by onClick which way the row at a given adapter position was toggled.
     */
    public interface ExpandListener {
        void onGroupExpanded(int position);

        void onGroupCollapsed(int position);
    }

    private ExpandListener expandListener;
    private boolean expanded;

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setExpandListener(ExpandListener listener) {
        this.expandListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Sets the state the row shows; subclasses draw it (without animation when animated is false).
     */
    public void setExpanded(boolean expanded, boolean animated) {
        this.expanded = expanded;
    }

    /**
     * @param expanded the state being left
     */
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        // The old state is captured first because setExpanded overwrites the field. Both the hook
        // and the choice of listener call go by it, so a collapsed row that is tapped reports
        // onGroupExpanded.
        boolean wasExpanded = expanded;
        setExpanded(!wasExpanded, true);
        onExpansionToggled(wasExpanded);
        if (expandListener != null) {
            if (wasExpanded) {
                expandListener.onGroupCollapsed(getAdapterPosition());
            } else {
                expandListener.onGroupExpanded(getAdapterPosition());
            }
        }
    }
}
