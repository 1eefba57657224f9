/*
 * Carries out the numbered messages that AutoPollingInstance posts, all on that instance's polling
 * looper, reading and writing its shared fields directly. Each repeating case first removes any
 * queued copy of its own code, so repeated start calls cannot stack timers. It then queues the
 * next run, either at once or from the response callback. The codes are 0 spam sync, 1 AB config,
 * 2 and 3 room tick and its stop, 4 look-me check, 6 robot message, 7 room follow, 8 video guide,
 * 11 stop all and 12 reward.
 */
package com.pelrotia.matchmaker.hongniang.config;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.internal.LinkedTreeMap;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import org.json.JSONObject;

public class PollingHandler extends Handler {

    final AutoPollingInstance autoPolling;

    PollingHandler(AutoPollingInstance instance, Looper loop) {
        super(loop);
        autoPolling = instance;

    }

    @Override
    @SuppressLint("CheckResult")
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                removeMessages(0);
                // Runs here only long enough to clear the list and send the requests; replies fill
                // it later.
                autoPolling.fetchChatProfiles();
                // Queued right after the requests are sent, not after they answer, so runs stay 15
                // minutes apart whatever the network time.
                sendEmptyMessageDelayed(0, 15 * 60 * 1000);
                break;
            case 1:
                removeMessages(1);
                ApiHelper.getApiService().getABTestConfig("getABTestConfig")
                        .compose(ResponseTransformer.handleNoToast())
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(obj -> {
                            if (obj instanceof LinkedTreeMap) {
                                autoPolling.abConfig = (LinkedTreeMap) obj;
                                // A reply that is not a map leaves the previous config and
                                // strategy in place.
                                ApiHelper.setabStrategy((String) autoPolling.abConfig.get("ab_strategy"));
                            }
                        }, Throwable::printStackTrace);
                // Queued again whether or not the request succeeds.
                sendEmptyMessageDelayed(1, 5 * 60 * 1000);
                break;
            case 2:
                removeMessages(2);
                // The first tick after a reset or stop only records the time.
                if (autoPolling.lastSendTime == 0) {
                    autoPolling.lastSendTime = System.currentTimeMillis();
                } else {
                    // Whole seconds since the previous tick, e.g. 60500 ms gives 60; a 0 (two
                    // ticks within one second) is not logged, and neither is anything while state
                    // is empty.
                    int duration = (int) ((System.currentTimeMillis() - autoPolling.lastSendTime) / 1000);
                    if (duration > 0 && StringUtils.isNotEmpty(autoPolling.state)) {
                        StatisticsHelper.logRoomPollingEvent(duration + "", autoPolling.roomId, autoPolling.hostId, autoPolling.state,
                                autoPolling.roomType, autoPolling.ownerSignId, autoPolling.signId,
                                autoPolling.ownerGuildId, autoPolling.guildId, autoPolling.micPosition
                        );
                    }
                    // The interval restarts even when nothing was logged.
                    autoPolling.lastSendTime = System.currentTimeMillis();
                }
                // New room info is copied after logging, so the time just logged belongs to the
                // room that was current until now.
                if (msg.arg1 == 1) {
                    Bundle data = msg.getData();
                    autoPolling.roomId = data.getString("roomId");
                    autoPolling.hostId = data.getString("hostId");
                    autoPolling.state = data.getString("state");
                    autoPolling.roomType = data.getString("class1");
                    autoPolling.ownerSignId = data.getString("ownerSignId");
                    autoPolling.signId = data.getString("signId");
                    autoPolling.ownerGuildId = data.getString("ownerGuildId");
                    autoPolling.guildId = data.getString("guildId");
                    autoPolling.micPosition = data.getString("micPosition");
                }
                // Next tick after a minute, unless message 3 or 11 removes it.
                sendEmptyMessageDelayed(2, 60 * 1000);
                break;
            case 3:
                // Stops the tick without logging; the next message 2 starts from zero.
                removeMessages(2);
                autoPolling.lastSendTime = 0;
                break;
            case 4:
                removeMessages(4);
                ApiHelper.getApiService().checkLookMe("checkLookMe").compose(TheadHelper.applySchedulers())
                        .subscribe(s -> {
                            JSONObject jsonObject = new JSONObject(s);
                            int ec = jsonObject.optInt("ec");
                            // ec 10013 ends the check; a failed request also ends it, since the
                            // error handler queues nothing.
                            if (ec == 10013){
                                //返回10013时停止轮询
                            }else {
                                sendEmptyMessageDelayed(4, 60 * 1000);
                            }
                        }, Throwable::printStackTrace);
                break;
            case 5:
                break;
            case 6:
                removeMessages(6);
                ApiHelper.getApiService().sendRobotMsg("sendRobotMsg", String.valueOf(autoPolling.retryCount))
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(s -> {
                            autoPolling.retryCount++;
                            JSONObject jsonObject = new JSONObject(s);
                            int ec = jsonObject.optInt("ec");
                            // Unlike message 4, errors keep this polling alive, and only ec 10014
                            // stops it.
                            if (ec == 10014){
                                //返回10014时停止轮询
                            }else {
                                sendEmptyMessageDelayed(6, 60 * 1000);
                            }
                        }, throwable -> {
                            autoPolling.retryCount++;
                            sendEmptyMessageDelayed(6, 60 * 1000);
                        });
                break;
            case 7:
                removeMessages(7);
                ApiHelper.getApiService().getRoomFollowJump("17")
                        .compose(TheadHelper.applySchedulers())
                        .compose(ResponseTransformer.handleNoToast())
                        .subscribe(s -> {
                            if (s instanceof LinkedTreeMap){
                                // A reply without "result" sets lookMeResult to null.
                                autoPolling.lookMeResult = (Boolean) ((LinkedTreeMap) s).get("result");

                            }
                            // Queued from the callback on both paths, so each poll starts 15
                            // seconds after the previous one finished.
                            sendEmptyMessageDelayed(7, 15 * 1000);
                        }, throwable -> {
                            sendEmptyMessageDelayed(7, 15 * 1000);

                        });
                break;
            case 8:
                removeMessages(8);
                // refreshVideoGuide decides whether message 8 is queued again.
                autoPolling.refreshVideoGuide();
                break;
            case 11:
                // Runs on the polling thread after stopAll's own clear, removing timers that
                // callbacks posted meanwhile.
                removeMessages(0);
                removeMessages(1);
                removeMessages(2);
                removeMessages(4);
                removeMessages(5);
                removeMessages(6);
                removeMessages(7);
                removeMessages(8);
                removeMessages(AutoPollingInstance.MSG_REWARD);
                break;
            case AutoPollingInstance.MSG_REWARD:
                // One-shot: it is not queued again, so only a new startRewardTimer call fires it.
                removeMessages(AutoPollingInstance.MSG_REWARD);
                autoPolling.requestReward();
                break;
            default:
                break;
        }
    }
}
