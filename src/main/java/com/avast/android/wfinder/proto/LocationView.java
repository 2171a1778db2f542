/*
 * View contract for location screens: it shows a distance, a Location, resolved addresses or an
 * error, and moves to a given Location or a Google Maps LatLng.
 */
package com.avast.android.wfinder.proto;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface LocationView
    extends BaseView
{

    public void showDistance(float distance);

    public void showLocation(Location location);

    public void showError(Exception e);

    public void showAddresses(List<Address> addresses);

    public void moveToLocation(Location currentLocation);

    void moveToLatLng(LatLng latLng);
}
