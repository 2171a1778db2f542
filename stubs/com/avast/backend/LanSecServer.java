/*
 * Stand-in for the LanSec server (http://scan.backend.example), which can't be had. It is served
 * behind the FFL auth stand-in, as the app signs its LanSec requests with FFL1:
 *  - POST /scan/get (LanSec.ScanRequest): answers a LanSec.ScanResponse whose payload is the JSON
 *    Payload known for the LAN (name and gateway MAC): what was stored for it, with the issues a
 *    test set as rules for that gateway put over it;
 *  - POST /scan/store (LanSec.StoreScanRequest): keeps the payload for the LAN.
 * Requests are decoded with the project's messages and kept for a test to read.
 *
 *     AuthServer server = new AuthServer();
 *     new LanSecServer().addTo(server);
 *     server.start();
 *     BackendType.localLanSecAddress = server.getUrl();
 *     BackendType.localAuthServerAddress = server.getHost();
 */
package com.avast.backend;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.networksecurity.lansec.Payload;
import com.avast.lansec.proto.LanSec;
import com.google.protobuf.ByteString;

import org.apache.commons.codec.binary.Hex;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LanSecServer {

    public static final String SCAN_GET = "/scan/get";
    public static final String SCAN_STORE = "/scan/store";

    private final Map<String, String> mStoredPayloads = new ConcurrentHashMap<>();
    private final Map<String, Payload> mRules = new ConcurrentHashMap<>();
    private final List<LanSec.ScanRequest> mScanRequests = new CopyOnWriteArrayList<>();
    private final List<LanSec.StoreScanRequest> mStoreRequests = new CopyOnWriteArrayList<>();

    public void addTo(AuthServer server) {
        server.addService(SCAN_GET, new SignedService() {
            @Override
            public byte[] handle(byte[] request) throws IOException {
                return scan(LanSec.ScanRequest.PARSER.parseFrom(request)).toByteArray();
            }
        });
        server.addService(SCAN_STORE, new SignedService() {
            @Override
            public byte[] handle(byte[] request) throws IOException {
                return store(LanSec.StoreScanRequest.PARSER.parseFrom(request)).toByteArray();
            }
        });
    }

    /** A rule: scans of LANs behind this gateway report the issue with this state. */
    public void setIssue(String gatewayMac, Payload.IssueName name, boolean state) {
        String gateway = Hex.encodeHexString(IpUtils.convertMacToBytes(gatewayMac));
        Payload rules = mRules.get(gateway);
        if (rules == null) {
            rules = Payload.Builder.create().build();
            mRules.put(gateway, rules);
        }
        rules.setIssue(Payload.Issue.Builder.create().setIssueName(name).setState(state)
                .setScanCreated(System.currentTimeMillis()).build());
    }

    /** The payload stored for the LAN, or null. */
    public Payload getStoredPayload(String name, String gatewayMac) {
        String json = mStoredPayloads.get(lanKey(name, ByteString.copyFrom(IpUtils.convertMacToBytes(gatewayMac))));
        return json != null ? new com.google.gson.Gson().fromJson(json, Payload.class) : null;
    }

    public List<LanSec.ScanRequest> getScanRequests() {
        return mScanRequests;
    }

    public List<LanSec.StoreScanRequest> getStoreRequests() {
        return mStoreRequests;
    }

    private LanSec.ScanResponse scan(LanSec.ScanRequest request) {
        mScanRequests.add(request);
        LanSec.LanId lan = request.getLanId();
        String json = mStoredPayloads.get(lanKey(lan.getName(), lan.getDefaultGatewayMac()));
        Payload payload = json != null ? new com.google.gson.Gson().fromJson(json, Payload.class)
                : Payload.Builder.create().build();
        Payload rules = mRules.get(Hex.encodeHexString(lan.getDefaultGatewayMac().toByteArray()));
        if (rules != null) {
            for (Payload.Issue issue : rules.getIssues()) {
                payload.setIssue(issue);
            }
        }
        return LanSec.ScanResponse.newBuilder().setPayload(payload.toJsonString()).build();
    }

    private LanSec.StoreScanResponse store(LanSec.StoreScanRequest request) {
        mStoreRequests.add(request);
        LanSec.LanId lan = request.getLanId();
        mStoredPayloads.put(lanKey(lan.getName(), lan.getDefaultGatewayMac()), request.getPayload().toStringUtf8());
        return LanSec.StoreScanResponse.getDefaultInstance();
    }

    private static String lanKey(String name, ByteString gatewayMac) {
        return name + "/" + Hex.encodeHexString(gatewayMac.toByteArray());
    }
}
