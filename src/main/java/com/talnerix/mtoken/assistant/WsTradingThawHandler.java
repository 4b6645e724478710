package com.talnerix.mtoken.assistant;

import android.os.Message;

class WsTradingThawHandler extends BasePutWorksheetActivity.MessageHandler
{
  final WsTradingThawActivity activity;

  WsTradingThawHandler(WsTradingThawActivity activity)
  {
    // MessageHandler is an inner class, so its constructor needs this enclosing activity instance.
    activity.super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message)
  {
    switch (message.what)
    {
    default:
      super.handleMessage(message);
      return;
    // 1001 is consumed here so the base handler does not process it
    case 1001:
    }
  }
}
