/*
 * Applies web assistant events to AssistantWebActivity on the handler's thread: 1001 loads a URL
 * into the web view and records the function mapping, 101 and 102 show and hide the wait dialog,
 * 103 and 104 show and hide a confirm dialog, and 1002 starts the lock check.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.assistant.model.AssistantPresenter;

class WebActivityHandler extends Handler {
   private final AssistantWebActivity activity;

    WebActivityHandler(AssistantWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what)
        {
            case 1001:
                // Without a String obj no page loads and a toast built from the function item's
                // name is shown instead.
                if (message.obj != null && message.obj instanceof String) {
                    String url = message.obj.toString();
                    activity.webView.loadUrl(url);
                    activity.webView.clearHistory();

                    AssistantPresenter.getInstance().putMapValue(activity.functionItem.iid, activity.productId, activity.assistantId.toString()
                            , activity.functionItem.url2);
                } else {
                    ToastUtil.show(activity, String.format("该游戏暂时无%s服务", activity.functionItem.name));
                }
                break;
            case 101:
                activity.showWaitDialog();
                break;
            case 102:
                activity.dismissWaitDialog();
                break;
            case 103:
                // Code 103 needs a non-null obj; its toString becomes the dialog message.
                activity.showConfirmDialog("提示信息", message.obj.toString());
                break;
            case 104:
                activity.dismissConfirmDialog();
                break;
            case 1002:
                activity.launchLockCheck();
                break;
            default:
                break;
        }
        // Every message, handled or not, then also goes to the base Handler.
        super.handleMessage(message);
    }
}
