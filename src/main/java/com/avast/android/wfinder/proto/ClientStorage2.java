/*
 * Adds raw reads, credential clearing, storage switching and write checks to ClientStorage.
 */
package com.avast.android.wfinder.proto;

public interface ClientStorage2 extends ClientStorage {

    String readValue(String name);

    void clearCredentials();

    void enableStorage();

    boolean checkStorage();

}
