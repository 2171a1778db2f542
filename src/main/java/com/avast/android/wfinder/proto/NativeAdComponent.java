package com.avast.android.wfinder.proto;

/**
 * Adds no methods; exists so a component can be built and handed out as a NativeAdProvider.
 */
public interface NativeAdComponent extends NativeAdProvider{

    static final class NativeAdComponentFactory {
        /**
         * Builds a new component on every call; nothing is cached here.
         */
        static NativeAdComponent create(FeedComponent2 component) {
            return DaggerNativeAdComponent.builder()
                    .setAppComponent(component)
                    .build();
        }
    }
}
