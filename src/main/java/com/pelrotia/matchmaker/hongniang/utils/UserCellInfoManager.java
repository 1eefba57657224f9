/*
 * Resolves chat user profiles for callers that name each request with a key of the form
 * position_msgId_uid, and answers each one through a registered ResultCallback. fetchUser stores
 * the callback and tries the in-memory user map first, then DistributeDAO's stored profiles. When
 * neither gives a complete profile, it queues the key on a CachePoolUtil batcher, whose keys come
 * back through onFlush and are fetched together over the network. Every profile found is posted to
 * a main-looper Handler, which finds the callback by key, caches database and network results in
 * the user map, invokes the callback and unregisters it. Each method first offers its call to
 * Robust's PatchProxy and skips its own body when a patch handles it.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.bean.SpamBean;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;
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

/**
 * Implements CachePoolUtil.Flusher so that the batcher built in the constructor can hand its
 * queued keys back through onFlush.
 */
public class UserCellInfoManager implements CachePoolUtil.Flusher<String> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pending callbacks keyed by the full position_msgId_uid string; handleMessage rebuilds the
     * same key and removes the entry after it fires.
     */
    HashMap<String, ResultCallback> callbacks;
    private Handler handler;
    /**
     * Collects keys that memory and the database could not answer with a complete profile, for one
     * batched network request.
     */
    private CachePoolUtil<String> batcher;

    /**
     * Lazy singleton: InstanceHolder's static field is built on first access, unless a loaded
     * patch supplies the instance instead.
     */
    public static UserCellInfoManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24468, new Class[0], UserCellInfoManager.class);
        if (!result.isSupported) {
            return InstanceHolder.instance;
        }
        return (UserCellInfoManager) result.result;
    }

    public UserCellInfoManager() {
        callbacks = new HashMap<>();
        batcher = new CachePoolUtil<>(this);
        // Because the handler runs on the main looper, every callback is invoked on the main
        // thread, whichever thread posted the result.
        handler = new MessageHandler(this, Looper.getMainLooper());
    }

    static class MessageHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        final UserCellInfoManager owner;

        MessageHandler(UserCellInfoManager owner2, Looper looper) {
            super(looper);
            this.owner = owner2;
        }

        /**
         * Rebuilds the callback key from the bundle's position, msg and uid, so a result reaches
         * only the caller that asked for that exact key; a result with no registered callback,
         * such as after removeCallback or clear, is dropped.
         */
        @Override
        public void handleMessage(Message msg) {
            Message message = msg;
            if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 24480, new Class[]{Message.class}, Void.TYPE).isSupported) {
                String uid = message.getData().getString("uid");
                String token2 = message.getData().getString("msg");
                String source = message.getData().getString("source");
                String position = message.getData().getString("position");
                // The sessionId set on the user omits the position: for position 3, msg m1 and uid
                // 42 it is "m1_42", while the callback key is "3_m1_42".
                String sessionId = token2 + "_" + uid;
                if (MapUtil.isNotEmpty(this.owner.callbacks)) {
                    // Callbacks are registered under "position_msg_uid"
                    StringBuilder sb = new StringBuilder();
                    sb.append(position);
                    sb.append("_");
                    sb.append(token2);
                    sb.append("_");
                    String rxKey = sb.toString() + uid;
                    if (this.owner.callbacks.get(rxKey) != null) {
                        UsersBean user = (UsersBean) message.getData().getSerializable("info");
                        if (user != null) {
                            user.sessionId = sessionId;
                            // A what of 0 marks database and network results; they are cached in
                            // the user map so the next fetchUser for this uid is answered from
                            // memory, while what 1 already came from that map.
                            if (message.what == 0) {
                                HiGameKit.getInstance().getUserMap().put(uid, user);
                            }
                            this.owner.callbacks.get(rxKey).onSuccess(user);
                        } else {
                            this.owner.callbacks.get(rxKey).onError();
                        }
                        // Because the entry is removed after the call, each callback fires at most
                        // once, and a second result for the same key finds nothing.
                        this.owner.callbacks.remove(rxKey);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Groups a batch of queued keys by uid: keys 3_m1_42, 5_m2_42 and 1_m3_7 give uids [42, 42, 7]
     * and chatLeft {42: [3_m1_42, 5_m2_42], 7: [1_m3_7]}, keeping arrival order within each uid.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onFlush(List<String> keys) {
        if (!PatchProxy.proxy(new Object[]{keys}, this, changeQuickRedirect, false, 24469, new Class[]{List.class}, Void.TYPE).isSupported) {
            List<String> uids = new ArrayList<>();
            Map<String, List<String>> chatLeft = new HashMap<>();
            for (int i = 0; i < keys.size(); i++) {
                if (!StringUtils.isEmpty(keys.get(i))) {
                    String[] arrays = keys.get(i).split("_");
                    if (arrays.length < 2) {
                        continue;
                    }
                    String uid = arrays[2];
                    if (StringUtils.isEmpty(uid)) {
                        continue;
                    }
                    uids.add(uid);
                    if (ListUtil.isNotEmpty(chatLeft.get(uid))) {
                        List<String> tmp = chatLeft.get(uid);
                        tmp.add(keys.get(i));
                        chatLeft.put(uid, tmp);
                    } else {
                        List<String> tmp2 = new ArrayList<>();
                        tmp2.add(keys.get(i));
                        chatLeft.put(uid, tmp2);
                    }
                }
            }
            // No request is made when no key yielded a uid.
            if (ListUtil.isNotEmpty(uids) && MapUtil.isNotEmpty(chatLeft)) {
                loadProfiles(uids, chatLeft);
            }
        }
    }

    /**
     * Sends the uid list as a JSON array in one getChatUserProfile request; each returned profile
     * answers the oldest key still pending for its uid.
     */
    @SuppressLint("CheckResult")
    private void loadProfiles(List<String> uids, final Map<String, List<String>> chatLeft) {
        if (!PatchProxy.proxy(new Object[]{uids, chatLeft}, this, changeQuickRedirect, false, 24473, new Class[]{List.class, Map.class}, Void.TYPE).isSupported) {
            ApiHelper.getApiService().getChatUserProfile("getChatUserProfile", new Gson().toJson(uids), "1").compose(ResponseTransformer.handleNoToast()).compose(TheadHelper.applySchedulers()).subscribe((Consumer<SpamBean>) spamBean -> {
                if (PatchProxy.proxy(new Object[]{chatLeft, spamBean}, this, changeQuickRedirect, false, 24475, new Class[]{Map.class, SpamBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (ListUtil.isNotEmpty(spamBean.getProfiles())) {
                    for (int i = 0; i < spamBean.getProfiles().size(); i++) {
                        // Each profile consumes the first key left for its uid, so in the example
                        // above a first profile for 42 answers 3_m1_42 and a second answers
                        // 5_m2_42; a profile with no key left is skipped.
                        List<String> vipLeftTmp = chatLeft.get(spamBean.getProfiles().get(i).uid);
                        if (ListUtil.isNotEmpty(vipLeftTmp)) {
                            String sessionId = vipLeftTmp.get(0);
                            vipLeftTmp.remove(0);
                            if (StringUtils.isNotEmpty(sessionId)) {
                                String[] arrays = sessionId.split("_");
                                String uid = arrays[2];
                                // The position and msg sent back come from the consumed key, not
                                // from the profile.
                                UsersBean user = new UsersBean(spamBean.getProfiles().get(i));
                                Message msg = UserCellInfoManager.this.handler.obtainMessage(0);
                                Bundle bundle = new Bundle();
                                bundle.putString("uid", uid);
                                bundle.putString("msg", arrays[1]);
                                bundle.putString("source", "from_network");
                                bundle.putString("position", arrays[0]);
                                bundle.putSerializable("info", user);
                                msg.setData(bundle);
                                msg.setTarget(UserCellInfoManager.this.handler);
                                msg.sendToTarget();
                                DistributeDAO.getInstance().sendUser(user);
                            }
                        }
                    }
                }
            }, (Consumer<Throwable>) throwable -> {
                // Request errors are ignored
                PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 24474, new Class[]{Throwable.class}, Void.TYPE);
            });
        }
    }

    /**
     * Expects sessionId as position_msgId_uid; the callback is stored before the key is parsed, so
     * a key with fewer than three parts returns with its callback still stored until
     * removeCallback or clear.
     */
    public void fetchUser(String sessionId, ResultCallback callback) {
        if (!PatchProxy.proxy(new Object[]{sessionId, callback}, this, changeQuickRedirect, false, 24470, new Class[]{String.class, ResultCallback.class}, Void.TYPE).isSupported) {
            this.callbacks.put(sessionId, callback);
            String[] arrays = sessionId.split("_");
            if (arrays.length < 3) {
                return;
            }
            String position = arrays[0];
            String msgId = arrays[1];
            String uid = arrays[2];
            // A uid found in the in-memory map is answered at once with what 1; a miss or an empty
            // map falls through to the database lookup.
            if (MapUtil.isNotEmpty(HiGameKit.getInstance().getUserMap())) {
                UsersBean user = HiGameKit.getInstance().getUserMap().get(uid);
                if (user != null) {
                    Message msg = this.handler.obtainMessage(1);
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", uid);
                    bundle.putString("msg", msgId);
                    bundle.putString("source", "from_memory");
                    bundle.putString("position", position);
                    bundle.putSerializable("info", user);
                    msg.setData(bundle);
                    msg.setTarget(this.handler);
                    msg.sendToTarget();
                    return;
                }
                loadFromDb(sessionId);
                return;
            }
            loadFromDb(sessionId);
        }
    }

    /**
     * Registers a DistributeDAO callback under the uid and then calls sendAckMessage for it; the
     * outcome either posts a what 0 message or queues the key on the batcher.
     */
    private void loadFromDb(String sessionId) {
        if (!PatchProxy.proxy(new Object[]{sessionId}, this, changeQuickRedirect, false, 24472, new Class[]{String.class}, Void.TYPE).isSupported) {
            // This method is only called from fetchUser after its three-part check, so arrays[2]
            // exists.
            String[] arrays = sessionId.split("_");
            String position = arrays[0];
            String msgId = arrays[1];
            String uid = arrays[2];
            DistributeDAO.getInstance().putCallback(uid, new DistributeDAO.UsersCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(List<UsersBean> list) {
                    // Only the first list entry is checked, and it is used only if avatarUrl, age
                    // and provinceName are all non-empty.
                    if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 24482, new Class[]{List.class}, Void.TYPE).isSupported) {
                        // Incomplete cached profiles are queued for a network refresh
                        if (!ListUtil.isNotEmpty(list)) {
                            UserCellInfoManager.this.batcher.add(sessionId);
                        } else if (!StringUtils.isNotEmpty(list.get(0).avatarUrl)) {
                            UserCellInfoManager.this.batcher.add(sessionId);
                        } else if (!StringUtils.isNotEmpty(list.get(0).age)) {
                            UserCellInfoManager.this.batcher.add(sessionId);
                        } else if (!StringUtils.isNotEmpty(list.get(0).provinceName)) {
                            UserCellInfoManager.this.batcher.add(sessionId);
                        } else {
                            Message msg = UserCellInfoManager.this.handler.obtainMessage(0);
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", uid);
                            bundle.putString("msg", msgId);
                            bundle.putString("source", "from_db");
                            bundle.putString("position", position);
                            bundle.putSerializable("info", list.get(0));
                            msg.setData(bundle);
                            msg.setTarget(UserCellInfoManager.this.handler);
                            msg.sendToTarget();
                        }
                    }
                }

                @Override
                public void onFailure() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24483, new Class[0], Void.TYPE).isSupported) {
                        // A failed lookup also goes to the batcher, so the caller is answered from
                        // the network rather than through onError.
                        UserCellInfoManager.this.batcher.add(sessionId);
                    }
                }
            });
            DistributeDAO.getInstance().sendAckMessage(uid);
        }
    }

    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static UserCellInfoManager instance = new UserCellInfoManager();

        private InstanceHolder() {
        }
    }

    /**
     * Unregisters the callback for a key; a result that arrives later is dropped by handleMessage,
     * and keys already in the batcher are still fetched.
     */
    public void removeCallback(String sessionId) {
        if (!PatchProxy.proxy(new Object[]{sessionId}, this, changeQuickRedirect, false, 24471, new Class[]{String.class}, Void.TYPE).isSupported) {
            HashMap<String, ResultCallback> hashMap = this.callbacks;
            if (hashMap != null) {
                hashMap.remove(sessionId);
            }
        }
    }

    /** Drops every pending callback: their later results are discarded. */
    public void clear() {
        callbacks.clear();
    }

    /**
     * onError is reached only when a posted message carries no user; database failures go to the
     * batcher, and network errors invoke neither method.
     */
    public interface ResultCallback {
        void onError();

        void onSuccess(UsersBean usersBean);
    }
}
