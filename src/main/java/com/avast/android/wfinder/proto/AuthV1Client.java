/*
 * Retrofit client wrapper that encrypts each request body and decrypts each response body with a
 * key derived for that request. execute takes a sequence number from seqCounter and an auth key
 * from loadAuthKey, then derives the request key from both. It sends the rewritten request through
 * the wrapped client and rebuilds the response around the decrypted bytes. When the stored TTL is
 * too short, loadAuthKey clears storage and registers again through requestAuthKey, and
 * parseAuthKeyResponse then parses and saves the new key. Both counters are atomics, so concurrent
 * calls get distinct sequence numbers and tokens.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.ffl.EncryptionException;
import com.avast.android.ffl.RegistrationException;

import org.apache.commons.codec.binary.Hex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class AuthV1Client extends BaseApiClient implements Client {

    /**
     * Starts at a random value and is incremented by newClientIdToken, so successive registrations
     * from one instance send different tokens.
     */
    protected final AtomicLong tokenCounter = new AtomicLong(new Random().nextLong());
    /**
     * Seeded with the current milliseconds and incremented once per request. A new instance
     * therefore starts above the last value of an earlier one, unless that earlier one sent more
     * requests than milliseconds have passed since it was created.
     */
    protected final AtomicLong seqCounter = new AtomicLong(System.currentTimeMillis());
    protected final AuthKeyStorage storage;
    /**
     * Copied into every registration request as its client info.
     */
    protected final AuthProtos.ClientInfo registrationTemplate;

    public AuthV1Client(Client wrappedClient, AuthKeyStorage storage, AuthProtos.ClientInfo registrationTemplate, String serverHost, AppLogger appLogger) {
        super(wrappedClient, appLogger, serverHost);
        this.storage = storage;
        this.registrationTemplate = registrationTemplate;
    }

    /**
     * The sequence number that feeds key derivation is the same one sent in X-AVAST-SeqNum, and
     * the response is decrypted with that same derived key.
     */
    @Override
    public Response execute(Request request) throws IOException {
        try {

            // Get stuff together
            final TypedOutput requestBody = request.getBody();
            final long sequenceNumber = nextSeqNum();
            // May block on a registration round trip when the stored TTL is too short; storage or
            // registration failures surface as RegistrationException.
            final AuthKey authKey = loadAuthKey();
            final List<Header> headers = new ArrayList<Header>(request.getHeaders());

            // Derive request key from the auth key and the sequence number
            byte[] newKeyBytes = HmacVersion.V1.cryptoHelper().deriveKey(authKey.getKey().toByteArray(), sequenceNumber);

            // Get body data
            byte[] requestData = null; // raw request data
            if (requestBody != null) {
                // The declared length only sets the initial capacity; the buffer grows if writeTo
                // writes more than length() reported.
                ByteArrayOutputStream baos = new ByteArrayOutputStream((int) requestBody.length());
                requestBody.writeTo(baos);
                requestData = baos.toByteArray();
            }

            // Encrypt request body
            byte[] requestEncrypted = requestData != null && requestData.length > 0 ?
                    HmacVersion.V1.cryptoHelper().encrypt(requestData, newKeyBytes) :
                    new byte[0];

            // Add headers
            headers.add(new Header("X-AVAST-SeqNum", String.valueOf(sequenceNumber)));
            // The key ID is sent as lowercase hex of its bytes; for example, bytes 0x0A 0xFF
            // become "0aff".
            headers.add(new Header("X-AVAST-KeyId", Hex.encodeHexString(authKey.getKeyId().toByteArray())));

            // Recreate request
            Request signedRequest = new Request(
                    request.getMethod(),
                    request.getUrl(),
                    headers,
                    requestBody != null ? new TypedOutput() {

                        // A request without a body stays without one, while an empty body still
                        // gets this wrapper and writes zero bytes.
                        @Override
                        public String fileName() {
                            return requestBody.fileName();
                        }

                        // The MIME type is replaced to mark the body as encrypted, while the file
                        // name passes through unchanged.
                        @Override
                        public String mimeType() {
                            return "application/x-enc-sb";
                        }

                        // Reports the ciphertext length, because the ciphertext is what writeTo
                        // emits.
                        @Override
                        public long length() {
                            return requestEncrypted.length;
                        }

                        @Override
                        public void writeTo(OutputStream outputStream) throws IOException {
                            outputStream.write(requestEncrypted);
                        }
                    } : null
            );

            // Execute signed request
            Response response = wrappedClient.execute(signedRequest);

            // Decode body
            final TypedInput responseBody = response.getBody();
            // Logs the length reported by the transport, before decryption changes the size.
            log.debug("Received response with status " + response.getStatus() + "(" + response.getReason() + ") and payload size " + responseBody.length());
            byte[] responseData = readBytes(responseBody.in());
            // Decryption runs for every status code, using the same derived key that encrypted the
            // request.
            final byte[] responseDecrypted = HmacVersion.V1.cryptoHelper().decrypt(responseData, newKeyBytes);

            // Return new response
            return new Response(
                    response.getUrl(),
                    response.getStatus(),
                    response.getReason(),
                    response.getHeaders(),
                    new TypedInput() {

                        // Keeps the transport's MIME type but serves the decrypted bytes from
                        // memory; each in() call returns a fresh stream.
                        @Override
                        public String mimeType() {
                            return responseBody.mimeType();
                        }

                        @Override
                        public long length() {
                            return responseDecrypted.length;
                        }

                        @Override
                        public InputStream in() throws IOException {
                            return new ByteArrayInputStream(responseDecrypted);
                        }
                    }
            );
        } catch (CryptoException | NoSuchAlgorithmException | InvalidKeyException | KeyDerivationException e) {   // wrap cryptography-related exceptions
            // All crypto and key derivation failures reach callers as one EncryptionException type.
            throw new EncryptionException(e);
        }
    }

    private AuthKey loadAuthKey() throws RegistrationException {
        try {
            // A negative TTL is clamped to 0, converted to whole seconds and multiplied by 60. For
            // example, 400 ms gives 0 and 1500 ms gives 60. Any nonzero second count yields at
            // least 60, so only a TTL under 1000 ms falls below 30 and forces registration.
            long expiration = TimeUnit.SECONDS.convert(Math.max(storage.getAuthKeyTtl(), 0), TimeUnit.MILLISECONDS) * 60;
            boolean keyNotFoundOrInvalid = expiration < 30;
            if (keyNotFoundOrInvalid) {
                // The stored key is cleared before registering, so if registration fails, storage
                // is left holding no key.
                storage.saveAuthKey(null);
                log.info("AuthKey wasn't not found or is invalid, requesting a new one");
                return requestAuthKey();
            } else {
                // The choice rests on the storage TTL alone; the key's own expiration field plays
                // no part here.
                return storage.getAuthKey();
            }
        } catch (IOException e) {
            log.debug("Error while getting auth key from storage", e);
            // Every IOException raised in the try block is logged and rethrown as RegistrationException,
            // including one from the registration request.
            throw new RegistrationException(e);
        }
    }

    /**
     * Registers with the V1 endpoint by POSTing a serialized RegistrationRequest that holds the
     * template client info and a fresh token, then hands the reply to parseAuthKeyResponse.
     */
    AuthKey requestAuthKey() throws IOException {
        final byte[] requestData = AuthProtos.RegistrationRequest.newBuilder()
                .setClientInfo(registrationTemplate)
                .setClientIdentifier(AuthProtos.ClientIdentifier.newBuilder().setToken(newClientIdToken()))
                .build()
                .toByteArray();

        // Sent straight through wrappedClient, so this request is neither encrypted nor given
        // sequence or key headers.
        Response response = wrappedClient.execute( new Request("POST", AbstractFFLClient.authScheme + serverHost +"/V1/REG", null, new TypedOutput() {

            @Override
            public String fileName() {
                return null;
            }

            @Override
            public String mimeType() {
                return "application/octet-stream";
            }

            @Override
            public long length() {
                return requestData.length;
            }

            @Override
            public void writeTo(OutputStream outputStream) throws IOException {
                outputStream.write(requestData);
            }
        }));

        return parseAuthKeyResponse(response);
    }

    /**
     * A non-200 status and an unparsable protobuf both become RegistrationException. A failed save
     * is only logged, so the key is still returned and used for the current request.
     */
    private AuthKey parseAuthKeyResponse(Response response) throws IOException {
        if (response.getStatus() != 200) {
            throw new RegistrationException("Return code of AUTH service should be 200, is " + response.getStatus());
        }

        AuthProtos.RegistrationResponse authKeyResponse;
        try {
            authKeyResponse = AuthProtos.RegistrationResponse.parseFrom(response.getBody().in());
        } catch (InvalidProtocolBufferException e) {
            throw new RegistrationException(e);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(authKeyResponse.getExpiration());
        // The expiration is formatted as a local-time timestamp from epoch milliseconds; the key
        // ID is logged as hex.
        log.info("Received new AUTH key ID %s, expiration %s", Hex.encodeHexString(authKeyResponse.getKeyId().toByteArray()), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime()));
        AuthKey authKey = new AuthKey(authKeyResponse.getKeyId(), authKeyResponse.getKey(), authKeyResponse.getExpiration());
        try {
            storage.saveAuthKey(authKey);
        } catch (IOException e) {
            log.info("Cannot save new AuthKey to storage", e);
        }

        return authKey;
    }

    private long nextSeqNum() {
        return seqCounter.incrementAndGet();
    }

    /**
     * Writes the next counter value as 8 big-endian bytes. flip sets the limit to 8, so copyFrom
     * reads exactly those bytes; for example, counter 1 gives 00 00 00 00 00 00 00 01.
     */
    private ByteString newClientIdToken() {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(tokenCounter.incrementAndGet());
        buffer.flip();
        return ByteString.copyFrom(buffer);
    }
}
