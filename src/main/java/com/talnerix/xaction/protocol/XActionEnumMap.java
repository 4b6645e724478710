/*
 * Protobuf enum lookup map that resolves a wire number to a MessageContentExtensions.ErrorCode
 * through forNumber, which yields null for numbers the enum lacks. findValueByNumber simply
 * delegates to lookup.
 */
package com.talnerix.xaction.protocol;

import com.google.protobuf.Internal;

final class XActionEnumMap implements Internal.EnumLiteMap {

	@Override
	public Internal.EnumLite findValueByNumber(int number) {
		return lookup(number);
	}

	public MessageContentExtensions.ErrorCode lookup(int number) {
		return MessageContentExtensions.ErrorCode.forNumber(number);
	}
}
