/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package com.avast.android.notification;

public interface TrackedNotification {
}
