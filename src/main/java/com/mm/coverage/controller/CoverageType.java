/*
 * Maps coverage kinds to numeric keys and file names, with lookups and listings that use the
 * decimal string of each key.
 */
package com.mm.coverage.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CoverageType {
	JAVA(1L, "coverage.ec"),
	LUA(5L, "coverage_lua.lc"),

	JS(6L, "MK.lc");


	private final Long key;
	private final String value;

	CoverageType(Long key, String name) {
		this.key = key;
		this.value = name;
	}

	/**
	 * Compares against the key's decimal string, so "5" returns "coverage_lua.lc"; an unknown or
	 * null key returns an empty string.
	 */
	public static String getValueByKey(String key) {
		CoverageType[] values = CoverageType.values();
		for (int i = 0; i < values.length; i++) {
			values[i].getKey().toString();
			if (values[i].getKey().toString().equals(key)) {

				return values[i].getValue();
			}
		}
		return "";
	}

	/**
	 * Builds a new list in declaration order: JAVA, LUA, JS.
	 */
	public static List<KeyValue> toKavs() {
		List<KeyValue> result = new ArrayList<>();
		CoverageType[] values = CoverageType.values();
		for (int i = 0; i < values.length; i++) {
			KeyValue temp = new KeyValue();
			temp.setKey(values[i].getKey().toString());
			temp.setValue(values[i].getValue());
			result.add(temp);
		}
		return result;
	}

	/**
	 * Keys are unique, so the map holds three entries, e.g. "6" maps to "MK.lc".
	 */
	public static Map<String, String> toMap() {
		Map<String, String> result = new HashMap<>();
		CoverageType[] values = CoverageType.values();
		for (int i = 0; i < values.length; i++) {
			result.put(values[i].getKey().toString(), values[i].getValue());
		}
		return result;
	}

	public Long getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
