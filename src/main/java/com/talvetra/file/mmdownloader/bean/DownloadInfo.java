/*
 * Holds one segment of a download, with its byte range from, to and its progress in now, and
 * converts it to and from JSON. Only url, index, from, now, to and needCoo are kept; finalUrl,
 * finalIP and resouceSize are not written or read.
 */
package com.talvetra.file.mmdownloader.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每个分段下载任务信息,包含开始，结束，当前下载到哪里，下载顺序的序列号
 */
public class DownloadInfo {
	//下载链接
	public String url;
	//最终的下载链接
	public String finalUrl;
	//下载的ip
	public String finalIP;
	//下载次序
	public int index;


	//大小信息
	public String resouceSize;
	public long from;//起始
	public long now;//当前到哪里
	public long to;//截至
	public boolean needCoo;


	public void parseJson(JSONObject object) throws JSONException {
		// The opt getters give defaults for missing keys: an empty string, 0, or false for
		// needCoo.
		url=object.optString("url");
		index=object.optInt("index");
		from=object.optLong("from");
		now=object.optLong("now");
		to=object.optLong("to");
		needCoo=object.optInt("needCoo")==1?true:false;
	}

	public JSONObject toJson(){
		JSONObject object=new JSONObject();
		try {
			object.put("url", url);
			object.put("index",index);
			object.put("from",from);
			object.put("now",now);
			object.put("to",to);
			// The boolean is written as 1 or 0 to match the int check in parseJson.
			object.put("needCoo",needCoo?1:0);
		}catch (JSONException e){
		}
		return object;
	}
}
