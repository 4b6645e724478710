/*
 * Holds assistant and product identity for activities built on BaseActivity, in four public
 * fields. One loader fills them straight from stored preferences. The other fills them from launch
 * extras and falls back to stored preferences for each value that is missing.
 */
package com.talnerix.mtoken.base;

import android.content.Intent;
import android.text.TextUtils;

import com.talnerix.support.PreferenceManager;

public class BaseAPActivity extends BaseActivity {
    public Long assistantId;
    public String assistantName;
    public String productName;
    public String productId;


    /**
     * 从用户配置文件中加载助手信息
     */
    protected void loadDefaultAssistantInfo() {
        assistantId = PreferenceManager.getInstance().getLong("Assistant_ACT_ID");// 助手Id
        assistantName = PreferenceManager.getInstance().getString("Assistant_ACT");// 助手名称
        productId = PreferenceManager.getInstance().getString("Assistant_PRODUCT_ID");// 产品Id
        productName = PreferenceManager.getInstance().getString("Assistant_PRODUCT");// 产品名称
    }

    /**
     * 从启动Intent中加载助手信息
     */
    protected void loadAssistantInfoFromIntent() {
        Intent  intent=getIntent();
        // With no launch intent nothing is loaded, and the fields keep whatever values they
        // already had.
        if(intent!=null){
            if(intent.hasExtra("said")){
                assistantId= intent.getLongExtra("said",0);
            }
            // A null id (no extra and nothing loaded before) or a zero id both fall back to the
            // stored preference, so an extra of said=0 counts as missing.
            if(assistantId==null||assistantId==0){
                assistantId = PreferenceManager.getInstance().getLong("Assistant_ACT_ID");// 助手Id
             }
            if(intent.hasExtra("saname")){
                assistantName= intent.getStringExtra("saname");
            }
            // If the extra is absent, the field keeps its earlier value unless that is null or
            // empty. In that case the stored name is used. The same rule repeats for product id
            // and product name.
            if(TextUtils.isEmpty(assistantName)){
                assistantName = PreferenceManager.getInstance().getString("Assistant_ACT");// 助手名称
            }

            if(intent.hasExtra("pid")){
                productId= intent.getStringExtra("pid");
            }
            if(TextUtils.isEmpty(productId)){
                productId =  PreferenceManager.getInstance().getString("Assistant_PRODUCT_ID");// 产品Id
            }
            if(intent.hasExtra("pname")){
                productName= intent.getStringExtra("pname");
            }
            if(TextUtils.isEmpty(productName)){
                productName = PreferenceManager.getInstance().getString("Assistant_PRODUCT");// 产品名称
            }
        }
    }

}
