/*
 * Handles the server's reply to a product or account switch. On a non-empty reply it copies the
 * popup's selections into the activity: it sets the fields, records the list positions in
 * selectedIndexes and writes the preference keys. It then loads functionItem.url2, clears the web
 * view's history and cache, and two seconds later posts message 1001 carrying the reply. On
 * failure it shows the error toast for the returned code.
 */
package com.talnerix.mtoken.assistant;

import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.assistant.bean.SelectItem;
import com.talnerix.support.ErrorMessages;
import com.talnerix.support.PreferenceManager;

class AssistantWebSwitchCallback
  implements ResponseCallback<String>
{
  final AssistantWebActivity activity;

  AssistantWebSwitchCallback(AssistantWebActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result)
  {
    // A null or empty reply counts as a failed switch, and no selection is committed.
    if (TextUtils.isEmpty(result))
    {
      ToastUtil.show(this.activity.getActivity(), "服务器请求错误，切换失败");
    }
    else
    {
      // With no popup, no selection is copied, but the page is still reloaded and message 1001 is
      // still sent.
      if (this.activity.popupWindow2 != null)
      {
        SparseArray<SelectItem> selections = this.activity.popupWindow2.getSelectedItems();
        SelectItem product = selections.get(0);
        if (product != null)
        {
          this.activity.productId = product.id;
          this.activity.productName = product.name;
          // Key 0 records the product's list position, and key 1 below records the account's.
          this.activity.selectedIndexes.put(0, product.index);
          // The view refreshes before the product preferences are written.
          this.activity.refresh(true);
          PreferenceManager.getInstance().putString("Assistant_PRODUCT", this.activity.productName);
          PreferenceManager.getInstance().putString("Assistant_PRODUCT_ID", this.activity.productId);
        }
        Logger.printf(this.activity.tag, "popWindowOnClick btn_buttom g_pid:%s, g_pname:%s", this.activity.productId, this.activity.productName);
        SelectItem account = selections.get(1);
        if (account != null)
        {
          this.activity.assistantName = account.name;
          // Long.decode throws on a non-numeric id, after assistantName has already been assigned.
          this.activity.assistantId = Long.decode(account.id);
          this.activity.selectedIndexes.put(1, account.index);
          PreferenceManager.getInstance().putString("Assistant_ACT", this.activity.assistantName);
          PreferenceManager.getInstance().putLong("Assistant_ACT_ID", this.activity.assistantId);
        }
        Logger.printf(this.activity.tag, "popWindowOnClick btn_buttom g_said:%s, g_saname:%s", this.activity.assistantId, this.activity.assistantName);
      }
      // The history and cache are cleared after the new URL has been queued.
      this.activity.webView.loadUrl(this.activity.functionItem.url2);
      Logger.printf(this.activity.tag, "callBack [onSuccess] start clear cookie and send change delay");
      this.activity.webView.clearHistory();
      this.activity.webView.clearCache(true);
      Message message = new Message();
      message.what = 1001;
      message.obj = result;
      // The handler receives what = 1001 with the server reply in obj, 2000 ms later.
      this.activity.handler.sendMessageDelayed(message, 2000L);
    }
  }

  @Override
  public void onFailure(Integer code, String message)
  {
    // Only the code picks the toast, and the message text is not used.
    ErrorMessages.showErrorToast(code);
  }
}
