/*
 * Finds the first line of a UTF-8 text file that begins with a given prefix.
 */
package com.avast.android.wfinder.proto;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileLineReader {

    /**
     * Opens a file for reading, reads each line until one startsWith given prefix and returns.
     */
    static String readLineStartingWith(File file, String prefix) {

        String line = null;
        // A file that does not exist returns null without any attempt to open it.
        if (file.exists()) {

            BufferedReader fileReader = null;
            try {
                fileReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));

                // The loop has an empty body. It stops on a matching line, which is then returned,
                // or at end of file, where line is null and null is returned.
                while ((line = fileReader.readLine()) != null && !line.startsWith(prefix)) {
                    ;
                }
            } catch (IOException e) {
                // Read errors are logged rather than thrown, so callers must handle the returned
                // value without expecting an exception.
                BurgerLoggers.burgerLogger.verboseWithThrowable(e, "Unable to read " + file.getPath());
            } finally {
                // The reader is closed on every path, including when opening the stream threw.
                IoUtils.closeQuietly(fileReader);
            }
        }

        return line;
    }
}
