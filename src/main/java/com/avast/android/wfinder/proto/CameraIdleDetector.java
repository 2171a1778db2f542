package com.avast.android.wfinder.proto;

import android.app.Activity;

import com.avast.android.wfinder.view.MapFragment2;
import com.avast.android.wfinder.view.TouchInterceptLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Implements callbacks to detect when the map is idle.
 *
 * Camera changes and touch events on the map are combined; this class also offers
 * onMotionStart and onMotionEnd callbacks for user interaction.
 */
public abstract class CameraIdleDetector {

    private GoogleMap map;
    private Activity activity;
    private ScheduledFuture idleTask;
    private CameraPosition lastPosition;

    /** True while the user is interacting with the map. */
    private boolean moving = false;

    /** True if onIdle has been called on the current movement. */
    private boolean idleNotified = false;

    /**
     * This single thread only waits out the delay; the actual check runs on the UI thread.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    public CameraIdleDetector(GoogleMap map_, MapFragment2 mapFragment, Activity activity_) {
        map = map_;
        activity = activity_;
        // Camera changes while no finger is down restart the idle timer. During a touch, onTouchUp
        // schedules the timer instead.
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                onCameraMoving();
                if (!moving) {
                    scheduleIdleCheck();
                }
            }
        });
        mapFragment.setTouchListener(new TouchInterceptLayout.TouchListener() {
            @Override
            public void onTouchDown() {
                onInteractionStart();
                onCameraMoving();
            }
            @Override
            public void onTouchUp() {
                onInteractionEnd();
                scheduleIdleCheck();
            }
        });
    }

    /**
     * Saves the current map state, so we can detect later when it hasn't changed.
     */
    private void captureCameraPosition() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lastPosition = map.getCameraPosition();
            }
        });
    }

    /**
     * Triggers the idle callback after a delay if the map is not moving.
     */
    private void scheduleIdleCheck() {
        // The position is captured on the UI thread, and the check 500 ms later compares against
        // it. Any camera change in between suppresses onIdle, and the next change schedules a new
        // check.
        captureCameraPosition();
        // Keeps at most one pending check; a newer schedule replaces the older one.
        cancelIdleCheck();
        idleTask = scheduler.schedule(new Callable() {
            @Override
            public Object call() throws Exception {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // lastPosition is null after onCameraMoving resets it, so this comparison
                        // fails and onIdle is skipped.
                        if (map.getCameraPosition().equals(lastPosition)) {
                            notifyIdle();
                        }
                    }
                });
                return null;
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    private void cancelIdleCheck() {
        if (idleTask != null && !idleTask.isCancelled()) {
            idleTask.cancel(true);
        }
    }

    private synchronized void onInteractionEnd() {
        if (moving) {
            moving = false;
            onMotionEnd();
        }
    }

    private void onInteractionStart() {
        if (!moving) {
            cancelIdleCheck();
            moving = true;
            onMotionStart();
        }
    }

    /**
     * Leaves the idle state only once per idle period. It cancels the pending check and forgets
     * the captured position.
     */
    public void onCameraMoving() {
        if (idleNotified) {
            cancelIdleCheck();
            idleNotified = false;
            lastPosition = null;
            onIdleExit();
        }
    }

    /**
     * onIdle fires at most once until onCameraMoving clears the flag.
     */
    public void notifyIdle() {
        if (!idleNotified) {
            idleNotified = true;
            onIdle();
        }
    }

    public CameraPosition getLastPosition() {
        return lastPosition;
    }

    /** Called when the user starts a new movement. */
    protected void onMotionStart() {
    }

    /** Called when the user stops moving the map. */
    protected void onMotionEnd() {
    }

    /** Called when the map leaves the idle state. */
    protected void onIdleExit() {
    }

    /** Called when the map is idle after a movement. */
    protected void onIdle() {
    }

}
