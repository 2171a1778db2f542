/*
 * Screen with a single fragment pane. createIntent returns the explicit intent for it, and call
 * starts that intent at once from the given Context.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.wfinder.fragment.MoreByAvastFragment;

public class MoreByAvastActivity extends ProjectBaseActivity {

	public static void call(Context context) {
		context.startActivity(createIntent(context));
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, MoreByAvastActivity.class);
	}

	@Override protected Fragment onCreatePane() {
		return MoreByAvastFragment.newInstance();
	}
}
