/*
 * Turns Android activity lifecycle callbacks into bus events. A counter of activities that have
 * started but not yet stopped detects when the app returns to the foreground. Starts increment the
 * counter and stops decrement it. Pauses only post an event, and create, resume, save and destroy
 * do nothing.
 */
package com.avast.android.feed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.avast.android.feed.events.ActivityPausedEvent;
import com.avast.android.feed.events.ActivityStartEvent;
import com.avast.android.feed.events.ApplicationStartEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered on the Application by Feed. Posts ApplicationStartEvent when the first activity
 * starts, ActivityStartEvent on every start and ActivityPausedEvent on every pause.
 */
public class FeedActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final EventBus eventBus;
    /**
     * When this falls back to zero, all activities are stopped, so the next start counts as a new
     * application start.
     */
    private int startedActivities;

    public FeedActivityLifecycleCallbacks(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value. For example, at 0 ApplicationStartEvent is
        // posted and the count becomes 1, while a second activity at 1 posts only
        // ActivityStartEvent.
        if (startedActivities++ == 0) {
            eventBus.post(new ApplicationStartEvent());
        }
        eventBus.post(new ActivityStartEvent());
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        eventBus.post(new ActivityPausedEvent());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // This guard keeps the counter from going negative if a stop arrives with no matching
        // start, such as when registration happened after an activity had already started.
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
