/*
 * Holds three protobuf lite message types for typed key and value data. XProperty pairs a required
 * string key with a required XValue, XStringProperty pairs a required key with an optional plain
 * string, and XValue carries a required Type plus separate optional slots for booleans, signed and
 * unsigned integers, floating point numbers, text, JSON text, raw bytes and a serialized message
 * with its class name. Each type is read by a private constructor that dispatches on wire tags and
 * is built by a Builder whose buildPartial copies fields and presence bits into a new instance.
 * Presence of every field lives in bitField0_, only present fields are written, and the
 * initialization check and serialized size are each memoized. No code here checks that the slot
 * matching type is the one set.
 */
package com.talnerix.xnode.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Typed key/value pairs (proto package <code>xtype</code>), read and built by
 * {@link com.talnerix.xnode.utils.XTypeLiteUtil}.
 */
public final class XType {
    /**
     * Never instantiated; the class only groups the message types and their parsers.
     */
    private XType() {
    }

    /**
     * <pre>
     * message XProperty {
     *   required string key = 1;
     *   required XValue value = 2;
     * }
     * </pre>
     *
     * Protobuf type {@code xtype.XProperty}
     */
    public static final class XProperty extends GeneratedMessageLite {
        // Use XProperty.newBuilder() to construct.
        private XProperty(GeneratedMessageLite.Builder builder) {
            // Used by buildPartial, which assigns key_, value_ and the bits right after.
            super(builder);
        }
        /**
         * Leaves fields null; only the static block uses it, followed by initFields.
         */
        private XProperty(boolean noInit) {}

        /**
         * Shared empty XProperty; mergeFrom skips it by identity.
         */
        private static final XProperty defaultInstance;
        public static XProperty getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XProperty getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads one XProperty tag by tag until tag 0 or until parseUnknownField returns false. On
         * failure the partly read instance travels inside the exception.
         */
        private XProperty(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets key to the empty string and value to the default XValue, so getters never
            // return null even when a field is missing from the input.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 (key), length-delimited.
                        case 10: {
                            // readString decodes UTF-8. When key appears twice the later one wins:
                            // keys "a" then "b" leave "b".
                            bitField0_ |= 0x00000001;
                            key_ = input.readString();
                            break;
                        }
                        // Tag 18 is field 2 (value), length-delimited. A second occurrence merges
                        // into the first.
                        case 18: {
                            // The old value is turned into a builder before readMessage overwrites
                            // value_, then the new one is merged over it, so fields present only
                            // in the first occurrence survive.
                            XValue.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = value_.toBuilder();
                            }
                            value_ = input.readMessage(XValue.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(value_);
                                value_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        default: {
                            // A false result ends the loop as if tag 0 had been read.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so a builder's mergeFrom can keep what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O errors so only InvalidProtocolBufferException leaves the
                // constructor.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // In finally, so it runs on success and on both failure paths.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by parseFrom, by the builder's stream mergeFrom and by MessageContent when it reads
         * each property.
         */
        public static Parser<XProperty> PARSER = new XPropertyParser();

        @Override
        public Parser<XProperty> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x01 marks key as present, 0x02 value.
         */
        private int bitField0_;
        private String key_;
        /**
         * <code>required string key = 1;</code>
         */
        public boolean hasKey() {
            // Tells an absent key from one set to the empty string, which getKey alone cannot do.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string key = 1;</code>
         */
        public String getKey() {
            return key_;
        }

        private XValue value_;
        /**
         * <code>required .xtype.XValue value = 2;</code>
         */
        public boolean hasValue() {
            // Only isInitialized enforces the requirement; parsePartialFrom and buildPartial
            // accept a missing value.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required .xtype.XValue value = 2;</code>
         */
        public XValue getValue() {
            // Returns the default XValue, whose getType gives TYPE_NULL and whose hasType is
            // false, when value is absent.
            return value_;
        }

        private void initFields() {
            key_ = "";
            value_ = XValue.getDefaultInstance();
        }
        /**
         * -1 means not computed yet, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Three rules in order: key present, value present, and the value itself initialized,
            // meaning its type is set. A property with key "a" and a value lacking type fails at
            // the third.
            if (!hasKey()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasValue()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getValue().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Memoizes this size and the value's size before writing, since writeMessage needs the
            // value's length up front.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Only present fields are written; a property without a value produces field 1
                // alone.
                output.writeString(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, value_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag, varint length and UTF-8 bytes: key "ab" costs 1 + 1 + 2 = 4 bytes.
                size += CodedOutputStream.computeStringSize(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Tag, varint length and the value's own size; a 4-byte value adds 6.
                size += CodedOutputStream.computeMessageSize(2, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Delegates Java serialization to the base class.
            return super.writeReplace();
        }

        public static XProperty parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Throws InvalidProtocolBufferException for malformed bytes or when key, value or the
            // value's type is missing.
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XProperty prototype) {
            // Starts from prototype's key and value through mergeFrom.
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code xtype.XProperty}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XProperty, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                // Resets both fields to their defaults and clears both presence bits.
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                value_ = XValue.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies via buildPartial; strings and XValue are immutable, so sharing them is
                // enough.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XProperty getDefaultInstanceForType() {
                return XProperty.getDefaultInstance();
            }

            @Override
            public XProperty build() {
                // Throws UninitializedMessageException under the same rules as
                // XProperty.isInitialized; buildPartial skips the check.
                XProperty result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XProperty buildPartial() {
                // Copies references and bits into a new instance; later setters on this builder
                // replace fields rather than mutate them, so the result does not change.
                XProperty result = new XProperty(this);
                result.key_ = key_;
                result.value_ = value_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XProperty other) {
                // Merging the default instance is a no-op and is skipped by identity.
                if (other == XProperty.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    // A present key in other replaces this builder's key.
                    setKey(other.getKey());
                }
                if (other.hasValue()) {
                    // A present value is merged field by field, not replaced; see mergeValue.
                    mergeValue(other.getValue());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same three rules as XProperty.isInitialized, recomputed on each call.
                if (!hasKey()) {
                    return false;
                }
                if (!hasValue()) {
                    return false;
                }
                if (!getValue().isInitialized()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole XProperty and merges it; the merge sits in finally, so on failure
                // the fields read before the error are merged before the exception propagates.
                XProperty parsedMessage = null;
                try {
                    parsedMessage = XProperty.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XProperty) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as the message: 0x01 key, 0x02 value.
             */
            private int bitField0_;

            private String key_ = "";
            /**
             * <code>required string key = 1;</code>
             */
            public boolean hasKey() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required string key = 1;</code>
             */
            public Builder setKey(String value) {
                // Null is refused before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                return this;
            }

            /**
             * Starts as the default XValue, which mergeValue treats as empty and simply replaces.
             */
            private XValue value_ = XValue.getDefaultInstance();
            /**
             * <code>required .xtype.XValue value = 2;</code>
             */
            public boolean hasValue() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required .xtype.XValue value = 2;</code>
             */
            public XValue getValue() {
                return value_;
            }
            /**
             * <code>required .xtype.XValue value = 2;</code>
             */
            public Builder setValue(XValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Replaces value outright, unlike mergeValue.
                value_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>required .xtype.XValue value = 2;</code>
             */
            public Builder mergeValue(XValue value) {
                // Merges into a present, non-default value; otherwise replaces it. For example a
                // current value {type INT32, int32 7} merged with {type STRING, string "x"} gives
                // type STRING with the int32 slot still 7 and the string slot "x", so both slots
                // end up set.
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        value_ != XValue.getDefaultInstance()) {
                    value_ = XValue.newBuilder(value_).mergeFrom(value).buildPartial();
                } else {
                    value_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }
        }

        static {
            // Created once at class load with an empty key and the default value, neither marked
            // present.
            defaultInstance = new XProperty(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XStringProperty {
     *   required string key = 1;
     *   optional string value = 2;
     * }
     * </pre>
     *
     * Protobuf type {@code xtype.XStringProperty}
     */
    public static final class XStringProperty extends GeneratedMessageLite {
        // Use XStringProperty.newBuilder() to construct.
        private XStringProperty(GeneratedMessageLite.Builder builder) {
            // Used by buildPartial, which assigns the fields and bits right after.
            super(builder);
        }
        /**
         * Only the static block uses it, followed by initFields.
         */
        private XStringProperty(boolean noInit) {}

        /**
         * Shared empty instance, compared by identity in mergeFrom.
         */
        private static final XStringProperty defaultInstance;
        public static XStringProperty getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XStringProperty getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads key and value as strings, tag by tag, until tag 0 or until parseUnknownField
         * returns false.
         */
        private XStringProperty(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Gives both fields the empty string first, so getters never return null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 (key), length-delimited and decoded as UTF-8; a
                        // repeated key keeps the last one.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            key_ = input.readString();
                            break;
                        }
                        // Tag 18 is field 2 (value). Unlike XProperty, the same tag holds a plain
                        // UTF-8 string here, not a nested message, so a second occurrence replaces
                        // the first instead of merging.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            value_ = input.readString();
                            break;
                        }
                        default: {
                            // A false result ends the loop like tag 0.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Same error handling as XProperty's constructor: the partial result is attached,
                // and other I/O errors are wrapped below.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit path.
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for parseFrom and the builder's stream mergeFrom.
         */
        public static Parser<XStringProperty> PARSER = new XStringPropertyParser();

        @Override
        public Parser<XStringProperty> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x01 marks key as present, 0x02 value.
         */
        private int bitField0_;
        private String key_;
        /**
         * <code>required string key = 1;</code>
         */
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string key = 1;</code>
         */
        public String getKey() {
            return key_;
        }

        private String value_;
        /**
         * <code>optional string value = 2;</code>
         */
        public boolean hasValue() {
            // value is optional; when absent, getValue returns the string set by initFields.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string value = 2;</code>
         */
        public String getValue() {
            return value_;
        }

        private void initFields() {
            key_ = "";
            value_ = "";
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only key is required; an absent value passes.
            if (!hasKey()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the memoized size before writing.
            getSerializedSize();
            // Fields are written in number order and only when present.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, value_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag, varint length and UTF-8 bytes for each present string.
                size += CodedOutputStream.computeStringSize(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XStringProperty parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Throws InvalidProtocolBufferException on malformed bytes or a missing key.
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XStringProperty prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code xtype.XStringProperty}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XStringProperty, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets both strings and clears both bits.
                super.clear();
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                value_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Strings are immutable, so the copy can share them.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XStringProperty getDefaultInstanceForType() {
                return XStringProperty.getDefaultInstance();
            }

            @Override
            public XStringProperty build() {
                // Throws UninitializedMessageException when key is missing.
                XStringProperty result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XStringProperty buildPartial() {
                // Copies both strings and the bits; the builder stays usable without affecting the
                // result.
                XStringProperty result = new XStringProperty(this);
                result.key_ = key_;
                result.value_ = value_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XStringProperty other) {
                if (other == XStringProperty.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasValue()) {
                    // value is copied only when set in other, so merging a property with just a
                    // key keeps this builder's value.
                    setValue(other.getValue());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same rule as the message: key must be set.
                if (!hasKey()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XStringProperty parsedMessage = null;
                try {
                    // Fields read before a parse error are merged in finally before the exception
                    // propagates.
                    parsedMessage = XStringProperty.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XStringProperty) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private String key_ = "";
            /**
             * <code>required string key = 1;</code>
             */
            public boolean hasKey() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required string key = 1;</code>
             */
            public Builder setKey(String value) {
                // Null is refused before the bit is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                return this;
            }

            private String value_ = "";
            /**
             * <code>optional string value = 2;</code>
             */
            public Builder setValue(String value) {
                // Null is refused before the bit is set, so a failed call leaves the builder as it
                // was.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;
                return this;
            }
        }

        static {
            // The default instance has both strings unset, neither marked present.
            defaultInstance = new XStringProperty(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XValue {
     *   enum Type {
     *     TYPE_NULL = 0; TYPE_BOOL = 1; TYPE_INT32 = 2; TYPE_UINT32 = 3; TYPE_INT64 = 4;
     *     TYPE_UINT64 = 5; TYPE_FLOAT = 6; TYPE_DOUBLE = 7; TYPE_STRING = 8; TYPE_BYTES = 9;
     *     TYPE_JSON = 10; TYPE_MESSAGE = 11;
     *   }
     *   required Type type = 1;
     *   optional bool bool_value = 2;
     *   optional int32 int32_value = 3;
     *   optional uint32 uint32_value = 4;
     *   optional int64 int64_value = 5;
     *   optional uint64 uint64_value = 6;
     *   optional float float_value = 7;
     *   optional double double_value = 8;
     *   optional string string_value = 9;
     *   optional bytes bytes_value = 10;
     *   optional string json_value = 11;
     *   optional bytes message_value = 12;
     *   optional string message_class_name = 13;
     * }
     * </pre>
     *
     * Protobuf type {@code xtype.XValue}
     */
    public static final class XValue extends GeneratedMessageLite {
        // Use XValue.newBuilder() to construct.
        private XValue(GeneratedMessageLite.Builder builder) {
            // Used by buildPartial, which assigns all thirteen fields and the bits right after.
            super(builder);
        }
        /**
         * Only the static block uses it, followed by initFields.
         */
        private XValue(boolean noInit) {}

        /**
         * Shared empty instance, compared by identity in mergeFrom and in XProperty's mergeValue.
         */
        private static final XValue defaultInstance;
        public static XValue getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XValue getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads any mix of the thirteen fields in any order; each tag sets one field and its
         * presence bit, and a repeated field keeps its last value.
         */
        private XValue(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Zero, false or empty defaults come first, so getters of absent fields still return
            // values.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 (type), varint. Unknown enum numbers are dropped.
                        case 8: {
                            // If the only type field holds an unknown number, hasType stays false
                            // and parseFrom rejects the whole XValue as uninitialized.
                            Type value = Type.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                type_ = value;
                            }
                            break;
                        }
                        // Tag 16 is field 2 (bool_value), varint.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            boolValue_ = input.readBool();
                            break;
                        }
                        // Tag 24 is field 3 (int32_value), varint; negative numbers arrive as
                        // 10-byte varints and read back exactly.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            int32Value_ = input.readInt32();
                            break;
                        }
                        // Tag 32 is field 4 (uint32_value). The unsigned value is kept in a Java
                        // int, so numbers above 2147483647 become negative: 4294967295 reads as
                        // -1.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            uint32Value_ = input.readUInt32();
                            break;
                        }
                        // Tag 40 is field 5 (int64_value), varint.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            int64Value_ = input.readInt64();
                            break;
                        }
                        // Tag 48 is field 6 (uint64_value); large unsigned values land in a signed
                        // long, so 2^64 - 1 reads as -1.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            uint64Value_ = input.readUInt64();
                            break;
                        }
                        // Tag 61 is field 7 with wire type 5 (fixed32): (7 << 3) | 5.
                        case 61: {
                            bitField0_ |= 0x00000040;
                            floatValue_ = input.readFloat();
                            break;
                        }
                        // Tag 65 is field 8 with wire type 1 (fixed64): (8 << 3) | 1.
                        case 65: {
                            bitField0_ |= 0x00000080;
                            doubleValue_ = input.readDouble();
                            break;
                        }
                        // Tag 74 is field 9 (string_value), decoded as UTF-8.
                        case 74: {
                            bitField0_ |= 0x00000100;
                            stringValue_ = input.readString();
                            break;
                        }
                        // Tag 82 is field 10 (bytes_value), kept as raw bytes.
                        case 82: {
                            bitField0_ |= 0x00000200;
                            bytesValue_ = input.readBytes();
                            break;
                        }
                        // Tag 90 is field 11 (json_value), read as a plain string; its JSON
                        // content is not checked here.
                        case 90: {
                            bitField0_ |= 0x00000400;
                            jsonValue_ = input.readString();
                            break;
                        }
                        // Tag 98 is field 12 (message_value), kept as raw bytes; nothing here
                        // parses them.
                        case 98: {
                            bitField0_ |= 0x00000800;
                            messageValue_ = input.readBytes();
                            break;
                        }
                        // Tag 106 is field 13 (message_class_name), read as a string.
                        case 106: {
                            bitField0_ |= 0x00001000;
                            messageClassName_ = input.readString();
                            break;
                        }
                        default: {
                            // A false result ends the loop like tag 0.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read XValue travels with the exception so a builder's mergeFrom can
                // keep it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O errors so only InvalidProtocolBufferException leaves the
                // constructor.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Parser<XValue> PARSER = new XValueParser();

        @Override
        public Parser<XValue> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf enum {@code xtype.XValue.Type}
         */
        public enum Type implements Internal.EnumLite {
            /**
             * <code>TYPE_NULL = 0;</code>
             */
            TYPE_NULL(0, 0),
            /**
             * <code>TYPE_BOOL = 1;</code>
             */
            TYPE_BOOL(1, 1),
            /**
             * <code>TYPE_INT32 = 2;</code>
             */
            TYPE_INT32(2, 2),
            /**
             * <code>TYPE_UINT32 = 3;</code>
             */
            TYPE_UINT32(3, 3),
            /**
             * <code>TYPE_INT64 = 4;</code>
             */
            TYPE_INT64(4, 4),
            /**
             * <code>TYPE_UINT64 = 5;</code>
             */
            TYPE_UINT64(5, 5),
            /**
             * <code>TYPE_FLOAT = 6;</code>
             */
            TYPE_FLOAT(6, 6),
            /**
             * <code>TYPE_DOUBLE = 7;</code>
             */
            TYPE_DOUBLE(7, 7),
            /**
             * <code>TYPE_STRING = 8;</code>
             */
            TYPE_STRING(8, 8),
            /**
             * <code>TYPE_BYTES = 9;</code>
             */
            TYPE_BYTES(9, 9),
            /**
             * <code>TYPE_JSON = 10;</code>
             */
            TYPE_JSON(10, 10),
            /**
             * <code>TYPE_MESSAGE = 11;</code>
             */
            TYPE_MESSAGE(11, 11),
            ;

            /**
             * The number written on the wire by writeEnum and matched by valueOf.
             */
            @Override
            public final int getNumber() { return value; }

            /**
             * Returns null for a number that is not listed.
             */
            public static Type valueOf(int value) {
                // The stream constructor relies on the null from unlisted numbers to leave type
                // unset.
                switch (value) {
                    case 0: return TYPE_NULL;
                    case 1: return TYPE_BOOL;
                    case 2: return TYPE_INT32;
                    case 3: return TYPE_UINT32;
                    case 4: return TYPE_INT64;
                    case 5: return TYPE_UINT64;
                    case 6: return TYPE_FLOAT;
                    case 7: return TYPE_DOUBLE;
                    case 8: return TYPE_STRING;
                    case 9: return TYPE_BYTES;
                    case 10: return TYPE_JSON;
                    case 11: return TYPE_MESSAGE;
                    default: return null;
                }
            }

            private static Internal.EnumLiteMap<Type> internalValueMap =
                    new XValueTypeLiteMap();

            /**
             * The wire number, equal to the second constructor argument.
             */
            private final int value;

            /**
             * The index argument is not stored; for every constant here it equals the number
             * anyway.
             */
            private Type(int index, int value) {
                this.value = value;
            }
        }

        /**
         * Bits in field order: 0x0001 type, 0x0002 bool_value, 0x0004 int32_value, and so on,
         * doubling up to 0x1000 for message_class_name.
         */
        private int bitField0_;
        private Type type_;
        /**
         * <code>required .xtype.XValue.Type type = 1;</code>
         */
        public boolean hasType() {
            // The only presence check this class offers; getType alone cannot tell an unset type
            // from one set to TYPE_NULL.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .xtype.XValue.Type type = 1;</code>
         */
        public Type getType() {
            // Returns TYPE_NULL when type is unset.
            return type_;
        }

        /**
         * Value getters return the initFields default (false, 0 or empty) when the slot is absent,
         * so reading 0 does not show whether the slot was set.
         */
        private boolean boolValue_;
        /**
         * <code>optional bool bool_value = 2;</code>
         */
        public boolean getBoolValue() {
            return boolValue_;
        }

        private int int32Value_;
        /**
         * <code>optional int32 int32_value = 3;</code>
         */
        public int getInt32Value() {
            return int32Value_;
        }

        private int uint32Value_;
        /**
         * <code>optional uint32 uint32_value = 4;</code>
         */
        public int getUint32Value() {
            // Returns the raw 32 bits of the unsigned value: 3000000000 on the wire comes back as
            // -1294967296.
            return uint32Value_;
        }

        private long int64Value_;
        /**
         * <code>optional int64 int64_value = 5;</code>
         */
        public long getInt64Value() {
            return int64Value_;
        }

        private long uint64Value_;
        /**
         * <code>optional uint64 uint64_value = 6;</code>
         */
        public long getUint64Value() {
            // Returns the raw 64 bits: 2^64 - 1 on the wire comes back as -1.
            return uint64Value_;
        }

        private float floatValue_;
        /**
         * <code>optional float float_value = 7;</code>
         */
        public float getFloatValue() {
            return floatValue_;
        }

        private double doubleValue_;
        /**
         * <code>optional double double_value = 8;</code>
         */
        public double getDoubleValue() {
            return doubleValue_;
        }

        private String stringValue_;
        /**
         * <code>optional string string_value = 9;</code>
         */
        public String getStringValue() {
            return stringValue_;
        }

        private ByteString bytesValue_;
        /**
         * <code>optional bytes bytes_value = 10;</code>
         */
        public ByteString getBytesValue() {
            return bytesValue_;
        }

        private String jsonValue_;
        /**
         * <code>optional string json_value = 11;</code>
         */
        public String getJsonValue() {
            return jsonValue_;
        }

        /**
         * Raw bytes; message_class_name is a separate field sent alongside, and nothing here links
         * the two.
         */
        private ByteString messageValue_;
        /**
         * <code>optional bytes message_value = 12;</code>
         */
        public ByteString getMessageValue() {
            return messageValue_;
        }

        private String messageClassName_;
        /**
         * <code>optional string message_class_name = 13;</code>
         */
        public String getMessageClassName() {
            return messageClassName_;
        }

        private void initFields() {
            type_ = Type.TYPE_NULL;
            boolValue_ = false;
            int32Value_ = 0;
            uint32Value_ = 0;
            int64Value_ = 0L;
            uint64Value_ = 0L;
            floatValue_ = 0F;
            doubleValue_ = 0D;
            stringValue_ = "";
            bytesValue_ = ByteString.EMPTY;
            jsonValue_ = "";
            messageValue_ = ByteString.EMPTY;
            messageClassName_ = "";
        }
        /**
         * -1 means not computed yet, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only type is required; any set of value slots passes, including none or several.
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the memoized size before writing.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes the enum number as a varint: TYPE_STRING becomes the bytes 0x08 0x08, tag
                // then number.
                output.writeEnum(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Each slot is written only when its bit is set, so a slot set to 0 or false is
                // still sent while an untouched one is not.
                output.writeBool(2, boolValue_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, int32Value_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // writeUInt32 sends the int's bits as an unsigned varint, so -1 goes out as
                // 4294967295 in 5 bytes.
                output.writeUInt32(4, uint32Value_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, int64Value_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt64(6, uint64Value_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Tag, then a fixed 4-byte little-endian float, the layout the reader expects for
                // field 7.
                output.writeFloat(7, floatValue_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // Tag, then a fixed 8-byte little-endian double, the layout the reader expects for
                // field 8.
                output.writeDouble(8, doubleValue_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeString(9, stringValue_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, bytesValue_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeString(11, jsonValue_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, messageValue_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeString(13, messageClassName_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag byte plus the enum varint: 2 bytes for every listed Type, since all numbers
                // are below 128.
                size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBoolSize(2, boolValue_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Tag plus varint; a negative int32 takes 1 + 10 = 11 bytes.
                size += CodedOutputStream.computeInt32Size(3, int32Value_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Unsigned varint of the int's bits, so at most 1 + 5 = 6 bytes.
                size += CodedOutputStream.computeUInt32Size(4, uint32Value_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // A negative int64 also takes 1 + 10 = 11 bytes.
                size += CodedOutputStream.computeInt64Size(5, int64Value_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeUInt64Size(6, uint64Value_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Always 1 + 4 = 5 bytes.
                size += CodedOutputStream.computeFloatSize(7, floatValue_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // Always 1 + 8 = 9 bytes.
                size += CodedOutputStream.computeDoubleSize(8, doubleValue_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeStringSize(9, stringValue_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // Tag, varint length and the raw bytes.
                size += CodedOutputStream.computeBytesSize(10, bytesValue_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeStringSize(11, jsonValue_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeBytesSize(12, messageValue_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeStringSize(13, messageClassName_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XValue parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Throws InvalidProtocolBufferException for malformed bytes or a missing type.
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XValue prototype) {
            // Starts from prototype's present fields through mergeFrom.
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code xtype.XValue}. Builder bits are the message bits: 0x0001 for type
         * up to 0x1000 for message_class_name, in field order.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XValue, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets every slot to its default and clears all thirteen bits in one assignment.
                super.clear();
                type_ = Type.TYPE_NULL;
                boolValue_ = false;
                int32Value_ = 0;
                uint32Value_ = 0;
                int64Value_ = 0L;
                uint64Value_ = 0L;
                floatValue_ = 0F;
                doubleValue_ = 0D;
                stringValue_ = "";
                bytesValue_ = ByteString.EMPTY;
                jsonValue_ = "";
                messageValue_ = ByteString.EMPTY;
                messageClassName_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // All fields are primitives or immutable values, so the copy can share them.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XValue getDefaultInstanceForType() {
                return XValue.getDefaultInstance();
            }

            @Override
            public XValue build() {
                // Throws UninitializedMessageException when type is unset.
                XValue result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XValue buildPartial() {
                // Copies every field and the whole bit set, so the message keeps exactly the
                // builder's presence marks.
                XValue result = new XValue(this);
                result.type_ = type_;
                result.boolValue_ = boolValue_;
                result.int32Value_ = int32Value_;
                result.uint32Value_ = uint32Value_;
                result.int64Value_ = int64Value_;
                result.uint64Value_ = uint64Value_;
                result.floatValue_ = floatValue_;
                result.doubleValue_ = doubleValue_;
                result.stringValue_ = stringValue_;
                result.bytesValue_ = bytesValue_;
                result.jsonValue_ = jsonValue_;
                result.messageValue_ = messageValue_;
                result.messageClassName_ = messageClassName_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XValue other) {
                // Merging the default instance is a no-op and is skipped by identity.
                if (other == XValue.getDefaultInstance()) return this;
                // Reads other's presence bits directly; each set field overwrites this builder's
                // slot, and unset ones leave it alone. For example a builder with int32 7 merged
                // with an XValue holding only string "x" ends with both slots set.
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setType(other.getType());
                if ((from & 0x00000002) != 0) setBoolValue(other.getBoolValue());
                if ((from & 0x00000004) != 0) setInt32Value(other.getInt32Value());
                if ((from & 0x00000008) != 0) setUint32Value(other.getUint32Value());
                if ((from & 0x00000010) != 0) setInt64Value(other.getInt64Value());
                if ((from & 0x00000020) != 0) setUint64Value(other.getUint64Value());
                if ((from & 0x00000040) != 0) setFloatValue(other.getFloatValue());
                if ((from & 0x00000080) != 0) setDoubleValue(other.getDoubleValue());
                if ((from & 0x00000100) != 0) setStringValue(other.getStringValue());
                if ((from & 0x00000200) != 0) setBytesValue(other.getBytesValue());
                if ((from & 0x00000400) != 0) setJsonValue(other.getJsonValue());
                if ((from & 0x00000800) != 0) setMessageValue(other.getMessageValue());
                if ((from & 0x00001000) != 0) setMessageClassName(other.getMessageClassName());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Only the type bit is checked, matching XValue.isInitialized.
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XValue parsedMessage = null;
                try {
                    // Fields read before a parse error are merged in finally before the exception
                    // propagates.
                    parsedMessage = XValue.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XValue) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as the message; see the class comment.
             */
            private int bitField0_;

            private Type type_ = Type.TYPE_NULL;
            /**
             * <code>required .xtype.XValue.Type type = 1;</code>
             */
            public Builder setType(Type value) {
                // Null is refused before the bit is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                type_ = value;
                return this;
            }

            private boolean boolValue_;
            /**
             * <code>optional bool bool_value = 2;</code>
             */
            public Builder setBoolValue(boolean value) {
                // Setting false still marks the slot present, so it is written on the wire.
                bitField0_ |= 0x00000002;
                boolValue_ = value;
                return this;
            }

            private int int32Value_;
            /**
             * <code>optional int32 int32_value = 3;</code>
             */
            public Builder setInt32Value(int value) {
                bitField0_ |= 0x00000004;
                int32Value_ = value;
                return this;
            }

            private int uint32Value_;
            /**
             * <code>optional uint32 uint32_value = 4;</code>
             */
            public Builder setUint32Value(int value) {
                // Takes the unsigned value as int bits: to send 3000000000, pass -1294967296.
                bitField0_ |= 0x00000008;
                uint32Value_ = value;
                return this;
            }

            private long int64Value_;
            /**
             * <code>optional int64 int64_value = 5;</code>
             */
            public Builder setInt64Value(long value) {
                bitField0_ |= 0x00000010;
                int64Value_ = value;
                return this;
            }

            private long uint64Value_;
            /**
             * <code>optional uint64 uint64_value = 6;</code>
             */
            public Builder setUint64Value(long value) {
                // Takes the unsigned value as long bits: 2^64 - 1 is passed as -1.
                bitField0_ |= 0x00000020;
                uint64Value_ = value;
                return this;
            }

            private float floatValue_;
            /**
             * <code>optional float float_value = 7;</code>
             */
            public Builder setFloatValue(float value) {
                // Stored as given; it goes out as a fixed 4-byte pattern.
                bitField0_ |= 0x00000040;
                floatValue_ = value;
                return this;
            }

            private double doubleValue_;
            /**
             * <code>optional double double_value = 8;</code>
             */
            public Builder setDoubleValue(double value) {
                bitField0_ |= 0x00000080;
                doubleValue_ = value;
                return this;
            }

            private String stringValue_ = "";
            /**
             * <code>optional string string_value = 9;</code>
             */
            public Builder setStringValue(String value) {
                // Null is refused; any non-null string, however short, marks the slot present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                stringValue_ = value;
                return this;
            }

            private ByteString bytesValue_ = ByteString.EMPTY;
            /**
             * <code>optional bytes bytes_value = 10;</code>
             */
            public Builder setBytesValue(ByteString value) {
                // Null is refused; ByteString.EMPTY is accepted and still marks the slot present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                bytesValue_ = value;
                return this;
            }

            private String jsonValue_ = "";
            /**
             * <code>optional string json_value = 11;</code>
             */
            public Builder setJsonValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                jsonValue_ = value;
                return this;
            }

            private ByteString messageValue_ = ByteString.EMPTY;
            /**
             * <code>optional bytes message_value = 12;</code>
             */
            public Builder setMessageValue(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                messageValue_ = value;
                return this;
            }

            private String messageClassName_ = "";
            /**
             * <code>optional string message_class_name = 13;</code>
             */
            public Builder setMessageClassName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                messageClassName_ = value;
                return this;
            }
        }

        static {
            // Built once at class load; getType reads TYPE_NULL but type is not marked present, so
            // the default itself is not initialized.
            defaultInstance = new XValue(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * Adapts the stream constructor to Parser; AbstractParser adds the initialization check on top
     * for parseFrom.
     */
    static final class XPropertyParser extends AbstractParser<XProperty> {
        @Override
        public XProperty parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XProperty(input, extensionRegistry);
        }
    }

    /**
     * Same role for XStringProperty.
     */
    static final class XStringPropertyParser extends AbstractParser<XStringProperty> {
        @Override
        public XStringProperty parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XStringProperty(input, extensionRegistry);
        }
    }

    /**
     * Same role for XValue; XProperty's constructor uses it through readMessage.
     */
    static final class XValueParser extends AbstractParser<XValue> {
        @Override
        public XValue parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XValue(input, extensionRegistry);
        }
    }
}
