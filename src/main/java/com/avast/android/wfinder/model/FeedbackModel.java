package com.avast.android.wfinder.model;

import com.avast.android.wfinder.model.view.IFeedbackView;

import eu.inloop.viewmodel.AbstractViewModel;

/**
 * View model with no own state or logic: the page itself is loaded by the view.
 */
public class FeedbackModel extends AbstractViewModel<IFeedbackView> {
}
