/*
 * Checks the generated protobuf classes the app's network layer relies on: MessageBody extensions
 * nested inside a MessageContent extension surviving a round trip through bytes, XProperty
 * conversion for each value type XTypeLiteUtil accepts, and enforcement of required fields. The
 * first test relies on the shared registry from ExtensionRegistryHelper.getInstance() already
 * being filled when the app starts, and compares it with a fresh, empty helper.
 */
package com.talnerix.xnode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.talnerix.network.config.ProtoExtensions;
import com.talnerix.xaction.protocol.MessageContentExtensions;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;
import com.talnerix.xnode.proto.XMessage;
import com.talnerix.xnode.proto.XType.XProperty;
import com.talnerix.xnode.utils.XTypeLiteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The protocol classes as the app uses them: answers parsed through the app's registry, request properties. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    @Test
    public void answerWithExtensionsParsesThroughTheAppRegistry() throws Exception {
        // Two payloads become extensions of MessageBody, which itself is an extension of
        // MessageContent, so parsing needs all three extension fields in the registry.
        SecurityToken.XActionStAppInitData init = SecurityToken.XActionStAppInitData.newBuilder()
                .setAppSn("SN1").setDpwKey(ByteString.copyFrom(new byte[] {1, 2, 3}))
                .setBaseTime(1000L).setValidSecs(60).setTdv("tdv").build();
        SecurityToken.XActionStAccountArray accounts = SecurityToken.XActionStAccountArray.newBuilder()
                .addArray(SecurityToken.XActionStAccount.newBuilder().setAid(7L).setAname("player").build())
                .setScore(80).build();
        // Code, level and flags are set because they are required; requiredFieldsAreEnforced shows
        // build failing without flags.
        MessageBody body = MessageBody.newBuilder().setCode(0).setLevel(0).setFlags(0).setContent("ok")
                .setExtension(SecurityToken.initData, init)
                .setExtension(SecurityToken.accArray, accounts).build();
        byte[] wire = XMessage.Message.newBuilder().setContent(XMessage.Message.MessageContent.newBuilder()
                .setExtension(MessageContentExtensions.messageBody, body)).build().toByteArray();

        // BaseApplication registered the extensions at start
        MessageBody parsed = XMessage.Message.parseFrom(wire,
                ProtoExtensions.ExtensionRegistryHelper.getInstance().getRegistry())
                .getContent().getExtension(MessageContentExtensions.messageBody);

        assertEquals("ok", parsed.getContent());
        assertEquals("SN1", parsed.getExtension(SecurityToken.initData).getAppSn());
        assertArrayEquals(new byte[] {1, 2, 3},
                parsed.getExtension(SecurityToken.initData).getDpwKey().toByteArray());
        assertEquals("player", parsed.getExtension(SecurityToken.accArray).getArray(0).getAname());
        assertEquals(80, parsed.getExtension(SecurityToken.accArray).getScore());

        // a registry without them drops the extensions silently
        MessageBody bare = XMessage.Message.parseFrom(wire,
                new ProtoExtensions.ExtensionRegistryHelper().getRegistry())
                .getContent().getExtension(MessageContentExtensions.messageBody);
        // Without the registered extension the parsed body carries no initData, and parseFrom
        // raises no error.
        assertFalse(bare.hasExtension(SecurityToken.initData));
    }

    @Test
    public void propertiesRoundTripForEveryValueType() {
        SecurityToken.XActionSyncTimeData time = SecurityToken.XActionSyncTimeData.newBuilder().setT1(5L).build();
        // 1L << 40 is 1099511627776, beyond int range, so the long case also checks that no
        // narrowing happens; "n" checks that a null value maps back to null.
        Object[][] values = {{"s", "text"}, {"b", Boolean.TRUE}, {"i", 42}, {"l", 1L << 40}, {"f", 1.5f},
                {"n", null}};
        XMessage.Message.MessageContent.Builder content = XMessage.Message.MessageContent.newBuilder().setCmd(1200);
        for (Object[] v : values) {
            content.addProperties(XTypeLiteUtil.buildXProperty((String) v[0], v[1]));
        }
        // Byte arrays and messages are kept out of the values loop because assertEquals on arrays
        // compares identity; they are checked by content below.
        content.addProperties(XTypeLiteUtil.buildXProperty("bytes", new byte[] {9, 8}));
        content.addProperties(XTypeLiteUtil.buildXProperty("m", time));

        Map<String, Object> map = XTypeLiteUtil.XPropertys2Map(content.build().getPropertiesList());

        for (Object[] v : values) {
            assertEquals(v[1], map.get(v[0]));
        }
        assertArrayEquals(new byte[] {9, 8}, (byte[]) map.get("bytes"));
        assertEquals(5L, ((SecurityToken.XActionSyncTimeData) map.get("m")).getT1());
        try {
            // A plain Object is not one of the accepted value types, so buildXProperty throws
            // IllegalArgumentException.
            XTypeLiteUtil.buildXProperty("x", new Object());
            fail("an unsupported value type is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void requiredFieldsAreEnforced() {
        try {
            MessageBody.newBuilder().setCode(0).setLevel(0).build();
            fail("flags unset");
        } catch (UninitializedMessageException expected) {
        }
        // buildPartial skips the required-field check, so bytes lacking level and flags can be
        // made; the parser then rejects them.
        byte[] partial = MessageBody.newBuilder().setCode(1).buildPartial().toByteArray();
        try {
            MessageBody.PARSER.parseFrom(partial);
            fail("level and flags unset");
        } catch (InvalidProtocolBufferException expected) {
        }
        // An XProperty with only a key is not initialized, so its value field is required.
        XProperty noValue = XProperty.newBuilder().setKey("k").buildPartial();
        assertFalse(noValue.isInitialized());
        // With no XValue given, getValueFromXValue returns null instead of throwing.
        assertNull(XTypeLiteUtil.getValueFromXValue(null, null));
    }
}
