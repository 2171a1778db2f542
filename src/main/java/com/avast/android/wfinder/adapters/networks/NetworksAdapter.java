/*
 * Feeds an expandable list that shows two Wi-Fi hotspot groups (in range and within walking
 * distance) with hotspot children, plus promo card sections that each sit under a title divider.
 * Callers push data through setHotspots, setNearbyHotspots and the promo setters; these edit the
 * parent row list from the superclass and send fine-grained change notifications instead of
 * rebuilding it. Sentinel access points placed among the children serve as section labels and a
 * smart-connect row, and binding tells them apart by reference. Every click passes through
 * createClickListener to the NetworkListener. setHotspots writes hasAvailable, which group binding
 * reads, and findPosition hands back one shared Position holder.
 */
package com.avast.android.wfinder.adapters.networks;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.TaskKillerActivity;
import com.avast.android.wfinder.adapters.ParallaxHeaderAdapter;
import com.avast.android.wfinder.adapters.networks.viewholders.DiscoveryDevicesItemViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.FeedAdsViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.HotspotGroupViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.HotspotItemViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.PromoAvastAppsViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.PromoDividerViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.PromoNoActionViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.PromoSimpleActionViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.PromoSimpleTopicViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.PromoViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.RatingCardItemViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.ShareWifiViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.TaskKillerViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.WifiColorsViewHolder;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.proto.AccessPointFormatter;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.BaseViewHolder;
import com.avast.android.wfinder.proto.ChildListItem;
import com.avast.android.wfinder.proto.DescriptionItem;
import com.avast.android.wfinder.proto.EmptyItem;
import com.avast.android.wfinder.proto.HotspotGroup;
import com.avast.android.wfinder.proto.HotspotItem;
import com.avast.android.wfinder.proto.ListRow;
import com.avast.android.wfinder.proto.NetworkListItem;
import com.avast.android.wfinder.proto.RunningAppsCache;
import com.avast.android.wfinder.proto.RunningAppsProvider;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.TitleItem;
import com.avast.android.wfinder.proto.TitleSubtitleItem;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.CompassService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class NetworksAdapter extends ParallaxHeaderAdapter<BaseViewHolder, HotspotItemViewHolder> {
    /**
     * Mutable result of findPosition. One instance is reused by every call, so callers must read
     * both fields before the next call. A childIndex of -1 means the flat position is the group
     * row itself.
     */
    private static final class Position {
        public int groupIndex;
        public int childIndex;
    }

    private LayoutInflater inflater;
    private Activity activity;
    private NetworkListener listener;
    /**
     * Read only inside setHotspots, so changing it affects the list only after the next
     * setHotspots call.
     */
    private boolean showSmartConnect;
    /**
     * Passed as the click target of the smart-connect row; createClickListener sends any EmptyItem
     * target to onSmartConnectClicked.
     */
    private EmptyItem smartConnectItem;
    /**
     * Sentinel children built with only an ssid. onBindChildViewHolder recognises them with ==,
     * not equals, so these exact instances must be the ones placed into the child lists.
     */
    private WifiAccessPoint smartConnectSection;
    private WifiAccessPoint protectedSection;
    private WifiAccessPoint distance500Section;
    private WifiAccessPoint distance2kmSection;
    private HotspotGroup inRangeHeader;
    private HotspotGroup distanceHeader;
    /**
     * Set by setHotspots when the in-range list is non-empty; bindHotspotGroup uses it to label
     * the in-range header as available or protected.
     */
    private boolean hasAvailable;
    private NetworksAdapter.Position position = new NetworksAdapter.Position();
    /**
     * Keeps a user location; setNearbyHotspots refreshes it from the compass service before every
     * sort.
     */
    private final DistanceComparator sorter;
    private final Comparator<WifiAccessPoint> comparator;
    private TitleItem toolsDivider;
    private TitleItem avastFamilyDivider;
    private TitleItem listeningDivider;
    private TitleItem connectionTipsDivider;
    /**
     * Each list mirrors the promo rows of one section currently in the parent list;
     * updatePromoSection compares new promos against it and then overwrites it.
     */
    private ArrayList<NetworkListItem> toolsCards;
    private ArrayList<NetworkListItem> avastFamilyCards;
    private ArrayList<NetworkListItem> listeningCards;
    private ArrayList<NetworkListItem> connectionTipCards;
    /**
     * Colours used to tint the searching spinner of the distance and in-range headers.
     */
    private int distanceColor;
    private int rangeColor;

    public NetworksAdapter(Activity activity, NetworkListener listener) {
        super(new ArrayList());
        this.sorter = new DistanceComparator(ServiceLocator2.getService(CompassService.class).getLastLocation());
        this.comparator = new SignalComparator();
        this.toolsCards = new ArrayList();
        this.avastFamilyCards = new ArrayList();
        this.listeningCards = new ArrayList();
        this.connectionTipCards = new ArrayList();
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.listener = listener;
        this.smartConnectItem = new EmptyItem();
        // Signal level 0 marks the in-range header and 1 the distance header; analytics, label
        // choice and the resolveGroupIndex positions all rely on these two values.
        this.inRangeHeader = new HotspotGroup(0, R.string.item_group_inrange, R.drawable.circle_signal_green);
        this.distanceHeader = new HotspotGroup(1, R.string.item_group_distance, R.drawable.circle_signal_blue);
        this.smartConnectSection = (new WifiAccessPoint.Builder()).ssid(activity.getString(R.string.item_group_smartconnect)).build();
        this.protectedSection = (new WifiAccessPoint.Builder()).ssid(activity.getString(R.string.item_section_protected)).build();
        this.distance500Section = (new WifiAccessPoint.Builder()).ssid(activity.getString(R.string.item_section_distance_500_meters)).build();
        this.distance2kmSection = (new WifiAccessPoint.Builder()).ssid(activity.getString(R.string.item_section_distance_2_kilometers)).build();
        // The second argument is the divider level, which sets section order: connection tips 1,
        // tools 2, Avast family 3, listening 4. updatePromoSection places a new divider before the
        // first divider with a higher level.
        this.toolsDivider = new TitleItem(activity.getString(R.string.around_me_divider_tools), 2);
        this.avastFamilyDivider = new TitleItem(activity.getString(R.string.around_me_divider_avast_family), 3);
        this.listeningDivider = new TitleItem(activity.getString(R.string.around_me_divider_listening), 4);
        this.connectionTipsDivider = new TitleItem(activity.getString(R.string.around_me_divider_connection_tips), 1);
        // Colours are read once here, so they follow the activity's resources at construction
        // time.
        this.distanceColor = activity.getResources().getColor(R.color.aroundme_nearby);
        this.rangeColor = activity.getResources().getColor(R.color.aroundme_available);
    }

    public void setShowSmartConnect(boolean showSmartConnect) {
        this.showSmartConnect = showSmartConnect;
    }

    public void hideSmartConnect() {
        this.showSmartConnect = false;
    }

    public void setToolsPromos(List<NetworkListItem> promos) {
        this.updatePromoSection(promos, this.toolsCards, this.toolsDivider);
    }

    public void setAvastFamilyPromos(List<NetworkListItem> promos) {
        this.updatePromoSection(promos, this.avastFamilyCards, this.avastFamilyDivider);
    }

    public void setListeningPromos(List<NetworkListItem> promos) {
        this.updatePromoSection(promos, this.listeningCards, this.listeningDivider);
    }

    public void setConnectionTipPromos(List<NetworkListItem> promos) {
        this.updatePromoSection(promos, this.connectionTipCards, this.connectionTipsDivider);
    }

    /**
     * Places the promo right after the distance header if it is present, otherwise right after the
     * in-range header. indexOf returns -1 when a header is missing, so -1 + 1 = 0 means "absent".
     * If neither header is present, nothing is inserted.
     */
    public void addPromo(NetworkListItem promo) {
        int index = this.getParentItemList().indexOf(this.distanceHeader) + 1;
        if (index == 0) {
            index = this.getParentItemList().indexOf(this.inRangeHeader) + 1;
        }

        if (index > 0) {
            this.insertParentItem(index, promo);
            this.notifyDataSetChanged();
        }

    }

    /**
     * Syncs one promo section. It adds a divider when the section first gets cards, inserts only
     * the cards not already shown, and removes cards that are no longer wanted. It then copies
     * newPromos into oldPromos and drops the divider when the section is empty. A null newPromos
     * clears the whole section.
     */
    public void updatePromoSection(List<NetworkListItem> newPromos, List<NetworkListItem> oldPromos, TitleItem dividerItem) {
        int offset = 0;
        int index;
        // A divider is inserted only on the empty-to-non-empty transition. While oldPromos has
        // entries, the divider is assumed to be in the list already.
        if (oldPromos.isEmpty() && newPromos != null && !newPromos.isEmpty()) {
            index = 0;
            boolean insertDivider = true;
            Iterator iterator = this.getParentItemList().iterator();

            while(true) {
                if(iterator.hasNext()) {
                    final ListRow listRow = (ListRow)iterator.next();
                    // index counts every parent row before the match. For example, with the tools
                    // divider (level 2) and the listening divider (level 4) shown, an Avast family
                    // divider (level 3) lands just before listening.
                    if(listRow instanceof TitleItem && ((TitleItem)listRow).getLevel() > dividerItem.getLevel()) {
                        insertDivider = false;
                        this.insertParentItem(index, dividerItem);
                        break;
                    }

                    ++index;
                    continue;
                }

                if(insertDivider) {
                    // No higher-level divider was found, so the divider is appended. This relies
                    // on index -1 meaning "at the end" in insertParentItem.
                    this.insertParentItem(-1, dividerItem);
                }
                break;
            }
        }

        if(newPromos != null) {
            // offset walks every new promo, including ones already shown, so a newly added card
            // lands at its position in newPromos below the divider. For example, with new [A, B,
            // C] where only B is already shown, A goes at divider+1 and C at divider+3.
            for(index = this.getParentItemList().indexOf(dividerItem) + 1; offset < newPromos.size(); ++offset) {
                NetworkListItem promo = newPromos.get(offset);
                if(!oldPromos.contains(promo)) {
                    this.insertParentItem(index + offset, promo);
                    // Analytics fires only for cards that were actually inserted, not for ones
                    // that were already shown.
                    AnalyticsTracker.trackEvent("PROMO_CARD", "Card_shown", promo.getSsid(), null);
                }

                // Checked cards and view type 10 (the Avast apps card in onCreateParentViewHolder)
                // trigger a full refresh, even when the card was already present.
                if(promo.isChecked()) {
                    this.notifyDataSetChanged();
                } else if(promo.getViewType() == 10) {
                    this.notifyDataSetChanged();
                }
            }
        }

        Iterator oldIterator = oldPromos.iterator();

        while(oldIterator.hasNext()) {
            NetworkListItem oldPromo = (NetworkListItem)oldIterator.next();
            if(newPromos == null || !newPromos.contains(oldPromo)) {
                this.removeParentItem((ListRow)oldPromo);
            }
        }

        // oldPromos is cleared and refilled instead of replaced, because callers pass in the
        // adapter's own section lists.
        oldPromos.clear();
        if(newPromos != null) {
            oldPromos.addAll(newPromos);
        }
        if(newPromos == null || newPromos.isEmpty()) {
            this.removeParentItem(dividerItem);
        }

    }

    /**
     * Removes the first DescriptionItem among the tools cards from the displayed rows. toolsCards
     * itself keeps the entry, so the next setToolsPromos still counts it as an old card.
     */
    public void removePromo() {
        Iterator iterator = this.toolsCards.iterator();

        while(iterator.hasNext()) {
            NetworkListItem promo = (NetworkListItem)iterator.next();
            if(promo instanceof DescriptionItem) {
                this.removeParentItem((ListRow)promo);
                break;
            }
        }

    }

    /**
     * Returns the index reported by insertParentItem; updateGroupChildren uses it as the new
     * group's position.
     */
    private int insertGroup(int index, HotspotGroup group) {
        return this.insertParentItem(index, group);
    }

    private void removeGroup(HotspotGroup group) {
        this.removeParentItem((ListRow)group);
    }

    /**
     * Builds the in-range group's children in this order: sorted in-range hotspots, the
     * smart-connect row if enabled, a "protected" label only when both lists are non-empty, then
     * sorted out-of-range hotspots. The header count includes real hotspots only; for example, 3
     * in range plus 2 out of range with smart connect gives 7 children and a count of 5. Both
     * lists are sorted in place. If both are null or empty, the group is removed.
     */
    public void setHotspots(List<WifiAccessPoint> inRange, List<WifiAccessPoint> outOfRange) {
        int total = 0;
        boolean isInRange = inRange != null && !inRange.isEmpty();
        boolean isOutOfRange = outOfRange != null && !outOfRange.isEmpty();
        ArrayList subItems = new ArrayList();
        if(isInRange) {
            Collections.sort(inRange, this.comparator);
            total += inRange.size();
            subItems.addAll(inRange);
            if(this.showSmartConnect) {
                subItems.add(this.smartConnectSection);
            }
        }

        if(isOutOfRange) {
            Collections.sort(outOfRange, this.comparator);
            total += outOfRange.size();
            if(isInRange) {
                subItems.add(this.protectedSection);
            }

            subItems.addAll(outOfRange);
        }

        // The header icon is green when anything is in range and red when only out-of-range
        // hotspots exist.
        this.inRangeHeader.setIconRes(isInRange?R.drawable.circle_signal_green:R.drawable.circle_signal_red);
        this.hasAvailable = isInRange;
        this.inRangeHeader.setExtraCount(total);
        this.updateGroupChildren(0, this.inRangeHeader, subItems);
    }

    /**
     * The update is skipped only when the list is null or empty while the distance header is in
     * its selected (searching) state, so a spinner is not replaced by an empty result.
     */
    public void setNearbyHotspots(List<WifiAccessPoint> hotspots) {
        if(hotspots != null && !hotspots.isEmpty() || !this.distanceHeader.isSelected()) {
            int count = 0;
            if(hotspots != null) {
                this.sorter.setUserLocation(ServiceLocator2.getService(CompassService.class).getLastLocation());
                // Sorts the caller's list in place by distance and trims it to the nearest 15.
                // Trimming happens before the divider rows are inserted, so the count excludes
                // them.
                Collections.sort(hotspots, this.sorter);
                int size = hotspots.size();
                if(size > 15) {
                    hotspots.subList(15, size).clear();
                }

                count = hotspots.size();
                if(!hotspots.isEmpty()) {
                    this.addDistance500Divider(hotspots);
                    this.addDistance2kmDivider(hotspots);
                }
            }

            this.distanceHeader.setExtraCount(count);
            // A null list reaches updateGroupChildren, which then removes the distance group.
            this.updateGroupChildren(1, this.distanceHeader, hotspots);
        }

    }

    /**
     * Runs only when the nearest hotspot is within 100 m. It inserts the 500 m label before the
     * first hotspot between 100 and 500 m. Because the first element is at most 100 m, the label
     * never becomes the first child. The loop stops right after inserting, so the iterator is
     * never advanced over a changed list.
     */
    private void addDistance500Divider(List<WifiAccessPoint> hotspots) {
        int i = 0;
        if(hotspots.get(0).getDistance() <= 100.0D) {
            Iterator iterator = hotspots.iterator();

            while(iterator.hasNext()) {
                WifiAccessPoint x = (WifiAccessPoint)iterator.next();
                if(x.getDistance() <= 500.0D && x.getDistance() > 100.0D) {
                    hotspots.add(i, this.distance500Section);
                    break;
                }

                ++i;
            }
        }

    }

    /**
     * Runs only when the nearest hotspot is within 500 m, and inserts the 2 km label before the
     * first entry beyond 500 m. For example, distances [200, 450, 1200] skip the 500 m label and
     * become [200, 450, label, 1200].
     */
    private void addDistance2kmDivider(List<WifiAccessPoint> hotspots) {
        int i = 0;
        if(hotspots.get(0).getDistance() <= 500.0D) {
            Iterator iterator = hotspots.iterator();

            while(iterator.hasNext()) {
                WifiAccessPoint point = (WifiAccessPoint)iterator.next();
                if(point.getDistance() > 500.0D) {
                    hotspots.add(i, this.distance2kmSection);
                    break;
                }

                ++i;
            }
        }

    }

    /**
     * The selected flag puts the header in its searching state (spinner, no count, not clickable)
     * in bindHotspotGroup. Selecting inserts the group through resolveGroupIndex so the spinner
     * shows before any results arrive.
     */
    public void setDistanceExpanded(boolean expanded) {
        if(this.distanceHeader.isSelected() != expanded) {
            this.distanceHeader.setSelected(expanded);
            if(expanded) {
                this.insertGroup(this.resolveGroupIndex(1), this.distanceHeader);
            }

            // The row is looked up after the possible insert, so the refresh targets its current
            // position.
            int index = this.getParentItemList().indexOf(this.distanceHeader);
            if(index != -1) {
                this.refreshParentItem(index, true);
            }
        }

    }

    /**
     * Mirrors setDistanceExpanded for the in-range header, using group position 0.
     */
    public void setInRangeExpanded(boolean expanded) {
        if(this.inRangeHeader.isSelected() != expanded) {
            this.inRangeHeader.setSelected(expanded);
            if(expanded) {
                this.insertGroup(this.resolveGroupIndex(0), this.inRangeHeader);
            }

            int index = this.getParentItemList().indexOf(this.inRangeHeader);
            if(index != -1) {
                this.refreshParentItem(index, true);
            }
        }

    }

    @Override
    public void onGroupExpanded(int position) {
        super.onGroupExpanded(position);
        if(this.listener != null) {
            this.listener.onItemClicked(position - (this.hasHeader()?1:0));
        }

        ListRow item = this.getParentItemList().get(this.findPosition(position - (this.hasHeader()?1:0)).groupIndex);
        if(item instanceof HotspotGroup) {
            // Signal level 1 is the distance header; any other HotspotGroup is reported as the
            // in-range header.
            if(((HotspotGroup)item).getSignalLevel() == 1) {
                AnalyticsTracker.trackEvent("NETWORKS", "Tap_on_in_walking_distance_header", " Expand", null);
            } else {
                AnalyticsTracker.trackEvent("NETWORKS", "Tap_on_in_range_header", " Expand", null);
            }
        }

    }

    @Override
    public void onGroupCollapsed(int position) {
        super.onGroupCollapsed(position);
        ListRow item = this.getParentItemList().get(this.findPosition(position - (this.hasHeader()?1:0)).groupIndex);
        if(item instanceof HotspotGroup) {
            if(((HotspotGroup)item).getSignalLevel() == 1) {
                AnalyticsTracker.trackEvent("NETWORKS", "Tap_on_in_walking_distance_header", "Collapse", null);
            } else {
                AnalyticsTracker.trackEvent("NETWORKS", "Tap_on_in_range_header", "Collapse", null);
            }
        }

    }

    /**
     * Returns the requested position when any HotspotGroup is already in the list, and 0
     * otherwise. For example, if the distance group arrives first it goes to index 0; the in-range
     * group later asks for 0 and ends up above it.
     */
    private int resolveGroupIndex(int position) {
        Iterator iterator = this.getParentItemList().iterator();

        while(iterator.hasNext()) {
            ListRow item = (ListRow)iterator.next();
            if(item instanceof HotspotGroup) {
                return position;
            }
        }

        return 0;
    }

    /**
     * Replaces a group's children and sends per-item insert, remove, move and change notifications
     * instead of a full refresh. Items are matched with equals through indexOf. A null or empty
     * list removes the group, and a missing group is created first.
     */
    private void updateGroupChildren(int resolvePositionIfNewGroupAdded, HotspotGroup header, List<WifiAccessPoint> newItems) {
        if(newItems != null && !newItems.isEmpty()) {
            List parents = this.getParentItemList();
            int groupIndex = parents.indexOf(header);
            if(groupIndex == -1) {
                groupIndex = this.insertGroup(this.resolveGroupIndex(resolvePositionIfNewGroupAdded), header);
            }

            ListRow newItem = (ListRow)parents.get(groupIndex);
            List oldItems = newItem.getChildren();
            ArrayList oldItemsCopy = new ArrayList(newItem.getChildren());
            ArrayList actualItems = new ArrayList();
            // The list returned by getChildren is cleared and refilled in place; oldItemsCopy
            // keeps the previous order for the diff.
            oldItems.clear();
            oldItems.addAll(newItems);

            // Each item absent from the old list is reported as inserted at its new index. Items
            // that survived are collected in their new order for the move pass.
            for(int i = 0; i < newItems.size(); ++i) {
                WifiAccessPoint e = newItems.get(i);
                if(oldItemsCopy.indexOf(e) == -1) {
                    this.notifyChildItemInserted(groupIndex, newItems.indexOf(e));
                } else {
                    actualItems.add(e);
                }
            }

            int childIndex = 0;
            WifiAccessPoint item;
            Iterator iterator = oldItemsCopy.iterator();
            // childIndex advances only past surviving items, so each removal is reported at its
            // index after earlier removals. For example, old [A, B, C] with new [C, A, D] reports
            // B removed at index 1 and leaves oldItemsCopy as [A, C].
            while(iterator.hasNext()) {
                item = (WifiAccessPoint)iterator.next();
                if(newItems.indexOf(item) == -1) {
                    this.notifyChildItemRemoved(groupIndex, childIndex);
                    iterator.remove();
                    continue;
                }

                ++childIndex;
            }

            ArrayList movedIndexes = new ArrayList();

            // Continuing that example, actualItems is [C, A]. C has old index 1 at j = 0, so it is
            // reported moved from 1 to 0, and because 1 is the last old index, also changed at 0.
            // Index 1 is recorded, so A at j = 1 is skipped and the swap is reported once.
            for(int j = 0; j < actualItems.size(); ++j) {
                item = (WifiAccessPoint)actualItems.get(j);
                int k = oldItemsCopy.indexOf(item);
                if(j != k && !movedIndexes.contains(Integer.valueOf(j))) {
                    int newIndex = newItems.indexOf(item);
                    this.notifyChildItemMoved(groupIndex, k, newIndex);
                    if(k >= oldItemsCopy.size() - 1) {
                        this.notifyChildItemChanged(groupIndex, newIndex);
                    }

                    movedIndexes.add(Integer.valueOf(k));
                }
            }

            this.notifyParentItemChanged(groupIndex);
        } else {
            this.removeGroup(header);
        }

    }

    @Override
    public BaseViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        // View types must match what each row's getViewType returns, since onBindParentViewHolder
        // casts the holder by the same number. An unknown type throws.
        switch(viewType) {
            case 0:
                View groupView = this.inflater.inflate(R.layout.item_hotspots_group, parent, false);
                return new HotspotGroupViewHolder(groupView);
            case 2:
                View stripeView = this.inflater.inflate(R.layout.item_promo_stripe, parent, false);
                return new PromoViewHolder(stripeView);
            case 3:
                View taskKillerView = this.inflater.inflate(R.layout.item_task_killer_home, parent, false);
                return new TaskKillerViewHolder(taskKillerView);
            case 4:
                View ratingView = this.inflater.inflate(R.layout.item_promo_rating, parent, false);
                return new RatingCardItemViewHolder(ratingView);
            case 5:
                View simpleActionView = this.inflater.inflate(R.layout.item_promo_simple_action, parent, false);
                return new PromoSimpleActionViewHolder(simpleActionView);
            case 6:
                View noActionView = this.inflater.inflate(R.layout.item_promo_simple_no_action, parent, false);
                return new PromoNoActionViewHolder(noActionView);
            case 7:
                View topicView = this.inflater.inflate(R.layout.item_promo_simple_topic, parent, false);
                return new PromoSimpleTopicViewHolder(topicView);
            case 8:
                View wifiColorsView = this.inflater.inflate(R.layout.item_promo_wifi_colors, parent, false);
                return new WifiColorsViewHolder(wifiColorsView);
            case 9:
                View shareWifiView = this.inflater.inflate(R.layout.item_promo_share_wifi, parent, false);
                return new ShareWifiViewHolder(shareWifiView);
            case 10:
                View avastAppsView = this.inflater.inflate(R.layout.item_promo_avast_apps, parent, false);
                return new PromoAvastAppsViewHolder(avastAppsView);
            case 11:
                View feedAdsView = this.inflater.inflate(R.layout.item_promo_feed_ads, parent, false);
                return new FeedAdsViewHolder(feedAdsView);
            case 12:
                View discoveryView = this.inflater.inflate(R.layout.feed_item_card_discovery_device, parent, false);
                return new DiscoveryDevicesItemViewHolder(discoveryView);
            case 1:
                View dividerView = this.inflater.inflate(R.layout.item_promo_divider, parent, false);
                return new PromoDividerViewHolder(dividerView);
            default:
                throw new IllegalArgumentException("wrong groupType " + viewType);
        }
    }

    @Override
    public HotspotItemViewHolder onCreateChildViewHolder(ViewGroup parent) {
        View item = this.inflater.inflate(R.layout.item_hotspot, parent, false);
        return new HotspotItemViewHolder(item);
    }

    @Override
    public void onBindParentViewHolder(BaseViewHolder holder, int index, ListRow parent) {
        // Types 8 and 11 have no per-row data to bind.
        switch(parent.getViewType()) {
            case 0:
                this.bindHotspotGroup(parent, holder);
                break;
            case 1:
                this.bindDivider(parent, holder);
                break;
            case 2:
                this.bindPromo(parent, holder);
                break;
            case 3:
                this.bindTaskKiller(parent, holder);
                break;
            case 4:
                RatingCardItemViewHolder h2 = (RatingCardItemViewHolder)holder;
                h2.update(this.activity);
                break;
            case 5:
                this.bindPromoSimpleAction(parent, holder);
                break;
            case 6:
                this.bindPromoNoAction(parent, holder);
                break;
            case 7:
                this.bindPromoSimpleTopic(parent, holder);
                break;
            case 8:
            case 11:
                break;
            case 9:
                this.bindShareWifi(parent, holder);
                break;
            case 10:
                this.bindAvastApps(parent, holder);
                break;
            case 12:
                DiscoveryDevicesItemViewHolder h1 = (DiscoveryDevicesItemViewHolder)holder;
                h1.inject(this.activity);
                break;
            default:
                throw new IllegalArgumentException("wrong parentListItem " + parent.getViewType());
        }

    }

    /**
     * Each bind creates a fresh click listener that captures this holder and row, so a recycled
     * view never keeps the previous row's target.
     */
    private void bindPromo(ListRow parent, BaseViewHolder holder) {
        NetworkListItem item = (NetworkListItem)parent;
        PromoViewHolder h = (PromoViewHolder)holder;
        h.vText.setText(item.getSubtitle());
        h.vTitle.setText(item.getTitle());
        h.vBackground.setBackgroundResource(item.getActionRes());
        h.vIcon.setImageResource(item.getIconRes());
        h.vButton.setText(item.getSummary());
        h.vButton.setBackgroundColor(item.getColor());
        h.vButton.setOnClickListener(this.createClickListener(holder, parent, null, null));
    }

    private void bindPromoSimpleAction(ListRow parent, BaseViewHolder holder) {
        HotspotItem item = (HotspotItem)parent;
        PromoSimpleActionViewHolder h = (PromoSimpleActionViewHolder)holder;
        h.vText.setText(item.getSubtitle());
        h.vTitle.setText(item.getTitle());
        h.vButton.setText(item.getSummary());
        h.vButton.setBackgroundColor(item.getColor());
        h.vButton.setOnClickListener(this.createClickListener(holder, parent, null, null));
    }

    private void bindPromoNoAction(ListRow parent, BaseViewHolder holder) {
        TitleSubtitleItem item = (TitleSubtitleItem)parent;
        PromoNoActionViewHolder h = (PromoNoActionViewHolder)holder;
        h.vText.setText(item.getSubtitle());
        h.vTitle.setText(item.getTitle());
        h.vIcon.setImageResource(item.getIconRes());
    }

    private void bindPromoSimpleTopic(ListRow parent, BaseViewHolder holder) {
        HotspotItem item = (HotspotItem)parent;
        PromoSimpleTopicViewHolder h = (PromoSimpleTopicViewHolder)holder;
        h.vText.setText(item.getSubtitle());
        h.vTitle.setText(item.getTitle());
        h.vIcon.setImageResource(item.getIconRes());
        h.vButton.setText(item.getSummary());
        h.vButton.setBackgroundColor(item.getColor());
        // The topic card also passes the item's hotspot, which the listener receives with the
        // promo click.
        h.vButton.setOnClickListener(this.createClickListener(holder, parent, item.getHotspot(), null));
    }

    /**
     * The cache is pointed at the provider on every bind before reading its size; the size picks
     * the plural form of the description.
     */
    public void bindTaskKiller(ListRow parent, BaseViewHolder holder) {
        TaskKillerViewHolder h = (TaskKillerViewHolder)holder;
        RunningAppsProvider provider = ServiceLocator2.getService(RunningAppsProvider.class);
        RunningAppsCache cache = ServiceLocator2.getService(RunningAppsCache.class);
        cache.setSource(provider);
        int appsCount = cache.getItems().size();
        h.vTitle.setText(this.activity.getResources().getString(R.string.ad_feed_title_ams_dl_task_killer_b));
        h.vDesc.setText(this.activity.getResources().getQuantityString(R.plurals.ad_feed_description_ams_dl_task_killer_replacement, appsCount, new Object[]{Integer.valueOf(appsCount)}));
        h.vImage.setImageResource(R.drawable.feed_ic_card_boost);
        h.vActionButton.setText(R.string.ad_feed_button_task_killer);
        h.vActionButton.setBackgroundResource(R.color.task_killer_button);
        h.vActionButton.setTextColor(AndroidCompat.getColorCompat(this.activity, R.color.white));
        h.vActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackEvent("PROMO_CARD", "Tap_on_card", "TaskKiller", null);
                // The click time is stored before the task killer screen starts.
                ServiceLocator2.getService(AppSettings.class).setTaskKillerClickTime(System.currentTimeMillis());
                TaskKillerActivity.start(NetworksAdapter.this.activity);
            }
        });
    }

    /**
     * Both buttons share this row but carry an explicit card type, so the listener can tell them
     * apart despite the row's own type.
     */
    private void bindShareWifi(ListRow parent, BaseViewHolder holder) {
        ShareWifiViewHolder h = (ShareWifiViewHolder)holder;
        h.vActionButton.setOnClickListener(this.createClickListener(holder, parent, null, PromoCards.CardType.IsPrivate));
        h.vActionButton2.setOnClickListener(this.createClickListener(holder, parent, null, PromoCards.CardType.ShareWifi));
    }

    /**
     * Installed products are re-checked on each bind so the card reflects apps added or removed
     * since the last bind.
     */
    private void bindAvastApps(ListRow parent, BaseViewHolder holder) {
        PromoAvastAppsViewHolder h = (PromoAvastAppsViewHolder)holder;
        h.checkInstalledProducts();
        h.refreshAdapter();
        h.setProductClickedListener(new AvastAppsAdapter.ProductClickListener() {
            @Override
            public void onProductClicked(Product2 product) {
                if(NetworksAdapter.this.listener != null) {
                    NetworksAdapter.this.listener.onProductClicked(product);
                }

            }
        });
    }

    private void bindDivider(ListRow parent, BaseViewHolder holder) {
        TitleItem item = (TitleItem)parent;
        PromoDividerViewHolder h = (PromoDividerViewHolder)holder;
        h.vTitle.setText(item.getSsid());
    }

    /**
     * A selected header shows a tinted spinner and a searching title and ignores clicks. Otherwise
     * it shows the count badge, the arrow and a label. The count is read from the view before it
     * changes so a changed number can be animated.
     */
    private void bindHotspotGroup(ListRow parent, BaseViewHolder holder) {
        HotspotGroup item = (HotspotGroup)parent;
        HotspotGroupViewHolder h = (HotspotGroupViewHolder)holder;
        boolean signalGood = item.getSignalLevel() == 0;
        boolean distance = item.getSignalLevel() == 1;
        String oldCount = h.vGroupNumber.getText().toString();
        String newCount = String.valueOf(item.getExtraCount());
        if(item.isSelected()) {
            if(signalGood) {
                h.vGroupProgress.getIndeterminateDrawable().setColorFilter(this.rangeColor, PorterDuff.Mode.SRC_IN);
                h.setTitle(R.string.item_group_searching_range);
            } else {
                h.vGroupProgress.getIndeterminateDrawable().setColorFilter(this.distanceColor, PorterDuff.Mode.SRC_IN);
                h.setTitle(R.string.item_group_searching_distance);
            }

            h.vGroupProgress.setVisibility(View.VISIBLE);
            h.vGroupNumber.setVisibility(View.GONE);
            h.vGroupArrow.setVisibility(View.GONE);
            h.itemView.setClickable(false);
        } else {
            h.vGroupNumber.setBackgroundResource(item.getIconRes());
            h.vGroupNumber.setText(newCount);
            h.vGroupProgress.setVisibility(View.GONE);
            h.vGroupNumber.setVisibility(View.VISIBLE);
            h.vGroupArrow.setVisibility(View.VISIBLE);
            // Level 0 headers get "available" or "protected" depending on hasAvailable; other
            // levels start with -1 until the distance branch fills in a label.
            int distanceLabel = signalGood ? (this.hasAvailable ? R.string.item_section_available : R.string.item_section_protected) : -1;
            if(distance) {
                distanceLabel = R.string.item_group_distance;
                Iterator iterator = this.getParentItemList().iterator();

                while(iterator.hasNext()) {
                    ListRow group = (ListRow)iterator.next();
                    // The label follows the nearest nearby hotspot, which is always a real hotspot
                    // because the divider labels are never inserted first. For example, a first
                    // child at 350 m gives the 500 m label, and at 80 m the 100 m label.
                    if(group instanceof HotspotGroup && ((HotspotGroup)group).getSignalLevel() == 1) {
                        List children = group.getChildren();
                        if(!children.isEmpty()) {
                            WifiAccessPoint ap = (WifiAccessPoint)children.get(0);
                            if(ap.getDistance() > 500.0D) {
                                distanceLabel = R.string.item_section_distance_2_kilometers;
                            } else if(ap.getDistance() > 100.0D) {
                                distanceLabel = R.string.item_section_distance_500_meters;
                            } else {
                                distanceLabel = R.string.item_section_distance_100_meters;
                            }
                        }
                    }
                }
            }

            h.vGroupNumber.setBackgroundResource(item.getIconRes());
            h.setTitle(item.getLabelRes(), distanceLabel);
            h.itemView.setClickable(true);
            // isExpanded acts as a one-shot request set by expandInRange. It is applied once
            // without animation and then cleared so later binds leave the state alone.
            if(item.isExpanded()) {
                h.setExpanded(true, false);
                item.setExpanded(false);
            }
        }

        // No bounce on the first bind, when the badge text is still empty; afterwards only a
        // changed number animates.
        if(!TextUtils.isEmpty(oldCount) && !newCount.equals(oldCount)) {
            h.vGroupNumber.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.hotspot_count_bounce));
        }

    }

    @Override
    public void onBindChildViewHolder(HotspotItemViewHolder holder, int index, Object child) {
        WifiAccessPoint item = (WifiAccessPoint)child;
        // Sentinels are matched by reference. The smart-connect row is not styled as a section
        // even though it is a sentinel.
        if(item == this.smartConnectSection) {
            holder.setIsSection(false);
            this.bindSmartConnect(holder);
        } else if(item == this.protectedSection) {
            holder.setIsSection(true);
            this.bindProtectedSection(holder);
        } else if(item == this.distance500Section) {
            holder.setIsSection(true);
            this.bindDistance500Section(holder);
        } else if(item == this.distance2kmSection) {
            holder.setIsSection(true);
            this.bindDistance2kmSection(holder);
        } else {
            holder.setIsSection(false);
            this.bindHotspot(holder, item);
        }

        // index goes to findPosition unchanged, and the last child of its group gets the bottom
        // card shape.
        Position position = this.findPosition(index);
        if(position.childIndex == this.getParentItemList().get(position.groupIndex).getChildren().size() - 1) {
            holder.setBottomCard();
        } else {
            holder.setMiddleCard();
        }

    }

    private void bindHotspot(HotspotItemViewHolder h, WifiAccessPoint parent) {
        // Open or secured hotspots show a name with a description line; others show only a centred
        // name.
        boolean showDetails = parent.isOpen() || parent.isSecured();
        ScanResult sr = parent.getScanResult();
        h.vTopLine.setVisibility(View.GONE);
        parent.bindSignalIcon(h.vIcon, true);
        if(showDetails) {
            h.vNameCentered.setVisibility(View.GONE);
            h.vName.setVisibility(View.VISIBLE);
            h.vDescription.setVisibility(View.VISIBLE);
            h.vName.setText(parent.getSsid());
            h.vDescription.setText(AccessPointFormatter.getDescription(parent));
        } else {
            h.vNameCentered.setVisibility(View.VISIBLE);
            h.vName.setVisibility(View.GONE);
            h.vDescription.setVisibility(View.GONE);
            h.vNameCentered.setText(parent.getSsid());
        }

        // Hotspots without a scan result or open ones get no lock icon. Secured ones get the
        // unlock drawable and the rest the lock drawable.
        if(sr == null || parent.isOpen()) {
            h.vLockIcon.setVisibility(View.GONE);
        } else {
            h.vLockIcon.setImageResource(parent.isSecured()?R.drawable.list_ic_unlock:R.drawable.list_ic_lock);
            h.vLockIcon.setVisibility(View.VISIBLE);
        }

        h.itemView.setOnClickListener(this.createClickListener(h, null, parent, null));
    }

    private void bindProtectedSection(HotspotItemViewHolder h) {
        h.vTopLine.setVisibility(View.VISIBLE);
        h.vGroupText.setText(R.string.item_section_protected);
    }

    private void bindDistance500Section(HotspotItemViewHolder h) {
        h.vTopLine.setVisibility(View.VISIBLE);
        h.vGroupText.setText(R.string.item_section_distance_500_meters);
    }

    private void bindDistance2kmSection(HotspotItemViewHolder h) {
        h.vTopLine.setVisibility(View.VISIBLE);
        h.vGroupText.setText(R.string.item_section_distance_2_kilometers);
    }

    private void bindSmartConnect(HotspotItemViewHolder h) {
        h.vTopLine.setVisibility(View.VISIBLE);
        h.vNameCentered.setText(R.string.item_group_smartconnect);
        h.vNameCentered.setVisibility(View.VISIBLE);
        h.vName.setVisibility(View.GONE);
        h.vIcon.showSmartConnectIcon();
        h.vDescription.setVisibility(View.GONE);
        h.vLockIcon.setVisibility(View.GONE);
        // Passing smartConnectItem as the target routes this row's clicks to
        // onSmartConnectClicked.
        h.itemView.setOnClickListener(this.createClickListener(h, this.smartConnectItem, null, null));
    }

    private View.OnClickListener createClickListener(final RecyclerView.ViewHolder holder, final ListRow parent, final WifiAccessPoint hotspot, final PromoCards.CardType promoCardType) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on a holder with no adapter position (-1) are ignored.
                if(holder.getAdapterPosition() != -1) {
                    if(parent instanceof EmptyItem) {
                        NetworksAdapter.this.listener.onSmartConnectClicked();
                    } else if(parent instanceof NetworkListItem) {
                        NetworkListItem promo = (NetworkListItem)parent;
                        // An explicit card type from the binder overrides the promo's own type.
                        NetworksAdapter.this.listener.onPromoClicked(promo, promoCardType != null?promoCardType:promo.getType(), promo.getNetwork(), hotspot);
                    } else {
                        // Rows that are neither smart connect nor promos must supply a hotspot.
                        if(hotspot == null) {
                            throw new IllegalStateException();
                        }

                        NetworksAdapter.this.listener.onHotspotClicked(hotspot);
                        CharSequence description = ((HotspotItemViewHolder)holder).vDescription.getText();
                        // The event name depends on the hotspot. Without a scan result it counts
                        // as walking distance; if it is not open, not secured and has no
                        // passphrase it counts as password protected; otherwise it counts as
                        // available. The description shown in the row goes along as the label.
                        AnalyticsTracker.trackEvent("NETWORKS", hotspot.getScanResult() == null?"Tap_on_hotspot_in_walking_distance":(!hotspot.isOpen() && !hotspot.isSecured() && !hotspot.hasPassphrase()?"Tap_on_hotspot_password_protected":"Tap_on_hotspot_available"), description != null?description.toString():null, null);
                    }

                }
            }
        };
    }

    // Maps a flat adapter position to its group index and the child index within that group.
    private NetworksAdapter.Position findPosition(int index) {
        int groupIndex = -1;
        int childIndex = -1;

        // Each ChildListItem entry starts a new group and resets the child counter. For example,
        // with rows [group, child, child, group, child], index 4 gives group 1, child 0, and index
        // 3 gives group 1, child -1.
        for(int i = 0; i < this.itemList.size(); ++i) {
            if(this.itemList.get(i) instanceof ChildListItem) {
                ++groupIndex;
                childIndex = -1;
            } else {
                ++childIndex;
            }

            if(i == index) {
                this.position.childIndex = childIndex;
                this.position.groupIndex = groupIndex;
                return this.position;
            }
        }

        // When index is past the end, the shared holder keeps the values from the previous call.
        return this.position;
    }

    /**
     * Returns true as soon as any parent row is a NetworkListItem, and false for an empty list.
     */
    public boolean hasPromoCards() {
        Iterator iterator = this.getParentItemList().iterator();

        ListRow item;
        do {
            if(!iterator.hasNext()) {
                return false;
            }

            item = (ListRow)iterator.next();
        } while(!(item instanceof NetworkListItem));

        return true;
    }

    /**
     * Fires onGroupExpanded with the header row's index plus one, which also notifies the listener
     * and logs analytics. It then marks the header so its next bind shows it expanded, and
     * refreshes the whole list.
     */
    public void expandInRange() {
        int index = this.getParentItemList().indexOf(this.inRangeHeader);
        if(index != -1) {
            this.onGroupExpanded(index + 1);
            this.inRangeHeader.setExpanded(true);
            this.notifyDataSetChanged();
        }

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Only direct children that are themselves RecyclerViews, such as nested card lists, lose
        // their adapters.
        for(int i = 0; i < recyclerView.getChildCount(); ++i) {
            View view = recyclerView.getChildAt(i);
            if(view instanceof RecyclerView) {
                RecyclerView innerRecyclerView = (RecyclerView)view;
                innerRecyclerView.setAdapter(null);
            }
        }

    }

    /**
     * onItemClicked gets the header-adjusted position from onGroupExpanded, and onProductClicked
     * comes from the Avast apps card. The remaining three come from createClickListener, chosen by
     * the type of the clicked row.
     */
    public interface NetworkListener {
        void onItemClicked(int position);

        void onProductClicked(Product2 product);

        void onHotspotClicked(WifiAccessPoint hotspot);

        void onPromoClicked(NetworkListItem promo, PromoCards.CardType cardType, SuiteProduct network, WifiAccessPoint hotspot);

        void onSmartConnectClicked();
    }
}
