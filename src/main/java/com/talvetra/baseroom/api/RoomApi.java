/*
 * Room operations in one contract, in three groups. Server requests take a string parameter map
 * and report through a RoomCallback. Getters and setters read or change room state such as the
 * connection, the microphone, the online count and the mode. Methods marked @UiThread drive the
 * screen. The gift request that takes a Transport also sends that transport alongside the
 * parameters. Only the interface is declared here, so the call order and threading of the non-UI
 * methods are left to implementations.
 */
package com.talvetra.baseroom.api;

import androidx.annotation.UiThread;

import com.talvetra.baseroom.transport.Transport;
import com.pelrotia.matchmaker.bean.ChannelInfoBean;

import java.util.Map;

/**
 * Room的Api接口
 */
public interface RoomApi {

    //请求加入房间
    void requestJoinRoom(Map<String, String> params, RoomCallback callback);

    //请求拉在线列表
    void requestUserList(Map<String, String> params, RoomCallback callback);

    //关注/取消关注
    void requestFollow(Map<String, String> params, RoomCallback callback);

    //获取贡献榜
    void requestRank(Map<String, String> params, RoomCallback callback);

    //发送礼物
    void requestSendGift(Map<String, String> params, RoomCallback callback);

    //加入黑名单
    void requestBlock(Map<String, String> params, RoomCallback callback);

    //请求底部礼物列表
    void requestGiftList(Map<String, String> params, RoomCallback callback);

    //发送礼物（附带传输参数）
    void requestGiftWithPackage(Map<String, String> params, Transport transport, RoomCallback callback);

    //设置房间内的额外参数
    void setChannelInfo(ChannelInfoBean channelInfo);

    //用户申请连麦
    void requestMicApply(Map<String, String> params, RoomCallback callback);

    //主持人踢人
    void requestKickOut(Map<String, String> params, RoomCallback callback);

    //禁言
    void requestMute(Map<String, String> params, RoomCallback callback);

    /**
     * Counterpart of requestMute, with the same parameter map and callback shape.
     */
    void requestUnmute(Map<String, String> params, RoomCallback callback);

    //锁麦
    void requestLock(Map<String, String> params, RoomCallback callback);

    //解锁
    void requestUnlock(Map<String, String> params, RoomCallback callback);

    //获取房间内的在线人数

    int getOnlineCount();

    //获取链接状态

    boolean isConnected();

    //请求声音开关
    boolean isMicOpen();

    //礼物点击状态类型
    void setGiftType(int type);

    void setRoomMode(int mode);

    /**
     * Only stores the keep-alive flag; what it controls is up to the implementation.
     */
    void setKeepAlive(boolean isKeepAlive);

    String getUserId();

    /**
     * Untyped extra values keyed by name, separate from the string request maps the request
     * methods take.
     */
    Map<String, Object> getExtraParams();

    //UI方法
    //通知界面loading
    @UiThread
    void showLoading(boolean isShow);

    @UiThread
    void exitRoomWithReason(String tip, String roomId, int reason);

    /**
     * Follows the same map-and-callback request pattern as the other request methods.
     */
    void requestAdminList(Map<String, String> params, RoomCallback callback);

    void requestBanList(Map<String, String> params, RoomCallback callback);

}
