/*
 * Call state comes in once: init for a new call, restore for one taken back. Both copy the remote
 * and room ids into videoCallModel, which polls and leaves the room with its own copies. startCall
 * moves the status to START and starts that polling. Refusing, timing out, ignoring a match and a
 * failed room poll all end in onRefuse. Server requests go into one CompositeDisposable that
 * onCleared clears. Each media method first fetches the room handler and does nothing when there
 * is none.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.CheckCallGiftBean;
import com.pelrotia.matchmaker.bean.RouletteSwitchBean;
import com.pelrotia.matchmaker.bean.TaskDate;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.VideoCallRoomEntity;
import com.pelrotia.matchmaker.bean.VideoCallStatus;
import com.pelrotia.matchmaker.bean.VideoCallTaskBean;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.widget.base.viewmodel.BaseViewModel;
import com.pelrotia.matchmaker.widget.widgetimpl.model.VideoCallModel;
import com.talvetra.baseroom.RoomHandler;
import com.talvetra.baseroom.utils.NumberUtil;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The state of one video call that the call screen's widgets share (VideoCallWidgetManager): who
 * calls whom, the call's status, camera and microphone, prices and free minutes, the two video
 * views, and what the server tells about the other side. The call screen hands in its extras with
 * init(Bundle); the media run on the room handler that the call room attached.
 */
public class VideoCallViewModel extends BaseViewModel implements VideoCallModel.VideoCallListener {
    /**
     * Starts at WAIT. init turns it to RECEIVE_CALL for the called side, startCall and restore set
     * START, and onRefuse sets END.
     */
    private final MutableLiveData<VideoCallStatus> videoCallStatus = new MutableLiveData<>(VideoCallStatus.VIDEO_CALL_STATUS_WAIT);
    /**
     * Normal unless init finds isMatch or restore brings a saved type; checkCallSendGift and
     * getRouletteSwitch send this value to the server.
     */
    private final MutableLiveData<Integer> callType = new MutableLiveData<>(VideoCallViewModelKt.VIDEO_CALL_TYPE_NORMAL);
    private final MutableLiveData<Boolean> isCameraOpen = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> isCameraFront = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> isOtherCameraOpen = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> isMicOpen = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> remoteMicStatus = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> isPayer = new MutableLiveData<>(false);
    /**
     * Mirrors the plain caller field; init and restore set both together, so any new place that
     * sets caller must set this too.
     */
    private final MutableLiveData<Boolean> isCallerLiveData = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isRestore = new MutableLiveData<>(false);
    /**
     * Becomes true only in sendCallGift's answer, when the balance left is below lovePrice;
     * nothing in this class sets it back to false.
     */
    private final MutableLiveData<Boolean> lackBalance = new MutableLiveData<>(false);
    /** False once the payer's balance runs short in the call (NoticeContentWidget then shows the recharge prompt); no value before. */
    private final MutableLiveData<Boolean> showNoEnough = new MutableLiveData<>();
    private final MutableLiveData<Integer> freeCount = new MutableLiveData<>(0);
    private final MutableLiveData<Double> lovePrice = new MutableLiveData<>(0d);
    private final MutableLiveData<Double> payerPrice = new MutableLiveData<>(0d);
    private final MutableLiveData<String> newbieText = new MutableLiveData<>("");
    private final MutableLiveData<User> otherInfo = new MutableLiveData<>();
    /**
     * Filled only by restore from the saved room, so a call started through init leaves both views
     * without a value.
     */
    private final MutableLiveData<View> selfView = new MutableLiveData<>();
    private final MutableLiveData<View> otherView = new MutableLiveData<>();
    private final MutableLiveData<RouletteSwitchBean> carnieInfo = new MutableLiveData<>();
    private final MutableLiveData<VideoCallTaskBean> taskInfo = new MutableLiveData<>();
    private final MutableLiveData<Integer> weekIntimacyVal = new MutableLiveData<>(-1);
    private final MutableLiveData<TaskDate> taskDate = new MutableLiveData<>();

    /**
     * Passes this as the listener, so the model's exits and failed polls call back into onRefuse
     * and onCallTimeOut here.
     */
    private final VideoCallModel videoCallModel = new VideoCallModel(this);
    /**
     * Holds every request this class starts, so onCleared can drop their callbacks once the screen
     * is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Empty rather than null until init, restore or startCall sets them; refuseCall sends them to
     * the server as they are.
     */
    private String remoteId = "";
    private String roomId = "";
    private String categoryId = "";
    private String officialSubsidy = "";
    private String isOpenCameraStart = "1";
    private int mEntranceType;
    private boolean caller;
    private boolean changeView;
    /**
     * True after muteCamera, false after openCameraNoToaster or closeCameraNoToaster, so
     * isCameraOpenToast tells which of these paths changed the camera last.
     */
    private boolean cameraOpenToast;
    /**
     * True by default; only restore can turn it off, and checkCallSendGift then does nothing.
     */
    private boolean checkSendGift = true;
    private boolean faceDetector;
    private boolean noneFaceSkipPrompt;
    private boolean reciveRemoteLive;
    /**
     * While true, onCleared releases the media; disableDestroyStop turns it off for a call that
     * goes on after the screen closes.
     */
    private boolean destroyStop = true;
    /**
     * Call start in epoch milliseconds: set by startCall, taken from the saved room by restore, or
     * set through setTimeStamp.
     */
    private long timeStamp;
    /**
     * Set from outside when ringing starts. logEvent and receiveLogEvent subtract these from now,
     * so a value left at zero logs the seconds since the epoch.
     */
    private long sendCallWaitTimeStamp;
    private long receiveCallWaitTimeStamp;
    /**
     * The local preview view, set only by onJustPreview after the room starts its preview.
     */
    private View locSurfaceView;

    public VideoCallViewModel(@NonNull Application application) {
        super(application);
    }

    /** Takes the call's terms from the call screen's extras (the names VideoCallActivity puts; GotoUtils' match call, isMatch). */
    public void init(Bundle extras) {
        // Null extras keep every default, so the status stays WAIT, as for a caller.
        if (extras == null) {
            return;
        }
        // Missing ids read as empty strings, never null.
        remoteId = extras.getString("remoteUid", "");
        roomId = extras.getString("roomId", "");
        // A missing isCaller counts as the caller, and a missing isPayer then follows caller;
        // extras holding only remoteUid give caller true and payer true.
        caller = extras.getBoolean("isCaller", true);
        isCallerLiveData.setValue(caller);
        isPayer.setValue(extras.getBoolean("isPayer", caller));
        mEntranceType = extras.getInt("entryType", 0);
        // A missing isMatch reads as false, which gives the normal call type.
        callType.setValue(extras.getBoolean("isMatch") ? VideoCallViewModelKt.VIDEO_CALL_TYPE_MATCH : VideoCallViewModelKt.VIDEO_CALL_TYPE_NORMAL);
        lovePrice.setValue(StringUtils.toDouble(String.valueOf(extras.get("price")))); // a float from VideoCallActivity, a String or a Double from GotoUtils' call gotos
        freeCount.setValue(extras.getInt("freeCount", 0));
        newbieText.setValue(extras.getString("newbieText", ""));
        // The model keeps its own copies of the ids, so both places must be updated wherever the
        // ids change.
        videoCallModel.setRemoteId(remoteId);
        videoCallModel.setRoomId(roomId);
        videoCallStatus.setValue(caller ? VideoCallStatus.VIDEO_CALL_STATUS_WAIT : VideoCallStatus.VIDEO_CALL_STATUS_RECEIVE_CALL);
    }

    /** Takes back the call that went into the floating window (ToolButtonWidget keeps it there). */
    public void restore(VideoCallRoomEntity room) {
        // Unlike init, restore needs a non-null room and takes every field from it, including the
        // two video views that were in use.
        remoteId = room.getRemoteId();
        roomId = room.getRoomId();
        caller = room.isCaller();
        isCallerLiveData.setValue(caller);
        isPayer.setValue(room.isPayer());
        isMicOpen.setValue(room.getMicOpen());
        isCameraOpen.setValue(room.getCameraOpen());
        isOtherCameraOpen.setValue(room.isOtherCameraOpen());
        remoteMicStatus.setValue(room.getRemoteMicStatus());
        checkSendGift = room.isCheckSendGift();
        officialSubsidy = room.getOfficialSubsidy();
        timeStamp = room.getTimeStamp();
        lovePrice.setValue(room.getLovePrice());
        freeCount.setValue(room.getFreeCount());
        callType.setValue(room.getCallType());
        payerPrice.setValue(room.getPayerPrice());
        mEntranceType = room.getEntranceType();
        faceDetector = room.isFaceDetector();
        noneFaceSkipPrompt = room.getNoneFaceSkipPrompt();
        reciveRemoteLive = room.getReciveRemoteLive();
        changeView = room.isChangeView();
        selfView.setValue(room.getSelfView());
        otherView.setValue(room.getOtherView());
        videoCallModel.setRemoteId(remoteId);
        videoCallModel.setRoomId(roomId);
        // Unlike startCall, this neither starts room polling nor resets timeStamp, which keeps the
        // saved start time.
        isRestore.setValue(true);
        videoCallStatus.setValue(VideoCallStatus.VIDEO_CALL_STATUS_START);
    }

    /** The call is connected: the clock starts and the room is polled while it lasts. */
    public void startCall(String roomId) {
        // The model needs the connected room's id before polling starts, because
        // handleRequestRoomInfo stops polling on an empty id.
        this.roomId = roomId;
        videoCallModel.setRoomId(roomId);
        timeStamp = System.currentTimeMillis();
        videoCallStatus.setValue(VideoCallStatus.VIDEO_CALL_STATUS_START);
        videoCallModel.startRoomPolling();
    }

    /**
     * Returns null when no room is attached, so every caller checks before using it.
     */
    private RoomHandler room() {
        return VChatRoomHandlerInstance.Companion.getInstance().getView();
    }

    public void switchCamera() {
        RoomHandler room = room();
        if (room != null) {
            room.stopMedia();
        }
    }

    /** Stops or resumes sending the local camera; the other side sees the change. */
    public void muteCamera(boolean mute) {
        // Set before the room check, so the flag changes even when there is no room.
        cameraOpenToast = true;
        RoomHandler room = room();
        if (room != null) {
            room.setPublishing(true, mute);
        }
    }

    public void openCameraNoToaster() {
        // Changes only the LiveData, not the room's publishing; whatever observes isCameraOpen
        // acts on the new value.
        cameraOpenToast = false;
        isCameraOpen.setValue(true);
    }

    public void closeCameraNoToaster() {
        cameraOpenToast = false;
        isCameraOpen.setValue(false);
    }

    public void stopCamera() {
        RoomHandler room = room();
        if (room != null) {
            room.releaseMedia();
        }
    }

    public void setFaceFactor() {
        faceDetector = true;
    }

    /** Starts the local preview with the media keys the server gave. */
    public void onJustPreview(String appKey, String appSecret, String uid, String innerVersion, int[] screenSize) {
        // Without a room nothing starts and locSurfaceView keeps its old value.
        RoomHandler room = room();
        if (room == null) {
            return;
        }
        room.setUserId(uid);
        // screenSize must hold at least width then height, or the indexing throws
        // ArrayIndexOutOfBoundsException.
        room.setVideoSize(screenSize[0], screenSize[1]);
        room.startPreview(0, 0);
        locSurfaceView = room.getVideoView();
    }

    /** The call screen is closing without ending the call (it goes on in the floating window). */
    public void disableDestroyStop() {
        destroyStop = false;
    }

    /** Hangs up or refuses: a call that still rings is refused on the server; the call ends (the screen ends a connected one on the server). */
    @SuppressLint("CheckResult")
    public void refuseCall() {
        // A connected call skips the server refusal and ends locally.
        if (videoCallStatus.getValue() == VideoCallStatus.VIDEO_CALL_STATUS_START) {
            onRefuse();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("remoteUid", remoteId);
        params.put("roomId", roomId);
        params.put("callTraceId", Constants.callTraceId);
        // Success and failure both end the call, so a network error never leaves the screen
        // waiting.
        disposables.add(ApiHelper.getApiService().refuseCall(params)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> onRefuse(), throwable -> onRefuse()));
    }

    /** Refuses a matched call: the same as refusing, with the match's reason. */
    public void ignoreMatch() {
        // exitCallRoom ends the call through onRefuse, and its exiting flag stops a second exit.
        // refuseCall then runs as well, and onRefuse's END check keeps the status from being set
        // twice.
        videoCallModel.exitCallRoom("3");
        refuseCall();
    }

    /** Logs the caller's hang-up with how long the call waited for an answer (seconds). */
    public void logEvent() {
        // With sendCallWaitTimeStamp 10 000 ms before now, the logged value is "10"; integer
        // division drops the remainder, so 10 999 ms also logs 10.
        LogEventUtils.logEvent("c_videochat_hangup", String.valueOf(mEntranceType), remoteId, String.valueOf((System.currentTimeMillis() - sendCallWaitTimeStamp) / 1000), "", "");
    }

    /** Logs the called side's refusal with how long the call rang (seconds). */
    public void receiveLogEvent() {
        LogEventUtils.logEvent("c_videochat_refuse", String.valueOf(mEntranceType), remoteId, String.valueOf((System.currentTimeMillis() - receiveCallWaitTimeStamp) / 1000), "", "");
    }

    @SuppressLint("CheckResult")
    public void requestOtherInfo() {
        // The data goes to JSON and back so that whatever type the response holds becomes a User.
        // A non-zero code or missing data leaves otherInfo unchanged, and errors are ignored.
        disposables.add(ApiHelper.getApiService().getUserProfile("getUserProfile", remoteId, "1")
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() == 0 && response.getData() != null) {
                        Gson gson = new Gson();
                        otherInfo.setValue(gson.fromJson(gson.toJson(response.getData()), User.class));
                    }
                }, throwable -> { }));
    }

    /**
     * Whether the call's gift is due: the server names the gift that pays the minute (sendStatus 1),
     * which is sent as the floating window sends it; a balance left below the call's price brings the
     * recharge prompt (isLackBalance).
     */
    @SuppressLint("CheckResult")
    public void checkCallSendGift() {
        if (!checkSendGift) {
            return;
        }
        // A missing call type is sent as 0, the same fallback getViewCallType uses.
        disposables.add(ApiHelper.getApiService().checkCallTimeGift(remoteId, Constants.callTraceId, callType.getValue() == null ? 0 : callType.getValue())
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe(bean -> {
                    // Any sendStatus other than 1 sends nothing.
                    if (bean.sendStatus == 1) {
                        sendCallGift(bean);
                    }
                }, throwable -> { }));
    }

    @SuppressLint("CheckResult")
    private void sendCallGift(CheckCallGiftBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        // Sent from the balance rather than a package, scoped to this room; callTraceId travels
        // inside ext as a JSON object with that one key.
        params.put("is_package", "0");
        params.put("scene_id", roomId);
        params.put("remote_id", remoteId);
        params.put("category", bean.category);
        params.put("gift_id", bean.productId);
        params.put("num", bean.count);
        params.put("ext", new Gson().toJson(Collections.singletonMap("callTraceId", Constants.callTraceId)));
        disposables.add(ApiHelper.getGiftService().sendGift(params)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe(response -> {
                    // The returned balance becomes a whole number before the comparison; with
                    // balance 5 and lovePrice 6.0 the flag turns true, with balance 6 it does not.
                    if (NumberUtil.safeParseLong(response.balance) < lovePrice.getValue()) {
                        lackBalance.setValue(true);
                    }
                }, throwable -> { }));
    }

    @SuppressLint("CheckResult")
    public void getRouletteSwitch() {
        // Failure sets null rather than leaving an older value, so observers hear of it either
        // way.
        disposables.add(ApiHelper.getApiService().getRouletteSwitch("videochat", String.valueOf(callType.getValue()), roomId)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe(carnieInfo::setValue, throwable -> carnieInfo.setValue(null)));
    }

    @SuppressLint("CheckResult")
    public void getTaskInfo_2() {
        // As in getRouletteSwitch, a failure posts null.
        disposables.add(ApiHelper.getApiService().getVideoCallTask(remoteId, Constants.callTraceId)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe(taskInfo::setValue, throwable -> taskInfo.setValue(null)));
    }

    /** Asks for the matched call's task (the receiving side's progress). */
    @SuppressLint("CheckResult")
    public void requestTaskDate() {
        // Unlike the two requests above, a failure leaves taskDate as it was.
        disposables.add(ApiHelper.getApiService().getSpeedTask(remoteId, Constants.callTraceId)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe(taskDate::setValue, throwable -> { }));
    }

    /** Tells the other side that the task was fetched, so that its progress shows there too. */
    public void sendTaskDate() {
        // Uses the model's remoteId, so init, restore or startCall must have run first; the event
        // goes to the side with that id.
        videoCallModel.sendMsg(com.pelrotia.matchmaker.hongniang.socket.room.ImEvent.VIDEO_TASK_FEMALE.getEventId());
    }

    /** Stops following the task (the widget hides). */
    public void disposLight() {
        // Setting null notifies observers, which a failed requestTaskDate never does.
        taskDate.setValue(null);
    }

    @Override
    public void onCallTimeOut() {
        // Reason "1" is passed for a timeout; exitCallRoom ends the call through onRefuse whether
        // or not the room answers.
        videoCallModel.exitCallRoom("1");
    }

    @Override
    public void onRefuse() {
        // Polling stops first, so no later poll failure calls back into here.
        videoCallModel.stopRoomPolling();
        // the call ends once, whether both sides hang up or a button is touched twice
        if (videoCallStatus.getValue() != VideoCallStatus.VIDEO_CALL_STATUS_END) {
            videoCallStatus.setValue(VideoCallStatus.VIDEO_CALL_STATUS_END);
        }
    }

    @Override
    public int getEntranceType() {
        return mEntranceType;
    }

    @Override
    public void waitEnterRoomTimeOutFinish() {
        // Waiting too long to enter the room takes the same path as a call timeout, with the same
        // reason.
        onCallTimeOut();
    }

    @Override
    protected void onCleared() {
        // Clearing drops pending request callbacks, so none of them sets LiveData after the view
        // model is gone.
        disposables.clear();
        videoCallModel.stopRoomPolling();
        // Skipped after disableDestroyStop, so a call handed on keeps its media.
        if (destroyStop) {
            stopCamera();
        }
        super.onCleared();
    }

    public MutableLiveData<VideoCallStatus> getVideoCallStatus() {
        return videoCallStatus;
    }

    public MutableLiveData<Integer> getCallType() {
        return callType;
    }

    public int getViewCallType() {
        // Falls back to 0 when callType has no value, so unboxing never throws.
        return callType.getValue() == null ? 0 : callType.getValue();
    }

    public MutableLiveData<Boolean> getIsCameraOpen() {
        return isCameraOpen;
    }

    public MutableLiveData<Boolean> getIsCameraFront() {
        return isCameraFront;
    }

    public MutableLiveData<Boolean> getIsOtherCameraOpen() {
        return isOtherCameraOpen;
    }

    public MutableLiveData<Boolean> getIsMicOpen() {
        return isMicOpen;
    }

    public MutableLiveData<Boolean> getRemoteMicStatus() {
        return remoteMicStatus;
    }

    public MutableLiveData<Boolean> getIsPayer() {
        return isPayer;
    }

    /**
     * Returns the same object as getIsPayer.
     */
    public MutableLiveData<Boolean> getIsPayerLiveData() {
        return isPayer;
    }

    public MutableLiveData<Boolean> getIsCallerLiveData() {
        return isCallerLiveData;
    }

    public MutableLiveData<Boolean> getIsRestore() {
        return isRestore;
    }

    public MutableLiveData<Boolean> isLackBalance() {
        return lackBalance;
    }

    public MutableLiveData<Boolean> isShowNoEnough() {
        return showNoEnough;
    }

    public MutableLiveData<Integer> getFreeCount() {
        return freeCount;
    }

    /**
     * Returns the same object as getFreeCount.
     */
    public MutableLiveData<Integer> getFreeCountLiveData() {
        return freeCount;
    }

    public MutableLiveData<Double> getLovePrice() {
        return lovePrice;
    }

    public MutableLiveData<Double> getPayerPrice() {
        return payerPrice;
    }

    public MutableLiveData<String> getNewbieText() {
        return newbieText;
    }

    public MutableLiveData<User> getOtherInfo() {
        return otherInfo;
    }

    public MutableLiveData<View> getSelfView() {
        return selfView;
    }

    public MutableLiveData<View> getOtherView() {
        return otherView;
    }

    public MutableLiveData<RouletteSwitchBean> getCarnieInfo() {
        return carnieInfo;
    }

    public MutableLiveData<VideoCallTaskBean> getTaskInfo() {
        return taskInfo;
    }

    public MutableLiveData<Integer> getWeekIntimacyVal() {
        return weekIntimacyVal;
    }

    public MutableLiveData<TaskDate> getTaskDate() {
        return taskDate;
    }

    public VideoCallModel getVideoCallModel() {
        return videoCallModel;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getOfficialSubsidy() {
        return officialSubsidy;
    }

    public String getIsOpenCameraStart() {
        return isOpenCameraStart;
    }

    public int getMEntranceType() {
        return mEntranceType;
    }

    public boolean isCaller() {
        return caller;
    }

    public boolean isChangeView() {
        return changeView;
    }

    public void setChangeView(boolean changeView) {
        this.changeView = changeView;
    }

    public boolean isCameraOpenToast() {
        return cameraOpenToast;
    }

    public boolean isCheckSendGift() {
        return checkSendGift;
    }

    public boolean isFaceDetector() {
        return faceDetector;
    }

    public boolean isNoneFaceSkipPrompt() {
        return noneFaceSkipPrompt;
    }

    public boolean isReciveRemoteLive() {
        return reciveRemoteLive;
    }

    public void setReciveRemoteLive(boolean reciveRemoteLive) {
        this.reciveRemoteLive = reciveRemoteLive;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Lets other code set the start time outside startCall or restore.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSendCallWaitTimeStamp(long time) {
        sendCallWaitTimeStamp = time;
    }

    public void setReceiveCallWaitTimeStamp(long time) {
        receiveCallWaitTimeStamp = time;
    }

    /**
     * Null until onJustPreview runs with a room attached.
     */
    public View getLocSurfaceView() {
        return locSurfaceView;
    }
}
