/*
 * Protobuf EnumLiteMap that maps a wire number to an XValue.Type through valueOf(int).
 */
package com.talnerix.xnode.proto;

import com.google.protobuf.Internal;

final class XValueTypeLiteMap implements
		Internal.EnumLiteMap<XType.XValue.Type> {

	@Override
	public XType.XValue.Type findValueByNumber(int number) {
		return XType.XValue.Type.valueOf(number);
	}

}
