/*
 * Handles clicks in the assistant web screen's selection popup. Only the confirm button does real
 * work: it reads the product at selection key 0 and the account at key 1, and compares them with
 * the values the activity holds. It then checks that a product and an account are present. If
 * anything differs, it asks the presenter singleton to request functions, and the reply goes to
 * the activity's tokenCallback. Every other button just closes the popup.
 */
package com.talnerix.mtoken.assistant;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.SelectItem;
import com.talnerix.mtoken.assistant.model.AssistantPresenter;

class AssistantWebClickListener
  implements View.OnClickListener
{
  final AssistantWebActivity activity;

  AssistantWebClickListener(AssistantWebActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // Stays null unless an account is found; it is only written to the log.
    String accountName = null;
    this.activity.popupWindow2.dismiss();
    switch (view.getId())
    {
    case R.id.imageButton1:
      this.activity.popupWindow2.dismiss();
      break;
    case R.id.btn_buttom:
    {
      this.activity.popupWindow2.dismiss();
      SparseArray<SelectItem> selections = this.activity.popupWindow2.getSelectedItems();
      SelectItem product = selections.get(0);
      int changed;
      if (product != null)
      {
        // The result is 0 only when both stored values are non-empty and equal the selection,
        // ignoring case. For example, stored "A1"/"Game" against a selected "a1"/"game" gives 0,
        // while an empty stored id gives 1.
        changed = !TextUtils.isEmpty(this.activity.productId) && !TextUtils.isEmpty(this.activity.productName)
            && this.activity.productId.equalsIgnoreCase(product.id)
            && this.activity.productName.equalsIgnoreCase(product.name) ? 0 : 1;
        // The stored product is replaced before the empty-id check further down.
        this.activity.productId = product.id;
        this.activity.productName = product.name;
      }
      else
      {
        changed = 0;
      }
      Logger.printf(this.activity.tag, "popWindowOnClick btn_buttom g_pid:%s, g_pname:%s", this.activity.productId, this.activity.productName);
      // With no account chosen in the popup, the first entry of activity.accounts is used, or null
      // if that list is empty.
      SelectItem account = selections.get(1, this.activity.accounts.size() > 0 ? this.activity.accounts.get(0) : null);
      // 0 stands for "no account" and is rejected below.
      Long accountId = 0L;
      if (account != null)
      {
        if (TextUtils.isEmpty(this.activity.activity.assistantName)
            || !this.activity.activity.assistantId.toString().equalsIgnoreCase(account.id)
            || !this.activity.activity.assistantName.equalsIgnoreCase(account.name))
          changed = 1;
        accountName = account.name;
        // Long.decode also accepts "0x" and "#" hex and leading-zero octal, and throws
        // NumberFormatException on other text.
        accountId = Long.decode(account.id);
      }
      Logger.printf(this.activity.tag, "popWindowOnClick btn_buttom g_said:%s, g_saname:%s", accountId, accountName);
      if (TextUtils.isEmpty(this.activity.productId))
      {
        ToastUtil.show(this.activity.getActivity(), "切换游戏失败");
        break;
      }
      if (accountId.longValue() == 0L)
      {
        ToastUtil.show(this.activity.getActivity(), "切换账号失败");
        break;
      }
      // The request is sent only when the product or the account differs from what was stored.
      if (changed != 0)
        AssistantPresenter.getInstance().requestFunctions(this.activity.tokenCallback, this.activity.functionItem, false);
      break;
    }
    default:
      break;
    }
  }
}
