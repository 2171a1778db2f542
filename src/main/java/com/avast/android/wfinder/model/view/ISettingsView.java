package com.avast.android.wfinder.model.view;

/**
 * The screen a view model drives; the model calls nothing on it.
 */
public interface ISettingsView extends IBaseProjectView {
}
