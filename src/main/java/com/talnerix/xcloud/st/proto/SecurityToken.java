package com.talnerix.xcloud.st.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.talnerix.xaction.protocol.MessageContentExtensions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The security token's answers (proto package <code>st</code>): <code>extend
 * .xaction.MessageBody</code> with fields 100 to 116, the messages they carry and their enums.
 * Every field of every message here is optional; nothing is required.
 */
public final class SecurityToken {
    private SecurityToken() {
    }

    /**
     * <code>optional .st.XActionStAppInitData initData = 100;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStAppInitData> initData =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStAppInitData.getDefaultInstance(),
                    XActionStAppInitData.getDefaultInstance(),
                    null,
                    100,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStAccountArray accArray = 101;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStAccountArray> accArray =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStAccountArray.getDefaultInstance(),
                    XActionStAccountArray.getDefaultInstance(),
                    null,
                    101,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.StAccStatus accStat = 102;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, StAccStatus> accStat =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    StAccStatus.getDefaultInstance(),
                    StAccStatus.getDefaultInstance(),
                    null,
                    102,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.StAccStatusArray accStatArray = 103;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, StAccStatusArray> accStatArray =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    StAccStatusArray.getDefaultInstance(),
                    StAccStatusArray.getDefaultInstance(),
                    null,
                    103,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStAccount accRegInfo = 104;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStAccount> accRegInfo =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStAccount.getDefaultInstance(),
                    XActionStAccount.getDefaultInstance(),
                    null,
                    104,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStAccLoginLogArray loginLogArray = 105;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStAccLoginLogArray> loginLogArray =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStAccLoginLogArray.getDefaultInstance(),
                    XActionStAccLoginLogArray.getDefaultInstance(),
                    null,
                    105,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStSavedBaseInfo savedBaseInfo = 106;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStSavedBaseInfo> savedBaseInfo =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStSavedBaseInfo.getDefaultInstance(),
                    XActionStSavedBaseInfo.getDefaultInstance(),
                    null,
                    106,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStPzArray pzArray = 107;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStPzArray> pzArray =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStPzArray.getDefaultInstance(),
                    XActionStPzArray.getDefaultInstance(),
                    null,
                    107,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStOrderResult orderResult = 108;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStOrderResult> orderResult =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStOrderResult.getDefaultInstance(),
                    XActionStOrderResult.getDefaultInstance(),
                    null,
                    108,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStOrderArray orderArray = 109;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStOrderArray> orderArray =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStOrderArray.getDefaultInstance(),
                    XActionStOrderArray.getDefaultInstance(),
                    null,
                    109,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStOrderStatus orderStat = 110;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStOrderStatus> orderStat =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStOrderStatus.getDefaultInstance(),
                    XActionStOrderStatus.getDefaultInstance(),
                    null,
                    110,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStBatchResultArray batchRsArray = 111;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStBatchResultArray> batchRsArray =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStBatchResultArray.getDefaultInstance(),
                    XActionStBatchResultArray.getDefaultInstance(),
                    null,
                    111,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionSyncTimeData syncTimeData = 112;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionSyncTimeData> syncTimeData =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionSyncTimeData.getDefaultInstance(),
                    XActionSyncTimeData.getDefaultInstance(),
                    null,
                    112,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStHelperItemArray helperItemArray = 113;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStHelperItemArray> helperItemArray =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStHelperItemArray.getDefaultInstance(),
                    XActionStHelperItemArray.getDefaultInstance(),
                    null,
                    113,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional .st.XActionStCsWorkOrderArray workOrderArray = 114;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStCsWorkOrderArray> workOrderArray =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStCsWorkOrderArray.getDefaultInstance(),
                    XActionStCsWorkOrderArray.getDefaultInstance(),
                    null,
                    114,
                    WireFormat.FieldType.MESSAGE);
    /**
     * <code>optional string fAQJSON = 115;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, String> fAQJSON =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    "",
                    null,
                    null,
                    115,
                    WireFormat.FieldType.STRING);
    /**
     * <code>optional .st.XActionStPushLogArray pushLogArray = 116;</code>
     */
    public static final GeneratedMessageLite.GeneratedExtension<MessageContentExtensions.MessageBody, XActionStPushLogArray> pushLogArray =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    MessageContentExtensions.MessageBody.getDefaultInstance(),
                    XActionStPushLogArray.getDefaultInstance(),
                    XActionStPushLogArray.getDefaultInstance(),
                    null,
                    116,
                    WireFormat.FieldType.MESSAGE);

    /**
     * <pre>
     * 错误码: the codes MessageBody.code carries for the token's own errors, as
     * support/ErrorMessages and the callbacks read them.
     * </pre>
     *
     * Protobuf enum {@code st.ErrorCode}
     */
    public enum ErrorCode implements Internal.EnumLite {
        /**
         * <code>ST_OK = 0;</code>
         */
        ST_OK(0, 0),
        /**
         * <code>ST_SECURE_MOBILE_WRONG = 26000;</code>
         */
        ST_SECURE_MOBILE_WRONG(1, 26000),
        /**
         * <code>ST_TOKEN_ONLINE_ELSEWHERE = 26001;</code>
         */
        ST_TOKEN_ONLINE_ELSEWHERE(2, 26001),
        /**
         * <code>ST_TOKEN_REPLACED = 26002;</code>
         */
        ST_TOKEN_REPLACED(3, 26002),
        /**
         * <code>ST_NEED_ACCOUNT_VERIFY = 26003;</code>
         */
        ST_NEED_ACCOUNT_VERIFY(4, 26003),
        /**
         * <code>ST_AUTH_EXPIRED = 26004;</code>
         */
        ST_AUTH_EXPIRED(5, 26004),
        /**
         * <code>ST_MOBILE_BIND_LIMIT = 26005;</code>
         */
        ST_MOBILE_BIND_LIMIT(6, 26005),
        /**
         * <code>ST_TOKEN_BIND_LIMIT = 26006;</code>
         */
        ST_TOKEN_BIND_LIMIT(7, 26006),
        /**
         * <code>ST_CONTACT_BIND_FAILED = 26007;</code>
         */
        ST_CONTACT_BIND_FAILED(8, 26007),
        /**
         * <code>ST_TOKEN_BIND_FAILED = 26008;</code>
         */
        ST_TOKEN_BIND_FAILED(9, 26008),
        /**
         * <code>ST_NOT_OPEN = 26009;</code>
         */
        ST_NOT_OPEN(10, 26009),
        /**
         * <code>ST_CONTACT_IN_USE = 26010;</code>
         */
        ST_CONTACT_IN_USE(11, 26010),
        /**
         * <code>ST_ACCOUNT_ALREADY_BOUND = 26011;</code>
         */
        ST_ACCOUNT_ALREADY_BOUND(12, 26011),
        /**
         * <code>ST_ACCOUNT_HAS_MOBILE = 26012;</code>
         */
        ST_ACCOUNT_HAS_MOBILE(13, 26012),
        /**
         * <code>ST_ACCOUNT_HAS_MAIL = 26013;</code>
         */
        ST_ACCOUNT_HAS_MAIL(14, 26013),
        /**
         * <code>ST_MAIL_BIND_LIMIT = 26015;</code>
         */
        ST_MAIL_BIND_LIMIT(15, 26015),
        /**
         * <code>ST_ACCOUNT_NOT_EXIST = 26100;</code>
         */
        ST_ACCOUNT_NOT_EXIST(16, 26100),
        /**
         * <code>ST_ACCOUNT_EXISTS = 26101;</code>
         */
        ST_ACCOUNT_EXISTS(17, 26101),
        /**
         * <code>ST_REGISTER_FAILED = 26102;</code>
         */
        ST_REGISTER_FAILED(18, 26102),
        /**
         * <code>ST_PROTECT_NONE = 26103;</code>
         */
        ST_PROTECT_NONE(19, 26103),
        /**
         * <code>ST_PASSWORD_SAME_CHARS = 26104;</code>
         */
        ST_PASSWORD_SAME_CHARS(20, 26104),
        /**
         * <code>ST_PASSWORD_IS_NAME = 26105;</code>
         */
        ST_PASSWORD_IS_NAME(21, 26105),
        /**
         * <code>ST_PASSWORD_TOO_SIMPLE = 26106;</code>
         */
        ST_PASSWORD_TOO_SIMPLE(22, 26106),
        /**
         * <code>ST_ZONE_MAINTAINING = 26201;</code>
         */
        ST_ZONE_MAINTAINING(23, 26201),
        /**
         * <code>ST_ORDER_NOT_EXIST = 26202;</code>
         */
        ST_ORDER_NOT_EXIST(24, 26202),
        /**
         * <code>ST_PAY_TYPE_CLOSED = 26203;</code>
         */
        ST_PAY_TYPE_CLOSED(25, 26203),
        /**
         * <code>ST_WORK_ORDER_EXISTS = 26206;</code>
         */
        ST_WORK_ORDER_EXISTS(26, 26206),
        /**
         * <code>ST_EVALUATE_INVALID = 26207;</code>
         */
        ST_EVALUATE_INVALID(27, 26207),
        /**
         * <code>ST_EVALUATE_SAVE_FAILED = 26208;</code>
         */
        ST_EVALUATE_SAVE_FAILED(28, 26208),
        ;

        @Override
        public final int getNumber() { return value; }

        /**
         * Returns null for a number that is not listed.
         */
        public static ErrorCode valueOf(int value) {
            switch (value) {
                case 0: return ST_OK;
                case 26000: return ST_SECURE_MOBILE_WRONG;
                case 26001: return ST_TOKEN_ONLINE_ELSEWHERE;
                case 26002: return ST_TOKEN_REPLACED;
                case 26003: return ST_NEED_ACCOUNT_VERIFY;
                case 26004: return ST_AUTH_EXPIRED;
                case 26005: return ST_MOBILE_BIND_LIMIT;
                case 26006: return ST_TOKEN_BIND_LIMIT;
                case 26007: return ST_CONTACT_BIND_FAILED;
                case 26008: return ST_TOKEN_BIND_FAILED;
                case 26009: return ST_NOT_OPEN;
                case 26010: return ST_CONTACT_IN_USE;
                case 26011: return ST_ACCOUNT_ALREADY_BOUND;
                case 26012: return ST_ACCOUNT_HAS_MOBILE;
                case 26013: return ST_ACCOUNT_HAS_MAIL;
                case 26015: return ST_MAIL_BIND_LIMIT;
                case 26100: return ST_ACCOUNT_NOT_EXIST;
                case 26101: return ST_ACCOUNT_EXISTS;
                case 26102: return ST_REGISTER_FAILED;
                case 26103: return ST_PROTECT_NONE;
                case 26104: return ST_PASSWORD_SAME_CHARS;
                case 26105: return ST_PASSWORD_IS_NAME;
                case 26106: return ST_PASSWORD_TOO_SIMPLE;
                case 26201: return ST_ZONE_MAINTAINING;
                case 26202: return ST_ORDER_NOT_EXIST;
                case 26203: return ST_PAY_TYPE_CLOSED;
                case 26206: return ST_WORK_ORDER_EXISTS;
                case 26207: return ST_EVALUATE_INVALID;
                case 26208: return ST_EVALUATE_SAVE_FAILED;
                default: return null;
            }
        }

        private static Internal.EnumLiteMap<ErrorCode> internalValueMap =
                new ErrorCodeLiteMap();

        private final int value;

        private ErrorCode(int index, int value) {
            this.value = value;
        }
    }

    /**
     * <pre>
     * message XActionStAppInitData {
     *   optional string appSn = 1;
     *   optional bytes dpwKey = 2;
     *   optional int64 baseTime = 3;
     *   optional int32 validSecs = 4;
     *   optional int32 algOffset = 5;
     *   optional string deviceId = 6;
     *   optional string tdv = 7;
     *   optional string af = 8;
     * }
     * </pre>
     * Bits of bitField0_ follow the field order, 0x01 (appSn) to 0x80 (af), in message and
     * builder alike.
     */
    public static final class XActionStAppInitData extends GeneratedMessageLite {
        // Use XActionStAppInitData.newBuilder() to construct.
        private XActionStAppInitData(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStAppInitData(boolean noInit) {}

        private static final XActionStAppInitData defaultInstance;
        public static XActionStAppInitData getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStAppInitData getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStAppInitData(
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            appSn_ = input.readString();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            dpwKey_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            baseTime_ = input.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            validSecs_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            algOffset_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            deviceId_ = input.readString();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            tdv_ = input.readString();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            af_ = input.readString();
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

        public static Parser<XActionStAppInitData> PARSER = new XActionStAppInitDataParser();

        @Override
        public Parser<XActionStAppInitData> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private String appSn_;
        public String getAppSn() {
            return appSn_;
        }
        private ByteString dpwKey_;
        public ByteString getDpwKey() {
            return dpwKey_;
        }
        private long baseTime_;
        public long getBaseTime() {
            return baseTime_;
        }
        private int validSecs_;
        public int getValidSecs() {
            return validSecs_;
        }
        private int algOffset_;
        public int getAlgOffset() {
            return algOffset_;
        }
        private String deviceId_;
        public String getDeviceId() {
            return deviceId_;
        }
        private String tdv_;
        public String getTdv() {
            return tdv_;
        }
        private String af_;
        public String getAf() {
            return af_;
        }

        private void initFields() {
            appSn_ = "";
            dpwKey_ = ByteString.EMPTY;
            baseTime_ = 0L;
            validSecs_ = 0;
            algOffset_ = 0;
            deviceId_ = "";
            tdv_ = "";
            af_ = "";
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, appSn_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, dpwKey_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, baseTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, validSecs_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, algOffset_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, deviceId_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeString(7, tdv_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeString(8, af_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, appSn_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, dpwKey_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt64Size(3, baseTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt32Size(4, validSecs_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt32Size(5, algOffset_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeStringSize(6, deviceId_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeStringSize(7, tdv_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeStringSize(8, af_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStAppInitData parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStAppInitData prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStAppInitData}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStAppInitData, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                appSn_ = "";
                dpwKey_ = ByteString.EMPTY;
                baseTime_ = 0L;
                validSecs_ = 0;
                algOffset_ = 0;
                deviceId_ = "";
                tdv_ = "";
                af_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStAppInitData getDefaultInstanceForType() {
                return XActionStAppInitData.getDefaultInstance();
            }

            @Override
            public XActionStAppInitData build() {
                XActionStAppInitData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStAppInitData buildPartial() {
                XActionStAppInitData result = new XActionStAppInitData(this);
                result.appSn_ = appSn_;
                result.dpwKey_ = dpwKey_;
                result.baseTime_ = baseTime_;
                result.validSecs_ = validSecs_;
                result.algOffset_ = algOffset_;
                result.deviceId_ = deviceId_;
                result.tdv_ = tdv_;
                result.af_ = af_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStAppInitData other) {
                if (other == XActionStAppInitData.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setAppSn(other.getAppSn());
                if ((from & 0x00000002) != 0) setDpwKey(other.getDpwKey());
                if ((from & 0x00000004) != 0) setBaseTime(other.getBaseTime());
                if ((from & 0x00000008) != 0) setValidSecs(other.getValidSecs());
                if ((from & 0x00000010) != 0) setAlgOffset(other.getAlgOffset());
                if ((from & 0x00000020) != 0) setDeviceId(other.getDeviceId());
                if ((from & 0x00000040) != 0) setTdv(other.getTdv());
                if ((from & 0x00000080) != 0) setAf(other.getAf());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStAppInitData parsedMessage = null;
                try {
                    parsedMessage = XActionStAppInitData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStAppInitData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private String appSn_ = "";
            public Builder setAppSn(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appSn_ = value;
                return this;
            }
            private ByteString dpwKey_ = ByteString.EMPTY;
            public Builder setDpwKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                dpwKey_ = value;
                return this;
            }
            private long baseTime_;
            public Builder setBaseTime(long value) {
                bitField0_ |= 0x00000004;
                baseTime_ = value;
                return this;
            }
            private int validSecs_;
            public Builder setValidSecs(int value) {
                bitField0_ |= 0x00000008;
                validSecs_ = value;
                return this;
            }
            private int algOffset_;
            public Builder setAlgOffset(int value) {
                bitField0_ |= 0x00000010;
                algOffset_ = value;
                return this;
            }
            private String deviceId_ = "";
            public Builder setDeviceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                deviceId_ = value;
                return this;
            }
            private String tdv_ = "";
            public Builder setTdv(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                tdv_ = value;
                return this;
            }
            private String af_ = "";
            public Builder setAf(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                af_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStAppInitData(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStAccount {
     *   optional int64 aid = 1;
     *   optional string aname = 2;
     *   optional string sm = 3;
     *   optional int32 score = 4;
     *   optional int64 rtime = 5;
     *   optional bool protectLogin = 6;
     *   optional bool protectTrade = 7;
     *   optional StAccStatus accStat = 8;
     * }
     * </pre>
     * Bits of bitField0_ follow the field order, 0x01 (aid) to 0x80 (accStat), in message and
     * builder alike.
     */
    public static final class XActionStAccount extends GeneratedMessageLite {
        // Use XActionStAccount.newBuilder() to construct.
        private XActionStAccount(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStAccount(boolean noInit) {}

        private static final XActionStAccount defaultInstance;
        public static XActionStAccount getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStAccount getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStAccount(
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            aid_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            aname_ = input.readString();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            sm_ = input.readString();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            score_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            rtime_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            protectLogin_ = input.readBool();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            protectTrade_ = input.readBool();
                            break;
                        }
                        // A second accStat on the wire merges into the first.
                        case 66: {
                            StAccStatus.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = accStat_.toBuilder();
                            }
                            accStat_ = input.readMessage(StAccStatus.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(accStat_);
                                accStat_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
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

        public static Parser<XActionStAccount> PARSER = new XActionStAccountParser();

        @Override
        public Parser<XActionStAccount> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private long aid_;
        public long getAid() {
            return aid_;
        }
        private String aname_;
        public String getAname() {
            return aname_;
        }
        private String sm_;
        public String getSm() {
            return sm_;
        }
        private int score_;
        public int getScore() {
            return score_;
        }
        private long rtime_;
        public long getRtime() {
            return rtime_;
        }
        private boolean protectLogin_;
        public boolean getProtectLogin() {
            return protectLogin_;
        }
        private boolean protectTrade_;
        public boolean getProtectTrade() {
            return protectTrade_;
        }
        private StAccStatus accStat_;
        public StAccStatus getAccStat() {
            return accStat_;
        }

        private void initFields() {
            aid_ = 0L;
            aname_ = "";
            sm_ = "";
            score_ = 0;
            rtime_ = 0L;
            protectLogin_ = false;
            protectTrade_ = false;
            // An absent accStat reads as the default StAccStatus, whose stat is NORMAL.
            accStat_ = StAccStatus.getDefaultInstance();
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, aid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, aname_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, sm_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, score_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, rtime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBool(6, protectLogin_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBool(7, protectTrade_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(8, accStat_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, aid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, aname_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, sm_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt32Size(4, score_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt64Size(5, rtime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeBoolSize(6, protectLogin_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBoolSize(7, protectTrade_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeMessageSize(8, accStat_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStAccount parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStAccount prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStAccount}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStAccount, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                aid_ = 0L;
                aname_ = "";
                sm_ = "";
                score_ = 0;
                rtime_ = 0L;
                protectLogin_ = false;
                protectTrade_ = false;
                accStat_ = StAccStatus.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStAccount getDefaultInstanceForType() {
                return XActionStAccount.getDefaultInstance();
            }

            @Override
            public XActionStAccount build() {
                XActionStAccount result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStAccount buildPartial() {
                XActionStAccount result = new XActionStAccount(this);
                result.aid_ = aid_;
                result.aname_ = aname_;
                result.sm_ = sm_;
                result.score_ = score_;
                result.rtime_ = rtime_;
                result.protectLogin_ = protectLogin_;
                result.protectTrade_ = protectTrade_;
                result.accStat_ = accStat_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStAccount other) {
                if (other == XActionStAccount.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setAid(other.getAid());
                if ((from & 0x00000002) != 0) setAname(other.getAname());
                if ((from & 0x00000004) != 0) setSm(other.getSm());
                if ((from & 0x00000008) != 0) setScore(other.getScore());
                if ((from & 0x00000010) != 0) setRtime(other.getRtime());
                if ((from & 0x00000020) != 0) setProtectLogin(other.getProtectLogin());
                if ((from & 0x00000040) != 0) setProtectTrade(other.getProtectTrade());
                if ((from & 0x00000080) != 0) mergeAccStat(other.getAccStat());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStAccount parsedMessage = null;
                try {
                    parsedMessage = XActionStAccount.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStAccount) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private long aid_;
            public Builder setAid(long value) {
                bitField0_ |= 0x00000001;
                aid_ = value;
                return this;
            }
            private String aname_ = "";
            public Builder setAname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                aname_ = value;
                return this;
            }
            private String sm_ = "";
            public Builder setSm(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                sm_ = value;
                return this;
            }
            private int score_;
            public Builder setScore(int value) {
                bitField0_ |= 0x00000008;
                score_ = value;
                return this;
            }
            private long rtime_;
            public Builder setRtime(long value) {
                bitField0_ |= 0x00000010;
                rtime_ = value;
                return this;
            }
            private boolean protectLogin_;
            public Builder setProtectLogin(boolean value) {
                bitField0_ |= 0x00000020;
                protectLogin_ = value;
                return this;
            }
            private boolean protectTrade_;
            public Builder setProtectTrade(boolean value) {
                bitField0_ |= 0x00000040;
                protectTrade_ = value;
                return this;
            }
            private StAccStatus accStat_ = StAccStatus.getDefaultInstance();
            public Builder setAccStat(StAccStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                accStat_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder mergeAccStat(StAccStatus value) {
                if (((bitField0_ & 0x00000080) == 0x00000080) &&
                        accStat_ != StAccStatus.getDefaultInstance()) {
                    accStat_ = StAccStatus.newBuilder(accStat_).mergeFrom(value).buildPartial();
                } else {
                    accStat_ = value;
                }
                bitField0_ |= 0x00000080;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStAccount(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStAccountArray {
     *   repeated XActionStAccount array = 1;
     *   optional int32 score = 2;
     *   optional int32 snbrm = 3;
     *   optional int32 snbcount = 4;
     *   optional int32 snbmax = 5;
     *   optional int32 smbcount = 6;
     *   optional int32 smbmax = 7;
     * }
     * </pre>
     * Message bits: 0x01 (score) to 0x20 (smbmax). The builder uses the same bits and 0x40 to
     * mark its array list as its own.
     */
    public static final class XActionStAccountArray extends GeneratedMessageLite {
        // Use XActionStAccountArray.newBuilder() to construct.
        private XActionStAccountArray(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStAccountArray(boolean noInit) {}

        private static final XActionStAccountArray defaultInstance;
        public static XActionStAccountArray getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStAccountArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStAccountArray(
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
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                array_ = new ArrayList<XActionStAccount>();
                                mutableBitField0 |= 0x00000001;
                            }
                            array_.add(input.readMessage(XActionStAccount.PARSER, extensionRegistry));
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000001;
                            score_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000002;
                            snbrm_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000004;
                            snbcount_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000008;
                            snbmax_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000010;
                            smbcount_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000020;
                            smbmax_ = input.readInt32();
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
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    array_ = Collections.unmodifiableList(array_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<XActionStAccountArray> PARSER = new XActionStAccountArrayParser();

        @Override
        public Parser<XActionStAccountArray> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private List<XActionStAccount> array_;
        public List<XActionStAccount> getArrayList() {
            return array_;
        }
        public int getArrayCount() {
            return array_.size();
        }
        public XActionStAccount getArray(int index) {
            return array_.get(index);
        }
        private int score_;
        public int getScore() {
            return score_;
        }
        private int snbrm_;
        public int getSnbrm() {
            return snbrm_;
        }
        private int snbcount_;
        public int getSnbcount() {
            return snbcount_;
        }
        private int snbmax_;
        public int getSnbmax() {
            return snbmax_;
        }
        private int smbcount_;
        public int getSmbcount() {
            return smbcount_;
        }
        private int smbmax_;
        public int getSmbmax() {
            return smbmax_;
        }

        private void initFields() {
            array_ = Collections.emptyList();
            score_ = 0;
            snbrm_ = 0;
            snbcount_ = 0;
            snbmax_ = 0;
            smbcount_ = 0;
            smbmax_ = 0;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < array_.size(); i++) {
                output.writeMessage(1, array_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(2, score_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(3, snbrm_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(4, snbcount_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(5, snbmax_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(6, smbcount_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(7, smbmax_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < array_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, array_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(2, score_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(3, snbrm_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt32Size(4, snbcount_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt32Size(5, snbmax_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt32Size(6, smbcount_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeInt32Size(7, smbmax_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStAccountArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStAccountArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStAccountArray}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStAccountArray, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                array_ = Collections.emptyList();
                score_ = 0;
                snbrm_ = 0;
                snbcount_ = 0;
                snbmax_ = 0;
                smbcount_ = 0;
                smbmax_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStAccountArray getDefaultInstanceForType() {
                return XActionStAccountArray.getDefaultInstance();
            }

            @Override
            public XActionStAccountArray build() {
                XActionStAccountArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStAccountArray buildPartial() {
                XActionStAccountArray result = new XActionStAccountArray(this);
                // The list is frozen and handed over; a later add copies it first.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    array_ = Collections.unmodifiableList(array_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.array_ = array_;
                result.score_ = score_;
                result.snbrm_ = snbrm_;
                result.snbcount_ = snbcount_;
                result.snbmax_ = snbmax_;
                result.smbcount_ = smbcount_;
                result.smbmax_ = smbmax_;
                result.bitField0_ = bitField0_ & 0x0000003F;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStAccountArray other) {
                if (other == XActionStAccountArray.getDefaultInstance()) return this;
                if (!other.array_.isEmpty()) {
                    if (array_.isEmpty()) {
                        array_ = other.array_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureArrayIsMutable();
                        array_.addAll(other.array_);
                    }
                }
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setScore(other.getScore());
                if ((from & 0x00000002) != 0) setSnbrm(other.getSnbrm());
                if ((from & 0x00000004) != 0) setSnbcount(other.getSnbcount());
                if ((from & 0x00000008) != 0) setSnbmax(other.getSnbmax());
                if ((from & 0x00000010) != 0) setSmbcount(other.getSmbcount());
                if ((from & 0x00000020) != 0) setSmbmax(other.getSmbmax());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStAccountArray parsedMessage = null;
                try {
                    parsedMessage = XActionStAccountArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStAccountArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<XActionStAccount> array_ = Collections.emptyList();
            private void ensureArrayIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    array_ = new ArrayList<XActionStAccount>(array_);
                    bitField0_ |= 0x00000040;
                }
            }
            public Builder addArray(XActionStAccount value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArrayIsMutable();
                array_.add(value);
                return this;
            }
            public Builder addAllArray(Iterable<? extends XActionStAccount> values) {
                ensureArrayIsMutable();
                addAll(values, array_);
                return this;
            }
            private int score_;
            public Builder setScore(int value) {
                bitField0_ |= 0x00000001;
                score_ = value;
                return this;
            }
            private int snbrm_;
            public Builder setSnbrm(int value) {
                bitField0_ |= 0x00000002;
                snbrm_ = value;
                return this;
            }
            private int snbcount_;
            public Builder setSnbcount(int value) {
                bitField0_ |= 0x00000004;
                snbcount_ = value;
                return this;
            }
            private int snbmax_;
            public Builder setSnbmax(int value) {
                bitField0_ |= 0x00000008;
                snbmax_ = value;
                return this;
            }
            private int smbcount_;
            public Builder setSmbcount(int value) {
                bitField0_ |= 0x00000010;
                smbcount_ = value;
                return this;
            }
            private int smbmax_;
            public Builder setSmbmax(int value) {
                bitField0_ |= 0x00000020;
                smbmax_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStAccountArray(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message StAccStatus {
     *   enum AccStat { NORMAL = 0; KILLED = 1; LOCKED = 2; PROTECTED = 5; }
     *   optional int64 aid = 1;
     *   optional string pid = 2;
     *   optional string pname = 3;
     *   optional AccStat stat = 4;
     *   optional int32 let = 5;
     * }
     * </pre>
     * Bits of bitField0_ follow the field order, 0x01 (aid) to 0x10 (let), in message and
     * builder alike.
     */
    public static final class StAccStatus extends GeneratedMessageLite {
        // Use StAccStatus.newBuilder() to construct.
        private StAccStatus(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private StAccStatus(boolean noInit) {}

        private static final StAccStatus defaultInstance;
        public static StAccStatus getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public StAccStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        private StAccStatus(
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            aid_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            pid_ = input.readString();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            pname_ = input.readString();
                            break;
                        }
                        // Unknown enum numbers are dropped, so stat then reads NORMAL.
                        case 32: {
                            AccStat value = AccStat.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000008;
                                stat_ = value;
                            }
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            let_ = input.readInt32();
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

        public static Parser<StAccStatus> PARSER = new StAccStatusParser();

        @Override
        public Parser<StAccStatus> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf enum {@code st.StAccStatus.AccStat}
         */
        public enum AccStat implements Internal.EnumLite {
            /**
             * <code>NORMAL = 0;</code>
             */
            NORMAL(0, 0),
            /**
             * <code>KILLED = 1;</code>
             */
            KILLED(1, 1),
            /**
             * <code>LOCKED = 2;</code>
             */
            LOCKED(2, 2),
            /**
             * <code>PROTECTED = 5;</code>
             */
            PROTECTED(3, 5),
            ;

            @Override
            public final int getNumber() { return value; }

            /**
             * Returns null for a number that is not listed.
             */
            public static AccStat valueOf(int value) {
                switch (value) {
                    case 0: return NORMAL;
                    case 1: return KILLED;
                    case 2: return LOCKED;
                    case 5: return PROTECTED;
                    default: return null;
                }
            }

            private static Internal.EnumLiteMap<AccStat> internalValueMap =
                    new AccStatLiteMap();

            private final int value;

            private AccStat(int index, int value) {
                this.value = value;
            }
        }

        private int bitField0_;
        private long aid_;
        public long getAid() {
            return aid_;
        }
        private String pid_;
        public String getPid() {
            return pid_;
        }
        private String pname_;
        public String getPname() {
            return pname_;
        }
        private AccStat stat_;
        public AccStat getStat() {
            return stat_;
        }
        private int let_;
        public int getLet() {
            return let_;
        }

        private void initFields() {
            aid_ = 0L;
            pid_ = "";
            pname_ = "";
            stat_ = AccStat.NORMAL;
            let_ = 0;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, aid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, pid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, pname_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, stat_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, let_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, aid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, pid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, pname_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeEnumSize(4, stat_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt32Size(5, let_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StAccStatus parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StAccStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.StAccStatus}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<StAccStatus, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                aid_ = 0L;
                pid_ = "";
                pname_ = "";
                stat_ = AccStat.NORMAL;
                let_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public StAccStatus getDefaultInstanceForType() {
                return StAccStatus.getDefaultInstance();
            }

            @Override
            public StAccStatus build() {
                StAccStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StAccStatus buildPartial() {
                StAccStatus result = new StAccStatus(this);
                result.aid_ = aid_;
                result.pid_ = pid_;
                result.pname_ = pname_;
                result.stat_ = stat_;
                result.let_ = let_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(StAccStatus other) {
                if (other == StAccStatus.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setAid(other.getAid());
                if ((from & 0x00000002) != 0) setPid(other.getPid());
                if ((from & 0x00000004) != 0) setPname(other.getPname());
                if ((from & 0x00000008) != 0) setStat(other.getStat());
                if ((from & 0x00000010) != 0) setLet(other.getLet());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StAccStatus parsedMessage = null;
                try {
                    parsedMessage = StAccStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StAccStatus) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private long aid_;
            public Builder setAid(long value) {
                bitField0_ |= 0x00000001;
                aid_ = value;
                return this;
            }
            private String pid_ = "";
            public Builder setPid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                pid_ = value;
                return this;
            }
            private String pname_ = "";
            public Builder setPname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                pname_ = value;
                return this;
            }
            private AccStat stat_ = AccStat.NORMAL;
            public Builder setStat(AccStat value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                stat_ = value;
                return this;
            }
            private int let_;
            public Builder setLet(int value) {
                bitField0_ |= 0x00000010;
                let_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new StAccStatus(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message StAccStatusArray {
     *   repeated StAccStatus accStat = 1;
     *   optional string an = 2;
     * }
     * </pre>
     * Message bit 0x01 is an. The builder uses the same bit and 0x02 to mark its accStat list as
     * its own.
     */
    public static final class StAccStatusArray extends GeneratedMessageLite {
        // Use StAccStatusArray.newBuilder() to construct.
        private StAccStatusArray(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private StAccStatusArray(boolean noInit) {}

        private static final StAccStatusArray defaultInstance;
        public static StAccStatusArray getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public StAccStatusArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        private StAccStatusArray(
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
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                accStat_ = new ArrayList<StAccStatus>();
                                mutableBitField0 |= 0x00000001;
                            }
                            accStat_.add(input.readMessage(StAccStatus.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000001;
                            an_ = input.readString();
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
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    accStat_ = Collections.unmodifiableList(accStat_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<StAccStatusArray> PARSER = new StAccStatusArrayParser();

        @Override
        public Parser<StAccStatusArray> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private List<StAccStatus> accStat_;
        public List<StAccStatus> getAccStatList() {
            return accStat_;
        }
        public int getAccStatCount() {
            return accStat_.size();
        }
        public StAccStatus getAccStat(int index) {
            return accStat_.get(index);
        }
        private String an_;
        public String getAn() {
            return an_;
        }

        private void initFields() {
            accStat_ = Collections.emptyList();
            an_ = "";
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < accStat_.size(); i++) {
                output.writeMessage(1, accStat_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(2, an_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < accStat_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, accStat_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(2, an_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StAccStatusArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StAccStatusArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.StAccStatusArray}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<StAccStatusArray, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                accStat_ = Collections.emptyList();
                an_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public StAccStatusArray getDefaultInstanceForType() {
                return StAccStatusArray.getDefaultInstance();
            }

            @Override
            public StAccStatusArray build() {
                StAccStatusArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StAccStatusArray buildPartial() {
                StAccStatusArray result = new StAccStatusArray(this);
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    accStat_ = Collections.unmodifiableList(accStat_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.accStat_ = accStat_;
                result.an_ = an_;
                result.bitField0_ = bitField0_ & 0x00000001;
                return result;
            }

            @Override
            public Builder mergeFrom(StAccStatusArray other) {
                if (other == StAccStatusArray.getDefaultInstance()) return this;
                if (!other.accStat_.isEmpty()) {
                    if (accStat_.isEmpty()) {
                        accStat_ = other.accStat_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureAccStatIsMutable();
                        accStat_.addAll(other.accStat_);
                    }
                }
                if ((other.bitField0_ & 0x00000001) != 0) setAn(other.getAn());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StAccStatusArray parsedMessage = null;
                try {
                    parsedMessage = StAccStatusArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StAccStatusArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<StAccStatus> accStat_ = Collections.emptyList();
            private void ensureAccStatIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    accStat_ = new ArrayList<StAccStatus>(accStat_);
                    bitField0_ |= 0x00000002;
                }
            }
            public Builder addAccStat(StAccStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAccStatIsMutable();
                accStat_.add(value);
                return this;
            }
            public Builder addAllAccStat(Iterable<? extends StAccStatus> values) {
                ensureAccStatIsMutable();
                addAll(values, accStat_);
                return this;
            }
            private String an_ = "";
            public Builder setAn(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                an_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new StAccStatusArray(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStAccLoginLog {
     *   optional int64 aid = 1;
     *   optional string aname = 2;
     *   optional string pname = 3;
     *   optional string zname = 4;
     *   optional string ip = 5;
     *   optional string ipan = 6;
     *   optional int64 ltime = 7;     // seconds
     * }
     * </pre>
     * One entry of XActionStAccLoginLogArray. Bits of bitField0_ follow the field order, 0x01
     * (aid) to 0x40 (ltime), in message and builder alike.
     */
    public static final class XActionStAccLoginLog extends GeneratedMessageLite {
        // Use XActionStAccLoginLog.newBuilder() to construct.
        private XActionStAccLoginLog(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStAccLoginLog(boolean noInit) {}

        private static final XActionStAccLoginLog defaultInstance;
        public static XActionStAccLoginLog getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStAccLoginLog getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStAccLoginLog(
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            aid_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            aname_ = input.readString();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            pname_ = input.readString();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            zname_ = input.readString();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            ip_ = input.readString();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            ipan_ = input.readString();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            ltime_ = input.readInt64();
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

        public static Parser<XActionStAccLoginLog> PARSER = new XActionStAccLoginLogParser();

        @Override
        public Parser<XActionStAccLoginLog> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private long aid_;
        public long getAid() {
            return aid_;
        }
        private String aname_;
        public String getAname() {
            return aname_;
        }
        private String pname_;
        public String getPname() {
            return pname_;
        }
        private String zname_;
        public String getZname() {
            return zname_;
        }
        private String ip_;
        public String getIp() {
            return ip_;
        }
        private String ipan_;
        public String getIpan() {
            return ipan_;
        }
        private long ltime_;
        public long getLtime() {
            return ltime_;
        }

        private void initFields() {
            aid_ = 0L;
            aname_ = "";
            pname_ = "";
            zname_ = "";
            ip_ = "";
            ipan_ = "";
            ltime_ = 0L;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, aid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, aname_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, pname_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, zname_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, ip_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, ipan_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, ltime_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, aid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, aname_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, pname_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeStringSize(4, zname_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeStringSize(5, ip_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeStringSize(6, ipan_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeInt64Size(7, ltime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStAccLoginLog parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStAccLoginLog prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStAccLoginLog}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStAccLoginLog, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                aid_ = 0L;
                aname_ = "";
                pname_ = "";
                zname_ = "";
                ip_ = "";
                ipan_ = "";
                ltime_ = 0L;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStAccLoginLog getDefaultInstanceForType() {
                return XActionStAccLoginLog.getDefaultInstance();
            }

            @Override
            public XActionStAccLoginLog build() {
                XActionStAccLoginLog result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStAccLoginLog buildPartial() {
                XActionStAccLoginLog result = new XActionStAccLoginLog(this);
                result.aid_ = aid_;
                result.aname_ = aname_;
                result.pname_ = pname_;
                result.zname_ = zname_;
                result.ip_ = ip_;
                result.ipan_ = ipan_;
                result.ltime_ = ltime_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStAccLoginLog other) {
                if (other == XActionStAccLoginLog.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setAid(other.getAid());
                if ((from & 0x00000002) != 0) setAname(other.getAname());
                if ((from & 0x00000004) != 0) setPname(other.getPname());
                if ((from & 0x00000008) != 0) setZname(other.getZname());
                if ((from & 0x00000010) != 0) setIp(other.getIp());
                if ((from & 0x00000020) != 0) setIpan(other.getIpan());
                if ((from & 0x00000040) != 0) setLtime(other.getLtime());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStAccLoginLog parsedMessage = null;
                try {
                    parsedMessage = XActionStAccLoginLog.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStAccLoginLog) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private long aid_;
            public Builder setAid(long value) {
                bitField0_ |= 0x00000001;
                aid_ = value;
                return this;
            }
            private String aname_ = "";
            public Builder setAname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                aname_ = value;
                return this;
            }
            private String pname_ = "";
            public Builder setPname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                pname_ = value;
                return this;
            }
            private String zname_ = "";
            public Builder setZname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                zname_ = value;
                return this;
            }
            private String ip_ = "";
            public Builder setIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                ip_ = value;
                return this;
            }
            private String ipan_ = "";
            public Builder setIpan(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                ipan_ = value;
                return this;
            }
            private long ltime_;
            public Builder setLtime(long value) {
                bitField0_ |= 0x00000040;
                ltime_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStAccLoginLog(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStAccLoginLogArray {
     *   repeated XActionStAccLoginLog array = 1;
     *   optional int32 pnum = 2;
     *   optional int32 psiz = 3;
     *   optional int32 tsiz = 4;
     * }
     * </pre>
     * Message bits: 0x01 (pnum), 0x02 (psiz), 0x04 (tsiz). The builder uses the same bits and
     * 0x08 to mark its array list as its own.
     */
    public static final class XActionStAccLoginLogArray extends GeneratedMessageLite {
        // Use XActionStAccLoginLogArray.newBuilder() to construct.
        private XActionStAccLoginLogArray(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStAccLoginLogArray(boolean noInit) {}

        private static final XActionStAccLoginLogArray defaultInstance;
        public static XActionStAccLoginLogArray getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStAccLoginLogArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStAccLoginLogArray(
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
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                array_ = new ArrayList<XActionStAccLoginLog>();
                                mutableBitField0 |= 0x00000001;
                            }
                            array_.add(input.readMessage(XActionStAccLoginLog.PARSER, extensionRegistry));
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000001;
                            pnum_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000002;
                            psiz_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000004;
                            tsiz_ = input.readInt32();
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
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    array_ = Collections.unmodifiableList(array_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<XActionStAccLoginLogArray> PARSER = new XActionStAccLoginLogArrayParser();

        @Override
        public Parser<XActionStAccLoginLogArray> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private List<XActionStAccLoginLog> array_;
        public List<XActionStAccLoginLog> getArrayList() {
            return array_;
        }
        public int getArrayCount() {
            return array_.size();
        }
        public XActionStAccLoginLog getArray(int index) {
            return array_.get(index);
        }
        private int pnum_;
        public int getPnum() {
            return pnum_;
        }
        private int psiz_;
        public int getPsiz() {
            return psiz_;
        }
        private int tsiz_;
        public int getTsiz() {
            return tsiz_;
        }

        private void initFields() {
            array_ = Collections.emptyList();
            pnum_ = 0;
            psiz_ = 0;
            tsiz_ = 0;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < array_.size(); i++) {
                output.writeMessage(1, array_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(2, pnum_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(3, psiz_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(4, tsiz_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < array_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, array_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(2, pnum_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(3, psiz_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt32Size(4, tsiz_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStAccLoginLogArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStAccLoginLogArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStAccLoginLogArray}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStAccLoginLogArray, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                array_ = Collections.emptyList();
                pnum_ = 0;
                psiz_ = 0;
                tsiz_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStAccLoginLogArray getDefaultInstanceForType() {
                return XActionStAccLoginLogArray.getDefaultInstance();
            }

            @Override
            public XActionStAccLoginLogArray build() {
                XActionStAccLoginLogArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStAccLoginLogArray buildPartial() {
                XActionStAccLoginLogArray result = new XActionStAccLoginLogArray(this);
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    array_ = Collections.unmodifiableList(array_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.array_ = array_;
                result.pnum_ = pnum_;
                result.psiz_ = psiz_;
                result.tsiz_ = tsiz_;
                result.bitField0_ = bitField0_ & 0x00000007;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStAccLoginLogArray other) {
                if (other == XActionStAccLoginLogArray.getDefaultInstance()) return this;
                if (!other.array_.isEmpty()) {
                    if (array_.isEmpty()) {
                        array_ = other.array_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureArrayIsMutable();
                        array_.addAll(other.array_);
                    }
                }
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setPnum(other.getPnum());
                if ((from & 0x00000002) != 0) setPsiz(other.getPsiz());
                if ((from & 0x00000004) != 0) setTsiz(other.getTsiz());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStAccLoginLogArray parsedMessage = null;
                try {
                    parsedMessage = XActionStAccLoginLogArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStAccLoginLogArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<XActionStAccLoginLog> array_ = Collections.emptyList();
            private void ensureArrayIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    array_ = new ArrayList<XActionStAccLoginLog>(array_);
                    bitField0_ |= 0x00000008;
                }
            }
            public Builder addArray(XActionStAccLoginLog value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArrayIsMutable();
                array_.add(value);
                return this;
            }
            public Builder addAllArray(Iterable<? extends XActionStAccLoginLog> values) {
                ensureArrayIsMutable();
                addAll(values, array_);
                return this;
            }
            private int pnum_;
            public Builder setPnum(int value) {
                bitField0_ |= 0x00000001;
                pnum_ = value;
                return this;
            }
            private int psiz_;
            public Builder setPsiz(int value) {
                bitField0_ |= 0x00000002;
                psiz_ = value;
                return this;
            }
            private int tsiz_;
            public Builder setTsiz(int value) {
                bitField0_ |= 0x00000004;
                tsiz_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStAccLoginLogArray(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStBatchResult {
     *   optional string aname = 1;
     *   optional int32 ecode = 2;
     * }
     * </pre>
     * Bits of bitField0_: 0x01 (aname), 0x02 (ecode), in message and builder alike.
     */
    public static final class XActionStBatchResult extends GeneratedMessageLite {
        // Use XActionStBatchResult.newBuilder() to construct.
        private XActionStBatchResult(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStBatchResult(boolean noInit) {}

        private static final XActionStBatchResult defaultInstance;
        public static XActionStBatchResult getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStBatchResult getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStBatchResult(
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            aname_ = input.readString();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            ecode_ = input.readInt32();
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

        public static Parser<XActionStBatchResult> PARSER = new XActionStBatchResultParser();

        @Override
        public Parser<XActionStBatchResult> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private String aname_;
        public String getAname() {
            return aname_;
        }
        private int ecode_;
        public int getEcode() {
            return ecode_;
        }

        private void initFields() {
            aname_ = "";
            ecode_ = 0;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, aname_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, ecode_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, aname_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, ecode_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStBatchResult parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStBatchResult prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStBatchResult}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStBatchResult, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                aname_ = "";
                ecode_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStBatchResult getDefaultInstanceForType() {
                return XActionStBatchResult.getDefaultInstance();
            }

            @Override
            public XActionStBatchResult build() {
                XActionStBatchResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStBatchResult buildPartial() {
                XActionStBatchResult result = new XActionStBatchResult(this);
                result.aname_ = aname_;
                result.ecode_ = ecode_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStBatchResult other) {
                if (other == XActionStBatchResult.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setAname(other.getAname());
                if ((from & 0x00000002) != 0) setEcode(other.getEcode());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStBatchResult parsedMessage = null;
                try {
                    parsedMessage = XActionStBatchResult.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStBatchResult) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private String aname_ = "";
            public Builder setAname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                aname_ = value;
                return this;
            }
            private int ecode_;
            public Builder setEcode(int value) {
                bitField0_ |= 0x00000002;
                ecode_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStBatchResult(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStBatchResultArray {
     *   repeated XActionStBatchResult batchRs = 1;
     * }
     * </pre>
     * No message bits. Builder bit 0x01 marks its batchRs list as its own.
     */
    public static final class XActionStBatchResultArray extends GeneratedMessageLite {
        // Use XActionStBatchResultArray.newBuilder() to construct.
        private XActionStBatchResultArray(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStBatchResultArray(boolean noInit) {}

        private static final XActionStBatchResultArray defaultInstance;
        public static XActionStBatchResultArray getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStBatchResultArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStBatchResultArray(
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
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                batchRs_ = new ArrayList<XActionStBatchResult>();
                                mutableBitField0 |= 0x00000001;
                            }
                            batchRs_.add(input.readMessage(XActionStBatchResult.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    batchRs_ = Collections.unmodifiableList(batchRs_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<XActionStBatchResultArray> PARSER = new XActionStBatchResultArrayParser();

        @Override
        public Parser<XActionStBatchResultArray> getParserForType() {
            return PARSER;
        }

        private List<XActionStBatchResult> batchRs_;
        public List<XActionStBatchResult> getBatchRsList() {
            return batchRs_;
        }
        public int getBatchRsCount() {
            return batchRs_.size();
        }
        public XActionStBatchResult getBatchRs(int index) {
            return batchRs_.get(index);
        }

        private void initFields() {
            batchRs_ = Collections.emptyList();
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < batchRs_.size(); i++) {
                output.writeMessage(1, batchRs_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < batchRs_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, batchRs_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStBatchResultArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStBatchResultArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStBatchResultArray}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStBatchResultArray, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                batchRs_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStBatchResultArray getDefaultInstanceForType() {
                return XActionStBatchResultArray.getDefaultInstance();
            }

            @Override
            public XActionStBatchResultArray build() {
                XActionStBatchResultArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStBatchResultArray buildPartial() {
                XActionStBatchResultArray result = new XActionStBatchResultArray(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    batchRs_ = Collections.unmodifiableList(batchRs_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.batchRs_ = batchRs_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStBatchResultArray other) {
                if (other == XActionStBatchResultArray.getDefaultInstance()) return this;
                if (!other.batchRs_.isEmpty()) {
                    if (batchRs_.isEmpty()) {
                        batchRs_ = other.batchRs_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureBatchRsIsMutable();
                        batchRs_.addAll(other.batchRs_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStBatchResultArray parsedMessage = null;
                try {
                    parsedMessage = XActionStBatchResultArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStBatchResultArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<XActionStBatchResult> batchRs_ = Collections.emptyList();
            private void ensureBatchRsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    batchRs_ = new ArrayList<XActionStBatchResult>(batchRs_);
                    bitField0_ |= 0x00000001;
                }
            }
            public Builder addBatchRs(XActionStBatchResult value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBatchRsIsMutable();
                batchRs_.add(value);
                return this;
            }
            public Builder addAllBatchRs(Iterable<? extends XActionStBatchResult> values) {
                ensureBatchRsIsMutable();
                addAll(values, batchRs_);
                return this;
            }
        }

        static {
            defaultInstance = new XActionStBatchResultArray(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStPzInfo {
     *   optional string id = 1;
     *   optional string name = 2;
     *   optional string icon = 3;
     *   optional bool enableLogin = 4;
     *   optional bool enableTrade = 5;
     * }
     * </pre>
     * A product (game) or a zone. Bits of bitField0_ follow the field order, 0x01 (id) to 0x10
     * (enableTrade), in message and builder alike.
     */
    public static final class XActionStPzInfo extends GeneratedMessageLite {
        // Use XActionStPzInfo.newBuilder() to construct.
        private XActionStPzInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStPzInfo(boolean noInit) {}

        private static final XActionStPzInfo defaultInstance;
        public static XActionStPzInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStPzInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStPzInfo(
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readString();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readString();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            icon_ = input.readString();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            enableLogin_ = input.readBool();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            enableTrade_ = input.readBool();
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

        public static Parser<XActionStPzInfo> PARSER = new XActionStPzInfoParser();

        @Override
        public Parser<XActionStPzInfo> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private String id_;
        public String getId() {
            return id_;
        }
        private String name_;
        public String getName() {
            return name_;
        }
        private String icon_;
        public String getIcon() {
            return icon_;
        }
        private boolean enableLogin_;
        /**
         * <code>optional bool enableLogin = 4;</code>
         */
        public boolean hasEnableLogin() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public boolean getEnableLogin() {
            return enableLogin_;
        }
        private boolean enableTrade_;
        /**
         * <code>optional bool enableTrade = 5;</code>
         */
        public boolean hasEnableTrade() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public boolean getEnableTrade() {
            return enableTrade_;
        }

        private void initFields() {
            id_ = "";
            name_ = "";
            icon_ = "";
            enableLogin_ = false;
            enableTrade_ = false;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, name_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, icon_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(4, enableLogin_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(5, enableTrade_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, name_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, icon_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBoolSize(4, enableLogin_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBoolSize(5, enableTrade_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStPzInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStPzInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStPzInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStPzInfo, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                id_ = "";
                name_ = "";
                icon_ = "";
                enableLogin_ = false;
                enableTrade_ = false;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStPzInfo getDefaultInstanceForType() {
                return XActionStPzInfo.getDefaultInstance();
            }

            @Override
            public XActionStPzInfo build() {
                XActionStPzInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStPzInfo buildPartial() {
                XActionStPzInfo result = new XActionStPzInfo(this);
                result.id_ = id_;
                result.name_ = name_;
                result.icon_ = icon_;
                result.enableLogin_ = enableLogin_;
                result.enableTrade_ = enableTrade_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStPzInfo other) {
                if (other == XActionStPzInfo.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setId(other.getId());
                if ((from & 0x00000002) != 0) setName(other.getName());
                if ((from & 0x00000004) != 0) setIcon(other.getIcon());
                if ((from & 0x00000008) != 0) setEnableLogin(other.getEnableLogin());
                if ((from & 0x00000010) != 0) setEnableTrade(other.getEnableTrade());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStPzInfo parsedMessage = null;
                try {
                    parsedMessage = XActionStPzInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStPzInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private String id_ = "";
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }
            private String name_ = "";
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                return this;
            }
            private String icon_ = "";
            public Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;
                return this;
            }
            private boolean enableLogin_;
            public Builder setEnableLogin(boolean value) {
                bitField0_ |= 0x00000008;
                enableLogin_ = value;
                return this;
            }
            private boolean enableTrade_;
            public Builder setEnableTrade(boolean value) {
                bitField0_ |= 0x00000010;
                enableTrade_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStPzInfo(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStPzArray {
     *   repeated XActionStPzInfo array = 1;
     * }
     * </pre>
     * No message bits. Builder bit 0x01 marks its array list as its own.
     */
    public static final class XActionStPzArray extends GeneratedMessageLite {
        // Use XActionStPzArray.newBuilder() to construct.
        private XActionStPzArray(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStPzArray(boolean noInit) {}

        private static final XActionStPzArray defaultInstance;
        public static XActionStPzArray getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStPzArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStPzArray(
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
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                array_ = new ArrayList<XActionStPzInfo>();
                                mutableBitField0 |= 0x00000001;
                            }
                            array_.add(input.readMessage(XActionStPzInfo.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    array_ = Collections.unmodifiableList(array_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<XActionStPzArray> PARSER = new XActionStPzArrayParser();

        @Override
        public Parser<XActionStPzArray> getParserForType() {
            return PARSER;
        }

        private List<XActionStPzInfo> array_;
        public List<XActionStPzInfo> getArrayList() {
            return array_;
        }
        public int getArrayCount() {
            return array_.size();
        }
        public XActionStPzInfo getArray(int index) {
            return array_.get(index);
        }

        private void initFields() {
            array_ = Collections.emptyList();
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < array_.size(); i++) {
                output.writeMessage(1, array_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < array_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, array_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStPzArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStPzArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStPzArray}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStPzArray, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                array_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStPzArray getDefaultInstanceForType() {
                return XActionStPzArray.getDefaultInstance();
            }

            @Override
            public XActionStPzArray build() {
                XActionStPzArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStPzArray buildPartial() {
                XActionStPzArray result = new XActionStPzArray(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = Collections.unmodifiableList(array_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.array_ = array_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStPzArray other) {
                if (other == XActionStPzArray.getDefaultInstance()) return this;
                if (!other.array_.isEmpty()) {
                    if (array_.isEmpty()) {
                        array_ = other.array_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureArrayIsMutable();
                        array_.addAll(other.array_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStPzArray parsedMessage = null;
                try {
                    parsedMessage = XActionStPzArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStPzArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<XActionStPzInfo> array_ = Collections.emptyList();
            private void ensureArrayIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = new ArrayList<XActionStPzInfo>(array_);
                    bitField0_ |= 0x00000001;
                }
            }
            public Builder addArray(XActionStPzInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArrayIsMutable();
                array_.add(value);
                return this;
            }
            public Builder addAllArray(Iterable<? extends XActionStPzInfo> values) {
                ensureArrayIsMutable();
                addAll(values, array_);
                return this;
            }
        }

        static {
            defaultInstance = new XActionStPzArray(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message StHelperItem {
     *   optional string iid = 1;
     *   optional string iname = 2;
     *   optional string icon = 3;
     *   optional string url = 4;
     *   optional string url2 = 5;
     *   optional string keyword = 6;
     * }
     * </pre>
     * Bits of bitField0_ follow the field order, 0x01 (iid) to 0x20 (keyword), in message and
     * builder alike.
     */
    public static final class StHelperItem extends GeneratedMessageLite {
        // Use StHelperItem.newBuilder() to construct.
        private StHelperItem(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private StHelperItem(boolean noInit) {}

        private static final StHelperItem defaultInstance;
        public static StHelperItem getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public StHelperItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        private StHelperItem(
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            iid_ = input.readString();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            iname_ = input.readString();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            icon_ = input.readString();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            url_ = input.readString();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            url2_ = input.readString();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            keyword_ = input.readString();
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

        public static Parser<StHelperItem> PARSER = new StHelperItemParser();

        @Override
        public Parser<StHelperItem> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private String iid_;
        public String getIid() {
            return iid_;
        }
        private String iname_;
        public String getIname() {
            return iname_;
        }
        private String icon_;
        public String getIcon() {
            return icon_;
        }
        private String url_;
        public String getUrl() {
            return url_;
        }
        private String url2_;
        public String getUrl2() {
            return url2_;
        }
        private String keyword_;
        public String getKeyword() {
            return keyword_;
        }

        private void initFields() {
            iid_ = "";
            iname_ = "";
            icon_ = "";
            url_ = "";
            url2_ = "";
            keyword_ = "";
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, iid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, iname_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, icon_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, url_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, url2_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, keyword_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, iid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, iname_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, icon_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeStringSize(4, url_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeStringSize(5, url2_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeStringSize(6, keyword_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StHelperItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StHelperItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.StHelperItem}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<StHelperItem, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                iid_ = "";
                iname_ = "";
                icon_ = "";
                url_ = "";
                url2_ = "";
                keyword_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public StHelperItem getDefaultInstanceForType() {
                return StHelperItem.getDefaultInstance();
            }

            @Override
            public StHelperItem build() {
                StHelperItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StHelperItem buildPartial() {
                StHelperItem result = new StHelperItem(this);
                result.iid_ = iid_;
                result.iname_ = iname_;
                result.icon_ = icon_;
                result.url_ = url_;
                result.url2_ = url2_;
                result.keyword_ = keyword_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(StHelperItem other) {
                if (other == StHelperItem.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setIid(other.getIid());
                if ((from & 0x00000002) != 0) setIname(other.getIname());
                if ((from & 0x00000004) != 0) setIcon(other.getIcon());
                if ((from & 0x00000008) != 0) setUrl(other.getUrl());
                if ((from & 0x00000010) != 0) setUrl2(other.getUrl2());
                if ((from & 0x00000020) != 0) setKeyword(other.getKeyword());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StHelperItem parsedMessage = null;
                try {
                    parsedMessage = StHelperItem.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StHelperItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private String iid_ = "";
            public Builder setIid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                iid_ = value;
                return this;
            }
            private String iname_ = "";
            public Builder setIname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                iname_ = value;
                return this;
            }
            private String icon_ = "";
            public Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;
                return this;
            }
            private String url_ = "";
            public Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                url_ = value;
                return this;
            }
            private String url2_ = "";
            public Builder setUrl2(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                url2_ = value;
                return this;
            }
            private String keyword_ = "";
            public Builder setKeyword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                keyword_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new StHelperItem(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStHelperItemArray {
     *   repeated StHelperItem array = 1;
     * }
     * </pre>
     * No message bits. Builder bit 0x01 marks its array list as its own.
     */
    public static final class XActionStHelperItemArray extends GeneratedMessageLite {
        // Use XActionStHelperItemArray.newBuilder() to construct.
        private XActionStHelperItemArray(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStHelperItemArray(boolean noInit) {}

        private static final XActionStHelperItemArray defaultInstance;
        public static XActionStHelperItemArray getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStHelperItemArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStHelperItemArray(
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
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                array_ = new ArrayList<StHelperItem>();
                                mutableBitField0 |= 0x00000001;
                            }
                            array_.add(input.readMessage(StHelperItem.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    array_ = Collections.unmodifiableList(array_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<XActionStHelperItemArray> PARSER = new XActionStHelperItemArrayParser();

        @Override
        public Parser<XActionStHelperItemArray> getParserForType() {
            return PARSER;
        }

        private List<StHelperItem> array_;
        public List<StHelperItem> getArrayList() {
            return array_;
        }
        public int getArrayCount() {
            return array_.size();
        }
        public StHelperItem getArray(int index) {
            return array_.get(index);
        }

        private void initFields() {
            array_ = Collections.emptyList();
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < array_.size(); i++) {
                output.writeMessage(1, array_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < array_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, array_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStHelperItemArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStHelperItemArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStHelperItemArray}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStHelperItemArray, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                array_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStHelperItemArray getDefaultInstanceForType() {
                return XActionStHelperItemArray.getDefaultInstance();
            }

            @Override
            public XActionStHelperItemArray build() {
                XActionStHelperItemArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStHelperItemArray buildPartial() {
                XActionStHelperItemArray result = new XActionStHelperItemArray(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = Collections.unmodifiableList(array_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.array_ = array_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStHelperItemArray other) {
                if (other == XActionStHelperItemArray.getDefaultInstance()) return this;
                if (!other.array_.isEmpty()) {
                    if (array_.isEmpty()) {
                        array_ = other.array_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureArrayIsMutable();
                        array_.addAll(other.array_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStHelperItemArray parsedMessage = null;
                try {
                    parsedMessage = XActionStHelperItemArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStHelperItemArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<StHelperItem> array_ = Collections.emptyList();
            private void ensureArrayIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = new ArrayList<StHelperItem>(array_);
                    bitField0_ |= 0x00000001;
                }
            }
            public Builder addArray(StHelperItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArrayIsMutable();
                array_.add(value);
                return this;
            }
            public Builder addAllArray(Iterable<? extends StHelperItem> values) {
                ensureArrayIsMutable();
                addAll(values, array_);
                return this;
            }
        }

        static {
            defaultInstance = new XActionStHelperItemArray(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStCsBackWorkOrder {
     *   optional string id = 1;
     *   optional string typeName = 2;
     *   optional string status = 3;
     *   optional string createTime = 4;
     *   optional string description = 5;
     *   optional string workflowId = 6;
     * }
     * </pre>
     * Bits of bitField0_ follow the field order, 0x01 (id) to 0x20 (workflowId), in message and
     * builder alike.
     */
    public static final class XActionStCsBackWorkOrder extends GeneratedMessageLite {
        // Use XActionStCsBackWorkOrder.newBuilder() to construct.
        private XActionStCsBackWorkOrder(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStCsBackWorkOrder(boolean noInit) {}

        private static final XActionStCsBackWorkOrder defaultInstance;
        public static XActionStCsBackWorkOrder getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStCsBackWorkOrder getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStCsBackWorkOrder(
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readString();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            typeName_ = input.readString();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            status_ = input.readString();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            createTime_ = input.readString();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            description_ = input.readString();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            workflowId_ = input.readString();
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

        public static Parser<XActionStCsBackWorkOrder> PARSER = new XActionStCsBackWorkOrderParser();

        @Override
        public Parser<XActionStCsBackWorkOrder> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private String id_;
        public String getId() {
            return id_;
        }
        private String typeName_;
        public String getTypeName() {
            return typeName_;
        }
        private String status_;
        public String getStatus() {
            return status_;
        }
        private String createTime_;
        public String getCreateTime() {
            return createTime_;
        }
        private String description_;
        public String getDescription() {
            return description_;
        }
        private String workflowId_;
        public String getWorkflowId() {
            return workflowId_;
        }

        private void initFields() {
            id_ = "";
            typeName_ = "";
            status_ = "";
            createTime_ = "";
            description_ = "";
            workflowId_ = "";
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, typeName_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, status_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, createTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, description_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, workflowId_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, typeName_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, status_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeStringSize(4, createTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeStringSize(5, description_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeStringSize(6, workflowId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStCsBackWorkOrder parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStCsBackWorkOrder prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStCsBackWorkOrder}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStCsBackWorkOrder, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                id_ = "";
                typeName_ = "";
                status_ = "";
                createTime_ = "";
                description_ = "";
                workflowId_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStCsBackWorkOrder getDefaultInstanceForType() {
                return XActionStCsBackWorkOrder.getDefaultInstance();
            }

            @Override
            public XActionStCsBackWorkOrder build() {
                XActionStCsBackWorkOrder result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStCsBackWorkOrder buildPartial() {
                XActionStCsBackWorkOrder result = new XActionStCsBackWorkOrder(this);
                result.id_ = id_;
                result.typeName_ = typeName_;
                result.status_ = status_;
                result.createTime_ = createTime_;
                result.description_ = description_;
                result.workflowId_ = workflowId_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStCsBackWorkOrder other) {
                if (other == XActionStCsBackWorkOrder.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setId(other.getId());
                if ((from & 0x00000002) != 0) setTypeName(other.getTypeName());
                if ((from & 0x00000004) != 0) setStatus(other.getStatus());
                if ((from & 0x00000008) != 0) setCreateTime(other.getCreateTime());
                if ((from & 0x00000010) != 0) setDescription(other.getDescription());
                if ((from & 0x00000020) != 0) setWorkflowId(other.getWorkflowId());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStCsBackWorkOrder parsedMessage = null;
                try {
                    parsedMessage = XActionStCsBackWorkOrder.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStCsBackWorkOrder) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private String id_ = "";
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }
            private String typeName_ = "";
            public Builder setTypeName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                typeName_ = value;
                return this;
            }
            private String status_ = "";
            public Builder setStatus(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                status_ = value;
                return this;
            }
            private String createTime_ = "";
            public Builder setCreateTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                createTime_ = value;
                return this;
            }
            private String description_ = "";
            public Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                description_ = value;
                return this;
            }
            private String workflowId_ = "";
            public Builder setWorkflowId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                workflowId_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStCsBackWorkOrder(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStCsWorkOrderArray {
     *   repeated XActionStCsBackWorkOrder array = 1;
     * }
     * </pre>
     * No message bits. Builder bit 0x01 marks its array list as its own.
     */
    public static final class XActionStCsWorkOrderArray extends GeneratedMessageLite {
        // Use XActionStCsWorkOrderArray.newBuilder() to construct.
        private XActionStCsWorkOrderArray(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStCsWorkOrderArray(boolean noInit) {}

        private static final XActionStCsWorkOrderArray defaultInstance;
        public static XActionStCsWorkOrderArray getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStCsWorkOrderArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStCsWorkOrderArray(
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
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                array_ = new ArrayList<XActionStCsBackWorkOrder>();
                                mutableBitField0 |= 0x00000001;
                            }
                            array_.add(input.readMessage(XActionStCsBackWorkOrder.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    array_ = Collections.unmodifiableList(array_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<XActionStCsWorkOrderArray> PARSER = new XActionStCsWorkOrderArrayParser();

        @Override
        public Parser<XActionStCsWorkOrderArray> getParserForType() {
            return PARSER;
        }

        private List<XActionStCsBackWorkOrder> array_;
        public List<XActionStCsBackWorkOrder> getArrayList() {
            return array_;
        }
        public int getArrayCount() {
            return array_.size();
        }
        public XActionStCsBackWorkOrder getArray(int index) {
            return array_.get(index);
        }

        private void initFields() {
            array_ = Collections.emptyList();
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < array_.size(); i++) {
                output.writeMessage(1, array_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < array_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, array_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStCsWorkOrderArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStCsWorkOrderArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStCsWorkOrderArray}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStCsWorkOrderArray, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                array_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStCsWorkOrderArray getDefaultInstanceForType() {
                return XActionStCsWorkOrderArray.getDefaultInstance();
            }

            @Override
            public XActionStCsWorkOrderArray build() {
                XActionStCsWorkOrderArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStCsWorkOrderArray buildPartial() {
                XActionStCsWorkOrderArray result = new XActionStCsWorkOrderArray(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = Collections.unmodifiableList(array_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.array_ = array_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStCsWorkOrderArray other) {
                if (other == XActionStCsWorkOrderArray.getDefaultInstance()) return this;
                if (!other.array_.isEmpty()) {
                    if (array_.isEmpty()) {
                        array_ = other.array_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureArrayIsMutable();
                        array_.addAll(other.array_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStCsWorkOrderArray parsedMessage = null;
                try {
                    parsedMessage = XActionStCsWorkOrderArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStCsWorkOrderArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<XActionStCsBackWorkOrder> array_ = Collections.emptyList();
            private void ensureArrayIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = new ArrayList<XActionStCsBackWorkOrder>(array_);
                    bitField0_ |= 0x00000001;
                }
            }
            public Builder addArray(XActionStCsBackWorkOrder value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArrayIsMutable();
                array_.add(value);
                return this;
            }
            public Builder addAllArray(Iterable<? extends XActionStCsBackWorkOrder> values) {
                ensureArrayIsMutable();
                addAll(values, array_);
                return this;
            }
        }

        static {
            defaultInstance = new XActionStCsWorkOrderArray(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStPushLog {
     *   optional int64 id = 1;
     *   optional int64 ptime = 2;     // seconds
     *   optional string content = 3;
     * }
     * </pre>
     * Bits of bitField0_: 0x01 (id), 0x02 (ptime), 0x04 (content), in message and builder alike.
     */
    public static final class XActionStPushLog extends GeneratedMessageLite {
        // Use XActionStPushLog.newBuilder() to construct.
        private XActionStPushLog(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStPushLog(boolean noInit) {}

        private static final XActionStPushLog defaultInstance;
        public static XActionStPushLog getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStPushLog getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStPushLog(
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            ptime_ = input.readInt64();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            content_ = input.readString();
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

        public static Parser<XActionStPushLog> PARSER = new XActionStPushLogParser();

        @Override
        public Parser<XActionStPushLog> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private long id_;
        public long getId() {
            return id_;
        }
        private long ptime_;
        public long getPtime() {
            return ptime_;
        }
        private String content_;
        public String getContent() {
            return content_;
        }

        private void initFields() {
            id_ = 0L;
            ptime_ = 0L;
            content_ = "";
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, ptime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, content_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt64Size(2, ptime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, content_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStPushLog parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStPushLog prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStPushLog}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStPushLog, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                id_ = 0L;
                ptime_ = 0L;
                content_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStPushLog getDefaultInstanceForType() {
                return XActionStPushLog.getDefaultInstance();
            }

            @Override
            public XActionStPushLog build() {
                XActionStPushLog result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStPushLog buildPartial() {
                XActionStPushLog result = new XActionStPushLog(this);
                result.id_ = id_;
                result.ptime_ = ptime_;
                result.content_ = content_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStPushLog other) {
                if (other == XActionStPushLog.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setId(other.getId());
                if ((from & 0x00000002) != 0) setPtime(other.getPtime());
                if ((from & 0x00000004) != 0) setContent(other.getContent());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStPushLog parsedMessage = null;
                try {
                    parsedMessage = XActionStPushLog.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStPushLog) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private long id_;
            public Builder setId(long value) {
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }
            private long ptime_;
            public Builder setPtime(long value) {
                bitField0_ |= 0x00000002;
                ptime_ = value;
                return this;
            }
            private String content_ = "";
            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                content_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStPushLog(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStPushLogArray {
     *   repeated XActionStPushLog array = 1;
     * }
     * </pre>
     * No message bits. Builder bit 0x01 marks its array list as its own.
     */
    public static final class XActionStPushLogArray extends GeneratedMessageLite {
        // Use XActionStPushLogArray.newBuilder() to construct.
        private XActionStPushLogArray(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStPushLogArray(boolean noInit) {}

        private static final XActionStPushLogArray defaultInstance;
        public static XActionStPushLogArray getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStPushLogArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStPushLogArray(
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
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                array_ = new ArrayList<XActionStPushLog>();
                                mutableBitField0 |= 0x00000001;
                            }
                            array_.add(input.readMessage(XActionStPushLog.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    array_ = Collections.unmodifiableList(array_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<XActionStPushLogArray> PARSER = new XActionStPushLogArrayParser();

        @Override
        public Parser<XActionStPushLogArray> getParserForType() {
            return PARSER;
        }

        private List<XActionStPushLog> array_;
        public List<XActionStPushLog> getArrayList() {
            return array_;
        }
        public int getArrayCount() {
            return array_.size();
        }
        public XActionStPushLog getArray(int index) {
            return array_.get(index);
        }

        private void initFields() {
            array_ = Collections.emptyList();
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < array_.size(); i++) {
                output.writeMessage(1, array_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < array_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, array_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStPushLogArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStPushLogArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStPushLogArray}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStPushLogArray, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                array_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStPushLogArray getDefaultInstanceForType() {
                return XActionStPushLogArray.getDefaultInstance();
            }

            @Override
            public XActionStPushLogArray build() {
                XActionStPushLogArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStPushLogArray buildPartial() {
                XActionStPushLogArray result = new XActionStPushLogArray(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = Collections.unmodifiableList(array_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.array_ = array_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStPushLogArray other) {
                if (other == XActionStPushLogArray.getDefaultInstance()) return this;
                if (!other.array_.isEmpty()) {
                    if (array_.isEmpty()) {
                        array_ = other.array_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureArrayIsMutable();
                        array_.addAll(other.array_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStPushLogArray parsedMessage = null;
                try {
                    parsedMessage = XActionStPushLogArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStPushLogArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<XActionStPushLog> array_ = Collections.emptyList();
            private void ensureArrayIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = new ArrayList<XActionStPushLog>(array_);
                    bitField0_ |= 0x00000001;
                }
            }
            public Builder addArray(XActionStPushLog value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArrayIsMutable();
                array_.add(value);
                return this;
            }
            public Builder addAllArray(Iterable<? extends XActionStPushLog> values) {
                ensureArrayIsMutable();
                addAll(values, array_);
                return this;
            }
        }

        static {
            defaultInstance = new XActionStPushLogArray(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStOrder {
     *   enum StPayType { ZFB = 1; WX = 2; OTHER = 3; }
     *   optional string oid = 1;
     *   optional string saname = 2;
     *   optional int32 sma = 3;
     *   optional int32 sgma = 4;
     *   optional int32 pma = 5;
     *   optional string pname = 6;
     *   optional string pid = 7;
     *   optional string zname = 8;
     *   optional string zid = 9;
     *   optional StPayType ptype = 10;
     *   optional string ptname = 11;
     *   optional int64 ctime = 12;    // seconds
     * }
     * </pre>
     * Bits of bitField0_ follow the field order, 0x001 (oid) to 0x800 (ctime), in message and
     * builder alike.
     */
    public static final class XActionStOrder extends GeneratedMessageLite {
        // Use XActionStOrder.newBuilder() to construct.
        private XActionStOrder(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStOrder(boolean noInit) {}

        private static final XActionStOrder defaultInstance;
        public static XActionStOrder getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStOrder getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStOrder(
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            oid_ = input.readString();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            saname_ = input.readString();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            sma_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            sgma_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            pma_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            pname_ = input.readString();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            pid_ = input.readString();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            zname_ = input.readString();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            zid_ = input.readString();
                            break;
                        }
                        // Unknown enum numbers are dropped, so ptype then reads ZFB.
                        case 80: {
                            StPayType value = StPayType.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000200;
                                ptype_ = value;
                            }
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000400;
                            ptname_ = input.readString();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            ctime_ = input.readInt64();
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

        public static Parser<XActionStOrder> PARSER = new XActionStOrderParser();

        @Override
        public Parser<XActionStOrder> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf enum {@code st.XActionStOrder.StPayType}
         */
        public enum StPayType implements Internal.EnumLite {
            /**
             * <code>ZFB = 1;</code>
             */
            ZFB(0, 1),
            /**
             * <code>WX = 2;</code>
             */
            WX(1, 2),
            /**
             * <code>OTHER = 3;</code>
             */
            OTHER(2, 3),
            ;

            @Override
            public final int getNumber() { return value; }

            /**
             * Returns null for a number that is not listed.
             */
            public static StPayType valueOf(int value) {
                switch (value) {
                    case 1: return ZFB;
                    case 2: return WX;
                    case 3: return OTHER;
                    default: return null;
                }
            }

            private static Internal.EnumLiteMap<StPayType> internalValueMap =
                    new StPayTypeLiteMap();

            private final int value;

            private StPayType(int index, int value) {
                this.value = value;
            }
        }

        private int bitField0_;
        private String oid_;
        public String getOid() {
            return oid_;
        }
        private String saname_;
        public String getSaname() {
            return saname_;
        }
        private int sma_;
        public int getSma() {
            return sma_;
        }
        private int sgma_;
        public int getSgma() {
            return sgma_;
        }
        private int pma_;
        public int getPma() {
            return pma_;
        }
        private String pname_;
        public String getPname() {
            return pname_;
        }
        private String pid_;
        public String getPid() {
            return pid_;
        }
        private String zname_;
        public String getZname() {
            return zname_;
        }
        private String zid_;
        public String getZid() {
            return zid_;
        }
        private StPayType ptype_;
        public StPayType getPtype() {
            return ptype_;
        }
        private String ptname_;
        public String getPtname() {
            return ptname_;
        }
        private long ctime_;
        public long getCtime() {
            return ctime_;
        }

        private void initFields() {
            oid_ = "";
            saname_ = "";
            sma_ = 0;
            sgma_ = 0;
            pma_ = 0;
            pname_ = "";
            pid_ = "";
            zname_ = "";
            zid_ = "";
            ptype_ = StPayType.ZFB;
            ptname_ = "";
            ctime_ = 0L;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, oid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, saname_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, sma_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, sgma_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, pma_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, pname_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeString(7, pid_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeString(8, zname_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeString(9, zid_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeEnum(10, ptype_.getNumber());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeString(11, ptname_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt64(12, ctime_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, oid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, saname_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt32Size(3, sma_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt32Size(4, sgma_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt32Size(5, pma_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeStringSize(6, pname_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeStringSize(7, pid_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeStringSize(8, zname_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeStringSize(9, zid_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeEnumSize(10, ptype_.getNumber());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeStringSize(11, ptname_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeInt64Size(12, ctime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStOrder parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStOrder prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStOrder}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStOrder, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                oid_ = "";
                saname_ = "";
                sma_ = 0;
                sgma_ = 0;
                pma_ = 0;
                pname_ = "";
                pid_ = "";
                zname_ = "";
                zid_ = "";
                ptype_ = StPayType.ZFB;
                ptname_ = "";
                ctime_ = 0L;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStOrder getDefaultInstanceForType() {
                return XActionStOrder.getDefaultInstance();
            }

            @Override
            public XActionStOrder build() {
                XActionStOrder result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStOrder buildPartial() {
                XActionStOrder result = new XActionStOrder(this);
                result.oid_ = oid_;
                result.saname_ = saname_;
                result.sma_ = sma_;
                result.sgma_ = sgma_;
                result.pma_ = pma_;
                result.pname_ = pname_;
                result.pid_ = pid_;
                result.zname_ = zname_;
                result.zid_ = zid_;
                result.ptype_ = ptype_;
                result.ptname_ = ptname_;
                result.ctime_ = ctime_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStOrder other) {
                if (other == XActionStOrder.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setOid(other.getOid());
                if ((from & 0x00000002) != 0) setSaname(other.getSaname());
                if ((from & 0x00000004) != 0) setSma(other.getSma());
                if ((from & 0x00000008) != 0) setSgma(other.getSgma());
                if ((from & 0x00000010) != 0) setPma(other.getPma());
                if ((from & 0x00000020) != 0) setPname(other.getPname());
                if ((from & 0x00000040) != 0) setPid(other.getPid());
                if ((from & 0x00000080) != 0) setZname(other.getZname());
                if ((from & 0x00000100) != 0) setZid(other.getZid());
                if ((from & 0x00000200) != 0) setPtype(other.getPtype());
                if ((from & 0x00000400) != 0) setPtname(other.getPtname());
                if ((from & 0x00000800) != 0) setCtime(other.getCtime());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStOrder parsedMessage = null;
                try {
                    parsedMessage = XActionStOrder.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStOrder) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private String oid_ = "";
            public Builder setOid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                oid_ = value;
                return this;
            }
            private String saname_ = "";
            public Builder setSaname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                saname_ = value;
                return this;
            }
            private int sma_;
            public Builder setSma(int value) {
                bitField0_ |= 0x00000004;
                sma_ = value;
                return this;
            }
            private int sgma_;
            public Builder setSgma(int value) {
                bitField0_ |= 0x00000008;
                sgma_ = value;
                return this;
            }
            private int pma_;
            public Builder setPma(int value) {
                bitField0_ |= 0x00000010;
                pma_ = value;
                return this;
            }
            private String pname_ = "";
            public Builder setPname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                pname_ = value;
                return this;
            }
            private String pid_ = "";
            public Builder setPid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                pid_ = value;
                return this;
            }
            private String zname_ = "";
            public Builder setZname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                zname_ = value;
                return this;
            }
            private String zid_ = "";
            public Builder setZid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                zid_ = value;
                return this;
            }
            private StPayType ptype_ = StPayType.ZFB;
            public Builder setPtype(StPayType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                ptype_ = value;
                return this;
            }
            private String ptname_ = "";
            public Builder setPtname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                ptname_ = value;
                return this;
            }
            private long ctime_;
            public Builder setCtime(long value) {
                bitField0_ |= 0x00000800;
                ctime_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStOrder(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStOrderArray {
     *   repeated XActionStOrder array = 1;
     * }
     * </pre>
     * No message bits. Builder bit 0x01 marks its array list as its own.
     */
    public static final class XActionStOrderArray extends GeneratedMessageLite {
        // Use XActionStOrderArray.newBuilder() to construct.
        private XActionStOrderArray(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStOrderArray(boolean noInit) {}

        private static final XActionStOrderArray defaultInstance;
        public static XActionStOrderArray getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStOrderArray getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStOrderArray(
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
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                array_ = new ArrayList<XActionStOrder>();
                                mutableBitField0 |= 0x00000001;
                            }
                            array_.add(input.readMessage(XActionStOrder.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    array_ = Collections.unmodifiableList(array_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<XActionStOrderArray> PARSER = new XActionStOrderArrayParser();

        @Override
        public Parser<XActionStOrderArray> getParserForType() {
            return PARSER;
        }

        private List<XActionStOrder> array_;
        public List<XActionStOrder> getArrayList() {
            return array_;
        }
        public int getArrayCount() {
            return array_.size();
        }
        public XActionStOrder getArray(int index) {
            return array_.get(index);
        }

        private void initFields() {
            array_ = Collections.emptyList();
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < array_.size(); i++) {
                output.writeMessage(1, array_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < array_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, array_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStOrderArray parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStOrderArray prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStOrderArray}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStOrderArray, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                array_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStOrderArray getDefaultInstanceForType() {
                return XActionStOrderArray.getDefaultInstance();
            }

            @Override
            public XActionStOrderArray build() {
                XActionStOrderArray result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStOrderArray buildPartial() {
                XActionStOrderArray result = new XActionStOrderArray(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = Collections.unmodifiableList(array_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.array_ = array_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStOrderArray other) {
                if (other == XActionStOrderArray.getDefaultInstance()) return this;
                if (!other.array_.isEmpty()) {
                    if (array_.isEmpty()) {
                        array_ = other.array_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureArrayIsMutable();
                        array_.addAll(other.array_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStOrderArray parsedMessage = null;
                try {
                    parsedMessage = XActionStOrderArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStOrderArray) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<XActionStOrder> array_ = Collections.emptyList();
            private void ensureArrayIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = new ArrayList<XActionStOrder>(array_);
                    bitField0_ |= 0x00000001;
                }
            }
            public Builder addArray(XActionStOrder value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureArrayIsMutable();
                array_.add(value);
                return this;
            }
            public Builder addAllArray(Iterable<? extends XActionStOrder> values) {
                ensureArrayIsMutable();
                addAll(values, array_);
                return this;
            }
        }

        static {
            defaultInstance = new XActionStOrderArray(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStOrderResult {
     *   message StPayWeixinData {
     *     optional string appid = 1;
     *     optional string parid = 2;
     *     optional string prepid = 3;
     *     optional string nostr = 4;
     *     optional int64 ts = 5;
     *     optional string sign = 6;
     *   }
     *   optional string oid = 1;
     *   optional int32 pma = 2;
     *   optional int32 sgma = 3;
     *   optional string purl = 4;
     *   optional StPayWeixinData wxPayData = 5;
     * }
     * </pre>
     * Bits of bitField0_ follow the field order, 0x01 (oid) to 0x10 (wxPayData), in message and
     * builder alike.
     */
    public static final class XActionStOrderResult extends GeneratedMessageLite {
        // Use XActionStOrderResult.newBuilder() to construct.
        private XActionStOrderResult(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStOrderResult(boolean noInit) {}

        private static final XActionStOrderResult defaultInstance;
        public static XActionStOrderResult getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStOrderResult getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStOrderResult(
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            oid_ = input.readString();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            pma_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            sgma_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            purl_ = input.readString();
                            break;
                        }
                        // A second wxPayData on the wire merges into the first.
                        case 42: {
                            StPayWeixinData.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = wxPayData_.toBuilder();
                            }
                            wxPayData_ = input.readMessage(StPayWeixinData.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(wxPayData_);
                                wxPayData_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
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

        public static Parser<XActionStOrderResult> PARSER = new XActionStOrderResultParser();

        @Override
        public Parser<XActionStOrderResult> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf type {@code st.XActionStOrderResult.StPayWeixinData}. Bits of bitField0_
         * follow the field order, 0x01 (appid) to 0x20 (sign), in message and builder alike.
         */
        public static final class StPayWeixinData extends GeneratedMessageLite {
            // Use StPayWeixinData.newBuilder() to construct.
            private StPayWeixinData(GeneratedMessageLite.Builder builder) {
                super(builder);
            }
            private StPayWeixinData(boolean noInit) {}

            private static final StPayWeixinData defaultInstance;
            public static StPayWeixinData getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public StPayWeixinData getDefaultInstanceForType() {
                return defaultInstance;
            }

            private StPayWeixinData(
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
                            case 10: {
                                bitField0_ |= 0x00000001;
                                appid_ = input.readString();
                                break;
                            }
                            case 18: {
                                bitField0_ |= 0x00000002;
                                parid_ = input.readString();
                                break;
                            }
                            case 26: {
                                bitField0_ |= 0x00000004;
                                prepid_ = input.readString();
                                break;
                            }
                            case 34: {
                                bitField0_ |= 0x00000008;
                                nostr_ = input.readString();
                                break;
                            }
                            case 40: {
                                bitField0_ |= 0x00000010;
                                ts_ = input.readInt64();
                                break;
                            }
                            case 50: {
                                bitField0_ |= 0x00000020;
                                sign_ = input.readString();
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

            public static Parser<StPayWeixinData> PARSER = new StPayWeixinDataParser();

            @Override
            public Parser<StPayWeixinData> getParserForType() {
                return PARSER;
            }

            private int bitField0_;
            private String appid_;
            public String getAppid() {
                return appid_;
            }
            private String parid_;
            public String getParid() {
                return parid_;
            }
            private String prepid_;
            public String getPrepid() {
                return prepid_;
            }
            private String nostr_;
            public String getNostr() {
                return nostr_;
            }
            private long ts_;
            public long getTs() {
                return ts_;
            }
            private String sign_;
            public String getSign() {
                return sign_;
            }

            private void initFields() {
                appid_ = "";
                parid_ = "";
                prepid_ = "";
                nostr_ = "";
                ts_ = 0L;
                sign_ = "";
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
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeString(1, appid_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeString(2, parid_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeString(3, prepid_);
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    output.writeString(4, nostr_);
                }
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    output.writeInt64(5, ts_);
                }
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    output.writeString(6, sign_);
                }
            }

            private int memoizedSerializedSize = -1;
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream.computeStringSize(1, appid_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream.computeStringSize(2, parid_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream.computeStringSize(3, prepid_);
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    size += CodedOutputStream.computeStringSize(4, nostr_);
                }
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    size += CodedOutputStream.computeInt64Size(5, ts_);
                }
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    size += CodedOutputStream.computeStringSize(6, sign_);
                }
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace() throws java.io.ObjectStreamException {
                return super.writeReplace();
            }

            public static StPayWeixinData parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Builder newBuilder() { return Builder.create(); }
            @Override
            public Builder newBuilderForType() { return newBuilder(); }
            public static Builder newBuilder(StPayWeixinData prototype) {
                return newBuilder().mergeFrom(prototype);
            }
            @Override
            public Builder toBuilder() { return newBuilder(this); }

            /**
             * Protobuf type {@code st.XActionStOrderResult.StPayWeixinData}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<StPayWeixinData, Builder> {
                private Builder() {
                }

                private static Builder create() {
                    return new Builder();
                }

                @Override
                public Builder clear() {
                    super.clear();
                    appid_ = "";
                    parid_ = "";
                    prepid_ = "";
                    nostr_ = "";
                    ts_ = 0L;
                    sign_ = "";
                    bitField0_ = 0;
                    return this;
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public StPayWeixinData getDefaultInstanceForType() {
                    return StPayWeixinData.getDefaultInstance();
                }

                @Override
                public StPayWeixinData build() {
                    StPayWeixinData result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public StPayWeixinData buildPartial() {
                    StPayWeixinData result = new StPayWeixinData(this);
                    result.appid_ = appid_;
                    result.parid_ = parid_;
                    result.prepid_ = prepid_;
                    result.nostr_ = nostr_;
                    result.ts_ = ts_;
                    result.sign_ = sign_;
                    result.bitField0_ = bitField0_;
                    return result;
                }

                @Override
                public Builder mergeFrom(StPayWeixinData other) {
                    if (other == StPayWeixinData.getDefaultInstance()) return this;
                    int from = other.bitField0_;
                    if ((from & 0x00000001) != 0) setAppid(other.getAppid());
                    if ((from & 0x00000002) != 0) setParid(other.getParid());
                    if ((from & 0x00000004) != 0) setPrepid(other.getPrepid());
                    if ((from & 0x00000008) != 0) setNostr(other.getNostr());
                    if ((from & 0x00000010) != 0) setTs(other.getTs());
                    if ((from & 0x00000020) != 0) setSign(other.getSign());
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    StPayWeixinData parsedMessage = null;
                    try {
                        parsedMessage = StPayWeixinData.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (StPayWeixinData) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                private int bitField0_;

                private String appid_ = "";
                public Builder setAppid(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    appid_ = value;
                    return this;
                }
                private String parid_ = "";
                public Builder setParid(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    parid_ = value;
                    return this;
                }
                private String prepid_ = "";
                public Builder setPrepid(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    prepid_ = value;
                    return this;
                }
                private String nostr_ = "";
                public Builder setNostr(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000008;
                    nostr_ = value;
                    return this;
                }
                private long ts_;
                public Builder setTs(long value) {
                    bitField0_ |= 0x00000010;
                    ts_ = value;
                    return this;
                }
                private String sign_ = "";
                public Builder setSign(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000020;
                    sign_ = value;
                    return this;
                }
            }

            static {
                defaultInstance = new StPayWeixinData(true);
                defaultInstance.initFields();
            }

            private static final long serialVersionUID = 0L;
        }

        private int bitField0_;
        private String oid_;
        public String getOid() {
            return oid_;
        }
        private int pma_;
        public int getPma() {
            return pma_;
        }
        private int sgma_;
        public int getSgma() {
            return sgma_;
        }
        private String purl_;
        public String getPurl() {
            return purl_;
        }
        private StPayWeixinData wxPayData_;
        public StPayWeixinData getWxPayData() {
            return wxPayData_;
        }

        private void initFields() {
            oid_ = "";
            pma_ = 0;
            sgma_ = 0;
            purl_ = "";
            wxPayData_ = StPayWeixinData.getDefaultInstance();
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, oid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, pma_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, sgma_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, purl_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, wxPayData_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, oid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, pma_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt32Size(3, sgma_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeStringSize(4, purl_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, wxPayData_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStOrderResult parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStOrderResult prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStOrderResult}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStOrderResult, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                oid_ = "";
                pma_ = 0;
                sgma_ = 0;
                purl_ = "";
                wxPayData_ = StPayWeixinData.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStOrderResult getDefaultInstanceForType() {
                return XActionStOrderResult.getDefaultInstance();
            }

            @Override
            public XActionStOrderResult build() {
                XActionStOrderResult result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStOrderResult buildPartial() {
                XActionStOrderResult result = new XActionStOrderResult(this);
                result.oid_ = oid_;
                result.pma_ = pma_;
                result.sgma_ = sgma_;
                result.purl_ = purl_;
                result.wxPayData_ = wxPayData_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStOrderResult other) {
                if (other == XActionStOrderResult.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setOid(other.getOid());
                if ((from & 0x00000002) != 0) setPma(other.getPma());
                if ((from & 0x00000004) != 0) setSgma(other.getSgma());
                if ((from & 0x00000008) != 0) setPurl(other.getPurl());
                if ((from & 0x00000010) != 0) mergeWxPayData(other.getWxPayData());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStOrderResult parsedMessage = null;
                try {
                    parsedMessage = XActionStOrderResult.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStOrderResult) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private String oid_ = "";
            public Builder setOid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                oid_ = value;
                return this;
            }
            private int pma_;
            public Builder setPma(int value) {
                bitField0_ |= 0x00000002;
                pma_ = value;
                return this;
            }
            private int sgma_;
            public Builder setSgma(int value) {
                bitField0_ |= 0x00000004;
                sgma_ = value;
                return this;
            }
            private String purl_ = "";
            public Builder setPurl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                purl_ = value;
                return this;
            }
            private StPayWeixinData wxPayData_ = StPayWeixinData.getDefaultInstance();
            public Builder setWxPayData(StPayWeixinData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                wxPayData_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder mergeWxPayData(StPayWeixinData value) {
                if (((bitField0_ & 0x00000010) == 0x00000010) &&
                        wxPayData_ != StPayWeixinData.getDefaultInstance()) {
                    wxPayData_ = StPayWeixinData.newBuilder(wxPayData_).mergeFrom(value).buildPartial();
                } else {
                    wxPayData_ = value;
                }
                bitField0_ |= 0x00000010;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStOrderResult(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStOrderStatus {
     *   enum StOrderStatus { NOT_PAY = 0; ALREADY_PAY = 1; ALREADY_SAVED = 2; }
     *   optional StOrderStatus orderstat = 1;
     * }
     * </pre>
     * NOT_PAY: not paid yet; ALREADY_PAY: paid, not yet credited; ALREADY_SAVED: paid and
     * credited. Bit 0x01 of bitField0_ is orderstat, in message and builder alike.
     */
    public static final class XActionStOrderStatus extends GeneratedMessageLite {
        // Use XActionStOrderStatus.newBuilder() to construct.
        private XActionStOrderStatus(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStOrderStatus(boolean noInit) {}

        private static final XActionStOrderStatus defaultInstance;
        public static XActionStOrderStatus getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStOrderStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStOrderStatus(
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
                        // Unknown enum numbers are dropped, so hasOrderstat stays false.
                        case 8: {
                            StOrderStatus value = StOrderStatus.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                orderstat_ = value;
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static Parser<XActionStOrderStatus> PARSER = new XActionStOrderStatusParser();

        @Override
        public Parser<XActionStOrderStatus> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf enum {@code st.XActionStOrderStatus.StOrderStatus}
         */
        public enum StOrderStatus implements Internal.EnumLite {
            /**
             * <code>NOT_PAY = 0;</code>
             */
            NOT_PAY(0, 0),
            /**
             * <code>ALREADY_PAY = 1;</code>
             */
            ALREADY_PAY(1, 1),
            /**
             * <code>ALREADY_SAVED = 2;</code>
             */
            ALREADY_SAVED(2, 2),
            ;

            @Override
            public final int getNumber() { return value; }

            /**
             * Returns null for a number that is not listed.
             */
            public static StOrderStatus valueOf(int value) {
                switch (value) {
                    case 0: return NOT_PAY;
                    case 1: return ALREADY_PAY;
                    case 2: return ALREADY_SAVED;
                    default: return null;
                }
            }

            private static Internal.EnumLiteMap<StOrderStatus> internalValueMap =
                    new StOrderStatusLiteMap();

            private final int value;

            private StOrderStatus(int index, int value) {
                this.value = value;
            }
        }

        private int bitField0_;
        private StOrderStatus orderstat_;
        /**
         * <code>optional .st.XActionStOrderStatus.StOrderStatus orderstat = 1;</code>
         */
        public boolean hasOrderstat() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public StOrderStatus getOrderstat() {
            return orderstat_;
        }

        private void initFields() {
            orderstat_ = StOrderStatus.NOT_PAY;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, orderstat_.getNumber());
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, orderstat_.getNumber());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStOrderStatus parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStOrderStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStOrderStatus}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStOrderStatus, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                orderstat_ = StOrderStatus.NOT_PAY;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStOrderStatus getDefaultInstanceForType() {
                return XActionStOrderStatus.getDefaultInstance();
            }

            @Override
            public XActionStOrderStatus build() {
                XActionStOrderStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStOrderStatus buildPartial() {
                XActionStOrderStatus result = new XActionStOrderStatus(this);
                result.orderstat_ = orderstat_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStOrderStatus other) {
                if (other == XActionStOrderStatus.getDefaultInstance()) return this;
                if (other.hasOrderstat()) {
                    setOrderstat(other.getOrderstat());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStOrderStatus parsedMessage = null;
                try {
                    parsedMessage = XActionStOrderStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStOrderStatus) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private StOrderStatus orderstat_ = StOrderStatus.NOT_PAY;
            public Builder setOrderstat(StOrderStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                orderstat_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStOrderStatus(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStDp {
     *   optional string chnCode = 1;  // "zfbapp", "wxapp" or "all"
     *   optional int32 sma = 2;
     *   optional int32 ema = 3;
     *   optional int32 sgmpDc = 4;    // bonus in tenths of a percent
     *   optional int32 dc = 5;
     * }
     * </pre>
     * Bits of bitField0_ follow the field order, 0x01 (chnCode) to 0x10 (dc), in message and
     * builder alike.
     */
    public static final class XActionStDp extends GeneratedMessageLite {
        // Use XActionStDp.newBuilder() to construct.
        private XActionStDp(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStDp(boolean noInit) {}

        private static final XActionStDp defaultInstance;
        public static XActionStDp getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStDp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStDp(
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            chnCode_ = input.readString();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            sma_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            ema_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            sgmpDc_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            dc_ = input.readInt32();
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

        public static Parser<XActionStDp> PARSER = new XActionStDpParser();

        @Override
        public Parser<XActionStDp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private String chnCode_;
        public String getChnCode() {
            return chnCode_;
        }
        private int sma_;
        public int getSma() {
            return sma_;
        }
        private int ema_;
        public int getEma() {
            return ema_;
        }
        private int sgmpDc_;
        public int getSgmpDc() {
            return sgmpDc_;
        }
        private int dc_;
        public int getDc() {
            return dc_;
        }

        private void initFields() {
            chnCode_ = "";
            sma_ = 0;
            ema_ = 0;
            sgmpDc_ = 0;
            dc_ = 0;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, chnCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, sma_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, ema_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, sgmpDc_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, dc_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, chnCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, sma_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt32Size(3, ema_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt32Size(4, sgmpDc_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt32Size(5, dc_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStDp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStDp prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStDp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStDp, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                chnCode_ = "";
                sma_ = 0;
                ema_ = 0;
                sgmpDc_ = 0;
                dc_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStDp getDefaultInstanceForType() {
                return XActionStDp.getDefaultInstance();
            }

            @Override
            public XActionStDp build() {
                XActionStDp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStDp buildPartial() {
                XActionStDp result = new XActionStDp(this);
                result.chnCode_ = chnCode_;
                result.sma_ = sma_;
                result.ema_ = ema_;
                result.sgmpDc_ = sgmpDc_;
                result.dc_ = dc_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStDp other) {
                if (other == XActionStDp.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setChnCode(other.getChnCode());
                if ((from & 0x00000002) != 0) setSma(other.getSma());
                if ((from & 0x00000004) != 0) setEma(other.getEma());
                if ((from & 0x00000008) != 0) setSgmpDc(other.getSgmpDc());
                if ((from & 0x00000010) != 0) setDc(other.getDc());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStDp parsedMessage = null;
                try {
                    parsedMessage = XActionStDp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStDp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private String chnCode_ = "";
            public Builder setChnCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                chnCode_ = value;
                return this;
            }
            private int sma_;
            public Builder setSma(int value) {
                bitField0_ |= 0x00000002;
                sma_ = value;
                return this;
            }
            private int ema_;
            public Builder setEma(int value) {
                bitField0_ |= 0x00000004;
                ema_ = value;
                return this;
            }
            private int sgmpDc_;
            public Builder setSgmpDc(int value) {
                bitField0_ |= 0x00000008;
                sgmpDc_ = value;
                return this;
            }
            private int dc_;
            public Builder setDc(int value) {
                bitField0_ |= 0x00000010;
                dc_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStDp(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStPar {
     *   optional int32 val = 1;
     * }
     * </pre>
     * One entry of XActionStSavedBaseInfo.parArray. Bit 0x01 of bitField0_ is val, in message
     * and builder alike.
     */
    public static final class XActionStPar extends GeneratedMessageLite {
        // Use XActionStPar.newBuilder() to construct.
        private XActionStPar(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStPar(boolean noInit) {}

        private static final XActionStPar defaultInstance;
        public static XActionStPar getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStPar getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStPar(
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            val_ = input.readInt32();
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

        public static Parser<XActionStPar> PARSER = new XActionStParParser();

        @Override
        public Parser<XActionStPar> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private int val_;
        public int getVal() {
            return val_;
        }

        private void initFields() {
            val_ = 0;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, val_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, val_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStPar parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStPar prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStPar}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStPar, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                val_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStPar getDefaultInstanceForType() {
                return XActionStPar.getDefaultInstance();
            }

            @Override
            public XActionStPar build() {
                XActionStPar result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStPar buildPartial() {
                XActionStPar result = new XActionStPar(this);
                result.val_ = val_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStPar other) {
                if (other == XActionStPar.getDefaultInstance()) return this;
                if ((other.bitField0_ & 0x00000001) != 0) setVal(other.getVal());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStPar parsedMessage = null;
                try {
                    parsedMessage = XActionStPar.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStPar) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int val_;
            public Builder setVal(int value) {
                bitField0_ |= 0x00000001;
                val_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionStPar(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionStSavedBaseInfo {
     *   repeated XActionStPar parArray = 1;
     *   repeated XActionStDp dpArray = 2;
     *   repeated XActionStOrder.StPayType enablePayTypes = 3;
     * }
     * </pre>
     * No message bits. Builder bits 0x01, 0x02 and 0x04 mark its three lists as its own.
     * enablePayTypes is written unpacked and read in both forms; unknown numbers are dropped.
     */
    public static final class XActionStSavedBaseInfo extends GeneratedMessageLite {
        // Use XActionStSavedBaseInfo.newBuilder() to construct.
        private XActionStSavedBaseInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionStSavedBaseInfo(boolean noInit) {}

        private static final XActionStSavedBaseInfo defaultInstance;
        public static XActionStSavedBaseInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionStSavedBaseInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionStSavedBaseInfo(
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
                        case 10: {
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                parArray_ = new ArrayList<XActionStPar>();
                                mutableBitField0 |= 0x00000001;
                            }
                            parArray_.add(input.readMessage(XActionStPar.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if ((mutableBitField0 & 0x00000002) != 0x00000002) {
                                dpArray_ = new ArrayList<XActionStDp>();
                                mutableBitField0 |= 0x00000002;
                            }
                            dpArray_.add(input.readMessage(XActionStDp.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 24 is one unpacked enablePayTypes entry.
                        case 24: {
                            XActionStOrder.StPayType value =
                                    XActionStOrder.StPayType.valueOf(input.readEnum());
                            if (value != null) {
                                if ((mutableBitField0 & 0x00000004) != 0x00000004) {
                                    enablePayTypes_ = new ArrayList<XActionStOrder.StPayType>();
                                    mutableBitField0 |= 0x00000004;
                                }
                                enablePayTypes_.add(value);
                            }
                            break;
                        }
                        // Tag 26 is a packed run of enablePayTypes entries.
                        case 26: {
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                XActionStOrder.StPayType value =
                                        XActionStOrder.StPayType.valueOf(input.readEnum());
                                if (value != null) {
                                    if ((mutableBitField0 & 0x00000004) != 0x00000004) {
                                        enablePayTypes_ = new ArrayList<XActionStOrder.StPayType>();
                                        mutableBitField0 |= 0x00000004;
                                    }
                                    enablePayTypes_.add(value);
                                }
                            }
                            input.popLimit(oldLimit);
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
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    parArray_ = Collections.unmodifiableList(parArray_);
                }
                if ((mutableBitField0 & 0x00000002) == 0x00000002) {
                    dpArray_ = Collections.unmodifiableList(dpArray_);
                }
                if ((mutableBitField0 & 0x00000004) == 0x00000004) {
                    enablePayTypes_ = Collections.unmodifiableList(enablePayTypes_);
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<XActionStSavedBaseInfo> PARSER = new XActionStSavedBaseInfoParser();

        @Override
        public Parser<XActionStSavedBaseInfo> getParserForType() {
            return PARSER;
        }

        private List<XActionStPar> parArray_;
        public List<XActionStPar> getParArrayList() {
            return parArray_;
        }
        public int getParArrayCount() {
            return parArray_.size();
        }
        public XActionStPar getParArray(int index) {
            return parArray_.get(index);
        }
        private List<XActionStDp> dpArray_;
        public List<XActionStDp> getDpArrayList() {
            return dpArray_;
        }
        public int getDpArrayCount() {
            return dpArray_.size();
        }
        public XActionStDp getDpArray(int index) {
            return dpArray_.get(index);
        }
        private List<XActionStOrder.StPayType> enablePayTypes_;
        public List<XActionStOrder.StPayType> getEnablePayTypesList() {
            return enablePayTypes_;
        }
        public int getEnablePayTypesCount() {
            return enablePayTypes_.size();
        }
        public XActionStOrder.StPayType getEnablePayTypes(int index) {
            return enablePayTypes_.get(index);
        }

        private void initFields() {
            parArray_ = Collections.emptyList();
            dpArray_ = Collections.emptyList();
            enablePayTypes_ = Collections.emptyList();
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < parArray_.size(); i++) {
                output.writeMessage(1, parArray_.get(i));
            }
            for (int i = 0; i < dpArray_.size(); i++) {
                output.writeMessage(2, dpArray_.get(i));
            }
            for (int i = 0; i < enablePayTypes_.size(); i++) {
                output.writeEnum(3, enablePayTypes_.get(i).getNumber());
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < parArray_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, parArray_.get(i));
            }
            for (int i = 0; i < dpArray_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, dpArray_.get(i));
            }
            {
                int dataSize = 0;
                for (int i = 0; i < enablePayTypes_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeEnumSizeNoTag(enablePayTypes_.get(i).getNumber());
                }
                // One tag byte per entry, since field 3 is not packed.
                size += dataSize;
                size += 1 * enablePayTypes_.size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionStSavedBaseInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionStSavedBaseInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionStSavedBaseInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionStSavedBaseInfo, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                parArray_ = Collections.emptyList();
                dpArray_ = Collections.emptyList();
                enablePayTypes_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionStSavedBaseInfo getDefaultInstanceForType() {
                return XActionStSavedBaseInfo.getDefaultInstance();
            }

            @Override
            public XActionStSavedBaseInfo build() {
                XActionStSavedBaseInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionStSavedBaseInfo buildPartial() {
                XActionStSavedBaseInfo result = new XActionStSavedBaseInfo(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    parArray_ = Collections.unmodifiableList(parArray_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.parArray_ = parArray_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    dpArray_ = Collections.unmodifiableList(dpArray_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.dpArray_ = dpArray_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    enablePayTypes_ = Collections.unmodifiableList(enablePayTypes_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.enablePayTypes_ = enablePayTypes_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionStSavedBaseInfo other) {
                if (other == XActionStSavedBaseInfo.getDefaultInstance()) return this;
                if (!other.parArray_.isEmpty()) {
                    if (parArray_.isEmpty()) {
                        parArray_ = other.parArray_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureParArrayIsMutable();
                        parArray_.addAll(other.parArray_);
                    }
                }
                if (!other.dpArray_.isEmpty()) {
                    if (dpArray_.isEmpty()) {
                        dpArray_ = other.dpArray_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureDpArrayIsMutable();
                        dpArray_.addAll(other.dpArray_);
                    }
                }
                if (!other.enablePayTypes_.isEmpty()) {
                    if (enablePayTypes_.isEmpty()) {
                        enablePayTypes_ = other.enablePayTypes_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureEnablePayTypesIsMutable();
                        enablePayTypes_.addAll(other.enablePayTypes_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionStSavedBaseInfo parsedMessage = null;
                try {
                    parsedMessage = XActionStSavedBaseInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionStSavedBaseInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private List<XActionStPar> parArray_ = Collections.emptyList();
            private void ensureParArrayIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    parArray_ = new ArrayList<XActionStPar>(parArray_);
                    bitField0_ |= 0x00000001;
                }
            }
            public Builder addParArray(XActionStPar value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureParArrayIsMutable();
                parArray_.add(value);
                return this;
            }
            public Builder addAllParArray(Iterable<? extends XActionStPar> values) {
                ensureParArrayIsMutable();
                addAll(values, parArray_);
                return this;
            }

            private List<XActionStDp> dpArray_ = Collections.emptyList();
            private void ensureDpArrayIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    dpArray_ = new ArrayList<XActionStDp>(dpArray_);
                    bitField0_ |= 0x00000002;
                }
            }
            public Builder addDpArray(XActionStDp value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDpArrayIsMutable();
                dpArray_.add(value);
                return this;
            }
            public Builder addAllDpArray(Iterable<? extends XActionStDp> values) {
                ensureDpArrayIsMutable();
                addAll(values, dpArray_);
                return this;
            }

            private List<XActionStOrder.StPayType> enablePayTypes_ = Collections.emptyList();
            private void ensureEnablePayTypesIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    enablePayTypes_ = new ArrayList<XActionStOrder.StPayType>(enablePayTypes_);
                    bitField0_ |= 0x00000004;
                }
            }
            public Builder addEnablePayTypes(XActionStOrder.StPayType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEnablePayTypesIsMutable();
                enablePayTypes_.add(value);
                return this;
            }
            public Builder addAllEnablePayTypes(Iterable<? extends XActionStOrder.StPayType> values) {
                ensureEnablePayTypesIsMutable();
                addAll(values, enablePayTypes_);
                return this;
            }
        }

        static {
            defaultInstance = new XActionStSavedBaseInfo(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * <pre>
     * message XActionSyncTimeData {
     *   optional int64 t1 = 1;
     *   optional int64 t2 = 2;
     *   optional int64 t3 = 3;
     * }
     * </pre>
     * Bits of bitField0_: 0x01 (t1), 0x02 (t2), 0x04 (t3), in message and builder alike.
     */
    public static final class XActionSyncTimeData extends GeneratedMessageLite {
        // Use XActionSyncTimeData.newBuilder() to construct.
        private XActionSyncTimeData(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private XActionSyncTimeData(boolean noInit) {}

        private static final XActionSyncTimeData defaultInstance;
        public static XActionSyncTimeData getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public XActionSyncTimeData getDefaultInstanceForType() {
            return defaultInstance;
        }

        private XActionSyncTimeData(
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            t1_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            t2_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            t3_ = input.readInt64();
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

        public static Parser<XActionSyncTimeData> PARSER = new XActionSyncTimeDataParser();

        @Override
        public Parser<XActionSyncTimeData> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private long t1_;
        public long getT1() {
            return t1_;
        }
        private long t2_;
        public long getT2() {
            return t2_;
        }
        private long t3_;
        public long getT3() {
            return t3_;
        }

        private void initFields() {
            t1_ = 0L;
            t2_ = 0L;
            t3_ = 0L;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, t1_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, t2_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, t3_);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, t1_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt64Size(2, t2_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt64Size(3, t3_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static XActionSyncTimeData parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(XActionSyncTimeData prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code st.XActionSyncTimeData}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<XActionSyncTimeData, Builder> {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                t1_ = 0L;
                t2_ = 0L;
                t3_ = 0L;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public XActionSyncTimeData getDefaultInstanceForType() {
                return XActionSyncTimeData.getDefaultInstance();
            }

            @Override
            public XActionSyncTimeData build() {
                XActionSyncTimeData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public XActionSyncTimeData buildPartial() {
                XActionSyncTimeData result = new XActionSyncTimeData(this);
                result.t1_ = t1_;
                result.t2_ = t2_;
                result.t3_ = t3_;
                result.bitField0_ = bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(XActionSyncTimeData other) {
                if (other == XActionSyncTimeData.getDefaultInstance()) return this;
                int from = other.bitField0_;
                if ((from & 0x00000001) != 0) setT1(other.getT1());
                if ((from & 0x00000002) != 0) setT2(other.getT2());
                if ((from & 0x00000004) != 0) setT3(other.getT3());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                XActionSyncTimeData parsedMessage = null;
                try {
                    parsedMessage = XActionSyncTimeData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (XActionSyncTimeData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private long t1_;
            public Builder setT1(long value) {
                bitField0_ |= 0x00000001;
                t1_ = value;
                return this;
            }
            private long t2_;
            public Builder setT2(long value) {
                bitField0_ |= 0x00000002;
                t2_ = value;
                return this;
            }
            private long t3_;
            public Builder setT3(long value) {
                bitField0_ |= 0x00000004;
                t3_ = value;
                return this;
            }
        }

        static {
            defaultInstance = new XActionSyncTimeData(true);
            defaultInstance.initFields();
        }

        private static final long serialVersionUID = 0L;
    }

    static final class XActionStAppInitDataParser extends AbstractParser<XActionStAppInitData> {
        @Override
        public XActionStAppInitData parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStAppInitData(input, extensionRegistry);
        }
    }
    static final class XActionStAccountParser extends AbstractParser<XActionStAccount> {
        @Override
        public XActionStAccount parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStAccount(input, extensionRegistry);
        }
    }
    static final class XActionStAccountArrayParser extends AbstractParser<XActionStAccountArray> {
        @Override
        public XActionStAccountArray parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStAccountArray(input, extensionRegistry);
        }
    }
    static final class StAccStatusParser extends AbstractParser<StAccStatus> {
        @Override
        public StAccStatus parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StAccStatus(input, extensionRegistry);
        }
    }
    static final class StAccStatusArrayParser extends AbstractParser<StAccStatusArray> {
        @Override
        public StAccStatusArray parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StAccStatusArray(input, extensionRegistry);
        }
    }
    static final class XActionStAccLoginLogParser extends AbstractParser<XActionStAccLoginLog> {
        @Override
        public XActionStAccLoginLog parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStAccLoginLog(input, extensionRegistry);
        }
    }
    static final class XActionStAccLoginLogArrayParser extends AbstractParser<XActionStAccLoginLogArray> {
        @Override
        public XActionStAccLoginLogArray parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStAccLoginLogArray(input, extensionRegistry);
        }
    }
    static final class XActionStBatchResultParser extends AbstractParser<XActionStBatchResult> {
        @Override
        public XActionStBatchResult parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStBatchResult(input, extensionRegistry);
        }
    }
    static final class XActionStBatchResultArrayParser extends AbstractParser<XActionStBatchResultArray> {
        @Override
        public XActionStBatchResultArray parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStBatchResultArray(input, extensionRegistry);
        }
    }
    static final class XActionStPzInfoParser extends AbstractParser<XActionStPzInfo> {
        @Override
        public XActionStPzInfo parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStPzInfo(input, extensionRegistry);
        }
    }
    static final class XActionStPzArrayParser extends AbstractParser<XActionStPzArray> {
        @Override
        public XActionStPzArray parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStPzArray(input, extensionRegistry);
        }
    }
    static final class StHelperItemParser extends AbstractParser<StHelperItem> {
        @Override
        public StHelperItem parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StHelperItem(input, extensionRegistry);
        }
    }
    static final class XActionStHelperItemArrayParser extends AbstractParser<XActionStHelperItemArray> {
        @Override
        public XActionStHelperItemArray parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStHelperItemArray(input, extensionRegistry);
        }
    }
    static final class XActionStCsBackWorkOrderParser extends AbstractParser<XActionStCsBackWorkOrder> {
        @Override
        public XActionStCsBackWorkOrder parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStCsBackWorkOrder(input, extensionRegistry);
        }
    }
    static final class XActionStCsWorkOrderArrayParser extends AbstractParser<XActionStCsWorkOrderArray> {
        @Override
        public XActionStCsWorkOrderArray parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStCsWorkOrderArray(input, extensionRegistry);
        }
    }
    static final class XActionStPushLogParser extends AbstractParser<XActionStPushLog> {
        @Override
        public XActionStPushLog parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStPushLog(input, extensionRegistry);
        }
    }
    static final class XActionStPushLogArrayParser extends AbstractParser<XActionStPushLogArray> {
        @Override
        public XActionStPushLogArray parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStPushLogArray(input, extensionRegistry);
        }
    }
    static final class XActionStOrderParser extends AbstractParser<XActionStOrder> {
        @Override
        public XActionStOrder parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStOrder(input, extensionRegistry);
        }
    }
    static final class XActionStOrderArrayParser extends AbstractParser<XActionStOrderArray> {
        @Override
        public XActionStOrderArray parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStOrderArray(input, extensionRegistry);
        }
    }
    static final class XActionStOrderResultParser extends AbstractParser<XActionStOrderResult> {
        @Override
        public XActionStOrderResult parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStOrderResult(input, extensionRegistry);
        }
    }
    static final class StPayWeixinDataParser extends AbstractParser<XActionStOrderResult.StPayWeixinData> {
        @Override
        public XActionStOrderResult.StPayWeixinData parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStOrderResult.StPayWeixinData(input, extensionRegistry);
        }
    }
    static final class XActionStOrderStatusParser extends AbstractParser<XActionStOrderStatus> {
        @Override
        public XActionStOrderStatus parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStOrderStatus(input, extensionRegistry);
        }
    }
    static final class XActionStDpParser extends AbstractParser<XActionStDp> {
        @Override
        public XActionStDp parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStDp(input, extensionRegistry);
        }
    }
    static final class XActionStParParser extends AbstractParser<XActionStPar> {
        @Override
        public XActionStPar parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStPar(input, extensionRegistry);
        }
    }
    static final class XActionStSavedBaseInfoParser extends AbstractParser<XActionStSavedBaseInfo> {
        @Override
        public XActionStSavedBaseInfo parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionStSavedBaseInfo(input, extensionRegistry);
        }
    }
    static final class XActionSyncTimeDataParser extends AbstractParser<XActionSyncTimeData> {
        @Override
        public XActionSyncTimeData parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new XActionSyncTimeData(input, extensionRegistry);
        }
    }
}
