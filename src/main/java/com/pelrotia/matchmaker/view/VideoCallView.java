/*
 * Displays one seat tile of a room. It reads the seat index and role from XML attributes, inflates
 * its layout, and redraws its child views for one of four states: waiting, occupied, connecting or
 * left. setSeatInfo stores the seat bean, fills up to three contributor avatars, then switches to
 * the occupied state, which reads that stored bean. Taps on the tile post a RoomMessageEvent
 * chosen by the current state. Taps on the guard row open a mic-list dialog, and the call button
 * runs a server check, a camera and audio permission request, then a call request; both use the
 * activity that setCallParams stores.
 */
package com.pelrotia.matchmaker.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.bean.PermissionDescBean;
import com.pelrotia.matchmaker.bean.PermissionType;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.ShowPermissionDesc;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.MicListDialogFragment;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.VideoCallSendCall;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class VideoCallView extends FrameLayout implements View.OnClickListener{

    /**
     * Read in initView from attribute index 1, default 0. Only seat 0 keeps the name drawables,
     * and the number shown on screen is seatIndex + 1.
     */
    private int seatIndex;
    /**
     * Read once from attribute index 0. The value 1 shows the host badge and skips numbering; many
     * setState branches and the waiting click branch test it.
     */
    private int role;
    /**
     * Last value given to setMicSwitch; setMicStart reads it to decide whether the volume
     * animation is visible.
     */
    private boolean micOn;
    private ImageView avatarView;
    private ImageView hosterView;
    private ImageView avatarView2;
    private ImageView micSwitchView;
    private TextView sexView;
    private TextView numberView;
    private TextView nameView;
    private TextView valueView;
    private TextView lineTextView;
    private TextView unitPriceView;
    private LinearLayout guardLayout;
    private CircleImageView guardOne;
    private CircleImageView guardTwo;
    private CircleImageView guardThree;
    private FrameLayout liveView;
    /**
     * Null until setSeatInfo receives a bean; the click handlers and the occupied state return
     * early while it is null.
     */
    RoomResponse.RoomSeatInfosBean seatInfo;
    private View onlineView;
    private View callMaleView;
    /**
     * Stays "" unless setCallParams gets a non-null id; it is passed to the mic-list dialog as the
     * target.
     */
    private String targetUid = "";
    private String targetAvatar = "";
    private boolean isVideoCall = false;
    /**
     * Consulted only when a non-host tile enters the occupied state; a null listener counts as not
     * blocked.
     */
    private HostGetListener hostGetListener;
    /**
     * Set only by setCallParams; used for the loading indicator, RxPermissions and the dialog's
     * fragment manager, so it must be set before the guard row or call button is tapped.
     */
    AppCompatActivity activity;
    private MomoSVGAImageView svgVolume;
    /**
     * 等待连线
     */
    public static final int STATE_WAITING = 2;

    /**
     * 被占用
     */
    public static final int STATE_OCCUPIED = 1;
    /**
     * 连线中
     */
    public static final int STATE_CONNECTING = 3;

    /**
     * 离开
     */
    public static final int STATE_LEFT = 4;


    /**
     * Source-retention IntDef so lint limits setState arguments to the four state constants; it
     * leaves nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_OCCUPIED, STATE_WAITING, STATE_CONNECTING, STATE_LEFT})
    public @interface VideoCallHint {
    }

    public VideoCallView(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflation constructor: reads the seat attributes and binds every child view through
     * initView.
     */
    public VideoCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    public VideoCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The activity, avatar and video flag are stored before the null check, so a null hms only
     * keeps the previous targetUid, which starts as "".
     */
    public void setCallParams(String hms,AppCompatActivity activity,String avatar,boolean isVideoCall) {
        this.activity=activity;
        this.targetAvatar=avatar;
        this.isVideoCall=isVideoCall;
        if (hms == null) {
            return;
        }
        this.targetUid = hms;
    }

    private void initView(Context context, AttributeSet attrs) {
        // The FriendView attributes are read by raw index, and both default to 0 when absent;
        // recycle returns the TypedArray to the pool once both ints are copied.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FriendView);
        seatIndex = a.getInt(1, 0);
        role = a.getInt(0, 0);
        a.recycle();
        // Attaching to this FrameLayout makes the layout's views its children, which is what lets
        // the following findViewById calls find them.
        LayoutInflater.from(context).inflate(R.layout.view_video_call_room, this, true);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        hosterView = (ImageView) findViewById(R.id.iv_hoster);
        micSwitchView = (ImageView) findViewById(R.id.close_mic);
        sexView = (TextView) findViewById(R.id.tv_sex);
        liveView = (FrameLayout) findViewById(R.id.live_view);
        numberView = (TextView) findViewById(R.id.tv_number);
        avatarView2 = (ImageView) findViewById(R.id.iv_avatar2);
        nameView = (TextView) findViewById(R.id.tv_name);
        valueView = findViewById(R.id.tv_value);//爱值
        lineTextView = (TextView) findViewById(R.id.tv_line_text);//等待连线
        guardLayout = findViewById(R.id.ll_guard_parent);
        guardOne = findViewById(R.id.iv_guard_one);
        guardTwo = findViewById(R.id.iv_guard_two);
        guardThree = findViewById(R.id.iv_guard_three);
        onlineView = findViewById(R.id.tv_online);
        svgVolume = findViewById(R.id.svg_volumn);
        callMaleView = findViewById(R.id.tv_call_male);
        unitPriceView = findViewById(R.id.tv_unit_price);

        // Every seat but index 0 loses its name's compound drawables.
        if (seatIndex != 0) {
            nameView.setCompoundDrawables(null, null, null, null);
        }
        if (role == 1) {
            //0是被呼叫载体，1是主持人
            hosterView.setVisibility(VISIBLE);
        } else {
            //主持人不显示排号
            sexView.setText(seatIndex + 1 + "");
            numberView.setText(seatIndex + 1 + "");
        }
            // The volume animation starts at inflate time; the later state and mic methods only
            // change its visibility.
            svgVolume.startSVGAAnim("icon_voice_open.svga", -1);
        // Taps on the whole tile go to onClick, which picks its action from the current state
        // field.
        setOnClickListener(this);
        guardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until a seat bean exists, then opens the dialog with the seat's
                // name and uid plus the target uid and avatar from setCallParams.
                if (seatInfo == null){
                    return;
                }
                BaseDialogFragment dialogFragment = MicListDialogFragment.newFriendInstance
                        (seatInfo.getName() , seatInfo.getUid(),targetUid,targetAvatar,true);
                dialogFragment.show(activity.getSupportFragmentManager());
            }
        });
        callMaleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seatInfo == null){
                    return;
                }
                // Calls the seat's own user, so the button does nothing before setSeatInfo.
                startFreeVideoCall(seatInfo.getUid(),seatInfo.getAvatar());
            }
        });
    }

    /**
     * 发起免费视频通话
     */
    @SuppressLint("CheckResult")
    private void startFreeVideoCall(String peerId,String avatar) {
        // Both the success and the error consumer hide this loading indicator, so each server
        // reply clears it.
        ProgressUtils.showLoading(activity);
        // The reply passes through handleResult and then the scheduler transformer before reaching
        // the two consumers below.
        ApiHelper.getApiService().callInfo(peerId,"2","",0)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(info -> {
                    StatisticsHelper.logEventWithState("msg_chat_freevideo_click", "", "", "", "1", peerId);
                    ProgressUtils.hideLoading();
                    // Bound to the stored activity, so setCallParams must have run.
                    RxPermissions permissionRequest=new RxPermissions(activity);
                    // The permission description is posted only when at least one of camera or
                    // audio is still ungranted; with both granted nothing is posted.
                    if (!permissionRequest.isGranted(Manifest.permission.CAMERA)
                            ||
                            !permissionRequest.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        EventBus.getDefault().post(new PermissionDescBean(PermissionType.PERMISSION_DESC_AUDIO_CAMERA));
                    }
                    // RxPermissions emits a single boolean that is true only when both permissions
                    // are granted.
                    permissionRequest.request(Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO)
                            .subscribe(aBoolean -> {
                                // Posted on every result, granted or denied, after the prompt
                                // returns.
                                EventBus.getDefault().post(new ShowPermissionDesc(false));
                                if (aBoolean){
                                    //实际发送
                                    StatisticsHelper.logEventWithInner("sendCallIM","yueta");
                                    // Inside the lambda, this is still the VideoCallView instance,
                                    // which the callback receives.
                                    VideoCallSendCall.INSTANCE.sendCallRequest(peerId, "", avatar, new VideoCallRequestCallback(this));
                                }else {
                                    ToastUtil.show("请打开相机、录音权限");
                                    StatisticsHelper.logEventWithInner("c_msg_videochat_fail","4");
                                }
                            });
                }, throwable -> {
                    // Only ApiException codes 10813 and 10814 log a state, "3" and "2"; any other
                    // failure just hides the loading indicator.
                    if (throwable instanceof ApiException) {
                        int code = ((ApiException) throwable).getCode();
                        if (code == 10813) {
                            StatisticsHelper.logEventWithState("msg_chat_freevideo_click", "", "", "", "3", peerId);
                        } else if (code == 10814) {
                            StatisticsHelper.logEventWithState("msg_chat_freevideo_click", "", "", "", "2", peerId);
                        }
                    }
                    ProgressUtils.hideLoading();
                });
    }

    @NotNull
    public FrameLayout getLiveView() {
        return liveView;
    }

    public RoomResponse.RoomSeatInfosBean getSeatInfo() {
        return seatInfo;
    }

    /**
     * Host tiles are left unchanged. Other tiles hide the guard row and set the value text to "0",
     * leaving valueView's visibility as it was.
     */
    public void resetLoveCount() {
        if (role != 1) {
            guardLayout.setVisibility(View.GONE);
            valueView.setText("0");
        }
    }

    @Override
    public void onClick(View v) {
        switch (state){
            // Posts event 10000003 and marks it as from the host when role is 1.
            case STATE_WAITING:
                RoomMessageEvent event = new RoomMessageEvent();
                event.setEventid("10000003");
                boolean hoster ;
                if (role==1){
                    hoster=true;
                }else {
                    hoster=false;
                }
                event.isHoster = hoster;
                EventBus.getDefault().post(event);
                break;
            case STATE_OCCUPIED:
                // Needs the seat bean because the event copies its name, uid, sex and avatar under
                // id 10000002.
                if (seatInfo == null){
                    return;
                }
                StatisticsHelper.logEventInner("c_sp011");
                //被占用的才能被选中
                RoomMessageEvent eventSelect=new RoomMessageEvent();
                eventSelect.setName(seatInfo.getName());
                eventSelect.setId(seatInfo.getUid());
                eventSelect.setSex(seatInfo.getSex());
                eventSelect.setAvatar(seatInfo.getAvatar());
                eventSelect.setEventid("10000002");
                EventBus.getDefault().post(eventSelect);
                break;
            case STATE_LEFT:
                RoomMessageEvent leftEventSelect = new RoomMessageEvent();
                boolean isHoster;
                // Here the host flag comes from seatIndex being 0, not from role as in the waiting
                // branch.
                if (seatIndex == 0) {
                    isHoster = true;
                } else {
                    isHoster = false;
                }
                leftEventSelect.isHoster = isHoster;
                leftEventSelect.setEventid("10000006");
                EventBus.getDefault().post(leftEventSelect);
                break;
            // Taps do nothing while connecting.
            case STATE_CONNECTING:
                break;

        }

    }

    /**
     * The listener is read only on the next setState(STATE_OCCUPIED); storing it does not redraw
     * the tile.
     */
    public void setIHostGet(HostGetListener iHostGet) {
        this.hostGetListener = iHostGet;
    }

    public interface HostGetListener {
        /**
         * 是否被屏蔽通话
         */
        boolean isCallBlocked();
    }


    /**
     * Shows the guard row, loads avatars for the first one, two or three contributors, and hides
     * the row when ListUtil.isNotEmpty rejects the list.
     */
    public void setLovingListChanged(List<RoomResponse.ContributionBean> list) {
        guardLayout.setVisibility(View.VISIBLE);
        if (ListUtil.isNotEmpty(list)) {
            // With one contributor only guardOne is shown; guardTwo and guardThree are hidden.
            if (list.size() == 1) {
                ImageLoaderUtil.loadAvatar(getContext(), list.get(0).getAvatar(), guardOne, list.get(0).getSex());
                guardThree.setVisibility(GONE);
                guardTwo.setVisibility(GONE);
                guardOne.setVisibility(VISIBLE);
            } else if (list.size() == 2) {
                ImageLoaderUtil.loadAvatar(getContext(), list.get(0).getAvatar(), guardOne, list.get(0).getSex());
                ImageLoaderUtil.loadAvatar(getContext(), list.get(1).getAvatar(), guardTwo, list.get(1).getSex());
                guardThree.setVisibility(GONE);
                guardTwo.setVisibility(VISIBLE);
                guardOne.setVisibility(VISIBLE);
            } else if(list.size()<3){
            }else {
                // Three or more contributors show all three slots; entries past index 2 are
                // ignored.
                guardTwo.setVisibility(VISIBLE);
                guardOne.setVisibility(VISIBLE);
                guardThree.setVisibility(VISIBLE);
                ImageLoaderUtil.loadAvatar(getContext(), list.get(0).getAvatar(), guardOne, list.get(0).getSex());
                ImageLoaderUtil.loadAvatar(getContext(), list.get(1).getAvatar(), guardTwo, list.get(1).getSex());
                ImageLoaderUtil.loadAvatar(getContext(), list.get(2).getAvatar(), guardThree, list.get(2).getSex());
            }
        } else {
            guardLayout.setVisibility(GONE);
        }
    }

    private int state = STATE_WAITING;

    /**
     * A null bean is stored and returned at once, leaving both the views and the state untouched.
     * Otherwise getContributionList must not be null, because its size is read directly.
     */
    public void setSeatInfo(RoomResponse.RoomSeatInfosBean userInfo) {
        seatInfo = userInfo;
        if (seatInfo == null) {
            return;
        }
        guardLayout.setVisibility(View.VISIBLE);
        List<RoomResponse.ContributionBean> contributionBeans = userInfo.getContributionList();
        // Unlike setLovingListChanged, this method never changes guardOne's visibility. Two
        // entries fill guardOne and guardTwo and hide guardThree; zero entries hide the whole row.
        if (contributionBeans.size() == 1) {
            ImageLoaderUtil.loadAvatar(getContext(), contributionBeans.get(0).getAvatar(), guardOne, contributionBeans.get(0).getSex());
            guardThree.setVisibility(GONE);
            guardTwo.setVisibility(GONE);
        } else if (contributionBeans.size() == 2) {
            ImageLoaderUtil.loadAvatar(getContext(), contributionBeans.get(0).getAvatar(), guardOne, contributionBeans.get(0).getSex());
            ImageLoaderUtil.loadAvatar(getContext(), contributionBeans.get(1).getAvatar(), guardTwo, contributionBeans.get(1).getSex());
            guardTwo.setVisibility(VISIBLE);
            guardThree.setVisibility(GONE);
        } else if (contributionBeans.size()>=3) {
            guardTwo.setVisibility(VISIBLE);
            guardThree.setVisibility(VISIBLE);
            ImageLoaderUtil.loadAvatar(getContext(), contributionBeans.get(0).getAvatar(), guardOne, contributionBeans.get(0).getSex());
            ImageLoaderUtil.loadAvatar(getContext(), contributionBeans.get(1).getAvatar(), guardTwo, contributionBeans.get(1).getSex());
            ImageLoaderUtil.loadAvatar(getContext(), contributionBeans.get(2).getAvatar(), guardThree, contributionBeans.get(2).getSex());
        }else {
            guardLayout.setVisibility(GONE);
        }
        // Runs after seatInfo is stored because the occupied branch reads it.
        setState(STATE_OCCUPIED);
    }


    public void setState(@VideoCallHint int state) {
        // The state is stored before the switch, so an occupied state with a null bean still
        // changes how onClick behaves, while the views are left untouched.
        this.state=state;
        switch (state){
            case STATE_LEFT:
                // Clears the leave overlay and hides every seat detail; non-host tiles show the
                // applied text.
                setLeveaSeat(false);
                onlineView.setVisibility(View.GONE);
                avatarView.setImageDrawable(null);
                valueView.setVisibility(View.INVISIBLE);
                micSwitchView.setVisibility(View.GONE);
                svgVolume.setVisibility(View.GONE);
                this.callMaleView.setVisibility(GONE);
                nameView.setVisibility(GONE );
                guardLayout.setVisibility(GONE );
                if (role != 1) {
                    this.lineTextView.setText("已申请");
                }
                numberView.setVisibility(GONE);
                unitPriceView.setVisibility(GONE);
                break;
            case STATE_CONNECTING:
                // Shows the waiting background and hides the details; the label depends on role.
                setLeveaSeat(false);
                onlineView.setVisibility(View.GONE);
                avatarView.setImageResource(R.drawable.bg_wait_line);
                valueView.setVisibility(View.INVISIBLE);
                micSwitchView.setVisibility(View.GONE);
                svgVolume.setVisibility(View.GONE);
                numberView.setVisibility(GONE);
                nameView.setVisibility(GONE);
                this.callMaleView.setVisibility(GONE);
                if (role==1){
                    this.lineTextView.setText("主持人");
                }else {
                    this.lineTextView.setText("等待连线");
                }
                guardLayout.setVisibility(GONE );
                avatarView.setImageDrawable(null);
                unitPriceView.setVisibility(GONE);
                break;
            case STATE_WAITING:
                setLeveaSeat(false);
                onlineView.setVisibility(View.GONE);
                nameView.setVisibility(GONE);
                avatarView.setImageResource(R.drawable.bg_wait_line);
                valueView.setVisibility(View.INVISIBLE);
                if (role==1){
                    this.lineTextView.setText("主持人");
                }else {
                    this.lineTextView.setText("等待连线");
                }
                // Passes a zero volume, which is below setMicStart's 0.2 threshold.
                setMicStart("0");
                guardLayout.setVisibility(GONE );
                avatarView.setImageDrawable(null);
                numberView.setVisibility(GONE);
                this.callMaleView.setVisibility(GONE);
                unitPriceView.setVisibility(GONE);
                micSwitchView.setVisibility(GONE);
                svgVolume.setVisibility(GONE);
                break;
            case STATE_OCCUPIED:
                if (seatInfo == null) {
                    return;
                }
                onlineView.setVisibility(View.GONE);
                // A voice state of "1" shows the volume animation; anything else shows the mic
                // icon.
                if ("1".equals(seatInfo.getVocieState())) {
                    svgVolume.setVisibility(VISIBLE);
                    micSwitchView.setVisibility(GONE);
                } else {
                    svgVolume.setVisibility(GONE);
                    micSwitchView.setVisibility(VISIBLE);
                }
                if (role == 1) {
                    numberView.setVisibility(GONE);
                    unitPriceView.setVisibility(GONE);
                    this.callMaleView.setVisibility(GONE);
                } else {
                    // The block check runs only for non-host tiles. When blocked, the number and
                    // price keep whatever visibility an earlier state left them.
                    boolean isBlock;
                    if (hostGetListener==null){
                        isBlock=false;
                    }else {
                        isBlock=hostGetListener.isCallBlocked();
                    }
                    if (isBlock){
                        this.callMaleView.setVisibility(GONE);
                    }else {
                        numberView.setVisibility(View.VISIBLE);
                        unitPriceView.setVisibility(VISIBLE);
                        unitPriceView.setText(seatInfo.matchCallCount);
                        // The call button appears only when HiGameKit.isMan() returns true.
                        this.callMaleView.setVisibility(HiGameKit.isMan()?View.VISIBLE:GONE);
                    }
                }
                // A temporarily value of 1 turns on the leave overlay.
                boolean isTemporarily = seatInfo.getTemporarily() == 1 ? true : false;//是否临时离开
                setLeveaSeat(isTemporarily);

                // The first default drawable is the placeholder unless sex is "2", which picks the
                // other one.
                int defaultAvatar = R.drawable.avatar_default_all_nan;
                if ("2".equals(seatInfo.getSex())) {
                    defaultAvatar = R.drawable.avatar_default_all_nv;
                }
                // Repeats the voice-state rule, and also sets the mic icon and micOn.
                setMicSwitch("1".equals(seatInfo.getVocieState()));
                // Both avatar views load the same image; avatarView2 shows only under the leave
                // overlay.
                ImageLoaderUtil.loadUrlWithPlaceholder(getContext(), seatInfo.getAvatar(), avatarView,defaultAvatar);
                ImageLoaderUtil.loadUrlWithPlaceholder(getContext(), seatInfo.getAvatar(), avatarView2,defaultAvatar);
                nameView.setText(seatInfo.getName() + "");
                nameView.setVisibility(View.VISIBLE);
                setStartValue(seatInfo.getStarValue() + "");
                break;
        }
    }

    /**
     * Shows or hides the online view and the second avatar. When the seat belongs to the current
     * user, the online view is hidden again but the second avatar keeps the value from leave.
     */
    public void setLeveaSeat(boolean leave) {
        onlineView.setVisibility(leave?VISIBLE:GONE);
        avatarView2.setVisibility(leave?VISIBLE:GONE);
        if (seatInfo==null){
            return;
        }
        // equals is called on the current user's id, so that id must not be null once a seat bean
        // exists.
        if (!HiGameKit.getInstance().getCurrentUserHiID().equals(seatInfo.getUid())){
            return;
        }
        onlineView.setVisibility(GONE);
    }

    /**
     * Keeps micOn in step with the icon: open shows the animation and hides the icon, closed does
     * the reverse.
     */
    public void setMicSwitch(boolean open) {
        micOn = open;
        micSwitchView.setImageResource(open ? R.drawable.hongniang_ic_open_misc : R.drawable.hongniang_ic_close_misc);
        if (!open) {
            svgVolume.setVisibility(GONE);
            micSwitchView.setVisibility(View.VISIBLE);
        } else {
            svgVolume.setVisibility(VISIBLE);
            micSwitchView.setVisibility(GONE);
        }

    }

    /**
     * The volume animation ends visible exactly when micOn is true, on either side of 0.2. A parse
     * exception is swallowed and leaves the visibility as it was.
     */
    public void setMicStart(String value) {
        try {
            if (StringUtils.parseDouble(value) > 0.2) {
                if (!micOn) {
                    svgVolume.setVisibility(GONE);
                } else {
                    svgVolume.setVisibility(View.VISIBLE);
                }
            } else {
                if (!micOn) {
                    svgVolume.setVisibility(GONE);
                } else {
                    svgVolume.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            // an unparsable volume value is ignored
        }

    }

    /**
     * Formats the star value. 0 hides the view, 9999 keeps its own text, 12345 gives 1 and 2345 /
     * 1000 = 2, so "1.2万", 50000 gives "5万", and 250000000 gives "2.5亿". The extra digit is
     * truncated, not rounded, so 19999 shows "1.9万".
     */
    public void setStartValue(String value) {
        int data = StringUtils.parseInt(value);
        String result = "";
        if (data == 0) {
            result = "0";
        } else if (data > 0 && data < 10000) {
            result = value;
        } else if (data >= 10000 && data < 100000000) {//万
            int wan = data / 10000;
            int wanxiao = data % 10000 / 1000;
            if (wanxiao == 0) {
                result = wan + "万";
            } else {
                result = wan + "." + wanxiao + "万";
            }
        } else if (100000000 > data) {

        } else {//亿
            int yi = data / 100000000;
            int yixiao = data % 100000000 / 10000000;
            if (yixiao == 0) {
                result = yi + "亿";
            } else {
                result = yi + "." + yixiao + "亿";
            }
        }
        // Any nonzero value makes valueView VISIBLE, while zero makes it GONE rather than the
        // INVISIBLE that setState uses.
        if (data != 0) {
            valueView.setText(result + "");
            valueView.setVisibility(View.VISIBLE);
        } else {
            valueView.setVisibility(GONE);
        }
    }
}
