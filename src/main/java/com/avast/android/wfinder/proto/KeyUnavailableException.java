package com.avast.android.wfinder.proto;

import java.io.IOException;

/**
 * Thrown when the credential storage cannot be written, so requests cannot be executed.
 */
public class KeyUnavailableException extends IOException {
}
