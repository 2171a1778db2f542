/*
 * Callback for partner ID changes. A priority of 1 makes the manager skip delivering the default
 * ID.
 */
package com.avast.android.wfinder.proto;

public interface PartnerIdListener {
    void onPartnerIdChanged(String partnerId);

    int getPriority();
}
