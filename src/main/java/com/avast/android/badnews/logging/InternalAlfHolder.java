package com.avast.android.badnews.logging;

import com.avast.android.logging.Alf;

/**
 * Holds a shared logger tagged "BadNews" for code in this package.
 */
class InternalAlfHolder {
    static final Alf BAD_ALF = new Alf("BadNews");
}
