/*
 * Immutable pair of a generation token and a client ID string, both required to be non-null.
 * Equality and hashing combine both fields, while isDerivedFrom compares the strings only;
 * AuthV2Client.execute uses it to check the app ID against the root ID.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.ByteString;

public final class ClientId {
    private final ByteString generationToken;
    private final String clientId;

    public ClientId(ByteString generationToken, String clientId) {
        if (generationToken == null)
            throw new NullPointerException("clientIdGenerationToken");
        if (clientId == null)
            throw new NullPointerException("clientId");

        this.generationToken = generationToken;
        this.clientId = clientId;
    }

    public ByteString getGenerationToken() {
        return generationToken;
    }

    public String getClientId() {
        return clientId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClientId clientId1 = (ClientId) o;

        if (!clientId.equals(clientId1.clientId)) return false;
        if (!generationToken.equals(clientId1.generationToken)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = generationToken.hashCode();
        result = 31 * result + clientId.hashCode();
        return result;
    }

    /**
     * The child must be strictly longer than the parent and start with it, and the parent must be
     * non-empty. For example, parent "ab" accepts "abc" but not "ab" or "xbc", and an empty parent
     * accepts nothing.
     */
    public boolean isDerivedFrom(ClientId parentClientId) {
        return parentClientId != null && parentClientId.clientId.length() > 0 && clientId.length() > parentClientId.clientId.length() && clientId.startsWith(parentClientId.clientId);
    }
}
