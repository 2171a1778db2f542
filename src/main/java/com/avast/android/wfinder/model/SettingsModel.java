/*
 * Binds ISettingsView to an AbstractViewModel subclass that adds no members.
 */
package com.avast.android.wfinder.model;

import com.avast.android.wfinder.model.view.ISettingsView;

import eu.inloop.viewmodel.AbstractViewModel;

public class SettingsModel extends AbstractViewModel<ISettingsView> {
}
