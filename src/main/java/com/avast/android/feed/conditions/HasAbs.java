/*
 * Supplies BATTERY_SAVER_PACKAGE as the package name that the inherited app condition looks up; no
 * evaluation logic lives here.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.cards.promo.PackageConstants;

/**
 * Passes when the battery saver app (BATTERY_SAVER_PACKAGE) is installed, or when it is not and the value is false.
 */
public class HasAbs extends HasAvastAppCondition {

    @Override
    protected String getPackage() {
        return PackageConstants.BATTERY_SAVER_PACKAGE;
    }
}
