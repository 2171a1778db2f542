/*
 * Reads bytes from a ByteBuffer, advancing its position, and returns -1 once nothing remains.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {
  private final ByteBuffer buffer;

  public ByteBufferInputStream(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public synchronized int read() throws IOException {
    // Masks with 255 so a stored byte of -1 comes back as 255, keeping -1 free to mean end of
    // stream.
    return !this.buffer.hasRemaining() ? -1 : this.buffer.get() & 255;
  }

  @Override
  public synchronized int read(byte[] bytes, int off, int len) throws IOException {
    int remaining = this.buffer.remaining();
    int count;
    if (remaining == 0) {
      count = -1;
    } else {
      count = Math.min(len, remaining);
      this.buffer.get(bytes, off, count);
    }

    return count;
  }
}
