package com.avast.android.wfinder.model.view;

import eu.inloop.viewmodel.IView;

/**
 * The feedback web page.
 */
public interface IFeedbackView extends IView {
}
