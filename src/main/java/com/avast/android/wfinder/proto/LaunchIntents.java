/*
 * Picks one launch-intent strategy by SDK level when the class loads and routes every
 * createLaunchIntent call through it. API 15 and up gets Api15LaunchIntents, which adds nothing to
 * Api11LaunchIntents. So from API 11 on, the intent comes from LaunchIntents2.makeMainIntent.
 */
package com.avast.android.wfinder.proto;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

public final class LaunchIntents {

	private static LaunchIntentStrategy strategy;

	static {
		final int sdk = Build.VERSION.SDK_INT;
		if (sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) strategy = new Api15LaunchIntents();
		else if (sdk >= Build.VERSION_CODES.HONEYCOMB) strategy = new Api11LaunchIntents();
		else strategy = new BaseLaunchIntents();
	}

	public static Intent createLaunchIntent(ComponentName componentName) {
		return strategy.createLaunchIntent(componentName);
	}

	interface LaunchIntentStrategy {
		Intent createLaunchIntent(ComponentName name);
	}

	static class BaseLaunchIntents implements LaunchIntentStrategy {
		@Override
		public Intent createLaunchIntent(ComponentName name) {
			// Below API 11: a MAIN intent aimed at the given component, with the LAUNCHER
			// category.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setComponent(name);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			return intent;
		}
	}

	static class Api11LaunchIntents extends BaseLaunchIntents {

		@Override
		public Intent createLaunchIntent(ComponentName name) {
			return LaunchIntents2.makeMainIntent(name);
		}
	}

	static class Api15LaunchIntents extends Api11LaunchIntents {
	}
}
