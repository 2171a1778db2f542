/*
 * Shows a two-column grid of promoted apps, each marked installed or not. The constructor binds
 * the grid and builds a fixed, ordered list of six products. It checks each product against the
 * installed packages, then gives the list to an apps adapter it creates. Clicks come back from the
 * adapter through onProductClicked, which passes them on to an optional listener. To update the
 * grid after installs change, callers can run checkInstalledProducts again and then
 * refreshAdapter.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.networks.AvastAppsAdapter;
import com.avast.android.wfinder.adapters.networks.Product2;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.proto.BaseViewHolder;
import com.avast.android.wfinder.proto.PackageUtils;
import com.avast.android.wfinder.proto.StoreLinks;

import java.util.ArrayList;

public class PromoAvastAppsViewHolder extends BaseViewHolder implements AvastAppsAdapter.ProductClickListener {

    /**
     * Two columns, so the six products fill three rows.
     */
    private final static int PROMO_GRID_COLUMNS_PHONE = 2;

    private Context mContext;

    @Bind(R.id.promo_apps_grid)
    RecyclerView mGridView;

    /**
     * Listener from outside, set through setProductClickedListener. It stays null until then, and
     * clicks are dropped while it is null.
     */
    private AvastAppsAdapter.ProductClickListener mOnProductClickedListener;

    private ArrayList<Product2> mPromotedProducts;
    private AvastAppsAdapter mAvastAppsAdapter;

    public PromoAvastAppsViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        mContext = itemView.getContext();

        // The order matters: the products must exist before their install state is checked, and
        // both steps must finish before inflateProductItems gives the list to the adapter.
        initProducts();
        checkInstalledProducts();

        inflateProductItems();
    }

    private void inflateProductItems() {
        mAvastAppsAdapter = new AvastAppsAdapter(mContext);
        // The holder registers itself, so every adapter click passes through onProductClicked
        // before it reaches mOnProductClickedListener.
        mAvastAppsAdapter.setListener(this);
        mGridView.setAdapter(mAvastAppsAdapter);
        GridLayoutManager glm = new GridLayoutManager(mContext, PROMO_GRID_COLUMNS_PHONE);
        mGridView.setLayoutManager(glm);
        mGridView.setHasFixedSize(true);

        // The adapter receives the product list only here; refreshAdapter just notifies the
        // adapter and does not pass the list again.
        mAvastAppsAdapter.setProducts(mPromotedProducts);
    }

    /**
     * Initializes products list in desired order.
     */
    private void initProducts() {
        // Each call replaces the list with six new entries, appended one after another in the
        // order below.
        mPromotedProducts = new ArrayList<>();

        // The first entry takes its package name and name resource from the SuiteProduct constant.
        // The other entries use package strings and string resources directly.
        mPromotedProducts.add(
                new Product2.ProductBuilder(mContext)
                        .addPackageName(SuiteProduct.MOBILE_SECURITY.getPackageName())
                        .setNameResId(SuiteProduct.MOBILE_SECURITY.getNameRsId())
                        .setDescriptionResId(R.string.app_title_mobile_security)
                        .setInstalledIconResId(R.drawable.btn_menu_ams)
                        .setNotInstalledIconResId(R.drawable.btn_menu_ams_not_installed)
                        .setPlayUri(StoreLinks.mobileSecurityXtabP2Uri)
                        .build());

        mPromotedProducts.add(
                new Product2.ProductBuilder(mContext)
                        .addPackageName("com.avast.android.cleaner")
                        .setNameResId(R.string.promo_avast_product_cleanup)
                        .setDescriptionResId(R.string.promo_clean_storage)
                        .setInstalledIconResId(R.drawable.btn_menu_cleanup)
                        .setNotInstalledIconResId(R.drawable.btn_menu_cleanup_not_installed)
                        .setPlayUri(StoreLinks.cleanerXtabP2Uri)
                        .build());

        mPromotedProducts.add(
                new Product2.ProductBuilder(mContext)
                        .addPackageName("com.avast.android.batterysaver")
                        .setNameResId(R.string.promo_avast_product_battery_saver)
                        .setDescriptionResId(R.string.promo_save_battery)
                        .setInstalledIconResId(R.drawable.btn_menu_battery)
                        .setNotInstalledIconResId(R.drawable.btn_menu_battery_not_installed)
                        .setPlayUri(StoreLinks.batterySaverXtabP2Uri)
                        .build());

        mPromotedProducts.add(
                new Product2.ProductBuilder(mContext)
                        .addPackageName("com.avast.android.vpn")
                        .setNameResId(R.string.promo_avast_product_secureline)
                        .setDescriptionResId(R.string.promo_secure_connection)
                        .setInstalledIconResId(R.drawable.btn_menu_vpn)
                        .setNotInstalledIconResId(R.drawable.btn_menu_vpn_not_installed)
                        .setPlayUri(StoreLinks.vpnXtabP2Uri)
                        .build());

        // This entry has two package names; isProductInstalled counts it as installed when either
        // one is present.
        mPromotedProducts.add(new Product2.ProductBuilder(mContext)
                .addPackageName("com.avast.android.at_play")
                .addPackageName("com.avast.android.antitheft")
                .setNameResId(R.string.promo_avast_product_anti_theft)
                .setDescriptionResId(R.string.promo_find_lost_phone)
                .setInstalledIconResId(R.drawable.btn_menu_atheft)
                .setNotInstalledIconResId(R.drawable.btn_menu_atheft_not_installed)
                .setPlayUri(StoreLinks.atPlayXtabP1Uri)
                .build());

        mPromotedProducts.add(
                new Product2.ProductBuilder(mContext)
                        .addPackageName("com.avast.android.passwordmanager")
                        .setNameResId(R.string.promo_avast_product_password_manager)
                        .setDescriptionResId(R.string.promo_manage_passwords)
                        .setInstalledIconResId(R.drawable.btn_menu_passwords)
                        .setNotInstalledIconResId(R.drawable.btn_menu_passwords_not_installed)
                        .setPlayUri(StoreLinks.passwordManagerXtabP2Uri)
                        .build());
    }

    /**
     * Check which products are installed and which not.
     */
    public void checkInstalledProducts() {
        // Overwrites the installed flag of each product, so calling this again after an app is
        // installed or removed updates the state. Call refreshAdapter afterwards to redraw the
        // grid.
        for (Product2 product : mPromotedProducts) {
            product.setInstalled(isProductInstalled(product));
        }
    }

    /**
     * Returns whether given product is available on device or not.
     *
     * @param product to be checked
     * @return true if product is installed, false otherwise
     */
    private boolean isProductInstalled(Product2 product) {
        // Starts as false, so a product with no package names counts as not installed.
        boolean installed = false;

        for (String packageName : product.getPackageNames()) {
            // ORs the results without stopping early, so every package is checked and one
            // installed package is enough. Example: if only the second package of the two-package
            // entry is installed, the result is false | true = true.
            installed |= PackageUtils.isAppInstalled(mContext, packageName);
        }

        return installed;
    }

    @Override
    public void onProductClicked(Product2 product) {
        // The null check lets clicks arrive safely before any listener has been registered.
        if (mOnProductClickedListener != null) {
            mOnProductClickedListener.onProductClicked(product);
        }
    }

    /**
     * Registers products list click listener.
     *
     * @param listener class that will be notified about products clicks
     */
    public void setProductClickedListener(AvastAppsAdapter.ProductClickListener listener) {
        mOnProductClickedListener = listener;
    }

    public void refreshAdapter() {
        // Redraws the whole grid from the adapter's current data; it does not check installations
        // again by itself.
        mAvastAppsAdapter.notifyDataSetChanged();
    }
}
