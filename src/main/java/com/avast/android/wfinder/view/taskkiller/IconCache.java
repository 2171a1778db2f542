/*
 * Looks up application icons by package name through the PackageManager and keeps each one it
 * loads in an in-memory map, so later lookups for that package return the same instance. Unknown
 * packages get one placeholder drawable, loaded in the constructor.
 */
package com.avast.android.wfinder.view.taskkiller;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.avast.android.dagger.Application;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ArrayMap;

public class IconCache {
    private final ArrayMap<String, Drawable> cache = new ArrayMap<>();
    private final PackageManager packageManager;
    private final Drawable placeholderIcon;

    public IconCache(@Application Context context) {
        packageManager = context.getPackageManager();

        // The theme-aware getDrawable overload exists from Lollipop; older releases use the
        // deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            placeholderIcon = context.getResources().getDrawable(R.drawable.ic_placeholder_app,
                    context.getTheme());
        } else {
            //noinspection deprecation
            placeholderIcon = context.getResources().getDrawable(R.drawable.ic_placeholder_app);
        }
    }

    public Drawable getAppIcon(String packageName) {
        Drawable icon;

        if (cache.containsKey(packageName)) {
            icon = cache.get(packageName);
        } else {
            try {
                icon = packageManager.getApplicationIcon(packageName);
                icon.setAlpha(255);
                cache.put(packageName, icon);
            } catch (PackageManager.NameNotFoundException ex) {
                Logger.warn("Can't get icon drawable for application: " + packageName);
                // The placeholder is not cached, so a later call for the same package queries the
                // PackageManager again.
                icon = placeholderIcon;
            }
        }

        return icon;
    }
}
