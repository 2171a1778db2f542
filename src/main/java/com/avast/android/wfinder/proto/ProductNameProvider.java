/*
 * Holds the current product name, which starts from a fixed default and is replaced by each value
 * passed to onPartnerIdChanged.
 */
package com.avast.android.wfinder.proto;

public class ProductNameProvider implements ProductNameSource, PartnerIdListener {

    private String productName = "avast";

    public ProductNameProvider() {
        PartnerIdManager.getInstance()
                        .addListener(this);
    }

    @Override
    public String getProductName() {
        // Registers itself with the PartnerIdManager instance again on each read, in addition to
        // the registration made in the constructor.
        PartnerIdManager.getInstance()
                        .addListener(this);

        return productName;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onPartnerIdChanged(String installId) {
        productName = installId;
    }

}
