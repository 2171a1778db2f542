/*
 * Sends LAN scan lookups and scan uploads to the LanSec backend and returns the server's protobuf
 * replies. fetchData and storeData each build a new Retrofit ServerInterface through
 * initRetrofitRequest, then build the client identity from the current config plus the device id
 * and make one blocking call. Every call goes through an FFLV1Client that wraps the OkHttp client
 * chosen by getOkHttpClient and reads its auth key from the shared PersistentKeyStorage singleton.
 * Retrofit failures reach the caller as RetrofitError.
 */
package com.avast.android.networksecurity.internal.lansec;

import android.annotation.SuppressLint;
import android.content.Context;

import com.avast.android.ffl.LoggingProvider;
import com.avast.android.ffl.v1.FFLV1Client;
import com.avast.android.networksecurity.internal.ConfigProvider;
import com.avast.android.networksecurity.internal.lansec.server.PersistentKeyStorage;
import com.avast.android.networksecurity.internal.lansec.server.ProtobufConverter;
import com.avast.android.networksecurity.internal.lansec.server.ServerInterface;
import com.avast.android.networksecurity.lansec.Payload;
import com.avast.android.wfinder.proto.DeviceIdentifier;
import com.avast.ffl.v1.proto.FFLV1Proto;
import com.avast.lansec.proto.LanSec;
import com.facebook.stetho.okhttp.StethoInterceptor;
import com.squareup.okhttp.OkHttpClient;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.inject.Inject;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;

/**
 * Holds methods for communication with server.
 */
public class LanSecHelper {

    /**
     * Supplies the backend choice and the identity fields; it is read again on every request, so
     * config changes apply to the next call.
     */
    private ConfigProvider mConfigProvider;
    /**
     * Used for the device id and to locate the key storage file.
     */
    private Context mContext;

    @Inject
    public LanSecHelper(Context context, ConfigProvider configProvider) {
        mContext = context;
        mConfigProvider = configProvider;
    }

    /**
     * Requests server for data and returns server's response to request.
     *
     * @param lan LAN to get data for
     * @return Server's response
     */
    public LanSec.ScanResponse fetchData(LanSec.LanId lan) throws RetrofitError {
        ServerInterface server = initRetrofitRequest();
        // The identity combines auid, guid and email from the config with the device id as
        // hardware id.
        LanSec.ClientIdentity id = LanSecProtoParamsHelper.buildIdentity(mConfigProvider, DeviceIdentifier.getDeviceId(mContext));
        LanSec.ScanRequest scanRequest = LanSecProtoParamsHelper.buildScanRequest(lan, id);

        // Retrofit 1 interface methods that return a value run synchronously, so this blocks the
        // calling thread until the response is decoded.
        return server.requestScan(scanRequest);
    }

    /**
     * Stores payload data to server and returns server's response to request.
     *
     * @param lanId   Id of LAN to store payload for
     * @param payload Payload to store for LAN
     * @return Response
     */
    public LanSec.StoreScanResponse storeData(LanSec.LanId lanId, Payload payload) throws RetrofitError {
        // A new adapter and FFL client are built for each store, the same as in fetchData.
        ServerInterface server = initRetrofitRequest();
        LanSec.StoreScanRequest request = LanSecProtoParamsHelper.buildStoreScanRequest(
                lanId, payload, LanSecProtoParamsHelper.buildIdentity(mConfigProvider, DeviceIdentifier.getDeviceId(mContext)));
        return server.storeScan(request);
    }

    /**
     * Initializes Retrofit API endpoint using FFL client over OkHttp client.
     *
     * @return Endpoint of server
     */
    protected ServerInterface initRetrofitRequest() {
        // This check must run before any backend field is read, and before the switch in
        // getOkHttpClient, where a null enum would throw NullPointerException.
        if (mConfigProvider.getNetworkSecurityConfig().getLanSecBackend() == null) {
            throw new RuntimeException("Address of server is not initialized.");
        }

        // The FFL client becomes the Retrofit transport, so every request passes through it. It is
        // given the auth server address and the process-wide key storage, so a key saved by one
        // request is found by the next.
        FFLV1Client ffl = new FFLV1Client(
                getOkHttpClient(),
                PersistentKeyStorage.getInstance(mContext),
                FFLV1Proto.Identity.newBuilder(FFLV1Proto.Identity.getDefaultInstance()).build(),
                mConfigProvider.getNetworkSecurityConfig().getLanSecBackend().getAuthServerAddress(),
                LoggingProvider.Empty.create());

        // The LanSec address is the base URL for ServerInterface paths, and ProtobufConverter
        // encodes request bodies and decodes responses. FULL logging records headers and bodies of
        // every call.
        RestAdapter retrofit = new RestAdapter.Builder().
                setEndpoint(mConfigProvider.getNetworkSecurityConfig().getLanSecBackend().getLanSecAddress()).
                setClient(ffl).
                setConverter(new ProtobufConverter()).
                setLogLevel(RestAdapter.LogLevel.FULL).
                build();

        // A new proxy is created on every call and nothing is cached between requests.
        return retrofit.create(ServerInterface.class);
    }

    /**
     * Returns OkHttpClient.
     *
     * @return OkClient
     */
    protected OkClient getOkHttpClient() {
        OkHttpClient client = null;

        // The backend enum picks how the OkHttp client is built.
        switch (mConfigProvider.getNetworkSecurityConfig().getLanSecBackend()) {
            case PRODUCTION: {
                client = new OkHttpClient();

                // Stetho's network interceptor sees each request after OkHttp has prepared it.
                client.networkInterceptors().add(new StethoInterceptor());
                break;
            }
            case TEST: {
                client = getUnsafeOkHttpClient();
                break;
            }
        }

        return new OkClient(client);
    }

    @SuppressLint("TrulyRandom")
    protected static OkHttpClient getUnsafeOkHttpClient() {
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            }};

            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.setSslSocketFactory(sslSocketFactory);
            okHttpClient.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });

            // This client carries the same Stetho interceptor as the PRODUCTION client.
            okHttpClient.networkInterceptors().add(new StethoInterceptor());

            return okHttpClient;
        } catch (Exception e) {
            // Checked failures from creating or initializing the SSLContext are wrapped in an
            // unchecked exception, so callers declare no extra exceptions.
            throw new RuntimeException(e);
        }
    }
}
