package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShepherdProto {

    public interface SettingsOrBuilder
            extends com.google.protobuf.n {
    }

    public static final class Annotation extends com.google.protobuf.g implements GroupOrBuilder {
        public static Parser<Annotation> PARSER = new com.google.protobuf.b() {
            @Override
            public Object b(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                    throws com.google.protobuf.i {
                return parsePartial(input, extensionRegistry);
            }

            public Annotation parsePartial(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                    throws com.google.protobuf.i {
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
        private Annotation(com.google.protobuf.g.a builder) {
            super(builder);
        }

        private Annotation(boolean noInit) {
        }

        public static Annotation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Annotation(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                throws com.google.protobuf.i {
            // Fields start at their defaults, so anything missing from the input reads as "" and
            // an empty list rather than null.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not matched by a case below goes to a(...). A false return ends
                        // the loop just as tag 0 does.
                        default: {
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. A repeated
                        // field 1 overwrites the earlier value, so the last one wins.
                        case 10: {
                            bitField0 |= 0x00000001;
                            name = input.h();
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
                            items.add(input.a(Account.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.i e) {
                throw e.a(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as com.google.protobuf.i with the same message
                // text, so this constructor throws only that type.
                throw new com.google.protobuf.i(
                        e.getMessage()).a(this);
            } finally {
                // This runs on success and on failure, so even a partly read message holds a
                // read-only list. With no field-2 entries, items stays the empty list from
                // initFields.
                if ((mutable_bitField0_ & 2) == 2) {
                    items = Collections.unmodifiableList(items);
                }
                aB();
            }
        }

        public boolean hasName() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * name holds either a String or a com.google.protobuf.c, depending on what the parser
         * stored or which getter ran last. The decoded String replaces the bytes only when bs.g()
         * is true; otherwise every call decodes again.
         */
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.c bs =
                        (com.google.protobuf.c) ref;
                String s = bs.f();
                if (bs.g()) {
                    name = s;
                }
                return s;
            }
        }

        /**
         * The stored String is swapped for its encoded form and kept, so later byte reads and
         * serialization reuse it. getName accepts either form.
         */
        public com.google.protobuf.c getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                com.google.protobuf.c b =
                        com.google.protobuf.c.a((String) ref);
                name = b;
                return b;
            } else {
                return (com.google.protobuf.c) ref;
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
        public final boolean H() {
            // -1 means not yet checked. Nothing in this class stores 0, and there is no check
            // before the store, so this returns true for every instance.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void a(com.google.protobuf.e output)
                throws IOException {
            // Called only to fill memoizedSerializedSize before writing; its return value is
            // unused.
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, getNameBytes());
            }
            // Items are written after the name, in list order, each under field number 2.
            for (int i = 0; i < items.size(); i++) {
                output.a(2, items.get(i));
            }
        }

        @Override
        public int I() {
            // -1 marks the size as not yet computed. The cache is never reset; that holds because
            // fields do not change once the message is built, and getNameBytes changes only the
            // form of name, not its bytes.
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.e.b(1, getNameBytes());
                }
                for (int i = 0; i < items.size(); i++) {
                    size += com.google.protobuf.e.b(2, items.get(i));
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
            return PARSER.b(input);
        }

        public static GroupBuilder newBuilder() {
            return GroupBuilder.create();
        }

        public static final class GroupBuilder extends
                com.google.protobuf.g.a implements GroupOrBuilder {
            private int bitField0;

            private Object name = "";

            private List<Account> items =
                    Collections.emptyList();

            /**
             * These overrides route to this builder's typed methods: b to stream merging, clone, e
             * and g to copy, f to clear, and h to buildPartial.
             */
            @Override
            public com.google.protobuf.a.a_2 b(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public com.google.protobuf.g.a e() {
                return copy();
            }

            @Override
            public com.google.protobuf.g.a f() {
                return clear();
            }

            @Override
            public com.google.protobuf.a.a_2 g() {
                return copy();
            }

            @Override
            public com.google.protobuf.m h() {
                return buildPartial();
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
                super.f();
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
                if (!result.H()) {
                    throw a((com.google.protobuf.m) result);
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
                    // The raw field is copied as is, String or com.google.protobuf.c, so no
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
            public final boolean H() {
                return true;
            }

            public GroupBuilder mergeFrom(
                    com.google.protobuf.d input,
                    com.google.protobuf.f extensionRegistry)
                    throws IOException {
                // If parsing fails, the message taken from the exception is still merged in the
                // finally block before the exception propagates. Fields read before the failure
                // therefore stay in this builder.
                Annotation parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.i e) {
                    parsedMessage = (Annotation) e.a();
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

    public static final class Account extends com.google.protobuf.g implements RequestOrBuilder {
        public static Parser<Account> PARSER = new com.google.protobuf.b() {
            @Override
            public Object b(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                    throws com.google.protobuf.i {
                return parsePartial(input, extensionRegistry);
            }

            public Account parsePartial(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                    throws com.google.protobuf.i {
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
        private Account(com.google.protobuf.g.a builder) {
            super(builder);
        }

        private Account(boolean noInit) {
        }

        public static Account getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Account(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                throws com.google.protobuf.i {
            // Fields start at their defaults, so a missing text reads as "" and a missing weight
            // as 0F.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 0x00000001;
                            text = input.h();
                            break;
                        }
                        // Tag 21 is field 2 with wire type 5, a four-byte fixed value: (2 << 3) |
                        // 5 = 21. A set weight takes 5 bytes on the wire: one tag byte plus four.
                        case 21: {
                            bitField0 |= 0x00000002;
                            weight = input.d();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.i e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new com.google.protobuf.i(
                        e.getMessage()).a(this);
            } finally {
                aB();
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
                com.google.protobuf.c bs =
                        (com.google.protobuf.c) ref;
                String s = bs.f();
                if (bs.g()) {
                    text = s;
                }
                return s;
            }
        }

        public com.google.protobuf.c getTextBytes() {
            Object ref = text;
            if (ref instanceof String) {
                com.google.protobuf.c b =
                        com.google.protobuf.c.a((String) ref);
                text = b;
                return b;
            } else {
                return (com.google.protobuf.c) ref;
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
        public final boolean H() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void a(com.google.protobuf.e output)
                throws IOException {
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, getTextBytes());
            }
            // Written whenever the bit is set, even for 0F, so an explicit zero survives a round
            // trip.
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, weight);
            }
        }

        @Override
        public int I() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.e.b(1, getTextBytes());
                }
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    size += com.google.protobuf.e.b(2, weight);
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
            return PARSER.b(input);
        }

        public static TagBuilder newBuilder() {
            return TagBuilder.create();
        }

        public static final class TagBuilder extends
                com.google.protobuf.g.a implements RequestOrBuilder {
            private int bitField0;

            private float weight;

            private Object text = "";

            @Override
            public com.google.protobuf.a.a_2 b(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public com.google.protobuf.g.a e() {
                return copy();
            }

            @Override
            public com.google.protobuf.g.a f() {
                return clear();
            }

            @Override
            public com.google.protobuf.a.a_2 g() {
                return copy();
            }

            @Override
            public com.google.protobuf.m h() {
                return buildPartial();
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
                super.f();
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
                if (!result.H()) {
                    throw a((com.google.protobuf.m) result);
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
            public final boolean H() {
                return true;
            }

            public TagBuilder mergeFrom(
                    com.google.protobuf.d input,
                    com.google.protobuf.f extensionRegistry)
                    throws IOException {
                // Same partial-merge-on-failure rule as Annotation's stream mergeFrom.
                Account parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.i e) {
                    parsedMessage = (Account) e.a();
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
            extends com.google.protobuf.n {
    }

    public interface GroupOrBuilder
            extends com.google.protobuf.n {
    }

    public interface BatteryOrBuilder
            extends com.google.protobuf.n {
    }

    public static final class Extension extends com.google.protobuf.g implements ExtrasOrBuilder {
        public static Parser<Extension> PARSER =
                new com.google.protobuf.b() {
                    @Override
                    public Object b(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                            throws com.google.protobuf.i {
                        return parsePartial(input, extensionRegistry);
                    }

                    public Extension parsePartial(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                            throws com.google.protobuf.i {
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
        private Extension(com.google.protobuf.g.a builder) {
            super(builder);
        }

        private Extension(boolean noInit) {
        }

        public static Extension getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Extension(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                throws com.google.protobuf.i {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!a(input, extensionRegistry, tag)) {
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
                            start = input.e();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            end = input.e();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.i e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new com.google.protobuf.i(
                        e.getMessage()).a(this);
            } finally {
                aB();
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
        public final boolean H() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void a(com.google.protobuf.e output)
                throws IOException {
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, start);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, end);
            }
        }

        @Override
        public int I() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.e.c(1, start);
                }
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    size += com.google.protobuf.e.c(2, end);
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
            return PARSER.b(input);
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
                com.google.protobuf.g.a implements ExtrasOrBuilder {
            private int bitField0;

            private long start;

            private long end;

            @Override
            public com.google.protobuf.a.a_2 b(com.google.protobuf.d input, com.google.protobuf.f extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public com.google.protobuf.g.a e() {
                return copy();
            }

            @Override
            public com.google.protobuf.g.a f() {
                return clear();
            }

            @Override
            public com.google.protobuf.a.a_2 g() {
                return copy();
            }

            @Override
            public com.google.protobuf.m h() {
                return buildPartial();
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
                super.f();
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
                if (!result.H()) {
                    throw a((com.google.protobuf.m) result);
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
            public final boolean H() {
                return true;
            }

            public RangeBuilder mergeFrom(
                    com.google.protobuf.d input,
                    com.google.protobuf.f extensionRegistry)
                    throws IOException {
                // Same partial-merge-on-failure rule as Annotation's stream mergeFrom.
                Extension parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.i e) {
                    parsedMessage = (Extension) e.a();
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
            extends com.google.protobuf.n {
    }

    public interface ExtrasOrBuilder
            extends com.google.protobuf.n {
    }

    public interface FilterOrBuilder
            extends com.google.protobuf.n {
    }

}
