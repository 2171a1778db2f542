package com.avast.android.feed.events;

/**
 * Posted on the feed's event bus when the first activity of the app was started.
 */
public class ApplicationStartEvent {
}
