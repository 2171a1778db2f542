/*
 * Presents a wrapped RecyclerView adapter with one extra item in front: position 0 is a header
 * container, and each wrapped position p appears at p + 1. Wrapped view types are renumbered from
 * 1 upward through viewTypeMap, so they never collide with the header's type 0. An observer on the
 * wrapped adapter forwards its change events shifted by one. A scroll listener on the
 * RecyclerView, and the bind of the first real item, pass a scroll offset to
 * updateHeaderTransform, which fades the header and shifts it down as it scrolls away. Attach and
 * detach callbacks are relayed to the wrapped adapter, guarded by a flag so each is sent once.
 */
package com.avast.android.feed.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import android.support.v4.util.ArrayMap;
import com.avast.android.wfinder.proto.DisplayUtils;
import com.avast.android.wfinder.proto.RangeUtils;

import java.util.Map;

/**
 * This adapter wraps a real {@link RecyclerView.Adapter} that provides the data for the feed
 * items and injects a special ViewHolder at position 0 that holds the header view, so that the
 * header scrolls with the content and fades out while scrolled off the screen.
 */
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * True between onAttachedToRecyclerView and onDetachedFromRecyclerView. setWrappedAdapter
     * checks it to decide whether the swapped adapters need detach and attach calls.
     */
    private boolean attached;

    // Whether the wrapped adapter has been attached to the RecyclerView
    private boolean wrappedAttached;

    private final HeaderOffsetObserver dataObserver;

    private View headerView;

    private View headerContainer;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    private RecyclerView recyclerView;

    /**
     * Maps each renumbered type (key) to the wrapped adapter's own type (value).
     */
    private final ArrayMap<Integer, Integer> viewTypeMap;

    private boolean fadeDisabled;

    private int headerHeight = 0;

    private int fadeDistance = 0;

    /**
     * The last renumbered type handed out. It is never reset, so keys keep growing across adapter
     * swaps.
     */
    private int lastViewType = 0;

    private final int translationDistance;

    public HeaderAdapter(RecyclerView recyclerView, View headerView, RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter) {
        this.recyclerView = recyclerView;

        final FrameLayout container = new FrameLayout(recyclerView.getContext());
        // Copies the header's existing layout params, so the header must already have them.
        container.setLayoutParams(new ViewGroup.LayoutParams(headerView.getLayoutParams()));

        // A view can have only one parent, and addView throws if the view is still attached
        // elsewhere, so the header is detached first.
        final ViewParent parent = headerView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(headerView);
        }
        container.addView(headerView);

        headerContainer = container;
        this.headerView = headerView;
        this.wrappedAdapter = wrappedAdapter;
        dataObserver = new HeaderOffsetObserver();

        // Skipped while the wrapped adapter is null; setWrappedAdapter registers the observer
        // later.
        registerWrappedObserver();

        viewTypeMap = new ArrayMap<>();

        translationDistance = DisplayUtils.dpToPx(100.0F);

        attachScrollListener();
    }

    private void attachScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (HeaderAdapter.this.headerView != null) {
                    updateHeaderTransform(recyclerView.computeVerticalScrollOffset());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (HeaderAdapter.this.headerView != null) {
                    updateHeaderTransform(recyclerView.computeVerticalScrollOffset());
                }
            }
        });
    }

    private void updateHeaderTransform(final int scrollOffset) {
        // The height is read lazily because the header may not be measured yet. While it reads
        // zero, the fade distance is recomputed on each call. Example: a height of 300 and a top
        // padding of 60 give a fade distance of 240.
        if (headerHeight == 0) {
            headerHeight = headerView.getMeasuredHeight();
            fadeDistance = headerHeight - headerView.getPaddingTop();
        }

        // Past the fade distance the header is fully transparent and shifted by the whole
        // translation distance. An offset below both zero and the fade distance changes nothing.
        if (scrollOffset >= fadeDistance) {
            if (!fadeDisabled) {
                headerView.setAlpha(0f);
            }
            headerView.setTranslationY(translationDistance);
        } else if (scrollOffset >= 0) {
            if (!fadeDisabled) {
                headerView.setAlpha(computeAlpha(scrollOffset));
            }
            headerView.setTranslationY(computeTranslation(scrollOffset));
        }
    }


    public float computeTranslation(final int scrollOffset) {
        return RangeUtils.normalize(0, fadeDistance, scrollOffset) * translationDistance;
    }

    public float computeAlpha(final int scrollOffset) {
        // Uses the same normalized value that computeTranslation scales, so alpha falls as the
        // translation grows.
        return 1f - RangeUtils.normalize(0, fadeDistance, scrollOffset);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is reserved for the header. Any other type is looked up in viewTypeMap to recover
        // the wrapped adapter's type.
        if (viewType == 0) {
            return new HeaderViewHolder(headerContainer);
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewTypeMap.get(viewType));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder is not bound, because its container already holds the header view.
        if (!(holder instanceof HeaderViewHolder)) {
            final int realPosition = position - 1;

            if (realPosition == 0) {
                // The first real item's top edge stands in for the scroll offset: a top of -50
                // gives an offset of 50.
                updateHeaderTransform(-holder.itemView.getTop());
            }

            wrappedAdapter.onBindViewHolder(holder, realPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Counts one item for the header even when there is no wrapped adapter.
        return wrappedAdapter != null ? wrappedAdapter.getItemCount() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            final int wrappedType = wrappedAdapter.getItemViewType(position - 1);

            // Reverse lookup: a wrapped type seen before reuses its key. Example: wrapped types 7,
            // 3, 7 map to 1, 2, 1.
            if (viewTypeMap.containsValue(wrappedType)) {
                for (Map.Entry<Integer, Integer> entry : viewTypeMap.entrySet()) {
                    if (entry.getValue() == wrappedType) {
                        return entry.getKey();
                    }
                }
            }
            final int mappedType = ++lastViewType;
            viewTypeMap.put(mappedType, wrappedType);

            return mappedType;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are adapter positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachWrappedAdapter();
        attached = true;
    }

    private void attachWrappedAdapter() {
        if (wrappedAdapter != null && !wrappedAttached) {
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
            wrappedAttached = true;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        detachWrappedAdapter();
        this.attached = false;
    }

    private void detachWrappedAdapter() {
        if (wrappedAdapter != null && wrappedAttached) {
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
            wrappedAttached = false;
        }
    }

    /**
     * The order of steps matters. The old adapter is detached and its observer removed before the
     * swap. The type map is cleared so stale mappings cannot resolve to the new adapter's types.
     * The new adapter is attached only if this adapter already is, and notifyDataSetChanged then
     * rebinds every item.
     */
    public void setWrappedAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        if (attached) {
            detachWrappedAdapter();
        }

        unregisterWrappedObserver();
        wrappedAdapter = adapter;
        viewTypeMap.clear();
        registerWrappedObserver();

        if (attached) {
            attachWrappedAdapter();
        }

        notifyDataSetChanged();
    }

    private void registerWrappedObserver() {
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(dataObserver);
        }
    }

    private void unregisterWrappedObserver() {
        if (wrappedAdapter != null) {
            wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
    }


    /**
     * HeaderOffsetObserver that will listen on its wrapped adapter and adds an offset of one to
     * the changed positions.
     */
    private class HeaderOffsetObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Wrapped position p is position p + 1 here because the header sits at 0.
            notifyItemRangeChanged(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + 1, itemCount);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
