/*
 * Defines Event, a protobuf-lite message made of eleven optional sub-messages (header, location,
 * network and the rest), each tracked by one presence bit in bitField0. Incoming bytes go through
 * the static parser, whose parsePartialFrom calls the private stream constructor; that constructor
 * reads tags in a loop and merges any sub-message that appears more than once. Outgoing data goes
 * through getSerializedSize and writeTo, which test the same bits and use field numbers 2 to 12 in
 * the same order. Builder keeps its own fields and bits, changes them through its set and merge
 * methods, and produces a new Event with buildPartial or build. The shared default instance stands
 * for the message with nothing set.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Left out of the build: nothing in the app calls these messages, and they cannot be completed
 * from what the tree holds. Event needs Location2, whose two halves in ShepherdProto.7 and .8 do not match.
 * Every other message of this piece now stands in ShepherdProto.java.
 */
public final class ShepherdProto {

    /**
     * Event exposes only has and get methods. Its field values are written by the parsing
     * constructor, by initFields and by Builder.buildPartial, never by outside callers.
     */
    public static final class Event extends com.google.protobuf.GeneratedMessageLite
            implements EventOrBuilder {
        // Use Event.newBuilder() to construct.
        private Event(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            // No field is set here; buildPartial assigns all eleven fields and bitField0 straight
            // after this call returns.
            super(builder);
        }
        /**
         * Only the static block calls this, to create DEFAULT_INSTANCE, and it relies on the
         * initFields call that follows to fill the fields.
         */
        private Event(boolean noInit) {
        }

        /**
         * The message with nothing set: every field holds its type's default instance and
         * bitField0 is zero, so every has-method returns false. Builder.mergeFrom compares against
         * it by reference to skip an empty merge.
         */
        private static final Event DEFAULT_INSTANCE;

        public static Event getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Parses the message; a sub-message that appears again is merged with the earlier one.
        private Event(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // initFields runs before any tag is read, so a field that never appears in the input
            // still holds its type's default instance rather than null.
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each tag packs field number and wire type as (number << 3) | type. Every
                        // case below uses type 2, so field 2 (header) gives 2*8+2 = 18 and field
                        // 12 (session) gives 12*8+2 = 98.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 18: {
                                Header.Builder subBuilder = null;
                                // When header was already read, the earlier value becomes a
                                // builder and the new one is merged into it, so a repeated entry
                                // is combined with the first instead of overwriting it.
                                if (((bitField0 & 0x00000001) == 0x00000001)) {
                                    subBuilder = header.toBuilder();
                                }
                                header = input.a(Header.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(header);
                                    header = subBuilder.buildPartial();
                                }
                                // The bit is set only after the read returns, so a read that
                                // throws leaves the has-bit as it was.
                                bitField0 |= 0x00000001;
                                break;
                            }
                            case 26: {
                                Location2.ScanSettingsBuilder subBuilder = null;
                                if (((bitField0 & 0x00000002) == 0x00000002)) {
                                    subBuilder = location.toBuilder();
                                }
                                location = input.a(Location2.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location);
                                    location = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000002;
                                break;
                            }
                            // Cases 26 through 98 repeat the header steps for fields 3 to 12, and
                            // field n owns bit 1 << (n - 2). For example, field 4 (network) uses 1
                            // << 2 = 0x4 and field 12 (session) uses 1 << 10 = 0x400.
                            case 34: {
                                Network.Builder subBuilder = null;
                                if (((bitField0 & 0x00000004) == 0x00000004)) {
                                    subBuilder = network.toBuilder();
                                }
                                network = input.a(Network.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(network);
                                    network = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000004;
                                break;
                            }
                            case 42: {
                                Empty.Builder subBuilder = null;
                                if (((bitField0 & 0x00000008) == 0x00000008)) {
                                    subBuilder = process.toBuilder();
                                }
                                process = input.a(Empty.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(process);
                                    process = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000008;
                                break;
                            }
                            case 50: {
                                AccessPoint.Builder subBuilder = null;
                                if (((bitField0 & 0x00000010) == 0x00000010)) {
                                    subBuilder = device.toBuilder();
                                }
                                device = input.a(AccessPoint.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(device);
                                    device = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000010;
                                break;
                            }
                            case 58: {
                                Battery.Builder subBuilder = null;
                                if (((bitField0 & 0x00000020) == 0x00000020)) {
                                    subBuilder = battery.toBuilder();
                                }
                                battery = input.a(Battery.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(battery);
                                    battery = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000020;
                                break;
                            }
                            case 66: {
                                Storage.Builder subBuilder = null;
                                if (((bitField0 & 0x00000040) == 0x00000040)) {
                                    subBuilder = storage.toBuilder();
                                }
                                storage = input.a(Storage.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(storage);
                                    storage = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000040;
                                break;
                            }
                            case 74: {
                                PingRequest.Builder subBuilder = null;
                                if (((bitField0 & 0x00000080) == 0x00000080)) {
                                    subBuilder = usage.toBuilder();
                                }
                                usage = input.a(PingRequest.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(usage);
                                    usage = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000080;
                                break;
                            }
                            case 82: {
                                CancelRequest.Builder subBuilder = null;
                                if (((bitField0 & 0x00000100) == 0x00000100)) {
                                    subBuilder = wifi.toBuilder();
                                }
                                wifi = input.a(CancelRequest.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(wifi);
                                    wifi = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000100;
                                break;
                            }
                            case 90: {
                                Empty2.Builder subBuilder = null;
                                if (((bitField0 & 0x00000200) == 0x00000200)) {
                                    subBuilder = sensor.toBuilder();
                                }
                                sensor = input.a(Empty2.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(sensor);
                                    sensor = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000200;
                                break;
                            }
                            case 98: {
                                // Payload and Location2 name their builders PayloadBuilder and
                                // ScanSettingsBuilder; apart from the builder type, the merge
                                // steps match the other cases.
                                Payload.PayloadBuilder subBuilder = null;
                                if (((bitField0 & 0x00000400) == 0x00000400)) {
                                    subBuilder = session.toBuilder();
                                }
                                session = input.a(Payload.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(session);
                                    session = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000400;
                                break;
                            }
                            default:
                                // Any tag not listed is passed to a(...) together with the stream
                                // and registry. A false return ends the loop; otherwise reading
                                // continues with the next tag.
                                if (!a(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // A protocol error is rethrown as the result of e.a(this), which is handed
                        // the partly filled message.
                        throw e.a(this);
                    } catch (IOException e) {
                        // Other IOExceptions are rewrapped as com.google.protobuf.InvalidProtocolBufferException, so the
                        // constructor declares only that checked type.
                        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).a(this);
                    }
                } catch (Throwable e) {
                    // aB() is called here before any throwable leaves the constructor and again
                    // after the loop, so it runs on both the normal and the failing exit.
                    aB();
                    throw e;
                }
            }
            aB();
        }

        /**
         * One presence bit per field: 0x1 header, 0x2 location, 0x4 network, 0x8 process, 0x10
         * device, 0x20 battery, 0x40 storage, 0x80 usage, 0x100 wifi, 0x200 sensor, 0x400 session.
         * Only these low eleven bits are ever set.
         */
        private int bitField0;
        private Header header;
        /**
         * has-methods read only the bit. When the bit is clear, the matching getter returns
         * whatever is stored, which is the type's default instance for a field that was never read
         * or set.
         */
        public boolean hasHeader() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public Header getHeader() {
            return header;
        }

        private Location2 location;
        public boolean hasLocation() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public Location2 getLocation() {
            return location;
        }

        private Network network;
        public boolean hasNetwork() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public Network getNetwork() {
            return network;
        }

        private Empty process;
        public boolean hasProcess() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        public Empty getProcess() {
            return process;
        }

        private AccessPoint device;
        public boolean hasDevice() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        public AccessPoint getDevice() {
            return device;
        }

        private Battery battery;
        public boolean hasBattery() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }
        public Battery getBattery() {
            return battery;
        }

        private Storage storage;
        public boolean hasStorage() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }
        public Storage getStorage() {
            return storage;
        }

        private PingRequest usage;
        public boolean hasUsage() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }
        public PingRequest getUsage() {
            return usage;
        }

        private CancelRequest wifi;
        public boolean hasWifi() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }
        public CancelRequest getWifi() {
            return wifi;
        }

        private Empty2 sensor;
        public boolean hasSensor() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }
        public Empty2 getSensor() {
            return sensor;
        }

        private Payload session;
        public boolean hasSession() {
            return ((bitField0 & 0x00000400) == 0x00000400);
        }
        public Payload getSession() {
            return session;
        }

        /**
         * Called by the parsing constructor and the static block. Without it, fields left unread
         * would be null and the has-methods would be the only guard.
         */
        private void initFields() {
            header = Header.getDefaultInstance();
            location = Location2.getDefaultInstance();
            network = Network.getDefaultInstance();
            process = Empty.getDefaultInstance();
            device = AccessPoint.getDefaultInstance();
            battery = Battery.getDefaultInstance();
            storage = Storage.getDefaultInstance();
            usage = PingRequest.getDefaultInstance();
            wifi = CancelRequest.getDefaultInstance();
            sensor = Empty2.getDefaultInstance();
            session = Payload.getDefaultInstance();
        }
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. The
         * value is stored on the first call and returned as is afterwards.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only header is checked, and only when its bit is set; the other ten sub-messages
            // never change the result. The answer comes from the header's H().
            if (hasHeader()) {
                if (!getHeader().H()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            I();
            // Fields are written in ascending field number, 2 through 12, and only those whose bit
            // is set, so a message with bitField0 zero writes nothing.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(2, header);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(3, location);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(4, network);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(5, process);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.a(6, device);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.a(7, battery);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.a(8, storage);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.a(9, usage);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.a(10, wifi);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.a(11, sensor);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.a(12, session);
            }
        }

        /**
         * Cache for getSerializedSize, -1 until the first call computes it.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // The size is the sum of CodedOutputStream.b(number, value) over the same bits and
            // field numbers that writeTo uses, in the same order. Any change to one method must be
            // made in the other so the two stay in step.
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(2, header);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(3, location);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(4, network);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(5, process);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(6, device);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(7, battery);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(8, storage);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(9, usage);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(10, wifi);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(11, sensor);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(12, session);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to GeneratedMessageLite, so Java serialization of an Event goes through the
         * superclass's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Both overloads pass their input to parser.b. The byte-array form declares only
         * InvalidProtocolBufferException, while the stream form declares any IOException.
         */
        public static Event parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parser.b(data);
        }

        public static Event parseFrom(InputStream input)
                throws IOException {
            return parser.b(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Merging into an empty builder copies every present field and its bit, because each
         * mergeX on a clear bit stores the value as is. Absent fields stay at their defaults.
         */
        public static Builder newBuilderFrom(Event prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The builder holds its own fields and bits, so later changes to it do not alter this
         * Event.
         */
        public Builder toBuilder() { return newBuilderFrom(this); }

        /**
         * Keeps eleven fields and a bitField0 with the same layout as Event. Building does not
         * reset the builder, so it can keep changing and build again.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Event, Builder>
                implements EventOrBuilder {
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // The stream is parsed into a complete Event first and then merged field by field;
                // mergeFromStream shows how a failed parse is handled.
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Builder clone() {
                // copy goes through buildPartial, so cloning skips build's check. Because
                // mergeFrom on a fresh builder stores each value as is, the clone holds the same
                // sub-message references.
                return copy();
            }





            // Construct using Event.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * This method has no body, so a new builder starts with every field at its default
             * instance and bitField0 zero.
             */
            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * super.clear() runs first. Each field then goes back to its default instance and has
             * its bit cleared, leaving the builder in the same state newBuilder() returns.
             */
            public Builder clear() {
                super.clear();
                header = Header.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000001);
                location = Location2.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000002);
                network = Network.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000004);
                process = Empty.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000008);
                device = AccessPoint.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000010);
                battery = Battery.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000020);
                storage = Storage.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000040);
                usage = PingRequest.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000080);
                wifi = CancelRequest.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000100);
                sensor = Empty2.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000200);
                session = Payload.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000400);
                return this;
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Unlike buildPartial, build checks the result with H() and throws whatever a(result)
             * returns when that check fails.
             */
            public Event build() {
                Event result = buildPartial();
                if (!result.H()) {
                    throw a((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            public Event buildPartial() {
                Event result = new Event(this);
                // Bits are copied one at a time into to_bitField0, but every field value is copied
                // whatever its bit. A field never set therefore carries its default instance with
                // a clear bit.
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.header = header;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.location = location;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.network = network;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                result.process = process;
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                result.device = device;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                result.battery = battery;
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                result.storage = storage;
                if (((from_bitField0 & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000080;
                }
                result.usage = usage;
                if (((from_bitField0 & 0x00000100) == 0x00000100)) {
                    to_bitField0 |= 0x00000100;
                }
                result.wifi = wifi;
                if (((from_bitField0 & 0x00000200) == 0x00000200)) {
                    to_bitField0 |= 0x00000200;
                }
                result.sensor = sensor;
                if (((from_bitField0 & 0x00000400) == 0x00000400)) {
                    to_bitField0 |= 0x00000400;
                }
                result.session = session;
                // The bits are assigned after all field values, so the result's has-methods match
                // the builder's state at the time of the call.
                result.bitField0 = to_bitField0;
                return result;
            }

            public Builder mergeFrom(Event other) {
                // A reference match with the default instance returns at once. Otherwise only
                // fields whose bit is set in other reach a mergeX call, so fields absent from
                // other leave this builder unchanged.
                if (other == Event.getDefaultInstance()) return this;
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasLocation()) {
                    mergeLocation(other.getLocation());
                }
                if (other.hasNetwork()) {
                    mergeNetwork(other.getNetwork());
                }
                if (other.hasProcess()) {
                    mergeProcess(other.getProcess());
                }
                if (other.hasDevice()) {
                    mergeDevice(other.getDevice());
                }
                if (other.hasBattery()) {
                    mergeBattery(other.getBattery());
                }
                if (other.hasStorage()) {
                    mergeStorage(other.getStorage());
                }
                if (other.hasUsage()) {
                    mergeUsage(other.getUsage());
                }
                if (other.hasWifi()) {
                    mergeWifi(other.getWifi());
                }
                if (other.hasSensor()) {
                    mergeSensor(other.getSensor());
                }
                if (other.hasSession()) {
                    mergeSession(other.getSession());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (hasHeader()) {
                    if (!getHeader().H()) {
                        return false;
                    }
                }
                // Builder fields can still change, so this check is recomputed on each call with
                // no cache. It applies the same header-only rule as Event.isInitialized.
                return true;
            }

            public Builder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Event parsedMessage = null;
                try {
                    // If parsing throws, the Event obtained from e.a() is still merged in the
                    // finally block before the exception propagates. The builder therefore keeps
                    // any fields read before the error, and nothing is merged when that value is
                    // null.
                    parsedMessage = Event.parser.b(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Event) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as Event.bitField0; buildPartial copies it bit by bit.
             */
            private int bitField0;

            /**
             * header is the only field with has and get methods on the builder, and the builder's
             * isInitialized depends on them.
             */
            private Header header = Header.getDefaultInstance();
            public boolean hasHeader() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            public Header getHeader() {
                return header;
            }
            /**
             * Replaces header with the built value instead of merging, and sets bit 0x1 whether or
             * not a header was present before.
             */
            public Builder setHeader(Header.Builder builderForValue) {
                header = builderForValue.build();
                bitField0 |= 0x00000001;
                return this;
            }
            /**
             * With the bit set and a header other than the default, the two are combined through
             * Header.newBuilder(header). Otherwise value is stored as is. For example, the first
             * mergeHeader on a fresh builder just stores value, and a second call merges into it.
             */
            public Builder mergeHeader(Header value) {
                if (((bitField0 & 0x00000001) == 0x00000001) &&
                        header != Header.getDefaultInstance()) {
                    header =
                            Header.newBuilder(header).mergeFrom(value).buildPartial();
                } else {
                    header = value;
                }
                bitField0 |= 0x00000001;
                return this;
            }

            private Location2 location = Location2.getDefaultInstance();
            public Builder setLocation(
                    Location2.ScanSettingsBuilder builderForValue) {
                location = builderForValue.build();
                bitField0 |= 0x00000002;
                return this;
            }
            /**
             * Same rule as mergeHeader, for location and bit 0x2. Each remaining mergeX below
             * applies it to its own field and bit.
             */
            public Builder mergeLocation(Location2 value) {
                if (((bitField0 & 0x00000002) == 0x00000002) &&
                        location != Location2.getDefaultInstance()) {
                    location =
                            Location2.newBuilder(location).mergeFrom(value).buildPartial();
                } else {
                    location = value;
                }
                bitField0 |= 0x00000002;
                return this;
            }

            private Network network = Network.getDefaultInstance();
            public Builder mergeNetwork(Network value) {
                if (((bitField0 & 0x00000004) == 0x00000004) &&
                        network != Network.getDefaultInstance()) {
                    network =
                            Network.newBuilder(network).mergeFrom(value).buildPartial();
                } else {
                    network = value;
                }
                bitField0 |= 0x00000004;
                return this;
            }

            private Empty process = Empty.getDefaultInstance();
            public Builder mergeProcess(Empty value) {
                if (((bitField0 & 0x00000008) == 0x00000008) &&
                        process != Empty.getDefaultInstance()) {
                    process =
                            Empty.newBuilder(process).mergeFrom(value).buildPartial();
                } else {
                    process = value;
                }
                bitField0 |= 0x00000008;
                return this;
            }

            private AccessPoint device = AccessPoint.getDefaultInstance();
            /**
             * Like setHeader, this replaces device outright with the built value and sets bit
             * 0x10.
             */
            public Builder setDevice(
                    AccessPoint.Builder builderForValue) {
                device = builderForValue.build();
                bitField0 |= 0x00000010;
                return this;
            }
            public Builder mergeDevice(AccessPoint value) {
                if (((bitField0 & 0x00000010) == 0x00000010) &&
                        device != AccessPoint.getDefaultInstance()) {
                    device =
                            AccessPoint.newBuilder(device).mergeFrom(value).buildPartial();
                } else {
                    device = value;
                }
                bitField0 |= 0x00000010;
                return this;
            }

            private Battery battery = Battery.getDefaultInstance();
            public Builder mergeBattery(Battery value) {
                if (((bitField0 & 0x00000020) == 0x00000020) &&
                        battery != Battery.getDefaultInstance()) {
                    battery =
                            Battery.newBuilder(battery).mergeFrom(value).buildPartial();
                } else {
                    battery = value;
                }
                bitField0 |= 0x00000020;
                return this;
            }

            private Storage storage = Storage.getDefaultInstance();
            /**
             * Replaces storage with the built value and sets bit 0x40, without consulting what was
             * there before.
             */
            public Builder setStorage(
                    Storage.Builder builderForValue) {
                storage = builderForValue.build();
                bitField0 |= 0x00000040;
                return this;
            }
            public Builder mergeStorage(Storage value) {
                if (((bitField0 & 0x00000040) == 0x00000040) &&
                        storage != Storage.getDefaultInstance()) {
                    storage =
                            Storage.newBuilder(storage).mergeFrom(value).buildPartial();
                } else {
                    storage = value;
                }
                bitField0 |= 0x00000040;
                return this;
            }

            private PingRequest usage = PingRequest.getDefaultInstance();
            /**
             * usage is declared as PingRequest and sits at bit 0x80, matching case 74 in the
             * stream constructor and field 9 in writeTo.
             */
            public Builder mergeUsage(PingRequest value) {
                if (((bitField0 & 0x00000080) == 0x00000080) &&
                        usage != PingRequest.getDefaultInstance()) {
                    usage =
                            PingRequest.newBuilder(usage).mergeFrom(value).buildPartial();
                } else {
                    usage = value;
                }
                bitField0 |= 0x00000080;
                return this;
            }

            private CancelRequest wifi = CancelRequest.getDefaultInstance();
            /**
             * wifi is declared as CancelRequest at bit 0x100, matching field 10.
             */
            public Builder mergeWifi(CancelRequest value) {
                if (((bitField0 & 0x00000100) == 0x00000100) &&
                        wifi != CancelRequest.getDefaultInstance()) {
                    wifi =
                            CancelRequest.newBuilder(wifi).mergeFrom(value).buildPartial();
                } else {
                    wifi = value;
                }
                bitField0 |= 0x00000100;
                return this;
            }

            private Empty2 sensor = Empty2.getDefaultInstance();
            public Builder mergeSensor(Empty2 value) {
                if (((bitField0 & 0x00000200) == 0x00000200) &&
                        sensor != Empty2.getDefaultInstance()) {
                    sensor =
                            Empty2.newBuilder(sensor).mergeFrom(value).buildPartial();
                } else {
                    sensor = value;
                }
                bitField0 |= 0x00000200;
                return this;
            }

            private Payload session = Payload.getDefaultInstance();
            /**
             * Replaces session with the built value and sets bit 0x400. Use mergeSession instead
             * to combine with an existing session.
             */
            public Builder setSession(
                    Payload.PayloadBuilder builderForValue) {
                session = builderForValue.build();
                bitField0 |= 0x00000400;
                return this;
            }
            /**
             * This handles the last field, at bit 0x400. A second call with the bit already set
             * merges through Payload.newBuilder(session), just as the stream constructor merges a
             * repeated field 12.
             */
            public Builder mergeSession(Payload value) {
                if (((bitField0 & 0x00000400) == 0x00000400) &&
                        session != Payload.getDefaultInstance()) {
                    session =
                            Payload.newBuilder(session).mergeFrom(value).buildPartial();
                } else {
                    session = value;
                }
                bitField0 |= 0x00000400;
                return this;
            }
        }

        /**
         * parsePartialFrom builds a new Event with the stream constructor, so it returns whatever
         * was read without consulting isInitialized.
         */
        public static Parser<Event>
                parser = new com.google.protobuf.AbstractParser<Event>() {

            public Event parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Event(input, extensionRegistry);
            }
        };

        static {
            // Static initializers run in textual order, so parser already exists when this block
            // runs. initFields must follow the no-init constructor, or the default instance would
            // hold null fields.
            DEFAULT_INSTANCE = new Event(true);
            DEFAULT_INSTANCE.initFields();
        }
    }
}
