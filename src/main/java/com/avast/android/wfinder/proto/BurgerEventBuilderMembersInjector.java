/*
 * Fills the injected fields of a BurgerEvent.Builder: extraMetadata from a metadata-list provider
 * and config from a BurgerConfig provider, both read again on each injection. BurgerComponent
 * creates it with its metadata and config providers and runs it when a builder is constructed.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public final class BurgerEventBuilderMembersInjector implements MembersInjector {
    private final Provider2<List<WFinderProtos2.Metadata>> extraMetadataProvider;
    private final Provider2<BurgerConfig> configProvider;

    public BurgerEventBuilderMembersInjector(Provider2<List<WFinderProtos2.Metadata>> extraMetadataProvider, Provider2<BurgerConfig> configProvider) {
        assert extraMetadataProvider != null;
        this.extraMetadataProvider = extraMetadataProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static MembersInjector<BurgerEvent.Builder> create(Provider2<List<WFinderProtos2.Metadata>> extraMetadataProvider, Provider2<BurgerConfig> configProvider) {
        return new BurgerEventBuilderMembersInjector(extraMetadataProvider, configProvider);
    }

    @Override
    public void injectMembers(Object o) {
        injectMembers((BurgerEvent.Builder) o);
    }

    public void injectMembers(BurgerEvent.Builder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.extraMetadata = this.extraMetadataProvider.get();
            instance.config = this.configProvider.get();
        }
    }
}
