/*
 * Shows one customer-service work order and lets the user rate it and submit a suggestion.
 * onCreate reads the chosen item from the intent, binds the views while setting up the custom
 * action bar, then picks the order whose id matches the item from AssistantModel and fills the
 * screen, closing if none matches. The rating radio group sets score, and the commit button sends
 * score and suggestion under a fresh random requestId that showResult uses to match the model's
 * answer. Results and loading state reach the UI only as messages posted to the handler.
 */
package com.talnerix.mtoken.assistant;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import com.talnerix.mtoken.base.BaseAPActivity;
import com.talnerix.mtoken.view.BaseView;
import com.talnerix.mtoken.view.ResultView;
import com.talnerix.mtoken.widget.MyConfirmDialog;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;
import com.talnerix.common.util.StringUtils2;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import lib.common.lang.text.RandomUtils;

/**
 * Acts as its own click, rating, dialog-dismiss and result listener, so the model and dialogs call
 * back into this instance directly.
 */
public class CSMyWorksheetsDetaileActivity extends BaseAPActivity implements DialogInterface.OnDismissListener,  View.OnClickListener, RadioGroup.OnCheckedChangeListener, ResultView, BaseView{
   
    @Bind(R.id.tile_tv)
    TextView mCustomTitle;
    @Bind(R.id.left_imbt)
    ImageButton mCustomebackBtn;
    @Bind(R.id.right_imbt)
    ImageView mMenuBtn;
    @Bind(R.id.right_imbt_1)
    ImageButton mShareBtn;
    
    @Bind(R.id.text01)
    TextView mProductTextView;
    
    @Bind(R.id.text02)
    TextView mAccountTextView;
    
    @Bind(R.id.text1)
    TextView mWorksheetType;
   
    @Bind(R.id.text2)
    TextView mWorksheetStatue;
    
    @Bind(R.id.text3)
    TextView mWorksheetContent;
    
    @Bind(R.id.text4)
    TextView mWorksheetID;
    
    @Bind(R.id.text5)
    TextView mWorksheetTime;
 
    @Bind(R.id.radioGroup1)
    RadioGroup mWorksheetScore;
    
    @Bind(R.id.editText1)
    EditText mWorksheetSuggest;
 
    /**
     * Every postMessage goes through this handler; close clears its queue so nothing queued runs
     * after finish.
     */
    Handler handler = new CSMyWorksheetsDetailHandler(this);
    
    static final SimpleDateFormat dateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm");
    
    protected Context activityContext;
    
    /**
     * Set by commit and compared in showResult, so only the answer to the latest submission is
     * shown; null until the first commit.
     */
    protected String requestId;

    private CSMyWorksheetsActivity.FunctionItem functionItem;
   
    /**
     * Filled by bindOrder; commit and isSuggestionDisabled read its id, type, status and workflow
     * id.
     */
    SecurityToken.XActionStCsBackWorkOrder order = null;
    
    @Bind(R.id.lyot3)
    View mLayoutUserSuggest;
    
    @Bind(R.id.lyot5)
    View mLayoutUserSuggestDetail;
    
    List<String> ignoredWorksheetTypes = null;
    
    @Bind(R.id.btn_commit)
    View mLayoutUserCommit;

    
    /**
     * Rating chosen in the radio group as "3", "2" or "1"; null until a choice is made, which
     * makes commit show a tip instead of submitting.
     */
    protected String score = null;
 
    /**
     * Set by showResult and read once by onDismiss, which resets it, so only the dialog that
     * reported a successful rating posts the follow-up message.
     */
    protected boolean commitSucceeded = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.my_worksheets_detaile_layout);
        
        activityContext = this;
        // The order matters: initIntentData supplies functionItem, which bindOrder searches for,
        // and initActionBar runs ButterKnife.bind, which fills the view fields bindOrder writes
        // to.
        initIntentData();
        initActionBar();
        bindOrder();
   }
    
    private void bindOrder() {
    	// Linear search through the model's orders; ids are compared ignoring case and the first
    	// match wins, e.g. an item id "ab12" selects an order with id "AB12".
    	for(SecurityToken.XActionStCsBackWorkOrder orderEntry:AssistantModel.getInstance().getWorkOrders()) {
    		if (orderEntry.getId().equalsIgnoreCase(functionItem.id)) {
    			order = orderEntry;
    			break;
    		}
    	}
    	
		if (order != null) {
			Logger.d(tag, "thisOrder Status:%s, TypeName:%s, ID:%s", order.getStatus(), order.getTypeName(), order.getId());
			mProductTextView.setText(productName);
			mAccountTextView.setText(StringUtils2.formatAccount(assistantName));
			
			mWorksheetType.setText(order.getTypeName());
			mWorksheetStatue.setText(AssistantModel.getOrderStatusText(order.getStatus()));
			mWorksheetContent.setText(order.getDescription());
			mWorksheetTime.setText(order.getCreateTime());
			mWorksheetID.setText(order.getId());
			
			mWorksheetScore.setOnCheckedChangeListener(this);
			mWorksheetContent.setMovementMethod(ScrollingMovementMethod.getInstance());
			// The suggestion area is hidden for order types named in the ignore array and for
			// finished orders.
			if (isSuggestionDisabled(this)) {
				mLayoutUserSuggest.setVisibility(View.GONE);
			} else {
				mLayoutUserSuggest.setVisibility(View.VISIBLE);
			}
		} else {
			// No matching order means nothing to show, so the screen finishes and pending handler
			// messages are dropped.
			close();
		}
    }
    
    private void initIntentData() {
        Intent intent = this.getIntent();
        if (intent != null) {
        	if (intent.hasExtra("FunctionItem")) {
        		functionItem = intent.getParcelableExtra("FunctionItem");
        	}
        	
        	loadAssistantInfoFromIntent();
        }
        
        Logger.d(tag, "initIntentData FunctionItem:%s, g_said:%s, g_saname:%s g_pid:%s g_pname:%s", functionItem, assistantId, assistantName, productId, productName);
    }
    
    @SuppressLint("InlinedApi")
	private boolean initActionBar() {
        actionBar = getActionBar();
        if (actionBar != null) {
            /**设置ActionBar DisplayOptions*/
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            /**禁止显示标题*/
            actionBar.setDisplayShowTitleEnabled(false);
            /**隐藏home icon*/
            actionBar.setDisplayShowHomeEnabled(false);
            /**自定义*/
            actionBar.setDisplayShowCustomEnabled(true);
            
            actionBar.setCustomView(R.layout.actionbar_layout);
            
            // ButterKnife.bind runs only inside this branch, after setCustomView; when
            // getActionBar returns null no field is bound here and false is returned.
            ButterKnife.bind(this);
            mCustomTitle.setText("工单详细");
            
            mMenuBtn.setVisibility(View.INVISIBLE);
            mShareBtn.setVisibility(View.INVISIBLE);
            return true;
        }
        
        return false;

    }
    

	@Override
	@OnClick({R.id.left_imbt,R.id.btn_commit})
	public void onClick(View v)  {
		switch( v.getId() ){
		case R.id.left_imbt:
			this.finish();
			break;
		case R.id.btn_commit:
			// The result only says whether a request was sent; the outcome arrives later in
			// showResult.
			boolean result = commit();
			Logger.d(tag, "onClick btn_commit with result[%s]", result);
			break;
		default:
			break;
		}
	}
	
	@OnCheckedChanged(R.id.checkBox1)
    protected void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box shows the suggestion detail and the commit button; unchecking hides
        // both with GONE, so they take no space.
        if (isChecked) {
        	mLayoutUserSuggestDetail.setVisibility(View.VISIBLE);
        	mLayoutUserCommit.setVisibility(View.VISIBLE);
        } else {
        	mLayoutUserSuggestDetail.setVisibility(View.GONE);
        	mLayoutUserCommit.setVisibility(View.GONE);
        }
    }
    
    private boolean isSuggestionDisabled(Context context) {
    	// The array is read from resources once and cached; Arrays.asList gives a fixed-size list
    	// used here only for contains.
    	if (ignoredWorksheetTypes == null) {
    		ignoredWorksheetTypes = Arrays.asList(context.getResources().getStringArray(R.array.customer_service_suggest_ignore_worksheet_type));
    	}
    	return ignoredWorksheetTypes.contains(order.getTypeName()) || AssistantModel.isOrderFinished(order.getStatus());
    }
    
    protected boolean commit() {
        boolean result = false;
        // A null or empty score blocks submission and shows a tip dialog instead.
        if (!StringUtils.isNotEmpty(score)) {
            // 请选择评价，这里弹出提示框
        	showTipDialog(this, R.string.tip_check_worksheet_desc);
        } else {
            // 提交消息到后台
        	String suggest = mWorksheetSuggest.getText().toString();
        	Logger.d(tag, "commit mScore:%s, suggest:%s", score, suggest);
        	// A fresh 10-character id per submission, so a reply to an earlier commit no longer
        	// matches in showResult.
        	requestId = RandomUtils.randomString(10);
        	AssistantModel.getInstance().submitReply(requestId, productId, assistantId, assistantName, order.getId(), suggest, score, order.getWorkflowId());
            result = true;
        }
        return result;
    }
    
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each radio maps to a score, e.g. checking radio1 sets "2"; a cleared group or unknown id
		// resets score to null so commit asks again.
		switch (checkedId) {
		case R.id.radio0:
			score = "3";
			break;
		case R.id.radio1:
			score = "2";
			break;
		case R.id.radio2:
			score = "1";
			break;
		default:
			score = null;
			break;
		}		
	}
	@Override
    protected void onResume() {
        // Registered on every resume so the model can call showResult while this screen is in
        // front.
        AssistantModel.getInstance().setEvaluateListener(this);
        super.onResume();
    }

	@Override
    protected void onPause() {
        // Unregisters so the model holds no reference to this screen while it is not in front.
        AssistantModel.getInstance().setEvaluateListener(null);
        super.onPause();
    }
    
	@Override
	public Context provideContext() {
		return CSMyWorksheetsDetaileActivity.this;
	}

	@Override
	public void postMessage(int what, Object object) {
		// The what codes sent here are chosen by showError, showLoading, hideLoading and
		// onDismiss.
		Message msg = new Message();
		msg.what = what;
		msg.obj = object;
		handler.sendMessage(msg);
	}

	@Override
	public void close() {
		finish();
		// Passing null removes every pending callback and message, so queued UI updates do not run
		// on the finished activity.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void showResult(String requestId, int result) {
		// Replies without an id, or with an id other than the latest requestId (case ignored), are
		// dropped.
		if (TextUtils.isEmpty(requestId)) {
			return;
		}
		if (requestId.equalsIgnoreCase(this.requestId)) {
			String message;
			// A result of 0 counts as success; any other code is turned into text by ErrorMessages
			// and clears the success flag.
			if (result == 0) {
				message = "评价成功";
				commitSucceeded = true;
			} else {
				message = ErrorMessages.getErrorMessage(result);
				commitSucceeded = false;
			}
			showError(message);
		}
	}
	
    protected void showTipDialog(Context context, int messageId) {
        showTipMessage(context, getString(messageId));
    }

    protected void showTipMessage(Context context, String message) {
        showConfirmDialog("提示信息", message);
    }

    @Override
    public MyConfirmDialog showConfirmDialog(String title, String message) {
       // Every confirm dialog opened here gets this activity as dismiss listener, which is how
       // onDismiss learns a dialog closed; a null dialog is returned unchanged.
       MyConfirmDialog dialog =  super.showConfirmDialog(title, message);
        if (dialog != null) {
            dialog.setOnDismissListener(this);
        }
        return dialog;
    }



    @Override
    public void onDismiss(DialogInterface dialog) {
        // Posts message 1005 only when the last showResult reported success, then resets the flag
        // so a later dialog does not repeat it.
        if (commitSucceeded) {
            // 评价成功后对话框关闭时发送消息
        	postMessage(1005, null);
        }
        commitSucceeded = false;
    }

    @Override
    public void dismissConfirmDialog() {
        super.dismissConfirmDialog();
    }
    
    @Override
	public void showError(String errorMessage) {
		postMessage(103, errorMessage);
	}

	@Override
	public void showLoading() {
		postMessage(101, "");
	}

	@Override
	public void hideLoading() {
		postMessage(102, "");
	}
    
}
