/*
 * Stand-in for inloop's androidviewmodel AbstractViewModel, which no registry serves: a view model
 * kept by ViewModelProvider under a unique identifier, with the view bound to it while it lives.
 */
package eu.inloop.viewmodel;

import android.os.Bundle;

public abstract class AbstractViewModel<T extends IView> {

    private String mUniqueIdentifier;
    private T mView;

    void setUniqueIdentifier(String uniqueIdentifier) {
        mUniqueIdentifier = uniqueIdentifier;
    }

    public String getUniqueIdentifier() {
        return mUniqueIdentifier;
    }

    /** Called once, when the provider has just created this view model. */
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
    }

    public void bindView(T view) {
        mView = view;
    }

    public T getView() {
        return mView;
    }

    public void clearView() {
        mView = null;
    }

    public void saveState(Bundle bundle) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /** Called when the owner goes away for good: the model leaves the provider's cache. */
    public void onDestroy() {
        ViewModelProvider.getInstance().remove(mUniqueIdentifier);
    }
}
