/*
 * Stand-in for the FFL auth server, which can't be had. It registers clients and issues their keys
 * from its own state, with the client's own algorithms (KeyDerivation, HmacVersion):
 *  - POST /V1/REG: FFL1 registration, a key for the identity;
 *  - POST /V2/REG: FFL2 root registration, or app registration under a root (parent id and token
 *    checked; the app id extends the root id);
 *  - POST /V2/KEY: the next key of a client (token checked; 409 unless the previous version is
 *    the current one).
 * Services added with addService are served behind FFL: a request must be signed with the key the
 * server gave the client (FFL2 transfer key in X-AVAST-ETEK-0, or FFL1 key id and sequence
 * number); the server decrypts it, hands the plaintext to the service and encrypts the answer.
 * An unknown or outdated key gets 442, a request time off by over 10 minutes gets 443 with the
 * server time. Answers are labelled with the plain payload's type (application/octet-stream), which
 * the clients pass on after decrypting. Every verified request is kept.
 */
package com.avast.backend;

import com.avast.android.wfinder.proto.HmacVersion;
import com.avast.android.wfinder.proto.KeyDerivation;
import com.avast.ffl.auth.proto.AuthProto;
import com.avast.ffl.v1.proto.FFLV1Proto;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AuthServer extends StandInServer {

    /** A service behind FFL (see SignedService). */
    public interface Service extends SignedService {
    }

    /** A request whose signature the server verified. */
    public static class SignedRequest {
        public final int fflVersion;
        public final String clientId;
        public final String path;
        public final byte[] body;

        SignedRequest(int fflVersion, String clientId, String path, byte[] body) {
            this.fflVersion = fflVersion;
            this.clientId = clientId;
            this.path = path;
            this.body = body;
        }
    }

    static final long KEY_LIFETIME = 30L * 24 * 60 * 60 * 1000;
    static final long MAX_TIME_SKEW = 10L * 60 * 1000;

    private static class Key {
        final ByteString id;
        final ByteString key;
        final long version;
        final long expiration;

        Key(ByteString id, ByteString key, long version, long expiration) {
            this.id = id;
            this.key = key;
            this.version = version;
            this.expiration = expiration;
        }
    }

    private static class Client {
        final String clientId;
        final ByteString token;
        volatile Key key;

        Client(String clientId, ByteString token, Key key) {
            this.clientId = clientId;
            this.token = token;
            this.key = key;
        }
    }

    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, Client> mClients = new ConcurrentHashMap<>();
    private final Map<String, Key> mV1Keys = new ConcurrentHashMap<>();
    private final Map<String, SignedService> mServices = new ConcurrentHashMap<>();
    private final List<SignedRequest> mSignedRequests = new ArrayList<>();
    private volatile long mClockOffset;

    /** Sets the server's clock this far off the machine's (ms), as a server on another clock. */
    public void setClockOffset(long offset) {
        mClockOffset = offset;
    }

    public void addService(String path, SignedService service) {
        mServices.put(path, service);
    }

    public synchronized List<SignedRequest> getSignedRequests() {
        return new ArrayList<>(mSignedRequests);
    }

    /** Whether the client id is registered; an app id also tells its root. */
    public boolean isRegistered(String clientId) {
        return mClients.containsKey(clientId);
    }

    private ByteString random(int length) {
        byte[] bytes = new byte[length];
        mRandom.nextBytes(bytes);
        return ByteString.copyFrom(bytes);
    }

    private Key newKey(long version) throws IOException {
        try {
            return new Key(random(16), ByteString.copyFrom(KeyDerivation.generateKey()), version,
                    System.currentTimeMillis() + KEY_LIFETIME);
        } catch (Exception e) {
            throw new IOException("Key generation failed", e);
        }
    }

    @Override
    protected void handle(HttpExchange exchange, byte[] body) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, null, new byte[0]);
        } else if ("/V1/REG".equals(path)) {
            respond(exchange, 200, "application/octet-stream", registerV1(body));
        } else if ("/V2/REG".equals(path)) {
            respond(exchange, 200, "application/octet-stream", registerV2(body));
        } else if ("/V2/KEY".equals(path)) {
            generateKey(exchange, body);
        } else if (mServices.containsKey(path)) {
            if (exchange.getRequestHeaders().getFirst("X-AVAST-ETEK-0") != null) {
                serveV2(exchange, path, body);
            } else {
                serveV1(exchange, path, body);
            }
        } else {
            respond(exchange, 404, null, new byte[0]);
        }
    }

    private byte[] registerV1(byte[] body) throws IOException {
        FFLV1Proto.SbClientRegistrationRequest request = FFLV1Proto.SbClientRegistrationRequest.parseFrom(body);
        if (!request.hasIdentity()) {
            throw new IOException("Identity is required");
        }
        Key key = newKey(1);
        mV1Keys.put(Hex.encodeHexString(key.id.toByteArray()), key);
        return FFLV1Proto.SbClientRegistrationResponse.newBuilder()
                .setKeyId(key.id).setKey(key.key).setKeyExpiration(key.expiration)
                .build().toByteArray();
    }

    private byte[] registerV2(byte[] body) throws IOException {
        AuthProto.FFLAuthRegistrationRequest request = AuthProto.FFLAuthRegistrationRequest.parseFrom(body);
        if (!request.hasIdentity() || request.getClientIdGenerationToken().isEmpty()) {
            throw new IOException("Identity and token are required");
        }
        String clientId;
        if (request.hasParent()) {
            Client parent = mClients.get(request.getParent().getClientId().toStringUtf8());
            if (parent == null || !parent.token.equals(request.getParent().getClientIdGenerationToken())) {
                throw new IOException("Unknown parent client");
            }
            clientId = parent.clientId + Hex.encodeHexString(random(4).toByteArray());
        } else {
            clientId = Hex.encodeHexString(random(8).toByteArray());
        }
        Client client = new Client(clientId, request.getClientIdGenerationToken(), newKey(1));
        mClients.put(clientId, client);
        return AuthProto.FFLAuthRegistrationResponse.newBuilder()
                .setClientId(ByteString.copyFromUtf8(clientId))
                .setKeyId(client.key.id).setKey(client.key.key)
                .setKeyVersion(client.key.version).setKeyExpiration(client.key.expiration)
                .build().toByteArray();
    }

    private void generateKey(HttpExchange exchange, byte[] body) throws IOException {
        AuthProto.FFLAuthGenerateKeyRequest request = AuthProto.FFLAuthGenerateKeyRequest.parseFrom(body);
        Client client = mClients.get(request.getClientId().toStringUtf8());
        if (client == null || !client.token.equals(request.getClientIdGenerationToken())) {
            respond(exchange, 403, null, new byte[0]);
            return;
        }
        synchronized (client) {
            if (request.getPreviousKeyVersion() != client.key.version) {
                respond(exchange, 409, null, new byte[0]);
                return;
            }
            client.key = newKey(client.key.version + 1);
        }
        Key key = client.key;
        respond(exchange, 200, "application/octet-stream", AuthProto.FFLAuthGenerateKeyResponse.newBuilder()
                .setKeyId(key.id).setKey(key.key).setKeyVersion(key.version).setKeyExpiration(key.expiration)
                .build().toByteArray());
    }

    private static String header(Headers headers, String name) throws IOException {
        String value = headers.getFirst(name);
        if (value == null) {
            throw new IOException("Missing header " + name);
        }
        return value;
    }

    private static byte[] decodeBinary(String value) throws IOException {
        return Base64.decodeBase64(URLDecoder.decode(value, "UTF-8").getBytes("UTF-8"));
    }

    private void serveV2(HttpExchange exchange, String path, byte[] body) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        if (!"2".equals(headers.getFirst("X-AVAST-FFL-Version"))) {
            throw new IOException("Not an FFL2 request");
        }
        String clientId = URLDecoder.decode(header(headers, "X-AVAST-Client-Id-0"), "UTF-8");
        byte[] keyId = decodeBinary(header(headers, "X-AVAST-Key-Id-0"));
        byte[] etek = decodeBinary(header(headers, "X-AVAST-ETEK-0"));
        long requestTime = Long.parseLong(header(headers, "X-AVAST-Request-Time"));

        Client client = mClients.get(clientId);
        Key key = client != null ? client.key : null;
        if (key == null || !key.id.equals(ByteString.copyFrom(keyId)) || key.expiration < System.currentTimeMillis()) {
            respond(exchange, 442, null, new byte[0]);
            return;
        }
        byte[] plain;
        try {
            byte[] tek = KeyDerivation.decrypt(etek, key.key.toByteArray(), requestTime,
                    HmacVersion.V2.threadLocalHmac());
            plain = body.length > 0 ? HmacVersion.V2.cryptoHelper().decrypt(body, tek) : body;
        } catch (Exception e) {
            throw new IOException("Request cannot be decrypted with the client's key", e);
        }

        long now = System.currentTimeMillis() + mClockOffset;
        int status;
        byte[] answer;
        if (Math.abs(now - requestTime) > MAX_TIME_SKEW) {
            status = 443;
            answer = Long.toString(now).getBytes("UTF-8");
        } else {
            synchronized (this) {
                mSignedRequests.add(new SignedRequest(2, clientId, path, plain));
            }
            status = 200;
            answer = mServices.get(path).handle(plain);
        }
        try {
            byte[] responseTek = KeyDerivation.generateKey();
            byte[] responseEtek = KeyDerivation.encrypt(responseTek, key.key.toByteArray(), requestTime,
                    HmacVersion.V2.threadLocalHmac());
            byte[] encrypted = HmacVersion.V2.cryptoHelper().encrypt(answer, responseTek);
            Headers out = exchange.getResponseHeaders();
            out.set("X-AVAST-FFL-Version", "2");
            out.set("X-AVAST-FFL-Mode", "SFSR");
            out.set("X-AVAST-ETEK-0", URLEncoder.encode(new String(Base64.encodeBase64(responseEtek), "UTF-8"), "UTF-8"));
            respond(exchange, status, "application/octet-stream", encrypted);
        } catch (Exception e) {
            throw new IOException("Response cannot be encrypted", e);
        }
    }

    private void serveV1(HttpExchange exchange, String path, byte[] body) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        String keyIdHex = header(headers, "X-AVAST-KeyId");
        long seqNo = Long.parseLong(header(headers, "X-AVAST-SeqNum"));
        Key key = mV1Keys.get(keyIdHex);
        if (key == null || key.expiration < System.currentTimeMillis()) {
            respond(exchange, 442, null, new byte[0]);
            return;
        }
        try {
            byte[] derived = HmacVersion.V1.cryptoHelper().deriveKey(key.key.toByteArray(), seqNo);
            byte[] plain = body.length > 0 ? HmacVersion.V1.cryptoHelper().decrypt(body, derived) : body;
            synchronized (this) {
                mSignedRequests.add(new SignedRequest(1, keyIdHex, path, plain));
            }
            byte[] answer = mServices.get(path).handle(plain);
            // FFLV1Client hands the decrypted answer on under this content type, and protobuf
            // services (LanSec) take only application/octet-stream.
            respond(exchange, 200, "application/octet-stream", HmacVersion.V1.cryptoHelper().encrypt(answer, derived));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Request cannot be decrypted with the client's key", e);
        }
    }
}
