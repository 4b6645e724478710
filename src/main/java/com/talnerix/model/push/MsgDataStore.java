package com.talnerix.model.push;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.my.bean.MsgInfo;

/**
 * Keeps up to ten messages in slots 1 to 10; each slot holds text, an unread flag and a type under
 * keys ending with the slot id.
 */
final class MsgDataStore extends BasePushParser {

    private static MsgDataStore instance = null;

    public static MsgDataStore getInstance() {
        if (instance == null){
            synchronized ("MSGDATAKEY_") {
                if (instance == null){
                    instance = new MsgDataStore();
                }
                return instance;
            }
        }
        return instance;
    }

    

    

    public String getMsg(long msgId) {
        return getPreferenceStore().getString(
                "MSGDATAKEY_MSG" + msgId);
    }

    public void saveMsg(long msgId, String msgStr) {
        getPreferenceStore().putString(
                "MSGDATAKEY_MSG" + msgId, msgStr);

    }

    /**
     * false is written as a stored value, not removed.
     */
    public void setUnread(long msgId, boolean isunread) {
        if (isunread) {
            getPreferenceStore().
            putBoolean("MSGDATAKEY_MSG_UNR" + msgId, true);
        } else {

            getPreferenceStore().
            putBoolean("MSGDATAKEY_MSG_UNR" + msgId, false);
        }
    }

    public boolean isUnread(long msgId) {
        return getPreferenceStore().
                getBoolean("MSGDATAKEY_MSG_UNR" + msgId);
    }

    protected void setMsgType(long msgId, int msgType) {

        // Only types 1 and 2 are kept; any other type is stored as -1.
        if (msgType == 1) {

            getPreferenceStore().
            putInt("MSGDATAKEY_MSG_TYPE" + msgId, 1);
        } else if (msgType == 2) {

            getPreferenceStore().
            putInt("MSGDATAKEY_MSG_TYPE" + msgId, 2);
        } else {

            getPreferenceStore().
            putInt("MSGDATAKEY_MSG_TYPE" + msgId, -1);
        }
    }

    public int getMsgType(long msgId) {
        return getPreferenceStore().
                getInt("MSGDATAKEY_MSG_TYPE" + msgId);
    }




    /**
     * Removes all three keys of one slot together.
     */
    private void deleteMsg(long msgId) {

        getPreferenceStore().
        remove("MSGDATAKEY_MSG" + msgId);
        getPreferenceStore().
        remove("MSGDATAKEY_MSG_UNR" + msgId);
        getPreferenceStore().
        remove("MSGDATAKEY_MSG_TYPE" + msgId);
    }

    public int getMsgCount() {
        int msgCount = 0;
        // Counts slots 1 to 10 that hold text; removeMsg relies on the slots being filled from 1
        // with no gaps.
        for (int i = 1; i <= 10; i++) {
            if (getMsg(i) != null){
                msgCount = msgCount + 1;
            }
        }
        return msgCount;
    }

    @Override
    public MsgInfo parseMsgInfo(String msgJson, int type) {
        
        // 超出个数上限则移除第一条信息
        int msgCount = getMsgCount();
        if (msgCount <= 9) {
            msgCount = msgCount + 1;
            Logger.d("MsgData", "add [" + msgCount + "][" + type + "][" + msgJson + "];");
        } else {
            // With ten messages stored, every slot shifts down one (slot 1 into slot 0) and slot
            // 10 is deleted.
            removeMsg(0);
            Logger.d("MsgData", "add [" + 10 + "][" + type + "][" + msgJson + "];");
        }
        MsgInfo msgInfo=new MsgInfo();
        msgInfo.setMsgInfo(msgJson);
        msgInfo.setMsgType(type);
        return msgInfo;
    }

    /**
     * An msgId above the current count does nothing. With a count of 3 and msgId 1, slot 2 moves
     * to 1, slot 3 moves to 2, and slot 3 is deleted.
     */
    public void removeMsg(long msgId) {
        // 把后面的信息往前移，并删除最后的一条信息
        int msgCount = getMsgCount();
        if (msgId <= msgCount) {
            for (long i = msgId + 1; i <= msgCount; i++) {
                String msgStr = getMsg(i);
                boolean msgUnread = isUnread(i);
                int msgType = getMsgType(i);
                saveMsg(i - 1, msgStr);
                setUnread(i - 1, msgUnread);
                setMsgType(i - 1, msgType);
            }
            deleteMsg(msgCount);
            Logger.d("MsgData", "delete [" + msgId + "]");
        }

    }

}
