package com.avast.android.wfinder.proto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

/**
 * Contains some basic file utilities for dealing with File I/O
 */
public final class FileUtils2 {
    /**
     * Stops at the first failed child, and earlier deletions stay done. Plain files are deleted
     * directly. Returns false if the path does not exist.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // list() returns null on an I/O error. The directory delete is then attempted
            // directly.
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteRecursively(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * Reads file from path string.
     *
     * @param filePath File path string
     * @param fileEncoding file encoding (null to use default)
     */
    public static String[] readLines(String filePath, String fileEncoding) throws IOException {
        return readLinesFromFile(new File(filePath), fileEncoding);
    }

    /**
     * This function reads file from File object into array of lines.
     *
     * @param file Java file object
     * @param fileEncoding file encoding (null to use default)
     * @return array of strings, one for each line
     * @throws java.io.IOException when exception occurs during reading
     * from a file
     */
    public static String[] readLinesFromFile(File file, String fileEncoding) throws IOException {
        String encoding = fileEncoding;
        if (encoding == null) {
            // Null encoding means the platform default charset.
            encoding = Charset.defaultCharset().name();
        }
        // readerToLines closes this reader, and with it the file stream.
        InputStreamReader ir = new InputStreamReader(new FileInputStream(file), encoding);
        return StreamUtils2.readerToLines(ir);
    }

    /**
     * Reads file from path string.
     *
     * @param filePath File path string
     * @param fileEncoding file encoding (null to use default)
     */
    public static String readText(String filePath, String fileEncoding) throws IOException {
        return readTextFromFile(new File(filePath), fileEncoding);
    }

    public static String readTextFromFile(File file, String fileEncoding) throws IOException {
        String encoding = fileEncoding;
        if (encoding == null) {
            encoding = Charset.defaultCharset().name();
        }
        // The byte length is only a capacity hint. Multi-byte encodings yield fewer chars.
        StringBuilder builder = new StringBuilder((int)file.length());
        InputStreamReader ir = null;
        try {
            ir = new InputStreamReader(new FileInputStream(file), encoding);
            int charsRead;
            // Reads 50 KiB of chars per call.
            char[] chars = new char[50 * 1024];
            while ((charsRead = ir.read(chars)) != -1) {
                builder.append(chars, 0, charsRead);
            }
        } finally {
            // Closes the reader even when reading fails; the IOException still propagates.
            IoUtils.closeQuietly(ir);
        }
        return builder.toString();
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        writeBytesAppend(file, bytes, false);
    }

    public static void writeBytesAppend(File file, byte[] bytes, boolean append) throws IOException {
        // Parent is created first. If mkdirs fails it is only logged, and the open below then
        // throws.
        ensureParentDirectory(file);
        FileOutputStream ps = null;
        try {
            // append=false truncates an existing file.
            ps = new FileOutputStream(file, append);
            ps.write(bytes);
        } finally {
            IoUtils.closeQuietly(ps);
        }
    }

    public static byte[] readBytes(File file) throws IOException {
        FileInputStream fi = null;
        FileChannel fc = null;
        try {
            fi = new FileInputStream(file);
            fc = fi.getChannel();
            // The size is cast to int, so the file must fit in a single byte array.
            int size = (int)fc.size();
            MappedByteBuffer buf = fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            byte[] ret = new byte[size];
            buf.get(ret);
            return ret;
        } finally {
            // Both the stream and its channel are closed on success and on failure.
            IoUtils.closeQuietly(fi);
            IoUtils.closeQuietly(fc);
        }
    }

    /**
     * Ensures that the parent directory of the given {@link File} exists.
     */
    private static void ensureParentDirectory(File file) {
        File dir = file.getParentFile();
        // No-op when the parent exists or the path has no parent.
        if (dir != null && !dir.exists()) {
            makeDirectories(dir);
        }
    }

    private static void makeDirectories(File file) {
        boolean success = file.mkdirs();
        if (!success) {
            Logs.log.verbose("Directories not created [%s]", file.getName());
        }
    }
}
