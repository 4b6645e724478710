/*
 * Moves the tab cursor image and sets the registration type whenever the ViewPager switches pages;
 * scroll callbacks are ignored.
 */
package com.talnerix.mtoken.account;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class AccountRegistePageChangeListener implements ViewPager.OnPageChangeListener{
	 
	 AccountRegistePageChangeListener(AccountRegisteActivity activity){
		 this.activity = activity;
		 // The per-page step is computed once. For example, cursorOffset 20, two titles and
		 // cursorWidth 100 give 20*2+100 = 140 px. Later changes to those fields are not picked
		 // up.
		 offset = this.activity.cursorOffset * this.activity.pageTitles.size() + this.activity.cursorWidth;
	 }
	 final AccountRegisteActivity activity;
	 int offset;
	 
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Slides from the old page's slot to the new one; with offset 140, moving from page 0 to
		// page 1 goes from 0 to 140 px. currentPage is updated afterwards, so the next move starts
		// from here.
		Animation animation = new TranslateAnimation(offset * activity.currentPage, offset * position, 0, 0);
		activity.currentPage = position;
		// fillAfter keeps the cursor at its end position once the 300 ms animation finishes.
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.cursorImage.startAnimation(animation);
		// The first page selects registerType 3, and any other page selects 1.
		if(position == 0){
			activity.registerType = 3;
		}else{
			activity.registerType = 1;
		}
	}

}
