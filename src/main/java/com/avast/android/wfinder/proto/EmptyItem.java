/*
 * A placeholder ListRow with no children that is always collapsed, ignores setExpanded and reports
 * view type -1, unlike HotspotGroup's 0.
 */
package com.avast.android.wfinder.proto;

import java.util.Collections;
import java.util.List;

/**
 * Stands for the smart-connect row in click callbacks; it is never a row of the list itself.
 */
public class EmptyItem implements ListRow {

    @Override
    public List getChildren() {
        return Collections.emptyList();
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {
    }

    @Override
    public int getViewType() {
        return -1;
    }
}
