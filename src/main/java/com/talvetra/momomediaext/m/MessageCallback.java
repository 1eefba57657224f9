package com.talvetra.momomediaext.m;

/**
 * message listener
 */
public interface MessageCallback {
	/**
	 * Reports status.
	 *
	 * @param msg 消息代码
	 * @param ext 附加消息
	 * @param arg 参数
	 */
	void reportStatus(String msg, String ext, int arg);
	/**
	 * Lookup value string.
	 *
	 * @param key the key
	 * @return the string
	 */
	String lookupValue(String key);
}
