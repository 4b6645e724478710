/*
 * Reads and writes the request and answer envelope as protobuf lite messages. A Message holds at
 * most one MessageContent, which holds an optional command number, an ordered list of XProperty
 * parameters and extension fields. Bytes come in through parseFrom or a builder's mergeFrom; both
 * reach PARSER and then a private constructor that loops over wire tags and fills fields. Builders
 * gather values, and buildPartial moves them into a new instance. Field presence lives in
 * bitField0_ bits, and each message computes its initialization check and serialized size once and
 * memoizes them, which works because fields are set only while parsing or inside buildPartial.
 */
package com.talnerix.xnode.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The envelope of every request and answer (proto package <code>xmessage</code>).
 * <pre>
 * message Message {
 *   optional MessageContent content = 1;
 *
 *   message MessageContent {
 *     optional int32 cmd = 1;                    // the command number of a request
 *     repeated .xtype.XProperty properties = 2;  // the request's parameters, one per key
 *     extensions 100 to max;                     // MessageContentExtensions: 200, 201, 210, 211, 220
 *   }
 * }
 * </pre>
 * A request is a Message whose content has cmd and one XProperty per parameter (built with
 * XTypeLiteUtil.buildXProperty). An answer is a Message whose content carries the extension
 * MessageContentExtensions.messageBody (201); it is parsed with the registry of
 * ProtoExtensions.ExtensionRegistryHelper, or the extension is lost.
 */
public final class XMessage {
    /**
     * Never instantiated; the class only groups the nested message types and their parsers.
     */
    private XMessage() {
    }

    /**
     * Protobuf type {@code xmessage.Message}
     */
    public static final class Message extends GeneratedMessageLite {
        // Use Message.newBuilder() to construct.
        private Message(GeneratedMessageLite.Builder builder) {
            // Used by buildPartial, which then assigns the fields of the new instance directly.
            super(builder);
        }
        /**
         * Leaves every field unset; only the static block below uses it, and it calls initFields
         * right after.
         */
        private Message(boolean noInit) {}

        /**
         * Shared empty Message; mergeFrom compares against it by identity to skip merging, so it
         * must stay unchanged.
         */
        private static final Message defaultInstance;
        public static Message getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parses one Message from the stream, reading tags until tag 0 (end of input or of the
         * enclosing length) or until parseUnknownField returns false. On failure the partly filled
         * instance is attached to the exception, so Builder.mergeFrom can still merge what was
         * read.
         */
        private Message(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs first so that, if content never appears, content_ is the default MessageContent
            // instead of null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type;
                    // for example field 1 with wire type 2 gives (1 << 3) | 2 = 10.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 (content), length-delimited. A second occurrence
                        // merges into the first.
                        case 10: {
                            MessageContent.Builder subBuilder = null;
                            // The earlier content, if any, is captured before readMessage
                            // overwrites content_. For example a first content with cmd 5 and a
                            // second with only properties yield one content with cmd 5 and those
                            // properties.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = content_.toBuilder();
                            }
                            content_ = input.readMessage(MessageContent.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(content_);
                                content_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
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
            } catch (InvalidProtocolBufferException e) {
                // setUnfinishedMessage exposes the fields read so far to whoever catches the
                // exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so the constructor throws only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // In finally, so it runs on every exit, including for the partial message handed
                // out by the two catch blocks.
                makeExtensionsImmutable();
            }
        }

        /**
         * Every parse path of Message goes through this parser: the parseFrom methods below and
         * the builder's stream mergeFrom.
         */
        public static Parser<Message> PARSER = new MessageParser();

        @Override
        public Parser<Message> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf type {@code xmessage.Message.MessageContent}
         */
        public static final class MessageContent extends
                GeneratedMessageLite.ExtendableMessage<MessageContent> {
            // Use MessageContent.newBuilder() to construct.
            private MessageContent(GeneratedMessageLite.ExtendableBuilder<MessageContent, ?> builder) {
                // Used by the builder's buildPartial, which sets cmd_, properties_ and the
                // presence bits right after.
                super(builder);
            }
            private MessageContent(boolean noInit) {}

            private static final MessageContent defaultInstance;
            public static MessageContent getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public MessageContent getDefaultInstanceForType() {
                return defaultInstance;
            }

            private MessageContent(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                initFields();
                // Local flag 0x02 records whether this parse has replaced the shared empty list
                // from initFields with its own ArrayList.
                int mutableBitField0 = 0;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 (cmd), varint.
                            case 8: {
                                bitField0_ |= 0x00000001;
                                cmd_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 (properties), length-delimited. Each occurrence adds
                            // one XProperty.
                            case 18: {
                                // The first tag 18 creates the list and later ones append, so
                                // properties keep wire order; three tag-18 fields give a list of
                                // three.
                                if ((mutableBitField0 & 0x00000002) != 0x00000002) {
                                    properties_ = new ArrayList<XType.XProperty>();
                                    mutableBitField0 |= 0x00000002;
                                }
                                properties_.add(input.readMessage(XType.XProperty.PARSER, extensionRegistry));
                                break;
                            }
                            // Extensions (200 to 220) are read here when the registry knows
                            // them, and dropped otherwise.
                            default: {
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Wraps the list only if this parse created one; otherwise properties_ stays
                    // the empty list from initFields. Running in finally also freezes the list of
                    // a partial message carried by an exception.
                    if ((mutableBitField0 & 0x00000002) == 0x00000002) {
                        properties_ = Collections.unmodifiableList(properties_);
                    }
                    makeExtensionsImmutable();
                }
            }

            public static Parser<MessageContent> PARSER = new MessageContentParser();

            @Override
            public Parser<MessageContent> getParserForType() {
                return PARSER;
            }

            /**
             * Bit 0x01 marks cmd as present. The properties list has no bit here; an empty list
             * stands for no properties.
             */
            private int bitField0_;
            private int cmd_;
            /**
             * <code>optional int32 cmd = 1;</code>
             */
            public boolean hasCmd() {
                // getCmd returns 0 both when cmd is unset and when it was set to 0; this bit tells
                // the two apart.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int32 cmd = 1;</code>
             */
            public int getCmd() {
                return cmd_;
            }

            private List<XType.XProperty> properties_;
            /**
             * <code>repeated .xtype.XProperty properties = 2;</code>
             */
            public List<XType.XProperty> getPropertiesList() {
                // Never null: the list is either the shared empty list or an unmodifiable wrapper,
                // so callers cannot add to it.
                return properties_;
            }
            /**
             * <code>repeated .xtype.XProperty properties = 2;</code>
             */
            public int getPropertiesCount() {
                return properties_.size();
            }
            /**
             * <code>repeated .xtype.XProperty properties = 2;</code>
             */
            public XType.XProperty getProperties(int index) {
                // Throws IndexOutOfBoundsException for an index outside 0 to getPropertiesCount()
                // - 1.
                return properties_.get(index);
            }

            private void initFields() {
                cmd_ = 0;
                properties_ = Collections.emptyList();
            }
            /**
             * -1 means not yet computed, 0 false and 1 true; the check below runs at most once per
             * instance.
             */
            private byte memoizedIsInitialized = -1;
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1) return isInitialized == 1;

                // Each property must have its key and a value with a type set (see
                // XProperty.isInitialized); the first failing one ends the check.
                for (int i = 0; i < getPropertiesCount(); i++) {
                    if (!getProperties(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                // An answer is refused here when its MessageBody lacks code, level or flags.
                if (!extensionsAreInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Computes and memoizes the sizes of this message and its properties first, since
                // writeMessage writes each property's length before its body.
                getSerializedSize();
                GeneratedMessageLite
                        .ExtendableMessage<MessageContent>.ExtensionWriter extensionWriter =
                        newExtensionWriter();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeInt32(1, cmd_);
                }
                for (int i = 0; i < properties_.size(); i++) {
                    output.writeMessage(2, properties_.get(i));
                }
                // Writes every extension numbered below 536870912, which is 2^29 and so covers all
                // legal field numbers; all extensions therefore go out after fields 1 and 2.
                extensionWriter.writeUntil(536870912, output);
            }

            private int memoizedSerializedSize = -1;
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                // The size is memoized at the first call; -1 means not yet computed.
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // Tag byte plus varint: cmd 5 takes 2 bytes, while a negative cmd is
                    // sign-extended to a 10-byte varint and takes 11.
                    size += CodedOutputStream.computeInt32Size(1, cmd_);
                }
                for (int i = 0; i < properties_.size(); i++) {
                    // Each property costs one tag byte, a varint length and its body; a 6-byte
                    // property adds 8.
                    size += CodedOutputStream.computeMessageSize(2, properties_.get(i));
                }
                size += extensionsSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace() throws java.io.ObjectStreamException {
                // Delegates to the base class, which substitutes a serialized form for Java
                // serialization.
                return super.writeReplace();
            }

            public static MessageContent parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                // Fails with InvalidProtocolBufferException when the result is not initialized,
                // for example when a property lacks its key.
                return PARSER.parseFrom(data);
            }

            public static Builder newBuilder() { return Builder.create(); }
            @Override
            public Builder newBuilderForType() { return newBuilder(); }
            public static Builder newBuilder(MessageContent prototype) {
                // Copies cmd, properties and extensions of prototype into a fresh builder through
                // mergeFrom.
                return newBuilder().mergeFrom(prototype);
            }
            @Override
            public Builder toBuilder() { return newBuilder(this); }

            /**
             * Protobuf type {@code xmessage.Message.MessageContent}. Builder bit 0x01 is cmd,
             * 0x02 marks the properties list as owned by this builder.
             */
            public static final class Builder extends
                    GeneratedMessageLite.ExtendableBuilder<MessageContent, Builder> {
                private Builder() {
                }

                private static Builder create() {
                    return new Builder();
                }

                @Override
                public Builder clear() {
                    // Clears both the cmd bit and the list-ownership bit 0x02, and points back at
                    // the shared empty list rather than emptying a list a built message may hold.
                    super.clear();
                    cmd_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    properties_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                @Override
                public Builder clone() {
                    // buildPartial hands this builder's list to the snapshot and drops ownership,
                    // so the clone and this builder share it until either one adds and copies it.
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public MessageContent getDefaultInstanceForType() {
                    return MessageContent.getDefaultInstance();
                }

                @Override
                public MessageContent build() {
                    // Unlike buildPartial, refuses a content whose properties or extensions are
                    // not initialized by throwing UninitializedMessageException.
                    MessageContent result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public MessageContent buildPartial() {
                    // Only bit 0x01 moves to the message; 0x02 is a builder-only ownership mark.
                    MessageContent result = new MessageContent(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.cmd_ = cmd_;
                    // Ownership hand-off: the list is wrapped and the bit cleared, so a later add
                    // copies into a new ArrayList. For example addProperties(a), buildPartial()
                    // giving m, then addProperties(b): the builder holds [a, b] while m keeps [a].
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        properties_ = Collections.unmodifiableList(properties_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.properties_ = properties_;
                    result.bitField0_ = to_bitField0_;
                    return result;
                }

                @Override
                public Builder mergeFrom(MessageContent other) {
                    // Merging the default instance changes nothing, so it is skipped by identity.
                    if (other == MessageContent.getDefaultInstance()) return this;
                    if (other.hasCmd()) {
                        setCmd(other.getCmd());
                    }
                    // An empty builder adopts other's unmodifiable list without copying and clears
                    // its ownership bit so the next add copies; otherwise other's items are
                    // appended, so [a] merged with [b, c] gives [a, b, c].
                    if (!other.properties_.isEmpty()) {
                        if (properties_.isEmpty()) {
                            properties_ = other.properties_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensurePropertiesIsMutable();
                            properties_.addAll(other.properties_);
                        }
                    }
                    this.mergeExtensionFields(other);
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    // Same rule as MessageContent.isInitialized, recomputed on every call because
                    // a builder keeps changing.
                    for (int i = 0; i < properties_.size(); i++) {
                        if (!properties_.get(i).isInitialized()) {
                            return false;
                        }
                    }
                    if (!extensionsAreInitialized()) {
                        return false;
                    }
                    return true;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // The finally block merges whatever was parsed, even when parsing fails, so
                    // after an error the builder holds the fields read before it and the exception
                    // still propagates.
                    MessageContent parsedMessage = null;
                    try {
                        parsedMessage = MessageContent.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (MessageContent) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                /**
                 * Bit 0x01 is cmd; bit 0x02 means properties_ is an ArrayList this builder owns
                 * and may change.
                 */
                private int bitField0_;

                private int cmd_;
                /**
                 * <code>optional int32 cmd = 1;</code>
                 */
                public Builder setCmd(int value) {
                    bitField0_ |= 0x00000001;
                    cmd_ = value;
                    return this;
                }

                private List<XType.XProperty> properties_ = Collections.emptyList();
                /**
                 * Copy-on-write: an unowned list (the shared empty list or one also held by a
                 * built message) is copied into a new ArrayList once, and later calls reuse it.
                 */
                private void ensurePropertiesIsMutable() {
                    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                        properties_ = new ArrayList<XType.XProperty>(properties_);
                        bitField0_ |= 0x00000002;
                    }
                }
                /**
                 * <code>repeated .xtype.XProperty properties = 2;</code>
                 */
                public Builder addProperties(XType.XProperty value) {
                    // Null is refused before the list is touched, so a failed call leaves the list
                    // unchanged.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePropertiesIsMutable();
                    properties_.add(value);
                    return this;
                }
                /**
                 * <code>repeated .xtype.XProperty properties = 2;</code>
                 */
                public Builder addAllProperties(Iterable<? extends XType.XProperty> values) {
                    // Takes ownership of the list first, then appends the values in iteration
                    // order.
                    ensurePropertiesIsMutable();
                    addAll(values, properties_);
                    return this;
                }
            }

            static {
                // The default content has no cmd, no properties and no extensions.
                defaultInstance = new MessageContent(true);
                defaultInstance.initFields();
            }

            private static final long serialVersionUID = 0L;
        }

        /**
         * Bit 0x01 marks content as present.
         */
        private int bitField0_;
        private MessageContent content_;
        /**
         * <code>optional .xmessage.Message.MessageContent content = 1;</code>
         */
        public boolean hasContent() {
            // When false, getContent still returns the default MessageContent, never null.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional .xmessage.Message.MessageContent content = 1;</code>
         */
        public MessageContent getContent() {
            return content_;
        }

        private void initFields() {
            content_ = MessageContent.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // An absent content is not checked, so an empty Message counts as initialized.
            if (hasContent()) {
                if (!getContent().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Memoizes sizes first, since writeMessage needs the content's length before writing
            // it.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, content_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // One tag byte, a varint length and the body: a 10-byte content adds 12.
                size += CodedOutputStream.computeMessageSize(1, content_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Message parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * Parses with the given registry, so extensions it knows are kept; throws
         * InvalidProtocolBufferException on malformed or uninitialized data.
         */
        public static Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Message prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code xmessage.Message}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Message, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                // Resets content to the default instance and clears its presence bit.
                content_ = MessageContent.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                // Both builders then refer to the same immutable content.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Message getDefaultInstanceForType() {
                return Message.getDefaultInstance();
            }

            @Override
            public Message build() {
                Message result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Message buildPartial() {
                // Copies the content reference and bits; the content is an immutable message, so
                // later builder changes replace it instead of altering the result.
                Message result = new Message(this);
                result.content_ = content_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other == Message.getDefaultInstance()) return this;
                // Content is merged field by field, not replaced; see mergeContent.
                if (other.hasContent()) {
                    mergeContent(other.getContent());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Only a present content is checked, as in Message.isInitialized.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    if (!content_.isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Message parsedMessage = null;
                try {
                    // Same partial-merge handling as MessageContent.Builder.mergeFrom: fields read
                    // before an error are merged before the exception leaves.
                    parsedMessage = Message.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Message) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private MessageContent content_ = MessageContent.getDefaultInstance();
            /**
             * <code>optional .xmessage.Message.MessageContent content = 1;</code>
             */
            public Builder setContent(MessageContent value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                content_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * <code>optional .xmessage.Message.MessageContent content = 1;</code>
             */
            public Builder setContent(MessageContent.Builder builderForValue) {
                // Calls build(), so a content builder with an uninitialized property throws here
                // instead of being stored.
                content_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * <code>optional .xmessage.Message.MessageContent content = 1;</code>
             */
            public Builder mergeContent(MessageContent value) {
                // Merges into an existing non-default content; otherwise value simply replaces it.
                // For example content {cmd 1, [a]} merged with {cmd 2, [b]} becomes {cmd 2, [a,
                // b]}.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        content_ != MessageContent.getDefaultInstance()) {
                    content_ = MessageContent.newBuilder(content_).mergeFrom(value).buildPartial();
                } else {
                    content_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
        }

        static {
            // Built once at class load; the default has no content, and its getContent returns the
            // default MessageContent.
            defaultInstance = new Message(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * Adapts the stream constructor to the Parser interface; AbstractParser builds parseFrom on
     * top of parsePartialFrom and adds the initialization check.
     */
    static final class MessageParser extends AbstractParser<Message> {
        @Override
        public Message parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message(input, extensionRegistry);
        }
    }

    /**
     * Same role for MessageContent, used by readMessage when Message reads field 1.
     */
    static final class MessageContentParser extends AbstractParser<Message.MessageContent> {
        @Override
        public Message.MessageContent parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message.MessageContent(input, extensionRegistry);
        }
    }
}
