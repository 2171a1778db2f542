/*
 * Binds FeedbackTopicView's title field to the view with id txt_feedback_topic_title, failing
 * through the finder if that view is absent, and clears the field again on unbind.
 */
package com.avast.android.wfinder.faq;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;

public class FeedbackTopicView$$ViewBinder<T extends com.avast.android.wfinder.faq.FeedbackTopicView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The description string names the field in the error raised when the view is missing.
        view = finder.findRequiredView(source, R.id.txt_feedback_topic_title, "field 'vTxtTitle'");
        target.vTxtTitle = finder.castView(view, R.id.txt_feedback_topic_title, "field 'vTxtTitle'");
    }

    @Override
    public void unbind(T target) {
        target.vTxtTitle = null;
    }
}
