/*
 * Copies the seven child views of a network row into the fields of a NetworksAdapter.ViewHolder,
 * and clears those fields again. For each field, bind looks the view up by id in the source
 * through the ButterKnife Finder, which requires the view to exist, and then casts it to the
 * field's type. The quoted field name is passed along so that a lookup or cast failure can name
 * the field. unbind sets the same seven fields to null, so the holder no longer keeps the views.
 */
package com.avast.android.wfinder.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import eu.inmite.android.fw.R;

public class NetworksAdapter$ViewHolder$$ViewBinder<T extends NetworksAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of the lookups does not matter, because each field is filled on its own; a missing
   * id or a wrong view class fails inside the Finder call.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689758, "field 'iconSignal'");
    target.iconSignal = (ImageView) finder.castView(view, 2131689758, "field 'iconSignal'");
    view = finder.findRequiredView(source, R.id.title, "field 'networkName'");
    target.networkName = (TextView) finder.castView(view, R.id.title, "field 'networkName'");
    view = finder.findRequiredView(source, 2131689665, "field 'iconRecommended'");
    target.iconRecommended = (ImageView) finder.castView(view, 2131689665, "field 'iconRecommended'");
    view = finder.findRequiredView(source, 2131689759, "field 'networkDescription'");
    target.networkDescription = (TextView) finder.castView(view, 2131689759, "field 'networkDescription'");
    view = finder.findRequiredView(source, 2131689761, "field 'tvWalk'");
    target.tvWalk = (TextView) finder.castView(view, 2131689761, "field 'tvWalk'");
    view = finder.findRequiredView(source, 2131689760, "field 'groupWalk'");
    target.groupWalk = (ViewGroup) finder.castView(view, 2131689760, "field 'groupWalk'");
    view = finder.findRequiredView(source, 2131689669, "field 'iconLock'");
    target.iconLock = (ImageView) finder.castView(view, 2131689669, "field 'iconLock'");
  }

  /**
   * The fields cleared here must stay in step with the fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.iconSignal = null;
    target.networkName = null;
    target.iconRecommended = null;
    target.networkDescription = null;
    target.tvWalk = null;
    target.groupWalk = null;
    target.iconLock = null;
  }
}
