/*
 * Confirm-button handler for the product and account popup on the base change screen. It applies
 * the selection at once: product and account go into the activity's fields and into preferences,
 * and refresh(true) runs only when either one differs from the values held before. Other buttons
 * only close the popup.
 */
package com.talnerix.mtoken.assistant;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.SelectItem;
import com.talnerix.support.PreferenceManager;

class BaseChangeClickListener
  implements View.OnClickListener
{
  final BaseChangeActivity activity;

  BaseChangeClickListener(BaseChangeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.popupWindow.dismiss();
    switch (view.getId())
    {
    case R.id.imageButton1:
      this.activity.popupWindow.dismiss();
      break;
    case R.id.btn_buttom:
    {
      this.activity.popupWindow.dismiss();
      SparseArray<SelectItem> selections = this.activity.popupWindow.getSelectedItems();
      SelectItem product = selections.get(0);
      int changed;
      if (product != null)
      {
        // For example, stored "P1"/"Alpha" against a selected "p1"/"alpha" gives 0 (unchanged). If
        // either stored value is empty, the result is 1.
        changed = !TextUtils.isEmpty(this.activity.productId) && !TextUtils.isEmpty(this.activity.productName)
            && this.activity.productId.equalsIgnoreCase(product.id)
            && this.activity.productName.equalsIgnoreCase(product.name) ? 0 : 1;
        this.activity.productId = product.id;
        this.activity.productName = product.name;
        // The preferences are written even when the product is unchanged.
        PreferenceManager.getInstance().putString("Assistant_PRODUCT", this.activity.productName);
        PreferenceManager.getInstance().putString("Assistant_PRODUCT_ID", this.activity.productId);
      }
      else
      {
        changed = 0;
      }
      Logger.printf(this.activity.tag, "popWindowOnClick btn_buttom g_pid:%s, g_pname:%s", this.activity.productId, this.activity.productName);
      // Key 1 holds the account. With no account chosen, the first entry of accounts is used, or
      // null when the list is empty.
      SelectItem account = selections.get(1, this.activity.accounts.size() > 0 ? this.activity.accounts.get(0) : null);
      if (account != null)
      {
        // An empty stored name always counts as a change. Otherwise the id (as a string) and the
        // name are compared ignoring case.
        if (TextUtils.isEmpty(this.activity.assistantName)
            || !this.activity.assistantId.toString().equalsIgnoreCase(account.id)
            || !this.activity.assistantName.equalsIgnoreCase(account.name))
          changed = 1;
        this.activity.assistantName = account.name;
        // Long.decode throws NumberFormatException on a non-numeric id, after assistantName is
        // already set.
        this.activity.assistantId = Long.decode(account.id);
        PreferenceManager.getInstance().putString("Assistant_ACT", this.activity.assistantName);
        PreferenceManager.getInstance().putLong("Assistant_ACT_ID", this.activity.assistantId);
      }
      // The refresh runs only after both the product and the account fields are updated, so it
      // sees the new values.
      if (changed != 0)
        this.activity.refresh(true);
      Logger.printf(this.activity.tag, "popWindowOnClick btn_buttom g_said:%s, g_saname:%s", this.activity.assistantId, this.activity.assistantName);
      break;
    }
    default:
      break;
    }
  }
}
