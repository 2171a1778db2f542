/*
 * Holds the shared Logger3 instance tagged push, used by the push and heartbeat code.
 */
package com.avast.android.wfinder.proto;

public class PushLog {
    /**
     * Push SDK logger 
     */
    public static final Logger3 log = new Logger3("push");

}
