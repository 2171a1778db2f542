/*
 * Base for view models that hold a reference to an attached view of type T and receive lifecycle
 * callbacks from a delegate. The registry assigns an id through setId right after creating the
 * instance. The delegate then attaches the view, clears it when the view goes away, and forwards
 * start, stop, save and destroy events. Those do nothing here unless overridden.
 */
package com.avast.android.wfinder.proto;

import android.os.Bundle;
import android.util.Log;

/**
 * Base class for view models. Instances are kept in a {@link ViewModelRegistry} and are driven by a
 * {@link ViewModelDelegate}, so they can outlive the view they are attached to.
 * <p/> The default implementations of the lifecycle methods do nothing.
 *
 */
public abstract class AndroidViewModel<T extends Model> {
	private T modelView;
	/**
	 * Set on first attach and never reset, so after clearModelView it still records that a view
	 * was attached once.
	 */
	private boolean viewAttached;
	private String viewModelId;


	void setId(String id) {
		viewModelId = id;
	}

	/**
	 * Called when this model instance is newly created.
	 *
	 * @param args creation arguments.
	 * @param savedState saved state, should be used when the view model was killed and has to be restored.
	 */
	public void onRestore(Bundle args, Bundle savedState) {

	}

	/**
	 * Attaches the current view to this viewModel.
	 * Needs to be called in order to present view model to the view.
	 */
	public void setModelView2(T modelView) {
		this.viewAttached = true;
		this.modelView = modelView;
	}

	public T getModelView() {
		return modelView;
	}

	/**
	 * Detaches the current view from this viewModel.
	 * This is usually done when the view associated to this view model is destroyed.
	 */
	public void clearModelView() {
		this.modelView = null;
	}

	/**
	 * Called when this model instance should save its current state.
	 * @param outState the state to be written
	 */
	public void onSaveState(Bundle outState) {

	}

	/**
	 * Called when the owning delegate is stopped.
	 */
	public void onStart2() {

	}

	/**
	 * Called when the owning delegate is started. Logs an error if no view has ever been attached.
	 */
	public void checkView() {
		// Logs only if no view was ever attached; a view that was attached and later cleared does
		// not trigger the message.
		if ((modelView == null) && !viewAttached) {
			Log.e("AndroidViewModel", this.getClass().getSimpleName()
					+ " - no view associated. You probably did not call setModelView() in your Fragment or Activity");
		}

	}


	/**
	 * Called if the view model will have to be destroyed and will not be reused.
	 */
	public void onDestroy() {

	}

}
