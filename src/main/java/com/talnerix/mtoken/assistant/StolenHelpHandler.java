/*
 * Message handler for the stolen help screen, made an inner base handler of the activity via
 * activity.super(); code 1001 is consumed here, all others pass to the base handler.
 */
package com.talnerix.mtoken.assistant;

import android.os.Message;

class StolenHelpHandler extends BasePutWorksheetActivity.MessageHandler {
    private final WsStolenHelpActivity activity;

    StolenHelpHandler(WsStolenHelpActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what)
        {
            case 1001:
                break;
            default:
                super.handleMessage(message);
                break;
        }
    }
}
