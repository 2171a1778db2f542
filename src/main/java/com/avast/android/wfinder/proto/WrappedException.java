/*
 * Checked exception whose cause is the exception it wraps.
 */
package com.avast.android.wfinder.proto;

public class WrappedException extends Exception {
  public WrappedException(Exception e) {
    super(e);
  }
}
