package com.talnerix.mtoken.view;

/**
 * Text input screen that exposes its hint text to callers.
 */
public interface TextInputView extends BaseView {
	String getHint();

	String launchLockCheck();
}
