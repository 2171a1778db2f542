/*
 * Feedback screen view contract; declares no methods beyond BaseView.
 */
package com.avast.android.wfinder.proto;

public interface FeedbackView
    extends BaseView
{

}
