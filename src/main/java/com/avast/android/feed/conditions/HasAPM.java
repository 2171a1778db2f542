/*
 * Only overrides getPackage; the installed check and its comparison with the configured value are
 * inherited from HasAvastAppCondition.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.cards.promo.PackageConstants;

/**
 * Passes when the password manager app (PASSWORD_MANAGER_PACKAGE) is installed, or when it is not and the value is false.
 */
public class HasAPM extends HasAvastAppCondition {

    @Override
    protected String getPackage() {
        return PackageConstants.PASSWORD_MANAGER_PACKAGE;
    }
}
