package com.avast.android.wfinder.proto;

/**
 * The feed's dependency graph as the rest of the code sees it: the shared dependencies of
 * CoreComponent and the injection entry points of FeedInjector. FeedComponent implements it.
 */
public interface FeedComponent2 extends FeedInjector {
}
