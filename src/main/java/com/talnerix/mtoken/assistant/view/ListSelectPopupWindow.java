/*
 * Popup with a paged picker, first games and then accounts, built once in the constructor from a
 * PageProvider. Each page with items becomes a ListView inside a ViewPager. A tap stores the
 * chosen SelectItem in selectedItems under the page type, and a game choice moves the pager on to
 * the account page. PageChangeListener, TipHandler and TouchDismissListener share this window's
 * fields: currentPage drives the cursor icons and the title, the handler hides the help tip, and a
 * tap above the popup area dismisses it. Button clicks are forwarded to the caller's listener,
 * which can read the choices with getSelectedItems.
 */
package com.talnerix.mtoken.assistant.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ScreenUtils;
import com.talnerix.common.util.StringUtils2;
import com.talnerix.model.service.ImageLoaderHelper;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.SelectItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListSelectPopupWindow extends PopupWindow implements OnClickListener, OnItemClickListener {

	private static final String TAG = ListSelectPopupWindow.class.getSimpleName();
	/** {@linkplain PageProvider 翻页视图提供者}的页面类型。第一个是游戏，第二个是账号 */
	public static final int[] PAGE_TYPES = { 0, 1 };

	private OnClickListener clickListener;
	View rootView;
	LayoutInflater inflater;
	/** 顶部关闭按钮 */
	private View closeButton;
	/** 底部按钮 */
	private Button confirmButton;
	private ViewPager viewPager;
	private TextView titleView;
	TextView tipsView;

	/**
	 * Holds the page type of the visible page, not its pager position; updateIndicators reacts
	 * only to 0 or 1.
	 */
	int currentPage = 0;
	/** 保存每一个获选中的条目。key是 {@link PageProvider#getPageType(int) 页面类型} */
	private SparseArray<SelectItem> selectedItems = new SparseArray<SelectItem>();
	/**
	 * Set to the number of pages actually built, which is lower than the provider's count when
	 * some pages have no items.
	 */
	int pageCount = 0;
	/**
	 * Handler's no-argument constructor ties TipHandler to the looper of the thread that builds
	 * this window.
	 */
	Handler handler = new TipHandler(this);

	/**
	 * @param clickListener
	 *            底部按钮或顶部关闭按钮的点击事件。可以为null
	 * @param pageProvider
	 *            翻页视图提供者。可以为null
	 */
	public ListSelectPopupWindow(Activity context, OnClickListener clickListener,
			PageProvider pageProvider) {
		super(context);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.list_select_popup_window, null);
		closeButton = rootView.findViewById(R.id.imageButton1);
		confirmButton = (Button) rootView.findViewById(R.id.btn_buttom);
		tipsView = (TextView) rootView.findViewById(R.id.tips);
		// tipVisible is static, so once TipHandler clears it the tip stays hidden for every later
		// popup in the process.
		if(tipVisible){
			tipsView.setVisibility(View.VISIBLE);
		}
		viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
		titleView = (TextView) rootView.findViewById(R.id.text1);

		this.clickListener = clickListener;
		initCursors(context);
		int pageCount = pageProvider == null ? 0 : pageProvider.getPageCount();
		ArrayList<View> pageViews = new ArrayList<View>();
		for (int i = 0; i < pageCount; i++) {
			int pageType = pageProvider.getPageType(i);
			List<SelectItem> items = pageProvider.getItems(pageType);
			// An empty page is skipped entirely, and the pages after it move down to lower pager
			// positions.
			if (items == null || items.size() == 0) {
				continue;
			}
			int defaultIndex = pageProvider.getDefaultIndex(pageType);
			// A negative default means no preselection and is passed on as is. Otherwise it wraps,
			// e.g. a default of 5 over 3 items becomes 2.
			if (defaultIndex >= 0) {
				defaultIndex %= items.size();
				selectedItems.put(pageType, items.get(defaultIndex));
			}
			Logger.info(TAG, "ListSelectPopupWindow defaultIndex:%d", defaultIndex);
			View pageView = createPageView(items, pageType, defaultIndex,
					pageProvider);
			if (pageView != null) {
				pageViews.add(pageView);
			}
		}
		// Counts the built views; the local pageCount is the provider's count.
		this.pageCount = pageViews.size();
		Logger.info(TAG, "ListSelectPopupWindow count:%s, views:%s", pageCount, pageViews);
		viewPager.setAdapter(new ViewPagerAdapter(pageViews));
		viewPager.setOnPageChangeListener(new PageChangeListener(this));

		closeButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

		setupPopup(context, rootView);
		// With fewer than two built pages, this call already queues the message that hides the
		// tip.
		updateIndicators();
	}

	private void initCursors(Activity context) {
		firstCursor = (ImageView) rootView.findViewById(R.id.cursor1);
		secondCursor = (ImageView) rootView.findViewById(R.id.cursor2);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// Each show starts on the first page without scroll animation, whatever page was visible
		// at the last dismiss.
		resetToFirstPage();
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void dismiss() {
		// Drops any queued tip message, so TipHandler does not run against this window's views
		// after it is dismissed.
		handler.removeCallbacksAndMessages(null);
		super.dismiss();
	}

	protected void resetToFirstPage() {
		viewPager.setCurrentItem(0, false);
	}

	final void updateIndicators() {
		if (currentPage == 1) {
			firstCursor.setImageResource(R.drawable.shape_gray_circle);
			secondCursor.setImageResource(R.drawable.shape_green_circle);
			titleView.setText("选择账号");
		} else if (currentPage == 0) {
			firstCursor.setImageResource(R.drawable.shape_green_circle);
			secondCursor.setImageResource(R.drawable.shape_gray_circle);
			titleView.setText("选择游戏");
		}
		// With a single page, the second cursor is hidden but keeps its space, and a tip message
		// is sent so the tip is hidden too.
		if (viewPager.getAdapter().getCount() < 2) {
			secondCursor.setVisibility(View.INVISIBLE);
			handler.sendEmptyMessage(TipHandler.MSG_ID);
		} else {
			secondCursor.setVisibility(View.VISIBLE);
		}
	}
	
	private void setupPopup(Activity context, View contentView) {
		setContentView(contentView);
		// The size comes from the app area, e.g. 1080 by 1920 gives a popup of 810 by 1152.
		setWidth(ScreenUtils.getAppWidth(context) * 3 / 4);
		setHeight(ScreenUtils.getAppHeight(context) * 3 / 5);
		setFocusable(true);
		setAnimationStyle(R.style.AnimBottom);
		setBackgroundDrawable(new ColorDrawable(0));
		contentView.setOnTouchListener(new TouchDismissListener(this));
	}

	/** 创建一个翻页视图 */
	private View createPageView(List<SelectItem> items, int pageType, int defaultIndex,
			PageProvider pageProvider) {
		View page = inflater.inflate(R.layout.list_select_layout, null);
		ListView listView = (ListView) page.findViewById(R.id.listview);
		SelectItemAdapter adapter = new SelectItemAdapter(items, pageType, defaultIndex);
		// Only index 0 is asked, so the provider decides name formatting per page, not per item.
		adapter.showPinyin = pageProvider.isSelectable(pageType, 0);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		return page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ItemViewHolder holder = (ItemViewHolder) view.getTag();
		SelectItemAdapter adapter = (SelectItemAdapter) parent.getAdapter();
		// The tapped position becomes the only checked row once notifyDataSetChanged redraws the
		// list.
		adapter.selectedPosition = position;

		selectedItems.put(adapter.pageType, adapter.items.get(position));
		// A game choice moves to the account page: binarySearch finds type 1 at index 1, which is
		// above 0, so the pager switches to position 1.
		if (adapter.pageType == ListSelectPopupWindow.PAGE_TYPES[0]) {
			int pageIndex = Arrays.binarySearch(ListSelectPopupWindow.PAGE_TYPES, 1);
			if (pageIndex > 0) {/* 游戏后应该跳到账号页 */
				viewPager.setCurrentItem(pageIndex);
			}
		}
		
		adapter.notifyDataSetChanged();
		Logger.info(TAG, "onItemClick position:%s, parent.getAdapter:%s", position, parent
				.getAdapter().getClass().getName());
	}

	/** 返回已选择的游戏和账号 */
	public SparseArray<SelectItem> getSelectedItems() {
		// Returns the field itself, keyed by page type, holding the default or last tapped item
		// for each page.
		return selectedItems;
	}

	/**
	 * 返回{@link #showAtLocation(View, int, int, int) 弹窗起始y坐标}
	 */
	public static int getShowY(Activity cusCtx) {
		int appH = ScreenUtils.getAppHeight(cusCtx);
		// A fifth of the app height, e.g. 1920 gives 384.
		int y = appH / 5;
		Logger.info(TAG, "getShowY appH:%d, y:%d", appH, y);
		return y;
	}

	@Override
	public void onClick(View v) {
		// The close button dismisses and is still forwarded; any other click, such as the confirm
		// button, is only forwarded.
		if (v.getId() == R.id.imageButton1) {
			dismiss();
		}
		if (clickListener != null) {
			clickListener.onClick(v);
		}
	}

	/** 翻页视图提供者 */
	public interface PageProvider {
		/** 翻页视图的数量，一般是游戏+账号=2 */
		public abstract int getPageCount();

		/** 获取pageIndex对应的{@link ListSelectPopupWindow#PAGE_TYPES 翻页类型} */
		public int getPageType(int pageIndex);

		/**
		 * 获取一个页面关联数据。返回null或返回一个size()==0的列表将忽略该页视图的添加
		 * 
		 * @param pageType
		 *            参考{@link ListSelectPopupWindow#PAGE_TYPES 页面类型}
		 */
		public List<SelectItem> getItems(int pageType);

		/** 返回{@link #getItems(int)}中对应页面关联数据的默认选中项索引 */
		public int getDefaultIndex(int pageType);

		/** 对应页面的条目名称是否需要转换后再显示 */
		public boolean isSelectable(int pageType, int index);
	}

	/**
	 * Stored as a row's tag, so a recycled row skips findViewById.
	 */
	static class ItemViewHolder {
		public TextView label;
		public ImageView icon;
		public CheckBox checkBox;
	}

	/** 选项列表的适配器 */
	public class SelectItemAdapter extends BaseAdapter {
		List<SelectItem> items;
		final int pageType;
		/**
		 * Row whose checkbox is checked; -1 leaves all rows unchecked.
		 */
		int selectedPosition;
		/**
		 * Set from the provider's isSelectable; when true, each name goes through
		 * StringUtils2.format before it is shown.
		 */
		boolean showPinyin = false;

		public SelectItemAdapter(List<SelectItem> gameCollections, int pageType,
				int selectedPositions) {
			this.items = gameCollections;
			this.pageType = pageType;
			this.selectedPosition = selectedPositions;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ItemViewHolder holder = null;
			// A null view means a fresh row is inflated and its holder stored as the tag;
			// otherwise the recycled row's holder is reused.
			if (view == null) {
				view = inflater.inflate(R.layout.list_item_title_icon, null);
				holder = new ItemViewHolder();
				holder.label = (TextView) view.findViewById(R.id.list_item_tv_name);
				holder.icon = (ImageView) view.findViewById(R.id.list_item_left_icon);
				holder.checkBox = (CheckBox) view.findViewById(R.id.list_item_iv_icon);
				view.setTag(holder);
			} else {
				holder = (ItemViewHolder) view.getTag();
			}

			final SelectItem item = items.get(position);
			String label = item.name;
			String pinyin = label;
			if (showPinyin) {
				pinyin = StringUtils2.format(pinyin);
			}
			holder.label.setText(pinyin);
			// A row without an icon hides the image view with GONE, so the image takes no space.
			if (item.icon != null) {
				ImageLoaderHelper.display(item.icon, holder.icon);
				holder.icon.setVisibility(View.VISIBLE);
			} else {
				holder.icon.setVisibility(View.GONE);
			}
			holder.checkBox.setChecked(position == selectedPosition);
			return view;
		}
	}

	/** 翻页视图的适配器 */
	public class ViewPagerAdapter extends PagerAdapter {
		/**
		 * The views are built once in the popup's constructor and are only added to and removed
		 * from the pager, never inflated again.
		 */
		private ArrayList<View> viewLists;

		public ViewPagerAdapter(ArrayList<View> viewLists) {
			this.viewLists = viewLists;
		}

		@Override
		public int getCount() {
			return viewLists != null ? viewLists.size() : 0;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			ViewPager pViewPager = ((ViewPager) container);
			pViewPager.addView(viewLists.get(position), 0);
			return viewLists.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(viewLists.get(position));
		}
	}

	/** 标识翻页后是否要显示底部帮助信息 */
	static boolean tipVisible = true;
	/** 翻页时，前面的指示图标 */
	private ImageView firstCursor;
	/** 翻页时，后面的指示图标 */
	private ImageView secondCursor;
}
