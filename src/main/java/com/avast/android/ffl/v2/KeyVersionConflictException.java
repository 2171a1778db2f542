/*
 * Signals status 409 from the auth server when a new key is requested.
 */
package com.avast.android.ffl.v2;

import java.io.IOException;

public class KeyVersionConflictException extends IOException {

  public KeyVersionConflictException(String message) {
    super(message);
  }
}
