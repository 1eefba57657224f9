/*
 * Renders one microphone seat of a room and reports taps on it through the default EventBus, with
 * the posted event chosen by the current state. setSeatInfo stores a seat bean and switches to the
 * user state, which fills in the name, avatar, sex badge, star value and decorations; the empty,
 * online and apply states show the numbered seat label with placeholder art and stop the effect
 * views. Voice activity is shown through micView, which points at either the SVGA volume view or
 * the PAG effect view, depending on how playMicVoice's PAG load turns out. setMicSwitch and
 * setMicStart then show or hide that view, and setMicStart does nothing while the mute indicator
 * is visible.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.utils.PagResourceHelper;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.RoomModeTipUtils;
import com.pelrotia.matchmaker.util.SVGAUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;
import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * 房间麦位视图
 */
public class FriendView extends FrameLayout implements View.OnClickListener{

    /**
     * Shared by all instances and passed to every PatchProxy.proxy call in this class. Whenever
     * the proxy result reports isSupported, the method returns at once, or returns the proxy's
     * result, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private TextView nameView;
    private CircleImageView avatarView;
    private TextView starValueView;
    /**
     * Whichever view currently shows voice activity: volumeView or effectView. It stays null until
     * the user state or playMicVoice assigns it.
     */
    private View micView;
    private MomoSVGAImageView volumeView;
    private TextView sexView;
    private ImageView iconView;
    private ImageView closeMicView;
    private MomoSVGAImageView angelView;
    private PAGView effectView;

    /**
     * Seat type read from the styleable in init. Zero marks the seat whose events carry isHoster
     * true, and type + 1 is the seat number shown.
     */
    private int type = 0;
    /**
     * Built once in init, for example type 2 gives "3号麦位". It is shown as the name in every
     * non-user state.
     */
    private String seatLabel;
    private RoomResponse.RoomSeatInfosBean seatInfo;
    /**
     * Starts as STATE_EMPTY, so a tap before any setState call posts the empty-seat event.
     */
    private int state = STATE_EMPTY;

    /**
     * 有用户
     */
    public static final int STATE_USER = 1;
    /**
     * 空闲中
     */
    public static final int STATE_EMPTY = 2;
    /**
     * 连麦中
     */
    public static final int STATE_ONLINE = 3;
    /**
     * 申请连麦中
     */
    public static final int STATE_APPLY = 4;

    public FriendView(@NonNull Context context) {
        super(context);
    }

    /**
     * This constructor and the three-argument one call init. A view built with the one-argument
     * constructor has no child views bound, and every setter here uses those views.
     */
    public FriendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FriendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Source-retained IntDef, so lint checks setState arguments against the four state constants.
     * It has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_USER, STATE_EMPTY, STATE_ONLINE, STATE_APPLY})
    public @interface Tag { }

    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 29672, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Attribute index 1 of the FriendView styleable supplies the type, and it defaults to 0
        // when the attribute is absent. The array is recycled right after this single read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FriendView);
        type = array.getInt(1, 0);
        array.recycle();
        // The layout is inflated with attachToRoot true, so the findViewById calls below search
        // this view's own children.
        LayoutInflater.from(context).inflate(R.layout.view_friend_room, this, true);
        avatarView = findViewById(R.id.iv_avatar);
        iconView = findViewById(R.id.iv_icon);
        closeMicView = findViewById(R.id.close_mic);
        sexView = findViewById(R.id.tv_sex);
        volumeView = findViewById(R.id.svg_volumn);
        angelView = findViewById(R.id.svga_angel_friend_view);
        effectView = findViewById(R.id.pag_effect_friend_view);
        // Only the end callback acts: it hides the PAG effect once its animation finishes, so a
        // finished effect does not stay on screen.
        effectView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                pagView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });
        nameView = findViewById(R.id.tv_name);
        // 起点值
        starValueView = findViewById(R.id.tv_start_value);

        // Non-zero seat types lose any compound drawables set on the name in the layout.
        if (type != 0) {
            nameView.setCompoundDrawables(null, null, null, null);
        }

        // The sex badge text starts as the seat number. For type 0 it shows "1".
        sexView.setText((type + 1) + "");
        seatLabel = type + 1 + "号麦位";

        // The whole seat is the click target; onClick reads the current state to decide what to
        // post.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29673, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // STATE_ONLINE posts nothing. In the user state a missing seatInfo also posts nothing,
        // because the event needs the user's name, id, sex and avatar.
        switch (state) {
            case STATE_USER:
                if (seatInfo == null) {
                    return;
                }
                RoomMessageEvent messageEvent = new RoomMessageEvent();
                messageEvent.setName(seatInfo.getName());
                messageEvent.setId(seatInfo.getUid());
                messageEvent.setSex(seatInfo.getSex());
                messageEvent.setAvatar(seatInfo.getAvatar());
                messageEvent.setEventid("10000002");
                EventBus.getDefault().post(messageEvent);
                break;
            case STATE_EMPTY:
                RoomMessageEvent messageEvent1 = new RoomMessageEvent();
                messageEvent1.setEventid("10000003");
                messageEvent1.isHoster = type == 0;
                EventBus.getDefault().post(messageEvent1);
                break;
            case STATE_ONLINE:

                break;
            case STATE_APPLY:
                RoomMessageEvent messageEvent2 = new RoomMessageEvent();
                messageEvent2.isHoster = type == 0;
                messageEvent2.setEventid("10000006");
                EventBus.getDefault().post(messageEvent2);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29681, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        SVGAUtil.clearViews(angelView, volumeView);
    }

    /**
     * Returns the bean last passed to setSeatInfo, including null.
     */
    public RoomResponse.RoomSeatInfosBean getSeatInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29676, new Class[0], RoomResponse.RoomSeatInfosBean.class);
        if (result.isSupported) {
            return (RoomResponse.RoomSeatInfosBean) result.result;
        }
        return seatInfo;
    }

    /**
     * 设置座位数据
     */
    public void setSeatInfo(RoomResponse.RoomSeatInfosBean seatInfo) {
        if (PatchProxy.proxy(new Object[]{seatInfo}, this, changeQuickRedirect, false, 29675, new Class[]{RoomResponse.RoomSeatInfosBean.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null bean is stored but leaves the current state and UI as they are. Only a non-null
        // bean switches the view to the user state.
        this.seatInfo = seatInfo;

        if (seatInfo == null) {
            return;
        } else {
            setState(STATE_USER);
        }
    }

    /**
     * 设置起点值
     */
    public void setStartValue(String startValue) {
        if (PatchProxy.proxy(new Object[]{startValue}, this, changeQuickRedirect, false, 29674, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Worked cases: 12345 gives mod 1 and less 2, so "1.2万". 10500 gives less 0, so "1万".
        // 2500000 gives "250万". 9999999 and any negative value fall through to "999万+". Values
        // from 0 to 9999 keep the caller's text unchanged.
        int val = StringUtils.parseInt(startValue);
        if (val >= 0 && val < 10000) {
            // 小于一万时直接显示原值
        } else if (10000 <= val && val < 1000000) {
            int mod = val / 10000;
            int less = (val % 10000) / 1000;
            if (less == 0) {
                startValue = mod + "万";
            } else {
                startValue = mod + "." + less + "万";
            }
        } else if (1000000 <= val && val < 9999999) {
            int mod = val / 10000;
            startValue = mod + "万";
        } else {
            startValue = "999万+";
        }
        starValueView.setText(startValue);

        // Compares the possibly rewritten text, so only an unchanged "0" hides the view. Any other
        // text, including a formatted value, shows it.
        if (!"0".equals(startValue)) {
            starValueView.setVisibility(View.VISIBLE);
        } else {
            starValueView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置视图状态
     */
    public void setState(@Tag int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 29677, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The state is stored before the switch, so even a STATE_USER call with no seatInfo
        // changes what onClick does, although no view is updated.
        this.state = state;
        switch (state) {
            case STATE_USER:
                if (seatInfo == null) {
                    return;
                }
                int defaultImg = R.drawable.avatar_default_all_nan;
                // Sex "2" picks the female avatar placeholder and badge backgrounds. Any other
                // value, including null, uses the male ones.
                if ("2".equals(seatInfo.getSex())) {
                    defaultImg = R.drawable.avatar_default_all_nv;
                    sexView.setBackgroundResource(R.drawable.item_sex_dot_female);
                    closeMicView.setBackgroundResource(R.drawable.item_sex_dot_female);
                } else {
                    sexView.setBackgroundResource(R.drawable.item_sex_dot_male);
                    closeMicView.setBackgroundResource(R.drawable.item_sex_dot_male);
                }
                // Voice state "2" shows the mute indicator. It must be set before any later
                // setMicStart, which returns early while that indicator is visible.
                if ("2".equals(seatInfo.getVocieState())) {
                    closeMicView.setVisibility(View.VISIBLE);
                } else {
                    closeMicView.setVisibility(View.INVISIBLE);
                }
                ImageLoaderUtil.loadUrlWithPlaceholder(getContext(), seatInfo.getAvatar(), avatarView, defaultImg);
                iconView.setVisibility(View.VISIBLE);
                RoomModeTipUtils.INSTANCE.showRoomEffect(angelView, iconView, seatInfo.getIconBorder(), seatInfo.getIconUrl());
                nameView.setText(seatInfo.getName() + "");
                // A zero or negative star value hides the star view instead of formatting it.
                if (seatInfo.getStarValue() > 0) {
                    setStartValue(seatInfo.getStarValue() + "");
                } else{
                    starValueView.setVisibility(View.INVISIBLE);
                }
                sexView.setVisibility(View.VISIBLE);
                avatarView.setBorderColor(Color.parseColor("#FFFFFF"));
                avatarView.setBorderWidth(AppContext.dpToPx(2.0F));
                // With a mic URL the effect comes from playMicVoice, where micView is set later by
                // its callback. Without one, the SVGA volume animation starts right away and
                // becomes micView.
                if (StringUtils.isNotEmpty(seatInfo.getMicUrl())) {
                    playMicVoice(seatInfo.getMicId(), seatInfo.getMicUrl());
                } else {
                    volumeView.startSVGAAnim("svg_voice.svga", 1);
                    micView = volumeView;
                }
                break;
            case STATE_EMPTY:
                nameView.setText(seatLabel);
                avatarView.setImageResource(R.drawable.bg_room_empty_view);
                starValueView.setVisibility(View.INVISIBLE);
                // The mute indicator is hidden before setMicStart("0"), so that call is not
                // skipped and hides micView, since 0 is at or below 0.02. If micView is still
                // null, setMicStart swallows the resulting exception.
                closeMicView.setVisibility(View.INVISIBLE);
                sexView.setVisibility(View.INVISIBLE);
                setMicStart("0");
                avatarView.setBorderWidth(0);
                iconView.setVisibility(View.INVISIBLE);
                angelView.stopAnimation();
                angelView.setVisibility(View.GONE);
                effectView.stop();
                effectView.setVisibility(View.GONE);
                break;
            case STATE_ONLINE:
                nameView.setText(seatLabel);
                avatarView.setImageResource(R.drawable.bg_room_online_view);
                starValueView.setVisibility(View.INVISIBLE);
                closeMicView.setVisibility(View.INVISIBLE);
                sexView.setVisibility(View.INVISIBLE);
                iconView.setVisibility(View.INVISIBLE);
                avatarView.setBorderWidth(0);
                setMicStart("0");
                angelView.stopAnimation();
                angelView.setVisibility(View.GONE);
                effectView.stop();
                effectView.setVisibility(View.GONE);
                break;
            case STATE_APPLY:
                nameView.setText(seatLabel);
                // The apply art shows only for non-zero types; the type-0 seat keeps the
                // empty-seat image here.
                if (type != 0) {
                    avatarView.setImageResource(R.drawable.bg_room_apply_view);
                } else {
                    avatarView.setImageResource(R.drawable.bg_room_empty_view);
                }
                starValueView.setVisibility(View.INVISIBLE);
                closeMicView.setVisibility(View.INVISIBLE);
                sexView.setVisibility(View.INVISIBLE);
                iconView.setVisibility(View.INVISIBLE);
                setMicStart("0");
                avatarView.setBorderWidth(0);
                angelView.stopAnimation();
                angelView.setVisibility(View.GONE);
                effectView.stop();
                effectView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 静音，非静音
     * @param isOpen 打开
     */
    public void setMicSwitch(boolean isOpen) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29678, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // micView is set only by the STATE_USER branch or by playMicVoice's fallback or load
        // callback. Before either, only the mute indicator is updated.
        closeMicView.setVisibility(isOpen ? View.INVISIBLE : View.VISIBLE);
        if (micView == null) {
            return;
        }
        // Closing the mic hides the volume view with GONE, and opening it shows that view again
        // without restarting its animation.
        if (!isOpen) {
            micView.setVisibility(View.GONE);

        } else {
            micView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置音量大小，已经判断了静音了就不显示音量动画
     * @param val 值
     */
    public void setMicStart(String val) {
        if (PatchProxy.proxy(new Object[]{val}, this, changeQuickRedirect, false, 29679, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (closeMicView.getVisibility() == View.VISIBLE) {
            return;
        }
        try {
            // Levels up to 0.02 count as silence. For example, "0.01" hides micView and "0.5"
            // shows it.
            if (Double.parseDouble(val) <= 0.02) {
                micView.setVisibility(View.GONE);
            } else {
                // A PAG view is only started when it is not already playing. An SVGA view has its
                // animation restarted on every call above the threshold.
                if (micView instanceof PAGView && !((PAGView) micView).isPlaying()) {
                    ((PAGView) micView).play();
                }
                if (micView instanceof MomoSVGAImageView) {
                    ((MomoSVGAImageView) micView).startSVGAAnim("svg_voice.svga", 1);
                }
                micView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // 音量值无效或音量视图未初始化时忽略
        }
    }

    /**
     * 连麦音量效果，有可能pag播放失败，svga备用
     */
    public void playMicVoice(String id, String url) {
        if (PatchProxy.proxy(new Object[]{id, url}, this, changeQuickRedirect, false, 29680, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only when both url and id are empty does this fall back to the SVGA animation and
        // return. Any other combination goes on to load the PAG resource.
        if (!StringUtils.isEmpty(url)) {
        } else if (StringUtils.isEmpty(id)) {
            if (volumeView != null) {
                volumeView.startSVGAAnim("svg_voice.svga", 1);
                micView = volumeView;
            }
            return;
        }
        PagResourceHelper.getInstance().loadPag(id, url, new PagResourceHelper.LoadCallback() {
            @Override
            public void onSuccess(@NonNull String path) {
                // On success with a non-empty path, the PAG file is played in the effect view,
                // which becomes micView. A null effect view or an empty path drops to the SVGA
                // fallback below.
                if (effectView != null && StringUtils.isNotEmpty(path)) {
                    effectView.setComposition(PAGFile.Load(path));
                    effectView.setRepeatCount(1);
                    effectView.play();
                    effectView.setVisibility(VISIBLE);
                    micView = effectView;
                    return;
                }
                //降级
                if (volumeView != null) {
                    volumeView.startSVGAAnim("svg_voice.svga", 1);
                    micView = volumeView;
                }
            }

            @Override
            public void onFail() {
                //降级
                if (volumeView != null) {
                    volumeView.startSVGAAnim("svg_voice.svga", 1);
                    micView = volumeView;
                }
            }
        });
    }
}
