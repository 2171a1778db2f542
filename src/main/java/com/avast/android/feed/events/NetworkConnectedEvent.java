package com.avast.android.feed.events;

/**
 * Posted on the feed's event bus when the device connected to a network.
 */
public class NetworkConnectedEvent {
}
