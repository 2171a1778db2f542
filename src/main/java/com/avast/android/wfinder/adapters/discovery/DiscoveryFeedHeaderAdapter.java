/*
 * Base RecyclerView adapter that puts a fading parallax header above content rows supplied by
 * subclasses. After attachTo wraps the header view, position 0 becomes the header with view type 0
 * and item id 0, and every other position is passed to the abstract content methods shifted down
 * by one. A scroll listener on the RecyclerView feeds the first row's scroll offset into
 * updateHeaderOffset, which translates the header at half speed, fades it, widens its clip and
 * reports to an optional HeaderScrollListener. Content view types must avoid 0, which returns the
 * header holder once a header exists.
 */
package com.avast.android.wfinder.adapters.discovery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.hotspotdetail.HeaderScrollListener;
import com.avast.android.wfinder.proto.AppContext;

import java.util.ArrayList;

public abstract class DiscoveryFeedHeaderAdapter<T, V> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private DiscoveryHeaderLayout header;
    private RecyclerView recyclerView;

    private HeaderScrollListener scrollListener;

    /**
     * Filled from the header view by ButterKnife.bind in attachTo, so bindHotspotInfo needs
     * attachTo to have run first.
     */
    @Bind(R.id.device_count)
    TextView vDeviceCount;

    @Bind(R.id.hotspot_ssid)
    TextView vHotspotSsid;

    private ArrayList<V> items;

    /**
     * A interface which fires scrolling events for header.
     */
    public void setScrollListener(HeaderScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Move header to proper position.
     */
    public void updateHeaderOffset(float absoluteY) {
        float parallaxFactor = 0.5f;
        // Requires attachTo to have run, since header and recyclerView are read. absoluteY 300
        // moves the header down 150px and extends its clip by 150px.
        float dy = (absoluteY * parallaxFactor);
        header.setTranslationY(dy);
        header.setExtraBottom(Math.round(dy));

        // The fade ratio is capped at 1. With dy 100 on a 400px header it is 100 / 200 = 0.5, so
        // alpha is 0.5. When recyclerView.findViewHolderForAdapterPosition(0) returns null the ratio is 1 and the header is fully
        // transparent.
        float magic = recyclerView.findViewHolderForAdapterPosition(0) != null ? Math.min(1, (dy / (header.getHeight() * parallaxFactor))) : 1;

        header.setAlpha(1 - magic);

        if (scrollListener != null) {
            // Receives the raw scroll offset, not the halved one, together with the header height.
            scrollListener.onScrolled(absoluteY, header.getHeight());
        }
    }

    /**
     * Attach to RecyclerView.
     */
    public void attachTo(View header, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Binds the annotated TextViews inside the given header view before it is wrapped.
        ButterKnife.bind(this, header);

        this.header = new DiscoveryFeedHeaderAdapter.DiscoveryHeaderLayout(header.getContext(), true);
        this.header.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.header.addView(header, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Adds a listener rather than replacing existing ones, so each attachTo call adds one
        // more.
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // header is already attached
                if (DiscoveryFeedHeaderAdapter.this.header != null) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(0);
                    if (holder != null) {

                        // A header top of -120 gives offset 120.
                        int top = -holder.itemView.getTop();
                        updateHeaderOffset(top);
                    } else {
                        // When the header row is not laid out, the list's measured height is used
                        // as the offset, so the header moves by half that height.
                        updateHeaderOffset(recyclerView.getMeasuredHeight());
                    }
                }
            }
        });
    }

    public void bindHotspotInfo(String ssid, int deviceCount) {
        vHotspotSsid.setText(ssid);
        // deviceCount both selects the plural form and fills its format argument, so 3 selects the
        // form for 3 and shows 3.
        vDeviceCount.setText(AppContext.getInstance().getResources().getQuantityString(R.plurals.discovery_feed_header_description, deviceCount, deviceCount));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (header != null) {
            if (position != 0) {
                // Position 0 is the header and is not bound; content rows get the index shifted
                // down by one.
                bindContentViewHolder(holder, this, position - 1);
            }
        } else {
            bindContentViewHolder(holder, this, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0 && header != null) {
            return new DiscoveryFeedHeaderAdapter.DiscoveryHeaderViewHolder(header);
        }

        if (viewType == 1 && header != null && recyclerView != null) {
            // Creating a type 1 holder re-applies the header offset from where adapter position 0
            // currently sits; a top of -80 gives offset 80 and a 40px translation.
            RecyclerView.ViewHolder v = recyclerView.findViewHolderForAdapterPosition(0);
            if (v != null) {
                updateHeaderOffset(-v.itemView.getTop());
            }
        }

        return createContentViewHolder(parent, this, viewType);
    }

    public void setItems(ArrayList<V> items) {
        this.items = items;
        // Refreshes all rows; getItemCount still asks the subclass for the content count.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = getContentCount(this);
        // The header adds one row only once attachTo has created it.
        count += header == null ? 0 : 1;

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && header != null) {
            return 0;
        }

        return getContentViewType(header != null ? position - 1 : position);
    }

    @Override
    public long getItemId(int position) {
        if (position == 0 && header != null) {
            // The header row gets fixed id 0; content ids come from the subclass.
            return 0;
        }

        return getContentItemId(header != null ? position - 1 : position);
    }

    public abstract int getContentViewType(int position);

    public abstract int getContentCount(DiscoveryFeedHeaderAdapter<T, V> discoveryFeedHeaderAdapter);

    public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, DiscoveryFeedHeaderAdapter<T, V> discoveryFeedHeaderAdapter, int viewType);

    public abstract void bindContentViewHolder(RecyclerView.ViewHolder holder, DiscoveryFeedHeaderAdapter<T, V> discoveryFeedHeaderAdapter, int position);

    public abstract int getContentItemId(int position);

    static class DiscoveryHeaderViewHolder extends RecyclerView.ViewHolder {
        public DiscoveryHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class DiscoveryHeaderLayout extends RelativeLayout {

        private boolean clip;
        private int extraBottom;

        public DiscoveryHeaderLayout(Context context, boolean clip) {
            super(context);
            this.clip = clip;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (clip) {
                // Clips drawing to the layout's bounds extended downward by extraBottom pixels.
                canvas.clipRect(new Rect(getLeft(), getTop(), getRight(), getBottom() + extraBottom));
            }

            super.dispatchDraw(canvas);
        }

        public void setExtraBottom(int extraBottom) {
            this.extraBottom = extraBottom;
            invalidate();
        }
    }
}
