/* Stand-in for Google Maps (play-services-maps), which no registry serves for android.support hosts: a plain renderer that keeps its state. */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Web Mercator projection of one camera onto a viewport of width x height pixels (the camera target
 * at the viewport's centre, 256 density-scaled pixels per world tile at zoom 0; tilt is not drawn).
 */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    private double worldSize(float zoom) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    static double toWorldX(double lng) {
        return lng / 360.0 + 0.5;
    }

    static double toWorldY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double toLat(double worldY) {
        return 90.0 - Math.toDegrees(2.0 * Math.atan(Math.exp((worldY - 0.5) * 2.0 * Math.PI)));
    }

    static double toLng(double worldX) {
        return (worldX - 0.5) * 360.0;
    }

    public Point toScreenLocation(LatLng location) {
        double size = worldSize(camera.zoom);
        double dx = (toWorldX(location.longitude) - toWorldX(camera.target.longitude));
        if (dx > 0.5) dx -= 1.0;
        if (dx < -0.5) dx += 1.0;
        dx *= size;
        double dy = (toWorldY(location.latitude) - toWorldY(camera.target.latitude)) * size;
        double rad = Math.toRadians(-camera.bearing);
        double rx = dx * Math.cos(rad) - dy * Math.sin(rad);
        double ry = dx * Math.sin(rad) + dy * Math.cos(rad);
        return new Point((int) Math.round(width / 2.0 + rx), (int) Math.round(height / 2.0 + ry));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(camera.zoom);
        double rx = point.x - width / 2.0;
        double ry = point.y - height / 2.0;
        double rad = Math.toRadians(camera.bearing);
        double dx = rx * Math.cos(rad) - ry * Math.sin(rad);
        double dy = rx * Math.sin(rad) + ry * Math.cos(rad);
        double wx = toWorldX(camera.target.longitude) + dx / size;
        double wy = toWorldY(camera.target.latitude) + dy / size;
        return new LatLng(toLat(wy), toLng(wx));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight).include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    /** The camera (bearing kept north-up) that shows the bounds inside width x height less padding. */
    CameraPosition fit(CameraPosition current, LatLngBounds bounds, int w, int h, int padding) {
        double west = toWorldX(bounds.southwest.longitude);
        double east = toWorldX(bounds.northeast.longitude);
        if (east < west) east += 1.0;
        double north = toWorldY(bounds.northeast.latitude);
        double south = toWorldY(bounds.southwest.latitude);
        double spanX = Math.max(east - west, 1e-12);
        double spanY = Math.max(south - north, 1e-12);
        double availW = Math.max(1, w - 2 * padding);
        double availH = Math.max(1, h - 2 * padding);
        double scale = Math.min(availW / spanX, availH / spanY) / (256.0 * density);
        float zoom = (float) Math.min(GoogleMap.MAX_ZOOM, Math.max(GoogleMap.MIN_ZOOM, Math.log(scale) / Math.log(2)));
        LatLng target = new LatLng(toLat((north + south) / 2.0), toLng((west + east) / 2.0));
        return new CameraPosition(target, zoom, 0f, 0f);
    }
}
