/*
 * Relays download progress for one decoration to outer listeners that are registered and
 * unregistered through the add and remove methods. Each callback runs the base handling first.
 * Only statuses other than 4 reach the listeners directly, on the caller's thread and in
 * registration order.
 */
package com.pelrotia.matchmaker.decoration.bean;

import com.talvetra.mmutil.task.ThreadUtils;
import com.pelrotia.matchmaker.android.download.ProgressCallback;
import com.pelrotia.matchmaker.android.download.ProgressListener;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class DecorationDownloadProgress extends ProgressCallback {

	/**
	 * A listener added twice is called twice, and a single remove drops only its first occurrence.
	 */
	List<ProgressListener> outerCallbacks = new ArrayList<>();
	Decoration decoration;
	public DecorationDownloadProgress(Decoration decoration) {
		super();
		this.decoration = decoration;
	}

	@Override
	public void callback(long now, long total, int status, HttpURLConnection urlConnection) {
		super.callback(now, total, status, urlConnection);
		// status 4 is handed off to a background job; other states go straight to the listeners
		if(status == 4) {
			// The background job gets this object, so it can reach the same listener list later.
			ThreadUtils.execute(2, new DownloadProgressRunnable(this, now, total, status, urlConnection));
		} else {
			for (ProgressListener listener : outerCallbacks) {
				listener.callback(now, total, status, urlConnection);
			}
		}
	}

	public void addOuterCallback(ProgressListener listener) {
		outerCallbacks.add(listener);
	}

	public void removeOuterCallback(ProgressListener listener) {
		outerCallbacks.remove(listener);
	}
}
