/*
 * Binds each product of a grid card to a tile, in one of two ways. A product that names package
 * names is an app promotion: it launches the app if installed and otherwise opens its store page.
 * A product without package names is a native ad whose icon and title come from its ad wrapper.
 * Products naming the host app's own package are dropped when the adapter is built. Native ad
 * tiles either let a Facebook ad register the tile for interaction or, in overlay mode, open an
 * overlay view added to the window, and each click listener reports through the TrackingCard given
 * by the card.
 */
package com.avast.android.feed.cards.grid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.promo.AbstractAdOverlayView;
import com.avast.android.feed.cards.promo.AdMobOverlayView;
import com.avast.android.feed.cards.promo.FacebookOverlayView;
import com.avast.android.feed.cards.promo.PackageConstants;
import com.avast.android.feed.cards.promo.Product;
import com.avast.android.feed.cards.view.ViewDecorator;
import android.support.v4.content.ContextCompat;
import com.avast.android.wfinder.proto.PackageIntents;
import com.avast.android.wfinder.proto.PlayStoreHelper;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.Iterator;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private final Context context;
    private List<Product> products;
    /**
     * When true, tapping a native ad tile opens an overlay instead of the tile being registered
     * with the ad object.
     */
    private boolean overlayMode;
    private boolean grayscale;
    /**
     * The host app's package name, used to drop self-promotions and to build the store referrer.
     */
    private String packageName;
    private ViewDecorator viewDecorator;
    private TrackingCard trackingCard;

    ProductAdapter(Context context, ViewDecorator viewDecorator, TrackingCard trackingCard, List<Product> products, boolean overlayMode, boolean grayscale) {
        this.context = context;
        this.viewDecorator = viewDecorator;
        this.trackingCard = trackingCard;

        packageName = this.context.getApplicationContext().getPackageName();
        // Filters the caller's list in place through the iterator, so the card's own product list
        // loses these entries too. The test is a substring match on the whole package-name string,
        // so a product listing several packages is dropped if the host package appears anywhere in
        // it.
        for (Iterator<Product> iterator = products.iterator(); iterator.hasNext(); ) {
            Product p = iterator.next();
            if (p.getPackageNames() != null) {
                if (p.getPackageNames().contains(packageName)) {
                    iterator.remove();
                }
            }
        }

        this.products = products;
        this.overlayMode = overlayMode;
        this.grayscale = grayscale;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_part_grid_item_app, parent, false);
        return new ProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        // Package names decide the kind of tile: any non-null value, even an empty one, binds as
        // an app promotion, and null binds as a native ad.
        final Product product = products.get(position);

        if (product.getPackageNames() != null) {
            bindPackageProduct(holder, product);
        } else {
            bindNativeAd(holder, product);
        }
    }

    private void bindNativeAd(final ProductViewHolder holder, final Product product) {
        // A native ad product without an ad wrapper leaves the holder unchanged.
        if (product.getNativeAdWrapper() != null) {
            View.OnClickListener openOverlayListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackingCard.trackActionCalled("more_by_avast_ad_open_overlay_" + product.getAnalyticsId(), null);
                    showOverlay(holder, product);
                    // The flag is stored on the product and not on the holder, so it outlives this
                    // view and is checked again whenever the tile is rebound.
                    product.setOverlayShown(true);
                }
            };

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackingCard.trackActionCalled("more_by_avast_ad_clicked_" + product.getAnalyticsId(), null);
                }
            };

            // load ad icon
            viewDecorator.fillDrawableResource(context, product.getNativeAdWrapper().getIconUrl(), holder.vIcon, null, holder.vIcon.getWidth(), holder.vIcon.getHeight(), true, grayscale, product.getAnalyticsId());
            holder.vIcon.setContentDescription(product.getNativeAdWrapper().getTitle());
            holder.vLabel.setText(product.getNativeAdWrapper().getTitle());
            // The download badge marks ad tiles and package tiles hide it; holders are reused
            // across both kinds, so each bind has to set it.
            holder.vDownloadIcon.setVisibility(View.VISIBLE);

            if (overlayMode) {
                // In overlay mode the tile only opens the overlay, and the ad object is not
                // registered with this view.
                holder.itemView.findViewById(R.id.feed_menu_unit).setOnClickListener(openOverlayListener);
            } else {
                // register the item view with the Facebook native ad
                if (product.getNativeAdWrapper().getNativeAdObject() instanceof com.facebook.ads.NativeAd) {
                    ((com.facebook.ads.NativeAd) product.getNativeAdWrapper().getNativeAdObject()).registerViewForInteraction(holder.itemView.findViewById(R.id.feed_menu_unit));
                }

                // This listener only reports the click.
                holder.itemView.findViewById(R.id.feed_menu_unit).setOnClickListener(clickListener);
            }

            // Rebinding a product whose overlay was opened shows it again, adding a new overlay
            // window each time this tile is bound while the flag stays set.
            if (product.isOverlayShown()) {
                showOverlay(holder, product);
            }
        }
    }

    private void bindPackageProduct(final ProductViewHolder holder, final Product product) {
        if (product.getPackageNames() != null) {
            // The launch intent is looked up from the whole package-name string. A null result is
            // treated as not installed, which switches both the fallback icon and the click action
            // to the not-installed path.
            final Intent launchIntent = PackageIntents.getLaunchIntent(context.getPackageManager(), product.getPackageNames());

            // load icon
            if (!TextUtils.isEmpty(product.getIconUrl())) {
                // A remote icon URL takes precedence over the bundled drawables chosen by
                // getIconDrawable.
                viewDecorator.fillDrawableResource(context, product.getIconUrl(), holder.vIcon, null, holder.vIcon.getWidth(), holder.vIcon.getHeight(), true, grayscale, product.getAnalyticsId());
            } else {
                holder.vIcon.setImageDrawable(getIconDrawable(product.getPackageNames(), launchIntent));
            }

            if (!TextUtils.isEmpty(product.getContentDescription())) {
                holder.vIcon.setContentDescription(product.getContentDescription());
            }

            holder.vIcon.setContentDescription(product.getContentDescription());

            holder.vDownloadIcon.setVisibility(View.GONE);
            viewDecorator.decorateText(holder.vLabel, product.getLabel(), grayscale);

            // Without a launch intent a tap opens the store page for the first listed package;
            // with one, it starts the app. Each path reports its own action name, which includes
            // the package names.
            if (launchIntent == null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackingCard.trackActionCalled("more_by_avast_download_" + product.getPackageNames(), null);

                        Intent intent = buildDownloadIntent(product.getPackageNames(), packageName);
                        // NEW_TASK is set because context is a plain Context, and starting an
                        // activity from a non-Activity context requires this flag.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackingCard.trackActionCalled("more_by_avast_start_" + product.getPackageNames(), null);
                        context.startActivity(launchIntent);
                    }
                });
            }
        }
    }

    /**
     * Inflates the overlay that matches the ad's type, hands it the decorator, tracking card and
     * product, then adds it to the window.
     */
    private void showOverlay(final ProductViewHolder holder, Product product) {

        // Only Facebook and AdMob NativeAd instances get an overlay; any other ad type shows nothing.
        Object nativeAd = product.getNativeAdWrapper().getNativeAdObject();
        AbstractAdOverlayView overlay = null;

        if (nativeAd instanceof com.facebook.ads.NativeAd) {
            // Inflated without a parent because the view is added directly to the WindowManager
            // and not to the tile's hierarchy.
            overlay = (FacebookOverlayView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.feed_view_facebook_overlay, null);

        } else if (nativeAd instanceof NativeAd) {
            overlay = (AdMobOverlayView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.feed_view_admob_overlay, null);
        }

        if (overlay != null) {
            overlay.setViewDecorator(viewDecorator);
            overlay.setTrackingCard(trackingCard);
            overlay.setProduct(product);

            // The tile's context has to be an Activity because its window supplies the visible
            // frame for the overlay padding; any other context fails this cast.
            attachOverlayToWindow(overlay, (Activity) holder.itemView.getContext());
        }
    }

    /**
     * Picks a bundled icon. The installed variant is keyed by the launch intent's package, and the
     * not-installed variant by the first comma-separated package, so "a,b" selects by "a". An
     * unlisted package in either branch falls back to the drawable of that branch's first case.
     */
    private Drawable getIconDrawable(final String packageName, final Intent launchIntent) {
        int iconResId;

        if (launchIntent != null) {
            switch (launchIntent.getPackage()) {
                case "com.avast.android.mobilesecurity":
                    iconResId = R.drawable.feed_btn_menu_ams;
                    break;
                case "com.avast.android.applocker":
                    iconResId = R.drawable.feed_btn_menu_applocker;
                    break;
                case "com.avast.android.batterysaver":
                    iconResId = R.drawable.feed_btn_menu_battery;
                    break;
                case "com.avast.android.cleaner":
                    iconResId = R.drawable.feed_btn_menu_cleanup;
                    break;
                case "com.avast.android.passwordmanager":
                    iconResId = R.drawable.feed_btn_menu_passwords;
                    break;
                case "com.avast.android.at_play":
                    iconResId = R.drawable.feed_btn_menu_atheft;
                    break;
                case "com.avast.android.wfinder":
                    iconResId = R.drawable.feed_btn_menu_wifi_finder;
                    break;
                case "com.avast.android.vpn":
                    iconResId = R.drawable.feed_btn_menu_vpn;
                    break;
                default:
                    iconResId = R.drawable.feed_btn_menu_ams;
                    break;
            }

        } else {

            String firstPackage = packageName.split(",")[0];

            switch (firstPackage) {
                case "com.avast.android.mobilesecurity":
                    iconResId = R.drawable.feed_btn_menu_ams_not_installed;
                    break;
                case "com.avast.android.applocker":
                    iconResId = R.drawable.feed_btn_menu_applocker_not_installed;
                    break;
                case "com.avast.android.batterysaver":
                    iconResId = R.drawable.feed_btn_menu_battery_not_installed;
                    break;
                case "com.avast.android.cleaner":
                    iconResId = R.drawable.feed_btn_menu_cleanup_not_installed;
                    break;
                case "com.avast.android.passwordmanager":
                    iconResId = R.drawable.feed_btn_menu_passwords_not_installed;
                    break;
                case "com.avast.android.at_play":
                    iconResId = R.drawable.feed_btn_menu_atheft_not_installed;
                    break;
                case "com.avast.android.wfinder":
                    iconResId = R.drawable.feed_btn_menu_wifi_finder_not_installed;
                    break;
                case "com.avast.android.vpn":
                    iconResId = R.drawable.feed_btn_menu_vpn_not_installed;
                    break;
                default:
                    iconResId = R.drawable.feed_btn_menu_ams_not_installed;
                    break;
            }
        }
        return ContextCompat.getDrawable(context, iconResId);
    }

    @Override
    public int getItemCount() {
        // Counts only the products left after the constructor's filtering.
        return products.size();
    }

    /**
     * Holds the tile's icon, label and download badge from the grid item layout.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        private final ImageView vIcon;
        private final ImageView vDownloadIcon;
        private final TextView vLabel;

        ProductViewHolder(View v) {
            super(v);
            vIcon = (ImageView) v.findViewById(R.id.grid_item_icon);
            vLabel = (TextView) v.findViewById(R.id.grid_item_label);
            vDownloadIcon = (ImageView) v.findViewById(R.id.grid_item_download_icon);
        }
    }

    /**
     * Adds the overlay through the WindowManager of the overlay's own context as a full-screen
     * sub-window laid out in screen coordinates.
     */
    private void attachOverlayToWindow(final View overlay, Activity activity) {
        WindowManager manager = ((WindowManager) overlay.getContext()
                .getSystemService(Context.WINDOW_SERVICE));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.FIRST_SUB_WINDOW);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        Rect rectangle = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // FLAG_LAYOUT_IN_SCREEN lets the window start at the top of the screen, so padding by the
        // visible frame's top keeps the overlay content below the area the frame excludes.
        overlay.setPadding(0, rectangle.top, 0, 0);

        // RGBA_8888 gives the window an alpha channel, so transparent parts of the overlay show
        // what lies beneath.
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        manager.addView(overlay, params);
    }

    private Intent buildDownloadIntent(String packageName, String applicationId) {
        // Only the first entry of a comma-separated list is sent to the store, so "a,b" opens the
        // page for "a", with a referrer built from the host app's id.
        String selectedPackage = packageName.split(",")[0];
        String referrer = PackageConstants.getXpromoReferrer(applicationId);

        return PlayStoreHelper.getPlayStoreIntent(selectedPackage, referrer);
    }

}
