/*
 * Moves the guide pager to the page index last stored in currentPage, on the thread that owns the
 * handler.
 */
package com.talnerix.mtoken;

import android.os.Handler;
import android.os.Message;

class GuideHandler extends Handler {
	final GuideAcivity guide;
	GuideHandler(GuideAcivity guideAcivity) {
		 guide=guideAcivity;
	}

	@Override
	public void handleMessage(Message msg) {
		guide.viewPager.setCurrentItem(guide.currentPage); // 切换当前显示的图片
	}
};
