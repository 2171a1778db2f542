/*
 * Immutable value pairing a client id string with a generation token ByteString. Equality and
 * hashing cover both fields, while isDescendantOf compares ids only, by prefix.
 */
package com.avast.android.ffl.v2;

import com.google.protobuf.ByteString;

public final class ClientIdentity {

    private final ByteString clientIdGenerationToken;
    private final String clientId;

    /**
     * A null argument throws NullPointerException naming that parameter; an empty clientId is
     * accepted.
     */
    public ClientIdentity(ByteString clientIdGenerationToken, String clientId) {
        if (clientIdGenerationToken == null) {
            throw new NullPointerException("clientIdGenerationToken");
        }

        if (clientId == null) {
            throw new NullPointerException("clientId");
        }
        this.clientIdGenerationToken = clientIdGenerationToken;
        this.clientId = clientId;
    }

    public ByteString getClientIdGenerationToken() {
        return clientIdGenerationToken;
    }

    public String getClientId() {
        return clientId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClientIdentity that = (ClientIdentity) o;

        //noinspection SimplifiableIfStatement
        if (!clientId.equals(that.clientId)) return false;
        // ByteString equality compares byte contents.
        return clientIdGenerationToken.equals(that.clientIdGenerationToken);

    }

    @Override
    public int hashCode() {
        int result = clientIdGenerationToken.hashCode();
        result = 31 * result + clientId.hashCode();
        return result;
    }

    /**
     * True only when the ancestor's id is non-empty and a strict prefix, e.g. "ab" descends from
     * "a" but not from "ab" or ""; tokens are not compared.
     */
    public boolean isDescendantOf(ClientIdentity ancestor) {
        return ancestor != null && ancestor.clientId.length() > 0 && clientId.length() > ancestor.clientId.length() && clientId.startsWith(ancestor.clientId);
    }
}
