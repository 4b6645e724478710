/*
 * Handles clicks inside the assistant fragment's selection popup. The confirm button copies the
 * chosen product (slot 0) and account (slot 1) into the fragment, updates labels and icon, and
 * saves both to preferences; if either differs from before, cached contact info is cleared and a
 * refresh is scheduled. The close button only dismisses the popup. The fragment's product, account
 * and selectedIndexes fields are the shared state this listener reads and writes.
 */
package com.talnerix.mtoken.assistant;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.ImageLoaderHelper;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.SelectItem;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import com.talnerix.support.PreferenceManager;

class PopupClickListener implements View.OnClickListener {
    private final FragmentAssistant fragment;

   PopupClickListener(FragmentAssistant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The popup closes for every click, before the view id is examined.
        fragment.popupWindow.dismiss();
        switch (view.getId()) {
            case R.id.btn_buttom :
                fragment.popupWindow.dismiss();

                boolean isChanged = false;
                // Selections are keyed by slot: 0 holds the product, 1 the account.
                SparseArray<SelectItem> seleSIs = fragment.popupWindow.getSelectedItems();
                SelectItem selectSI = seleSIs.get(0);
                // With no product selection, the product fields and isChanged stay as they were.
                if (selectSI != null) {

                    // Comparison ignores case; an empty stored id or name counts as a change, as
                    // on a first run with nothing saved.
                    if (!TextUtils.isEmpty(fragment.productId) && !TextUtils.isEmpty(fragment.productName)
                            && fragment.productId.equalsIgnoreCase(selectSI.id) && fragment.productName.equalsIgnoreCase(selectSI.name))
                        isChanged = false;
                    else
                        isChanged = true;

                    fragment.productId = selectSI.id;
                    fragment.productName = selectSI.name;
                    fragment.selectedIndexes.put(0, selectSI.index);

                    fragment.productText.setText(fragment.productName);
                    ImageLoaderHelper.display(selectSI.icon, fragment.productIcon);

                    PreferenceManager.getInstance().putString("Assistant_PRODUCT",
                            fragment.productName);
                    PreferenceManager.getInstance().putString("Assistant_PRODUCT_ID",
                            fragment.productId);
                }
                // Without an explicit account choice the first account item is the default; with
                // no account items this is null and the account block is skipped.
                SelectItem selectAccItem = seleSIs.get(1, fragment.accountItems.size() > 0 ? fragment.accountItems.get(0) : null);
                if (selectAccItem != null) {
                    // When accountName is non-empty, accountId must be non-null, because its toString is
                    // reached only then.
                    if (TextUtils.isEmpty(fragment.accountName)
                            || (!fragment.accountId.toString().equalsIgnoreCase(selectAccItem.id))
                            || (!fragment.accountName.equalsIgnoreCase(selectAccItem.name)))
                        isChanged = true;

                    fragment.accountName = selectAccItem.name;
                    // Long.decode accepts decimal, 0x hex and leading-zero octal; a non-numeric id
                    // throws NumberFormatException after accountName has already been replaced.
                    fragment.accountId = Long.decode(selectAccItem.id);
                    fragment.selectedIndexes.put(1, selectAccItem.index);

                    fragment.accountText.setText(fragment.accountName);
                    PreferenceManager.getInstance().putString("Assistant_ACT", fragment.accountName);
                    PreferenceManager.getInstance().putLong("Assistant_ACT_ID", fragment.accountId);
                }
                Logger.info(fragment.tag, "popWindowOnClick btn_buttom g_pid:%s, g_pname:%s", fragment.productId, fragment.productName);
                Logger.info(fragment.tag, "popWindowOnClick btn_buttom g_said:%s, g_saname:%s", fragment.accountId, fragment.accountName);
                // Only a real product or account change clears contact info and refreshes;
                // confirming the same choice again does neither.
                if (isChanged) {
                    AssistantModel.getInstance().clearContactInfo();
                    fragment.scheduleRefresh(false);
                }
                break;
            case R.id.imageButton1 :
                fragment.popupWindow.dismiss();
                break;
        }
    }
}
