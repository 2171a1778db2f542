/*
 * Connects a BottomBarNavigation to the views of its inflated layout. bind looks up each child by
 * id, casts it into the matching package-visible field on the target, and attaches click listeners
 * that forward taps on the four tab containers to the target's handlers. unbind clears the nine
 * view fields again but leaves the click listeners on the views. BottomBarNavigation.init reaches
 * bind through ButterKnife.bind after inflating the layout into itself, so every id looked up here
 * must exist in that layout.
 */
package com.avast.android.wfinder.view.bottombar;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;

public class BottomBarNavigation$$ViewBinder<T extends BottomBarNavigation> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is not in source and castView fails when the view is not
    // the field's type; the quoted description only feeds those error messages.
    target.vTabIconNetworks = finder.castView((View) finder.findRequiredView(source, R.id.tab_icon_networks, "field 'vTabIconNetworks'"), R.id.tab_icon_networks, "field 'vTabIconNetworks'");
    target.vTabTitleNetworks = finder.castView((View) finder.findRequiredView(source, R.id.tab_title_networks, "field 'vTabTitleNetworks'"), R.id.tab_title_networks, "field 'vTabTitleNetworks'");
    target.vTabIconMap = finder.castView((View) finder.findRequiredView(source, R.id.tab_icon_map, "field 'vTabIconMap'"), R.id.tab_icon_map, "field 'vTabIconMap'");
    target.vTabTitleMap = finder.castView((View) finder.findRequiredView(source, R.id.tab_title_map, "field 'vTabTitleMap'"), R.id.tab_title_map, "field 'vTabTitleMap'");
    target.vTabIconOffline = finder.castView((View) finder.findRequiredView(source, R.id.tab_icon_offline, "field 'vTabIconOffline'"), R.id.tab_icon_offline, "field 'vTabIconOffline'");
    target.vTabBadgeOffline = finder.castView((View) finder.findRequiredView(source, R.id.tab_badge_offline, "field 'vTabBadgeOffline'"), R.id.tab_badge_offline, "field 'vTabBadgeOffline'");
    target.vTabTitleOffline = finder.castView((View) finder.findRequiredView(source, R.id.tab_title_offline, "field 'vTabTitleOffline'"), R.id.tab_title_offline, "field 'vTabTitleOffline'");
    target.vTabIconTools = finder.castView((View) finder.findRequiredView(source, R.id.tab_icon_tools, "field 'vTabIconTools'"), R.id.tab_icon_tools, "field 'vTabIconTools'");
    target.vTabTitleTools = finder.castView((View) finder.findRequiredView(source, R.id.tab_title_tools, "field 'vTabTitleTools'"), R.id.tab_title_tools, "field 'vTabTitleTools'");
    ((View) finder.findRequiredView(source, R.id.tab_networks, "method 'onNetworksClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches the handler once and selectItem runs once.
        target.onNetworksClick(view);
      }
    });
    ((View) finder.findRequiredView(source, R.id.tab_map, "method 'onMapClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMapClick(view);
      }
    });
    ((View) finder.findRequiredView(source, R.id.tab_offline, "method 'onOfflineModeClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOfflineModeClick(view);
      }
    });
    ((View) finder.findRequiredView(source, R.id.tab_settings, "method 'onSettingsClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The settings tab forwards to onSettingsClick, which highlights the tools icon and title
        // fields rather than a field named after settings.
        target.onSettingsClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the target's listener and selected item are left as they
    // were.
    target.vTabIconNetworks = null;
    target.vTabTitleNetworks = null;
    target.vTabIconMap = null;
    target.vTabTitleMap = null;
    target.vTabIconOffline = null;
    target.vTabBadgeOffline = null;
    target.vTabTitleOffline = null;
    target.vTabIconTools = null;
    target.vTabTitleTools = null;
  }
}
