/*
 * Shows a two-page introduction in a ViewPager, advances the pages on a timer and then sends the
 * user to phone login. A background scheduler started in onStart bumps currentPage every two
 * seconds and posts a message to GuideHandler, which moves the pager on the main thread.
 * onPageSelected writes the position back into currentPage, so manual swipes and the timer share
 * the same counter. onStop shuts the scheduler down, and the button on the second page starts the
 * login screen and finishes this activity.
 */
package com.talnerix.mtoken;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnerix.mtoken.auth.LoginPhoneActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GuideAcivity extends Activity{
	/**
	 * Built while the activity is constructed on the main thread, so the handler's messages are
	 * handled there; the scheduler thread must go through it to touch the pager.
	 */
	private Handler handler = new GuideHandler(this);
	private ScheduledExecutorService scheduler;
	ViewPager viewPager;
	/**
	 * Index of the page to show; written by the scheduler thread and by onPageSelected, and read
	 * by GuideHandler.
	 */
	int currentPage=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        // Comes before setContentView, because Android requires window features to be requested
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.viewFlipper);
        setupPages();
    }

    public void setupPages(){
    	List<View> views= new ArrayList<View>();
    	LayoutInflater inflater = LayoutInflater.from(this);  
    	View view1;
    	
    	view1=inflater.inflate(R.layout.pageguide, null);

    	
    	((ImageView) view1.findViewById(R.id.guid_img)).setImageResource(R.drawable.ydy_01);	
    	((ImageView) view1.findViewById(R.id.line1)).setImageResource(R.drawable.ydy_04);
    	((TextView) view1.findViewById(R.id.text1)).setText(R.string.guide_text11);	
    	((TextView) view1.findViewById(R.id.text2)).setText(R.string.guide_text12);	
    	
    	views.add(view1);
    	
    	View view2;
    	view2=inflater.inflate(R.layout.pageguide, null);

    	
    	((ImageView) view2.findViewById(R.id.guid_img)).setImageResource(R.drawable.ydy_02);	
    	((ImageView) view2.findViewById(R.id.line2)).setImageResource(R.drawable.ydy_04);
    	((TextView) view2.findViewById(R.id.text1)).setText(R.string.guide_text21);	
    	((TextView) view2.findViewById(R.id.text2)).setText(R.string.guide_text22);	
    	views.add(view2);
    	
		// Only the second page reveals its button, so login is reached from the last page.
		Button button = (Button) view2.findViewById(R.id.button1);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new StartLoginClickListener());
    	
    	GuidePagerAdapter adapter=new GuidePagerAdapter(views);
    	
    	viewPager.setAdapter(adapter);
    	viewPager.setOnPageChangeListener(adapter);
    	
    	viewPager.setCurrentItem(0);
    }

	public class StartLoginClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(GuideAcivity.this, LoginPhoneActivity.class);
			GuideAcivity.this.startActivity(intent);
			GuideAcivity.this.finish();			
		}
	}
	
    @Override
    protected void onStart() {
        // A fresh executor is made on each start, since onStop shuts the previous one down and a
        // shut-down executor takes no new tasks.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // 每隔两秒钟切换一张图片
        scheduler.scheduleAtFixedRate(new PageAutoScroller(), 1, 2, TimeUnit.SECONDS);
        super.onStart();
    }  
	   /**
     * 自动翻页任务
     */
    private class PageAutoScroller implements Runnable {
        @Override
        public void run() {
            synchronized (viewPager) {
            	System.out.println("currentItem: " + currentPage);
                // Trace from page 0: the tick at 1 s makes it 1 and posts, the tick at 3 s makes
                // it 2 and posts, and the tick at 5 s sees 2 and shuts the scheduler down.
                if(currentPage ==2)// 切换到最后一页时，停止页面自动切换
                {
					scheduler.shutdown();
				}
            	else
            	{
            		currentPage ++;
            		handler.obtainMessage().sendToTarget(); // 通过Handler切换图片
            	}
            }
        }
    }
    @Override
    protected void onStop() {
        scheduler.shutdown();
        super.onStop();
    }
    
    class GuidePagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener{
    	private List<View> pages;
    	public GuidePagerAdapter(List<View> pages){
    		super();
    		this.pages = pages;
    	}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view==object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pages.get(position),0);
			// The page view itself is the key object, which is why isViewFromObject compares by
			// identity.
			return pages.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(pages.get(position));
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		@Override
		public void onPageSelected(int position) {
			// Keeps the timer counting from wherever the user swiped to.
			currentPage = position;
		}
    }
}
