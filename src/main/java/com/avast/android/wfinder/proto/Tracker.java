/*
 * Routes screens, activities, events, timings, custom dimensions and metrics to a list of tracking
 * sinks, and drops items that match the loaded filter rules. The constructor wires the bundle
 * provider, so each bundle reloads the filter rules and, when a dimension index is given, the
 * custom dimensions; rule changes rebuild the screen filter, and dimension changes are sent to the
 * default sinks. Send methods take optional override sinks that replace the defaults for that call
 * when the first one is non-null. The last tracked screen name is kept so that later events,
 * timings and activities are filtered against it.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {

	/// variables
	private Map<String, Object> extras = new ArrayMap<String, Object>();
	/**
	 * Default sinks, copied from the constructor's list so that later changes to that list do not
	 * affect routing.
	 */
	private List<TrackingSink> sinks;
	private BundleProvider bundleProvider;
	/**
	 * Set by trackScreen and trackActivityScreen and cleared by trackActivity; events and timings
	 * are filtered against it.
	 */
	private String screenName;
	/**
	 * Stays null until the first rules list arrives, and while it is null nothing is filtered.
	 */
	FilterRuleSet screenTracker;
	/**
	 * A screen matches the rules that name its screen and no category, action or label.
	 */
	private static final FilterRuleMatcher screenMatcher = new FilterRuleMatcher() {

		@Override
		public boolean matchesRule(String screenName, TrackingRule rule) {
			return TrackerUtils.matches2(rule.getScreenPattern(), screenName) && rule.getCategoryPattern() == null
					&& rule.getActionPattern() == null && rule.getLabelPattern() == null;
		}
	};

	/// constructor
	public Tracker(List<? extends TrackingSink> sinks, BundleProvider bundleProvider, int customDimensionIndex) {
		final BundleFilterRules bundleFilterRules = new BundleFilterRules();
		// An index of -1 or below turns custom dimensions off entirely.
		final CustomDimensions dimensions = customDimensionIndex > -1 ? new CustomDimensions(customDimensionIndex) : null;

		// Without a provider no rules are ever loaded, so nothing gets filtered.
		if (bundleProvider != null) {
			this.bundleProvider = bundleProvider;

			///set bundle listener
			this.bundleProvider.setListener(new BundleListener() {

				@Override
				public void onBundle(Bundle bundle) {
					///load bundle for rules and custom dimensions
					bundleFilterRules.loadRulesFromBundle(bundle);
					if (dimensions != null) {
						dimensions.loadFromBundle(bundle);
					}
				}
			});
		}

		///set sinks
		this.sinks = new ArrayList<TrackingSink>();
		// The sinks argument must not be null, since addAll dereferences it.
		this.sinks.addAll(sinks);

		///set filter rules listener
		bundleFilterRules.setListener(new FilterRulesListener() {

			@Override
			public void onRulesChanged(List<String> newRules) {
				///update screen names
				updateScreenNames(newRules);
			}
		});

		///set custom dimensions listener
		if (dimensions != null) {
			dimensions.setListener(new DimensionsListener() {

				@Override
				public void onDimensionsChanged(Map<Integer, String> dimensionsMap) {
					// The listener is called right away by setListener with the still-null map, so
					// this check keeps that first call from sending anything.
					if (dimensionsMap != null) {
						sendDimensions(dimensionsMap);
					}
				}
			});
		}

		///load initial bundle if present
		if (this.bundleProvider != null) {
			// The initial bundle is loaded only after both listeners are registered, so any rule
			// or dimension change reported during this load reaches the filter and the sinks.
			Bundle bundle = this.bundleProvider.getBundle();

			///load initial rules
			bundleFilterRules.loadRulesFromBundle(bundle);

			///load initial custom dimensions
			if (dimensions != null) {
				dimensions.loadFromBundle(bundle);
			}
		}
	}

	///helpers
	private void updateScreenNames(final List<String> screenNames) {
		// The first rules list creates the filter; later lists replace its rules in place.
		if (this.screenTracker == null) {
			this.screenTracker = new TrackingFilter(screenNames);
		} else {
			this.screenTracker.setRules(screenNames);
		}
	}

	///track screen names
	public void trackScreen(String screenName) {
		// The cast passes an array holding one null, which selects the default sinks.
		trackScreen(screenName, (TrackingSink) null);
	}

	public void trackScreen(String screenName, TrackingSink... defaultSinks) {
		// Unlike trackActivityScreen, an empty screen name is rejected here.
		if (TextUtils.isEmpty(screenName)) {
			throw new IllegalArgumentException("ScreenName cannot be null or empty");
		}

		this.screenName = screenName;

		if (!isFiltered(screenName)) {
			// Only the first element is checked, so each later element of an override array has to
			// be non-null.
			if (defaultSinks != null && defaultSinks.length != 0 && defaultSinks[0] != null) {
				for (TrackingSink sink : defaultSinks) {
					sink.sendScreen(screenName);
				}
			} else {
				for (TrackingSink sink : sinks) {
					sink.sendScreen(screenName);
				}
			}
		}
	}

	public void trackActivityScreen(Activity activity, String screenName) {
		trackActivityScreen(activity, screenName, new TrackingSink[] { null });
	}

	public void trackActivityScreen(Activity activity, String screenName, TrackingSink... defaultSinks) {
		// The name is stored before filtering, even if it ends up filtered; matchesFilter with
		// screenMatcher gives the same answer as isFiltered.
		this.screenName = screenName;

		if (!matchesFilter(screenName, screenMatcher)) {
			if (defaultSinks != null && defaultSinks.length != 0 && defaultSinks[0] != null) {
				for (TrackingSink sink : defaultSinks) {
					sink.sendActivityScreen(activity, screenName);
				}
			} else {
				for (TrackingSink sink : sinks) {
					sink.sendActivityScreen(activity, screenName);
				}
			}
		}
	}

	public void trackActivity(Activity activity) {
		trackActivity(activity, (TrackingSink) null);
	}

	public void trackActivity(Activity activity, TrackingSink... defaultSinks) {
		///the filter is checked against the previous screen name before it is cleared
		boolean filtered = isFiltered(this.screenName);
		// After clearing, events and timings are filtered with a null screen name, which fails any
		// rule that has a screen pattern.
		this.screenName = null;

		if (!filtered) {
			if (defaultSinks != null && defaultSinks.length != 0 && defaultSinks[0] != null) {
				for (TrackingSink sink : defaultSinks) {
					sink.sendActivity(activity);
				}
			} else {
				for (TrackingSink sink : sinks) {
					sink.sendActivity(activity);
				}
			}
		}
	}

	///send custom dimension
	public void sendDimensions(Map<Integer, String> values, TrackingSink... defaultSinks) {
		// A null or empty map sends nothing.
		if (values != null && !values.isEmpty()) {
			if (defaultSinks != null && defaultSinks.length != 0 && defaultSinks[0] != null) {
				for (TrackingSink sink : defaultSinks) {
					sink.sendDimensions(values);
				}
			} else {
				for (TrackingSink sink : sinks) {
					sink.sendDimensions(values);
				}
			}
		}
	}

	///send event and timing
	public void trackEvent(Event event, Map<Integer, String> dimensions, Map<Integer, Float> metrics, TrackingSink... defaultSinks) {
		// Dimensions and metrics go out before the event, and only when the event is not filtered.
		if (!matchesFilter(this.screenName, event)) {
			///send dimensions
			sendDimensions(dimensions, defaultSinks);

			///send metrics
			sendMetrics(metrics, defaultSinks);

			///send event
			if (defaultSinks != null && defaultSinks.length != 0 && defaultSinks[0] != null) {
				for (TrackingSink sink : defaultSinks) {
					sink.sendEvent(event);
				}
			} else {
				for (TrackingSink sink : sinks) {
					sink.sendEvent(event);
				}
			}
		}
	}

	public void trackTiming(TimingEvent timing, Map<Integer, String> dimensions, Map<Integer, Float> metrics, TrackingSink... defaultSinks) {
		// Same order as trackEvent: dimensions, then metrics, then the timing.
		if (!matchesFilter(this.screenName, timing)) {
			///send dimensions
			sendDimensions(dimensions, defaultSinks);

			///send metrics
			sendMetrics(metrics, defaultSinks);

			///send timing
			if (defaultSinks != null && defaultSinks.length != 0 && defaultSinks[0] != null) {
				for (TrackingSink sink : defaultSinks) {
					sink.sendTiming(timing);
				}
			} else {
				for (TrackingSink sink : sinks) {
					sink.sendTiming(timing);
				}
			}
		}
	}

	public void trackEvent(Event event) {
		trackEvent(event, (TrackingSink) null);
	}

	public void trackEvent(Event event, TrackingSink... defaultSinks) {
		// With null dimensions and metrics only the event itself is sent.
		trackEvent(event, null, null, defaultSinks);
	}

	public void trackTiming(TimingEvent timing) {
		trackTiming(timing, (TrackingSink) null);
	}

	public void trackTiming(TimingEvent timing, TrackingSink... defaultSinks) {
		trackTiming(timing, null, null, defaultSinks);
	}

	// set custom dimension
	public void setDimension(int index, String value) {
		// The one-null array selects the default sinks, just like the (TrackingSink) null cast
		// elsewhere.
		setDimension(index, value, new TrackingSink[] { null });
	}

	public void setDimension(int index, String value,
			TrackingSink... defaultSinks) {
		// buildMap skips a null value, so setDimension(3, null) gives an empty map and sends
		// nothing.
		Map<Integer, String> map = TrackerUtils.buildMap(index, value);
		if (!map.isEmpty()) {
			if (defaultSinks != null && defaultSinks.length != 0
					&& defaultSinks[0] != null) {
				for (TrackingSink sink : defaultSinks) {
					sink.sendDimensions(map);
				}
			} else {
				for (TrackingSink sink : sinks) {
					sink.sendDimensions(map);
				}
			}
		}
	}

	// send dimensions for all sinks
	public void sendDimensions(Map<Integer, String> map) {
		sendDimensions(map, (TrackingSink) null);
	}

	// send metrics
	public void sendMetrics(Map<Integer, Float> values,
			TrackingSink... defaultSinks) {
		if (values != null && !values.isEmpty()) {
			if (defaultSinks != null && defaultSinks.length != 0
					&& defaultSinks[0] != null) {
				for (TrackingSink sink : defaultSinks) {
					sink.sendMetrics(values);
				}
			} else {
				for (TrackingSink sink : sinks) {
					sink.sendMetrics(values);
				}
			}
		}
	}

	///main logic
	public boolean matchesFilter(String screenName, FilterRuleMatcher matcher) {
		// Returns true when the matcher matches a loaded rule, meaning the item is dropped; with
		// no matcher or no rules loaded it returns false.
		return matcher != null && screenTracker != null ? screenTracker.matches(screenName, matcher) : false;
	}

	private boolean isFiltered(String screenName) {
		return this.screenTracker != null ? this.screenTracker.matches(screenName, screenMatcher) : false;
	}

}
