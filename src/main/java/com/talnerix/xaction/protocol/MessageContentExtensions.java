/*
 * Defines the message types carried inside XMessage.Message.MessageContent: an error-code result,
 * an action description, authentication data, a property list, a message body and a paged query
 * request; five of them are attached to MessageContent as singular extensions numbered 200, 201,
 * 210, 211 and 220. Each message type follows one pattern: its static PARSER calls a private
 * constructor that reads tags from a CodedInputStream until input ends, and its Builder collects
 * field values plus presence bits and copies them into a new message in buildPartial. build also
 * rejects a message whose required fields are unset, by asking isInitialized. Built messages keep
 * their field values, so isInitialized and getSerializedSize cache their answers in fields that
 * start at -1. Builders that track whether a repeated list is their own mutable copy use one more
 * presence bit than their messages, and buildPartial remaps the bits between the two layouts.
 */
package com.talnerix.xaction.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.talnerix.xnode.proto.XMessage;
import com.talnerix.xnode.proto.XType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <code>extend MessageContent</code>
 */
public final class MessageContentExtensions {
    /**
     * <code>optional .xaction.QueryRequest queryRequest = 200;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<XMessage.Message.MessageContent, QueryRequest> queryRequest =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    XMessage.Message.MessageContent.getDefaultInstance(),
                    QueryRequest.getDefaultInstance(),
                    QueryRequest.getDefaultInstance(),
                    null,
                    200,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .xaction.MessageBody messageBody = 201;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<XMessage.Message.MessageContent, MessageBody> messageBody =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    XMessage.Message.MessageContent.getDefaultInstance(),
                    MessageBody.getDefaultInstance(),
                    MessageBody.getDefaultInstance(),
                    null,
                    201,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .xaction.ActionInfo actionInfo = 210;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<XMessage.Message.MessageContent, ActionInfo> actionInfo =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    XMessage.Message.MessageContent.getDefaultInstance(),
                    ActionInfo.getDefaultInstance(),
                    ActionInfo.getDefaultInstance(),
                    null,
                    210,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .xaction.ActionResult actionResult = 211;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<XMessage.Message.MessageContent, ActionResult> actionResult =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    XMessage.Message.MessageContent.getDefaultInstance(),
                    ActionResult.getDefaultInstance(),
                    ActionResult.getDefaultInstance(),
                    null,
                    211,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .xaction.AuthInfo authInfo = 220;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<XMessage.Message.MessageContent, AuthInfo> authInfo =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    XMessage.Message.MessageContent.getDefaultInstance(),
                    AuthInfo.getDefaultInstance(),
                    AuthInfo.getDefaultInstance(),
                    null,
                    220,
                    WireFormat.FieldType.MESSAGE);

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * Protobuf enum {@code com.talnerix.xaction.protocol.ErrorCode}
     */
    public enum ErrorCode
            implements Internal.EnumLite {
        /**
         * <code>EC_REQUEST_UNKNOWN = -1002;</code>
         */
        EC_REQUEST_UNKNOWN(0, -1002),
        /**
         * <code>EC_ARGUMENT_INVALID = -1001;</code>
         */
        EC_ARGUMENT_INVALID(1, -1001),
        /**
         * <code>EC_INTERNAL = -1000;</code>
         */
        EC_INTERNAL(2, -1000),
        /**
         * <code>EC_UNKNOWN = -1;</code>
         */
        EC_UNKNOWN(3, -1),
        /**
         * <code>EC_OK = 0;</code>
         */
        EC_OK(4, 0),
        /**
         * <code>EC_ACCOUNT_NOT_EXIST = 20100;</code>
         */
        EC_ACCOUNT_NOT_EXIST(5, 20100),
        /**
         * <code>EC_ACCOUNT_PASSWORD_INVALID = 20101;</code>
         */
        EC_ACCOUNT_PASSWORD_INVALID(6, 20101),
        /**
         * <code>EC_ACCOUNT_KILLED = 20120;</code>
         */
        EC_ACCOUNT_KILLED(7, 20120),
        /**
         * <code>EC_ACCOUNT_LOCKED = 20130;</code>
         */
        EC_ACCOUNT_LOCKED(8, 20130),
        /**
         * <code>EC_ACCOUNT_LOGIN_IP_INVALID = 20131;</code>
         */
        EC_ACCOUNT_LOGIN_IP_INVALID(9, 20131),
        /**
         * <code>EC_ACCOUNT_CAPTCHA_INVALID = 20140;</code>
         */
        EC_ACCOUNT_CAPTCHA_INVALID(10, 20140),
        /**
         * <code>EC_ACCOUNT_CAPTCHA_EXPIRED = 20141;</code>
         */
        EC_ACCOUNT_CAPTCHA_EXPIRED(11, 20141),
        /**
         * <code>EC_ACCOUNT_CAPTCHA_FREQUENTLY = 20142;</code>
         */
        EC_ACCOUNT_CAPTCHA_FREQUENTLY(12, 20142),
        /**
         * <code>EC_ACTION_COMMAND_EXISTED = 20201;</code>
         */
        EC_ACTION_COMMAND_EXISTED(13, 20201),
        /**
         * <code>EC_ACTION_COMMAND_NOT_EXISTED = 20202;</code>
         */
        EC_ACTION_COMMAND_NOT_EXISTED(14, 20202),
        /**
         * <pre>
         * 会话过期
         * </pre>
         *
         * <code>EC_SESSION_EXPIRED = 20300;</code>
         */
        EC_SESSION_EXPIRED(15, 20300),
        /**
         * <pre>
         * 需要身份认证
         * </pre>
         *
         * <code>EC_NEED_AUTHENTICATED = 20401;</code>
         */
        EC_NEED_AUTHENTICATED(16, 20401),
        /**
         * <pre>
         * TOKEN无效
         * </pre>
         *
         * <code>EC_TOKEN_INVALIDE = 20402;</code>
         */
        EC_TOKEN_INVALIDE(17, 20402),
        /**
         * <pre>
         * 该接口不支持
         * </pre>
         *
         * <code>EC_ACTION_NOTSUPPORTED = 20500;</code>
         */
        EC_ACTION_NOTSUPPORTED(18, 20500),
        /**
         * <pre>
         * 请求被该接口拒绝
         * </pre>
         *
         * <code>EC_ACTION_FORBIDDEN = 20503;</code>
         */
        EC_ACTION_FORBIDDEN(19, 20503),
        /**
         * <pre>
         * 接口请求超时
         * </pre>
         *
         * <code>EC_ACTION_TIMEOUT = 20600;</code>
         */
        EC_ACTION_TIMEOUT(20, 20600),
        /**
         * <pre>
         * 该接口已经没有worker可用
         * </pre>
         *
         * <code>EC_ACTION_NOWORKER = 20610;</code>
         */
        EC_ACTION_NOWORKER(21, 20610),
        /**
         * The wire numbers in this list are sparse and include negatives, running from -1002 up to
         * 20610 with gaps. Lookups by number therefore go through the switch in forNumber, not
         * through an index into values(); -1002 could never be an array index.
         */
        ;


        /**
         * Returns the stored wire number, for example 20600 for EC_ACTION_TIMEOUT or 0 for EC_OK.
         * ActionResult passes this value to writeEnum and computeEnumSize, so the number, not the
         * constant's position in the declaration, is what goes on the wire.
         */
        @Override
        public final int getNumber() { return value; }

        /**
         * Reverse of getNumber: each listed wire number maps to exactly one constant, and any
         * other number, such as 20102 or 1, yields null instead of an exception. Callers must
         * check for null before using the result; a new constant needs both an entry above and a
         * case here, or it can be written but never read back.
         */
        public static ErrorCode forNumber(int value) {
            switch (value) {
                case -1002: return EC_REQUEST_UNKNOWN;
                case -1001: return EC_ARGUMENT_INVALID;
                case -1000: return EC_INTERNAL;
                case -1: return EC_UNKNOWN;
                case 0: return EC_OK;
                case 20100: return EC_ACCOUNT_NOT_EXIST;
                case 20101: return EC_ACCOUNT_PASSWORD_INVALID;
                case 20120: return EC_ACCOUNT_KILLED;
                case 20130: return EC_ACCOUNT_LOCKED;
                case 20131: return EC_ACCOUNT_LOGIN_IP_INVALID;
                case 20140: return EC_ACCOUNT_CAPTCHA_INVALID;
                case 20141: return EC_ACCOUNT_CAPTCHA_EXPIRED;
                case 20142: return EC_ACCOUNT_CAPTCHA_FREQUENTLY;
                case 20201: return EC_ACTION_COMMAND_EXISTED;
                case 20202: return EC_ACTION_COMMAND_NOT_EXISTED;
                case 20300: return EC_SESSION_EXPIRED;
                case 20401: return EC_NEED_AUTHENTICATED;
                case 20402: return EC_TOKEN_INVALIDE;
                case 20500: return EC_ACTION_NOTSUPPORTED;
                case 20503: return EC_ACTION_FORBIDDEN;
                case 20600: return EC_ACTION_TIMEOUT;
                case 20610: return EC_ACTION_NOWORKER;
                // Returning null for an unlisted number is what lets ActionResult's parsing
                // constructor skip a code it has no constant for and leave the code field unset.
                default: return null;
            }
        }

        /**
         * Typed as the library's EnumLiteMap for ErrorCode, the interface protobuf uses for
         * looking enum constants up by their wire numbers.
         */
        private static Internal.EnumLiteMap<ErrorCode> internalValueMap
                = new XActionEnumMap();

        /**
         * Wire number of the constant, fixed at construction and reported by getNumber.
         */
        private final int value;

        /**
         * Keeps the second argument as the wire number. getNumber returns it and forNumber's
         * switch must list the same numbers, so renumbering a constant means changing both places
         * together.
         */
        private ErrorCode(int index, int value) {
            this.value = value;
        }
    }
    /**
     * Declares no accessors of its own, so code typed against it sees only what
     * MessageLiteOrBuilder offers, such as isInitialized and getDefaultInstanceForType; both
     * ActionResult and its Builder implement it.
     */
    public interface ActionResultOrBuilder
            extends MessageLiteOrBuilder {
    }
    /**
     * <pre>
     * 动作返回
     * </pre>
     *
     * Protobuf type {@code com.talnerix.xaction.protocol.ActionResult}
     */
    public  static final class ActionResult extends
            GeneratedMessageLite
            implements ActionResultOrBuilder {
        // Use ActionResult.newBuilder() to construct.
        private ActionResult(GeneratedMessageLite.Builder builder) {
            // Hands the builder to the base class; the field values are assigned afterwards by
            // Builder.buildPartial, which writes code_ and bitField0 directly into the new
            // instance.
            super(builder);

        }
        /**
         * Creates an instance with code_ still null and no presence bits; the static block uses it
         * for the default instance and then calls initFields so that code_ becomes
         * EC_REQUEST_UNKNOWN.
         */
        private ActionResult(boolean noInit) {}

        /**
         * The shared empty ActionResult. Builder.mergeFrom compares against it by reference to
         * skip work, so it must keep its empty state.
         */
        private static final ActionResult defaultInstance;
        /**
         * The extension declaration for actionResult uses this instance as its default value, so
         * reading the extension from a MessageContent that lacks it yields this empty message.
         */
        public static ActionResult getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance-level route to the same shared default, used by the library whenever it needs
         * an empty message of this type.
         */
        @Override
        public ActionResult getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads fields straight from the stream into this new instance; ActionResultParser is the
         * way in, and the builder reaches it through PARSER.parsePartialFrom. Reading stops at end
         * of input or when parseUnknownField reports false, and a failure attaches the fields read
         * so far to the thrown exception.
         */
        private ActionResult(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before any tag is read, so a stream without field 1 still leaves
            // getCode returning EC_REQUEST_UNKNOWN rather than null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag packs the field number and wire type as field << 3 | type. readTag
                    // returns 0 once the input is used up, which the first case treats as the end
                    // of the message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), the varint form used for
                        // enum values.
                        case 8: {
                            // Reading 20600 gives EC_ACTION_TIMEOUT and the presence bit is set
                            // below; reading 20601 gives null, so hasCode stays false and
                            // isInitialized on the result reports false, which makes
                            // AbstractParser's checked parse methods reject the message.
                            ErrorCode value = ErrorCode.forNumber(input.readEnum());
                            // unknown enum numbers are dropped
                            if (value != null) {
                                // The presence bit rises only together with a recognised value,
                                // keeping hasCode and code_ in step. A later field 1 in the same
                                // stream overwrites an earlier one, so the last recognised code
                                // wins.
                                bitField0 |= 0x00000001;
                                code_ = value;
                            }
                            break;
                        }
                        // Any other tag, including field 1 sent with an unexpected wire type, goes
                        // to parseUnknownField together with the registry; when that call returns
                        // false the loop ends as though input were exhausted.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-filled instance lets Builder.mergeFrom(CodedInputStream,
                // ...) recover it and merge the fields read before the failure, then rethrow.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException, so callers
                // handle a single exception type that also carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a partially parsed instance handed out
                // through the exception is finished in the same way as a complete one.
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits of this message: 0x1 means code was set. Only the parsing constructor and
         * Builder.buildPartial write it.
         */
        private int bitField0;
        /**
         * Holds the parsed or built constant; it stays non-null after initFields or buildPartial,
         * since setCode refuses null and the builder starts from EC_REQUEST_UNKNOWN.
         */
        private ErrorCode code_;
        /**
         * <pre>
         * 结果
         * </pre>
         *
         * <code>required .xaction.ErrorCode code = 1;</code>
         */
        public boolean hasCode() {
            // Tells an unset code apart from one set explicitly to EC_REQUEST_UNKNOWN, which
            // getCode alone cannot do because both cases return the same constant.
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         * 结果
         * </pre>
         *
         * <code>required .xaction.ErrorCode code = 1;</code>
         */
        public ErrorCode getCode() {
            return code_;
        }

        /**
         * Sets the value getCode reports while the field is absent. It matches the builder's
         * starting value, so a message built without setCode reads the same as a parsed one
         * without field 1.
         */
        private void initFields() {
            code_ = ErrorCode.EC_REQUEST_UNKNOWN;
        }
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. The
         * cache holds because the presence bits of a built or parsed message do not change
         * afterwards.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // code is the one required field, so its absence is the only way this message can fail
            // the check; a failure here is what build turns into an exception.
            if (!hasCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect of filling memoizedSerializedSize before any bytes are
            // written; the returned number is not needed here.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Writes the number from getNumber, not the ordinal, so reordering constants in
                // the enum leaves the wire format unchanged while changing a number does not.
                output.writeEnum(1, code_.getNumber());
            }
        }

        /**
         * Cache for getSerializedSize with -1 meaning not yet computed; a real size is never
         * negative, so the sentinel cannot collide with an answer.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Tag 8 takes one byte and the enum number follows as a varint: EC_OK (0) adds 1
                // byte for 2 in all, EC_ACTION_TIMEOUT (20600) needs 3 varint bytes for 4 in all,
                // and a negative number such as EC_INTERNAL (-1000) is sign-extended to 10 bytes
                // for 11 in all.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, code_.getNumber());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code com.talnerix.xaction.protocol.ActionResult}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ActionResult, Builder>
                implements ActionResultOrBuilder {
            /**
             * Private, so builders come from create, reached through ActionResult.newBuilder;
             * initFields has nothing to do because the field initializer already holds the default
             * constant.
             */
            private Builder() {
                initFields();}

            private static Builder create() {
                return new Builder();
            }

            /**
             * Returns to the state of a new builder: super.clear runs first, the value goes back
             * to EC_REQUEST_UNKNOWN and bit 0x1 is cleared, so build fails again until setCode is
             * called.
             */
            @Override
            public Builder clear() {
                super.clear();
                code_ = ErrorCode.EC_REQUEST_UNKNOWN;
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            /**
             * Copies through a partial message, so no required-field check runs; an unset code
             * stays unset in the clone because mergeFrom copies code only when hasCode is true.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ActionResult getDefaultInstanceForType() {
                return ActionResult.getDefaultInstance();
            }

            /**
             * Throws the library's uninitialized-message exception when code was never set;
             * buildPartial returns the message without that check.
             */
            @Override
            public ActionResult build() {
                ActionResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message and copies the value and presence bit across. Builder and
             * message use the same bit layout here, so 0x1 maps to 0x1, and the builder remains
             * usable afterwards.
             */
            @Override
            public ActionResult buildPartial() {
                ActionResult result = new ActionResult(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code_ = code_;
                result.bitField0 = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ActionResult other) {
                // Merging the shared default cannot change anything, so it returns early by
                // reference comparison; a distinct empty instance falls through and ends up with
                // the same effect.
                if (other == ActionResult.getDefaultInstance()) return this;
                // Only a set code is copied, so merging a message without code keeps this
                // builder's current value and bit.
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                return this;
            }

            /**
             * Same rule as the message's isInitialized, recomputed on each call because a
             * builder's state keeps changing.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasCode()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses a whole ActionResult from the stream and merges it into this builder, so
             * values already set here survive unless the stream sets the same field.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ActionResult parsedMessage = null;
                try {
                    // parsePartialFrom skips the required-field check, letting a stream without
                    // code be merged; build is where that rule is enforced.
                    parsedMessage = ActionResult.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a malformed stream the exception carries the instance the constructor had
                    // filled so far; the finally block merges it before the exception leaves, so
                    // the caller sees the error while the builder keeps everything read before it.
                    parsedMessage = (ActionResult) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // When the failure came with no partial instance, parsedMessage stays null and
                    // the builder is left untouched.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder-side presence bits; for this type 0x1 is code, the same layout as the
             * message uses.
             */
            private int bitField0;

            /**
             * <pre>
             * 结果
             * </pre>
             *
             * <code>required .xaction.ErrorCode code = 1;</code>
             */
            public boolean hasCode() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            /**
             * <pre>
             * 结果
             * </pre>
             *
             * <code>required .xaction.ErrorCode code = 1;</code>
             */
            public Builder setCode(ErrorCode value) {
                // A null constant is refused outright, which keeps code_ non-null for the
                // getNumber calls in writeTo and getSerializedSize.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                code_ = value;

                return this;
            }
            /**
             * Starts as EC_REQUEST_UNKNOWN, matching the message's initFields, so a builder never
             * reports a null code.
             */
            private ErrorCode code_ = ErrorCode.EC_REQUEST_UNKNOWN;

            private void initFields() {
            }
        }
        static {
            // Runs once at class load: the noInit constructor leaves code_ null and initFields
            // then assigns the default, so the shared instance reports hasCode false with getCode
            // EC_REQUEST_UNKNOWN.
            defaultInstance = new ActionResult(true);
            defaultInstance.initFields();
        }

        /**
         * Parser used by the builder's stream merge and returned from getParserForType; it creates
         * each message through the private parsing constructor.
         */
        public static Parser<ActionResult> PARSER =
                new ActionResultParser();


        @Override
        public Parser<ActionResult> getParserForType() {
            return PARSER;
        }
        /**
         * Leaves Java serialization handling to the base class unchanged.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Chains newBuilderForType to createBuilder and then newBuilder, giving a new empty
         * builder on every call.
         */
        @Override
        public MessageLite.Builder newBuilderForType() { return createBuilder(); }
        /**
         * toBuilder goes through copyToBuilder and newBuilder(this), so the returned builder holds
         * this message's set fields and can be changed without affecting the message.
         */
        @Override
        public MessageLite.Builder toBuilder() { return copyToBuilder(); }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder createBuilder() { return newBuilder(); }
        /**
         * Copies the prototype's set fields into a new builder through mergeFrom; passing the
         * default instance gives an empty builder because of mergeFrom's early return.
         */
        public static Builder newBuilder(ActionResult prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder copyToBuilder() { return newBuilder(this); }

        private static final long serialVersionUID = 0L;
    }
    /**
     * Marker shared by ActionInfo and its Builder; like the other OrBuilder interfaces here it
     * adds no accessors.
     */
    public interface ActionInfoOrBuilder
            extends MessageLiteOrBuilder {
    }
    /**
     * <pre>
     * 动作信息
     * </pre>
     *
     * Protobuf type {@code com.talnerix.xaction.protocol.ActionInfo}
     */
    public  static final class ActionInfo extends
            GeneratedMessageLite
            implements ActionInfoOrBuilder {
        // Use ActionInfo.newBuilder() to construct.
        private ActionInfo(GeneratedMessageLite.Builder builder) {
            // The base class receives the builder; buildPartial then assigns title_, properties_,
            // summary_ and the remapped presence bits.
            super(builder);

        }
        /**
         * Used by the static block to create the default instance before initFields fills in its
         * empty values.
         */
        private ActionInfo(boolean noInit) {}

        /**
         * Shared empty ActionInfo with empty title and summary, an empty list and no presence
         * bits; builders compare against it by reference.
         */
        private static final ActionInfo defaultInstance;
        public static ActionInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ActionInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor reached through ActionInfoParser. Title and summary are stored as
         * raw ByteString and only converted by the accessors, and properties are appended in
         * stream order.
         */
        private ActionInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flag word for this parse only: bit 0x2 means properties_ has already been
            // swapped from the shared empty list to an ArrayList this parse owns.
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 (title) as length-delimited bytes (1 << 3 | 2); the
                        // bytes are kept as read, with no UTF-8 check at this point.
                        case 10: {
                            bitField0 |= 0x00000001;
                            title_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2 (properties). The first occurrence replaces the
                        // immutable empty list from initFields, which cannot be added to; later
                        // occurrences append, so three field-2 records give a three-element list
                        // in stream order.
                        case 18: {
                            if ((mutableBitField0 & 0x00000002) != 0x00000002) {
                                properties_ = new ArrayList<XType.XProperty>();
                                mutableBitField0 |= 0x00000002;
                            }
                            // Each element is read by XProperty's own parser with the same
                            // extension registry, so extensions nested inside properties resolve
                            // the same way as at the top level.
                            properties_.add(input.readMessage(XType.XProperty.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 26 is field 3 (summary); like title it is stored as raw bytes.
                        case 26: {
                            bitField0 |= 0x00000002;
                            summary_ = input.readBytes();
                            break;
                        }
                        // Unrecognised tags go to parseUnknownField as in the other parsers; a
                        // false result ends the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception carries this partially read instance; the finally block still runs
                // before the exception propagates, so the list the instance exposes is already
                // wrapped.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Only a list created during this parse is wrapped as unmodifiable; when no field
                // 2 arrived, properties_ is still the shared empty list and needs no wrapping.
                if ((mutableBitField0 & 0x00000002) == 0x00000002) {
                    properties_ = Collections.unmodifiableList(properties_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Message presence bits: 0x1 title and 0x2 summary. The repeated field has no bit; an
         * empty properties_ stands for absence.
         */
        private int bitField0;
        /**
         * Holds either a String or a ByteString: parsing stores a ByteString, buildPartial passes
         * on whichever form the builder held, and getTitleBytes replaces a String with its encoded
         * bytes.
         */
        private Object title_;
        /**
         * <pre>
         * 动作描述
         * </pre>
         *
         * <code>required string title = 1;</code>
         */
        public boolean hasTitle() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         * 动作描述
         * </pre>
         *
         * <code>required string title = 1;</code>
         */
        public ByteString getTitleBytes() {
            // Reads the field once into a local so the type check and the cast both look at the
            // same object.
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                // Caching the encoded bytes lets later calls, getSerializedSize and writeTo reuse
                // one ByteString instead of encoding the string each time; the title's content is
                // the same in both forms.
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Either the shared empty list from initFields, an unmodifiable list wrapped at the end of
         * parsing, or the list the builder handed over in buildPartial, which may also be another
         * message's list adopted by mergeFrom.
         */
        private List<XType.XProperty> properties_;
        /**
         * <pre>
         * 动作请求参数
         * </pre>
         *
         * <code>repeated .xtype.XProperty properties = 2;</code>
         */
        public int getPropertiesCount() {
            // Counts the elements of whichever list is held; with no field 2 seen, it is 0.
            return properties_.size();
        }
        /**
         * <pre>
         * 动作请求参数
         * </pre>
         *
         * <code>repeated .xtype.XProperty properties = 2;</code>
         */
        public XType.XProperty getProperties(int index) {
            // An index outside 0 to count - 1 makes the list throw IndexOutOfBoundsException.
            return properties_.get(index);
        }

        /**
         * Same String-or-ByteString storage and caching as title_.
         */
        private Object summary_;
        /**
         * <pre>
         * 动作描述
         * </pre>
         *
         * <code>optional string summary = 3;</code>
         */
        public boolean hasSummary() {
            // Presence is tracked apart from the value, so an explicitly empty summary and an
            // absent one can be told apart even though both hold an empty value.
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        /**
         * <pre>
         * 动作描述
         * </pre>
         *
         * <code>optional string summary = 3;</code>
         */
        public ByteString getSummaryBytes() {
            // Same caching conversion as getTitleBytes, applied to summary_.
            Object ref = summary_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                summary_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Empty strings and the immutable empty list are what accessors report for absent fields;
         * the list's immutability is why the parser and the builder swap in their own list before
         * adding.
         */
        private void initFields() {
            title_ = "";
            properties_ = Collections.emptyList();
            summary_ = "";
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // title is required; a message without it is uninitialized whatever else is set.
            if (!hasTitle()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Every property must itself be initialized, so one incomplete XProperty anywhere in
            // the list fails the whole ActionInfo; an empty list passes.
            for (int i = 0; i < getPropertiesCount(); i++) {
                if (!getProperties(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            // Fields go out in field-number order: title (1), each property (2) in list order,
            // then summary (3).
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTitleBytes());
            }
            for (int i = 0; i < properties_.size(); i++) {
                // writeMessage puts tag 18 and a length prefix before each element, so n
                // properties become n separate field-2 records, which the parser reads back as n
                // elements.
                output.writeMessage(2, properties_.get(i));
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(3, getSummaryBytes());
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Size calculation mirrors writeTo step for step; the two must change together or the
            // cached size will not match the bytes written. A 5-byte title contributes 1 tag byte,
            // 1 length byte and 5 content bytes, 7 in all.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getTitleBytes());
            }
            for (int i = 0; i < properties_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, properties_.get(i));
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getSummaryBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code com.talnerix.xaction.protocol.ActionInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ActionInfo, Builder>
                implements ActionInfoOrBuilder {
            private Builder() {
                initFields();}

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores the empty title, the immutable empty list and the empty summary, and clears
             * all three builder bits: 0x1 title, 0x2 list is this builder's own copy, 0x4 summary.
             */
            @Override
            public Builder clear() {
                super.clear();
                title_ = "";
                bitField0 = (bitField0 & ~0x00000001);
                properties_ = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000002);
                summary_ = "";
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            /**
             * buildPartial wraps the list and clears bit 0x2, so the clone and this builder may
             * share the wrapped list; whichever changes it first makes its own copy through
             * ensurePropertiesIsMutable.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ActionInfo getDefaultInstanceForType() {
                return ActionInfo.getDefaultInstance();
            }

            /**
             * Fails when title is missing or any property is incomplete, using the message's own
             * isInitialized on the partial result.
             */
            @Override
            public ActionInfo build() {
                ActionInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builder bits differ from message bits here because the builder spends 0x2 on list
             * ownership. Title keeps 0x1 while summary moves from builder bit 0x4 to message bit
             * 0x2; for example a builder word of 0x7 (title, own list, summary) becomes 0x3 on the
             * message.
             */
            @Override
            public ActionInfo buildPartial() {
                ActionInfo result = new ActionInfo(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.title_ = title_;
                // An owned mutable list is wrapped and ownership given up before the list is
                // shared with the message; a later change on this builder then copies first, so
                // the message's list stays fixed.
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    properties_ = Collections.unmodifiableList(properties_);
                    bitField0 = (bitField0 & ~0x00000002);
                }
                result.properties_ = properties_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.summary_ = summary_;
                result.bitField0 = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ActionInfo other) {
                // Same early return on the shared default as in ActionResult's builder.
                if (other == ActionInfo.getDefaultInstance()) return this;
                if (other.hasTitle()) {
                    bitField0 |= 0x00000001;
                    // Copies the stored object as it is, String or ByteString, without converting,
                    // and marks the title present.
                    title_ = other.title_;

                }
                // Repeated values append rather than replace. An empty builder list simply adopts
                // the other message's immutable list and clears 0x2; otherwise the builder makes
                // its own copy and appends, so merging lists of 2 and 3 elements yields 5 in
                // order.
                if (!other.properties_.isEmpty()) {
                    if (properties_.isEmpty()) {
                        properties_ = other.properties_;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensurePropertiesIsMutable();
                        properties_.addAll(other.properties_);
                    }

                }
                if (other.hasSummary()) {
                    // Summary presence sits at builder bit 0x4, not at the message's 0x2.
                    bitField0 |= 0x00000004;
                    summary_ = other.summary_;

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasTitle()) {

                    return false;
                }
                for (int i = 0; i < getPropertiesCount(); i++) {
                    if (!getProperties(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Same recover-then-rethrow merge as ActionResult's builder; properties read from the
             * stream are appended after any this builder already holds.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ActionInfo parsedMessage = null;
                try {
                    parsedMessage = ActionInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ActionInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder presence bits: 0x1 title, 0x2 properties_ is this builder's own ArrayList,
             * 0x4 summary.
             */
            private int bitField0;

            /**
             * <pre>
             * 动作描述
             * </pre>
             *
             * <code>required string title = 1;</code>
             */
            public boolean hasTitle() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            private Object title_ = "";

            /**
             * Starts as the shared immutable empty list and may later hold a list adopted from
             * another message, so it must not be changed until ensurePropertiesIsMutable has run.
             */
            private List<XType.XProperty> properties_ = Collections.emptyList();
            /**
             * Copies the current elements into a new ArrayList the first time a change is needed
             * and sets 0x2; further calls do nothing until buildPartial hands the list to a
             * message and clears the bit again.
             */
            private void ensurePropertiesIsMutable() {
                if (!((bitField0 & 0x00000002) == 0x00000002)) {
                    properties_ = new ArrayList<XType.XProperty>(properties_);
                    bitField0 |= 0x00000002;
                }
            }

            /**
             * <pre>
             * 动作请求参数
             * </pre>
             *
             * <code>repeated .xtype.XProperty properties = 2;</code>
             */
            public int getPropertiesCount() {
                return properties_.size();
            }
            /**
             * <pre>
             * 动作请求参数
             * </pre>
             *
             * <code>repeated .xtype.XProperty properties = 2;</code>
             */
            public XType.XProperty getProperties(int index) {
                return properties_.get(index);
            }

            /**
             * Same String-or-ByteString storage as title_, copied by mergeFrom and passed to the
             * message in buildPartial.
             */
            private Object summary_ = "";

            private void initFields() {
            }
        }
        static {
            // Runs once at class load, pairing the noInit constructor with initFields so the
            // default instance has empty strings and the empty list.
            defaultInstance = new ActionInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Parser used by the builder's stream merge and by ActionInfo.getParserForType.
         */
        public static Parser<ActionInfo> PARSER =
                new ActionInfoParser();


        @Override
        public Parser<ActionInfo> getParserForType() {
            return PARSER;
        }
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public MessageLite.Builder newBuilderForType() { return createBuilder(); }
        @Override
        public MessageLite.Builder toBuilder() { return copyToBuilder(); }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder createBuilder() { return newBuilder(); }
        public static Builder newBuilder(ActionInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder copyToBuilder() { return newBuilder(this); }

        private static final long serialVersionUID = 0L;
    }
    /**
     * Marker for AuthInfo and its Builder with no accessors of its own.
     */
    public interface AuthInfoOrBuilder
            extends MessageLiteOrBuilder {
    }
    /**
     * <pre>
     * 认证对象
     * </pre>
     *
     * Protobuf type {@code com.talnerix.xaction.protocol.AuthInfo}
     */
    public  static final class AuthInfo extends
            GeneratedMessageLite
            implements AuthInfoOrBuilder {
        // Use AuthInfo.newBuilder() to construct.
        private AuthInfo(GeneratedMessageLite.Builder builder) {
            // The base class receives the builder; buildPartial then sets userId_, timestamp_,
            // detail_ and the bits.
            super(builder);

        }
        private AuthInfo(boolean noInit) {}

        private static final AuthInfo defaultInstance;
        public static AuthInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AuthInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor reached through AuthInfoParser: two varint fields and one nested
         * extendable message, with any other tag handed to parseUnknownField.
         */
        private AuthInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 (userId) as a varint; readInt32 keeps negative ids,
                        // which take 10 bytes on the wire.
                        case 8: {
                            bitField0 |= 0x00000001;
                            userId_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 (timestamp), a varint read as a 64-bit value.
                        case 16: {
                            bitField0 |= 0x00000002;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        // Tag 26 is field 3 (detail). A second occurrence does not replace the
                        // first: the earlier value is copied into a builder, the new one is
                        // parsed, and the two are merged, so extensions set in either occurrence
                        // end up in detail_.
                        case 26: {
                            AuthInfoExtensions.Builder subBuilder = null;
                            if ((bitField0 & 0x00000004) == 0x00000004) {
                                subBuilder = detail_.copyToBuilder();
                            }
                            // The registry passed down is what lets extensions of
                            // AuthInfoExtensions be recognised inside detail.
                            detail_ = input.readMessage(AuthInfoExtensions.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detail_);
                                detail_ = subBuilder.buildPartial();
                            }
                            // The bit is set after the read, so the check above only sees
                            // occurrences that finished parsing.
                            bitField0 |= 0x00000004;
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits: 0x1 userId, 0x2 timestamp, 0x4 detail. The builder uses the same layout,
         * so buildPartial copies them one for one.
         */
        private int bitField0;
        /**
         * Holds 0 when absent; hasUserId tells a real id of 0 from an unset one.
         */
        private int userId_;
        /**
         * <code>required int32 userId = 1;</code>
         */
        public boolean hasUserId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required int32 userId = 1;</code>
         */
        public int getUserId() {
            return userId_;
        }

        private long timestamp_;
        /**
         * <code>optional int64 timestamp = 2;</code>
         */
        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int64 timestamp = 2;</code>
         */
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Starts as AuthInfoExtensions' default instance and is replaced by a parsed or merged
         * instance, so getDetail never returns null after initFields.
         */
        private AuthInfoExtensions detail_;
        /**
         * <code>optional .xaction.AuthInfo.AuthInfoExtensions detail = 3;</code>
         */
        public boolean hasDetail() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional .xaction.AuthInfo.AuthInfoExtensions detail = 3;</code>
         */
        public AuthInfoExtensions getDetail() {
            return detail_;
        }

        /**
         * Zero values and the empty AuthInfoExtensions are what the getters return for absent
         * fields.
         */
        private void initFields() {
            userId_ = 0;
            timestamp_ = 0L;
            detail_ = AuthInfoExtensions.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // userId is the one required field; timestamp is optional and not checked.
            if (!hasUserId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // detail is checked only when present, since the default instance stands in otherwise;
            // its check covers the extensions it carries.
            if (hasDetail()) {
                if (!getDetail().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            // Written in field order 1, 2, 3, each only when its bit is set, so an absent
            // timestamp costs no bytes even though timestamp_ holds 0.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, userId_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, timestamp_);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, detail_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // userId 42 costs 2 bytes (tag plus one varint byte), while userId -1 costs 11 because
            // a negative int32 is sign-extended to 10 varint bytes.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, userId_);
            }
            // timestamp takes 1 tag byte plus 1 to 10 varint bytes depending on magnitude; a value
            // of 1000 costs 1 + 2 = 3.
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, timestamp_);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, detail_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code com.talnerix.xaction.protocol.AuthInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<AuthInfo, Builder>
                implements AuthInfoOrBuilder {
            private Builder() {
                initFields();}

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all three fields and clears bits 0x1, 0x2 and 0x4; detail goes back to the
             * shared empty AuthInfoExtensions.
             */
            @Override
            public Builder clear() {
                super.clear();
                userId_ = 0;
                bitField0 = (bitField0 & ~0x00000001);
                timestamp_ = 0L;
                bitField0 = (bitField0 & ~0x00000002);
                detail_ = AuthInfoExtensions.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public AuthInfo getDefaultInstanceForType() {
                return AuthInfo.getDefaultInstance();
            }

            @Override
            public AuthInfo build() {
                AuthInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Bit layouts match, so each builder bit 0x1, 0x2, 0x4 becomes the same message bit;
             * detail_ is handed to the message by reference rather than copied.
             */
            @Override
            public AuthInfo buildPartial() {
                AuthInfo result = new AuthInfo(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.userId_ = userId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.detail_ = detail_;
                result.bitField0 = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(AuthInfo other) {
                if (other == AuthInfo.getDefaultInstance()) return this;
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                // detail goes through mergeDetail instead of a plain assignment, so a detail
                // already held here is combined with the other's rather than overwritten.
                if (other.hasDetail()) {
                    mergeDetail(other.getDetail());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasUserId()) {

                    return false;
                }
                if (hasDetail()) {
                    if (!getDetail().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Same recover-then-rethrow stream merge as the other builders, merging through
             * mergeFrom(AuthInfo) so detail is combined field by field.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                AuthInfo parsedMessage = null;
                try {
                    parsedMessage = AuthInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (AuthInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder presence bits: 0x1 userId, 0x2 timestamp, 0x4 detail, matching the message.
             */
            private int bitField0;

            /**
             * <code>required int32 userId = 1;</code>
             */
            public boolean hasUserId() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required int32 userId = 1;</code>
             */
            public Builder setUserId(int value) {
                // No range check is applied: any int, including 0 and negatives, counts as set and
                // satisfies the required check.
                bitField0 |= 0x00000001;
                userId_ = value;

                return this;
            }
            private int userId_ ;

            /**
             * <code>optional int64 timestamp = 2;</code>
             */
            public Builder setTimestamp(long value) {
                // Any long is accepted and marked present, including 0.
                bitField0 |= 0x00000002;
                timestamp_ = value;

                return this;
            }
            private long timestamp_ ;

            /**
             * <code>optional .xaction.AuthInfo.AuthInfoExtensions detail = 3;</code>
             */
            public boolean hasDetail() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional .xaction.AuthInfo.AuthInfoExtensions detail = 3;</code>
             */
            public AuthInfoExtensions getDetail() {
                return detail_;
            }
            /**
             * <code>optional .xaction.AuthInfo.AuthInfoExtensions detail = 3;</code>
             */
            public Builder mergeDetail(AuthInfoExtensions value) {
                // Combines only when a non-default detail is already present; otherwise value
                // replaces it outright. On a new builder mergeDetail(x) stores x itself, and a
                // second mergeDetail(y) builds a merged copy carrying the extensions of both, with
                // y's value winning for a singular extension both set.
                if (((bitField0 & 0x00000004) == 0x00000004) &&
                        detail_ != AuthInfoExtensions.getDefaultInstance()) {
                    detail_ =
                            AuthInfoExtensions.newBuilder(detail_).mergeFrom(value).buildPartial();
                } else {
                    detail_ = value;
                }

                // The bit is set even when value is the default instance, so hasDetail becomes
                // true and the empty detail is written as a zero-length field 3, costing 2 bytes.
                bitField0 |= 0x00000004;
                return this;
            }
            private AuthInfoExtensions detail_ = AuthInfoExtensions.getDefaultInstance();

            private void initFields() {
            }
        }
        static {
            // Runs once at class load, giving the default instance zero values and the empty
            // detail.
            defaultInstance = new AuthInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Extendable form of the marker: through its base interface it exposes the library's
         * extension accessors, such as hasExtension and getExtension, for AuthInfoExtensions.
         */
        public interface AuthInfoExtensionsOrBuilder
                extends GeneratedMessageLite.
                ExtendableMessageOrBuilder<AuthInfoExtensions> {
        }
        /**
         * Protobuf type {@code com.talnerix.xaction.protocol.AuthInfo.AuthInfoExtensions}
         */
        public  static final class AuthInfoExtensions extends
                GeneratedMessageLite.ExtendableMessage<
                        AuthInfoExtensions> implements AuthInfoExtensionsOrBuilder {
            // Use AuthInfoExtensions.newBuilder() to construct.
            private AuthInfoExtensions(GeneratedMessageLite.ExtendableBuilder<AuthInfoExtensions, ?> builder) {
                // The base class takes the builder's extension set; there are no ordinary fields
                // to copy.
                super(builder);

            }
            private AuthInfoExtensions(boolean noInit) {}

            private static final AuthInfoExtensions defaultInstance;
            public static AuthInfoExtensions getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public AuthInfoExtensions getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * The type declares no fields of its own, so every tag except 0 goes to
             * parseUnknownField, which records values as extensions when the registry holds a
             * matching extension of this type.
             */
            private AuthInfoExtensions(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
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
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Freezes the extension set once parsing ends, on success or failure.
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

                // Initialized exactly when all its extension values are; with no extensions set
                // the check passes.
                if (!extensionsAreInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws java.io.IOException {
                getSerializedSize();
                GeneratedMessageLite
                        .ExtendableMessage<AuthInfoExtensions>.ExtensionWriter extensionWriter =
                        newExtensionWriter();
                // 536870912 is 2^29, one more than the largest field number protobuf allows, so
                // the writer emits every extension set on this message.
                extensionWriter.writeUntil(536870912, output);
            }

            private int memoizedSerializedSize = -1;
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                // The size is exactly the extensions' size, since the type has no fields of its
                // own; an instance with none set is 0 bytes.
                size += extensionsSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Protobuf type {@code com.talnerix.xaction.protocol.AuthInfo.AuthInfoExtensions}
             */
            public static final class Builder extends
                    GeneratedMessageLite.ExtendableBuilder<
                            AuthInfoExtensions, Builder>
                    implements AuthInfoExtensionsOrBuilder {
                private Builder() {
                    initFields();}

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * super.clear drops the extensions; there are no other fields to reset.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    return this;
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public AuthInfoExtensions getDefaultInstanceForType() {
                    return AuthInfoExtensions.getDefaultInstance();
                }

                @Override
                public AuthInfoExtensions build() {
                    AuthInfoExtensions result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * The new message takes the builder's extensions through the base constructor;
                 * there is nothing else to copy.
                 */
                @Override
                public AuthInfoExtensions buildPartial() {
                    AuthInfoExtensions result = new AuthInfoExtensions(this);
                    return result;
                }

                @Override
                public Builder mergeFrom(AuthInfoExtensions other) {
                    if (other == AuthInfoExtensions.getDefaultInstance()) return this;
                    // Merges the other message's extension values into this builder's set; that is
                    // the whole content of this type.
                    this.mergeExtensionFields(other);
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return extensionsAreInitialized();
                }

                @Override
                public Builder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    AuthInfoExtensions parsedMessage = null;
                    try {
                        parsedMessage = AuthInfoExtensions.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (AuthInfoExtensions) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private void initFields() {
                }
            }
            static {
                // Runs once at class load to create the shared empty instance with no extensions.
                defaultInstance = new AuthInfoExtensions(true);
                defaultInstance.initFields();
            }

            public static Parser<AuthInfoExtensions> PARSER =
                    new AuthInfoExtensionsParser();


            @Override
            public Parser<AuthInfoExtensions> getParserForType() {
                return PARSER;
            }
            @Override
            protected Object writeReplace() throws java.io.ObjectStreamException {
                return super.writeReplace();
            }

            @Override
            public MessageLite.Builder newBuilderForType() { return createBuilder(); }
            @Override
            public MessageLite.Builder toBuilder() { return copyToBuilder(); }

            public static Builder newBuilder() { return Builder.create(); }
            public Builder createBuilder() { return newBuilder(); }
            public static Builder newBuilder(AuthInfoExtensions prototype) {
                return newBuilder().mergeFrom(prototype);
            }
            public Builder copyToBuilder() { return newBuilder(this); }

            private static final long serialVersionUID = 0L;
        }

        /**
         * Parser used by the builder's stream merge and by AuthInfo.getParserForType.
         */
        public static Parser<AuthInfo> PARSER =
                new AuthInfoParser();


        @Override
        public Parser<AuthInfo> getParserForType() {
            return PARSER;
        }
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public MessageLite.Builder newBuilderForType() { return createBuilder(); }
        @Override
        public MessageLite.Builder toBuilder() { return copyToBuilder(); }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder createBuilder() { return newBuilder(); }
        public static Builder newBuilder(AuthInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder copyToBuilder() { return newBuilder(this); }

        private static final long serialVersionUID = 0L;
    }
    /**
     * Marker for PropertyList and its Builder with no accessors of its own.
     */
    public interface PropertyListOrBuilder
            extends MessageLiteOrBuilder {
    }
    /**
     * <pre>
     * 属性列表
     * </pre>
     *
     * Protobuf type {@code com.talnerix.xaction.protocol.PropertyList}
     */
    public static final class PropertyList extends
            GeneratedMessageLite
            implements PropertyListOrBuilder {
        // Use PropertyList.newBuilder() to construct.
        private PropertyList(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        private PropertyList(boolean noInit) {}

        private static final PropertyList defaultInstance;
        public static PropertyList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PropertyList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor reached through PropertyListParser; the list is the whole message,
         * so everything besides field 1 goes to parseUnknownField.
         */
        private PropertyList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 (properties) as length-delimited bytes (1 << 3 | 2).
                        case 10: {
                            // The shared empty list is swapped for a new ArrayList on the first
                            // element only, tracked with local bit 0x1.
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                properties_ = new ArrayList<XType.XProperty>();
                                mutableBitField0 |= 0x00000001;
                            }
                            properties_.add(input.readMessage(XType.XProperty.PARSER, extensionRegistry));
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list only when this parse created it, on success or failure.
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    properties_ = Collections.unmodifiableList(properties_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Either the shared empty list, an unmodifiable list from parsing, or the list a builder
         * handed over.
         */
        private List<XType.XProperty> properties_;
        /**
         * <code>repeated .xtype.XProperty properties = 1;</code>
         */
        public int getPropertiesCount() {
            return properties_.size();
        }
        /**
         * <code>repeated .xtype.XProperty properties = 1;</code>
         */
        public XType.XProperty getProperties(int index) {
            return properties_.get(index);
        }

        private void initFields() {
            properties_ = Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // An empty list is initialized; otherwise every XProperty must be.
            for (int i = 0; i < getPropertiesCount(); i++) {
                if (!getProperties(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < properties_.size(); i++) {
                output.writeMessage(1, properties_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // The size is the sum over elements of tag, length prefix and element size; an empty
            // list gives 0, which is also what the default instance serialises to.
            for (int i = 0; i < properties_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, properties_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code com.talnerix.xaction.protocol.PropertyList}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<PropertyList, Builder>
                implements PropertyListOrBuilder {
            private Builder() {
                initFields();}

            private static Builder create() {
                return new Builder();
            }

            /**
             * Bit 0x1 in this builder means the list is its own copy; the message itself has no
             * presence bits at all.
             */
            @Override
            public Builder clear() {
                super.clear();
                properties_ = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public PropertyList getDefaultInstanceForType() {
                return PropertyList.getDefaultInstance();
            }

            @Override
            public PropertyList build() {
                PropertyList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * No presence bits are carried over because the message keeps only the list. Wrapping
             * and clearing 0x1 first means this builder copies before its next change, leaving the
             * message's list fixed.
             */
            @Override
            public PropertyList buildPartial() {
                PropertyList result = new PropertyList(this);
                int from_bitField0_ = bitField0;
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    properties_ = Collections.unmodifiableList(properties_);
                    bitField0 = (bitField0 & ~0x00000001);
                }
                result.properties_ = properties_;
                return result;
            }

            @Override
            public Builder mergeFrom(PropertyList other) {
                if (other == PropertyList.getDefaultInstance()) return this;
                // Appending merge with the same adoption rule as ActionInfo's builder: an empty
                // builder list takes the other's list without copying.
                if (!other.properties_.isEmpty()) {
                    if (properties_.isEmpty()) {
                        properties_ = other.properties_;
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        ensurePropertiesIsMutable();
                        properties_.addAll(other.properties_);
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getPropertiesCount(); i++) {
                    if (!getProperties(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PropertyList parsedMessage = null;
                try {
                    parsedMessage = PropertyList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PropertyList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0;

            private List<XType.XProperty> properties_ = Collections.emptyList();
            /**
             * Copies into a new ArrayList and sets 0x1 only when the builder does not already own
             * its list.
             */
            private void ensurePropertiesIsMutable() {
                if (!((bitField0 & 0x00000001) == 0x00000001)) {
                    properties_ = new ArrayList<XType.XProperty>(properties_);
                    bitField0 |= 0x00000001;
                }
            }

            /**
             * <code>repeated .xtype.XProperty properties = 1;</code>
             */
            public int getPropertiesCount() {
                return properties_.size();
            }
            /**
             * <code>repeated .xtype.XProperty properties = 1;</code>
             */
            public XType.XProperty getProperties(int index) {
                return properties_.get(index);
            }

            private void initFields() {
            }
        }
        static {
            defaultInstance = new PropertyList(true);
            defaultInstance.initFields();
        }

        public static Parser<PropertyList> PARSER =
                new PropertyListParser();


        @Override
        public Parser<PropertyList> getParserForType() {
            return PARSER;
        }
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public MessageLite.Builder newBuilderForType() { return createBuilder(); }
        @Override
        public MessageLite.Builder toBuilder() { return copyToBuilder(); }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder createBuilder() { return newBuilder(); }
        public static Builder newBuilder(PropertyList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder copyToBuilder() { return newBuilder(this); }

        private static final long serialVersionUID = 0L;
    }
    /**
     * Extendable marker for MessageBody and its Builder, exposing the library's extension
     * accessors through its base interface.
     */
    public interface MessageBodyOrBuilder
            extends GeneratedMessageLite.
            ExtendableMessageOrBuilder<MessageBody> {
    }
    /**
     * <pre>
     * 消息实体
     * </pre>
     *
     * Protobuf type {@code com.talnerix.xaction.protocol.MessageBody}
     */
    public  static final class MessageBody extends
            GeneratedMessageLite.ExtendableMessage<
                    MessageBody> implements MessageBodyOrBuilder {
        // Use MessageBody.newBuilder() to construct.
        private MessageBody(GeneratedMessageLite.ExtendableBuilder<MessageBody, ?> builder) {
            super(builder);

        }
        private MessageBody(boolean noInit) {}

        private static final MessageBody defaultInstance;
        public static MessageBody getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageBody getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor reached through MessageBodyParser: fields 1 to 3 are varints, 4 is
         * repeated, 5 a nested PropertyList merged on repeat, and 6 raw bytes; extensions of
         * MessageBody arrive through the default branch.
         */
        private MessageBody(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags 8, 16 and 24 are fields 1, 2 and 3 (code, level, flags) as varints,
                        // read as int32 so negative values are kept.
                        case 8: {
                            bitField0 |= 0x00000001;
                            code_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            level_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            flags_ = input.readInt32();
                            break;
                        }
                        // Tag 34 is field 4 (properties); local bit 0x8 marks that this parse owns
                        // the list, the same bit the builder uses for that list.
                        case 34: {
                            if ((mutableBitField0 & 0x00000008) != 0x00000008) {
                                properties_ = new ArrayList<XType.XProperty>();
                                mutableBitField0 |= 0x00000008;
                            }
                            properties_.add(input.readMessage(XType.XProperty.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 42 is field 5 (header). A repeated header is merged with the earlier
                        // one, so their property lists are concatenated: a first header with 2
                        // properties and a second with 3 leave one header with 5.
                        case 42: {
                            PropertyList.Builder subBuilder = null;
                            if ((bitField0 & 0x00000008) == 0x00000008) {
                                subBuilder = header_.copyToBuilder();
                            }
                            header_ = input.readMessage(PropertyList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000008;
                            break;
                        }
                        // Tag 50 is field 6 (content), stored as raw bytes; decoding to a String
                        // waits for getContent.
                        case 50: {
                            bitField0 |= 0x00000010;
                            content_ = input.readBytes();
                            break;
                        }
                        // Extension fields of MessageBody and any other tags come through here.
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
                if ((mutableBitField0 & 0x00000008) == 0x00000008) {
                    properties_ = Collections.unmodifiableList(properties_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Message presence bits: 0x1 code, 0x2 level, 0x4 flags, 0x8 header, 0x10 content;
         * properties has none.
         */
        private int bitField0;
        /**
         * Unlike ActionResult's code, this one is a raw int, so numbers with no ErrorCode constant
         * pass through parsing and building unchanged.
         */
        private int code_;
        /**
         * <code>required int32 code = 1;</code>
         */
        public boolean hasCode() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required int32 code = 1;</code>
         */
        public int getCode() {
            return code_;
        }

        private int level_;
        /**
         * <code>required int32 level = 2;</code>
         */
        public boolean hasLevel() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required int32 level = 2;</code>
         */
        public int getLevel() {
            return level_;
        }

        private int flags_;
        /**
         * <code>required int32 flags = 3;</code>
         */
        public boolean hasFlags() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required int32 flags = 3;</code>
         */
        public int getFlags() {
            return flags_;
        }

        private List<XType.XProperty> properties_;
        /**
         * <code>repeated .xtype.XProperty properties = 4;</code>
         */
        public int getPropertiesCount() {
            return properties_.size();
        }
        /**
         * <code>repeated .xtype.XProperty properties = 4;</code>
         */
        public XType.XProperty getProperties(int index) {
            return properties_.get(index);
        }

        /**
         * Starts as PropertyList's default instance, so getHeader never returns null after
         * initFields.
         */
        private PropertyList header_;
        /**
         * <pre>
         * 头信息
         * </pre>
         *
         * <code>optional .xaction.PropertyList header = 5;</code>
         */
        public boolean hasHeader() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        /**
         * <pre>
         * 头信息
         * </pre>
         *
         * <code>optional .xaction.PropertyList header = 5;</code>
         */
        public PropertyList getHeader() {
            return header_;
        }

        /**
         * Holds either a String or a ByteString; getContent and getContentBytes each cache their
         * own form here.
         */
        private Object content_;
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>optional string content = 6;</code>
         */
        public boolean hasContent() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>optional string content = 6;</code>
         */
        public String getContent() {
            // Decodes the bytes on demand. Calling getContentBytes and then getContent flips the
            // stored form from String to ByteString and back, with the same text throughout when
            // the bytes are valid UTF-8.
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The String is cached only for valid UTF-8; invalid bytes are still returned
                // decoded, with replacement characters, but the raw bytes stay stored, so writeTo
                // re-emits exactly what arrived.
                if (bs.isValidUtf8()) {
                    content_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>optional string content = 6;</code>
         */
        public ByteString getContentBytes() {
            // The opposite conversion: a cached ByteString replaces a stored String, so
            // getSerializedSize and writeTo encode the text once.
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Zero ints, the empty list, the empty header and an empty string are what the getters
         * report for absent fields.
         */
        private void initFields() {
            code_ = 0;
            level_ = 0;
            flags_ = 0;
            properties_ = Collections.emptyList();
            header_ = PropertyList.getDefaultInstance();
            content_ = "";
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // code, level and flags are all required; a body lacking any of the three fails even
            // when the missing value would be 0.
            if (!hasCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLevel()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasFlags()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getPropertiesCount(); i++) {
                if (!getProperties(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasHeader()) {
                if (!getHeader().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Extensions set on the body are checked last; one extension message missing its own
            // required fields fails the whole body.
            if (!extensionsAreInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            // The extension writer is created before the ordinary fields and flushed after them,
            // so extensions follow field 6 in the output.
            GeneratedMessageLite
                    .ExtendableMessage<MessageBody>.ExtensionWriter extensionWriter =
                    newExtensionWriter();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, code_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, level_);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, flags_);
            }
            // Field 4 elements go out between flags and header, keeping field-number order.
            for (int i = 0; i < properties_.size(); i++) {
                output.writeMessage(4, properties_.get(i));
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeMessage(5, header_);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getContentBytes());
            }
            // The 2^29 bound again, so every extension set on the body is written.
            extensionWriter.writeUntil(536870912, output);
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A body with code 0, level 1 and flags 0 and nothing else is 6 bytes: each of the
            // three fields is one tag byte plus one varint byte.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, code_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, level_);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, flags_);
            }
            for (int i = 0; i < properties_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, properties_.get(i));
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, header_);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getContentBytes());
            }
            // Extensions are added into the same cached total, so it equals what writeTo emits.
            size += extensionsSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code com.talnerix.xaction.protocol.MessageBody}
         */
        public static final class Builder extends
                GeneratedMessageLite.ExtendableBuilder<
                        MessageBody, Builder>
                implements MessageBodyOrBuilder {
            private Builder() {
                initFields();}

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears six builder bits: 0x1 code, 0x2 level, 0x4 flags, 0x8 list ownership, 0x10
             * header, 0x20 content; super.clear drops the extensions.
             */
            @Override
            public Builder clear() {
                super.clear();
                code_ = 0;
                bitField0 = (bitField0 & ~0x00000001);
                level_ = 0;
                bitField0 = (bitField0 & ~0x00000002);
                flags_ = 0;
                bitField0 = (bitField0 & ~0x00000004);
                properties_ = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000008);
                header_ = PropertyList.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000010);
                content_ = "";
                bitField0 = (bitField0 & ~0x00000020);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public MessageBody getDefaultInstanceForType() {
                return MessageBody.getDefaultInstance();
            }

            @Override
            public MessageBody build() {
                MessageBody result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builder bits 0x10 (header) and 0x20 (content) shift down to message bits 0x8 and
             * 0x10, because the builder's 0x8 tracks list ownership; the first three carry over
             * unchanged. A builder word of 0x3F gives the message 0x1F.
             */
            @Override
            public MessageBody buildPartial() {
                MessageBody result = new MessageBody(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code_ = code_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.level_ = level_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.flags_ = flags_;
                // Giving up list ownership before sharing means a later change on this builder
                // copies first, so the message's properties never change.
                if (((bitField0 & 0x00000008) == 0x00000008)) {
                    properties_ = Collections.unmodifiableList(properties_);
                    bitField0 = (bitField0 & ~0x00000008);
                }
                result.properties_ = properties_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.header_ = header_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.content_ = content_;
                result.bitField0 = to_bitField0_;
                return result;
            }

            /**
             * Scalars from other overwrite this builder's, properties append, header merges
             * through mergeHeader, content replaces, and extensions merge last through
             * mergeExtensionFields.
             */
            @Override
            public Builder mergeFrom(MessageBody other) {
                if (other == MessageBody.getDefaultInstance()) return this;
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasFlags()) {
                    setFlags(other.getFlags());
                }
                if (!other.properties_.isEmpty()) {
                    if (properties_.isEmpty()) {
                        properties_ = other.properties_;
                        bitField0 = (bitField0 & ~0x00000008);
                    } else {
                        ensurePropertiesIsMutable();
                        properties_.addAll(other.properties_);
                    }

                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                // content is copied in whatever form other holds it, String or ByteString, without
                // conversion.
                if (other.hasContent()) {
                    bitField0 |= 0x00000020;
                    content_ = other.content_;

                }
                this.mergeExtensionFields(other);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasCode()) {

                    return false;
                }
                if (!hasLevel()) {

                    return false;
                }
                if (!hasFlags()) {

                    return false;
                }
                for (int i = 0; i < getPropertiesCount(); i++) {
                    if (!getProperties(i).isInitialized()) {

                        return false;
                    }
                }
                if (hasHeader()) {
                    if (!getHeader().isInitialized()) {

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
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MessageBody parsedMessage = null;
                try {
                    parsedMessage = MessageBody.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (MessageBody) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0;

            /**
             * <code>required int32 code = 1;</code>
             */
            public boolean hasCode() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required int32 code = 1;</code>
             */
            public Builder setCode(int value) {
                // Setting any value, including 0, marks code present, which is what the required
                // check looks at.
                bitField0 |= 0x00000001;
                code_ = value;

                return this;
            }
            private int code_ ;

            /**
             * <code>required int32 level = 2;</code>
             */
            public boolean hasLevel() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required int32 level = 2;</code>
             */
            public Builder setLevel(int value) {
                bitField0 |= 0x00000002;
                level_ = value;

                return this;
            }
            private int level_ ;

            /**
             * <code>required int32 flags = 3;</code>
             */
            public boolean hasFlags() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }
            /**
             * <code>required int32 flags = 3;</code>
             */
            public Builder setFlags(int value) {
                bitField0 |= 0x00000004;
                flags_ = value;

                return this;
            }
            private int flags_ ;

            /**
             * Same ownership rules as the other builders' lists: shared or adopted until
             * ensurePropertiesIsMutable copies it and sets 0x8.
             */
            private List<XType.XProperty> properties_ = Collections.emptyList();
            private void ensurePropertiesIsMutable() {
                if (!((bitField0 & 0x00000008) == 0x00000008)) {
                    properties_ = new ArrayList<XType.XProperty>(properties_);
                    bitField0 |= 0x00000008;
                }
            }

            /**
             * <code>repeated .xtype.XProperty properties = 4;</code>
             */
            public int getPropertiesCount() {
                return properties_.size();
            }
            /**
             * <code>repeated .xtype.XProperty properties = 4;</code>
             */
            public XType.XProperty getProperties(int index) {
                return properties_.get(index);
            }

            /**
             * Starts as PropertyList's default instance; mergeHeader treats that instance as no
             * header to combine with.
             */
            private PropertyList header_ = PropertyList.getDefaultInstance();
            /**
             * <pre>
             * 头信息
             * </pre>
             *
             * <code>optional .xaction.PropertyList header = 5;</code>
             */
            public boolean hasHeader() {
                return ((bitField0 & 0x00000010) == 0x00000010);
            }
            /**
             * <pre>
             * 头信息
             * </pre>
             *
             * <code>optional .xaction.PropertyList header = 5;</code>
             */
            public PropertyList getHeader() {
                return header_;
            }
            /**
             * <pre>
             * 头信息
             * </pre>
             *
             * <code>optional .xaction.PropertyList header = 5;</code>
             */
            public Builder mergeHeader(PropertyList value) {
                // Combines only when a non-default header is already present, concatenating the
                // two property lists; otherwise value is stored as given.
                if (((bitField0 & 0x00000010) == 0x00000010) &&
                        header_ != PropertyList.getDefaultInstance()) {
                    header_ =
                            PropertyList.newBuilder(header_).mergeFrom(value).buildPartial();
                } else {
                    header_ = value;
                }

                // The bit is set even for an empty header, so it is then written as a zero-length
                // field 5 of 2 bytes.
                bitField0 |= 0x00000010;
                return this;
            }

            private Object content_ = "";
            /**
             * <pre>
             * 内容
             * </pre>
             *
             * <code>optional string content = 6;</code>
             */
            public Builder setContent(String value) {
                // Null is refused; an empty string is accepted and counts as present, producing a
                // field 6 record of a tag and a zero length, 2 bytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000020;
                content_ = value;

                return this;
            }

            private void initFields() {
            }
        }
        static {
            // Runs once at class load, giving the default instance zero values, the empty list,
            // the empty header and an empty string.
            defaultInstance = new MessageBody(true);
            defaultInstance.initFields();
        }

        public static Parser<MessageBody> PARSER =
                new MessageBodyParser();


        @Override
        public Parser<MessageBody> getParserForType() {
            return PARSER;
        }
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public MessageLite.Builder newBuilderForType() { return createBuilder(); }
        @Override
        public MessageLite.Builder toBuilder() { return copyToBuilder(); }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder createBuilder() { return newBuilder(); }
        public static Builder newBuilder(MessageBody prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder copyToBuilder() { return newBuilder(this); }

        private static final long serialVersionUID = 0L;
    }
    /**
     * Marker for QueryRequest and its Builder with no accessors of its own.
     */
    public interface QueryRequestOrBuilder
            extends MessageLiteOrBuilder {
    }
    /**
     * <pre>
     * 查询请求体
     * </pre>
     *
     * Protobuf type {@code com.talnerix.xaction.protocol.QueryRequest}
     */
    public  static final class QueryRequest extends
            GeneratedMessageLite
            implements QueryRequestOrBuilder {
        // Use QueryRequest.newBuilder() to construct.
        private QueryRequest(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        private QueryRequest(boolean noInit) {}

        private static final QueryRequest defaultInstance;
        public static QueryRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public QueryRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor reached through QueryRequestParser: page and pageSize (fields 1 and
         * 2), repeated properties (4) and nested options (5); field 3 has no case, so a field 3 on
         * the wire goes to parseUnknownField.
         */
        private QueryRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags 8 and 16 carry page and pageSize as int32 varints with no bounds
                        // applied; 0 and negative values are stored as given.
                        case 8: {
                            bitField0 |= 0x00000001;
                            page_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            pageSize_ = input.readInt32();
                            break;
                        }
                        // Tag 34 is field 4 (properties); list ownership uses local bit 0x4, the
                        // same bit the builder uses for this list.
                        case 34: {
                            if ((mutableBitField0 & 0x00000004) != 0x00000004) {
                                properties_ = new ArrayList<XType.XProperty>();
                                mutableBitField0 |= 0x00000004;
                            }
                            properties_.add(input.readMessage(XType.XProperty.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 42 is field 5 (options); a repeated options field is merged into the
                        // earlier one, combining their extensions, rather than replacing it.
                        case 42: {
                            QueryOptions.Builder subBuilder = null;
                            if ((bitField0 & 0x00000004) == 0x00000004) {
                                subBuilder = options_.copyToBuilder();
                            }
                            options_ = input.readMessage(QueryOptions.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(options_);
                                options_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000004;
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 0x00000004) == 0x00000004) {
                    properties_ = Collections.unmodifiableList(properties_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Message presence bits: 0x1 page, 0x2 pageSize, 0x4 options.
         */
        private int bitField0;
        private int page_;
        /**
         * <code>required int32 page = 1;</code>
         */
        public boolean hasPage() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required int32 page = 1;</code>
         */
        public int getPage() {
            return page_;
        }

        private int pageSize_;
        /**
         * <code>required int32 pageSize = 2;</code>
         */
        public boolean hasPageSize() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required int32 pageSize = 2;</code>
         */
        public int getPageSize() {
            return pageSize_;
        }

        private List<XType.XProperty> properties_;
        /**
         * <code>repeated .xtype.XProperty properties = 4;</code>
         */
        public int getPropertiesCount() {
            return properties_.size();
        }
        /**
         * <code>repeated .xtype.XProperty properties = 4;</code>
         */
        public XType.XProperty getProperties(int index) {
            return properties_.get(index);
        }

        /**
         * Starts as QueryOptions' default instance, so getOptions never returns null after
         * initFields.
         */
        private QueryOptions options_;
        /**
         * <pre>
         * 扩展查询条件
         * </pre>
         *
         * <code>optional .xaction.QueryRequest.QueryOptions options = 5;</code>
         */
        public boolean hasOptions() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        /**
         * <pre>
         * 扩展查询条件
         * </pre>
         *
         * <code>optional .xaction.QueryRequest.QueryOptions options = 5;</code>
         */
        public QueryOptions getOptions() {
            return options_;
        }

        private void initFields() {
            page_ = 0;
            pageSize_ = 0;
            properties_ = Collections.emptyList();
            options_ = QueryOptions.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // page and pageSize are both required; properties and options are checked only for
            // their own completeness.
            if (!hasPage()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPageSize()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getPropertiesCount(); i++) {
                if (!getProperties(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasOptions()) {
                if (!getOptions().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            // Output order is page, pageSize, each property, then options, each scalar only when
            // its bit is set.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, page_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, pageSize_);
            }
            for (int i = 0; i < properties_.size(); i++) {
                output.writeMessage(4, properties_.get(i));
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeMessage(5, options_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // page 1 and pageSize 20 with nothing else serialise to 4 bytes, two for each field.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, page_);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, pageSize_);
            }
            for (int i = 0; i < properties_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, properties_.get(i));
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, options_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code com.talnerix.xaction.protocol.QueryRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<QueryRequest, Builder>
                implements QueryRequestOrBuilder {
            private Builder() {
                initFields();}

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears four builder bits: 0x1 page, 0x2 pageSize, 0x4 list ownership, 0x8 options.
             */
            @Override
            public Builder clear() {
                super.clear();
                page_ = 0;
                bitField0 = (bitField0 & ~0x00000001);
                pageSize_ = 0;
                bitField0 = (bitField0 & ~0x00000002);
                properties_ = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000004);
                options_ = QueryOptions.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public QueryRequest getDefaultInstanceForType() {
                return QueryRequest.getDefaultInstance();
            }

            @Override
            public QueryRequest build() {
                QueryRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * options moves from builder bit 0x8 to message bit 0x4, while page and pageSize keep
             * their bits; a builder word of 0xB (page, pageSize, options, no owned list) becomes
             * 0x7 on the message.
             */
            @Override
            public QueryRequest buildPartial() {
                QueryRequest result = new QueryRequest(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.page_ = page_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.pageSize_ = pageSize_;
                if (((bitField0 & 0x00000004) == 0x00000004)) {
                    properties_ = Collections.unmodifiableList(properties_);
                    bitField0 = (bitField0 & ~0x00000004);
                }
                result.properties_ = properties_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.options_ = options_;
                result.bitField0 = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(QueryRequest other) {
                if (other == QueryRequest.getDefaultInstance()) return this;
                if (other.hasPage()) {
                    setPage(other.getPage());
                }
                if (other.hasPageSize()) {
                    setPageSize(other.getPageSize());
                }
                // Appending merge with the same adoption rule as the other builders' lists.
                if (!other.properties_.isEmpty()) {
                    if (properties_.isEmpty()) {
                        properties_ = other.properties_;
                        bitField0 = (bitField0 & ~0x00000004);
                    } else {
                        ensurePropertiesIsMutable();
                        properties_.addAll(other.properties_);
                    }

                }
                // options is combined through mergeOptions, so extensions already set here are
                // kept alongside the other's.
                if (other.hasOptions()) {
                    mergeOptions(other.getOptions());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasPage()) {

                    return false;
                }
                if (!hasPageSize()) {

                    return false;
                }
                for (int i = 0; i < getPropertiesCount(); i++) {
                    if (!getProperties(i).isInitialized()) {

                        return false;
                    }
                }
                if (hasOptions()) {
                    if (!getOptions().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                QueryRequest parsedMessage = null;
                try {
                    parsedMessage = QueryRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (QueryRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0;

            /**
             * <code>required int32 page = 1;</code>
             */
            public boolean hasPage() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required int32 page = 1;</code>
             */
            public Builder setPage(int value) {
                bitField0 |= 0x00000001;
                page_ = value;

                return this;
            }
            private int page_ ;

            /**
             * <code>required int32 pageSize = 2;</code>
             */
            public boolean hasPageSize() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required int32 pageSize = 2;</code>
             */
            public Builder setPageSize(int value) {
                bitField0 |= 0x00000002;
                pageSize_ = value;

                return this;
            }
            private int pageSize_ ;

            private List<XType.XProperty> properties_ = Collections.emptyList();
            private void ensurePropertiesIsMutable() {
                if (!((bitField0 & 0x00000004) == 0x00000004)) {
                    properties_ = new ArrayList<XType.XProperty>(properties_);
                    bitField0 |= 0x00000004;
                }
            }

            /**
             * <code>repeated .xtype.XProperty properties = 4;</code>
             */
            public int getPropertiesCount() {
                return properties_.size();
            }
            /**
             * <code>repeated .xtype.XProperty properties = 4;</code>
             */
            public XType.XProperty getProperties(int index) {
                return properties_.get(index);
            }
            /**
             * <code>repeated .xtype.XProperty properties = 4;</code>
             */
            public Builder addProperties(XType.XProperty value) {
                // Null is refused before any change; the list is then copied into one this builder
                // owns if needed, so adding three properties after a buildPartial copies the
                // shared list once, not three times.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePropertiesIsMutable();
                properties_.add(value);

                return this;
            }

            /**
             * Starts as QueryOptions' default instance, which mergeOptions treats as nothing to
             * combine with.
             */
            private QueryOptions options_ = QueryOptions.getDefaultInstance();
            /**
             * <pre>
             * 扩展查询条件
             * </pre>
             *
             * <code>optional .xaction.QueryRequest.QueryOptions options = 5;</code>
             */
            public boolean hasOptions() {
                return ((bitField0 & 0x00000008) == 0x00000008);
            }
            /**
             * <pre>
             * 扩展查询条件
             * </pre>
             *
             * <code>optional .xaction.QueryRequest.QueryOptions options = 5;</code>
             */
            public QueryOptions getOptions() {
                return options_;
            }
            /**
             * <pre>
             * 扩展查询条件
             * </pre>
             *
             * <code>optional .xaction.QueryRequest.QueryOptions options = 5;</code>
             */
            public Builder mergeOptions(QueryOptions value) {
                // Combines only when non-default options are already present, merging the
                // extensions of both; otherwise value is stored as given.
                if (((bitField0 & 0x00000008) == 0x00000008) &&
                        options_ != QueryOptions.getDefaultInstance()) {
                    options_ =
                            QueryOptions.newBuilder(options_).mergeFrom(value).buildPartial();
                } else {
                    options_ = value;
                }

                // The bit is set even for the empty default, so hasOptions becomes true and an
                // empty field 5 of 2 bytes is written.
                bitField0 |= 0x00000008;
                return this;
            }

            private void initFields() {
            }
        }
        static {
            // Runs once at class load, giving the default instance zero page values, the empty
            // list and empty options.
            defaultInstance = new QueryRequest(true);
            defaultInstance.initFields();
        }

        /**
         * Extendable marker for QueryOptions and its Builder, exposing the library's extension
         * accessors through its base interface.
         */
        public interface QueryOptionsOrBuilder
                extends GeneratedMessageLite.
                ExtendableMessageOrBuilder<QueryOptions> {
        }
        /**
         * Protobuf type {@code com.talnerix.xaction.protocol.QueryRequest.QueryOptions}
         */
        public  static final class QueryOptions extends
                GeneratedMessageLite.ExtendableMessage<
                        QueryOptions> implements QueryOptionsOrBuilder {
            // Use QueryOptions.newBuilder() to construct.
            private QueryOptions(GeneratedMessageLite.ExtendableBuilder<QueryOptions, ?> builder) {
                super(builder);

            }
            private QueryOptions(boolean noInit) {}

            private static final QueryOptions defaultInstance;
            public static QueryOptions getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public QueryOptions getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Like AuthInfoExtensions, the type declares no fields of its own, so every tag except
             * 0 goes to parseUnknownField, where registered extensions of QueryOptions are
             * recognised.
             */
            private QueryOptions(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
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
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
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

                // Initialized exactly when all its extension values are; with none set it passes.
                if (!extensionsAreInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws java.io.IOException {
                getSerializedSize();
                GeneratedMessageLite
                        .ExtendableMessage<QueryOptions>.ExtensionWriter extensionWriter =
                        newExtensionWriter();
                // The 2^29 bound again, so every extension set on the options is written.
                extensionWriter.writeUntil(536870912, output);
            }

            private int memoizedSerializedSize = -1;
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                // The size is the extensions' size alone; empty options are 0 bytes.
                size += extensionsSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Protobuf type {@code com.talnerix.xaction.protocol.QueryRequest.QueryOptions}
             */
            public  static final class Builder extends
                    GeneratedMessageLite.ExtendableBuilder<
                            QueryOptions, Builder>
                    implements QueryOptionsOrBuilder {
                private Builder() {
                    initFields();}

                private static Builder create() {
                    return new Builder();
                }

                @Override
                public Builder clear() {
                    super.clear();
                    return this;
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public QueryOptions getDefaultInstanceForType() {
                    return QueryOptions.getDefaultInstance();
                }

                @Override
                public QueryOptions build() {
                    QueryOptions result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public QueryOptions buildPartial() {
                    QueryOptions result = new QueryOptions(this);
                    return result;
                }

                @Override
                public Builder mergeFrom(QueryOptions other) {
                    // Merging the shared default is skipped; otherwise the other's extensions are
                    // merged into this builder.
                    if (other == QueryOptions.getDefaultInstance()) return this;
                    this.mergeExtensionFields(other);
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return extensionsAreInitialized();
                }

                @Override
                public Builder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    QueryOptions parsedMessage = null;
                    try {
                        parsedMessage = QueryOptions.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (QueryOptions) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private void initFields() {
                }
            }
            static {
                defaultInstance = new QueryOptions(true);
                defaultInstance.initFields();
            }

            /**
             * Parser used by the builder's stream merge, by QueryRequest's parsing of field 5 and
             * by getParserForType.
             */
            public static Parser<QueryOptions> PARSER =
                    new QueryOptionsParser();


            @Override
            public Parser<QueryOptions> getParserForType() {
                return PARSER;
            }
            @Override
            protected Object writeReplace() throws java.io.ObjectStreamException {
                return super.writeReplace();
            }

            @Override
            public MessageLite.Builder newBuilderForType() { return createBuilder(); }
            @Override
            public MessageLite.Builder toBuilder() { return copyToBuilder(); }

            public static Builder newBuilder() { return Builder.create(); }
            public Builder createBuilder() { return newBuilder(); }
            public static Builder newBuilder(QueryOptions prototype) {
                return newBuilder().mergeFrom(prototype);
            }
            public Builder copyToBuilder() { return newBuilder(this); }

            private static final long serialVersionUID = 0L;
        }
        public static Parser<QueryRequest> PARSER =
                new QueryRequestParser();


        @Override
        public Parser<QueryRequest> getParserForType() {
            return PARSER;
        }
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public MessageLite.Builder newBuilderForType() { return createBuilder(); }
        @Override
        public MessageLite.Builder toBuilder() { return copyToBuilder(); }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder createBuilder() { return newBuilder(); }
        public static Builder newBuilder(QueryRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder copyToBuilder() { return newBuilder(this); }

        private static final long serialVersionUID = 0L;
    }

    /**
     * Parses a ActionResult through its private parsing constructor.
     */
    static final class ActionResultParser extends AbstractParser<ActionResult> {
        /**
         * Creates the message through the private parsing constructor; AbstractParser's parseFrom
         * methods call this and then add the required-field check, while parsePartialFrom itself
         * skips it.
         */
        @Override
        public ActionResult parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ActionResult(input, extensionRegistry);
        }
    }
    /**
     * Parses a ActionInfo through its private parsing constructor.
     */
    static final class ActionInfoParser extends AbstractParser<ActionInfo> {
        @Override
        public ActionInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ActionInfo(input, extensionRegistry);
        }
    }
    /**
     * Parses a AuthInfo.AuthInfoExtensions through its private parsing constructor.
     */
    static final class AuthInfoExtensionsParser extends AbstractParser<AuthInfo.AuthInfoExtensions> {
        @Override
        public AuthInfo.AuthInfoExtensions parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AuthInfo.AuthInfoExtensions(input, extensionRegistry);
        }
    }
    /**
     * Parses a AuthInfo through its private parsing constructor.
     */
    static final class AuthInfoParser extends AbstractParser<AuthInfo> {
        /**
         * Each parser here has the same shape: it only forwards the stream and registry to the
         * matching private parsing constructor.
         */
        @Override
        public AuthInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AuthInfo(input, extensionRegistry);
        }
    }
    /**
     * Parses a PropertyList through its private parsing constructor.
     */
    static final class PropertyListParser extends AbstractParser<PropertyList> {
        @Override
        public PropertyList parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PropertyList(input, extensionRegistry);
        }
    }
    /**
     * Parses a MessageBody through its private parsing constructor.
     */
    static final class MessageBodyParser extends AbstractParser<MessageBody> {
        /**
         * A MessageBody parsed here keeps any extensions the registry recognises, since the
         * constructor's default branch passes the registry to parseUnknownField.
         */
        @Override
        public MessageBody parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new MessageBody(input, extensionRegistry);
        }
    }
    /**
     * Parses a QueryRequest.QueryOptions through its private parsing constructor.
     */
    static final class QueryOptionsParser extends AbstractParser<QueryRequest.QueryOptions> {
        @Override
        public QueryRequest.QueryOptions parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new QueryRequest.QueryOptions(input, extensionRegistry);
        }
    }
    /**
     * Parses a QueryRequest through its private parsing constructor.
     */
    static final class QueryRequestParser extends AbstractParser<QueryRequest> {
        @Override
        public QueryRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new QueryRequest(input, extensionRegistry);
        }
    }
}
