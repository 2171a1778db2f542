/*
 * NetworkListItem implements this interface with an empty, unmodifiable child list and a plain
 * stored expansion flag.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

/**
 * A parent row of an ExpandableRowAdapter: its view type, its children (the list itself, which
 * callers may change) and a one-shot "show expanded" flag.
 */
public interface ListRow {

    List getChildren();

    boolean isExpanded();

    void setExpanded(boolean expanded);

    int getViewType();
}
