package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import com.talvetra.baseroom.RoomHandler;
import com.talvetra.svgaplayer.bean.InsertImgBean;
import com.talvetra.svgaplayer.bean.InsertTextBean;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.LoverBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bean.eventbean.RoomReciver;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BindLoverAndShareDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ShareDialog;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil;
import com.pelrotia.matchmaker.util.HongniangLevelUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import java.util.LinkedList;
import java.util.List;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Room screen that acts as the mic view for MicContract and handles its own clicks. Each method
 * first yields to a hotfix redirect through PatchProxy and then records coverage probes, so body
 * logic starts after those lines.
 */
public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView closeButton;
    private ImageView avatarBackground;
    private ImageView avatarIcon3;
    private ImageView applyImage;
    private FrameLayout bannerContainer;
    private MomoSVGAImageView animView;
    private View animTarget;
    private EditText chatInput;
    private VideoWindowView firstSeatWindow;
    private VideoWindowView seat1Window;
    private VideoWindowView seat2Window;
    String roomId;
    private String roomName;
    RoomResponse roomResponse;
    boolean applyListOpen = false;
    private boolean controlsVisible = false;
    private boolean roomFlag;
    private RoomReciver roomReceiver;

    RoomHandler roomHelper;

    boolean isOnMic = false;
    MicContract.MicPresenter presenter;


    /**
     * Pending entrance animations. The head is the entry now playing, and it is removed only after
     * that entry's animation has ended, so a non-empty queue means an animation is already in
     * progress.
     */
    private LinkedList<LoverBean> loverQueue;



    public static final int REQUEST_GIFT_CONFIRM = 521;
    public final static int ROOM_CODE_522 = 522;
    public final static int EVENT_INVITE_UPSEAT = 523;
    public static final int REQUEST_CODE_RECHARGE = 532;
    public final static int ROOM_CODE_534 = 534;
    public final static int ROOM_CODE_536 = 536;
    public final static int EVENT_ROOM_STATUS = 537;

    /**
     * Hides both control icons with GONE (8) rather than INVISIBLE (0 is VISIBLE), so they take no
     * layout space, and picks their drawables from the current mic and apply-list state.
     */
    private void refreshControlIcons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8862, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (controlsVisible) {
            $jacocoInit[224] = true;
        } else {
            $jacocoInit[225] = true;
        }
        avatarIcon3.setVisibility(controlsVisible ? 0 : 8);
        $jacocoInit[226] = true;
        ImageView imageView = avatarIcon3;
        int i;
        // While the user is on mic the icon shows the close drawable, and off mic the open
        // drawable.
        if (isOnMic) {
            i = R.drawable.hongniang_ic_close_misc;
            $jacocoInit[227] = true;
        } else {
            i = R.drawable.hongniang_ic_open_misc;
            $jacocoInit[228] = true;
        }
        imageView.setImageResource(i);
        $jacocoInit[229] = true;
        if (controlsVisible) {
            $jacocoInit[230] = true;
        } else {
            $jacocoInit[231] = true;
        }
        applyImage.setVisibility(controlsVisible ? 0 : 8);
        $jacocoInit[232] = true;
        ImageView imageView2 = applyImage;
        int i2;
        if (applyListOpen) {
            i2 = R.drawable.hongniang_ic_apply_list;
            $jacocoInit[233] = true;
        } else {
            i2 = R.drawable.hongniang_ic_apply_switch;
            $jacocoInit[234] = true;
        }
        imageView2.setImageResource(i2);
        $jacocoInit[235] = true;

    }

    /**
     * When the apply list is open this opens the bind-lover dialog for both seats. Otherwise it
     * opens the plain share dialog, and does nothing if no room response has arrived yet.
     */
    private void showShareOrBindDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8893, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (applyListOpen) {
            $jacocoInit[944] = true;
            BindLoverAndShareDialogFragment.Companion.newInstance(seat1Window.getSeatInfo(), seat2Window.getSeatInfo(), roomResponse, roomId).show(getSupportFragmentManager());
            $jacocoInit[945] = true;
        } else {
            if (roomResponse == null) {
                $jacocoInit[946] = true;
            } else {
                $jacocoInit[947] = true;
                ShareDialog.create(roomResponse, false).show(getSupportFragmentManager());
                $jacocoInit[948] = true;
            }
        }
        $jacocoInit[949] = true;
    }


    protected boolean isKeyboardShown;

    private void showInputKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8891, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Focusability must be restored before requestFocus, because a view that cannot take focus
        // ignores the request and the keyboard would have nothing to attach to.
        chatInput.setFocusable(true);
        $jacocoInit[929] = true;
        chatInput.setFocusableInTouchMode(true);
        $jacocoInit[930] = true;
        chatInput.requestFocus();
        $jacocoInit[931] = true;
        KeyBoardUtil.showKeyboard(this, chatInput);
        // The flag is set without checking whether the keyboard actually appeared.
        isKeyboardShown = true;
        $jacocoInit[932] = true;

    }

    /**
     * Turns one room message into at most one queued entrance animation. A lover message wins over
     * the angel-level path and returns early, and a message that fits neither path queues nothing.
     */
    private void handleRoomMessage2(RoomMessageEvent roomMessageEvent) {
        if (PatchProxy.proxy(new Object[]{roomMessageEvent}, this, changeQuickRedirect, false, 8875,
                new Class[]{RoomMessageEvent.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String username = roomMessageEvent.getUsername();
        $jacocoInit[528] = true;
        // Null or empty names pass through unchanged. Names of three characters or fewer are kept,
        // and longer ones are cut to three plus an ellipsis, so "Alexander" becomes "Ale...".
        if (!StringUtils.isNotEmpty(username)) {
            $jacocoInit[529] = true;
        } else if (username.length() <= 3) {
            $jacocoInit[530] = true;
        } else {
            $jacocoInit[531] = true;
            username = username.substring(0, 3) + "...";
            $jacocoInit[532] = true;
        }
        String sex = roomMessageEvent.getSex();
        $jacocoInit[533] = true;
        List<RoomMessageEvent.IdentitiesBean> identities = roomMessageEvent.getIdentities();
        $jacocoInit[534] = true;
        if (!ListUtil.isNotEmpty(identities)) {
            $jacocoInit[535] = true;
        } else {
            // Only the first identity's name is used as the partner name, and it gets the same
            // three-character cut.
            if (roomMessageEvent.isShowLover()) {
                $jacocoInit[537] = true;
                String name = identities.get(0).getName();
                $jacocoInit[538] = true;
                if (!StringUtils.isNotEmpty(name)) {
                    $jacocoInit[539] = true;
                } else if (name.length() <= 3) {
                    $jacocoInit[540] = true;
                } else {
                    $jacocoInit[541] = true;
                    name = name.substring(0, 3) + "...";
                    $jacocoInit[542] = true;
                }
                String str = "他";
                int i = R.drawable.avatar_default_all_nan;
                $jacocoInit[543] = true;
                // Only sex "2" selects 她 and the female default avatar. Any other value, including
                // null, keeps 他 and the male default.
                if (!"2".equals(sex)) {
                    $jacocoInit[544] = true;
                } else {
                    str = "她";
                    i = R.drawable.avatar_default_all_nv;
                    $jacocoInit[545] = true;
                }
                LoverBean loverBean = new LoverBean();
                loverBean.defalltId = i;
                loverBean.firstName = username;
                loverBean.twoName = name;
                loverBean.sexName = str;
                $jacocoInit[546] = true;
                loverBean.avatar = roomMessageEvent.getAvatar();
                $jacocoInit[547] = true;
                // If the queue is empty nothing is playing, so an animation is started before the
                // entry is added. The listener reads the queue head only when the animation
                // actually starts on a later frame, by which time the entry is present. If the
                // queue is not empty, the entry just waits its turn.
                if (!this.loverQueue.isEmpty()) {
                    $jacocoInit[548] = true;
                    this.loverQueue.add(loverBean);
                    $jacocoInit[549] = true;
                } else {
                    startLoverAnimation();
                    $jacocoInit[550] = true;
                    this.loverQueue.add(loverBean);
                    $jacocoInit[551] = true;
                }
                $jacocoInit[552] = true;
                $jacocoInit[569] = true;
                return;
            }
            $jacocoInit[536] = true;
        }
        // The angel-level path needs a level above zero and at least one of iconBorder or iconUrl.
        // When both are empty it returns without queueing anything.
        if (roomMessageEvent.getAngelLv() <= 0) {
            $jacocoInit[553] = true;
        } else {
            if (!TextUtils.isEmpty(roomMessageEvent.iconBorder)) {
                $jacocoInit[554] = true;
            } else if (TextUtils.isEmpty(roomMessageEvent.iconUrl)) {
                $jacocoInit[555] = true;
                $jacocoInit[569] = true;
                return;
            } else {
                $jacocoInit[556] = true;
            }
            String username2 = roomMessageEvent.getUsername();
            $jacocoInit[557] = true;
            if (!StringUtils.isNotEmpty(username)) {
                $jacocoInit[558] = true;
            } else if (username.length() <= 3) {
                $jacocoInit[559] = true;
            } else {
                $jacocoInit[560] = true;
                username2 = username.substring(0, 3) + "...";
                $jacocoInit[561] = true;
            }
            LoverBean loverBean2 = new LoverBean();
            loverBean2.firstName = username2;
            $jacocoInit[562] = true;
            loverBean2.avatar = roomMessageEvent.getAvatar();
            loverBean2.iconBorder = roomMessageEvent.iconBorder;
            loverBean2.iconUrl = roomMessageEvent.iconUrl;
            $jacocoInit[563] = true;
            loverBean2.angelLv = roomMessageEvent.getAngelLv();
            $jacocoInit[564] = true;
            // Same start-then-add order as the lover path: the start callback runs after this add,
            // so it finds the new entry at the head.
            if (!this.loverQueue.isEmpty()) {
                $jacocoInit[565] = true;
            } else {
                $jacocoInit[566] = true;
                RoomActivity.this.playLoverAnimation();
                $jacocoInit[567] = true;
            }
            this.loverQueue.add(loverBean2);
            $jacocoInit[568] = true;
        }
        $jacocoInit[569] = true;
    }

    /**
     * Plays the entrance animation on animTarget for the entry at the head of loverQueue.
     * setFillAfter keeps the last frame on screen until the delayed cleanup hides the view.
     */
    private void playLoverAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8877, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.room_lover_anim);
        $jacocoInit[574] = true;
        animation.setFillAfter(true);
        $jacocoInit[575] = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            @SuppressLint("CheckResult")
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9023,
                        new Class[]{Animation.class}, void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // An empty queue at the end means there is nothing to remove or chain, so no
                // cleanup is scheduled.
                if (loverQueue.isEmpty()) {
                    $jacocoInit[12] = true;
                } else {
                    $jacocoInit[13] = true;
                    // The finished entry stays on screen for 2000 ms after the animation ends.
                    // Only then is it removed and the view reset.
                    animTarget.postDelayed(new Runnable() {
                        private static transient boolean[] $jacocoData;
                        public static ChangeQuickRedirect changeQuickRedirect;

                        {
                            boolean[] $jacocoInit = $jacocoInit();
                            $jacocoInit[0] = true;
                        }

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9026, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            boolean[] $jacocoInit = $jacocoInit();
                            // pop removes the head, which is the entry that just played. It runs
                            // only when the queue was non-empty at animation end.
                            loverQueue.pop();
                            $jacocoInit[1] = true;
                            animView.clearInsertData();
                            $jacocoInit[2] = true;
                            animTarget.clearAnimation();
                            $jacocoInit[3] = true;
                            // GONE hides the overlay between entries. The next start callback sets
                            // it back to VISIBLE.
                            animTarget.setVisibility(8);
                            $jacocoInit[4] = true;
                            // Only remaining entries continue the chain. Otherwise the queue is
                            // left empty, so the next incoming message starts a fresh animation.
                            if (loverQueue.isEmpty()) {
                                $jacocoInit[5] = true;
                            } else {
                                $jacocoInit[6] = true;
                                advanceLoverAnimation(RoomActivity.this);
                                $jacocoInit[7] = true;
                            }
                            $jacocoInit[8] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true,
                                    9027, new Class[0], boolean[].class);
                            if (result.isSupported) {
                                return (boolean[]) result.result;
                            }
                            boolean[] probes = $jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(4921033885965870706L,
                                        "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$20$1", 9);
                                $jacocoData = probes;
                            }
                            return probes;
                        }
                    }, 2000);
                    $jacocoInit[14] = true;
                }
                $jacocoInit[15] = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9024,
                        new Class[]{Animation.class}, void.class).isSupported) {
                    return;
                }
                $jacocoInit()[16] = true;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9022,
                        new Class[]{Animation.class}, void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // The overlay is made visible before the SVGA content is filled in, so the content
                // appears as soon as the animation begins.
                animTarget.setVisibility(0);
                $jacocoInit[1] = true;
                if (loverQueue.isEmpty()) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    // The head is read but not removed, which keeps the queue non-empty while this
                    // entry plays so new messages only append.
                    LoverBean first = loverQueue.getFirst();
                    if (first == null) {
                        $jacocoInit[4] = true;
                    } else {
                        $jacocoInit[5] = true;
                        // Insert data from the previous entry is cleared first, so avatars and
                        // text do not carry over between entries.
                        animView.clearInsertData();
                        $jacocoInit[6] = true;
                        // Fills the SVGA slots in order: the resolved level icon, the user's
                        // avatar, then the name in 25-point text with color -1, which is white as
                        // an ARGB int.
                        MomoSVGAImageView svgaView = animView.insertBean(new InsertImgBean("user_avatar_1", HongniangLevelUtil.Companion.resolveIconUrl(first.iconBorder, first.iconUrl), true)).insertBean(new InsertImgBean("user_avatar_2", first.avatar, true)).insertBean(new InsertTextBean("user_text_1", first.firstName, 25.0f, -1, true, 0, 0));
                        $jacocoInit[7] = true;
                        $jacocoInit[8] = true;
                        $jacocoInit[9] = true;
                        // The SVGA file is chosen from the entry's angel level. Lover entries
                        // never set angelLv, so they play with that field at its default value.
                        svgaView.startSVGAAnim(HongniangLevelUtil.Companion.getComingSvgaFileName(first.angelLv), -1);
                        $jacocoInit[10] = true;
                    }
                }
                $jacocoInit[11] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9025,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(697219996286416296L,
                            "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$20", 17);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[576] = true;
        animTarget.startAnimation(animation);
        $jacocoInit[577] = true;
    }
}
