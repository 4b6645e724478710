/*
 * Base view adding checkCode, which maps an int and a salt string to an int, and launchLockCheck
 * returning a string.
 */
package com.talnerix.mtoken.view;

public interface CodeView extends BaseView {

	int checkCode(int code, String salt);

	String launchLockCheck();
}
