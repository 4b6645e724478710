/*
 * Hosts the main tabbed screen: a custom action bar with a title and a pay-log button, and a
 * FragmentTabHost whose tabs come from the all_fragments string array as mapped by TabInfo.
 * Switching tabs sets the title to the tab name and shows the right button only on the tab named
 * by R.string.pay. Back is handled as press-twice-to-exit, using a static flag that a Timer task
 * clears after three seconds. On create it also calls PayServiceLocator's loadPayDpList and
 * reloadPayInfo.
 */
package com.talnerix.mtoken;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.AppManager;
import com.talnerix.mtoken.base.BaseFragmentActivity;
import com.talnerix.mtoken.pay.request.PayServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public class MainActivity extends BaseFragmentActivity {
	private List<TabInfo> tabs=new ArrayList<TabInfo>();
	private LayoutInflater inflater;
	private FragmentTabHost tabHost;

	/**
	 * Static so that ResetBackPressTask can clear it; true means a first back press was made and
	 * the next one exits.
	 */
	static Boolean exitPending = false;
	Timer timer = new Timer();
	ActionBar actionBar;
	TextView titleView;
	ImageButton rightButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Runs before the tabs are set up, because TabChangeListener writes to titleView and
		// rightButton, which only setupActionBar assigns.
		setupActionBar();
		loadTabs();
		setupTabs();

        AppManager.getInstance().addActivity(this);

		PayServiceLocator.getInstance().loadPayDpList();
		PayServiceLocator.getInstance().reloadPayInfo();
	}

	private void loadTabs(){
		if(tabs==null){
			tabs=new ArrayList<TabInfo>();
		}else{
			tabs.clear();
		}
		String[] array=getResources().getStringArray(R.array.all_fragments);
		if(array!=null){	
			// Names that TabInfo does not recognise are dropped, so there can be fewer tabs than
			// array entries.
			tabs.addAll(TabInfo.createTabs(array));
		}
	}

	private void setupTabs(){
		inflater = LayoutInflater.from(this);  
		tabHost=(FragmentTabHost)findViewById(android.R.id.tabhost);
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);	
		tabHost.getTabWidget().setDividerDrawable(null);
		for (TabInfo tab:tabs){
			// The tab name serves as the tab id, which is what onTabChanged receives and shows as
			// the title.
			TabHost.TabSpec spec=tabHost.newTabSpec(tab.tabName).setIndicator(createTabView(tab));
			// FragmentTabHost creates the fragment from this class when the tab is first shown,
			// passing no arguments.
			tabHost.addTab(spec,tab.fragmentClass,null);
		}
		tabHost.setOnTabChangedListener(new TabChangeListener());
	}

	private View createTabView(TabInfo tab){
		View v = inflater.inflate(R.layout.tab_item_view, null);			
		((ImageView)v.findViewById(R.id.imageview)).setImageResource(tab.iconRes);
		((TextView)v.findViewById(R.id.textview)).setText(tab.tabName);
		return v;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
	}

	public class TabChangeListener implements TabHost.OnTabChangeListener{
		@Override
		public void onTabChanged(String tabId) {
			titleView.setText(tabId);
            if(tabId.equals(getString(R.string.pay))){
            	rightButton.setVisibility(View.VISIBLE);
            }else{
            	rightButton.setVisibility(View.GONE);
            }
		}		
	}

	private boolean setupActionBar(){
		actionBar = getActionBar();  
		if(actionBar!=null){
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setCustomView(R.layout.actionbar_main);
			titleView = (TextView)actionBar.getCustomView().findViewById(R.id.tile_tv);
			titleView.setText("登录");
			rightButton =(ImageButton)actionBar.getCustomView().findViewById(R.id.right_imbt);
			rightButton.setVisibility(View.GONE);
			rightButton.setOnClickListener(new PayLogClickListener(this));
			return true;
		}else
			return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		if(tabHost!=null){
			tabHost.clearAllTabs();
		}
		timer.cancel();
		// Reset here because the flag is static and would otherwise carry over into the next
		// MainActivity.
		exitPending=false;
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		System.out.println("TabHost_Index.java onKeyDown");
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: back at 0 s sets the flag and schedules a reset at 3 s. Back again at 2 s
			// exits the app, while back at 4 s finds the flag cleared and shows the prompt again.
			if(!exitPending){
				exitPending=true;
				ToastUtil.makeText(this, "再按一次后退键退出应用程序", Toast.LENGTH_SHORT).show();
				timer.schedule(new ResetBackPressTask(MainActivity.this), 3000L);		
			}else{
				timer.cancel();
				finish();
				AppManager.getInstance().exitApp(this);
			}
		}	
		return false;
	}

    /**
     * Returns the first fragment the support manager lists that is non-null and visible, or null
     * when there is none.
     */
    public Fragment launchLockCheck(){
    	Fragment currentFragment;
    	currentFragment=null;
    	List<Fragment> fragments = getSupportFragmentManager().getFragments();
    	Iterator<Fragment> iterator = fragments.iterator();
    	while(iterator.hasNext()){
    		currentFragment = iterator.next();
    		if (currentFragment!=null&&currentFragment.isVisible()) return currentFragment;
        }
    	return null;
    }
}
