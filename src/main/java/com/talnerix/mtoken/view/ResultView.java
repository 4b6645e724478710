/*
 * Base view that shows an int result for a named action string.
 */
package com.talnerix.mtoken.view;

public interface ResultView extends BaseView {
    void showResult(String action, int result);

}
