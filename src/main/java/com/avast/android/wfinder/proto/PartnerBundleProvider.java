package com.avast.android.wfinder.proto;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.shepherd.ShepherdManager;

/**
 * Adds the partner id to the config bundle and rebuilds it when the id changes.
 */
public final class PartnerBundleProvider extends ShepherdBundleProvider implements PartnerIdListener {


    private String partnerId;

    @Override
    protected Bundle convertToBundle(Object o) {
        // The object must be a ShepherdManager, or the cast throws.
        return createBundle((ShepherdManager) o);
    }

    public PartnerBundleProvider() {
        // Registers itself so that later partner id changes trigger a refresh.
        PartnerIdManager.getInstance().addListener(this);
    }

    @Override
    protected Bundle createBundle(ShepherdManager shepherdManager) {
        final Bundle shepherdBundle = super.createBundle(shepherdManager);
        // The key is only added for a non-empty id.
        if(!TextUtils.isEmpty(partnerId)) {
            shepherdBundle.putString("partnerId", partnerId);
        }
        return shepherdBundle;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public void onPartnerIdChanged(String partnerId) {
        this.partnerId = partnerId;
        // Rebuilds the bundle with the current config so the new id is included.
        refresh(ConfigRegistry.getCurrent());
    }
}
