/*
 * Handles JPush broadcasts: each intent's extras are logged, then its action picks the work. A
 * received notification's alert text goes to MessagePushProxy and, if a Handler was registered
 * through setHandler, is reposted to it 200 ms later. An opened notification starts MyMsgActivity
 * with the same extras, and the other actions are only logged. The handler is static, so one
 * registration serves every receiver instance.
 */
package com.talnerix.model.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.talnerix.common.util.Logger;
import com.talnerix.model.push.proxy.MessagePushProxy;
import com.talnerix.mtoken.my.MyMsgActivity;

/**
 * 
 * 类描述：消息接收器，处理极光推送消息
 */
public class MsgReceiver extends BroadcastReceiver {
    
    /**
     * Null until setHandler runs; while it is null, received notifications are parsed but not
     * forwarded.
     */
    private static Handler handler = null;

    public static void setHandler(Handler h){
        handler = h;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Logger.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
        
        // Each action check calls equals on the constant, so a null action falls through to the
        // final logging branch.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Logger.d("JPush", "[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Logger.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            Logger.d("JPush", "[MyReceiver] 接收到推送下来的通知的消息是: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Logger.d("JPush", "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Logger.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            Logger.d("JPush", "[MyReceiver] 接收到推送下来的通知的消息是: " + message);
            // Notifications without alert text skip both parsing and forwarding.
            if (message != null){
                MessagePushProxy.getInstance().parseMessage(message);
                if (handler != null){
                    Message msg = new Message();
                    // what is Integer.MAX_VALUE and obj is the alert text; the handler's owner
                    // must match on that value.
                    msg.what = Integer.MAX_VALUE;
                    msg.obj=message;
                    // Sent 200 ms late, after parseMessage has already returned on this thread.
                    handler.sendMessageDelayed(msg, 200);
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Logger.d("JPush", "[MyReceiver] 用户点击打开了通知");
            Intent i = new Intent(context, MyMsgActivity.class);
            i.putExtras(bundle);
            // NEW_TASK is needed to start an activity from a receiver's non-Activity context;
            // CLEAR_TOP removes activities above an existing MyMsgActivity in its task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Logger.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())){
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Logger.i("JPush", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Logger.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
    
    // 拼接所有的 intent extra 数据
    private static String bundleToString(Bundle bundle){
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id and connection flag are read with their typed getters, because
            // getString on an int or boolean entry returns null rather than the value.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:"+key+", value:"+bundle.getBoolean(key));
            }
            else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
    
}
