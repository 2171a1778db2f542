/*
 * An IOException subtype built from a detail message alone.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

public class BurgerIOException extends IOException {
  public BurgerIOException(String detailMessage) {
    super(detailMessage);
  }
}
