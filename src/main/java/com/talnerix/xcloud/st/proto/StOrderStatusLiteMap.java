/*
 * Protobuf EnumLiteMap that converts a wire number into an StOrderStatus constant using the enum's
 * own valueOf(int).
 */
package com.talnerix.xcloud.st.proto;

import com.google.protobuf.Internal;

final class StOrderStatusLiteMap
  implements Internal.EnumLiteMap<SecurityToken.XActionStOrderStatus.StOrderStatus>
{
  public SecurityToken.XActionStOrderStatus.StOrderStatus findValueByNumber(int number)
  {
    return SecurityToken.XActionStOrderStatus.StOrderStatus.valueOf(number);
  }
}
