/*
 * Supplies a list of discovery entries to the header adapter base: scanned devices plus up to
 * three cards borrowed from a FeedCardRecyclerAdapter. Each entry's type picks the row kind, and
 * feed-card rows delegate holder creation and binding to the feed adapter at card index 0, 1 or 2.
 * Callers append entries through the add methods; these only change the list, so the RecyclerView
 * must be notified separately before new rows appear.
 */
package com.avast.android.wfinder.adapters.discovery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.discovery.viewholders.DiscoveryDeviceViewHolder;
import com.avast.android.wfinder.service.discovery.DiscoveryDevice;

import java.util.ArrayList;

public class DiscoveryFeedAdapter extends DiscoveryFeedHeaderAdapter<RecyclerView.ViewHolder, DiscoveryItem> {

    private final ArrayList<DiscoveryItem> items = new ArrayList<>();
    private final LayoutInflater inflater;
    private FeedCardRecyclerAdapter feedAdapter;

    public DiscoveryFeedAdapter(Context context, FeedCardRecyclerAdapter feedAdapter) {
        super();
        // Hands the same list instance to the base class; this class keeps reading its own field
        // directly.
        setItems(items);

        inflater = LayoutInflater.from(context);
        this.feedAdapter = feedAdapter;
    }

    // view types: 1 = device, 2..4 = first..third feed card
    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, DiscoveryFeedHeaderAdapter<RecyclerView.ViewHolder, DiscoveryItem> discoveryFeedHeaderAdapter, int position) {
        // position is already the content index, with the header row removed by the base adapter.
        switch (holder.getItemViewType()) {
            case 1:
                bindDevice((DiscoveryDeviceViewHolder) holder, position);
                break;
            case 2:
                feedAdapter.onBindViewHolder(holder, 0);
                break;
            case 3:
                feedAdapter.onBindViewHolder(holder, 1);
                break;
            case 4:
                feedAdapter.onBindViewHolder(holder, 2);
                break;
            default:
                throw new IllegalArgumentException("viewType");
        }
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, DiscoveryFeedHeaderAdapter<RecyclerView.ViewHolder, DiscoveryItem> discoveryFeedHeaderAdapter, int viewType) {
        switch (viewType) {
            case 1:
                return new DiscoveryDeviceViewHolder(inflater.inflate(R.layout.item_discovery_device, parent, false));
            case 2:
                // Uses the feed adapter's own view type for that card so it builds the holder its
                // binding expects.
                return feedAdapter.onCreateViewHolder(parent, feedAdapter.getItemViewType(0));
            case 3:
                return feedAdapter.onCreateViewHolder(parent, feedAdapter.getItemViewType(1));
            case 4:
                return feedAdapter.onCreateViewHolder(parent, feedAdapter.getItemViewType(2));
            default:
                throw new IllegalArgumentException("viewType");
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        if (feedAdapter != null) {
            // Forwards attachment so the feed adapter is attached to the same RecyclerView as this
            // one.
            feedAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (feedAdapter != null) {
            feedAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    private void bindDevice(DiscoveryDeviceViewHolder holder, int position) {
        // position indexes items directly; only type 1 entries carry a device.
        DiscoveryDevice info = items.get(position).device;
        holder.initDiscoveryDevice(info);
    }

    @Override
    public int getContentCount(DiscoveryFeedHeaderAdapter<RecyclerView.ViewHolder, DiscoveryItem> discoveryFeedHeaderAdapter) {
        return items.size();
    }

    @Override
    public int getContentViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getContentItemId(int position) {
        // Row id comes from DiscoveryItem.hashCode: the IP address hash for devices, the type
        // number for feed cards.
        return items.get(position).hashCode();
    }

    public void addDevice(DiscoveryDevice device) {
        addItem(DiscoveryItem.ofDevice(device));
    }

    public void addFirstFeedCard() {
        // Adds the row only if the feed adapter has a card at index 0; the second and third cards
        // likewise need more than one and more than two cards.
        if (feedAdapter != null && feedAdapter.getItemCount() > 0) {
            addItem(new DiscoveryItem(2));
        }
    }

    public void addSecondFeedCard() {
        if (feedAdapter != null && feedAdapter.getItemCount() > 1) {
            addItem(new DiscoveryItem(3));
        }
    }

    public void addThirdFeedCard() {
        if (feedAdapter != null && feedAdapter.getItemCount() > 2) {
            addItem(new DiscoveryItem(4));
        }
    }

    public void addItem(DiscoveryItem item) {
        // Appends without notifying the adapter.
        items.add(item);
    }
}
