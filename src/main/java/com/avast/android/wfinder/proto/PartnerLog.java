/*
 * Holds the shared Logger3 instance tagged avast-partner, used by the partner-id code.
 */
package com.avast.android.wfinder.proto;

public class PartnerLog {
    /**
	 * Partner SDK logger 
	 */
	public static final Logger3 log = new Logger3("avast-partner");
}
