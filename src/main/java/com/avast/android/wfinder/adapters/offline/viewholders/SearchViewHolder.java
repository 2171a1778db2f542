/*
 * Holds the search row of the offline list and forwards its input events to one optional
 * SearchListener. The constructor binds the views, then attaches a text watcher and a touch
 * listener to the input. Both read mSearchListener when each event arrives, so a listener set or
 * replaced later takes effect on the next event, and setting null silences it.
 */
package com.avast.android.wfinder.adapters.offline.viewholders;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.avast.android.wfinder.R;
import butterknife.ButterKnife;

public final class SearchViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.search_text)
    public EditText vSearch;

    @Bind(R.id.fake_text)
    public View vFake;

    @Bind(R.id.img_search)
    public ImageView vSearchImg;

    @Bind(R.id.img_clear)
    public ImageView vClearImg;

    SearchListener mSearchListener;

    public SearchViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

        vSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged is forwarded, with its arguments unchanged; the before and
                // after callbacks do nothing.
                if (mSearchListener != null) {
                    mSearchListener.onTextChanged2(s, start, before, count);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With no listener this returns false, so the EditText keeps its normal touch
                // handling, such as focusing and placing the cursor; a listener that returns true
                // consumes the touch.
                return mSearchListener != null ? mSearchListener.onTouch2(v, event) : false;
            }
        });

    }

    public void setSearchListener(SearchListener searchListener) {
        mSearchListener = searchListener;
    }


    public interface SearchListener {
        void onTextChanged2(CharSequence s, int start, int before, int count);

        boolean onTouch2(View v, MotionEvent event);
    }
}
