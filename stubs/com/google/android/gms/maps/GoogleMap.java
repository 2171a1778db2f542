/* Stand-in for Google Maps (play-services-maps), which no registry serves for android.support hosts: a plain renderer that keeps its state. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map: keeps its markers, circles and camera, and calls back the listeners set on it. Camera
 * moves take effect at once; camera-change, camera-idle (once the last move is reached) and finish
 * callbacks are posted to the main thread, as the real map delivers them. Taps, long presses and drags reach it from its view (SupportMapFragment).
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final Context context;
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private int nextId;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean loaded;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private CancelableCallback pendingCallback;

    private OnCameraChangeListener onCameraChangeListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private InfoWindowAdapter infoWindowAdapter;

    private final Marker.Owner markerOwner = new Marker.Owner() {
        @Override
        public void onMarkerRemoved(Marker marker) {
            markers.remove(marker);
        }

        @Override
        public void onInfoWindowShown(Marker marker, boolean shown) {
            if (shown) {
                for (Marker other : new ArrayList<>(markers)) {
                    if (other != marker) {
                        other.hideInfoWindow();
                    }
                }
                // The adapter's views are only requested, never drawn, unlike the real map, which
                // renders the returned view; as there, getInfoContents is asked only when
                // getInfoWindow gives null.
                if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
                    infoWindowAdapter.getInfoContents(marker);
                }
            }
        }
    };

    GoogleMap(Context context, View view, GoogleMapOptions options) {
        this.context = context;
        this.view = view;
        if (options != null) {
            mapType = options.getMapType();
            if (options.getCamera() != null) {
                camera = clamp(options.getCamera());
            }
            if (options.getZoomControlsEnabled() != null) uiSettings.setZoomControlsEnabled(options.getZoomControlsEnabled());
            if (options.getCompassEnabled() != null) uiSettings.setCompassEnabled(options.getCompassEnabled());
            if (options.getMapToolbarEnabled() != null) uiSettings.setMapToolbarEnabled(options.getMapToolbarEnabled());
            if (options.getScrollGesturesEnabled() != null) uiSettings.setScrollGesturesEnabled(options.getScrollGesturesEnabled());
            if (options.getZoomGesturesEnabled() != null) uiSettings.setZoomGesturesEnabled(options.getZoomGesturesEnabled());
            if (options.getTiltGesturesEnabled() != null) uiSettings.setTiltGesturesEnabled(options.getTiltGesturesEnabled());
            if (options.getRotateGesturesEnabled() != null) uiSettings.setRotateGesturesEnabled(options.getRotateGesturesEnabled());
        }
    }

    // ---- markers and circles

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position is required in MarkerOptions");
        }
        Marker marker = new Marker("m" + (nextId++), markerOwner, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle("c" + (nextId++), circles, options);
        circles.add(circle);
        return circle;
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        circles.clear();
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Always 21 here, whereas the real map's maximum depends on the location and the map type.
     */
    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public Projection getProjection() {
        int w = view != null ? view.getWidth() : 0;
        int h = view != null ? view.getHeight() : 0;
        if (w <= 0 || h <= 0) {
            w = context.getResources().getDisplayMetrics().widthPixels;
            h = context.getResources().getDisplayMetrics().heightPixels;
        }
        return new Projection(camera, Math.max(1, w - paddingLeft - paddingRight), Math.max(1, h - paddingTop - paddingBottom),
                context.getResources().getDisplayMetrics().density);
    }

    public void moveCamera(CameraUpdate update) {
        cancelPending();
        setCamera(update.apply(camera, getProjection()));
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    /** The move ends at once; the callback's onFinish follows on the main thread unless cancelled. */
    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        // durationMs is never checked or used: the real map animates over it and throws
        // IllegalArgumentException unless it is positive, while the overloads here pass 0.
        cancelPending();
        setCamera(update.apply(camera, getProjection()));
        if (callback != null) {
            pendingCallback = callback;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (pendingCallback == callback) {
                        pendingCallback = null;
                        callback.onFinish();
                    }
                }
            });
        }
    }

    public void stopAnimation() {
        cancelPending();
    }

    private void cancelPending() {
        CancelableCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onCancel();
        }
    }

    private CameraPosition clamp(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        float tilt = Math.max(0f, Math.min(zoom < 10 ? 30f : (zoom < 16 ? 45f + (zoom - 10) * 2.5f : 67.5f), position.tilt));
        return new CameraPosition(position.target, zoom, tilt, position.bearing);
    }

    private void setCamera(CameraPosition position) {
        final CameraPosition next = clamp(position);
        camera = next;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(next);
                }
                if (onCameraIdleListener != null && camera == next) {
                    onCameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    // ---- settings

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stores the flag, unlike the real map, which throws SecurityException without location
     * permission and draws the my-location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    // ---- listeners

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Called back once the map has drawn; straight away (posted) if it already has. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded && callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            });
        }
    }

    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (onMapLoadedCallback != null) {
                onMapLoadedCallback.onMapLoaded();
            }
        }
    }

    // ---- gestures from the view

    /** The topmost visible marker whose icon covers the screen point, or null. */
    Marker markerAt(int x, int y) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker marker : markers) {
            if (!marker.isVisible()) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            int w = iconWidth(marker);
            int h = iconHeight(marker);
            int left = Math.round(p.x - marker.getAnchorU() * w);
            int top = Math.round(p.y - marker.getAnchorV() * h);
            if (new Rect(left, top, left + w, top + h).contains(x, y)
                    && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        return hit;
    }

    private int defaultIconSize() {
        return Math.round(48 * context.getResources().getDisplayMetrics().density);
    }

    private int iconWidth(Marker marker) {
        if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) return Math.max(1, marker.getIcon().getBitmap().getWidth());
        Drawable d = iconDrawable(marker);
        return d != null && d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : defaultIconSize();
    }

    private int iconHeight(Marker marker) {
        if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) return Math.max(1, marker.getIcon().getBitmap().getHeight());
        Drawable d = iconDrawable(marker);
        return d != null && d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : defaultIconSize();
    }

    private Drawable iconDrawable(Marker marker) {
        if (marker.getIcon() == null || marker.getIcon().getResourceId() == 0) return null;
        try {
            return context.getResources().getDrawable(marker.getIcon().getResourceId(), context.getTheme());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A tap: a marker's click listener first (default: info window and centre on it), else a map click. */
    void onTap(int x, int y) {
        Marker marker = markerAt(x, y);
        if (marker != null) {
            // A tap on the marker itself counts as an info-window click while its window is shown,
            // whereas the real map reports that click only for taps on the window.
            if (marker.isInfoWindowShown() && onInfoWindowClickListener != null) {
                onInfoWindowClickListener.onInfoWindowClick(marker);
                return;
            }
            if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
                return;
            }
            if (marker.getTitle() != null || infoWindowAdapter != null) {
                marker.showInfoWindow();
            }
            animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            return;
        }
        for (Marker m : new ArrayList<>(markers)) {
            m.hideInfoWindow();
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(getProjection().fromScreenLocation(new Point(x, y)));
        }
    }

    void onLongPress(int x, int y) {
        if (onMapLongClickListener != null) {
            onMapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(new Point(x, y)));
        }
    }

    void onDragStart(Marker marker) {
        if (onMarkerDragListener != null) onMarkerDragListener.onMarkerDragStart(marker);
    }

    void onDrag(Marker marker, int x, int y) {
        marker.setPosition(getProjection().fromScreenLocation(new Point(x, y)));
        if (onMarkerDragListener != null) onMarkerDragListener.onMarkerDrag(marker);
    }

    void onDragEnd(Marker marker) {
        if (onMarkerDragListener != null) onMarkerDragListener.onMarkerDragEnd(marker);
    }

    void onScroll(float dx, float dy) {
        if (uiSettings.isScrollGesturesEnabled()) {
            moveCamera(CameraUpdateFactory.scrollBy(dx, dy));
        }
    }
}
