/*
 * Looks up the four views of a group header by id when bind runs and casts each one to its field's
 * type. unbind sets all four fields to null so the holder no longer refers to them.
 */
package com.avast.android.wfinder.adapters.networks.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class HotspotGroupViewHolder$$ViewBinder<T extends com.avast.android.wfinder.adapters.networks.viewholders.HotspotGroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The group_icon view is stored in vGroupNumber. castView throws, quoting the field
    // description, if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.group_icon, "field 'vGroupNumber'");
    target.vGroupNumber = finder.castView(view, R.id.group_icon, "field 'vGroupNumber'");
    view = finder.findRequiredView(source, R.id.group_text, "field 'vGroupText'");
    target.vGroupText = finder.castView(view, R.id.group_text, "field 'vGroupText'");
    view = finder.findRequiredView(source, R.id.group_arrow, "field 'vGroupArrow'");
    target.vGroupArrow = finder.castView(view, R.id.group_arrow, "field 'vGroupArrow'");
    // The field's type is the library's MaterialProgressBar, so the layout must declare
    // group_progress with that class.
    view = finder.findRequiredView(source, R.id.group_progress, "field 'vGroupProgress'");
    target.vGroupProgress = finder.castView(view, R.id.group_progress, "field 'vGroupProgress'");
  }

  @Override
  public void unbind(T target) {
    target.vGroupNumber = null;
    target.vGroupText = null;
    target.vGroupArrow = null;
    target.vGroupProgress = null;
  }
}
