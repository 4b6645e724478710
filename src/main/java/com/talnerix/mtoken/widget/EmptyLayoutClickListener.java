/*
 * Forwards clicks to the EmptyLayout's layoutClickListener, but only while its clickEnabled flag
 * is set and a listener exists.
 */
package com.talnerix.mtoken.widget;

import android.view.View;

class EmptyLayoutClickListener
		implements View.OnClickListener {
	final EmptyLayout layout;

	EmptyLayoutClickListener(EmptyLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View view) {
		if (layout.clickEnabled && layout.layoutClickListener != null) {
			layout.layoutClickListener.onClick(view);
		}
	}
}
