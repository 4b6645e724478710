/*
 * Base view with one extra action, cancel, taking no arguments.
 */
package com.talnerix.mtoken.view;

public interface CancelView extends BaseView {
	void cancel();
}
