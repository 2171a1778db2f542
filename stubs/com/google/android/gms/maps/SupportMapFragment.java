/* Stand-in for Google Maps (play-services-maps), which no registry serves for android.support hosts: a plain renderer that keeps its state. */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/** A fragment showing one map (options from the "MapOptions" argument); getMapAsync hands it over. */
public class SupportMapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        Bundle args = new Bundle();
        args.putParcelable("MapOptions", options);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GoogleMapOptions options = getArguments() != null ? (GoogleMapOptions) getArguments().getParcelable("MapOptions") : null;
        MapSurface surface = new MapSurface(inflater.getContext());
        map = new GoogleMap(inflater.getContext().getApplicationContext(), surface, options);
        surface.map = map;
        handler.post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
        return surface;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    /** The callback gets the map on the main thread once this fragment's view exists. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        pending.add(callback);
        if (map != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver();
                }
            });
        }
    }

    private void deliver() {
        if (map == null) {
            return;
        }
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
        map.onLoaded();
    }

    /** The map's view: turns touches into taps, long presses, marker drags and scrolls. */
    static class MapSurface extends FrameLayout {
        GoogleMap map;
        private float downX, downY, lastX, lastY;
        private long downTime;
        private boolean moved;
        private Marker downMarker;
        private Marker dragged;

        MapSurface(Context context) {
            super(context);
            setClickable(true);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (map == null) {
                return false;
            }
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            long longPress = ViewConfiguration.getLongPressTimeout();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    downTime = event.getEventTime();
                    moved = false;
                    dragged = null;
                    downMarker = map.markerAt((int) downX, (int) downY);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (dragged == null && !moved && downMarker != null && downMarker.isDraggable()
                            && event.getEventTime() - downTime >= longPress) {
                        dragged = downMarker;
                        map.onDragStart(dragged);
                    }
                    if (dragged != null) {
                        map.onDrag(dragged, (int) event.getX(), (int) event.getY());
                    } else if (moved || Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                        moved = true;
                        map.onScroll(lastX - event.getX(), lastY - event.getY());
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragged != null) {
                        map.onDrag(dragged, (int) event.getX(), (int) event.getY());
                        map.onDragEnd(dragged);
                    } else if (!moved) {
                        // A long press is recognised here only when the finger lifts after the
                        // timeout, and a marker drag starts only on a later move; Google Maps
                        // fires both while the finger is still held down.
                        if (event.getEventTime() - downTime >= longPress) {
                            map.onLongPress((int) event.getX(), (int) event.getY());
                        } else {
                            map.onTap((int) event.getX(), (int) event.getY());
                        }
                    }
                    dragged = null;
                    downMarker = null;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    dragged = null;
                    downMarker = null;
                    return true;
                // Second-finger events land here and are ignored, so this stub has no pinch zoom,
                // rotation or tilt gestures, unlike Google Maps.
                default:
                    return true;
            }
        }
    }
}
