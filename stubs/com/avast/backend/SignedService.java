/*
 * Part of the stand-ins for the maker's servers: a service that AuthServer serves behind FFL. It
 * gets the decrypted request body and returns the plain answer.
 */
package com.avast.backend;

import java.io.IOException;

public interface SignedService {
    byte[] handle(byte[] request) throws IOException;
}
