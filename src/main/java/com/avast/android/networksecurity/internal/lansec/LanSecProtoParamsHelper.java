/*
 * Static builders that turn LAN data, config values, device ids and payloads into LanSec protobuf
 * messages. LanSecHelper first calls buildIdentity and then passes the result to buildScanRequest
 * or buildStoreScanRequest. In both requests the LanId's gateway MAC bytes are also sent as the
 * device id, so a LanId built by buildLan fixes both fields.
 */
package com.avast.android.networksecurity.internal.lansec;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.networksecurity.NetworkSecurityConfig;
import com.avast.android.networksecurity.internal.ConfigProvider;
import com.avast.android.networksecurity.lansec.Payload;
import com.avast.lansec.proto.LanSec;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;

/**
 * Helper for building parameters of request to lan sec server
 */
public class LanSecProtoParamsHelper {

    /**
     * Builds LAN identifier from parameters.
     *
     * @param name              Name of LAN
     * @param defaultGatewayMac MAC of default gateway
     * @return Generated LAN identifier
     */
    public static LanSec.LanId buildLan(String name, String defaultGatewayMac) {
        // IpUtils turns the MAC text into raw bytes, and copyFrom copies them into an immutable
        // ByteString.
        LanSec.LanId lan = LanSec.LanId.
                newBuilder().
                setName(name).
                setDefaultGatewayMac(ByteString.copyFrom(IpUtils.convertMacToBytes(defaultGatewayMac))).
                build();

        return lan;
    }

    /**
     * Builds identity of client from parameters.
     *
     * @param auid       AUID of user, optional
     * @param guid       GUID of user
     * @param hardwareId Unique hardware id
     * @param email      Email of user, optional
     * @return Generated identity
     */
    public static LanSec.ClientIdentity buildIdentity(String auid, String guid, String hardwareId, String email) {
        LanSec.ClientIdentity.Builder builder = LanSec.ClientIdentity.newBuilder();

        // Protobuf builder setters throw NullPointerException on null, so the optional fields are
        // set only when present; guid and hardwareId are always set and must not be null.
        if (auid != null) {
            builder.setAuid(auid);
        }
        if (email != null) {
            builder.setEmail(email);
        }

        LanSec.ClientIdentity clientIdentity = builder.setGuid(guid).setHardwareId(hardwareId).build();

        return clientIdentity;
    }

    /**
     * Builds identity of client from parameters.
     *
     * @param configProvider Configuration of library
     * @param hardwareId     Unique hardware id
     * @return Generated identity
     */
    public static LanSec.ClientIdentity buildIdentity(ConfigProvider configProvider, String hardwareId) {
        NetworkSecurityConfig config = configProvider.getNetworkSecurityConfig();
        // Values are read from the config at call time, so a changed auid or email shows up in the
        // next identity built.
        return buildIdentity(config.getAuid(), config.getGuid(), hardwareId, config.getEmail());
    }


    /**
     * Builds scan request parameter for request.
     *
     * @param lanId LAN identifier
     * @param id    Clients identifier
     * @return Generated scan request
     */
    public static LanSec.ScanRequest buildScanRequest(LanSec.LanId lanId, LanSec.ClientIdentity id) {
        // Format and data type are always 0 here. The device id is taken from lanId's gateway MAC
        // and is not supplied separately.
        LanSec.ScanRequest scanRequest = LanSec.ScanRequest.newBuilder().
                setIdentity(id).
                setLanId(lanId).
                setFormat(0).
                setDeviceId(lanId.getDefaultGatewayMac()).
                setDataType(0).
                build();

        return scanRequest;
    }

    /**
     * Builds store scan request for request.
     *
     * @param lan     LAN identifier
     * @param payload Payload to store to lan
     * @param id      Clients identifier
     * @return Generated store scan request
     */
    public static LanSec.StoreScanRequest buildStoreScanRequest(LanSec.LanId lan, Payload payload, LanSec.ClientIdentity id) {

        Gson gson = new Gson();
        // Gson serializes the payload's fields by reflection into a JSON string, which goes into
        // the request as UTF-8 bytes.
        String payloadString = gson.toJson(payload);

        LanSec.StoreScanRequest storeScanRequest = LanSec.StoreScanRequest.newBuilder().
                setLanId(lan).
                setFormat(0).
                setDeviceId(lan.getDefaultGatewayMac()).
                setPayload(ByteString.copyFromUtf8(payloadString)).
                setIdentity(id).
                setDataType(0).
                setDeviceTime(System.currentTimeMillis() / 1000).
                build();

        return storeScanRequest;
    }
}
