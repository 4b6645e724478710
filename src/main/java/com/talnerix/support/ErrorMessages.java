/*
 * Turns numeric result codes into user-facing Chinese messages and can show them as a toast on the
 * top activity. getErrorMessage covers the known codes and passes any other code to
 * getServerErrorMessage, which gives network messages or a generic text that includes the raw
 * code. The two show methods only differ in which lookup they start from.
 */
package com.talnerix.support;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.AppManager;

/**
 * 错误消息
 */
public class ErrorMessages {
	
	/**
	 * Each known code maps to a fixed string; unknown codes fall through to the server lookup, so
	 * the result is never empty.
	 */
	public static String getErrorMessage(int code) {
		String info = "" ;
		switch (code) {
		case -1002:
			info = "系统错误（-1002），稍后再试。";
			break ; 
		case -1001:
			info = "系统错误（-1001），稍后再试。";
			break ; 
		case -1000:
			info = "系统错误（-1000），稍后再试。";
			break ; 
		case -1:
			info = "系统错误（-1），稍后再试。";
			break ; 
		case -10:
			info = "系统错误（-10），稍后再试。" ; 
			break ; 
		case 999 : 
			info = "系统错误（999），稍后再试。" ; 
			break ; 
		case 998 : 
			info = "系统错误（998），稍后再试。" ; 
			break ; 
		case 20100 : 
			info = "帐号不存在，请检查" ; 
			break ; 
		case 20101 : 
			info = "帐号密码错误，请检查。" ; 
			break ; 
		case 20140 : 
			info = "您的验证码无效，请重新获取" ; 
			break ; 
		case 20141 : 
			info = "验证码过期，请重新获取。" ; 
			break ; 
		case 20142 : 
			info = "验证码发送太频繁，请不要频繁点击验证码获取" ; 
			break ; 
		case 26000 : 
			info = "您的账号安全手机有错，请检查。" ; 
			break ; 
		case 26001 : 
			info = "您的安全令牌在别的手机已登录，请注意安全。" ; 
			break ; 
		// Shares its message with 26001, so callers cannot tell these two codes apart by text
		// alone.
		case 26002 : 
			info = "您的安全令牌在别的手机已登录，请注意安全。" ; 
			break ; 
		case 26003 : 
			info = "当前验证手机已有绑定账号，需要账号验证。" ; 
			break ; 
		case 26004 : 
			info = "您的操作时间太长，认证信息失效。" ; 
			break ; 
		case 26005 : 
			info = "安全手机或密保邮箱绑定已达上限，不能继续绑定。" ; 
			break ; 
		case 26006 : 
			info = "令牌账号绑定已达上限，不能继续绑定。" ; 
			break ; 
		case 26007 : 
			info = "账号注册成功，安全手机或密保邮箱绑定失败，请到网站绑定安全手机或邮箱。" ; 
			break ; 
		case 26008 : 
			info = "令牌绑定失败，请检查您的账号，稍后重试。" ; 
			break ; 
		case 26009 : 
			info = "功能暂未开放，请不要在使用。" ; 
			break ; 
		case 26010 : 
			info = "手机号或邮箱已被使用，请更换手机或邮箱。若您要使用当前手机或邮箱验证，请卸载本软件，并直接安装新版本。" ; 
			break ; 
		case 26011 :
			info = "当前账号已经绑定令牌，请检查。" ; 
			break ; 
		case 26012 : 
			info = "当前账号已有安全手机，不能进行无密保绑定。" ; 
			break ;
		case 26013 : 
			info = "当前账号已有密保邮箱，不能进行无密保绑定。" ;
			break ; 
		case 26101 : 
			info = "账号已存在，请使用其他帐号名。" ;
			break ; 
		case 26102 : 
			info = "账号注册失败，请检查注册信息，稍后再试";
			break ; 
		case 26103 : 
			info = "为了游戏安全，登录保护和交易保护至少需要开启一个。";
			break ; 
		case 26104 : 
			info = "密码不能全部是相同的字符" ;
			break ; 
		case 26105 : 
			info = "账号密码不能相同";
			break ; 
		case 26106 : 
			info = "密码太简单了";
			break ;
		case 26201 : 
			info = "大区在维护，暂不开放充值。";
			break ; 
		case 26202 : 
			info = "订单号不存在，请检查。";
			break ; 
		case 26203 : 
			info = "您选择的支付方式未开放，请不要使用";
			break ; 
		case 26206 : 
			info = "工单已存在";
			break ; 
		case 26207 : 
			info = "评价意见提交参数不合法";
			break ; 
		case 26208 : 
			info = "评价意见保存失败";
			break ; 
		case 260112 : 
			info = "条件不满足，账号已经绑定了安全手机";
			break ; 
		default:
			// Unknown codes, including -100 and -102, are resolved here; for example 12345 yields
			// the generic text ending in "= 12345".
			info = getServerErrorMessage(code);
			break;
		}
		return info ;
	}
	/**
	 * 获取服务器返回码对应的错误信息
	 * @param code
	 * @return
	 */
	public static String getServerErrorMessage(int code) {
		// The generic text with the code appended is the result for every code except -100 and
		// -102.
		String errorInfo = "服务器返回信息异常 = " + code ;
		switch (code) {
		case -100 : 
			errorInfo = "当前网络不给力，请检查您的网络设备" ; 
			break ; 
		case -102 : 
			errorInfo = "请求服务器错误,请稍后再试";
			break;
		}
		return errorInfo ;
	}
	
	/**
	 * 显示来自后台服务器返回异常码对应的Toast
	 * @param code
	 */
	public static String showServerErrorToast(int code) {
		// Skips getErrorMessage, so the business codes above show the generic server text here,
		// not their own message.
		String errorInfo = getServerErrorMessage(code) ;
		// Needs AppManager to have a top activity, because the toast is attached to it.
		ToastUtil.showToast(AppManager.getInstance().getTopActivity(), errorInfo);
		return errorInfo ;
	}
	/**
	 * 根据错误码显示错误提示信息
	 * @param code
	 * @return
	 */
	public static String showErrorToast(int code){
		// Uses the full lookup, so both business codes and unknown codes get a message before the
		// toast is shown.
		String errorInfo = getErrorMessage(code);
		ToastUtil.showToast(AppManager.getInstance().getTopActivity(), errorInfo);
		return errorInfo ;
	}
	
}
