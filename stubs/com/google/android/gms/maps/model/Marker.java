/* Stand-in for Google Maps (play-services-maps), which no registry serves for android.support hosts: a plain renderer that keeps its state. */
package com.google.android.gms.maps.model;

/** A marker placed on a map; it stays on its map until remove() is called. */
public final class Marker {

    /** What a marker tells the map that holds it. */
    public interface Owner {
        void onMarkerRemoved(Marker marker);

        void onInfoWindowShown(Marker marker, boolean shown);
    }

    private final String id;
    private final Owner owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private float anchorU;
    private float anchorV;
    private boolean draggable;
    private boolean visible;
    private boolean flat;
    private float rotation;
    private float alpha;
    private float zIndex;
    private boolean infoWindowShown;
    private boolean removed;
    private Object tag;

    /**
     * Public here and fed by an Owner that exists only in this stub; apps get Google Maps markers
     * from GoogleMap.addMarker, not by constructing them.
     */
    public Marker(String id, Owner owner, MarkerOptions options) {
        this.id = id;
        this.owner = owner;
        position = options.getPosition();
        icon = options.getIcon();
        title = options.getTitle();
        snippet = options.getSnippet();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        draggable = options.isDraggable();
        visible = options.isVisible();
        flat = options.isFlat();
        rotation = options.getRotation();
        alpha = options.getAlpha();
        zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        // Once removed, the marker still keeps and returns every setter's value, and only
        // showInfoWindow stops working; Google Maps leaves a removed marker's methods undefined.
        if (!removed) {
            removed = true;
            infoWindowShown = false;
            if (owner != null) {
                owner.onMarkerRemoved(this);
            }
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            hideInfoWindow();
        }
    }

    public boolean isFlat() {
        return flat;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        if (!removed && visible) {
            infoWindowShown = true;
            if (owner != null) {
                owner.onInfoWindowShown(this, true);
            }
        }
    }

    public void hideInfoWindow() {
        if (infoWindowShown) {
            infoWindowShown = false;
            if (owner != null) {
                owner.onInfoWindowShown(this, false);
            }
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
