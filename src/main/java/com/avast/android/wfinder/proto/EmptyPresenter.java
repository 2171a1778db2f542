package com.avast.android.wfinder.proto;

/**
 * Presenter typed on Object for screens without a view contract. It adds nothing.
 */
public class EmptyPresenter
    extends AndroidViewModel<Object>
{
    public EmptyPresenter() {
    }

}
