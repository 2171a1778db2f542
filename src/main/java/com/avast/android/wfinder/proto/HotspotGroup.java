/*
 * A parent row for the expandable list. It owns a mutable child list that callers fill directly
 * through getChildren, and keeps its own expanded flag, label and icon resources, a count and a
 * selected flag. After construction only the icon, the count, the flags and the children can
 * change.
 */
package com.avast.android.wfinder.proto;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of hotspots (view type 0): in range (signal level 0) or within walking distance (1).
 * Selected means it is still searching; the extra count is the number of hotspots it holds.
 */
public class HotspotGroup implements ListRow {
    private final int signalLevel;
    private final int labelRes;
    private int iconRes;
    /**
     * getChildren returns this list itself, so edits through it change the group, and an adapter
     * showing the group must be told of them.
     */
    private final List<Object> children = new ArrayList<>();
    /**
     * Set separately from the children; nothing here keeps it equal to children.size().
     */
    private int extraCount;
    private boolean selected;
    private boolean expanded;

    public HotspotGroup(int signalLevel, int labelRes, int iconRes) {
        this.signalLevel = signalLevel;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getExtraCount() {
        return extraCount;
    }

    public void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public List getChildren() {
        return children;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
