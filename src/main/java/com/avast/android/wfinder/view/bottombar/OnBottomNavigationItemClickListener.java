/*
 * Callback that receives the tab chosen on the bottom bar.
 */
package com.avast.android.wfinder.view.bottombar;

public interface OnBottomNavigationItemClickListener {
	void onItemSelected(BottomBarNavigation.NavigationItem selectedItem);
}
