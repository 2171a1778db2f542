/*
 * Component interface for the product name source, with a factory that builds
 * DaggerProductComponent from a FeedComponent2.
 */
package com.avast.android.wfinder.proto;

public interface ProductComponent extends AdConfigSource {

    public final static class ProductComponentFactory {
        /**
         * The builder requires the app module and supplies a default ProductNameModule.
         */
        static ProductComponent createComponent(FeedComponent2 componentProvider) {
            return DaggerProductComponent.builder()
                                         .setAppModule(componentProvider)
                                         .build();
        }
    }

}
