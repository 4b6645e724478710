/*
 * Base view with one extra action, confirm, taking no arguments.
 */
package com.talnerix.mtoken.view;

public interface ConfirmView extends BaseView {
	void confirm();
}
