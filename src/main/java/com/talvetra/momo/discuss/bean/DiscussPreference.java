/*
 * Per-discussion preferences backed by a PreferenceStore named "d_" plus the discussion id. The
 * constructor first migrates an older boolean push key into an int notification model. In that
 * model 1 means push is off, while 0 and 2 count as on. saveApiNotify converts server values into
 * this model before storing.
 */
package com.talvetra.momo.discuss.bean;

import android.content.Context;

import com.talvetra.momo.provider.PreferenceStore;

import java.io.Serializable;

public class DiscussPreference implements Serializable{

	private static final long serialVersionUID = 7722999374263694720L;
	private PreferenceStore preferenceStore = null;

	public static final String KEY_NOTICATION = "notification";
	
	/**
	 * Private, so instances come only from parsePreference; each call builds a new instance and
	 * reruns the migration, which does nothing once the old key is gone.
	 */
	private DiscussPreference(Context context, String dsid) {
		this.preferenceStore = PreferenceStore.getInstance(context, "d_" + dsid);	
		//-----------------转化老版本字段---------------------------
		if(preferenceStore.contains("discuss_ispush")){
			// Old true becomes model 0 (push on) and old false becomes 1 (push off); the old key
			// is removed so the conversion happens only once.
			preferenceStore.put(KEY_NOTICATION, preferenceStore.getBoolean("discuss_ispush",true)?0:1);
			preferenceStore.remove("discuss_ispush");
		}
	}

	public static DiscussPreference parsePreference(Context context, String dsid) {
		return new DiscussPreference(context, dsid);
	}

	public int getNotificationModel(){
		// Returns 0, meaning push on, when no model was ever stored.
		return preferenceStore.getInt(KEY_NOTICATION, 0);
	}
	
	public boolean isPushOpened() {
		// Only model 1 counts as closed; 0, 2 and any other stored value count as open.
		return getNotificationModel() != 1;
	}

	public void saveApiNotify(int notification) {
		// Maps the server's notification value to the locally stored model
		int savaValue = -1;
		// Swaps 0 and 1 and keeps 2; for example server 0 stores 1, so isPushOpened then returns
		// false. Other values leave the stored model unchanged.
		switch (notification) {
		case 0:
			savaValue = 1;
			break;
		case 1:
			savaValue = 0;
			break;
		case 2:
			savaValue = 2;
			break;

		default:
			break;
		}
		if (savaValue != -1) {
			setNotificationModel(savaValue);
		}

	}

	public void saveField(String key, Object value) {
		// Long, Float, String, Integer and Boolean keep their own type; anything else is stored as
		// its toString text. The value must be non-null, since null matches no branch and reaches
		// toString.
		if (value instanceof Long)
			preferenceStore.put(key, (Long) value);
		else if (value instanceof Float)
			preferenceStore.put(key, (Float) value);
		else if (value instanceof String)
			preferenceStore.put(key, (String) value);
		else if (value instanceof Integer)
			preferenceStore.put(key, (Integer) value);
		else if (value instanceof Boolean)
			preferenceStore.put(key, (Boolean) value);
		else
			preferenceStore.put(key, value.toString());
	}

	public void setNotificationModel(int model){
		preferenceStore.putInt(KEY_NOTICATION, model);
	}
}
