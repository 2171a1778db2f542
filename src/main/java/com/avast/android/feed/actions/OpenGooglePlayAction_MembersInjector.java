/*
 * Sets OpenGooglePlayAction's feed configuration and product component holder from two providers.
 * injectMembers fills both fields in one call, while each static helper fills one. The target
 * fields are package-private, so this injector in the same package writes them directly.
 */
package com.avast.android.feed.actions;

import com.avast.android.feed.FeedConfig;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.ProductComponentProvider;
import com.avast.android.wfinder.proto.Provider2;

public final class OpenGooglePlayAction_MembersInjector implements MembersInjector<OpenGooglePlayAction> {
  private final Provider2<FeedConfig> feedConfigProvider;
  private final Provider2<ProductComponentProvider> partnerIdComponentHolderProvider;

  public OpenGooglePlayAction_MembersInjector(Provider2<FeedConfig> feedConfigProvider, Provider2<ProductComponentProvider> partnerIdComponentHolderProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails only when get() is called on it.
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
    assert partnerIdComponentHolderProvider != null;
    this.partnerIdComponentHolderProvider = partnerIdComponentHolderProvider;
  }

  public static MembersInjector<OpenGooglePlayAction> create(Provider2<FeedConfig> feedConfigProvider, Provider2<ProductComponentProvider> partnerIdComponentHolderProvider) {  
      return new OpenGooglePlayAction_MembersInjector(feedConfigProvider, partnerIdComponentHolderProvider);
  }

  @Override
  public void injectMembers(OpenGooglePlayAction instance) {  
    // The null check comes before either provider is queried, so a null target causes no provider
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.feedConfig = feedConfigProvider.get();
    instance.partnerIdComponentHolder = partnerIdComponentHolderProvider.get();
  }

  public static void injectMFeedConfig(OpenGooglePlayAction instance, Provider2<FeedConfig> feedConfigProvider) {  
    instance.feedConfig = feedConfigProvider.get();
  }

  /**
   * Each static helper reads its provider once and writes the field directly. Unlike
   * injectMembers, it has no null check, so a null instance throws NullPointerException at the
   * field write.
   */
  public static void injectMPartnerIdComponentHolder(OpenGooglePlayAction instance, Provider2<ProductComponentProvider> partnerIdComponentHolderProvider) {  
    instance.partnerIdComponentHolder = partnerIdComponentHolderProvider.get();
  }
}
