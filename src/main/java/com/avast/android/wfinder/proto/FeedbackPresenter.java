/*
 * Presenter bound to FeedbackView; it inherits all behavior and adds none.
 */
package com.avast.android.wfinder.proto;

public class FeedbackPresenter
    extends AndroidViewModel<FeedbackView>
{
    public FeedbackPresenter() {
    }

}
