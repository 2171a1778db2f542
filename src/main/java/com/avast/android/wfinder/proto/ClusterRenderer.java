/*
 * Draws hotspot markers and cluster bubbles on a Google map by extending the clustering renderer.
 * getIcon picks each single item's icon from its range, connection, sharing flags, signal level
 * and focus. Clusters reuse one SquareTextView whose background switches between a plain drawable
 * and a shared drawable. After rendering, markers move through the MarkerAnimator only when
 * setAnimate(true) is in effect, using the bounds from setBounds.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.avast.android.clustering.DefaultClusterRenderer;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.service.CompassService;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.StaticCluster;
import com.google.maps.android.ui.SquareTextView;

import java.util.ArrayList;

public class ClusterRenderer extends DefaultClusterRenderer<HotspotMarker> {

    /**
     * Icon pairs are built once when the class loads, and all renderer instances share them.
     */
    private static final MarkerIcons nearbyIcon = new MarkerIcons(R.drawable.map_hotspot_nearby_normal, R.drawable.map_hotspot_nearby_focused);
    private static final MarkerIcons nearbySharedIcon = new MarkerIcons(R.drawable.map_hotspot_nearby_shared_normal, R.drawable.map_hotspot_nearby_shared_focused);
    private static final MarkerIcons nearbySharedMeIcon = new MarkerIcons(R.drawable.map_hotspot_nearby_sharedme_normal, R.drawable.map_hotspot_nearby_sharedme_focused);
    private static final MarkerIcons connectedIcon = new MarkerIcons(R.drawable.map_hotspot_connected_normal, R.drawable.map_hotspot_connected_focused);
    private static final MarkerIcons connectedSharedIcon = new MarkerIcons(R.drawable.map_hotspot_connected_shared_normal, R.drawable.map_hotspot_connected_shared_focused);
    private static final MarkerIcons connectedSharedMeIcon = new MarkerIcons(R.drawable.map_hotspot_connected_sharedme_normal, R.drawable.map_hotspot_connected_sharedme_focused);

    /**
     * Each per-level array holds three entries, and getIcon indexes it with the level capped at 2.
     */
    private static final MarkerIcons[] nearbyIcons = new MarkerIcons[] {
        new MarkerIcons(R.drawable.map_hotspot_available_1_normal, R.drawable.map_hotspot_available_1_focused),
        new MarkerIcons(R.drawable.map_hotspot_available_2_normal, R.drawable.map_hotspot_available_2_focused),
        new MarkerIcons(R.drawable.map_hotspot_available_3_normal, R.drawable.map_hotspot_available_3_focused)
    };

    private static final MarkerIcons[] sharedIcons = new MarkerIcons[] {
        new MarkerIcons(R.drawable.map_hotspot_available_1_shared_normal, R.drawable.map_hotspot_available_1_shared_focused),
        new MarkerIcons(R.drawable.map_hotspot_available_2_shared_normal, R.drawable.map_hotspot_available_2_shared_focused),
        new MarkerIcons(R.drawable.map_hotspot_available_3_shared_normal, R.drawable.map_hotspot_available_3_shared_focused)
    };

    private static final MarkerIcons[] sharedMeIcons = new MarkerIcons[] {
        new MarkerIcons(R.drawable.map_hotspot_available_1_sharedme_normal, R.drawable.map_hotspot_available_1_sharedme_focused),
        new MarkerIcons(R.drawable.map_hotspot_available_2_sharedme_normal, R.drawable.map_hotspot_available_2_sharedme_focused),
        new MarkerIcons(R.drawable.map_hotspot_available_3_sharedme_normal, R.drawable.map_hotspot_available_3_sharedme_focused)
    };

    private static final MarkerIcons groupIcon = new MarkerIcons(R.drawable.map_hotspot_group_normal, R.drawable.map_hotspot_group_shared_normal);

    /**
     * Holds the normal and the focused bitmap for one marker look; get picks between them.
     */
    private static class MarkerIcons {
        private BitmapDescriptor normal;
        private BitmapDescriptor focused;

        public MarkerIcons(int normal, int focused) {
            this.normal = BitmapDescriptorFactory.fromResource(normal);
            this.focused = BitmapDescriptorFactory.fromResource(focused);
        }

        public BitmapDescriptor get(boolean focused) {
            return focused ? this.focused : normal;
        }
    }

    /**
     * The group drawables must be loaded before createGroupView runs, because it calls
     * setGroupBackground, which reads them.
     */
    public ClusterRenderer(Context context, GoogleMap map, ClusterManager<HotspotMarker> clusterManager, MarkerAnimator animator) {
        super(context, map, clusterManager);

        groupDrawable = AndroidCompat.getDrawableCompat(context, R.drawable.map_hotspot_group_normal);
        groupSharedDrawable = AndroidCompat.getDrawableCompat(context, R.drawable.map_hotspot_group_shared_normal);

        groupView = createGroupView(context);
        setIconClusterGenerator(groupView);

        this.animator = animator;
    }

    @Override
    protected void onBeforeClusterItemRendered(HotspotMarker marker, MarkerOptions options) {
        configureOptions(marker, options);
    }

    /**
     * Unhides the marker and refreshes it from the compass service's last location and the current
     * scan result, so getIcon sees the current state. It then centers the anchor. applyIcon with
     * no Marker writes both icon and visibility into options, and the item is visible only when
     * isFresh is true.
     */
    protected void configureOptions(HotspotMarker marker, MarkerOptions options) {

        marker.setHidden(false);

        CompassService service = ServiceLocator2.getService(CompassService.class);
        marker.updateFrom(service.getLastLocation(), WifiUtils.getCurrentScanResult());

        options.anchor(0.5f, 0.5f);
        options.icon(getIcon(marker));
        options.flat(false);

        applyIcon(marker, null, options);
    }

    @Override
    protected void onClusterItemRendered(HotspotMarker clusterItem, Marker marker) {

        configureMarker(clusterItem, marker);
    }

    private SquareTextView groupView;
    private Drawable groupDrawable;
    private Drawable groupSharedDrawable;


    /**
     * Picks the cluster background before the superclass builds the bubble. Below 50 items the
     * flag starts from sharedMy. When that is false, every item is scanned: any item with a
     * hotspot that has verified internet turns the flag on, and each scanned item is marked
     * hidden. At 50 or more items the plain background is used. Example: 12 items, sharedMy false
     * and one verified hotspot give the shared background.
     */
    @Override
    protected void onBeforeClusterRendered(Cluster<HotspotMarker> cluster, MarkerOptions options, boolean sharedMy) {

        options.anchor(0.5f, 0.5f);

        if (cluster.getSize() < 50) {
            boolean shared = sharedMy;
            if (!shared) {
                for (HotspotMarker item : (ArrayList<HotspotMarker>) cluster.getItems()) {
                    if (!item.hasNoHotspot() && item.getHotspot().isVerifiedInternet()) {
                        shared = true;
                    }
                    item.setHidden(true);
                }
            }

            setGroupBackground(groupView, shared);
            sharedMy = shared;
        } else {
            sharedMy = false;
            setGroupBackground(groupView, sharedMy);
        }

        // The view is handed over again after its background changed, before the superclass
        // renders the cluster.
        setIconClusterGenerator(groupView);

        super.onBeforeClusterRendered(cluster, options, sharedMy);
    }

    /**
     * Runs the superclass handling, then moves the marker toward the hotspot's estimated
     * coordinates.
     */
    protected void configureMarker(HotspotMarker clusterItem, Marker marker) {
        super.onClusterItemRendered(clusterItem, marker);

        LatLng current = new LatLng(clusterItem.getHotspot().getEstimatedLatitude(), clusterItem.getHotspot().getEstimatedLongitude());

        updateMarkerPosition(current, marker);
    }

    /**
     * A cluster moves toward the cluster's own position.
     */
    @Override
    protected void onClusterRendered(Cluster<HotspotMarker> cluster, Marker marker) {
        super.onClusterRendered(cluster, marker);

        updateMarkerPosition(cluster.getPosition(), marker);
    }

    /**
     * Animation state set by callers. animateEnabled gates every move in updateMarkerPosition.
     * bounds stays null if setBounds was never called, and it is passed to the animator as it is.
     */
    private MarkerAnimator animator;
    private LatLngBounds bounds;
    private boolean animateEnabled;


    /**
     * Does nothing when animation is off. Otherwise it records the marker's old position, places
     * the marker at the target at once, and hands both positions to the animator in a MarkerInfo.
     */
    private void updateMarkerPosition(LatLng current, Marker marker) {

        if (animateEnabled) {
            MarkerInfo info = new MarkerInfo(marker, marker.getPosition(), current, null);
            marker.setPosition(current);

            animator.updateMarker(bounds, info, true);
        }
    }

    public void setAnimate(boolean animate) {
        this.animateEnabled = animate;
    }

    public void setBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    /**
     * Reused by renderGroup, which adds the same placeholder count times so that the cluster's
     * size equals count without any real items.
     */
    private StaticCluster<HotspotMarker> itemCluster = new StaticCluster<>(null);
    private HotspotMarker placeholder = new HotspotMarker(null, null);

    /**
     * Renders a group bubble for count items, treating exists > 0 as shared. Example: count 8 and
     * exists 0 give an 8-item cluster with sharedMy false, so onBeforeClusterRendered scans the
     * placeholders.
     */
    public void renderGroup(MarkerOptions options, int count, int exists) {
        itemCluster.getItems().clear();

        for (int i = 0; i < count; ++i) {
            itemCluster.add(placeholder);
        }

        options.anchor(0.5f, 0.5f);
        onBeforeClusterRendered(itemCluster, options, exists > 0);
    }

    /**
     * Refreshes one marker's icon and visibility. If getMarker returns null, applyIcon receives
     * two nulls and changes nothing.
     */
    public void updateItem(HotspotMarker marker) {
        Marker m = getMarker(marker);
        applyIcon(marker, m, null);
    }

    /**
     * An existing Marker takes priority over options. In both cases the icon comes from getIcon
     * and the visibility from isFresh.
     */
    private void applyIcon(HotspotMarker marker, Marker m, MarkerOptions options) {
        BitmapDescriptor descriptor = getIcon(marker);
        if (m != null) {
            m.setIcon(descriptor);
            m.setVisible(marker.isFresh());
        } else if (options != null) {
            options.icon(descriptor);
            options.visible(marker.isFresh());
        }
    }

    /**
     * The level is capped at 2 to index the three-entry arrays, so level 5 uses index 2. When the
     * marker is not in range, a connected marker gets a level icon and any other marker gets a
     * nearby icon. When it is in range, the connected icons are used. In every group isShared is
     * checked before isVerifiedInternet, and focus selects the focused bitmap.
     */
    public static BitmapDescriptor getIcon(HotspotMarker marker) {

        int i = Math.min(marker.getLevel(), 2);

        WifiAccessPoint item = marker.getHotspot();

        boolean focused = marker.isFocused();

        if (!marker.isInRange()) {
            if (marker.isConnected()) {
                if (item.isShared()) {
                    return sharedMeIcons[i].get(focused);
                }
                else if (item.isVerifiedInternet()) {
                    return sharedIcons[i].get(focused);
                } else {
                    return nearbyIcons[i].get(focused);
                }
            } else {
                if (item.isShared()) {
                    return nearbySharedMeIcon.get(focused);
                }
                else if (item.isVerifiedInternet()) {
                    return nearbySharedIcon.get(focused);
                } else {
                    return nearbyIcon.get(focused);
                }
            }
        } else {
            if (item.isShared()) {
                return connectedSharedMeIcon.get(focused);
            }
            else if (item.isVerifiedInternet()) {
                return connectedSharedIcon.get(focused);
            } else {
                return connectedIcon.get(focused);
            }
        }
    }

    /**
     * Builds the cluster label view: centered text, padding of map_group_half_width on every side,
     * and the plain background.
     */
    private SquareTextView createGroupView(Context context) {
        SquareTextView view = new SquareTextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        view.setId(R.id.text);

        setGroupBackground(view, false);
        view.setGravity(Gravity.CENTER);

        int padding = context.getResources().getDimensionPixelSize(R.dimen.map_group_half_width);
        view.setPadding(padding, padding, padding, padding);

        return view;
    }

    /**
     * setBackground exists only from API 16 (Jelly Bean), so older versions use the deprecated
     * setBackgroundDrawable.
     */
    @SuppressWarnings("deprecation")
    private void setGroupBackground(SquareTextView view, boolean shared) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(shared ? groupSharedDrawable: groupDrawable);
        } else {
            view.setBackground(shared ? groupSharedDrawable: groupDrawable);
        }
    }
}
