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
                        // Any tag not matched by a case below goes to a(...). A false return ends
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
         * stored or which getter ran last. The decoded String replaces the bytes only when bs.g()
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
                // Annotation.H() returns true for every instance, so this check always passes.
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
                // Account.H() returns true for every instance, so this check always passes.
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
            // stored and H() always returns true.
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
                    // H() always returns true for Options, so this check never throws and build()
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
             * H() always returns true here, so build() never throws and matches buildPartial().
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
            /**
             * These overrides route the base-class entry points to mergeFrom, clone, clear and
             * buildPartial.
             */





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
                // Only a result whose H() holds is returned; buildPartial skips this check.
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
     * Six optional fields numbered 1 to 6; id is required for H() to hold. There is no builder, so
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
      // Fields are written in ascending field number, matching the sum in I().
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
      // its enum number, the same number I() measured.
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
       * ConfigRule.H() always returns true, so this never throws and returns the same result as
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
			 * H() on Storage always returns true, so this throw is never reached for this type.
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
                            // written in a(output).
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
         * Calling I() first makes sure the size is cached before any field is written. Fields go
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
             * H() on AccessPoint always returns true, so the throwing branch is never reached and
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

    /**
     * Holds many typed fields plus two presence words. Only the default instance and the
     * constructors are defined here.
     */
    public static final class Settings extends com.google.protobuf.GeneratedMessageLite implements SettingsOrBuilder {
        public Settings getDefaultInstanceForType() { return getDefaultInstance(); }
        public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("Settings has no builder"); }
        public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("Settings has no builder"); }
        public static Parser<Settings> parser = new com.google.protobuf.AbstractParser<Settings>() {

            public Settings parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Settings(input, extensionRegistry);
            }
        };
        private static final Settings defaultInstance;
        /**
         * Unlike the other messages, Settings sets its memo fields through field initializers, so
         * both constructors start at -1 without assigning them.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private com.google.protobuf.ByteString firstBytes_;
        private com.google.protobuf.ByteString secondBytes_;
        private com.google.protobuf.ByteString thirdBytes_;
        private com.google.protobuf.ByteString fourthBytes_;
        private com.google.protobuf.ByteString fifthBytes_;
        private com.google.protobuf.ByteString sixthBytes_;
        private com.google.protobuf.ByteString seventhBytes_;
        private com.google.protobuf.ByteString eighthBytes_;
        private boolean firstFlag_;
        private boolean secondFlag_;
        private boolean thirdFlag_;
        private boolean fourthFlag_;
        private com.google.protobuf.ByteString ninthBytes_;
        private boolean fifthFlag_;
        private boolean sixthFlag_;
        private boolean seventhFlag_;
        private Action action_;
        private boolean eighthFlag_;
        private int firstInt_;
        private int secondInt_;
        private int thirdInt_;
        private int fourthInt_;
        private int fifthInt_;
        private int sixthInt_;
        private boolean ninthFlag_;
        private long firstLong_;
        private int seventhInt_;
        private long secondLong_;
        private int eighthInt_;
        private boolean tenthFlag_;
        /**
         * Declared as Object rather than a concrete type, so its value's type is fixed only by the
         * code that assigns it.
         */
        private Object text_;
        private long thirdLong_;
        /**
         * A second presence word, separate from bitField0_, for further flags.
         */
        private int bitField1_;
        private int ninthInt_;

        static {
            defaultInstance = new Settings(true);
            defaultInstance.initFields();
        }

        private Settings(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Settings(boolean noInit) {
        }

        public static Settings getDefaultInstance() {
            return defaultInstance;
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

    /**
     * Message with 33 optional fields. Presence is known only through the has methods. A getter on
     * an absent field returns the initFields default, so 0, false or START from a getter does not
     * show whether the field was sent.
     */
    public static final class Location2 extends
            com.google.protobuf.GeneratedMessageLite implements
            SettingsOrBuilder {
        public Location2 getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public ScanSettingsBuilder newBuilderForType() { return newBuilder(); }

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
        private Object description;

        // Reads the fields from the wire format until the end tag or a field that cannot be parsed.
        private Location2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults are set before the loop so fields absent from the input still hold them.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is the field number shifted left by three, ORed with the wire type.
                    // For example, 136 is 17 << 3 | 0, field 17 as a varint, and 250 is 31 << 3 |
                    // 2, field 31 length-delimited. Tag 0 stops the loop. A field that appears
                    // again is simply assigned again, so the last occurrence wins.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            bitField0 |= 0x00000001;
                            bssid = input.readBytes();
                            break;
                        case 18:
                            bitField0 |= 0x00000002;
                            field2 = input.readBytes();
                            break;
                        case 26:
                            bitField0 |= 0x00000004;
                            field3 = input.readBytes();
                            break;
                        case 34:
                            bitField0 |= 0x00000008;
                            field4 = input.readBytes();
                            break;
                        case 42:
                            bitField0 |= 0x00000010;
                            deviceName = input.readBytes();
                            break;
                        case 50:
                            bitField0 |= 0x00000020;
                            dataBytes = input.readBytes();
                            break;
                        case 58:
                            bitField0 |= 0x00000040;
                            field7 = input.readBytes();
                            break;
                        case 66:
                            bitField0 |= 0x00000080;
                            field8 = input.readBytes();
                            break;
                        case 72:
                            bitField0 |= 0x00000100;
                            enabled = input.readBool();
                            break;
                        case 80:
                            bitField0 |= 0x00000200;
                            field10 = input.readBool();
                            break;
                        case 88:
                            bitField0 |= 0x00000400;
                            field11 = input.readBool();
                            break;
                        case 96:
                            bitField0 |= 0x00000800;
                            field12 = input.readBool();
                            break;
                        case 106:
                            bitField0 |= 0x00001000;
                            field13 = input.readBytes();
                            break;
                        case 112:
                            bitField0 |= 0x00002000;
                            field14 = input.readBool();
                            break;
                        case 120:
                            bitField0 |= 0x00004000;
                            field15 = input.readBool();
                            break;
                        case 128:
                            bitField0 |= 0x00008000;
                            field16 = input.readBool();
                            break;
                        case 136: {
                            // Unknown enum numbers are skipped.
                            Action value = Action.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0 |= 0x00010000;
                                action = value;
                            }
                            break;
                        }
                        case 144:
                            bitField0 |= 0x00020000;
                            field18 = input.readBool();
                            break;
                        case 152:
                            bitField0 |= 0x00040000;
                            field19 = input.readInt32();
                            break;
                        case 160:
                            bitField0 |= 0x00080000;
                            field20 = input.readInt32();
                            break;
                        case 168:
                            bitField0 |= 0x00100000;
                            channel = input.readInt32();
                            break;
                        case 176:
                            bitField0 |= 0x00200000;
                            batchSize = input.readInt32();
                            break;
                        case 184:
                            bitField0 |= 0x00400000;
                            field23 = input.readInt32();
                            break;
                        case 192:
                            bitField0 |= 0x00800000;
                            field24 = input.readInt32();
                            break;
                        case 200:
                            bitField0 |= 0x01000000;
                            field25 = input.readBool();
                            break;
                        case 208:
                            bitField0 |= 0x02000000;
                            field26 = input.readInt64();
                            break;
                        case 216:
                            bitField0 |= 0x04000000;
                            duration = input.readInt32();
                            break;
                        case 224:
                            bitField0 |= 0x08000000;
                            endTime = input.readInt64();
                            break;
                        case 232:
                            bitField0 |= 0x10000000;
                            field29 = input.readInt32();
                            break;
                        case 240:
                            bitField0 |= 0x20000000;
                            debug = input.readBool();
                            break;
                        case 250:
                            bitField0 |= 0x40000000;
                            description = input.readBytes();
                            break;
                        case 256:
                            bitField0 |= 0x80000000;
                            deadline = input.readInt64();
                            break;
                        // Field 33 is past the 32 bits of bitField0, so its presence goes in
                        // bitField1.
                        case 264:
                            bitField1 |= 0x00000001;
                            field33 = input.readInt32();
                            break;
                        // A known field number sent with an unexpected wire type matches no case
                        // and lands here. Field 1 sent as a varint, for instance, arrives as tag
                        // 8. When a(...) returns false the loop ends, and the fields read so far
                        // are kept.
                        default:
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
                // Runs whether parsing reaches tag 0, stops early or throws.
                makeExtensionsImmutable();
            }
        }

        public com.google.protobuf.ByteString getField13() {
            return field13;
        }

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


        public boolean hasAction() {
            return ((bitField0 & 0x00010000) == 0x00010000);
        }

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
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                description = bytes;
                return bytes;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasDeadline() {
            return ((bitField0 & 0x80000000) == 0x80000000);
        }

        public long getDeadline() {
            return deadline;
        }

        public boolean hasField33() {
            return ((bitField1 & 0x00000001) == 0x00000001);
        }

        public int getField33() {
            return field33;
        }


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

        public boolean hasBssid() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public com.google.protobuf.ByteString getBssid() {
            return bssid;
        }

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
         * -1 means not yet checked; the shown code only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                memoizedIsInitialized = 1;
                return (boolean) (true);
            }
        }

        /**
         * Only fields whose presence bit is set are written, always in ascending field number,
         * whatever order they arrived in.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // The size calculation runs first so memoizedSerializedSize is filled before any
            // output; its result is not used here.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, bssid);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, field2);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, field3);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, field4);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, deviceName);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, dataBytes);
            }

            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, field7);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, field8);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeBool(9, enabled);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeBool(10, field10);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeBool(11, field11);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.writeBool(12, field12);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                output.writeBytes(13, field13);
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                output.writeBool(14, field14);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                output.writeBool(15, field15);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                output.writeBool(16, field16);
            }
            // The enum is written through getNumber(), so only 1 or 2 reaches the output, and
            // Action.valueOf maps either back to the same constant.
            if (((bitField0 & 0x00010000) == 0x00010000)) {
                output.writeEnum(17, action.getNumber());
            }

            if (((bitField0 & 0x00020000) == 0x00020000)) {
                output.writeBool(18, field18);
            }
            if (((bitField0 & 0x00040000) == 0x00040000)) {
                output.writeInt32(19, field19);
            }
            if (((bitField0 & 0x00080000) == 0x00080000)) {
                output.writeInt32(20, field20);
            }
            if (((bitField0 & 0x00100000) == 0x00100000)) {
                output.writeInt32(21, channel);
            }
            if (((bitField0 & 0x00200000) == 0x00200000)) {
                output.writeInt32(22, batchSize);
            }
            if (((bitField0 & 0x00400000) == 0x00400000)) {
                output.writeInt32(23, field23);
            }
            if (((bitField0 & 0x00800000) == 0x00800000)) {
                output.writeInt32(24, field24);
            }
            if (((bitField0 & 0x01000000) == 0x01000000)) {
                output.writeBool(25, field25);
            }
            if (((bitField0 & 0x02000000) == 0x02000000)) {
                output.writeInt64(26, field26);
            }
            if (((bitField0 & 0x04000000) == 0x04000000)) {
                output.writeInt32(27, duration);
            }
            if (((bitField0 & 0x08000000) == 0x08000000)) {
                output.writeInt64(28, endTime);
            }
            if (((bitField0 & 0x10000000) == 0x10000000)) {
                output.writeInt32(29, field29);
            }
            if (((bitField0 & 0x20000000) == 0x20000000)) {
                output.writeBool(30, debug);
            }
            if (((bitField0 & 0x40000000) == 0x40000000)) {
                // Going through getDescription() converts a String value once, so the same bytes
                // are written here and counted in I().
                output.writeBytes(31, getDescription());
            }
            if (((bitField0 & 0x80000000) == 0x80000000)) {
                output.writeInt64(32, deadline);
            }
            if (((bitField1 & 0x00000001) == 0x00000001)) {
                output.writeInt32(33, field33);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * -1 marks a size not yet computed. A message with no fields set yields 0, which is cached
         * like any other size. The cache is never cleared, so fields must not change after the
         * first call. In the shown code they are assigned only while parsing, apart from
         * getDescription swapping a String for its bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, bssid);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, field2);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, field3);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, field4);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, deviceName);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, dataBytes);
            }

            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, field7);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, field8);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(9, enabled);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(10, field10);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(11, field11);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(12, field12);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(13, field13);
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(14, field14);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(15, field15);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(16, field16);
            }
            if (((bitField0 & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(17, action.getNumber());
            }

            if (((bitField0 & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(18, field18);
            }
            if (((bitField0 & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(19, field19);
            }
            if (((bitField0 & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(20, field20);
            }
            if (((bitField0 & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(21, channel);
            }
            if (((bitField0 & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(22, batchSize);
            }
            if (((bitField0 & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(23, field23);
            }
            if (((bitField0 & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(24, field24);
            }
            if (((bitField0 & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(25, field25);
            }
            if (((bitField0 & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(26, field26);
            }
            if (((bitField0 & 0x04000000) == 0x04000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(27, duration);
            }
            if (((bitField0 & 0x08000000) == 0x08000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(28, endTime);
            }
            if (((bitField0 & 0x10000000) == 0x10000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(29, field29);
            }
            if (((bitField0 & 0x20000000) == 0x20000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(30, debug);
            }
            if (((bitField0 & 0x40000000) == 0x40000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(31, getDescription());
            }
            if (((bitField0 & 0x80000000) == 0x80000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(32, deadline);
            }
            if (((bitField1 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(33, field33);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Location2 parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.b(input);
        }

        /**
         * Bit n-1 records the presence of field n for fields 1 through 32; field 17, for instance,
         * is 1 << 16 = 0x00010000. Field 32 uses the sign bit, 0x80000000, which still compares
         * equal against the int literal. Field 33 has no room left here and is tracked in
         * bitField1.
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
        private com.google.protobuf.ByteString field13;

        public static ScanSettingsBuilder newBuilder() { return ScanSettingsBuilder.create(); }
        public static ScanSettingsBuilder newBuilder(Location2 prototype) { return newBuilder().mergeFrom(prototype); }
        public ScanSettingsBuilder toBuilder() { return newBuilder(this); }

        private static final Location2 DEFAULT_INSTANCE;
        static {
            // Built once when the class loads.
            DEFAULT_INSTANCE = new Location2(true);
        }

        private long deadline;
        private int bitField1;
        private int field33;

    }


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

    /**
     * Presence of each singular field is kept in ten bits, from 1 for name through 512 for
     * extension. List fields have no bit and count as present when non-empty.
     */
    public static final class Header extends com.google.protobuf.GeneratedMessageLite implements HeaderOrBuilder {
        public Header getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public Builder newBuilderForType() { return newBuilder(); }
        private static final Header DEFAULT_INSTANCE = new Header(true);
        private List<ConfigRule> filters;
        private List<com.google.protobuf.ByteString> hooks;
        private List<Entry> entries;
        private List<com.google.protobuf.ByteString> keys;
        // Bits of the optional fields that are set.
        private int bitField0;
        private com.google.protobuf.ByteString name;
        private boolean enabled;
        private LogLevel level;
        private com.google.protobuf.ByteString tag;
        private boolean verbose;
        private CounterMessage location;
        private EntryList header;
        private Config body;
        private Options option;
        private Extension extension;
        private List<Integer> codes;
        private List<Annotation> alphaRefs;
        private List<Annotation> betaRefs;
        /**
         * -1 means not yet computed; any other value is the cached result of I().
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0 & 1) == 1) {
                size = 0 + com.google.protobuf.CodedOutputStream.computeBytesSize(1, name);
            }
            if ((bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(2, enabled);
            }
            for (int k = 0; k < filters.size(); k++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, filters.get(k));
            }
            if ((bitField0 & 4) == 4) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, level.getNumber());
            }
            if ((bitField0 & 8) == 8) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, tag);
            }
            if ((bitField0 & 16) == 16) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(6, verbose);
            }
            for (int k2 = 0; k2 < entries.size(); k2++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, entries.get(k2));
            }
            // Repeated keys are sized as the sum of each element's size plus one extra byte per
            // element. Three keys sized 4, 4 and 6 give 14 + 3 = 17 bytes.
            int dataSize = 0;
            for (int k3 = 0; k3 < keys.size(); k3++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(keys.get(k3));
            }
            size = (size + dataSize) + (getKeysList().size() * 1);
            dataSize = 0;
            for (int k4 = 0; k4 < hooks.size(); k4++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(hooks.get(k4));
            }
            size = (size + dataSize) + (getValuesList().size() * 1);
            if ((bitField0 & 32) == 32) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, header);
            }
            if ((bitField0 & 64) == 64) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, body);
            }
            if ((bitField0 & 128) == 128) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, location);
            }
            if ((bitField0 & 256) == 256) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, option);
            }
            for (int k5 = 0; k5 < alphaRefs.size(); k5++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(14, alphaRefs.get(k5));
            }
            // Codes follow the same rule: element sizes are summed, then one byte is added per
            // element.
            dataSize = 0;
            for (int k6 = 0; k6 < codes.size(); k6++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(codes.get(k6).intValue());
            }
            size = (size + dataSize) + (getCodesList().size() * 1);
            for (int k7 = 0; k7 < betaRefs.size(); k7++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(16, betaRefs.get(k7));
            }
            if ((bitField0 & 512) == 512) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(17, extension);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Header parseFrom(InputStream stream) throws IOException {
            return PARSER.b(stream);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Header prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws the given throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Header, Builder> implements HeaderOrBuilder {
            public Header getDefaultInstanceForType() { return Header.getDefaultInstance(); }
            // Bits of the fields that are set; for lists, whether the list is a private mutable copy.
            private int bitField0;
            private com.google.protobuf.ByteString name;
            private boolean enabled;
            private List<ConfigRule> filters;
            private LogLevel level;
            private com.google.protobuf.ByteString tag;
            private boolean verbose;
            private List<Entry> entries;
            private List<com.google.protobuf.ByteString> keys;
            private List<com.google.protobuf.ByteString> hooks;
            private EntryList header;
            private Config body;
            private CounterMessage location;
            private Options option;
            private List<Annotation> alphaRefs;
            private List<Integer> codes;
            private List<Annotation> betaRefs;
            private Extension extension;


            @Override
            public Builder clone() {
                return copy();
            }





            /**
             * A new builder starts with every bit clear and every list set to the immutable empty
             * list. Nothing can be added until the matching ensure method has made a private copy.
             */
            private Builder() {
                this.name = com.google.protobuf.ByteString.EMPTY;
                this.filters = Collections.emptyList();
                this.level = LogLevel.VERBOSE;
                this.tag = com.google.protobuf.ByteString.EMPTY;
                this.entries = Collections.emptyList();
                this.keys = Collections.emptyList();
                this.hooks = Collections.emptyList();
                this.header = EntryList.getDefaultInstance();
                this.body = Config.getDefaultInstance();
                this.location = CounterMessage.getDefaultInstance();
                this.option = Options.getDefaultInstance();
                this.alphaRefs = Collections.emptyList();
                this.codes = Collections.emptyList();
                this.betaRefs = Collections.emptyList();
                this.extension = Extension.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Each field returns to its default and its bit is cleared with the bit's complement,
             * e.g. -5 is ~4 for filters and -65537 is ~65536 for extension. Lists go back to the
             * immutable empty list, so the next add must copy it first.
             */
            public Builder clear() {
                super.clear();
                this.name = com.google.protobuf.ByteString.EMPTY;
                this.bitField0 &= -2;
                this.enabled = false;
                this.bitField0 &= -3;
                this.filters = Collections.emptyList();
                this.bitField0 &= -5;
                this.level = LogLevel.VERBOSE;
                this.bitField0 &= -9;
                this.tag = com.google.protobuf.ByteString.EMPTY;
                this.bitField0 &= -17;
                this.verbose = false;
                this.bitField0 &= -33;
                this.entries = Collections.emptyList();
                this.bitField0 &= -65;
                this.keys = Collections.emptyList();
                this.bitField0 &= -129;
                this.hooks = Collections.emptyList();
                this.bitField0 &= -257;
                this.header = EntryList.getDefaultInstance();
                this.bitField0 &= -513;
                this.body = Config.getDefaultInstance();
                this.bitField0 &= -1025;
                this.location = CounterMessage.getDefaultInstance();
                this.bitField0 &= -2049;
                this.option = Options.getDefaultInstance();
                this.bitField0 &= -4097;
                this.alphaRefs = Collections.emptyList();
                this.bitField0 &= -8193;
                this.codes = Collections.emptyList();
                this.bitField0 &= -16385;
                this.betaRefs = Collections.emptyList();
                this.bitField0 &= -32769;
                this.extension = Extension.getDefaultInstance();
                this.bitField0 &= -65537;
                return this;
            }

            /**
             * Goes through buildPartial(), so this builder's private lists are frozen and shared
             * with the copy. Whichever side adds first makes its own copy, and neither sees the
             * other's later changes. The copy also skips the H() check.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Unlike buildPartial(), a result failing H() is never returned; the exception built
             * from it is thrown instead.
             */
            public Header build() {
                Header result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Copies the builder into a new Header without checking H(). The builder gives every
             * field a bit, list fields included, while the message numbers only the singular ones,
             * so each set bit is remapped. For example, builder bit 8 (level) becomes message bit
             * 4, and builder bit 65536 (extension) becomes message bit 512.
             */
            public Header buildPartial() {
                Header result = new Header(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.name = this.name;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.enabled = this.enabled;
                // A list this builder owns privately is frozen and handed to the result as is, and
                // its ownership bit is dropped. The next add in this builder then copies the list
                // first, so the built Header never sees later changes. The same holds for every
                // list below.
                if ((this.bitField0 & 4) == 4) {
                    this.filters = Collections.unmodifiableList(this.filters);
                    this.bitField0 &= -5;
                }
                result.filters = this.filters;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }
                result.level = this.level;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }
                result.tag = this.tag;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }
                result.verbose = this.verbose;
                if ((this.bitField0 & 64) == 64) {
                    this.entries = Collections.unmodifiableList(this.entries);
                    this.bitField0 &= -65;
                }
                result.entries = this.entries;
                if ((this.bitField0 & 128) == 128) {
                    this.keys = Collections.unmodifiableList(this.keys);
                    this.bitField0 &= -129;
                }
                result.keys = this.keys;
                if ((this.bitField0 & 256) == 256) {
                    this.hooks = Collections.unmodifiableList(this.hooks);
                    this.bitField0 &= -257;
                }
                result.hooks = this.hooks;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 32;
                }
                result.header = this.header;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 64;
                }
                result.body = this.body;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 128;
                }
                result.location = this.location;
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 256;
                }
                result.option = this.option;
                if ((this.bitField0 & 8192) == 8192) {
                    this.alphaRefs = Collections.unmodifiableList(this.alphaRefs);
                    this.bitField0 &= -8193;
                }
                result.alphaRefs = this.alphaRefs;
                if ((this.bitField0 & 16384) == 16384) {
                    this.codes = Collections.unmodifiableList(this.codes);
                    this.bitField0 &= -16385;
                }
                result.codes = this.codes;
                if ((this.bitField0 & 32768) == 32768) {
                    this.betaRefs = Collections.unmodifiableList(this.betaRefs);
                    this.bitField0 &= -32769;
                }
                result.betaRefs = this.betaRefs;
                if ((from_bitField0_ & 65536) == 65536) {
                    to_bitField0_ |= 512;
                }
                result.extension = this.extension;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Header other) {
                // Merging the default instance changes nothing, so the method returns early. The
                // test is by identity, not by content.
                if (other == Header.getDefaultInstance()) {
                    return this;
                }
                // Singular values set in other overwrite this builder's values; unset ones leave
                // them as they are. getEnabled() is applied through setVerbose(), and getVerbose()
                // through setVerboseFlag().
                if (other.hasName()) {
                    setSource(other.getName());
                }
                if (other.hasEnabled()) {
                    setVerbose(other.getEnabled());
                }
                // When this list is empty, the other message's list is shared rather than copied,
                // and the ownership bit is cleared so that a later add here makes a private copy
                // first. Otherwise the lists are joined in a private copy, with this builder's
                // elements first. The same rule applies to every list merged below.
                if (!other.filters.isEmpty()) {
                    if (this.filters.isEmpty()) {
                        this.filters = other.filters;
                        this.bitField0 &= -5;
                    } else {
                        ensureRulesIsMutable();
                        this.filters.addAll(other.filters);
                    }
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasTag()) {
                    setTag(other.getTag());
                }
                if (other.hasVerbose()) {
                    setVerboseFlag(other.getVerbose());
                }
                if (!other.entries.isEmpty()) {
                    if (this.entries.isEmpty()) {
                        this.entries = other.entries;
                        this.bitField0 &= -65;
                    } else {
                        ensureFiltersIsMutable();
                        this.entries.addAll(other.entries);
                    }
                }
                if (!other.keys.isEmpty()) {
                    if (this.keys.isEmpty()) {
                        this.keys = other.keys;
                        this.bitField0 &= -129;
                    } else {
                        ensureTargetsIsMutable();
                        this.keys.addAll(other.keys);
                    }
                }
                if (!other.hooks.isEmpty()) {
                    if (this.hooks.isEmpty()) {
                        this.hooks = other.hooks;
                        this.bitField0 &= -257;
                    } else {
                        ensureHooksIsMutable();
                        this.hooks.addAll(other.hooks);
                    }
                }
                // Message fields are merged into the current value rather than replaced.
                if (other.hasHeader()) {
                    mergeSchedule(other.getHeader());
                }
                if (other.hasBody()) {
                    mergeWindow(other.getBody());
                }
                if (other.hasMeta()) {
                    mergePolicy(other.getMeta());
                }
                if (other.hasOptions()) {
                    mergeOption(other.getOption());
                }
                if (!other.alphaRefs.isEmpty()) {
                    if (this.alphaRefs.isEmpty()) {
                        this.alphaRefs = other.alphaRefs;
                        this.bitField0 &= -8193;
                    } else {
                        ensurePolicyIsMutable();
                        this.alphaRefs.addAll(other.alphaRefs);
                    }
                }
                if (!other.codes.isEmpty()) {
                    if (this.codes.isEmpty()) {
                        this.codes = other.codes;
                        this.bitField0 &= -16385;
                    } else {
                        ensureOptionIsMutable();
                        this.codes.addAll(other.codes);
                    }
                }
                if (!other.betaRefs.isEmpty()) {
                    if (this.betaRefs.isEmpty()) {
                        this.betaRefs = other.betaRefs;
                        this.bitField0 &= -32769;
                    } else {
                        ensureResultsIsMutable();
                        this.betaRefs.addAll(other.betaRefs);
                    }
                }
                if (other.hasExtension()) {
                    mergeExtra(other.getExtension());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return !hasExtra() || getExtra().isInitialized();
            }

            /**
             * The finally block merges whatever was parsed, both on success and when the parser
             * throws. A failed read therefore still leaves its partial content in this builder
             * before the exception propagates.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                Header parsedMessage = null;
                try {
                    parsedMessage = Header.PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Keep what was read before the failure.
                    parsedMessage = (Header) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasExtra() {
                return (this.bitField0 & 512) == 512;
            }

            public EntryList getExtra() {
                return this.header;
            }

            /**
             * An unset field, or one still holding the default instance, is replaced by value;
             * otherwise the two are merged. This method finishes with build() where the other
             * merge methods use buildPartial().
             */
            public Builder mergeSchedule(EntryList value) {
                if ((this.bitField0 & 512) != 512 || this.header == EntryList.getDefaultInstance()) {
                    this.header = value;
                } else {
                    this.header = EntryList.newBuilder(this.header).mergeFrom(value).build();
                }
                this.bitField0 |= 512;
                return this;
            }

            /**
             * Stores the result of build() at call time, so later changes to builderForValue do
             * not reach this field.
             */
            public Builder setWindow(Config.Builder builderForValue) {
                this.body = builderForValue.build();
                this.bitField0 |= 1024;
                return this;
            }

            public Builder mergeWindow(Config value) {
                if ((this.bitField0 & 1024) != 1024 || this.body == Config.getDefaultInstance()) {
                    this.body = value;
                } else {
                    this.body = Config.newBuilder(this.body).mergeFrom(value).buildPartial();
                }
                this.bitField0 |= 1024;
                return this;
            }

            /**
             * Null is rejected before any state changes, so a failed call leaves the builder as it
             * was.
             */
            public Builder setPolicy(CounterMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.location = value;
                this.bitField0 |= 2048;
                return this;
            }

            public Builder mergePolicy(CounterMessage value) {
                if ((this.bitField0 & 2048) != 2048 || this.location == CounterMessage.getDefaultInstance()) {
                    this.location = value;
                } else {
                    this.location = CounterMessage.newBuilder(this.location).mergeFrom(value).buildPartial();
                }
                this.bitField0 |= 2048;
                return this;
            }

            public Builder setOption(Options value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.option = value;
                this.bitField0 |= 4096;
                return this;
            }

            public Builder mergeOption(Options value) {
                if ((this.bitField0 & 4096) != 4096 || this.option == Options.getDefaultInstance()) {
                    this.option = value;
                } else {
                    this.option = Options.newBuilder(this.option).mergeFrom(value).buildPartial();
                }
                this.bitField0 |= 4096;
                return this;
            }

            public Builder setExtra(Extension value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.extension = value;
                this.bitField0 |= 65536;
                return this;
            }

            public Builder mergeExtra(Extension value) {
                if ((this.bitField0 & 65536) != 65536 || this.extension == Extension.getDefaultInstance()) {
                    this.extension = value;
                } else {
                    this.extension = Extension.newBuilder(this.extension).mergeFrom(value).buildPartial();
                }
                this.bitField0 |= 65536;
                return this;
            }

            public Builder setSource(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.name = value;
                return this;
            }

            public Builder setVerbose(boolean value) {
                this.bitField0 |= 2;
                this.enabled = value;
                return this;
            }

            /**
             * Replaces a shared or immutable list with a private ArrayList copy, once. The bit
             * then marks ownership until buildPartial() or clear() drops it. Every path that adds
             * to filters must call this first; the other ensure methods play the same role for
             * their lists.
             */
            private void ensureRulesIsMutable() {
                if ((this.bitField0 & 4) != 4) {
                    this.filters = new ArrayList<>(this.filters);
                    this.bitField0 |= 4;
                }
            }

            /**
             * The given builder is built at call time; later changes to it are not seen here.
             */
            public Builder addRules(ConfigRule.Builder builderForValue) {
                ensureRulesIsMutable();
                this.filters.add(builderForValue.build());
                return this;
            }

            public Builder setLevel(LogLevel value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.level = value;
                return this;
            }

            public Builder setTag(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.tag = value;
                return this;
            }

            public Builder setVerboseFlag(boolean value) {
                this.bitField0 |= 32;
                this.verbose = value;
                return this;
            }

            private void ensureFiltersIsMutable() {
                if ((this.bitField0 & 64) != 64) {
                    this.entries = new ArrayList<>(this.entries);
                    this.bitField0 |= 64;
                }
            }

            private void ensureTargetsIsMutable() {
                if ((this.bitField0 & 128) != 128) {
                    this.keys = new ArrayList<>(this.keys);
                    this.bitField0 |= 128;
                }
            }

            private void ensureHooksIsMutable() {
                if ((this.bitField0 & 256) != 256) {
                    this.hooks = new ArrayList<>(this.hooks);
                    this.bitField0 |= 256;
                }
            }

            private void ensurePolicyIsMutable() {
                if ((this.bitField0 & 8192) != 8192) {
                    this.alphaRefs = new ArrayList<>(this.alphaRefs);
                    this.bitField0 |= 8192;
                }
            }

            /**
             * The list is made private before appending, so a Header sharing it is left unchanged.
             */
            public Builder addAllResults(Iterable<? extends Annotation> values) {
                ensurePolicyIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, this.alphaRefs);
                return this;
            }

            private void ensureOptionIsMutable() {
                if ((this.bitField0 & 16384) != 16384) {
                    this.codes = new ArrayList<>(this.codes);
                    this.bitField0 |= 16384;
                }
            }

            private void ensureResultsIsMutable() {
                if ((this.bitField0 & 32768) != 32768) {
                    this.betaRefs = new ArrayList<>(this.betaRefs);
                    this.bitField0 |= 32768;
                }
            }
        }
    }

    public interface Empty2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface AccessPointOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface Location2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Event has eleven optional sub-message fields, numbered 2 to 12. Field 1 is never read or
     * written. Each field's presence is one bit in bitField0: field n uses bit n-2, so header
     * (field 2) is 0x1 and session (field 12) is 0x400 = 1 << 10. Fields are set only by the
     * parsing constructor, initFields and Builder.buildPartial. The cached results of H() and I()
     * are never reset, so no field may change after either has run.
     */
    public static final class Event extends com.google.protobuf.GeneratedMessageLite
            implements EventOrBuilder {
        public Event getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        // Use Event.newBuilder() to construct.
        private Event(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        /**
         * This constructor is used only for DEFAULT_INSTANCE. It leaves every field null until the
         * static block calls initFields.
         */
        private Event(boolean noInit) {
        }

        private static final Event DEFAULT_INSTANCE;

        /**
         * The default instance has bitField0 == 0, so every has method on it returns false and
         * each getter returns its type's default instance.
         */
        public static Event getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Parses the message; a sub-message that appears again is merged with the earlier one.
        private Event(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Every field starts as its type's default instance, so a field absent from the input
            // reads as that default.
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is (field number << 3) | wire type. Every case below uses wire
                        // type 2 (length-delimited), e.g. 18 = (2 << 3) | 2 for header and 98 =
                        // (12 << 3) | 2 for session. Tag 0 ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 18: {
                                Header.Builder subBuilder = null;
                                // The earlier header must be turned into a builder before the next
                                // statement overwrites it. Otherwise a repeated header would drop
                                // the first occurrence. Every case below follows the same order.
                                if (((bitField0 & 0x00000001) == 0x00000001)) {
                                    subBuilder = header.toBuilder();
                                }
                                header = input.a(Header.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(header);
                                    header = subBuilder.buildPartial();
                                }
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
                            case 34: {
                                Network.Builder subBuilder = null;
                                if (((bitField0 & 0x00000004) == 0x00000004)) {
                                    subBuilder = network.toBuilder();
                                }
                                network = input.readMessage(Network.parser, extensionRegistry);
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
                                process = input.readMessage(Empty.parser, extensionRegistry);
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
                                device = input.readMessage(AccessPoint.parser, extensionRegistry);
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
                                sensor = input.readMessage(Empty2.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(sensor);
                                    sensor = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000200;
                                break;
                            }
                            case 98: {
                                Payload.PayloadBuilder subBuilder = null;
                                if (((bitField0 & 0x00000400) == 0x00000400)) {
                                    subBuilder = session.toBuilder();
                                }
                                session = input.readMessage(Payload.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(session);
                                    session = subBuilder.buildPartial();
                                }
                                bitField0 |= 0x00000400;
                                break;
                            }
                            // Any other tag is passed to a(input, extensionRegistry, tag). A false
                            // result ends parsing just as tag 0 does, and the fields read so far
                            // are kept.
                            default:
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other IOExceptions are rewrapped as com.google.protobuf.InvalidProtocolBufferException, so the
                        // constructor declares only that checked type.
                        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // aB() is reached on every exit from this constructor: here before any
                    // exception is rethrown, and again after the loop. Keep both calls if the loop
                    // changes.
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        private int bitField0;
        private Header header;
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
         * This is shared by the parsing constructor and the static block. It leaves bitField0
         * untouched, so presence is still decided only by the bits.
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
         * This caches H(): -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only header is checked. The other ten fields never make H() return false, and an
            // absent header passes.
            if (hasHeader()) {
                if (!getHeader().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present field in ascending field-number order, 2 through 12. Absent fields
         * produce no bytes. I() runs first, so the size is cached before any field is written.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeMessage(2, header);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeMessage(3, location);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeMessage(4, network);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeMessage(5, process);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeMessage(6, device);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeMessage(7, battery);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeMessage(8, storage);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeMessage(9, usage);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeMessage(10, wifi);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeMessage(11, sensor);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeMessage(12, session);
            }
        }

        /**
         * This caches I(), with -1 meaning not yet computed. It is never reset.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums the encoded size of each present field, using the same field numbers that a(output)
         * writes, so the two methods must change together. An Event with no bit set has size 0.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, header);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, location);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, network);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, process);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, device);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, battery);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(8, storage);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, usage);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, wifi);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(11, sensor);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(12, session);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Event parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static Event parseFrom(InputStream input)
                throws IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * On a fresh builder every merge method finds its bit clear and assigns the value
         * directly. The new builder therefore holds the same sub-message references as prototype.
         */
        public static Builder newBuilderFrom(Event prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilderFrom(this); }

        /**
         * The builder is mutable and keeps its own bitField0 with the same bit layout as Event.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Event, Builder>
                implements EventOrBuilder {
            public Event getDefaultInstanceForType() { return Event.getDefaultInstance(); }
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Builder clone() {
                return copy();
            }





            // Construct using Event.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Each field goes back to its default instance and its bit is cleared, so every has
             * method returns false afterwards.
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

            /**
             * This goes through buildPartial, so a builder whose header fails H() can still be
             * copied.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Throws only when H() on the result is false, and that can only come from a set
             * header whose own H() is false.
             */
            public Event build() {
                Event result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Every field value is copied whether or not its bit is set. This is harmless because
             * an unset field still holds its default instance. Bits are carried over one by one
             * into to_bitField0, and the result shares the sub-message references this builder
             * holds.
             */
            public Event buildPartial() {
                Event result = new Event(this);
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
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * The identity check skips work for the default instance. Any other Event with all
             * bits clear passes through the checks and changes nothing. Fields that other has set
             * are merged in, and fields it lacks keep their current values here.
             */
            public Builder mergeFrom(Event other) {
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

            /**
             * Unlike Event.H(), this is not cached, because a builder's fields keep changing.
             */
            @Override
            public final boolean isInitialized() {
                if (hasHeader()) {
                    if (!getHeader().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * If parsing throws, the message taken from the exception with e.a() is still merged
             * in the finally block before the exception propagates. A null from either path merges
             * nothing.
             */
            public Builder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Event parsedMessage = null;
                try {
                    parsedMessage = Event.parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Event) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0;

            private Header header = Header.getDefaultInstance();
            public boolean hasHeader() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            public Header getHeader() {
                return header;
            }
            /**
             * This replaces rather than merges, and it calls build() on the given builder, not
             * buildPartial().
             */
            public Builder setHeader(Header.Builder builderForValue) {
                header = builderForValue.build();
                bitField0 |= 0x00000001;
                return this;
            }
            /**
             * A set header that is not the default instance is merged with value. Otherwise value
             * replaces it outright, and the default-instance test is by identity. The bit is set
             * either way, even when value is empty.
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
             * This follows the same rule as mergeHeader, as do the other merge methods below.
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
            public Builder setSession(
                    Payload.PayloadBuilder builderForValue) {
                session = builderForValue.build();
                bitField0 |= 0x00000400;
                return this;
            }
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
         * parsePartialFrom builds the Event straight from the stream and makes no H() check, so a
         * parsed Event may hold a header whose H() is false.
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
            // The instance is built with the constructor that sets nothing and is then filled by
            // initFields, so its bitField0 stays 0.
            DEFAULT_INSTANCE = new Event(true);
            DEFAULT_INSTANCE.initFields();
        }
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

}
