/*
 * Only overrides getPackage, so the comparison with the configured value is inherited from
 * HasAvastAppCondition.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.cards.promo.PackageConstants;

/**
 * Passes when the app locker app (APPLOCKER_PACKAGE) is installed, or when it is not and the value is false.
 */
public class HasAAP extends HasAvastAppCondition {

    @Override
    protected String getPackage() {
        return PackageConstants.APPLOCKER_PACKAGE;
    }
}
