/*
 * Loads Wi‑Fi hotspots and server clusters for a map area and hands every result to the registered
 * listeners through a handler on the main looper. loadClusters measures the diagonal of the
 * visible area: a large area gets server clusters, while a small one falls through to
 * loadHotspots, which chooses offline data, the local DB cache or the server, in that order.
 * Hotspots loaded from the DB or the server pass through mergeSharedWifi and mergeEditLocations
 * before being published. The loading flag, lastCenter, the published hotspots list and the
 * cluster converter's remembered samples are shared between these paths. The static sizes are set
 * in the constructor and must be set before any load uses them.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Handler;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.api.IEndpointService;
import com.avast.android.wfinder.api.callbacks.CustomCallback;
import com.avast.android.wfinder.api.request.LoadOfflineHotspots;
import com.avast.android.wfinder.db.model.EditLocationTable;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.db.model.SharedWifiTable;
import com.avast.android.wfinder.offline.OfflineManager;
import com.avast.android.wfinder.service.ApiService;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.avast.android.wfinder.service.LastLocationProvider;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class HotspotManager implements ResultListener, Component {

	public enum HotspotSource {
		// clustered hotspots from server
		Cluster,
		// stored offline hotspots
		Offline,
		// cached hotspots from DB
		HotspotsFromDB,
		// fresh hotspots from server
		HotspotsFromServer
	}

	/**
	 * Static and overwritten by every construction. maxDiagonal is compared with
	 * GeoUtils.distanceMeters, so it is in meters, and it is the largest visible-area diagonal
	 * that still gets precise hotspots instead of clusters.
	 */
	public static int maxDiagonal;
	public static int searchRadius;
	public static int updateDiagonal;
	private final Context context;
	private final Handler handler;
	/**
	 * Set to true when a background load starts. It is cleared in loadClusters.onPostExecute, in
	 * loadWifiFromServer, in loadHotspots.onPostExecute, and in onResults and onComplete;
	 * isLoading reads it.
	 */
	private boolean loading = false;
	private HotspotMapper hotspotStore;
	private HotspotFinder hotspotFinder;
	private HotspotSettings selection;
	private List<WifiAccessPoint> hotspots = new ArrayList<WifiAccessPoint>();
	/**
	 * Center of the last loadHotspots call, which refresh uses to rebuild the same box. It stays
	 * null until loadHotspots has run.
	 */
	private LatLng lastCenter;
	private ArrayList<HotspotListener> listeners = new ArrayList<HotspotListener>();
	/**
	 * Keeps the samples and prefix bits of the previous cluster response, so each new sample can
	 * be linked to a cluster from the previous zoom level.
	 */
	private ClusterConverter clusterConverter;

	public HotspotManager(Context context) {
		this.context = context;
		// Every notify* method posts to this handler, so listeners are called on the main looper
		// whichever thread produced the data.
		this.handler = new Handler(context.getMainLooper());
		this.hotspotStore = new HotspotMapper();
		this.hotspotFinder = new HotspotFinder(hotspotStore);
		this.selection = new HotspotSettings(context);
		this.clusterConverter = new ClusterConverter();

		Resources res = context.getResources();
		maxDiagonal = res.getInteger(R.integer.config_max_diagonal);
		updateDiagonal = res.getInteger(R.integer.config_update_diagonal);
		// Corners placed searchRadius from the center in opposite directions are 2 × searchRadius
		// apart. For example, maxDiagonal 10000 gives searchRadius 5000, and the query box then
		// has a 10000 m diagonal, the largest one loadClusters accepts for precise loading.
		searchRadius = maxDiagonal / 2;
	}

	public void addListener(HotspotListener listener) {
		listeners.add(listener);
		// Every added listener registers this manager again as the OfflineManager callback.
		// removeListener clears that callback only when the last listener is gone, so offline
		// results keep arriving while any listener remains.
		ServiceLocator2.getService(OfflineManager.class).setCallback(this);
	}

	public void removeListener(HotspotListener listener) {
		listeners.remove(listener);

		if (listeners.isEmpty()) {
			ServiceLocator2.getService(OfflineManager.class).clearCallback();
		}
	}

	public boolean isAreaCached(final LatLng center) {

		// The bearings -45 and 135 point in opposite directions, so these two points are opposite
		// corners of a box around the center, each updateDiagonal away from it.
		double[] start = GeoUtils.destinationPoint(center.latitude, center.longitude, -45, updateDiagonal);
		double[] end = GeoUtils.destinationPoint(center.latitude, center.longitude, 135, updateDiagonal);

		// The area counts as cached only if the cache switch is on and DetectedHotspotService
		// reports hotspots inside that box.
		boolean cacheEnabled = ShepherdHelper.isCacheEnabled();

		return cacheEnabled && ServiceLocator2.getService(DetectedHotspotService.class).hasHotspotsInArea(start, end);
	}

	// this method is used for loading clusters for zoomed out maps
	public void loadClusters(final LatLng min, final LatLng max, final LatLng center, final int resolution) {

		new BackgroundTask() {
			// True only when the area is small enough for precise hotspots. It stays false on the
			// offline-data path with a large area, on the cluster path, and when the request
			// throws.
			private boolean found = false;

			@Override
			public void doInBackground() {
				loading = true;

				try {
					// check diagonal distance of search area
					double distance = GeoUtils.distanceMeters(min.latitude, max.longitude, max.latitude, min.longitude);

					// if the distance within allowed size, then we need to
					// load precise hotspots instead of clusters
					if (distance <= maxDiagonal) {
						found = true;
					} else if (!ServiceLocator2.getService(CountryListRepository.class).isUsingOfflineData()) {

						// Clusters are requested only when offline data is not in use. A large
						// area with offline data ends with nothing loaded and the Cluster/false
						// notification.
						notifySource(HotspotSource.Cluster);

						WFinderProtos2.SystemInfo clientIdentify = ServiceLocator2.getService(HeaderUtil.class).getClientIdentify();

						WfinderProto.Base.Builder envelope = WfinderProto.Base.newBuilder();

						// fill envelope header
						envelope.setTimezoneBytes(clientIdentify.getTimezoneBytes());

						// fill request coordinates
						envelope.setLatitude1(min.latitude);
						// The request corners pair the minimum latitude with the maximum longitude
						// and the reverse, the same two points whose distance was measured above.
						envelope.setLongitude1(max.longitude);
						envelope.setLatitude2(max.latitude);
						envelope.setLongitude2(min.longitude);

						// A resolution of -1 leaves the field unset in the request.
						if (resolution != -1) {
							envelope.setResolution(resolution);
						}

						// pick cluster service instance and ask for loading
						IEndpointService svc = ServiceLocator2.getService(ApiService.class).getEndpointService();
						// This is a blocking call inside the background step. Any exception it
						// throws is caught below and logged, and found stays false.
						WfinderProto.Config clusterConfig = svc.clusters(envelope.build());

						if (clusterConfig != null) {
							List<WfinderProto.Sample> samples = clusterConfig.getSamples();
							ArrayList<MapMarkerData> clusters = new ArrayList<MapMarkerData>();
							for (WfinderProto.Sample sample : samples) {
								// Each sample is compared with the previous response's samples.
								// For example, with prefixBits 20 remembered and 24 now, the first
								// 20 binary digits of the hashes are compared, and the first old
								// sample that matches supplies a second position for the marker.
								clusters.add(clusterConverter.convert(sample, clusterConfig.getPrefixBits()));
							}

							notifyClusters(clusters);

							// remember samples and prefix bits of this config
							clusterConverter.setCandidates(samples);
							// The converter is updated only after conversion. If it were set
							// before, the current samples would be compared with themselves, and
							// an equal prefix length makes the converter skip the lookup.
							clusterConverter.setPrefixBits(clusterConfig.getPrefixBits());
						}
					}

				} catch (Exception e) {
					Logger.error("Avast cluster request failed.", e);
				}
			}

			@Override
			public void onPostExecute() {
				// When found is true, loading is left set to true, because loadHotspots or the
				// offline callback clears it later.
				super.onPostExecute();

				// given distance was within allowed diagonal
				if (found) {
					// The offline path uses the visible area's own corners, not a box built from
					// searchRadius.
					if (ServiceLocator2.getService(CountryListRepository.class).isUsingOfflineData()) {
						loadOfflineHotspots(min, max, center);
					} else {
						// load precise hotspots for given area
						loadHotspots(center);
					}
				} else {
					// update listeners
					loading = false;
					// found is always false in this branch, so listeners get Cluster with false
					// even after clusters were delivered.
					notifySourceLoaded(HotspotSource.Cluster, found);
				}
			}
		}.start();
	}

	// -- public WiFi service methods ---------------------------------
	public void loadHotspots(final LatLng center) {
		// Picks one source per call: offline data, the cached DB area, or the server. Listeners
		// are told which source was chosen before that source's data is published.
		new BackgroundTask() {
			HotspotSource source;
			// Starts as true. Only the server path can set it to false, and only when
			// loadWifiFromServer caught an exception.
			boolean loaded = true;

			@Override
			public void doInBackground() {
				loading = true;
				// Written before loading begins, so refresh can reuse this center even if the load
				// later fails.
				lastCenter = center;

				// load base coordinates of query area
				double[] start = GeoUtils.destinationPoint(center.latitude, center.longitude, -45, searchRadius);
				double[] end = GeoUtils.destinationPoint(center.latitude, center.longitude, 135, searchRadius);

				if (ServiceLocator2.getService(CountryListRepository.class).isUsingOfflineData()) {
					// The corners are rebuilt by pairing the first point's latitude with the
					// second point's longitude and the reverse, so the offline request gets the
					// other two corners of the same box.
					loadOfflineHotspots(new LatLng(start[0], end[1]), new LatLng(end[0], start[1]), center);
					source = HotspotSource.Offline;
					notifySource(source);
				} else if (isAreaCached(center)) {
					source = HotspotSource.HotspotsFromDB;
					notifySource(source);
					// The DB path runs synchronously on this background thread and publishes
					// through notifyHotspots.
					loadLocalHotspots(start, end);
				} else {
					source = HotspotSource.HotspotsFromServer;
					notifySource(source);
					// clear hotspot cache
					ServiceLocator2.getService(DetectedHotspotService.class).clearHotspotCache();

					// pick server service instance and start loading from
					// server
					loaded = loadWifiFromServer(center);
				}
			}

			@Override
			public void onPostExecute() {
				super.onPostExecute();
				// loadWifiFromServer has already cleared loading on the server path. Clearing it
				// again here covers the DB and offline paths.
				notifySourceLoaded(source, loaded);
				loading = false;
			}

		}.start();
	}

	/**
	 * Reads the cached hotspot rows inside the box and converts each one. It then appends
	 * shared-Wi‑Fi entries and edit-location entries that match nothing in the list, and publishes
	 * the result. It runs on whatever thread calls it.
	 */
	public void loadLocalHotspots(double[] start, double[] end) {
		// create tmp list
		ArrayList<WifiAccessPoint> tmp = new ArrayList<WifiAccessPoint>();

		// read hotspots table
		List<HotspotsTable> cached = ServiceLocator2.getService(DetectedHotspotService.class).findHotspotsInArea(start, end);

		for (HotspotsTable hotspot : cached) {
			tmp.add(hotspotStore.createFromHotspot(hotspot));
		}

		// merge shared wifi
		tmp.addAll(mergeSharedWifi(start, end, tmp));

		// merge edit locations
		tmp.addAll(mergeEditLocations(start, end, tmp));

		// publish all
		notifyHotspots(tmp);
	}

	/**
	 * Changes the given list in place by removing, moving and flagging hotspots, and returns only
	 * the new entries for the caller to append. The DB query box is widened by searchRadius beyond
	 * each corner.
	 */
	public ArrayList<WifiAccessPoint> mergeSharedWifi(double[] start, double[] end, ArrayList<WifiAccessPoint> hotspots) {

		// have to search a little bit outside of given area
		double[] lat_lon1 = GeoUtils.destinationPoint(start[0], start[1], -45, searchRadius);
		double[] lat_lon2 = GeoUtils.destinationPoint(end[0], end[1], 135, searchRadius);

		// first drop hotspots matching shared wifi entries queried with 3, unmatched entries lose their edit location
		ServiceLocator2.getService(DetectedHotspotService.class).clearCachedLocations();
		// First pass, over shared entries queried with 3: each removes the first listed hotspot
		// with the same SSID. If no hotspot matches, the edit location stored under that SSID is
		// deleted.
		for (SharedWifiTable shared : ServiceLocator2.getService(DetectedHotspotService.class).findSharedWifi(lat_lon1, lat_lon2, 3)) {
			boolean isPresent = false;
			for (WifiAccessPoint result : hotspots) {
				if (shared.getSsid().equals(result.getSsid())) {
					// The break right after remove ends the for-each before its iterator runs on
					// the changed list, which would otherwise throw
					// ConcurrentModificationException.
					hotspots.remove(result);
					isPresent = true;
					break;
				}
			}

			if (!isPresent) {
				ServiceLocator2.getService(DetectedHotspotService.class).deleteEditLocation(shared.getSsid());
			}
		}

		// now find shared wifi entries queried with 1
		List<SharedWifiTable> shared = ServiceLocator2.getService(DetectedHotspotService.class).findSharedWifi(lat_lon1, lat_lon2, 1);

		// create merged hotspot list
		ArrayList<WifiAccessPoint> dbHotspots = new ArrayList<WifiAccessPoint>();
		// Second pass, over entries queried with 1: the first listed hotspot with the same SSID is
		// flagged as shared by me and moved to the DB position, and its custom name is written
		// back with flag 2. A match whose custom name is null is handled as if there were no
		// match.
		for (SharedWifiTable wifi : shared) {
			String customName = null;

			for (WifiAccessPoint hotspot : hotspots) {

				// for each imported shared wifi hotspot, let's try to find it by SSID in given list
				if (wifi.getSsid().equals(hotspot.getSsid())) {

					// remember its custom name to modify the DB after
					customName = hotspot.getCustomName();
					hotspot.setSharedByMe(true);

					// ok, matching SSID has been found while looping foreach, here update its location data with the new one that is coming from local DB
					hotspot.setLatitude(wifi.getLatitude());
					hotspot.setLongitude(wifi.getLongitude());
					break;
				}
			}

			// A non-null custom name means a listed hotspot was updated. Otherwise the shared
			// entry becomes a new hotspot in the returned list.
			if (customName != null) {
				ServiceLocator2.getService(DetectedHotspotService.class).updateHotspotInfo(wifi.getSsid(), customName, 2);
			} else {
				// SSID from shared wifi is really new and has not been found in given list, remember it to be displayed on list separately
				dbHotspots.add(hotspotStore.createFromSharedWifi(wifi));
			}
		}

		return dbHotspots;
	}

	/**
	 * Every listed hotspot whose SSID matches an edit location is moved to the new coordinates;
	 * there is no break, so duplicates are all moved. Each unmatched edit location adds one new
	 * hotspot for every bounds-query row with the same SSID.
	 */
	public ArrayList<WifiAccessPoint> mergeEditLocations(double[] start, double[] end, ArrayList<WifiAccessPoint> hotspots) {
		double[] lat_lon1 = GeoUtils.destinationPoint(start[0], start[1], -45, searchRadius);
		double[] lat_lon2 = GeoUtils.destinationPoint(end[0], end[1], 135, searchRadius);

		// create collection for new hotspots coming from local db
		ArrayList<WifiAccessPoint> dbHotspots = new ArrayList<WifiAccessPoint>();

		// delete old edit locations
		long threeDays = 60l * 60l * 24l * 3l * 1000l;
		// Passes a span of 60·60·24·3·1000 = 259,200,000 ms, that is three days, and runs before
		// the queries so that only the remaining rows are merged.
		ServiceLocator2.getService(DetectedHotspotService.class).deleteBefore(threeDays);

		// find edit locations to be merged by SSID
		List<EditLocationTable> edit_locations = ServiceLocator2.getService(DetectedHotspotService.class).findEditLocations(lat_lon1, lat_lon2);
		// Rows from the first query decide what gets merged. Rows from this bounds query are the
		// ones turned into new hotspots.
		List<EditLocationTable> tmp = ServiceLocator2.getService(DetectedHotspotService.class).findEditLocationsByBounds(lat_lon1, lat_lon2);

		for (EditLocationTable loc : edit_locations) {
			boolean found = false;
			for (WifiAccessPoint wifi : hotspots) {
				if (loc.getSsid().equals(wifi.getSsid())) {
					// found hotspot with same SSID
					wifi.setLatitude(loc.getLatitudeNew());
					wifi.setLongitude(loc.getLongitudeNew());
					found = true;
				}
			}
			if (!found) {
				for (EditLocationTable table : tmp) {
					if (table.getSsid().equals(loc.getSsid())) {
						dbHotspots.add(hotspotStore.createFromEditLocation(table));
					}
				}
			}
		}
		return dbHotspots;
	}

	/**
	 * Does nothing until loadHotspots has set lastCenter. Otherwise it rebuilds the same box from
	 * local data on the calling thread, then sends msg_refresh_from_db.
	 */
	public void refresh() {
		if (lastCenter != null) {
			double[] start = GeoUtils.destinationPoint(lastCenter.latitude, lastCenter.longitude, -45, searchRadius);
			double[] end = GeoUtils.destinationPoint(lastCenter.latitude, lastCenter.longitude, 135, searchRadius);
			loadLocalHotspots(start, end);
			ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_refresh_from_db);
		}
	}

	/**
	 * Returns false only when an exception was caught. A null result list or null access points
	 * returns true without publishing anything. It clears loading itself in every case.
	 */
	public boolean loadWifiFromServer(LatLng latLng) {

		boolean result = true;
		try {
			// generate request builder instance
			WfinderProto.Coordinates.Builder coords = WfinderProto.Coordinates.newBuilder();
			coords.setTimezoneBytes(ServiceLocator2.getService(HeaderUtil.class).getClientIdentify().getTimezoneBytes());

			double[] start = GeoUtils.destinationPoint(latLng.latitude, latLng.longitude, -45, searchRadius);
			coords.setLatitude1(start[0]);
			coords.setLongitude1(start[1]);

			double[] end = GeoUtils.destinationPoint(latLng.latitude, latLng.longitude, 135, searchRadius);
			coords.setLatitude2(end[0]);
			coords.setLongitude2(end[1]);

			// call server for hotspots in given area
			IEndpointService svc = ServiceLocator2.getService(ApiService.class).getEndpointService();
			WfinderProto.ResultList resultList = svc.searchForService(coords.build());

			// create collection for new hotspots coming from server
			ArrayList<WifiAccessPoint> response = new ArrayList<WifiAccessPoint>();
			if (resultList != null) {
				List<WfinderProto.AccessPoint> accessPoints = resultList.getAccessPoints();

				if (accessPoints != null) {
					for (WfinderProto.AccessPoint accessPoint : accessPoints) {
						// Access points whose id is already stored are left out of the response.
						// Each new one is saved and then filled from the caches.
						if (!ServiceLocator2.getService(DetectedHotspotService.class).hasHotspot(accessPoint.getId())) {
							WifiAccessPoint wap = WifiAccessPoint.fromProtoAccessPoint(accessPoint);
							response.add(wap);
							ServiceLocator2.getService(DetectedHotspotService.class).saveHotspot(accessPoint);

							// apply cached data to the newly loaded hotspot
							hotspotStore.fillFromCaches(wap);
						}
					}
					// The center is stored only when the response had an access-point list.
					ServiceLocator2.getService(DetectedHotspotService.class).storeLatLng(latLng);

					// merge shared wifi and edit locations
					response.addAll(mergeSharedWifi(start, end, response));
					response.addAll(mergeEditLocations(start, end, response));

					// finally update listeners with merged hotspots
					notifyHotspots(response);
				}
			}

		} catch (Exception e) {
			Logger.error("LoadHotspotsService.loadWifiFromServer() failed", e);
			result = false;
		}

		loading = false;
		return result;
	}

	/**
	 * Only a false result is handled here: it completes at once through onComplete, which reports
	 * Offline with false. A true result does nothing in this method.
	 */
	private void loadOfflineHotspots(LatLng start, LatLng end, final LatLng center) {
		ServiceLocator2.getService(ApiService.class).callApi(new LoadOfflineHotspots(start, end), new ApiService.ApiResponseHandler<Boolean, Void>() {
			@Override
			public void onSuccess(Boolean data) {
				if (data == false) {
					// complete the request on parent class
					HotspotManager.this.onComplete();
				}
			}
		});
	}

	/**
	 * Only one detail request is live at a time, because earlier callbacks with the same tag are
	 * cancelled first. The hotspot's custom name is sent as the label. On success the response is
	 * applied to the hotspot and the listener gets true; on failure it gets false.
	 */
	public void loadDetail(final WifiAccessPoint hotspot, final ResultCallback<Boolean> listener) {

		// generate request builder instance
		WfinderProto.Credentials2.Builder credentials = WfinderProto.Credentials2.newBuilder();
		credentials.setLabel(hotspot.getCustomName());


		CustomCallback<WfinderProto.Observation> callback = new CustomCallback() {

			@Override
			public void success(Object response, Response r) {
				// The raw CustomCallback passes an untyped response, which is cast to Observation
				// here.
				onSuccessResult((WfinderProto.Observation) response, r);
			}

			public void onSuccessResult(WfinderProto.Observation response, Response r) {
				super.success(response, r);
				// A cancelled callback drops the response, and the listener is not called (nor on failure).
				if (!isCanceled()) {
					hotspotStore.applyDetailResponse(hotspot, response);
					if (listener != null) {
						listener.onResult(true);
					}
				}
			}

			@Override
			public void failure(RetrofitError error) {
				Logger.error("loadDetailWifiFromDB() - detail failed", error);
				if (listener != null && !isCanceled()) {
					listener.onResult(false);
				}
			}
		};

		// The tag must be the same string that cancelCallbacks uses below. Cancelling before
		// addCallback keeps the new callback from being cancelled along with the old ones.
		callback.setTag("Detail request");

		final ApiService api = ServiceLocator2.getService(ApiService.class);
		api.cancelCallbacks("Detail request");
		api.addCallback(callback);
		api.getEndpointService().detail(credentials.build(), callback);
	}

	public boolean isLoading() {
		return loading;
	}

	// -- hotspot finding methods ------------------------------------------------
	public void loadConnectedHotspot(final ResultCallback<WifiAccessPoint> callback) {
		new BackgroundTask() {
			WifiAccessPoint connectedWifi;

			@Override
			public void doInBackground() {
				ScanResult scanResult = WifiUtils.getCurrentScanResult();
				if (scanResult != null) {
					connectedWifi = hotspotFinder.findHotspot(WifiUtils.unquoteSsid(scanResult.SSID), scanResult.BSSID, getCurrentLatLng());
					if (connectedWifi != null) {
						selection.setLastConnected(connectedWifi);
					}
				}
			}

			@Override
			public void onPostExecute() {
				super.onPostExecute();
				callback.onResult(connectedWifi);
			}
		}.start();
	}

	/**
	 * Runs the same lookup as loadConnectedHotspot, but ends by updating the permanent
	 * notification instead of calling back. The update happens even when nothing was found.
	 */
	public void refreshConnected() {
		new BackgroundTask() {
			WifiAccessPoint connectedWifi;

			@Override
			public void doInBackground() {

				ScanResult scanResult = WifiUtils.getCurrentScanResult();
				if (scanResult != null) {
					connectedWifi = hotspotFinder.findHotspot(WifiUtils.unquoteSsid(scanResult.SSID), scanResult.BSSID, getCurrentLatLng());
					if (connectedWifi != null) {
						selection.setLastConnected(connectedWifi);
					}
				}
			}

			@Override
			public void onPostExecute() {
				super.onPostExecute();

				ServiceLocator2.getService(PermanentNotification.class).update();
			}
		}.start();
	}

	public WifiAccessPoint getSelected() {
		return selection.getLastConnected();
	}

	public void setSelected(WifiAccessPoint hotspot) {
		selection.setLastConnected(hotspot);
	}

	/**
	 * Calls back from doInBackground, not from onPostExecute. Exactly one of onResult or
	 * onFinished is called, depending on whether the finder returned a hotspot.
	 */
	public void findHotspot(String ssid, String bssid, final CompletionCallback<WifiAccessPoint> callback) {
		new BackgroundTask() {
			@Override
			public void doInBackground() {
				WifiAccessPoint hotspot = hotspotFinder.findHotspot(ssid, bssid, getCurrentLatLng());
				if (hotspot != null) {
					callback.onResult(hotspot);
				} else {
					callback.onFinished();
				}
			}
		}.start();
	}

	public void searchHotspots(ArrayList<String> keywords, LatLng center, CompletionCallback<WifiAccessPoint> callback) {
		hotspotFinder.searchHotspotsAsync(keywords, center, callback);
	}

	/**
	 * Returns null when no recent location is available.
	 */
	private LatLng getCurrentLatLng() {
		LatLng latlng = null;

		LastLocationProvider service = ServiceLocator2.getService(LastLocationProvider.class);
		Location recentLocation = service.getRecentLocation(false);
		if (recentLocation != null) {
			// fill latlng from last known location
			latlng = new LatLng(recentLocation.getLatitude(), recentLocation.getLongitude());
		}
		return latlng;
	}

	/**
	 * Follows the same pattern as findHotspot: the callback runs on the background thread, with
	 * onResult for a non-null label and onFinished otherwise.
	 */
	public void findHotspotLabel(String ssid, String bssid, final CompletionCallback<String> callback) {
		new BackgroundTask() {
			@Override
			public void doInBackground() {
				String label = hotspotFinder.requestHotspotId(ssid, bssid);
				if (label != null) {
					callback.onResult(label);
				} else {
					callback.onFinished();
				}
			}
		}.start();
	}

	/**
	 * Runs on the calling thread and passes the store flag straight to fillFromDatabase.
	 */
	public void storeHotspot(WifiAccessPoint wifi, boolean store) {
		hotspotStore.fillFromDatabase(wifi, store);
	}


	/**
	 * Runs fillFromDatabase with store set to true in the background, then calls back with null
	 * from that background thread.
	 */
	public void markSaved(final WifiAccessPoint hotspot, final ResultCallback<Void> callback) {
		new BackgroundTask() {
			@Override
			public void doInBackground() {
				hotspotStore.fillFromDatabase(hotspot, true);
				callback.onResult(null);
			}
		}.start();
	}

	/**
	 * Runs fillFromCaches on the hotspot in the background, then calls back with null from that
	 * background thread.
	 */
	public void deleteHotspot(final WifiAccessPoint hotspot, final ResultCallback<Void> callback) {
		new BackgroundTask() {
			@Override
			public void doInBackground() {
				hotspotStore.fillFromCaches(hotspot);
				callback.onResult(null);
			}
		}.start();
	}

	/**
	 * Delivers offline results: it publishes them, clears loading and reports Offline with true.
	 */
	@Override
	public void onResults(ArrayList<WifiAccessPoint> hotspots) {

		// view result
		notifyHotspots(hotspots);

		// update listeners
		loading = false;
		notifySourceLoaded(HotspotSource.Offline, true);
	}

	/**
	 * Ends an offline load without results: it clears loading and reports Offline with false.
	 */
	@Override
	public void onComplete() {
		// update listeners
		loading = false;
		notifySourceLoaded(HotspotSource.Offline, false);
	}

	// -- notification to listeners ----------------------
	private void notifySource(final HotspotSource source) {

		// Listeners are copied before posting, so adding or removing a listener before the
		// Runnable runs does not change this round or disturb its iteration.
		final List<HotspotListener> listenersCopy = new ArrayList<HotspotListener>(listeners);

		handler.post(new Runnable() {
			@Override
			public void run() {
				for (HotspotListener listener : listenersCopy) {
					listener.onHotspotResult(source);
				}
			}
		});
	}

	private void notifyHotspots(final List<WifiAccessPoint> hotspots) {

		// The field is replaced at once on the calling thread, while listeners are told later on
		// the main looper.
		this.hotspots.clear();
		this.hotspots.addAll(hotspots);

		final List<HotspotListener> listenersCopy = new ArrayList<HotspotListener>(listeners);

		handler.post(new Runnable() {
			@Override
			public void run() {
				for (HotspotListener listener : listenersCopy) {
					// Listeners get a read-only view of the list passed in, not of the field.
					listener.onHotspotListLoaded(Collections.unmodifiableList(hotspots));
				}
			}
		});
	}

	private void notifySourceLoaded(final HotspotSource source, final boolean loaded) {

		final List<HotspotListener> listenersCopy = new ArrayList<HotspotListener>(listeners);

		handler.post(new Runnable() {
			@Override
			public void run() {
				for (HotspotListener listener : listenersCopy) {
					listener.onHotspotResultWithFlag(source, loaded);
				}
			}
		});
	}

	private void notifyClusters(final List<MapMarkerData> clusters) {

		final List<HotspotListener> listenersCopy = new ArrayList<HotspotListener>(listeners);

		handler.post(new Runnable() {
			@Override
			public void run() {
				for (HotspotListener listener : listenersCopy) {
					listener.onHotspotListResult(Collections.unmodifiableList(clusters));
				}
			}
		});
	}

	/**
	 * Returns the live field, which the next notifyHotspots clears and refills.
	 */
	public List<WifiAccessPoint> getHotspots() {
		return hotspots;
	}

}
