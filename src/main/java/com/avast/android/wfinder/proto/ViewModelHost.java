/*
 * Lets the delegate reach the activity's view model registry.
 */
package com.avast.android.wfinder.proto;

/**
 * Implemented by activities and allows for accessing the
 * current instance of {@link ViewModelRegistry}
 */
public interface ViewModelHost {
	ViewModelRegistry getViewModelHost();
}
