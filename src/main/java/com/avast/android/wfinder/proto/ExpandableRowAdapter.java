/*
 * Flattens expandable parent rows into the single list a RecyclerView shows, inserting or removing
 * a parent's children in itemList as it opens or closes and sending the matching range
 * notifications. Parent holders report taps through ExpandListener, which routes them to
 * onRowExpanded and onRowCollapsed. Subclasses create and bind the holders, and view types split
 * them: a parent uses its ListRow's type and every other entry uses TYPE_CHILD. Code that edits a
 * parent's child list must then call a notifyChild* method or notifyParentItemChanged, so that
 * itemList, the rows and the RecyclerView stay in step.
 */
package com.avast.android.wfinder.proto;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level RecyclerView adapter. Parent rows (ListRow) are shown in order; the children of an
 * expanded parent follow it. itemList is the flat list shown: a ChildListItem for each parent, then
 * that parent's children while it is expanded. Positions given to the abstract bind methods and to
 * onRowExpanded/onRowCollapsed are itemList positions; with the header enabled the adapter
 * positions are one higher.
 */
public abstract class ExpandableRowAdapter<PVH extends BaseViewHolder, CVH extends ChildRowViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BaseViewHolder.ExpandListener {

    /** View type of child rows; parent rows use their own ListRow.getViewType(). */
    private static final int TYPE_CHILD = 1000;

    /**
     * Holds ChildListItem wrappers for parents and the raw child objects for shown children; an
     * instanceof ChildListItem test is the only way to tell them apart.
     */
    protected List<Object> itemList;
    /**
     * The caller's own list, not a copy, so inserting and removing parents here changes the
     * caller's list too.
     */
    private final List<ListRow> parentItemList;
    private boolean headerEnabled;

    @SuppressWarnings("unchecked")
    public ExpandableRowAdapter(List<? extends ListRow> parentItemList) {
        this.parentItemList = (List<ListRow>) parentItemList;
        this.itemList = new ArrayList<>();
        // Every parent starts as just its wrapper; no children are put in at construction.
        for (ListRow row : this.parentItemList) {
            itemList.add(new ChildListItem(row));
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent);

    public abstract void onBindParentViewHolder(PVH holder, int index, ListRow parent);

    public abstract void onBindChildViewHolder(CVH holder, int index, Object child);

    public List<ListRow> getParentItemList() {
        return parentItemList;
    }

    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
    }

    public boolean hasHeader() {
        return headerEnabled;
    }

    /**
     * With the header on, itemList position 0 is adapter position 1; every notification goes
     * through this so it reaches the right row.
     */
    private int toAdapterPosition(int itemPosition) {
        return itemPosition + (headerEnabled ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_CHILD is 1000, so a parent ListRow must not report 1000 or it would get a child
        // holder.
        if (viewType == TYPE_CHILD) {
            return onCreateChildViewHolder(parent);
        }
        PVH holder = onCreateParentViewHolder(parent, viewType);
        // Only parent holders get the listener, so only they can report expand and collapse taps.
        holder.setExpandListener(this);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = itemList.get(position);
        if (item instanceof ChildListItem) {
            ChildListItem wrapper = (ChildListItem) item;
            PVH parentHolder = (PVH) holder;
            // Restores the holder's expanded state from the wrapper, because a recycled holder may
            // still carry another row's state.
            parentHolder.setExpanded(wrapper.isExpanded(), false);
            onBindParentViewHolder(parentHolder, position, wrapper.getRow());
        } else {
            onBindChildViewHolder((CVH) holder, position, item);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = itemList.get(position);
        if (item instanceof ChildListItem) {
            return ((ChildListItem) item).getRow().getViewType();
        }
        return TYPE_CHILD;
    }

    /** A parent row was tapped open; position is its adapter position. */
    @Override
    public void onGroupExpanded(int position) {
        onRowExpanded(position);
    }

    @Override
    public void onGroupCollapsed(int position) {
        onRowCollapsed(position);
    }

    /** Shows the children of the parent at this itemList position. */
    public void onRowExpanded(int position) {
        // Out-of-range positions and child rows are ignored, so a stale position does nothing
        // instead of throwing.
        if (position < 0 || position >= itemList.size() || !(itemList.get(position) instanceof ChildListItem)) {
            return;
        }
        ChildListItem wrapper = (ChildListItem) itemList.get(position);
        // An already expanded parent is skipped, so a repeated tap cannot insert its children
        // twice.
        if (!wrapper.isExpanded()) {
            wrapper.setExpanded(true);
            List children = wrapper.getRow().getChildren();
            // A null or empty child list still marks the parent expanded but inserts nothing.
            if (children != null && !children.isEmpty()) {
                // Children go right after the parent; e.g. a parent at 2 with 3 children fills
                // positions 3 to 5, and the next parent moves from 3 to 6.
                itemList.addAll(position + 1, children);
                notifyItemRangeInserted(toAdapterPosition(position + 1), children.size());
            }
        }
    }

    /** Hides the children of the parent at this itemList position. */
    public void onRowCollapsed(int position) {
        if (position < 0 || position >= itemList.size() || !(itemList.get(position) instanceof ChildListItem)) {
            return;
        }
        ChildListItem wrapper = (ChildListItem) itemList.get(position);
        if (wrapper.isExpanded()) {
            wrapper.setExpanded(false);
            // The count comes from itemList, not from the row's current children, so exactly what
            // is shown is removed even if the child list has changed since.
            int count = countShownChildren(position);
            if (count > 0) {
                itemList.subList(position + 1, position + 1 + count).clear();
                notifyItemRangeRemoved(toAdapterPosition(position + 1), count);
            }
        }
    }

    /** The rows following the parent at this itemList position up to the next parent. */
    private int countShownChildren(int parentItemPosition) {
        int count = 0;
        // Stops at the next wrapper or at the end; e.g. with [P0, a, b, P1] and parent position 0
        // it counts 2.
        for (int i = parentItemPosition + 1; i < itemList.size() && !(itemList.get(i) instanceof ChildListItem); i++) {
            count++;
        }
        return count;
    }

    /** itemList position of the parent with this index, or itemList.size() past the last one. */
    private int itemPositionOfParent(int parentIndex) {
        // seen starts at -1 so the first wrapper makes it 0; e.g. in [P0, a, P1] parent index 1 is
        // found at position 2.
        int seen = -1;
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i) instanceof ChildListItem && ++seen == parentIndex) {
                return i;
            }
        }
        // Returning size for an index past the last parent makes it the insertion point for
        // appending.
        return itemList.size();
    }

    private ChildListItem wrapperAt(int parentIndex) {
        int position = itemPositionOfParent(parentIndex);
        return position < itemList.size() ? (ChildListItem) itemList.get(position) : null;
    }

    /**
     * Inserts a parent row (collapsed) at this parent index, or at the end for -1.
     *
     * @return the parent index it got
     */
    public int insertParentItem(int index, ListRow row) {
        // Any out-of-range index, including -1, appends.
        if (index < 0 || index > parentItemList.size()) {
            index = parentItemList.size();
        }
        // Looked up before the add, so it points at the parent that currently has this index, and
        // the new row goes in front of it; with index equal to the size it is the end of itemList.
        int position = itemPositionOfParent(index);
        parentItemList.add(index, row);
        itemList.add(position, new ChildListItem(row));
        notifyItemInserted(toAdapterPosition(position));
        return index;
    }

    /** Removes a parent row with its shown children; a row not in the list is ignored. */
    public void removeParentItem(ListRow row) {
        // indexOf compares with equals, so the first row equal to the given one is removed.
        int index = parentItemList.indexOf(row);
        if (index == -1) {
            return;
        }
        int position = itemPositionOfParent(index);
        // The wrapper and its shown children go as one range; e.g. a parent at 4 with 2 shown
        // children clears positions 4 to 6.
        int count = 1 + countShownChildren(position);
        parentItemList.remove(index);
        itemList.subList(position, position + count).clear();
        notifyItemRangeRemoved(toAdapterPosition(position), count);
    }

    /**
     * Rebinds the parent row with this index; with children, its shown children are taken again
     * from the row's child list.
     */
    public void refreshParentItem(int parentIndex, boolean children) {
        int position = itemPositionOfParent(parentIndex);
        if (position >= itemList.size()) {
            return;
        }
        // The parent is rebound afterwards as well, even when resyncChildren has already called
        // notifyDataSetChanged.
        if (children) {
            resyncChildren(position);
        }
        notifyItemChanged(toAdapterPosition(position));
    }

    /** Puts the row's current children after an expanded parent; true if they had to change. */
    private boolean resyncChildren(int position) {
        ChildListItem wrapper = (ChildListItem) itemList.get(position);
        int count = countShownChildren(position);
        // A collapsed parent should show no children, so children stays null and any shown rows
        // count as extra.
        List children = wrapper.isExpanded() ? wrapper.getRow().getChildren() : null;
        List<Object> shown = itemList.subList(position + 1, position + 1 + count);
        // Nothing changes when a collapsed parent shows nothing, or when the shown rows equal the
        // child list element by element under List.equals.
        if (children == null ? count == 0 : shown.equals(children)) {
            return false;
        }
        // Clearing the view removes the old rows from itemList before the new ones go in at the
        // same place.
        shown.clear();
        if (children != null) {
            itemList.addAll(position + 1, children);
        }
        // The whole set is reported changed, since old and new children may differ in any way.
        notifyDataSetChanged();
        return true;
    }

    public void notifyParentItemChanged(int parentIndex) {
        int position = itemPositionOfParent(parentIndex);
        if (position >= itemList.size()) {
            return;
        }
        // The child notifications before this one may not have described the whole change.
        if (!resyncChildren(position)) {
            // resyncChildren already reported the whole data set whenever it changed anything, so
            // only the unchanged case needs this single rebind.
            notifyItemChanged(toAdapterPosition(position));
        }
    }

    /** The row's child list got an item at childIndex. */
    public void notifyChildItemInserted(int parentIndex, int childIndex) {
        ChildListItem wrapper = wrapperAt(parentIndex);
        if (wrapper != null && wrapper.isExpanded()) {
            // The row's child list must already hold the new item, and the shown children must
            // have matched it before; e.g. a parent at 5 with childIndex 0 inserts at 6.
            int position = itemPositionOfParent(parentIndex) + 1 + childIndex;
            itemList.add(position, wrapper.getRow().getChildren().get(childIndex));
            notifyItemInserted(toAdapterPosition(position));
        }
    }

    /** The child shown at childIndex left the row's child list. */
    public void notifyChildItemRemoved(int parentIndex, int childIndex) {
        ChildListItem wrapper = wrapperAt(parentIndex);
        if (wrapper != null && wrapper.isExpanded()) {
            int parentPosition = itemPositionOfParent(parentIndex);
            // An index beyond the shown children is ignored, so a following parent is never
            // removed by mistake.
            if (childIndex < countShownChildren(parentPosition)) {
                itemList.remove(parentPosition + 1 + childIndex);
                notifyItemRemoved(toAdapterPosition(parentPosition + 1 + childIndex));
            }
        }
    }

    /** The child shown at fromIndex is now at toIndex of the row's child list. */
    public void notifyChildItemMoved(int parentIndex, int fromIndex, int toIndex) {
        ChildListItem wrapper = wrapperAt(parentIndex);
        if (wrapper != null && wrapper.isExpanded()) {
            int parentPosition = itemPositionOfParent(parentIndex);
            int count = countShownChildren(parentPosition);
            // Both indexes are checked against the count before the removal, so each must fall
            // inside the shown children.
            if (fromIndex < count && toIndex < count) {
                // The removed entry is dropped and the row's item at toIndex is put in, so the
                // row's list must already show the move.
                itemList.remove(parentPosition + 1 + fromIndex);
                itemList.add(parentPosition + 1 + toIndex, wrapper.getRow().getChildren().get(toIndex));
                notifyItemMoved(toAdapterPosition(parentPosition + 1 + fromIndex), toAdapterPosition(parentPosition + 1 + toIndex));
            }
        }
    }

    public void notifyChildItemChanged(int parentIndex, int childIndex) {
        ChildListItem wrapper = wrapperAt(parentIndex);
        if (wrapper != null && wrapper.isExpanded()) {
            int parentPosition = itemPositionOfParent(parentIndex);
            if (childIndex < countShownChildren(parentPosition)) {
                // Replaces the shown object with the row's current one, so a new instance at
                // childIndex takes effect.
                itemList.set(parentPosition + 1 + childIndex, wrapper.getRow().getChildren().get(childIndex));
                notifyItemChanged(toAdapterPosition(parentPosition + 1 + childIndex));
            }
        }
    }
}
