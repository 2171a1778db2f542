/*
 * Fills the three icon fields of a HotspotEntity from the views with the matching ids in the given
 * source, and sets them back to null on unbind.
 */
package com.avast.android.wfinder.view.hotspotEntity;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class HotspotEntity$$ViewBinder<T extends HotspotEntity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails when the id is missing from the source, and castView converts the
		// found view to the field's declared type; the quoted field name is used in any error
		// message.
		target.vHotspotIcon1 = finder.castView((View) finder.findRequiredView(source, R.id.hotspots_icon1, "field 'vHotspotIcon1'"), R.id.hotspots_icon1,
				"field 'vHotspotIcon1'");
		target.vHotspotIcon2 = finder.castView((View) finder.findRequiredView(source, R.id.hotspots_icon2, "field 'vHotspotIcon2'"), R.id.hotspots_icon2,
				"field 'vHotspotIcon2'");
		target.vHotspotIcon3 = finder.castView((View) finder.findRequiredView(source, R.id.hotspots_icon3, "field 'vHotspotIcon3'"), R.id.hotspots_icon3,
				"field 'vHotspotIcon3'");
	}

	@Override
	public void unbind(T target) {
		target.vHotspotIcon1 = null;
		target.vHotspotIcon2 = null;
		target.vHotspotIcon3 = null;
	}
}
