/*
 * Builds the protobuf messages that LanSecClient sends: an Identifier from a name and MAC, a
 * Device describing the user from the config, and from these a Session scan request or a Report
 * carrying scan details. All methods are static and keep no state.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.networksecurity.NetworkSecurityConfig;
import com.avast.android.networksecurity.lansec.Payload;
import com.avast.android.wfinder.proto.ProtoWire.Device;
import com.avast.android.wfinder.proto.ProtoWire.Identifier;
import com.avast.android.wfinder.proto.ProtoWire.Report;
import com.avast.android.wfinder.proto.ProtoWire.Session;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;

public class ScanRequests {

    public static Identifier buildDeviceId(String name, String macAddress) {

        // The MAC string is converted to raw bytes by IpUtils.convertMacToBytes before being
        // wrapped in a ByteString.
        return Identifier.newBuilder()
            .setName(name)
            .setMacAddress(ByteString.copyFrom(IpUtils.convertMacToBytes(macAddress)))
            .build();
    }

    public static Device buildUserInfo(String auid, String guid, String deviceId, String email) {
        Device.Builder builder = Device.newBuilder()
            .setGuid(guid)
            .setDeviceId(deviceId);

        // auid and email are optional and left unset on the message when null, while guid and
        // deviceId are set on every call.
        if (auid != null) {
            builder.setAuid(auid);
        }

        if (email != null) {
            builder.setEmail(email);
        }

        return builder.build();
    }

    public static Device buildUserInfoFromConfig(ConfigHolder config, String deviceId) {
        NetworkSecurityConfig localConfig = config.getConfig();

        return buildUserInfo(localConfig.getAuid(), localConfig.getGuid(), deviceId, localConfig.getEmail());
    }

    /**
     * Tries to build valid requests
     */
    public static Session buildRequest(Identifier deviceId, Device user) {
        // identifierValue is copied from the same Identifier, so it stays consistent with
        // setIdentifier; type and flags are fixed at 0.
        Session.Builder builder = Session.newBuilder()
            .setUser(user)
            .setIdentifier(deviceId)
            .setType(0)
            .setIdentifierValue(deviceId.getValue())
            .setFlags(0);

        return builder.build();
    }

    /**
     * Tries to build valid request with details
     */
    public static Report buildStoreRequest(Identifier deviceId, Payload details, Device user) {
        Gson gson = new Gson();

        // Details travel as Gson's JSON form of the Payload, encoded to UTF-8 bytes.
        String jsonDetails = gson.toJson(details);

        // The timestamp is in whole seconds: 12345 ms becomes 12, since integer division
        // truncates.
        Report.Builder builder = Report.newBuilder()
            .setIdentifier(deviceId)
            .setType(0)
            .setIdentifierValue(deviceId.getValue())
            .setDetails(ByteString.copyFromUtf8(jsonDetails))
            .setUser(user)
            .setFlags(0)
            // timestamp in seconds
            .setTimestamp(System.currentTimeMillis() / 1000);

        return builder.build();
    }
}
