/*
 * Provider that takes each page's items from a map keyed by page type and turns on name formatting
 * only for the account page.
 */
package com.talnerix.mtoken.assistant.view;

import android.util.SparseIntArray;

import com.talnerix.mtoken.assistant.bean.SelectItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 游戏和账号数据从{@linkplain Map Map}来的页面提供者 */
public class MapPageProvider extends BasePageProvider {
	Map<Integer, List<SelectItem>> itemsByPage;

	public MapPageProvider(Map<Integer, List<SelectItem>> itemsByPage, SparseIntArray defaultIndexes) {
		super(defaultIndexes);
		this.itemsByPage = itemsByPage;
	}

	@Override
	public List<SelectItem> getItems(int pageType) {
		List<SelectItem> items = itemsByPage.get(pageType);
		if (items == null) {
			// A missing page type yields an empty list, and the popup then skips that page.
			items = new ArrayList<>();
		}
		return items;
	}

	@Override
	public boolean isSelectable(int pageType, int index) {
		// Type 1 returns true for any index; every other type falls back to the base value, false.
		return pageType == 1 ? true : super.isSelectable(pageType, index);
	}
}
