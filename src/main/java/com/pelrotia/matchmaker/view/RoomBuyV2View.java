/*
 * Renders one seat of a voice room as a FrameLayout. initView inflates the layout, reads the seat
 * position from XML and fixes whether the seat is the hoster seat (position 0), the VIP seat
 * (position 1) or a numbered guest seat. updateMode switches the seat among seated, waiting,
 * hoster and auction looks, and the stored mode also decides which RoomMessageEvent a tap posts to
 * EventBus. setSeatInfo supplies occupant data and enters seated mode; loadMicAnimation,
 * setMicStart and setMicSwitch drive whichever speaking animation micView currently points at.
 * setNowTime, setTvTime and tickCountdown render a mm:ss countdown from the seat's down time.
 */
package com.pelrotia.matchmaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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
import com.pelrotia.matchmaker.util.ViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;
import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 *购买二代房间的view
 */
public class RoomBuyV2View extends FrameLayout implements View.OnClickListener {

    /**
     * With SOURCE retention, this IntDef lets lint check that updateMode receives one of the four
     * MODE_ constants; nothing of it remains at runtime.
     */
    @IntDef({MODE_SEATED,MODE_WAITING,MODE_HOSTER,MODE_AUCTION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {}

    /**
     * Each PatchProxy guard in this class passes this static field along with a per-method number.
     * The guard's isSupported result decides whether the original body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These mode values are read by updateMode and onClick. Any other value falls into their empty
     * default branches, so only the stored mode changes.
     */
    public static final int MODE_SEATED=1;//已上麦
    public static final int MODE_WAITING=2;//麦位等待
    public static final int MODE_HOSTER=3;//麦位等待/主持人
    public static final int MODE_AUCTION=4;//麦位竞拍

    /**
     * isHosterSeat and isVipSeat are set once in initView from seatPosition and never change
     * afterwards.
     */
    private boolean isHosterSeat;//是否是主持人座位
    private boolean isVipSeat;//是否是VIP座位
    private RoomResponse.RoomSeatInfosBean seatInfo;
    private CircleImageView avatarView;
    private ImageView micCloseIcon;
    private MomoSVGAImageView volumeSvga;

    private MomoSVGAImageView angelSvga;
    private TextView nameText;
    private TextView numberText;
    private ImageView sexIcon;
    private ImageView avatarBorderIcon;
    private TextView cpddText;
    private TextView timeText;
    /**
     * The seat position comes from the XML attribute: 0 is the hoster seat, 1 is the VIP seat, and
     * other positions display seatPosition - 1.
     */
    private int seatPosition;
    /**
     * hintText is the name-line text shown while the seat is empty. initView replaces its numeric
     * default with a per-seat-type text.
     */
    private String hintText;
    private ImageView hosterNotIcon;
    private TextView micTagText;
    /**
     * micView is whichever speaking animation (volumeSvga or seatPagView) setMicStart and
     * setMicSwitch act on. It stays null until a mic animation is first started.
     */
    private View micView;
    /**
     * nowTime is the baseline in milliseconds that setTvTime subtracts. It is set by setNowTime,
     * or set once to the current time when seated mode finds it still 0.
     */
    public long nowTime;
    private LinearLayout parentLayout;
    private LinearLayout nameTitleLayout;
    private PAGView seatPagView;
    private TextView starValueText;
    /**
     * The mode starts as waiting, so a tap before any updateMode call posts the waiting-seat
     * event.
     */
    private int mode = MODE_WAITING;


    /**
     * Every constructor runs initView, so the child views are bound however the view is built.
     */
    public RoomBuyV2View(@NonNull Context context) {
        super(context);
        initView(context,null);
    }

    public RoomBuyV2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public RoomBuyV2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    @SuppressLint("SetTextI18n")
    private void initView(Context context,AttributeSet attrs){
        // When a Robust patch reports isSupported, the patch has run in place of this body and the
        // method returns at once. The same guard opens every non-constructor method below.
        if (PatchProxy.proxy(new Object[]{context,attrs}, this, changeQuickRedirect, false, 30207,
                new Class[]{Context.class,AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }

        // Reads the integer at index 1 of the FriendView styleable as the seat position,
        // defaulting to 0, so a view declared without the attribute becomes the hoster seat. The
        // TypedArray is recycled only after the read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FriendView);
        seatPosition = a.getInt(1, 0);
        a.recycle();
        // Inflating with attachToRoot true makes the layout a child of this FrameLayout, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.view_buy_room_v2, this, true);
        avatarView = (CircleImageView) findViewById(R.id.iv_avatar);
        micCloseIcon = (ImageView) findViewById(R.id.close_mic);
        volumeSvga = (MomoSVGAImageView) findViewById(R.id.svg_volumn);
        angelSvga = (MomoSVGAImageView) findViewById(R.id.svga_angel_buy);
        nameText = (TextView) findViewById(R.id.tv_name);
        starValueText = (TextView) findViewById(R.id.tv_starValue);
        numberText = (TextView) findViewById(R.id.tv_number_big);
        hosterNotIcon = (ImageView) findViewById(R.id.iv_avatar_hoster_not);
        micTagText = (TextView) findViewById(R.id.tv_mic_tag);
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent_cpdd);
        nameTitleLayout = (LinearLayout) findViewById(R.id.ll_name_title);
        cpddText = (TextView) findViewById(R.id.tv_cpdd);
        timeText = (TextView) findViewById(R.id.tv_time);
        sexIcon = (ImageView) findViewById(R.id.iv_sex);
        avatarBorderIcon = (ImageView) findViewById(R.id.iv_avatar_border);
        seatPagView = (PAGView) findViewById(R.id.pagView_chat_room_seat);

        // The PAG mic animation is loaded with a repeat count of 1. When a play ends, this
        // listener hides the view until setMicStart or a new load shows it again.
        seatPagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView p0) {
            }

            @Override
            public void onAnimationEnd(PAGView p0) {
                p0.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(PAGView p0) {
            }

            @Override
            public void onAnimationRepeat(PAGView p0) {
            }

            @Override
            public void onAnimationUpdate(PAGView p0) {

            }
        });

        // The default hint is the position as text, for example "4"; every branch below overwrites
        // it.
        hintText = seatPosition+"";

        setOnClickListener(this);
        // Tapping the strip posts its own event carrying the seat position. Because this clickable
        // child takes the touch, the root onClick does not run for taps inside it.
        parentLayout.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomMessageEvent myEvent = new RoomMessageEvent();
                myEvent.setEventid("10000007");
                myEvent.setPosition(seatPosition);
                EventBus.getDefault().post(myEvent);
            }
        });
        // Position 0 marks the hoster seat and position 1 the VIP seat. A seat can only be one of
        // them.
        if (seatPosition == 0) {
            isHosterSeat = true;
        }
        if(seatPosition==1){
            isVipSeat=true;
        }
        // Guest seats are numbered from their position minus one: position 2 shows "1" and
        // position 5 shows "4". Hoster and VIP seats would show "-1" and "0", but that text is
        // hidden just below.
        numberText.setText(String.valueOf(seatPosition-1));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nameTitleLayout.getLayoutParams();

        // Hoster and VIP seats hide the number and the strip and pull the name row up by 1dp;
        // guest seats pull it up by 5dp. The changed params are set back at the end so the layout
        // applies the margin.
        if(isHosterSeat){
            numberText.setVisibility(GONE);
            parentLayout.setVisibility(GONE);
            hosterNotIcon.setVisibility(VISIBLE);
            hintText="等待开播";
            layoutParams.topMargin= ViewUtils.dpToPx(-1);
        }else if(isVipSeat){
            numberText.setVisibility(GONE);
            parentLayout.setVisibility(GONE);
            hosterNotIcon.setVisibility(VISIBLE);
            hintText="贵宾位";
            layoutParams.topMargin= ViewUtils.dpToPx(-1);
        }else {
            hintText="等待连线";
            layoutParams.topMargin= ViewUtils.dpToPx(-5);
        }
        nameTitleLayout.setLayoutParams(layoutParams);

        // Both icons end up hidden whichever branch ran. The modes in updateMode decide when they
        // appear.
        sexIcon.setVisibility(GONE);

        hosterNotIcon.setVisibility(GONE);
    }

    public void setSeatInfo(RoomResponse.RoomSeatInfosBean seat) {
        if (PatchProxy.proxy(new Object[]{seat}, this, changeQuickRedirect, false, 30211,
                new Class[]{RoomResponse.RoomSeatInfosBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The seat is stored even when null, which clears the previous occupant for onClick and
        // tickCountdown. Only a non-null seat switches the view to seated mode; a null seat leaves
        // the current look unchanged.
        seatInfo = seat;
        if (seatInfo == null) {
            return;
        }
        updateMode(MODE_SEATED,null);
    }

    public void loadMicAnimation(String uniqueKey, String micUrl) {
        if (PatchProxy.proxy(new Object[]{uniqueKey, micUrl}, this, changeQuickRedirect, false, 30218,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With neither a key nor a URL, the bundled svg_voice.svga plays at once. Otherwise
        // PagResourceHelper fetches the PAG file and the result arrives later in the callback.
        if (StringUtils.isEmpty(micUrl) && StringUtils.isEmpty(uniqueKey)) {
            if (volumeSvga == null) {
                return;
            }
            volumeSvga.startSVGAAnim("svg_voice.svga", 1);
            micView = volumeSvga;
            return;
        }

        PagResourceHelper.getInstance().loadPag(uniqueKey, micUrl, new PagResourceHelper.LoadCallback() {
            @Override
            public void onSuccess(@NonNull String savePath) {
                // The load can finish after the seat has been emptied or has changed mode.
                // Dropping the result then keeps a vacated seat from showing an occupant's
                // animation.
                if (mode != MODE_SEATED) {
                    return;
                }
                // A usable path loads the composition, but playback starts only while the mute
                // icon is hidden. micView points at the PAG view either way, so later setMicStart
                // calls can play it. An empty path or a missing view falls back to the SVGA
                // animation.
                if (seatPagView != null && StringUtils.isNotEmpty(savePath)) {
                    seatPagView.setComposition(PAGFile.Load(savePath));
                    seatPagView.setRepeatCount(1);
                    if (micCloseIcon.getVisibility() != VISIBLE) {
                        seatPagView.play();
                        seatPagView.setVisibility(View.VISIBLE);
                    }
                    micView = seatPagView;
                    return;
                }
                if (volumeSvga == null) {
                    return;
                }
                volumeSvga.startSVGAAnim("svg_voice.svga", 1);
                micView = volumeSvga;
            }

            @Override
            public void onFail() {
                // On failure the view falls back to the SVGA voice animation, but only while it is
                // still seated.
                if (mode != MODE_SEATED || volumeSvga == null) {
                    return;
                }
                volumeSvga.startSVGAAnim("svg_voice.svga", 1);
                micView = volumeSvga;
            }
        });
    }


    //麦位状态切换
    public void updateMode(@SourceOnlyMarker int mod,String gender) {
        if (PatchProxy.proxy(new Object[]{mod, gender}, this, changeQuickRedirect, false, 30214,
                new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The mode is stored before any check. So even when seated mode stops early for lack of
        // seatInfo, taps already follow the seated branch of onClick, which then posts nothing.
        this.mode=mod;
        switch (mode) {
            case MODE_SEATED:
                if (seatInfo == null) {
                    return;
                }
                avatarView.setVisibility(VISIBLE);
                sexIcon.setVisibility(VISIBLE);
                int placeAvatar = R.drawable.avatar_default_all_nan;
                // Sex "2" selects the female placeholder, icons, invite text, colour and strip
                // background. Every other value, including null, takes the male set.
                if("2".equals(seatInfo.getSex())){
                    placeAvatar = R.drawable.avatar_default_all_nv;
                    sexIcon.setBackgroundResource(R.drawable.item_sex_dot_female);
                    sexIcon.setImageResource(R.drawable.wemon_sigin);
                    cpddText.setText("约她");
                    cpddText.setTextColor(Color.parseColor("#FDD0E8"));
                    parentLayout.setBackgroundResource(R.drawable.bg_buy_item_women_v2);
                }else{
                    sexIcon.setImageResource(R.drawable.man_sigin);
                    sexIcon.setBackgroundResource(R.drawable.item_sex_dot_male);
                    cpddText.setText("约他");
                    cpddText.setTextColor(Color.parseColor("#A7E4FF"));
                    parentLayout.setBackgroundResource(R.drawable.bg_buy_item_man_v2);
                }
                micCloseIcon.setImageResource(R.drawable.bg_mic_for_view_v2);

                //更新时间
                if (nowTime != 0) {

                } else {
                    nowTime = System.currentTimeMillis();
                }
                setTvTime(seatInfo.getDownSeatTime());
                //设置麦位开闭状态
                if ("2".equals(seatInfo.getVocieState())) {
                    micCloseIcon.setVisibility(VISIBLE);
                } else {
                    micCloseIcon.setVisibility(INVISIBLE);
                }
                ImageLoaderUtil.loadUrlWithPlaceholder(getContext(), seatInfo.getAvatar(), avatarView, placeAvatar);
                nameText.setText("" + seatInfo.getName());
                // Only positive star values reach setStartValue. Zero or negative values make the
                // text INVISIBLE, which keeps its space in the layout.
                if(seatInfo.getStarValue()>0){
                    setStartValue(seatInfo.getStarValue()+"");
                }else {
                    starValueText.setVisibility(View.INVISIBLE);
                }
                // Seated hoster and VIP seats show a tag label in place of the number and the
                // strip; guest seats show the strip and hide the tag.
                if(isHosterSeat) {
                    hosterNotIcon.setVisibility(GONE);
                    numberText.setVisibility(GONE);
                    parentLayout.setVisibility(GONE);
                    micTagText.setVisibility(VISIBLE);
                    micTagText.setText("主持人");
                    micTagText.setTextColor(Color.parseColor("#3B017B"));
                    micTagText.setBackgroundResource(R.drawable.bg_shape_white_8dp);
                }else if(isVipSeat) {
                    hosterNotIcon.setVisibility(GONE);
                    numberText.setVisibility(GONE);
                    parentLayout.setVisibility(GONE);
                    micTagText.setVisibility(VISIBLE);
                    micTagText.setText("贵宾");
                    micTagText.setTextColor(Color.parseColor("#7D4117"));
                    micTagText.setBackgroundResource(R.drawable.bg_shape_vip_mic_8dp);
                }
                else{
                    parentLayout.setVisibility(VISIBLE);
                    micTagText.setVisibility(GONE);
                }
                //两个特效都处理了
                RoomModeTipUtils.INSTANCE.showRoomEffect(angelSvga, avatarBorderIcon, seatInfo.getIconBorder(), seatInfo.getIconUrl());
                // A mic URL goes through loadMicAnimation with the mic id as its key. Without a
                // URL, the SVGA animation plays right away and becomes micView.
                if(StringUtils.isNotEmpty(seatInfo.getMicUrl())){
                    loadMicAnimation(seatInfo.getMicId(), seatInfo.getMicUrl());
                }else {

                    volumeSvga.startSVGAAnim("svg_voice.svga",1);
                    micView= volumeSvga;
                }
                break;
            case MODE_WAITING:
                // Waiting mode clears the occupant visuals. The mute icon is made invisible before
                // setMicStart("0"), so that call is not cut short by the icon and it hides
                // micView. If micView is still null, the resulting exception is caught inside
                // setMicStart.
                nameText.setText(hintText);
                starValueText.setVisibility(View.INVISIBLE);
                micCloseIcon.setVisibility(INVISIBLE);
                setMicStart("0");
                parentLayout.setVisibility(GONE);
                avatarView.setVisibility(INVISIBLE);
                // Hoster and VIP seats get different empty-seat images and tag styles; guest seats
                // hide both.
                if(isHosterSeat){
                    hosterNotIcon.setVisibility(VISIBLE);
                    hosterNotIcon.setImageResource(R.drawable.iv_hoster_for_buy_v2);
                    micTagText.setVisibility(VISIBLE);
                    micTagText.setText("主持人");
                    micTagText.setTextColor(Color.parseColor("#3B017B"));
                    micTagText.setBackgroundResource(R.drawable.bg_shape_white_8dp);
                }else if(isVipSeat){
                    hosterNotIcon.setVisibility(VISIBLE);
                    hosterNotIcon.setImageResource(R.drawable.iv_hoster_for_vip_empty);
                    micTagText.setVisibility(VISIBLE);
                    micTagText.setText("贵宾");
                    micTagText.setTextColor(Color.parseColor("#7D4117"));
                    micTagText.setBackgroundResource(R.drawable.bg_shape_vip_mic_8dp);
                } else{
                    hosterNotIcon.setVisibility(GONE);
                    micTagText.setVisibility(GONE);
                }
                sexIcon.setVisibility(GONE);
                // Restores the guest seat number, for example "2" for position 3.
                numberText.setText(String.valueOf(seatPosition-1));
                angelSvga.stopAnimation();
                angelSvga.setVisibility(GONE);
                setMicStart("0");
                avatarBorderIcon.setVisibility(View.INVISIBLE);
                seatPagView.stop();
                seatPagView.setVisibility(GONE);
                break;
            case MODE_HOSTER:
                // Unlike the VIP and guest branches, the hoster branch leaves the name text as it
                // was.
                if(isHosterSeat){
                    hosterNotIcon.setVisibility(VISIBLE);
                    hosterNotIcon.setImageResource(R.drawable.iv_hoster_for_buy_v2);
                    micTagText.setVisibility(VISIBLE);
                    micTagText.setText("主持人");
                    micTagText.setTextColor(Color.parseColor("#3B017B"));
                    micTagText.setBackgroundResource(R.drawable.bg_shape_white_8dp);
                }else if(isVipSeat){
                    hosterNotIcon.setVisibility(VISIBLE);
                    hosterNotIcon.setImageResource(R.drawable.iv_hoster_for_vip_empty);
                    micTagText.setVisibility(VISIBLE);
                    micTagText.setText("贵宾");
                    micTagText.setTextColor(Color.parseColor("#7D4117"));
                    micTagText.setBackgroundResource(R.drawable.bg_shape_vip_mic_8dp);
                    nameText.setText(hintText);
                } else {
                    nameText.setText(hintText);
                    parentLayout.setVisibility(GONE);
                    avatarView.setVisibility(GONE);
                    sexIcon.setVisibility(GONE);
                    starValueText.setVisibility(View.INVISIBLE);
                }
                // setMicSwitch(true) hides the mute icon and shows micView. setMicStart("0") then
                // hides micView again, since 0 is at or below 0.02, so both end up hidden.
                setMicSwitch(true);
                setMicStart("0");
                angelSvga.stopAnimation();
                angelSvga.setVisibility(GONE);
                avatarBorderIcon.setVisibility(View.INVISIBLE);
                seatPagView.stop();
                seatPagView.setVisibility(GONE);
                break;
            case MODE_AUCTION:
                // Here the second argument acts as a tag: "auction:vip" sets the VIP name text.
                // Otherwise non-hoster seats read "已申请" and the hoster seat keeps its current
                // name.
                if(StringUtils.isEqual("auction:vip",gender)){
                    nameText.setText("贵宾位");
                }else {
                    if(isHosterSeat){
                    }else{
                        nameText.setText("已申请");
                    }
                }

                starValueText.setVisibility(View.INVISIBLE);
                micCloseIcon.setVisibility(INVISIBLE);
                setMicStart("0");
                this.sexIcon.setVisibility(GONE);
                parentLayout.setVisibility(GONE);
                parentLayout.setVisibility(GONE);
                avatarView.setVisibility(GONE);
                this.sexIcon.setVisibility(GONE);
                angelSvga.stopAnimation();
                angelSvga.setVisibility(GONE);
                avatarBorderIcon.setVisibility(View.INVISIBLE);
                seatPagView.stop();
                seatPagView.setVisibility(GONE);
                break;
            default:

        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30208,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each mode posts a different RoomMessageEvent id. A seated view without seatInfo posts
        // nothing, and so do mode values outside the four.
        switch (this.mode){
            case MODE_SEATED:
                if (seatInfo == null) {
                    return;
                }
                // The seated event carries the occupant's name, uid, sex and avatar but no seat
                // position.
                RoomMessageEvent myEvent = new RoomMessageEvent();
                myEvent.setName(seatInfo.getName());
                myEvent.setId(seatInfo.getUid());
                myEvent.setSex(seatInfo.getSex());
                myEvent.setAvatar(seatInfo.getAvatar());
                myEvent.setEventid("10000002");
                EventBus.getDefault().post(myEvent);
                break;
            case MODE_WAITING:

                // The waiting event carries only the seat position.
                RoomMessageEvent bean01 = new RoomMessageEvent();
                bean01.setEventid("10000003");
                bean01.setPosition(seatPosition);
                EventBus.getDefault().post(bean01);
                break;
            case MODE_HOSTER:
                RoomMessageEvent bean02 = new RoomMessageEvent();
                // isHoster is true only for position 0.
                bean02.isHoster=seatPosition==0;
                bean02.setPosition(seatPosition);
                bean02.setEventid("10000008");
                EventBus.getDefault().post(bean02);
                break;
            case MODE_AUCTION:
                // The auction event carries isHoster but, unlike the hoster event, no position.
                RoomMessageEvent bean03 = new RoomMessageEvent();
                bean03.isHoster=seatPosition==0;
                bean03.setEventid("10000006");
                EventBus.getDefault().post(bean03);
                break;
            default:

        }
    }

    public void setTvTime(long downTime) {
        if (PatchProxy.proxy(new Object[]{downTime}, this, changeQuickRedirect, false, 30217,
                new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }
        if(isHosterSeat){
        }else {
            // Converts downTime - nowTime to whole seconds, truncating, and writes it as mm:ss.
            // With nowTime 1000000 and downTime 1090000 it gives 90 s, shown as "01:30". Minutes
            // are not capped, so 6000 s shows "100:00", and a negative difference shows "00:00".
            // The hoster seat leaves the text unchanged.
            long time = (downTime - nowTime) / 1000;
            if (time >= 0) {
                long m = time / 60;
                long s = time % 60;
                StringBuilder ss = new StringBuilder();
                if (m < 10) {
                    ss.append("0").append(m);
                } else {
                    ss.append(m);
                }
                ss.append(":");
                if (s < 10) {
                    ss.append("0").append(s);
                } else {
                    ss.append(s);
                }
                timeText.setText(ss);
            } else {
                timeText.setText("00:00");
            }
        }
    }

    public void setStartValue(String starValue){
        if (PatchProxy.proxy(new Object[]{starValue}, this, changeQuickRedirect, false, 30209,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Values are shortened in units of 万 (10,000). For example, 12345 splits into 1 and 2345,
        // giving the tenths digit 2 and "1.2万"; 10500 has a tenths digit of 0 and shows "1万";
        // 1234567 shows "123万" with no decimal. 9999999 or more, and any negative value, show
        // "999万+". Values from 1 to 9999 keep the string as passed, and 0 hides the text.
        int starValueNum=StringUtils.toInt(starValue);
        // 0 到 9999 之间按原文显示
        if(starValueNum>=10000&&starValueNum<1000000){
            int value=starValueNum/10000;
            int value2=starValueNum%10000;
            int value3=value2/1000;
            if(value3==0){
                starValue=value+""+"万";
            }else {
                starValue = value + "" + "." + value3 + "万";
            }

        }else if(starValueNum>=1000000&&starValueNum<9999999){
            int value=starValueNum/10000;
            starValue=value+""+"万";
        }else if(starValueNum<0||starValueNum>=9999999){
            starValue="999万+";
        }
        if(starValueNum!=0){
            starValueText.setText(starValue);
            starValueText.setVisibility(VISIBLE);
        }else {
            starValueText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30219,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // super runs first; then both SVGA views are passed to SVGAUtil.clearViews.
        SVGAUtil.clearViews(angelSvga,volumeSvga);
    }


    public void setMicSwitch(boolean show) {
        if (PatchProxy.proxy(new Object[]{(byte) (show ? 1 : 0)}, this, changeQuickRedirect, false, 30215,
                new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // show=true means the mic is on, so the mute icon is hidden and the animation shown; false
        // shows the mute icon and removes the animation. The icon is updated even when micView is
        // null.
        micCloseIcon.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        if (micView == null) {
            return;
        }
        if (!show) {
            micView.setVisibility(GONE);
            return;
        }
        micView.setVisibility(VISIBLE);
    }

    public void setMicStart(String value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 30216,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A visible mute icon blocks every level update, so a muted seat never shows the speaking
        // animation.
        if (micCloseIcon.getVisibility() == VISIBLE) {
            return;
        }

        try {
            // The threshold is 0.02: "0" or "0.02" hide micView, while "0.05" shows it. A PAG view
            // starts only if it is not already playing; the SVGA animation is restarted on every
            // call.
            if (Double.parseDouble(value) <= 0.02) {
                micView.setVisibility(GONE);
            } else {
                if (micView instanceof PAGView) {
                    if (!((PAGView) micView).isPlaying()) {
                        ((PAGView) micView).play();
                    }
                }
                if (micView instanceof MomoSVGAImageView) {
                    ((MomoSVGAImageView) micView).startSVGAAnim("svg_voice.svga",1);
                }
                micView.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            // 音量值无效或麦位动画未就绪时忽略
        }

    }

    public void setNowTime(long now) {

        if (PatchProxy.proxy(new Object[]{now}, this, changeQuickRedirect, false, 30212,
                new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces the countdown baseline; the next setTvTime call measures from it.
        nowTime = now;
    }

    public void tickCountdown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30210,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // No timer runs here; each call moves the countdown by one second.
        if (seatInfo == null) {
            return;
        }
        // Stores one second less but renders the value read before the decrement. With nowTime
        // 1000000 and downSeatTime 1090000, this call shows "01:30" and leaves 1089000, which the
        // next call shows as "01:29".
        long downTime = seatInfo.getDownSeatTime();
        seatInfo.setDownSeatTime(downTime - 1000);
        setTvTime(downTime);
    }

    public RoomResponse.RoomSeatInfosBean getSeatInfo() {
        // When a patch handles the call, its result is cast and returned. Otherwise this returns
        // the seat last passed to setSeatInfo, which may be null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30213,
                new Class[0], RoomResponse.RoomSeatInfosBean.class);
        if (result.isSupported) {
            return (RoomResponse.RoomSeatInfosBean) result.result;
        }
        return seatInfo;
    }
}
