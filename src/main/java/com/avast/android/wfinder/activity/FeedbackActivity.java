/*
 * Screen whose single pane, supplied through the base class's onCreatePane hook, is a new
 * FeedbackFragment.
 */
package com.avast.android.wfinder.activity;

import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.FeedbackFragment;

public class FeedbackActivity extends ProjectBaseActivity {

	@Override protected Fragment onCreatePane() {
		return FeedbackFragment.newInstance();
	}
}
