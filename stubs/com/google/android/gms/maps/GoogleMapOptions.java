/* Stand-in for Google Maps (play-services-maps), which no registry serves for android.support hosts: a plain renderer that keeps its state. */
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions implements Parcelable {
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private CameraPosition camera;
    private Boolean zoomControlsEnabled;
    private Boolean compassEnabled;
    private Boolean mapToolbarEnabled;
    private Boolean scrollGesturesEnabled;
    private Boolean zoomGesturesEnabled;
    private Boolean tiltGesturesEnabled;
    private Boolean rotateGesturesEnabled;
    private Boolean liteMode;

    public GoogleMapOptions() {
    }

    public GoogleMapOptions mapType(int mapType) {
        this.mapType = mapType;
        return this;
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }

    public GoogleMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public GoogleMapOptions mapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
        return this;
    }

    public GoogleMapOptions scrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        return this;
    }

    public GoogleMapOptions zoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
        return this;
    }

    public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
        return this;
    }

    public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        return this;
    }

    /**
     * Only stored: GoogleMap never reads it, whereas the real lite mode shows a static bitmap map
     * without gestures.
     */
    public GoogleMapOptions liteMode(boolean enabled) {
        liteMode = enabled;
        return this;
    }

    public int getMapType() {
        return mapType;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    public Boolean getZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public Boolean getCompassEnabled() {
        return compassEnabled;
    }

    public Boolean getMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public Boolean getScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public Boolean getZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public Boolean getTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public Boolean getRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public Boolean getLiteMode() {
        return liteMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mapType);
        dest.writeParcelable(camera, flags);
        dest.writeValue(zoomControlsEnabled);
        dest.writeValue(compassEnabled);
        dest.writeValue(mapToolbarEnabled);
        dest.writeValue(scrollGesturesEnabled);
        dest.writeValue(zoomGesturesEnabled);
        dest.writeValue(tiltGesturesEnabled);
        dest.writeValue(rotateGesturesEnabled);
        dest.writeValue(liteMode);
    }

    public static final Creator<GoogleMapOptions> CREATOR = new Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel in) {
            GoogleMapOptions o = new GoogleMapOptions();
            ClassLoader cl = GoogleMapOptions.class.getClassLoader();
            o.mapType = in.readInt();
            o.camera = in.readParcelable(CameraPosition.class.getClassLoader());
            o.zoomControlsEnabled = (Boolean) in.readValue(cl);
            o.compassEnabled = (Boolean) in.readValue(cl);
            o.mapToolbarEnabled = (Boolean) in.readValue(cl);
            o.scrollGesturesEnabled = (Boolean) in.readValue(cl);
            o.zoomGesturesEnabled = (Boolean) in.readValue(cl);
            o.tiltGesturesEnabled = (Boolean) in.readValue(cl);
            o.rotateGesturesEnabled = (Boolean) in.readValue(cl);
            o.liteMode = (Boolean) in.readValue(cl);
            return o;
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };
}
