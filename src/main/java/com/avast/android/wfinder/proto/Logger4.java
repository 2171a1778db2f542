/*
 * Six logging entry points at four severities; the debug and error levels also accept a Throwable.
 */
package com.avast.android.wfinder.proto;

/**
 * Simple interface for logging.
 */
public interface Logger4 {

    void verbose(String message);

    void debug(String message, Throwable e);

    void debug(String message);

    void error(String message, Throwable throwable);

    void warning(String message);

    void error(String message);
}
