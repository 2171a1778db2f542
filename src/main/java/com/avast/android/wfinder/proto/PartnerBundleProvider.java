/*
 * Extends the superclass's config bundle with the partner id stored in this provider. It registers
 * itself with PartnerIdManager when constructed, and each reported id is stored and followed by an
 * update call with the current ConfigRegistry.
 */
package com.avast.android.wfinder.proto;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.shepherd.configproviders.ShepherdBurgerConfigProvider;

/**
 * Adds the partner id to the Burger config bundle and rebuilds it when the id changes.
 */
public final class PartnerBundleProvider extends ShepherdBurgerConfigProvider implements PartnerIdListener {


    private String partnerId;

    @Override
    protected Bundle buildBundle(ShepherdManager o) {
        // createBundle calls the superclass's buildBundle directly, so this override does not
        // recurse into itself.
        return createBundle(o);
    }

    public PartnerBundleProvider() {
        PartnerIdManager.getInstance().addListener(this);
    }

    protected Bundle createBundle(ShepherdManager shepherdManager) {
        final Bundle shepherdBundle = super.buildBundle(shepherdManager);
        // A null or empty id leaves the bundle without a partnerId key.
        if(!TextUtils.isEmpty(partnerId)) {
            shepherdBundle.putString("partnerId", partnerId);
        }
        return shepherdBundle;
    }

    public int getPriority() {
        return 1;
    }

    @Override
    public void onPartnerIdChanged(String partnerId) {
        // The id is stored before update runs, so any bundle built during that call already
        // carries it.
        this.partnerId = partnerId;
        update(ConfigRegistry.getCurrent());
    }
}
