/*
 * Stand-in for the Facebook SDK's LoggingBehavior (facebook-android-sdk), which is not in the
 * build: the kinds of SDK activity that can be logged.
 */
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
