/*
 * Fills the seven view fields of a PromoSecBaseFragment target from a source view hierarchy. Each
 * field is found by a fixed resource id and cast to its declared type. unbind clears the same
 * fields so they stop holding the views.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class PromoSecBaseFragment$$ViewBinder<T extends com.avast.android.wfinder.fragment.PromoSecBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689725, "field 'vIssues'");
    target.vIssues = finder.castView(view, 2131689725, "field 'vIssues'");
    view = finder.findRequiredView(source, 2131689790, "field 'vBottombarBackground'");
    target.vBottombarBackground = finder.castView(view, 2131689790, "field 'vBottombarBackground'");
    view = finder.findRequiredView(source, 2131689792, "field 'vIcon'");
    target.vIcon = finder.castView(view, 2131689792, "field 'vIcon'");
    view = finder.findRequiredView(source, 2131689793, "field 'vBottombarText'");
    target.vBottombarText = finder.castView(view, 2131689793, "field 'vBottombarText'");
    view = finder.findRequiredView(source, 2131689724, "field 'vImgHeader'");
    target.vImgHeader = finder.castView(view, 2131689724, "field 'vImgHeader'");
    view = finder.findRequiredView(source, 2131689722, "field 'vPromoTitle'");
    target.vPromoTitle = finder.castView(view, 2131689722, "field 'vPromoTitle'");
    view = finder.findRequiredView(source, 2131689723, "field 'vPromoDescription'");
    target.vPromoDescription = finder.castView(view, 2131689723, "field 'vPromoDescription'");
  }

  /**
   * Nulls exactly the fields set in bind.
   */
  @Override public void unbind(T target) {
    target.vIssues = null;
    target.vBottombarBackground = null;
    target.vIcon = null;
    target.vBottombarText = null;
    target.vImgHeader = null;
    target.vPromoTitle = null;
    target.vPromoDescription = null;
  }
}
