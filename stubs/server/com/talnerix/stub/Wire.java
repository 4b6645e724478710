package com.talnerix.stub;

import com.google.protobuf.InvalidProtocolBufferException;
import com.talnerix.xaction.protocol.MessageContentExtensions;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xnode.proto.XMessage;
import com.talnerix.xnode.utils.XTypeLiteUtil;

import java.util.Map;

/**
 * Stand-in for the account server's protocol layer: reads a request (an XMessage.Message whose
 * content carries the cmd and one XProperty per parameter) and writes an answer (an
 * XMessage.Message whose content carries MessageContentExtensions.messageBody), with the project's
 * own protocol classes.
 */
final class Wire {

    /** The app's level and flags are not read; every answer sets them (they are required). */
    static final int LEVEL = 0;
    static final int FLAGS = 0;

    private Wire() {
    }

    static final class Request {
        final int cmd;
        final Map<String, Object> params;

        Request(int cmd, Map<String, Object> params) {
            this.cmd = cmd;
            this.params = params;
        }
    }

    /** Returns null when the bytes are no request (no content or no cmd). */
    static Request decode(byte[] body) {
        XMessage.Message message;
        try {
            message = XMessage.Message.PARSER.parseFrom(body);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        if (!message.hasContent() || !message.getContent().hasCmd()) {
            return null;
        }
        XMessage.Message.MessageContent content = message.getContent();
        return new Request(content.getCmd(), XTypeLiteUtil.XPropertys2Map(content.getPropertiesList()));
    }

    /** A MessageBody builder with the required code, level and flags set. */
    static MessageBody.Builder body(int code) {
        return MessageBody.newBuilder().setCode(code).setLevel(LEVEL).setFlags(FLAGS);
    }

    static byte[] encode(MessageBody body) {
        XMessage.Message.MessageContent content = XMessage.Message.MessageContent.newBuilder()
                .setExtension(MessageContentExtensions.messageBody, body)
                .build();
        return XMessage.Message.newBuilder().setContent(content).build().toByteArray();
    }
}
