/*
 * Delivers online-time results posted by UserOnlineTimeManager, on the given looper, to the
 * callback stored under msg_uid, then removes that callback so each registration fires at most
 * once.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelrotia.matchmaker.bean.OnlineTimeBean;
import com.pelrotia.matchmaker.util.MapUtil;

/**
 * 请求用户在线时间的handler
 */
public class UserOnlineTimeHandler extends Handler {
	
	final UserOnlineTimeManager manager;

	UserOnlineTimeHandler(UserOnlineTimeManager manager, Looper mainLooper) {
		super(mainLooper);
		this.manager = manager;
	}
	
	@Override
	public void handleMessage(Message msg) {
		String uid = msg.getData().getString("uid");
		String fromMsg = msg.getData().getString("msg");
		String resource = msg.getData().getString("source");
		String sessionId = fromMsg + "_" + uid;
		// A result with no registered callback, such as a duplicate arriving after the first one
		// fired, is dropped and not cached.
		if (!MapUtil.isNotEmpty(manager.callbacks)) return;
		if (manager.callbacks.get(fromMsg + "_" + uid) == null) return;
		OnlineTimeBean onlineTimeBean = (OnlineTimeBean) msg.getData().getSerializable("info");
		if (onlineTimeBean != null) {
			onlineTimeBean.sessionId = sessionId;
			// Only network results (what 0) are cached; what 1 means the bean already came from
			// the cache.
			if (msg.what == 0) {
				manager.onlineTimes.put(uid, onlineTimeBean);
			}
			manager.callbacks.get(fromMsg + "_" + uid).onSuccess(onlineTimeBean);
		} else {
			manager.callbacks.get(fromMsg + "_" + uid).onError();
		}
		manager.callbacks.remove(fromMsg + "_" + uid);
	}

}
