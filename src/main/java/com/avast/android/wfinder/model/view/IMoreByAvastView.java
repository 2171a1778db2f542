package com.avast.android.wfinder.model.view;

import eu.inloop.viewmodel.IView;

/**
 * The list of companion apps.
 */
public interface IMoreByAvastView extends IView {
}
