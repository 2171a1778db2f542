/*
 * Base RecyclerView adapter that can place one header row at position 0, ahead of the content rows
 * a subclass supplies. After attachHeader wraps a header view in a clipping HeaderLayout, every
 * position is shifted by one before it reaches the abstract content methods, and the header itself
 * gets view type 0 and id 0. A scroll listener on the list feeds the header's scroll distance into
 * onHeaderScrolled, which moves the header at half speed, clips and fades it, and forwards the
 * distance to the HeaderScrollListener. bindHotspot fills the header views, and the two buttons
 * send messages through MessageDispatcher.
 */
package com.avast.android.wfinder.adapters.hotspotdetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AccessPointFormatter;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.view.hotspotEntity.HotspotEntity;

import java.util.ArrayList;

public abstract class HotspotDetailHeaderAdapter<T, V> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Null until attachHeader runs. Every header-aware method tests it, so without a header the
   * adapter passes positions through unchanged.
   */
  private HeaderLayout headerView;

  private ArrayList<V> items;

  private HeaderScrollListener scrollListener;
  /**
   * Set in attachHeader together with headerView, and read by onHeaderScrolled and
   * onCreateViewHolder.
   */
  private RecyclerView recyclerView;

  @Bind(R.id.hotspot_entity)
  HotspotEntity vHotspotEntity;
  @Bind(R.id.badge_icon)
  ImageView vBadgeIcon;
  @Bind(R.id.hotspot_title)
  TextView vHotspotTitle;
  @Bind(R.id.hotspot_description)
  TextView vHotspotDescription;
  @Bind(R.id.hotspot_description_connected)
  TextView vHotspotDescriptionConnected;
  @Bind(R.id.button_connect)
  Button vConnectBtn;
  @Bind(R.id.button_navigate)
  Button vNavigateBtn;
  @Bind(R.id.icon_unlock)
  ImageView vUnlockView;
  @Bind(R.id.icon_share)
  ImageView vShareView;

  public HotspotDetailHeaderAdapter() {
  }

  public void setScrollListener(HeaderScrollListener scrollListener) {
    this.scrollListener = scrollListener;
  }

  /**
   * Gives a parallax effect, with the header moving half the scroll distance. Example: scrolled
   * 200 px with a header 300 px tall gives a translation and clip offset of 100. contentHeight is
   * 150, so alphaPart is 100/150, about 0.67, and the alpha is about 0.33. From 300 px scrolled
   * onward, the alpha is 0.
   */
  public void onHeaderScrolled(float headerY) {
    final float scrollY = headerY;
    final float amplifier = 0.5f;
    headerY *= amplifier;

    // setOffset pushes the bottom of HeaderLayout's clip rectangle down by the same amount the
    // header moved.
    headerView.setTranslationY(headerY);
    headerView.setOffset(Math.round(headerY));

    // fade out content before disappearing
    float alphaPart = 1;
    final RecyclerView.ViewHolder item0 = recyclerView.findViewHolderForAdapterPosition(0);

    // When findViewHolderForAdapterPosition(0) returns null, alphaPart stays 1 and the header is fully transparent.
    if (item0 != null) {
      final float contentHeight = headerView.getHeight() * amplifier;
      float contentY = Math.min(1, headerY / contentHeight);
      alphaPart = contentY;
    }

    headerView.setAlpha(1 - alphaPart);

    if (scrollListener != null) {
      scrollListener.onScrolled(scrollY, headerView.getHeight());
    }
  }

  /**
   * Must run before the header takes part in the list. It binds the header fields, wraps the view
   * in a HeaderLayout with clipping on, and registers the scroll listener that drives
   * onHeaderScrolled.
   */
  public void attachHeader(View headerView, final RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    final Context context = headerView.getContext();

    // Binds the @Bind fields to views inside the unwrapped header, so bindHotspot can reach them
    // afterwards.
    ButterKnife.bind(this, headerView);

    this.headerView = new HeaderLayout(context, true);
    this.headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    this.headerView.addView(headerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT));

    // The scroll distance is the negated top of the findViewHolderForLayoutPosition(0) holder's view. When it returns null,
    // the list's measured height is used instead, so the header is treated as scrolled fully away.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView1, int dx, int dy) {
        super.onScrolled(recyclerView1, dx, dy);

        if (HotspotDetailHeaderAdapter.this.headerView == null) {
          return;
        }

        final RecyclerView.ViewHolder firstView = recyclerView.findViewHolderForLayoutPosition(0);

        if (firstView != null) {
          // A header scrolled 120 px up has a top of -120, which gives a distance of 120.
          final int y = -firstView.itemView.getTop();
          onHeaderScrolled(y);
        }
        else {
          onHeaderScrolled(recyclerView.getMeasuredHeight());
        }
      }
    });
  }

  static class HeaderLayout extends RelativeLayout {

    /**
     * Extra pixels added below the layout's bottom edge when clipping.
     */
    private int offset;
    private boolean clipToBounds;

    public HeaderLayout(Context context, boolean clipToBounds) {
      super(context);
      this.clipToBounds = clipToBounds;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
      if (clipToBounds) {
        // The clip rectangle is built from the layout's left, top, right and bottom, with the
        // bottom pushed down by offset.
        canvas.clipRect(new Rect(getLeft(), getTop(), getRight(), getBottom() + offset));
      }

      super.dispatchDraw(canvas);
    }

    public void setOffset(int offset) {
      this.offset = offset;
      // invalidate makes dispatchDraw run again with the new clip.
      invalidate();
    }
  }

  public void bindHotspot(WifiAccessPoint hotspot) {
    final String currentSsid = WifiUtils.getCurrentSsid();
    // Connected only when the current SSID is non-empty and equals the hotspot's SSID exactly,
    // case included.
    final boolean isConnected = !TextUtils.isEmpty(currentSsid) && currentSsid.equals(hotspot.getSsid());

    vHotspotTitle.setText(hotspot.getSsid());
    vHotspotDescription.setText(AccessPointFormatter.getDescription(hotspot, false));

    // hide unlock icon for unlocked,open hotspots
    if (!hotspot.isVerifiedInternet() && !hotspot.isShared()) {
      vShareView.setVisibility(View.GONE);
      // Here the hotspot is neither verified nor shared. The unlock icon shows only for a secured
      // hotspot that is not connected, not open and fails checkInternetVerified. The else branch
      // shows the share icon instead.
      vUnlockView.setVisibility(hotspot.isConnected() || hotspot.isOpen() || hotspot.checkInternetVerified() ||
          !hotspot.isSecured() ? View.GONE : View.VISIBLE);
    }
    else {
      vUnlockView.setVisibility(View.GONE);
      vShareView.setVisibility(View.VISIBLE);
    }

    ScanResult scanResult = hotspot.getConnectedScanResult();

    // A connected scan result shows connect unless already connected and always hides navigate.
    // Without one, navigate, with its distance, replaces connect.
    if (scanResult != null) {
      vHotspotDescriptionConnected.setVisibility(isConnected ? View.VISIBLE : View.GONE);
      vConnectBtn.setVisibility(isConnected ? View.GONE : View.VISIBLE);
      vBadgeIcon.setVisibility(isConnected ? View.VISIBLE : View.GONE);
      vBadgeIcon.setImageResource(hotspot.isShared() ? R.drawable.badge_connected_shareme : R.drawable.badge_connected);
      vNavigateBtn.setVisibility(View.GONE);

      // update signal strength
      vHotspotEntity.setHotspotIcon(WifiUtils.calculateLevel(scanResult.level, 3));
    }
    else {
      vHotspotDescriptionConnected.setVisibility(View.GONE);
      vConnectBtn.setVisibility(View.GONE);
      vNavigateBtn.setVisibility(View.VISIBLE);
      // The label is the navigate string, two spaces, then the distance in parentheses.
      vNavigateBtn.setText(AppContext.get().getString(R.string.hotspot_card_action_navigate) + "  (" + hotspot.getDistanceText() + ")");
      vHotspotEntity.hideIcons();
    }
  }


  @OnClick(R.id.button_connect)
  public void onConnectClick() {
    // get service
    final MessageDispatcher dispatcher = ServiceLocator2.getService(MessageDispatcher.class);
    // The click only sends an empty msg_connect message and records an analytics event. It changes
    // no adapter state.
    dispatcher.sendEmptyMessage(R.id.msg_connect);

    AnalyticsTracker.trackEvent("HOTSPOT_DETAIL",
      "Tap_connect_button", null, null);
  }

  @OnClick(R.id.button_navigate)
  public void onNavigateClick() {
    // get service
    final MessageDispatcher dispatcher = ServiceLocator2.getService(MessageDispatcher.class);
    // Works like onConnectClick, but sends msg_navigate instead.
    dispatcher.sendEmptyMessage(R.id.msg_navigate);

    AnalyticsTracker.trackEvent("HOTSPOT_DETAIL", "Tap_navigate_button",
      null, null);
  }


  public void setItems(ArrayList<V> items) {
    // The reference is stored, not a copy, so later changes the subclass makes to the list are
    // seen here.
    this.items = items;
    notifyDataSetChanged();
  }

  public abstract int getContentCount(HotspotDetailHeaderAdapter<T, V> adapter);

  public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, HotspotDetailHeaderAdapter<T, V> adapter, int viewType);
  public abstract void bindContentViewHolder(RecyclerView.ViewHolder holder, HotspotDetailHeaderAdapter<T, V> adapter, int position);

  public abstract int getContentViewType(int position);
  public abstract int getContentItemId(int position);

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // With a header, position 0 is not passed to bindContentViewHolder, since bindHotspot fills
    // the header views. Content position is then position minus one.
    if (headerView != null) {
      if (position != 0) {
        bindContentViewHolder(holder, this, position - 1);
      }
    }
    else {
      bindContentViewHolder(holder, this, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 0 means the header only while one is attached, so content type codes must avoid 0 in
    // that case.
    if (viewType == 0 && headerView != null) {
      return new HeaderViewHolder2(headerView);
    }
    else {
      if (viewType == 1) {
        // sync the header with the current scroll position
        if (headerView != null && recyclerView != null) {
          final RecyclerView.ViewHolder firstView = recyclerView.findViewHolderForAdapterPosition(0);

          if (firstView != null) {
            onHeaderScrolled(-firstView.itemView.getTop());
          }
        }
      }

      return createContentViewHolder(parent, this, viewType);
    }
  }

  public boolean hasHeader() {
    return headerView != null;
  }

  @Override
  public int getItemCount() {
    // Example: 5 content items plus a header make 6 rows; without the header, 5.
    return getContentCount(this) + (headerView != null ? 1 : 0);
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0 && headerView != null) {
      return 0;
    }

    // Subtracting one means the content methods see positions that start at 0.
    return getContentViewType(headerView != null ? position - 1 : position);
  }

  @Override
  public long getItemId(int position) {
    if (position == 0 && headerView != null) {
      return 0;
    }

    return getContentItemId(headerView != null ? position - 1 : position);
  }

  /**
   * Plain holder around the HeaderLayout that needs no binding of its own.
   */
  static class HeaderViewHolder2 extends RecyclerView.ViewHolder {

    public HeaderViewHolder2(View itemView) {
      super(itemView);
    }
  }
}
