/*
 * Extends an expandable-row adapter with an optional header row drawn with a parallax effect. Once
 * attachTo wraps the header view in a clipping layout, the adapter reports one extra item, serves
 * view type 999 at position 0, and shifts every other position down by one before handing it to
 * the parent adapter. A scroll listener on the RecyclerView feeds the negated top of the first row
 * into applyScrollOffset, which moves the header at a fraction of the scroll speed and notifies an
 * optional callback.
 */
package com.avast.android.wfinder.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.avast.android.wfinder.proto.BaseViewHolder;
import com.avast.android.wfinder.proto.ChildRowViewHolder;
import com.avast.android.wfinder.proto.ExpandableRowAdapter;
import com.avast.android.wfinder.proto.ListRow;

import java.util.List;

public abstract class ParallaxHeaderAdapter<PVH extends BaseViewHolder, CVH extends ChildRowViewHolder> extends ExpandableRowAdapter<PVH, CVH> {

    private RecyclerView recyclerView;
    private ParallaxHeaderLayout headerLayout;
    private ScrollCallback scrollListener;

    /**
     * The header moves this fraction of the scroll distance; 0.5 means 100px of scrolling shifts
     * it 50px.
     */
    private float parallaxFactor = 0.5f;
    /**
     * Only read in attachTo when the header layout is built, so setClipEnabled must be called
     * before attachTo to take effect.
     */
    private boolean clipEnabled = true;
    /**
     * Offset passed to the previous applyScrollOffset call, kept to detect a return to zero.
     */
    private float scrollOffset = 0;
    private boolean ignoreChildOffset;

    public ParallaxHeaderAdapter(List<? extends ListRow> data) {
        super(data);
    }

    /**
     * Move header to proper position.
     */
    public void applyScrollOffset(float absoluteY) {
        // Requires attachTo to have run, since recyclerView and headerLayout are read here. This
        // detects the list settling back at the top: not scrolling, previous offset positive, new
        // offset zero. In that case the header follows the second child's translation instead of
        // zero, unless ignoreChildOffset is set.
        boolean isInitialReset = recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && this.scrollOffset > 0 && absoluteY == 0;

        View v = recyclerView.getChildAt(1);
        float y = v != null ? v.getTranslationY() : 0;

        float dy = (isInitialReset && !ignoreChildOffset) ? (y * parallaxFactor) : (absoluteY * parallaxFactor);
        headerLayout.setTranslationY(dy);
        // The clip grows by the full offset, not the parallax offset: absoluteY 200 gives a 100px
        // translation and 200 extra pixels below the header.
        headerLayout.setExtraBottom(Math.round(absoluteY));

        if (scrollListener != null) {
            // Progress ratio capped at 1: dy 100 on a 400px header gives 100 / 200 = 0.5, and any
            // dy from 200 up reports 1.
            float magic = Math.min(1, (dy / (headerLayout.getHeight() * parallaxFactor)));
            scrollListener.onScroll(magic, absoluteY, headerLayout);
        }

        scrollOffset = absoluteY;
    }

    public void setIgnoreChildOffset(boolean ignoreChildOffset) {
        this.ignoreChildOffset = ignoreChildOffset;
    }

    /**
     * Attach to RecyclerView.
     */
    public void attachTo(View header, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        headerLayout = new ParallaxHeaderLayout(header.getContext(), clipEnabled);
        headerLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        headerLayout.addView(header, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setHeaderEnabled(true);

        // setOnScrollListener replaces the single listener set through it rather than adding
        // another.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // header is already attached
                if (headerLayout != null) {
                    // Position 0 is the header row; when it has scrolled up 150px its top is -150,
                    // so the offset passed on is 150. If that row is not laid out, no update
                    // happens.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(0);
                    if (holder != null) {
                        int top = -holder.itemView.getTop();
                        applyScrollOffset(top);
                    }
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (headerLayout != null) {
            // Position 0 is the header, which needs no binding; content rows are bound with the
            // index shifted down by one.
            if (position != 0) {
                super.onBindViewHolder(holder, position - 1);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onRowExpanded(int position) {
        // Converts the adapter position to the parent's row index by removing the header slot.
        super.onRowExpanded(position - (headerLayout != null ? 1 : 0));
    }

    @Override
    public void onRowCollapsed(int position) {
        super.onRowCollapsed(position - (headerLayout != null ? 1 : 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 999 is the view type of the header row
        if (viewType == 999 && headerLayout != null) {
            return new ParallaxHeaderViewHolder(headerLayout);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    public boolean hasHeader() {
        return headerLayout != null;
    }

    public void setClipEnabled(boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // The header slot is counted only once attachTo has created headerLayout.
        count += headerLayout == null ? 0 : 1;

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Content view types are looked up with the index shifted past the header row, if any.
        if (position == 0 && headerLayout != null) {
            return 999;
        }

        return super.getItemViewType(position - (headerLayout != null ? 1 : 0));
    }

    public void setScrollListener(ScrollCallback listener) {
        this.scrollListener = listener;
        // The listener is called at once with zero progress and offset, so it must not be null;
        // headerLayout is still null here if attachTo has not run yet.
        this.scrollListener.onScroll(0, 0, headerLayout);
    }

    public static interface ScrollCallback {
        void onScroll(float magic, float absoluteY, View headerLayout);
    }

    static class ParallaxHeaderViewHolder extends RecyclerView.ViewHolder {
        public ParallaxHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @SuppressLint("ViewConstructor")
    static class ParallaxHeaderLayout extends RelativeLayout {

        private boolean clip;
        private int extraBottom;

        public ParallaxHeaderLayout(Context context, boolean clip) {
            super(context);
            this.clip = clip;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (clip) {
                // Clips drawing to the layout's bounds extended downward by extraBottom pixels;
                // with extraBottom 0 it clips to the bounds themselves.
                canvas.clipRect(new Rect(getLeft(), getTop(), getRight(), getBottom() + extraBottom));
            }

            super.dispatchDraw(canvas);
        }

        public void setExtraBottom(int extraBottom) {
            this.extraBottom = extraBottom;
            // Redraws so the new clip bound applies at once.
            invalidate();
        }
    }
}
