package com.avast.android.wfinder.proto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;

/**
 * Contains several basic utilities for working with streams
 */
public final class StreamUtils2 {
    /**
     * Decodes as UTF-8 and always closes the stream, including on failure.
     */
    public static String streamToString(InputStream is) throws IOException {
        try {
            InputStreamReader ir = new InputStreamReader(is, "UTF-8");
            return readerToString(ir);
        } catch (UnsupportedEncodingException e) {
            Logs.log.errorWithThrowable(e, "StreamUtils.streamToString() failed");
            // Returns "" instead of throwing when UTF-8 is unavailable.
            return "";
        } finally {
            IoUtils.closeQuietly(is);
        }               
    }

    /**
     * Reads a reader to text string
     *
     * This function closes the supplied reader
     *
     * @param reader reader to be turned into a string
     * @return all lines in a reader as one string
     * @throws java.io.IOException
     */
    public static String readerToString(InputStreamReader reader) throws IOException {
        String ret = "";
        if (reader != null) {
            Writer writer = new StringWriter();
            char[] buffer = new char[128];
            try {
                int n;
                Reader is = new BufferedReader(reader);
                while ((n = is.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (UnsupportedEncodingException e) {
                Logs.log.errorWithThrowable(e, "StreamUtils.streamToString() failed");
            } finally {
                // The reader is closed even if reading throws. IOExceptions still propagate to the
                // caller.
                IoUtils.closeQuietly(reader);
            }
            ret = writer.toString();
        }
        return ret;
    }

    /**
     * See {@link #readerToLines(java.io.InputStreamReader)} for reference
     *
     * @param is the stream to read
     * @return array of strings, one for each line
     * @throws java.io.IOException
     */
    public static String[] streamToLines(InputStream is) throws IOException {
        try {
            InputStreamReader ir = new InputStreamReader(is, "UTF-8");
            return readerToLines(ir);
        } catch (UnsupportedEncodingException e) {
            Logs.log.errorWithThrowable(e, "StreamUtils.streamToString() failed");
        } finally {
            IoUtils.closeQuietly(is);
        }               
        // Reached only when UTF-8 is unavailable. Read errors throw instead.
        return new String[0];
    }

    /**
     * Reads a reader into an array of lines, one entry for each line read
     *
     * This function closes the supplied reader
     *
     * @param reader reader to be split into lines
     * @return array of strings, one for each line
     * @throws java.io.IOException
     */
    public static String[] readerToLines(InputStreamReader reader) throws IOException {
        ArrayList<String> lineArray = new ArrayList<String>();
        // A null reader yields an empty array, not null.
        if (reader != null) {
            BufferedReader in = null;
            try {
                in = new BufferedReader(reader);
                String line;
                while (true) {
                    // readLine strips line terminators. A trailing newline adds no empty entry.
                    line = in.readLine();
                    if (line == null) {
                        break;
                    }
                    lineArray.add(line);
                }
            } finally {
                IoUtils.closeQuietly(in);
            }
        }
        return lineArray.toArray(new String[lineArray.size()]);
    }

    /**
     * Uses a 50 KiB buffer and no listener. Neither stream is closed.
     */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        return copyWithProgress(input, output, new byte[50 * 1024], null);
    }

    /**
     * The buffer must be non-empty, because a zero-length read returns 0 and the loop never ends.
     */
    public static long copyWithProgress(InputStream input, OutputStream output, byte[] buffer, ProgressListener listener)
        throws IOException {
        long total = 0;
        while (true) {
            int read = input.read(buffer, 0, buffer.length);
            if (read == -1) {
                break;
            }
            output.write(buffer, 0, read);
            total += read;
            if (listener != null) {
                // Reports the cumulative byte count after each write, not the chunk size.
                listener.onProgress(total);
            }
        }
        return total;
    }
}
