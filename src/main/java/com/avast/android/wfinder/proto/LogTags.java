/*
 * Holds one package-wide static Logger3 created with a fixed tag name.
 */
package com.avast.android.wfinder.proto;

class LogTags {
    static final Logger3 tag = new Logger3("BadNews");
}
