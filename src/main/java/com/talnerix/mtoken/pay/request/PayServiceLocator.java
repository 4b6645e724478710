/*
 * Single access point through which callers obtain the shared PayService implementation.
 */
package com.talnerix.mtoken.pay.request;

public class PayServiceLocator {
	public static PayService getInstance() {
		return PayServiceImpl.getInstance();
	}
}
