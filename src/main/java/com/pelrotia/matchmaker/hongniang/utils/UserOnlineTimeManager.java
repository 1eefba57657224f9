/*
 * Looks up user online times, serving results under three minutes old from an in-memory cache
 * keyed by uid and batching the rest through CachePoolUtil. A caller registers a callback under a
 * key of the form msg_uid. Cache hits are posted to UserOnlineTimeHandler at once, and misses are
 * queued in the pool. When the pool flushes, onFlush groups the keys by uid, requests them in
 * batches of up to 50, and sendResults posts one message per queued key. The handler then invokes
 * and removes each callback and stores network results in the cache.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.OnlineTimeBean;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.CachePoolUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取用户的在线时间，这里使用了CachePoolUtil，以缓存池的形式批量请求用户的在线时间
 */
public class UserOnlineTimeManager implements CachePoolUtil.Flusher<String> {

	/**
	 * 回调集合
	 */
	HashMap<String, OnlineTimeCallback> callbacks = new HashMap<>();

	/**
	 * 缓存集合
	 */
	HashMap<String, OnlineTimeBean> onlineTimes = new HashMap<>();

	/**
	 * 批量请求池
	 */
	private CachePoolUtil<String> loader = new CachePoolUtil<>(this);

	/**
	 * 异步操作的handler
	 */
	private Handler handler = new UserOnlineTimeHandler(this, Looper.getMainLooper());

	/**
	 * 获取用户在线时间的回调接口
	 */
	public interface OnlineTimeCallback {
		void onSuccess(OnlineTimeBean bean);

		void onError();
	}

	/**
	 * The holder class is loaded on the first getInstance call, so the shared instance is created
	 * lazily; objects built through the public constructor get their own separate maps and pool.
	 */
	public static class InstanceHolder {
		private final static UserOnlineTimeManager instance = new UserOnlineTimeManager();

		private InstanceHolder() {
		}
	}

	public UserOnlineTimeManager() {
	}

	public static UserOnlineTimeManager getInstance() {
		return InstanceHolder.instance;
	}

	@SuppressLint("CheckResult")
	private void fetchOnlineTimes(List<String> uids, Map<String, List<String>> map) {
		// Batches hold at most 50, e.g. 120 uids give requests of 50, 50 and 20. Each response is
		// matched against its own batch of uids.
		List<List<String>> partition = ListUtil.partition(uids, 50);
		for (int i = 0; i < partition.size(); i++) {
			List<String> batch = partition.get(i);
			// 网络服务
			ApiHelper.getApiService()
					.getUserOnlineTime("getUserOnlineTime", new Gson().toJson(batch))
					.compose(ResponseTransformer.handleNoToast())
					.compose(TheadHelper.applySchedulers())
					.subscribe(
							map2 -> sendResults(batch, map, map2),
							throwable -> sendResults(batch, map, null)
					);
		}
	}

	/**
	 * Each uid in the batch takes the first key still queued for it, so a uid requested under two
	 * keys, e.g. a_7 and b_7, appears twice and yields two messages in that order. A null or empty
	 * response map sends null info, which the handler reports as onError. A uid missing from a
	 * non-empty response still gets a bean, but its onlineTime is null.
	 */
	private void sendResults(List<String> uids, Map<String, List<String>> map, HashMap<String, String> map2) {
		if (!ListUtil.isNotEmpty(uids)) return;
		for (int j = 0; j < uids.size(); j++) {
			List<String> sessionIds = map.get(uids.get(j));
			if (!ListUtil.isNotEmpty(sessionIds)) continue;
			String sessionId = sessionIds.get(0);
			sessionIds.remove(0);
			if (!StringUtils.isNotEmpty(sessionId)) continue;
			String[] split = sessionId.split("_");
			String msg = split[0];
			String uid = split[1];
			Message message = handler.obtainMessage(0);
			Bundle bundle = new Bundle();
			bundle.putString("uid", uid);
			bundle.putString("msg", msg);
			bundle.putString("source", "from_network");
			if (MapUtil.isNotEmpty(map2)) {
				OnlineTimeBean onlineTimeBean = new OnlineTimeBean();
				onlineTimeBean.onlineTime = map2.get(uid);
				onlineTimeBean.cacheTime = System.currentTimeMillis();
				bundle.putSerializable("info", onlineTimeBean);
			} else {
				bundle.putSerializable("info", null);
			}
			message.setData(bundle);
			message.setTarget(handler);
			message.sendToTarget();
		}
	}

	/**
	 * CachePoolUtil的回调方法
	 */
	@Override
	@SuppressLint("CheckResult")
	public void onFlush(List<String> keys) {
		List<String> uids = new ArrayList<>();
		Map<String, List<String>> map = new HashMap<>();
		for (int i = 0; i < keys.size(); i++) {
			// Keys that are empty, lack an underscore or have an empty uid part are skipped.
			if (StringUtils.isEmpty(keys.get(i))) continue;
			String[] split = keys.get(i).split("_");
			if (split.length < 2) continue;
			String uid = split[1];
			if (StringUtils.isEmpty(uid)) continue;
			// The uid is added once per key, duplicates included, so sendResults can pop one
			// queued key for each occurrence.
			uids.add(uid);
			if (ListUtil.isNotEmpty(map.get(uid))) {
				List<String> sessionids = map.get(uid);
				sessionids.add(keys.get(i));
				map.put(uid, sessionids);
			} else {
				List<String> sessionids = new ArrayList<>();
				sessionids.add(keys.get(i));
				map.put(uid, sessionids);
			}
		}
		if (!ListUtil.isNotEmpty(uids)) return;
		if (!MapUtil.isNotEmpty(map)) return;
		fetchOnlineTimes(uids, map);
	}

	public void fetchOnlineTime(String key, OnlineTimeCallback callback) {
		// A later call with the same key replaces the earlier callback.
		callbacks.put(key, callback);
		String[] split = key.split("_");
		if (split.length < 2) return;
		String msg = split[0];
		String uid = split[1];
		OnlineTimeBean bean = onlineTimes.get(uid);
		if (bean == null) {
			loader.add(key);
			return;
		}
		if (TimeUtil.isOverMinutes(bean.cacheTime, 3)) {
			loader.add(key);
			return;
		}
		Message message = handler.obtainMessage(1);
		Bundle bundle = new Bundle();
		bundle.putString("uid", uid);
		bundle.putString("msg", msg);
		bundle.putString("source", "from_memory");
		bundle.putSerializable("info", bean);
		message.setData(bundle);
		message.setTarget(handler);
		message.sendToTarget();
	}
}
