/*
 * Base provider for ListSelectPopupWindow that maps page indexes to page types and looks up
 * default selections in a SparseIntArray keyed by page type; subclasses supply the items.
 */
package com.talnerix.mtoken.assistant.view;

import android.util.SparseIntArray;

public abstract class BasePageProvider implements ListSelectPopupWindow.PageProvider {
	public final String simpleName = getClass().getSimpleName();
	
	SparseIntArray defaultIndexes;

	public BasePageProvider(SparseIntArray defaultIndexes) {
		this.defaultIndexes = defaultIndexes;
	}

	public int getPageCount() {
		return ListSelectPopupWindow.PAGE_TYPES.length;
	}

	public int getPageType(int pageIndex) {
		// Wraps the index with modulo, so with two types an index of 3 gives type 1.
		return ListSelectPopupWindow.PAGE_TYPES[pageIndex
				% ListSelectPopupWindow.PAGE_TYPES.length];
	}

	public int getDefaultIndex(int pageType) {
		// Returns -1 when the type has no entry, and the popup then preselects nothing.
		return defaultIndexes.get(pageType, -1);
	}
	
	@Override
	public boolean isSelectable(int pageType, int index) {
		return false;
	}
}
