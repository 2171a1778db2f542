/*
 * Copies one stream into another in 64 KiB reads until read reports end of stream, then flushes,
 * leaving both streams open.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
  public StreamUtils() {
  }

  public static void copy(InputStream is, OutputStream os) throws IOException {
    byte[] buf = new byte[65536];

    int i;
    while((i = is.read(buf)) >= 0) {
      os.write(buf, 0, i);
    }

    os.flush();
  }
}
