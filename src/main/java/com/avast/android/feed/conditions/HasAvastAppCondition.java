/*
 * Abstract card condition that checks whether the package named by the subclass's getPackage
 * appears in the companion package list from the injected provider. It passes when that presence
 * matches the JSON "value" expectation, which defaults to installed.
 */
package com.avast.android.feed.conditions;

import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.CompanionPackage;
import com.avast.android.wfinder.proto.CompanionPackageProvider;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class HasAvastAppCondition implements CardCondition {

    protected CompanionPackageProvider mAvastAppsProvider;
    @SerializedName("value")
    protected boolean mExpectedInstalled = true;

    protected HasAvastAppCondition() {
        // When no AdComponentProvider instance exists, the provider field stays unset and evaluate
        // needs it assigned by other means.
        if (AdComponentProvider.getInstance() != null) {
            AdComponentProvider.getInstance().inject(this);
        }
    }

    @Override
    public boolean evaluate(String cardId) {
        final String packageName = getPackage();
        // The search uses exact package-name equality. A null list counts as the package being
        // absent, so with value false the condition passes.
        final List<CompanionPackage> avastPackages = mAvastAppsProvider.getCompanionPackages(true);
        if (avastPackages != null) {
            for (final CompanionPackage app : avastPackages) {
                if (app.getPackageName().equals(packageName)) {
                    //as app is installed, return what value is expected
                    return mExpectedInstalled == true;
                }
            }
        }

        //app not installed - passed only if it is expected not to be installed
        return mExpectedInstalled != true;
    }

    @Override
    public boolean isLate() {
        return false;
    }

    protected abstract String getPackage();
}
