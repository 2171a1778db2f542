/*
 * Fills FeedLoader's four package-private fields, feedSettings, context, feedConfig and
 * clientSettings, from providers. FeedLoader reads clientSettings in its constructor right after
 * it requests injection, and reads feedConfig in downloadFeed, so both must be set by those
 * points. Each provider is asked once per injectMembers call.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.feed.FeedConfig;

public final class FeedLoaderMembersInjector implements MembersInjector<FeedLoader> {
  private final Provider2<CompanionPackageProvider> settingsProvider;

  private final Provider2<Context> contextProvider;

  private final Provider2<FeedConfig> configProvider;

  private final Provider2<ProductComponentProvider> clientSettingsProvider;

  public FeedLoaderMembersInjector(Provider2<CompanionPackageProvider> settingsProvider,
      Provider2<Context> contextProvider, Provider2<FeedConfig> configProvider,
      Provider2<ProductComponentProvider> clientSettingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert clientSettingsProvider != null;
    this.clientSettingsProvider = clientSettingsProvider;
  }

  public static MembersInjector<FeedLoader> create(
      Provider2<CompanionPackageProvider> settingsProvider, Provider2<Context> contextProvider,
      Provider2<FeedConfig> configProvider,
      Provider2<ProductComponentProvider> clientSettingsProvider) {
    return new FeedLoaderMembersInjector(settingsProvider, contextProvider, configProvider, clientSettingsProvider);
  }

  @Override
  public void injectMembers(FeedLoader instance) {
    // A null instance is rejected before any provider is asked, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in the order of the constructor parameters. Values are not
    // null-checked here, so a null from a provider is stored as it is.
    instance.feedSettings = settingsProvider.get();
    instance.context = contextProvider.get();
    instance.feedConfig = configProvider.get();
    instance.clientSettings = clientSettingsProvider.get();
  }
}
