/*
 * Shows the FAQ entries of one function as an expandable list with a pinned header and a search
 * field. onCreate sets the layout, reads the intent extras, and sets up the custom action bar,
 * which also binds the views; it then loads the list unfiltered. loadFaqs fills the questions and
 * answerLists fields, which the inner adapter reads directly, so each question becomes a group
 * with its answer as the only child. updateHeaderView draws the pinned header from the same
 * adapter data.
 */
package com.talnerix.mtoken.assistant;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.BaseFunc;
import com.talnerix.mtoken.assistant.bean.FAQInfo;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.widget.EmptyLayout;
import com.talnerix.mtoken.widget.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * FAQ
 */
public class WsFAQDetaileActivity extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener{
    @Bind(R.id.tile_tv)
    TextView mCustomTitle;
    @Bind(R.id.left_imbt)
    ImageButton mCustomebackBtn;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;
    @Bind(R.id.expandablelist)
    PinnedHeaderExpandableListView mFAQListView;
    @Bind(R.id.edt_1)
    AutoCompleteTextView mSearchEditText;
    @Bind(R.id.right_imbt)
    ImageView mMenuBtn;
    @Bind(R.id.right_imbt_1)
    ImageButton mShareBtn;

    Handler searchHandler = new FAQDetailHandler(this);
    Runnable searchTask = new FAQDetailSearchRunnable(this);
    private BaseExpandableListAdapter faqAdapter;

    private BaseFunc function;
    private long sectionId;
    private String sectionName;
    private String parentId;
    private String parentName;
    /**
     * These are parallel lists: index i of questions is group i, and answerLists.get(i) holds that
     * group's children, so they are filled and cleared together.
     */
    private ArrayList<String> questions;
    private ArrayList<ArrayList<String>> answerLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.worksheet_faq_detaile_layout);
        // Order matters here. initActionBar builds its title from function and parentName, so the
        // extras must be read first, and loadFaqs uses views that initActionBar binds.
        initIntentData();
        initActionBar();
        loadFaqs("");
    }

    private void initIntentData() {
        Intent intent = getIntent();
        if(intent != null){
            // Each extra is read only when present, so an absent one leaves its field at the
            // default: null, or 0 for sectionId.
            if(intent.hasExtra("FunctionItem")){
                function = intent.getParcelableExtra("FunctionItem");
            }
            if(intent.hasExtra("said")){
                sectionId = intent.getLongExtra("said", 0);
            }
            if(intent.hasExtra("saname")){
                sectionName = intent.getStringExtra("saname");
            }
            if(intent.hasExtra("pid")){
                parentId = intent.getStringExtra("pid");
            }
            if(intent.hasExtra("pname")){
                parentName = intent.getStringExtra("pname");
            }
        }
        Logger.d(tag, "initIntentData FunctionItem:%s, g_said:%s, g_saname:%s g_pid:%s g_pname:%s", function, sectionId, sectionName, parentId, parentName);
    }

    @SuppressLint("InlinedApi")
	private boolean initActionBar() {
        actionBar = getActionBar();
        if (actionBar == null)
            return false;
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_layout);
        // Binding comes after setCustomView so the custom bar's views are already in the window;
        // the view binder throws if a required view such as tile_tv is not found.
        ButterKnife.bind(this);
        String title = "FAQ";
        // parentName and the function name are joined with no separator: "Account" and "Login"
        // give "AccountLogin", and a null parentName gives "Login". Without a named function the
        // title stays "FAQ".
        if(function != null && !TextUtils.isEmpty(function.name)){
            title = (parentName == null ? "" : parentName) + function.name;
        }
        mCustomTitle.setText(title);
        mMenuBtn.setImageResource(R.drawable.menu_11);
        mMenuBtn.setVisibility(View.INVISIBLE);
        mShareBtn.setImageResource(R.drawable.icon07);
        mShareBtn.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Rebuilds the shown list for the filter text; an empty or null text keeps every entry. The
     * first call creates the lists and the adapter and wires the list's listeners. Later calls
     * clear and refill the same lists in place, because the adapter reads these fields directly.
     */
    final void loadFaqs(String text) {
        if(faqAdapter == null){
            questions = new ArrayList<String>();
            answerLists = new ArrayList<ArrayList<String>>();
            faqAdapter = new FAQExpandableListAdapter(this);
            mFAQListView.setOnHeaderUpdateListener(this);
            mFAQListView.setOnChildClickListener(this);
            mFAQListView.setOnGroupClickListener(this);
            mFAQListView.setAdapter(faqAdapter);
        }else{
            questions.clear();
            answerLists.clear();
        }

        // Each call fetches the list from the model singleton by the function's name, so every
        // refilter starts from the full list.
        List<FAQInfo> faqList = AssistantModel.getInstance().getFaqs(function.name);
        for(int i = 0; i < faqList.size(); i++){
            FAQInfo faq = faqList.get(i);
            // 判断关键字是否满足
            if(!TextUtils.isEmpty(text)){
                String question = faq.getQuestion();
                // This is a case-sensitive substring test. With text "pay", "How to pay?" is kept
                // but "Pay online" is skipped, as is any entry with an empty question.
                if(TextUtils.isEmpty(question) || !question.contains(text))
                    continue;
            }
            questions.add(faq.getQuestion());

            // Each group gets a one-element list, so every question has exactly one child: its
            // formatted answer.
            ArrayList<String> answerList = new ArrayList<String>(1);
            answerList.add(faq.getFormetAnswer());
            answerLists.add(answerList);
        }


        // Error type 3 is set when the filter leaves no questions, and 4 otherwise.
        if(questions.size() < 1){
            mErrorLayout.setErrorType(3);
        }else{
            mErrorLayout.setErrorType(4);
            Logger.d(tag, "addFAQ faq:%s", faqList.get(0), faqList.get(0).toString());
        }

        faqAdapter.notifyDataSetChanged();
    }
    
    @OnClick({R.id.left_imbt})
    public void onClick(View v){
    	switch(v.getId()){
    	case R.id.left_imbt:
    		finish();
    		break;
    	}
    }
    
    @OnTextChanged(R.id.edt_1)
    void onTextChanged(CharSequence text){
    	// Each text change schedules searchTask on searchHandler 200 ms later; the changed text
    	// itself is not read here.
    	searchHandler.postDelayed(searchTask, 200L);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false from both click callbacks keeps the list's default handling, so tapping
        // a group still expands or collapses it.
        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }

    @Override
    public View launchLockCheck() {
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.list_item_title_icon1, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        (headerView.findViewById(R.id.sp20)).setVisibility(View.VISIBLE);
        Logger.d(tag, "headerView");
        return headerView;
    }

    @Override
    public void updateHeaderView(View headerView, int groupPosition) {
        // Positions outside the current groups are ignored, so getGroup is never called out of
        // range. This covers a filter that leaves fewer questions.
        if(groupPosition < 0 || groupPosition >= faqAdapter.getGroupCount())
            return;

        ImageView arrowView = (ImageView) headerView.findViewById(R.id.imageView1);
        // The arrow images match getGroupView (wd_26 when expanded, wd_09 when collapsed), so the
        // header looks like the row it covers.
        if (mFAQListView.isGroupExpanded(groupPosition)) {
            arrowView.setImageResource(R.drawable.wd_26);
        } else {
            arrowView.setImageResource(R.drawable.wd_09);
        }
        String faqQuestion = (String) faqAdapter.getGroup(groupPosition);
        TextView questionView = (TextView) headerView.findViewById(R.id.textView2);
        questionView.setText(faqQuestion);
    }

    /**
     * The adapter keeps no data of its own. Every count and item comes from the activity's
     * questions and answerLists as loadFaqs last left them.
     */
    class FAQExpandableListAdapter extends BaseExpandableListAdapter{
        private Context context;
        private LayoutInflater inflater;

        public FAQExpandableListAdapter(Context context){
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getGroupCount() {
            return questions.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every list loadFaqs builds holds one answer, so this returns 1 for each group.
            return answerLists.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return questions.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return answerLists.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids come from the question text, so a question keeps its id after a refilter.
            String question = questions.get(groupPosition);
            return question == null ? 0 : question.hashCode();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;
            // Rows are recycled. A row is inflated and its holder stored as the tag only when
            // convertView is null; a reused row gets its holder back from the tag.
            if(convertView == null){
                convertView = inflater.inflate(R.layout.list_item_title_icon1, null);
                holder = new GroupHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (GroupHolder) convertView.getTag();
            }

            holder.textView.setText((String) getGroup(groupPosition));
            if (isExpanded) {
                holder.imageView.setImageResource(R.drawable.wd_26);
            } else {
                holder.imageView.setImageResource(R.drawable.wd_09);
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;
            if(convertView == null){
                convertView = inflater.inflate(R.layout.text_1, null);
                holder = new ChildHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ChildHolder) convertView.getTag();
            }
            holder.textName.setText((String) getChild(groupPosition, childPosition));
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class GroupHolder{
            @Bind(R.id.textView2) TextView textView;
            @Bind(R.id.imageView1) ImageView imageView;

            public GroupHolder(View view){
                ButterKnife.bind(this, view);
            }
        }

        class ChildHolder{
            @Bind(android.R.id.text1) TextView textName;

            public ChildHolder(View view){
                ButterKnife.bind(this, view);
            }
        }
    }
}
