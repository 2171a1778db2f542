/*
 * Holds one static Logger3 instance created with the tag "BadNews".
 */
package com.avast.android.badnews.logging;

import com.avast.android.wfinder.proto.Logger3;

class InternalAlfHolder {
    static final Logger3 BAD_ALF = new Logger3("BadNews");
}
