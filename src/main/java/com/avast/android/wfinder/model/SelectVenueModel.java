/*
 * Binds ISelectVenueView to an AbstractViewModel subclass that adds no members.
 */
package com.avast.android.wfinder.model;

import com.avast.android.wfinder.model.view.ISelectVenueView;

import eu.inloop.viewmodel.AbstractViewModel;

public class SelectVenueModel extends AbstractViewModel<ISelectVenueView> {
}
