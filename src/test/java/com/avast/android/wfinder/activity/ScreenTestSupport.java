/*
 * Static helpers for the screen tests. endProcess resets ButterKnife's shared click guard after
 * each test. mapOf and tap give tests the GoogleMap behind a MapFragment2 and a synthetic finger
 * tap at a map position. tap relies on mapOf, which in turn relies on the main looper delivering
 * the map callback.
 */
package com.avast.android.wfinder.activity;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.avast.android.wfinder.view.MapFragment2;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * Test host for the screen tests. Robolectric gives each test a new application but keeps the
 * classes loaded; TestProjectApp clears what a process sets up once, and endProcess what a click
 * leaves behind.
 */
public final class ScreenTestSupport {

    /**
     * The private constructor keeps the class from being instantiated; it holds only static
     * helpers.
     */
    private ScreenTestSupport() {
    }

    /** Ends the test's "process" for ButterKnife, whose click guard outlives the application. */
    public static void endProcess() throws ReflectiveOperationException {
        // A click turns ButterKnife's listeners off until the looper runs its re-enable task.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        // The field is private and static, so it is made accessible and then set with a null
        // target.
        clicks.setAccessible(true);
        // Setting it to TRUE turns listeners back on. Otherwise a click in one test would leave
        // the first click of the next test ignored, because the class stays loaded between tests.
        // A missing class or field throws, which fails the calling test.
        clicks.set(null, Boolean.TRUE);
    }

    /** The map the fragment shows, once it is ready. */
    public static GoogleMap mapOf(MapFragment2 fragment) {
        // A one-slot array lets the anonymous callback store the map for this method to return.
        final GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        // Runs the looper so the ready callback gets delivered. If it still has not run, the
        // method returns null.
        ShadowLooper.idleMainLooper();
        return map[0];
    }

    /** A finger's tap on the map at the position. */
    public static void tap(MapFragment2 fragment, LatLng position) {
        // Turns the map position into a pixel point on the fragment's view, using the map's
        // current projection.
        Point point = mapOf(fragment).getProjection().toScreenLocation(position);
        View view = fragment.getView();
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time, with the up event 50 ms later at the same point,
        // so the view sees a short, stationary tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
    }
}
