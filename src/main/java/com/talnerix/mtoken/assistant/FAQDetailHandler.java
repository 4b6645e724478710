/*
 * Handler tied to the FAQ detail activity that hands every message to the base Handler, whose
 * handleMessage is empty.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;
import android.os.Message;

class FAQDetailHandler extends Handler {
    private final WsFAQDetaileActivity activity;

    FAQDetailHandler(WsFAQDetaileActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message message) {
       super.handleMessage(message);
    }
}
