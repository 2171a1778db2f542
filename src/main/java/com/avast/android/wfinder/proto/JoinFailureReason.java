/*
 * A plain enum of four constants with no fields or behaviour of its own.
 */
package com.avast.android.wfinder.proto;

public enum JoinFailureReason {
    Position,
    NonExistent,
    Password,
    Private;
}
