/*
 * Ties a fragment's lifecycle to a view-model held by a ViewModelDelegate. onCreate attaches it
 * using the subclass's getPresenterClass(), the fragment arguments and any saved state. onStart
 * and onStop start and stop it, its state is written into the outgoing bundle on save, and both
 * destroy callbacks hand this fragment back to the delegate. Subclasses supply the class and read
 * the instance through getPresenter().
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;

import com.avast.android.wfinder.proto.AndroidViewModel;
import com.avast.android.wfinder.proto.BaseView;
import com.avast.android.wfinder.proto.ViewModelDelegate;

/**
 * Base Fragment class associated with a business logic presenter class.
 *
 */
public abstract class BasePresenterFragment<T extends BaseView, R extends AndroidViewModel<T>> extends ProjectBaseFragment {

    /**
     * One delegate per fragment instance; it keeps the view-model between lifecycle callbacks.
     */
    private ViewModelDelegate<T, R> presenterHelper = new ViewModelDelegate<T, R>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getPresenterClass() is abstract and is called here, during onCreate, before any view
        // exists.
        presenterHelper.attach(getActivity(), savedInstanceState, getPresenterClass(), getArguments());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterHelper.onSaveState(outState);
    }

    public void setModel(T model) {
        presenterHelper.setModel(model);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenterHelper.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenterHelper.stop();
    }

    @Override
    public void onDestroyView() {
        // The delegate is notified before the base class runs its own view teardown.
        presenterHelper.onFragmentDestroy(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenterHelper.onFragmentStop(this);
        super.onDestroy();
    }

    public R getPresenter() {
        return presenterHelper.getViewModel();
    }

    public abstract Class<R> getPresenterClass();

}
