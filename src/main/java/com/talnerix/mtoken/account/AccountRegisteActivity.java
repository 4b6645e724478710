/*
 * Runs the account registration screen, which offers a personal-account page (type 3) and a
 * phone-account page (type 1) inside a ViewPager with clickable tab titles and a sliding cursor.
 * Both pages are inflated from one layout, and their widgets are stored in separate personal and
 * phone fields. The registerType field decides which page's fields the getters read.
 * AccountPresenter is given this activity as its register view, so it reads the form through those
 * getters and sends UI changes back through postMessage. postMessage hands each change to the
 * handler as a numeric message code.
 */
package com.talnerix.mtoken.account;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.view.DialogView;

import java.util.ArrayList;

/**
 * Implements DialogView so the presenter can read form values and request dialogs without touching
 * widgets directly; most widget fields are package-private and written once when the pages are
 * built.
 */
public class AccountRegisteActivity extends BaseActivity implements
		DialogView {
	private final String logTag = "AccountRegisteActivity";
	Context context;
	// ActionBar
	ActionBar actionBar14;
	TextView titleText;
	ImageButton backButton;
	EditText personalAccountEdit;
	EditText personalPassEdit;
	EditText personalPassConfirmEdit;
	EditText personalNameEdit;
	EditText personalIdEdit;
	EditText personalSmsCodeEdit;
	Button personalSmsButton;
	Button personalNextButton;
	Button personalProtocolButton;
	CheckBox personalProtocolBox;
	EditText phoneAccountEdit;
	EditText phonePassEdit;
	EditText phonePassConfirmEdit;
	EditText phoneNameEdit;
	EditText phoneIdEdit;
	EditText phoneSmsCodeEdit;
	Button phoneSmsButton;
	Button phoneNextButton;
	Button phoneProtocolButton;
	CheckBox phoneProtocolBox;
	private TextView detailText;
	/**
	 * Both constants are the values stored in registerType and compared by setMode, showDialog and
	 * the getters; they are also passed to createPageView to choose which setup method runs.
	 */
	private final int PERSONAL_TYPE = 3;
	private final int PHONE_TYPE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The action bar is configured before setContentView, and the presenter gets this view
		// before the pages are built. initTabs must run before initViewPager, because
		// initViewPager may hide tabTextOne.
		initActionBar();
		context = this;
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_account_registe);
		AccountPresenter.getInstance().setRegisterView(this);
		initTabs();
		initViewPager();
	}

	// 初始化滑动导航条
	ImageView cursorImage;
	// 横线的宽度
	int cursorWidth;
	// tab标题
	private TextView tabTextOne;
	private TextView tabTextTwo;
	// viewpager
	private ViewPager viewPager;
	// 页面列表
	ArrayList<View> pageViews = new ArrayList<View>();
	/**
	 * Filled in step with pageViews, so index i of both lists describes the same page; its size
	 * divides the screen width in initCursor.
	 */
	ArrayList<String> pageTitles = new ArrayList<String>();
	// 页面偏移量
	int cursorOffset = 0;
	// 当前页编号
	int currentPage = 0;
	// 注册类型
	int registerType = 3;

	/**
	 * 初始化导航横线
	 */
	private void initCursor() {
		cursorImage = (ImageView) findViewById(R.id.cursor);
		cursorWidth = BitmapFactory.decodeResource(getResources(),
				R.drawable.rectangular).getWidth();
		// Reads the screen width in pixels so the cursor slot can be one tab wide.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Example: a 1080 px screen with two titles and a 200 px bitmap gives slots of 540 px and
		// an offset of (540 - 200) / 2 = 170, centring the bar under the first tab; with one title
		// the offset is (1080 - 200) / 2 = 440.
		int screenWidth = dm.widthPixels;
		// 计算偏移量
		cursorOffset = ((screenWidth / pageTitles.size()) - cursorWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0);
		cursorImage.setImageMatrix(matrix);
		ViewGroup.LayoutParams lp = cursorImage.getLayoutParams();
		// The cursor view is widened to exactly one tab slot, the same quotient used for the
		// offset.
		lp.width = screenWidth / pageTitles.size();
		cursorImage.setLayoutParams(lp);
	}

	private void initTabs() {
		// 标题
		tabTextOne = (TextView) findViewById(R.id.text1);
		tabTextTwo = (TextView) findViewById(R.id.text2);

		// 标题设置监听
		tabTextOne.setOnClickListener(new TabClickListener(0));
		tabTextTwo.setOnClickListener(new TabClickListener(1));
	}

	private void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		LayoutInflater inflater = LayoutInflater.from(this);
		// When the presenter reports the phone limit, the personal page and its title are never
		// created and its tab is hidden. Only the phone page remains at index 0, and registerType
		// is switched to phone so the getters read the phone fields.
		if (AccountPresenter.getInstance().phoneLimitReached) {
			ToastUtil.show(context, "验证手机号作为安全手机绑定已达到上限，无法注册个性账号");
			tabTextOne.setVisibility(View.GONE);
			registerType = 1;
		} else {
			// 添加第一个视图
			pageViews.add(createPageView(inflater, PERSONAL_TYPE));
			pageTitles.add("个性账号");
		}

		// The phone page and title are always added, so pageTitles is never empty when initCursor
		// divides by its size.
		pageViews.add(createPageView(inflater, PHONE_TYPE));
		pageTitles.add("手机账号");
		
		// Must run after the titles are added, since the cursor width and offset depend on how
		// many tabs exist.
		initCursor();

		// The adapter receives the same list objects held by the activity rather than copies made
		// here.
		viewPager.setAdapter(new ViewPagerAdapter(pageViews, pageTitles));
		viewPager
				.setOnPageChangeListener(new AccountRegistePageChangeListener(this));

	}

	/**
	 * Replaces the default action bar content with a custom layout holding a title and a back
	 * button, and returns true only when an action bar exists; with no action bar nothing is set
	 * up.
	 */
	@SuppressLint("InlinedApi")
	private boolean initActionBar() {
		boolean result = false;
		actionBar14 = getActionBar();
		if (actionBar14 != null) {
			actionBar14.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar14.setDisplayShowTitleEnabled(false);
			actionBar14.setDisplayShowHomeEnabled(false);
			actionBar14.setDisplayShowCustomEnabled(true);
			actionBar14.setCustomView(R.layout.actionbar_accountlist);
			titleText = (TextView) actionBar14.getCustomView()
					.findViewById(R.id.tile_tv);
			titleText.setText("注册账号");
			backButton = (ImageButton) actionBar14.getCustomView()
					.findViewById(R.id.left_imbt);
			backButton.setOnClickListener(new BackListener());
			result = true;
		}
		return result;
	}

	/**
	 * Binds the personal page's widgets to the personal fields and attaches the listeners. It
	 * fills the help text, clears the inputs, and enables or disables the form according to the
	 * presenter's phone limit flag.
	 */
	void setupPersonalPage(View pageView) {

		ImageView iconView = (ImageView) pageView
				.findViewById(R.id.iv_account);
		// detailText is shared by both setup methods, so after both pages are built it refers to
		// the page set up last.
		detailText = (TextView) pageView.findViewById(R.id.tv_detail2);
		personalAccountEdit = (EditText) pageView
				.findViewById(R.id.edt_account);
		personalPassEdit = (EditText) pageView.findViewById(R.id.edt_pass);
		personalPassConfirmEdit = (EditText) pageView
				.findViewById(R.id.edt_pass2);
		personalNameEdit = (EditText) pageView.findViewById(R.id.edt_name);
		personalIdEdit = (EditText) pageView.findViewById(R.id.edt_personid);
		personalSmsCodeEdit = (EditText) pageView
				.findViewById(R.id.edt_smscode);
		personalSmsButton = (Button) pageView.findViewById(R.id.btn_getsmscode);
		personalSmsButton.setOnClickListener(new SmsCodeListener());
		personalNextButton = (Button) pageView.findViewById(R.id.btn_next);
		personalNextButton.setOnClickListener(new NextStepListener());
		personalProtocolButton = (Button) pageView
				.findViewById(R.id.btn_protocol);
		personalProtocolButton.setOnClickListener(new AccountRegisteProtocolClickListener(this));
		personalProtocolBox = (CheckBox) pageView.findViewById(R.id.checkBox1);
		// Starting checked keeps personalNextButton enabled until the user unchecks the box
		// through ProtocolCheckListener.
		personalProtocolBox.setChecked(true);
		personalProtocolBox.setOnCheckedChangeListener(new ProtocolCheckListener());
	
		iconView.setImageResource(R.drawable.zc01);
		AccountPresenter presenter = AccountPresenter.getInstance();
		String text = "1.注册时，个性账号会把验证手机作为该账号的安全手机；手机账号则把输入手机作为安全手机，并把账号绑定到当前令牌。<br>2.安全手机的账号超过<font color=\"#17ce52\"> %s个</font>或令牌绑定账号超过<font color=\"#17ce52\">%s个</font>，则不能注册。";
		// The first %s is filled from getMaxLevel and the second from getMaxScore, and the result
		// is parsed as HTML so the font colour tags apply.
		detailText.setText(Html.fromHtml(String.format(text, presenter.getMaxLevel(),presenter.getMaxScore())));
		detailText.setVisibility(View.VISIBLE);
		// 初始化输入框
		personalAccountEdit.setHint("账号");
		personalAccountEdit.setInputType(InputType.TYPE_CLASS_TEXT);
		// Caps the personal account name at 16 characters, matching the 6 to 16 length stated by
		// the validation message in NextStepListener.
		personalAccountEdit.setFilters(new InputFilter[] { new LengthFilter(16) });
		personalAccountEdit.setText("");
		personalPassEdit.setText("");
		personalPassConfirmEdit.setText("");
		personalNameEdit.setText("");
		personalIdEdit.setText("");
		personalSmsCodeEdit.setText("");
		// 初始化按钮状态
		if (AccountPresenter.getInstance().phoneLimitReached) {
			// The dialog text depends on whether the value from getAf passes isMobileNumber; any
			// other value gets the email wording. The form is then locked and the next button
			// removed.
			String secureContact = AccountProxy.getInstance().getAf();
			if (StringUtils.isMobileNumber(secureContact)) {
				showConfirmDialog("提示信息",
						"安全手机绑定已达上限,不能再注册个性账号");
			} else {
				showConfirmDialog("提示信息",
						"密保邮箱绑定已达上限,不能再注册个性账号");
			}
			personalAccountEdit.setEnabled(false);
			personalPassEdit.setEnabled(false);
			personalPassConfirmEdit.setEnabled(false);
			personalNameEdit.setEnabled(false);
			personalIdEdit.setEnabled(false);
			personalSmsCodeEdit.setEnabled(false);
			personalSmsButton.setEnabled(false);
			personalNextButton.setVisibility(View.GONE);
		} else {
			personalAccountEdit.setEnabled(true);
			personalPassEdit.setEnabled(true);
			personalPassConfirmEdit.setEnabled(true);
			personalNameEdit.setEnabled(true);
			personalIdEdit.setEnabled(true);
			personalSmsCodeEdit.setEnabled(true);
			personalSmsButton.setEnabled(true);
			personalNextButton.setVisibility(View.VISIBLE);
		}
		personalAccountEdit.setOnFocusChangeListener(new AccountRegisteAccountFocusListener(this));
	}

	/**
	 * Performs the same binding for the phone page, but it always enables the form, uses a numeric
	 * 11-digit input for the account, and attaches no listener to its protocol box.
	 */
	void setupPhonePage(View pageView) {
		ImageView iconView = (ImageView) pageView
				.findViewById(R.id.iv_account);
		// Overwrites the reference taken by setupPersonalPage, because this page is built after it
		// in initViewPager.
		detailText = (TextView) pageView.findViewById(R.id.tv_detail2);
		phoneAccountEdit = (EditText) pageView.findViewById(R.id.edt_account);
		phonePassEdit = (EditText) pageView.findViewById(R.id.edt_pass);
		phonePassConfirmEdit = (EditText) pageView.findViewById(R.id.edt_pass2);
		phoneNameEdit = (EditText) pageView.findViewById(R.id.edt_name);
		phoneIdEdit = (EditText) pageView.findViewById(R.id.edt_personid);
		phoneSmsCodeEdit = (EditText) pageView.findViewById(R.id.edt_smscode);
		phoneSmsButton = (Button) pageView.findViewById(R.id.btn_getsmscode);
		phoneSmsButton.setOnClickListener(new SmsCodeListener());
		phoneNextButton = (Button) pageView.findViewById(R.id.btn_next);
		phoneNextButton.setOnClickListener(new NextStepListener());
		phoneProtocolButton = (Button) pageView.findViewById(R.id.btn_protocol);
		phoneProtocolButton.setOnClickListener(new AccountRegisteProtocolLinkListener(this));
		phoneProtocolBox = (CheckBox) pageView.findViewById(R.id.checkBox1);
		// No checked-change listener is set here, so unchecking this box leaves phoneNextButton
		// enabled; NextStepListener checks the box itself before continuing.
		phoneProtocolBox.setChecked(true);
	
		iconView.setImageResource(R.drawable.zc07);
		AccountPresenter presenter = AccountPresenter.getInstance();
		String text = "1.注册时，个性账号会把验证手机作为该账号的安全手机；手机账号则把输入手机作为安全手机，并把账号绑定到当前令牌。<br>2.安全手机的账号超过<font color=\"#17ce52\"> %s个</font>或令牌绑定账号超过<font color=\"#17ce52\">%s个</font>，则不能注册。";
		detailText.setText(Html.fromHtml(String.format(text, presenter.getMaxLevel(),presenter.getMaxScore())));
		detailText.setVisibility(View.VISIBLE);
		
		// 初始化输入框
		phoneAccountEdit.setHint("手机号");
		phoneAccountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		// An 11-character limit matches the mobile number check applied by SmsCodeListener and
		// NextStepListener.
		phoneAccountEdit.setFilters(new InputFilter[] { new LengthFilter(11) });
		phoneAccountEdit.setText("");
		phonePassEdit.setText("");
		phonePassConfirmEdit.setText("");
		phoneNameEdit.setText("");
		phoneIdEdit.setText("");
		phoneSmsCodeEdit.setText("");
		// 初始化按钮状态
		phoneAccountEdit.setEnabled(true);
		phonePassEdit.setEnabled(true);
		phonePassConfirmEdit.setEnabled(true);
		phoneNameEdit.setEnabled(true);
		phoneIdEdit.setEnabled(true);
		phoneSmsCodeEdit.setEnabled(true);
		phoneSmsButton.setEnabled(true);
		phoneNextButton.setVisibility(View.VISIBLE);
		phoneAccountEdit.setOnFocusChangeListener(new AccountRegisteNameFocusListener(this));
	}

	/**
	 * 创建标签页视图
	 * 
	 * @param inflater
	 * @param type 注册类型
	 * @return 标签页视图
	 */
	public View createPageView(LayoutInflater inflater, int type) {

		// Both page types share one layout; only the setup method called afterwards makes them
		// differ.
		View pageView = inflater.inflate(R.layout.activity_account_registe_layout,
				null);
		// A type other than the two constants returns the inflated page with no widgets bound or
		// listeners attached.
		if (type == PERSONAL_TYPE) {
			setupPersonalPage(pageView);
		} else if(type==PHONE_TYPE){
			setupPhonePage(pageView);
		}

		return pageView;
	}

	@Override
	public Context provideContext() {
		return this;
	}

	@Override
	public void showLoading() {
		// Loading and error requests become handler messages 101, 102 and 103 instead of direct
		// widget calls.
		postMessage(101, "");
	}

	@Override
	public void hideLoading() {
		postMessage(102, "");
	}

	@Override
	public void showError(final String error) {
		postMessage(103, error);
	}

	@Override
	public void close() {
		this.finish();
	}

	@Override
	public void setMode(int mode) {
	// Mode 3 posts 1002, and every other value, including 1, posts 1005.
	if (mode==PERSONAL_TYPE) {
				postMessage(1002, "");
		} else {
				postMessage(1005, "");
		}
	}

	@Override
	public void showDialog(String tip, String text, int index) {
	// The tip argument is not used; only text is forwarded, as message 1001 for index 3 and 1004
	// for any other index.
	if (index==PERSONAL_TYPE) {
				postMessage(1001, text);
		} else {
				postMessage(1004, text);
		}

	}

	@Override
	public void dismiss() {
		postMessage(1003, "");
	}

	@Override
	public String launchLockCheck() {
		// Returns the account name typed on the page selected by registerType; the personal field
		// is read only when registerType is 3.
		String text;
		if(registerType==PERSONAL_TYPE){
			Logger.d(logTag, "medtName_1 :" + personalAccountEdit + ",getText:"
					+ personalAccountEdit.getText());
			text = personalAccountEdit.getText().toString();
		}else{
			Logger.d(logTag, "medtName_2 :" + phoneAccountEdit + ",getText:"
					+ phoneAccountEdit.getText());
			text = phoneAccountEdit.getText().toString();
		}

		return text;
	}

	@Override
	public String getSubtitle() {
		// Returns the first password field of the current page; NextStepListener compares it with
		// getPasswordConfirm.
		return registerType == PERSONAL_TYPE ? personalPassEdit.getText()
				.toString() : phonePassEdit.getText().toString();
	}

	@Override
	public int getCount2() {
		// Exposes the current registration type (3 or 1) to the presenter.
		return registerType;
	}

	@Override
	public String getHint() {
		return registerType==PERSONAL_TYPE ? personalNameEdit.getText().toString()
				: phoneNameEdit.getText().toString();
	}

	@Override
	public String getMessage() {
		return  registerType==PERSONAL_TYPE ? personalIdEdit.getText().toString()
				: phoneIdEdit.getText().toString();
	}

	@Override
	public void postMessage(int code, Object obj) {
		// Wraps the code and payload in a Message and queues it on the handler, so the update is
		// handled by the handler after this call returns, not inside it.
		Message msg = new Message();
		msg.what = code;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	public String getPasswordConfirm() {
		return registerType == PERSONAL_TYPE ? personalPassConfirmEdit
				.getText().toString() : phonePassConfirmEdit.getText()
				.toString();
	}

	@Override
	public String getButtonText(){
		// Returns the SMS code field of the current page, which NextStepListener checks with
		// isValidSmsCode.
		return registerType==PERSONAL_TYPE ? personalSmsCodeEdit.getText().toString() : phoneSmsCodeEdit.getText().toString();
	}
	/**
	 * 界面更新消息交给handler处理
	 */
	Handler handler = new AccountRegisteHandler(this);

	/**
	 * 滑动导航条点击监听
	 */
	private class TabClickListener implements View.OnClickListener {
		/**
		 * Page index to show when this listener's tab is clicked; 0 selects the personal type, and
		 * every other index selects phone.
		 */
		private int index = 0;

		public TabClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			// Switches pages without animation and updates registerType, so the getters read the
			// newly shown page.
			viewPager.setCurrentItem(index,false);
			if (index == 0) {
				registerType = PERSONAL_TYPE;
			} else {
				registerType = PHONE_TYPE;
			}
		}
	}

	/**
	 * Serves prebuilt views instead of creating pages on demand; each position's view is the
	 * object returned for it.
	 */
	public class ViewPagerAdapter extends PagerAdapter {

		// 界面列表
		private ArrayList<View> pageViews;
		// 标题
		private ArrayList<String> pageTitles;

		public ViewPagerAdapter(ArrayList<View> pageViews,
				ArrayList<String> pageTitles) {
			this.pageViews = pageViews;
			this.pageTitles = pageTitles;
		}

		/**
		 * Removes the view at this position from the pager; the view stays in pageViews and can be
		 * added again.
		 */
		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			((ViewPager) arg0).removeView(pageViews.get(arg1));
		}

		@Override
		public int getCount() {
			return pageViews != null ? pageViews.size() : 0;
		}

		/**
		 * Adds the stored view at child index 0 and returns that same view as the page key.
		 */
		@Override
		public Object instantiateItem(View arg0, int arg1) {
			((ViewPager) arg0).addView(pageViews.get(arg1), 0);
			return pageViews.get(arg1);
		}

		/**
		 * Uses identity comparison, which works because instantiateItem returns the view itself as
		 * the key.
		 */
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == (arg1);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return pageTitles.get(position);
		}
	}

	public class BackListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			finish();
		}
	}

	/**
	 * Checks the current page's form in a fixed order and stops at the first failure with a
	 * dialog; only when every check passes does it call sendCaptcha on the presenter.
	 */
	public class NextStepListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// All six fields must be non-empty before any format check runs; if even one is empty,
			// the single "complete the form" dialog is shown.
			if (!(launchLockCheck().length() == 0)
					&& !(getSubtitle().length() == 0)
					&& !(getPasswordConfirm().length() == 0)
					&& !(getHint().length() == 0)
					&& !(getMessage().length() == 0)
					&& !(getButtonText().length() == 0)) {
				// Phone registrations must enter a valid mobile number, and personal ones a name
				// accepted by isValidAccount.
				if (registerType == PHONE_TYPE) {
					if (!StringUtils
							.isMobileNumber(launchLockCheck().toString())) {
						showConfirmDialog("提示信息", "请输入正确的手机号");
						return;
					}
				} else if (registerType == PERSONAL_TYPE) {
					if (!StringUtils.isValidAccount(launchLockCheck()
							.toString())) {
						showConfirmDialog("提示信息",
								"账号由6~16位小写英文字母或数字组成，且首位为字母");
						return;
					}
				}
				Logger.d(logTag, "medtPass1 length = " + getSubtitle().length());
				Logger.d(logTag,
						"medtPass2 length = " + getPasswordConfirm().length());
				// The passwords are compared before the password format check, so a mismatch is
				// reported even when both values are also invalid.
				if (!getSubtitle().equals(getPasswordConfirm())) {
					showConfirmDialog("提示信息", "两次输入的密码不一致");
					return;
				}
				if (!StringUtils.isValidPassword(getSubtitle())) {
					showConfirmDialog("提示信息",
							"密码由6~16位区分大小写英文字母、数字及符号组成");
					return;
				}

				if (!StringUtils.isValidRealName(getHint())) {
					showConfirmDialog("提示信息", "请输入真实姓名");
					return;
				}

				if (!StringUtils.isValidIdCard(getMessage())) {
					showConfirmDialog("提示信息", "请输入正确的身份证号");
					return;
				}

				// Runs only after isValidIdCard succeeds, so getAgeFromIdCard always receives an
				// ID number that passed validation; an age of 17 or less stops here.
				if (StringUtils.getAgeFromIdCard(getMessage()) < 18) {
					showConfirmDialog("提示信息", "身份证年龄未满18周岁");
					return;
				}

				if (!StringUtils
						.isValidSmsCode(getButtonText())) {
					showConfirmDialog("提示信息", "请输入您的6位数字验证码");
					return;
				}
				// The protocol box is checked last, after every field check has passed.
				if (registerType == PHONE_TYPE) {
					if (!phoneProtocolBox.isChecked()) {
						Logger.d(logTag, "没有选择注册协议");
						showConfirmDialog("提示信息", "请阅读并同意注册协议");
						return;
					}
				} else if (registerType == PERSONAL_TYPE) {
					if (!personalProtocolBox.isChecked()) {
						Logger.d(logTag, "没有选择注册协议");
						showConfirmDialog("提示信息", "请阅读并同意用户注册协议");
						return;
					}
				}
				AccountPresenter.getInstance().sendCaptcha();
				return;
			} else {
				showConfirmDialog("提示信息", "请完善注册信息后再提交");
				return;
			}
		}

	}

	public class SmsCodeListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Logger.d(logTag, "getAcccountName = " + launchLockCheck());
			// Only phone registrations validate the number here; for a personal registration
			// register is called with whatever account name is entered.
			if (registerType == PHONE_TYPE
					&& !StringUtils.isMobileNumber(launchLockCheck())) {
				showConfirmDialog("提示信息", "请输入正确的手机号");
				return;
			} 
			AccountPresenter.getInstance().register();
		}

	}

	public class ProtocolCheckListener implements
			CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Matches by the box reference, so each box toggles only its own page's next button;
			// it is attached only to the personal box.
			if (buttonView.equals(personalProtocolBox)) {
				personalNextButton.setEnabled(isChecked);
			} else if (buttonView.equals(phoneProtocolBox)) {
				phoneNextButton.setEnabled(isChecked);
			}

		}

	}

}
