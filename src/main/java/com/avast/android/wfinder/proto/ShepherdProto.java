package com.avast.android.wfinder.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShepherdProto {

    public interface SettingsOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Annotation extends com.google.protobuf.GeneratedMessageLite implements GroupOrBuilder {
        public Annotation getDefaultInstanceForType() { return getDefaultInstance(); }
        public GroupBuilder newBuilderForType() { return newBuilder(); }
        public GroupBuilder toBuilder() { return newBuilder().mergeFrom(this); }
        public static Parser<Annotation> PARSER = new com.google.protobuf.AbstractParser<Annotation>() {

            public Annotation parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Annotation(input, extensionRegistry);
            }
        };
        private static final Annotation DEFAULT_INSTANCE = new Annotation(true);

        static {
            // The default instance comes from the constructor that sets nothing, so this must run
            // before use. Without it, name and items would be null and getItemsCount would throw
            // NullPointerException.
            DEFAULT_INSTANCE.initFields();
        }

        private int bitField0;
        private Object name;
        private List<Account> items;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use Annotation.newBuilder() to construct.
        private Annotation(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Annotation(boolean noInit) {
        }

        public static Annotation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Annotation(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Fields start at their defaults, so anything missing from the input reads as "" and
            // an empty list rather than null.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not matched by a case below goes to newUninitializedMessageException(...). A false return ends
                        // the loop just as tag 0 does.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. A repeated
                        // field 1 overwrites the earlier value, so the last one wins.
                        case 10: {
                            bitField0 |= 0x00000001;
                            name = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18.
                        case 18: {
                            // Bit 2 records that this parse replaced the shared empty list with
                            // its own ArrayList. Only the first field-2 entry allocates; later
                            // entries append in wire order.
                            if ((mutable_bitField0_ & 2) != 2) {
                                items = new ArrayList<Account>();
                                mutable_bitField0_ |= 2;
                            }
                            items.add(input.readMessage(Account.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as com.google.protobuf.InvalidProtocolBufferException with the same message
                // text, so this constructor throws only that type.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure, so even a partly read message holds a
                // read-only list. With no field-2 entries, items stays the empty list from
                // initFields.
                if ((mutable_bitField0_ & 2) == 2) {
                    items = Collections.unmodifiableList(items);
                }
                makeExtensionsImmutable();
            }
        }

        public boolean hasName() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * name holds either a String or a com.google.protobuf.ByteString, depending on what the parser
         * stored or which getter ran last. The decoded String replaces the bytes only when bs.isValidUtf8()
         * is true; otherwise every call decodes again.
         */
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name = s;
                }
                return s;
            }
        }

        /**
         * The stored String is swapped for its encoded form and kept, so later byte reads and
         * serialization reuse it. getName accepts either form.
         */
        public com.google.protobuf.ByteString getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public List<Account> getItemsList() {
            return items;
        }

        public int getItemsCount() {
            return items.size();
        }

        private void initFields() {
            name = "";
            items = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked. Nothing in this class stores 0, and there is no check
            // before the store, so this returns true for every instance.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Called only to fill memoizedSerializedSize before writing; its return value is
            // unused.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getNameBytes());
            }
            // Items are written after the name, in list order, each under field number 2.
            for (int i = 0; i < items.size(); i++) {
                output.writeMessage(2, items.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. The cache is never reset; that holds because
            // fields do not change once the message is built, and getNameBytes changes only the
            // form of name, not its bytes.
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNameBytes());
                }
                for (int i = 0; i < items.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, items.get(i));
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Annotation parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GroupBuilder newBuilder() {
            return GroupBuilder.create();
        }

        public static final class GroupBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Annotation, GroupBuilder> implements GroupOrBuilder {
            public Annotation getDefaultInstanceForType() { return Annotation.getDefaultInstance(); }
            private int bitField0;

            private Object name = "";

            private List<Account> items =
                    Collections.emptyList();

            /**
             * These overrides route to this builder's typed methods: b to stream merging, clone, e
             * and g to copy, f to clear, and h to buildPartial.
             */

            @Override
            public GroupBuilder clone() {
                return copy();
            }

            // Construct using ShepherdProto.Annotation.newBuilder()
            private GroupBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static GroupBuilder create() {
                return new GroupBuilder();
            }

            public GroupBuilder clear() {
                // Resets to the same defaults as initFields and clears both the presence bit and
                // the ownership bit.
                super.clear();
                name = "";
                bitField0 = (bitField0 & ~0x00000001);
                items = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            public GroupBuilder copy() {
                // buildPartial freezes the item list, so the copy and this builder share it until
                // either one adds, which copies first.
                return create().mergeFrom(buildPartial());
            }

            public Annotation build() {
                Annotation result = buildPartial();
                // Annotation.isInitialized() returns true for every instance, so this check always passes.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            public Annotation buildPartial() {
                Annotation result = new Annotation(this);
                int from_bitField0_ = bitField0;
                // Only bit 1 (name set) is carried over. Bit 2 of the builder tracks list
                // ownership and is not a presence bit of the message.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The stored String or bytes object is shared with the message, not copied.
                result.name = name;
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    // The list handed to the message must not change later, so it is wrapped
                    // read-only and bit 2 is cleared. The next addItems or mergeFrom then copies
                    // it through ensureItemsIsMutable instead of writing into a list the built
                    // message shares.
                    items = Collections.unmodifiableList(items);
                    bitField0 = (bitField0 & ~0x00000002);
                }
                result.items = items;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public GroupBuilder mergeFrom(Annotation other) {
                // Identity check: merging the shared default instance adds nothing, so the method
                // returns at once.
                if (other == Annotation.getDefaultInstance()) return this;
                if (other.hasName()) {
                    bitField0 |= 0x00000001;
                    // The raw field is copied as is, String or com.google.protobuf.ByteString, so no
                    // decoding happens here.
                    name = other.name;
                }
                if (!other.items.isEmpty()) {
                    // When the builder has no items yet, the other message's list is reused as is,
                    // and bit 2 is cleared so a later add copies it first. Otherwise the other
                    // entries are appended after the existing ones, so merging never removes
                    // items.
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensureItemsIsMutable();
                        items.addAll(other.items);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public GroupBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails, the message taken from the exception is still merged in the
                // finally block before the exception propagates. Fields read before the failure
                // therefore stay in this builder.
                Annotation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Annotation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public GroupBuilder setName(
                    String value) {
                // Rejecting null here keeps name a String or bytes, so getName never meets a null
                // reference.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                name = value;
                return this;
            }

            /**
             * Copy-on-write guard. Bit 2 set means items is this builder's own ArrayList. Bit 2
             * clear means it may be the shared empty list, another message's list, or one already
             * handed out by buildPartial, so it is copied before any change.
             */
            private void ensureItemsIsMutable() {
                if (!((bitField0 & 0x00000002) == 0x00000002)) {
                    items = new ArrayList<Account>(items);
                    bitField0 |= 0x00000002;
                }
            }

            public GroupBuilder addItems(Account.TagBuilder builderForValue) {
                ensureItemsIsMutable();
                // The value is built at add time, so later changes to builderForValue do not reach
                // this list.
                items.add(builderForValue.build());
                return this;
            }

        }
    }

    public static final class Account extends com.google.protobuf.GeneratedMessageLite implements RequestOrBuilder {
        public Account getDefaultInstanceForType() { return getDefaultInstance(); }
        public TagBuilder newBuilderForType() { return newBuilder(); }
        public TagBuilder toBuilder() { return newBuilder().mergeFrom(this); }
        public static Parser<Account> PARSER = new com.google.protobuf.AbstractParser<Account>() {

            public Account parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Account(input, extensionRegistry);
            }
        };
        private static final Account DEFAULT_INSTANCE = new Account(true);

        static {
            // Same rule as for Annotation: without this, text on the default instance would be
            // null.
            DEFAULT_INSTANCE.initFields();
        }

        private int bitField0;
        private Object text;
        private float weight;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use Account.newBuilder() to construct.
        private Account(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Account(boolean noInit) {
        }

        public static Account getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Account(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Fields start at their defaults, so a missing text reads as "" and a missing weight
            // as 0F.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 0x00000001;
                            text = input.readBytes();
                            break;
                        }
                        // Tag 21 is field 2 with wire type 5, a four-byte fixed value: (2 << 3) |
                        // 5 = 21. A set weight takes 5 bytes on the wire: one tag byte plus four.
                        case 21: {
                            bitField0 |= 0x00000002;
                            weight = input.readFloat();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public boolean hasText() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * Same String-or-bytes handling as Annotation.getName.
         */
        public String getText() {
            Object ref = text;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    text = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getTextBytes() {
            Object ref = text;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                text = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Presence is tracked apart from the value. An explicit 0F and an unset weight both read
         * 0F from getWeight but differ here.
         */
        public boolean hasWeight() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public float getWeight() {
            return weight;
        }

        private void initFields() {
            text = "";
            weight = 0F;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTextBytes());
            }
            // Written whenever the bit is set, even for 0F, so an explicit zero survives a round
            // trip.
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeFloat(2, weight);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getTextBytes());
                }
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    size += com.google.protobuf.CodedOutputStream.computeFloatSize(2, weight);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Account parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TagBuilder newBuilder() {
            return TagBuilder.create();
        }

        public static final class TagBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Account, TagBuilder> implements RequestOrBuilder {
            public Account getDefaultInstanceForType() { return Account.getDefaultInstance(); }
            private int bitField0;

            private float weight;

            private Object text = "";

            @Override
            public TagBuilder clone() {
                return copy();
            }

            // Construct using ShepherdProto.Account.newBuilder()
            private TagBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static TagBuilder create() {
                return new TagBuilder();
            }

            public TagBuilder clear() {
                super.clear();
                text = "";
                bitField0 = (bitField0 & ~0x00000001);
                weight = 0F;
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            public TagBuilder copy() {
                return create().mergeFrom(buildPartial());
            }

            public Account build() {
                Account result = buildPartial();
                // Account.isInitialized() returns true for every instance, so this check always passes.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            public Account buildPartial() {
                Account result = new Account(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.text = text;
                // Both presence bits map one to one onto the message.
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.weight = weight;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public TagBuilder mergeFrom(Account other) {
                if (other == Account.getDefaultInstance()) return this;
                if (other.hasText()) {
                    bitField0 |= 0x00000001;
                    // text is copied in whichever form it is stored. weight goes through setWeight
                    // so that its presence bit is set too.
                    text = other.text;
                }
                if (other.hasWeight()) {
                    setWeight(other.getWeight());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public TagBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Same partial-merge-on-failure rule as Annotation's stream mergeFrom.
                Account parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Account) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public TagBuilder setText(
                    String value) {
                // Rejecting null here keeps text a String or bytes, so getText never meets a null
                // reference.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                text = value;
                return this;
            }

            public TagBuilder setWeight(float value) {
                bitField0 |= 0x00000002;
                weight = value;
                return this;
            }

        }

    }

    public interface RequestOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface GroupOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface BatteryOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Extension extends com.google.protobuf.GeneratedMessageLite implements ExtrasOrBuilder {
        public Extension getDefaultInstanceForType() { return getDefaultInstance(); }
        public RangeBuilder newBuilderForType() { return newBuilder(); }
        public static Parser<Extension> PARSER =
                new com.google.protobuf.AbstractParser<Extension>() {

                    public Extension parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Extension(input, extensionRegistry);
                    }
                };
        private static final Extension DEFAULT_INSTANCE = new Extension(true);

        static {
            // Same rule as for Annotation: the default instance gets its field defaults only here.
            DEFAULT_INSTANCE.initFields();
        }

        private int bitField0;
        private long start;
        private long end;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        // Use Extension.newBuilder() to construct.
        private Extension(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Extension(boolean noInit) {
        }

        public static Extension getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Extension(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0: (1 << 3) | 0 = 8. Tag 16 below is
                        // field 2 in the same way: (2 << 3) | 0 = 16.
                        case 8: {
                            bitField0 |= 0x00000001;
                            // Both values are stored as read and never compared, so end may be
                            // less than start.
                            start = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            end = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public boolean hasStart() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public long getStart() {
            return start;
        }

        public boolean hasEnd() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public long getEnd() {
            return end;
        }

        private void initFields() {
            start = 0L;
            end = 0L;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, start);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, end);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, start);
                }
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, end);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Extension parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RangeBuilder newBuilder() {
            return RangeBuilder.create();
        }

        /**
         * Returns a builder holding the prototype's set fields. For the default instance mergeFrom
         * returns early, which leaves an empty builder with the same values.
         */
        public static RangeBuilder newBuilder(Extension prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public RangeBuilder toBuilder() {
            return newBuilder(this);
        }

        public static final class RangeBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Extension, RangeBuilder> implements ExtrasOrBuilder {
            public Extension getDefaultInstanceForType() { return Extension.getDefaultInstance(); }
            private int bitField0;

            private long start;

            private long end;

            @Override
            public RangeBuilder clone() {
                return copy();
            }

            // Construct using ShepherdProto.Extension.newBuilder()
            private RangeBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static RangeBuilder create() {
                return new RangeBuilder();
            }

            public RangeBuilder clear() {
                super.clear();
                start = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                end = 0L;
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            public RangeBuilder copy() {
                return create().mergeFrom(buildPartial());
            }

            public Extension build() {
                Extension result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            public Extension buildPartial() {
                Extension result = new Extension(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.start = start;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.end = end;
                result.bitField0 = to_bitField0_;
                return result;
            }

            /**
             * Only fields set on other override this builder; unset ones leave the current values
             * in place.
             */
            public RangeBuilder mergeFrom(Extension other) {
                if (other == Extension.getDefaultInstance()) return this;
                if (other.hasStart()) {
                    setStart(other.getStart());
                }
                if (other.hasEnd()) {
                    setEnd(other.getEnd());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public RangeBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Same partial-merge-on-failure rule as Annotation's stream mergeFrom.
                Extension parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Extension) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public RangeBuilder setStart(long value) {
                bitField0 |= 0x00000001;
                start = value;
                return this;
            }

            public RangeBuilder setEnd(long value) {
                bitField0 |= 0x00000002;
                end = value;
                return this;
            }

        }

    }

    public interface StatusOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface ExtrasOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface FilterOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    public interface BandOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * Presence bits in bitField0: code 0x1, payload 0x2.
     */
    public static final class CodeMessage extends
            com.google.protobuf.GeneratedMessageLite
            implements CellOrBuilder {
        public CodeMessage getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        // Use CodeMessage.newBuilder() to construct.
        private CodeMessage(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private CodeMessage(boolean noInit) {
        }

        private static final CodeMessage defaultInstance;
        public static CodeMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Each set bit marks a field as present. Getters return the stored value whether or not
         * its bit is set.
         */
        private int bitField0;
        private int code;
        public boolean hasCode() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public int getCode() {
            return code;
        }

        private com.google.protobuf.ByteString payload;
        public boolean hasPayload() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getPayload() {
            return payload;
        }

        private void initFields() {
            code = 0;
            payload = com.google.protobuf.ByteString.EMPTY;
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // -1 means not yet computed and 1 means true. No field is required, so only 1 is ever
            // stored and isInitialized() always returns true.
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect of filling memoizedSerializedSize before any bytes are
            // written; the returned size is not used here.
            getSerializedSize();
            // Only fields whose presence bit is set are written; a field never set is left out
            // entirely.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, code);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, payload);
            }
        }

        private int memoizedSerializedSize = -1;
        // Serialized size, computed once and cached.
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, code);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, payload);
            }
            // Caching holds because field values are assigned only while an instance is being
            // constructed or built, before it is handed out.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static CodeMessage parseFrom(
                InputStream stream)
                throws java.io.IOException {
            return PARSER.parseFrom(stream);
        }

        /**
         * Shared parser: parseFrom and Builder.mergeFrom both use it, and each parse creates a new
         * CodeMessage through the stream constructor.
         */
        public static Parser<CodeMessage> PARSER =
                new com.google.protobuf.AbstractParser<CodeMessage>() {

                    public CodeMessage parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new CodeMessage(input, extensionRegistry);
                    }
                };

        private CodeMessage(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults first, with every presence bit clear, so fields missing from the input read
            // as their initFields values.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Field numbers start at 1, so no real field key encodes to 0; 0 ends the
                        // loop.
                        case 0:
                            done = true;
                            break;
                        // Java matches switch labels by value, so placing default ahead of the
                        // cases does not change which branch runs.
                        default: {
                            // Tags not listed here go to the inherited handler. When it returns
                            // false the loop stops and the message keeps whatever was read so far.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0, varint: (1 << 3) | 0 = 8.
                        case 8: {
                            // The bit is set whenever the field is on the wire, even with value 0.
                            // That is how hasCode() tells "sent as 0" from "absent".
                            bitField0 |= 0x00000001;
                            code = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, length-delimited: (2 << 3) | 2 = 18.
                        case 18: {
                            bitField0 |= 0x00000002;
                            payload = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, which Builder.mergeFrom
                // relies on to keep fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are rewrapped in the same exception type, keeping their message
                // text and the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(CodeMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart with its own presence bits, independent of any message built from
         * it.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<CodeMessage, Builder>
                implements CellOrBuilder {
            public CodeMessage build() { CodeMessage result = buildPartial(); if (!result.isInitialized()) { throw newUninitializedMessageException(result); } return result; }
            public CodeMessage getDefaultInstanceForType() { return CodeMessage.getDefaultInstance(); }

            private int bitField0;

            private int code;

            private com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;

            // Library entry points, each delegating to the builder's own method.

            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                code = 0;
                // Clearing the bit as well as the value makes a later buildPartial() report
                // hasCode() false.
                bitField0 = (bitField0 & ~0x00000001);
                payload = com.google.protobuf.ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            public Builder cloneBuilder() {
                // Goes through a built snapshot, so the clone gets its own presence bits. The
                // payload value itself is shared by reference.
                return create().mergeFrom(buildPartial());
            }

            public CodeMessage buildPartial() {
                // Values are copied unconditionally and only presence bits are filtered. Example:
                // after only setCode(5), the result has code 5, bitField0 0x1 and hasPayload()
                // false.
                CodeMessage result = new CodeMessage(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code = code;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.payload = payload;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(CodeMessage other) {
                // Identity check: merging the shared default instance changes nothing, since it
                // has no presence bits set.
                if (other == CodeMessage.getDefaultInstance()) return this;
                // Only fields present in other overwrite; absent ones leave this builder's values
                // untouched.
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CodeMessage parsedMessage = null;
                try {
                    // A complete message is parsed first and merged afterwards, so on success this
                    // builder changes only after parsing ends.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error the stream constructor has attached the partly read message
                    // to the exception. It is recovered here, and the finally block still merges
                    // it before the exception propagates. Fields read before the error therefore
                    // stay in this builder.
                    parsedMessage = (CodeMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setCode(int value) {
                bitField0 |= 0x00000001;
                code = value;
                return this;
            }

            public Builder setPayload(com.google.protobuf.ByteString value) {
                // Null is rejected, so this setter never leaves payload null.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                payload = value;
                return this;
            }

        }

        static {
            // Built with the no-init constructor and then given defaults. mergeFrom compares
            // against this instance by identity.
            defaultInstance = new CodeMessage(true);
            defaultInstance.initFields();
        }
    }

    public interface CellOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * Presence bits in bitField0: enabled 0x1, timestamp 0x2, verified 0x4, detail 0x8.
     */
    public static final class Options extends
            com.google.protobuf.GeneratedMessageLite
            implements OptionsOrBuilder {
        public Options getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        // Use Options.newBuilder() to construct.
        private Options(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private Options(boolean noInit) {
        }

        private static final Options defaultInstance;
        public static Options getDefaultInstance() {
            return defaultInstance;
        }

        private int bitField0;
        private boolean enabled;
        public boolean hasEnabled() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public boolean getEnabled() {
            return enabled;
        }

        private long timestamp;
        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public long getTimestamp() {
            return timestamp;
        }

        private boolean verified;
        public boolean hasVerified() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public boolean getVerified() {
            return verified;
        }

        private CodeMessage detail;
        public boolean hasDetail() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        public CodeMessage getDetail() {
            return detail;
        }

        private void initFields() {
            enabled = false;
            timestamp = 0L;
            verified = false;
            detail = CodeMessage.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills memoizedSerializedSize before writing; the nested detail is written after this
            // call.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBool(1, enabled);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, timestamp);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBool(3, verified);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, detail);
            }
        }

        private int memoizedSerializedSize = -1;
        // Serialized size, computed once and cached.
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(1, enabled);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, timestamp);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(3, verified);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, detail);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Options parseFrom(
                InputStream stream)
                throws java.io.IOException {
            return PARSER.parseFrom(stream);
        }

        public static Parser<Options> PARSER =
                new com.google.protobuf.AbstractParser<Options>() {

                    public Options parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Options(input, extensionRegistry);
                    }
                };

        private Options(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tags 8, 16 and 24 are fields 1 to 3 as varints: (n << 3) | 0.
                        case 8: {
                            bitField0 |= 0x00000001;
                            enabled = input.readBool();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            timestamp = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            verified = input.readBool();
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2, length-delimited: (4 << 3) | 2 = 34.
                        case 34: {
                            CodeMessage.Builder subBuilder = null;
                            // If field 4 already appeared earlier in the same stream, the earlier
                            // copy is kept so the new occurrence can be merged into it instead of
                            // replacing it.
                            if (((bitField0 & 0x00000008) == 0x00000008)) {
                                subBuilder = detail.toBuilder();
                            }
                            detail = input.readMessage(CodeMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Per field, the later occurrence wins. Example: a first {code 1,
                                // payload P} and a second {code 2} give {code 2, payload P}.
                                subBuilder.mergeFrom(detail);
                                detail = subBuilder.buildPartial();
                            }
                            // The bit is set only after the merge, so the first occurrence of
                            // field 4 finds it clear and is stored as read.
                            bitField0 |= 0x00000008;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(Options prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Options, Builder>
                implements OptionsOrBuilder {
            public Options getDefaultInstanceForType() { return Options.getDefaultInstance(); }

            private int bitField0;

            private boolean enabled;

            private long timestamp;

            private boolean verified;

            /**
             * Starts at the shared default instance, the same value initFields uses, so
             * mergeDetail treats an untouched builder as holding no detail.
             */
            private CodeMessage detail = CodeMessage.getDefaultInstance();

            // Library entry points, each delegating to the builder's own method.

            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                enabled = false;
                bitField0 = (bitField0 & ~0x00000001);
                timestamp = 0L;
                bitField0 = (bitField0 & ~0x00000002);
                verified = false;
                bitField0 = (bitField0 & ~0x00000004);
                detail = CodeMessage.getDefaultInstance();
                // Resets detail to the shared default instance and clears its bit, so the next
                // mergeDetail stores its argument as given.
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            public Options build() {
                Options result = buildPartial();
                if (!result.isInitialized()) {
                    // isInitialized() always returns true for Options, so this check never throws and build()
                    // returns the same result as buildPartial().
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Options buildPartial() {
                Options result = new Options(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.enabled = enabled;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timestamp = timestamp;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.verified = verified;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                // The result shares this CodeMessage reference; it is not copied.
                result.detail = detail;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Options other) {
                // Identity check: merging the default instance is a no-op.
                if (other == Options.getDefaultInstance()) return this;
                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasVerified()) {
                    setVerified(other.getVerified());
                }
                if (other.hasDetail()) {
                    // Merged field by field through mergeDetail rather than replaced, unlike the
                    // scalar fields above.
                    mergeDetail(other.getDetail());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Options parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly read Options from the failed parse is merged in the finally block
                    // before the exception propagates.
                    parsedMessage = (Options) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setEnabled(boolean value) {
                bitField0 |= 0x00000001;
                enabled = value;
                return this;
            }

            public Builder setTimestamp(long value) {
                bitField0 |= 0x00000002;
                timestamp = value;
                return this;
            }

            public Builder setVerified(boolean value) {
                bitField0 |= 0x00000004;
                verified = value;
                return this;
            }

            public Builder mergeDetail(CodeMessage value) {
                // Merges only when a non-default detail is already present; otherwise the given
                // value is stored as is, by reference. Example: a current {code 1} merged with
                // {payload P} gives a new {code 1, payload P}.
                if (((bitField0 & 0x00000008) == 0x00000008) &&
                        detail != CodeMessage.getDefaultInstance()) {
                    detail =
                            CodeMessage.newBuilder(detail).mergeFrom(value).buildPartial();
                } else {
                    detail = value;
                }

                // The bit is set even when the value stored is the default instance, so
                // hasDetail() is true after any call.
                bitField0 |= 0x00000008;
                return this;
            }

        }

        static {
            defaultInstance = new Options(true);
            defaultInstance.initFields();
        }

    }

    public interface OptionsOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {

    }
    /**
     * Presence bits in bitField0: count 0x1, total 0x2, active 0x4, locked 0x8.
     */
    public static final class CounterMessage extends
            com.google.protobuf.GeneratedMessageLite
            implements CounterMessageOrBuilder {
        public CounterMessage getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        // Use CounterMessage.newBuilder() to construct.
        private CounterMessage(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private CounterMessage(boolean noInit) {
        }

        private static final CounterMessage defaultInstance;
        public static CounterMessage getDefaultInstance() {
            return defaultInstance;
        }

        private int bitField0;
        private int count;
        public boolean hasCount() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public int getCount() {
            return count;
        }

        private long total;
        public boolean hasTotal() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public long getTotal() {
            return total;
        }

        private boolean active;
        public boolean hasActive() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public boolean getActive() {
            return active;
        }

        private boolean locked;
        public boolean hasLocked() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        public boolean getLocked() {
            return locked;
        }

        private void initFields() {
            count = 0;
            total = 0L;
            active = false;
            locked = false;
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills memoizedSerializedSize before any bytes are written; the returned value is
            // unused.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, count);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, total);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBool(3, active);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBool(4, locked);
            }
        }

        private int memoizedSerializedSize = -1;
        // Serialized size, computed once and cached.
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, count);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, total);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(3, active);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(4, locked);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static CounterMessage parseFrom(
                InputStream stream)
                throws java.io.IOException {
            return PARSER.parseFrom(stream);
        }
        public static Parser<CounterMessage> PARSER =
                new com.google.protobuf.AbstractParser<CounterMessage>() {

                    public CounterMessage parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new CounterMessage(input, extensionRegistry);
                    }
                };

        private CounterMessage(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags go to the inherited handler; a false result ends the loop
                        // with the fields read so far.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tags 8, 16, 24 and 32 are fields 1 to 4, all varints: (n << 3) | 0.
                        case 8: {
                            bitField0 |= 0x00000001;
                            count = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            total = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            active = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            locked = input.readBool();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(CounterMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<CounterMessage, Builder>
                implements CounterMessageOrBuilder {
            public CounterMessage getDefaultInstanceForType() { return CounterMessage.getDefaultInstance(); }

            private int bitField0;

            private int count;

            private long total;

            private boolean active;

            private boolean locked;

            // Library entry points, each delegating to the builder's own method.

            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                count = 0;
                // Clearing each bit with its value makes later has* calls report false.
                bitField0 = (bitField0 & ~0x00000001);
                total = 0L;
                bitField0 = (bitField0 & ~0x00000002);
                active = false;
                bitField0 = (bitField0 & ~0x00000004);
                locked = false;
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * isInitialized() always returns true here, so build() never throws and matches buildPartial().
             */
            public CounterMessage build() {
                CounterMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether set or not. Example: after only setActive(true), the
             * result has bitField0 0x4 and hasCount() false.
             */
            public CounterMessage buildPartial() {
                CounterMessage result = new CounterMessage(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.count = count;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.total = total;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.active = active;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.locked = locked;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(CounterMessage other) {
                // Merging the default instance is a no-op by identity.
                if (other == CounterMessage.getDefaultInstance()) return this;
                // Scalars only: each present field in other overwrites this builder's value, so
                // the last merge wins.
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasTotal()) {
                    setTotal(other.getTotal());
                }
                if (other.hasActive()) {
                    setActive(other.getActive());
                }
                if (other.hasLocked()) {
                    setLocked(other.getLocked());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CounterMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partial message recovered from the exception is still merged in the
                    // finally block before rethrowing.
                    parsedMessage = (CounterMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setCount(int value) {
                bitField0 |= 0x00000001;
                count = value;
                return this;
            }

            public Builder setTotal(long value) {
                bitField0 |= 0x00000002;
                total = value;
                return this;
            }

            public Builder setActive(boolean value) {
                bitField0 |= 0x00000004;
                active = value;
                return this;
            }

            public Builder setLocked(boolean value) {
                bitField0 |= 0x00000008;
                locked = value;
                return this;
            }

        }

        static {
            defaultInstance = new CounterMessage(true);
            defaultInstance.initFields();
        }
    }

    public interface CounterMessageOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface InfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface DataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface RecordOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface DetailsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface StatsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Six fields numbered 1 to 6; samples is repeated, the rest optional. Presence of each
     * optional value is a bit in bitField0, because a getter alone cannot tell an unset field from
     * one set to 0.
     */
    public static final class Config extends
        com.google.protobuf.GeneratedMessageLite implements
        ConfigOrBuilder {
        public Config getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Fields stay at Java defaults here; buildPartial assigns every field right after this
         * call.
         */
        private Config(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }
        /**
         * Used only for the default instance; its fields are filled by initFields in the static
         * block.
         */
        private Config(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * getDefaultInstance returns this one object every time, and mergeFrom recognizes it by
         * identity to skip the merge.
         */
        private static final Config defaultInstance = new Config(true);
        static {
            defaultInstance.initFields();
        }
        public static Config getDefaultInstance() {
            return defaultInstance;
        }

        // Reads fields tag by tag until the end of the input.
        private Config(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults first, so fields absent from the input read as 0 or an empty list.
            initFields();
            // Tracks which repeated fields already have their own mutable list.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three, or-ed with the wire
                    // type: 8 is field 1 as a varint, 34 is field 4 length-delimited, 48 is field
                    // 6 as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        // No field is numbered 0, so a 0 tag ends the loop.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0 |= 0x00000001;
                            rank = input.readInt32();
                            break;
                        case 16:
                            bitField0 |= 0x00000002;
                            level = input.readInt32();
                            break;
                        case 24:
                            bitField0 |= 0x00000004;
                            timestampNanos = input.readInt64();
                            break;
                        case 34:
                            // mutableBitField0 is separate from bitField0, so its 0x08 for samples
                            // does not clash with the 0x08 that marks durationNanos. A new list is
                            // made only on the first sample, and later samples append to it.
                            if ((mutableBitField0 & 0x00000008) != 0x00000008) {
                                samples = new ArrayList<com.google.protobuf.ByteString>();
                                mutableBitField0 |= 0x00000008;
                            }
                            samples.add(input.readBytes());
                            break;
                        case 40:
                            // Field 5 takes presence bit 0x08 because samples, being repeated,
                            // takes no presence bit.
                            bitField0 |= 0x00000008;
                            durationNanos = input.readInt64();
                            break;
                        case 48:
                            bitField0 |= 0x00000010;
                            count = input.readInt64();
                            break;
                        default:
                            // Skips an unknown field; false means the message ends here.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // An I/O failure is rethrown as the same exception type a parse failure uses, so
                // callers catch one type.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally runs on failure too, so the samples list is frozen whether or not
                // the input was read to the end.
                if ((mutableBitField0 & 0x00000008) == 0x00000008) {
                    samples = Collections.unmodifiableList(samples);
                }
                makeExtensionsImmutable();
            }
        }

        private int bitField0;
        private int rank;
        /**
         * Getters return 0 for unset scalars, so check hasRank to tell an unset rank from an
         * explicit 0.
         */
        public boolean hasRank() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public int getRank() {
            return rank;
        }

        private int level;
        public boolean hasLevel() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public int getLevel() {
            return level;
        }

        private long timestampNanos;
        public boolean hasTimestampNanos() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public long getTimestampNanos() {
            return timestampNanos;
        }

        private List<com.google.protobuf.ByteString> samples;
        public List<com.google.protobuf.ByteString>
        getSamplesList() {
            // Never null: empty after initFields, and a list callers cannot modify once parsed or
            // built.
            return samples;
        }

        private long durationNanos;
        public boolean hasDurationNanos() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        public long getDurationNanos() {
            return durationNanos;
        }

        private long count;
        public boolean hasCount() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        public long getCount() {
            return count;
        }

        private void initFields() {
            rank = 0;
            level = 0;
            timestampNanos = 0L;
            samples = Collections.emptyList();
            durationNanos = 0L;
            count = 0L;
        }
        private byte memoizedIsInitialized;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // -1 means not yet computed; 1 and 0 are the cached true and false.
            if (isInitialized != -1) return isInitialized == 1;

            // No field is required here, so the check always passes.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
            // Fills the size cache before any field is written.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, rank);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, level);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, timestampNanos);
            }
            // Every sample is written under field 4, one record per element, in list order.
            for (int i = 0; i < samples.size(); i++) {
                output.writeBytes(4, samples.get(i));
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt64(5, durationNanos);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeInt64(6, count);
            }
        }

        private int memoizedSerializedSize;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 marks a size not yet computed; the cache is never reset, which holds only because
            // no method here changes a built message's fields.
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, rank);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, level);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, timestampNanos);
            }
            {
                // Tag 34 is below 128, so each sample's tag takes one varint byte; a field number
                // above 15 would make the tag two bytes and this count too small.
                int dataSize = 0;
                for (int i = 0; i < samples.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                        .computeBytesSizeNoTag(samples.get(i));
                }
                size += dataSize;
                // one tag byte per sample
                size += 1 * getSamplesList().size();
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, durationNanos);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, count);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Config parseFrom(InputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(Config prototype) {
            // Copies only the fields the prototype has set.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Builder bit layout: 0x01 rank, 0x02 level, 0x04 timestampNanos, 0x08 samples list is a
         * private mutable copy, 0x10 durationNanos, 0x20 count. Unlike the message, bit 0x08 here
         * means ownership of the list, not presence of a value.
         */
        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<Config, Builder> implements
            ConfigOrBuilder {
            public Config getDefaultInstanceForType() { return Config.getDefaultInstance(); }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Base-class state is cleared before this class's fields.
                super.clear();
                rank = 0;
                bitField0 = (bitField0 & ~0x00000001);
                level = 0;
                bitField0 = (bitField0 & ~0x00000002);
                timestampNanos = 0L;
                bitField0 = (bitField0 & ~0x00000004);
                // Back to the shared empty list; clearing bit 0x08 means the next write makes a
                // fresh copy.
                samples = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000008);
                durationNanos = 0L;
                bitField0 = (bitField0 & ~0x00000010);
                count = 0L;
                bitField0 = (bitField0 & ~0x00000020);
                return this;
            }

            public Builder clone() {
                // buildPartial freezes the list and the new builder takes it by reference; neither
                // builder then owns it, so a write on either side copies first and neither sees
                // the other's changes.
                return create().mergeFrom(buildPartial());
            }

            public Config build() {
                Config result = buildPartial();
                // Only a result whose isInitialized() holds is returned; buildPartial skips this check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Config buildPartial() {
                Config result = new Config(this);
                // Presence bits are translated one by one from the builder layout to the message
                // layout.
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.rank = rank;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.level = level;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.timestampNanos = timestampNanos;
                // The list is frozen and ownership dropped before it is shared with the result, so
                // later builder edits make a copy instead of changing the built message.
                if (((bitField0 & 0x00000008) == 0x00000008)) {
                    samples = Collections.unmodifiableList(samples);
                    bitField0 = (bitField0 & ~0x00000008);
                }
                result.samples = samples;
                // the builder's bits are shifted: samples has a bit here but none in the message
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000008;
                }
                result.durationNanos = durationNanos;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000010;
                }
                result.count = count;
                result.bitField0 = to_bitField0;
                return result;
            }

            public Builder mergeFrom(Config other) {
                // The default instance has nothing set, so merging it changes nothing.
                if (other == getDefaultInstance()) return this;
                // Only fields set in other overwrite this builder; unset ones leave current values
                // alone.
                if (other.hasRank()) {
                    setRank(other.getRank());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasTimestampNanos()) {
                    setTimestampNanos(other.getTimestampNanos());
                }
                // Repeated fields concatenate: other's samples go after the ones already here.
                if (!other.samples.isEmpty()) {
                    if (samples.isEmpty()) {
                        // Takes other's list by reference without owning it; bit 0x08 stays clear
                        // so a later add copies first.
                        samples = other.samples;
                        bitField0 = (bitField0 & ~0x00000008);
                    } else {
                        ensureSamplesIsMutable();
                        samples.addAll(other.samples);
                    }

                }
                if (other.hasDurationNanos()) {
                    setDurationNanos(other.getDurationNanos());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                return this;
            }

            /**
             * No required fields, so the builder always reports itself complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
                Config parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (Config) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // On success or failure, whatever was parsed is merged in before returning or
                    // rethrowing; if nothing was parsed, the builder is left as it was.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0;

            private int rank;
            public Builder setRank(int value) {
                bitField0 |= 0x00000001;
                rank = value;

                return this;
            }
            private int level;
            public Builder setLevel(int value) {
                bitField0 |= 0x00000002;
                level = value;

                return this;
            }
            private long timestampNanos;
            public Builder setTimestampNanos(long value) {
                bitField0 |= 0x00000004;
                timestampNanos = value;

                return this;
            }

            private List<com.google.protobuf.ByteString> samples = Collections.emptyList();
            /**
             * The list may be shared with a built message or another builder, so it is copied into
             * a private ArrayList before the first change.
             */
            private void ensureSamplesIsMutable() {
                if (!((bitField0 & 0x00000008) == 0x00000008)) {
                    samples = new ArrayList<com.google.protobuf.ByteString>(samples);
                    bitField0 |= 0x00000008;
                }
            }

            private long durationNanos;
            public Builder setDurationNanos(long value) {
                bitField0 |= 0x00000010;
                durationNanos = value;

                return this;
            }

            private long count;
            public Builder setCount(long value) {
                // count uses builder bit 0x20, which buildPartial maps to message bit 0x10.
                bitField0 |= 0x00000020;
                count = value;

                return this;
            }
        }

        public static Parser<Config> PARSER =
            new com.google.protobuf.AbstractParser<Config>() {

                public Config parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                    return new Config(input, extensionRegistry);
                }
            };
    }

    public interface ConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * One repeated field, number 1, holding Entry messages.
     */
    public static final class EntryList extends
        com.google.protobuf.GeneratedMessageLite implements
        EntryListOrBuilder {
        public EntryList getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        private EntryList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }
        private EntryList(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private static final EntryList defaultInstance = new EntryList(true);
        static {
            defaultInstance.initFields();
        }
        public static EntryList getDefaultInstance() {
            return defaultInstance;
        }

        // Reads fields tag by tag until the end of the input.
        private EntryList(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2: each entry arrives as its own
                        // length-delimited message.
                        case 10:
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                entries = new ArrayList<Entry>();
                                mutableBitField0 |= 0x00000001;
                            }
                            entries.add(input.readMessage(Entry.PARSER, extensionRegistry));
                            break;
                        default:
                            // Skips an unknown field; false means the message ends here.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the entries list is frozen whether or not the input was
                // read to the end.
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    entries = Collections.unmodifiableList(entries);
                }
                makeExtensionsImmutable();
            }
        }

        private List<Entry> entries;
        public List<Entry> getEntriesList() {
            return entries;
        }
        public int getEntriesCount() {
            // getEntries throws IndexOutOfBoundsException for an index outside 0 to
            // getEntriesCount() - 1.
            return entries.size();
        }
        public Entry getEntries(int index) {
            return entries.get(index);
        }

        private void initFields() {
            entries = Collections.emptyList();
        }
        private byte memoizedIsInitialized;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Initialized only if every entry is; the first entry without an id makes this false,
            // and the result is cached.
            for (int i = 0; i < getEntriesCount(); i++) {
                if (!getEntries(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < entries.size(); i++) {
                output.writeMessage(1, entries.get(i));
            }
        }

        private int memoizedSerializedSize;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < entries.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, entries.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
            return super.writeReplace();
        }

        public static EntryList parseFrom(InputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(EntryList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<EntryList, Builder> implements
            EntryListOrBuilder {
            public EntryList build() { EntryList result = buildPartial(); if (!result.isInitialized()) { throw newUninitializedMessageException(result); } return result; }
            public EntryList getDefaultInstanceForType() { return EntryList.getDefaultInstance(); }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                entries = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public EntryList buildPartial() {
                EntryList result = new EntryList(this);
                int from_bitField0 = bitField0;
                // The list is frozen and ownership dropped before it is shared, so later builder
                // edits copy instead of changing the built message.
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    entries = Collections.unmodifiableList(entries);
                    bitField0 = (bitField0 & ~0x00000001);
                }
                result.entries = entries;
                return result;
            }

            public Builder mergeFrom(EntryList other) {
                if (other == EntryList.getDefaultInstance()) return this;
                // Entries concatenate; an empty builder takes other's list by reference and copies
                // only when it next changes.
                if (!other.entries.isEmpty()) {
                    if (entries.isEmpty()) {
                        entries = other.entries;
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        ensureEntriesIsMutable();
                        entries.addAll(other.entries);
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, unlike the message's check, because the builder's list can still
                // change.
                for (int i = 0; i < getEntriesCount(); i++) {
                    if (!getEntries(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
                EntryList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (EntryList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0;

            private List<Entry> entries = Collections.emptyList();
            /**
             * The list may be shared with a built message, so it is copied before the first
             * change.
             */
            private void ensureEntriesIsMutable() {
                if (!((bitField0 & 0x00000001) == 0x00000001)) {
                    entries = new ArrayList<Entry>(entries);
                    bitField0 |= 0x00000001;
                }
            }
            public int getEntriesCount() {
                return entries.size();
            }
            public Entry getEntries(int index) {
                return entries.get(index);
            }
        }

        public static Parser<EntryList> PARSER =
            new com.google.protobuf.AbstractParser<EntryList>() {

                public EntryList parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                    return new EntryList(input, extensionRegistry);
                }
            };
    }

    public interface EntryListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Six optional fields numbered 1 to 6; id is required for isInitialized() to hold. There is no builder, so
     * instances come from parsing or the default instance.
     */
    public static final class Entry extends
        com.google.protobuf.GeneratedMessageLite implements
        EntryOrBuilder {
        public Entry getDefaultInstanceForType() { return defaultInstance; }
        public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("Entry has no builder"); }
        public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("Entry has no builder"); }
        private Entry(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private static final Entry defaultInstance = new Entry(true);
        static {
            defaultInstance.initFields();
        }

        // Reads fields tag by tag until the end of the input.
        private Entry(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            // Unlike the other parsing constructors, the memo fields get -1 from their
            // declarations, not here.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Tag 10: field 1, length-delimited; 34 is field 4 the same way, 40 is
                            // field 5 as a varint.
                            bitField0 |= 0x00000001;
                            id = input.readBytes();
                            break;
                        case 16:
                            bitField0 |= 0x00000002;
                            code = input.readInt32();
                            break;
                        case 24:
                            bitField0 |= 0x00000004;
                            value = input.readInt64();
                            break;
                        case 34:
                            bitField0 |= 0x00000008;
                            data = input.readBytes();
                            break;
                        case 40:
                            bitField0 |= 0x00000010;
                            flag = input.readBool();
                            break;
                        case 48:
                            bitField0 |= 0x00000020;
                            number = input.readInt32();
                            break;
                        default:
                            // Skips an unknown field; false means the message ends here.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private int bitField0;
        private com.google.protobuf.ByteString id;
        public boolean hasId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getId() {
            return id;
        }

        private int code;
        public boolean hasCode() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public int getCode() {
            return code;
        }

        private long value;
        public boolean hasValue() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public long getValue() {
            return value;
        }

        private com.google.protobuf.ByteString data;
        public boolean hasData() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        public com.google.protobuf.ByteString getData() {
            return data;
        }

        private boolean flag;
        public boolean hasFlag() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        public boolean getFlag() {
            return flag;
        }

        private int number;
        public boolean hasNumber() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }
        public int getNumber() {
            return number;
        }

        private void initFields() {
            id = com.google.protobuf.ByteString.EMPTY;
            code = 0;
            value = 0L;
            data = com.google.protobuf.ByteString.EMPTY;
            flag = false;
            number = 0;
        }
        private byte memoizedIsInitialized = -1;
        // The id is required; an entry without it is not initialized.
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
            getSerializedSize();
            // Fields are written in field-number order, 1 to 6, each only when its presence bit is
            // set.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, code);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, value);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, data);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeBool(5, flag);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, number);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, code);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, value);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(4, data);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, flag);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, number);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Entry parseFrom(InputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Parser<Entry> PARSER =
            new com.google.protobuf.AbstractParser<Entry>() {

                public Entry parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                    return new Entry(input, extensionRegistry);
                }
            };
    }

    public interface EntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  /**
   * Message with an optional bytes field 1 and an optional float field 2. It has no builder, so
   * instances come only from parser or parseFrom.
   */
  public static final class Entry2 extends
      com.google.protobuf.GeneratedMessageLite
      implements MeasurementOrBuilder {
    public Entry2 getDefaultInstanceForType() { return defaultInstance; }
    public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("Entry2 has no builder"); }
    public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("Entry2 has no builder"); }
    private Entry2(boolean noInit) {}

    private static final Entry2 defaultInstance;

    // Reads fields until the end tag or a field that cannot be skipped.
    private Entry2(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 cannot belong to a real field, because field numbers start at 1, so it
            // ends the loop.
            case 0:
              done = true;
              break;
            case 10: {
              bitField0 |= 0x00000001;
              data = input.readBytes();
              break;
            }
            // Tag 21 is field 2 with wire type 5 (32-bit fixed), since (2 << 3) | 5 = 21, which
            // fits a float.
            case 21: {
              bitField0 |= 0x00000002;
              value = input.readFloat();
              break;
            }
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Both catch paths pass this partly filled message into the exception they throw. An
        // IOException is rewrapped, so callers only ever see the exception type caught first.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    /**
     * Bit 0x1 marks data as present and bit 0x2 marks value as present.
     */
    private int bitField0;
    // optional bytes data = 1;
    private com.google.protobuf.ByteString data;

    // optional float value = 2;
    private float value;

    /**
     * These are the values for absent fields. Presence is tracked only in bitField0, so a field
     * explicitly set to these values still counts as present.
     */
    private void initFields() {
      data = com.google.protobuf.ByteString.EMPTY;
      value = 0F;
    }
    /**
     * -1 means not yet computed and 1 means true. No field is checked here, so this always ends up
     * true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The returned size is discarded. The call only fills memoizedSerializedSize before writing.
      // Fields are written in ascending field number, matching the sum in getSerializedSize().
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, data);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeFloat(2, value);
      }
    }

    /**
     * -1 means not yet computed. The cache is never reset, so it relies on fields not changing
     * once the message exists. Only buildPartial assigns fields after the constructor.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, data);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, value);
      }
      // With no presence bits set the size is 0, and 0 is cached like any other result.
      memoizedSerializedSize = size;
      return size;
    }

    public static Parser<Entry2> parser =
        new com.google.protobuf.AbstractParser<Entry2>() {

      // Each call runs the parsing constructor, so every parse yields a new instance.
      public Entry2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Entry2(input, extensionRegistry);
      }

    };

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Entry2 parseFrom(InputStream stream) throws IOException {
      return parser.parseFrom(stream);
    }

    static {
      // The boolean constructor assigns no fields, so initFields must run here. Otherwise data
      // would stay null. Its bitField0 stays 0, so no field reads as present.
      defaultInstance = new Entry2(true);
      defaultInstance.initFields();
    }
  }

  public interface MeasurementOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with an optional bytes field 1 and an optional LogLevel field 2. Instances are built
   * through LogRecordBuilder or parsed.
   */
  public static final class ConfigRule extends
      com.google.protobuf.GeneratedMessageLite
      implements LinkOrBuilder {
    public ConfigRule getDefaultInstanceForType() { return getDefaultInstance(); }
    public LogRecordBuilder newBuilderForType() { return newBuilder(); }
    public LogRecordBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    // Use ConfigRule.newBuilder() to construct.
    private ConfigRule(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private ConfigRule(boolean noInit) {}

    private static final ConfigRule defaultInstance;
    public static ConfigRule getDefaultInstance() {
      return defaultInstance;
    }

    // Reads fields until the end tag or a field that cannot be skipped; unknown levels are ignored.
    private ConfigRule(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              bitField0 |= 0x00000001;
              data = input.readBytes();
              break;
            }
            // Tag 16 is field 2 with wire type 0 (varint), since (2 << 3) | 0 = 16. When valueOf
            // returns null, hasLevel() stays false and level keeps its previous value, which is
            // VERBOSE unless an earlier known level was read.
            case 16: {
              LogLevel value = LogLevel.valueOf(input.readEnum());
              if (value != null) {
                bitField0 |= 0x00000002;
                level = value;
              }
              break;
            }
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    /**
     * Bit 0x1 marks data as present and bit 0x2 marks level as present.
     */
    private int bitField0;
    // optional bytes data = 1;
    private com.google.protobuf.ByteString data;
    /**
     * <code>optional bytes data = 1;</code>
     */
    public boolean hasData() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional bytes data = 1;</code>
     */
    public com.google.protobuf.ByteString getData() {
      return data;
    }

    // optional .LogLevel level = 2;
    private LogLevel level;
    /**
     * <code>optional .LogLevel level = 2;</code>
     */
    public boolean hasLevel() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .LogLevel level = 2;</code>
     */
    public LogLevel getLevel() {
      return level;
    }

    /**
     * level defaults to VERBOSE, and data to the same value the builder uses, so getters on an
     * unset field agree with a fresh builder.
     */
    private void initFields() {
      data = com.google.protobuf.ByteString.EMPTY;
      level = LogLevel.VERBOSE;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The size result is discarded. Fields are written in field-number order. level goes out as
      // its enum number, the same number getSerializedSize() measured.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, data);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, level.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, data);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, level.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Parser<ConfigRule> parser =
        new com.google.protobuf.AbstractParser<ConfigRule>() {

      public ConfigRule parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ConfigRule(input, extensionRegistry);
      }

    };

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static ConfigRule parseFrom(InputStream stream) throws IOException {
      return parser.parseFrom(stream);
    }

    public static LogRecordBuilder newBuilder() {
      return LogRecordBuilder.create();
    }

    public static final class LogRecordBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<ConfigRule, LogRecordBuilder>
      implements LinkOrBuilder {
      public ConfigRule getDefaultInstanceForType() { return ConfigRule.getDefaultInstance(); }

      /**
       * Copies go through buildPartial and mergeFrom, so unset fields are not carried over.
       */
      @Override
      public LogRecordBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      // Construct using ConfigRule.newBuilder()
      private LogRecordBuilder() {
        super();
        initFields();
      }

      private static LogRecordBuilder create() {
        return new LogRecordBuilder();
      }

      private void initFields() {
      }

      /**
       * Each field returns to its default and drops its presence bit, so a cleared builder builds
       * a message with bitField0 = 0.
       */
      public LogRecordBuilder clear() {
        super.clear();
        data = com.google.protobuf.ByteString.EMPTY;
        bitField0 = (bitField0 & ~0x00000001);
        level = LogLevel.VERBOSE;
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      /**
       * The new builder receives only fields whose presence bit is set in the snapshot.
       */
      public LogRecordBuilder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * ConfigRule.isInitialized() always returns true, so this never throws and returns the same result as
       * buildPartial().
       */
      public ConfigRule build() {
        ConfigRule result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Values are copied even when unset, but the result's presence bits come only from the
       * builder's bits. For example, builder bits 0x2 give result bitField0 = 0x2, and data is
       * still copied as its default.
       */
      public ConfigRule buildPartial() {
        ConfigRule result = new ConfigRule(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
          to_bitField0 |= 0x00000001;
        }
        result.data = data;
        if (((from_bitField0 & 0x00000002) == 0x00000002)) {
          to_bitField0 |= 0x00000002;
        }
        result.level = level;
        result.bitField0 = to_bitField0;
        return result;
      }

      /**
       * The identity check skips the shared default instance. Only fields present in other
       * overwrite this builder. They go through the setters, so their presence bits get set too.
       */
      public LogRecordBuilder mergeFrom(ConfigRule other) {
        if (other == ConfigRule.getDefaultInstance()) return this;
        if (other.hasData()) {
          setData(other.getData());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public LogRecordBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        // On a parse error the partly read message is taken from the exception. The finally block
        // merges it before the error propagates, so fields read before the failure stay in this
        // builder.
        ConfigRule parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ConfigRule) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      // optional bytes data = 1;
      private com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes data = 1;</code>
       */
      public LogRecordBuilder setData(com.google.protobuf.ByteString value) {
        // null is rejected. Any non-null value sets the presence bit, even one equal to the
        // default.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        data = value;

        return this;
      }

      // optional .LogLevel level = 2;
      private LogLevel level = LogLevel.VERBOSE;
      /**
       * <code>optional .LogLevel level = 2;</code>
       */
      public LogRecordBuilder setLevel(LogLevel value) {
        // null is rejected. Setting VERBOSE explicitly still marks level as present.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        level = value;

        return this;
      }

    }
    static {
      // The boolean constructor assigns nothing. Without initFields, data and level would be null
      // in the shared default instance.
      defaultInstance = new ConfigRule(true);
      defaultInstance.initFields();
    }
  }

  public interface LinkOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with one optional bytes field 1. Builders copy only present fields.
   */
  public static final class Payload extends
      com.google.protobuf.GeneratedMessageLite
      implements FilterOrBuilder {
    public Payload getDefaultInstanceForType() { return getDefaultInstance(); }
    public PayloadBuilder newBuilderForType() { return newBuilder(); }
    // Use Payload.newBuilder() to construct.
    private Payload(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Payload(boolean noInit) {}

    private static final Payload defaultInstance;
    public static Payload getDefaultInstance() {
      return defaultInstance;
    }

    // Reads fields until the end tag or a field that cannot be skipped.
    private Payload(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              bitField0 |= 0x00000001;
              data = input.readBytes();
              break;
            }
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    private int bitField0;
    // optional bytes data = 1;
    private com.google.protobuf.ByteString data;
    /**
     * <code>optional bytes data = 1;</code>
     */
    public boolean hasData() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional bytes data = 1;</code>
     */
    public com.google.protobuf.ByteString getData() {
      return data;
    }

    private void initFields() {
      data = com.google.protobuf.ByteString.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, data);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, data);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Parser<Payload> parser =
        new com.google.protobuf.AbstractParser<Payload>() {

      public Payload parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Payload(input, extensionRegistry);
      }

    };

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Payload parseFrom(InputStream stream) throws IOException {
      return parser.parseFrom(stream);
    }

    public static PayloadBuilder newBuilder() {
      return PayloadBuilder.create();
    }

    /**
     * The new builder holds only the prototype's present fields. The shared default instance
     * yields an empty builder.
     */
    public static PayloadBuilder newBuilder(Payload prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public PayloadBuilder toBuilder() {
      return newBuilder(this);
    }

    public static final class PayloadBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<Payload, PayloadBuilder>
      implements FilterOrBuilder {
      public Payload getDefaultInstanceForType() { return Payload.getDefaultInstance(); }

      @Override
      public PayloadBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      // Construct using Payload.newBuilder()
      private PayloadBuilder() {
        super();
        initFields();
      }

      private static PayloadBuilder create() {
        return new PayloadBuilder();
      }

      private void initFields() {
      }

      /**
       * data returns to its default and bit 0x1 is cleared.
       */
      public PayloadBuilder clear() {
        super.clear();
        data = com.google.protobuf.ByteString.EMPTY;
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      public PayloadBuilder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public Payload build() {
        Payload result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * data is always copied, and bit 0x1 is carried over only if setData was called since the
       * last clear().
       */
      public Payload buildPartial() {
        Payload result = new Payload(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
          to_bitField0 |= 0x00000001;
        }
        result.data = data;
        result.bitField0 = to_bitField0;
        return result;
      }

      /**
       * Only a present data field is copied. Absent data leaves this builder's value and bit
       * untouched.
       */
      public PayloadBuilder mergeFrom(Payload other) {
        if (other == Payload.getDefaultInstance()) return this;
        if (other.hasData()) {
          setData(other.getData());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public PayloadBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        // On a parse error the partly read message is taken from the exception. The finally block
        // still merges it before rethrowing.
        Payload parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Payload) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      // optional bytes data = 1;
      private com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes data = 1;</code>
       */
      public PayloadBuilder setData(com.google.protobuf.ByteString value) {
        // null is rejected. The presence bit is set even for a value equal to the default.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        data = value;

        return this;
      }

    }
    static {
      // Without initFields, data would stay null in the shared default instance.
      defaultInstance = new Payload(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Message with no fields. Parsing skips everything, and its serialized size is always 0.
   */
  public static final class Empty2 extends
      com.google.protobuf.GeneratedMessageLite
      implements EmptyOrBuilder {
    public Empty2 getDefaultInstanceForType() { return getDefaultInstance(); }
    public EmptyBuilder newBuilderForType() { return newBuilder(); }
    // Use Empty2.newBuilder() to construct.
    private Empty2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Empty2(boolean noInit) {}

    private static final Empty2 defaultInstance;
    public static Empty2 getDefaultInstance() {
      return defaultInstance;
    }

    // Skips all fields until the end tag or a field that cannot be skipped.
    private Empty2(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    private void initFields() {
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Empty2 has no fields, so the size is always 0.
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static Parser<Empty2> parser =
        new com.google.protobuf.AbstractParser<Empty2>() {

      public Empty2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Empty2(input, extensionRegistry);
      }

    };

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Empty2 parseFrom(InputStream stream) throws IOException {
      return parser.parseFrom(stream);
    }

    public static EmptyBuilder newBuilder() {
      return EmptyBuilder.create();
    }

    public static EmptyBuilder newBuilder(Empty2 prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public EmptyBuilder toBuilder() {
      return newBuilder(this);
    }

    public static final class EmptyBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<Empty2, EmptyBuilder>
      implements EmptyOrBuilder {
      public Empty2 build() { Empty2 result = buildPartial(); if (!result.isInitialized()) { throw newUninitializedMessageException(result); } return result; }
      public Empty2 getDefaultInstanceForType() { return Empty2.getDefaultInstance(); }

      @Override
      public EmptyBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      // Construct using Empty2.newBuilder()
      private EmptyBuilder() {
        super();
        initFields();
      }

      private static EmptyBuilder create() {
        return new EmptyBuilder();
      }

      private void initFields() {
      }

      public EmptyBuilder clear() {
        super.clear();
        return this;
      }

      public EmptyBuilder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public Empty2 buildPartial() {
        Empty2 result = new Empty2(this);
        return result;
      }

      /**
       * Empty2 has no fields, so both branches return this builder unchanged.
       */
      public EmptyBuilder mergeFrom(Empty2 other) {
        if (other == Empty2.getDefaultInstance()) return this;
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public EmptyBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        Empty2 parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Empty2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
    static {
      // There are no fields to set up. The call keeps the same pattern as the other messages.
      defaultInstance = new Empty2(true);
      defaultInstance.initFields();
    }
  }

  public interface EmptyOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
	public static final class Battery extends com.google.protobuf.GeneratedMessageLite implements BatteryOrBuilder {
		public Battery getDefaultInstanceForType() { return getDefaultInstance(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/** Always use {@link #newBuilder()} or {@link #newBuilder(Battery)} to construct. */
		private Battery(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }
		private Battery(boolean noInit) {}
		private static final Battery DEFAULT_INSTANCE = new Battery(true);
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		public static Battery getDefaultInstance() { return DEFAULT_INSTANCE; }
		/**
		 * Battery has no fields, so every tag other than 0 goes to the default branch.
		 */
		private Battery(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0: {
							done = true;
							break;
						}
						default: {
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}
		public static Parser<Battery> PARSER = new com.google.protobuf.AbstractParser<Battery>() {
			public Battery parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return new Battery(input, extensionRegistry); }
		};
		private void initFields() {}
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			getSerializedSize();
		}
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			memoizedSerializedSize = size;
			return size;
		}
		@Override
		protected Object writeReplace() throws ObjectStreamException { return super.writeReplace(); }
		public static Battery parseFrom(InputStream input) throws IOException { return PARSER.parseFrom(input); }
		public static Builder newBuilder() { return Builder.create(); }
		public static Builder newBuilder(Battery prototype) { return newBuilder().mergeFrom(prototype); }
		public Builder toBuilder() { return newBuilder(this); }
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Battery, Builder> implements BatteryOrBuilder {
			public Battery build() { Battery result = buildPartial(); if (!result.isInitialized()) { throw newUninitializedMessageException(result); } return result; }
			public Battery getDefaultInstanceForType() { return Battery.getDefaultInstance(); }
			@Override
			public Builder clone() { return copy(); }
			private Builder() { maybeForceBuilderInitialization(); }
			private void maybeForceBuilderInitialization() {}
			private static Builder create() { return new Builder(); }
			public Builder clear() {
				super.clear();
				return this;
			}
			public Builder copy() { return create().mergeFrom(buildPartial()); }
			public Battery buildPartial() {
				return new Battery(this);
			}
			/**
			 * Battery carries no fields, so merging any message leaves the builder unchanged.
			 */
			public Builder mergeFrom(Battery other) {
				if (other == Battery.getDefaultInstance()) return this;
				return this;
			}
			@Override
			public final boolean isInitialized() {
				return true;
			}
			/**
			 * If parsing fails, the message taken from the exception is still merged before the
			 * exception propagates.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				Battery parsedMessage = null;
				try {
					parsedMessage = Battery.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (Battery) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
		}
		static { DEFAULT_INSTANCE.initFields(); }
	}
	
	public interface StorageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	public static final class Storage extends com.google.protobuf.GeneratedMessageLite implements StorageOrBuilder {
		public Storage getDefaultInstanceForType() { return getDefaultInstance(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/** Always use {@link #newBuilder()} or {@link #newBuilder(Storage)} to construct. */
		private Storage(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }
		private Storage(boolean noInit) {}
		/**
		 * Built through the no-init constructor. Its fields are set by the static block at the end
		 * of the class, which runs after this field is assigned.
		 */
		private static final Storage DEFAULT_INSTANCE = new Storage(true);
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		public static Storage getDefaultInstance() { return DEFAULT_INSTANCE; }
		/**
		 * Fields are reset to 0 before the loop, so tags missing from the input leave their field
		 * at 0 and its presence bit clear.
		 */
		private Storage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						// No valid tag is zero, so a zero tag ends the loop.
						case 0: {
							done = true;
							break;
						}
						// The position of default among the labels does not change matching, so
						// tags 8, 16 and 24 still reach their own cases below.
						default: {
							// Any other tag is passed on together with the input, and a false
							// result also stops parsing.
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tags pack the field number and wire type as number << 3 | type, so 8, 16
						// and 24 are fields 1, 2 and 3 read as varints (1 << 3 | 0 = 8). A field
						// that appears twice keeps its last value, and its presence bit stays set.
						case 8: {
							bitField0_ |= 0x00000001;
							bytesSent = input.readInt64();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							bytesReceived = input.readInt64();
							break;
						}
						case 24: {
							bitField0_ |= 0x00000004;
							packetCount = input.readInt64();
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}
		public static Parser<Storage> PARSER = new com.google.protobuf.AbstractParser<Storage>() {
			public Storage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return new Storage(input, extensionRegistry); }
		};
		/**
		 * Bits 0x1, 0x2 and 0x4 record whether bytesSent, bytesReceived and packetCount were set,
		 * either by parsing or through the builder.
		 */
		private int bitField0_;
		private long bytesSent;
		public boolean hasBytesSent() { return ((bitField0_ & 0x00000001) == 0x00000001); }
		public long getBytesSent() { return bytesSent; }
		private long bytesReceived;
		public boolean hasBytesReceived() { return ((bitField0_ & 0x00000002) == 0x00000002); }
		public long getBytesReceived() { return bytesReceived; }
		private long packetCount;
		public boolean hasPacketCount() { return ((bitField0_ & 0x00000004) == 0x00000004); }
		public long getPacketCount() { return packetCount; }
		private void initFields() {
			bytesSent = 0L;
			bytesReceived = 0L;
			packetCount = 0L;
		}
		/**
		 * -1 means not yet checked and 1 means initialized. Nothing here ever stores another
		 * value, so this always returns true.
		 */
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}
		/**
		 * Only fields with their presence bit set are written. An explicit 0 is still written,
		 * while an unset field is skipped.
		 */
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			// Computes and caches the size before any field is written.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, bytesSent);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt64(2, bytesReceived);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt64(3, packetCount);
			}
		}
		/**
		 * The size counts the same present fields that serialization writes, so the two must
		 * change together. An empty message has size 0, and -1 means the size has not been
		 * computed yet.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, bytesSent);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, bytesReceived);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, packetCount);
			}
			memoizedSerializedSize = size;
			return size;
		}
		@Override
		protected Object writeReplace() throws ObjectStreamException { return super.writeReplace(); }
		public static Storage parseFrom(InputStream input) throws IOException { return PARSER.parseFrom(input); }
		public static Builder newBuilder() { return Builder.create(); }
		public static Builder newBuilder(Storage prototype) { return newBuilder().mergeFrom(prototype); }
		public Builder toBuilder() { return newBuilder(this); }
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Storage, Builder> implements StorageOrBuilder {
			public Storage getDefaultInstanceForType() { return Storage.getDefaultInstance(); }
			@Override
			public Builder clone() { return copy(); }
			private Builder() { maybeForceBuilderInitialization(); }
			private void maybeForceBuilderInitialization() {}
			private static Builder create() { return new Builder(); }
			/**
			 * Each value is reset together with its presence bit, so a cleared builder builds a
			 * message whose has* methods all return false.
			 */
			public Builder clear() {
				super.clear();
				bytesSent = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				bytesReceived = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				packetCount = 0L;
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}
			/**
			 * The copy is built through buildPartial and mergeFrom, so only fields marked present
			 * carry over to the new builder.
			 */
			public Builder copy() { return create().mergeFrom(buildPartial()); }
			/**
			 * isInitialized() on Storage always returns true, so this throw is never reached for this type.
			 */
			public Storage build() {
				Storage result = buildPartial();
				if (!result.isInitialized()) throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
				return result;
			}
			/**
			 * Values are copied whether or not they were set, but presence bits are copied only
			 * when set. An unset field therefore builds as 0 with its has* method returning false.
			 */
			public Storage buildPartial() {
				Storage result = new Storage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.bytesSent = bytesSent;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.bytesReceived = bytesReceived;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.packetCount = packetCount;
				result.bitField0_ = to_bitField0_;
				return result;
			}
			/**
			 * Only fields marked present in other overwrite this builder; absent ones keep their
			 * current values. For example, a builder with bytesSent 5 merged with a message
			 * holding only packetCount 3 ends with bytesSent 5 and packetCount 3.
			 */
			public Builder mergeFrom(Storage other) {
				// The default instance has no bits set, so returning early here gives the same
				// result as running the checks.
				if (other == Storage.getDefaultInstance()) return this;
				if (other.hasBytesSent()) { setBytesSent(other.getBytesSent()); }
				if (other.hasBytesReceived()) { setBytesReceived(other.getBytesReceived()); }
				if (other.hasPacketCount()) { setPacketCount(other.getPacketCount()); }
				return this;
			}
			@Override
			public final boolean isInitialized() {
				return true;
			}
			/**
			 * If parsing fails, the message taken from the exception is still merged by the
			 * finally block before the exception propagates, so fields read before the failure
			 * stay in this builder. A null result merges nothing.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				Storage parsedMessage = null;
				try {
					parsedMessage = Storage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (Storage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;
			private long bytesSent;
			/**
			 * Setting a value also marks it present, so even 0 is serialized after this call.
			 */
			public Builder setBytesSent(long value) { bitField0_ |= 0x00000001;
				bytesSent = value;
				return this;
			}
			private long bytesReceived;
			public Builder setBytesReceived(long value) { bitField0_ |= 0x00000002;
				bytesReceived = value;
				return this;
			}
			private long packetCount;
			public Builder setPacketCount(long value) { bitField0_ |= 0x00000004;
				packetCount = value;
				return this;
			}
		}
		static { DEFAULT_INSTANCE.initFields(); }
	}
	
	public interface PingRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	/**
	 * Same shape as Battery: no fields, so any tag other than 0 goes to the default branch and the
	 * serialized size is always 0.
	 */
	public static final class PingRequest extends com.google.protobuf.GeneratedMessageLite implements PingRequestOrBuilder {
		public PingRequest getDefaultInstanceForType() { return getDefaultInstance(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/** Always use {@link #newBuilder()} or {@link #newBuilder(PingRequest)} to construct. */
		private PingRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }
		private PingRequest(boolean noInit) {}
		private static final PingRequest DEFAULT_INSTANCE = new PingRequest(true);
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		public static PingRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
		private PingRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0: {
							done = true;
							break;
						}
						default: {
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}
		public static Parser<PingRequest> PARSER = new com.google.protobuf.AbstractParser<PingRequest>() {
			public PingRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return new PingRequest(input, extensionRegistry); }
		};
		private void initFields() {}
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			getSerializedSize();
		}
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			memoizedSerializedSize = size;
			return size;
		}
		@Override
		protected Object writeReplace() throws ObjectStreamException { return super.writeReplace(); }
		public static PingRequest parseFrom(InputStream input) throws IOException { return PARSER.parseFrom(input); }
		public static Builder newBuilder() { return Builder.create(); }
		public static Builder newBuilder(PingRequest prototype) { return newBuilder().mergeFrom(prototype); }
		public Builder toBuilder() { return newBuilder(this); }
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PingRequest, Builder> implements PingRequestOrBuilder {
			public PingRequest build() { PingRequest result = buildPartial(); if (!result.isInitialized()) { throw newUninitializedMessageException(result); } return result; }
			public PingRequest getDefaultInstanceForType() { return PingRequest.getDefaultInstance(); }
			@Override
			public Builder clone() { return copy(); }
			private Builder() { maybeForceBuilderInitialization(); }
			private void maybeForceBuilderInitialization() {}
			private static Builder create() { return new Builder(); }
			public Builder clear() {
				super.clear();
				return this;
			}
			public Builder copy() { return create().mergeFrom(buildPartial()); }
			public PingRequest buildPartial() {
				return new PingRequest(this);
			}
			/**
			 * With no fields, this merge never changes the builder.
			 */
			public Builder mergeFrom(PingRequest other) {
				if (other == PingRequest.getDefaultInstance()) return this;
				return this;
			}
			@Override
			public final boolean isInitialized() {
				return true;
			}
			/**
			 * A message recovered from a failed parse is merged by the finally block before the
			 * exception propagates.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				PingRequest parsedMessage = null;
				try {
					parsedMessage = PingRequest.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (PingRequest) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
		}
		static { DEFAULT_INSTANCE.initFields(); }
	}
	
	public interface CancelRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	/**
	 * Same shape as Battery and PingRequest: no fields, nothing is written and the size is always
	 * 0.
	 */
	public static final class CancelRequest extends com.google.protobuf.GeneratedMessageLite implements CancelRequestOrBuilder {
		public CancelRequest getDefaultInstanceForType() { return getDefaultInstance(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/** Always use {@link #newBuilder()} or {@link #newBuilder(CancelRequest)} to construct. */
		private CancelRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }
		private CancelRequest(boolean noInit) {}
		private static final CancelRequest DEFAULT_INSTANCE = new CancelRequest(true);
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		public static CancelRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
		private CancelRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0: {
							done = true;
							break;
						}
						default: {
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}
		public static Parser<CancelRequest> PARSER = new com.google.protobuf.AbstractParser<CancelRequest>() {
			public CancelRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return new CancelRequest(input, extensionRegistry); }
		};
		private void initFields() {}
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			getSerializedSize();
		}
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			memoizedSerializedSize = size;
			return size;
		}
		@Override
		protected Object writeReplace() throws ObjectStreamException { return super.writeReplace(); }
		public static CancelRequest parseFrom(InputStream input) throws IOException { return PARSER.parseFrom(input); }
		public static Builder newBuilder() { return Builder.create(); }
		public static Builder newBuilder(CancelRequest prototype) { return newBuilder().mergeFrom(prototype); }
		public Builder toBuilder() { return newBuilder(this); }
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CancelRequest, Builder> implements CancelRequestOrBuilder {
			public CancelRequest build() { CancelRequest result = buildPartial(); if (!result.isInitialized()) { throw newUninitializedMessageException(result); } return result; }
			public CancelRequest getDefaultInstanceForType() { return CancelRequest.getDefaultInstance(); }
			@Override
			public Builder clone() { return copy(); }
			private Builder() { maybeForceBuilderInitialization(); }
			private void maybeForceBuilderInitialization() {}
			private static Builder create() { return new Builder(); }
			public Builder clear() {
				super.clear();
				return this;
			}
			public Builder copy() { return create().mergeFrom(buildPartial()); }
			public CancelRequest buildPartial() {
				return new CancelRequest(this);
			}
			/**
			 * With no fields, this merge never changes the builder.
			 */
			public Builder mergeFrom(CancelRequest other) {
				if (other == CancelRequest.getDefaultInstance()) return this;
				return this;
			}
			@Override
			public final boolean isInitialized() {
				return true;
			}
			/**
			 * A message recovered from a failed parse is merged before the exception propagates.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				CancelRequest parsedMessage = null;
				try {
					parsedMessage = CancelRequest.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (CancelRequest) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
		}
		static { DEFAULT_INSTANCE.initFields(); }
	}

    /**
     * Wire values start at 1; valueOf(int) and getNumber() convert between an Action and its
     * number.
     */
    public enum Action implements com.google.protobuf.Internal.EnumLite {
        START(0, 1),
        STOP(1, 2);

        public static final int START_VALUE = 1;
        public static final int STOP_VALUE = 2;
        private static com.google.protobuf.Internal.EnumLiteMap<Action> internalValueMap;
        private final int value;

        static {
            internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<Action>() { public Action findValueByNumber(int number) { return Action.valueOf(number); } };
        }

        public final int getNumber() {
            return value;
        }

        /**
         * Unknown numbers, including 0 and anything above 2, return null, so callers must check
         * the result before use.
         */
        public static Action valueOf(int value) {
            Action retval = null;
            switch (value) {
                case 1:
                    retval = START;
                    break;
                case 2:
                    retval = STOP;
                    break;
            }
            return retval;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Action> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Only the wire value is kept; the index argument is ignored, so START stays 1 and STOP
         * stays 2 regardless of declaration order.
         */
        private Action(int index, int value) {
            this.value = value;
        }
    }

    /**
     * A message with no fields. Parsing skips every non-zero tag, and serialising writes nothing.
     */
    public static final class Empty extends com.google.protobuf.GeneratedMessageLite implements AlertOrBuilder {
        public Empty getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Parser<Empty> parser = new com.google.protobuf.AbstractParser<Empty>() {

            public Empty parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Empty(input, extensionRegistry);
            }
        };
        private static final Empty defaultInstance;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Empty, Builder> implements AlertOrBuilder {
            public Empty build() { Empty result = buildPartial(); if (!result.isInitialized()) { throw newUninitializedMessageException(result); } return result; }
            public Empty getDefaultInstanceForType() { return Empty.getDefaultInstance(); }

            @Override
            public Builder clone() {
                return copy();
            }

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            /**
             * A fresh builder is filled from a partial snapshot, so the copy gets only the fields
             * whose presence bits are set here.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            public Empty buildPartial() {
                return new Empty(this);
            }

            /**
             * The default-instance check has an empty body, so merging any Empty leaves this
             * builder unchanged.
             */
            public Builder mergeFrom(Empty other) {
                if (other != Empty.getDefaultInstance()) {
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-merge rule as the other builders. Since Empty has no fields, the merge
             * changes nothing.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                Empty parsed;
                Empty unfinished = null;
                try {
                    try {
                        parsed = Empty.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e2) {
                        unfinished = (Empty) e2.getUnfinishedMessage();
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }
        }

        static {
            // The shared default instance is compared by reference in each mergeFrom(other), so it
            // must stay a single object per message type.
            defaultInstance = new Empty(true);
            defaultInstance.initFields();
        }

        private Empty(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private Empty(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static Empty getDefaultInstance() {
            return defaultInstance;
        }

        private Empty(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Empty has no fields, so every non-zero tag takes this path.
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        private void initFields() {
        }

        /**
         * Same memo scheme as the other messages: the first call stores 1 and every call returns
         * true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                return isInitialized == (byte) 1;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
        }

        /**
         * Empty has no fields, so the cached size is always 0.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            this.memoizedSerializedSize = 0;
            return 0;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Empty parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Empty prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    public interface AlertOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Three optional fields, each with its own bit in bitField0_: startTime is bit 1, endTime is
     * bit 2 and count is bit 4.
     */
    public static final class Network extends com.google.protobuf.GeneratedMessageLite implements ConfigOrBuilder {
        public Network getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Parser<Network> parser = new com.google.protobuf.AbstractParser<Network>() {

            public Network parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Network(input, extensionRegistry);
            }
        };
        private static final Network defaultInstance;
        private int bitField0_;
        private int count_;
        private long endTime_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private long startTime_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Network, Builder> implements ConfigOrBuilder {
            public Network build() { Network result = buildPartial(); if (!result.isInitialized()) { throw newUninitializedMessageException(result); } return result; }
            public Network getDefaultInstanceForType() { return Network.getDefaultInstance(); }
            private int bitField0_;
            private int count_;
            private long endTime_;
            private long startTime_;

            @Override
            public Builder clone() {
                return copy();
            }

            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.startTime_ = 0;
                // Each mask clears one presence bit and leaves the rest: -2 is ~1 (startTime), -3
                // is ~2 (endTime), -5 is ~4 (count). The value reset and the bit clear must stay
                // paired, or has*() would report a field that was cleared.
                this.bitField0_ &= -2;
                this.endTime_ = 0;
                this.bitField0_ &= -3;
                this.count_ = 0;
                this.bitField0_ &= -5;
                return this;
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Values are copied whether or not they were set; unset ones hold 0 from clear() or
             * the field defaults. Only the presence bits decide what the result reports and
             * serialises. For example, builder bits 0b101 give a result with startTime and count
             * present and endTime absent.
             */
            public Network buildPartial() {
                Network result = new Network(this);
                int bitField0_ = this.bitField0_;
                int from_bitField0_ = bitField0_;
                if ((bitField0_ & 1) == 1) {
                    bitField0_ = 1;
                } else {
                    bitField0_ = 0;
                }
                result.startTime_ = this.startTime_;
                if ((from_bitField0_ & 2) == 2) {
                    bitField0_ |= 2;
                }
                result.endTime_ = this.endTime_;
                if ((from_bitField0_ & 4) == 4) {
                    bitField0_ |= 4;
                }
                result.count_ = this.count_;
                result.bitField0_ = bitField0_;
                return result;
            }

            /**
             * Only fields present in other are copied, and each one overwrites this builder's
             * value. Passing the default instance is a no-op, detected by reference comparison.
             */
            public Builder mergeFrom(Network other) {
                if (other != Network.getDefaultInstance()) {
                    if (other.hasStartTime()) {
                        setStartTime(other.getStartTime());
                    }
                    if (other.hasEndTime()) {
                        setEndTime(other.getEndTime());
                    }
                    if (other.hasCount()) {
                        setCount(other.getCount());
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure, the message taken from the exception (if any) is merged before
             * the exception is rethrown. Fields read before the error therefore stay in this
             * builder. On success, the parsed message is merged over the builder's current values.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                Network network;
                Network network2 = null;
                try {
                    try {
                        network = Network.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e2) {
                        network2 = (Network) e2.getUnfinishedMessage();
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (network2 != null) {
                        mergeFrom(network2);
                    }
                    throw th;
                }
                if (network != null) {
                    mergeFrom(network);
                }
                return this;
            }

            public Builder setStartTime(long value) {
                this.bitField0_ |= 1;
                this.startTime_ = value;
                return this;
            }

            public Builder setEndTime(long value) {
                this.bitField0_ |= 2;
                this.endTime_ = value;
                return this;
            }

            public Builder setCount(int value) {
                this.bitField0_ |= 4;
                this.count_ = value;
                return this;
            }
        }

        static {
            // Built with the no-init constructor, then initFields() sets the zero defaults that
            // has*() reports as absent.
            defaultInstance = new Network(true);
            defaultInstance.initFields();
        }

        private Network(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private Network(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static Network getDefaultInstance() {
            return defaultInstance;
        }

        private Network(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 ends the loop, so input that runs out cleanly yields a
                            // message with only the fields seen so far.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0 under the protobuf wire format: field 1 as a
                            // varint, which is startTime. The values must match the field numbers
                            // written in writeTo(output).
                            case 8:
                                this.bitField0_ |= 1;
                                this.startTime_ = input.readInt64();
                                break;
                            // Tag 16 is (2 << 3) | 0: field 2 as a varint, read into endTime.
                            case 16:
                                this.bitField0_ |= 2;
                                this.endTime_ = input.readInt64();
                                break;
                            // Tag 24 is (3 << 3) | 0: field 3 as a varint, read into count.
                            case 24:
                                this.bitField0_ |= 4;
                                this.count_ = input.readInt32();
                                break;
                            // Any unrecognised tag goes to this call. Parsing continues while it
                            // returns true; a false return stops the loop as if the input had
                            // ended.
                            default:
                                if (parseUnknownField(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public boolean hasStartTime() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getStartTime() {
            return this.startTime_;
        }

        public boolean hasEndTime() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getEndTime() {
            return this.endTime_;
        }

        public boolean hasCount() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getCount() {
            return this.count_;
        }

        private void initFields() {
            this.startTime_ = 0;
            this.endTime_ = 0;
            this.count_ = 0;
        }

        /**
         * -1 means not yet computed and 1 means true. No check here can fail, so the first call
         * always stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                return isInitialized == (byte) 1;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        /**
         * Calling getSerializedSize() first makes sure the size is cached before any field is written. Fields go
         * out in field-number order and only when their presence bit is set, so an unset field is
         * omitted rather than written as 0.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.startTime_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.endTime_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.count_);
            }
        }

        /**
         * The size is computed once and cached. Fields must not change after the first call, or
         * the cached value goes stale. Example: startTime 5 and count 3 with endTime unset take 1
         * tag byte + 1 value byte each, giving 4 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i;
            int size2;
            if ((this.bitField0_ & 1) == 1) {
                i = 0 + com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.startTime_);
            } else {
                i = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                i += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.endTime_);
            }
            size = i;
            if ((this.bitField0_ & 4) == 4) {
                size2 = size + com.google.protobuf.CodedOutputStream.computeInt32Size(3, this.count_);
            } else {
                size2 = size;
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Network parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Network prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * One optional bytes field, payload, whose presence is bit 1 of bitField0_.
     */
    public static final class AccessPoint extends com.google.protobuf.GeneratedMessageLite implements StatusOrBuilder {
        public AccessPoint getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Parser<AccessPoint> parser = new com.google.protobuf.AbstractParser<AccessPoint>() {

            public AccessPoint parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new AccessPoint(input, extensionRegistry);
            }
        };
        private static final AccessPoint defaultInstance;
        private int bitField0_;
        private com.google.protobuf.ByteString payload_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AccessPoint, Builder> implements StatusOrBuilder {
            public AccessPoint getDefaultInstanceForType() { return AccessPoint.getDefaultInstance(); }
            private int bitField0_;
            private com.google.protobuf.ByteString payload_;

            @Override
            public Builder clone() {
                return copy();
            }

            /**
             * The payload starts at the same value as the message default, so a new builder and a
             * cleared one agree.
             */
            private Builder() {
                this.payload_ = com.google.protobuf.ByteString.EMPTY;
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.payload_ = com.google.protobuf.ByteString.EMPTY;
                this.bitField0_ &= -2;
                return this;
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * isInitialized() on AccessPoint always returns true, so the throwing branch is never reached and
             * build() always returns the partial result.
             */
            public AccessPoint build() {
                AccessPoint result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
            }

            /**
             * Only bit 0 is carried over; the payload reference is shared with the builder, not
             * copied.
             */
            public AccessPoint buildPartial() {
                AccessPoint result = new AccessPoint(this);
                int bitField0_ = this.bitField0_;
                if ((bitField0_ & 1) == 1) {
                    bitField0_ = 1;
                } else {
                    bitField0_ = 0;
                }
                result.payload_ = this.payload_;
                result.bitField0_ = bitField0_;
                return result;
            }

            public Builder mergeFrom(AccessPoint other) {
                // The payload is copied only when other has it set, so an absent payload never
                // overwrites one already in this builder.
                if (other != AccessPoint.getDefaultInstance() && other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                AccessPoint accessPoint;
                AccessPoint accessPoint2 = null;
                try {
                    try {
                        accessPoint = AccessPoint.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e2) {
                        accessPoint2 = (AccessPoint) e2.getUnfinishedMessage();
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (accessPoint2 != null) {
                        mergeFrom(accessPoint2);
                    }
                    throw th;
                }
                if (accessPoint != null) {
                    mergeFrom(accessPoint);
                }
                return this;
            }

            /**
             * Null is rejected before the presence bit is set, so a failed call leaves both the
             * bit and the old payload untouched.
             */
            public Builder setPayload(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.payload_ = value;
                return this;
            }
        }

        static {
            // The default payload is c.a, set here through initFields(), and it has its presence
            // bit clear.
            defaultInstance = new AccessPoint(true);
            defaultInstance.initFields();
        }

        private AccessPoint(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private AccessPoint(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static AccessPoint getDefaultInstance() {
            return defaultInstance;
        }

        private AccessPoint(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type,
                            // read into payload. A field 1 arriving as a varint (tag 8) falls to
                            // the default branch instead.
                            case 10:
                                this.bitField0_ |= 1;
                                this.payload_ = input.readBytes();
                                break;
                            default:
                                if (parseUnknownField(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public boolean hasPayload() {
            return (this.bitField0_ & 1) == 1;
        }

        public com.google.protobuf.ByteString getPayload() {
            return this.payload_;
        }

        private void initFields() {
            this.payload_ = com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                return isInitialized == (byte) 1;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.payload_);
            }
        }

        /**
         * Same caching rule as Network: 0 when the payload is absent, otherwise the size of field
         * 1 with its length prefix.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.payload_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AccessPoint parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(AccessPoint prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    public interface EventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ResultOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ReportOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface DetailOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface QueryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ReplyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface PayloadOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ContentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ElementOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface BlockOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface UnitOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

	public interface ConfigOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface AnnotationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface NetworkInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface ScanResultOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface DeviceInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface LocationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface RatingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface SpeedTestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface ConnectionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface HotspotOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface FeedbackOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface ClientInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface HeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	public interface StatisticsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

    public interface PropertyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface AttributeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ParamOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface SectionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface Empty2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface AccessPointOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface Location2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * The first constructor argument is the position and the second is the number returned by
     * getNumber and accepted by valueOf. For example, VERBOSE is at position 0 but has number 1.
     */
    public enum LogLevel implements com.google.protobuf.Internal.EnumLite {
        VERBOSE(0, 1),
        DEBUG(1, 2),
        INFO(2, 3),
        WARNING(3, 4),
        ERROR(4, 5),
        ASSERT(5, 6),
        ;

        public static final int VERBOSE_VALUE = 1;
        public static final int DEBUG_VALUE = 2;
        public static final int INFO_VALUE = 3;
        public static final int WARNING_VALUE = 4;
        public static final int ERROR_VALUE = 5;
        public static final int ASSERT_VALUE = 6;

        public final int getNumber() { return value; }

        /**
         * Returns null for any number outside 1 to 6, including 0, so callers must handle null.
         * This overloads the built-in valueOf(String), which looks up by constant name instead.
         */
        public static LogLevel valueOf(int value) {
            switch (value) {
                case VERBOSE_VALUE: return VERBOSE;
                case DEBUG_VALUE: return DEBUG;
                case INFO_VALUE: return INFO;
                case WARNING_VALUE: return WARNING;
                case ERROR_VALUE: return ERROR;
                case ASSERT_VALUE: return ASSERT;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LogLevel>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<LogLevel>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<LogLevel>() { public LogLevel findValueByNumber(int number) { return LogLevel.valueOf(number); } };

        private final int value;

        // The index argument is the constant's position and is not kept.
        LogLevel(int index, int value) {
            this.value = value;
        }
    }

    // The Shepherd config sections that ShepherdManager and ConfigValues read (none of the earlier
    // pieces of this file held them). Fields are numbered in the order listed.

    public interface ShepherdConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ShepherdConfig extends com.google.protobuf.GeneratedMessageLite implements ShepherdConfigOrBuilder {
        private ShepherdConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ShepherdConfig(boolean noInit) {
        }

        private static final ShepherdConfig defaultInstance;

        public static ShepherdConfig getDefaultInstance() {
            return defaultInstance;
        }

        public ShepherdConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ShepherdConfig(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            CommonConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = commonConfig_.toBuilder();
                            }
                            commonConfig_ = input.readMessage(CommonConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(commonConfig_);
                                commonConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            NetworkConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = networkConfig_.toBuilder();
                            }
                            networkConfig_ = input.readMessage(NetworkConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(networkConfig_);
                                networkConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            GeneralConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = generalConfig_.toBuilder();
                            }
                            generalConfig_ = input.readMessage(GeneralConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(generalConfig_);
                                generalConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            ExtraConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = extraConfig_.toBuilder();
                            }
                            extraConfig_ = input.readMessage(ExtraConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extraConfig_);
                                extraConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            ConfigValueList.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = values_.toBuilder();
                            }
                            values_ = input.readMessage(ConfigValueList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(values_);
                                values_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<ShepherdConfig> PARSER =
                new com.google.protobuf.AbstractParser<ShepherdConfig>() {
                    public ShepherdConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ShepherdConfig(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ShepherdConfig> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional commonConfig = 1;
        private CommonConfig commonConfig_;
        public boolean hasCommonConfig() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public CommonConfig getCommonConfig() {
            return commonConfig_;
        }

        // optional networkConfig = 2;
        private NetworkConfig networkConfig_;
        public boolean hasNetworkConfig() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public NetworkConfig getNetworkConfig() {
            return networkConfig_;
        }

        // optional generalConfig = 3;
        private GeneralConfig generalConfig_;
        public boolean hasGeneralConfig() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public GeneralConfig getGeneralConfig() {
            return generalConfig_;
        }

        // optional extraConfig = 4;
        private ExtraConfig extraConfig_;
        public boolean hasExtraConfig() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public ExtraConfig getExtraConfig() {
            return extraConfig_;
        }

        // optional values = 5;
        private ConfigValueList values_;
        public boolean hasValues() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public ConfigValueList getValues() {
            return values_;
        }

        private void initFields() {
            commonConfig_ = CommonConfig.getDefaultInstance();
            networkConfig_ = NetworkConfig.getDefaultInstance();
            generalConfig_ = GeneralConfig.getDefaultInstance();
            extraConfig_ = ExtraConfig.getDefaultInstance();
            values_ = ConfigValueList.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, commonConfig_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, networkConfig_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, generalConfig_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, extraConfig_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, values_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, commonConfig_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, networkConfig_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, generalConfig_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, extraConfig_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, values_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ShepherdConfig parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ShepherdConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ShepherdConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ShepherdConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ShepherdConfig, Builder>
                implements ShepherdConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                commonConfig_ = CommonConfig.getDefaultInstance();
                networkConfig_ = NetworkConfig.getDefaultInstance();
                generalConfig_ = GeneralConfig.getDefaultInstance();
                extraConfig_ = ExtraConfig.getDefaultInstance();
                values_ = ConfigValueList.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ShepherdConfig getDefaultInstanceForType() {
                return ShepherdConfig.getDefaultInstance();
            }

            public ShepherdConfig build() {
                ShepherdConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ShepherdConfig buildPartial() {
                ShepherdConfig result = new ShepherdConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.commonConfig_ = commonConfig_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.networkConfig_ = networkConfig_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.generalConfig_ = generalConfig_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.extraConfig_ = extraConfig_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.values_ = values_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ShepherdConfig other) {
                if (other == ShepherdConfig.getDefaultInstance()) return this;
                if (other.hasCommonConfig()) {
                    mergeCommonConfig(other.getCommonConfig());
                }
                if (other.hasNetworkConfig()) {
                    mergeNetworkConfig(other.getNetworkConfig());
                }
                if (other.hasGeneralConfig()) {
                    mergeGeneralConfig(other.getGeneralConfig());
                }
                if (other.hasExtraConfig()) {
                    mergeExtraConfig(other.getExtraConfig());
                }
                if (other.hasValues()) {
                    mergeValues(other.getValues());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ShepherdConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ShepherdConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private CommonConfig commonConfig_ = CommonConfig.getDefaultInstance();
            public boolean hasCommonConfig() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public CommonConfig getCommonConfig() {
                return commonConfig_;
            }
            public Builder setCommonConfig(CommonConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                commonConfig_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setCommonConfig(CommonConfig.Builder builderForValue) {
                commonConfig_ = (CommonConfig) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeCommonConfig(CommonConfig value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && commonConfig_ != CommonConfig.getDefaultInstance()) {
                    commonConfig_ = CommonConfig.newBuilder(commonConfig_).mergeFrom(value).buildPartial();
                } else {
                    commonConfig_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearCommonConfig() {
                bitField0_ = (bitField0_ & ~0x00000001);
                commonConfig_ = CommonConfig.getDefaultInstance();
                return this;
            }

            private NetworkConfig networkConfig_ = NetworkConfig.getDefaultInstance();
            public boolean hasNetworkConfig() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public NetworkConfig getNetworkConfig() {
                return networkConfig_;
            }
            public Builder setNetworkConfig(NetworkConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                networkConfig_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder setNetworkConfig(NetworkConfig.Builder builderForValue) {
                networkConfig_ = (NetworkConfig) builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder mergeNetworkConfig(NetworkConfig value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) && networkConfig_ != NetworkConfig.getDefaultInstance()) {
                    networkConfig_ = NetworkConfig.newBuilder(networkConfig_).mergeFrom(value).buildPartial();
                } else {
                    networkConfig_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearNetworkConfig() {
                bitField0_ = (bitField0_ & ~0x00000002);
                networkConfig_ = NetworkConfig.getDefaultInstance();
                return this;
            }

            private GeneralConfig generalConfig_ = GeneralConfig.getDefaultInstance();
            public boolean hasGeneralConfig() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public GeneralConfig getGeneralConfig() {
                return generalConfig_;
            }
            public Builder setGeneralConfig(GeneralConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                generalConfig_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder setGeneralConfig(GeneralConfig.Builder builderForValue) {
                generalConfig_ = (GeneralConfig) builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder mergeGeneralConfig(GeneralConfig value) {
                if (((bitField0_ & 0x00000004) == 0x00000004) && generalConfig_ != GeneralConfig.getDefaultInstance()) {
                    generalConfig_ = GeneralConfig.newBuilder(generalConfig_).mergeFrom(value).buildPartial();
                } else {
                    generalConfig_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearGeneralConfig() {
                bitField0_ = (bitField0_ & ~0x00000004);
                generalConfig_ = GeneralConfig.getDefaultInstance();
                return this;
            }

            private ExtraConfig extraConfig_ = ExtraConfig.getDefaultInstance();
            public boolean hasExtraConfig() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public ExtraConfig getExtraConfig() {
                return extraConfig_;
            }
            public Builder setExtraConfig(ExtraConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                extraConfig_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder setExtraConfig(ExtraConfig.Builder builderForValue) {
                extraConfig_ = (ExtraConfig) builderForValue.build();
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder mergeExtraConfig(ExtraConfig value) {
                if (((bitField0_ & 0x00000008) == 0x00000008) && extraConfig_ != ExtraConfig.getDefaultInstance()) {
                    extraConfig_ = ExtraConfig.newBuilder(extraConfig_).mergeFrom(value).buildPartial();
                } else {
                    extraConfig_ = value;
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearExtraConfig() {
                bitField0_ = (bitField0_ & ~0x00000008);
                extraConfig_ = ExtraConfig.getDefaultInstance();
                return this;
            }

            private ConfigValueList values_ = ConfigValueList.getDefaultInstance();
            public boolean hasValues() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public ConfigValueList getValues() {
                return values_;
            }
            public Builder setValues(ConfigValueList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                values_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder setValues(ConfigValueList.Builder builderForValue) {
                values_ = (ConfigValueList) builderForValue.build();
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder mergeValues(ConfigValueList value) {
                if (((bitField0_ & 0x00000010) == 0x00000010) && values_ != ConfigValueList.getDefaultInstance()) {
                    values_ = ConfigValueList.newBuilder(values_).mergeFrom(value).buildPartial();
                } else {
                    values_ = value;
                }
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearValues() {
                bitField0_ = (bitField0_ & ~0x00000010);
                values_ = ConfigValueList.getDefaultInstance();
                return this;
            }

        }

        static {
            defaultInstance = new ShepherdConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface CommonConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class CommonConfig extends com.google.protobuf.GeneratedMessageLite implements CommonConfigOrBuilder {
        private CommonConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private CommonConfig(boolean noInit) {
        }

        private static final CommonConfig defaultInstance;

        public static CommonConfig getDefaultInstance() {
            return defaultInstance;
        }

        public CommonConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private CommonConfig(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            Profile.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = profile_.toBuilder();
                            }
                            profile_ = input.readMessage(Profile.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(profile_);
                                profile_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            CommonOptions.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = options_.toBuilder();
                            }
                            options_ = input.readMessage(CommonOptions.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(options_);
                                options_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                entry_ = new java.util.ArrayList<CommonEntry>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            entry_.add(input.readMessage(CommonEntry.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                                payload_ = new java.util.ArrayList<com.google.protobuf.ByteString>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            payload_.add(input.readBytes());
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            primaryFlag_ = input.readBool();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            secondaryFlag_ = input.readBool();
                            break;
                        }
                        case 58: {
                            if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                testRule_ = new java.util.ArrayList<Rule>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            testRule_.add(input.readMessage(Rule.PARSER, extensionRegistry));
                            break;
                        }
                        case 66: {
                            if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                                experimentRule_ = new java.util.ArrayList<Rule>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            experimentRule_.add(input.readMessage(Rule.PARSER, extensionRegistry));
                            break;
                        }
                        case 72: {
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                                id_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            id_.add(input.readInt32());
                            break;
                        }
                        case 74: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100 && input.getBytesUntilLimit() > 0) {
                                id_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                id_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 82: {
                            BurgerConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                subBuilder = burgerConfig_.toBuilder();
                            }
                            burgerConfig_ = input.readMessage(BurgerConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(burgerConfig_);
                                burgerConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        case 90: {
                            PushNotificationConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                                subBuilder = pushNotificationConfig_.toBuilder();
                            }
                            pushNotificationConfig_ = input.readMessage(PushNotificationConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pushNotificationConfig_);
                                pushNotificationConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000400;
                            break;
                        }
                        case 98: {
                            SecondaryConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                                subBuilder = secondaryConfig_.toBuilder();
                            }
                            secondaryConfig_ = input.readMessage(SecondaryConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(secondaryConfig_);
                                secondaryConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000800;
                            break;
                        }
                        case 106: {
                            TertiaryConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                                subBuilder = tertiaryConfig_.toBuilder();
                            }
                            tertiaryConfig_ = input.readMessage(TertiaryConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(tertiaryConfig_);
                                tertiaryConfig_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00001000;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    entry_ = java.util.Collections.unmodifiableList(entry_);
                }
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    payload_ = java.util.Collections.unmodifiableList(payload_);
                }
                if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                    testRule_ = java.util.Collections.unmodifiableList(testRule_);
                }
                if ((mutable_bitField0_ & 0x00000080) == 0x00000080) {
                    experimentRule_ = java.util.Collections.unmodifiableList(experimentRule_);
                }
                if ((mutable_bitField0_ & 0x00000100) == 0x00000100) {
                    id_ = java.util.Collections.unmodifiableList(id_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<CommonConfig> PARSER =
                new com.google.protobuf.AbstractParser<CommonConfig>() {
                    public CommonConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new CommonConfig(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<CommonConfig> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional profile = 1;
        private Profile profile_;
        public boolean hasProfile() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public Profile getProfile() {
            return profile_;
        }

        // optional options = 2;
        private CommonOptions options_;
        public boolean hasOptions() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public CommonOptions getOptions() {
            return options_;
        }

        // repeated entry = 3;
        private java.util.List<CommonEntry> entry_;
        public java.util.List<CommonEntry> getEntryList() {
            return entry_;
        }
        public int getEntryCount() {
            return entry_.size();
        }
        public CommonEntry getEntry(int index) {
            return entry_.get(index);
        }

        // repeated payload = 4;
        private java.util.List<com.google.protobuf.ByteString> payload_;
        public java.util.List<com.google.protobuf.ByteString> getPayloadList() {
            return payload_;
        }
        public int getPayloadCount() {
            return payload_.size();
        }
        public com.google.protobuf.ByteString getPayload(int index) {
            return payload_.get(index);
        }

        // optional primaryFlag = 5;
        private boolean primaryFlag_;
        public boolean hasPrimaryFlag() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public boolean getPrimaryFlag() {
            return primaryFlag_;
        }

        // optional secondaryFlag = 6;
        private boolean secondaryFlag_;
        public boolean hasSecondaryFlag() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public boolean getSecondaryFlag() {
            return secondaryFlag_;
        }

        // repeated testRule = 7;
        private java.util.List<Rule> testRule_;
        public java.util.List<Rule> getTestRuleList() {
            return testRule_;
        }
        public int getTestRuleCount() {
            return testRule_.size();
        }
        public Rule getTestRule(int index) {
            return testRule_.get(index);
        }

        // repeated experimentRule = 8;
        private java.util.List<Rule> experimentRule_;
        public java.util.List<Rule> getExperimentRuleList() {
            return experimentRule_;
        }
        public int getExperimentRuleCount() {
            return experimentRule_.size();
        }
        public Rule getExperimentRule(int index) {
            return experimentRule_.get(index);
        }

        // repeated id = 9;
        private java.util.List<Integer> id_;
        public java.util.List<Integer> getIdList() {
            return id_;
        }
        public int getIdCount() {
            return id_.size();
        }
        public int getId(int index) {
            return id_.get(index);
        }

        // optional burgerConfig = 10;
        private BurgerConfig burgerConfig_;
        public boolean hasBurgerConfig() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public BurgerConfig getBurgerConfig() {
            return burgerConfig_;
        }

        // optional pushNotificationConfig = 11;
        private PushNotificationConfig pushNotificationConfig_;
        public boolean hasPushNotificationConfig() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public PushNotificationConfig getPushNotificationConfig() {
            return pushNotificationConfig_;
        }

        // optional secondaryConfig = 12;
        private SecondaryConfig secondaryConfig_;
        public boolean hasSecondaryConfig() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        public SecondaryConfig getSecondaryConfig() {
            return secondaryConfig_;
        }

        // optional tertiaryConfig = 13;
        private TertiaryConfig tertiaryConfig_;
        public boolean hasTertiaryConfig() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public TertiaryConfig getTertiaryConfig() {
            return tertiaryConfig_;
        }

        private void initFields() {
            profile_ = Profile.getDefaultInstance();
            options_ = CommonOptions.getDefaultInstance();
            entry_ = java.util.Collections.emptyList();
            payload_ = java.util.Collections.emptyList();
            primaryFlag_ = false;
            secondaryFlag_ = false;
            testRule_ = java.util.Collections.emptyList();
            experimentRule_ = java.util.Collections.emptyList();
            id_ = java.util.Collections.emptyList();
            burgerConfig_ = BurgerConfig.getDefaultInstance();
            pushNotificationConfig_ = PushNotificationConfig.getDefaultInstance();
            secondaryConfig_ = SecondaryConfig.getDefaultInstance();
            tertiaryConfig_ = TertiaryConfig.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, profile_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, options_);
            }
            for (int i = 0; i < entry_.size(); i++) {
                output.writeMessage(3, entry_.get(i));
            }
            for (int i = 0; i < payload_.size(); i++) {
                output.writeBytes(4, payload_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(5, primaryFlag_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBool(6, secondaryFlag_);
            }
            for (int i = 0; i < testRule_.size(); i++) {
                output.writeMessage(7, testRule_.get(i));
            }
            for (int i = 0; i < experimentRule_.size(); i++) {
                output.writeMessage(8, experimentRule_.get(i));
            }
            for (int i = 0; i < id_.size(); i++) {
                output.writeInt32(9, id_.get(i));
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeMessage(10, burgerConfig_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeMessage(11, pushNotificationConfig_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeMessage(12, secondaryConfig_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeMessage(13, tertiaryConfig_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, profile_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, options_);
            }
            for (int i = 0; i < entry_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, entry_.get(i));
            }
            for (int i = 0; i < payload_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, payload_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(5, primaryFlag_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(6, secondaryFlag_);
            }
            for (int i = 0; i < testRule_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, testRule_.get(i));
            }
            for (int i = 0; i < experimentRule_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, experimentRule_.get(i));
            }
            for (int i = 0; i < id_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(9, id_.get(i));
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, burgerConfig_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, pushNotificationConfig_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, secondaryConfig_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, tertiaryConfig_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static CommonConfig parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommonConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommonConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(CommonConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CommonConfig, Builder>
                implements CommonConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                profile_ = Profile.getDefaultInstance();
                options_ = CommonOptions.getDefaultInstance();
                entry_ = java.util.Collections.emptyList();
                payload_ = java.util.Collections.emptyList();
                primaryFlag_ = false;
                secondaryFlag_ = false;
                testRule_ = java.util.Collections.emptyList();
                experimentRule_ = java.util.Collections.emptyList();
                id_ = java.util.Collections.emptyList();
                burgerConfig_ = BurgerConfig.getDefaultInstance();
                pushNotificationConfig_ = PushNotificationConfig.getDefaultInstance();
                secondaryConfig_ = SecondaryConfig.getDefaultInstance();
                tertiaryConfig_ = TertiaryConfig.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public CommonConfig getDefaultInstanceForType() {
                return CommonConfig.getDefaultInstance();
            }

            public CommonConfig build() {
                CommonConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CommonConfig buildPartial() {
                CommonConfig result = new CommonConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.profile_ = profile_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.options_ = options_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    entry_ = java.util.Collections.unmodifiableList(entry_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.entry_ = entry_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    payload_ = java.util.Collections.unmodifiableList(payload_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.payload_ = payload_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.primaryFlag_ = primaryFlag_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.secondaryFlag_ = secondaryFlag_;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    testRule_ = java.util.Collections.unmodifiableList(testRule_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.testRule_ = testRule_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    experimentRule_ = java.util.Collections.unmodifiableList(experimentRule_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.experimentRule_ = experimentRule_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    id_ = java.util.Collections.unmodifiableList(id_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.burgerConfig_ = burgerConfig_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.pushNotificationConfig_ = pushNotificationConfig_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.secondaryConfig_ = secondaryConfig_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.tertiaryConfig_ = tertiaryConfig_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(CommonConfig other) {
                if (other == CommonConfig.getDefaultInstance()) return this;
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                if (other.hasOptions()) {
                    mergeOptions(other.getOptions());
                }
                if (!other.entry_.isEmpty()) {
                    if (entry_.isEmpty()) {
                        entry_ = other.entry_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureEntryIsMutable();
                        entry_.addAll(other.entry_);
                    }
                }
                if (!other.payload_.isEmpty()) {
                    if (payload_.isEmpty()) {
                        payload_ = other.payload_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensurePayloadIsMutable();
                        payload_.addAll(other.payload_);
                    }
                }
                if (other.hasPrimaryFlag()) {
                    setPrimaryFlag(other.getPrimaryFlag());
                }
                if (other.hasSecondaryFlag()) {
                    setSecondaryFlag(other.getSecondaryFlag());
                }
                if (!other.testRule_.isEmpty()) {
                    if (testRule_.isEmpty()) {
                        testRule_ = other.testRule_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureTestRuleIsMutable();
                        testRule_.addAll(other.testRule_);
                    }
                }
                if (!other.experimentRule_.isEmpty()) {
                    if (experimentRule_.isEmpty()) {
                        experimentRule_ = other.experimentRule_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureExperimentRuleIsMutable();
                        experimentRule_.addAll(other.experimentRule_);
                    }
                }
                if (!other.id_.isEmpty()) {
                    if (id_.isEmpty()) {
                        id_ = other.id_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureIdIsMutable();
                        id_.addAll(other.id_);
                    }
                }
                if (other.hasBurgerConfig()) {
                    mergeBurgerConfig(other.getBurgerConfig());
                }
                if (other.hasPushNotificationConfig()) {
                    mergePushNotificationConfig(other.getPushNotificationConfig());
                }
                if (other.hasSecondaryConfig()) {
                    mergeSecondaryConfig(other.getSecondaryConfig());
                }
                if (other.hasTertiaryConfig()) {
                    mergeTertiaryConfig(other.getTertiaryConfig());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CommonConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (CommonConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Profile profile_ = Profile.getDefaultInstance();
            public boolean hasProfile() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public Profile getProfile() {
                return profile_;
            }
            public Builder setProfile(Profile value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                profile_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setProfile(Profile.Builder builderForValue) {
                profile_ = (Profile) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeProfile(Profile value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && profile_ != Profile.getDefaultInstance()) {
                    profile_ = Profile.newBuilder(profile_).mergeFrom(value).buildPartial();
                } else {
                    profile_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearProfile() {
                bitField0_ = (bitField0_ & ~0x00000001);
                profile_ = Profile.getDefaultInstance();
                return this;
            }

            private CommonOptions options_ = CommonOptions.getDefaultInstance();
            public boolean hasOptions() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public CommonOptions getOptions() {
                return options_;
            }
            public Builder setOptions(CommonOptions value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                options_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder setOptions(CommonOptions.Builder builderForValue) {
                options_ = (CommonOptions) builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder mergeOptions(CommonOptions value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) && options_ != CommonOptions.getDefaultInstance()) {
                    options_ = CommonOptions.newBuilder(options_).mergeFrom(value).buildPartial();
                } else {
                    options_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearOptions() {
                bitField0_ = (bitField0_ & ~0x00000002);
                options_ = CommonOptions.getDefaultInstance();
                return this;
            }

            private java.util.List<CommonEntry> entry_ = java.util.Collections.emptyList();
            private void ensureEntryIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    entry_ = new java.util.ArrayList<CommonEntry>(entry_);
                    bitField0_ |= 0x00000004;
                }
            }
            public java.util.List<CommonEntry> getEntryList() {
                return java.util.Collections.unmodifiableList(entry_);
            }
            public int getEntryCount() {
                return entry_.size();
            }
            public Builder addEntry(CommonEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntryIsMutable();
                entry_.add(value);
                return this;
            }
            public Builder addEntry(CommonEntry.Builder builderForValue) {
                ensureEntryIsMutable();
                entry_.add((CommonEntry) builderForValue.build());
                return this;
            }
            public Builder addAllEntry(Iterable<? extends CommonEntry> values) {
                ensureEntryIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, entry_);
                return this;
            }
            public Builder clearEntry() {
                entry_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            private java.util.List<com.google.protobuf.ByteString> payload_ = java.util.Collections.emptyList();
            private void ensurePayloadIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    payload_ = new java.util.ArrayList<com.google.protobuf.ByteString>(payload_);
                    bitField0_ |= 0x00000008;
                }
            }
            public java.util.List<com.google.protobuf.ByteString> getPayloadList() {
                return java.util.Collections.unmodifiableList(payload_);
            }
            public int getPayloadCount() {
                return payload_.size();
            }
            public Builder addPayload(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePayloadIsMutable();
                payload_.add(value);
                return this;
            }
            public Builder addAllPayload(Iterable<? extends com.google.protobuf.ByteString> values) {
                ensurePayloadIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, payload_);
                return this;
            }
            public Builder clearPayload() {
                payload_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            private boolean primaryFlag_ = false;
            public boolean hasPrimaryFlag() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public boolean getPrimaryFlag() {
                return primaryFlag_;
            }
            public Builder setPrimaryFlag(boolean value) {
                primaryFlag_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearPrimaryFlag() {
                bitField0_ = (bitField0_ & ~0x00000010);
                primaryFlag_ = false;
                return this;
            }

            private boolean secondaryFlag_ = false;
            public boolean hasSecondaryFlag() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public boolean getSecondaryFlag() {
                return secondaryFlag_;
            }
            public Builder setSecondaryFlag(boolean value) {
                secondaryFlag_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearSecondaryFlag() {
                bitField0_ = (bitField0_ & ~0x00000020);
                secondaryFlag_ = false;
                return this;
            }

            private java.util.List<Rule> testRule_ = java.util.Collections.emptyList();
            private void ensureTestRuleIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    testRule_ = new java.util.ArrayList<Rule>(testRule_);
                    bitField0_ |= 0x00000040;
                }
            }
            public java.util.List<Rule> getTestRuleList() {
                return java.util.Collections.unmodifiableList(testRule_);
            }
            public int getTestRuleCount() {
                return testRule_.size();
            }
            public Builder addTestRule(Rule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTestRuleIsMutable();
                testRule_.add(value);
                return this;
            }
            public Builder addTestRule(Rule.Builder builderForValue) {
                ensureTestRuleIsMutable();
                testRule_.add((Rule) builderForValue.build());
                return this;
            }
            public Builder addAllTestRule(Iterable<? extends Rule> values) {
                ensureTestRuleIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, testRule_);
                return this;
            }
            public Builder clearTestRule() {
                testRule_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            private java.util.List<Rule> experimentRule_ = java.util.Collections.emptyList();
            private void ensureExperimentRuleIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    experimentRule_ = new java.util.ArrayList<Rule>(experimentRule_);
                    bitField0_ |= 0x00000080;
                }
            }
            public java.util.List<Rule> getExperimentRuleList() {
                return java.util.Collections.unmodifiableList(experimentRule_);
            }
            public int getExperimentRuleCount() {
                return experimentRule_.size();
            }
            public Builder addExperimentRule(Rule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExperimentRuleIsMutable();
                experimentRule_.add(value);
                return this;
            }
            public Builder addExperimentRule(Rule.Builder builderForValue) {
                ensureExperimentRuleIsMutable();
                experimentRule_.add((Rule) builderForValue.build());
                return this;
            }
            public Builder addAllExperimentRule(Iterable<? extends Rule> values) {
                ensureExperimentRuleIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, experimentRule_);
                return this;
            }
            public Builder clearExperimentRule() {
                experimentRule_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            private java.util.List<Integer> id_ = java.util.Collections.emptyList();
            private void ensureIdIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    id_ = new java.util.ArrayList<Integer>(id_);
                    bitField0_ |= 0x00000100;
                }
            }
            public java.util.List<Integer> getIdList() {
                return java.util.Collections.unmodifiableList(id_);
            }
            public int getIdCount() {
                return id_.size();
            }
            public Builder addId(int value) {
                ensureIdIsMutable();
                id_.add(value);
                return this;
            }
            public Builder addAllId(Iterable<? extends Integer> values) {
                ensureIdIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, id_);
                return this;
            }
            public Builder clearId() {
                id_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            private BurgerConfig burgerConfig_ = BurgerConfig.getDefaultInstance();
            public boolean hasBurgerConfig() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            public BurgerConfig getBurgerConfig() {
                return burgerConfig_;
            }
            public Builder setBurgerConfig(BurgerConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                burgerConfig_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder setBurgerConfig(BurgerConfig.Builder builderForValue) {
                burgerConfig_ = (BurgerConfig) builderForValue.build();
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder mergeBurgerConfig(BurgerConfig value) {
                if (((bitField0_ & 0x00000200) == 0x00000200) && burgerConfig_ != BurgerConfig.getDefaultInstance()) {
                    burgerConfig_ = BurgerConfig.newBuilder(burgerConfig_).mergeFrom(value).buildPartial();
                } else {
                    burgerConfig_ = value;
                }
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder clearBurgerConfig() {
                bitField0_ = (bitField0_ & ~0x00000200);
                burgerConfig_ = BurgerConfig.getDefaultInstance();
                return this;
            }

            private PushNotificationConfig pushNotificationConfig_ = PushNotificationConfig.getDefaultInstance();
            public boolean hasPushNotificationConfig() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            public PushNotificationConfig getPushNotificationConfig() {
                return pushNotificationConfig_;
            }
            public Builder setPushNotificationConfig(PushNotificationConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                pushNotificationConfig_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }
            public Builder setPushNotificationConfig(PushNotificationConfig.Builder builderForValue) {
                pushNotificationConfig_ = (PushNotificationConfig) builderForValue.build();
                bitField0_ |= 0x00000400;
                return this;
            }
            public Builder mergePushNotificationConfig(PushNotificationConfig value) {
                if (((bitField0_ & 0x00000400) == 0x00000400) && pushNotificationConfig_ != PushNotificationConfig.getDefaultInstance()) {
                    pushNotificationConfig_ = PushNotificationConfig.newBuilder(pushNotificationConfig_).mergeFrom(value).buildPartial();
                } else {
                    pushNotificationConfig_ = value;
                }
                bitField0_ |= 0x00000400;
                return this;
            }
            public Builder clearPushNotificationConfig() {
                bitField0_ = (bitField0_ & ~0x00000400);
                pushNotificationConfig_ = PushNotificationConfig.getDefaultInstance();
                return this;
            }

            private SecondaryConfig secondaryConfig_ = SecondaryConfig.getDefaultInstance();
            public boolean hasSecondaryConfig() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            public SecondaryConfig getSecondaryConfig() {
                return secondaryConfig_;
            }
            public Builder setSecondaryConfig(SecondaryConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                secondaryConfig_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder setSecondaryConfig(SecondaryConfig.Builder builderForValue) {
                secondaryConfig_ = (SecondaryConfig) builderForValue.build();
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder mergeSecondaryConfig(SecondaryConfig value) {
                if (((bitField0_ & 0x00000800) == 0x00000800) && secondaryConfig_ != SecondaryConfig.getDefaultInstance()) {
                    secondaryConfig_ = SecondaryConfig.newBuilder(secondaryConfig_).mergeFrom(value).buildPartial();
                } else {
                    secondaryConfig_ = value;
                }
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder clearSecondaryConfig() {
                bitField0_ = (bitField0_ & ~0x00000800);
                secondaryConfig_ = SecondaryConfig.getDefaultInstance();
                return this;
            }

            private TertiaryConfig tertiaryConfig_ = TertiaryConfig.getDefaultInstance();
            public boolean hasTertiaryConfig() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            public TertiaryConfig getTertiaryConfig() {
                return tertiaryConfig_;
            }
            public Builder setTertiaryConfig(TertiaryConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                tertiaryConfig_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }
            public Builder setTertiaryConfig(TertiaryConfig.Builder builderForValue) {
                tertiaryConfig_ = (TertiaryConfig) builderForValue.build();
                bitField0_ |= 0x00001000;
                return this;
            }
            public Builder mergeTertiaryConfig(TertiaryConfig value) {
                if (((bitField0_ & 0x00001000) == 0x00001000) && tertiaryConfig_ != TertiaryConfig.getDefaultInstance()) {
                    tertiaryConfig_ = TertiaryConfig.newBuilder(tertiaryConfig_).mergeFrom(value).buildPartial();
                } else {
                    tertiaryConfig_ = value;
                }
                bitField0_ |= 0x00001000;
                return this;
            }
            public Builder clearTertiaryConfig() {
                bitField0_ = (bitField0_ & ~0x00001000);
                tertiaryConfig_ = TertiaryConfig.getDefaultInstance();
                return this;
            }

        }

        static {
            defaultInstance = new CommonConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface CommonOptionsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class CommonOptions extends com.google.protobuf.GeneratedMessageLite implements CommonOptionsOrBuilder {
        private CommonOptions(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private CommonOptions(boolean noInit) {
        }

        private static final CommonOptions defaultInstance;

        public static CommonOptions getDefaultInstance() {
            return defaultInstance;
        }

        public CommonOptions getDefaultInstanceForType() {
            return defaultInstance;
        }

        private CommonOptions(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<CommonOptions> PARSER =
                new com.google.protobuf.AbstractParser<CommonOptions>() {
                    public CommonOptions parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new CommonOptions(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<CommonOptions> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static CommonOptions parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommonOptions parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommonOptions parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(CommonOptions prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CommonOptions, Builder>
                implements CommonOptionsOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public CommonOptions getDefaultInstanceForType() {
                return CommonOptions.getDefaultInstance();
            }

            public CommonOptions build() {
                CommonOptions result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CommonOptions buildPartial() {
                CommonOptions result = new CommonOptions(this);
                return result;
            }

            public Builder mergeFrom(CommonOptions other) {
                if (other == CommonOptions.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CommonOptions parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (CommonOptions) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new CommonOptions(true);
            defaultInstance.initFields();
        }
    }

    public interface CommonEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class CommonEntry extends com.google.protobuf.GeneratedMessageLite implements CommonEntryOrBuilder {
        private CommonEntry(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private CommonEntry(boolean noInit) {
        }

        private static final CommonEntry defaultInstance;

        public static CommonEntry getDefaultInstance() {
            return defaultInstance;
        }

        public CommonEntry getDefaultInstanceForType() {
            return defaultInstance;
        }

        private CommonEntry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<CommonEntry> PARSER =
                new com.google.protobuf.AbstractParser<CommonEntry>() {
                    public CommonEntry parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new CommonEntry(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<CommonEntry> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static CommonEntry parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommonEntry parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommonEntry parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(CommonEntry prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CommonEntry, Builder>
                implements CommonEntryOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public CommonEntry getDefaultInstanceForType() {
                return CommonEntry.getDefaultInstance();
            }

            public CommonEntry build() {
                CommonEntry result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CommonEntry buildPartial() {
                CommonEntry result = new CommonEntry(this);
                return result;
            }

            public Builder mergeFrom(CommonEntry other) {
                if (other == CommonEntry.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CommonEntry parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (CommonEntry) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new CommonEntry(true);
            defaultInstance.initFields();
        }
    }

    public interface RuleOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Rule extends com.google.protobuf.GeneratedMessageLite implements RuleOrBuilder {
        private Rule(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Rule(boolean noInit) {
        }

        private static final Rule defaultInstance;

        public static Rule getDefaultInstance() {
            return defaultInstance;
        }

        public Rule getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Rule(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                variant_ = new java.util.ArrayList<Variant>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            variant_.add(input.readMessage(Variant.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    variant_ = java.util.Collections.unmodifiableList(variant_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<Rule> PARSER =
                new com.google.protobuf.AbstractParser<Rule>() {
                    public Rule parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Rule(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Rule> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional name = 1;
        private Object name_;
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // repeated variant = 2;
        private java.util.List<Variant> variant_;
        public java.util.List<Variant> getVariantList() {
            return variant_;
        }
        public int getVariantCount() {
            return variant_.size();
        }
        public Variant getVariant(int index) {
            return variant_.get(index);
        }

        private void initFields() {
            name_ = "";
            variant_ = java.util.Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getNameBytes());
            }
            for (int i = 0; i < variant_.size(); i++) {
                output.writeMessage(2, variant_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            for (int i = 0; i < variant_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, variant_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Rule parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Rule parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Rule parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Rule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Rule, Builder>
                implements RuleOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                name_ = "";
                variant_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Rule getDefaultInstanceForType() {
                return Rule.getDefaultInstance();
            }

            public Rule build() {
                Rule result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Rule buildPartial() {
                Rule result = new Rule(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name_ = name_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    variant_ = java.util.Collections.unmodifiableList(variant_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.variant_ = variant_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Rule other) {
                if (other == Rule.getDefaultInstance()) return this;
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name_ = other.name_;
                }
                if (!other.variant_.isEmpty()) {
                    if (variant_.isEmpty()) {
                        variant_ = other.variant_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureVariantIsMutable();
                        variant_.addAll(other.variant_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Rule parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Rule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object name_ = "";
            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                name_ = value;
                return this;
            }
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                return this;
            }

            private java.util.List<Variant> variant_ = java.util.Collections.emptyList();
            private void ensureVariantIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    variant_ = new java.util.ArrayList<Variant>(variant_);
                    bitField0_ |= 0x00000002;
                }
            }
            public java.util.List<Variant> getVariantList() {
                return java.util.Collections.unmodifiableList(variant_);
            }
            public int getVariantCount() {
                return variant_.size();
            }
            public Builder addVariant(Variant value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVariantIsMutable();
                variant_.add(value);
                return this;
            }
            public Builder addVariant(Variant.Builder builderForValue) {
                ensureVariantIsMutable();
                variant_.add((Variant) builderForValue.build());
                return this;
            }
            public Builder addAllVariant(Iterable<? extends Variant> values) {
                ensureVariantIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, variant_);
                return this;
            }
            public Builder clearVariant() {
                variant_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

        }

        static {
            defaultInstance = new Rule(true);
            defaultInstance.initFields();
        }
    }

    public interface VariantOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Variant extends com.google.protobuf.GeneratedMessageLite implements VariantOrBuilder {
        private Variant(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Variant(boolean noInit) {
        }

        private static final Variant defaultInstance;

        public static Variant getDefaultInstance() {
            return defaultInstance;
        }

        public Variant getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Variant(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                        case 21: {
                            bitField0_ |= 0x00000002;
                            weight_ = input.readFloat();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<Variant> PARSER =
                new com.google.protobuf.AbstractParser<Variant>() {
                    public Variant parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Variant(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Variant> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional name = 1;
        private Object name_;
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional weight = 2;
        private float weight_;
        public boolean hasWeight() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public float getWeight() {
            return weight_;
        }

        private void initFields() {
            name_ = "";
            weight_ = 0F;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeFloat(2, weight_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(2, weight_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Variant parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Variant parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Variant parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Variant prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Variant, Builder>
                implements VariantOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                name_ = "";
                weight_ = 0F;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Variant getDefaultInstanceForType() {
                return Variant.getDefaultInstance();
            }

            public Variant build() {
                Variant result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Variant buildPartial() {
                Variant result = new Variant(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.weight_ = weight_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Variant other) {
                if (other == Variant.getDefaultInstance()) return this;
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name_ = other.name_;
                }
                if (other.hasWeight()) {
                    setWeight(other.getWeight());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Variant parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Variant) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object name_ = "";
            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                name_ = value;
                return this;
            }
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                return this;
            }

            private float weight_ = 0F;
            public boolean hasWeight() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public float getWeight() {
                return weight_;
            }
            public Builder setWeight(float value) {
                weight_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearWeight() {
                bitField0_ = (bitField0_ & ~0x00000002);
                weight_ = 0F;
                return this;
            }

        }

        static {
            defaultInstance = new Variant(true);
            defaultInstance.initFields();
        }
    }

    public interface NetworkConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class NetworkConfig extends com.google.protobuf.GeneratedMessageLite implements NetworkConfigOrBuilder {
        private NetworkConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private NetworkConfig(boolean noInit) {
        }

        private static final NetworkConfig defaultInstance;

        public static NetworkConfig getDefaultInstance() {
            return defaultInstance;
        }

        public NetworkConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private NetworkConfig(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<NetworkConfig> PARSER =
                new com.google.protobuf.AbstractParser<NetworkConfig>() {
                    public NetworkConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new NetworkConfig(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<NetworkConfig> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static NetworkConfig parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NetworkConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NetworkConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(NetworkConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NetworkConfig, Builder>
                implements NetworkConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public NetworkConfig getDefaultInstanceForType() {
                return NetworkConfig.getDefaultInstance();
            }

            public NetworkConfig build() {
                NetworkConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public NetworkConfig buildPartial() {
                NetworkConfig result = new NetworkConfig(this);
                return result;
            }

            public Builder mergeFrom(NetworkConfig other) {
                if (other == NetworkConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                NetworkConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (NetworkConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new NetworkConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface GeneralConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class GeneralConfig extends com.google.protobuf.GeneratedMessageLite implements GeneralConfigOrBuilder {
        private GeneralConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private GeneralConfig(boolean noInit) {
        }

        private static final GeneralConfig defaultInstance;

        public static GeneralConfig getDefaultInstance() {
            return defaultInstance;
        }

        public GeneralConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private GeneralConfig(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<GeneralConfig> PARSER =
                new com.google.protobuf.AbstractParser<GeneralConfig>() {
                    public GeneralConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new GeneralConfig(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<GeneralConfig> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GeneralConfig parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GeneralConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GeneralConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GeneralConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GeneralConfig, Builder>
                implements GeneralConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public GeneralConfig getDefaultInstanceForType() {
                return GeneralConfig.getDefaultInstance();
            }

            public GeneralConfig build() {
                GeneralConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GeneralConfig buildPartial() {
                GeneralConfig result = new GeneralConfig(this);
                return result;
            }

            public Builder mergeFrom(GeneralConfig other) {
                if (other == GeneralConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GeneralConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (GeneralConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new GeneralConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface ExtraConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ExtraConfig extends com.google.protobuf.GeneratedMessageLite implements ExtraConfigOrBuilder {
        private ExtraConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ExtraConfig(boolean noInit) {
        }

        private static final ExtraConfig defaultInstance;

        public static ExtraConfig getDefaultInstance() {
            return defaultInstance;
        }

        public ExtraConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ExtraConfig(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<ExtraConfig> PARSER =
                new com.google.protobuf.AbstractParser<ExtraConfig>() {
                    public ExtraConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ExtraConfig(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ExtraConfig> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ExtraConfig parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtraConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtraConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ExtraConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ExtraConfig, Builder>
                implements ExtraConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ExtraConfig getDefaultInstanceForType() {
                return ExtraConfig.getDefaultInstance();
            }

            public ExtraConfig build() {
                ExtraConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ExtraConfig buildPartial() {
                ExtraConfig result = new ExtraConfig(this);
                return result;
            }

            public Builder mergeFrom(ExtraConfig other) {
                if (other == ExtraConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ExtraConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ExtraConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new ExtraConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface BurgerConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class BurgerConfig extends com.google.protobuf.GeneratedMessageLite implements BurgerConfigOrBuilder {
        private BurgerConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private BurgerConfig(boolean noInit) {
        }

        private static final BurgerConfig defaultInstance;

        public static BurgerConfig getDefaultInstance() {
            return defaultInstance;
        }

        public BurgerConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private BurgerConfig(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            retryCount_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            minCount_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            duration_ = input.readInt64();
                            break;
                        }
                        case 34: {
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                                tag_ = new java.util.ArrayList<com.google.protobuf.ByteString>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            tag_.add(input.readBytes());
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            window_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    tag_ = java.util.Collections.unmodifiableList(tag_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<BurgerConfig> PARSER =
                new com.google.protobuf.AbstractParser<BurgerConfig>() {
                    public BurgerConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new BurgerConfig(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<BurgerConfig> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional retryCount = 1;
        private int retryCount_;
        public boolean hasRetryCount() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getRetryCount() {
            return retryCount_;
        }

        // optional minCount = 2;
        private int minCount_;
        public boolean hasMinCount() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getMinCount() {
            return minCount_;
        }

        // optional duration = 3;
        private long duration_;
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getDuration() {
            return duration_;
        }

        // repeated tag = 4;
        private java.util.List<com.google.protobuf.ByteString> tag_;
        public java.util.List<com.google.protobuf.ByteString> getTagList() {
            return tag_;
        }
        public int getTagCount() {
            return tag_.size();
        }
        public com.google.protobuf.ByteString getTag(int index) {
            return tag_.get(index);
        }

        // optional window = 5;
        private long window_;
        public boolean hasWindow() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public long getWindow() {
            return window_;
        }

        private void initFields() {
            retryCount_ = 0;
            minCount_ = 0;
            duration_ = 0L;
            tag_ = java.util.Collections.emptyList();
            window_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, retryCount_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, minCount_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, duration_);
            }
            for (int i = 0; i < tag_.size(); i++) {
                output.writeBytes(4, tag_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, window_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, retryCount_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, minCount_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, duration_);
            }
            for (int i = 0; i < tag_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, tag_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, window_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BurgerConfig parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BurgerConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BurgerConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(BurgerConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BurgerConfig, Builder>
                implements BurgerConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                retryCount_ = 0;
                minCount_ = 0;
                duration_ = 0L;
                tag_ = java.util.Collections.emptyList();
                window_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public BurgerConfig getDefaultInstanceForType() {
                return BurgerConfig.getDefaultInstance();
            }

            public BurgerConfig build() {
                BurgerConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BurgerConfig buildPartial() {
                BurgerConfig result = new BurgerConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retryCount_ = retryCount_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.minCount_ = minCount_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.duration_ = duration_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    tag_ = java.util.Collections.unmodifiableList(tag_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.tag_ = tag_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.window_ = window_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(BurgerConfig other) {
                if (other == BurgerConfig.getDefaultInstance()) return this;
                if (other.hasRetryCount()) {
                    setRetryCount(other.getRetryCount());
                }
                if (other.hasMinCount()) {
                    setMinCount(other.getMinCount());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                if (!other.tag_.isEmpty()) {
                    if (tag_.isEmpty()) {
                        tag_ = other.tag_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureTagIsMutable();
                        tag_.addAll(other.tag_);
                    }
                }
                if (other.hasWindow()) {
                    setWindow(other.getWindow());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                BurgerConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (BurgerConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int retryCount_ = 0;
            public boolean hasRetryCount() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getRetryCount() {
                return retryCount_;
            }
            public Builder setRetryCount(int value) {
                retryCount_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearRetryCount() {
                bitField0_ = (bitField0_ & ~0x00000001);
                retryCount_ = 0;
                return this;
            }

            private int minCount_ = 0;
            public boolean hasMinCount() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getMinCount() {
                return minCount_;
            }
            public Builder setMinCount(int value) {
                minCount_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearMinCount() {
                bitField0_ = (bitField0_ & ~0x00000002);
                minCount_ = 0;
                return this;
            }

            private long duration_ = 0L;
            public boolean hasDuration() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getDuration() {
                return duration_;
            }
            public Builder setDuration(long value) {
                duration_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearDuration() {
                bitField0_ = (bitField0_ & ~0x00000004);
                duration_ = 0L;
                return this;
            }

            private java.util.List<com.google.protobuf.ByteString> tag_ = java.util.Collections.emptyList();
            private void ensureTagIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    tag_ = new java.util.ArrayList<com.google.protobuf.ByteString>(tag_);
                    bitField0_ |= 0x00000008;
                }
            }
            public java.util.List<com.google.protobuf.ByteString> getTagList() {
                return java.util.Collections.unmodifiableList(tag_);
            }
            public int getTagCount() {
                return tag_.size();
            }
            public Builder addTag(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagIsMutable();
                tag_.add(value);
                return this;
            }
            public Builder addAllTag(Iterable<? extends com.google.protobuf.ByteString> values) {
                ensureTagIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, tag_);
                return this;
            }
            public Builder clearTag() {
                tag_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            private long window_ = 0L;
            public boolean hasWindow() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getWindow() {
                return window_;
            }
            public Builder setWindow(long value) {
                window_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearWindow() {
                bitField0_ = (bitField0_ & ~0x00000010);
                window_ = 0L;
                return this;
            }

        }

        static {
            defaultInstance = new BurgerConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface PushNotificationConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class PushNotificationConfig extends com.google.protobuf.GeneratedMessageLite implements PushNotificationConfigOrBuilder {
        private PushNotificationConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private PushNotificationConfig(boolean noInit) {
        }

        private static final PushNotificationConfig defaultInstance;

        public static PushNotificationConfig getDefaultInstance() {
            return defaultInstance;
        }

        public PushNotificationConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private PushNotificationConfig(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            timeout_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            priority_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<PushNotificationConfig> PARSER =
                new com.google.protobuf.AbstractParser<PushNotificationConfig>() {
                    public PushNotificationConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new PushNotificationConfig(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<PushNotificationConfig> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional timeout = 1;
        private long timeout_;
        public boolean hasTimeout() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getTimeout() {
            return timeout_;
        }

        // optional priority = 2;
        private long priority_;
        public boolean hasPriority() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getPriority() {
            return priority_;
        }

        private void initFields() {
            timeout_ = 0L;
            priority_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, timeout_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, priority_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, timeout_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, priority_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static PushNotificationConfig parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushNotificationConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushNotificationConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(PushNotificationConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PushNotificationConfig, Builder>
                implements PushNotificationConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                timeout_ = 0L;
                priority_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PushNotificationConfig getDefaultInstanceForType() {
                return PushNotificationConfig.getDefaultInstance();
            }

            public PushNotificationConfig build() {
                PushNotificationConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PushNotificationConfig buildPartial() {
                PushNotificationConfig result = new PushNotificationConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timeout_ = timeout_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.priority_ = priority_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(PushNotificationConfig other) {
                if (other == PushNotificationConfig.getDefaultInstance()) return this;
                if (other.hasTimeout()) {
                    setTimeout(other.getTimeout());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PushNotificationConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PushNotificationConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long timeout_ = 0L;
            public boolean hasTimeout() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getTimeout() {
                return timeout_;
            }
            public Builder setTimeout(long value) {
                timeout_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearTimeout() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timeout_ = 0L;
                return this;
            }

            private long priority_ = 0L;
            public boolean hasPriority() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getPriority() {
                return priority_;
            }
            public Builder setPriority(long value) {
                priority_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearPriority() {
                bitField0_ = (bitField0_ & ~0x00000002);
                priority_ = 0L;
                return this;
            }

        }

        static {
            defaultInstance = new PushNotificationConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface TertiaryConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class TertiaryConfig extends com.google.protobuf.GeneratedMessageLite implements TertiaryConfigOrBuilder {
        private TertiaryConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private TertiaryConfig(boolean noInit) {
        }

        private static final TertiaryConfig defaultInstance;

        public static TertiaryConfig getDefaultInstance() {
            return defaultInstance;
        }

        public TertiaryConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private TertiaryConfig(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<TertiaryConfig> PARSER =
                new com.google.protobuf.AbstractParser<TertiaryConfig>() {
                    public TertiaryConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new TertiaryConfig(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<TertiaryConfig> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static TertiaryConfig parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TertiaryConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TertiaryConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(TertiaryConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TertiaryConfig, Builder>
                implements TertiaryConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public TertiaryConfig getDefaultInstanceForType() {
                return TertiaryConfig.getDefaultInstance();
            }

            public TertiaryConfig build() {
                TertiaryConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public TertiaryConfig buildPartial() {
                TertiaryConfig result = new TertiaryConfig(this);
                return result;
            }

            public Builder mergeFrom(TertiaryConfig other) {
                if (other == TertiaryConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                TertiaryConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (TertiaryConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new TertiaryConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface SecondaryConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class SecondaryConfig extends com.google.protobuf.GeneratedMessageLite implements SecondaryConfigOrBuilder {
        private SecondaryConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SecondaryConfig(boolean noInit) {
        }

        private static final SecondaryConfig defaultInstance;

        public static SecondaryConfig getDefaultInstance() {
            return defaultInstance;
        }

        public SecondaryConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private SecondaryConfig(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<SecondaryConfig> PARSER =
                new com.google.protobuf.AbstractParser<SecondaryConfig>() {
                    public SecondaryConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new SecondaryConfig(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<SecondaryConfig> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SecondaryConfig parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SecondaryConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SecondaryConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SecondaryConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SecondaryConfig, Builder>
                implements SecondaryConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SecondaryConfig getDefaultInstanceForType() {
                return SecondaryConfig.getDefaultInstance();
            }

            public SecondaryConfig build() {
                SecondaryConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SecondaryConfig buildPartial() {
                SecondaryConfig result = new SecondaryConfig(this);
                return result;
            }

            public Builder mergeFrom(SecondaryConfig other) {
                if (other == SecondaryConfig.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SecondaryConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SecondaryConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            defaultInstance = new SecondaryConfig(true);
            defaultInstance.initFields();
        }
    }

    public interface ConfigValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ConfigValue extends com.google.protobuf.GeneratedMessageLite implements ConfigValueOrBuilder {
        private ConfigValue(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ConfigValue(boolean noInit) {
        }

        private static final ConfigValue defaultInstance;

        public static ConfigValue getDefaultInstance() {
            return defaultInstance;
        }

        public ConfigValue getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ConfigValue(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            StringValue.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = key_.toBuilder();
                            }
                            key_ = input.readMessage(StringValue.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(key_);
                                key_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            StringValue.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = stringValue_.toBuilder();
                            }
                            stringValue_ = input.readMessage(StringValue.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(stringValue_);
                                stringValue_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            boolValue_ = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            intValue_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            longValue_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            byteValue_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<ConfigValue> PARSER =
                new com.google.protobuf.AbstractParser<ConfigValue>() {
                    public ConfigValue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ConfigValue(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ConfigValue> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional key = 1;
        private StringValue key_;
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public StringValue getKey() {
            return key_;
        }

        // optional stringValue = 2;
        private StringValue stringValue_;
        public boolean hasStringValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public StringValue getStringValue() {
            return stringValue_;
        }

        // optional boolValue = 3;
        private boolean boolValue_;
        public boolean hasBoolValue() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public boolean getBoolValue() {
            return boolValue_;
        }

        // optional intValue = 4;
        private int intValue_;
        public boolean hasIntValue() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getIntValue() {
            return intValue_;
        }

        // optional longValue = 5;
        private long longValue_;
        public boolean hasLongValue() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public long getLongValue() {
            return longValue_;
        }

        // optional byteValue = 6;
        private int byteValue_;
        public boolean hasByteValue() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getByteValue() {
            return byteValue_;
        }

        private void initFields() {
            key_ = StringValue.getDefaultInstance();
            stringValue_ = StringValue.getDefaultInstance();
            boolValue_ = false;
            intValue_ = 0;
            longValue_ = 0L;
            byteValue_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, stringValue_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, boolValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, intValue_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, longValue_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, byteValue_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, stringValue_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, boolValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, intValue_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, longValue_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, byteValue_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ConfigValue parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigValue parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigValue parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ConfigValue prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ConfigValue, Builder>
                implements ConfigValueOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                key_ = StringValue.getDefaultInstance();
                stringValue_ = StringValue.getDefaultInstance();
                boolValue_ = false;
                intValue_ = 0;
                longValue_ = 0L;
                byteValue_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ConfigValue getDefaultInstanceForType() {
                return ConfigValue.getDefaultInstance();
            }

            public ConfigValue build() {
                ConfigValue result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ConfigValue buildPartial() {
                ConfigValue result = new ConfigValue(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.stringValue_ = stringValue_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.boolValue_ = boolValue_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.intValue_ = intValue_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.longValue_ = longValue_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.byteValue_ = byteValue_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ConfigValue other) {
                if (other == ConfigValue.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    mergeKey(other.getKey());
                }
                if (other.hasStringValue()) {
                    mergeStringValue(other.getStringValue());
                }
                if (other.hasBoolValue()) {
                    setBoolValue(other.getBoolValue());
                }
                if (other.hasIntValue()) {
                    setIntValue(other.getIntValue());
                }
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                if (other.hasByteValue()) {
                    setByteValue(other.getByteValue());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ConfigValue parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ConfigValue) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private StringValue key_ = StringValue.getDefaultInstance();
            public boolean hasKey() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public StringValue getKey() {
                return key_;
            }
            public Builder setKey(StringValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setKey(StringValue.Builder builderForValue) {
                key_ = (StringValue) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeKey(StringValue value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && key_ != StringValue.getDefaultInstance()) {
                    key_ = StringValue.newBuilder(key_).mergeFrom(value).buildPartial();
                } else {
                    key_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = StringValue.getDefaultInstance();
                return this;
            }

            private StringValue stringValue_ = StringValue.getDefaultInstance();
            public boolean hasStringValue() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public StringValue getStringValue() {
                return stringValue_;
            }
            public Builder setStringValue(StringValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                stringValue_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder setStringValue(StringValue.Builder builderForValue) {
                stringValue_ = (StringValue) builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder mergeStringValue(StringValue value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) && stringValue_ != StringValue.getDefaultInstance()) {
                    stringValue_ = StringValue.newBuilder(stringValue_).mergeFrom(value).buildPartial();
                } else {
                    stringValue_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearStringValue() {
                bitField0_ = (bitField0_ & ~0x00000002);
                stringValue_ = StringValue.getDefaultInstance();
                return this;
            }

            private boolean boolValue_ = false;
            public boolean hasBoolValue() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public boolean getBoolValue() {
                return boolValue_;
            }
            public Builder setBoolValue(boolean value) {
                boolValue_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearBoolValue() {
                bitField0_ = (bitField0_ & ~0x00000004);
                boolValue_ = false;
                return this;
            }

            private int intValue_ = 0;
            public boolean hasIntValue() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public int getIntValue() {
                return intValue_;
            }
            public Builder setIntValue(int value) {
                intValue_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearIntValue() {
                bitField0_ = (bitField0_ & ~0x00000008);
                intValue_ = 0;
                return this;
            }

            private long longValue_ = 0L;
            public boolean hasLongValue() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getLongValue() {
                return longValue_;
            }
            public Builder setLongValue(long value) {
                longValue_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearLongValue() {
                bitField0_ = (bitField0_ & ~0x00000010);
                longValue_ = 0L;
                return this;
            }

            private int byteValue_ = 0;
            public boolean hasByteValue() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getByteValue() {
                return byteValue_;
            }
            public Builder setByteValue(int value) {
                byteValue_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearByteValue() {
                bitField0_ = (bitField0_ & ~0x00000020);
                byteValue_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new ConfigValue(true);
            defaultInstance.initFields();
        }
    }

    public interface ConfigResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ConfigResponse extends com.google.protobuf.GeneratedMessageLite implements ConfigResponseOrBuilder {
        private ConfigResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ConfigResponse(boolean noInit) {
        }

        private static final ConfigResponse defaultInstance;

        public static ConfigResponse getDefaultInstance() {
            return defaultInstance;
        }

        public ConfigResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ConfigResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ShepherdConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = config_.toBuilder();
                            }
                            config_ = input.readMessage(ShepherdConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(config_);
                                config_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<ConfigResponse> PARSER =
                new com.google.protobuf.AbstractParser<ConfigResponse>() {
                    public ConfigResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ConfigResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ConfigResponse> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional config = 1;
        private ShepherdConfig config_;
        public boolean hasConfig() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public ShepherdConfig getConfig() {
            return config_;
        }

        private void initFields() {
            config_ = ShepherdConfig.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, config_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, config_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ConfigResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ConfigResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ConfigResponse, Builder>
                implements ConfigResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                config_ = ShepherdConfig.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ConfigResponse getDefaultInstanceForType() {
                return ConfigResponse.getDefaultInstance();
            }

            public ConfigResponse build() {
                ConfigResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ConfigResponse buildPartial() {
                ConfigResponse result = new ConfigResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.config_ = config_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ConfigResponse other) {
                if (other == ConfigResponse.getDefaultInstance()) return this;
                if (other.hasConfig()) {
                    mergeConfig(other.getConfig());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ConfigResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ConfigResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private ShepherdConfig config_ = ShepherdConfig.getDefaultInstance();
            public boolean hasConfig() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public ShepherdConfig getConfig() {
                return config_;
            }
            public Builder setConfig(ShepherdConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                config_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setConfig(ShepherdConfig.Builder builderForValue) {
                config_ = (ShepherdConfig) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeConfig(ShepherdConfig value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && config_ != ShepherdConfig.getDefaultInstance()) {
                    config_ = ShepherdConfig.newBuilder(config_).mergeFrom(value).buildPartial();
                } else {
                    config_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearConfig() {
                bitField0_ = (bitField0_ & ~0x00000001);
                config_ = ShepherdConfig.getDefaultInstance();
                return this;
            }

        }

        static {
            defaultInstance = new ConfigResponse(true);
            defaultInstance.initFields();
        }
    }

    public interface ConfigValueListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ConfigValueList extends com.google.protobuf.GeneratedMessageLite implements ConfigValueListOrBuilder {
        private ConfigValueList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ConfigValueList(boolean noInit) {
        }

        private static final ConfigValueList defaultInstance;

        public static ConfigValueList getDefaultInstance() {
            return defaultInstance;
        }

        public ConfigValueList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ConfigValueList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                values_ = new java.util.ArrayList<ConfigValue>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            values_.add(input.readMessage(ConfigValue.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    values_ = java.util.Collections.unmodifiableList(values_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<ConfigValueList> PARSER =
                new com.google.protobuf.AbstractParser<ConfigValueList>() {
                    public ConfigValueList parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ConfigValueList(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ConfigValueList> getParserForType() {
            return PARSER;
        }

        // repeated values = 1;
        private java.util.List<ConfigValue> values_;
        public java.util.List<ConfigValue> getValuesList() {
            return values_;
        }
        public int getValuesCount() {
            return values_.size();
        }
        public ConfigValue getValues(int index) {
            return values_.get(index);
        }

        private void initFields() {
            values_ = java.util.Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < values_.size(); i++) {
                output.writeMessage(1, values_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < values_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, values_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ConfigValueList parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigValueList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigValueList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ConfigValueList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ConfigValueList, Builder>
                implements ConfigValueListOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                values_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ConfigValueList getDefaultInstanceForType() {
                return ConfigValueList.getDefaultInstance();
            }

            public ConfigValueList build() {
                ConfigValueList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ConfigValueList buildPartial() {
                ConfigValueList result = new ConfigValueList(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    values_ = java.util.Collections.unmodifiableList(values_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.values_ = values_;
                return result;
            }

            public Builder mergeFrom(ConfigValueList other) {
                if (other == ConfigValueList.getDefaultInstance()) return this;
                if (!other.values_.isEmpty()) {
                    if (values_.isEmpty()) {
                        values_ = other.values_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureValuesIsMutable();
                        values_.addAll(other.values_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ConfigValueList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ConfigValueList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<ConfigValue> values_ = java.util.Collections.emptyList();
            private void ensureValuesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    values_ = new java.util.ArrayList<ConfigValue>(values_);
                    bitField0_ |= 0x00000001;
                }
            }
            public java.util.List<ConfigValue> getValuesList() {
                return java.util.Collections.unmodifiableList(values_);
            }
            public int getValuesCount() {
                return values_.size();
            }
            public Builder addValues(ConfigValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureValuesIsMutable();
                values_.add(value);
                return this;
            }
            public Builder addValues(ConfigValue.Builder builderForValue) {
                ensureValuesIsMutable();
                values_.add((ConfigValue) builderForValue.build());
                return this;
            }
            public Builder addAllValues(Iterable<? extends ConfigValue> values) {
                ensureValuesIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, values_);
                return this;
            }
            public Builder clearValues() {
                values_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

        }

        static {
            defaultInstance = new ConfigValueList(true);
            defaultInstance.initFields();
        }
    }

    public interface StringValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class StringValue extends com.google.protobuf.GeneratedMessageLite implements StringValueOrBuilder {
        private StringValue(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private StringValue(boolean noInit) {
        }

        private static final StringValue defaultInstance;

        public static StringValue getDefaultInstance() {
            return defaultInstance;
        }

        public StringValue getDefaultInstanceForType() {
            return defaultInstance;
        }

        private StringValue(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            value_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<StringValue> PARSER =
                new com.google.protobuf.AbstractParser<StringValue>() {
                    public StringValue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new StringValue(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<StringValue> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional value = 1;
        private Object value_;
        public boolean hasValue() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            value_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getValueBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getValueBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StringValue parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StringValue parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StringValue parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(StringValue prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StringValue, Builder>
                implements StringValueOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                value_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public StringValue getDefaultInstanceForType() {
                return StringValue.getDefaultInstance();
            }

            public StringValue build() {
                StringValue result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StringValue buildPartial() {
                StringValue result = new StringValue(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.value_ = value_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(StringValue other) {
                if (other == StringValue.getDefaultInstance()) return this;
                if (other.hasValue()) {
                    bitField0_ |= 0x00000001;
                    value_ = other.value_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                StringValue parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (StringValue) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object value_ = "";
            public boolean hasValue() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    value_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setValueBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                value_ = value;
                return this;
            }
            public Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                value_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000001);
                value_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new StringValue(true);
            defaultInstance.initFields();
        }
    }

    public interface ProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Profile extends com.google.protobuf.GeneratedMessageLite implements ProfileOrBuilder {
        private Profile(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Profile(boolean noInit) {
        }

        private static final Profile defaultInstance;

        public static Profile getDefaultInstance() {
            return defaultInstance;
        }

        public Profile getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Profile(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<Profile> PARSER =
                new com.google.protobuf.AbstractParser<Profile>() {
                    public Profile parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Profile(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Profile> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional name = 1;
        private Object name_;
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            name_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getNameBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Profile parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Profile parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Profile parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Profile prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Profile, Builder>
                implements ProfileOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                name_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Profile getDefaultInstanceForType() {
                return Profile.getDefaultInstance();
            }

            public Profile build() {
                Profile result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Profile buildPartial() {
                Profile result = new Profile(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name_ = name_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Profile other) {
                if (other == Profile.getDefaultInstance()) return this;
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name_ = other.name_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Profile parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Profile) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object name_ = "";
            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                name_ = value;
                return this;
            }
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new Profile(true);
            defaultInstance.initFields();
        }
    }

}
