/*
 * Feeds a hotspot detail view. It listens to WifiScanHelper from checkView until onStart2, toggles
 * a hotspot between saved and unsaved through HotspotManager, and loads details through
 * HotspotDetailLoader. Each of these callbacks ends in showHotspot, which updates the view only
 * while one is attached. A finished scan shows the view's loading state.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.statistics.scanner.ScanListener;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

public class ScannerPresenter extends AndroidViewModel<HotspotDetailView> implements ScanListener {

	@Override
	public void checkView() {
		super.checkView();
		ServiceLocator2.getService(WifiScanHelper.class).setListener(this);
	}

	@Override
	public void onStart2() {
		super.onStart2();
		ServiceLocator2.getService(WifiScanHelper.class).removeListener(this);
	}

	public void toggleFavorite(final WifiAccessPoint ap) {
		// A hotspot with a custom name counts as saved and is deleted; any other is marked saved.
		// Either way, the same ap object passed in is shown again afterwards.
		if (ap.hasCustomName()) {
			ServiceLocator2.getService(HotspotManager.class).deleteHotspot(ap, new ResultCallback<Void>() {
				@Override
				public void onResult(Void result) {
					showHotspot(ap);
				}
			});
		} else {
			ServiceLocator2.getService(HotspotManager.class).markSaved(ap, new ResultCallback<Void>() {
				@Override
				public void onResult(Void result) {
					showHotspot(ap);
				}
			});
		}
	}

	public void requestDetails(WifiAccessPoint hotspot) {
		ServiceLocator2.getService(HotspotDetailLoader.class).loadDetails(hotspot, new ResultCallback<WifiAccessPoint>() {
			@Override
			public void onResult(WifiAccessPoint result) {
				// Shows the loader's result object, not the hotspot that was requested.
				showHotspot(result);
			}
		});
	}

	public void showHotspot(WifiAccessPoint hotspot) {
		if (getModelView() != null) {
			getModelView().showDetail(hotspot);
		}
	}

	@Override
	public void onScanFinished() {
		if (getModelView() != null) {
			getModelView().showLoading();
		}
	}
}
