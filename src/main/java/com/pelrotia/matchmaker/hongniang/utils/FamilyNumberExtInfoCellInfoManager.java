/*
 * Answers requests for extended user info, each keyed by an id of the form msg_uid, either from an
 * in-memory uid map or by batched network lookups. getExtInfo registers the callback and then
 * either posts the cached bean or adds the id to cachePool, which later hands the gathered ids to
 * onFlush. onFlush groups the ids by uid and fetchInBatches sends the uids in batches. Each reply
 * is merged into extInfoMap, and once every batch has answered, sendResults posts one message per
 * id. ExtInfoHandler on the main looper calls and removes the matching callback.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.MapUtils;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.UserExtInfoBean;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.CachePoolUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class FamilyNumberExtInfoCellInfoManager implements CachePoolUtil.Flusher<String> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CachePoolUtil<String> cachePool;
    /**
     * Keyed by the full request id. A repeated id replaces the earlier callback, and an entry is
     * removed only when ExtInfoHandler handles a message for it.
     */
    public HashMap<String, ExtInfoCallback> callbacks;
    /**
     * Maps uid to bean; it grows from batch replies and is emptied only by clear.
     */
    public HashMap<String, UserExtInfoBean> extInfoMap;
    private Handler handler;

    public interface ExtInfoCallback {
        void onFail();

        void onSuccess(UserExtInfoBean userExtInfoBean);
    }

    /**
     * Uses the holder idiom: the instance is created during InstanceHolder's class initialization,
     * which the first getInstance call triggers.
     */
    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static FamilyNumberExtInfoCellInfoManager instance;

        static {
            instance = new FamilyNumberExtInfoCellInfoManager();
        }

        private InstanceHolder() {
        }
    }

    /**
     * Binding the handler to the main looper makes callbacks run on the main thread.
     */
    public FamilyNumberExtInfoCellInfoManager() {
        this.extInfoMap = new HashMap<>();
        this.callbacks = new HashMap<>();
        this.cachePool = new CachePoolUtil<>(this);
        this.handler = new ExtInfoHandler(this, Looper.getMainLooper());
    }

    public static FamilyNumberExtInfoCellInfoManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24043, new Class[0], FamilyNumberExtInfoCellInfoManager.class);
        if (result.isSupported) {
            return (FamilyNumberExtInfoCellInfoManager) result.result;
        }
        return InstanceHolder.instance;
    }

    /**
     * pendingIds holds one uid per flushed id, duplicates included, and resultMap lists the ids
     * for each uid, so each pass takes and removes the next id for its uid. For
     * ["a_7","b_7","c_9"] the uids are [7,7,9], and the passes yield a_7, b_7, then c_9. The bean
     * is null when no batch returned that uid.
     */
    private void sendResults(List<String> pendingIds, Map<String, List<String>> resultMap) {
        if (PatchProxy.proxy(new Object[]{pendingIds, resultMap}, this, changeQuickRedirect, false, 24047, new Class[]{List.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ListUtil.isNotEmpty(pendingIds)) {
            for (int i = 0; i < pendingIds.size(); i++) {
                List<String> list = resultMap.get(pendingIds.get(i));
                if (ListUtil.isNotEmpty(list)) {
                    String entry = list.get(0);
                    list.remove(0);
                    if (StringUtils.isNotEmpty(entry)) {
                        String[] split = entry.split("_");
                        String msg = split[0];
                        String uid = split[1];
                        UserExtInfoBean userExtInfoBean = this.extInfoMap.get(uid);
                        // What 0 marks a network answer and getExtInfo uses 1 for a memory hit;
                        // ExtInfoHandler does not read it.
                        Message obtainMessage = this.handler.obtainMessage(0);
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", uid);
                        bundle.putString("msg", msg);
                        bundle.putString("source", "from_network");
                        bundle.putSerializable("info", userExtInfoBean);
                        obtainMessage.setData(bundle);
                        obtainMessage.setTarget(this.handler);
                        obtainMessage.sendToTarget();
                    }
                }
            }
        }
    }

    @Override // com.pelrotia.matchmaker.util.CachePoolUtil.Flusher
    @SuppressLint({"CheckResult"})
    public void onFlush(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 24044, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        List<String> uids = new ArrayList<>();
        Map<String, List<String>> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            String[] parts = list.get(i).split("_");
            if (parts.length >= 2) {
                String uid = parts[1];
                if (!StringUtils.isEmpty(uid)) {
                    uids.add(uid);
                    if (ListUtil.isNotEmpty(map.get(uid))) {
                        List<String> entries = map.get(uid);
                        entries.add(list.get(i));
                        map.put(uid, entries);
                    } else {
                        List<String> entries = new ArrayList<>();
                        entries.add(list.get(i));
                        map.put(uid, entries);
                    }
                }
            }
        }
        if (ListUtil.isNotEmpty(uids) && MapUtil.isNotEmpty(map)) {
            fetchInBatches(uids, map);
        }
    }

    /**
     * The callback is registered before any lookup so the handler can find it. When extInfoMap is
     * non-empty, parts[1] needs at least one underscore in updateId. A cached bean is posted as a
     * message rather than delivered directly, so onSuccess runs later on the main looper.
     */
    public void getExtInfo(String updateId, ExtInfoCallback extInfoCallback) {
        if (PatchProxy.proxy(new Object[]{updateId, extInfoCallback}, this, changeQuickRedirect, false, 24045, new Class[]{String.class, ExtInfoCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        this.callbacks.put(updateId, extInfoCallback);
        String[] parts = updateId.split("_");
        if (MapUtil.isNotEmpty(this.extInfoMap)) {
            UserExtInfoBean userExtInfoBean = this.extInfoMap.get(parts[1]);
            if (userExtInfoBean != null) {
                Message obtainMessage = this.handler.obtainMessage(1);
                Bundle bundle = new Bundle();
                bundle.putString("uid", parts[1]);
                bundle.putString("msg", parts[0]);
                bundle.putString("source", "from_memory");
                bundle.putSerializable("info", userExtInfoBean);
                obtainMessage.setData(bundle);
                obtainMessage.setTarget(this.handler);
                obtainMessage.sendToTarget();
            } else {
                this.cachePool.add(updateId);
            }
        } else {
            this.cachePool.add(updateId);
        }
    }

    @SuppressLint({"CheckResult"})
    public void fetchInBatches(List<String> list, final Map<String, List<String>> map) {
        if (PatchProxy.proxy(new Object[]{list, map}, this, changeQuickRedirect, false, 24046, new Class[]{List.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        final List<List<String>> batches = ListUtil.partition(list, 50);
        final AtomicInteger atomicInteger = new AtomicInteger(0);
        for (int i = 0; i < batches.size(); i++) {
            ApiHelper.getApiService().batchUserExtInfo("batchUserExtInfo", new Gson().toJson(batches.get(i))).compose(ResponseTransformer.handleNoToast()).compose(TheadHelper.applySchedulers()).subscribe(new Consumer() {
                @Override // io.reactivex.functions.Consumer
                public void accept(Object result) throws Exception {
                    FamilyNumberExtInfoCellInfoManager.this.onBatchSuccess(atomicInteger, batches, list, map, (HashMap) result);
                }
            }, new Consumer() {
                @Override // io.reactivex.functions.Consumer
                public void accept(Object error) throws Exception {
                    FamilyNumberExtInfoCellInfoManager.this.onBatchError(atomicInteger, batches, list, map, (Throwable) error);
                }
            });
        }
    }

    /**
     * A uid returned by more than one batch keeps the bean that was merged last.
     */
    private void onBatchSuccess(AtomicInteger completedCount, List batches, List pendingIds, Map resultMap, HashMap result) {
        if (PatchProxy.proxy(new Object[]{completedCount, batches, pendingIds, resultMap, result}, this, changeQuickRedirect, false, 24050, new Class[]{AtomicInteger.class, List.class, List.class, Map.class, HashMap.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a non-empty result is merged into the cache.
        completedCount.getAndIncrement();
        if (MapUtils.isNotEmpty(result)) {
            this.extInfoMap.putAll(result);
        }
        // results are delivered once every batch has answered
        if (completedCount.get() == batches.size()) {
            sendResults(pendingIds, resultMap);
        }
    }

    /**
     * A failed batch still counts toward completion so the other batches' results are delivered.
     * Its ids get a null bean unless extInfoMap already held one for their uid.
     */
    private void onBatchError(AtomicInteger completedCount, List batches, List pendingIds, Map resultMap, Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{completedCount, batches, pendingIds, resultMap, throwable}, this, changeQuickRedirect, false, 24049, new Class[]{AtomicInteger.class, List.class, List.class, Map.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        completedCount.getAndIncrement();
        if (completedCount.get() == batches.size()) {
            sendResults(pendingIds, resultMap);
        }
    }

    /**
     * Empties only the bean cache. Registered callbacks and pooled ids stay, and later getExtInfo
     * calls go back through cachePool.
     */
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24048, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.extInfoMap.clear();
    }
}
