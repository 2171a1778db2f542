/*
 * Shows nearby Wi-Fi hotspots as clustered markers on a Google map, with a detail card for the
 * selected hotspot, a search card and a my-location button. The hosted map fragment is created in
 * onCreate and delivers the GoogleMap to onMapReady, which builds the ClusterManager and renderer
 * and installs the marker, drag, info window and click listeners; many map-touching methods check
 * googleMap or clusterRenderer for null because they can run before that. The presenter drives the
 * view through the MapView methods such as showHotspots, showLocation and clearMap, and holds the
 * shared selection state: cluster items, marker items and the last clicked hotspot. Camera moves
 * reach the presenter through a CameraIdleDetector that calls onCameraChanged once the camera
 * settles. lastCameraPosition is static, so a later instance can restore the previous camera.
 */
package com.avast.android.wfinder.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Address;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.PopupMenu;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.BottomBarActivity;
import com.avast.android.wfinder.activity.CaptiveLoginActivity;
import com.avast.android.wfinder.activity.EditLocationActivity;
import com.avast.android.wfinder.activity.HotspotDetailActivity;
import com.avast.android.wfinder.activity.MapActivity;
import com.avast.android.wfinder.activity.SpeedAnimActivity;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.dialog.BottomActionDialog;
import com.avast.android.wfinder.proto.AccessPointFormatter;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.CameraBounds;
import com.avast.android.wfinder.proto.CameraIdleDetector;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.ClusterManager;
import com.avast.android.wfinder.proto.ClusterRenderer;
import com.avast.android.wfinder.proto.Counted;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.wfinder.proto.FabAnimator;
import com.avast.android.wfinder.proto.GeoUtils;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.HotspotMapPresenter;
import com.avast.android.wfinder.proto.HotspotMarker;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MapView;
import com.avast.android.wfinder.proto.MarkerAnimator;
import com.avast.android.wfinder.proto.MarkerInfo;
import com.avast.android.wfinder.proto.MarkerInfoWindowAdapter;
import com.avast.android.wfinder.proto.NavigationLauncher;
import com.avast.android.wfinder.proto.ResultCallback;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShareLauncher;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.view.MapFragment2;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.SwipeDismissListener;
import com.avast.android.wfinder.view.detailcard.HotspotActionListener;
import com.avast.android.wfinder.view.detailcard.HotspotBasicDetailCardView;
import com.avast.android.wfinder.view.mapCard.MapFindCard;
import com.avast.android.wfinder.view.mapCard.MapFindListener;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Google map fragment.<br>
 * Used to show proximity map with available wifi hotspots. <br/>
 */
public class MapFragment extends BasePresenterFragment<MapView, HotspotMapPresenter>
        implements ClusterManager.OnClusterClickListener<HotspotMarker>, ClusterManager.OnClusterItemClickListener<HotspotMarker>, Counted, MapView, OnMapReadyCallback {

    /** What the detail panel shows when the map is opened from a notification. */
    public enum DetailPanelState { NONE, SHOW_CURRENT_DETAIL }

    /**
     * Null until onMapReady; methods that can run earlier either check it or keep their input in
     * pendingLocation.
     */
    private GoogleMap googleMap;
    /**
     * Flat marker for the device location, created on the first moveToLocation call and rotated by
     * showDistance; its position also drives findMarkerUnderLocation and isOutsideRange.
     */
    private Marker myLocationMarker;
    /**
     * Shared with ClusterRenderer, and used directly by showRoutes and clearMap to add, update and
     * fade out marker items.
     */
    private MarkerAnimator clusterStore;

    private ClusterRenderer clusterRenderer;
    private ClusterManager<HotspotMarker> clusterManager;

    /**
     * Set by moveToLocation; showHotspots uses it to place the connected network when a scan batch
     * does not contain it.
     */
    private Location lastLocation;
    /**
     * Location received by showLocation before the map was ready, replayed in onMapReady.
     */
    private Location pendingLocation;
    /**
     * Reused by moveToMyLocation, which overwrites zoom, tilt and target each time, so no stale
     * values carry over.
     */
    private CameraPosition.Builder cameraBuilder;
    private CameraPosition currentCameraPosition;

    /**
     * Map view size in pixels, read in onMapReady; the width serves as the x coordinate of
     * visibleCenter in showHotspots.
     */
    private int mapWidth;
    private int mapHeight;

    private BottomActionDialog actionDialog;

    /**
     * Time of the last rotation of the location marker, used to throttle showDistance.
     */
    private long lastRotationTime = 0;
    private BitmapDescriptor directionIcon;

    /**
     * Scratch rectangles reused by findMarkerUnderLocation instead of allocating one per marker.
     */
    private Rect hitRect = new Rect();
    private Rect markerRect = new Rect();
    private MapFragment2 supportMapFragment;
    /**
     * Icon sizes in pixels, used as the sides of the hit boxes for hotspot markers and for the
     * location marker.
     */
    private int markerIconSize;
    private int locMarkerIconSize;
    private BitmapDescriptor userIcon;

    /**
     * True while the camera still owes a zoom to the argument or connected access point;
     * showHotspots clears it after zooming once.
     */
    private boolean pendingZoomToAccessPoint;

    private boolean clustersLoaded;

    /**
     * Access point from the arguments or, later, the connected hotspot found by
     * loadConnectedHotspot; while set, showLocation and showHotspots focus on it instead of the
     * device location.
     */
    private WifiAccessPoint accessPointArg;

    /**
     * Map point at the detail card's lower edge, passed to the presenter by showHotspots.
     */
    private LatLng visibleCenter;

    /**
     * Result of the last isOutsideRange check; setFabVisible reads it so the FAB shows only for a
     * large region or an off-screen location.
     */
    private boolean locationOffscreen;

    @Bind(R.id.hotspot_detail_basic_card)
    HotspotBasicDetailCardView vHotspotDetailBasicCardView;

    @Bind(R.id.fake_hotspot_detail_basic_card)
    HotspotBasicDetailCardView vFakeHotspotDetailBasicCardView;

    @Bind(R.id.map_find_card)
    MapFindCard vMapFindCard;

    @Bind(R.id.fab_mylocation)
    FloatingActionButton vFabMyLocation;

    @Bind(R.id.download_hotspot)
    View vDownlaodHotspot;

    private CameraIdleDetector mapSettledListener;
    /**
     * Static, so the camera survives this fragment being recreated; stored in onStop, saved and
     * restored through the instance state, and cleared when a hotspot zoom or an access point
     * argument should decide the camera instead.
     */
    private static CameraPosition lastCameraPosition;

    /**
     * Key of a hotspot to zoom to, from createZoomArgs; cleared in showHotspots once a hotspot
     * with that key is found and selected. While it is set, showLocation does nothing.
     */
    private String hotspotId;
    private String zoomSsid;
    private double zoomLatitude;
    private double zoomLongitude;
    /**
     * Tilt seen at the previous camera change, so the options menu is rebuilt only when the map
     * switches between flat and tilted.
     */
    private float lastTilt;
    /**
     * Android recreates fragments through this public no-argument constructor; use a newInstance
     * method so the arguments are set.
     */
    public MapFragment() {}

    /**
     * Creates the map fragment without a preselected access point.
     *
     * @return map fragment
     */
    public static MapFragment newInstance() {
        MapFragment fragment = new MapFragment();
        // A null access point is stored under the key, so onCreate reads null and the fragment
        // falls back to the connected hotspot.
        fragment.setArguments(createArgs(null));
        return fragment;
    }

    public static Bundle createArgs(WifiAccessPoint accessPoint) {
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_WIFI_ACCESSPOINT", accessPoint);
        return args;
    }

    public static MapFragment newInstance(String id, String ssid, double latitude, double longitude) {
        MapFragment fragment = new MapFragment();
        fragment.setArguments(createZoomArgs(id, ssid, latitude, longitude));
        // Clearing the static camera lets onMapReady zoom to the given coordinates instead of
        // restoring the previous view.
        lastCameraPosition = null;
        return fragment;
    }

    public static Bundle createZoomArgs(String id, String ssid, double latitude, double longitude) {
        // These keys are read back in onCreate; when they are absent there, the strings are null
        // and the coordinates 0.
        Bundle args = new Bundle();
        args.putString("BUNDLE_ZOOM_HOTSPOT_ID", id);
        args.putString("BUNDLE_ZOOM_SSID", ssid);
        args.putDouble("BUNDLE_ZOOM_LATITUDE", latitude);
        args.putDouble("BUNDLE_ZOOM_LONGITUDE", longitude);
        return args;
    }

    @Override
    public Class<HotspotMapPresenter> getPresenterClass() {
        return HotspotMapPresenter.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the child fragment manager has restored the map fragment, so it is
        // reused; a new one is added only when none is found.
        if (savedInstanceState != null) {
            supportMapFragment = (MapFragment2) getChildFragmentManager().findFragmentById(R.id.map);
        }
        if (savedInstanceState == null || supportMapFragment == null) {
            supportMapFragment = MapFragment2.newInstance(createMapOptions());

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.map, supportMapFragment)
                    .addToBackStack((String) null)
                    .commit();
        }

        // onMapReady runs later and asynchronously, so any work that needs the map must wait for
        // it or check googleMap.
        supportMapFragment.getMapAsync(this);

        // Both factory methods set arguments, which this code reads without a null check.
        accessPointArg = (WifiAccessPoint) getArguments().getSerializable("BUNDLE_WIFI_ACCESSPOINT");

        hotspotId = getArguments().getString("BUNDLE_ZOOM_HOTSPOT_ID");
        zoomSsid = getArguments().getString("BUNDLE_ZOOM_SSID");
        zoomLatitude = getArguments().getDouble("BUNDLE_ZOOM_LATITUDE");
        zoomLongitude = getArguments().getDouble("BUNDLE_ZOOM_LONGITUDE");

        cameraBuilder = new CameraPosition.Builder();
        clusterStore = new MarkerAnimator();

        markerIconSize = getResources().getDimensionPixelSize(R.dimen.marker_icon);
        locMarkerIconSize = getResources().getDimensionPixelSize(R.dimen.marker_loc_icon);

        if (savedInstanceState != null) {
            // A saved camera replaces whatever the static field held.
            lastCameraPosition = savedInstanceState.getParcelable("BUNDLE_LAST_CAMERA_POS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_map);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before the listeners below use the view fields.
        ButterKnife.bind(this, view);
        setModel(this);

        vMapFindCard.setListener(new MapFindListener() {
            @Override
            public void onSearchTextChanged(String searchText) {
                // Each text change starts a location search; the results come back through
                // showAddresses.
                getPresenter().searchLocation(searchText);
            }

            @Override
            public void onSearchFocusChanged(boolean isInSearchMode) {

            }

            @Override
            public boolean isLocationInRange(LatLng position) {
                // Always returns true, after dropping the selection and moving the camera to the
                // chosen result.
                clearSelection(true);

                if (googleMap != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(position));
                }

                return true;
            }

            @Override
            public void onSearchModeChanged(boolean inSearchMode) {
                // Entering search mode shows the bottom bar and leaving it hides it; the host
                // activity must be a BottomBarActivity.
                if (inSearchMode) {
                    ((BottomBarActivity)getActivity()).showBottomBar(true);
                } else {
                    ((BottomBarActivity) getActivity()).hideBottomBar(true);
                }
            }

            @Override
            public void showOverflowMenu(View anchorView) {
                PopupMenu menu = new PopupMenu(getContext(), anchorView, Gravity.END);
                menu.inflate(R.menu.menu_map);

                // The title names the mode the item switches to: 3D when the camera is flat,
                // otherwise 2D, which is also shown when the map is not ready.
                menu.getMenu().findItem(R.id.action_switch_3d).setTitle(googleMap != null && googleMap.getCameraPosition().tilt == 0 ? R.string.menu_settings_switch_3d_map : R.string.menu_settings_switch_2d_map);

                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // toggleTilt acts only on the 3D switch id and ignores other items.
                        toggleTilt(item);
                        AnalyticsTracker.trackEvent("MAP", "Tap_on_switch_map", item.toString(), null);

                        return true;
                    }
                });

                menu.show();
                AnalyticsTracker.trackEvent("MAP", "Tap_on_overflow_menu", null, null);
            }
        });

        vHotspotDetailBasicCardView.setActionListener(new HotspotActionListener() {

            @Override
            public void onSpeedTest(WifiAccessPoint accessPoint) {
                SpeedAnimActivity.start(getActivity(), accessPoint);

                AnalyticsTracker.trackEvent("MAP", "Tap_on_card_button", "Speed test", null);
            }

            @Override
            public void onLogin(WifiAccessPoint accessPoint) {
                CaptiveLoginActivity.start(getContext(), accessPoint, CaptiveLoginFragment.CaptiveAction.CONNECT);

                AnalyticsTracker.trackEvent("MAP", "Tap_on_card_button", "Login", null);
            }

            @Override
            public void onMore(WifiAccessPoint accessPoint) {
                // Kept in a field so refreshActionDialog can update its content later.
                actionDialog = new BottomActionDialog(accessPoint);
                actionDialog.show(getFragmentManager(), actionDialog.getTag());

                AnalyticsTracker.trackEvent("MAP", "Tap_on_card_button", "More", null);
            }

            @Override
            public void onConnect(WifiAccessPoint accessPoint) {
                ShareLauncher.launch(getActivity(), false, accessPoint, ShareFragment.ShareType.Connect);

                AnalyticsTracker.trackEvent("MAP", "Tap_on_card_button", "Connect", null);
            }

            @Override
            public void onNavigate(WifiAccessPoint accessPoint) {
                NavigationLauncher.navigate(getActivity(), accessPoint.getLatitude(), accessPoint.getLongitude(), "walking");

                AnalyticsTracker.trackEvent("MAP", "Tap_on_card_button", "Navigate", null);
            }

            @Override
            public void onDetail(WifiAccessPoint accessPoint) {
                HotspotDetailActivity.start(getActivity(), accessPoint);

                AnalyticsTracker.trackEvent("MAP", "Tap_on_card_button", "Detail", null);
            }

            @Override
            public void onClose(WifiAccessPoint accessPoint) {
                clearSelection(true);

                AnalyticsTracker.trackEvent("MAP", "Tap_on_card_button", "Close", null);
            }

        });

        // configure access point argument
        if (accessPointArg != null) {
            showAccessPoint(accessPointArg);
            // Showing the card comes first; the flag makes showHotspots zoom to this access point
            // once markers exist.
            pendingZoomToAccessPoint = true;

            // Removing the argument keeps a recreated fragment from reopening the same access
            // point.
            getArguments().remove("BUNDLE_WIFI_ACCESSPOINT");

            showPendingHotspot();

            // Dropping the stored camera lets showLocation and onMapReady center on the access
            // point rather than the old view.
            lastCameraPosition = null;
        } else if (hotspotId == null && WifiUtils.isNetworkConnected()) {
            // With no argument and no hotspot to zoom to, the zoom waits for the connected
            // hotspot, if one is found.
            pendingZoomToAccessPoint = true;

            // Attempt to show the currently connected hotspot
            ServiceLocator2.getService(HotspotManager.class).loadConnectedHotspot(new ResultCallback<WifiAccessPoint>() {
                @Override
                public void onResult(WifiAccessPoint value) {
                    if (value != null) {
                        showAccessPoint(value);
                        // The connected hotspot becomes the zoom target only with a usable
                        // position; a latitude of -1 excludes it.
                        if ((value.getLatitude() != -1) && (value.hasLocation() || value.canBeForgotten(true))) {
                            pendingZoomToAccessPoint = true;
                            accessPointArg = value;
                        }
                        showPendingHotspot();
                    }
                }
            });
        }

        // The fake card lies behind the real one and shows the neighbouring hotspot during a
        // swipe; onDirectionChanged picks that hotspot and onDismiss moves it to the real card.
        vHotspotDetailBasicCardView.setOnTouchListener(new SwipeDismissListener(
                vHotspotDetailBasicCardView,
                vFakeHotspotDetailBasicCardView,
                null,
                new SwipeDismissListener.SwipeCallbacks() {

                    @Override
                    public boolean canSwipe(Object token) {
                        // A swipe is allowed only when the presenter reports a change for the
                        // card's access point.
                        return getPresenter().isSelectionChanged(vHotspotDetailBasicCardView.getAccessPointItem());
                    }

                    @Override
                    public void onSwipeStart() {
                        // Map gestures are off during the swipe so the drag does not also pan the
                        // map.
                        googleMap.getUiSettings().setAllGesturesEnabled(false);
                    }

                    @Override
                    public void onSwipeEnd() {
                        googleMap.getUiSettings().setAllGesturesEnabled(true);

                        vHotspotDetailBasicCardView.bringToFront();
                        vFakeHotspotDetailBasicCardView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDismiss(View view, Object token) {

                        // Make sure the card is visible
                        vHotspotDetailBasicCardView.setAlpha(1f);
                        vHotspotDetailBasicCardView.setTranslationX(0.0f);
                        vHotspotDetailBasicCardView.setVisibility(View.VISIBLE);

                        // Move the item of the fake card to the real card
                        HotspotMarker marker = vFakeHotspotDetailBasicCardView.getHotspotClusteritem();
                        // The map selection is changed before the card is filled, so the
                        // highlighted marker matches the card that replaces the dismissed one.
                        selectClusterItem(marker);

                        vHotspotDetailBasicCardView.setHotspotClusteritem(marker);
                        vHotspotDetailBasicCardView.bringToFront();
                        vHotspotDetailBasicCardView.requestLayout();

                        vFakeHotspotDetailBasicCardView.setVisibility(View.GONE);

                        // Log the action
                        AnalyticsTracker.trackEvent("MAP", "Hotspot_card_swipe", null, null);

                        googleMap.getUiSettings().setAllGesturesEnabled(true);
                    }

                    @Override
                    public void onDirectionChanged(SwipeDismissListener.Direction direction) {
                        // Picks the neighbour for the fake card: right steps back and wraps to the
                        // end, left steps forward, and the last item wraps to 0. With 3 items,
                        // index 0 swiped right becomes 2 and index 2 swiped left becomes 0; a card
                        // not found in the list (-1) starts at 0.
                        int currentIndex = getPresenter().indexOfHotspot(vHotspotDetailBasicCardView.getAccessPointItem());
                        ArrayList<HotspotMarker> clusters = getPresenter().getFilteredItems();

                        if (currentIndex == -1) {
                            currentIndex = 0;
                        } else if (currentIndex < clusters.size() && direction == SwipeDismissListener.Direction.RIGHT) {
                            if (currentIndex == 0) {
                                currentIndex = clusters.size();
                            }
                            currentIndex--;
                        } else if (currentIndex < clusters.size() - 1 && direction == SwipeDismissListener.Direction.LEFT) {
                            currentIndex++;
                        } else if (currentIndex < clusters.size()) {
                            currentIndex = 0;
                        } else {
                            currentIndex = -1;
                        }

                        vFakeHotspotDetailBasicCardView.setHotspotClusteritem(clusters.get(currentIndex));
                    }
                }
        ));
    }

    @Override
    public void onResume() {
        super.onResume();

        getBaseActivity().supportInvalidateOptionsMenu();
        // Map visibility follows the value of AppSettings.isGooglePlayServicesUpdate.
        setViewVisible(ServiceLocator2.getService(AppSettings.class).isGooglePlayServicesUpdate());

        // Retries loading details for a secured hotspot on the card each time the fragment
        // resumes.
        showPendingHotspot();
    }

    /**
     * Handles the switch 3D map menu item.
     *
     * @param item item representing 3D switch
     */
    private void toggleTilt(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_switch_3d:
                if (googleMap != null) {
                    final CameraPosition camera = googleMap.getCameraPosition();
                    // Toggles between flat (0) and a 45 degree tilt, keeping target, zoom and
                    // bearing.
                    final CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder(camera).tilt(camera.tilt == 0 ? 45f : 0F).build());
                    googleMap.animateCamera(update);

                    if (getBaseActivity() != null) {
                        // Rebuilds the menu so the switch title can reflect the new tilt.
                        getBaseActivity().supportInvalidateOptionsMenu();
                    }
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (googleMap != null) {
            // Recorded at each stop, so both the saved state and a later instance in the same
            // process see the latest camera.
            lastCameraPosition = googleMap.getCameraPosition();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("BUNDLE_LAST_CAMERA_POS", lastCameraPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void addSnackbar(SimpleSnackbar snackbar) {
        // Only the offline-mode snackbar gets an action, which opens the offline explanation
        // dialog.
        if (snackbar.getId() == R.id.snackbar_offline_mode_active) {
            snackbar.setActionText(R.string.map_snackbar_offline_action_text);
            snackbar.addListener(new SimpleSnackbar.SimpleSnackbarListener() {
                @Override
                public void onAction(SimpleSnackbar simpleSnackbar) {
                    super.onAction(simpleSnackbar);
                    showOfflineDialog();
                }
            });
        }
        super.addSnackbar(snackbar);
    }

    private GoogleMapOptions createMapOptions() {
        // Zoom controls, compass and map toolbar are turned off; the fragment supplies its own
        // location button.
        GoogleMapOptions options = new GoogleMapOptions()
                .zoomControlsEnabled(false)
                .compassEnabled(false)
                .mapToolbarEnabled(false);
        return options;
    }

    /**
     * Callback when map is ready to be manipulated.<br/>
     * <p/>
     * Initialises cluster + marker related listeners.
     *
     * @param googleMap google map reference.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Remove the built-in location button because we use our own
        this.googleMap.setMyLocationEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        directionIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_user_direction);
        userIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_user);

        // The renderer shares clusterStore with showRoutes and clearMap, and this fragment
        // receives both cluster and item clicks.
        clusterManager = new ClusterManager<>(getBaseActivity(), this.googleMap);
        clusterManager.setAlgorithm(new NonHierarchicalDistanceBasedAlgorithm<HotspotMarker>());
        clusterRenderer = new ClusterRenderer(getBaseActivity(), this.googleMap, clusterManager, clusterStore);
        clusterManager.setRenderer(clusterRenderer);
        clusterManager.setOnClusterItemClickListener(this);
        clusterManager.setOnClusterClickListener(this);

        // Read when the map becomes ready; if the layout has not been measured yet, both values
        // are 0.
        mapWidth = ButterKnife.findById(getView(), R.id.map).getWidth();
        mapHeight = ButterKnife.findById(getView(), R.id.map).getHeight();

        // default listener
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // my location marker was clicked, find marker under
                if (myLocationMarker != null && myLocationMarker.getId().equals(marker.getId())) {
                    Marker actualMarker = findMarkerUnderLocation();
                    if (actualMarker != null) {
                        marker = actualMarker;
                    }
                }

                boolean clicked;
                // ClusterManager gets the first chance at the tap; other markers are looked up
                // among the presenter's marker items, and a match zooms the camera to its bounds.
                if (clusterManager.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                    clicked = true;

                } else {
                    Logger.debug("Cluster:", "Marker id " + marker.getId() + " clicked.");
                    MarkerInfo clusterItem = findClusterItem(marker);

                    if (clusterItem != null) {
                        marker.showInfoWindow();

                        // Tells the presenter not to reset the zoom for the camera move that
                        // follows.
                        getPresenter().suppressZoomReset();

                        animateToBounds(marker.getPosition(), clusterItem.details.getBounds());
                        clicked = true;

                        AnalyticsTracker.trackEvent("MAP", "Tap_on_cluster_marker", null, null);
                    } else {
                        clicked = false;
                    }
                }

                // Returning false lets the map apply its default tap behaviour.
                return clicked;
            }
        });

        this.googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
                // Dragging serves only as a long-press signal: every drag event puts the marker
                // back at the hotspot's stored position, and the location editor opens instead.
                marker.setDraggable(false);
                WifiAccessPoint accessPoint = clusterRenderer.getClusterItem(marker).getHotspot();
                marker.setPosition(new LatLng(accessPoint.getLatitude(), accessPoint.getLongitude()));
                AnalyticsTracker.trackEvent("EDIT_WIFI_LOCATION", "Long_press_marker", null, null);
                EditLocationActivity.start(getActivity(), accessPoint, false);

            }

            @Override
            public void onMarkerDrag(Marker marker) {
                WifiAccessPoint accessPoint = clusterRenderer.getClusterItem(marker).getHotspot();
                marker.setPosition(new LatLng(accessPoint.getLatitude(), accessPoint.getLongitude()));
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                WifiAccessPoint accessPoint = clusterRenderer.getClusterItem(marker).getHotspot();
                marker.setPosition(new LatLng(accessPoint.getLatitude(), accessPoint.getLongitude()));
                // Dragging is turned back on so the next long press opens the editor again.
                marker.setDraggable(true);
            }
        });

        // The marker manager forwards info window requests to the collection that owns each
        // marker, so both collections get their own adapter.
        this.googleMap.setInfoWindowAdapter(clusterManager.getMarkerManager());

        clusterManager.getMarkerCollection().setOnInfoWindowAdapter(new MarkerInfoWindowAdapter(getBaseActivity().getLayoutInflater()));
        clusterManager.getClusterMarkerCollection().setOnInfoWindowAdapter(new MarkerInfoWindowAdapter(getBaseActivity().getLayoutInflater()));

        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map clears the selection and hides the card.
                clearSelection(true);
            }
        });

        // Created after the map and cluster manager exist, since its idle callback uses both.
        createSettledListener();

        // An early location is shown only when there is no camera to restore and no hotspot to
        // zoom to.
        if ((pendingLocation != null) && (lastCameraPosition == null) && hotspotId == null) {
            showLocation(pendingLocation);
            pendingLocation = null;
        }

        // A saved camera takes precedence; the location marker is updated first and the camera
        // then jumps to the saved position.
        if (lastCameraPosition != null) {
            moveToLocation(pendingLocation);
            this.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(lastCameraPosition));
        }

        // A zoom to the hotspot from createZoomArgs runs last, animated to zoom 19 over 400 ms, so
        // it wins over any camera set above.
        if (hotspotId != null) {
            this.googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            new LatLng(zoomLatitude, zoomLongitude), 19.0F), 400, null);

        }
    }

    /**
     * Runs when the camera settles: resumes rendering that clearMap suspended, re-clusters through
     * onCameraIdle, updates the FAB and hands the visible bounds and zoom to the presenter.
     */
    private void onCameraChanged(CameraPosition position) {
        long beginTime = System.currentTimeMillis();

        clusterRenderer.setSuspended(false);
        currentCameraPosition = position;
        clusterManager.onCameraIdle();

        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        updateFabVisibility();

        getPresenter().onCameraChanged(bounds, position.zoom);
        getPresenter().highlightConnected();

        if (getBaseActivity() != null) {
            // The menu is rebuilt only when tilt crosses zero, as from 0 to 30 or from 45 to 0,
            // but not from 30 to 45.
            if ((lastTilt == 0 && position.tilt > 0) || (lastTilt > 0 && position.tilt == 0)) {
                getBaseActivity().supportInvalidateOptionsMenu();
            }
            lastTilt = position.tilt;
        }

        // Elapsed time of the whole update is logged for profiling.
        Logger.debug("profiling", "[onMapCameraPositionChanged]:" + (System.currentTimeMillis() - beginTime) + " ms");
    }

    /**
     * Updates the visibility of the FAB, showing it in case the visible region
     * is large or the location is off the screen, hiding otherwise.
     */
    private void updateFabVisibility() {
        if (googleMap != null) {
            LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

            // locationOffscreen is set before setFabVisible runs, because that method reads it.
            if (isOutsideRange(bounds)) {
                locationOffscreen = true;
                setFabVisible(true);
            } else {
                locationOffscreen = false;
                setFabVisible(false);
            }
        }
    }

    /**
     * Instructs the FAB to change visibility, taking care to update the padding
     * depending on whether a snackbar is present.
     *
     * @param visible whether the FAB should be shown
     */
    private void setFabVisible(boolean visible) {
        if (visible) {
            if (locationOffscreen) {
                SimpleSnackbar snackbar = getSnackbarQueue().getCurrent();
                // When a snackbar is showing, its height is passed to the animation as top padding
                // so the FAB and snackbar do not overlap.
                int topPadding = (snackbar != null && snackbar.isShowing()) ? snackbar.getHeight() : 0;
                FabAnimator.animate(vFabMyLocation, true, true, topPadding);
            }
        } else {
            // An already hidden FAB is not animated again.
            if (!locationOffscreen && !vFabMyLocation.isHidden()) {
                FabAnimator.animate(vFabMyLocation, false, true, 0);
            }
        }
    }

    /**
     * Initialises the listener that is notified once the map camera has settled.
     */
    private void createSettledListener() {
        mapSettledListener = new CameraIdleDetector(googleMap, supportMapFragment, getBaseActivity()) {
            @Override
            public void onIdle() {
                // getView is null once the fragment's view is gone, so idle callbacks after that
                // are ignored.
                if (getView() != null) {
                    CameraPosition cameraPosition = getLastPosition();
                    if (cameraPosition != null) {
                        onCameraChanged(cameraPosition);
                    } else {
                        Logger.warn("onMapSettled called but CameraPosition is null");
                    }
                }
            }
        };
    }

    /**
     * Returns true if the visible region spans more than 15000 or the
     * my location marker lies outside of it.
     *
     * @param bounds visible map region.
     * @return true if the region is too large or my location is not visible.
     */
    private boolean isOutsideRange(LatLngBounds bounds) {
        // Measures the diagonal from the south-west to the north-east corner with
        // GeoUtils.distanceMeters, so a region whose diagonal exceeds 15000 shows the FAB even
        // when the location is visible; without a location marker only this size check applies.
        return GeoUtils.distanceMeters(
                bounds.southwest.latitude,
                bounds.southwest.longitude,
                bounds.northeast.latitude,
                bounds.northeast.longitude) > 15000.0F ||
                (myLocationMarker != null && !bounds.contains(myLocationMarker.getPosition()));
    }

    /**
     * Find a marker underneath current location.
     *
     * @return marker underneath current location. Null if no marker found.
     */
    private Marker findMarkerUnderLocation() {
        // The location marker's info window is hidden because the tap is taken as meant for the
        // marker beneath.
        myLocationMarker.hideInfoWindow();
        Projection projection = googleMap.getProjection();

        // Candidates are the presenter's marker items, then cluster markers, then item markers;
        // the first whose icon box at its screen point overlaps the location marker's box is
        // returned.
        List<Marker> markers = new ArrayList<>();
        for (MarkerInfo markerItem : getPresenter().getMarkerItems()) {
            markers.add(markerItem.marker);
        }
        markers.addAll(clusterManager.getClusterMarkerCollection().getMarkers());
        markers.addAll(clusterManager.getMarkerCollection().getMarkers());

        Point myLocationPoint = projection.toScreenLocation(myLocationMarker.getPosition());
        hitRect.set(myLocationPoint.x, myLocationPoint.y, myLocationPoint.x + locMarkerIconSize, myLocationPoint.y + locMarkerIconSize);

        for (Marker marker : markers) {
            Point markerPoint = projection.toScreenLocation(marker.getPosition());
            markerRect.set(markerPoint.x, markerPoint.y, markerPoint.x + markerIconSize, markerPoint.y + markerIconSize);

            if (hitRect.intersect(markerRect)) {
                return marker;
            }
        }

        return null;
    }

    /**
     * Matches by Marker.equals against the presenter's marker items; returns null when the marker
     * is not among them.
     */
    private MarkerInfo findClusterItem(Marker marker) {
        MarkerInfo result = null;

        for (MarkerInfo markerItem : getPresenter().getMarkerItems()) {
            if (markerItem.marker.equals(marker)) {
                result = markerItem;
                break;
            }
        }

        return result;
    }

    private void clearSelection(boolean includeCard) {
        // Selection is the last clicked hotspot with its visible flag set; clearing turns the flag
        // off, re-renders that item and forgets it. includeCard also hides the card, which callers
        // that immediately select another item skip.
        HotspotMarker lastHotspot = getPresenter().getLastClickedHotspot();
        if (lastHotspot != null) {
            lastHotspot.setVisible(false);
            clusterRenderer.updateItem(lastHotspot);
            getPresenter().setLastClickedHotspot(null);
        }

        if (includeCard) {
            hideHotspotCard();
        }
    }

    /**
     * Selects the matching cluster item for the given item.
     *
     * @param item requested clusteritem.
     */
    private void selectClusterItem(HotspotMarker item) {
        // The presenter maps the given item to the live cluster item, which must not be null here.
        HotspotMarker marker = getPresenter().findMatchingItem(item);

        // Clearing first and then marking the new item leaves only one item flagged.
        clearSelection(false);

        marker.setVisible(true);
        clusterRenderer.updateItem(marker);
        getPresenter().setLastClickedHotspot(marker);
    }

    /**
     * Animates camera to requested position.<br/>
     * <p/>
     * In case a bounds object is provided animation takes bounds into account.
     *
     * @param position center position
     * @param bounds   bounds object.
     */
    private void animateToBounds(final LatLng position, final LatLngBounds bounds) {
        // Does nothing while the map fragment has no view.
        if (supportMapFragment == null || supportMapFragment.getView() == null) {
            return;
        }

        if (bounds != null) {
            LatLngBounds finalBounds;
            // A box whose corners coincide is widened by CameraBounds.expandBounds before the
            // camera fits it.
            if ((bounds.northeast.latitude == bounds.southwest.latitude) && (bounds.northeast.longitude == bounds.southwest.longitude)) {
                finalBounds = CameraBounds.expandBounds(bounds);
            } else {
                finalBounds = bounds;
            }

            googleMap.animateCamera(
                    CameraBounds.newBoundsUpdate(finalBounds),
                    300,
                    null);
        } else {
            // Without bounds the camera centres on the position one zoom level closer, for example
            // from 14 to 15, over 300 ms.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position,
                    (googleMap.getCameraPosition().zoom + 1)),
                    300,
                    null);

        }

    }

    @Override
    public void showRoutes(List<MarkerInfo> newItems, List<MarkerInfo> updatedItems) {
        if (clusterRenderer != null) {
            // New items are passed with true and updated ones with false, both against the whole
            // visible region.
            LatLngBounds wholeVisibleRegion = googleMap.getProjection().getVisibleRegion().latLngBounds;

            clusterStore.updateMarkers(wholeVisibleRegion, newItems, true);
            clusterStore.updateMarkers(wholeVisibleRegion, updatedItems, false);
        }
    }

    @Override
    public void showHotspots(List<WifiAccessPoint> accessPoints, boolean commandUpdate, boolean updateCurrentLocation) {
        if (googleMap != null) {

            // The network the device currently sees is looked for in the batch; if it is missing
            // and a device location is known, an access point built from the scan result is placed
            // at that location so the network still has a marker.
            ScanResult currentScanResult = WifiUtils.getCurrentScanResult();
            String currentSSID = (currentScanResult != null) ? WifiUtils.unquoteSsid(currentScanResult.SSID) : null;

            // With no current SSID there is nothing to look for, so the search counts as done.
            boolean containsCurrentSSID = (currentSSID == null);
            for (WifiAccessPoint item : accessPoints) {
                addClusterItem(item);

                if (!containsCurrentSSID) {
                    if (currentSSID != null && currentSSID.equals(item.getSsid())) {
                        containsCurrentSSID = true;
                    }
                }

                // Search for the hotspot
                if ((item.getKey() != null) && item.getKey().equals(hotspotId)) {
                    selectAccessPointMarker(item);
                    showAccessPoint(item);

                    // Cleared so the hotspot is selected only once and showLocation starts
                    // following the device again.
                    hotspotId = null;
                }
            }

            if (!containsCurrentSSID && lastLocation != null && updateCurrentLocation) {
                WifiAccessPoint currentAccessPoint = new WifiAccessPoint(currentScanResult);
                currentAccessPoint.setLatitude(lastLocation.getLatitude());
                currentAccessPoint.setLongitude(lastLocation.getLongitude());
                addClusterItem(currentAccessPoint);

                // Zooms to the connected network only when no access point argument takes priority
                // and a zoom is still pending.
                if (accessPointArg == null && pendingZoomToAccessPoint) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(currentAccessPoint.getLatitude(), currentAccessPoint.getLongitude()),
                                    19.0F),
                            400, null);

                    selectAccessPointMarker(currentAccessPoint);

                    pendingZoomToAccessPoint = false;
                }
            }

            // commandUpdate forces a re-cluster even for an empty batch.
            if ((accessPoints.size() > 0) || (commandUpdate)) {
                if (!clustersLoaded) {
                    clustersLoaded = true;
                }

                clusterManager.cluster();
                Logger.info("Map -> cluster");
            }

            // The zoom to the argument comes after clustering, so its marker already exists when
            // it is selected.
            if (accessPointArg != null && pendingZoomToAccessPoint) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(accessPointArg.getLatitude(), accessPointArg.getLongitude()),
                                19.0F),
                        400, null);
                selectAccessPointMarker(accessPointArg);
                pendingZoomToAccessPoint = false;
            }

            // x is the map width and y the lower edge of the detail card, so the point lies at the
            // map's right edge level with the card's bottom.
            visibleCenter = googleMap.getProjection().fromScreenLocation(new Point(mapWidth, (int) (vHotspotDetailBasicCardView.getHeight() + vHotspotDetailBasicCardView.getY())));
            getPresenter().refreshClusterItems(googleMap.getProjection().getVisibleRegion().latLngBounds, visibleCenter, googleMap.getCameraPosition().bearing);
        }
    }

    /**
     * Each call creates a new marker, even for an access point already present; the item goes into
     * both the cluster manager and the presenter's list, which hideMarkers clears together.
     */
    public HotspotMarker addClusterItem(WifiAccessPoint item) {
        LatLng position = new LatLng(item.getLatitude(), item.getLongitude());
        HotspotMarker marker = new HotspotMarker(position, item);

        clusterManager.addItem(marker);
        getPresenter().getClusterItems().add(marker);

        return marker;
    }

    @Override
    public Marker addMarker(MarkerOptions options) {
        return googleMap.addMarker(options);
    }

    @Override
    public void hideMarkers() {
        ArrayList<HotspotMarker> items = getPresenter().getClusterItems();
        if (items.size() != 0) {
            // Items leave the cluster manager and are re-clustered so their markers disappear
            // before the presenter's list is emptied.
            clusterManager.clearItems();

            clusterManager.cluster();
            items.clear();
        }
    }

    @Override
    public void clearMap() {
        ArrayList<MarkerInfo> items = getPresenter().getMarkerItems();
        if (items.size() != 0) {
            // Rendering stays suspended until onCameraChanged resumes it; markers outside the view
            // are dropped at once, and each marker item fades out and is removed from the list
            // through the iterator.
            clusterRenderer.setSuspended(true);
            clusterRenderer.removeOutside(googleMap.getProjection().getVisibleRegion().latLngBounds);

            Iterator<MarkerInfo> iterator = items.iterator();
            while (iterator.hasNext()) {
                MarkerInfo marker = iterator.next();

                clusterStore.fadeOutAndRemove(marker.marker);
                iterator.remove();
            }
        }
    }

    /**
     * The generated binder calls this through a debounced click listener, as it does
     * onHotspotDetailIconClick.
     */
    @OnClick(R.id.fab_mylocation)
    public void onMyLocationClick(View view) {
        moveToMyLocation();
        AnalyticsTracker.trackEvent("MAP", "Tap_on_my_position_fab", null, null);
    }

    @OnClick(R.id.hotspot_status_icon)
    public void onHotspotDetailIconClick(View view) {
        // Opens the detail screen for whatever access point the card currently holds.
        HotspotDetailActivity.start(getActivity(), vHotspotDetailBasicCardView.getAccessPointItem());

        AnalyticsTracker.trackEvent("MAP", "Tap_on_card_button", "Hotspot icon", null);
    }

    private void moveToMyLocation() {
        // Uses CompassService's last location; without one or without a map, a toast shows a
        // message chosen by whether DeviceUtils reports location as enabled.
        Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();
        if (location != null && googleMap != null) {
            LatLng myposition = new LatLng(location.getLatitude(), location.getLongitude());
            // The camera goes flat at zoom 16 over the location.
            cameraBuilder.zoom(16.0F);
            cameraBuilder.tilt(0);
            cameraBuilder.target(myposition);

            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()));
        } else {
            Toast.makeText(getBaseActivity(), getString(DeviceUtils.isLocationEnabled() ? R.string.message_location_service_error : R.string.message_location_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showLocation(Location location) {
        // Ignored while a hotspot zoom is pending. Before the map exists the location is kept for
        // onMapReady; afterwards the camera moves only when no camera is being restored,
        // preferring the argument's position, then the given location, then the device's last
        // location.
        if (hotspotId == null) {
            if (googleMap == null) {
                pendingLocation = location;
            } else {
                if (lastCameraPosition == null) {
                    if (accessPointArg != null) {
                        // Focus on the given hotspot instead of the default location if the hotspot
                        // has a defined position
                        if (accessPointArg.hasLocation()) {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(accessPointArg.getLatitude(), accessPointArg.getLongitude()), 16.0F));
                        } else if (location != null) {
                            LatLng myposition = new LatLng(location.getLatitude(), location.getLongitude());
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myposition, 16.0F));
                        }
                    } else {
                        moveToMyLocation();
                    }
                }

                // The location marker is updated in every case, even when the camera stays put.
                moveToLocation(location);
            }
        }
    }

    @Override
    public void showAddresses(List<Address> addresses) {
        vMapFindCard.showAutocompleteResults(addresses);
    }

    @Override
    public void showError(Exception e) {
        Logger.error("Location search failed", e);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Ignored once the view is gone; the host activity must be a MapActivity.
        if (getView() != null) {
            ((MapActivity)getActivity()).setProgressVisible(isLoading);
        }
    }

    @Override
    public void setVisible(boolean showIcon) {
        if (getView() != null) {
            if (showIcon) {
                vDownlaodHotspot.setAlpha(1f);
                vDownlaodHotspot.setVisibility(View.VISIBLE);
            } else {
                // Fades out over 200 ms after a 1 s delay, then removes the view from layout only
                // if the fragment is still attached.
                vDownlaodHotspot.animate()
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                if (isAdded()) {
                                    vDownlaodHotspot.setVisibility(View.GONE);
                                }
                            }
                        })
                        .alpha(0f)
                        .setDuration(200L)
                        .setStartDelay(1000)
                        .start();
            }
        }
    }

    @Override
    public void moveToLocation(Location location) {
        // Does nothing until the map and its direction icon exist; the first call creates the
        // flat, centre-anchored marker and later calls only move it.
        if (location != null) {

            if (googleMap != null) {
                this.lastLocation = location;
                LatLng myposition = new LatLng(location.getLatitude(), location.getLongitude());

                if (directionIcon != null) {
                    if (myLocationMarker == null) {
                        MarkerOptions markerOptions = new MarkerOptions().icon(directionIcon);
                        markerOptions.draggable(false);
                        markerOptions.anchor(0.5F, 0.5F);
                        markerOptions.position(myposition);
                        markerOptions.flat(true);

                        myLocationMarker = googleMap.addMarker(markerOptions);
                    } else {
                        myLocationMarker.setPosition(myposition);
                    }
                }
            }
        }
    }

    /**
     * Scrolls the map so that the selected marker is centred on the screen.
     */
    private void scrollToSelected() {
        HotspotMarker hotspotMarker = getPresenter().getLastClickedHotspot();
        if (hotspotMarker != null && hotspotMarker.getPosition() != null) {
            Point pos = googleMap.getProjection().toScreenLocation(hotspotMarker.getPosition());
            // Subtracting half the screen size gives the offset from the screen centre; a marker
            // at (700, 900) on a 1080x1920 screen scrolls by (160, -60).
            pos.x -= getResources().getDisplayMetrics().widthPixels / 2;
            pos.y -= getResources().getDisplayMetrics().heightPixels / 2;

            googleMap.animateCamera(CameraUpdateFactory.scrollBy(pos.x, pos.y),
                    200, null);
        }
    }

    /**
     * Sets the visibility of google map.
     *
     * @param visible flag if map should be visible.
     */
    public void setViewVisible(boolean visible) {
        if ((supportMapFragment != null) && (supportMapFragment.getView() != null)) {
            supportMapFragment.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getCount() {
        return R.string.activity_label_map;
    }

    @Override
    public boolean onClusterClick(Cluster<HotspotMarker> cluster) {
        // A cluster tap zooms one level in around the cluster; returning true stops the map's
        // default handling.
        animateToBounds(cluster.getPosition(), null);

        AnalyticsTracker.trackEvent("MAP", "Tap_on_cluster_marker", null, null);
        return true;
    }

    @Override
    public boolean onClusterItemClick(HotspotMarker marker) {
        boolean clicked = false;
        WifiAccessPoint item = marker.getHotspot();

        // A tap on an item that is already marked visible does nothing and returns false.
        if (item != null && !marker.isVisible()) {
            marker.setVisible(true);
            showAccessPoint(item);

            clusterRenderer.updateItem(marker);

            // clearSelection acts on the previously stored hotspot, which is then replaced by this
            // one.
            clearSelection(false);

            getPresenter().setLastClickedHotspot(marker);

            scrollToSelected();
            AnalyticsTracker.trackEvent("MAP", "Tap_on_hotspot_marker", AccessPointFormatter.getDescription(item).toString(), null);

            clicked = true;
        }

        return clicked;
    }

    @Override
    public boolean onBackPressed(boolean bound) {
        // Back first collapses the search, then closes the detail card, and only otherwise goes to
        // the base class; each case handled here tells the BottomBarActivity.
        if (vMapFindCard.collapseSearchIfShown()) {
            ((BottomBarActivity)getActivity()).setBackHandled();
            bound = true;

        } else if (vHotspotDetailBasicCardView.isCardVisible()) {
            ((BottomBarActivity) getActivity()).setBackHandled();
            clearSelection(true);
            bound = true;

        } else {
            bound = super.onBackPressed(bound);
        }

        return bound;
    }

    /**
     * Selects marker for the given access point.
     */
    public void selectAccessPointMarker(WifiAccessPoint item) {
        // Matches by SSID, so when several hotspots share an SSID the first in the presenter's
        // list is selected.
        for (HotspotMarker marker : getPresenter().getClusterItems()) {
            WifiAccessPoint markerItem = marker.getHotspot();
            if ((markerItem != null) && markerItem.getSsid().equals(item.getSsid())) {
                marker.setVisible(true);

                clusterRenderer.updateItem(marker);

                clearSelection(false);

                getPresenter().setLastClickedHotspot(marker);

                break;
            }
        }
    }

    @Override
    public void showHotspotMarker(WifiAccessPoint item) {
        // Only updates the card's content; showAccessPoint also shows the card.
        vHotspotDetailBasicCardView.setAccessPointItem(item);
    }

    private void showAccessPoint(WifiAccessPoint accessPoint) {
        // Null is ignored; otherwise the card is filled and shown and HotspotManager marks the
        // access point as selected.
        if (accessPoint != null) {
            showHotspotMarker(accessPoint);
            showHotspotCard();

            ServiceLocator2.getService(HotspotManager.class).setSelected(accessPoint);
        }
    }

    @Override
    public ClusterManager<HotspotMarker> getSpots() {
        return clusterManager;
    }

    @Override
    public ClusterRenderer getMap() {
        return clusterRenderer;
    }

    private void showHotspotCard() {
        vHotspotDetailBasicCardView.show();
        AnalyticsTracker.trackEvent("MAP", "Hotspot_card_shown", AccessPointFormatter.getDescription(vHotspotDetailBasicCardView.getAccessPointItem()).toString(), null);
    }

    private void hideHotspotCard() {
        vHotspotDetailBasicCardView.hide();
        // A card without an item sends a null label.
        AnalyticsTracker.trackEvent("MAP", "Hotspot_card_hide", vHotspotDetailBasicCardView.getAccessPointItem() != null ? AccessPointFormatter.getDescription(vHotspotDetailBasicCardView.getAccessPointItem()).toString() : null, null);
    }

    private void showPendingHotspot() {
        WifiAccessPoint ap = vHotspotDetailBasicCardView.getAccessPointItem();
        // Details are requested only for secured hotspots whose details are not loaded yet.
        if ((ap != null) && ap.isSecured() && !ap.isDetailLoaded()) {
            getPresenter().showHotspotInfo(ap);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each case breaks out to the call below, so the base class also handles every message.
        switch (msg.what) {

            case R.id.message_connectivity_online:
            case R.id.message_connectivity_offline:
                refresh();
                getPresenter().highlightConnected();

                break;

            case R.id.msg_snackbar_manager_empty:
            case R.id.msg_snackbar_manager_no_empty:
                // Messages can arrive while the fragment is detached; these cases act only when it
                // is attached.
                if (isAdded()) {
                    updateFabVisibility();
                }
                break;

            case R.id.msg_refresh_from_db:
                if (isAdded()) {
                    refreshHotspot();
                }
                break;

            case R.id.msg_securline_status_updated:
                vHotspotDetailBasicCardView.refresh();
                break;

            case R.id.msg_edited_position_hotspot:
                if (!isAdded()) {
                    break;
                }
                if (msg.obj != null && msg.obj instanceof WifiAccessPoint) {
                    if (googleMap != null) {
                        // An edited position makes the current markers stale, so cluster items and
                        // marker items are removed, the camera moves to the new point, and
                        // onCameraChanged runs at once instead of waiting for the idle detector.
                        hideMarkers();
                        clearMap();
                        final WifiAccessPoint accessPoint = (WifiAccessPoint) msg.obj;
                        showAccessPoint(accessPoint);
                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(accessPoint.getLatitude(), accessPoint.getLongitude())));
                        final CameraPosition cameraPosition = googleMap.getCameraPosition();
                        onCameraChanged(cameraPosition);
                    }
                }
                break;
        }

        return super.handleMessage(msg);
    }

    private void refreshHotspot() {
        // Acts only on the visible card: a hotspot with a location is deleted, one without is
        // marked saved, and either callback refreshes the card.
        if (vHotspotDetailBasicCardView.isCardVisible()) {
            final WifiAccessPoint accessPoint = vHotspotDetailBasicCardView.getAccessPointItem();
            if (accessPoint.hasLocation()) {
                ServiceLocator2.getService(HotspotManager.class).deleteHotspot(accessPoint, new ResultCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        refreshCardIfSame(accessPoint);
                    }
                });
            } else {
                ServiceLocator2.getService(HotspotManager.class).markSaved(accessPoint, new ResultCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        refreshCardIfSame(accessPoint);
                    }
                });
            }
        }
    }

    private void refreshCardIfSame(final WifiAccessPoint accessPoint) {
        // The card is updated on the UI thread, and only when the fragment is attached and the
        // visible card still shows the same SSID.
        if (isAdded() && vHotspotDetailBasicCardView.isCardVisible() && vHotspotDetailBasicCardView.getCurrentSsid().equals(accessPoint.getSsid())) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vHotspotDetailBasicCardView.setAccessPointItem(accessPoint);
                }
            });
        }
    }

    @Override
    public void refresh() {
        vHotspotDetailBasicCardView.refresh();
        refreshActionDialog();
    }

    @Override
    public void showDistance(float azimut) {
        if (myLocationMarker != null) {
            // only rotate marker every 250ms
            if ((System.currentTimeMillis() - lastRotationTime) >= 250) {
                // The rotation is the negated azimuth; the timestamp moves only on a rotation, so
                // updates at 0, 100, 200 and 300 ms rotate at 0 and 300.
                myLocationMarker.setRotation(-azimut);

                lastRotationTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void focusHotspot(WifiAccessPoint item) {
        // For a secured hotspot the SSID is recorded in HotspotState as awaiting a password and
        // the card is redrawn; removeMarker clears it again.
        if (item.isSecured()) {
            HotspotState.getInstance().setPendingPassword(item.getSsid());
            vHotspotDetailBasicCardView.refresh();
        }
    }

    @Override
    public void removeMarker(WifiAccessPoint item) {
        if (item.isSecured()) {
            HotspotState.getInstance().setPendingPassword(null);
            vHotspotDetailBasicCardView.refresh();
        }
    }

    private void refreshActionDialog() {
        if (actionDialog != null) {
            // Refreshes the dialog last opened from the card's More action, if there is one.
            actionDialog.refreshContent();
        }
    }

    private void showOfflineDialog() {
        // Both text parts are joined before HTML parsing, so markup may span them.
        String htmlpart = getString(R.string.map_offline_active_dialog_text) + getString(R.string.map_offline_active_dialog_text2);
        // The target fragment is set to this one so dialog button results come back here.
        SimpleDialogFragment.createBuilder(getContext(), getFragmentManager())
                .setTitle(R.string.map_offline_active_dialog_title)
                .setMessage(Html.fromHtml(htmlpart))
                .setCancelable(true)
                .setCancelableOnTouchOutside(true)
                .setPositiveButtonText(R.string.map_offline_active_dialog_button)
                .setTargetFragment(MapFragment.this, 0)
                .show();
    }
}
