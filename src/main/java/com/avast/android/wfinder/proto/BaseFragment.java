/*
 * Fragment base that caches the application context and the application object when attached,
 * offers backward navigation through the host activity, and returns false from onBackPressed by
 * default.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import eu.inmite.android.fw.activity.BaseActivity;

public class BaseFragment extends Fragment implements BackPressListener {

    protected Context appContext;
    protected AppContext app;

    public BaseFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        appContext = activity.getApplicationContext();
        // The cast throws ClassCastException unless the application class is AppContext or a
        // subclass of it.
        app = (AppContext)activity.getApplication();
    }

    protected void navigateBack() {
        ((BaseActivity)getActivity()).goBack();
    }

    @Override
    public boolean onBackPressed(boolean up) {
        return false;
    }
}
