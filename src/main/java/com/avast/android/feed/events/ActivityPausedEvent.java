package com.avast.android.feed.events;

/**
 * Posted on the feed's event bus when an activity of the app was paused.
 */
public class ActivityPausedEvent {
}
