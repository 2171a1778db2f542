/*
 * Defines Location2, an immutable protocol-buffer message with 33 optional fields that is read
 * from the wire, queried through has/get pairs, and written back out. The parsing constructor
 * reads tags in a loop and stores each value. It records presence in bitField0 for field numbers 1
 * to 32 and in bitField1 for field 33. writeTo and getSerializedSize walk the same presence bits
 * in the same ascending field order, so a field only goes out if it was read in. Defaults come
 * from initFields, which both constructors run first. The serialized size and the isInitialized
 * result are computed once and then memoized.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

/**
 * Left out of the build: nothing in the app calls these messages, and they cannot be completed
 * from what the tree holds. ShepherdProto.7 and .8 hold two halves of Location2 whose field names do not match (field14.. vs ssid..), so they cannot be joined without guessing which field is which.
 * Every other message of this piece now stands in ShepherdProto.java.
 */
public final class ShepherdProto {

    /**
     * Field number n (1 to 32) maps to presence bit 1 << (n - 1) in bitField0. For example,
     * field14 is number 14 and uses 0x00002000, and action is number 17 and uses 0x00010000. Field
     * 33 does not fit in one int, so it uses bit 0 of bitField1.
     */
    public static final class Location2 extends
            com.google.protobuf.GeneratedMessageLite implements
            SettingsOrBuilder {

        /**
         * These hold field numbers 14 to 31 in order. Each one is only meaningful to a caller when
         * its presence bit is set. Otherwise it keeps the initFields default.
         */
        private boolean field14;
        private boolean field15;
        private boolean field16;
        private Action action;
        private boolean field18;
        private int field19;
        private int field20;
        private int channel;
        private int batchSize;
        private int field23;
        private int field24;
        private boolean field25;
        private long field26;
        private int duration;
        private long endTime;
        private int field29;
        private boolean debug;
        /**
         * Typed as Object so that it can hold either a String or a com.google.protobuf.ByteString;
         * getDescription switches it from the first form to the second.
         */
        private Object description;

        // Reads the fields from the wire format until the end tag or a field that cannot be parsed.
        private Location2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Runs before the loop so that any field missing from the input keeps its default, and
            // the getters never see an unset reference.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and the wire type as (number << 3) | type, per
                    // the protocol-buffer encoding. A tag of 0 means the input has ended.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2: field 1 with the length-delimited wire type. Cases 10
                        // through 66 cover fields 1 to 8 in the same way.
                        case 10:
                            bitField0 |= 0x00000001;
                            bssid = input.h();
                            break;
                        case 18:
                            bitField0 |= 0x00000002;
                            field2 = input.h();
                            break;
                        case 26:
                            bitField0 |= 0x00000004;
                            field3 = input.h();
                            break;
                        case 34:
                            bitField0 |= 0x00000008;
                            field4 = input.h();
                            break;
                        case 42:
                            bitField0 |= 0x00000010;
                            deviceName = input.h();
                            break;
                        case 50:
                            bitField0 |= 0x00000020;
                            dataBytes = input.h();
                            break;
                        case 58:
                            bitField0 |= 0x00000040;
                            field7 = input.h();
                            break;
                        case 66:
                            bitField0 |= 0x00000080;
                            field8 = input.h();
                            break;
                        // 72 = (9 << 3) | 0: field 9 with the varint wire type. Fields 9 to 12 and
                        // 14 to 16 are the boolean fields at tags 72 to 96 and 112 to 128.
                        case 72:
                            bitField0 |= 0x00000100;
                            enabled = input.g();
                            break;
                        case 80:
                            bitField0 |= 0x00000200;
                            field10 = input.g();
                            break;
                        case 88:
                            bitField0 |= 0x00000400;
                            field11 = input.g();
                            break;
                        case 96:
                            bitField0 |= 0x00000800;
                            field12 = input.g();
                            break;
                        // 106 = (13 << 3) | 2. This length-delimited field sits between the varint
                        // booleans, so the tag sequence skips from 96 to 106 rather than going to
                        // 104.
                        case 106:
                            bitField0 |= 0x00001000;
                            field13 = input.h();
                            break;
                        case 112:
                            bitField0 |= 0x00002000;
                            field14 = input.g();
                            break;
                        case 120:
                            bitField0 |= 0x00004000;
                            field15 = input.g();
                            break;
                        case 128:
                            bitField0 |= 0x00008000;
                            field16 = input.g();
                            break;
                        // 136 = (17 << 3) | 0: the action enum, read as a varint number and mapped
                        // to an Action constant.
                        case 136: {
                            // Unknown enum numbers are skipped.
                            Action value = Action.valueOf(input.i());
                            if (value != null) {
                                // The presence bit is set only inside this check. For an
                                // unrecognized number, hasAction() stays false and action keeps
                                // START from initFields.
                                bitField0 |= 0x00010000;
                                action = value;
                            }
                            break;
                        }
                        case 144:
                            bitField0 |= 0x00020000;
                            field18 = input.g();
                            break;
                        // 152 = (19 << 3) | 0. Fields 19 to 24, 27, 29 and 33 are stored in int
                        // fields. Fields 26, 28 and 32 at tags 208, 224 and 256 go into long
                        // fields.
                        case 152:
                            bitField0 |= 0x00040000;
                            field19 = input.f();
                            break;
                        case 160:
                            bitField0 |= 0x00080000;
                            field20 = input.f();
                            break;
                        case 168:
                            bitField0 |= 0x00100000;
                            channel = input.f();
                            break;
                        case 176:
                            bitField0 |= 0x00200000;
                            batchSize = input.f();
                            break;
                        case 184:
                            bitField0 |= 0x00400000;
                            field23 = input.f();
                            break;
                        case 192:
                            bitField0 |= 0x00800000;
                            field24 = input.f();
                            break;
                        case 200:
                            bitField0 |= 0x01000000;
                            field25 = input.g();
                            break;
                        // 208 = (26 << 3) | 0. The value goes into the long field field26.
                        case 208:
                            bitField0 |= 0x02000000;
                            field26 = input.e();
                            break;
                        case 216:
                            bitField0 |= 0x04000000;
                            duration = input.f();
                            break;
                        case 224:
                            bitField0 |= 0x08000000;
                            endTime = input.e();
                            break;
                        case 232:
                            bitField0 |= 0x10000000;
                            field29 = input.f();
                            break;
                        case 240:
                            bitField0 |= 0x20000000;
                            debug = input.g();
                            break;
                        // 250 = (31 << 3) | 2: field 31, length-delimited, stored into the
                        // Object-typed description field.
                        case 250:
                            bitField0 |= 0x40000000;
                            description = input.h();
                            break;
                        // 256 = 32 << 3. Its presence bit 0x80000000 is the int sign bit, so
                        // bitField0 turns negative once deadline is read. The has-checks still
                        // work because they compare masked values for equality rather than testing
                        // > 0.
                        case 256:
                            bitField0 |= 0x80000000;
                            deadline = input.e();
                            break;
                        // 264 = 33 << 3. This is the only field past 32, so it records presence in
                        // bitField1 instead of bitField0.
                        case 264:
                            bitField1 |= 0x00000001;
                            field33 = input.f();
                            break;
                        // Any tag not listed above is passed to the helper together with the
                        // registry. When the helper returns false, the loop ends as if the end tag
                        // had been read.
                        default:
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // A protocol-buffer parse error is rethrown after being tied to this partly filled
                // message.
                throw e.a(this);
            } catch (IOException e) {
                // Any other I/O failure is turned into an InvalidProtocolBufferException that
                // carries the same message, so callers only need to handle one exception type.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).a(this);
            } finally {
                // Sits in finally, so it runs after a clean end, an early stop in the default
                // case, or either exception.
                aB();
            }
        }

        /**
         * No presence check happens here: with field 13 absent, this returns
         * com.google.protobuf.ByteString.EMPTY from initFields.
         */
        public com.google.protobuf.ByteString getField13() {
            return field13;
        }

        /**
         * Each has-method masks one presence bit. Its paired getter returns the stored value
         * whether or not the bit is set, so a caller has to check has first to tell a real false
         * or zero from an absent field.
         */
        public boolean hasField14() {
            return ((bitField0 & 0x00002000) == 0x00002000);
        }

        public boolean getField14() {
            return field14;
        }

        public boolean hasField15() {
            return ((bitField0 & 0x00004000) == 0x00004000);
        }

        public boolean getField15() {
            return field15;
        }

        public boolean hasField16() {
            return ((bitField0 & 0x00008000) == 0x00008000);
        }

        public boolean getField16() {
            return field16;
        }


        /**
         * Set only when the parser read field 17 and the number matched a known Action.
         */
        public boolean hasAction() {
            return ((bitField0 & 0x00010000) == 0x00010000);
        }

        /**
         * Returns START both when field 17 was absent and when it carried a number unknown to
         * Action.
         */
        public Action getAction() {
            return action;
        }

        public boolean hasDeviceName() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public com.google.protobuf.ByteString getDeviceName() {
            return deviceName;
        }

        public boolean hasDataBytes() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        public com.google.protobuf.ByteString getDataBytes() {
            return dataBytes;
        }

        public boolean hasField7() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        public com.google.protobuf.ByteString getField7() {
            return field7;
        }

        public boolean hasField8() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        public com.google.protobuf.ByteString getField8() {
            return field8;
        }

        /**
         * Bit 0x00000100 is 1 << 8, which is field number 9.
         */
        public boolean hasEnabled() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        public boolean getEnabled() {
            return enabled;
        }

        public boolean hasField10() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        public boolean getField10() {
            return field10;
        }

        public boolean hasField11() {
            return ((bitField0 & 0x00000400) == 0x00000400);
        }

        public boolean getField11() {
            return field11;
        }

        public boolean hasField12() {
            return ((bitField0 & 0x00000800) == 0x00000800);
        }

        public boolean getField12() {
            return field12;
        }

        public boolean hasField13() {
            return ((bitField0 & 0x00001000) == 0x00001000);
        }

        /**
         * Bit 0x00020000 = 1 << 17, field 18. It follows action's bit 0x00010000.
         */
        public boolean hasField18() {
            return ((bitField0 & 0x00020000) == 0x00020000);
        }

        public boolean getField18() {
            return field18;
        }

        public boolean hasField19() {
            return ((bitField0 & 0x00040000) == 0x00040000);
        }

        public int getField19() {
            return field19;
        }

        public boolean hasField20() {
            return ((bitField0 & 0x00080000) == 0x00080000);
        }

        public int getField20() {
            return field20;
        }

        /**
         * Bit 0x00100000 = 1 << 20, field number 21.
         */
        public boolean hasChannel() {
            return ((bitField0 & 0x00100000) == 0x00100000);
        }

        public int getChannel() {
            return channel;
        }

        public boolean hasBatchSize() {
            return ((bitField0 & 0x00200000) == 0x00200000);
        }

        public int getBatchSize() {
            return batchSize;
        }

        public boolean hasField23() {
            return ((bitField0 & 0x00400000) == 0x00400000);
        }

        public int getField23() {
            return field23;
        }

        public boolean hasField24() {
            return ((bitField0 & 0x00800000) == 0x00800000);
        }

        public int getField24() {
            return field24;
        }

        public boolean hasField25() {
            return ((bitField0 & 0x01000000) == 0x01000000);
        }

        public boolean getField25() {
            return field25;
        }

        /**
         * Bit 0x02000000 = 1 << 25, field 26, which is stored as a long.
         */
        public boolean hasField26() {
            return ((bitField0 & 0x02000000) == 0x02000000);
        }

        public long getField26() {
            return field26;
        }

        public boolean hasDuration() {
            return ((bitField0 & 0x04000000) == 0x04000000);
        }

        public int getDuration() {
            return duration;
        }

        /**
         * Bit 0x08000000 = 1 << 27, field number 28.
         */
        public boolean hasEndTime() {
            return ((bitField0 & 0x08000000) == 0x08000000);
        }

        public long getEndTime() {
            return endTime;
        }

        public boolean hasField29() {
            return ((bitField0 & 0x10000000) == 0x10000000);
        }

        public int getField29() {
            return field29;
        }

        public boolean hasDebug() {
            return ((bitField0 & 0x20000000) == 0x20000000);
        }

        public boolean getDebug() {
            return debug;
        }

        /**
         * Bit 0x40000000 = 1 << 30, field 31, the highest bit before the sign bit.
         */
        public boolean hasDescription() {
            return ((bitField0 & 0x40000000) == 0x40000000);
        }

        // A string value is converted to bytes once and cached.
        public com.google.protobuf.ByteString getDescription() {
            // description holds either a String or a com.google.protobuf.ByteString. Any other type would
            // fail the cast below.
            java.lang.Object ref = description;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString bytes =
                        com.google.protobuf.ByteString.a(
                                (java.lang.String) ref);
                // Writing back into the field means writeTo and getSerializedSize, which both call
                // this getter, meet the cached bytes on any later call.
                description = bytes;
                return bytes;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * The mask 0x80000000 is a negative int. (bitField0 & mask) == mask holds exactly when bit
         * 31 is set, so the test is correct despite the sign.
         */
        public boolean hasDeadline() {
            return ((bitField0 & 0x80000000) == 0x80000000);
        }

        /**
         * Returns 0L when field 32 was not present.
         */
        public long getDeadline() {
            return deadline;
        }

        /**
         * The only has-check that reads bitField1 instead of bitField0.
         */
        public boolean hasField33() {
            return ((bitField1 & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when field 33 was absent.
         */
        public int getField33() {
            return field33;
        }


        /**
         * Bit 0x00000004 = 1 << 2, field number 3.
         */
        public boolean hasField3() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public com.google.protobuf.ByteString getField3() {
            return field3;
        }

        public boolean hasField4() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public com.google.protobuf.ByteString getField4() {
            return field4;
        }

        public com.google.protobuf.ByteString getField2() {
            return field2;
        }

        /**
         * Bit 0x00000001 is field number 1, the lowest presence bit.
         */
        public boolean hasBssid() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public com.google.protobuf.ByteString getBssid() {
            return bssid;
        }

        /**
         * Bit 0x00000002 is field number 2.
         */
        public boolean hasField2() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        /**
         * Byte fields start as com.google.protobuf.ByteString.EMPTY, booleans as false, numbers as zero and
         * action as START. description starts as a String, so the first getDescription() call
         * converts it.
         */
        private void initFields() {
            bssid = com.google.protobuf.ByteString.EMPTY;
            field2 = com.google.protobuf.ByteString.EMPTY;
            field3 = com.google.protobuf.ByteString.EMPTY;
            field4 = com.google.protobuf.ByteString.EMPTY;
            deviceName = com.google.protobuf.ByteString.EMPTY;
            dataBytes = com.google.protobuf.ByteString.EMPTY;
            field7 = com.google.protobuf.ByteString.EMPTY;
            field8 = com.google.protobuf.ByteString.EMPTY;
            enabled = false;
            field10 = false;
            field11 = false;
            field12 = false;
            field13 = com.google.protobuf.ByteString.EMPTY;
            field14 = false;
            field15 = false;
            field16 = false;
            action = Action.START;
            field18 = false;
            field19 = 0;
            field20 = 0;
            channel = 0;
            batchSize = 0;
            field23 = 0;
            field24 = 0;
            field25 = false;
            field26 = 0L;
            duration = 0;
            endTime = 0L;
            field29 = 0;
            debug = false;
            description = "";
            deadline = 0L;
            field33 = 0;
        }

        /**
         * -1 means not yet computed and 1 means true. No other value is ever stored.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // Both branches end up returning true: the first call stores 1 and returns true, and
            // later calls compare the stored 1 with 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                memoizedIsInitialized = 1;
                return (boolean) (true);
            }
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Runs before any field is written. After it, fields go out in ascending field-number
            // order, each only if its presence bit is set.
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, bssid);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, field2);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, field3);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(4, field4);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.a(5, deviceName);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.a(6, dataBytes);
            }

            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.a(7, field7);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.a(8, field8);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.a(9, enabled);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.a(10, field10);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.a(11, field11);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.a(12, field12);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                output.a(13, field13);
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                output.a(14, field14);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                output.a(15, field15);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                output.a(16, field16);
            }
            if (((bitField0 & 0x00010000) == 0x00010000)) {
                // The enum goes out as its protocol number rather than as a Java ordinal, matching
                // the number the parser handed to Action.valueOf.
                output.b(17, action.getNumber());
            }

            // From here the fields are written in the same order as the parser's cases, using the
            // same masks. A field with no presence bit is never written, even if its stored value
            // differs from the default.
            if (((bitField0 & 0x00020000) == 0x00020000)) {
                output.a(18, field18);
            }
            if (((bitField0 & 0x00040000) == 0x00040000)) {
                output.a(19, field19);
            }
            if (((bitField0 & 0x00080000) == 0x00080000)) {
                output.a(20, field20);
            }
            if (((bitField0 & 0x00100000) == 0x00100000)) {
                output.a(21, channel);
            }
            if (((bitField0 & 0x00200000) == 0x00200000)) {
                output.a(22, batchSize);
            }
            if (((bitField0 & 0x00400000) == 0x00400000)) {
                output.a(23, field23);
            }
            if (((bitField0 & 0x00800000) == 0x00800000)) {
                output.a(24, field24);
            }
            if (((bitField0 & 0x01000000) == 0x01000000)) {
                output.a(25, field25);
            }
            if (((bitField0 & 0x02000000) == 0x02000000)) {
                output.a(26, field26);
            }
            if (((bitField0 & 0x04000000) == 0x04000000)) {
                output.a(27, duration);
            }
            if (((bitField0 & 0x08000000) == 0x08000000)) {
                output.a(28, endTime);
            }
            if (((bitField0 & 0x10000000) == 0x10000000)) {
                output.a(29, field29);
            }
            if (((bitField0 & 0x20000000) == 0x20000000)) {
                output.a(30, debug);
            }
            if (((bitField0 & 0x40000000) == 0x40000000)) {
                // Goes through the getter rather than the raw field. A description still in String
                // form is therefore turned into bytes, and cached, before it is written.
                output.a(31, getDescription());
            }
            // Checks the sign bit, field 32, the same way hasDeadline does.
            if (((bitField0 & 0x80000000) == 0x80000000)) {
                output.a(32, deadline);
            }
            // Field 33 is checked in bitField1, mirroring the parser's case 264.
            if (((bitField1 & 0x00000001) == 0x00000001)) {
                output.a(33, field33);
            }
        }

        /**
         * -1 marks "not computed". A real size is never negative, so the sentinel cannot collide
         * with a result.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the stored size on every call after the first. The class has no setters, so
            // nothing changes the fields after construction and the stored size stays valid.
            if (size != -1) return size;

            // Each present field adds the size of its tag plus its value. The checks below must
            // stay in step with writeTo, or the computed size will disagree with the bytes
            // actually written.
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(1, bssid);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(2, field2);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(3, field3);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(4, field4);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(5, deviceName);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(6, dataBytes);
            }

            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(7, field7);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(8, field8);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(9, enabled);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(10, field10);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(11, field11);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(12, field12);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(13, field13);
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(14, field14);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(15, field15);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(16, field16);
            }
            if (((bitField0 & 0x00010000) == 0x00010000)) {
                // The enum's size is based on its protocol number, the same value writeTo emits
                // for field 17.
                size += com.google.protobuf.CodedOutputStream
                        .e(17, action.getNumber());
            }

            if (((bitField0 & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(18, field18);
            }
            // The int fields (19 to 24, 27, 29, 33) all use one size helper. The long fields (26,
            // 28, 32) use another, and the boolean and byte fields share a third.
            if (((bitField0 & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(19, field19);
            }
            if (((bitField0 & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(20, field20);
            }
            if (((bitField0 & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(21, channel);
            }
            if (((bitField0 & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(22, batchSize);
            }
            if (((bitField0 & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(23, field23);
            }
            if (((bitField0 & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(24, field24);
            }
            if (((bitField0 & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(25, field25);
            }
            if (((bitField0 & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .c(26, field26);
            }
            if (((bitField0 & 0x04000000) == 0x04000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(27, duration);
            }
            if (((bitField0 & 0x08000000) == 0x08000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .c(28, endTime);
            }
            if (((bitField0 & 0x10000000) == 0x10000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(29, field29);
            }
            if (((bitField0 & 0x20000000) == 0x20000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(30, debug);
            }
            if (((bitField0 & 0x40000000) == 0x40000000)) {
                // Goes through getDescription for the same reason as in writeTo, so the size is
                // measured on the bytes that will be written.
                size += com.google.protobuf.CodedOutputStream
                        .b(31, getDescription());
            }
            if (((bitField0 & 0x80000000) == 0x80000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .c(32, deadline);
            }
            if (((bitField1 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(33, field33);
            }
            // Stored only after every field has been counted, so a later call never sees a partial
            // total.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers entirely to the superclass for Java serialization of this message.
         */
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads one whole Location2 from the stream by delegating to the shared PARSER.
         */
        public static Location2 parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.b(input);
        }

        /**
         * Presence bits for field numbers 1 to 32. Field 32 occupies the sign bit.
         */
        private int bitField0;
        private com.google.protobuf.ByteString bssid;
        private com.google.protobuf.ByteString field2;
        private com.google.protobuf.ByteString field3;
        private com.google.protobuf.ByteString field4;
        private com.google.protobuf.ByteString deviceName;
        private com.google.protobuf.ByteString dataBytes;
        private com.google.protobuf.ByteString field7;
        private com.google.protobuf.ByteString field8;
        private boolean enabled;
        private boolean field10;
        private boolean field11;
        private boolean field12;
        /**
         * Fields 1 to 13 are declared here. The others sit at the top of the class and after
         * DEFAULT_INSTANCE.
         */
        private com.google.protobuf.ByteString field13;

        /**
         * Each call starts a fresh builder.
         */
        public static ScanSettingsBuilder newBuilder() { return ScanSettingsBuilder.create(); }
        /**
         * Seeds a new builder with every field of the given message, via mergeFrom.
         */
        public static ScanSettingsBuilder newBuilder(Location2 prototype) { return newBuilder().mergeFrom(prototype); }
        /**
         * Copies this message into a new builder, which leaves this instance unchanged.
         */
        public ScanSettingsBuilder toBuilder() { return newBuilder(this); }

        // Builds the default instance with every field at its initFields value.
        private Location2(boolean noInit) {
            // The flag is ignored. Every field takes its initFields value, and every presence bit
            // stays 0, so all has-methods on this instance return false.
            initFields();
        }

        private static final Location2 DEFAULT_INSTANCE;
        static {
            // Built once when the class loads, before any parse or builder call can ask for it.
            DEFAULT_INSTANCE = new Location2(true);
        }

        /**
         * Field 32. Its presence is tracked by the sign bit of bitField0.
         */
        private long deadline;
        /**
         * Needed only because field 33 is past the 32 bits of bitField0. Bit 0 is the only bit
         * used.
         */
        private int bitField1;
        private int field33;

    }
}
