/*
 * Links ShareInfoFragment's four view fields to the views with matching ids in its layout, and
 * sends clicks on the toolbar back icon and the continue button to the fragment's handlers. bind
 * must run before the fragment touches those fields, and unbind clears them again.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.avast.android.wfinder.view.hotspotEntity.HotspotEntity;
import com.balysv.materialmenu.MaterialMenuView;

public class ShareInfoFragment$$ViewBinder<T extends ShareInfoFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.connect_root, "field 'vRootLayout'");
		target.vRootLayout = (ViewGroup) finder.castView(view, R.id.connect_root, "field 'vRootLayout'");
		// One view backs both a field and a click handler, so the description names both. It only
		// appears in the error raised when the id is missing.
		view = (View) finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vMaterialActionIcon' and method 'onBackOrCancelClick'");
		target.vMaterialActionIcon = (MaterialMenuView) finder.castView(view, R.id.toolbar_detail_back, "field 'vMaterialActionIcon'");
		view.setOnClickListener(new DebouncingOnClickListener() {
      		@Override
      		public void doClick(View p0) {
				target.onBackOrCancelClick();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.hotspot_entity, "field 'vHotspotEntity'");
		target.vHotspotEntity = (HotspotEntity) finder.castView(view, R.id.hotspot_entity, "field 'vHotspotEntity'");
		view = (View) finder.findRequiredView(source, R.id.hotspot_title, "field 'vHotspotTitle'");
		target.vHotspotTitle = (TextView) finder.castView(view, R.id.hotspot_title, "field 'vHotspotTitle'");
		// The continue button is looked up only to attach its listener and is not stored on the
		// fragment.
		view = (View) finder.findRequiredView(source, R.id.btn_continue, "method 'onContinueClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
      		@Override
      		public void doClick(View p0) {
				target.onContinueClick();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the fields are cleared; the click listeners stay on the views.
		target.vRootLayout = null;
		target.vMaterialActionIcon = null;
		target.vHotspotEntity = null;
		target.vHotspotTitle = null;
	}
}
