/*
 * Looks up a user record for a list row and hands it to a per-row AvatarCallback on the main
 * thread. loadUser registers the callback under a "position:uid" key. It then either posts the
 * user from HiGameKit's shared user map or asks DistributeDAO to fetch it. Both paths end in a
 * Message carrying uid, position and the user or null, which AvatarHandler turns into onLoaded or
 * onFailure2 before removing the callback. Each method first offers the call to Robust's
 * PatchProxy and returns early when the result is supported.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.MapUtil;

import java.util.HashMap;
import java.util.List;

public class UserAvatarManager  {

    /**
     * Passed to every PatchProxy.proxy call in this class; a result with isSupported set replaces
     * the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    protected static UserAvatarManager instance;
    private Handler handler;
    private String tag = UserAvatarManager.class.getSimpleName();
    /**
     * Pending callbacks keyed by position + ":" + uid; AvatarHandler removes each entry after its
     * one answer, and clearCallbacks empties the map.
     */
    HashMap<String,AvatarCallback> callbacks;

    public static UserAvatarManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 24454, new Class[]{}, UserAvatarManager.class);
        if (result.isSupported) {
            return (UserAvatarManager) result.result;
        }
        // Creates the shared instance on first use; later calls return the same object.
        if (instance == null) {
            synchronized (UserAvatarManager.class) {
                instance = new UserAvatarManager();
            }
        }
        return instance;
    }

    public void clearCallbacks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24455, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After clearing, any answer still queued finds no callback and AvatarHandler drops it.
        if (MapUtil.isNotEmpty(this.callbacks)) {
            this.callbacks.clear();
        }
    }

    public UserAvatarManager() {
        // Bound to the main looper so AvatarCallback methods run on the UI thread even when
        // DistributeDAO answers from another thread.
        this.handler = new AvatarHandler(this,Looper.getMainLooper());
        this.callbacks = new HashMap<>();
    }

    /**
     * Registers the callback under position + ":" + uid, so row 3 with uid "12" gets the key "3:12". A
     * second call with the same key replaces the earlier callback.
     */
    public void loadUser(int position, String uid, AvatarCallback callback) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), uid, callback}, this, changeQuickRedirect, false, 24456, new Class[]{Integer.TYPE, String.class, AvatarCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.callbacks != null) {
            this.callbacks.put(position + ":" + uid, callback);
        }
        // An empty shared user map, or a uid missing from it, sends the request to DistributeDAO.
        // A cached user is still posted as a message, so onLoaded runs later on the main thread
        // rather than inside this call.
        if (!MapUtil.isNotEmpty(HiGameKit.getInstance().getUserMap())) {
            fetchUser(position,uid);
        } else {
            UsersBean localUser = HiGameKit.getInstance().getUserMap().get(uid);
            if (localUser != null) {
                // what 1 marks a local answer, so the handler does not write the cached user back
                // into the map.
                Message msg = this.handler.obtainMessage(1);
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                bundle.putInt("position", position);
                bundle.putSerializable("info", localUser);
                msg.setData(bundle);
                msg.setTarget(this.handler);
                msg.sendToTarget();
            } else {
                fetchUser(position,uid);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void sendFailure(int i, String str) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 24458, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Message msg = this.handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putString("uid", str);
        bundle.putInt("position", i);
        // A null "info" makes AvatarHandler read no user and call onFailure2; what 1 keeps the
        // failure away from the user map.
        bundle.putParcelable("info", null);
        msg.setData(bundle);
        msg.setTarget(this.handler);
        msg.sendToTarget();
    }

    private void fetchUser(final int position,final String uid) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), uid}, this, changeQuickRedirect, false, 24457, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener captures this position and uid, so its answer is routed back to the key
        // that loadUser registered.
        DistributeDAO.getInstance().setUsersCallback(new DistributeDAO.UsersCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(List<UsersBean> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 24465, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the first user of a non-empty list is delivered; an empty list goes down
                // the same failure path as onFailure.
                if (ListUtil.isNotEmpty(list)) {
                    Message msg = UserAvatarManager.this.handler.obtainMessage(0);
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", uid);
                    bundle.putInt("position", position);
                    bundle.putSerializable("info", list.get(0));
                    msg.setData(bundle);
                    msg.setTarget(UserAvatarManager.this.handler);
                    msg.sendToTarget();
                } else {
                    UserAvatarManager.this.sendFailure(position,uid);
                }
            }

            @Override
            public void onFailure() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24466, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                UserAvatarManager.this.sendFailure(position,uid);
            }
        });
        // The listener is set before the request is sent, so an answer has a callback to reach.
        DistributeDAO.getInstance().sendPrivateMessage(uid);
    }

    public interface AvatarCallback {
        /**
         * Each registration receives at most one of these two calls, on the main thread.
         */
        void onFailure2();

        void onLoaded(UsersBean usersBean);
    }

    public static class AvatarHandler extends Handler
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        final UserAvatarManager manager;

        /**
         * The looper decides which thread handleMessage runs on; UserAvatarManager passes the main
         * looper.
         */
        AvatarHandler(UserAvatarManager manager, Looper looper) {
            super(looper);
            this.manager = manager;
        }

        @Override
        public void handleMessage(Message message) {
            if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 24463, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            String uid = message.getData().getString("uid");
            int position = message.getData().getInt("position");
            // Answers for a key with no registered callback, for example after clearCallbacks, are
            // dropped without touching the user map. If loadUser ran twice for the same key, the
            // first answer goes to the newest callback and removes it, so the second answer is
            // dropped.
            if (!MapUtil.isNotEmpty(this.manager.callbacks)  || manager.callbacks.get(position + ":" + uid) == null) {
                return;
            }
            UsersBean user = (UsersBean) message.getData().getSerializable("info");
            if (user != null) {
                // Users fetched remotely (what == 0) are added to the shared user map
                if (message.what == 0) {
                    HiGameKit.getInstance().getUserMap().put(uid,user);
                }
                this.manager.callbacks.get(position + ":" + uid).onLoaded(user);
            } else {
                this.manager.callbacks.get(position + ":" + uid).onFailure2();
            }
            // Removing the entry makes each registration fire at most once; a row that needs
            // another answer must call loadUser again.
            this.manager.callbacks.remove(position + ":" + uid);
        }
    }
}
