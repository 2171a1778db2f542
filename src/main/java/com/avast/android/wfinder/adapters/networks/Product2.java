/*
 * Describes one app tile. A builder collects package names, string and drawable resource ids and a
 * store URI, and build checks that each one is set. The finished object turns those ids into
 * display values through the context's Resources. The mutable installed flag chooses between the
 * installed and not-installed icon, text color and accessibility wording, so it must be set before
 * the tile is bound for the tile to look right.
 */
package com.avast.android.wfinder.adapters.networks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.CompatColors;

import java.util.HashSet;
import java.util.Set;

/**
 * Represents an Avast! product which will be presented in a grid with other avast! apps.
 * <p/>
 * A product must have {@code package name}, {@code app name}, {@code app description},
 * {@code icon when installed}, {@code an icon when not installed}, and the {@code uri of the
 * Google Play} where the product can be downloaded from.
 * <p/>
 * Every field should be defined.
 */
public class Product2 {
    /**
     * Kept instead of the context; every getter that returns text, a color or a drawable resolves
     * it through these resources at call time.
     */
    private final Resources resources;
    private final Set<String> packageNames;
    private final int nameResId;
    private final int descriptionResId;
    private final int installedIconResId;
    private final int notInstalledIconResId;
    private final Uri playUri;

    /**
     * Defaults to false, so a new product shows the not-installed icon, color and install wording
     * until setInstalled(true) is called.
     */
    private boolean installed;

    private Product2(Context context, ProductBuilder builder) {
        resources = context.getResources();
        packageNames = builder.packageNames;
        nameResId = builder.nameResId;
        descriptionResId = builder.descriptionResId;
        installedIconResId = builder.installedIconResId;
        notInstalledIconResId = builder.notInstalledIconResId;
        playUri = builder.playUri;
    }

    public Set<String> getPackageNames() {
        // Returns a fresh copy, so callers cannot change the product's own set.
        return new HashSet<String>(packageNames);
    }

    public String getDescription() {
        return resources.getString(descriptionResId);
    }

    public int getTextColor() {
        return CompatColors.getCompatColor(resources, installed ?
                R.color.text_description_featured_apps :
                R.color.text_description_featured_apps_not_installed);
    }

    public String getContentDescription() {
        String name = resources.getString(nameResId);
        // The product name is put into the icon description template, then the run or install
        // string is appended with no separator between the two.
        String contentDesc = resources.getString(R.string.a11y_promo_desc_product_icon, name);
        return installed ? contentDesc + resources.getString(R.string.a11y_promo_desc_run) :
                contentDesc + resources.getString(R.string.a11y_promo_desc_install);
    }

    public Drawable getIcon() {
        return CompatColors.getCompatDrawable(resources, installed ? installedIconResId : notInstalledIconResId);
    }

    public Uri getPlayUri() {
        return playUri;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    /**
     * Starts with an empty package-name set and every id at 0; build treats an id of 0 and a null
     * URI as not set.
     */
    public static class ProductBuilder {
        private final Context context;
        private Set<String> packageNames;
        private int nameResId;
        private int descriptionResId;
        private int installedIconResId;
        private int notInstalledIconResId;
        private Uri playUri;

        public ProductBuilder(Context context) {
            this.context = context;
            this.packageNames = new HashSet<String>();
        }

        public ProductBuilder addPackageName(String packageName) {
            // Duplicates collapse because the names are held in a set; adding the same name twice
            // still counts as one.
            this.packageNames.add(packageName);
            return this;
        }

        public ProductBuilder setNameResId(int nameResId) {
            this.nameResId = nameResId;
            return this;
        }

        public ProductBuilder setDescriptionResId(int descriptionResId) {
            this.descriptionResId = descriptionResId;
            return this;
        }

        public ProductBuilder setInstalledIconResId(int installedIconResId) {
            this.installedIconResId = installedIconResId;
            return this;
        }

        public ProductBuilder setNotInstalledIconResId(int notInstalledIconResId) {
            this.notInstalledIconResId = notInstalledIconResId;
            return this;
        }

        public ProductBuilder setPlayUri(Uri playUri) {
            this.playUri = playUri;
            return this;
        }

        /**
         * Build new {@link Product2}.
         * Throws {@link IllegalArgumentException} if {@code packageNames}, {@code nameResId}, {@code descriptionResId}
         * {@code installedIconResId}, {@code notInstalledIconResId}, or {@code playUri} is not
         * defined.
         *
         * @return new {@link Product2}.
         */
        public Product2 build() {
            // The product is created before validation, and the checks read its copied fields.
            // They run in this order and only the first missing value is reported: a builder with
            // a package name but no name id fails with the name message, even if the description
            // is missing too.
            Product2 product = new Product2(context, this);
            if (product.packageNames == null || product.packageNames.isEmpty()) {
                throw new IllegalArgumentException("Product package name must be defined.");
            } else if (product.nameResId == 0) {
                throw new IllegalArgumentException("Product name must be defined.");
            } else if (product.descriptionResId == 0) {
                throw new IllegalArgumentException("Product description must be defined.");
            } else if (product.installedIconResId == 0) {
                throw new IllegalArgumentException("Installed product icon must be defined.");
            } else if (product.notInstalledIconResId == 0) {
                throw new IllegalArgumentException("Not installed product icon must be defined.");
            } else if (product.playUri == null) {
                throw new IllegalArgumentException("Google play uri must be defined.");
            }
            return product;
        }
    }
}
