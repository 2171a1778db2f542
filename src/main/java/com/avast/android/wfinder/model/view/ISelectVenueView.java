package com.avast.android.wfinder.model.view;

import eu.inloop.viewmodel.IView;

/**
 * The old venue picker.
 */
public interface ISelectVenueView extends IView {
}
