/*
 * A full-size frame that inflates the bottom bar layout, binds its tab views and tracks which of
 * four tabs is selected. A tab tap goes through its click handler to the private selectItem with
 * notify set, which fires the listener only when the tab changes. It then resets every tab to the
 * unselected look before tinting the chosen one. The public selectItem recolours without
 * notifying, so callers can sync the bar without echoing an event. The selection is held in a
 * static field shared by all instances.
 */
package com.avast.android.wfinder.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AppContext;

/**
 * Bottom bar with navigation tabs
 */
public class BottomBarNavigation extends FrameLayout {

	@Bind(R.id.tab_icon_networks) ImageView vTabIconNetworks;
	@Bind(R.id.tab_title_networks) TextView vTabTitleNetworks;
	@Bind(R.id.tab_icon_map) ImageView vTabIconMap;
	@Bind(R.id.tab_title_map) TextView vTabTitleMap;
	@Bind(R.id.tab_icon_offline) ImageView vTabIconOffline;
	@Bind(R.id.tab_badge_offline) ImageView vTabBadgeOffline;
	@Bind(R.id.tab_title_offline) TextView vTabTitleOffline;
	@Bind(R.id.tab_icon_tools) ImageView vTabIconTools;
	@Bind(R.id.tab_title_tools) TextView vTabTitleTools;

	private int selectedColor;
	private int unselectedColor;

	/**
	 * Static, so getCurrentItem works without an instance and a new bar inherits the last
	 * selection, though its colours stay as inflated until selectItem runs.
	 */
	private static NavigationItem currentItem = NavigationItem.None;

	public enum NavigationItem {
		None, Networks, Map, OfflineMode, Settings;
	}

	private OnBottomNavigationItemClickListener itemClickListener;

	public BottomBarNavigation(Context context) {
		super(context);
		init(context);
	}

	public BottomBarNavigation(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BottomBarNavigation(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Every constructor ends here. The layout is inflated into this frame and bound before
	 * anything else, so the bound fields are non-null once construction finishes; colours come
	 * from the application context, not the one passed in.
	 */
	private void init(Context context) {
		setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		ButterKnife.bind(this, View.inflate(context, R.layout.layout_bottom_bar, this));
		selectedColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.white);
		unselectedColor = AndroidCompat.getColorCompat(AppContext.getContext(), R.color.add_to_db_dialog_chb_bg);
	}

	public void setOnBottomNavigationItemClickListener(OnBottomNavigationItemClickListener listener) {
		itemClickListener = listener;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// After detaching, taps still recolour the tabs but notify no one until a listener is set
		// again.
		itemClickListener = null;
	}

	@OnClick(R.id.tab_networks)
	public void onNetworksClick(View button) {
		selectItem(NavigationItem.Networks, true);
	}

	@OnClick(R.id.tab_map)
	public void onMapClick(View button) {
		selectItem(NavigationItem.Map, true);
	}

	@OnClick(R.id.tab_offline)
	public void onOfflineModeClick(View button) {
		selectItem(NavigationItem.OfflineMode, true);
	}

	@OnClick(R.id.tab_settings)
	public void onSettingsClick(View button) {
		selectItem(NavigationItem.Settings, true);
	}

	private void selectItem(NavigationItem item, boolean notify) {
		// Example: with Map current, tapping Map again (notify true) does nothing, while
		// selectItem(Map) from outside (notify false) still reapplies the colours. None matches no
		// case below, so it leaves every tab in the unselected look.
		if (currentItem != item || !notify) {
			currentItem = item;

			// The listener runs before the colours change, so during the callback the old tab
			// still looks selected while getCurrentItem already returns the new one.
			if (itemClickListener != null && notify) {
				itemClickListener.onItemSelected(item);
			}

			resetTabColors();

			switch (item) {
				case Networks:
					vTabIconNetworks.setColorFilter(selectedColor);
					vTabTitleNetworks.setTextColor(selectedColor);
					break;
				case Map:
					vTabIconMap.setColorFilter(selectedColor);
					vTabTitleMap.setTextColor(selectedColor);
					break;
				case OfflineMode:
					vTabIconOffline.setColorFilter(selectedColor);
					vTabTitleOffline.setTextColor(selectedColor);
					break;
				case Settings:
					vTabIconTools.setColorFilter(selectedColor);
					vTabTitleTools.setTextColor(selectedColor);
					break;
			}
		}
	}

	/**
	 * Icons lose any tint and show the drawable's own colours; only the titles get the unselected
	 * colour.
	 */
	private void resetTabColors() {
		vTabIconNetworks.setColorFilter(null);
		vTabTitleNetworks.setTextColor(unselectedColor);

		vTabIconMap.setColorFilter(null);
		vTabTitleMap.setTextColor(unselectedColor);

		vTabIconOffline.setColorFilter(null);
		vTabTitleOffline.setTextColor(unselectedColor);

		vTabIconTools.setColorFilter(null);
		vTabTitleTools.setTextColor(unselectedColor);
	}

	public void selectItem(NavigationItem item) {
		selectItem(item, false);
	}

	public void setOfflineBadgeVisible(boolean visible) {
		// GONE rather than INVISIBLE, so a hidden badge takes no layout space.
		vTabBadgeOffline.setVisibility(visible ? VISIBLE : GONE);
	}

	public static NavigationItem getCurrentItem() {
		return currentItem;
	}
}
