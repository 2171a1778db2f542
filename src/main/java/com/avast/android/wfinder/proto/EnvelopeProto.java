/*
 * Defines three protobuf-lite messages: RequestEnvelope (version, headers, body) built and
 * serialized for outgoing calls, ResponseEnvelope (status, headers, body) that can only be parsed,
 * and Header2 name/value pairs nested in both. Each message parses itself in a private constructor
 * that reads wire tags from a CodedInputStream, records which fields were present in bitField0,
 * and serializes back through getSerializedSize and writeTo. Builders hold fields with their own
 * bit layout and copy them into a new message in buildPartial. Each class's static PARSER links
 * parseFrom to its parsing constructor, and a static block creates the default instance.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnvelopeProto {
  
  /**
   * RequestEnvelope carries version (field 1, wire tag 8), repeated Header2 headers (field 2, tag
   * 18) and body bytes (field 3, tag 26); only version is required. A tag is (field << 3) |
   * wireType, so tag 18 is (2 << 3) | 2, field 2 as a length-delimited value. Instances do not
   * change after construction.
   */
  public static interface RequestEnvelopeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {} public static final class RequestEnvelope extends com.google.protobuf.GeneratedMessageLite implements RequestEnvelopeOrBuilder {
    public RequestEnvelope getDefaultInstanceForType() { return getDefaultInstance(); }
    public RequestEnvelopeBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies this message into a fresh builder, so edits on the builder never reach this instance.
     */
    public RequestEnvelopeBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    /**
     * Used only by buildPartial, which assigns every field and the presence bits right after this
     * call.
     */
    private RequestEnvelope(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }
    /**
     * Leaves the object fields null; only the static block uses it and calls initFields straight
     * after.
     */
    private RequestEnvelope(boolean noInit) {  }
    private static final RequestEnvelope defaultInstance;
    public static RequestEnvelope getDefaultInstance() { return defaultInstance; }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
     * false. Fields not present on the wire keep the defaults set by initFields. mutableBitField0
     * is local and records only whether a fresh headers list was allocated during this parse.
     */
    private RequestEnvelope(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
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
            case 8:
              bitField0 |= 0x00000001;
              version = input.readInt32();
              break;
            case 18:
              // initFields leaves headers as Collections.emptyList(), which rejects add, so the
              // first header allocates a new ArrayList; later headers append to it in wire order.
              if ((mutableBitField0 & 0x00000002) != 0x00000002) {
                headers = new ArrayList<Header2>();
                mutableBitField0 |= 0x00000002;
              }
              headers.add(input.readMessage(Header2.PARSER, extensionRegistry));
              break;
            case 26:
              bitField0 |= 0x00000002;
              body = input.readBytes();
              break;
            default:
              // Unknown tags go to newUninitializedMessageException(...). A false return ends the loop just like tag 0.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets RequestEnvelopeBuilder.mergeFrom keep the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O error is rethrown as InvalidProtocolBufferException, the only checked
        // exception this constructor declares.
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message exposes its headers
        // only as an unmodifiable list.
        if ((mutableBitField0 & 0x00000002) == 0x00000002) {
          headers = Collections.unmodifiableList(headers);
        }
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Bit 0x1 marks version present and bit 0x2 marks body present; headers have no bit and are
     * present when the list is non-empty.
     */
    private int bitField0;
    // field 1: version, must be set
    private int version;
    public boolean hasVersion() { return ((bitField0 & 0x00000001) == 0x00000001); }
    /**
     * Returns 0 when field 1 was absent; hasVersion tells the two cases apart.
     */
    public int getVersion() { return version; }
    
    // field 2: repeated headers
    private List<Header2> headers;
    
    // field 3: body
    private com.google.protobuf.ByteString body;
    public boolean hasBody() { return ((bitField0 & 0x00000002) == 0x00000002); }
    public com.google.protobuf.ByteString getBody() { return body; }
    
    /**
     * Sets the defaults that absent fields report: version 0, an empty immutable list and empty
     * bytes.
     */
    private void initFields() {
      version = 0;
      headers = Collections.emptyList();
      body = com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * Cache for isInitialized(): -1 not yet checked, 0 invalid, 1 valid.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A message is valid only if version is present; the answer is cached because fields never
     * change after construction.
     */
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      if (!hasVersion()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before any bytes are written.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, version);
      }
      // Each header goes out as its own field-2 entry in list order; an empty list writes nothing.
      for (int i = 0; i < headers.size(); i++) {
        output.writeMessage(2, headers.get(i));
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, body);
      }
    }
    
    /**
     * -1 means not computed yet; the cache holds because the fields are fixed once the message
     * exists.
     */
    private int memoizedSerializedSize = -1;
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: version 1 costs computeInt32Size(1, 1) = 2 bytes (one tag byte, one varint byte);
      // a 5-byte body adds 1 tag + 1 length + 5 = 7, giving 9 with no headers.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, version);
      }
      for (int i = 0; i < headers.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, headers.get(i));
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, body);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Reads the whole stream through PARSER; AbstractParser.parseFrom also checks isInitialized,
     * so input without a version fails with InvalidProtocolBufferException.
     */
    public static RequestEnvelope parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    
    public static RequestEnvelopeBuilder newBuilder() { return RequestEnvelopeBuilder.create(); }

    /**
     * Mutable accumulator for RequestEnvelope. Its bitField0 uses 0x1 for version set, 0x2 for
     * headers being a private mutable ArrayList and 0x4 for body set; buildPartial maps these onto
     * the message's 0x1 and 0x2.
     */
    public static final class RequestEnvelopeBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<RequestEnvelope, RequestEnvelopeBuilder>
        implements RequestEnvelopeOrBuilder {
      public RequestEnvelope getDefaultInstanceForType() { return RequestEnvelope.getDefaultInstance(); }

      @java.lang.Override
      public RequestEnvelopeBuilder clone() {
        // Cloning goes through buildPartial and mergeFrom, so the copy shares the frozen header
        // list until either side adds to it.
        return cloneBuilder();
      }

      private RequestEnvelopeBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static RequestEnvelopeBuilder create() {
        return new RequestEnvelopeBuilder();
      }

      /**
       * Clearing 0x2 together with resetting headers makes the next add allocate a new list
       * instead of changing a list a built message may hold.
       */
      public RequestEnvelopeBuilder clear() {
        super.clear();
        version = 0;
        bitField0 = (bitField0 & ~0x00000001);
        headers = Collections.emptyList();
        bitField0 = (bitField0 & ~0x00000002);
        body = com.google.protobuf.ByteString.EMPTY;
        bitField0 = (bitField0 & ~0x00000004);
        return this;
      }

      public RequestEnvelopeBuilder cloneBuilder() {
        // buildPartial freezes this builder's header list and the new builder adopts it by
        // reference; both copy it before their next add.
        return create().mergeFrom(buildPartial());
      }

      /**
       * Throws the unchecked UninitializedMessageException when setVersion was never called.
       */
      public RequestEnvelope build() {
        RequestEnvelope result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Copies fields into a new message without checking version, so the result may be
       * incomplete.
       */
      public RequestEnvelope buildPartial() {
        RequestEnvelope result = new RequestEnvelope(this);
        // Snapshot taken before the header step below clears bit 0x2 in the builder's own
        // bitField0.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.version = version;
        // Freezing the list and clearing the mutable bit makes a later addAllHeaders copy first;
        // without this the built message's headers would change with the builder.
        if (((bitField0 & 0x00000002) == 0x00000002)) {
          headers = Collections.unmodifiableList(headers);
          bitField0 = (bitField0 & ~0x00000002);
        }
        result.headers = headers;
        // Builder bit 0x4 (body) becomes message bit 0x2. Example: builder bits 0x7 (version,
        // mutable headers, body) give message bits 0x3.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.body = body;
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * Fields set in other overwrite version and body here; headers are appended. The default
       * instance is skipped by identity since it carries nothing.
       */
      public RequestEnvelopeBuilder mergeFrom(RequestEnvelope other) {
        if (other == RequestEnvelope.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (!other.headers.isEmpty()) {
          // An empty builder list adopts other's immutable list by reference, and the cleared bit
          // makes the next add copy it.
          if (headers.isEmpty()) {
            headers = other.headers;
            bitField0 = (bitField0 & ~0x00000002);
          } else {
            // Otherwise other's headers follow the existing ones: 2 existing plus 3 merged gives 5
            // in that order.
            ensureHeadersIsMutable();
            headers.addAll(other.headers);
          }
          
        }
        if (other.hasBody()) {
          setBody(other.getBody());
        }
        return this;
      }

      /**
       * Same rule as the message: only a missing version makes the builder invalid.
       */
      @java.lang.Override
      public final boolean isInitialized() {
        if (!hasVersion()) {
          
          return false;
        }
        return true;
      }

      /**
       * Merges whatever was parsed, even when parsing fails, and then rethrows the failure.
       */
      public RequestEnvelopeBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestEnvelope parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The unfinished message holds the fields read before the error, and the finally block
          // merges them.
          parsedMessage = (RequestEnvelope) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      // field 1: version
      private int version ;
      public boolean hasVersion() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }
      public RequestEnvelopeBuilder setVersion(int value) {
        bitField0 |= 0x00000001;
        version = value;
        return this;
      }

      // field 2: repeated headers
      private List<Header2> headers =
        Collections.emptyList();
      /**
       * Copy-on-write: a shared or immutable list is replaced by a private ArrayList once, after
       * which bit 0x2 stays set until build or clear.
       */
      private void ensureHeadersIsMutable() {
        if (!((bitField0 & 0x00000002) == 0x00000002)) {
          headers = new ArrayList<Header2>(headers);
          bitField0 |= 0x00000002;
        }
      }

      /**
       * GeneratedMessageLite.Builder.addAll throws NullPointerException on a null element.
       */
      public RequestEnvelopeBuilder addAllHeaders(
          Iterable<? extends Header2> values) {
        ensureHeadersIsMutable();
        com.google.protobuf.GeneratedMessageLite.Builder.addAll(
          values, headers);
        return this;
      }

      // field 3: body
      private com.google.protobuf.ByteString body = com.google.protobuf.ByteString.EMPTY;
      /**
       * Rejects null and sets builder bit 0x4, which buildPartial turns into message bit 0x2.
       */
      public RequestEnvelopeBuilder setBody(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000004;
        body = value;
        return this;
      }

    } // End builder

    /**
     * AbstractParser's parseFrom variants end in this method, which runs the parsing constructor
     * without the required-field check.
     */
    public static Parser<RequestEnvelope> PARSER = new com.google.protobuf.AbstractParser<RequestEnvelope>() {

      public RequestEnvelope parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestEnvelope(input, extensionRegistry);
      }
    };

    static {
      // The default instance is built without parsing and then given default field values;
      // mergeFrom compares against it by identity.
      defaultInstance = new RequestEnvelope(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * ResponseEnvelope holds status (field 1), repeated headers (field 2) and body (field 3). No
   * field is required, so isInitialized() always succeeds. The status reads 0 when field 1 is absent.
   */
  public static interface ResponseEnvelopeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {} public static final class ResponseEnvelope extends com.google.protobuf.GeneratedMessageLite implements ResponseEnvelopeOrBuilder {
    public ResponseEnvelope getDefaultInstanceForType() { return defaultInstance; }
    /**
     * Response envelopes can only come from parsing; asking for a builder throws
     * UnsupportedOperationException.
     */
    public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("ResponseEnvelope has no builder"); }
    public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("ResponseEnvelope has no builder"); }
    /**
     * Used only by the static block, which calls initFields straight after.
     */
    private ResponseEnvelope(boolean noInit) {  }
    private static final ResponseEnvelope defaultInstance;

    /**
     * Same wire layout as RequestEnvelope, with status in field 1 (tag 8) instead of version.
     */
    private ResponseEnvelope(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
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
            case 8:
              bitField0 |= 0x00000001;
              status = input.readInt32();
              break;
            case 18:
              // A fresh list is needed because the default empty list rejects add.
              if ((mutableBitField0 & 0x00000002) != 0x00000002) {
                headers = new ArrayList<Header2>();
                mutableBitField0 |= 0x00000002;
              }
              headers.add(input.readMessage(Header2.PARSER, extensionRegistry));
              break;
            case 26:
              bitField0 |= 0x00000002;
              body = input.readBytes();
              break;
            default:
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly read message travels with the exception for callers that want the fields read
        // so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if ((mutableBitField0 & 0x00000002) == 0x00000002) {
          headers = Collections.unmodifiableList(headers);
        }
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Bit 0x1 marks status present and bit 0x2 marks body present; headers have no bit.
     */
    private int bitField0;
    // field 1: status
    private int status;
    public int getStatus() { return status; }
    
    // field 2: repeated headers
    private List<Header2> headers;
    /**
     * The list is either the immutable empty default or the list frozen at the end of parsing, so
     * callers cannot add to it.
     */
    public List<Header2> getHeadersList() { return headers; }
    
    // field 3: body
    private com.google.protobuf.ByteString body;
    /**
     * Returns ByteString.EMPTY when field 3 was absent, never null.
     */
    public com.google.protobuf.ByteString getBody() { return body; }
    
    private void initFields() {
      status = 0;
      headers = Collections.emptyList();
      body = com.google.protobuf.ByteString.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      // No required fields, so the first check caches 1 and every later call returns true.
      memoizedIsInitialized = 1;
      return true;
    }
    
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Computes the cached size before writing, as in RequestEnvelope.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, status);
      }
      for (int i = 0; i < headers.size(); i++) {
        output.writeMessage(2, headers.get(i));
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, body);
      }
    }
    
    /**
     * -1 means not computed yet; fields are fixed after parsing, so the cached value stays valid.
     */
    private int memoizedSerializedSize = -1;
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, status);
      }
      for (int i = 0; i < headers.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, headers.get(i));
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, body);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Only malformed input fails here since isInitialized is always true;
     * ProtoEnvelopeConverter.parseBody calls this by reflection.
     */
    public static ResponseEnvelope parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    
    /**
     * Runs the parsing constructor for every parseFrom variant.
     */
    public static Parser<ResponseEnvelope> PARSER = new com.google.protobuf.AbstractParser<ResponseEnvelope>() {

      public ResponseEnvelope parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseEnvelope(input, extensionRegistry);
      }
    };

    static {
      // Default instance with status 0, no headers and empty body.
      defaultInstance = new ResponseEnvelope(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Header2 holds name (field 1, tag 10) and value (field 2, tag 18). Each field holds either a
   * String or a com.google.protobuf.ByteString and is converted on demand.
   */
  public static interface HeaderOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {} public static final class Header2 extends com.google.protobuf.GeneratedMessageLite implements HeaderOrBuilder {
    /**
     * Header2 is the nested message read and written through readMessage and writeMessage by both
     * envelopes.
     */
    public Header2 getDefaultInstanceForType() { return getDefaultInstance(); }
    public HeaderBuilder newBuilderForType() { return newBuilder(); }
    public HeaderBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    private Header2(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }
    private Header2(boolean noInit) {  }
    private static final Header2 defaultInstance;
    public static Header2 getDefaultInstance() { return defaultInstance; }

    /**
     * Name and value are stored as raw ByteString while parsing; UTF-8 decoding waits until
     * getName or getValue is called.
     */
    private Header2(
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
            case 10:
              bitField0 |= 0x00000001;
              // Tag 10 is (1 << 3) | 2, field 1 as length-delimited bytes.
              name = input.readBytes();
              break;
            case 18:
              bitField0 |= 0x00000002;
              value = input.readBytes();
              break;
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
        makeExtensionsImmutable();
      }
    }

    /**
     * Bit 0x1 marks name present, bit 0x2 marks value present.
     */
    private int bitField0;
    // field 1: name
    private Object name;
    public boolean hasName() { return ((bitField0 & 0x00000001) == 0x00000001); }
    /**
     * Converts stored bytes to a String. The String replaces the bytes only when _bs.isValidUtf8() is true;
     * otherwise the conversion repeats on every call.
     */
    public String getName() {
      Object ref = name;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString _bs = (com.google.protobuf.ByteString) ref;
        String s = _bs.toStringUtf8();
        if (_bs.isValidUtf8()) {
          name = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String once and stores the ByteString in its place, so the field switches
     * form depending on which getter ran last. Example: "Accept" becomes a 6-byte ByteString.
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
    
    // field 2: value
    private Object value;
    public boolean hasValue() { return ((bitField0 & 0x00000002) == 0x00000002); }
    /**
     * Works like getName: a valid UTF-8 ByteString is replaced by its decoded String, an invalid
     * one is decoded again on every call.
     */
    public String getValue() {
      Object ref = value;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString _bs = (com.google.protobuf.ByteString) ref;
        String s = _bs.toStringUtf8();
        if (_bs.isValidUtf8()) {
          value = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String value to UTF-8 once and caches the ByteString in the field.
     */
    public com.google.protobuf.ByteString getValueBytes() {
      Object ref = value;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        value = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Absent name and value read as empty strings.
     */
    private void initFields() {
      name = "";
      value = "";
    }
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      // Neither field is required, so this always caches 1.
      memoizedIsInitialized = 1;
      return true;
    }
    
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        // getNameBytes converts and caches the name as bytes before writing.
        output.writeBytes(1, getNameBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getValueBytes());
      }
    }
    
    private int memoizedSerializedSize = -1;
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example: name "Content-Type" (12 bytes) costs 1 tag + 1 length + 12 = 14 bytes, value
      // "application/octet-stream" (24 bytes) costs 26, for 40 in total.
      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getNameBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getValueBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Fails only on malformed input, since no field is required.
     */
    public static Header2 parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    
    public static HeaderBuilder newBuilder() { return HeaderBuilder.create(); }

    /**
     * Builds Header2 messages; its bits 0x1 (name) and 0x2 (value) match the message's, so
     * buildPartial copies them unchanged.
     */
    public static final class HeaderBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Header2, HeaderBuilder> implements HeaderOrBuilder {
      public Header2 getDefaultInstanceForType() { return Header2.getDefaultInstance(); }

      @java.lang.Override
      public HeaderBuilder clone() {
        return cloneBuilder();
      }

      private HeaderBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static HeaderBuilder create() {
        return new HeaderBuilder();
      }

      /**
       * Resets both fields to empty strings and clears their presence bits.
       */
      public HeaderBuilder clear() {
        super.clear();
        name = "";
        bitField0 = (bitField0 & ~0x00000001);
        value = "";
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      public HeaderBuilder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Never throws in practice, because isInitialized is always true.
       */
      public Header2 build() {
        Header2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      public Header2 buildPartial() {
        Header2 result = new Header2(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.name = name;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value = value;
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * Copies other's stored object as is, whether it is currently a String or a ByteString.
       */
      public HeaderBuilder mergeFrom(Header2 other) {
        if (other == Header2.getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0 |= 0x00000001;
          name = other.name;
        }
        if (other.hasValue()) {
          bitField0 |= 0x00000002;
          value = other.value;
        }
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      public HeaderBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Header2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Header2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      // field 1: name
      private Object name = "";
      /**
       * Rejects null; EnvelopeHeaders.toProtoHeaders relies on this for every Retrofit header
       * name.
       */
      public HeaderBuilder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        name = value;
        return this;
      }

      // field 2: value
      private Object value = "";
      public HeaderBuilder setValue(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        this.value = value;
        return this;
      }

    } // End builder

    /**
     * Both envelopes pass this parser to readMessage for each field-2 entry.
     */
    public static Parser<Header2> PARSER = new com.google.protobuf.AbstractParser<Header2>() {

      public Header2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Header2(input, extensionRegistry);
      }
    };

    static {
      // Default instance with both fields set to empty strings and no presence bits.
      defaultInstance = new Header2(true);
      defaultInstance.initFields();
    }
  }
  
}
