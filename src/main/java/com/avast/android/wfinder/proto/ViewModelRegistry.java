/*
 * Stores view models by string identifier, so a delegate recreated with the same identifier gets
 * the existing model back; every access is synchronized on the registry.
 */
package com.avast.android.wfinder.proto;

import java.util.HashMap;

/**
 * Instance of this class is held by the host activity and this instance is responsible
 * for providing instances of view models to the connected {@link ViewModelDelegate}s.
 */
public class ViewModelRegistry {

	private final HashMap<String, AndroidViewModel<? extends Model>> viewModels = new HashMap<String, AndroidViewModel<? extends Model>>();

	public static ViewModelRegistry from(android.support.v4.app.FragmentActivity activity) {
		// Reuses the object the activity returned as its retained non-configuration instance, so
		// models survive configuration changes; otherwise it starts an empty registry.
		return (ViewModelRegistry) (activity.getLastCustomNonConfigurationInstance() == null ? new ViewModelRegistry() : activity.getLastCustomNonConfigurationInstance());
	}

	private ViewModelRegistry() {
	}

	/**
	 * Removes view model with given id.
	 */
	public synchronized void remove(String id) {
		viewModels.remove(id);
	}

	public synchronized void clear() {
		viewModels.clear();
	}

	public synchronized <T extends Model> Registration<T> getOrCreate(String id, Class<? extends AndroidViewModel<T>> viewModelType) {
		AndroidViewModel<T> model = (AndroidViewModel<T>) viewModels.get(id);
		if (model != null) {
			return new Registration<T>(model, false);
		}
		// not found - instantiate another one
		try {
			// Requires an accessible no-argument constructor; any failure is rethrown as
			// RuntimeException and nothing is stored.
			model = viewModelType.newInstance();
			model.setId(id);
			viewModels.put(id, model);
			return new Registration<T>(model, true);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static class Registration<T extends Model> {
		public final AndroidViewModel<T> viewModel;
		/**
		 * True when getOrCreate had to build the model, which tells the caller to run onRestore.
		 */
		public final boolean created;

		private Registration(AndroidViewModel<T> model, boolean created) {
			this.viewModel = model;
			this.created = created;
		}
	}
}
