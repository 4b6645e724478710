package com.talnerix.model.service;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ProtocolCodec;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.model.service.net.cookie.CacheManager;
import com.talnerix.model.service.net.request.DataRequest;
import com.talnerix.network.config.ProtoExtensions;
import com.talnerix.xaction.protocol.MessageContentExtensions;
import com.talnerix.xnode.proto.XMessage;
import com.talnerix.xnode.utils.XTypeLiteUtil;

import java.util.Map;

/**
 * The app's codec. Wire format (HTTP POST, Content-Type application/octet-stream, to the URL that
 * PreferenceManager.getTokenKeyForPhone gives for the cmd):
 * <ul>
 * <li>request: an XMessage.Message whose content (XMessage.Message.MessageContent) carries the cmd
 * (field cmd = 1) and one XProperty per params entry (field properties = 2), built by XTypeLiteUtil.buildXProperty (null gives TYPE_NULL);
 * a value it does not take (e.g. the WorksheetInfo of cmd 1502) is sent as String.valueOf(value),
 * which for WorksheetInfo is its JSON.</li>
 * <li>answer: an XMessage.Message whose content carries the extension messageBody (201), parsed with
 * ProtoExtensions.ExtensionRegistryHelper's registry (extensions not registered there are dropped).
 * Without messageBody the content's actionResult (211) code becomes the error (-1002 when that is
 * absent too); bytes that do not parse, or a body lacking a required field, give -102.</li>
 * </ul>
 */
public class MessageService implements ProtocolCodec<MessageContentExtensions.MessageBody> {

    private static final String TAG = "MessageService";

    private static MessageService instance;

    private volatile ErrorMsg lastError;

    private MessageService() {
    }

    public static synchronized MessageService getInstance() {
        if (instance == null) {
            instance = new MessageService();
        }
        return instance;
    }

    @Override
    public byte[] encode(int cmd, Map<String, Object> params) {
        XMessage.Message.MessageContent.Builder content = XMessage.Message.MessageContent.newBuilder().setCmd(cmd);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            try {
                content.addProperties(XTypeLiteUtil.buildXProperty(entry.getKey(), entry.getValue()));
            } catch (IllegalArgumentException e) {
                content.addProperties(XTypeLiteUtil.buildXProperty(entry.getKey(), String.valueOf(entry.getValue())));
            }
        }
        return XMessage.Message.newBuilder().setContent(content).build().toByteArray();
    }

    @Override
    public MessageContentExtensions.MessageBody decode(byte[] data) {
        try {
            XMessage.Message.MessageContent content = XMessage.Message.parseFrom(data,
                    ProtoExtensions.ExtensionRegistryHelper.getInstance().getRegistry()).getContent();
            if (content.hasExtension(MessageContentExtensions.messageBody)) {
                return content.getExtension(MessageContentExtensions.messageBody);
            }
            MessageContentExtensions.ErrorCode code = content.getExtension(MessageContentExtensions.actionResult).getCode();
            lastError = new ErrorMsg(code.getNumber(), code.name());
        } catch (InvalidProtocolBufferException | UninitializedMessageException e) {
            lastError = new ErrorMsg(-102, e.getMessage());
        }
        return null;
    }

    @Override
    public ErrorMsg getLastError() {
        return lastError;
    }

    @Override
    public void handleResponse(ResponseCallback<MessageContentExtensions.MessageBody> callback, Map<String, Object> params,
                               int cmd, boolean shouldCache, long start, MessageContentExtensions.MessageBody response) {
        Logger.debug(TAG, String.format("cmd %s answered in %s ms", cmd, System.currentTimeMillis() - start));
        if (shouldCache) {
            CacheManager.getStore().put(params, cmd, response);
        }
        callback.onSuccess(response);
    }

    @Override
    public void handleError(ResponseCallback<MessageContentExtensions.MessageBody> callback, Map<String, Object> params,
                            int cmd, boolean shouldCache, long start, Exception error) {
        Logger.debug(TAG, String.format("cmd %s failed in %s ms: %s", cmd, System.currentTimeMillis() - start, error));
        // sendOnce passes the DataError wrapped in the future's ExecutionException.
        Throwable cause = error instanceof DataRequest.DataError || error.getCause() == null ? error : error.getCause();
        int code = cause instanceof DataRequest.DataError ? ((DataRequest.DataError) cause).code : -102;
        if (shouldCache) {
            CacheManager.getStore().put(params, cmd, code);
        }
        callback.onFailure(code, cause.getMessage());
    }
}
