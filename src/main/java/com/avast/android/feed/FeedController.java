/*
 * Declares operations to request, load, cancel, clear and refresh feeds by name, and to add or
 * remove listeners for feed status changes.
 */
package com.avast.android.feed;

public interface FeedController {

  void addStatusListener(OnFeedStatusChangedListener listener);

  void requestFeed(String feedName);

  void loadFeed(String feedName, boolean loadImmediately);

  void cancelFeed(String feedName);

  void removeStatusListener(OnFeedStatusChangedListener listener);

  void clearFeed(String feedName);

  void refresh();

}
