/*
 * Builds an event whose payload is a serialized DeviceInfo message, and renders that payload back
 * as JSON for logs. create() fills the message with model, brand, manufacturer and build time from
 * android.os.Build. It then lets HardwareInfo add CPU, memory and display values and passes the
 * bytes to the private constructor with the fixed type template. toString() parses the payload
 * again to print its fields.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Build;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Event carrying device hardware info as a blob.
 */
public final class DeviceInfoEvent extends BurgerEvent {

    private static final int[] TEMPLATE = {28, 1};

    private DeviceInfoEvent(byte[] payload) {
        super(BurgerEvent.newBuilder().eventType(TEMPLATE).payload(payload));
    }

    public static DeviceInfoEvent create(Context context) {
        final DeviceInfoProtos.DeviceInfo.DeviceInfoBuilder builder = DeviceInfoProtos.DeviceInfo.newBuilder();

        builder.setModel(Build.MODEL)
                .setBrand(Build.BRAND)
                .setManufacturer(Build.MANUFACTURER)
                .setBuildDate(Build.TIME);

        HardwareInfo.collectCpuInfo(builder);
        HardwareInfo.collectMemory(builder);
        HardwareInfo.collectDisplay(context, builder);

        final byte[] blob = builder.build().toByteArray();
        return new DeviceInfoEvent(blob);
    }

    @Override
    public String toString() {
        // With isFirst false, the outer wrapper is left out. The prefix inserted at index 0 opens
        // the objects, and the final "}}}" closes the blob, the deviceInfoEvent object and the
        // outer object.
        StringBuilder sb = EventUtils.appendEventJson(getEvent(), false);
        sb.insert(0, "{\"deviceInfoEvent\": {").append(", \"blobType\":").append(1).append(',')
                .append("\"blob\": {");

        try {
            final DeviceInfoProtos.DeviceInfo deviceInfo =
                    DeviceInfoProtos.DeviceInfo.parseFrom(getEvent().getPayload());

            sb.append("\"model\": \"").append(deviceInfo.getModel()).append('"');
            sb.append(',').append("\"brand\": \"").append(deviceInfo.getBrand()).append('"');
            sb.append(',').append("\"manufacturer\": \"").append(deviceInfo.getManufacturer()).append('"');

            sb.append(',').append("\"buildDate\": ").append(deviceInfo.getBuildDate());

            sb.append(',').append("\"cpuName\": \"").append(deviceInfo.getCpuModel()).append('"');
            sb.append(',').append("\"cpuPhysicalCount\": ").append(deviceInfo.getCores());
            sb.append(',').append("\"cpuVirtualCount\": ").append(deviceInfo.getSiblings());
            sb.append(',').append("\"cpuFrequency\": ").append(deviceInfo.getMaxCpuFrequency());

            // Memory is written as a quoted string with an MB suffix, unlike the numeric fields
            // around it.
            sb.append(',').append("\"ram\": \"").append(deviceInfo.getMemory()).append("MB").append('"');

            sb.append(',').append("\"screenWidth\": ").append(deviceInfo.getWidth());
            sb.append(',').append("\"screenHeight\": ").append(deviceInfo.getHeight());
        } catch (InvalidProtocolBufferException e) {
            // On a parse failure the error is logged and the blob object stays empty, but the
            // closing braces are still appended.
            BurgerLoggers.burgerLogger.errorWithThrowable(e, "Unable to parse own blob");
        }

        sb.append("}}}");

        return sb.toString();
    }

}
