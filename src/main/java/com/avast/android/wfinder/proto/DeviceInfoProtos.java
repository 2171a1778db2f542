/*
 * Hand-written protobuf encoding of one device description. A DeviceInfoBuilder collects values
 * through chained setters, and build copies them into an immutable DeviceInfo. toByteArray writes
 * the fields in number order with CodedOutputStream, and parseFrom reads them back from a
 * ByteString into a new builder. Both sides must keep the same field numbers and wire types, or a
 * field written by one side is misread or skipped by the other.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The device hardware message sent as the DeviceInfoEvent blob: build, CPU, memory and display.
 * Field numbers: 1 model, 2 brand, 3 manufacturer, 4 buildDate, 5 cpuModel, 6 cores, 7 siblings,
 * 8 maxCpuFrequency, 9 memory, 10 width, 11 height.
 */
public final class DeviceInfoProtos {

    private DeviceInfoProtos() {
    }

    public static final class DeviceInfo {

        private final String model;
        private final String brand;
        private final String manufacturer;
        private final long buildDate;
        private final String cpuModel;
        private final int cores;
        private final int siblings;
        private final int maxCpuFrequency;
        private final int memory;
        private final int width;
        private final int height;

        /**
         * Copies every builder field, so later changes to the builder do not affect a DeviceInfo
         * already built.
         */
        private DeviceInfo(DeviceInfoBuilder b) {
            model = b.model;
            brand = b.brand;
            manufacturer = b.manufacturer;
            buildDate = b.buildDate;
            cpuModel = b.cpuModel;
            cores = b.cores;
            siblings = b.siblings;
            maxCpuFrequency = b.maxCpuFrequency;
            memory = b.memory;
            width = b.width;
            height = b.height;
        }

        /**
         * Each call returns a new builder with every field at its default.
         */
        public static DeviceInfoBuilder newBuilder() {
            return new DeviceInfoBuilder();
        }

        public String getModel() { return model; }
        public String getBrand() { return brand; }
        public String getManufacturer() { return manufacturer; }
        public long getBuildDate() { return buildDate; }
        public String getCpuModel() { return cpuModel; }
        public int getCores() { return cores; }
        public int getSiblings() { return siblings; }
        public int getMaxCpuFrequency() { return maxCpuFrequency; }
        public int getMemory() { return memory; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }

        public byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                // Null strings are left out. An absent string reads back as null, because that is
                // the builder's default.
                if (model != null) out.writeString(1, model);
                if (brand != null) out.writeString(2, brand);
                if (manufacturer != null) out.writeString(3, manufacturer);
                // Numeric fields are always written, even when 0. int32 values are varint-encoded,
                // so a negative value takes ten bytes.
                out.writeInt64(4, buildDate);
                if (cpuModel != null) out.writeString(5, cpuModel);
                out.writeInt32(6, cores);
                out.writeInt32(7, siblings);
                out.writeInt32(8, maxCpuFrequency);
                out.writeInt32(9, memory);
                out.writeInt32(10, width);
                out.writeInt32(11, height);
                // flush moves the buffered bytes into the ByteArrayOutputStream; without it,
                // toByteArray could miss the tail.
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                // The stream is in memory and is not expected to fail, so a checked IOException is
                // rethrown unchecked.
                throw new RuntimeException("Serializing to a byte array threw an IOException", e);
            }
        }

        public static DeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            DeviceInfoBuilder b = newBuilder();
            try {
                CodedInputStream in = data.newCodedInput();
                int tag;
                // readTag returns 0 at the end of the input, which ends the loop.
                while ((tag = in.readTag()) != 0) {
                    // Shifting right by 3 drops the wire-type bits and leaves the field number.
                    // For example, tag 10 is field 1 with wire type 2 (length-delimited).
                    switch (tag >>> 3) {
                        // A field that appears twice in the input overwrites the earlier value, so
                        // the last one wins.
                        case 1: b.setModel(in.readString()); break;
                        case 2: b.setBrand(in.readString()); break;
                        case 3: b.setManufacturer(in.readString()); break;
                        case 4: b.setBuildDate(in.readInt64()); break;
                        case 5: b.setCpuModel(in.readString()); break;
                        case 6: b.setCores(in.readInt32()); break;
                        case 7: b.setSiblings(in.readInt32()); break;
                        case 8: b.setMaxCpuFrequency(in.readInt32()); break;
                        case 9: b.setMemory(in.readInt32()); break;
                        case 10: b.setWidth(in.readInt32()); break;
                        case 11: b.setHeight(in.readInt32()); break;
                        default:
                            // Unknown fields are skipped so data from newer writers stays
                            // readable. skipField returns false on an end-group tag, and parsing
                            // then stops with what has been read so far.
                            if (!in.skipField(tag)) {
                                return b.build();
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                // Other IOExceptions are wrapped, so callers only see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            // Fields missing from the input keep the builder defaults: null strings and zero
            // numbers.
            return b.build();
        }

        /**
         * Each setter returns the builder so calls can chain. build can be called more than once,
         * and each call gives a separate DeviceInfo.
         */
        public static final class DeviceInfoBuilder {
            private String model;
            private String brand;
            private String manufacturer;
            private long buildDate;
            private String cpuModel;
            private int cores;
            private int siblings;
            private int maxCpuFrequency;
            private int memory;
            private int width;
            private int height;

            private DeviceInfoBuilder() {
            }

            public DeviceInfoBuilder setModel(String value) { model = value; return this; }
            public DeviceInfoBuilder setBrand(String value) { brand = value; return this; }
            public DeviceInfoBuilder setManufacturer(String value) { manufacturer = value; return this; }
            public DeviceInfoBuilder setBuildDate(long value) { buildDate = value; return this; }
            public DeviceInfoBuilder setCpuModel(String value) { cpuModel = value; return this; }
            public DeviceInfoBuilder setCores(int value) { cores = value; return this; }
            public DeviceInfoBuilder setSiblings(int value) { siblings = value; return this; }
            public DeviceInfoBuilder setMaxCpuFrequency(int value) { maxCpuFrequency = value; return this; }
            public DeviceInfoBuilder setMemory(int value) { memory = value; return this; }
            public DeviceInfoBuilder setWidth(int value) { width = value; return this; }
            public DeviceInfoBuilder setHeight(int value) { height = value; return this; }

            public DeviceInfo build() {
                return new DeviceInfo(this);
            }
        }
    }
}
