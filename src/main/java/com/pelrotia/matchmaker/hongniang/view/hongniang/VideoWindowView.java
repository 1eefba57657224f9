/*
 * Shows one seat of a live room: the occupant's avatar and blurred background, name, age, height
 * and optional location line, a follow button, up to three contributor avatars, a mic icon and a
 * quick-gift icon. Callers fill it through setSeatInfo, which stores the activity, seat, gift
 * config, gender, room id and source that later clicks read. onClick routes taps to an
 * OnVideoViewClickListener or opens dialogs through the activity's fragment manager. No tap does
 * anything until a listener is set, because onClick returns first when the listener is null; that
 * includes the taps that only open dialogs.
 */
package com.pelrotia.matchmaker.hongniang.view.hongniang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.MicListDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ProfileCardDialog;
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

/**
 * 视频窗口视图
 * <p/>
 * 封装视频窗口的 蒙版 和 点击事件
 */
public class VideoWindowView extends FrameLayout implements View.OnClickListener {

    /**
     * Root of the inflated layout. A tap anywhere on it that no child consumes reports onSeatClick
     * for the current seat.
     */
    private RelativeLayout parentLayout;

    private FrameLayout liveView;

    private CircleImageView guardOne;

    private CircleImageView guardTwo;

    private CircleImageView guardThree;

    /**
     * setMicSwitch sets micSwitch's icon, visibility and clickability. background receives the
     * same avatar URL as avatar, with a different placeholder.
     */
    private ImageView micSwitch, background;

    private CircleImageView avatar;

    private TextView addAttention;

    private TextView viewName, ageAddress;

    private LinearLayout guardLayout;
    /**
     * giftSampleLayout and giftPackage are hidden together when refreshSeatViews finds no usable
     * quick-gift icon.
     */
    private ImageView giftPackage, giftSample;
    private FrameLayout giftSampleLayout;
    /**
     * Seat currently shown. It is null before the first non-null setSeatInfo and after
     * clearSeatInfo, and most click paths then do nothing.
     */
    private RoomResponse.RoomSeatInfosBean seatInfo;
    private OnVideoViewClickListener listener;
    /**
     * Gender code set by setSeatInfo. "1" selects the _nan/_man placeholders and the male gift
     * icon and id. Any other non-empty value selects the female ones. Empty or null selects the
     * neutral placeholders and hides the gift icons.
     */
    private String gender;
    private RoomResponse.ExtBean.QuickSendGiftConfigBean quickSendGiftConfig;
    private String roomId;
    /**
     * Used both for image loading and as the owner of the fragment manager for dialogs. It must be
     * set before any dialog path runs.
     */
    private AppCompatActivity activity;
    /**
     * roomId and source are passed unchanged into MicListDialogFragment and ProfileCardDialog.
     */
    private String source;

    public VideoWindowView( @NonNull Context context ) {
        super(context);
        initViews(context);
    }

    public VideoWindowView( @NonNull Context context, @Nullable AttributeSet attrs ) {
        super(context, attrs);
        initViews(context);
    }

    public VideoWindowView( @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 初始化布局
     */
    private void initViews( Context context ) {
        // attachToRoot is true, so the lookups below search the children just added to this view.
        // Listeners are bound only after every lookup, because bindClickListeners dereferences
        // each field.
        LayoutInflater.from(context).inflate(R.layout.layout_video_view, this, true);
        parentLayout = findViewById(R.id.rl_video_parent);
        liveView = findViewById(R.id.live_view);
        guardLayout = findViewById(R.id.ll_guard_parent);
        guardOne = findViewById(R.id.iv_guard_one);
        guardTwo = findViewById(R.id.iv_guard_two);
        guardThree = findViewById(R.id.iv_guard_three);
        micSwitch = findViewById(R.id.iv_mic_swithc);
        avatar = findViewById(R.id.iv_avatar_view);
        addAttention = findViewById(R.id.tv_add_attention);
        viewName = findViewById(R.id.tv_view_name);
        ageAddress = findViewById(R.id.tv_age_address);
        giftPackage = findViewById(R.id.iv_gift_packege);
        giftSample = findViewById(R.id.iv_gift_sampel);
        background = findViewById(R.id.iv_background);
        giftSampleLayout = findViewById(R.id.fl_gift_sampel);
        bindClickListeners();
    }

    private void bindClickListeners() {
        parentLayout.setOnClickListener(this);
        guardLayout.setOnClickListener(this);
        micSwitch.setOnClickListener(this);
        avatar.setOnClickListener(this);
        addAttention.setOnClickListener(this);
        giftSampleLayout.setOnClickListener(this);
        giftPackage.setOnClickListener(this);
    }

    /**
     * activity is stored even for a null seat. A null seat only hides the view; it keeps the
     * previous seatInfo, roomId and config.
     */
    private void applySeatInfo( AppCompatActivity activity, RoomResponse.RoomSeatInfosBean info, RoomResponse.ExtBean.QuickSendGiftConfigBean quickSendGiftConfig, String roomId, String source) {
        this.activity = activity;
        if (info != null) {
            seatInfo = info;
            this.roomId = roomId;
            this.source = source;
            this.quickSendGiftConfig = quickSendGiftConfig;
            refreshSeatViews();
            setVisibility(VISIBLE);
            // An empty or missing voice state leaves the mic icon as it was. "1" calls
            // setMicSwitch(true), and any other value calls setMicSwitch(false).
            if (StringUtils.isNotEmpty(info.getVocieState())) {
                setMicSwitch(info.getVocieState().equals("1"));
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Rebuilds every child from seatInfo, gender, quickSendGiftConfig and activity, so those must
     * be assigned first. applySeatInfo does this before calling it.
     */
    @SuppressLint("SetTextI18n")
    private void refreshSeatViews() {
        int iconRid = R.drawable.avatar_bg_zhongxing;
        if (StringUtils.isNotEmpty(gender)) {
            iconRid = gender.equals("1") ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv;
        }
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(activity, seatInfo.getAvatar(), avatar, iconRid);
        int defaultAvatar = R.drawable.ic_big_room_defalt_avatar;
        if (StringUtils.isNotEmpty(gender)) {
            defaultAvatar = gender.equals("1") ? R.drawable.ic_big_room_defalt_avatar_man : R.drawable.ic_big_room_defalt_avatar_woman;
        }
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(activity, seatInfo.getAvatar(), background, defaultAvatar);
        viewName.setText("" + seatInfo.getName());

        // With age 25, height 170 and a location that isSpecificRegion accepts, the text reads
        // "25岁·170cm·" followed by the location. Otherwise it stops at "170cm".
        if (UserOptionUtils.isSpecificRegion(seatInfo.getLocation())) {
            ageAddress.setText("" + String.format("%s岁·%scm·%s", seatInfo.getAge(), seatInfo.getHeight(), seatInfo.getLocation()));
        } else {
            ageAddress.setText(String.format("%s岁·%scm", seatInfo.getAge(), seatInfo.getHeight()));
        }

        // The follow button shows unless followFlag is set, but the branch below always hides it
        // when the seat uid equals the current user's id.
        addAttention.setVisibility(seatInfo.followFlag ? View.GONE : View.VISIBLE);

        if (seatInfo == null) {

        } else if (!HiGameKit.getInstance().getCurrentUserHiID().equals(seatInfo.getUid())) {

        } else {
            addAttention.setVisibility(View.GONE);
        }

        // The row is made visible before the size check, because an earlier refresh with an empty
        // list may have hidden it.
        guardLayout.setVisibility(View.VISIBLE);

        // size() is called directly on this list, so getContributionList must return a non-null
        // list here. Only the first three entries are used.
        List<RoomResponse.ContributionBean> loveList = seatInfo.getContributionList();

        // At most three contributors are shown and extra entries are ignored. An empty list hides
        // the whole row. Each slot filled here is shown again, as setLovingListChanged does.
        if (loveList.size() == 1) {
            ImageLoaderUtil.loadAvatar(activity, loveList.get(0).getAvatar(), guardOne, loveList.get(0).getSex());
            guardThree.setVisibility(GONE);
            guardTwo.setVisibility(GONE);

        } else if (loveList.size() == 2) {
            ImageLoaderUtil.loadAvatar(activity, loveList.get(0).getAvatar(), guardOne, loveList.get(0).getSex());
            ImageLoaderUtil.loadAvatar(activity, loveList.get(1).getAvatar(), guardTwo, loveList.get(1).getSex());
            guardThree.setVisibility(GONE);
            guardTwo.setVisibility(VISIBLE);

        } else if (loveList.size() >= 3) {
            ImageLoaderUtil.loadAvatar(activity, loveList.get(0).getAvatar(), guardOne, loveList.get(0).getSex());
            ImageLoaderUtil.loadAvatar(activity, loveList.get(1).getAvatar(), guardTwo, loveList.get(1).getSex());
            ImageLoaderUtil.loadAvatar(activity, loveList.get(2).getAvatar(), guardThree, loveList.get(2).getSex());
            guardTwo.setVisibility(VISIBLE);
            guardThree.setVisibility(VISIBLE);
        } else {
            guardLayout.setVisibility(GONE);
        }
        // The gift icon loads only when gender is non-empty and the config and both its icons are
        // non-null. For gender "1" getMaleIcon is loaded, otherwise getFemaleIcon.
        boolean isShowGiftSampel = false;
        if (StringUtils.isNotEmpty(gender)) {
            if (quickSendGiftConfig != null) {
                if (quickSendGiftConfig.getFemaleIcon() != null) {
                    if (quickSendGiftConfig.getMaleIcon() != null) {
                        isShowGiftSampel = true;
                        String url;
                        url = gender.equals("1") ? quickSendGiftConfig.getMaleIcon() : quickSendGiftConfig.getFemaleIcon();
                        ImageLoaderUtil.loadUrl(activity, url, giftSample);
                    }
                }
            }
        }
        // This method only hides the two gift views; nothing in it sets them visible.
        if (!isShowGiftSampel) {
            giftSampleLayout.setVisibility(GONE);
            giftPackage.setVisibility(GONE);
        }
    }


    /**
     * 麦序列表
     */
    private void showMicListDialog() {
        // Tapping the contributor row opens the mic list for the current seat's name and uid.
        if (null == seatInfo) {
            return;
        }
        BaseDialogFragment dialogFragment = MicListDialogFragment.newInstance(seatInfo.getName(), seatInfo.getUid(), roomId, source);
        dialogFragment.show(activity.getSupportFragmentManager());
    }


    /**
     * Only the field is cleared. The views keep showing the old seat, while taps that check
     * seatInfo stop responding and getSeatInfo returns null.
     */
    public void clearSeatInfo() {
        seatInfo = null;
    }

    /**
     * gender is assigned before applySeatInfo because refreshSeatViews reads it to choose
     * placeholders and the gift icon. A null seatInfo hides the whole view.
     */
    public void setSeatInfo( AppCompatActivity activity, RoomResponse.RoomSeatInfosBean seatInfo, RoomResponse.ExtBean.QuickSendGiftConfigBean quickSendGiftConfig, String gender, String roomId, String source) {
        this.gender = gender;
        applySeatInfo(activity, seatInfo, quickSendGiftConfig, roomId, source);
    }

    /**
     * The requested visibility applies to any seat except the current user's own, where the button
     * is forced to GONE. For example, VISIBLE on one's own seat still ends as GONE.
     */
    public void setTvAddAttentionVisibility( int visibility ) {
        addAttention.setVisibility(visibility);
        if (seatInfo == null) {
        } else if (!HiGameKit.getInstance().getCurrentUserHiID().equals(seatInfo.getUid())) {
        } else {
            addAttention.setVisibility(View.GONE);
        }
    }

    /**
     * 控制麦的开关
     */
    public void setMicSwitch( boolean isOpen ) {
        // true hides the icon, makes it clickable and sets the voice drawable. false shows the
        // closed-voice drawable and makes it not clickable, so onMicToggleClick can fire only
        // while the icon is hidden.
        micSwitch.setVisibility(isOpen ? GONE : VISIBLE);
        micSwitch.setClickable(isOpen);
        micSwitch.setImageResource(isOpen ? R.drawable.ic_room_card_voice : R.drawable.ic_room_card_close_voice);
    }

    /**
     * Returns the image view that refreshSeatViews loads with the seat avatar.
     */
    public ImageView getBackGround() {
        return background;
    }

    /**
     * 获取视频区域视图.
     */
    public FrameLayout getLiveView() {
        return liveView;
    }

    /**
     * Passing null makes every tap in onClick a no-op.
     */
    public void setOnVideoViewClickListener( OnVideoViewClickListener listener ) {
        this.listener = listener;
    }

    public RoomResponse.RoomSeatInfosBean getSeatInfo() {
        return seatInfo;
    }

    @Override
    public void onClick( View v ) {
        // This early return guards every branch below, so the later null checks on listener never
        // take their empty branch.
        if (listener == null) {
            return;
        }
        // Reports uid, avatar, name and maker flag. giftPackage reports the same values after
        // logging its own event.
        if (v == parentLayout) {
            if (listener == null) {

            } else {
                if (seatInfo == null) {
                } else {
                    listener.onSeatClick(seatInfo.getUid(), seatInfo.getAvatar(),
                            seatInfo.getName(), seatInfo.getMakerFlag());
                }
            }
        } else if (v == guardLayout) {
            showMicListDialog();
        } else if (v == micSwitch) {
            if (listener == null) {

            } else {
                listener.onMicToggleClick();
            }
        } else if (v == addAttention) {
            // The rapid-click check runs before the seat check, so a tap on an empty seat still
            // counts toward the rapid-click window.
            if (SingleClickUtil.isRapidClick()) {
                return;
            }
            if (listener == null) {
            } else {
                if (seatInfo == null) {
                    return;
                }
                listener.onAttentionClick(seatInfo.getUid());
            }
        } else if (v == giftPackage) {
            // The event is logged before the seat check, so a tap on an empty seat is still
            // logged.
            StatisticsHelper.logEventInner("c_quick002_3");
            if (listener == null) {

            } else {
                if (seatInfo == null) {
                    return;
                }
                listener.onSeatClick(seatInfo.getUid(), seatInfo.getAvatar(),
                        seatInfo.getName(), seatInfo.getMakerFlag());
            }
        } else if (v == avatar) {
            // Opens the profile card directly rather than through the listener. It skips a missing
            // seat, a null uid or a rapid repeat tap.
            if (seatInfo == null) {
                return;
            }
            if (seatInfo.getUid() == null) {
                return;
            }
            if (SingleClickUtil.isRapidClick()) {
                return;
            }
            ProfileCardDialog.newInstance(roomId, seatInfo.getUid(), source).show(activity.getSupportFragmentManager());
        } else if (v == giftSampleLayout) {
            if (seatInfo == null) {
                return;
            }

            if (seatInfo.getUid() == null) {
                return;
            }
            if (SingleClickUtil.isRapidClick()) {
                return;
            }
            // Logged only after the seat, uid and rapid-click checks pass, unlike the giftPackage
            // event.
            StatisticsHelper.logEventInner("c_quick001_3");
            if (listener == null) {

            } else {
                if (seatInfo == null) {
                    return;
                }
                if (quickSendGiftConfig == null) {
                    return;
                }
                // The gift id follows the same gender rule as the icon: "1" sends getMale(),
                // otherwise getFemale(). gender must be non-null here.
                listener.onQuickGiftClick(seatInfo.getUid(),
                        (gender.equals("1")) ? quickSendGiftConfig.getMale() : quickSendGiftConfig.getFemale());
            }
        }
    }

    /**
     * 设置贡献榜列表
     *
     * @param list 列表数据
     */
    public void setLovingListChanged( List<RoomResponse.ContributionBean> list ) {
        // Unlike refreshSeatViews, this uses getContext(), so it works before any setSeatInfo, and
        // it also sets guardOne visible in each non-empty case.
        guardLayout.setVisibility(View.VISIBLE);
        // A list that ListUtil.isNotEmpty rejects hides the whole row. For more than three entries
        // only the first three are shown.
        if (ListUtil.isNotEmpty(list)) {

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

            } else if (list.size() >= 3) {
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


    /**
     * Callbacks that onClick raises for seat, mic, follow and quick-gift taps. The avatar and
     * contributor-row taps open dialogs instead of calling it.
     */
    public interface OnVideoViewClickListener {

        /**
         * Raised both by a tap on the window body and by a tap on giftPackage, with the same four
         * seat values.
         */
        void onSeatClick( String seatUid, String avatar, String nickName, int makerFlag );

        /**
         * 麦开关点击.
         */
        void onMicToggleClick();

        /**
         * 关注点击.
         */
        void onAttentionClick( String addAttentionUid );

        /**
         * 快捷送礼点击.
         */
        void onQuickGiftClick(String uid,String glftid );
    }

}
