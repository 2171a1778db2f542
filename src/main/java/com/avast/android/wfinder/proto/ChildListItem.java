/*
 * Pairs a fixed ListRow with an expanded flag that starts false and changes only through
 * setExpanded, so whoever owns the list must keep the flag in step with what is shown.
 */
package com.avast.android.wfinder.proto;

/**
 * Marks a parent row inside the adapter's flat item list and keeps whether its children are shown.
 */
public class ChildListItem {
    private final ListRow row;
    private boolean expanded;

    public ChildListItem(ListRow row) {
        this.row = row;
    }

    public ListRow getRow() {
        return row;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
