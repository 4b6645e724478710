/*
 * Protobuf EnumLiteMap that maps a wire number to a SecurityToken.ErrorCode through valueOf(int).
 */
package com.talnerix.xcloud.st.proto;

import com.google.protobuf.Internal;

final class ErrorCodeLiteMap implements Internal.EnumLiteMap<SecurityToken.ErrorCode> {

	@Override
	public SecurityToken.ErrorCode findValueByNumber(int number) {
		return SecurityToken.ErrorCode.valueOf(number);
	}

}
