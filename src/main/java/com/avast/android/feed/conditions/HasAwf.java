/*
 * Supplies WIFI_FINDER_PACKAGE as the package name that the inherited app condition looks up; the
 * parent class does all evaluation.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.cards.promo.PackageConstants;

/**
 * Passes when the Wi-Fi hotspot finder app (WIFI_FINDER_PACKAGE) is installed, or when it is not and the value is false.
 */
public class HasAwf extends HasAvastAppCondition {

    @Override
    protected String getPackage() {
        return PackageConstants.WIFI_FINDER_PACKAGE;
    }
}
