/*
 * Injects the dependencies of a PartnerIdManager; PartnerComponentImpl is the implementation built
 * from AppModule2.
 */
package com.avast.android.wfinder.proto;

public interface PartnerComponent {
    void inject(PartnerIdManager partnerManager);
}
