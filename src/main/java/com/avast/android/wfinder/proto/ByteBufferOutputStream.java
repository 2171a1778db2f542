/*
 * Collects written bytes in a chain of heap buffers, moving to a new one when the current one
 * fills, and tracks the total size so toByteBuffer can merge them into one buffer.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

public class ByteBufferOutputStream extends OutputStream {
  protected final int chunkSize;
  protected ByteBuffer current;
  protected final List<ByteBuffer> chunks = new LinkedList<>();
  protected int size = 0;

  public ByteBufferOutputStream(int chunkSize) {
    this.chunkSize = chunkSize;
    // Capacity is chunkSize but never below 1024, so a chunkSize of 100 still allocates 1024
    // bytes.
    this.current = ByteBuffer.allocate(Math.max(1024, chunkSize));
  }

  /**
   * Flips the full buffer so its written bytes are readable before it is queued, then opens a
   * fresh one.
   */
  protected void flushChunk() {
    ((Buffer) this.current).flip();
    this.chunks.add(this.current);
    this.current = ByteBuffer.allocate(Math.max(1024, this.chunkSize));
  }

  @Override
  public synchronized void write(int value) throws IOException {
    if (this.current.remaining() == 0) {
      this.flushChunk();
    }

    this.current.put((byte)value);
    this.size++;
  }

  @Override
  public synchronized void write(byte[] bytes, int off, int len) throws IOException {
    while(len > 0) {
      if (this.current.remaining() == 0) {
        this.flushChunk();
      }

      int bytesToWrite = Math.min(this.current.remaining(), len);
      this.current.put(bytes, off, bytesToWrite);
      off += bytesToWrite;
      len -= bytesToWrite;
      this.size += bytesToWrite;
    }

  }

  /**
   * With a single buffer, that buffer is flipped and returned directly. Otherwise the current
   * buffer is appended and all of them are copied into one buffer of exactly size bytes, which is
   * flipped for reading.
   */
  public synchronized ByteBuffer toByteBuffer() {
    ((Buffer) this.current).flip();
    ByteBuffer bb;
    if (this.chunks.isEmpty()) {
      bb = this.current;
    } else {
      bb = ByteBuffer.allocate(this.size);
      this.chunks.add(this.current);

      for (ByteBuffer buffer : this.chunks) {
        bb.put(buffer);
      }

      ((Buffer) bb).flip();
    }

    return bb;
  }

  public com.google.protobuf.ByteString toByteString() {
    return com.google.protobuf.ByteString.copyFrom(this.toByteBuffer());
  }
}
