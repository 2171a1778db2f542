/*
 * Ties each fragment to a view model held by ViewModelProvider under a string id. onCreate reuses
 * the id saved in the state or makes a new one, fetches the model, and calls the model's onCreate
 * only when the provider has just created it. Start, stop, state saving and view destruction are
 * passed on to the model, which is removed from the provider only when the fragment goes for good.
 */
package com.avast.android.wfinder.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.ProjectBaseActivity;
import com.avast.android.wfinder.view.SimpleSnackbar;

import java.util.UUID;

import eu.inloop.viewmodel.AbstractViewModel;
import eu.inloop.viewmodel.IView;
import eu.inloop.viewmodel.ViewModelProvider;

/**
 * Base of the old screens: a fragment bound to a view model that outlives configuration changes
 * (kept in ViewModelProvider under an id saved with the fragment's state).
 */
public abstract class ViewModelBaseFragment<T extends IView, M extends AbstractViewModel<T>> extends ProjectBaseFragment {

    private static final String STATE_MODEL_ID = "eu.inloop.viewmodel.id";

    private String modelId;
    private M viewModel;

    public abstract Class<M> getViewModelClass();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelId = savedInstanceState != null ? savedInstanceState.getString(STATE_MODEL_ID) : null;
        if (modelId == null) {
            // A new id is the class name plus a random UUID, e.g. the SecurityFragment class name
            // followed by 36 characters, so two screens of one class do not share a model.
            modelId = getClass().getName() + UUID.randomUUID();
        }
        ViewModelProvider.ViewModelWrapper<T> wrapper = ViewModelProvider.getInstance().getViewModel(modelId, getViewModelClass());
        viewModel = (M) wrapper.viewModel;
        // A model found under a restored id keeps its state; only a new one gets the arguments and
        // the saved state.
        if (wrapper.wasCreated) {
            viewModel.onCreate(getArguments(), savedInstanceState);
        }
    }

    /**
     * Binds this screen to the model, which then updates it.
     */
    public void setView(T view) {
        viewModel.bindView(view);
    }

    public M getViewModel() {
        return viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id is saved so the recreated fragment finds the same model.
        outState.putString(STATE_MODEL_ID, modelId);
        viewModel.saveState(outState);
    }

    @Override
    public void onDestroyView() {
        // The view is unbound before the views go away, so the model stops updating them.
        viewModel.clearView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is dropped only when the screen goes for good, not on a configuration change.
        if (getActivity() == null || getActivity().isFinishing() || isRemoving()) {
            ViewModelProvider.getInstance().remove(modelId);
            viewModel.onDestroy();
        }
    }

    protected View createView(int layoutId) {
        return createContentView(layoutId);
    }

    /**
     * Old screens sit in a ProjectBaseActivity, so the toolbar is set on the plain AppCompat host.
     */
    public void initToolbar(View view) {
        toolbar = ButterKnife.findById(view, R.id.toolbar);
        toolbarTitle = ButterKnife.findById(view, R.id.toolbar_title);
        if (toolbar != null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (toolbarTitle != null) {
                // With a separate title view, the action bar's own title is hidden and the
                // activity title is copied into that view.
                activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                toolbarTitle.setText(activity.getTitle());
            }
        }
    }

    public void setTitleVisible(boolean visible) {
        if (toolbarTitle != null) {
            toolbarTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public ProjectBaseActivity getProjectActivity() {
        return (ProjectBaseActivity) getActivity();
    }

    @Override
    protected void addSnackbar(SimpleSnackbar snackbar) {
        // Every snackbar goes through onShowSnackbar, which a subclass can override to show it
        // elsewhere; the default passes it to the base class.
        onShowSnackbar(snackbar);
    }

    protected void onShowSnackbar(SimpleSnackbar snackbar) {
        super.addSnackbar(snackbar);
    }
}
