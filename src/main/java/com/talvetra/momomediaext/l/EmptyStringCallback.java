/*
 * No-op MessageCallback that drops status reports and returns null from every lookupValue call.
 */
package com.talvetra.momomediaext.l;

import com.talvetra.momomediaext.m.MessageCallback;

public class EmptyStringCallback implements MessageCallback {

	@Override
	public void reportStatus(String msg, String ext, int arg) {

	}

	@Override
	public String lookupValue(String key) {
		return null;
	}
}
