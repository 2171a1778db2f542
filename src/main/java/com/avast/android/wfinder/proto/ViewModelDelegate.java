/*
 * Connects one fragment or activity to its view model across recreation. attach finds or creates
 * the model in the host activity's registry under a string identifier, and onSaveState writes that
 * identifier so the next attach finds the same model. The other callbacks forward lifecycle events
 * to the model. Once the screen is finishing, or is removed without saved state, the model is
 * taken out of the registry.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.UUID;

/**
 * Deals with handling complexity related to the lifecycle to the view models.
 * Attach this instance to {@link android.support.v4.app.Fragment}
 * or {@link android.app.Activity}.
 *
 */
public class ViewModelDelegate<T extends Model, R extends AndroidViewModel<T>> {
	private R viewModel;
	private String identifier;
	private boolean destroyed;
	private boolean saved;

	public ViewModelDelegate() {

	}

	public void attach(Activity activity, Bundle savedInstanceState, Class<? extends AndroidViewModel<T>> viewModel, Bundle instanceArgs) {
		if (viewModel == null) {
			this.viewModel = null;

		} else {
			if (savedInstanceState == null) {
				// A fresh identifier yields a new model. Restoring reads the key written by
				// onSaveState, and a registry that still holds it returns the existing model
				// without onRestore.
				this.identifier = UUID.randomUUID().toString();
			} else {
				this.identifier = savedInstanceState.getString("identifier");
				saved = false;
			}
			ViewModelRegistry.Registration<T> registration = getHost(activity).getViewModelHost().getOrCreate(identifier, viewModel);

			this.viewModel = (R) registration.viewModel;

			// onRestore runs only for a newly created model, for example when the registry itself
			// is new but savedInstanceState still holds the old identifier.
			if (registration.created) {
				this.viewModel.onRestore(instanceArgs, savedInstanceState);
			}
		}
	}

	public void setModel(T d) {
		if (viewModel != null) {
			viewModel.setModelView2(d);
		}
	}


	public void onFragmentDestroy(Fragment fragment) {
		if (this.viewModel != null) {
			// null ui refs in view model
			viewModel.clearModelView();

			if ((fragment.getActivity() != null) && fragment.getActivity().isFinishing()) {
				destroyModel(fragment.getActivity());
			}
		}
	}

	/**
	 * Destroys the view model when the host activity is finishing, or when the fragment is being removed
	 * and its state has not been saved.
	 */
	public void onFragmentStop(Fragment fragment) {
		if (this.viewModel != null) {
			if (fragment.getActivity().isFinishing()) {
				destroyModel(fragment.getActivity());
			} else if (fragment.isRemoving() && this.saved == false) {
				destroyModel(fragment.getActivity());
			}
		}
	}


	public void start() {
		if (viewModel != null) {
			viewModel.checkView();
		}
	}

	public void stop() {
		if (viewModel != null) {
			viewModel.onStart2();
		}
	}

	public R getViewModel() {
		return viewModel;
	}

	public void onSaveState(Bundle outState) {
		outState.putString("identifier", identifier);
		if (viewModel != null) {
			viewModel.onSaveState(outState);
			saved = true;
		}
	}

	private void destroyModel(Activity activity) {
		// Both onFragmentStop and onFragmentDestroy can reach here; the flag keeps removal and
		// onDestroy to a single run.
		if (viewModel != null && !destroyed) {
			getHost(activity).getViewModelHost().remove(identifier);
			viewModel.onDestroy();
			destroyed = true;
		}
	}

	private ViewModelHost getHost(Activity activity) {
		if (!(activity instanceof ViewModelHost)) {
			throw new IllegalStateException("Your activity must implement IViewModelProvider");
		}
		return (ViewModelHost) activity;

	}


}
