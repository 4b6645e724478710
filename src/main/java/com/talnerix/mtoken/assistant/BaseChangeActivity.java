/*
 * Keeps the product and account choices shared with the switch popup: selectionMap holds the
 * product list under key 0 and the account list under key 1, and selectedIndexes holds the chosen
 * position under the same keys. Each onResume refills both lists from the arrays on the
 * AssistantPresenter singleton. The presenter is asked to fetch fresh data only when a list is
 * first created and the network is up. Subclasses read these fields and may override
 * launchLockCheck and refresh.
 */
package com.talnerix.mtoken.assistant;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.support.PreferenceManager;
import com.talnerix.mtoken.assistant.bean.SelectItem;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import com.talnerix.mtoken.assistant.model.AssistantPresenter;
import com.talnerix.mtoken.assistant.view.ListSelectPopupWindow;
import com.talnerix.mtoken.assistant.view.MapPageProvider;
import com.talnerix.mtoken.base.BaseAPActivity;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseChangeActivity extends BaseAPActivity {
    protected HashMap<Integer, List<SelectItem>> selectionMap = new HashMap<Integer, List<SelectItem>>();
    protected SparseIntArray selectedIndexes = new SparseIntArray();
    protected ArrayList<SelectItem> accounts;
    protected ArrayList<SelectItem> products;
    protected ListSelectPopupWindow popupWindow;
    protected MapPageProvider accountAdapter;
    protected View.OnClickListener clickListener = new BaseChangeClickListener(this);

    /**
     * After its first creation the list object is only cleared and refilled, never replaced, so
     * the map and any adapter built over it keep seeing the same list.
     */
    protected void loadAccounts() {
        if (accounts == null) {
            accounts = new ArrayList<SelectItem>();

            if (PreferenceManager.getInstance().isNetworkAvailable()) {
                AssistantPresenter.getInstance().loadHelperData();
            }
        } else {
            accounts.clear();
        }
        selectionMap.put(1, accounts);

        SecurityToken.XActionStAccountArray accountArray = AssistantPresenter.getInstance().accountArray;
        SelectItem selectedAccount = AssistantPresenter.getInstance().addAccountItems(accounts, accountArray, assistantId);
        // Takes the name of the account matching assistantId and stores its position under key 1.
        if (selectedAccount != null && accounts.size() > 0) {
            assistantName = selectedAccount.name;
            selectedIndexes.put(1, accounts.indexOf(selectedAccount));
        }

        Logger.d(tag, "[addAccount] size:%d", accounts.size());
    }

    protected void launchLockCheck() {
        if (products == null) {
            products = new ArrayList<SelectItem>();

            if (PreferenceManager.getInstance().isNetworkAvailable()) {
                AssistantPresenter.getInstance().refreshHelperItems();
            }
        } else {
            products.clear();
        }
        selectionMap.put(0, products);

        Logger.d(tag, "addPuduct g_pid = %s g_pname = %s ", productId, productName);

        SecurityToken.XActionStPzArray pzArray = AssistantPresenter.getInstance().pzArray;
        SelectItem selectedPz = AssistantPresenter.getInstance().addPzItems(products, pzArray, productId);
        if (selectedPz != null && products.size() > 0) {
            productName = selectedPz.name;
            selectedIndexes.put(0, products.indexOf(selectedPz));
        }

        // With no known product name or id, the first product becomes the selection at index 0.
        if (products.size() > 0 && TextUtils.isEmpty(productName) && TextUtils.isEmpty(productId)) {
            SelectItem pz = products.get(0);
            productName = pz.name;
            productId = pz.id;
            selectedIndexes.put(0, 0);
        }
        Logger.d(tag, "[addProduct] size:%d", products.size());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 切换帐号和拼装
        loadAccounts();
        launchLockCheck();
    }

    protected boolean hasSelectedAccount() {
        boolean isLogin = false;
        // True only when some account's id equals assistantId, ignoring case, and that account's
        // status is 1; an empty list gives false.
        for (SelectItem selectItem : accounts) {
            if (selectItem.id != null && assistantId != null && selectItem.id.equalsIgnoreCase(assistantId.toString())
                    && selectItem.status == 1) {
                isLogin = true;
                break;
            }
        }
        return isLogin;
    }

    protected void refresh(boolean invalidate) {
        if (invalidate) {
            // Contact info is cleared only when invalidate is true; the subclass's refresh passes
            // false at setup.
            AssistantModel.getInstance().clearContactInfo();
        }
    }
}
