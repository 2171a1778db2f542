package com.avast.android.wfinder.proto;

import android.text.format.DateFormat;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A class for holding a single log entry, mostly to provide formatting and so on.
 */
class LogEntry {
	
	/**
	 * The log message.
	 */
	private final String message;
	/**
	 * The timestamp in milliseconds.
	 */
	private final long timestamp;
	/**
	 * The log level.
	 */
	private final LogLevel level;
	/**
	 * The optional stack trace associated with this entry.
	 */
	private final Throwable throwable;
	/**
	 * The tag corresponding to this log entry.
	 */
	private final String tag;
	
	/**
	 * The timestamp is taken here, so it marks when the entry was logged, not when it was written
	 * to a file.
	 */
	LogEntry(LogLevel level, String tag, String message, Throwable throwable) {
		this.message = message;
		this.timestamp = System.currentTimeMillis();
		this.level = level;
		this.throwable = throwable;
		this.tag = tag;
	}
	
	/**
	 * Formats the log and returns it as a string, in the form
	 * <code>MM-dd kk:mm:ss L/tag message</code>, followed by the stack trace
	 * (if any) with the same prefix on every line.
	 */
	String format() {
		String timeStamp = "" + DateFormat.format("MM-dd kk:mm:ss", timestamp);
		StringBuilder sb = new StringBuilder();
		sb.append(timeStamp).append(" ");
		// Only the level's first letter is kept, for example VERBOSE becomes "V".
		sb.append(level.toString().toUpperCase().charAt(0));
		sb.append("/").append(tag);
		sb.append(" ");
		// Prefix repeated in front of every stack trace line
		String prefix = sb.toString();
		sb.append(message);
		if (throwable != null) {
			sb.append("\n");
			// Trim the stack trace to remove whitespace and add the prefix to all the different lines separately
			sb.append((prefix + getStackTraceString(throwable).trim()).replace("\n", "\n" + prefix));
		}
		return sb.toString();
	}

    /**
     * Prints the stack trace of the throwable and of each of its causes.
     */
    private static String getStackTraceString(Throwable tr) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        
        // Print the primary stack trace
        tr.printStackTrace(pw);
        
        // Print all the causes separately
        Throwable temp = tr.getCause();
        while (temp != null) {
        	temp.printStackTrace(pw);
        	temp = temp.getCause();
        }
        
        pw.close();
        String result = sw.toString();

        return result;
    }
}
