package com.avast.android.wfinder.proto;

/**
 * Presenter typed on the bare BaseView for screens without a view contract. It adds nothing.
 */
public class EmptyPresenter
    extends AndroidViewModel<BaseView>
{
    public EmptyPresenter() {
    }

}
