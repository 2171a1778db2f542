/*
 * Supplies the content rows of the hotspot detail list that sit below the header handled by
 * HotspotDetailHeaderAdapter. Each row is a HotspotDetailItem kept in one list. The item's type
 * code picks both the layout inflated in createContentViewHolder and the bind method chosen in
 * bindContentViewHolder, and each bind method passes the item's hotspot to its holder. The public
 * mutators edit that list in place: removeType, expandSecurity and updateMapHotspot refresh the
 * whole list, while addItem, insertItem, addWifiInfo, addSecureLine and addForget leave the
 * refresh to the caller.
 */
package com.avast.android.wfinder.adapters.hotspotdetail;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.adapters.hotspotdetail.viewholders.ConnectionsViewHolder;
import com.avast.android.wfinder.adapters.hotspotdetail.viewholders.ForgetViewHolder;
import com.avast.android.wfinder.adapters.hotspotdetail.viewholders.MapViewHolder;
import com.avast.android.wfinder.adapters.hotspotdetail.viewholders.ReportProblemViewHolder;
import com.avast.android.wfinder.adapters.hotspotdetail.viewholders.SecureLineViewHolder;
import com.avast.android.wfinder.adapters.hotspotdetail.viewholders.SecurityViewHolder;
import com.avast.android.wfinder.adapters.hotspotdetail.viewholders.SpeedViewHolder;
import com.avast.android.wfinder.adapters.hotspotdetail.viewholders.WifiInfoViewHolder;
import com.avast.android.wfinder.adapters.networks.viewholders.FeedAdsViewHolder;
import com.avast.android.wfinder.proto.WifiAccessPoint;

import java.util.ArrayList;
import java.util.Iterator;

public class HotspotDetailAdapter extends HotspotDetailHeaderAdapter<RecyclerView.ViewHolder, HotspotDetailItem> {

  /**
   * Shared by reference with the base class through setItems. It is final here, so all changes
   * must be made in place.
   */
  private final ArrayList<HotspotDetailItem> items = new ArrayList<HotspotDetailItem>();
  private final LayoutInflater inflater;
  private final FragmentManager fragmentManager;
  /**
   * Used in bindWifiInfo for the clipboard copy and the toast.
   */
  private final Context context;

  public HotspotDetailAdapter(Context context, FragmentManager fragmentManager) {
    // items is handed to the base class and then changed in place. addItem, insertItem and
    // setHotspotForAll do not notify, so callers must trigger a refresh afterwards.
    setItems(items);

    this.inflater = LayoutInflater.from(context);
    this.fragmentManager = fragmentManager;
    this.context = context;
  }

  @Override
  public int getContentCount(HotspotDetailHeaderAdapter<RecyclerView.ViewHolder, HotspotDetailItem> adapter) {
    return items.size();
  }

  @Override
  public int getContentViewType(int position) {
    // Positions here are content positions, because the base class has already subtracted the
    // header row.
    return items.get(position).type;
  }

  @Override
  public int getContentItemId(int position) {
    // HotspotDetailItem.hashCode returns the type, so the id is the type code. For example, a map
    // item gets id 5, and two items of the same type share an id.
    return items.get(position).hashCode();
  }

  @Override
  public void bindContentViewHolder(RecyclerView.ViewHolder holder, HotspotDetailHeaderAdapter<RecyclerView.ViewHolder,
      HotspotDetailItem> adapter, int position) {

    int itemViewType = holder.getItemViewType();

    // Types that have no case here, such as 8 and 10, get no binding. Their holders keep whatever
    // their constructors set up.
    switch (itemViewType) {
      case 2:
        bindSpeed((SpeedViewHolder) holder, position);
        break;
      case 3:
        bindSecurity((SecurityViewHolder) holder, position);
        break;
      case 5:
        bindMap((MapViewHolder) holder, position);
        break;
      case 4:
        bindWifiInfo((WifiInfoViewHolder) holder, position);
        break;
      case 6:
        bindSecureLine((SecureLineViewHolder) holder, position);
        break;
      case 9:
        bindConnections((ConnectionsViewHolder) holder, position);
        break;
      case 7:
        bindReport((ReportProblemViewHolder) holder, position);
        break;
    }
  }

  private void bindSpeed(SpeedViewHolder holder, int position) {
    HotspotDetailItem item = items.get(position);
    holder.initSpeed(item.hotspot);
  }

  private void bindWifiInfo(final WifiInfoViewHolder holder, int position) {
    HotspotDetailItem item = items.get(position);
    holder.initWifiInfo(item.hotspot);

    // The listener is replaced on every bind, so a recycled holder is never left with a listener
    // from an older item. Returning false reports the long click as not consumed.
    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        holder.copyToClipboard(context);
        Toast.makeText(context, R.string.hotspot_detail_wifi_info_copy_data, Toast.LENGTH_LONG).show();
        return false;
      }
    });
  }

  private void bindSecurity(SecurityViewHolder holder, int position) {
    HotspotDetailItem item = items.get(position);
    holder.initSecurity(item.hotspot);

    // The expand request works only once. The flag is cleared after use, so later rebinds of the
    // same item, for example after scrolling, do not expand it again.
    if (item.securityExpanded) {
      holder.expandSecurityIssues();
      item.securityExpanded = false;
    }
  }

  private void bindMap(MapViewHolder holder, int position) {
    HotspotDetailItem item = items.get(position);
    holder.initMap(item.hotspot, fragmentManager);
  }

  private void bindSecureLine(SecureLineViewHolder holder, int position) {
    HotspotDetailItem item = items.get(position);
    holder.initSecureLine(item.hotspot);
  }

  private void bindReport(ReportProblemViewHolder holder, int position) {
    HotspotDetailItem item = items.get(position);
    holder.initReport(item.hotspot);
  }

  private void bindConnections(ConnectionsViewHolder holder, int position) {
    HotspotDetailItem item = items.get(position);
    holder.initConnections(item.hotspot);
  }

  @Override
  public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, HotspotDetailHeaderAdapter<RecyclerView.ViewHolder,
      HotspotDetailItem> adapter, int viewType) {

    RecyclerView.ViewHolder holder;

    // Each type code inflates its own layout without attaching it to parent, as RecyclerView
    // requires. An unknown code throws IllegalArgumentException.
    switch (viewType) {
      case 2:
        holder = new SpeedViewHolder(inflater.inflate(R.layout.item_hotspot_detail_speed, parent, false));
        break;

      case 3:
        holder = new SecurityViewHolder(inflater.inflate(R.layout.item_hotspot_detail_security, parent, false));
        break;

      case 5:
        holder = new MapViewHolder(inflater.inflate(R.layout.item_hotspot_detail_map, parent, false));
        break;

      case 4:
        holder = new WifiInfoViewHolder(inflater.inflate(R.layout.item_hotspot_detail_wifi_info, parent, false));
        break;

      case 6:
        holder = new SecureLineViewHolder(inflater.inflate(R.layout.item_hotspot_detail_secureline, parent, false));
        break;

      case 9:
        holder = new ConnectionsViewHolder(inflater.inflate(R.layout.item_hotspot_detail_connections, parent, false));
        break;

      case 7:
        holder = new ReportProblemViewHolder(inflater.inflate(R.layout.item_hotspot_detail_report, parent, false));
        break;

      case 8:
        holder = new ForgetViewHolder(inflater.inflate(R.layout.item_hotspot_detail_forget, parent, false));
        break;
      case 10:
        holder = new FeedAdsViewHolder(inflater.inflate(R.layout.item_promo_feed_ads, parent, false));
        break;
      default:
        throw new IllegalArgumentException("viewType");
    }

    return holder;
  }

  /**
   * Every row gets the same hotspot reference.
   */
  public void setHotspotForAll(WifiAccessPoint hotspot) {
    for (HotspotDetailItem item : items) {
      item.hotspot = hotspot;
    }
  }

  /**
   * Only the first type 3 item is flagged, which is the kind createSecurity builds. The full
   * refresh below rebinds it, and bindSecurity then consumes the flag.
   */
  public void expandSecurity() {
    for (HotspotDetailItem item : items) {
      if (item.type == 3) {
        item.securityExpanded = true;
        break;
      }
    }

    notifyDataSetChanged();
  }

  /**
   * Inserts the new row right after the first map item, type 5. Example: with items [speed, map,
   * security], indexOfType(5) is 1, so the Wi-Fi info row lands at index 2, before security.
   */
  public void addWifiInfo(WifiAccessPoint hotspot) {
    int index = indexOfType(5);
    insertItem(index + 1, HotspotDetailItem.createWifiInfo(hotspot));
  }

  public void addSecureLine(WifiAccessPoint hotspot) {
    int index = indexOfType(5);
    insertItem(index + 1, HotspotDetailItem.createSecureLine(hotspot));
  }

  /**
   * Appended at the end of the list, after every existing row.
   */
  public void addForget(WifiAccessPoint hotspot) {
    addItem(HotspotDetailItem.createForget(hotspot));
  }

  /**
   * Counts items up to and including the first match, so a match yields its index. Example: for
   * [speed(2), security(3)], indexOfType(3) is 1. An empty list gives -1.
   */
  public int indexOfType(int type) {
    int foundIndex = -1;

    for (HotspotDetailItem item : items) {
      foundIndex++;

      if (item.type == type) {
        break;
      }
    }

    return foundIndex;
  }

  public void removeType(int type) {
    // An explicit Iterator allows removal while walking the list; calling items.remove inside a
    // for-each loop would throw ConcurrentModificationException. Every item of the given type is
    // removed, not just the first.
    for (Iterator<HotspotDetailItem> i = items.iterator(); i.hasNext();) {
      HotspotDetailItem item = i.next();
      if (item.type == type) {
        i.remove();
      }
    }

    notifyDataSetChanged();
  }

  public boolean hasType(int type) {
    boolean hasType = false;

    for (HotspotDetailItem item : items) {
      if (item.type == type) {
        hasType = true;
        break;
      }
    }

    return hasType;
  }

  public void updateMapHotspot(WifiAccessPoint hotspot) {
    // Updates the item at indexOfType(5) and refreshes the whole list.
    int index = indexOfType(5);
    if (index > -1) {
      items.get(index).hotspot = hotspot;
      notifyDataSetChanged();
    }
  }

  public void addItem(HotspotDetailItem item) {
    items.add(item);
  }

  public void insertItem(int index, HotspotDetailItem item) {
    // index must lie between 0 and the current item count, or ArrayList.add throws
    // IndexOutOfBoundsException.
    items.add(index, item);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);

    // release adapters of nested lists
    int childCount = recyclerView.getChildCount();
    // Only the children currently attached to the list are checked.
    for (int i = 0; i < childCount; i++) {
      View view = recyclerView.getChildAt(i);
      if (view instanceof RecyclerView) {
        ((RecyclerView) view).setAdapter(null);
      }
    }
  }

}
