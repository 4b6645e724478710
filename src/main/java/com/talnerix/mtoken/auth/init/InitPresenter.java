/*
 * Drives the login-initialization screens. One shared instance holds the phone, mail and account
 * views and one InitMode strategy, and each start or request method shows loading and hands a task
 * to a new AsyncTaskRunner. Login and bind tasks go through the strategy, code tasks call
 * AccountProxy directly, and each passes a fresh inner callback bound to this instance. Those
 * callbacks hide loading and then open the next activity, close views or show an error toast. A
 * view has to be set before the methods that use it run, because they dereference it without
 * checks.
 */
package com.talnerix.mtoken.auth.init;

import android.content.Intent;
import android.text.TextUtils;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.AppManager;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.account.AccountPersonalBindActivity;
import com.talnerix.mtoken.auth.LoginConfirmActivity;
import com.talnerix.mtoken.view.LoginView;
import com.talnerix.mtoken.view.RegisterView;
import com.talnerix.mtoken.view.TextInputView;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

/**
 *不适合写登录逻辑，登陆逻辑交给mode对应方法
 */
public class InitPresenter {

	/**
	 * Created on the first getInstance call. Nothing in this class clears it, so views and
	 * strategy set earlier stay until a setter replaces them.
	 */
	private static InitPresenter instance;
	/**
	 * Non-null while a phone login is pending. startPhoneLogin starts no second task until
	 * PhoneLoginCallback clears it, which every onSuccess branch and onFailure do.
	 */
	AsyncTaskRunner bindTask;

	/**
	 * Package-visible because PhoneCodeTask and MailCodeTask read the number or address straight
	 * from these views.
	 */
	RegisterView phoneView;
	LoginView mailView;
	private TextInputView accountView;
	/**
	 * Shared by every task. After ensureStrategy creates it, it keeps the last pushed input and
	 * the mail or phone choice between calls.
	 */
	InitStrategy strategy;

	/**
	 * Non-null while a countdown runs, which stops a second code success from starting another
	 * one. The thread clears it when it finishes.
	 */
	PhoneCountdownThread phoneCountdown;
	MailCountdownThread mailCountdown;

	private final String TAG = "InitPresenter";

	public static InitPresenter getInstance(){
		if(instance==null){
			instance=new InitPresenter();
		}
		return instance;
	}

	private InitPresenter() {
	}

	/**
	 * Creates the InitMode only once, so every view setter shares the same stored input.
	 */
	private InitStrategy ensureStrategy() {
		if (strategy == null) {
			strategy = new InitMode();
		}
		return strategy;
	}

	/**
	 * 设置使用手机的view
	 */
	public void  setPhoneView(RegisterView phoneView){
		strategy=ensureStrategy();
		this.phoneView=phoneView;
	}
	/**
	 * 设置使用邮箱的view
	 */
	public void setMailView(LoginView mailView){
		strategy=ensureStrategy();
		this.mailView=mailView;
	}

	/**
	 * 设置使用账号得view
	 */
	public void setAccountView(TextInputView accountView){
		strategy=ensureStrategy();
		this.accountView=accountView;
	}
	
	/**
	 * 推送输入的数据
	 */
	private void pushInputData(){
		// Copies input only from views that are set. A view that is missing leaves the strategy's
		// earlier values in place, so data from a previous screen can still be sent.
		if(phoneView!=null) {
			strategy.setLoginPhoneData(phoneView.getPhone(),phoneView.getVerifyCode());
		}
		if(mailView!=null){
			strategy.setLoginMailData(mailView.getMail(),mailView.getVerifyCode());
		}
		if(accountView!=null){
			strategy.setLoginAccount(accountView.getAccount(),accountView.getPassword());
		}
	}

 	public void onResume() {
	}

	public void startPhoneLogin() {
		pushInputData(); // UI传递数据：手机号、验证码
		phoneView.showLoading();
		// Blocks a second phone login while one is pending. pushInputData and showLoading above
		// still run on a repeated tap.
		if (bindTask == null) {
			bindTask = new AsyncTaskRunner(null);
			bindTask.execute(new PhoneLoginTask(InitPresenter.this));
		}
	}

	/**
	 * 请求发送手机验证码
	 * */
	public void requestPhoneCode() {
		phoneView.showLoading();
		// PhoneCodeTask reads the number from phoneView itself, so pushInputData is not needed
		// first.
		new AsyncTaskRunner(null).execute(new PhoneCodeTask(InitPresenter.this));
	}

	/**
	 * 请求邮箱登录
	 * */
	public void startMailLogin() {
		pushInputData(); // UI传递数据：邮箱地址、邮箱验证码
		mailView.showLoading();
		new AsyncTaskRunner(null).execute(new MailLoginTask(InitPresenter.this));
	}
	/**
	 * 获取加密的账号列表
	 * */
	public void  fetchAccountList(){
		accountView.showLoading();
		new AsyncTaskRunner(null).execute(new AccountListTask(InitPresenter.this));
	}
	
	/**
	 * 请求发送邮箱验证码
	 * */
	public void  requestMailCode(){
		mailView.showLoading();
		new AsyncTaskRunner(null).execute(new MailCodeTask(InitPresenter.this));
	}
	
	
	public void startAccountBind() {
		// The account id and password have to reach the strategy before the task, because
		// verifyBindAccount reads them together with the phone or mail data stored at login.
		pushInputData();
		accountView.showLoading();
		new AsyncTaskRunner(null).execute(new AccountBindTask(InitPresenter.this));
	}
// 账号关联的回调 ===========================================================================
	public class AccountBindCallback implements ResponseCallback<Integer>{
	@Override
	public void onSuccess(Integer rc) {
		accountView.hideLoading();
		// Every non-zero code, 26003 included, ends in the same error toast; only zero moves on.
		if (rc == 26003) {
			ErrorMessages.showErrorToast(rc);
		} else if (rc == 0) {
			// On zero, opens the main screen and closes the account view and then the login views
			// behind it; mailView is closed only if it was set.
			Intent intent = new Intent(accountView.getViewContext(), MainActivity.class);
			accountView.getViewContext().startActivity(intent);
			accountView.finishView();
			if (mailView != null) {
				mailView.finishView();
			}
			phoneView.finishView();
		}else {
			ErrorMessages.showErrorToast(rc);
		}
	}

	@Override
	public void onFailure(Integer arg0, String arg1) {
		accountView.hideLoading();
		ErrorMessages.showServerErrorToast(arg0);
	}
}

	


	// 手机登录的回调 ===========================================================================
	public class PhoneLoginCallback implements ResponseCallback<Integer> {
		@Override
		public void onSuccess(Integer rc) {
			phoneView.hideLoading();
			// bindTask is cleared on every branch, either here or in the check below, so a later
			// tap can start a new login.
			if (rc == 999) {
				ErrorMessages.showErrorToast(rc);
				bindTask = null;
			}
			else if (rc == 26003) {
				// For 26003 the phone view stays open under the confirmation screen, which gets
				// the extra Init=Initphone.
				Intent intent = new Intent(phoneView.getViewContext(),
						LoginConfirmActivity.class);
				intent.putExtra("Init", "Initphone");
				phoneView.getViewContext().startActivity(intent);
			} else if (rc == 0) {
				// Zero leads on to account binding with Init=Initbind and closes the phone view.
				Intent intent = new Intent(phoneView.getViewContext(),
						AccountPersonalBindActivity.class);
				intent.putExtra("Init", "Initbind");
				phoneView.getViewContext()
						.startActivity(intent);
				phoneView.finishView();
			}else{
			ErrorMessages.showErrorToast(rc);
		}
			if (rc != 999) {
				bindTask = null;
			}
		}

		@Override
		public void onFailure(Integer errCode, String errMsg) {
			phoneView.hideLoading();
			ErrorMessages.showServerErrorToast(errCode);
			bindTask = null;
		}
	}



//	  发送手机验证码 ===========================================================================
	public class PhoneCodeCallback implements
			ResponseCallback<MessageBody> {

		@Override
		public void onSuccess(MessageBody arg0) {
			phoneView.hideLoading();
			// A body without a code only hides the loading indicator.
			if (arg0.hasCode()) {
				if (arg0.getCode() == 0) {
					// A countdown that is already running is kept, not restarted.
					if (phoneCountdown == null) {
						phoneCountdown = new PhoneCountdownThread();
						phoneCountdown.start();
					}
				} else if(arg0.getCode()==-1001){
					ToastUtil.show(AppManager.getApplication(), "请输入正确的手机号");
				}else{
					ErrorMessages.showErrorToast(arg0.getCode());
				}
			}

		}

		@Override
		public void onFailure(Integer arg0, String arg1) {
			phoneView.hideLoading();
			ErrorMessages.showServerErrorToast(arg0);
		}

	};

// 获取验证码的倒计时 ===========================================================================
	class PhoneCountdownThread extends Thread{
		@Override
		public void run() {
			// i runs from 0 to 60 inclusive, so the button shows 60 down to 0 in 61 updates about
			// one second apart.
			for(int i = 0;i<=60;i++){
				try {
					phoneView.updateCodeButton("Phone",String.valueOf((60 - i)));
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					// An interrupt ends the count early, but the button is still reset below.
					break;
				}
			}
			phoneView.resetCodeButton();
			// Cleared last so that a new successful code request can start a fresh countdown.
			phoneCountdown = null;
		}
	}

// 邮箱登录的回调 ===========================================================================
	public class MailLoginCallback implements ResponseCallback<Integer> {
		@Override
		public void onSuccess(Integer rc) {
		mailView.hideLoading();
		// Unlike the phone login, 999 here only shows the toast, since mail login has no task
		// guard to clear.
		if(rc==999){
			ErrorMessages.showErrorToast(rc);
		}else if(rc==0){
			// Zero goes to the main screen with Init=Initbind and closes both the mail and phone
			// views.
			Intent intent = new Intent(mailView.getViewContext(),
				MainActivity.class);
			intent.putExtra("Init", "Initbind");
			mailView.getViewContext()
				.startActivity(intent);
			mailView.finishView();
			phoneView.finishView();
		}else if (rc == 26003) {
			// For 26003, opens the confirmation screen with Init=Initmail and keeps the mail view
			// open.
			Intent intent = new Intent(mailView.getViewContext(),
					LoginConfirmActivity.class);
			intent.putExtra("Init", "Initmail");
			mailView.getViewContext().startActivity(intent);
		}else {
			ErrorMessages.showErrorToast(rc);
		}
			
	}

		@Override
		public void onFailure(Integer arg0, String arg1) {
			mailView.hideLoading();
			ErrorMessages.showServerErrorToast(arg0);
		}
	};

	
// 发送邮箱验证码 ===========================================================================
	public class MailCodeCallback implements
	ResponseCallback<MessageBody> {
	
	@Override
	public void onSuccess(MessageBody arg0) {
		mailView.hideLoading();
		// Works like the phone case, except that every non-zero code goes to the generic error
		// toast with no special message.
		if (arg0.hasCode()) {
				if (arg0.getCode() == 0) {
					if (mailCountdown == null) {
						mailCountdown = new MailCountdownThread();
						mailCountdown.start();
					}
				} else{
					ErrorMessages.showErrorToast(arg0.getCode());
				}
			}
		
		}
	
		@Override
		public void onFailure(Integer arg0, String arg1) {
			mailView.hideLoading();
			ErrorMessages.showServerErrorToast(arg0);
		}
	
};

	// 获取验证码的倒计时 ===========================================================================
	class MailCountdownThread extends Thread{
		@Override
		public void run() {
			// Same 61-step count as the phone countdown, writing to the mail button.
			for(int i = 0;i<=60;i++){
				try {
					mailView.updateCodeButton("Mail",String.valueOf((60 - i)));
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					break;
				}
			}
			mailView.resetCodeButton();
			mailCountdown = null;
		}
	}


//	 获取加密的账号列表的回调 ===========================================================================
public class AccountListCallback implements ResponseCallback<MessageBody>{

	@Override
	public void onSuccess(MessageBody arg0) {
		Logger.info(TAG, "1316 [getEncryptAccountListByAFCallback] RC = "+arg0.getCode());
		accountView.hideLoading();
		if (arg0.getCode() == 0) {
			String listAccount = arg0.getContent();
			// Stays an empty array when the content is empty, so the view still receives message
			// 1001.
			String [] currentAccountList = {};
			Logger.debug(TAG, "1316 [getEncryptAccountListByAFCallback] onSuccess getContent:" + listAccount);
			if(!TextUtils.isEmpty(listAccount)){
				// split drops trailing empty entries: "a,b," gives [a, b], while "a,,b" keeps an
				// empty middle entry.
				currentAccountList = listAccount.split(",");
				if (currentAccountList.length > 0) {
					for (String account : currentAccountList) {
						Logger.debug(TAG, "1316 [getEncryptAccountListByAFCallback] onSuccess Account:" + account);
						}
					}
			}
			accountView.postUiMessage(1001, currentAccountList);

		} else{
			// A non-zero code uses the server-error toast here, where the other callbacks use
			// showErrorToast.
			ErrorMessages.showServerErrorToast(arg0.getCode());
		}
	
	}

	@Override
	public void onFailure(Integer arg0, String arg1) {
		accountView.hideLoading();
		ErrorMessages.showServerErrorToast(arg0);

	}

}
	
}
