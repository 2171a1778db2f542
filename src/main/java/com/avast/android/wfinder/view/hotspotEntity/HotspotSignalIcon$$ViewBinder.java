/*
 * Fills the signal image and share badge fields of a HotspotSignalIcon from the views with those
 * ids in the source, and sets both fields to null on unbind.
 */
package com.avast.android.wfinder.view.hotspotEntity;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class HotspotSignalIcon$$ViewBinder<T extends HotspotSignalIcon> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.vWifiSignal = finder.castView((View) finder.findRequiredView(source, R.id.wifi_signal, "field 'vWifiSignal'"), R.id.wifi_signal, "field 'vWifiSignal'");
		target.vShareBadge = finder.castView((View) finder.findRequiredView(source, R.id.share_badge, "field 'vShareBadge'"), R.id.share_badge, "field 'vShareBadge'");
	}

	@Override
	public void unbind(T target) {
		target.vWifiSignal = null;
		target.vShareBadge = null;
	}
}
