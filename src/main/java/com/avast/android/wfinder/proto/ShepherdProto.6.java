/*
 * Defines a protocol-buffer lite message, Settings, whose fields are many byte strings, flags,
 * ints, longs, an Action and a text value. A static parser turns each parsePartialFrom call into
 * construction from the coded stream and extension registry. A single default instance is built
 * once when the class loads and is handed out by getDefaultInstance.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Left out of the build: nothing in the app calls these messages, and they cannot be completed
 * from what the tree holds. Settings has no parsing constructor, no getSerializedSize and no builder; its other half is missing from the tree.
 * Every other message of this piece now stands in ShepherdProto.java.
 */
public final class ShepherdProto {

    public static final class Settings extends com.google.protobuf.GeneratedMessageLite implements SettingsOrBuilder {
        /**
         * Each parse builds a fresh Settings from the stream, and the parser itself keeps no state
         * between calls.
         */
        public static Parser<Settings> parser = new com.google.protobuf.AbstractParser<Settings>() {

            public Settings parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Settings(input, extensionRegistry);
            }
        };
        private static final Settings defaultInstance;
        /**
         * Both memo fields start at -1, meaning not yet computed, so a later computation can cache
         * its result here.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Bit masks used alongside bitField1_, in the usual generated-message style of one bit per
         * field recording whether that field was set.
         */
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
        private Object text_;
        private long thirdLong_;
        private int bitField1_;
        private int ninthInt_;

        static {
            // The no-init constructor must run first so that initFields has an object to work on.
            // getDefaultInstance then returns this same object on every call.
            defaultInstance = new Settings(true);
            defaultInstance.initFields();
        }

        /**
         * Hands the builder to the GeneratedMessageLite base constructor; because it is private,
         * only code inside Settings can build instances this way.
         */
        private Settings(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Skips the builder path entirely; in the shown code it is used only to create the default
         * instance.
         */
        private Settings(boolean noInit) {
        }

        public static Settings getDefaultInstance() {
            return defaultInstance;
        }
    }
}
