/*
 * Wraps a Retrofit client so that each outgoing request body is encrypted under a fresh transfer
 * key and each reply is decrypted, and also registers client identities and renews their keys with
 * an auth server. Registration posts a protobuf request to the registration URL and saves the
 * returned id and key in ClientStorage, as the root client or the app client. Key renewal posts to
 * the key URL and stores the new key. execute needs both a root id and an app id in storage, with
 * the app id derived from the root one, before executeWithKey encrypts, sends and decrypts. When
 * the server rejects the request time, executeWithKey retries once with a clock corrected from the
 * server's time.
 */
package com.avast.android.ffl.v2;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.ffl.EncryptionException;
import com.avast.android.ffl.KeyExpiredException;
import com.avast.android.ffl.LoggingProvider;
import com.avast.android.ffl.NonFFLResponseException;
import com.avast.android.ffl.RegistrationException;
import com.avast.android.wfinder.proto.ClientId;
import com.avast.android.wfinder.proto.ClientKey;
import com.avast.android.wfinder.proto.ClientStorage;
import com.avast.android.wfinder.proto.CryptoException;
import com.avast.android.wfinder.proto.HmacVersion;
import com.avast.android.wfinder.proto.KeyDerivation;
import com.avast.android.wfinder.proto.KeyDerivationException;
import com.avast.android.wfinder.proto.KeyGenerationException;
import com.avast.android.wfinder.proto.RegistrableClient;
import com.avast.android.wfinder.proto.ServerTimeException;
import com.avast.android.wfinder.proto.TimeSource;
import com.avast.ffl.auth.proto.AuthProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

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
import org.apache.commons.codec.binary.Hex;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * FFL v2 transport: wraps another Retrofit client, encrypting each request body under a fresh
 * transfer key and decrypting the response. It works on the app client id or, when useRootClientId
 * is set, on the root one; both are read from the same ClientStorage.
 */
public class FFLV2ClientImpl extends AbstractFFLClient implements RegistrableClient {
  /**
   * Null until now() first runs, which builds a clock from the stored offset; updateClock replaces
   * it after the server reports a time mismatch.
   */
  private final AtomicReference<TimeSource> clockRef = new AtomicReference<>();

  private final ClientStorage authStorage;
  private final AuthProto.Identity appIdentity;
  /**
   * When true, loadKey, loadIdentity and storeKey use the root client's slots in storage instead
   * of the app client's.
   */
  private final boolean useRootClientId;


  public FFLV2ClientImpl(Client wrappedClient, LoggingProvider log, ClientStorage authStorage,
      AuthProto.Identity appIdentity, String authServer, boolean useRootClientId) {
    super(wrappedClient, log, authServer);

    this.authStorage = authStorage;
    this.appIdentity = appIdentity;
    this.useRootClientId = useRootClientId;
  }

  public FFLV2ClientImpl(Client wrappedClient, LoggingProvider log, ClientStorage authStorage,
                         AuthProto.Identity appIdentity, String authServer) {
    // Uses the app client id and key.
    this(wrappedClient, log, authStorage, appIdentity, authServer, false);
  }

  /**
   * Create a new instance of FFLV2Client using root client id.
   *
   * If this instance is already using root client id, return reference to the same instance.
   *
   * @return new instance of FFLV2Client configured to use root client id
   */
  public FFLV2ClientImpl toInstanceUsingRootClientId() {
    // The new instance shares the wrapped client, storage and identity but has its own empty clock
    // reference, so on first use it reads the time offset from storage again.
    if(!useRootClientId) {
      return new FFLV2ClientImpl(wrappedClient, log, authStorage, appIdentity, authServer, true);
    } else {
      return this;
    }
  }


  @Override
  public boolean isRootRegistered() throws IOException {
    // Only the id is checked here, while isAppRegistered also requires a stored key.
    return authStorage.getRootClientId() != null;
  }

  @Override
  public void registerRoot() throws IOException {
    // A null parent makes register send no parent block and save the reply as the root client.
    register(null);
  }

  @Override
  public boolean isAppRegistered() throws IOException {
    return authStorage.getAppClientId() != null && authStorage.getAppClientKey() != null;
  }

  @Override
  public void registerApp() throws IOException {
    // The root id's client id and generation token are sent as the parent, and register saves the
    // reply as the app client.
    ClientId root = authStorage.getRootClientId();
    if (root == null) {
      throw new IllegalStateException("Root client id must be registered before registering app client id.");
    }
    register(root);
  }

  @Override
  public void renewAppKey() throws IOException {
    // Reads whichever slot this instance is configured for, root or app, through loadKey and
    // loadIdentity.
    ClientKey oldKey = loadKey();
    ClientId identity = loadIdentity();
    if (oldKey == null || identity == null) {
      throw new IllegalStateException("App client is not registered with auth server");
    }

    // store the current key with a bumped version before asking the server for the next one
    ClientKey keyWithUpdatedVersion = new ClientKey(oldKey.getId(), oldKey.getKey(),
            oldKey.getVersion() + 1, oldKey.getExpiration());
    // The bumped version is stored before the server call, and oldKey is stored again if that
    // call fails. The server is still sent oldKey's version as the previous one.
    storeKey(keyWithUpdatedVersion);

    try {
      requestNextKey(identity, oldKey);
    } catch (IOException e) {
      // Any IOException from requestNextKey, such as KeyVersionConflictException on status 409,
      // puts the unbumped key back before rethrowing.
      storeKey(oldKey);
      throw e;
    }
  }

  @Override
  public Response execute(Request request) throws IOException, KeyExpiredException {
    // Both ids are read from storage even when this instance uses the root id, so execute fails
    // unless the app client is registered too.
    ClientId rootClientId = authStorage.getRootClientId();
    if (rootClientId == null) {
      throw new IllegalStateException("Root Client ID not registered");
    }

    ClientId appClientId = authStorage.getAppClientId();
    if (appClientId == null) {
      throw new IllegalStateException("App Client ID not registered");
    }

    // The request is refused here, before any key is loaded or anything is sent.
    if (!appClientId.isDerivedFrom(rootClientId)) {
      throw new AppClientIdMismatchException("App Client ID is not derived from root Client ID");
    }


    // Key expiry is not checked locally; the server signals it with status 442, which becomes
    // KeyExpiredException.
    ClientKey clientKey = loadKey();
    return executeWithKey(request, clientKey);
  }

  protected String registerUrl() {
    // Built from the scheme and server held by the base class, followed by a fixed path.
    return authScheme + authServer + "/V2/REG";
  }

  protected String nextKeyUrl() {
    return authScheme + authServer + "/V2/KEY";
  }

  private void register(ClientId parent) throws IOException {
    // This token is saved with the server-assigned id in ClientId, and is sent again as the parent
    // token and with key renewal requests.
    final ByteString cigt = generateCigt();

    AuthProto.FFLAuthRegistrationRequest.Builder regBuilder = AuthProto.FFLAuthRegistrationRequest.newBuilder()
            .setClientIdGenerationToken(cigt)
            .setIdentity(appIdentity);

    // if we are registering child client identity
    if (parent != null) {
      regBuilder.setParent(AuthProto.FFLAuthRegistrationRequest.Parent.newBuilder()
              .setClientId(ByteString.copyFromUtf8(parent.getClientId()))
              .setClientIdGenerationToken(parent.getGenerationToken()));
    }


    // Serialized once, so that length() and writeTo in the body below report and write the same
    // bytes.
    final byte[] registrationPayload = regBuilder.build().toByteArray();

    Response httpResponse = wrappedClient.execute(new Request("POST", registerUrl(), null, new TypedOutput() {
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
    // Any status other than 200 fails before the body is parsed, so nothing is saved.
    if (httpResponse.getStatus() != 200) {
      throw new RegistrationException("Return code of AUTH service should be 200, is "
          + httpResponse.getStatus());
    }

    AuthProto.FFLAuthRegistrationResponse response;
    try {
      response = AuthProto.FFLAuthRegistrationResponse.parseFrom(httpResponse.getBody().in());
    } catch (InvalidProtocolBufferException e) {
      throw new RegistrationException(e, "Could not parse registration GPB response");
    }

    // The expiration is read as epoch milliseconds and is used here only for the log line.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(response.getKeyExpiration());

    String regType = (parent != null) ? "app" : "root";

    log.info("Registered as %s Client ID %s", regType, response.getClientId().toStringUtf8());

    log.info("Received new AUTH key ID %s, version %s, expiration %s",
        Hex.encodeHexString(response.getKeyId().toByteArray()),
        response.getKeyVersion(),
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime()));

    // Pairs the locally generated token with the id string assigned by the server.
    ClientId identity = new ClientId(cigt, response.getClientId().toStringUtf8());
    ClientKey key = new ClientKey(response.getKeyId(), response.getKey(), response.getKeyVersion(),
            response.getKeyExpiration());

    // The slot written depends only on whether a parent was given, not on useRootClientId.
    if(parent != null) {
      authStorage.saveAppClient(identity, key);
    } else {
      authStorage.saveRootClient(identity, key);
    }
  }

  /**
   * Retries exactly once after the server reports a time mismatch, using the server's time. A
   * second mismatch propagates as ServerTimeException.
   */
  private Response executeWithKey(Request request, ClientKey clientKey) throws IOException {
    Response response;
    try {
      response = executeWithKeyAndRequestTime(request, clientKey, now());
    } catch (ServerTimeException e) {
      log.warn("Server rejected request due to invalid time. Updating offset to server time (%s)",
              e.getServerTime());

      // Persists the corrected offset and swaps in a new clock, so later requests from this
      // instance also use it.
      updateClock(e.getServerTime());
      response = executeWithKeyAndRequestTime(request, clientKey, now());
    }
    return response;
  }

  /**
   * The same requestTime is used to wrap the outgoing transfer key and to unwrap the server's, so
   * both ends must agree on it. Status 442 throws KeyExpiredException and 443 throws
   * ServerTimeException; failures from key derivation, the cipher, algorithm lookup or key setup
   * are wrapped as EncryptionException.
   */
  private Response executeWithKeyAndRequestTime(Request request, ClientKey clientKey, long requestTime) throws IOException {
    try {
      final TypedOutput requestBody = request.getBody();
      List<Header> headers = new ArrayList<>(request.getHeaders());
      final String clientId = loadIdentity().getClientId();

      // A new transfer key for each call; it is wrapped with the client key and request time into
      // the ETEK header so the server can recover it.
      byte[] tek = KeyDerivation.generateKey();
      byte[] etek = KeyDerivation.encrypt(tek, clientKey.getKey().toByteArray(),
              requestTime, HmacVersion.V2.threadLocalHmac());

      byte[] data;
      if (requestBody != null) {
        // Buffers the whole body in memory so it can be encrypted in one piece.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) requestBody.length());
        requestBody.writeTo(bos);
        data = bos.toByteArray();
      } else {
        data = new byte[0];
      }
      final byte[] encrypted;
      // An empty body yields an empty payload instead of ciphertext; with no body at all, output
      // stays null below and no body is sent.
      if (data != null && data.length > 0) {
        encrypted = HmacVersion.V2.cryptoHelper().encrypt(data, tek);
      } else {
        encrypted = new byte[0];
      }

      headers.add(new Header("Content-Encoding", "x-ffl"));
      headers.add(new Header("X-AVAST-FFL-Version", "2"));
      headers.add(new Header("X-AVAST-FFL-Mode", "SFSR"));
      headers.add(new Header("X-AVAST-Request-Time", Long.toString(requestTime)));
      // The client id is URL-encoded; the key id and ETEK are Base64-encoded and then URL-encoded,
      // which decodeBinary reverses for the response ETEK.
      headers.add(new Header("X-AVAST-Client-Id-0", encodeString(clientId)));
      headers.add(new Header("X-AVAST-Key-Id-0", encodeBinary(clientKey.getId().toByteArray())));
      headers.add(new Header("X-AVAST-ETEK-0", encodeBinary(etek)));

      String method = request.getMethod();
      String url = request.getUrl();
      final byte[] encryptedBytes = encrypted;
      final TypedOutput output;
      // Keeps the original file name but labels the content as encrypted.
      if (requestBody != null) {
        output = new TypedOutput() {
          @Override
          public String fileName() {
            return requestBody.fileName();
          }

          @Override
          public String mimeType() {
            return "application/x-enc-ffl";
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
        output = null;
      }
      final Request finalRequest = new Request(method, url, headers, output);
      Response encryptedResponse = wrappedClient.execute(finalRequest);
      final TypedInput encryptedResponseBody = encryptedResponse.getBody();
      long bodySize;
      if (encryptedResponseBody != null) {
        bodySize = encryptedResponseBody.length();
      } else {
        bodySize = 0;
      }
      log.debug("Received response with status " + encryptedResponse.getStatus() + "("
              + encryptedResponse.getReason() + ") and payload size " + bodySize);

      // Checked before the FFL headers are required, so an expired-key reply need not carry them.
      if (encryptedResponse.getStatus() == 442) {
        throw new KeyExpiredException("Status code 442 from server");
      }

      // Throws NonFFLResponseException or EncryptionException when the FFL headers are missing or
      // carry unexpected values.
      byte[] responseEtek = getEtekFromHeaders(encryptedResponse);
      // The server's transfer key is unwrapped with the same client key and request time used for
      // this request.
      byte[] responseTek = KeyDerivation.decrypt(responseEtek,
              clientKey.getKey().toByteArray(), requestTime, HmacVersion.V2.threadLocalHmac());

      final byte[] decrypted;
      if (encryptedResponseBody != null) {
        decrypted = HmacVersion.V2.cryptoHelper().decrypt(
                readBytes(encryptedResponseBody.in()), responseTek);
      } else {
        decrypted = new byte[0];
      }

      // On 443 the decrypted body holds the server time as decimal text; for example a body of
      // "12345" becomes 12345L, which executeWithKey uses to correct the clock for its single
      // retry.
      if (encryptedResponse.getStatus() == 443) {
        long serverTime = getServerTimeFromBody(decrypted);
        throw new ServerTimeException(serverTime);
      }

      final byte[] decryptedBytes = decrypted;

      // Status, reason and headers pass through unchanged; only the body is replaced, and in()
      // returns a new stream over the decrypted bytes on each call, so the body can be read more
      // than once.
      return new Response(encryptedResponse.getUrl(), encryptedResponse.getStatus(),
        encryptedResponse.getReason(), encryptedResponse.getHeaders(), new TypedInput() {
        @Override
        public String mimeType() {
          return encryptedResponseBody != null ? encryptedResponseBody.mimeType()
            : "application/octet-stream"; // dummy type for no content
        }

        @Override
        public long length() {
          return decryptedBytes.length;
        }

        @Override
        public InputStream in() throws IOException {
          return new ByteArrayInputStream(decryptedBytes);
        }
      });
    } catch (KeyDerivationException | CryptoException | NoSuchAlgorithmException | InvalidKeyException e) {
      throw new EncryptionException(e);
    }
  }

  /**
   * 32 random bytes from SecureRandom serve as the client id generation token.
   */
  private ByteString generateCigt() {
    SecureRandom rnd = new SecureRandom();
    byte[] bytes = new byte[32];
    rnd.nextBytes(bytes);
    return ByteString.copyFrom(bytes);
  }

  /**
   * The stored offset is read only when no clock exists yet; later calls reuse that clock until
   * updateClock replaces it.
   */
  private long now() throws IOException {
    TimeSource clock = clockRef.get();
    if (clock == null) {
      clock = new DefaultClock(authStorage.getTimeOffset());
      clockRef.set(clock);
    }
    return clock.getCurrentTime();
  }

  private void updateClock(long serverTime) throws IOException {
    // The offset is persisted, so new instances and later clock creation start from the corrected
    // time.
    long serverOffset = DefaultClock.offsetFromServerTime(serverTime);
    authStorage.saveTimeOffset(serverOffset);
    TimeSource clock = new DefaultClock(serverOffset);
    clockRef.set(clock);
  }

  /**
   * The previous key's version is sent to the server; status 409 becomes
   * KeyVersionConflictException and any other status but 200 becomes KeyGenerationException.
   */
  private ClientKey requestNextKey(ClientId identity, ClientKey previousKey) throws IOException {

    final byte[] genKeyPayload = AuthProto.FFLAuthGenerateKeyRequest.newBuilder()
            .setClientIdGenerationToken(identity.getGenerationToken())
            .setClientId(ByteString.copyFromUtf8(identity.getClientId()))
            .setPreviousKeyVersion(previousKey.getVersion())
            .setIdentity(appIdentity)
            .build()
            .toByteArray();

    Response httpResponse = wrappedClient.execute(new Request("POST", nextKeyUrl(), null, new TypedOutput() {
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
        return genKeyPayload.length;
      }

      @Override
      public void writeTo(OutputStream out) throws IOException {
        out.write(genKeyPayload);
      }
    }));
    if (httpResponse.getStatus() == 409) {
      throw new KeyVersionConflictException("Conflict when requesting new key with previous version: " + previousKey.getVersion());
    }
    if (httpResponse.getStatus() != 200) {
      throw new KeyGenerationException("Return code of AUTH service should be 200, is "
        + httpResponse.getStatus());
    }

    AuthProto.FFLAuthGenerateKeyResponse response;
    try {
      response = AuthProto.FFLAuthGenerateKeyResponse.parseFrom(httpResponse.getBody().in());
    } catch (InvalidProtocolBufferException e) {
      throw new KeyGenerationException("Could not parse generate key GPB response", e);
    }

    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(response.getKeyExpiration());
    log.info("Received new AUTH key ID %s, version %s, expiration %s",
            Hex.encodeHexString(response.getKeyId().toByteArray()),
            response.getKeyVersion(),
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime()));

    ClientKey newKey = new ClientKey(response.getKeyId(), response.getKey(), response.getKeyVersion(),
            response.getKeyExpiration());
    // Overwrites the key with the bumped version that renewAppKey stored, in the slot chosen by
    // useRootClientId.
    storeKey(newKey);
    return newKey;
  }

  /**
   * Form URL encoding, so for example "a b/c" becomes "a+b%2Fc".
   */
  private String encodeString(String str) throws UnsupportedEncodingException {
    return URLEncoder.encode(str, "UTF-8");
  }
  private String decodeString(String str) throws UnsupportedEncodingException {
    return URLDecoder.decode(str, "UTF-8");
  }

  /**
   * Reverses encodeBinary: URL-decodes the header value first, then Base64-decodes it.
   */
  private byte[] decodeBinary(String str) throws UnsupportedEncodingException {
    return Base64.decodeBase64(decodeString(str).getBytes("UTF-8"));
  }

  private String encodeBinary(byte[] bytes) throws UnsupportedEncodingException {
    return encodeString(new String(Base64.encodeBase64(bytes), "UTF-8"));
  }

  /**
   * Header names match case-insensitively, and the last value wins if a name repeats. The version
   * must be exactly "2"; mode "SFSR" is accepted, "SFMR" is accepted with a warning, and any other
   * mode, including none, throws EncryptionException.
   */
  private byte[] getEtekFromHeaders(Response encryptedResponse) throws EncryptionException, UnsupportedEncodingException, NonFFLResponseException {
    List<Header> headers = encryptedResponse.getHeaders();
    String etek = null;
    String version = null;
    String mode = null;
    for (Header h : headers) {
      if ("X-AVAST-FFL-Version".equalsIgnoreCase(h.getName())) {
        version = h.getValue();
      } else if ("X-AVAST-FFL-Mode".equalsIgnoreCase(h.getName())) {
        mode = h.getValue();
      } else if ("X-AVAST-ETEK-0".equalsIgnoreCase(h.getName())) {
        etek = h.getValue();
      }
    }
    if (!"2".equals(version)) {
      throw new NonFFLResponseException("Invalid FFL version in server response: " + version,
              encryptedResponse);
    } else if (!"SFSR".equals(mode)) {
      if ("SFMR".equals(mode)) {
        log.warn("Ignoring all but the first recipient in SFMR mode");
      } else {
        throw new EncryptionException("Invalid FFL mode in server response: " + mode);
      }
    }
    if (etek == null) {
      throw new EncryptionException("Missing ETEK in server response");
    }
    return decodeBinary(etek);
  }

  /**
   * The body must be the bare decimal number: "12345" parses, but an empty body or " 12345" throws
   * EncryptionException.
   */
  private long getServerTimeFromBody(byte[] body) throws IOException {
    String str = new String(body, "UTF-8");
    try {
      return Long.parseLong(str);
    } catch (NumberFormatException e) {
      throw new EncryptionException(e, "Cannot parse server time from respnse");
    }
  }

  private ClientKey loadKey() throws IOException {
    return useRootClientId ? authStorage.getRootClientKey() : authStorage.getAppClientKey();
  }

  private ClientId loadIdentity() throws IOException {
    return useRootClientId ? authStorage.getRootClientId() : authStorage.getAppClientId();
  }

  /**
   * Writes only the key, leaving the stored client id unchanged.
   */
  private void storeKey(ClientKey key) throws IOException {
    if(useRootClientId) {
      authStorage.saveRootClientKey(key);
    } else {
      authStorage.saveAppClientKey(key);
    }
  }
}
