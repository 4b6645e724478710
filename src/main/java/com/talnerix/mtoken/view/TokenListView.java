/*
 * Base view that supplies a list of strings and the selected token, and can refresh.
 */
package com.talnerix.mtoken.view;

import java.util.List;

public interface TokenListView extends BaseView {
    List<String> launchLockCheck();

    String getSelectedToken();

    void refresh();
}
