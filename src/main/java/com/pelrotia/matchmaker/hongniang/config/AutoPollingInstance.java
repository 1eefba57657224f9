/*
 * Runs the app's background timers on one looper thread named autoPolling. The public start, stop
 * and update methods only post numbered messages to a PollingHandler, which does the work and
 * re-posts the repeating ones. The state that the handler and the network callbacks share lives in
 * this singleton's fields: the current room and its last tick time, the AB config map, the
 * spam-user list (guarded by synchronized methods), the robot retry counter and the online-time
 * map. Helper methods here also decide when a family bubble text is shown and when a video
 * recommendation may be offered. Others gather spam users and online times in batches of 1000
 * session ids.
 */
package com.pelrotia.matchmaker.hongniang.config;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.bean.FamilyPopCofiger;
import com.pelrotia.matchmaker.bean.eventbean.RefreshLikeMeItemEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.bean.SpamBean;
import com.pelrotia.matchmaker.hongniang.callback.VideoGuideCallback;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.SpUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * 后台轮询任务：AB配置、房间心跳统计、视频推荐等，都在独立的 HandlerThread 上调度
 */

public class AutoPollingInstance {
    private static final int CHECK_INTERVAL_MS = 60 * 1000;
    private static final int HEARTBEAT_INTERVAL_MS = 60 * 1000;
    /**
     * Replaced whole by message 1's response every five minutes and null until the first answer
     * arrives; volatile lets other threads see the newest map reference.
     */
    public volatile LinkedTreeMap abConfig;
    private static final int AB_CONFIG_INTERVAL_MS = 5 * 60 * 1000;

    private static final int RETRY_DELAY_MS = 15 * 1000;

    private static final int SPAM_SYNC_INTERVAL_MS = 15 * 60 * 1000;

    private static final int ONE_MINUTE_MS = 60 * 1000;
    private static final int RETRY_INTERVAL_MS = ONE_MINUTE_MS;
    public static final int MSG_REWARD = 12;

    /**
     * Wall-clock ms of the last room tick; 0 means no tick yet, so the next tick only records the
     * time instead of logging a duration.
     */
    volatile long lastSendTime;
    /**
     * Current room context, written only by message 2 on the polling thread and read there when a
     * tick is logged; state must be non-empty for any duration to be logged.
     */
    public volatile String roomId, hostId, state, roomType, ownerSignId, signId, ownerGuildId, guildId, micPosition;
    public volatile String tag;

    /**
     * Read and emptied only through the synchronized methods below, which all lock on this
     * instance, so a chunk reply cannot append while the list is being marked or cleared.
     */
    private volatile List<SpamBean.UsersBean> spamUsers = new ArrayList<>();

    private volatile FamilyPopCofiger familyPopConfig;

    /**
     * Set from the "result" entry of the room-follow poll (message 7) every 15 seconds; a reply
     * without that entry makes it null.
     */
    public volatile Boolean lookMeResult = false;
    /**
     * Uid to online-time text, merged from getUserOnlineTime replies; entries stay until
     * clearOnlineTime, and a later answer for the same uid overwrites the earlier one.
     */
    public HashMap<String, String> onlineTimeMap = new HashMap<>();

    @SuppressLint("CheckResult")
    private void loadFamilyPopConfig() {
    }

    /**
     * Called once per chunk reply; chunks may answer in any order, so the list order follows
     * arrival.
     */
    private synchronized void addSpamUsers(List<SpamBean.UsersBean> users) {
        getSpamUsers().addAll(users);
    }

    /**
     * Bound to the autoPolling thread's looper, so every posted message is handled there, one at a
     * time.
     */
    private Handler handler;
    private VideoGuideCallback pollingCallback;

    /**
     * Sent with each robot-message request and raised after every reply or failure; resetPolling
     * returns it to 0.
     */
    int retryCount;

    private static final String TAG = AutoPollingInstance.class.getSimpleName();
    private static boolean disabled = false;


    public static AutoPollingInstance getInstance() {
        return AutoPollingInstance.SingletonHolder.instance;
    }

    /**
     * Holder idiom: the instance is built when this class is first initialised, on the first
     * getInstance call, and the JVM makes that initialisation thread-safe.
     */
    public static class SingletonHolder {
        private static AutoPollingInstance instance = new AutoPollingInstance();

        private SingletonHolder() {
        }
    }

    /**
     * Used by loadOnlineStatus, which calls it once after every chunk has answered.
     */
    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * Starts a dedicated thread and binds the handler to its looper, so all handleMessage work,
     * including room-field updates, runs serially and off the caller's thread.
     */
    public AutoPollingInstance() {
        HandlerThread handlerThread = new HandlerThread("autoPolling");
        handlerThread.start();
        handler = new PollingHandler(this, handlerThread.getLooper());
    }

    /**
     * One-shot request fired by the MSG_REWARD timer; the reply and any error are ignored and
     * nothing is rescheduled.
     */
    final void requestReward() {
        ApiHelper.getApiService().needReward(HiGameKit.getInstance().getCurrentUserHiID())
                .compose(TheadHelper.applySchedulers())
                .subscribe(s -> {
                }, throwable -> {
                });
    }

    /**
     * Inclusive at both ends: with begin 08:00 and end 10:00, 10:00 returns true through the
     * equality check and 10:01 returns false. Begin is expected to be earlier than end; otherwise
     * only the two exact endpoints match.
     */
    public static boolean isTimeInRange(Date current, Date startTime, Date endTime) {
        if (current.getTime() == startTime.getTime() ||
                current.getTime() == endTime.getTime()) {
            return true;
        } else {
            Calendar date = Calendar.getInstance();
            date.setTime(current);

            Calendar begin = Calendar.getInstance();
            begin.setTime(startTime);

            Calendar end = Calendar.getInstance();
            end.setTime(endTime);

            if (date.after(begin) && date.before(end)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * str holds two "HH:mm" strings, which the caller guarantees. All parsed times share the same
     * epoch date, so only clock times are compared.
     */
    private boolean isInPopTimeWindow(String[] str) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
            Date currentDate = new Date();

            Date beginTime = df.parse(str[0]);
            Date endTime = df.parse(str[1]);
            // Hours and minutes are joined unpadded, e.g. 9:5, which the pattern still reads as
            // 09:05; seconds are dropped.
            Date nowTime = df.parse(currentDate.getHours()+":"+currentDate.getMinutes());
            if (isTimeInRange(nowTime, beginTime, endTime)){
                // Time the user last opened the family entry; -1 means never.
                long time = SpUtil.getLong(GameApplication.getContext(), "onclick_my_family_time", -1L);
                // A click today inside this same window hides the bubble. A click on an earlier
                // day, or one outside the window (window 20:00-22:00, click at 14:30 today),
                // leaves it shown.
                if (time > -1 && isSameDay(time)){
                    Date clickTime = new Date(time);
                    Date clickDate = df.parse(clickTime.getHours()+":"+clickTime.getMinutes());
                    if (!isTimeInRange(clickDate, beginTime, endTime)){
                        return true;
                    }
                    return false;
                }else {
                    return true;
                }
            }else {
                return false;
            }
        } catch (ParseException e) {
            // An unparsable time makes the window count as closed.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares yyyy-MM-dd strings in the default time zone, so 23:59 and 00:01 of the next day
     * count as different days.
     */
    public static boolean isSameDay(long time){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        Date date=new Date();
        String sysData=simpleDateFormat.format(date); // 获取当前系统时间
        String dateData=simpleDateFormat.format(new Date(time));
        return StringUtils.isEqual(sysData,dateData);
    }

    /**
     * Runs on the polling thread for message 8, and the request time is passed both as a parameter
     * and to the callback. Every path that does not hand data to the callback queues message 8
     * again after a minute. The success path queues nothing, so polling goes on only if something
     * calls startVideoGuidePolling again.
     */
    @SuppressLint("CheckResult")
    final void refreshVideoGuide() {
        if (isPollingAllowed()) {
            long time = System.currentTimeMillis();
            ApiHelper.getApiService().videoRecommend("","" + time,"1","2","2")
                    .compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleNoToast())
                    .subscribe(data -> {
                        if (data == null || !ListUtil.isNotEmpty(data.recommends)) {
                            handler.sendEmptyMessageDelayed(8, ONE_MINUTE_MS);
                            return;
                        }
                        // Checked again because a call or a room may have started while the
                        // request was in flight.
                        if (!isPollingAllowed()) {
                            handler.sendEmptyMessageDelayed(8, ONE_MINUTE_MS);
                            return;
                        }
                        if (pollingCallback != null) {
                            pollingCallback.onVideoGuide(data, time);
                        } else {
                            handler.sendEmptyMessageDelayed(8, ONE_MINUTE_MS);
                        }
                    }, throwable -> {
                        handler.sendEmptyMessageDelayed(8, ONE_MINUTE_MS);
                    });
        } else {
            handler.sendEmptyMessageDelayed(8, ONE_MINUTE_MS);
        }
    }

    /**
     * Allowed only for male users, when YoungModeUtil does not hide the recharge entry, with a
     * callback registered, outside a call and a room, and while no VChatRoomHandlerInstance view
     * is present.
     */
    private boolean isPollingAllowed() {
        if (!HiGameKit.isMan()) return false;
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) return false;
        if (pollingCallback == null) return false;
        return !HiGameKit.isCalling && !HiGameKit.getInstance().isInRoom
                && VChatRoomHandlerInstance.Companion.getInstance().getView() == null;
    }

    private synchronized List<SpamBean.UsersBean> getSpamUsers() {
        return spamUsers;
    }

    /**
     * Rebuilds the spam list: it clears the list, then sends one request per 1000 session ids
     * (2500 ids give requests of 1000, 1000 and 500). Replies arrive after the method returns and
     * append through addSpamUsers; empty or failed replies add nothing.
     */
    @SuppressLint("CheckResult")
    final synchronized void fetchChatProfiles() {
        getSpamUsers().clear();
        List<String> ids = HiGameKit.getInstance().getNormalSessionFromIdMap();
        if (ListUtil.isNotEmpty(ids)) {
            List<List<String>> chunks = ListUtil.partition(ids, 1000);
            AtomicInteger atomicInteger = new AtomicInteger(0);
            for (List<String> chunk : chunks) {
                ApiHelper.getApiService()
                        .getChatUserProfile("getChatUserProfileV2", new Gson().toJson(chunk), "")
                        .compose(TheadHelper.applySchedulers())
                        .compose(ResponseTransformer.handleNoToast())
                        .subscribe(data -> {
                            atomicInteger.getAndIncrement();
                            if (data == null || !ListUtil.isNotEmpty(data.getSpamUsers())) {
                                return;
                            }
                            addSpamUsers(data.getSpamUsers());
                        }, throwable -> {
                            atomicInteger.getAndIncrement();
                        });
            }
        }
    }

    /**
     * The room type defaults to "", so it passes the null check in the overload.
     */
    public void updateRoomInfo(String roomId, String hostId, String state) {
        updateRoomInfo(roomId, hostId, state, "");
    }

    /**
     * A null hostId, state or roomType drops the update, while roomId may be null. The handler
     * logs the elapsed time for the previous room before copying these values in.
     */
    public void updateRoomInfo(String roomId, String hostId, String state, String roomType) {
        if (hostId == null || state == null || roomType == null) {
            return;
        }
        // arg1 == 1 表示携带新的房间信息
        Message message = handler.obtainMessage(2, 1, 0);
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("hostId", hostId);
        // The room type travels under the "class1" key, which the handler reads back under the
        // same name.
        bundle.putString("class1", roomType);
        bundle.putString("state", state);
        // Keys left out of the bundle read back as null, so this update also clears any guild and
        // sign fields set earlier.
        message.setData(bundle);
        message.sendToTarget();
    }

    public void updateGuildRoomInfo(String roomId, String hostId, String state, String roomType, String ownerSignId,
                                    String signId, String ownerGuildId, String guildId, String micPosition) {
        if (hostId == null || state == null || roomType == null) {
            return;
        }
        // Same what/arg1 pair as updateRoomInfo, but it fills every room field, including guild,
        // sign and mic position.
        Message message = handler.obtainMessage(2, 1, 0);
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("hostId", hostId);
        bundle.putString("class1", roomType);
        bundle.putString("state", state);
        bundle.putString("ownerSignId", ownerSignId);
        bundle.putString("signId", signId);
        bundle.putString("ownerGuildId", ownerGuildId);
        bundle.putString("guildId", guildId);
        bundle.putString("micPosition", micPosition);
        message.setData(bundle);
        message.sendToTarget();
    }

    public void updateSignedRoomInfo(String roomId, String hostId, String state, String roomType) {
        if (hostId == null || state == null || roomType == null) {
            return;
        }
        Message message = handler.obtainMessage(2, 1, 0);
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("hostId", hostId);
        bundle.putString("class1", roomType);
        // The sign id comes from the signed-in user rather than a parameter; the guild fields read
        // back as null.
        bundle.putString("signId", HiGameKit.getInstance().getCurrentUserSign());
        bundle.putString("state", state);
        message.setData(bundle);
        message.sendToTarget();
    }

    public void clearOnlineTime() {
        onlineTimeMap.clear();
    }

    /**
     * Message 7 then repeats every 15 seconds until stopRoomFollowPolling or stopAll.
     */
    public void startRoomFollowPolling() {
        handler.sendEmptyMessage(7);
    }

    /**
     * Returns the text of the first bubble entry whose window is open, else "". With no config yet
     * it calls loadFamilyPopConfig and returns "" for this call. An entry "20:00-22:00;Hello" at
     * 21:00 with no click today yields "Hello"; entries lacking ";" or "-" are skipped.
     */
    public String getFamilyPopBubble() {
        if (familyPopConfig == null) {
            loadFamilyPopConfig();
        } else if (ListUtil.isNotEmpty(familyPopConfig.bubbleConfig)) {
            // 每项格式：开始时间-结束时间;文案
            for (String item : familyPopConfig.bubbleConfig) {
                if (StringUtils.isNotEmpty(item)) {
                    String[] parts = item.split(";");
                    if (parts.length < 2) {
                        continue;
                    }
                    String[] range = parts[0].split("-");
                    if (range.length < 2) {
                        continue;
                    }
                    if (isInPopTimeWindow(range)) {
                        return parts[1];
                    }
                }
            }
        }
        return "";
    }

    public void startVideoGuidePolling() {
        handler.sendEmptyMessageDelayed(8, ONE_MINUTE_MS);
    }

    /**
     * delay is in milliseconds.
     */
    public void startVideoGuidePolling(int delay) {
        handler.sendEmptyMessageDelayed(8, delay);
    }

    /**
     * Sends the single uid as a one-element JSON array, merges the answer into onlineTimeMap and
     * posts RefreshLikeMeItemEvent(2). An empty uid or a failed request changes nothing.
     */
    @SuppressLint("CheckResult")
    public void requestUserOnlineTime(String uid) {
        if (StringUtils.isEmpty(uid)) {
            return;
        }
        List<String> uids = new ArrayList<>();
        uids.add(uid);
        ApiHelper.getApiService()
                .getUserOnlineTime("getUserOnlineTime", new Gson().toJson(uids))
                .compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe(map -> {
                    onlineTimeMap.putAll(map);
                    EventBus.getDefault().post(new RefreshLikeMeItemEvent(2));
                }, throwable -> {
                });
    }

    /**
     * Marks each spam user with its own call, then empties the list. It returns true when anything
     * was marked, so a second call returns false until fetchChatProfiles adds users again.
     */
    public synchronized boolean markSpamUsersOneByOne() {
        if (!getSpamUsers().isEmpty()) {
            for (SpamBean.UsersBean user : getSpamUsers()) {
                MessageUtils.markSpamUser("msg", user.getUid());
            }
            getSpamUsers().clear();
            return true;
        }
        return false;
    }

    /**
     * Same contract as markSpamUsersOneByOne, but the whole list goes to one call.
     */
    public synchronized boolean markSpamUsers() {
        if (!getSpamUsers().isEmpty()) {
            MessageUtils.markSpamUsers("msg", getSpamUsers());
            getSpamUsers().clear();
            return true;
        }
        return false;
    }

    public void startAbTestPolling() {
        handler.sendEmptyMessage(1);
    }

    /**
     * Must be set before any recommendation is offered, because isPollingAllowed returns false
     * while it is null.
     */
    public void setVideoGuideCallback(VideoGuideCallback callback) {
        this.pollingCallback = callback;
    }

    /**
     * Clears the queue from the calling thread. Message 11 then repeats the removal on the polling
     * thread, catching timers that response callbacks posted in between.
     */
    public void stopAll() {
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(11);
    }

    @SuppressLint("CheckResult")
    public void startRobotMsg() {
        handler.sendEmptyMessage(6);
    }

    public void startSpamSync() {
        handler.sendEmptyMessage(0);
    }

    public void requestFamilyConfig(String param) {
    }

    /**
     * Fires requestReward once after balanceNotEnough seconds; the 1000L keeps the product a long,
     * so 30 gives 30000 ms.
     */
    public void startRewardTimer() {
        handler.sendEmptyMessageDelayed(MSG_REWARD, HiGameKit.getInstance().balanceNotEnough * 1000L);
    }

    /**
     * Cancels only the queued tick; a request already in flight posts message 7 again when it
     * answers.
     */
    public void stopRoomFollowPolling() {
        handler.removeMessages(7);
    }

    /**
     * Message 2 first logs the final partial interval, then message 3 removes the follow-up tick
     * that 2 queued and zeroes lastSendTime. In the other order the last stretch would go unlogged
     * and the tick would keep running.
     */
    public void endRoomHeartbeat() {
        handler.sendEmptyMessage(2);
        handler.sendEmptyMessage(3);
    }

    public void stopVideoGuidePolling() {
        handler.removeMessages(8);
    }

    public void removeVideoGuideCallback() {
        pollingCallback = null;
    }

    /**
     * The first check waits one minute; later ones repeat each minute until the server answers ec
     * 10013 or a request fails.
     */
    public void startLookMeCheck() {
        handler.sendEmptyMessageDelayed(4, CHECK_INTERVAL_MS);
    }

    /**
     * Starts every repeating task (spam sync, AB config, look-me check, robot messages, room
     * follow, video guide); each one reschedules itself on the polling looper.
     */
    public void startPolling() {
        startSpamSync();
        startAbTestPolling();
        startLookMeCheck();
        startRobotMsg();
        startRoomFollowPolling();
        startVideoGuidePolling();
    }

    /**
     * Drops every pending task and the room interval, so startPolling begins afresh (for example
     * after the signed-in user changed).
     */
    public void resetPolling() {
        handler.removeCallbacksAndMessages(null);
        // Zeroed so the next room tick starts a new interval instead of logging the gap since the
        // old one.
        lastSendTime = 0;
        // Robot-message requests count from 0 again.
        retryCount = 0;
    }

    /** Starts the minute tick that logs the time spent in the current room. */
    public void startRoomStatePolling() {
        // With lastSendTime at 0, the first tick only records the start, so durations are logged
        // from the second tick, a minute later.
        handler.sendEmptyMessage(2);
    }

    /**
     * Logs the time spent so far and switches to the given room; "" means no room, so nothing is
     * logged until a room is entered again.
     */
    public void onRoomUpdated(String roomId) {
        // Only roomId goes in the bundle, so state and every other room field become null; with
        // state empty, ticks log nothing until a full update sets it again.
        Message message = handler.obtainMessage(2, 1, 0);
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        message.setData(bundle);
        message.sendToTarget();
    }

    /** The message list's last fill mode (-1: filled from the cache without waiting). */
    public volatile int refreshMode;

    public void setRefreshMode(int refreshMode) {
        this.refreshMode = refreshMode;
    }

    /**
     * Asks the online times of the users of the normal sessions (1000 a request) into
     * onlineTimeMap, then calls the listener once on the main thread, also when a request fails.
     */
    @SuppressLint("CheckResult")
    public void loadOnlineStatus(OnFinishListener listener) {
        List<String> ids = HiGameKit.getInstance().getNormalSessionFromIdMap();
        // With no sessions, the listener is called at once on the caller's thread.
        if (!ListUtil.isNotEmpty(ids)) {
            listener.onFinish();
            return;
        }
        List<List<String>> chunks = ListUtil.partition(ids, 1000);
        // Counts answers of both kinds: 2500 ids make 3 chunks, and the listener runs on whichever
        // answer arrives third.
        AtomicInteger answered = new AtomicInteger(0);
        for (List<String> chunk : chunks) {
            ApiHelper.getApiService()
                    .getUserOnlineTime("getUserOnlineTime", new Gson().toJson(chunk))
                    .compose(ResponseTransformer.handleNoToast())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(map -> {
                        onlineTimeMap.putAll(map);
                        if (answered.incrementAndGet() == chunks.size()) {
                            listener.onFinish();
                        }
                    }, throwable -> {
                        if (answered.incrementAndGet() == chunks.size()) {
                            listener.onFinish();
                        }
                    });
        }
    }
}
