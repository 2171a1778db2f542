/*
 * Binds IOfflineModeView to an AbstractViewModel subclass that adds no members.
 */
package com.avast.android.wfinder.model;

import com.avast.android.wfinder.model.view.IOfflineModeView;

import eu.inloop.viewmodel.AbstractViewModel;

public class OfflineModeModel extends AbstractViewModel<IOfflineModeView> {
}
