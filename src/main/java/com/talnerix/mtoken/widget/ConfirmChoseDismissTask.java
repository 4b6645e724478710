/*
 * Runnable that calls dismiss() on the MyConfirmChoseDialog it was built with each time it runs.
 */
package com.talnerix.mtoken.widget;

class ConfirmChoseDismissTask
		implements Runnable {
	final MyConfirmChoseDialog dialog;

	ConfirmChoseDismissTask(MyConfirmChoseDialog paramMyConfirmChoseDialog) {
		this.dialog = paramMyConfirmChoseDialog;
	}

	@Override
	public void run() {
		dialog.dismiss();
	}
}
