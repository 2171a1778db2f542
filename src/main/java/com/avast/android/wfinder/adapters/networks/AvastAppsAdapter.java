/*
 * Shows a grid of product tiles in a RecyclerView. setProducts copies a list into the adapter and
 * refreshes it, and onCreateViewHolder inflates the same layout for every row. onBindViewHolder
 * then fills the icon, accessibility text, description and text color from the Product2 at that
 * position. A click on a row goes to whichever ProductClickListener is set when the click happens.
 */
package com.avast.android.wfinder.adapters.networks;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter binding {@link Product2} to a corresponding {@link ViewHolder}.
 */
public class AvastAppsAdapter extends RecyclerView.Adapter<AvastAppsAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the caller's list; setProducts replaces its contents, so later
     * changes to the caller's list do not reach the adapter.
     */
    private final List<Product2> products = new ArrayList<>();
    private LayoutInflater inflater;
    private ProductClickListener listener;

    public AvastAppsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // We don't have different types of card.
        View view = inflater.inflate(R.layout.grid_item_avast_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Product2 product = products.get(position);
        // A new click listener is set on every bind so the captured product matches the position
        // just bound, because recycled rows are rebound to other items.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the click happens, so a listener set after
                // binding still gets clicks; with none set, the click is ignored.
                if (listener != null)
                    listener.onProductClicked(product);
            }
        });

        holder.vIco.setImageDrawable(product.getIcon());
        holder.vIco.setContentDescription(product.getContentDescription());
        holder.vDescription.setText(product.getDescription());
        holder.vDescription.setTextColor(product.getTextColor());
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setProducts(List<Product2> products) {
        this.products.clear();
        // A null list leaves the adapter empty instead of failing.
        if (products != null) {
            this.products.addAll(products);
        }
        notifyDataSetChanged();
    }

    public void setListener(ProductClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.grid_item_img)
        ImageView vIco;

        @Bind(R.id.grid_item_description)
        TextView vDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ProductClickListener {

        public void onProductClicked(Product2 product);

    }
}
