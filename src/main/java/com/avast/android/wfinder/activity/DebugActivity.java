/*
 * Screen whose single pane is a new DebugFragment. call builds an explicit intent for it and
 * starts it from the given Context.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.DebugFragment;

public class DebugActivity extends ProjectBaseActivity {

	public static void call(Context context) {
		Intent intent = new Intent(context, DebugActivity.class);
		context.startActivity(intent);
	}

	@Override protected Fragment onCreatePane() {
		return DebugFragment.newInstance();
	}
}
