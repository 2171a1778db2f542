/*
 * Binds nine ShareFragment views by id and attaches debounced click handlers to three of them: the
 * connect button, the password-visibility icon and the toolbar back icon. Binding must finish
 * before ShareFragment's onViewCreated uses any of these fields. unbind nulls all nine fields.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.avast.android.wfinder.view.hotspotEntity.HotspotEntity;
import com.balysv.materialmenu.MaterialMenuView;

public class ShareFragment$$ViewBinder<T extends ShareFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The field is a plain View, so the found view is stored without a castView check.
    target.vConnectDialogBody = (View) finder.findRequiredView(source, R.id.dialog_layout, "field 'vConnectDialogBody'");
    // Views that take no listener are found and cast in one nested call.
    target.vPasswordEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.password, "field 'vPasswordEdit'"), R.id.password, "field 'vPasswordEdit'");
    View view;
    // This view is stored in vConnectBtnBottom and also receives the click listener.
    view = (View) finder.findRequiredView(source, R.id.btn_connect_bottom, "field 'vConnectBtnBottom' and method 'onConnectClick'");
    target.vConnectBtnBottom = (ViewGroup) finder.castView(view, R.id.btn_connect_bottom, "field 'vConnectBtnBottom'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The handler takes no arguments, so the clicked view is not forwarded.
          target.onConnectClick();
        }
      });
    target.vConnectBottomText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bottom_text, "field 'vConnectBottomText'"), R.id.bottom_text, "field 'vConnectBottomText'");
    target.vHotspotTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hotspot_title, "field 'vHotspotTitle'"), R.id.hotspot_title, "field 'vHotspotTitle'");
    target.vHotspotEntity = (HotspotEntity) finder.castView((View) finder.findRequiredView(source, R.id.hotspot_entity, "field 'vHotspotEntity'"), R.id.hotspot_entity, "field 'vHotspotEntity'");
    view = (View) finder.findRequiredView(source, R.id.login_pass, "field 'vPassVisible' and method 'onPassVisibleClick'");
    target.vPassVisible = (ImageView) finder.castView(view, R.id.login_pass, "field 'vPassVisible'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onPassVisibleClick();
        }
      });
    target.vRootLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.connect_root, "field 'vRootLayout'"), R.id.connect_root, "field 'vRootLayout'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vMaterialActionIcon' and method 'onBackOrCancelClick'");
    target.vMaterialActionIcon = (MaterialMenuView) finder.castView(view, R.id.toolbar_detail_back, "field 'vMaterialActionIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // A tap on the toolbar icon goes through the fragment's close path, which finishes the
          // activity.
          target.onBackOrCancelClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Listeners are not removed here; only the fragment's references are cleared.
    target.vConnectDialogBody = null;
    target.vPasswordEdit = null;
    target.vConnectBtnBottom = null;
    target.vConnectBottomText = null;
    target.vHotspotTitle = null;
    target.vHotspotEntity = null;
    target.vPassVisible = null;
    target.vRootLayout = null;
    target.vMaterialActionIcon = null;
  }
}
