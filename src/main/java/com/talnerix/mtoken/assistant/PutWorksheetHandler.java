/*
 * Handler tied to PutWorksheetActivity whose handleMessage is empty, so messages sent to it have
 * no effect.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;
import android.os.Message;

class PutWorksheetHandler extends Handler {
    private final PutWorksheetActivity activity;

    PutWorksheetHandler(PutWorksheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
    }
}
