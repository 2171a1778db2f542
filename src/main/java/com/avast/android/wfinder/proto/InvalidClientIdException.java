/*
 * IOException thrown by AuthV2Client.execute when the stored app ID does not extend the root ID.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

public class InvalidClientIdException extends IOException {
    public InvalidClientIdException(String exceptionMessage) {
        super(exceptionMessage);
    }
}
