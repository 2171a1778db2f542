/*
 * Wraps another Retrofit client so each request body is encrypted and each response body decrypted
 * with a key derived from a stored auth key and a per-request sequence number. execute takes a
 * sequence number and loads the auth key, registering for a new one through the wrapped client
 * when under 30 minutes of TTL remain. It then derives the key, encrypts the body, adds
 * sequence-number and key-id headers, forwards the request and decrypts the reply into memory. Two
 * atomic counters are shared by all calls on an instance.
 */
package com.avast.android.ffl.v1;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.ffl.EncryptionException;
import com.avast.android.ffl.LoggingProvider;
import com.avast.android.ffl.RegistrationException;
import com.avast.android.wfinder.proto.AuthKey;
import com.avast.android.wfinder.proto.AuthKeyStorage;
import com.avast.android.wfinder.proto.CryptoException;
import com.avast.android.wfinder.proto.HmacVersion;
import com.avast.android.wfinder.proto.KeyDerivationException;
import com.avast.ffl.v1.proto.FFLV1Proto;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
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

import org.apache.commons.codec.binary.Hex;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class FFLV1Client extends AbstractFFLClient implements Client {

    /**
     * Seeded with a random long and incremented once per registration request; its value, as 8
     * big-endian bytes, becomes the registration metadata message id.
     */
    protected final AtomicLong messageIdCounter;
    /**
     * Starts at the construction time in milliseconds and is incremented once per request, so the
     * first request sends that time plus one; the atomic increment gives concurrent calls distinct
     * values.
     */
    protected final AtomicLong sequenceNumberCounter;
    protected final AuthKeyStorage keyStorage;
    protected final FFLV1Proto.Identity identity;

    /**
     * Needs an instance of {@link com.avast.android.wfinder.proto.AuthKeyStorage}.
     *
     * @param wrappedClient the 'wrapped client' reference
     * @param keyStorage key storage
     * @param identity identity
     * @param authServer host of the auth server
     * @param log logging provider
     */
    public FFLV1Client(Client wrappedClient, AuthKeyStorage keyStorage, FFLV1Proto.Identity identity, String authServer, LoggingProvider log) {
        super(wrappedClient, log, authServer);
        this.messageIdCounter = new AtomicLong(new Random().nextLong());
        this.sequenceNumberCounter = new AtomicLong(System.currentTimeMillis());

        this.keyStorage = keyStorage;
        this.identity = identity;
    }

    /**
     * The response body is read fully and decrypted before returning, so the caller receives an
     * in-memory body rather than the network stream.
     */
    @Override
    public Response execute(Request request) throws IOException {
        try {
            final TypedOutput requestBody = request.getBody();

            // seqNo and key dependency
            long seqNo = newSequenceNumber();
            // May block on a registration round trip through the wrapped client before this
            // request is sent; the sequence number is already fixed by then.
            AuthKey authKey = loadKey();

            // clone request with same headers etc. but encrypted body
            List<Header> headers = new ArrayList<Header>(request.getHeaders()); // clone list

            // derive key with seqNo
            byte[] derivedKey = HmacVersion.V1.cryptoHelper().deriveKey(authKey.getKey().toByteArray(), seqNo);

            // The body is serialized into memory so it can be encrypted as a single array; a
            // missing body is treated as zero bytes.
            byte[] data;
            if (requestBody != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream((int) requestBody.length());
                requestBody.writeTo(bos);
                data = bos.toByteArray();
            } else {
                data = new byte[0];
            }

            // payload encryption
            final byte[] encrypted;
            // Empty input skips encryption and yields an empty array.
            if (data != null && data.length > 0) {
                encrypted = HmacVersion.V1.cryptoHelper().encrypt(data, derivedKey);
            } else {
                encrypted = new byte[0];
            }

            // encrypted request with headers and payload
            headers.add(new Header("X-AVAST-SeqNum", String.valueOf(seqNo)));
            // The key id is sent as lowercase hex, e.g. key id bytes 0x0A 0xFF become "0aff".
            headers.add(new Header("X-AVAST-KeyId", Hex.encodeHexString(authKey.getKeyId().toByteArray())));

            String method = request.getMethod();
            String url = request.getUrl();

            // Only requests that had a body get one, so a present but empty body is sent as a
            // zero-length payload while a missing body stays missing.
            final TypedOutput encryptedOutput;
            // if body was present
            if (requestBody != null) {
                final byte[] encryptedBytes = encrypted;
                encryptedOutput = new TypedOutput() {
                    @Override
                    public String fileName() {
                        return requestBody.fileName();
                    }

                    @Override
                    public String mimeType() {
                        // The custom mime type marks the body as encrypted; the file name is
                        // carried over from the original body.
                        return "application/x-enc-sb";
                    }

                    @Override
                    public long length() {
                        return encryptedBytes.length;
                    }

                    @Override
                    public void writeTo(OutputStream out) throws IOException {
                        out.write(encryptedBytes);
                    }
                };
            } else {
                encryptedOutput = null;
            }

            // Method, URL and the original headers are kept, with the sequence-number and key-id
            // headers appended after them.
            final Request encryptedRequest = new Request(method, url, headers, encryptedOutput);
            Response encryptedResponse = wrappedClient.execute(encryptedRequest);
            final TypedInput encryptedResponseBody = encryptedResponse.getBody();

            log.debug("Received response with status " + encryptedResponse.getStatus() + "(" + encryptedResponse.getReason() + ") and payload size "
                    + encryptedResponseBody.length());

            // process response - we need to decrypt, so read bytes first and the wrap them and expose so can be read in future
            byte[] decrypted = HmacVersion.V1.cryptoHelper().decrypt(readBytes(encryptedResponseBody.in()), derivedKey);

            // final response
            return new Response(encryptedResponse.getUrl(), encryptedResponse.getStatus(), encryptedResponse.getReason(), 
                        encryptedResponse.getHeaders(), new TypedInput() {

                // The mime type passes through from the encrypted response although the exposed
                // bytes are the decrypted ones.
                @Override
                public String mimeType() {
                    return encryptedResponseBody.mimeType();
                }

                @Override
                public long length() {
                    // Reports the decrypted size, not the length of the body received.
                    return decrypted.length;
                }

                @Override
                public InputStream in() throws IOException {
                    // Each call builds a fresh stream over the same decrypted array, so the body
                    // can be read more than once.
                    return new ByteArrayInputStream(decrypted);
                }
            });
        } catch (KeyDerivationException | NoSuchAlgorithmException | InvalidKeyException | CryptoException e) {
            // Checked crypto failures from key derivation, encryption and decryption are wrapped
            // in EncryptionException; IOExceptions from the wrapped client are not caught here.
            throw new EncryptionException(e);
        }
    }

    /**
     * A negative TTL is clamped to 0, then truncated to whole minutes, so a TTL of 1,799,999 ms
     * gives 29 minutes and triggers registration, while 1,800,000 ms gives 30 and keeps the stored
     * key.
     */
    private AuthKey loadKey() throws RegistrationException {
        try {
            boolean expired;
            // if less than 30 minutes
            long minutesToExpiration = TimeUnit.MINUTES.convert(Math.max(keyStorage.getAuthKeyTtl(), 0), TimeUnit.MILLISECONDS);
            expired = minutesToExpiration < 30;

            AuthKey key;
            if (expired) {
                // force re-registration if key is invalid
                keyStorage.saveAuthKey(null);
                log.info("AuthKey wasn't not found or is invalid, requesting a new one");
                key = requestNewKey();
            } else {
                key = keyStorage.getAuthKey();
            }

            return key;
        } catch (IOException e) {
            log.info("Error while getting auth key from storage", e);
            throw new RegistrationException(e);
        }
    }

    /**
     * The registration message carries the identity and a fresh message id and goes as a raw
     * protobuf POST to the auth server's /V1/REG path with no headers; it uses the wrapped client
     * directly, so it is not encrypted.
     */
    private AuthKey requestNewKey() throws IOException {
        final byte[] registrationPayload = FFLV1Proto.SbClientRegistrationRequest.newBuilder().setIdentity(identity)
                .setMetadata(FFLV1Proto.SbMetadata.newBuilder().setMessageId(generateNextMessageId())).build().toByteArray();

        Response response = wrappedClient.execute(new Request("POST", authScheme + authServer + "/V1/REG", null, new TypedOutput() {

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
                return registrationPayload.length;
            }

            @Override
            public void writeTo(OutputStream out) throws IOException {
                out.write(registrationPayload);
            }
        }));

        return extractAuthKey(response);
    }

    private AuthKey extractAuthKey(Response httpResponse) throws IOException {
        // Any status other than 200 fails registration before the body is parsed.
        if (httpResponse.getStatus() != 200) {
            throw new RegistrationException("Return code of AUTH service should be 200, is " + httpResponse.getStatus());
        }

        FFLV1Proto.SbClientRegistrationResponse response;
        try {
            response = FFLV1Proto.SbClientRegistrationResponse.parseFrom(httpResponse.getBody().in());
        } catch (InvalidProtocolBufferException e) {
            throw new RegistrationException(e);
        }

        // The Calendar is used only to format the expiration for the log; the key keeps the raw
        // millisecond value.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(response.getKeyExpiration());
        log.info("Received new AUTH key ID %s, expiration %s", Hex.encodeHexString(response.getKeyId().toByteArray()), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.US).format(calendar.getTime()));

        AuthKey authKey = new AuthKey(response.getKeyId(), response.getKey(), response.getKeyExpiration());

        try {
            // A failure to persist is only logged; the new key is still returned and used for the
            // current request.
            keyStorage.saveAuthKey(authKey);
        } catch (IOException e) {
            log.warn("Cannot save new AuthKey to storage", e);
        }

        return authKey;
    }

    private long newSequenceNumber() {
        return sequenceNumberCounter.incrementAndGet();
    }

    private ByteString generateNextMessageId() {
        // The counter value is written big-endian into 8 bytes, and flip resets the position to 0
        // with the limit at 8 so copyFrom reads all of them, e.g. counter 1 gives 00 00 00 00 00
        // 00 00 01.
        ByteBuffer newIdAsByteBuffer = ByteBuffer.allocate(8);
        newIdAsByteBuffer.putLong(messageIdCounter.incrementAndGet());
        ((Buffer) newIdAsByteBuffer).flip();
        return ByteString.copyFrom(newIdAsByteBuffer);
    }
}
