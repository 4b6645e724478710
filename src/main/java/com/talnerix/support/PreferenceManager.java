/*
 * A process-wide singleton that wraps two AccountNoteStore instances, the current one and an "old"
 * one, as a key-value settings store. Reads return fixed defaults when a key is missing. It also
 * holds an Android Context, which setContext must supply before any network or device-id lookup.
 * Token-related keys and a phone-based choice of server URL read from ServerConfig are exposed
 * here too.
 */
package com.talnerix.support;

import android.content.Context;

import com.talnerix.common.util.AccountNoteStore;
import com.talnerix.common.util.DeviceIdFactory;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.NetworkUtil;

public class PreferenceManager {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static PreferenceManager instance;

    private final String firstOpenKey = "isFirstOpenApp" ;
    /**
     * Stays null until setContext is called; isNetworkAvailable and getDeviceInfo pass it on as
     * is.
     */
    public Context context;
    
    private final String initTokenKey = "isInitToken" ; 
    
    private final String initAppKey = "isInitApp";

    private PreferenceManager() {
    }

    public static PreferenceManager getInstance() {

        // Locking on a string literal makes concurrent first calls agree on one instance, since
        // equal literals are interned to one shared object.
        synchronized ("SYNC_KEY") {

            if (instance == null) {
                instance = new PreferenceManager();
            }

            return instance;
        }
    }
    /**
     * 设置上下文
     * @param context
     */
    public void setContext(Context context){
    	this.context = context;
    }
    /**
     * 获取上下文
     * @return
     */
    public Context getContext(){
    	return context ;
    }

    
    public String getString(String key) {

        // A missing key returns "" rather than null.
        return AccountNoteStore.getInstance().getString(key, "");
    }
    public Long getLong(String key) {

        // A missing key returns 0, boxed as a Long.
        return AccountNoteStore.getInstance().getLong(key, 0L);
    }
   
    public int getInt(String key, int defaultValue) {
		// Any exception from the store is swallowed, and the caller's default is returned.
		try {
			defaultValue = AccountNoteStore.getInstance().getInt(key,
					defaultValue);
		} catch (Exception e) {

		}
		return defaultValue;
	}

    public void putLong(String key, Long time){

        // time is unboxed here, so a null argument throws NullPointerException.
        AccountNoteStore.getInstance().putLong(key, time.longValue());
    }
    public void putString(String key, String value) {

        AccountNoteStore.getInstance().putString(key, value);
    }

    public void putInt(String key,int value) {

        AccountNoteStore.getInstance().putInt(key,value);
    }
    
    public boolean contains(String key) {

        return AccountNoteStore.getInstance().contains(key);
    }

    public boolean isFirstOpen() {
        // Returns false until setFirstOpen has stored a value.
        return AccountNoteStore.getInstance().getBoolean(
                firstOpenKey, false);
    }

    public void setFirstOpen(boolean isFirst) {
        AccountNoteStore.getInstance().putBoolean(
                firstOpenKey, isFirst);
    }

    public void clear() {
    	// Only the current store is emptied; clearOld handles the old one.
    	AccountNoteStore.getInstance().clear() ; 
    	
        Logger.log("clear_newToken key");
    }
    public static String defaultString = "" ; 
    //判断网络是否可用

    public boolean isNetworkAvailable() {

        return NetworkUtil.isNetworkAvailable(context);
    }

    /**
     * The *Old methods work on the separate store from getOldInstance, so their keys never mix
     * with the current store.
     */
    public boolean containsOld(String key) {

        return AccountNoteStore.getOldInstance().contains(key);
    }

    public String getOldString(String key) {
        return AccountNoteStore.getOldInstance().getString(key, "");

    }

    public void putOldString(String key, String value) {

        AccountNoteStore.getOldInstance().putString(key, value);
    }
    
    public boolean isOldAppInit(){
    	
    	// The app-init flag is read from the old store only, and defaults to false.
    	return AccountNoteStore.getOldInstance().getBoolean(
                initAppKey, false);
    }
    
    public void clearOld() {
    	
    	AccountNoteStore.getOldInstance().clear() ; 
        
    	Logger.log("[old] clear_oldToken key");
    }
    
    //设备信息相关函数
	public String getDeviceInfo(){
		// Builds a new factory on every call, using the stored context.
		DeviceIdFactory deviceInfo = new DeviceIdFactory(context) ;
		return deviceInfo.getDeviceId().toString() ;
	}
    
    public String getTokenKeyForPhone(int phone) {
        // The decimal text of the number decides the URL: 15012 starts with "15" and gets the
        // fallback URL, while 16012 or a negative value gets the backup URL.
        if (String.valueOf(phone).startsWith("15"))
            return ServerConfig.fallbackXactionUrl;
        else
            return ServerConfig.backupXactionUrl;
    }

    public static String getNewTokenKey() {
        return "newtoken";
    }
    
    public static String getMtokenKey() {
        return "mtoken";
    }


}
