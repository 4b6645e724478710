/*
 * Protobuf EnumLiteMap that maps a wire number to an StPayType constant through the enum's
 * valueOf(int).
 */
package com.talnerix.xcloud.st.proto;

import com.google.protobuf.Internal;

final class StPayTypeLiteMap
  implements Internal.EnumLiteMap<SecurityToken.XActionStOrder.StPayType>
{
  public SecurityToken.XActionStOrder.StPayType findValueByNumber(int number)
  {
    return SecurityToken.XActionStOrder.StPayType.valueOf(number);
  }
}
