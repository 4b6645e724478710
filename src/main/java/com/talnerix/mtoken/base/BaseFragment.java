/*
 * Base fragment offering the same loading and confirm dialogs as the base activity, but without a
 * resumed check or a shared showing flag. On resume it shows a toast when the network is
 * unavailable, and on pause it closes the loading dialog. Showing either dialog closes the other.
 * A confirm dialog closes itself after eight seconds unless it is dismissed first.
 */
package com.talnerix.mtoken.base;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.d.a.b_2;
import com.talnerix.support.PreferenceManager;
import com.talnerix.mtoken.widget.LoadingDialog;
import com.talnerix.mtoken.widget.MyConfirmDialog;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;

public class BaseFragment extends Fragment {

	public BaseFragment() {
	}

	private LoadingDialog loadingDialog;
	private MyConfirmDialog confirmDialog;
	/**
	 * A fixed tag, so log lines name this base class rather than the subclass; the class name is
	 * appended to the lifecycle messages separately.
	 */
	private String logTag="BaseFragment";
	private Handler handler = new Handler();

	public void dismissWaitDialog(){
		if (loadingDialog!=null){
			try {
				loadingDialog.dismiss();
				loadingDialog=null;
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
	public LoadingDialog showWaitDialog() {
		Logger.debug(logTag, "showWaitDialog+++++");
		if(loadingDialog==null) {
			Logger.debug(logTag, "_loadingDialog == null");
			// Built against the hosting activity and cached until dismissWaitDialog clears it.
			loadingDialog=LoadingDialog.create(getActivity());
		}
		if (loadingDialog != null) {
			Logger.debug(logTag, "_loadingDialog != null");
			dismissConfirmDialog();
			loadingDialog.setMessage("正在加载中...");
			loadingDialog.show();
		}
		return loadingDialog;
	}

	public void dismissConfirmDialog(){
		if (confirmDialog!=null){
			try {
				Logger.debug(logTag, "hideConformDialog ++++++++++++");
				confirmDialog.dismiss();
				confirmDialog =null;
				handler.removeCallbacks(hideConfirmTask);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
	public MyConfirmDialog showConfirmDialog(String title, String des) {

		// Any current confirm dialog is dismissed and its timer cancelled first. A successful
		// dismiss nulls the field, so a new dialog is built with the given title and text.
		dismissConfirmDialog();
		if (confirmDialog ==null){
			confirmDialog = new MyConfirmDialog(getActivity(),title != null ? title : "提示信息",des,"确定");
		}
		if (confirmDialog!=null){
			dismissWaitDialog();
			confirmDialog.setConfirmCallback(new MyConfirmDialog.ConfirmCallback() {
				@Override
				public void onConfirm() {
					dismissConfirmDialog();
				}
			});
			confirmDialog.show();
			Logger.debug(logTag,"showConformDialog ++++++++++++");
			// After 8 * 1000 = 8000 ms, hideConfirmTask closes the dialog unless confirm was
			// pressed earlier.
			handler.postDelayed(hideConfirmTask, 8 * 1000);

		}
		return confirmDialog;
	}

	Runnable hideConfirmTask = new Runnable() {
		@Override
		public void run() {
			dismissConfirmDialog();
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// 检测网络可用性
		if (!PreferenceManager.getInstance().isNetworkAvailable()&&needsNetworkCheck()) {

			// The toast appears only when the network is down and the subclass keeps
			// needsNetworkCheck returning true.
			ToastUtil.showToast(getActivity().getApplicationContext(), "当前网络不给力，请检查您的网络设备。");
		}

		Logger.debug(logTag, "onResume =" + this.getClass().getName());
		b_2.a(this.getClass().getName());
	}
	/**
	 * Subclasses that work offline override this to return false and skip the warning.
	 */
	public boolean needsNetworkCheck(){
		return true;
	}
	@Override
	public void onPause() {
		super.onPause();
		ToastUtil.cancelToast();
		// Only the loading dialog is closed on pause; the confirm dialog is left to its timer or
		// its callback.
		dismissWaitDialog();
		Logger.debug(logTag, "onPause =" + this.getClass().getName());
		b_2.b(this.getClass().getName());
	}

	/**
	 * 从父视图中移除自己
	 */
	public static void removeFromParent(View childView) {
		// Does nothing for a null view or a view with no parent. Otherwise the parent is cast to
		// ViewGroup before removal.
		if (childView != null && childView.getParent() != null) {
			((ViewGroup) childView.getParent()).removeView(childView);
		}
	}
}
