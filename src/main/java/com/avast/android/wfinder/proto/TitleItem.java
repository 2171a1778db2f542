/*
 * List row that only carries a title and a level; it has no children, and its expanded flag is
 * plain mutable state that nothing here reads.
 */
package com.avast.android.wfinder.proto;

import java.util.Collections;
import java.util.List;

/**
 * A section divider (view type 1); its level orders the promo sections.
 */
public class TitleItem implements ListRow {
    private final String title;
    private final int level;
    private boolean expanded;

    public TitleItem(String title, int level) {
        this.title = title;
        this.level = level;
    }

    /**
     * Returns the title given to the constructor.
     */
    public String getSsid() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public List getChildren() {
        // Always an empty immutable list.
        return Collections.emptyList();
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
        return 1;
    }
}
