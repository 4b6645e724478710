package com.talnerix.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.d.a.b_2;
import com.talnerix.common.util.Logger;

import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
@SuppressWarnings("deprecation")
public class AppManager {
	/**
	 * Shared by all callers. It stays null until the first addActivity.
	 */
	private static Stack<Activity> activityStack;
	private static AppManager instance;
	private String tag = AppManager.class.getSimpleName();
	private Activity curActivity;

	private AppManager() {
	}

	/**
	 * 单一实例
	 */
	public static AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void setCurActivity(Activity activity){
		this.curActivity=activity;
		if(null!=activity){
			Logger.d(tag,"curActivity = "+activity.getLocalClassName());
		}else{
			Logger.d(tag,"curActivity = nullnullnullnull");
		}

	}

	public Activity getCurActivity(){
		return this.curActivity;
	}

	/**
	 * 添加Activity到堆栈
	 */
	public void addActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		activityStack.add(activity);
	}

	/**
	 * 获取当前Activity（堆栈中最后一个压入的）
	 */
	public Activity getTopActivity() {
		// Throws if addActivity was never called (null stack) or the stack is empty.
		Activity activity = activityStack.lastElement();
		return activity;
	}

	/**
	 * 移除并结束指定的Activity
	 */
	public void removeActivity(Activity activity) {
		// Activities that are already finishing are removed from the stack but not finished again.
		if (activity != null) {
			activityStack.remove(activity);
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	/**
	 * 结束所有Activity
	 */
	public void finishAllActivities() {
		int xsize = activityStack.size();
		// 倒序遍历，removeActivity会从堆栈中移除元素
		for (int i = xsize - 1; i >= 0; i--) {
			if (null != activityStack.get(i)) {
				removeActivity(activityStack.get(i));
			}
		}
		// Drops entries skipped above, namely null slots.
		activityStack.clear();
	}

	/**
	 * 获取指定的Activity
	 */
	public static Activity getActivity(Class<?> cls) {
		if (activityStack != null) {
			for (Activity activity : activityStack) {
				// Exact class match, so subclasses of cls are not returned. The earliest added
				// match wins.
				if (activity.getClass().equals(cls)) {
					return activity;
				}
			}
		}
		return null;
	}

	/**
	 * 获取堆栈中第一个Activity的Application
	 */
	public static Application getApplication() {
		if (activityStack != null && !activityStack.empty()) {
			// Index 0 is the first Activity ever added and still present.
			return activityStack.elementAt(0).getApplication();
		}
		return null;
	}

	/**
	 * 退出应用程序
	 */
	public void exitApp(Context context) {
		Logger.d(tag,"======================AppExit===============================");
		// Order: finish activities, call b_2.c, then kill the process. An exception in the cleanup
		// steps is silently ignored and the process is still killed.
		try {
		    finishAllActivities();

			b_2.c(context);
		} catch (Exception e) {
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		// Reached only if killProcess returns.
		System.exit(0);
	}
}
