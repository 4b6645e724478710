/*
 * Handler for the FAQ list screen that reloads the list on the activity when it receives one of
 * two message codes.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;
import android.os.Message;

class FAQHandler extends Handler {
    private final WsFAQActivity activity;

    FAQHandler(WsFAQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Codes 1001 and 1002 both reload the FAQ list; any other code is ignored.
        switch (message.what) {
            case 1001:
                activity.loadFaqList();
                break;
            case 1002:
                activity.loadFaqList();
                break;
        }
    }
}
