/*
 * Wires the search row's views into a SearchViewHolder: the text input, a plain placeholder view,
 * and the search and clear icons. bind finds each view by id and casts the typed ones to their
 * field types. unbind nulls all four fields.
 */
package com.avast.android.wfinder.adapters.offline.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class SearchViewHolder$$ViewBinder<T extends SearchViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.vSearch = finder.castView((View) finder.findRequiredView(source, R.id.search_text, "field 'vSearch'"), R.id.search_text, "field 'vSearch'");

        // vFake is declared as a plain View, so it is stored without a cast.
        target.vFake = (View) finder.findRequiredView(source, R.id.fake_text, "field 'vFake'");

        target.vSearchImg = finder.castView((View) finder.findRequiredView(source, R.id.img_search, "field 'vSearchImg'"), R.id.img_search, "field 'vSearchImg'");

        target.vClearImg = finder.castView((View) finder.findRequiredView(source, R.id.img_clear, "field 'vClearImg'"), R.id.img_clear, "field 'vClearImg'");

    }

    @Override
    public void unbind(T target) {
        target.vSearch = null;
        target.vFake = null;
        target.vSearchImg = null;
        target.vClearImg = null;
    }
}
