package com.talnerix.mtoken.view;

/**
 * Screen that holds the account and game the assistant works on. AssistantPresenter reads the
 * selection from it and tells it when the account list (onListUpdate), the game list (onSync) or
 * the function list (onReload) it loaded has changed, while isActive is true.
 */
public interface AccountInfoProvider extends BaseView {
    String getAccountId();

    String getAccountName();

    String getProductId();

    String getProductName();

    boolean isActive();

    void onListUpdate();

    void onSync();

    void onReload();
}
