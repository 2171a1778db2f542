/*
 * Retrofit client that registers root and app client IDs with an auth server and then encrypts
 * each request for that server. Registration posts a protobuf carrying a fresh random token and
 * saves the returned ID and key through ClientStorage, and renewAppKey asks for a newer key
 * version. execute checks that an app ID derived from the root ID exists. sendSigned then encrypts
 * the body with a random per-request key, wraps that key into the ETEK header using the client key
 * and the request time, and decrypts the reply with the key unwrapped from the reply's ETEK. The
 * request time comes from a lazily built ServerClock, whose offset is persisted and corrected once
 * per call when the server answers 443.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.ffl.KeyExpiredException;
import com.avast.android.ffl.NonFFLResponseException;
import com.avast.android.ffl.RegistrationException;
import com.avast.android.ffl.EncryptionException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.codec.binary.Base64;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class AuthV2Client extends BaseApiClient implements RegistrableClient {

    private final ClientStorage storage;
    /**
     * Sent as network info in every registration and key request.
     */
    private final WifiFinderProto.NetworkInfo2 protocolInfo;
    /**
     * Set from the constructor's debug flag. When true, currentKey, currentClientId and
     * saveCurrentKey use the root entries in storage; otherwise they use the app entries.
     */
    private final boolean isAppClient;
    /**
     * Built lazily from the stored offset by currentServerTime and replaced by updateTimeOffset;
     * two first calls racing may each build a clock from the same offset.
     */
    private final AtomicReference<TimeSource> serverClock = new AtomicReference<TimeSource>();

    /**
     * Sets the flag to false, so keys and IDs are read from and written to the app entries.
     */
    public AuthV2Client(Client wrappedClient, AppLogger appLogger, ClientStorage storage, WifiFinderProto.NetworkInfo2 protocolInfo, String serverHost) {
        this(wrappedClient, appLogger, storage, protocolInfo, serverHost, false);
    }

    public AuthV2Client(Client wrappedClient, AppLogger appLogger, final ClientStorage storage, WifiFinderProto.NetworkInfo2 protocolInfo, String serverHost, boolean debug) {
        super(wrappedClient, appLogger, serverHost);
        this.storage = storage;
        this.protocolInfo = protocolInfo;
        isAppClient = debug;
    }

    @Override
    public boolean isRootRegistered() throws IOException {
        return storage.getRootClientId() != null;
    }

    @Override
    public void registerRoot() throws IOException {
        // A null parent makes registerClient store the result as the root client.
        registerClient(null);
    }

    @Override
    public boolean isAppRegistered() throws IOException {
        // Requires both the ID and the key, whereas the root check only needs the ID.
        return storage.getAppClientId() != null && storage.getAppClientKey() != null;
    }

    @Override
    public void registerApp() throws IOException {
        // Registers a child of the stored root ID, and the server reply is stored as the app
        // client.
        ClientId rootClientId = storage.getRootClientId();
        if (rootClientId == null) {
            throw new IllegalStateException("Root client id must be registered before registering app client id.");
        }

        registerClient(rootClientId);
    }

    @Override
    public void renewAppKey() throws IOException {
        // Both lookups follow isAppClient, so with the flag set this renews the root key instead.
        // For example, if the stored version is 4, storage holds 5 during the call while the
        // request still carries 4, and on failure it goes back to 4.
        ClientKey currentKey = currentKey();
        ClientId clientId = currentClientId();

        if (currentKey == null || clientId == null) {
            throw new IllegalStateException("App client is not registered with auth server");
        }

        // The bumped copy is saved before the request, and the previous key is restored if the
        // request fails. The request itself still sends the old version.
        ClientKey newKey = new ClientKey(
                currentKey.getId(),
                currentKey.getKey(),
                currentKey.getVersion() + 1,
                currentKey.getExpiration());

        saveCurrentKey(newKey);
        try {
            // On success requestNewKey saves the server's key over the bumped copy. A 409 becomes
            // KeyConflictException, which is an IOException, so it also triggers the restore.
            requestNewKey(clientId, currentKey);
        } catch (IOException e) {
            saveCurrentKey(currentKey);
            throw e;
        }
    }

    /**
     * Both IDs must be stored and the app ID must extend the root ID as a string prefix. A missing
     * ID raises IllegalStateException, and a prefix mismatch raises InvalidClientIdException.
     */
    @Override
    public Response execute(Request request) throws IOException, KeyExpiredException {
        ClientId rootClientId = storage.getRootClientId();
        if (rootClientId == null) {
            throw new IllegalStateException("Root Client ID not registered");
        }

        ClientId appClientId = storage.getAppClientId();
        if (appClientId == null) {
            throw new IllegalStateException("App Client ID not registered");
        }

        if (!appClientId.isDerivedFrom(rootClientId)) {
            throw new InvalidClientIdException("App Client ID is not derived from root Client ID");
        }

        // The key is read once here, so a resend after a clock correction reuses the same key.
        return executeWithClockRetry(request, currentKey());
    }

    /**
     * Both URLs join authScheme, the host and a fixed V2 path.
     */
    protected String getRegisterUrl() {
        return com.avast.android.ffl.AbstractFFLClient.authScheme + serverHost +"/V2/REG";
    }

    protected String getKeyUrl() {
        return com.avast.android.ffl.AbstractFFLClient.authScheme + serverHost +"/V2/KEY";
    }

    private void registerClient(ClientId parentClientId) throws IOException {
        ByteString clientIdToken = generateClientIdToken();
        WifiFinderProto.Session.SessionBuilder requestBuilder = WifiFinderProto.Session.newBuilder()
                .setClientIdGenerationToken(clientIdToken)
                .setNetworkInfo(protocolInfo);
        // Only app registration sends a header, and it names the parent's client ID and generation
        // token.
        if (parentClientId != null) {
            requestBuilder.setHeader(WifiFinderProto.Session.SessionHeader.newBuilder()
                    .setClientId(parentClientId.getClientId())
                    .setClientIdGenerationToken(parentClientId.getGenerationToken()));
        }
        final byte[] requestData = requestBuilder
                .buildChecked()
                .toByteArray();

        // Posted unencrypted through wrappedClient, without any FFL headers.
        Response response = wrappedClient.execute(new Request("POST", getRegisterUrl(), null, new TypedOutput() {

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

        if (response.getStatus() != 200) {
            throw new RegistrationException("Return code of AUTH service should be 200, is " + response.getStatus());
        }

        // The reply is read as AccessPoint, and its fields are reused: SSID carries the client ID,
        // BSSID bytes the key ID, IP bytes the key, first-seen the key version and last-seen the
        // expiration.
        WifiFinderProto.AccessPoint clientRegistration;
        try {
            clientRegistration = WifiFinderProto.AccessPoint.parseFrom(response.getBody().in());
        } catch (InvalidProtocolBufferException e) {
            throw new RegistrationException(e, "Could not parse registration GPB response");
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(clientRegistration.getLastSeenMillis());
        String clientType = parentClientId != null ? "app" : "root";
        AuthLogger.info("Registered as %s Client ID %s", clientType, clientRegistration.getSsid());
        AuthLogger.info("Received new AUTH key ID %s, version %s, expiration %s", IdEncoder.encode(clientRegistration.getBssidBytes().toByteArray()), clientRegistration.getFirstSeenMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime()));
        ClientId clientId = new ClientId(clientIdToken, clientRegistration.getSsid());
        ClientKey newKey = new ClientKey(clientRegistration.getBssidBytes(), clientRegistration.getIpBytes(), clientRegistration.getFirstSeenMillis(), clientRegistration.getLastSeenMillis());

        // Root and app registrations store ID and key in one call, so isAppRegistered sees both
        // together.
        if (parentClientId != null) {
            storage.saveAppClient(clientId, newKey);
        } else {
            storage.saveRootClient(clientId, newKey);
        }
    }

    /**
     * Retries at most once, and a second ServerTimeException from the resend propagates. For
     * example, server time 1,000,000 at local time 999,000 stores offset 1,000, and the resend
     * uses local time plus 1,000.
     */
    private Response executeWithClockRetry(Request request, ClientKey clientKey) throws IOException {
        Response response;
        try {
            response = sendSigned(request, clientKey, currentServerTime());
        } catch (ServerTimeException e) {
            AuthLogger.info("Server rejected request due to invalid time. Updating offset to server time (%s)", e.getServerTime());
            updateTimeOffset(e.getServerTime());     // update the offset to server time
            response = sendSigned(request, clientKey, currentServerTime()); // resend signed
        }
        return response;
    }

    private Response sendSigned(Request request, ClientKey clientKey, long requestTime) throws IOException {
        try {
            // Get stuff together
            final TypedOutput requestBody = request.getBody();
            final List<Header> headers = new ArrayList<Header>(request.getHeaders());
            // Uses the same isAppClient selector as currentKey, so the ID and the key come from
            // the same storage entry.
            final String clientId = currentClientId().getClientId();

            // A fresh random key encrypts this body. The ETEK carries it wrapped with the client
            // key and the request time, and the response key is unwrapped with those same two
            // values.
            byte[] randomKey = KeyDerivation.generateKey();
            byte[] etek = KeyDerivation.encrypt(randomKey, clientKey.getKey().toByteArray(), requestTime, HmacVersion.V2.threadLocalHmac());
            byte[] requestData = null; // raw request data

            // Get body data
            if (requestBody != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream((int) requestBody.length());
                requestBody.writeTo(baos);
                requestData = baos.toByteArray();
            }

            // Encrypt request body
            byte[] requestEncrypted = requestData != null && requestData.length > 0 ?
                    HmacVersion.V2.cryptoHelper().encrypt(requestData, randomKey) :
                    new byte[0];

            // Add headers
            headers.add(new Header("Content-Encoding", "x-ffl"));
            // readEtek expects the same values "2" and "SFSR" back in the reply, and accepts SFMR
            // with a warning.
            headers.add(new Header("X-AVAST-FFL-Version", "2"));
            headers.add(new Header("X-AVAST-FFL-Mode", "SFSR"));
            headers.add(new Header("X-AVAST-Request-Time", Long.toString(requestTime)));
            // The client ID is URL-encoded, while the key ID and ETEK are Base64 and then
            // URL-encoded, so Base64's +, / and = become %2B, %2F and %3D. readEtek reverses this
            // for the reply's ETEK.
            headers.add(new Header("X-AVAST-Client-Id-0", urlEncode(clientId)));
            headers.add(new Header("X-AVAST-Key-Id-0", encodeHeaderValue(clientKey.getId().toByteArray())));
            headers.add(new Header("X-AVAST-ETEK-0", encodeHeaderValue(etek)));

            // Recreate request
            Request signedRequest = new Request(
                    request.getMethod(),
                    request.getUrl(),
                    headers,
                    requestBody != null ? new TypedOutput() {

                        @Override
                        public String fileName() {
                            return requestBody.fileName();
                        }

                        @Override
                        public String mimeType() {
                            // Marks the body as encrypted FFL content. A request without a body
                            // stays without one, while an empty body is sent as zero bytes.
                            return "application/x-enc-ffl";
                        }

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
            // A reply with no body counts as length 0 here and yields empty data further down.
            final long responseLength = responseBody != null ? responseBody.length() : 0;
            AuthLogger.debug("Received response with status " + response.getStatus() + "(" + response.getReason() + ") and payload size " + responseLength);

            // Checked before any header parsing, so an expired key is reported even when the reply
            // has no FFL headers.
            if (response.getStatus() == 442) {
                throw new KeyExpiredException("Status code 442 from server");
            }

            // Runs even when the reply has no body, so every reply other than 442 must carry valid
            // FFL headers and an ETEK.
            byte[] etekIn = readEtek(response);
            byte[] responseData;
            byte[] key = KeyDerivation.decrypt(etekIn, clientKey.getKey().toByteArray(), requestTime, HmacVersion.V2.threadLocalHmac());

            if (responseBody != null) {
                responseData = readBytes(responseBody.in());
                responseData = HmacVersion.V2.cryptoHelper().decrypt(responseData, key);
            } else {
                responseData = new byte[0];
            }

            // Recognised only after decryption: the decrypted body holds the server time as a
            // decimal string, which executeWithClockRetry uses to reset the clock.
            if (response.getStatus() == 443) {
                long serverTime = parseServerTime(responseData);
                throw new ServerTimeException(serverTime);
            }

            // Copied to a final local because the anonymous TypedInput below captures it.
            final byte[] responseBytes = responseData;

            // Return new response
            return new Response(
                    response.getUrl(),
                    response.getStatus(),
                    response.getReason(),
                    response.getHeaders(),
                    new TypedInput() {

                        @Override
                        public String mimeType() {
                            // Falls back to a generic binary type when the reply had no body.
                            return responseBody != null ? responseBody.mimeType() : "application/octet-stream";
                        }

                        @Override
                        public long length() {
                            return responseBytes.length;
                        }

                        @Override
                        public InputStream in() throws IOException {
                            return new ByteArrayInputStream(responseBytes);
                        }
                    }
            );
        } catch (CryptoException | NoSuchAlgorithmException | InvalidKeyException | KeyDerivationException e) {   // wrap cryptography-related exceptions
            // All crypto and key derivation failures reach callers as one EncryptionException type.
            throw new EncryptionException(e);
        }
    }

    /**
     * Makes 32 bytes from SecureRandom. They become the ClientId generation token, which is later
     * sent in key requests and, for a root ID, as the parent token in app registration.
     */
    private ByteString generateClientIdToken() {
        SecureRandom rnd = new SecureRandom();
        byte[] token = new byte[32];
        rnd.nextBytes(token);
        return ByteString.copyFrom(token);
    }

    /**
     * Reads the stored offset only on first use; after that the cached clock is reused until
     * updateTimeOffset replaces it.
     */
    private long currentServerTime() throws IOException {
        TimeSource clock = serverClock.get();
        if (clock == null) {
            clock = new ServerClock(storage.getTimeOffset());
            serverClock.set(clock);
        }
        return clock.getCurrentTime();
    }

    /**
     * The offset is persisted before the clock is swapped, so a new instance starts from the
     * corrected value. For example, a server 5,000 ms ahead gives offset 5000.
     */
    private void updateTimeOffset(long serverTime) throws IOException {
        long offset = ServerClock.computeOffset(serverTime);
        storage.saveTimeOffset(offset);
        ServerClock serverClock = new ServerClock(offset);
        this.serverClock.set(serverClock);
    }

    /**
     * Sends the client ID, its token, the current key version and the network info in a ScanReport
     * message. A 409 becomes KeyConflictException, and any other non-200 status or an unparsable
     * body becomes KeyGenerationException.
     */
    private ClientKey requestNewKey(ClientId clientId, ClientKey clientKey) throws IOException {
        final byte[] requestData = WifiFinderProto.ScanReport.newBuilder()
                .setClientIdGenerationToken(clientId.getGenerationToken())
                .setClientId(clientId.getClientId())
                .setKeyVersion(clientKey.getVersion())
                .setNetworkInfo(protocolInfo)
                .build()
                .toByteArray();

        Response response = wrappedClient.execute(new Request("POST", getKeyUrl(), null, new TypedOutput() {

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

        if (response.getStatus() == 409) { // conflict
            throw new KeyConflictException("Conflict when requesting new key with previous version: " + clientKey.getVersion());
        }

        if (response.getStatus() != 200) {
            throw new KeyGenerationException("Return code of AUTH service should be 200, is " + response.getStatus());
        }

        // Reply fields map as follows: ID bytes to key ID, label bytes to key, start to version
        // and end to expiration.
        WifiFinderProto.TimeWindow timeWindow;
        try {
            timeWindow = WifiFinderProto.TimeWindow.parseFrom(response.getBody().in());
        } catch (InvalidProtocolBufferException e) {
            throw new KeyGenerationException("Could not parse generate key GPB response", e);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeWindow.getEndMillis());
        AuthLogger.info("Received new AUTH key ID %s, version %s, expiration %s",
                IdEncoder.encode(timeWindow.getIdBytes().toByteArray()),
                timeWindow.getStartMillis(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime()));

        ClientKey newKey = new ClientKey(timeWindow.getIdBytes(), timeWindow.getLabelBytes(), timeWindow.getStartMillis(), timeWindow.getEndMillis());
        // Saved here, so the bumped copy written by renewAppKey is replaced by the server's key.
        saveCurrentKey(newKey);
        return newKey;
    }

    private String urlEncode(String string) throws UnsupportedEncodingException {
        return URLEncoder.encode(string, "UTF-8");
    }

    private String urlDecode(String string) throws UnsupportedEncodingException {
        return URLDecoder.decode(string, "UTF-8");
    }

    /**
     * URL-decodes first and then Base64-decodes, undoing encodeHeaderValue.
     */
    private byte[] decodeUrlBase64(String encoded) throws UnsupportedEncodingException {
        byte[] data = urlDecode(encoded).getBytes("UTF-8");
        return Base64.decodeBase64(data);
    }

    private String encodeHeaderValue(byte[] data) throws UnsupportedEncodingException {
        return urlEncode(new String(Base64.encodeBase64(data), "UTF-8"));
    }

    /**
     * Header names match case-insensitively, and a later duplicate overwrites an earlier one. A
     * version other than "2" raises NonFFLResponseException, SFMR passes with a warning, and any
     * other mode or a missing ETEK raises EncryptionException.
     */
    private byte[] readEtek(Response response) throws EncryptionException, UnsupportedEncodingException, NonFFLResponseException {
        String fflVersion = null;
        String fflMode = null;
        String etekValue = null;

        for (Header header : response.getHeaders()) {
            if ("X-AVAST-FFL-Version".equalsIgnoreCase(header.getName())) {
                fflVersion = header.getValue();
            } else if ("X-AVAST-FFL-Mode".equalsIgnoreCase(header.getName())) {
                fflMode = header.getValue();
            } else if ("X-AVAST-ETEK-0".equalsIgnoreCase(header.getName())) {
                etekValue = header.getValue();
            }
        }

        if (!"2".equals(fflVersion)) {
            throw new NonFFLResponseException("Invalid FFL version in server response: " + fflVersion, response);
        }

        if (!"SFSR".equals(fflMode)) {
            if ("SFMR".equals(fflMode)) {
                AuthLogger.warn("Ignoring all but the first recipient in SFMR mode");
            } else {
                throw new EncryptionException("Invalid FFL mode in server response: " + fflMode);
            }
        }

        if (etekValue == null) {
            throw new EncryptionException("Missing ETEK in server response");
        }

        return decodeUrlBase64(etekValue);
    }

    /**
     * The body must be exactly a decimal number, with no surrounding whitespace. Anything else
     * becomes a EncryptionException.
     */
    private long parseServerTime(byte[] timeString) throws IOException {
        // Decoded as UTF-8, so for example the body "12345" yields 12345.
        String value = new String(timeString, "UTF-8");
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new EncryptionException(e, "Cannot parse server time from respnse");
        }
    }

    /**
     * Selector shared by renewAppKey, execute and sendSigned: the flag picks the root entries and
     * its absence the app entries, and saveCurrentKey writes to the same entry.
     */
    private ClientKey currentKey() throws IOException {
        return isAppClient ? storage.getRootClientKey() : storage.getAppClientKey();
    }

    private ClientId currentClientId() throws IOException {
        return isAppClient ? storage.getRootClientId() : storage.getAppClientId();
    }

    private void saveCurrentKey(ClientKey clientKey) throws IOException {
        if (isAppClient) {
            storage.saveRootClientKey(clientKey);
        } else {
            storage.saveAppClientKey(clientKey);
        }
    }
}
