/*
 * Re-filters the activity's full order list by the text in the account field, then has the adapter
 * redraw the list.
 */
package com.talnerix.mtoken.pay;

class PayLogRefresher implements Runnable {

	final PayLogActivity activity;
	
	PayLogRefresher(PayLogActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void run() {
        String fp = activity.accountEdit.getText().toString();
        activity.filterOrders(activity.allOrders, fp);
        activity.adapter.notifyDataSetChanged();
	}

}
