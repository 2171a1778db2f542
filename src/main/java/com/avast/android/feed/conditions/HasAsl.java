/*
 * Supplies SECURELINE_PACKAGE as the package name for the inherited app condition; the parent
 * class does all evaluation.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.cards.promo.PackageConstants;

/**
 * Passes when the VPN app (SECURELINE_PACKAGE) is installed, or when it is not and the value is false.
 */
public class HasAsl extends HasAvastAppCondition {

    @Override
    protected String getPackage() {
        return PackageConstants.SECURELINE_PACKAGE;
    }
}
