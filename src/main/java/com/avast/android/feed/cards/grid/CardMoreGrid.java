/*
 * Shows a card of product tiles in a RecyclerView grid by handing its product list to a
 * ProductAdapter, with the column count taken from JSON or a resource. Products without package
 * names count as ad units. getAdUnits collects them lazily and once, and that list drives
 * isAdvertisement, cache loading and the AdChoices logo. Analytics set on the card are passed on
 * to each product.
 */
package com.avast.android.feed.cards.grid;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.avast.android.feed.AdSource;
import com.avast.android.feed.R;
import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.nativead.CardNativeAdDecorator;
import com.avast.android.feed.cards.promo.Product;
import com.avast.android.wfinder.proto.FeedConfig2;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardMoreGrid extends AbstractJsonCard implements AdCard, TrackingCard {

    /**
     * Deserialized from the card JSON. When it is null nothing is bound, no ad units exist and
     * setAnalytics skips the products.
     */
    @SerializedName("products")
    protected List<Product> mProducts;

    @SerializedName("columnCount")
    protected int mColumnCount = 1;

    @SerializedName("showOverlay")
    protected boolean mShowOverlay;

    private List<AdSource> adUnits;

    @Override
    public void injectContent(FeedItemViewHolder holder, boolean grayscale, Activity activity) {
        if (mProducts != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ProductAdapter adapter = new ProductAdapter(mContext, mViewDecorator, this, mProducts, mShowOverlay, grayscale);
            viewHolder.vGridView.setAdapter(adapter);

            // A column count of 0 falls back to the integer resource.
            int columnCount = mColumnCount != 0 ? mColumnCount : mContext.getResources().getInteger(R.integer.feed_card_grid_columns);
            viewHolder.vGridView.setLayoutManager(new GridLayoutManager(mContext, columnCount));
            viewHolder.vGridView.setHasFixedSize(true);

            // AdChoices logo
            if (!mShowOverlay && getAdUnits().size() > 0) {
                // Only the first ad unit supplies the AdChoices logo and link, and only outside
                // overlay mode. For example, products [one with package names, one without] give a
                // single ad unit, and that unit's logo is shown.
                final AdSource adUnit = getAdUnits().get(0);
                CardNativeAdDecorator.decorateAdChoices(viewHolder.vAdChoicesLogo, adUnit.getAdChoicesLogoUrl(),
                        adUnit.getAdChoicesClickUrl());
                mViewDecorator.fillDrawableResource(mContext, adUnit.getAdChoicesLogoUrl(), viewHolder.vAdChoicesLogo, null, 0, 0, false, false, getAnalyticsId());
            }
        }
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void onDetermineLayout() {
        // Keeps a layout that is already set and only supplies the grid layout as a default.
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_grid;
        }
    }

    @Override
    public List<AdSource> getAdUnits() {
        // The first call builds and stores the list and later calls return that same list, so
        // later changes to the products are not reflected in it.
        return adUnits != null ? adUnits : buildAdUnits();
    }

    private List<AdSource> buildAdUnits() {
        adUnits = new ArrayList<>();

        if (mProducts != null) {
            for (Product product : mProducts) {
                // TextUtils.isEmpty treats null and an empty string alike, so both make the
                // product an ad unit, while products that name packages are app promotions.
                if (TextUtils.isEmpty(product.getPackageNames())) {
                    adUnits.add(product);
                }
            }
        }

        return adUnits;
    }

    @Override
    public boolean isAdvertisement() {
        return getAdUnits().size() > 0;
    }

    @Override
    public void setAnalytics(FeedConfig2 analytics) {
        super.setAnalytics(analytics);

        if (mProducts != null) {
            for (Product product : mProducts) {
                product.setAnalytics(analytics);
            }
        }
    }

    @Override
    public boolean loadAdsFromCache(NativeAdCache adCache) {
        // Stops at the first unit that fails and returns false, although the units before it have
        // already been loaded. With no ad units the result is true.
        for (AdSource adUnit : getAdUnits()) {
            if (!adUnit.loadAdFromCache(adCache)) {
                return false;
            }
        }
        return true;
    }

    public static class ViewHolder extends FeedItemViewHolder {

        RecyclerView vGridView;
        ImageView vAdChoicesLogo;

        public ViewHolder(View v) {
            super(v);
            vGridView = (RecyclerView) v.findViewById(R.id.grid);
            vAdChoicesLogo = (ImageView) v.findViewById(R.id.ad_choice_logo);
        }
    }
}
