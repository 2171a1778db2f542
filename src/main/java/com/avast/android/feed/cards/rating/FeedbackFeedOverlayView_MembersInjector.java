/*
 * Dependency injector that fills the feedback overlay's package manager, tracker and feed config
 * from three providers. injectMembers sets all three fields at once, and the static helpers set
 * one field each; each call reads a fresh value from its provider.
 */
package com.avast.android.feed.cards.rating;

import android.content.pm.PackageManager;

import com.avast.android.feed.FeedConfig;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;
import com.avast.android.wfinder.proto.Tracker;

public final class FeedbackFeedOverlayView_MembersInjector implements MembersInjector<FeedbackFeedOverlayView> {
  private final Provider2<PackageManager> packageManagerProvider;
  private final Provider2<Tracker> trackerProvider;
  private final Provider2<FeedConfig> feedConfigProvider;

  public FeedbackFeedOverlayView_MembersInjector(Provider2<PackageManager> packageManagerProvider,
      Provider2<Tracker> trackerProvider,
      Provider2<FeedConfig> feedConfigProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider fails
    // later, when injectMembers calls get on it.
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;  
    assert feedConfigProvider != null;
    this.feedConfigProvider = feedConfigProvider;
  }

  public static MembersInjector<FeedbackFeedOverlayView> create(
      Provider2<PackageManager> packageManagerProvider,
      Provider2<Tracker> trackerProvider,
      Provider2<FeedConfig> feedConfigProvider) {  
      return new FeedbackFeedOverlayView_MembersInjector(packageManagerProvider, trackerProvider, feedConfigProvider);
  }

  @Override
  public void injectMembers(FeedbackFeedOverlayView instance) {  
    // A null instance is rejected with a message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPackageManager = packageManagerProvider.get();
    instance.mTracker = trackerProvider.get();
    instance.mFeedConfig = feedConfigProvider.get();
  }

  /**
   * Sets a single field from its provider, for callers that inject the fields one at a time.
   */
  public static void injectMPackageManager(FeedbackFeedOverlayView instance, Provider2<PackageManager> packageManagerProvider) {
    instance.mPackageManager = packageManagerProvider.get();
  }

  public static void injectMTracker(FeedbackFeedOverlayView instance, Provider2<Tracker> trackerProvider) {
    instance.mTracker = trackerProvider.get();
  }

  public static void injectMFeedConfig(FeedbackFeedOverlayView instance, Provider2<FeedConfig> feedConfigProvider) {
    instance.mFeedConfig = feedConfigProvider.get();
  }
}
