/*
 * Shared logger tagged "FFL2" that this package's classes log through.
 */
package com.avast.android.wfinder.proto;

public class Ffl2Log {
    public static final Logger3 LOG = new Logger3("FFL2");
}
