/*
 * Holds one log message with its time, severity, tag and optional throwable, all captured at
 * construction. It renders the entry as text for both the in-memory log and the on-disk log.
 */
package com.avast.android.badnews.logging;

import android.text.format.DateFormat;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

class LogEntry {

    private final String logEntry;

    private final long logTimeMillis;

    private final Severity logSeverity;

    private final Throwable logThrowable;

    private final String logTag;

    /**
     * The timestamp is taken here, so it records when the entry was created, not when it was
     * written.
     */
    LogEntry(Severity severity, String tag, String log, Throwable throwable) {
        this.logEntry = log;
        this.logTimeMillis = System.currentTimeMillis();
        this.logSeverity = severity;
        this.logThrowable = throwable;
        this.logTag = tag;
    }

    /**
     * Builds "date severityLetter/tag message", for example "03-05 14:07:09 V/Net timeout", where
     * "kk" is the hour from 1 to 24. With a throwable, a newline follows the message and every
     * stack-trace line gets the same prefix.
     */
    String getFormattedString() {
        String formattedString = "";
        formattedString += DateFormat.format("MM-dd kk:mm:ss", logTimeMillis);
        formattedString += " ";
        formattedString += logSeverity.toString().toUpperCase().charAt(0);
        formattedString += "/";
        formattedString += logTag;
        formattedString += " ";
        String formattedStringPrefix = formattedString;
        formattedString += logEntry;
        if (logThrowable != null) {
            formattedString += "\n";
            String printedStackTrace = createStackTrace(logThrowable);
            printedStackTrace = printedStackTrace.trim();
            printedStackTrace = formattedStringPrefix + printedStackTrace;
            printedStackTrace = printedStackTrace.replace("\n", "\n" + formattedStringPrefix);
            formattedString += printedStackTrace;
        }
        return formattedString;
    }

    /**
     * Prints the throwable, then walks its cause chain and prints each cause in turn into one
     * string.
     */
    private static String createStackTrace(Throwable exception) {
        Writer result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);

        exception.printStackTrace(printWriter);
        Throwable cause = exception.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }

        printWriter.close();

        return result.toString();
    }

}
