/*
 * Describes one main-screen tab as a name, a fragment class and an icon resource, and builds the
 * list of tabs from a list of names.
 */
package com.talnerix.mtoken;

import com.talnerix.mtoken.account.FragmentAccount;
import com.talnerix.mtoken.assistant.FragmentAssistant;
import com.talnerix.mtoken.base.BaseFragment;
import com.talnerix.mtoken.login.FragmentLogin;
import com.talnerix.mtoken.my.FragmentMy;
import com.talnerix.mtoken.pay.FragmentPay;

import java.util.ArrayList;
import java.util.List;

public class TabInfo {
	public String tabName;
	public Class<? extends BaseFragment> fragmentClass;
	public int iconRes;

	public TabInfo(){}

	/**
	 * Keeps the input order and skips any name matched by no case, since its fragmentClass stays
	 * null; for example {"登录", "X", "我的"} gives two tabs, FragmentLogin then FragmentMy. A
	 * repeated name gives a repeated tab, and a null name throws NullPointerException from the
	 * string switch.
	 */
	public static List<TabInfo> createTabs(String[] names){
		List<TabInfo> tabs = new ArrayList<TabInfo>();
		TabInfo tab=null;
		for (String tabName:names){
			tab=new TabInfo();
			tab.tabName = tabName ;
			switch (tabName){
			case "登录" :
				tab.fragmentClass = FragmentLogin.class;
				tab.iconRes = R.drawable.tab_login_btn;
				break ;
			case "账号" :
				tab.fragmentClass = FragmentAccount.class;
				tab.iconRes = R.drawable.tab_account_btn;
				break ;
			case "充值" :
				tab.fragmentClass = FragmentPay.class;
				tab.iconRes = R.drawable.tab_pay_btn;
				break ;
			case "助手" :
				tab.fragmentClass = FragmentAssistant.class;
				tab.iconRes = R.drawable.tab_assistant_btn;
				break ;
			case "我的" :
				tab.fragmentClass = FragmentMy.class;
				tab.iconRes = R.drawable.tab_my_btn;
				break ;
			default:
				break;
			}
			if(tab.fragmentClass!=null){
				tabs.add(tab);
			}
		}
		return tabs;
	}
}
