/*
 * Lists installed packages whose name starts with a fixed prefix and that have a version name, and
 * keeps the list until a caller asks for a refresh.
 */
package com.avast.android.wfinder.proto;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PackageManagerCompanionPackageProvider implements CompanionPackageProvider {

    private final PackageManager packageManager;
    /**
     * null both before the first load and after a load that matched nothing; in the second case
     * every call reads the package manager again.
     */
    private List<CompanionPackage> cachedPackages;

    public PackageManagerCompanionPackageProvider(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public List<CompanionPackage> getCompanionPackages(boolean invalidateCache) {
        // With invalidateCache true, the installed package list is always re-read.
        if (cachedPackages == null || invalidateCache) {
            loadCompanionPackages();
        }

        return cachedPackages;
    }

    @SuppressWarnings("ConstantConditions")
    private List<CompanionPackage> loadCompanionPackages() {
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES);

        // Created only on the first match, so a scan with no matches leaves it null and callers
        // receive null rather than an empty list.
        List<CompanionPackage> companionPackages = null;

        for (PackageInfo packageInfo : installedPackages) {
            // Packages with an empty name or version name are skipped even when the prefix would
            // match.
            if (!TextUtils.isEmpty(packageInfo.packageName)
                    && !TextUtils.isEmpty(packageInfo.versionName)
                    && (packageInfo.packageName.startsWith("com.avast"))) {
                if (companionPackages == null) {
                    companionPackages = new ArrayList<>();
                }

                companionPackages.add(new CompanionPackage(packageInfo.packageName, packageInfo.versionName, packageInfo.versionCode));
            }
        }

        cachedPackages = companionPackages;

        return cachedPackages;
    }

}
