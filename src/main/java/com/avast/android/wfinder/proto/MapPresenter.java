/*
 * Drives the map screen used to place a hotspot. It listens to the compass service for azimuth and
 * location, geocodes typed addresses, and records where the user moves a hotspot. checkView
 * registers the compass listener and onStart2 removes it. onReady registers location and sensors
 * and, on a first load only, shows the last known location. loadEditLocation finds an existing
 * edit record on a background task and caches the first match in editLocation. saveHotspotPosition
 * then updates that record instead of creating one, so it reuses the record only when the load has
 * finished first.
 */
package com.avast.android.wfinder.proto;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.AsyncResult;
import com.avast.android.wfinder.db.model.EditLocationTable;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.service.CompassListener;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MapPresenter extends AndroidViewModel<LocationView> implements CompassListener {

	/**
	 * True only when onRestore got no persistent state, and cleared by the first onReady that has
	 * a view.
	 */
	private boolean isFirstLoad;
	/**
	 * Written on the background task in loadEditLocation and read in saveHotspotPosition; it stays
	 * null until a record is found.
	 */
	private EditLocationTable editLocation = null;

	@Override
	public void onRestore(Bundle savedState, Bundle persistentState) {
		super.onRestore(savedState, persistentState);

		if (persistentState == null) {
			isFirstLoad = true;
		}
	}

	@Override
	public void checkView() {
		super.checkView();
		ServiceLocator2.getService(CompassService.class).setListener(this);
	}

	@Override
	public void onStart2() {
		super.onStart2();
		ServiceLocator2.getService(CompassService.class).removeListener(this);
	}

	public void saveHotspotPosition(final WifiAccessPoint hotspot, final LatLng originalLocation, double latitude, double longitude, boolean poi) {
		// The update is built from the custom name, not the SSID. A null result skips everything
		// below, including the edit record and the message.
		FullHotspotUpdate hotspotUpdate = HotspotUpdates.buildBasicHotspotUpdate(hotspot.getCustomName());
		if (hotspotUpdate != null) {
			hotspotUpdate.setLatitude(latitude);
			hotspotUpdate.setLongitude(longitude);
			hotspotUpdate.setLocatedPoi(poi);
			hotspotUpdate.setPassword(hotspot.getPassphrase());
			hotspotUpdate.setLocationEdited(true);
			hotspotUpdate.setDebugSource("NEW_PASSWORD");
			ServiceLocator2.getService(DetectedHotspotService.class).insertFullHotspotUpdate(hotspotUpdate);

			// An existing record keeps its original old coordinates and gets only the new ones;
			// the stored hotspot location is also moved, by SSID. Otherwise a fresh record is
			// built from originalLocation.
			if (editLocation != null) {
				editLocation.setLatitudeNew(latitude);
				editLocation.setLongitudeNew(longitude);
				ServiceLocator2.getService(DetectedHotspotService.class).saveEditLocation(editLocation);
				ServiceLocator2.getService(DetectedHotspotService.class).updateHotspotLocation(hotspot.getSsid(), latitude, longitude);
			} else {
				EditLocationTable editLocationTable = createEditLocation(hotspot, originalLocation, latitude, longitude);
				ServiceLocator2.getService(DetectedHotspotService.class).saveEditLocation(editLocationTable);
			}

			// The in-memory hotspot is changed after the saves, so receivers of the
			// edited-position message see the new coordinates.
			hotspot.setLatitude(latitude);
			hotspot.setLongitude(longitude);
			ServiceLocator2.getService(MessageDispatcher.class).sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessageWithObject(
				R.id.msg_edited_position_hotspot, hotspot));
		}
	}

	/**
	 * originalLocation must be non-null because it supplies the old coordinates; the creation time
	 * is the current wall-clock time in milliseconds.
	 */
	private EditLocationTable createEditLocation(final WifiAccessPoint hotspot, final LatLng originalLocation, double latitude, double longitude) {
		EditLocationTable editLocationTable = new EditLocationTable();
		editLocationTable.setHotspotId(hotspot.getCustomName());
		editLocationTable.setSsid(hotspot.getSsid());
		editLocationTable.setLatitudeOld(originalLocation.latitude);
		editLocationTable.setLongitudeOld(originalLocation.longitude);
		editLocationTable.setLatitudeNew(latitude);
		editLocationTable.setLongitudeNew(longitude);
		editLocationTable.setDateCreate(System.currentTimeMillis());
		return editLocationTable;
	}

	public void loadEditLocation(final WifiAccessPoint hotspot) {
		new BackgroundTask() {
			// Stays null when no record is found, and moveToLatLng then gets null.
			LatLng latLng = null;

			@Override
			public void doInBackground() {
				List<EditLocationTable> locations;
				// Hotspots with a custom name are looked up by that key; all others by SSID.
				if (hotspot.hasCustomName()) {
					locations = ServiceLocator2.getService(DetectedHotspotService.class).findEditLocationsByKey(hotspot.getCustomName());
				} else {
					locations = ServiceLocator2.getService(DetectedHotspotService.class).findEditLocationsBySsid(hotspot.getSsid());
				}

				if (locations != null && !locations.isEmpty()) {
					// Only the first record is used; it also becomes the record that later saves
					// update.
					editLocation = locations.get(0);
					latLng = new LatLng(editLocation.getLatitudeOld(), editLocation.getLongitudeOld());
				}
			}

			@Override
			public void onPostExecute() {
				super.onPostExecute();

				// Runs after the background work, when the view may already be detached.
				if (getModelView() != null) {
					getModelView().moveToLatLng(latLng);
				}
			}
		}.start();
	}

	public void moveHotspot(WifiAccessPoint hotspot, double latitude, double longitude) {
		// Cancels the share notification before saving the shared position and setting the
		// notification state.
		ServiceLocator2.getService(WifiNotifications.class).cancelShareNotification();
		ServiceLocator2.getService(DetectedHotspotService.class).saveSharedWifi(hotspot, latitude, longitude);
		ServiceLocator2.getService(DetectedHotspotService.class).setNotificationState(hotspot.getSsid(), 3, null);
	}

	public void geocodeAddress(final String address) {
		new CachedLoader<AsyncResult<List<Address>>>(AppContext.getInstance().getApplicationContext()) {
			@Override
			public void deliverResult(AsyncResult<List<Address>> data) {
				onAddressesLoaded(data);
			}

			@Override
			public AsyncResult<List<Address>> loadInBackground() {
				return loadAddresses();
			}

			public AsyncResult<List<Address>> loadAddresses() {
				try {
					Geocoder gc = new Geocoder(getContext());
					// Asks for at most 10 matches.
					List<Address> addresses = gc.getFromLocationName(address, 10);

					// A null or empty answer becomes an empty list rather than an error, so the
					// view gets showAddresses with nothing in it.
					if (addresses != null && addresses.size() != 0) {
						return new AsyncResult<List<Address>>(addresses);
					} else {
						return new AsyncResult<List<Address>>(new ArrayList<Address>());
					}
				} catch (IOException e) {
					// An IOException from the geocoder is carried as the result's error, and the
					// view gets showError.
					return new AsyncResult<List<Address>>(null, e);
				}
			}

			public void onAddressesLoaded(final AsyncResult<List<Address>> data) {
				// Calls the inherited deliverResult directly. Calling the overridden one would
				// loop back into this method.
				super.deliverResult(data);

				if (getModelView() != null) {
					Exception error = data.getError();

					if (error == null) {
						getModelView().showAddresses(data.getValue());
					} else {
						getModelView().showError(error);
					}
				}
			}
		}.startLoading();
	}

	@Override
	public void onReady() {
		if (getModelView() != null) {
			ServiceLocator2.getService(CompassService.class).registerLocation();
			ServiceLocator2.getService(CompassService.class).registerSensors();
			// Only the first ready callback after a fresh start jumps to the last known location.
			if (isFirstLoad) {
				Location lastLocation = ServiceLocator2.getService(CompassService.class).getLastLocation();
				if (lastLocation != null) {
					getModelView().showLocation(lastLocation);
				}
				// Cleared even when there is no last location, so the jump is tried only once.
				isFirstLoad = false;
			}
		}
	}

	@Override
	public void onError() {

	}

	@Override
	public void onAzimuthChanged(float azimuth) {
		if (getModelView() != null) {
			// The azimuth in degrees is passed to the view's showDistance.
			getModelView().showDistance(azimuth);
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		if (getModelView() != null) {
			getModelView().moveToLocation(location);
		}
	}
}
