/*
 * Looks up intimacy and online-status data for chat sessions keyed as "messageId_uid" and hands
 * each result to a per-session callback. requestInfo records the callback, then either answers
 * from the in-memory cache or adds the key to a CachePoolUtil, which hands batches back through
 * onFlush. onFlush groups the keys by uid, fetchUserInfos queries the API in chunks and fills the
 * cache, and dispatchCached posts one message per key. A main-looper Handler looks up the callback
 * by key, invokes it and removes it, so answers reach the caller asynchronously on the main
 * thread.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.MapUtils;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.IntimacyAndOnlineBean;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.CachePoolUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 获取聊天 CellInfo的管理器
 */
public class IntimacyCellInfoManager implements CachePoolUtil.Flusher<String> {

    /**
     * Keyed by the bare uid rather than the session key, so one entry serves every message with
     * that uid; entries stay until clearCache.
     */
    public HashMap<String, IntimacyAndOnlineBean> intimacyCache;
    /**
     * Keyed by the full "messageId_uid" string; a second request with the same key replaces the
     * earlier callback, and the Handler removes an entry once it has answered it.
     */
    public HashMap<String, ChatInfoCallback> pendingCallbacks = null;
    private CachePoolUtil<String> loader;
    private Handler handler;

    public IntimacyCellInfoManager() {
        this.intimacyCache = new HashMap<>();
        this.pendingCallbacks = new HashMap<>();
        this.loader = new CachePoolUtil<>(this);
        this.handler = new MessageHandler(this, Looper.getMainLooper());
    }

    public static IntimacyCellInfoManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance only when getInstance first touches this class,
     * and class initialization runs that creation once.
     */
    public static class InstanceHolder {
        private static IntimacyCellInfoManager instance = new IntimacyCellInfoManager();

        private InstanceHolder() {
        }
    }

    public static class MessageHandler extends Handler {
        final IntimacyCellInfoManager manager;

        MessageHandler(IntimacyCellInfoManager manager, Looper looper) {
            super(looper);
            this.manager = manager;
        }

        @Override
        public void handleMessage(Message msg) {
            String uid = msg.getData().getString("uid"); // 对方id
            String channelId = msg.getData().getString("msg");
            String source = msg.getData().getString("source");
            // Rebuilds the key that requestInfo stored, e.g. msg "m1" and uid "u7" give "m1_u7".
            String sessionId = channelId + "_" + uid; // 唯一id
            // A message whose callback is already gone is dropped; the message what code (0
            // network, 1 memory) is not checked here.
            if (MapUtil.isNotEmpty(this.manager.pendingCallbacks) && this.manager.pendingCallbacks.get(sessionId) != null) {
                IntimacyAndOnlineBean info = (IntimacyAndOnlineBean) msg.getData().getSerializable("info");
                // A null info is reported through onNotFound before the callback is dropped below.
                if (info == null) {
                    // 可能从缓存中读取，也可能是从接口中得到
                    this.manager.pendingCallbacks.get(sessionId).onNotFound();
                } else {
                    info.sessionId = sessionId;
                    this.manager.pendingCallbacks.get(sessionId).onLoaded(info);
                }
                this.manager.pendingCallbacks.remove(sessionId);
            }
        }
    }

    /**
     * Receives a batch of session keys from the pool and takes the uid of each from the part after
     * the first underscore.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onFlush(List<String> uids) {
        List<String> cachedUids = new ArrayList<>();
        Map<String, List<String>> cachedMessageGroupByUid = new HashMap<>();
        for (int i = 0; i < uids.size(); i++) {
            String uid = uids.get(i).split("_")[1];
            if (StringUtils.isEmpty(uid)) {
                continue;
            }

            cachedUids.add(uid);

            // Keys with the same uid queue in one list while cachedUids gets that uid once per
            // key; "m1_u7" and "m2_u7" give cachedUids [u7, u7] and u7 mapped to [m1_u7, m2_u7],
            // so dispatch can pop one key per entry.
            if (ListUtil.isNotEmpty(cachedMessageGroupByUid.get(uid))) {
                List<String> tempMessages = cachedMessageGroupByUid.get(uid);
                tempMessages.add(uids.get(i));
                cachedMessageGroupByUid.put(uid, tempMessages);
            } else {
                List<String> tempMessages = new ArrayList<>();
                tempMessages.add(uids.get(i));
                cachedMessageGroupByUid.put(uid, tempMessages);
            }
        }

        if (!ListUtil.isNotEmpty(cachedUids)) {
            return;
        }

        if (!MapUtil.isNotEmpty(cachedMessageGroupByUid)) {
            return;
        }

        fetchUserInfos(cachedUids, cachedMessageGroupByUid);
    }

    /**
     * The callback is registered before the key is checked, and even a cached answer goes through
     * the Handler rather than a direct call, so onLoaded arrives asynchronously.
     */
    public void requestInfo(String channelId, ChatInfoCallback callback) {
        String sessionId = channelId;
        pendingCallbacks.put(sessionId, callback);

        String[] infos = channelId.split("_");

        if(infos.length < 2){
            return;
        }

        String msg = infos[0];

        String uid = infos[1];

        // A cache miss or an empty cache sends the full key to the loader, so onFlush later gets
        // it with its message id intact.
        if(MapUtil.isNotEmpty(intimacyCache)){
            IntimacyAndOnlineBean IntimacyAndOnlineBean = intimacyCache.get(uid);
            if (IntimacyAndOnlineBean != null) {
                Message message = handler.obtainMessage(1);
                Bundle data = new Bundle();
                data.putString("uid", uid);
                data.putString("msg", msg);
                data.putString("source", "from_memory");
                data.putSerializable("info", IntimacyAndOnlineBean);
                message.setData(data);
                message.setTarget(handler);
                message.sendToTarget();
            }else{
                loader.add(channelId);
            }

            return;
        }


        loader.add(channelId);
    }

    public void clearCache(){
        intimacyCache.clear();
    }

    public interface ChatInfoCallback {
        void onLoaded(IntimacyAndOnlineBean info);
        void onNotFound();
    }

    @SuppressLint("CheckResult")
    public void fetchUserInfos(List<String> cachedUids, Map<String, List<String>> cachedMessageGroupByUid) {
        // 每组最多 20 个 uid
        List<List<String>> cachedUidGroupByTY = ListUtil.partition(cachedUids, 20);
        // Counts finished chunks, successes and failures alike; 45 uids make chunks of 20, 20 and
        // 5, and dispatch runs when the third one finishes.
        AtomicInteger count = new AtomicInteger(0);
        for (int i = 0; i < cachedUidGroupByTY.size(); i++) {
            // Each chunk is sent as a JSON array of uid strings, and the response map, keyed by
            // uid, is merged into intimacyCache.
            ApiHelper.getApiService().refreshChatUserInfo("refreshChatUserInfo", new Gson().toJson(cachedUidGroupByTY.get(i)))
                    .compose(ResponseTransformer.handleNoToast())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(result -> {
                        count.getAndIncrement();
                        if (MapUtils.isNotEmpty(result)) {
                            this.intimacyCache.putAll(result);
                        }
                        // 所有分组请求都返回后再分发
                        if (count.get() == cachedUidGroupByTY.size()) {
                            dispatchCached(cachedUids, cachedMessageGroupByUid);
                        }
                    }, e -> {
                        // A failed chunk adds nothing to the cache, so its uids are dispatched
                        // with null info and their callbacks get onNotFound.
                        count.getAndIncrement();
                        if (count.get() == cachedUidGroupByTY.size()) {
                            dispatchCached(cachedUids, cachedMessageGroupByUid);
                        }
                    });
        }

    }

    /**
     * Walks cachedUids in order and, for each entry, posts the next unanswered key of that uid
     * together with whatever the cache now holds for it.
     */
    private void dispatchCached(List<String> cachedUids, Map<String, List<String>> cachedMessageGroupByUid) {
        if (ListUtil.isNotEmpty(cachedUids)) {
            for (int i = 0; i < cachedUids.size(); i++) {
                IntimacyAndOnlineBean IntimacyAndOnlineBean = null;
                List<String> cachedMessages = cachedMessageGroupByUid.get(cachedUids.get(i));
                if (!ListUtil.isNotEmpty(cachedMessages)) {
                    continue;
                }
                // Removing the key consumes it, so a uid listed twice sends each of its two keys
                // once.
                String sid = cachedMessages.get(0);
                cachedMessages.remove(0);
                if (!StringUtils.isNotEmpty(sid)) {
                    continue;
                }
                String[] infos = sid.split("_");
                String msg = infos[0]; // 消息 id
                String uids = infos[1]; // 对方 id
                IntimacyAndOnlineBean = intimacyCache.get(uids);
                Message message = handler.obtainMessage(0);
                Bundle data = new Bundle();
                data.putString("uid", uids);
                data.putString("msg", msg);
                data.putString("source", "from_network");
                data.putSerializable("info", IntimacyAndOnlineBean);
                message.setData(data);
                message.setTarget(handler);
                message.sendToTarget();
            }
        }
    }
}
