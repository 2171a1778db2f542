/*
 * Defines protocol-buffer lite messages for push delivery: batches of key/value tags, options, a
 * parse-only payload with nested targets and typed values, a push configuration and a registration
 * request, plus the enums they carry. Each message is read by a private constructor that its
 * static PARSER calls. That constructor records which optional fields arrived as bits in
 * bitField0_ and freezes any list it created. On output, getSerializedSize() is computed once and
 * cached, and writeTo() then emits only flagged fields in field-number order. Builders collect
 * values and share frozen lists with the messages they build, copying a list only before their
 * next change to it. PushPayload and PushValue have no builder and come only from parsing.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state of its own. Every message, builder and enum is a static nested type, and the
 * parse constructors reach each other's messages through the nested types' static PARSER fields.
 */
public final class PushMessages {
   /**
    * Declares no accessors of its own, so code typed against this interface sees only what
    * MessageLiteOrBuilder offers.
    */
   public interface PushBatchOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
   }

   /**
    * A message with one repeated field, number 1, of PushTag elements. isInitialized() is true
    * only when every element has both a key and a value, and build() and parseFrom() both enforce
    * that rule.
    */
   public static final class PushBatch extends com.google.protobuf.GeneratedMessageLite implements PushMessages.PushBatchOrBuilder {
      public PushBatch getDefaultInstanceForType() { return getDefaultInstance(); }
      public PushBatchBuilder newBuilderForType() { return newBuilder(); }
      /**
       * Starts from an empty builder and merges this message into it. The builder adopts this
       * message's tags list as the same object and copies it only when it first has to change it.
       */
      public PushBatchBuilder toBuilder() { return newBuilder().mergeFrom(this); }
      /**
       * Each parse creates a new PushBatch through the stream constructor. AbstractParser's
       * parseFrom variants then check isInitialized() on the result and throw when it is false.
       */
      public static Parser<PushMessages.PushBatch> PARSER = new com.google.protobuf.AbstractParser<PushMessages.PushBatch>() {
         public PushMessages.PushBatch parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new PushMessages.PushBatch(input, extensionRegistry);
         }

      };
      /**
       * Built with the no-init constructor so that nothing is parsed; the static block then gives
       * it its empty list. PushBatchBuilder.mergeFrom compares against this exact object to skip
       * work.
       */
      private static final PushMessages.PushBatch DEFAULT_INSTANCE = new PushMessages.PushBatch(true);
      /**
       * Either the shared empty list from initFields(), an unmodifiable list made by parsing, or a
       * list handed over by a builder's buildPartial().
       */
      private List<PushMessages.PushTag> tags_;
      /**
       * Cache for isInitialized(): -1 means not yet computed, 0 means false and 1 means true.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * -1 until getSerializedSize() first runs; afterwards holds the computed byte count and is
       * returned directly.
       */
      private int memoizedSerializedSize = -1;

      static {
         // Without this call the default instance would keep a null tags_, and getTagsCount() or
         // writeTo() on it would fail.
         DEFAULT_INSTANCE.initFields();
      }

      /**
       * Used only by buildPartial(), which assigns tags_ right after this returns.
       */
      private PushBatch(com.google.protobuf.GeneratedMessageLite.Builder builder) {
         super(builder);
      }

      /**
       * Leaves tags_ null. Only DEFAULT_INSTANCE is made this way, and the static block fills it.
       */
      private PushBatch(boolean noInit) {
      }

      public static PushMessages.PushBatch getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private PushBatch(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         // Runs before reading so that a stream with no field-1 entries, or one that fails before
         // the first, still leaves a non-null empty list.
         this.initFields();
         // Bit 1 records that this parse replaced tags_ with its own ArrayList. The finally block
         // wraps only a list this constructor created, never the shared empty list.
         int mutableBitField = 0;
         boolean done = false;
         try {
            while (!done) {
               // readTag() returns 0 at the end of input. Any other value is the field number
               // times eight plus the wire type.
               int tag = input.readTag();
               switch (tag) {
               case 0:
                  done = true;
                  break;
               // 10 is field 1 with wire type 2, a length-delimited embedded PushTag. Each
               // occurrence appends one element, so three occurrences give a three-element list in
               // stream order.
               case 10:
                  if ((mutableBitField & 1) != 1) {
                     this.tags_ = new ArrayList<>();
                     mutableBitField |= 1;
                  }
                  // readMessage limits reading to the element's declared length and parses it with
                  // PushTag.PARSER. This call does not check that the element has both key and
                  // value; that check comes later through isInitialized().
                  this.tags_.add(input.readMessage(PushMessages.PushTag.PARSER, extensionRegistry));
                  break;
               default:
                  // Unrecognized tags are skipped. false comes back for an end-group tag, which
                  // ends this message.
                  if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               }
            }
         } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
            // Both paths rethrow a com.google.protobuf.InvalidProtocolBufferException after passing this to newUninitializedMessageException(...). A plain
            // IOException is rewrapped with its message text, so the constructor throws only the
            // one type its signature names.
            throw ex.setUnfinishedMessage(this);
         } catch (IOException ex) {
            throw new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure, so the unfinished message attached to the exception
            // also carries an unmodifiable list.
            if ((mutableBitField & 1) == 1) {
               this.tags_ = Collections.unmodifiableList(this.tags_);
            }
            // Called on every exit path, after the list is frozen.
            this.makeExtensionsImmutable();
         }
      }

      /**
       * Default state: the shared immutable empty list.
       */
      private void initFields() {
         this.tags_ = Collections.emptyList();
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == -1) {
            // Walks the elements in order. The first element lacking a key or a value stops the
            // walk and caches 0. An empty batch has nothing to check and caches 1.
            for (int index = 0; index < this.getTagsCount(); ++index) {
               if (!this.getTags(index).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }

         return isInitialized == 1;
      }

      @Override
      public int getSerializedSize() {
         // After the first computation the cached value is returned without looking at tags_
         // again.
         int size = this.memoizedSerializedSize;
         if (size == -1) {
            size = 0;

            for (int index = 0; index < this.tags_.size(); ++index) {
               // Each element costs one tag byte, a length varint and the element's own size.
               // Example: an element with key "k" and value "v" has size 6, so it adds 1 + 1 + 6 =
               // 8 bytes.
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.tags_.get(index));
            }

            this.memoizedSerializedSize = size;
         }

         return size;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
         // getSerializedSize() runs first so the size cache is filled before writing starts. Its return value is
         // not needed here.
         this.getSerializedSize();

         // Elements go out in list order, each under field 1, the same elements
         // getSerializedSize() counted.
         for (int index = 0; index < this.tags_.size(); ++index) {
            output.writeMessage(1, this.tags_.get(index));
         }

      }

      /**
       * Counts the list itself, so the default instance reports 0.
       */
      public int getTagsCount() {
         return this.tags_.size();
      }

      /**
       * The list throws IndexOutOfBoundsException for an index outside 0 to getTagsCount() - 1.
       */
      public PushMessages.PushTag getTags(int index) {
         return this.tags_.get(index);
      }

      /**
       * Java serialization of this message goes through the superclass's replacement object.
       */
      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Reads the stream to its end as one PushBatch. Because the parser checks isInitialized(), a
       * batch holding an element without a value makes this throw InvalidProtocolBufferException.
       */
      public static PushMessages.PushBatch parseFrom(InputStream stream) throws IOException {
         return PARSER.parseFrom(stream);
      }

      /**
       * Each call returns a new, empty builder.
       */
      public static PushBatchBuilder newBuilder() {
         return PushBatchBuilder.create();
      }

      /**
       * Collects PushTag elements for a PushBatch. Bit 1 of bitField0_ means tags_ is a private
       * ArrayList this builder may change. When the bit is clear, tags_ may be shared with a built
       * or merged message and is copied before any change.
       */
      public static final class PushBatchBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<PushMessages.PushBatch, PushBatchBuilder> implements PushMessages.PushBatchOrBuilder {
         public PushMessages.PushBatch getDefaultInstanceForType() { return PushMessages.PushBatch.getDefaultInstance(); }
         private int bitField0_;
         /**
          * Starts as the shared empty list; ensureTagsIsMutable() replaces it with a private copy
          * before the first addition.
          */
         private List<PushMessages.PushTag> tags_ = Collections.emptyList();

         @Override
         public PushBatchBuilder clone() {
            // Builds a partial message and merges it into a new builder. The clone and this
            // builder then share one frozen list until either adds elements.
            return this.cloneBuilder();
         }

         /**
          * maybeForceBuilderInitialization() has an empty body, so construction only runs the
          * field initializers.
          */
         private PushBatchBuilder() {
            this.maybeForceBuilderInitialization();
         }

         /**
          * -2 is every bit except 1, so the new empty list is marked as not owned and will be
          * copied before any addition.
          */
         public PushBatchBuilder clear() {
            super.clear();
            this.tags_ = Collections.emptyList();
            this.bitField0_ &= -2;
            return this;
         }

         /**
          * Throws what newUninitializedMessageException(...) returns when isInitialized() is false, that is, when some tag lacks a key or a
          * value. buildPartial() skips that check.
          */
         public PushMessages.PushBatch build() {
            PushMessages.PushBatch result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
            } else {
               return result;
            }
         }

         public PushMessages.PushBatch buildPartial() {
            // The constructor hands this builder to GeneratedMessageLite; the message's own field
            // is filled below.
            PushMessages.PushBatch result = new PushMessages.PushBatch(this);
            // An owned list is wrapped unmodifiable and its ownership bit cleared, so the built
            // message and this builder share one list, and the next builder change copies it
            // first. Example: after addAllTags, bit 1 is set; buildPartial() clears it, and a
            // later addAllTags copies into a new ArrayList.
            if ((this.bitField0_ & 1) == 1) {
               this.tags_ = Collections.unmodifiableList(this.tags_);
               this.bitField0_ &= -2;
            }

            // The message receives the same list object; nothing is copied here.
            result.tags_ = this.tags_;
            return result;
         }

         public PushBatchBuilder cloneBuilder() {
            // buildPartial() also freezes this builder's own list and clears its ownership bit as
            // a side effect.
            return create().mergeFrom(this.buildPartial());
         }

         public PushBatchBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses one whole PushBatch and merges it here. On a parse error the partly read
            // message is taken from the exception and merged in the finally block before the
            // exception propagates, so tags read before the failure still land in this builder.
            PushMessages.PushBatch parsedMessage = null;
            try {
               parsedMessage = PushMessages.PushBatch.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
               parsedMessage = (PushMessages.PushBatch) ex.getUnfinishedMessage();
               throw ex;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         public PushBatchBuilder addAllTags(Iterable<? extends PushMessages.PushTag> values) {
            this.ensureTagsIsMutable();
            // The superclass addAll appends every value to tags_. It runs only after
            // ensureTagsIsMutable(), so it never writes into a list shared with a message.
            com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, this.tags_);
            return this;
         }

         public PushMessages.PushTag getTags(int index) {
            // Reads the builder's current list, which may still be shared with a message.
            return this.tags_.get(index);
         }

         public int getTagsCount() {
            return this.tags_.size();
         }

         /**
          * Not cached, unlike PushBatch.isInitialized(), since the builder's list can still change.
          */
         @Override
         public final boolean isInitialized() {
            for (int index = 0; index < this.getTagsCount(); ++index) {
               if (!this.getTags(index).isInitialized()) {
                  return false;
               }
            }

            return true;
         }

         public PushBatchBuilder mergeFrom(PushMessages.PushBatch other) {
            // Skips the default instance and any message without elements. If this builder has
            // none yet, it adopts the other message's list without copying and clears bit 1, so a
            // later change copies first; otherwise it appends to its own copy. Example: an empty
            // builder merging a batch of 3 elements ends with that same 3-element list.
            if (other != PushMessages.PushBatch.getDefaultInstance() && !other.tags_.isEmpty()) {
               if (this.tags_.isEmpty()) {
                  this.tags_ = other.tags_;
                  this.bitField0_ &= -2;
               } else {
                  this.ensureTagsIsMutable();
                  this.tags_.addAll(other.tags_);
               }
            }

            return this;
         }

         private void ensureTagsIsMutable() {
            // Copies only when the list is not owned. Later calls find bit 1 set and return at
            // once, so the copy happens once per sharing.
            if ((this.bitField0_ & 1) != 1) {
               this.tags_ = new ArrayList<>(this.tags_);
               this.bitField0_ |= 1;
            }

         }

         /**
          * Empty body: no nested builders are created ahead of time.
          */
         private void maybeForceBuilderInitialization() {
         }

         /**
          * The only way to construct this builder, since its constructor is private.
          */
         private static PushBatchBuilder create() {
            return new PushBatchBuilder();
         }
      }
   }

   public interface PushOptionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
   }

   /**
    * A message with two optional fields: an int32 level on field 1 and a string label on field 2.
    * Neither is required, so every instance is initialized.
    */
   public static final class PushOption extends com.google.protobuf.GeneratedMessageLite implements PushMessages.PushOptionOrBuilder {
      public PushOption getDefaultInstanceForType() { return getDefaultInstance(); }
      public PushOptionBuilder newBuilderForType() { return newBuilder(); }
      /**
       * The new builder receives only the fields whose has-bits are set.
       */
      public PushOptionBuilder toBuilder() { return newBuilder().mergeFrom(this); }
      /**
       * Each parse runs the stream constructor. With no required fields, AbstractParser's
       * initialization check always passes.
       */
      public static Parser<PushMessages.PushOption> PARSER = new com.google.protobuf.AbstractParser<PushMessages.PushOption>() {
         public PushMessages.PushOption parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new PushMessages.PushOption(input, extensionRegistry);
         }

      };
      /**
       * PushOptionBuilder.mergeFrom returns at once when handed this exact object.
       */
      private static final PushMessages.PushOption DEFAULT_INSTANCE = new PushMessages.PushOption(true);
      /**
       * Bit 1 is level and bit 2 is label. Presence depends only on these bits, since unset fields
       * still hold 0 and "".
       */
      private int bitField0_;
      private int level_;
      /**
       * Holds a String from initFields() or from a builder, or a ByteString read straight from the
       * wire.
       */
      private Object label_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;

      static {
         // Gives the default instance level 0 and an empty label, with no bits set.
         DEFAULT_INSTANCE.initFields();
      }

      private PushOption(com.google.protobuf.GeneratedMessageLite.Builder builder) {
         super(builder);
      }

      private PushOption(boolean noInit) {
      }

      public static PushMessages.PushOption getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * There are no repeated fields, so no list tracking is needed. A field that occurs twice
       * keeps the value read last.
       */
      private PushOption(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         this.initFields();
         boolean done = false;
         try {
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
               case 0:
                  done = true;
                  break;
               // 8 is field 1 as a varint. readInt32 reads the varint and keeps its low 32 bits.
               case 8:
                  this.bitField0_ |= 1;
                  this.level_ = input.readInt32();
                  break;
               // 18 is field 2, length-delimited. The bytes stay undecoded until a String accessor
               // asks for them.
               case 18:
                  this.bitField0_ |= 2;
                  this.label_ = input.readBytes();
                  break;
               default:
                  if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               }
            }
         } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
            // The exception carries this partly filled message, which builder mergeFrom methods
            // merge before rethrowing.
            throw ex.setUnfinishedMessage(this);
         } catch (IOException ex) {
            throw new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
         } finally {
            this.makeExtensionsImmutable();
         }
      }

      private void initFields() {
         this.level_ = 0;
         this.label_ = "";
      }

      /**
       * No required fields: the first call caches 1 and every call returns true.
       */
      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // Only set fields count. Example: level 5 and label "ab" give 2 + (1 + 1 + 2) = 6. A
            // negative level is encoded as a ten-byte varint, so level -1 alone gives 11.
            if ((this.bitField0_ & 1) == 1) {
               size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.level_);
            }

            if ((this.bitField0_ & 2) == 2) {
               // getLabelBytes() turns a String label into a ByteString here and keeps it, so
               // writeTo() later reuses the same object.
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getLabelBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         // Level first, then label, each only when flagged, matching the conditions in
         // getSerializedSize().
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.level_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getLabelBytes());
         }

      }

      /**
       * label_ holds either a String or a com.google.protobuf.ByteString, and the getters cast to one of
       * the two, so nothing else may be stored there. The first call converts a String and writes
       * the result back, so later calls and writeTo() reuse the same object.
       */
      public com.google.protobuf.ByteString getLabelBytes() {
         Object ref = this.label_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.label_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * Returns 0 when the field is unset; hasLevel() tells an explicit 0 from an absent field.
       */
      public int getLevel() {
         return this.level_;
      }

      /**
       * Reports presence only. An empty label that was set still returns true.
       */
      public boolean hasLabel() {
         return (this.bitField0_ & 2) == 2;
      }

      public boolean hasLevel() {
         return (this.bitField0_ & 1) == 1;
      }

      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * With no required fields, any well-formed stream parses; only malformed input throws.
       */
      public static PushMessages.PushOption parseFrom(InputStream stream) throws IOException {
         return PARSER.parseFrom(stream);
      }

      /**
       * Returns a fresh builder with level 0, an empty label and no bits set.
       */
      public static PushOptionBuilder newBuilder() {
         return PushOptionBuilder.create();
      }

      /**
       * Holds level and label with bits 1 and 2, laid out as in PushOption, so buildPartial()
       * carries the bit values over unchanged.
       */
      public static final class PushOptionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<PushMessages.PushOption, PushOptionBuilder> implements PushMessages.PushOptionOrBuilder {
         public PushMessages.PushOption getDefaultInstanceForType() { return PushMessages.PushOption.getDefaultInstance(); }
         private int bitField0_;
         private int level_;
         /**
          * Defaults to the empty String, matching PushOption.initFields().
          */
         private Object label_ = "";

         @Override
         public PushOptionBuilder clone() {
            return this.cloneBuilder();
         }

         private PushOptionBuilder() {
            this.maybeForceBuilderInitialization();
         }

         /**
          * -2 clears bit 1 and -3 clears bit 2; other bits are untouched.
          */
         public PushOptionBuilder clear() {
            super.clear();
            this.level_ = 0;
            this.bitField0_ &= -2;
            this.label_ = "";
            this.bitField0_ &= -3;
            return this;
         }

         public PushMessages.PushOption build() {
            // PushOption.isInitialized() returns true for every instance, so build() returns
            // whatever buildPartial() makes.
            PushMessages.PushOption result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
            } else {
               return result;
            }
         }

         /**
          * Values are copied even when their has-bit is clear, so result holds the builder's
          * defaults; only the bits decide what getSerializedSize() counts and writeTo() writes. Example: after setLabel
          * alone, fromBitField0 is 2, and toBitField0 goes from 1 to 0 and then to 2.
          */
         public PushMessages.PushOption buildPartial() {
            PushMessages.PushOption result = new PushMessages.PushOption(this);
            int fromBitField0 = this.bitField0_;
            int toBitField0 = 1;
            if ((fromBitField0 & 1) != 1) {
               toBitField0 = 0;
            }

            result.level_ = this.level_;
            if ((fromBitField0 & 2) == 2) {
               toBitField0 |= 2;
            }

            result.label_ = this.label_;
            result.bitField0_ = toBitField0;
            return result;
         }

         public PushOptionBuilder cloneBuilder() {
            // Copies through a built message, and mergeFrom carries over only fields whose bit is
            // set.
            return create().mergeFrom(this.buildPartial());
         }

         public PushOptionBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // As in the other builders, a message left unfinished by a failed read is still merged
            // before the exception leaves.
            PushMessages.PushOption parsedMessage = null;
            try {
               parsedMessage = PushMessages.PushOption.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
               parsedMessage = (PushMessages.PushOption) ex.getUnfinishedMessage();
               throw ex;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         public PushOptionBuilder mergeFrom(PushMessages.PushOption other) {
            // An identity check only. A different PushOption with no bits set passes through the
            // field checks and changes nothing.
            if (other == PushMessages.PushOption.getDefaultInstance()) {
               return this;
            } else {
               // setLevel() also sets bit 1, so a merged level counts as present here.
               if (other.hasLevel()) {
                  this.setLevel(other.getLevel());
               }

               if (other.hasLabel()) {
                  // Copies the raw object, String or ByteString, so a label that arrived as bytes
                  // stays undecoded until it is read as text.
                  this.bitField0_ |= 2;
                  this.label_ = other.label_;
               }

               return this;
            }
         }

         /**
          * Null is rejected before any state changes. An empty string still sets bit 2, so the
          * label is written even when empty.
          */
         public PushOptionBuilder setLabel(String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.label_ = value;
            return this;
         }

         /**
          * Accepts any int, negatives included, and marks the field present.
          */
         public PushOptionBuilder setLevel(int value) {
            this.bitField0_ |= 1;
            this.level_ = value;
            return this;
         }

         @Override
         public final boolean isInitialized() {
            // Always true, since PushOption has no required fields.
            return true;
         }

         private void maybeForceBuilderInitialization() {
         }

         private static PushOptionBuilder create() {
            return new PushOptionBuilder();
         }
      }
   }

   public interface PushTagOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
   }

   /**
    * A key/value pair of strings on fields 1 and 2. Only a tag with both set passes isInitialized().
    */
   public static final class PushTag extends com.google.protobuf.GeneratedMessageLite implements PushMessages.PushTagOrBuilder {
      /**
       * Each PushTag instance answers with the shared default, so mergeFrom can recognise it by
       * identity.
       */
      public PushTag getDefaultInstanceForType() { return getDefaultInstance(); }
      public PushTagBuilder newBuilderForType() { return newBuilder(); }
      public PushTagBuilder toBuilder() { return newBuilder().mergeFrom(this); }
      /**
       * Each parse runs the stream constructor; AbstractParser's parseFrom then rejects a result
       * without key or value.
       */
      public static Parser<PushMessages.PushTag> PARSER = new com.google.protobuf.AbstractParser<PushMessages.PushTag>() {
         public PushMessages.PushTag parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new PushMessages.PushTag(input, extensionRegistry);
         }

      };
      /**
       * mergeFrom in PushTagBuilder skips this instance by identity.
       */
      private static final PushMessages.PushTag DEFAULT_INSTANCE = new PushMessages.PushTag(true);
      /**
       * Bit 1 is key and bit 2 is value; both must be set for isInitialized().
       */
      private int bitField0_;
      /**
       * String or ByteString, with the same rules as the other string fields in this file.
       */
      private Object key_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private Object value_;

      static {
         DEFAULT_INSTANCE.initFields();
      }

      private PushTag(com.google.protobuf.GeneratedMessageLite.Builder builder) {
         super(builder);
      }

      private PushTag(boolean noInit) {
      }

      public static PushMessages.PushTag getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Works like PushOption's constructor. A key or value seen twice keeps the one read last.
       */
      private PushTag(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         this.initFields();
         boolean done = false;
         try {
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
               case 0:
                  done = true;
                  break;
               // 10 is field 1, the key; 18 below is field 2, the value. Both are kept as raw
               // bytes.
               case 10:
                  this.bitField0_ |= 1;
                  this.key_ = input.readBytes();
                  break;
               case 18:
                  this.bitField0_ |= 2;
                  this.value_ = input.readBytes();
                  break;
               default:
                  if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               }
            }
         } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(this);
         } catch (IOException ex) {
            throw new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
         } finally {
            this.makeExtensionsImmutable();
         }
      }

      private void initFields() {
         this.key_ = "";
         this.value_ = "";
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else if (!this.hasKey()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasValue()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public int getSerializedSize() {
         // Computed once and cached.
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               // Example: key "k" and value "v" each cost tag 1 + length 1 + data 1 = 3, so the
               // tag totals 6.
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getKeyBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getValueBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         // Key then value, each only when flagged.
         if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.getKeyBytes());
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getValueBytes());
         }

      }

      /**
       * Caches the UTF-8 bytes in key_ on the first call, so getSerializedSize() and writeTo()
       * share one conversion.
       */
      public com.google.protobuf.ByteString getKeyBytes() {
         Object ref = this.key_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.key_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * Same caching for value_: a String is converted once and replaced by its bytes.
       */
      public com.google.protobuf.ByteString getValueBytes() {
         Object ref = this.value_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.value_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * Presence of field 1, which isInitialized() requires.
       */
      public boolean hasKey() {
         return (this.bitField0_ & 1) == 1;
      }

      /**
       * Presence of field 2, also required.
       */
      public boolean hasValue() {
         return (this.bitField0_ & 2) == 2;
      }

      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Throws when the parsed tag lacks a key or a value, because the parser checks
       * isInitialized().
       */
      public static PushMessages.PushTag parseFrom(InputStream stream) throws IOException {
         return PARSER.parseFrom(stream);
      }

      /**
       * Returns a fresh builder with both fields empty and unflagged.
       */
      public static PushTagBuilder newBuilder() {
         return PushTagBuilder.create();
      }

      /**
       * Bits 1 and 2 mirror PushTag's, so buildPartial() copies them unchanged.
       */
      public static final class PushTagBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<PushMessages.PushTag, PushTagBuilder> implements PushMessages.PushTagOrBuilder {
         public PushMessages.PushTag getDefaultInstanceForType() { return PushMessages.PushTag.getDefaultInstance(); }
         private int bitField0_;
         /**
          * Both fields start as the empty String, matching PushTag's defaults.
          */
         private Object key_ = "";
         private Object value_ = "";

         @Override
         public PushTagBuilder clone() {
            return this.cloneBuilder();
         }

         private PushTagBuilder() {
            this.maybeForceBuilderInitialization();
         }

         /**
          * Restores both defaults: -2 clears the key bit, -3 clears the value bit.
          */
         public PushTagBuilder clear() {
            super.clear();
            this.key_ = "";
            this.bitField0_ &= -2;
            this.value_ = "";
            this.bitField0_ &= -3;
            return this;
         }

         public PushMessages.PushTag build() {
            // Throws when the key or the value is missing. Example:
            // newBuilder().setKey("k").build() throws; adding setValue("v") first lets it succeed.
            PushMessages.PushTag result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
            } else {
               return result;
            }
         }

         public PushMessages.PushTag buildPartial() {
            // Copies both values whether or not flagged. The result's bits decide presence.
            // Example: a builder with only setValue gives result bits 2, and the result's
            // isInitialized() is false.
            PushMessages.PushTag result = new PushMessages.PushTag(this);
            int fromBitField0 = this.bitField0_;
            int toBitField0 = 1;
            if ((fromBitField0 & 1) != 1) {
               toBitField0 = 0;
            }

            result.key_ = this.key_;
            if ((fromBitField0 & 2) == 2) {
               toBitField0 |= 2;
            }

            result.value_ = this.value_;
            result.bitField0_ = toBitField0;
            return result;
         }

         public PushTagBuilder cloneBuilder() {
            // Goes through buildPartial(), so an incomplete builder can be cloned without
            // throwing.
            return create().mergeFrom(this.buildPartial());
         }

         public PushTagBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // A partly parsed tag from a failed read is merged before the exception propagates.
            PushMessages.PushTag parsedMessage = null;
            try {
               parsedMessage = PushMessages.PushTag.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
               parsedMessage = (PushMessages.PushTag) ex.getUnfinishedMessage();
               throw ex;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         public PushTagBuilder mergeFrom(PushMessages.PushTag other) {
            // Only flagged fields are copied, as raw String or ByteString. Example: merging a tag
            // that has only a value into a builder that holds key "k" leaves the builder with
            // both.
            if (other == PushMessages.PushTag.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasKey()) {
                  this.bitField0_ |= 1;
                  this.key_ = other.key_;
               }

               if (other.hasValue()) {
                  this.bitField0_ |= 2;
                  this.value_ = other.value_;
               }

               return this;
            }
         }

         /**
          * Null is refused at once. isInitialized() looks only at the has-bit, so an empty string counts as a
          * set key.
          */
         public PushTagBuilder setKey(String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.key_ = value;
            return this;
         }

         /**
          * Null is refused; an empty string sets bit 2 and satisfies the value requirement.
          */
         public PushTagBuilder setValue(String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.value_ = value;
            return this;
         }

         @Override
         public final boolean isInitialized() {
            // Checks the builder's own bits without building, by the same rule as PushTag.isInitialized().
            return this.hasKey() && this.hasValue();
         }

         /**
          * Empty: nothing is created ahead of time.
          */
         private void maybeForceBuilderInitialization() {
         }

         private static PushTagBuilder create() {
            return new PushTagBuilder();
         }

         /**
          * Builder-side presence checks that this builder's isInitialized() uses.
          */
         public boolean hasKey() {
            return (this.bitField0_ & 1) == 1;
         }

         public boolean hasValue() {
            return (this.bitField0_ & 2) == 2;
         }
      }
   }

   public interface PushPayloadOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
   }

   /**
    * A parse-only message with fourteen optional fields: numbers, an enum priority, several
    * strings, four nested PushTarget messages and two trailing scalars. There is no builder:
    * newBuilderForType() and toBuilder() throw UnsupportedOperationException, so instances come
    * only from the parser or the default.
    */
   public static final class PushPayload extends com.google.protobuf.GeneratedMessageLite implements PushMessages.PushPayloadOrBuilder {
      public PushPayload getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
      public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("PushPayload has no builder"); }
      public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("PushPayload has no builder"); }
      /**
       * Each parse runs the stream constructor. No field is required, so the initialization check
       * always passes.
       */
      public static Parser<PushMessages.PushPayload> PARSER = new com.google.protobuf.AbstractParser<PushMessages.PushPayload>() {
         public PushMessages.PushPayload parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new PushMessages.PushPayload(input, extensionRegistry);
         }

      };
      /**
       * Made with the no-init constructor and filled by the static block.
       */
      private static final PushMessages.PushPayload DEFAULT_INSTANCE = new PushMessages.PushPayload(true);
      /**
       * One bit per field in field order, from 1 for field 1 to 8192 for field 14: type, priority,
       * active, name, timestamp, title, body, url, the four targets, the field-13 boolean and
       * code.
       */
      private int bitField0_;
      private PushTarget excludeTarget_;
      private PushTarget fallbackTarget_;
      /**
       * Holds field 13's value, whose presence bit is 4096. The hasUrl() method reads bit 128,
       * which is the presence of the url_ string; isUrl() returns this boolean.
       */
      private boolean hasUrl;
      private PushTarget includeTarget_;
      private Object name_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private PushPriority priority_;
      private PushTarget sourceTarget_;
      private int type_;
      private long timestamp_;
      private boolean active_;
      private Object title_;
      private Object body_;
      private Object url_;
      private int code_;

      static {
         DEFAULT_INSTANCE.initFields();
      }

      /**
       * Only DEFAULT_INSTANCE is made this way.
       */
      private PushPayload(boolean noInit) {
      }

      private PushPayload(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         // Sets every default first, so getters return non-null values for fields the stream
         // lacks.
         this.initFields();
         boolean done = false;
         try {
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
               case 0:
                  done = true;
                  break;
               // 8 is field 1, an int32 varint.
               case 8:
                  this.bitField0_ |= 1;
                  this.type_ = input.readInt32();
                  break;
               // 16 is field 2 as an enum varint. A number valueOf() doesn't know, such as 7,
               // gives null; the field then stays unset with priority SAFE_GUARD, and the value is
               // dropped.
               case 16: {
                  PushPriority priority = PushPriority.valueOf(input.readEnum());
                  if (priority != null) {
                     this.bitField0_ |= 2;
                     this.priority_ = priority;
                  }
                  break;
               }
               // 24 is field 3, a boolean varint.
               case 24:
                  this.bitField0_ |= 4;
                  this.active_ = input.readBool();
                  break;
               // 34 is field 4, the name as raw bytes, decoded on demand by getName().
               case 34:
                  this.bitField0_ |= 8;
                  this.name_ = input.readBytes();
                  break;
               // 40 is field 5, an int64 varint; readInt64 keeps all 64 bits.
               case 40:
                  this.bitField0_ |= 16;
                  this.timestamp_ = input.readInt64();
                  break;
               // 50, 58 and 66 are fields 6, 7 and 8: title, body and url, all kept as raw bytes.
               case 50:
                  this.bitField0_ |= 32;
                  this.title_ = input.readBytes();
                  break;
               case 58:
                  this.bitField0_ |= 64;
                  this.body_ = input.readBytes();
                  break;
               case 66:
                  this.bitField0_ |= 128;
                  this.url_ = input.readBytes();
                  break;
               case 74: {
                  // a target that occurs again is merged into the one read before
                  PushTarget.PushTargetBuilder subBuilder = null;
                  if ((this.bitField0_ & 256) == 256) {
                     // toBuilder() on the earlier target copies its flagged fields and shares its
                     // lists in a new builder.
                     subBuilder = this.includeTarget_.toBuilder();
                  }

                  // The new occurrence is parsed on its own first. When no earlier one exists, it
                  // simply becomes the field's value.
                  this.includeTarget_ = input.readMessage(PushTarget.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     // PushTargetBuilder's merge rules apply: set fields from the new target win
                     // and lists are appended. Example: a first occurrence with key "a" and tags
                     // [x] and a second with value "b" and tags [y] give key "a", value "b" and
                     // tags [x, y].
                     subBuilder.mergeFrom(this.includeTarget_);
                     // buildPartial skips the initialization check; PushTarget.isInitialized() is
                     // true for every instance in any case.
                     this.includeTarget_ = subBuilder.buildPartial();
                  }

                  // The bit is set only after parsing, so the check above finds it only on the
                  // second and later occurrences.
                  this.bitField0_ |= 256;
                  break;
               }
               // 82 is field 10, excludeTarget, merged the same way as field 9.
               case 82: {
                  PushTarget.PushTargetBuilder subBuilder = null;
                  if ((this.bitField0_ & 512) == 512) {
                     subBuilder = this.excludeTarget_.toBuilder();
                  }

                  this.excludeTarget_ = input.readMessage(PushTarget.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.excludeTarget_);
                     this.excludeTarget_ = subBuilder.buildPartial();
                  }

                  this.bitField0_ |= 512;
                  break;
               }
               // 90 is field 11, sourceTarget, with the same merge rule.
               case 90: {
                  PushTarget.PushTargetBuilder subBuilder = null;
                  if ((this.bitField0_ & 1024) == 1024) {
                     subBuilder = this.sourceTarget_.toBuilder();
                  }

                  this.sourceTarget_ = input.readMessage(PushTarget.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.sourceTarget_);
                     this.sourceTarget_ = subBuilder.buildPartial();
                  }

                  this.bitField0_ |= 1024;
                  break;
               }
               // 98 is field 12, fallbackTarget, with the same merge rule.
               case 98: {
                  PushTarget.PushTargetBuilder subBuilder = null;
                  if ((this.bitField0_ & 2048) == 2048) {
                     subBuilder = this.fallbackTarget_.toBuilder();
                  }

                  this.fallbackTarget_ = input.readMessage(PushTarget.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.fallbackTarget_);
                     this.fallbackTarget_ = subBuilder.buildPartial();
                  }

                  this.bitField0_ |= 2048;
                  break;
               }
               // 104 is field 13, a boolean stored in the hasUrl field.
               case 104:
                  this.bitField0_ |= 4096;
                  this.hasUrl = input.readBool();
                  break;
               // 112 is field 14, an int32 code.
               case 112:
                  this.bitField0_ |= 8192;
                  this.code_ = input.readInt32();
                  break;
               default:
                  if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               }
            }
         } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
            // The partly filled payload travels with the exception.
            throw ex.setUnfinishedMessage(this);
         } catch (IOException ex) {
            throw new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
         } finally {
            this.makeExtensionsImmutable();
         }
      }

      /**
       * These are the values getters return for absent fields: type 0, priority SAFE_GUARD, active
       * false, empty strings, timestamp 0, and for each of the four targets the PushTarget default
       * instance rather than null.
       */
      private void initFields() {
         this.type_ = 0;
         this.priority_ = PushPriority.SAFE_GUARD;
         this.active_ = false;
         this.name_ = "";
         this.timestamp_ = 0L;
         this.title_ = "";
         this.body_ = "";
         this.url_ = "";
         this.includeTarget_ = PushTarget.getDefaultInstance();
         this.excludeTarget_ = PushTarget.getDefaultInstance();
         this.sourceTarget_ = PushTarget.getDefaultInstance();
         this.fallbackTarget_ = PushTarget.getDefaultInstance();
         this.hasUrl = false;
         this.code_ = 0;
      }

      @Override
      public final boolean isInitialized() {
         // No required fields: true is cached on the first call.
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // Each set field adds its tag plus its value. Example: type 1 and active true give 2 +
            // 2 = 4 bytes.
            if ((this.bitField0_ & 1) == 1) {
               size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.type_);
            }

            if ((this.bitField0_ & 2) == 2) {
               // An enum costs the varint of getNumber(). SAFE_GUARD is 1, so the field costs 2
               // bytes including the tag.
               size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, this.priority_.getNumber());
            }

            if ((this.bitField0_ & 4) == 4) {
               size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, this.active_);
            }

            if ((this.bitField0_ & 8) == 8) {
               // String fields are converted to bytes here and keep that form for writeTo().
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getNameBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
               // Timestamps are plain varints, so a large positive value can take up to ten bytes.
               size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, this.timestamp_);
            }

            if ((this.bitField0_ & 32) == 32) {
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getTitleBytes());
            }

            if ((this.bitField0_ & 64) == 64) {
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getBodyBytes());
            }

            if ((this.bitField0_ & 128) == 128) {
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getUrlBytes());
            }

            if ((this.bitField0_ & 256) == 256) {
               // Each nested target costs its tag, a length varint and the target's own cached
               // size.
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, this.includeTarget_);
            }

            if ((this.bitField0_ & 512) == 512) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, this.excludeTarget_);
            }

            if ((this.bitField0_ & 1024) == 1024) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, this.sourceTarget_);
            }

            if ((this.bitField0_ & 2048) == 2048) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, this.fallbackTarget_);
            }

            if ((this.bitField0_ & 4096) == 4096) {
               // Field 13's boolean, counted only when bit 4096 is set.
               size += com.google.protobuf.CodedOutputStream.computeBoolSize(13, this.hasUrl);
            }

            if ((this.bitField0_ & 8192) == 8192) {
               size += com.google.protobuf.CodedOutputStream.computeInt32Size(14, this.code_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         // Fields are written in field-number order 1 to 14, each only when its bit is set,
         // matching the sum in getSerializedSize(). Changing one requires the same change in the other.
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.type_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeEnum(2, this.priority_.getNumber());
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeBool(3, this.active_);
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, this.getNameBytes());
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeInt64(5, this.timestamp_);
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, this.getTitleBytes());
         }

         if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, this.getBodyBytes());
         }

         if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, this.getUrlBytes());
         }

         if ((this.bitField0_ & 256) == 256) {
            output.writeMessage(9, this.includeTarget_);
         }

         if ((this.bitField0_ & 512) == 512) {
            output.writeMessage(10, this.excludeTarget_);
         }

         if ((this.bitField0_ & 1024) == 1024) {
            output.writeMessage(11, this.sourceTarget_);
         }

         if ((this.bitField0_ & 2048) == 2048) {
            output.writeMessage(12, this.fallbackTarget_);
         }

         if ((this.bitField0_ & 4096) == 4096) {
            output.writeBool(13, this.hasUrl);
         }

         if ((this.bitField0_ & 8192) == 8192) {
            output.writeInt32(14, this.code_);
         }

      }

      /**
       * Returns the default PushTarget, never null, when field 10 is absent.
       */
      public PushTarget getExcludeTarget() {
         return this.excludeTarget_;
      }

      /**
       * The default PushTarget when field 12 is absent.
       */
      public PushTarget getFallbackTarget() {
         return this.fallbackTarget_;
      }

      /**
       * The default PushTarget when field 9 is absent.
       */
      public PushTarget getIncludeTarget() {
         return this.includeTarget_;
      }

      /**
       * Converts a String name once and keeps the bytes for later writes.
       */
      public com.google.protobuf.ByteString getNameBytes() {
         Object ref = this.name_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.name_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * SAFE_GUARD when field 2 is absent or held a number valueOf() rejected.
       */
      public PushPriority getPriority() {
         return this.priority_;
      }

      /**
       * The default PushTarget when field 11 is absent.
       */
      public PushTarget getSourceTarget() {
         return this.sourceTarget_;
      }

      /**
       * Same lazy conversion for title.
       */
      public com.google.protobuf.ByteString getTitleBytes() {
         Object ref = this.title_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.title_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * Same lazy conversion for url.
       */
      public com.google.protobuf.ByteString getUrlBytes() {
         Object ref = this.url_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.url_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * Bit 512: field 10 arrived at least once.
       */
      public boolean hasExcludeTarget() {
         return (this.bitField0_ & 512) == 512;
      }

      /**
       * Bit 2048: field 12 arrived.
       */
      public boolean hasFallbackTarget() {
         return (this.bitField0_ & 2048) == 2048;
      }

      /**
       * Bit 8192: field 14 arrived; getCode() returns 0 otherwise.
       */
      public boolean hasCode() {
         return (this.bitField0_ & 8192) == 8192;
      }

      /**
       * Bit 256: field 9 arrived.
       */
      public boolean hasIncludeTarget() {
         return (this.bitField0_ & 256) == 256;
      }

      /**
       * Bit 128: whether the field-8 url string arrived. Field 13's boolean is read through
       * isUrl() instead.
       */
      public boolean hasUrl() {
         return (this.bitField0_ & 128) == 128;
      }

      /**
       * Bit 1024: field 11 arrived.
       */
      public boolean hasSourceTarget() {
         return (this.bitField0_ & 1024) == 1024;
      }

      /**
       * Bit 32: title present, even if empty.
       */
      public boolean hasTitle() {
         return (this.bitField0_ & 32) == 32;
      }

      /**
       * Bit 64: body present.
       */
      public boolean hasBody() {
         return (this.bitField0_ & 64) == 64;
      }

      /**
       * Bit 16: timestamp present.
       */
      public boolean hasTimestamp() {
         return (this.bitField0_ & 16) == 16;
      }

      /**
       * Bit 1: type present.
       */
      public boolean hasType() {
         return (this.bitField0_ & 1) == 1;
      }

      /**
       * Returns field 13's boolean, false when absent; its presence bit 4096 has no accessor here.
       */
      public boolean isUrl() {
         return this.hasUrl;
      }

      /**
       * 0 when field 14 is absent.
       */
      public int getCode() {
         return this.code_;
      }

      /**
       * false when field 3 is absent.
       */
      public boolean isActive() {
         return this.active_;
      }

      /**
       * 0 when field 5 is absent.
       */
      public long getTimestamp() {
         return this.timestamp_;
      }

      /**
       * Works in the opposite direction. The String from bytes.toStringUtf8() is stored back only when
       * bytes.isValidUtf8() is true; otherwise every call converts again. body_ may therefore change form
       * from call to call.
       */
      public String getBody() {
         Object ref = this.body_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
            String value = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.body_ = value;
            }

            return value;
         }
      }

      /**
       * Converts a String body to bytes and keeps them, the reverse of getBody().
       */
      public com.google.protobuf.ByteString getBodyBytes() {
         Object ref = this.body_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.body_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * Decodes lazily like getBody(): the String is cached only when the bytes are valid UTF-8.
       */
      public String getName() {
         Object ref = this.name_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
            String value = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.name_ = value;
            }

            return value;
         }
      }

      /**
       * Same decode-and-cache rule for title.
       */
      public String getTitle() {
         Object ref = this.title_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
            String value = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.title_ = value;
            }

            return value;
         }
      }

      /**
       * Same decode-and-cache rule for url.
       */
      public String getUrl() {
         Object ref = this.url_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
            String value = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.url_ = value;
            }

            return value;
         }
      }

      /**
       * 0 when field 1 is absent.
       */
      public int getType() {
         return this.type_;
      }

      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * No fields are required, so only malformed bytes make this throw.
       */
      public static PushMessages.PushPayload parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      /**
       * Reads the whole stream as one payload.
       */
      public static PushMessages.PushPayload parseFrom(InputStream stream) throws IOException {
         return PARSER.parseFrom(stream);
      }

      /**
       * A parse-only value with a key, a type on field 2 and four repeated lists: int64 on field
       * 3, bool on 4, double on 5 and string on 6. The stored type is independent of which lists
       * hold elements. There is no builder; the two builder methods throw
       * UnsupportedOperationException.
       */
      public static final class PushValue extends com.google.protobuf.GeneratedMessageLite implements PushValueOrBuilder {
         public PushValue getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
         public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("PushValue has no builder"); }
         public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("PushValue has no builder"); }
         /**
          * PushTarget's parser calls this once per field-5 rule.
          */
         public static Parser<PushValue> PARSER = new com.google.protobuf.AbstractParser<PushValue>() {
            public PushValue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
               return new PushValue(input, extensionRegistry);
            }

         };
         private static final PushValue DEFAULT_INSTANCE = new PushValue(true);
         private byte memoizedIsInitialized = -1;
         private int memoizedSerializedSize = -1;
         /**
          * Bit 1 is key and bit 2 is type. The lists have no presence bits; an empty list means
          * absent.
          */
         private int bitField0_;
         private Object key_;
         private List<Long> longValues_;
         private List<Boolean> booleanValues_;
         private List<Double> doubleValues_;
         /**
          * A LazyStringList keeps each element as bytes or String and converts on demand.
          */
         private com.google.protobuf.LazyStringList stringValues_;
         /**
          * INTEGER by default, from initFields().
          */
         private PushValueType type_;

         static {
            DEFAULT_INSTANCE.initFields();
         }

         private PushValue(boolean noInit) {
         }

         private PushValue(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this.initFields();
            // Bits 4, 8, 16 and 32 mark the long, boolean, double and string lists as created by
            // this parse.
            int mutableBitField = 0;
            boolean done = false;
            try {
               while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     this.bitField0_ |= 1;
                     this.key_ = input.readBytes();
                     break;
                  case 16: {
                     // Unknown numbers such as 0 or 17 give null, leaving type at INTEGER with bit
                     // 2 clear.
                     PushValueType type = PushValueType.valueOf(input.readEnum());
                     if (type != null) {
                        this.bitField0_ |= 2;
                        this.type_ = type;
                     }
                     break;
                  }
                  // 24 is one unpacked int64 on field 3. Packed blocks for the same field arrive
                  // as 26, and both forms append to one list.
                  case 24:
                     if ((mutableBitField & 4) != 4) {
                        this.longValues_ = new ArrayList<>();
                        mutableBitField |= 4;
                     }
                     this.longValues_.add(Long.valueOf(input.readInt64()));
                     break;
                  case 26: {
                     // packed encoding of the same field
                     int limit = input.pushLimit(input.readRawVarint32());
                     // The list is created only when the block has bytes, so an empty packed block
                     // leaves the shared empty list from initFields().
                     if ((mutableBitField & 4) != 4 && input.getBytesUntilLimit() > 0) {
                        this.longValues_ = new ArrayList<>();
                        mutableBitField |= 4;
                     }
                     // Reads varints until the pushed limit; each element's length varies.
                     while (input.getBytesUntilLimit() > 0) {
                        this.longValues_.add(Long.valueOf(input.readInt64()));
                     }
                     // Restores the enclosing limit, so the tag loop continues after the block.
                     input.popLimit(limit);
                     break;
                  }
                  // 32 is one unpacked boolean; 34 below is a packed block of booleans.
                  case 32:
                     if ((mutableBitField & 8) != 8) {
                        this.booleanValues_ = new ArrayList<>();
                        mutableBitField |= 8;
                     }
                     this.booleanValues_.add(Boolean.valueOf(input.readBool()));
                     break;
                  case 34: {
                     int limit = input.pushLimit(input.readRawVarint32());
                     if ((mutableBitField & 8) != 8 && input.getBytesUntilLimit() > 0) {
                        this.booleanValues_ = new ArrayList<>();
                        mutableBitField |= 8;
                     }
                     while (input.getBytesUntilLimit() > 0) {
                        this.booleanValues_.add(Boolean.valueOf(input.readBool()));
                     }
                     input.popLimit(limit);
                     break;
                  }
                  // 41 is field 5 with wire type 1: one fixed eight-byte double.
                  case 41:
                     if ((mutableBitField & 16) != 16) {
                        this.doubleValues_ = new ArrayList<>();
                        mutableBitField |= 16;
                     }
                     this.doubleValues_.add(Double.valueOf(input.readDouble()));
                     break;
                  // 42 is a packed block of doubles, eight bytes each. Example: a 16-byte block
                  // yields two doubles.
                  case 42: {
                     int limit = input.pushLimit(input.readRawVarint32());
                     if ((mutableBitField & 16) != 16 && input.getBytesUntilLimit() > 0) {
                        this.doubleValues_ = new ArrayList<>();
                        mutableBitField |= 16;
                     }
                     while (input.getBytesUntilLimit() > 0) {
                        this.doubleValues_.add(Double.valueOf(input.readDouble()));
                     }
                     input.popLimit(limit);
                     break;
                  }
                  // 50 is one string element of field 6, kept as bytes.
                  case 50:
                     if ((mutableBitField & 32) != 32) {
                        this.stringValues_ = new com.google.protobuf.LazyStringArrayList();
                        mutableBitField |= 32;
                     }
                     this.stringValues_.add(input.readBytes());
                     break;
                  default:
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
               }
            } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
               throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
               throw new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
            } finally {
               // Each list created by this parse is frozen; lists still equal to the initFields()
               // empties are left as they are.
               if ((mutableBitField & 4) == 4) {
                  this.longValues_ = Collections.unmodifiableList(this.longValues_);
               }
               if ((mutableBitField & 8) == 8) {
                  this.booleanValues_ = Collections.unmodifiableList(this.booleanValues_);
               }
               if ((mutableBitField & 16) == 16) {
                  this.doubleValues_ = Collections.unmodifiableList(this.doubleValues_);
               }
               if ((mutableBitField & 32) == 32) {
                  // The string list gets the lazy-list wrapper rather than
                  // Collections.unmodifiableList, so the field keeps its LazyStringList type,
                  // whose getByteString(index) writeTo() and getSerializedSize() use.
                  this.stringValues_ = new com.google.protobuf.UnmodifiableLazyStringList(this.stringValues_);
               }
               this.makeExtensionsImmutable();
            }
         }

         /**
          * Decodes the key and caches the String only when the bytes are valid UTF-8.
          */
         public String getKey() {
            Object ref = this.key_;
            if (ref instanceof String) {
               return (String) ref;
            } else {
               com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
               String value = bytes.toStringUtf8();
               if (bytes.isValidUtf8()) {
                  this.key_ = value;
               }

               return value;
            }
         }

         /**
          * Converts a String key to bytes once and keeps them.
          */
         public com.google.protobuf.ByteString getKeyBytes() {
            Object ref = this.key_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
               this.key_ = bytes;
               return bytes;
            } else {
               return (com.google.protobuf.ByteString) ref;
            }
         }

         /**
          * INTEGER when field 2 is absent or held an unknown number.
          */
         public PushValueType getType() {
            return this.type_;
         }

         /**
          * Returns the message's own list, either frozen by the parser or the shared empty list.
          */
         public List<Long> getLongValuesList() {
            return this.longValues_;
         }

         /**
          * 0 when no field-3 elements arrived.
          */
         public int getLongValuesCount() {
            return this.longValues_.size();
         }

         /**
          * Unboxes the element; the list throws for an index out of range.
          */
         public long getLongValues(int index) {
            return this.longValues_.get(index).longValue();
         }

         /**
          * The message's own boolean list.
          */
         public List<Boolean> getBooleanValuesList() {
            return this.booleanValues_;
         }

         public int getBooleanValuesCount() {
            return this.booleanValues_.size();
         }

         /**
          * Unboxes one boolean.
          */
         public boolean getBooleanValues(int index) {
            return this.booleanValues_.get(index).booleanValue();
         }

         /**
          * The message's own double list.
          */
         public List<Double> getDoubleValuesList() {
            return this.doubleValues_;
         }

         public int getDoubleValuesCount() {
            return this.doubleValues_.size();
         }

         /**
          * Unboxes one double.
          */
         public double getDoubleValues(int index) {
            return this.doubleValues_.get(index).doubleValue();
         }

         /**
          * The LazyStringList is returned as a List<String>; reading an element decodes it.
          */
         public List<String> getStringValuesList() {
            return this.stringValues_;
         }

         public int getStringValuesCount() {
            return this.stringValues_.size();
         }

         /**
          * Decodes the element at index.
          */
         public String getStringValues(int index) {
            return this.stringValues_.get(index);
         }

         /**
          * Defaults: an empty key, type INTEGER, and shared empty lists.
          */
         private void initFields() {
            this.key_ = "";
            this.type_ = PushValueType.INTEGER;
            this.longValues_ = Collections.emptyList();
            this.booleanValues_ = Collections.emptyList();
            this.doubleValues_ = Collections.emptyList();
            this.stringValues_ = com.google.protobuf.LazyStringArrayList.EMPTY;
         }

         @Override
         public final boolean isInitialized() {
            // No required fields: true is cached on the first call.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
               return isInitialized == 1;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         @Override
         public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            // Key and type come first, in field order, then the four lists.
            if ((this.bitField0_ & 1) == 1) {
               output.writeBytes(1, this.getKeyBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
               output.writeEnum(2, this.type_.getNumber());
            }

            // Every repeated value is written unpacked, with one tag per element, which is what
            // the per-element tag bytes in getSerializedSize() assume. The parser accepts both forms: tags 24, 32
            // and 41 for single elements, and 26, 34 and 42 for packed blocks.
            for (int index = 0; index < this.longValues_.size(); ++index) {
               output.writeInt64(3, this.longValues_.get(index).longValue());
            }

            for (int index = 0; index < this.booleanValues_.size(); ++index) {
               output.writeBool(4, this.booleanValues_.get(index).booleanValue());
            }

            for (int index = 0; index < this.doubleValues_.size(); ++index) {
               output.writeDouble(5, this.doubleValues_.get(index).doubleValue());
            }

            for (int index = 0; index < this.stringValues_.size(); ++index) {
               // getByteString returns each element's bytes, converting a String element if
               // needed.
               output.writeBytes(6, this.stringValues_.getByteString(index));
            }

         }

         @Override
         public int getSerializedSize() {
            // Computed once and cached like the other messages.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if ((this.bitField0_ & 1) == 1) {
                  size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getKeyBytes());
               }

               if ((this.bitField0_ & 2) == 2) {
                  // Type as an enum varint: INTEGER is 1, so 2 bytes including the tag.
                  size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, this.type_.getNumber());
               }

               // Payload bytes of the int64 elements, without their tags. Example: values [1, 300]
               // give 1 + 2 = 3, and with one tag byte each the list costs 5.
               int dataSize = 0;
               for (int index = 0; index < this.longValues_.size(); ++index) {
                  dataSize += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(this.longValues_.get(index).longValue());
               }

               // one tag byte per repeated element; booleans take one byte and doubles eight
               size = size + dataSize + this.getLongValuesList().size() * 1 + this.getBooleanValuesList().size() * 1 + this.getBooleanValuesList().size() * 1 + this.getDoubleValuesList().size() * 8;
               // Adds one tag byte per double element.
               size = this.getDoubleValuesList().size() * 1 + size;
               dataSize = 0;
               // Each string costs its length varint plus its UTF-8 bytes. Example: "abc" gives 1
               // + 3 = 4, and with its tag byte 5.
               for (int index = 0; index < this.stringValues_.size(); ++index) {
                  dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(this.stringValues_.getByteString(index));
               }

               // One tag byte per string element is added here.
               size = dataSize + size + this.getStringValuesList().size() * 1;
               this.memoizedSerializedSize = size;
               return size;
            }
         }

         @Override
         protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
         }

         /**
          * No required fields, so any well-formed stream parses.
          */
         public static PushValue parseFrom(InputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
         }
      }

      public interface PushValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
      }

      /**
       * A target with optional key, value, label and description strings, a repeated string list
       * on field 3 and a repeated PushValue list on field 5. Its builder is what PushPayload's
       * parser uses to merge a target that occurs twice.
       */
      public static final class PushTarget extends com.google.protobuf.GeneratedMessageLite implements PushTargetOrBuilder {
         public PushTarget getDefaultInstanceForType() { return getDefaultInstance(); }
         public PushTargetBuilder newBuilderForType() { return newBuilder(); }
         /**
          * Each parse runs the stream constructor, which also resets the memo fields.
          */
         public static Parser<PushTarget> PARSER = new com.google.protobuf.AbstractParser<PushTarget>() {
            public PushTarget parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
               return new PushTarget(input, extensionRegistry);
            }

         };
         private static final PushTarget DEFAULT_INSTANCE = new PushTarget(true);
         /**
          * The repeated string list on field 3; its presence is its non-emptiness.
          */
         private com.google.protobuf.LazyStringList tags_;
         /**
          * Message bits: 1 key, 2 value, 4 label, 8 description. Repeated fields have no bit here.
          */
         private int bitField0_;
         private Object description_;
         private byte memoizedIsInitialized;
         private int memoizedSerializedSize;
         private Object key_;
         private Object value_;
         /**
          * The repeated PushValue list on field 5, in stream order.
          */
         private List<PushValue> rules_;
         private Object label_;

         static {
            DEFAULT_INSTANCE.initFields();
         }

         private PushTarget(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            // This class gives the memo fields no initializer, so every constructor has to set
            // both to -1. Left at 0, isInitialized() would return false without checking, and getSerializedSize() would return
            // 0 without counting.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
         }

         /**
          * Used only for DEFAULT_INSTANCE, which initFields() then fills.
          */
         private PushTarget(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
         }

         public static PushTarget getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         private PushTarget(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            // The same -1 reset as in the other constructors, done before parsing starts.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            int mutableBitField = 0;
            boolean done = false;
            try {
               while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // 10 and 18 are fields 1 and 2, key and value, kept as raw bytes.
                  case 10:
                     this.bitField0_ |= 1;
                     this.key_ = input.readBytes();
                     break;
                  case 18:
                     this.bitField0_ |= 2;
                     this.value_ = input.readBytes();
                     break;
                  // 26 is one element of field 3. Bit 4 in mutableBitField records that this parse
                  // created the list.
                  case 26:
                     if ((mutableBitField & 4) != 4) {
                        this.tags_ = new com.google.protobuf.LazyStringArrayList();
                        mutableBitField |= 4;
                     }
                     this.tags_.add(input.readBytes());
                     break;
                  // 34 is field 4, the label, which takes message bit 4.
                  case 34:
                     this.bitField0_ |= 4;
                     this.label_ = input.readBytes();
                     break;
                  // 42 is one nested PushValue, parsed within its declared length.
                  case 42:
                     if ((mutableBitField & 16) != 16) {
                        this.rules_ = new ArrayList<>();
                        mutableBitField |= 16;
                     }
                     this.rules_.add(input.readMessage(PushValue.PARSER, extensionRegistry));
                     break;
                  // 50 is field 6, the description, which takes message bit 8.
                  case 50:
                     this.bitField0_ |= 8;
                     this.description_ = input.readBytes();
                     break;
                  default:
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
               }
            } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
               throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
               throw new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
            } finally {
               // Freezes only lists this parse created; untouched fields keep the shared empties.
               if ((mutableBitField & 4) == 4) {
                  this.tags_ = new com.google.protobuf.UnmodifiableLazyStringList(this.tags_);
               }

               if ((mutableBitField & 16) == 16) {
                  this.rules_ = Collections.unmodifiableList(this.rules_);
               }

               this.makeExtensionsImmutable();
            }
         }

         /**
          * Defaults: empty strings and shared empty lists, with no bits set.
          */
         private void initFields() {
            this.key_ = "";
            this.value_ = "";
            this.tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            this.label_ = "";
            this.rules_ = Collections.emptyList();
            this.description_ = "";
         }

         @Override
         public final boolean isInitialized() {
            // No required fields: true is cached on the first call.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
               return isInitialized == 1;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         @Override
         public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               // Key and value are counted first, each only when flagged.
               if ((this.bitField0_ & 1) == 1) {
                  size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getKeyBytes());
               }

               if ((this.bitField0_ & 2) == 2) {
                  size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getValueBytes());
               }

               int dataSize = 0;
               // Element bytes are summed without tags here; one tag byte per element is added
               // next.
               for (int index = 0; index < this.tags_.size(); ++index) {
                  dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(this.tags_.getByteString(index));
               }

               // Example: elements "ab" and "c" give (1 + 2) + (1 + 1) = 5 data bytes plus 2 tag
               // bytes, so 7.
               size = size + dataSize + this.getTagsList().size() * 1;
               if ((this.bitField0_ & 4) == 4) {
                  size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getLabelBytes());
               }

               for (int index = 0; index < this.rules_.size(); ++index) {
                  // Each rule adds its tag, a length varint and the rule's own cached size.
                  size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.rules_.get(index));
               }

               if ((this.bitField0_ & 8) == 8) {
                  size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getDescriptionBytes());
               }

               this.memoizedSerializedSize = size;
               return size;
            }
         }

         @Override
         public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            // Fields go out in number order 1 to 6, with the two lists between the scalars.
            if ((this.bitField0_ & 1) == 1) {
               output.writeBytes(1, this.getKeyBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
               output.writeBytes(2, this.getValueBytes());
            }

            for (int index = 0; index < this.tags_.size(); ++index) {
               output.writeBytes(3, this.tags_.getByteString(index));
            }

            if ((this.bitField0_ & 4) == 4) {
               output.writeBytes(4, this.getLabelBytes());
            }

            for (int index = 0; index < this.rules_.size(); ++index) {
               output.writeMessage(5, this.rules_.get(index));
            }

            if ((this.bitField0_ & 8) == 8) {
               output.writeBytes(6, this.getDescriptionBytes());
            }

         }

         /**
          * Converts a String description once and keeps the bytes.
          */
         public com.google.protobuf.ByteString getDescriptionBytes() {
            Object ref = this.description_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
               this.description_ = bytes;
               return bytes;
            } else {
               return (com.google.protobuf.ByteString) ref;
            }
         }

         /**
          * Same lazy conversion for key.
          */
         public com.google.protobuf.ByteString getKeyBytes() {
            Object ref = this.key_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
               this.key_ = bytes;
               return bytes;
            } else {
               return (com.google.protobuf.ByteString) ref;
            }
         }

         /**
          * Same lazy conversion for label.
          */
         public com.google.protobuf.ByteString getLabelBytes() {
            Object ref = this.label_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
               this.label_ = bytes;
               return bytes;
            } else {
               return (com.google.protobuf.ByteString) ref;
            }
         }

         /**
          * The message's own rules list, not a copy.
          */
         public List<PushValue> getRulesList() {
            return this.rules_;
         }

         public int getRulesCount() {
            return this.rules_.size();
         }

         /**
          * Same lazy conversion for value.
          */
         public com.google.protobuf.ByteString getValueBytes() {
            Object ref = this.value_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
               this.value_ = bytes;
               return bytes;
            } else {
               return (com.google.protobuf.ByteString) ref;
            }
         }

         /**
          * Reads message bit 4; the builder keeps label on its own bit 8.
          */
         public boolean hasLabel() {
            return (this.bitField0_ & 4) == 4;
         }

         /**
          * Reads message bit 8; the builder keeps description on bit 32.
          */
         public boolean hasDescription() {
            return (this.bitField0_ & 8) == 8;
         }

         /**
          * Decodes once and caches the String only for valid UTF-8.
          */
         public String getDescription() {
            Object ref = this.description_;
            if (ref instanceof String) {
               return (String) ref;
            } else {
               com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
               String value = bytes.toStringUtf8();
               if (bytes.isValidUtf8()) {
                  this.description_ = value;
               }

               return value;
            }
         }

         /**
          * Same decode-and-cache rule for key.
          */
         public String getKey() {
            Object ref = this.key_;
            if (ref instanceof String) {
               return (String) ref;
            } else {
               com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
               String value = bytes.toStringUtf8();
               if (bytes.isValidUtf8()) {
                  this.key_ = value;
               }

               return value;
            }
         }

         /**
          * Same decode-and-cache rule for label.
          */
         public String getLabel() {
            Object ref = this.label_;
            if (ref instanceof String) {
               return (String) ref;
            } else {
               com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
               String value = bytes.toStringUtf8();
               if (bytes.isValidUtf8()) {
                  this.label_ = value;
               }

               return value;
            }
         }

         /**
          * Returns the LazyStringList itself as a List<String>.
          */
         public List<String> getTagsList() {
            return this.tags_;
         }

         public int getTagsCount() {
            return this.tags_.size();
         }

         /**
          * Same decode-and-cache rule for value.
          */
         public String getValue() {
            Object ref = this.value_;
            if (ref instanceof String) {
               return (String) ref;
            } else {
               com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
               String value = bytes.toStringUtf8();
               if (bytes.isValidUtf8()) {
                  this.value_ = value;
               }

               return value;
            }
         }

         /**
          * Bit 1: key present.
          */
         public boolean hasKey() {
            return (this.bitField0_ & 1) == 1;
         }

         /**
          * Bit 2: value present.
          */
         public boolean hasValue() {
            return (this.bitField0_ & 2) == 2;
         }

         @Override
         protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
         }

         public static PushTarget parseFrom(InputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
         }

         public static PushTargetBuilder newBuilder() {
            return PushTargetBuilder.create();
         }

         /**
          * Applies mergeFrom(prototype), so the builder starts with exactly the prototype's
          * flagged fields and shares its lists.
          */
         public static PushTargetBuilder newBuilder(PushTarget prototype) {
            return newBuilder().mergeFrom(prototype);
         }

         /**
          * PushPayload's parser calls this on the earlier of two occurrences of a target field.
          */
         public PushTargetBuilder toBuilder() {
            return newBuilder(this);
         }

         /**
          * Builder bits differ from the message's: 1 key, 2 value, 4 tags owned, 8 label, 16 rules
          * owned, 32 description. buildPartial() maps 8 to 4 and 32 to 8, and uses 4 and 16 only
          * to decide which lists to freeze.
          */
         public static final class PushTargetBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<PushTarget, PushTargetBuilder> implements PushTargetOrBuilder {
             public PushTarget getDefaultInstanceForType() { return PushTarget.getDefaultInstance(); }
             /**
              * PushTarget.isInitialized() is true for every instance, so this returns
              * buildPartial()'s result.
              */
             public PushTarget build() {
                 PushTarget result = buildPartial();
                 if (!result.isInitialized()) {
                     throw newUninitializedMessageException(result);
                 }
                 return result;
             }
            private int bitField0_;
            private Object description_ = "";
            private Object key_ = "";
            /**
             * Starts as the shared empty lazy list; ensureTagsIsMutable() copies it before the
             * first change.
             */
            private com.google.protobuf.LazyStringList tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Starts as the shared empty list; ensureRulesIsMutable() copies it before the first
             * change.
             */
            private List<PushValue> rules_ = Collections.emptyList();
            private Object label_ = "";
            private Object value_ = "";

            @Override
            public PushTargetBuilder clone() {
               return this.cloneBuilder();
            }

            private PushTargetBuilder() {
               this.maybeForceBuilderInitialization();
            }

            /**
             * Each field gets its default and its bit cleared: -2 clears 1, -3 clears 2, -5 clears
             * 4, -9 clears 8, -17 clears 16 and -33 clears 32.
             */
            public PushTargetBuilder clear() {
               super.clear();
               this.key_ = "";
               this.bitField0_ &= -2;
               this.value_ = "";
               this.bitField0_ &= -3;
               this.tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
               this.bitField0_ &= -5;
               this.label_ = "";
               this.bitField0_ &= -9;
               this.rules_ = Collections.emptyList();
               this.bitField0_ &= -17;
               this.description_ = "";
               this.bitField0_ &= -33;
               return this;
            }

            /**
             * Example: a builder with key, label and an owned tags list has bits 1 | 4 | 8 = 13.
             * The result gets bits 1 | 4 = 5 (key and label), the tags list is frozen and shared,
             * and this builder's bit 4 is cleared.
             */
            public PushTarget buildPartial() {
               PushTarget result = new PushTarget(this);
               int fromBitField0 = this.bitField0_;
               int toBitField0 = 1;
               if ((fromBitField0 & 1) != 1) {
                  toBitField0 = 0;
               }

               result.key_ = this.key_;
               if ((fromBitField0 & 2) == 2) {
                  toBitField0 |= 2;
               }

               result.value_ = this.value_;
               // The owned-list bits are read from the live field; nothing has changed it since
               // fromBitField0 was taken.
               if ((this.bitField0_ & 4) == 4) {
                  this.tags_ = new com.google.protobuf.UnmodifiableLazyStringList(this.tags_);
                  this.bitField0_ &= -5;
               }

               result.tags_ = this.tags_;
               if ((fromBitField0 & 8) == 8) {
                  toBitField0 |= 4;
               }

               result.label_ = this.label_;
               if ((this.bitField0_ & 16) == 16) {
                  this.rules_ = Collections.unmodifiableList(this.rules_);
                  this.bitField0_ &= -17;
               }

               result.rules_ = this.rules_;
               if ((fromBitField0 & 32) == 32) {
                  toBitField0 |= 8;
               }

               result.description_ = this.description_;
               result.bitField0_ = toBitField0;
               return result;
            }

            public PushTargetBuilder cloneBuilder() {
               // buildPartial() freezes this builder's lists, so the clone starts by sharing them.
               return create().mergeFrom(this.buildPartial());
            }

            public PushTargetBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
               // A partly parsed target from a failed read is merged before the exception
               // propagates.
               PushTarget parsedMessage = null;
               try {
                  parsedMessage = PushTarget.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
                  parsedMessage = (PushTarget) ex.getUnfinishedMessage();
                  throw ex;
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }
               }

               return this;
            }

            public PushTargetBuilder mergeFrom(PushTarget other) {
               // Set fields from other overwrite this builder's, and the two lists are appended,
               // or adopted whole when this builder's list is empty.
               if (other == PushTarget.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.hasKey()) {
                     this.bitField0_ |= 1;
                     this.key_ = other.key_;
                  }

                  if (other.hasValue()) {
                     this.bitField0_ |= 2;
                     this.value_ = other.value_;
                  }

                  // Adopting shares other's frozen list and clears bit 4, so a later addition
                  // copies it first. Appending first makes this builder's list private, then adds
                  // all of other's elements in order.
                  if (!other.tags_.isEmpty()) {
                     if (this.tags_.isEmpty()) {
                        this.tags_ = other.tags_;
                        this.bitField0_ &= -5;
                     } else {
                        this.ensureTagsIsMutable();
                        this.tags_.addAll(other.tags_);
                     }
                  }

                  // other.hasLabel() reads message bit 4; the builder records the label on its own
                  // bit 8.
                  if (other.hasLabel()) {
                     this.bitField0_ |= 8;
                     this.label_ = other.label_;
                  }

                  // Rules follow the same adopt-or-append rule, with bit 16 as the ownership flag.
                  if (!other.rules_.isEmpty()) {
                     if (this.rules_.isEmpty()) {
                        this.rules_ = other.rules_;
                        this.bitField0_ &= -17;
                     } else {
                        this.ensureRulesIsMutable();
                        this.rules_.addAll(other.rules_);
                     }
                  }

                  // Description: message bit 8 becomes builder bit 32.
                  if (other.hasDescription()) {
                     this.bitField0_ |= 32;
                     this.description_ = other.description_;
                  }

                  return this;
               }
            }

            @Override
            public final boolean isInitialized() {
               // Always true: no field of PushTarget is required.
               return true;
            }

            /**
             * Copies the rules list once per sharing and marks it owned with bit 16.
             */
            private void ensureRulesIsMutable() {
               if ((this.bitField0_ & 16) != 16) {
                  this.rules_ = new ArrayList<>(this.rules_);
                  this.bitField0_ |= 16;
               }

            }

            private void ensureTagsIsMutable() {
               if ((this.bitField0_ & 4) != 4) {
                  // Copies into a new com.google.protobuf.LazyStringArrayList and sets bit 4, so the copy happens
                  // once per sharing.
                  this.tags_ = new com.google.protobuf.LazyStringArrayList(this.tags_);
                  this.bitField0_ |= 4;
               }

            }

            /**
             * Empty: nothing is created ahead of time.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static PushTargetBuilder create() {
               return new PushTargetBuilder();
            }
         }
      }

      public interface PushTargetOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
      }

      /**
       * getNumber() returns the second constructor argument, which runs from 1 to 16 in
       * declaration order; this is the number written on the wire.
       */
      public static enum PushValueType implements com.google.protobuf.Internal.EnumLite {
         INTEGER(0, 1),
         LONG(1, 2),
         BYTE(2, 3),
         BOOLEAN(3, 4),
         FLOAT(4, 5),
         DOUBLE(5, 6),
         STRING(6, 7),
         INTEGER_ARRAY(7, 8),
         LONG_ARRAY(8, 9),
         BYTE_ARRAY(9, 10),
         BOOLEAN_ARRAY(10, 11),
         STRING_ARRAY(11, 12),
         FLOAT_ARRAY(12, 13),
         DOUBLE_ARRAY(13, 14),
         INTEGER_LIST(14, 15),
         STRING_LIST(15, 16);

         /**
          * Plain int copies of each constant's wire number.
          */
         public static final int BOOLEAN_ARRAY_VALUE = 11;
         public static final int BOOLEAN_VALUE = 4;
         public static final int BYTE_ARRAY_VALUE = 10;
         public static final int BYTE_VALUE = 3;
         public static final int DOUBLE_ARRAY_VALUE = 14;
         public static final int DOUBLE_VALUE = 6;
         public static final int FLOAT_ARRAY_VALUE = 13;
         public static final int FLOAT_VALUE = 5;
         public static final int INTEGER_ARRAY_VALUE = 8;
         public static final int INTEGER_LIST_VALUE = 15;
         public static final int INTEGER_VALUE = 1;
         public static final int LONG_ARRAY_VALUE = 9;
         public static final int LONG_VALUE = 2;
         public static final int STRING_ARRAY_VALUE = 12;
         public static final int STRING_LIST_VALUE = 16;
         public static final int STRING_VALUE = 7;
         /**
          * Lets protobuf look up constants by wire number through valueOf(int).
          */
         private static com.google.protobuf.Internal.EnumLiteMap<PushValueType> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<PushValueType>() { public PushValueType findValueByNumber(int number) { return PushValueType.valueOf(number); } };
         private final int value;

         private PushValueType(int index, int value) {
            this.value = value;
         }

         /**
          * Returns null for any number outside 1 to 16, including 0. The PushValue parser treats
          * null as an unknown value and leaves type unset.
          */
         public static PushValueType valueOf(int value) {
            switch (value) {
            case 1:
               return INTEGER;
            case 2:
               return LONG;
            case 3:
               return BYTE;
            case 4:
               return BOOLEAN;
            case 5:
               return FLOAT;
            case 6:
               return DOUBLE;
            case 7:
               return STRING;
            case 8:
               return INTEGER_ARRAY;
            case 9:
               return LONG_ARRAY;
            case 10:
               return BYTE_ARRAY;
            case 11:
               return BOOLEAN_ARRAY;
            case 12:
               return STRING_ARRAY;
            case 13:
               return FLOAT_ARRAY;
            case 14:
               return DOUBLE_ARRAY;
            case 15:
               return INTEGER_LIST;
            case 16:
               return STRING_LIST;
            default:
               return null;
            }
         }

         public static com.google.protobuf.Internal.EnumLiteMap<PushValueType> internalGetValueMap() {
            return internalValueMap;
         }

         public final int getNumber() {
            return this.value;
         }
      }

      /**
       * Wire numbers 1 to 3 in declaration order; valueOf(0) returns null, so 0 is not a valid
       * priority.
       */
      public static enum PushPriority implements com.google.protobuf.Internal.EnumLite {
         SAFE_GUARD(0, 1),
         OPT_OUT(1, 2),
         MUST_BE_DELIVERED(2, 3);

         public static final int MUST_BE_DELIVERED_VALUE = 3;
         public static final int OPT_OUT_VALUE = 2;
         public static final int SAFE_GUARD_VALUE = 1;
         /**
          * Looks up priorities by wire number through valueOf(int).
          */
         private static com.google.protobuf.Internal.EnumLiteMap<PushPriority> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<PushPriority>() { public PushPriority findValueByNumber(int number) { return PushPriority.valueOf(number); } };
         private final int value;

         private PushPriority(int index, int value) {
            this.value = value;
         }

         /**
          * null for anything outside 1 to 3; PushPayload's parser then keeps SAFE_GUARD and leaves
          * the field unset.
          */
         public static PushPriority valueOf(int value) {
            switch (value) {
            case 1:
               return SAFE_GUARD;
            case 2:
               return OPT_OUT;
            case 3:
               return MUST_BE_DELIVERED;
            default:
               return null;
            }
         }

         public static com.google.protobuf.Internal.EnumLiteMap<PushPriority> internalGetValueMap() {
            return internalValueMap;
         }

         public final int getNumber() {
            return this.value;
         }
      }
   }

   public interface PushConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
   }

   /**
    * A configuration message with fifteen fields, three of them repeated. The active flag defaults
    * to true, so getActive() returns true when field 5 is absent.
    */
   public static final class PushConfig extends com.google.protobuf.GeneratedMessageLite implements PushMessages.PushConfigOrBuilder {
      public PushConfig getDefaultInstanceForType() { return getDefaultInstance(); }
      public PushConfigBuilder newBuilderForType() { return newBuilder(); }
      public PushConfigBuilder toBuilder() { return newBuilder().mergeFrom(this); }
      /**
       * Each parse runs the stream constructor. No field is required, so the initialization check
       * always passes.
       */
      public static Parser<PushMessages.PushConfig> PARSER = new com.google.protobuf.AbstractParser<PushMessages.PushConfig>() {
         public PushMessages.PushConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new PushMessages.PushConfig(input, extensionRegistry);
         }

      };
      private static final PushMessages.PushConfig DEFAULT_INSTANCE = new PushMessages.PushConfig(true);
      /**
       * Message bits, in field order with the repeated fields skipped: 1 token, 2 senderId, 4
       * platform, 8 provider, 16 active, 32 packageName, 64 revision, 128 locale, 256 updateMode,
       * 512 channel, 1024 retryCount, 2048 debug.
       */
      private boolean active_;
      private int bitField0_;
      private Object channel_;
      private boolean debug_;
      private com.google.protobuf.LazyStringList excludedTags_;
      private Object locale_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private List<PushMessages.PushOption> options_;
      private Object packageName_;
      private int retryCount_;
      private int revision_;
      private com.google.protobuf.LazyStringList tags_;
      private Object token_;
      private Object senderId_;
      private PushMessages.PushPlatform platform_;
      private PushMessages.PushProvider provider_;
      private PushMessages.PushUpdateMode updateMode_;

      static {
         DEFAULT_INSTANCE.initFields();
      }

      private PushConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
         super(builder);
      }

      private PushConfig(boolean noInit) {
      }

      public static PushMessages.PushConfig getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private PushConfig(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         this.initFields();
         // Bits 32, 64 and 4096 mark the options, tags and excludedTags lists as created by this
         // parse.
         int mutableBitField = 0;
         boolean done = false;
         try {
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
               case 0:
                  done = true;
                  break;
               // 10 and 18 are token and senderId, kept as raw bytes.
               case 10:
                  this.bitField0_ |= 1;
                  this.token_ = input.readBytes();
                  break;
               case 18:
                  this.bitField0_ |= 2;
                  this.senderId_ = input.readBytes();
                  break;
               // 24 is the platform enum. An unknown number leaves UNKNOWN_PLATFORM with the bit
               // clear, while an explicit 0 maps to UNKNOWN_PLATFORM and does set the bit.
               case 24: {
                  PushMessages.PushPlatform platform = PushMessages.PushPlatform.valueOf(input.readEnum());
                  if (platform != null) {
                     this.bitField0_ |= 4;
                     this.platform_ = platform;
                  }
                  break;
               }
               // 32 is the provider enum, with the same rule: unknown numbers are dropped, and 0
               // maps to UNKNOWN_PROVIDER.
               case 32: {
                  PushMessages.PushProvider provider = PushMessages.PushProvider.valueOf(input.readEnum());
                  if (provider != null) {
                     this.bitField0_ |= 8;
                     this.provider_ = provider;
                  }
                  break;
               }
               // 40 is active. The bit is set for any value that arrives, so an explicit false is
               // kept and reported.
               case 40:
                  this.bitField0_ |= 16;
                  this.active_ = input.readBool();
                  break;
               // 50 is one PushOption, appended to options_.
               case 50:
                  if ((mutableBitField & 32) != 32) {
                     this.options_ = new ArrayList<>();
                     mutableBitField |= 32;
                  }
                  this.options_.add(input.readMessage(PushMessages.PushOption.PARSER, extensionRegistry));
                  break;
               // 58 is one tags string on field 7.
               case 58:
                  if ((mutableBitField & 64) != 64) {
                     this.tags_ = new com.google.protobuf.LazyStringArrayList();
                     mutableBitField |= 64;
                  }
                  this.tags_.add(input.readBytes());
                  break;
               // 66 is packageName; 72 below is revision.
               case 66:
                  this.bitField0_ |= 32;
                  this.packageName_ = input.readBytes();
                  break;
               case 72:
                  this.bitField0_ |= 64;
                  this.revision_ = input.readInt32();
                  break;
               // 82 is locale, kept as raw bytes.
               case 82:
                  this.bitField0_ |= 128;
                  this.locale_ = input.readBytes();
                  break;
               // 88 is updateMode; SET is number 0 and the default.
               case 88: {
                  PushMessages.PushUpdateMode updateMode = PushMessages.PushUpdateMode.valueOf(input.readEnum());
                  if (updateMode != null) {
                     this.bitField0_ |= 256;
                     this.updateMode_ = updateMode;
                  }
                  break;
               }
               // 98 is channel.
               case 98:
                  this.bitField0_ |= 512;
                  this.channel_ = input.readBytes();
                  break;
               // 106 is one excludedTags string on field 13.
               case 106:
                  if ((mutableBitField & 4096) != 4096) {
                     this.excludedTags_ = new com.google.protobuf.LazyStringArrayList();
                     mutableBitField |= 4096;
                  }
                  this.excludedTags_.add(input.readBytes());
                  break;
               // 112 and 120 are retryCount and debug.
               case 112:
                  this.bitField0_ |= 1024;
                  this.retryCount_ = input.readInt32();
                  break;
               case 120:
                  this.bitField0_ |= 2048;
                  this.debug_ = input.readBool();
                  break;
               default:
                  if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               }
            }
         } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(this);
         } catch (IOException ex) {
            throw new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Freezes each list this parse created; the lazy string lists get the lazy wrapper so
            // they keep the LazyStringList type.
            if ((mutableBitField & 32) == 32) {
               this.options_ = Collections.unmodifiableList(this.options_);
            }

            if ((mutableBitField & 64) == 64) {
               this.tags_ = new com.google.protobuf.UnmodifiableLazyStringList(this.tags_);
            }

            if ((mutableBitField & 4096) == 4096) {
               this.excludedTags_ = new com.google.protobuf.UnmodifiableLazyStringList(this.excludedTags_);
            }

            this.makeExtensionsImmutable();
         }
      }

      /**
       * true when unset, from initFields().
       */
      public boolean getActive() {
         return this.active_;
      }

      /**
       * 0 when field 14 is absent.
       */
      public int getRetryCount() {
         return this.retryCount_;
      }

      /**
       * Converts a String channel once and keeps the bytes.
       */
      public com.google.protobuf.ByteString getChannelBytes() {
         Object ref = this.channel_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.channel_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * false when field 15 is absent.
       */
      public boolean getDebug() {
         return this.debug_;
      }

      /**
       * Same lazy conversion for packageName.
       */
      public com.google.protobuf.ByteString getPackageNameBytes() {
         Object ref = this.packageName_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.packageName_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * Same lazy conversion for locale.
       */
      public com.google.protobuf.ByteString getLocaleBytes() {
         Object ref = this.locale_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.locale_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * 0 when field 9 is absent.
       */
      public int getRevision() {
         return this.revision_;
      }

      /**
       * UNKNOWN_PLATFORM when absent or when an unknown number arrived.
       */
      public PushMessages.PushPlatform getPlatform() {
         return this.platform_;
      }

      /**
       * UNKNOWN_PROVIDER when absent or unknown.
       */
      public PushMessages.PushProvider getProvider() {
         return this.provider_;
      }

      /**
       * SET when absent or unknown.
       */
      public PushMessages.PushUpdateMode getUpdateMode() {
         return this.updateMode_;
      }

      /**
       * Same lazy conversion for senderId.
       */
      public com.google.protobuf.ByteString getSenderIdBytes() {
         Object ref = this.senderId_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.senderId_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * Same lazy conversion for token.
       */
      public com.google.protobuf.ByteString getTokenBytes() {
         Object ref = this.token_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.token_ = bytes;
            return bytes;
         } else {
            return (com.google.protobuf.ByteString) ref;
         }
      }

      /**
       * Message bit 32; in the builder packageName is bit 128.
       */
      public boolean hasPackageName() {
         return (this.bitField0_ & 32) == 32;
      }

      /**
       * Message bit 2048; in the builder debug is bit 16384.
       */
      public boolean hasDebug() {
         return (this.bitField0_ & 2048) == 2048;
      }

      /**
       * Message bit 1024; builder bit 8192.
       */
      public boolean hasRetryCount() {
         return (this.bitField0_ & 1024) == 1024;
      }

      /**
       * Message bit 128; builder bit 512.
       */
      public boolean hasLocale() {
         return (this.bitField0_ & 128) == 128;
      }

      /**
       * Message bit 64; builder bit 256.
       */
      public boolean hasRevision() {
         return (this.bitField0_ & 64) == 64;
      }

      public boolean hasPlatform() {
         return (this.bitField0_ & 4) == 4;
      }

      public boolean hasProvider() {
         return (this.bitField0_ & 8) == 8;
      }

      public boolean hasToken() {
         return (this.bitField0_ & 1) == 1;
      }

      /**
       * Bit 16; distinguishes an explicit false or true from the true default.
       */
      public boolean hasActive() {
         return (this.bitField0_ & 16) == 16;
      }

      /**
       * Message bit 512; builder bit 2048.
       */
      public boolean hasChannel() {
         return (this.bitField0_ & 512) == 512;
      }

      /**
       * Message bit 256; builder bit 1024.
       */
      public boolean hasUpdateMode() {
         return (this.bitField0_ & 256) == 256;
      }

      public boolean hasSenderId() {
         return (this.bitField0_ & 2) == 2;
      }

      /**
       * There is no has-method for tags; an empty list means absent.
       */
      public List<String> getTagsList() {
         return this.tags_;
      }

      /**
       * The message's own excludedTags list.
       */
      public List<String> getExcludedTagsList() {
         return this.excludedTags_;
      }

      /**
       * Defaults match the builder's field initializers, including active true and updateMode SET.
       */
      private void initFields() {
         this.token_ = "";
         this.senderId_ = "";
         this.platform_ = PushMessages.PushPlatform.UNKNOWN_PLATFORM;
         this.provider_ = PushMessages.PushProvider.UNKNOWN_PROVIDER;
         this.active_ = true;
         this.options_ = Collections.emptyList();
         this.tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
         this.packageName_ = "";
         this.revision_ = 0;
         this.locale_ = "";
         this.updateMode_ = PushMessages.PushUpdateMode.SET;
         this.channel_ = "";
         this.excludedTags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
         this.retryCount_ = 0;
         this.debug_ = false;
      }

      @Override
      public final boolean isInitialized() {
         // No required fields: true is cached on the first call.
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // Scalars count only when flagged.
            if ((this.bitField0_ & 1) == 1) {
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getTokenBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getSenderIdBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
               size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, this.platform_.getNumber());
            }

            if ((this.bitField0_ & 8) == 8) {
               size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, this.provider_.getNumber());
            }

            if ((this.bitField0_ & 16) == 16) {
               size += com.google.protobuf.CodedOutputStream.computeBoolSize(5, this.active_);
            }

            // Each option adds a tag byte, a length varint and the option's own size.
            for (int index = 0; index < this.options_.size(); ++index) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, this.options_.get(index));
            }

            // Tags use field 7, whose tag fits one byte, so each element adds one byte beyond its
            // length-prefixed bytes.
            int dataSize = 0;
            for (int index = 0; index < this.tags_.size(); ++index) {
               dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(this.tags_.getByteString(index));
            }

            size = size + dataSize + this.getTagsList().size() * 1;
            if ((this.bitField0_ & 32) == 32) {
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getPackageNameBytes());
            }

            if ((this.bitField0_ & 64) == 64) {
               size += com.google.protobuf.CodedOutputStream.computeInt32Size(9, this.revision_);
            }

            if ((this.bitField0_ & 128) == 128) {
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, this.getLocaleBytes());
            }

            if ((this.bitField0_ & 256) == 256) {
               size += com.google.protobuf.CodedOutputStream.computeEnumSize(11, this.updateMode_.getNumber());
            }

            if ((this.bitField0_ & 512) == 512) {
               size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, this.getChannelBytes());
            }

            // The same for field 13: tag 106 is below 128 and fits one byte.
            dataSize = 0;
            for (int index = 0; index < this.excludedTags_.size(); ++index) {
               dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(this.excludedTags_.getByteString(index));
            }

            size = size + dataSize + this.getExcludedTagsList().size() * 1;
            if ((this.bitField0_ & 1024) == 1024) {
               // retryCount as int32; a negative value costs ten varint bytes.
               size += com.google.protobuf.CodedOutputStream.computeInt32Size(14, this.retryCount_);
            }

            if ((this.bitField0_ & 2048) == 2048) {
               size += com.google.protobuf.CodedOutputStream.computeBoolSize(15, this.debug_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         // Fields go out in field-number order 1 to 15. getSerializedSize() adds the same fields under the same
         // conditions, so a change to one needs the same change in the other.
         if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.getTokenBytes());
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getSenderIdBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeEnum(3, this.platform_.getNumber());
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeEnum(4, this.provider_.getNumber());
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeBool(5, this.active_);
         }

         // Options, then tags, in list order.
         for (int index = 0; index < this.options_.size(); ++index) {
            output.writeMessage(6, this.options_.get(index));
         }

         for (int index = 0; index < this.tags_.size(); ++index) {
            output.writeBytes(7, this.tags_.getByteString(index));
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(8, this.getPackageNameBytes());
         }

         if ((this.bitField0_ & 64) == 64) {
            output.writeInt32(9, this.revision_);
         }

         if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(10, this.getLocaleBytes());
         }

         if ((this.bitField0_ & 256) == 256) {
            output.writeEnum(11, this.updateMode_.getNumber());
         }

         if ((this.bitField0_ & 512) == 512) {
            output.writeBytes(12, this.getChannelBytes());
         }

         // excludedTags fall between channel and retryCount by field number.
         for (int index = 0; index < this.excludedTags_.size(); ++index) {
            output.writeBytes(13, this.excludedTags_.getByteString(index));
         }

         if ((this.bitField0_ & 1024) == 1024) {
            output.writeInt32(14, this.retryCount_);
         }

         if ((this.bitField0_ & 2048) == 2048) {
            output.writeBool(15, this.debug_);
         }

      }

      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * No required fields, so any well-formed stream parses.
       */
      public static PushMessages.PushConfig parseFrom(InputStream stream) throws IOException {
         return PARSER.parseFrom(stream);
      }

      /**
       * Returns a fresh builder holding the same defaults as PushConfig.initFields().
       */
      public static PushConfigBuilder newBuilder() {
         return PushConfigBuilder.create();
      }

      /**
       * Builder bits run one per field in field order, repeated fields included: 1 token up to
       * 16384 debug. Options, tags and excludedTags use their bits (32, 64, 4096) only as
       * owned-list flags.
       */
      public static final class PushConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<PushMessages.PushConfig, PushConfigBuilder> implements PushMessages.PushConfigOrBuilder {
         public PushMessages.PushConfig getDefaultInstanceForType() { return PushMessages.PushConfig.getDefaultInstance(); }
         /**
          * Starts true, matching the message default.
          */
         private boolean active_ = true;
         private int bitField0_;
         private Object channel_ = "";
         private boolean debug_;
         private com.google.protobuf.LazyStringList excludedTags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
         private Object locale_ = "";
         private List<PushMessages.PushOption> options_ = Collections.emptyList();
         private Object packageName_ = "";
         private int retryCount_;
         private int revision_;
         private com.google.protobuf.LazyStringList tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
         private Object token_ = "";
         private Object senderId_ = "";
         private PushMessages.PushPlatform platform_ = PushMessages.PushPlatform.UNKNOWN_PLATFORM;
         private PushMessages.PushProvider provider_ = PushMessages.PushProvider.UNKNOWN_PROVIDER;
         private PushMessages.PushUpdateMode updateMode_ = PushMessages.PushUpdateMode.SET;

         @Override
         public PushConfigBuilder clone() {
            return this.cloneBuilder();
         }

         private PushConfigBuilder() {
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
         }

         private static PushConfigBuilder create() {
            return new PushConfigBuilder();
         }

         /**
          * Each -n is ~(n - 1). Example: -33 is ~32, clearing the options ownership flag.
          */
         public PushConfigBuilder clear() {
            super.clear();
            this.token_ = "";
            this.bitField0_ &= -2;
            this.senderId_ = "";
            this.bitField0_ &= -3;
            this.platform_ = PushMessages.PushPlatform.UNKNOWN_PLATFORM;
            this.bitField0_ &= -5;
            this.provider_ = PushMessages.PushProvider.UNKNOWN_PROVIDER;
            this.bitField0_ &= -9;
            this.active_ = true;
            this.bitField0_ &= -17;
            this.options_ = Collections.emptyList();
            this.bitField0_ &= -33;
            this.tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            this.bitField0_ &= -65;
            this.packageName_ = "";
            this.bitField0_ &= -129;
            this.revision_ = 0;
            this.bitField0_ &= -257;
            this.locale_ = "";
            this.bitField0_ &= -513;
            this.updateMode_ = PushMessages.PushUpdateMode.SET;
            this.bitField0_ &= -1025;
            this.channel_ = "";
            this.bitField0_ &= -2049;
            this.excludedTags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            this.bitField0_ &= -4097;
            this.retryCount_ = 0;
            this.bitField0_ &= -8193;
            this.debug_ = false;
            this.bitField0_ &= -16385;
            return this;
         }

         public PushConfigBuilder cloneBuilder() {
            return create().mergeFrom(this.buildPartial());
         }

         public PushMessages.PushConfig build() {
            PushMessages.PushConfig result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
            } else {
               return result;
            }
         }

         /**
          * Scalar builder bits after the first list shift down to message bits. Example:
          * packageName is builder 128 and message 32, debug is builder 16384 and message 2048. A
          * builder with token, packageName and debug (1 | 128 | 16384) yields message bits 1 | 32
          * | 2048 = 2081.
          */
         public PushMessages.PushConfig buildPartial() {
            PushMessages.PushConfig result = new PushMessages.PushConfig(this);
            int fromBitField0 = this.bitField0_;
            // toBitField0 starts at 1 and is zeroed when token is unset; later fields only OR in
            // their bits.
            int toBitField0 = 1;
            if ((fromBitField0 & 1) != 1) {
               toBitField0 = 0;
            }

            result.token_ = this.token_;
            if ((fromBitField0 & 2) == 2) {
               toBitField0 |= 2;
            }

            result.senderId_ = this.senderId_;
            if ((fromBitField0 & 4) == 4) {
               toBitField0 |= 4;
            }

            result.platform_ = this.platform_;
            if ((fromBitField0 & 8) == 8) {
               toBitField0 |= 8;
            }

            result.provider_ = this.provider_;
            if ((fromBitField0 & 16) == 16) {
               toBitField0 |= 16;
            }

            result.active_ = this.active_;
            // Options, tags and excludedTags are frozen if owned, shared with the result, and
            // their ownership bits cleared in this builder.
            if ((this.bitField0_ & 32) == 32) {
               this.options_ = Collections.unmodifiableList(this.options_);
               this.bitField0_ &= -33;
            }

            result.options_ = this.options_;
            if ((this.bitField0_ & 64) == 64) {
               this.tags_ = new com.google.protobuf.UnmodifiableLazyStringList(this.tags_);
               this.bitField0_ &= -65;
            }

            result.tags_ = this.tags_;
            if ((fromBitField0 & 128) == 128) {
               toBitField0 |= 32;
            }

            result.packageName_ = this.packageName_;
            if ((fromBitField0 & 256) == 256) {
               toBitField0 |= 64;
            }

            result.revision_ = this.revision_;
            if ((fromBitField0 & 512) == 512) {
               toBitField0 |= 128;
            }

            result.locale_ = this.locale_;
            if ((fromBitField0 & 1024) == 1024) {
               toBitField0 |= 256;
            }

            result.updateMode_ = this.updateMode_;
            if ((fromBitField0 & 2048) == 2048) {
               toBitField0 |= 512;
            }

            result.channel_ = this.channel_;
            if ((this.bitField0_ & 4096) == 4096) {
               this.excludedTags_ = new com.google.protobuf.UnmodifiableLazyStringList(this.excludedTags_);
               this.bitField0_ &= -4097;
            }

            result.excludedTags_ = this.excludedTags_;
            if ((fromBitField0 & 8192) == 8192) {
               toBitField0 |= 1024;
            }

            result.retryCount_ = this.retryCount_;
            if ((fromBitField0 & 16384) == 16384) {
               toBitField0 |= 2048;
            }

            result.debug_ = this.debug_;
            result.bitField0_ = toBitField0;
            return result;
         }

         /**
          * Flagged scalars overwrite this builder's. Platform, provider, active, revision,
          * updateMode, retryCount and debug go through setters that also set their bits; string
          * fields copy the raw object. Lists are adopted when this builder's is empty, otherwise
          * appended.
          */
         public PushConfigBuilder mergeFrom(PushMessages.PushConfig other) {
            if (other == PushMessages.PushConfig.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasToken()) {
                  this.bitField0_ |= 1;
                  this.token_ = other.token_;
               }

               if (other.hasSenderId()) {
                  this.bitField0_ |= 2;
                  this.senderId_ = other.senderId_;
               }

               if (other.hasPlatform()) {
                  this.setPlatform(other.getPlatform());
               }

               if (other.hasProvider()) {
                  this.setProvider(other.getProvider());
               }

               if (other.hasActive()) {
                  this.setActive(other.getActive());
               }

               // Adopting clears bit 32 so a later addition copies the shared list first.
               if (!other.options_.isEmpty()) {
                  if (this.options_.isEmpty()) {
                     this.options_ = other.options_;
                     this.bitField0_ &= -33;
                  } else {
                     this.ensureOptionsIsMutable();
                     this.options_.addAll(other.options_);
                  }
               }

               if (!other.tags_.isEmpty()) {
                  if (this.tags_.isEmpty()) {
                     this.tags_ = other.tags_;
                     this.bitField0_ &= -65;
                  } else {
                     this.ensureTagsIsMutable();
                     this.tags_.addAll(other.tags_);
                  }
               }

               // Message bit 32 for packageName becomes builder bit 128.
               if (other.hasPackageName()) {
                  this.bitField0_ |= 128;
                  this.packageName_ = other.packageName_;
               }

               if (other.hasRevision()) {
                  this.setRevision(other.getRevision());
               }

               // Message bit 128 for locale becomes builder bit 512.
               if (other.hasLocale()) {
                  this.bitField0_ |= 512;
                  this.locale_ = other.locale_;
               }

               if (other.hasUpdateMode()) {
                  this.setUpdateMode(other.getUpdateMode());
               }

               // Message bit 512 for channel becomes builder bit 2048.
               if (other.hasChannel()) {
                  this.bitField0_ |= 2048;
                  this.channel_ = other.channel_;
               }

               if (!other.excludedTags_.isEmpty()) {
                  if (this.excludedTags_.isEmpty()) {
                     this.excludedTags_ = other.excludedTags_;
                     this.bitField0_ &= -4097;
                  } else {
                     this.ensureExcludedTagsIsMutable();
                     this.excludedTags_.addAll(other.excludedTags_);
                  }
               }

               if (other.hasRetryCount()) {
                  this.setRetryCount(other.getRetryCount());
               }

               if (other.hasDebug()) {
                  this.setDebug(other.getDebug());
               }

               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            // Always true: no field of PushConfig is required.
            return true;
         }

         public PushConfigBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // A partly parsed config from a failed read is merged before the exception propagates.
            PushMessages.PushConfig parsedMessage = null;
            try {
               parsedMessage = PushMessages.PushConfig.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
               parsedMessage = (PushMessages.PushConfig) ex.getUnfinishedMessage();
               throw ex;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         /**
          * Null is refused before any change; an empty string sets the bit and is written.
          */
         public PushConfigBuilder setToken(String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.token_ = value;
            return this;
         }

         public PushConfigBuilder setSenderId(String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.senderId_ = value;
            return this;
         }

         /**
          * Null is refused. UNKNOWN_PLATFORM is accepted and sets the bit, so it is written as 0.
          */
         public PushConfigBuilder setPlatform(PushMessages.PushPlatform value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.platform_ = value;
            return this;
         }

         /**
          * Null is refused. UNKNOWN_PROVIDER sets the bit like any other constant.
          */
         public PushConfigBuilder setProvider(PushMessages.PushProvider value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.provider_ = value;
            return this;
         }

         /**
          * Setting false sets bit 16, so false is written explicitly instead of being left to the
          * true default.
          */
         public PushConfigBuilder setActive(boolean value) {
            this.bitField0_ |= 16;
            this.active_ = value;
            return this;
         }

         /**
          * Copies the options list once per sharing and marks it owned.
          */
         private void ensureOptionsIsMutable() {
            if ((this.bitField0_ & 32) != 32) {
               this.options_ = new ArrayList<>(this.options_);
               this.bitField0_ |= 32;
            }
         }

         /**
          * Makes options_ private to this builder before the call to com.google.protobuf.GeneratedMessageLite.Builder.a,
          * since it may be a list shared with a message.
          */
         public PushConfigBuilder addAllOptions(Iterable<? extends PushMessages.PushOption> values) {
            this.ensureOptionsIsMutable();
            com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, this.options_);
            return this;
         }

         /**
          * Copies into a new LazyStringArrayList once per sharing and marks it owned with bit 64.
          */
         private void ensureTagsIsMutable() {
            if ((this.bitField0_ & 64) != 64) {
               this.tags_ = new com.google.protobuf.LazyStringArrayList(this.tags_);
               this.bitField0_ |= 64;
            }
         }

         /**
          * Strings are appended to this builder's private copy.
          */
         public PushConfigBuilder addAllTags(Iterable<String> values) {
            this.ensureTagsIsMutable();
            com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, this.tags_);
            return this;
         }

         /**
          * Null is refused; sets builder bit 128.
          */
         public PushConfigBuilder setPackageName(String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 128;
            this.packageName_ = value;
            return this;
         }

         /**
          * Any int is accepted; sets builder bit 256.
          */
         public PushConfigBuilder setRevision(int value) {
            this.bitField0_ |= 256;
            this.revision_ = value;
            return this;
         }

         /**
          * Null is refused; sets builder bit 512.
          */
         public PushConfigBuilder setLocale(String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 512;
            this.locale_ = value;
            return this;
         }

         /**
          * Null is refused; sets builder bit 1024.
          */
         public PushConfigBuilder setUpdateMode(PushMessages.PushUpdateMode value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 1024;
            this.updateMode_ = value;
            return this;
         }

         /**
          * Null is refused; sets builder bit 2048.
          */
         public PushConfigBuilder setChannel(String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            this.bitField0_ |= 2048;
            this.channel_ = value;
            return this;
         }

         /**
          * Copies the excludedTags list once per sharing and marks it owned with bit 4096.
          */
         private void ensureExcludedTagsIsMutable() {
            if ((this.bitField0_ & 4096) != 4096) {
               this.excludedTags_ = new com.google.protobuf.LazyStringArrayList(this.excludedTags_);
               this.bitField0_ |= 4096;
            }
         }

         /**
          * Strings are appended to this builder's private copy.
          */
         public PushConfigBuilder addAllExcludedTags(Iterable<String> values) {
            this.ensureExcludedTagsIsMutable();
            com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, this.excludedTags_);
            return this;
         }

         /**
          * Any int; sets builder bit 8192.
          */
         public PushConfigBuilder setRetryCount(int value) {
            this.bitField0_ |= 8192;
            this.retryCount_ = value;
            return this;
         }

         /**
          * Sets builder bit 16384 for either value.
          */
         public PushConfigBuilder setDebug(boolean value) {
            this.bitField0_ |= 16384;
            this.debug_ = value;
            return this;
         }
      }
   }

   /**
    * Wire numbers 0 to 2 in declaration order. SET (0) is the default in PushConfig and its
    * builder.
    */
   public static enum PushUpdateMode implements com.google.protobuf.Internal.EnumLite {
      SET(0, 0),
      ADD(1, 1),
      REMOVE(2, 2);

      public static final int ADD_VALUE = 1;
      public static final int REMOVE_VALUE = 2;
      public static final int SET_VALUE = 0;
      /**
       * Looks up modes by wire number through valueOf(int).
       */
      private static com.google.protobuf.Internal.EnumLiteMap<PushMessages.PushUpdateMode> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<PushMessages.PushUpdateMode>() { public PushMessages.PushUpdateMode findValueByNumber(int number) { return PushMessages.PushUpdateMode.valueOf(number); } };
      private final int value;

      private PushUpdateMode(int index, int value) {
         this.value = value;
      }

      /**
       * null for anything outside 0 to 2; the parser then keeps SET with the bit clear.
       */
      public static PushMessages.PushUpdateMode valueOf(int value) {
         switch (value) {
         case 0:
            return SET;
         case 1:
            return ADD;
         case 2:
            return REMOVE;
         default:
            return null;
         }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PushMessages.PushUpdateMode> internalGetValueMap() {
         return internalValueMap;
      }

      public final int getNumber() {
         return this.value;
      }
   }

   /**
    * Wire numbers 0 to 4 in declaration order. UNKNOWN_PROVIDER (0) is the default in PushConfig
    * and Registration.
    */
   public static enum PushProvider implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN_PROVIDER(0, 0),
      GCM(1, 1),
      APNS(2, 2),
      STRUPY(3, 3),
      TEST(4, 4);

      public static final int APNS_VALUE = 2;
      public static final int GCM_VALUE = 1;
      public static final int STRUPY_VALUE = 3;
      public static final int TEST_VALUE = 4;
      public static final int UNKNOWN_PROVIDER_VALUE = 0;
      /**
       * Looks up providers by wire number through valueOf(int).
       */
      private static com.google.protobuf.Internal.EnumLiteMap<PushMessages.PushProvider> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<PushMessages.PushProvider>() { public PushMessages.PushProvider findValueByNumber(int number) { return PushMessages.PushProvider.valueOf(number); } };
      private final int value;

      private PushProvider(int index, int value) {
         this.value = value;
      }

      /**
       * null for anything outside 0 to 4.
       */
      public static PushMessages.PushProvider valueOf(int value) {
         switch (value) {
         case 0:
            return UNKNOWN_PROVIDER;
         case 1:
            return GCM;
         case 2:
            return APNS;
         case 3:
            return STRUPY;
         case 4:
            return TEST;
         default:
            return null;
         }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PushMessages.PushProvider> internalGetValueMap() {
         return internalValueMap;
      }

      public final int getNumber() {
         return this.value;
      }
   }

   /**
    * Wire numbers 0 to 4 in declaration order. UNKNOWN_PLATFORM (0) is the default in PushConfig
    * and Registration.
    */
   public static enum PushPlatform implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN_PLATFORM(0, 0),
      ANDROID(1, 1),
      IOS(2, 2),
      WIN_DESKTOP(3, 3),
      OSX(4, 4);

      public static final int ANDROID_VALUE = 1;
      public static final int IOS_VALUE = 2;
      public static final int OSX_VALUE = 4;
      public static final int UNKNOWN_PLATFORM_VALUE = 0;
      public static final int WIN_DESKTOP_VALUE = 3;
      /**
       * Looks up platforms by wire number through valueOf(int).
       */
      private static com.google.protobuf.Internal.EnumLiteMap<PushMessages.PushPlatform> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<PushMessages.PushPlatform>() { public PushMessages.PushPlatform findValueByNumber(int number) { return PushMessages.PushPlatform.valueOf(number); } };
      private final int value;

      private PushPlatform(int index, int value) {
         this.value = value;
      }

      /**
       * null for anything outside 0 to 4.
       */
      public static PushMessages.PushPlatform valueOf(int value) {
         switch (value) {
         case 0:
            return UNKNOWN_PLATFORM;
         case 1:
            return ANDROID;
         case 2:
            return IOS;
         case 3:
            return WIN_DESKTOP;
         case 4:
            return OSX;
         default:
            return null;
         }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PushMessages.PushPlatform> internalGetValueMap() {
         return internalValueMap;
      }

      public final int getNumber() {
         return this.value;
      }
   }
    // The registration request that PushApi sends (no earlier version of this file held it).
    // Fields are numbered in the order listed.

    public interface RegistrationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * A registration message with thirteen fields: a time-zone offset, a product id, platform and
     * provider enums, language, country and registration id strings, a repeated PushOption list on
     * field 8, repeated strings on fields 9 and 10, a new-install flag, a version name and a
     * version code. Unlike the other messages, it keeps its two string lists as ByteString lists
     * and decodes them in each getter call.
     */
    public static final class Registration extends com.google.protobuf.GeneratedMessageLite implements RegistrationOrBuilder {
        /**
         * Used by buildPartial(), which fills the fields right after.
         */
        private Registration(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only by the static block that creates the default instance.
         */
        private Registration(boolean noInit) {
        }

        /**
         * Assigned in the static block at the end of the class, after PARSER's initializer has
         * run.
         */
        private static final Registration defaultInstance;

        public static Registration getDefaultInstance() {
            return defaultInstance;
        }

        public Registration getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Registration(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults first, so absent fields read as 0, "", the first enum constants and empty
            // lists.
            initFields();
            // Bits 0x80, 0x100 and 0x200 mark the field-8, modules and tags lists as created by
            // this parse; they match the builder's owned-list bits.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The default branch comes first in the source, but switch matching is by
                        // value, so it still handles only tags that no case names.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 is field 1, an int32 varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            timeZoneOffset_ = input.readInt32();
                            break;
                        }
                        // 18 is field 2, the product id as raw bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            productId_ = input.readBytes();
                            break;
                        }
                        // 24 is the platform. Unknown numbers leave UNKNOWN_PLATFORM, the first
                        // constant, with bit 4 clear.
                        case 24: {
                            int rawValue = input.readEnum();
                            PushPlatform value = PushPlatform.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000004;
                                platform_ = value;
                            }
                            break;
                        }
                        // 32 is the provider, with the same unknown-number rule.
                        case 32: {
                            int rawValue = input.readEnum();
                            PushProvider value = PushProvider.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000008;
                                provider_ = value;
                            }
                            break;
                        }
                        // 42 and 50 are fields 5 and 6, language and country, as raw bytes.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            language_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            country_ = input.readBytes();
                            break;
                        }
                        // 58 is field 7, the registration id.
                        case 58: {
                            bitField0_ |= 0x00000040;
                            registrationId_ = input.readBytes();
                            break;
                        }
                        // 66 is field 8, one PushOption per occurrence.
                        case 66: {
                            if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                                avastIds_ = new java.util.ArrayList<PushOption>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            avastIds_.add(input.readMessage(PushOption.PARSER, extensionRegistry));
                            break;
                        }
                        // 74 is field 9, one module as raw bytes, left undecoded here.
                        case 74: {
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                                modules_ = new java.util.ArrayList<com.google.protobuf.ByteString>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            modules_.add(input.readBytes());
                            break;
                        }
                        // 82 is field 10, one tag as raw bytes.
                        case 82: {
                            if ((mutable_bitField0_ & 0x00000200) != 0x00000200) {
                                tags_ = new java.util.ArrayList<com.google.protobuf.ByteString>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            tags_.add(input.readBytes());
                            break;
                        }
                        // 88 is field 11, a boolean.
                        case 88: {
                            bitField0_ |= 0x00000400;
                            newInstall_ = input.readBool();
                            break;
                        }
                        // 98 and 104 are fields 12 and 13.
                        case 98: {
                            bitField0_ |= 0x00000800;
                            versionName_ = input.readBytes();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            versionCode_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes only the lists this parse created.
                if ((mutable_bitField0_ & 0x00000080) == 0x00000080) {
                    avastIds_ = java.util.Collections.unmodifiableList(avastIds_);
                }
                if ((mutable_bitField0_ & 0x00000100) == 0x00000100) {
                    modules_ = java.util.Collections.unmodifiableList(modules_);
                }
                if ((mutable_bitField0_ & 0x00000200) == 0x00000200) {
                    tags_ = java.util.Collections.unmodifiableList(tags_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Each parse runs the stream constructor. No field is required, so the initialization
         * check always passes.
         */
        public static com.google.protobuf.Parser<Registration> PARSER =
                new com.google.protobuf.AbstractParser<Registration>() {
                    public Registration parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Registration(input, extensionRegistry);
                    }
                };

        /**
         * Returns the same static parser that parseFrom() uses.
         */
        public com.google.protobuf.Parser<Registration> getParserForType() {
            return PARSER;
        }

        /**
         * Message bits follow field numbers, from 0x1 for field 1 to 0x1000 for field 13. Bits
         * 0x80, 0x100 and 0x200 stay clear in a message, since repeated fields need no presence
         * bit.
         */
        private int bitField0_;
        // optional timeZoneOffset = 1;
        private int timeZoneOffset_;
        public boolean hasTimeZoneOffset() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getTimeZoneOffset() {
            return timeZoneOffset_;
        }

        // optional productId = 2;
        private Object productId_;
        public boolean hasProductId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Decodes on the first call and caches the String only when the bytes are valid UTF-8.
         */
        public String getProductId() {
            Object ref = productId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                productId_ = s;
            }
            return s;
        }
        /**
         * Converts a String to bytes once and keeps them.
         */
        public com.google.protobuf.ByteString getProductIdBytes() {
            Object ref = productId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                productId_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional platform = 3;
        private PushPlatform platform_;
        public boolean hasPlatform() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * UNKNOWN_PLATFORM when absent or unknown.
         */
        public PushPlatform getPlatform() {
            return platform_;
        }

        // optional provider = 4;
        private PushProvider provider_;
        public boolean hasProvider() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * UNKNOWN_PROVIDER when absent or unknown.
         */
        public PushProvider getProvider() {
            return provider_;
        }

        // optional language = 5;
        private Object language_;
        public boolean hasLanguage() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * Same decode-and-cache rule for language.
         */
        public String getLanguage() {
            Object ref = language_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                language_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getLanguageBytes() {
            Object ref = language_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                language_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional country = 6;
        private Object country_;
        public boolean hasCountry() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * Same decode-and-cache rule for country.
         */
        public String getCountry() {
            Object ref = country_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                country_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getCountryBytes() {
            Object ref = country_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                country_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional registrationId = 7;
        private Object registrationId_;
        public boolean hasRegistrationId() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * Same decode-and-cache rule for the registration id.
         */
        public String getRegistrationId() {
            Object ref = registrationId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                registrationId_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getRegistrationIdBytes() {
            Object ref = registrationId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                registrationId_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // repeated avastIds = 8;
        private java.util.List<PushOption> avastIds_;
        /**
         * Returns the message's own list object, not a copy.
         */
        public java.util.List<PushOption> getAvastIdsList() {
            return avastIds_;
        }
        public int getAvastIdsCount() {
            return avastIds_.size();
        }
        public PushOption getAvastIds(int index) {
            return avastIds_.get(index);
        }

        // repeated modules = 9;
        private java.util.List<com.google.protobuf.ByteString> modules_;
        /**
         * Builds a new ArrayList on every call and decodes each element with toStringUtf8();
         * changing the returned list leaves the message unchanged. Example: two stored modules
         * yield a fresh two-element list on each call.
         */
        public java.util.List<String> getModulesList() {
            java.util.List<String> list = new java.util.ArrayList<String>(modules_.size());
            for (com.google.protobuf.ByteString b : modules_) {
                list.add(b.toStringUtf8());
            }
            return list;
        }
        public int getModulesCount() {
            return modules_.size();
        }
        /**
         * Decodes the element again on each call; nothing is cached.
         */
        public String getModules(int index) {
            return modules_.get(index).toStringUtf8();
        }

        // repeated tags = 10;
        private java.util.List<com.google.protobuf.ByteString> tags_;
        /**
         * Builds and decodes a fresh list each call, like getModulesList().
         */
        public java.util.List<String> getTagsList() {
            java.util.List<String> list = new java.util.ArrayList<String>(tags_.size());
            for (com.google.protobuf.ByteString b : tags_) {
                list.add(b.toStringUtf8());
            }
            return list;
        }
        public int getTagsCount() {
            return tags_.size();
        }
        /**
         * Decodes the element at index on each call.
         */
        public String getTags(int index) {
            return tags_.get(index).toStringUtf8();
        }

        // optional newInstall = 11;
        private boolean newInstall_;
        public boolean hasNewInstall() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * false when field 11 is absent.
         */
        public boolean getNewInstall() {
            return newInstall_;
        }

        // optional versionName = 12;
        private Object versionName_;
        public boolean hasVersionName() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        /**
         * Same decode-and-cache rule for the version name.
         */
        public String getVersionName() {
            Object ref = versionName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                versionName_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getVersionNameBytes() {
            Object ref = versionName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                versionName_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional versionCode = 13;
        private int versionCode_;
        public boolean hasVersionCode() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public int getVersionCode() {
            // 0 when field 13 is absent.
            return versionCode_;
        }

        /**
         * values()[0] picks the first declared constant: UNKNOWN_PLATFORM and UNKNOWN_PROVIDER.
         */
        private void initFields() {
            timeZoneOffset_ = 0;
            productId_ = "";
            platform_ = PushPlatform.values()[0];
            provider_ = PushProvider.values()[0];
            language_ = "";
            country_ = "";
            registrationId_ = "";
            avastIds_ = java.util.Collections.emptyList();
            modules_ = java.util.Collections.emptyList();
            tags_ = java.util.Collections.emptyList();
            newInstall_ = false;
            versionName_ = "";
            versionCode_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            // No required fields: true is cached on the first call.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // Fills the size cache and converts string fields to bytes before writing starts.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, timeZoneOffset_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getProductIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, platform_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, provider_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getLanguageBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getCountryBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getRegistrationIdBytes());
            }
            // The three lists go out after field 7 and before field 11, matching their field
            // numbers.
            for (int i = 0; i < avastIds_.size(); i++) {
                output.writeMessage(8, avastIds_.get(i));
            }
            // Module and tag elements are already bytes and are written as stored.
            for (int i = 0; i < modules_.size(); i++) {
                output.writeBytes(9, modules_.get(i));
            }
            for (int i = 0; i < tags_.size(); i++) {
                output.writeBytes(10, tags_.get(i));
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBool(11, newInstall_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, getVersionNameBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(13, versionCode_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Computed once and cached.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, timeZoneOffset_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getProductIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, platform_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, provider_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getLanguageBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getCountryBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getRegistrationIdBytes());
            }
            // Each field-8 element costs its tag, a length varint and its own size.
            for (int i = 0; i < avastIds_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, avastIds_.get(i));
            }
            // Repeated strings use computeBytesSize with the tag included, one element at a time.
            for (int i = 0; i < modules_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, modules_.get(i));
            }
            for (int i = 0; i < tags_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, tags_.get(i));
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(11, newInstall_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, getVersionNameBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(13, versionCode_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a ByteString; only malformed bytes make this throw.
         */
        public static Registration parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Registration parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Registration parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Returns a fresh builder with every field at its default.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the prototype's flagged fields and shared lists.
         */
        public static Builder newBuilder(Registration prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bits match the message's for scalar fields; 0x80, 0x100 and 0x200 mean the three
         * lists are owned by this builder.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Registration, Builder>
                implements RegistrationOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and then every bit at once with bitField0_ = 0, ownership bits
             * included.
             */
            public Builder clear() {
                super.clear();
                timeZoneOffset_ = 0;
                productId_ = "";
                platform_ = PushPlatform.values()[0];
                provider_ = PushProvider.values()[0];
                language_ = "";
                country_ = "";
                registrationId_ = "";
                avastIds_ = java.util.Collections.emptyList();
                modules_ = java.util.Collections.emptyList();
                tags_ = java.util.Collections.emptyList();
                newInstall_ = false;
                versionName_ = "";
                versionCode_ = 0;
                bitField0_ = 0;
                return this;
            }

            /**
             * As in the other builders, buildPartial() freezes this builder's own lists along the
             * way.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Registration getDefaultInstanceForType() {
                return Registration.getDefaultInstance();
            }

            /**
             * Registration.isInitialized() is true for every instance, so this returns
             * buildPartial()'s result.
             */
            public Registration build() {
                Registration result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Example: builder bits 0x2 | 0x80 | 0x400 (product id, an owned field-8 list,
             * new-install flag) give result bits 0x402; the list is frozen and 0x80 cleared here.
             */
            public Registration buildPartial() {
                Registration result = new Registration(this);
                int from_bitField0_ = bitField0_;
                // Starts at 0 and gains one bit per flagged scalar; ownership bits are never
                // copied.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timeZoneOffset_ = timeZoneOffset_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.productId_ = productId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.platform_ = platform_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.provider_ = provider_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.language_ = language_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.country_ = country_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.registrationId_ = registrationId_;
                // An owned list is frozen and its ownership bit cleared, so the result and this
                // builder share it.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    avastIds_ = java.util.Collections.unmodifiableList(avastIds_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.avastIds_ = avastIds_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    modules_ = java.util.Collections.unmodifiableList(modules_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.modules_ = modules_;
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    tags_ = java.util.Collections.unmodifiableList(tags_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.tags_ = tags_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.newInstall_ = newInstall_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.versionName_ = versionName_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.versionCode_ = versionCode_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Flagged scalars overwrite this builder's; lists are adopted when this builder's is
             * empty, otherwise appended.
             */
            public Builder mergeFrom(Registration other) {
                if (other == Registration.getDefaultInstance()) return this;
                if (other.hasTimeZoneOffset()) {
                    setTimeZoneOffset(other.getTimeZoneOffset());
                }
                if (other.hasProductId()) {
                    bitField0_ |= 0x00000002;
                    productId_ = other.productId_;
                }
                if (other.hasPlatform()) {
                    setPlatform(other.getPlatform());
                }
                if (other.hasProvider()) {
                    setProvider(other.getProvider());
                }
                if (other.hasLanguage()) {
                    bitField0_ |= 0x00000010;
                    language_ = other.language_;
                }
                if (other.hasCountry()) {
                    bitField0_ |= 0x00000020;
                    country_ = other.country_;
                }
                if (other.hasRegistrationId()) {
                    bitField0_ |= 0x00000040;
                    registrationId_ = other.registrationId_;
                }
                // Adopting shares the other message's list and clears 0x80, so a later addition
                // copies it first.
                if (!other.avastIds_.isEmpty()) {
                    if (avastIds_.isEmpty()) {
                        avastIds_ = other.avastIds_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureAvastIdsIsMutable();
                        avastIds_.addAll(other.avastIds_);
                    }
                }
                // Modules follow the same rule with bit 0x100.
                if (!other.modules_.isEmpty()) {
                    if (modules_.isEmpty()) {
                        modules_ = other.modules_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureModulesIsMutable();
                        modules_.addAll(other.modules_);
                    }
                }
                // Tags follow the same rule with bit 0x200.
                if (!other.tags_.isEmpty()) {
                    if (tags_.isEmpty()) {
                        tags_ = other.tags_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureTagsIsMutable();
                        tags_.addAll(other.tags_);
                    }
                }
                if (other.hasNewInstall()) {
                    setNewInstall(other.getNewInstall());
                }
                if (other.hasVersionName()) {
                    bitField0_ |= 0x00000800;
                    versionName_ = other.versionName_;
                }
                if (other.hasVersionCode()) {
                    setVersionCode(other.getVersionCode());
                }
                return this;
            }

            /**
             * Always true: Registration has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // A partly parsed registration from a failed read is merged before the exception
                // propagates.
                Registration parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Registration) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Starts at 0 with its bit clear.
             */
            private int timeZoneOffset_ = 0;
            public boolean hasTimeZoneOffset() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getTimeZoneOffset() {
                return timeZoneOffset_;
            }
            /**
             * Any int is accepted; sets bit 0x1.
             */
            public Builder setTimeZoneOffset(int value) {
                timeZoneOffset_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears the bit and restores 0, so the field is no longer written.
             */
            public Builder clearTimeZoneOffset() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timeZoneOffset_ = 0;
                return this;
            }

            private Object productId_ = "";
            public boolean hasProductId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Decodes a ByteString and always stores the String back, whether or not the bytes
             * were valid UTF-8.
             */
            public String getProductId() {
                Object ref = productId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    productId_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores the bytes without decoding; getProductId() decodes them later.
             */
            public Builder setProductIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                productId_ = value;
                return this;
            }
            /**
             * Null is refused; an empty string sets bit 0x2 and is written.
             */
            public Builder setProductId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Clears bit 0x2 and restores the empty String.
             */
            public Builder clearProductId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                productId_ = "";
                return this;
            }

            /**
             * values()[0], which is UNKNOWN_PLATFORM.
             */
            private PushPlatform platform_ = PushPlatform.values()[0];
            public boolean hasPlatform() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public PushPlatform getPlatform() {
                return platform_;
            }
            /**
             * Null is refused; any constant, UNKNOWN_PLATFORM included, sets bit 0x4.
             */
            public Builder setPlatform(PushPlatform value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                platform_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Clears bit 0x4 and restores the first constant.
             */
            public Builder clearPlatform() {
                bitField0_ = (bitField0_ & ~0x00000004);
                platform_ = PushPlatform.values()[0];
                return this;
            }

            private PushProvider provider_ = PushProvider.values()[0];
            public boolean hasProvider() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public PushProvider getProvider() {
                return provider_;
            }
            /**
             * Null is refused; any constant sets bit 0x8.
             */
            public Builder setProvider(PushProvider value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                provider_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Clears bit 0x8 and restores UNKNOWN_PROVIDER.
             */
            public Builder clearProvider() {
                bitField0_ = (bitField0_ & ~0x00000008);
                provider_ = PushProvider.values()[0];
                return this;
            }

            private Object language_ = "";
            public boolean hasLanguage() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * Same decode-and-store rule as getProductId().
             */
            public String getLanguage() {
                Object ref = language_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    language_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores bytes undecoded and sets bit 0x10.
             */
            public Builder setLanguageBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                language_ = value;
                return this;
            }
            public Builder setLanguage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                language_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * Clears bit 0x10 and restores the empty String.
             */
            public Builder clearLanguage() {
                bitField0_ = (bitField0_ & ~0x00000010);
                language_ = "";
                return this;
            }

            private Object country_ = "";
            public boolean hasCountry() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * Same decode-and-store rule for country.
             */
            public String getCountry() {
                Object ref = country_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    country_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores bytes undecoded and sets bit 0x20.
             */
            public Builder setCountryBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                country_ = value;
                return this;
            }
            public Builder setCountry(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                country_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearCountry() {
                bitField0_ = (bitField0_ & ~0x00000020);
                country_ = "";
                return this;
            }

            private Object registrationId_ = "";
            public boolean hasRegistrationId() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * Same decode-and-store rule for the registration id.
             */
            public String getRegistrationId() {
                Object ref = registrationId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    registrationId_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores bytes undecoded and sets bit 0x40.
             */
            public Builder setRegistrationIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                registrationId_ = value;
                return this;
            }
            public Builder setRegistrationId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                registrationId_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearRegistrationId() {
                bitField0_ = (bitField0_ & ~0x00000040);
                registrationId_ = "";
                return this;
            }

            /**
             * The shared empty list until ensureAvastIdsIsMutable() runs; bit 0x80 marks
             * ownership.
             */
            private java.util.List<PushOption> avastIds_ = java.util.Collections.emptyList();
            /**
             * Copies once per sharing and marks the list owned.
             */
            private void ensureAvastIdsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    avastIds_ = new java.util.ArrayList<PushOption>(avastIds_);
                    bitField0_ |= 0x00000080;
                }
            }
            /**
             * Returns a view of the current list object: additions to an owned list show through
             * it, while a copy made later does not.
             */
            public java.util.List<PushOption> getAvastIdsList() {
                return java.util.Collections.unmodifiableList(avastIds_);
            }
            public int getAvastIdsCount() {
                return avastIds_.size();
            }
            /**
             * Null is refused before the list is copied.
             */
            public Builder addAvastIds(PushOption value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAvastIdsIsMutable();
                avastIds_.add(value);
                return this;
            }
            public Builder addAvastIds(PushOption.Builder builderForValue) {
                ensureAvastIdsIsMutable();
                avastIds_.add((PushOption) builderForValue.build());
                return this;
            }
            /**
             * Appends every value to this builder's private copy.
             */
            public Builder addAllAvastIds(Iterable<? extends PushOption> values) {
                ensureAvastIdsIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, avastIds_);
                return this;
            }
            /**
             * Drops the list and the ownership bit; a list shared with a built message is left as
             * it is.
             */
            public Builder clearAvastIds() {
                avastIds_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            /**
             * Kept as bytes; addModules() encodes each String at once.
             */
            private java.util.List<com.google.protobuf.ByteString> modules_ = java.util.Collections.emptyList();
            /**
             * Copies once per sharing and marks the list owned with 0x100.
             */
            private void ensureModulesIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    modules_ = new java.util.ArrayList<com.google.protobuf.ByteString>(modules_);
                    bitField0_ |= 0x00000100;
                }
            }
            /**
             * Decodes every element into a fresh list on each call.
             */
            public java.util.List<String> getModulesList() {
                java.util.List<String> list = new java.util.ArrayList<String>(modules_.size());
                for (com.google.protobuf.ByteString b : modules_) {
                    list.add(b.toStringUtf8());
                }
                return list;
            }
            public int getModulesCount() {
                return modules_.size();
            }
            /**
             * Null is refused; the String is encoded to UTF-8 before it is stored.
             */
            public Builder addModules(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureModulesIsMutable();
                modules_.add(com.google.protobuf.ByteString.copyFromUtf8(value));
                return this;
            }
            /**
             * Encodes each value to UTF-8 and appends it to the private copy.
             */
            public Builder addAllModules(Iterable<? extends String> values) {
                ensureModulesIsMutable();
                for (String value : values) {
                    modules_.add(com.google.protobuf.ByteString.copyFromUtf8(value));
                }
                return this;
            }
            /**
             * Drops the list and clears bit 0x100.
             */
            public Builder clearModules() {
                modules_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            /**
             * Kept as bytes like modules_; ownership bit 0x200.
             */
            private java.util.List<com.google.protobuf.ByteString> tags_ = java.util.Collections.emptyList();
            private void ensureTagsIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    tags_ = new java.util.ArrayList<com.google.protobuf.ByteString>(tags_);
                    bitField0_ |= 0x00000200;
                }
            }
            public java.util.List<String> getTagsList() {
                java.util.List<String> list = new java.util.ArrayList<String>(tags_.size());
                for (com.google.protobuf.ByteString b : tags_) {
                    list.add(b.toStringUtf8());
                }
                return list;
            }
            public int getTagsCount() {
                return tags_.size();
            }
            /**
             * Null is refused; encoded to UTF-8 before storing.
             */
            public Builder addTags(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsIsMutable();
                tags_.add(com.google.protobuf.ByteString.copyFromUtf8(value));
                return this;
            }
            /**
             * Encodes and appends each value to the private copy.
             */
            public Builder addAllTags(Iterable<? extends String> values) {
                ensureTagsIsMutable();
                for (String value : values) {
                    tags_.add(com.google.protobuf.ByteString.copyFromUtf8(value));
                }
                return this;
            }
            /**
             * Drops the list and clears bit 0x200.
             */
            public Builder clearTags() {
                tags_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            private boolean newInstall_ = false;
            public boolean hasNewInstall() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            public boolean getNewInstall() {
                return newInstall_;
            }
            /**
             * Sets bit 0x400 for either value, so false is written explicitly.
             */
            public Builder setNewInstall(boolean value) {
                newInstall_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }
            /**
             * Clears bit 0x400 and restores false.
             */
            public Builder clearNewInstall() {
                bitField0_ = (bitField0_ & ~0x00000400);
                newInstall_ = false;
                return this;
            }

            private Object versionName_ = "";
            public boolean hasVersionName() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            /**
             * Same decode-and-store rule for the version name.
             */
            public String getVersionName() {
                Object ref = versionName_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    versionName_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores bytes undecoded and sets bit 0x800.
             */
            public Builder setVersionNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                versionName_ = value;
                return this;
            }
            public Builder setVersionName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                versionName_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }
            /**
             * Clears bit 0x800 and restores the empty String.
             */
            public Builder clearVersionName() {
                bitField0_ = (bitField0_ & ~0x00000800);
                versionName_ = "";
                return this;
            }

            private int versionCode_ = 0;
            public boolean hasVersionCode() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            public int getVersionCode() {
                return versionCode_;
            }
            /**
             * Any int; sets bit 0x1000.
             */
            public Builder setVersionCode(int value) {
                versionCode_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }
            /**
             * Clears bit 0x1000 and restores 0.
             */
            public Builder clearVersionCode() {
                bitField0_ = (bitField0_ & ~0x00001000);
                versionCode_ = 0;
                return this;
            }

        }

        static {
            // Runs last in class initialization. The default instance gets its field defaults
            // here, and its memo fields start at -1 from their initializers.
            defaultInstance = new Registration(true);
            defaultInstance.initFields();
        }
    }

}
