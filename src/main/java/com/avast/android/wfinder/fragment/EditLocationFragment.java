/*
 * Lets the user place a Wi-Fi hotspot on a map and then save or share that position. onCreate
 * reads the access point and a share flag from the arguments and picks a start point: the
 * hotspot's coordinates, or the last known location when either coordinate is -1. It then attaches
 * a child map fragment, and once the map is ready it asks the presenter to load edit data and adds
 * a draggable hotspot marker at the start point. The marker may only move within 750 m of
 * circleCenter, which the drag, map-click and search callbacks enforce, with lastValidLatLng as
 * the fallback. The presenter reports back through the LocationView methods, and each exit path
 * saves through the presenter; in share mode it also marks the hotspot as shared and opens the
 * connect feed before finishing the activity.
 */
package com.avast.android.wfinder.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.ConnectFeedActivity;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.ClusterRenderer;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.EventCodes;
import com.avast.android.wfinder.proto.GeoUtils;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.HotspotMarker;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.LocationView;
import com.avast.android.wfinder.proto.MapPresenter;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.service.LastLocationProvider;
import com.avast.android.wfinder.view.MapFragment2;
import com.avast.android.wfinder.view.TransparentCircle;
import com.avast.android.wfinder.view.mapCard.MapFindCard;
import com.avast.android.wfinder.view.mapCard.MapFindListener;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class EditLocationFragment extends BasePresenterFragment<LocationView, MapPresenter> implements View.OnClickListener,
        LocationView, MapFindListener, GoogleMap.OnMapClickListener, GoogleMap.OnMapLoadedCallback, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMarkerDragListener, OnMapReadyCallback {

    @Bind(R.id.focus_view) TransparentCircle vTransparentCircle;
    @Bind(R.id.map_find_card) MapFindCard vMapFindCard;
    @Bind(R.id.layout_edit_mask) View vEditMask;
    @Bind(R.id.toolbar_detail_back) MaterialMenuView vDetailBack;

    /**
     * Null until onMapReady runs; callbacks that can arrive earlier check it for null.
     */
    private GoogleMap googleMap;
    /**
     * The hotspot being placed; onCreate requires it to be present, and shareHotspot marks it as
     * shared.
     */
    private WifiAccessPoint accessPoint;
    private MapFragment2 mapFragment;
    private BitmapDescriptor directionIcon;
    /**
     * Created on the first moveToLocation call with a usable map and icon, then only moved;
     * showDistance rotates it.
     */
    private Marker directionMarker;
    /**
     * The draggable hotspot marker added in onMapReady, whose position is what gets saved; while
     * it is null, saving falls back to initialLatLng only in share mode.
     */
    private Marker userMarker;
    /**
     * Start point chosen in onCreate; it is also passed with every save as the position the edit
     * started from.
     */
    private LatLng initialLatLng;
    /**
     * Center of the 750 m area the marker may move in; it starts as initialLatLng in onMapReady
     * and moveToLatLng can replace it.
     */
    private LatLng circleCenter;
    /**
     * Last marker position known to be inside the circle; a drag that leaves the circle snaps back
     * to it.
     */
    private LatLng lastValidLatLng;
    /**
     * True when this screen is part of sharing a hotspot: the edit mask is shown, the camera is
     * offset, and the exit paths share the hotspot and open the connect feed.
     */
    private boolean sharePassword;

    /**
     * The keys written here must match the ones onCreate reads back.
     */
    public static Bundle createArguments(WifiAccessPoint passwordState, boolean sharedPassword) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_WIFI_ACCESSPOINT", passwordState);
        bundle.putBoolean("BUNDLE_SHARE_PASSWORD", sharedPassword);
        return bundle;
    }

    public static EditLocationFragment newInstance(Bundle args) {
        EditLocationFragment f = new EditLocationFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public Class<MapPresenter> getPresenterClass() {
        return MapPresenter.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments make getArguments() null, so this fragment must always be created
        // through newInstance with a bundle from createArguments.
        accessPoint = (WifiAccessPoint) getArguments().getSerializable("BUNDLE_WIFI_ACCESSPOINT");
        sharePassword = getArguments().getBoolean("BUNDLE_SHARE_PASSWORD");
        if (accessPoint == null) {
            throw new IllegalArgumentException("WifiAccessPointItem cannot be null!");
        }

        // If either stored coordinate is unknown (-1), the start point comes from the most recent
        // known location, and creation fails when there is none.
        if (accessPoint.getLongitude() == -1 || accessPoint.getLatitude() == -1) {
            Location location = ServiceLocator2.getService(LastLocationProvider.class).getRecentLocation(false);
            if (location == null) {
                throw new IllegalArgumentException("Location cannot be null!");
            }
            initialLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        else {
            initialLatLng = new LatLng(accessPoint.getLatitude(), accessPoint.getLongitude());
        }

        // Takes the stored coordinates directly, so when they are -1 this differs from
        // initialLatLng until a drag inside the circle updates it.
        lastValidLatLng = new LatLng(accessPoint.getLatitude(), accessPoint.getLongitude());

        // After recreation the child fragment manager restores the map fragment, so it is reused
        // here instead of a second one being added under R.id.map.
        if (savedInstanceState != null && mapFragment == null) {
            mapFragment = (MapFragment2) getChildFragmentManager().findFragmentById(R.id.map);
        }
        if (mapFragment == null) {
            mapFragment = MapFragment2.newInstance(createMapOptions());
            getChildFragmentManager().beginTransaction().add(R.id.map, mapFragment).addToBackStack((String) null).commit();
        }
        // Setup that needs the map waits for onMapReady.
        mapFragment.getMapAsync(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = createContentView(R.layout.fragment_edit_location);
        // Fills the @Bind fields used by the lines below.
        ButterKnife.bind(this, contentView);

        StatusBarUtils.applyStatusBarPadding(contentView.findViewById(R.id.statusbar_space));

        // prepare detail header
        vDetailBack.setVisibility(View.VISIBLE);
        // Shows the back control as an X icon; taps on it reach onBackClick through the view
        // binder.
        vDetailBack.setState(MaterialMenuDrawable.IconState.X);
        initToolbar(contentView, true);
        ButterKnife.findById(contentView, R.id.hotspot_overflow_menu).setVisibility(View.GONE);

        vMapFindCard.setListener(this);
        vMapFindCard.setEditLocation(true);
        // The edit mask, later faded out by onEditPosition, appears only in share mode.
        if (!sharePassword) {
            vEditMask.setVisibility(View.GONE);
        }

        TextView ssid = (TextView) ButterKnife.findById(contentView, R.id.tv_ssid);
        ssid.setText(accessPoint.getSsid());

        getBaseActivity().getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_notification_alert_no);

        // Taps on the focus circle go to onClick, which runs onEditPosition.
        vTransparentCircle.setClickListener(this);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setModel(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // inflate the menu
        inflater.inflate(R.menu.menu_edit_location, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both branches save with locationChanged true. Share mode then shares and opens the
            // connect feed, while the normal path refreshes the hotspot manager and just finishes
            // the activity.
            case R.id.action_update_location:
                if (sharePassword) {
                    saveLocation(true);
                    shareHotspot();
                    finishWithResult();
                }
                else {
                    saveLocation(true);
                    ServiceLocator2.getService(HotspotManager.class).refresh();
                    AnalyticsTracker.trackEvent("EDIT_WIFI_LOCATION", "Tap_on_toolbar", "ok", null);
                    getActivity().finish();
                }
                break;
        }
        // The base handling runs for every item, including the one handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().supportInvalidateOptionsMenu();
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        // Hides the map view when isGooglePlayServicesUpdate returns false; it does nothing before
        // the map fragment has a view.
        setMapVisible(settings.isGooglePlayServicesUpdate());
    }

    /**
     * The camera starts on initialLatLng at zoom 17, so onCreate must set initialLatLng before
     * calling this.
     */
    private GoogleMapOptions createMapOptions() {
        return new GoogleMapOptions().zoomControlsEnabled(false).compassEnabled(false).mapToolbarEnabled(false)
                .camera(CameraPosition.fromLatLngZoom(initialLatLng, 17f));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Until the presenter calls moveToLatLng, the allowed area is centered on the start point.
        this.circleCenter = initialLatLng;

        // Results come back through the LocationView methods below; for example, moveToLatLng
        // draws the circle.
        getPresenter().loadEditLocation(accessPoint);

        // The map's own location display is turned off, and the device position is shown by the
        // direction marker instead.
        this.googleMap.setMyLocationEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.setOnMarkerDragListener(this);
        this.googleMap.setOnMapLoadedCallback(this);
        this.googleMap.setOnMapClickListener(this);
        this.googleMap.setOnMarkerClickListener(this);

        directionIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_user_direction);

        if (sharePassword) {
            // Posted so it runs after layout, when the map and focus views report real sizes; the
            // isAdded and view checks cover the fragment having gone away by then.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && getView() != null) {
                        int mapHeight = ButterKnife.findById(getView(), R.id.map).getHeight();
                        int mapWidth = ButterKnife.findById(getView(), R.id.map).getWidth();
                        int focusViewHeight = ButterKnife.findById(getView(), R.id.focus_view).getHeight();
                        int focusMarginHeight = ButterKnife.findById(getView(), R.id.focus_margin).getHeight();

                        // Picks the screen point at the horizontal middle, half a focus-circle
                        // height plus the focus margin above the map's bottom, and centers the
                        // camera on the map position under it. Example: a 1000×2000 px map, a 400
                        // px focus view and a 100 px margin give Point(500, 1700).
                        LatLng point = EditLocationFragment.this.googleMap.getProjection().fromScreenLocation(
                                new Point(mapWidth / 2, mapHeight - (focusViewHeight / 2) - focusMarginHeight));
                        EditLocationFragment.this.googleMap.animateCamera(CameraUpdateFactory.newLatLng(point));
                    }
                }
            });
        }

        // Runs after googleMap is stored, because addUserMarker draws on it.
        addUserMarker();
    }

    @Override
    public boolean onBackPressed(boolean triggeredByFragmentFromChildAdapter) {
        // While the search card is open, back only closes it.
        if (vMapFindCard.getVisibility() == View.VISIBLE) {
            vMapFindCard.setVisibility(View.GONE);
            return true;
        }

        // In share mode back still saves with locationChanged false, shares and finishes, and it
        // consumes the event.
        if (sharePassword) {
            saveLocation(false);
            shareHotspot();
            finishWithResult();
            AnalyticsTracker.trackEvent("EDIT_WIFI_LOCATION", "Tap_on_toolbar", "close", null);
            return true;
        }

        AnalyticsTracker.trackEvent("EDIT_WIFI_LOCATION", "Tap_on_toolbar", "close", null);
        return super.onBackPressed(triggeredByFragmentFromChildAdapter);
    }

    private void addUserMarker() {
        // The HotspotMarker only supplies the icon, built from the compass location and the
        // current scan result.
        HotspotMarker hotspotMarker = new HotspotMarker(initialLatLng, accessPoint);
        hotspotMarker.updateFrom(ServiceLocator2.getService(CompassService.class).getLastLocation(),
                WifiUtils.getCurrentScanResult());

        // A z-index of 10 draws it above the direction marker, which has z-index 1.
        userMarker = googleMap.addMarker(new MarkerOptions().position(initialLatLng).anchor(0.5f, 0.5f).draggable(true)
                .zIndex(10.0f)
                .icon(ClusterRenderer.getIcon(hotspotMarker)));
    }

    /**
     * Shows or hides the map.
     */
    public void setMapVisible(boolean visible) {
        if (mapFragment != null && mapFragment.getView() != null) {
            mapFragment.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private boolean isWithinCircle(double lat, double lng) {
        // Strict limit that matches the 750 m radius of the circle drawn in moveToLatLng: a point
        // 749 m from the center passes and one 750 m away fails.
        return GeoUtils.distanceMeters(circleCenter.latitude, circleCenter.longitude, lat, lng) < 750;
    }

    /**
     * Saves the marker position together with initialLatLng. Without a marker it saves the start
     * point only in share mode; otherwise nothing is saved.
     */
    private void saveLocation(boolean locationChanged) {
        if (userMarker != null) {
            getPresenter().saveHotspotPosition(accessPoint, initialLatLng, userMarker.getPosition().latitude,
                    userMarker.getPosition().longitude, locationChanged);
        }
        else if (sharePassword) {
            getPresenter().saveHotspotPosition(accessPoint, initialLatLng, initialLatLng.latitude, initialLatLng.longitude,
                    locationChanged);
        }
    }

    private void shareHotspot() {
        // Does nothing outside share mode. Otherwise it marks the hotspot as shared, selects it in
        // the hotspot manager, moves it to the marker position or the start point, and records
        // analytics.
        if (sharePassword) {
            accessPoint.setSharedByMe(true);
            ServiceLocator2.getService(HotspotManager.class).setSelected(accessPoint);
            if (userMarker != null) {
                getPresenter().moveHotspot(accessPoint, userMarker.getPosition().latitude, userMarker.getPosition().longitude);
            }
            else if (sharePassword) {
                getPresenter().moveHotspot(accessPoint, initialLatLng.latitude, initialLatLng.longitude);
            }

            AnalyticsTracker.trackEvent("SHARE_HOTSPOT", "Successfully_shared", null, null);
            ServiceLocator2.getService(BurgerTracker2.class).trackEvent(EventCodes.CODE_11_3_14_1);
        }
    }

    private void finishWithResult() {
        // Opens the connect feed only when sharing; the activity finishes in every case.
        if (sharePassword && accessPoint != null) {
            ConnectFeedActivity.start(getContext(), true, true, accessPoint, false);
        }
        getActivity().finish();
    }

    @OnClick(R.id.toolbar_detail_back)
    public void onBackClick() {
        // The flag matters only to the base class call inside onBackPressed.
        onBackPressed(true);
    }

    @OnClick(R.id.search_bar)
    public void onShowSearchView() {
        // The card stays open until a back press hides it.
        vMapFindCard.setVisibility(View.VISIBLE);
        vMapFindCard.showSearchBar();

        AnalyticsTracker.trackEvent("EDIT_WIFI_LOCATION", "Tap_on_item", "search", null);
    }

    @OnClick(R.id.skip)
    public void onSkip() {
        // Same as onCorrectPosition except it saves with locationChanged false; outside share mode
        // shareHotspot does nothing and the activity just finishes.
        saveLocation(false);
        shareHotspot();
        finishWithResult();
        AnalyticsTracker.trackEvent("EDIT_WIFI_LOCATION", "Tap_on_item", "skip", null);
    }

    @OnClick(R.id.correct_postion)
    public void onCorrectPosition() {
        saveLocation(true);
        shareHotspot();
        finishWithResult();
        AnalyticsTracker.trackEvent("EDIT_WIFI_LOCATION", "Tap_on_item", "yes", null);
    }

    @OnClick(R.id.btn_edit)
    public void onEditPosition() {
        // Fades the mask over 250 ms, then removes it from layout and recenters on the start
        // point; the map check covers the animation ending before onMapReady.
        vEditMask.animate().alpha(0).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                vEditMask.setVisibility(View.GONE);
                if (googleMap != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(initialLatLng));
                }
            }
        }).start();

        AnalyticsTracker.trackEvent("EDIT_WIFI_LOCATION", "Tap_on_item", "edit", null);
    }

    @OnClick(R.id.fab_mylocation)
    public void onMyLocationClick(View v) {
        moveToMyLocation();

        AnalyticsTracker.trackEvent("MAP", "Tap_on_my_position_fab", null, null);
    }

    //region Click and map listener methods

    @Override
    public void onClick(View v) {
        // Only the focus circle registers this listener.
        onEditPosition();
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        logEvent("Drag start");
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        // As soon as the drag leaves the circle, the marker snaps back to the last valid position;
        // inside the circle, the new position is recorded. userMarker is changed because it is the
        // only draggable marker.
        if (!isWithinCircle(marker.getPosition().latitude, marker.getPosition().longitude)) {
            userMarker.setPosition(lastValidLatLng);
        }
        else {
            lastValidLatLng = marker.getPosition();
        }
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // Checked again so that a drop outside the circle does not stick.
        if (!isWithinCircle(marker.getPosition().latitude, marker.getPosition().longitude)) {
            marker.setPosition(lastValidLatLng);
        }
        logEvent("Drag end");
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Taps outside the circle, or taps before the marker exists, are ignored.
        if (userMarker != null && isWithinCircle(latLng.latitude, latLng.longitude)) {
            userMarker.setPosition(latLng);
        }
    }

    @Override
    public void onMapLoaded() {
        logEvent("onMapLoaded");
    }

    private void logEvent(String message) {
        Logger.debug("EditLocationFragment", message);
    }

    //endregion

    //region MapFindListener methods

    @Override
    public void onSearchTextChanged(String s) {
        // Matches come back through showAddresses and failures through showError.
        getPresenter().geocodeAddress(s);
    }

    @Override
    public void onSearchFocusChanged(boolean hasFocus) {
        // nothing to do here
    }

    @Override
    public boolean isLocationInRange(LatLng latLng) {
        // Moves the camera and the marker to the picked point and reports true; when the map or
        // marker is missing or the point is outside the circle, it changes nothing and reports
        // false.
        if (googleMap != null && userMarker != null && isWithinCircle(latLng.latitude, latLng.longitude)) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            userMarker.setPosition(latLng);
            return true;
        }
        return false;
    }

    @Override
    public void onSearchModeChanged(boolean searchModeOn) {
        // nothing to do here
    }

    //endregion

    //region LocationView methods
    @Override
    public void showOverflowMenu(View anchor) {
        // nothing to do here
    }

    @Override
    public void showAddresses(List<Address> addresses) {
        vMapFindCard.showAutocompleteResults(addresses);
    }

    @Override
    public void showError(Exception exception) {
        Logger.error("Location search failed", exception);
    }

    @Override
    public void showLocation(Location location) {
        // nothing to do here
    }

    @Override
    public void moveToLocation(Location location) {
        // Does nothing until the map and a location exist; the marker is created once and only
        // moved after that.
        if (location != null && googleMap != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (directionIcon != null) {
                if (directionMarker == null) {
                    MarkerOptions options = new MarkerOptions().icon(directionIcon);
                    options.draggable(false);
                    options.anchor(0.5f, 0.5f);
                    options.position(latLng);
                    // A flat marker lies on the map surface, so its rotation is relative to the
                    // map.
                    options.flat(true);
                    options.zIndex(1.0f);
                    directionMarker = googleMap.addMarker(options);
                }
                else {
                    directionMarker.setPosition(latLng);
                }
            }
        }
    }

    @Override
    public void showDistance(float distance) {
        if (directionMarker != null) {
            // Uses the negated value as the rotation, so 90 gives -90 degrees.
            directionMarker.setRotation(-distance);
        }
    }

    @Override
    public void moveToLatLng(LatLng latLng) {
        // A null argument keeps the previous center but still draws a circle around it.
        if (latLng != null) {
            circleCenter = latLng;
        }

        if (!isAdded() || googleMap == null) {
            return;
        }

        // Each call adds another circle, and earlier circles are left on the map.
        googleMap.addCircle(new CircleOptions().center(circleCenter).radius(750.0)
                .strokeColor(AndroidCompat.getColorCompat(getActivity(), R.color.hotspot_edit_location_circle_stroke))
                .fillColor(AndroidCompat.getColorCompat(getActivity(), R.color.hotspot_edit_location_circle_fill)));
    }
    //endregion

    private void moveToMyLocation() {

        CompassService compassService = ServiceLocator2.getService(CompassService.class);

        Location myLocation = compassService.getLastLocation();
        if (myLocation == null || googleMap == null) {
            // The message depends on whether location services are turned on.
            int resId = DeviceUtils.isLocationEnabled() ? R.string.message_location_service_error : R.string.message_location_error;
            Toast.makeText(getBaseActivity(), getString(resId), Toast.LENGTH_LONG).show();
            return;
        }

        LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Tapping the direction marker moves the hotspot marker to the device position, and
        // returning true consumes the tap.
        if (marker.equals(directionMarker)) {
            userMarker.setPosition(marker.getPosition());
            return true;
        }
        return false;
    }
}
