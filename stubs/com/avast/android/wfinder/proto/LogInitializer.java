/*
 * Stand-in for the crash-reporting library's start-up call (Fabric.with-like, from a repository
 * no registry here serves): keeps the writer debug builds log through.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public class LogInitializer {

    private static LogcatWriter writer;

    public static void init(Context context, LogcatWriter logcatWriter) {
        writer = logcatWriter;
    }

    public static LogcatWriter getWriter() {
        return writer;
    }
}
