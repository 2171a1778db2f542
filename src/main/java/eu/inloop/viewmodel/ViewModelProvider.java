package eu.inloop.viewmodel;

import java.util.HashMap;

/**
 * ViewModels cache. Use for getting or removing ViewModels.
 *
 */
public class ViewModelProvider {

    /**
     * Single process-wide instance, so every caller shares one cache.
     */
    private static final ViewModelProvider sInstance = new ViewModelProvider();

    /**
     * Only accessed from synchronized methods, which guard it with this instance's monitor.
     */
    private final HashMap<String, AbstractViewModel<? extends IView>> mViewModelCache = new HashMap<>();

    private ViewModelProvider() {
    }

    public static ViewModelProvider getInstance() {
        return sInstance;
    }
    
    /**
     * Removes {@link AbstractViewModel} from this cache.
     * @param modeIdentifier
     */
    @SuppressWarnings("rawtypes")
    public synchronized void remove(final String modeIdentifier) {
        // Removing an identifier that is not cached does nothing.
        mViewModelCache.remove(modeIdentifier);
    }

    /**
     * Gets existing or creates new {@link AbstractViewModel} with given uniqueIdentifier. Do not use for shared
     * ViewModels (shared by more than one IView) if the identifier may change.
     * 
     * @param uniqueIdentifier unique identifier, same object if already cached or new one empty one
     * @param viewModelClass
     * @return wrapper of the {@link AbstractViewModel} instance
     * @throws RuntimeException if the instance cannot be created
     */
    public synchronized <T extends IView> ViewModelWrapper<T> getViewModel(final String uniqueIdentifier, Class<? extends AbstractViewModel<T>> viewModelClass) {
        ViewModelWrapper<T> wrapper = null;
        // 1. getCached
        AbstractViewModel<T> viewModel = (AbstractViewModel<T>) mViewModelCache.get(uniqueIdentifier);
        // A cached instance is returned whatever viewModelClass is passed, so each identifier must
        // always be used with one class.
        if (viewModel != null) {
            wrapper = new ViewModelWrapper<>(viewModel, false);
        }
        else {
            // if not exists - create new one!
            try {
                // Needs an accessible no-arg constructor. Any failure here, including one in
                // setUniqueIdentifier, becomes a RuntimeException and nothing is cached.
                viewModel = viewModelClass.newInstance();
                viewModel.setUniqueIdentifier(uniqueIdentifier);
                mViewModelCache.put(uniqueIdentifier, viewModel);
                wrapper = new ViewModelWrapper<>(viewModel, true);
            }
            catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }

        return wrapper;
    }

    public static class ViewModelWrapper<T extends IView> {

        public final AbstractViewModel<T> viewModel;

        /**
         * True only when this call created and cached the instance.
         */
        public final boolean wasCreated;

        private ViewModelWrapper(AbstractViewModel<T> viewModel, boolean wasCreated) {
            this.viewModel = viewModel;
            this.wasCreated = wasCreated;
        }
    }

}
