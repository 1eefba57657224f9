/*
 * Numbered failure reasons with Chinese descriptions; the collector sends a reason's key to
 * ErrorListener.onError and writes its text to the log, as it does for DUMP_FAILD.
 */
package com.mm.coverage.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum KibanaTypeEnum {
	DUMP_FAILD(1, "dump文件失败"),
	UPLOAD_FAILD(2, "上传文件失败"),
	UPLOAD_OVER_SIZE(3, "上传文件大小超过限制"),
	UPLOAD_TIME_OUT(4, "上传文件超时");

	private final Integer key;
	private final String value;

	KibanaTypeEnum(Integer key, String name) {
		this.key = key;
		this.value = name;
	}

	/**
	 * Matches against the key's decimal string, e.g. "3" gives the upload-size message; any other
	 * value, including null, gives an empty string.
	 */
	public static String getValueByKey(String key) {
		KibanaTypeEnum[] values = KibanaTypeEnum.values();
		for (int i = 0; i < values.length; i++) {
			values[i].getKey().toString();
			if (values[i].getKey().toString().equals(key)) {

				return values[i].getValue();
			}
		}
		return "";
	}

	/**
	 * Builds one KeyValue per constant in declaration order, with keys "1" to "4".
	 */
	public static List<KeyValue> toKavs() {
		List<KeyValue> result = new ArrayList<>();
		KibanaTypeEnum[] values = KibanaTypeEnum.values();
		for (int i = 0; i < values.length; i++) {
			KeyValue temp = new KeyValue();
			temp.setKey(values[i].getKey().toString());
			temp.setValue(values[i].getValue());
			result.add(temp);
		}
		return result;
	}

	/**
	 * Holds the same four pairs in a HashMap, which keeps no particular order.
	 */
	public static Map<String, String> toMap() {
		Map<String, String> result = new HashMap<>();
		KibanaTypeEnum[] values = KibanaTypeEnum.values();
		for (int i = 0; i < values.length; i++) {
			result.put(values[i].getKey().toString(), values[i].getValue());
		}
		return result;
	}

	public Integer getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
