/*
 * Protobuf EnumLiteMap that turns a wire number into an AccStat constant through the enum's
 * valueOf(int).
 */
package com.talnerix.xcloud.st.proto;

import com.google.protobuf.Internal;

final class AccStatLiteMap implements Internal.EnumLiteMap<SecurityToken.StAccStatus.AccStat> {

	@Override
	public SecurityToken.StAccStatus.AccStat findValueByNumber(int number) {
		return SecurityToken.StAccStatus.AccStat.valueOf(number);
	}
}
