/*
 * Handler for the customer service screen. On message 1001 it reads the model's work orders,
 * counts those not yet finished into badgeCount and then calls launchLockCheck. All other codes
 * are ignored.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.List;

class CustomerServiceHandler extends Handler
{
  final CustomerServiceActivity activity;

  CustomerServiceHandler(CustomerServiceActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    case 1001:
    {
      List<SecurityToken.XActionStCsBackWorkOrder> orders = AssistantModel.getInstance().getWorkOrders();
      // The count is reset on each message, so repeated 1001 messages replace the badge instead of
      // adding to it.
      this.activity.badgeCount = 0;
      // A null order list leaves the badge at 0.
      if (orders != null)
      {
        int size = orders.size();
        Logger.d(this.activity.tag, "addFunction helperArray count:" + size);
        // count the work orders that are not finished yet
        for (SecurityToken.XActionStCsBackWorkOrder order : orders)
        {
          // For example, 3 orders with 1 finished give a badgeCount of 2.
          if (!AssistantModel.isOrderFinished(order.getStatus()))
            this.activity.badgeCount = (1 + this.activity.badgeCount);
          Logger.d(this.activity.tag, "addFunction functionItem:%s");
        }
      }
      // This runs whether or not any orders were loaded.
      this.activity.launchLockCheck();
      break;
    }
    default:
      break;
    }
  }
}
