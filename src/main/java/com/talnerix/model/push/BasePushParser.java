/*
 * Base for push parsers that read messages shaped "[time]body": getTime returns the bracketed
 * part, getData returns what follows it, and subclasses supply parseMsgInfo.
 */
package com.talnerix.model.push;

import com.talnerix.common.util.AccountNoteStore;
import com.talnerix.common.util.Logger;
import com.talnerix.model.preferences.Preferences;

/**
 * 类描述： 推送解析器
 */
public abstract class BasePushParser implements PushParser{

    protected final String tag = getClass().getSimpleName();

    protected Preferences getPreferenceStore() {
        return AccountNoteStore.getStore();
    }

    @Override
    public String getTime(String msgStr) {
        String msgTimeStr = "";
        try {
            int ifront = msgStr.indexOf("]");
            // No ']' gives -1, and a ']' at index 0 leaves nothing between the brackets; both
            // return "". For "[t1]hi", ']' is at 3 and "t1" is returned.
            if (ifront < 1) {
                return msgTimeStr;
            }
            msgTimeStr = msgStr.substring(1, ifront);
        } catch (Exception e) {
            Logger.e(tag, "getMsgTime Exception", e.toString());
        }
        return msgTimeStr;
    }


    @Override
    public String getData(String msgStr) {
        String msgContent;
        try {
            int ifront = msgStr.indexOf("]");
            // Strips through the first ']' and then through the next one if present; with no
            // second ']' indexOf gives -1, so substring(0) keeps everything. "[t]body" gives
            // "body", "[t][x]body" gives "body", and "[t]" gives "".
            if (ifront > -1 && ifront + 1 < msgStr.length()) {
                msgStr = msgStr.substring(ifront + 1);
            }
            msgContent = msgStr.substring(msgStr.indexOf("]", 0) + 1, msgStr.length());
        } catch (Exception e) {
            // A null input lands here and is returned unchanged.
            msgContent = msgStr;
            Logger.e(tag, "getMsgStr Exception", e.toString());
        }
        return msgContent;
    }

}
