/*
 * Background task that fetches the update config by HTTP GET from ServerConfig.httpTokenUrl off
 * the main thread, then parses it in onPostExecute. For non-null text, the parsed fields go into
 * UpdateManager's static versionCode, updateCode, description and downloadUrl.
 * UpdateManager.checkUpdate then runs with the forceUpdate flag given at construction.
 */
package com.talnerix.model.update;

import com.talnerix.core.util.HttpUtil;
import com.talnerix.common.util.Logger;
import com.talnerix.support.ServerConfig;

import java.util.HashMap;

import org.json.JSONObject;

final class UpdateConfigCallback implements com.talnerix.common.BackgroundTask{
	final boolean forceUpdate;
	UpdateConfigCallback(boolean forceUpdate){
		this.forceUpdate = forceUpdate;
	}
	
	@Override
	public Object doInBackground() {
		return fetchConfig();
	}

	@Override
	public void onPostExecute(Object data) {
		parseConfig((String)data);
	}

	public String fetchConfig() {
		String configtxt = null;
		try {
			HashMap<String,String> map = new HashMap<String,String>();
			// Any exception leaves configtxt null, which parseConfig treats as a failed check.
			configtxt = HttpUtil.httpGet(ServerConfig.httpTokenUrl, map, null);
		}catch(Exception ex){
			
		}
		return configtxt;
	}
	
	public void parseConfig(String configtxt){
		if(configtxt==null){
			UpdateManager.instance.onCheckFailed();
		}else{
			try{
				JSONObject data = new JSONObject(configtxt);
				// All four values come from the nested object at v.a, under the keys c, uc, d and
				// u.
				UpdateManager.versionCode = data.getJSONObject("v").getJSONObject("a").getInt("c");
				UpdateManager.updateCode = data.getJSONObject("v").getJSONObject("a").getInt("uc");
				UpdateManager.description = data.getJSONObject("v").getJSONObject("a").getString("d");
				UpdateManager.downloadUrl = data.getJSONObject("v").getJSONObject("a").getString("u");
			}catch(Exception ex){
				Logger.error("UpdateManager", "解析配置文件异常："+ex.toString());
				UpdateManager.instance.onCheckFailed();
			}
			UpdateManager.checkUpdate(forceUpdate);
		}
	
	}
}
