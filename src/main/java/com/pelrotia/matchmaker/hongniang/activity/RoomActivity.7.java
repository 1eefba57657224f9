package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.LoverBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.RouletteSwitchBean;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;
import java.util.LinkedList;
import java.util.Map;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * description 房间页面
 */
public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {

    public static final int EVENT_ROOM_NOTICE = 543;
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean animationRunning;
    boolean hasJoined = false;
    public static final int CODE_CLOSE_PANEL = 531;
    public static final int REQUEST_CODE_RECHARGE = 532;
    public static final int REQUEST_CODE_LOVER = 533;
    private View bottomView;

    private View contentView;
    private ImageView avatarBackground;
    private ImageView avatarImage;
    private TextView firstNameText;
    private TextView countText;
    private TextView hotText;

    private View animTarget;
    private LinearLayout bottomBar;
    private RelativeLayout bottomBarLayout;
    private RelativeLayout bottomBar2;
    private boolean controlsVisible = false;
    private boolean isApplyingMic = false;
    private ImageView attentionIconView;
    String roomId;
    MicContract.MicPresenter presenter;
    private String familyId;
    private MomoSVGAImageView svgaView;
    private GiftPanelDialogFragment giftPanel;
    private GiftGiftRechargeItem giftRechargeItem;
    Map<String, RoomResponse.RoomSeatInfosBean> seatInfos;
    private RouletteSwitchBean rouletteSwitch;
    private String currentRoomId;
    private LinkedList<LoverBean> loverQueue;

    @Override
    public void checkFinish() {
        // If a hot patch claims this method, the proxy reports it as supported and the method
        // returns here without running its own body; the same guard opens every method below.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8911, new Class[0], Void.TYPE).isSupported) return;
        boolean[] zArr = $jacocoInit();
        // finish() is reached only on the branch where isFinishing() already returns true.
        if (!isFinishing()) {
            zArr[1095] = true;
        } else {
            zArr[1096] = true;
            finish();
            zArr[1097] = true;
        }
        zArr[1098] = true;
    }

    @Override
    public void updateRouletteSwitch(RouletteSwitchBean rouletteSwitchBean) {
        if (PatchProxy.proxy(new Object[]{rouletteSwitchBean}, this, changeQuickRedirect, false, 8913, new Class[]{RouletteSwitchBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // A null bean and any switch value other than 1 both hide the icon and leave the stored
        // rouletteSwitch unchanged.
        if (rouletteSwitchBean == null) {
            zArr[1104] = true;
            attentionIconView.setVisibility(8);
            zArr[1112] = true;
        } else if (rouletteSwitchBean.getRouletteSwitch() == 1) {
            zArr[1106] = true;
            // In young mode the recharge entry stays hidden, so the icon is hidden even though the
            // switch is on; the bean is still stored below.
            if (!YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
                zArr[1107] = true;
                attentionIconView.setVisibility(0);
                zArr[1108] = true;
                // The click listener is attached only on the path that makes the icon visible.
                attentionIconView.setOnClickListener(this);
                zArr[1109] = true;
            } else {
                attentionIconView.setVisibility(8);
                zArr[1110] = true;
            }
            this.rouletteSwitch = rouletteSwitchBean;
            zArr[1111] = true;
        } else {
            zArr[1105] = true;
            attentionIconView.setVisibility(8);
            zArr[1112] = true;
        }
        zArr[1113] = true;
    }

    @Override
    public void stop() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8866, new Class[0], Void.TYPE).isSupported) return;
        boolean[] zArr = $jacocoInit();
        ProgressUtils.hideLoading();
        zArr[323] = true;
    }

    public void setPresenter(MicContract.MicPresenter micPresenter) {
        if (PatchProxy.proxy(new Object[]{micPresenter}, this, changeQuickRedirect, false, 8864, new Class[]{MicContract.MicPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        this.presenter = micPresenter;
        zArr[321] = true;
    }

    /**
     * Shows the head of loverQueue on contentView without removing it. The head is popped only
     * after its animation ends, so the queue must be filled before this is called.
     */
    public void startLoverAnimation() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8876, new Class[0], Void.TYPE).isSupported) return;
        boolean[] zArr = $jacocoInit();
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.room_lover_anim);
        zArr[570] = true;
        // Keeps the view at its final animated state after the end, until clearAnimation() in the
        // delayed runnable resets it.
        loadAnimation.setFillAfter(true);
        zArr[571] = true;
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9013, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                zArr[15] = true;
            }

            @Override
            @SuppressLint({"CheckResult"})
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9012, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                // With an empty queue the finished card stays on screen, because the hide step
                // only runs inside the delayed runnable.
                if (RoomActivity.this.loverQueue.isEmpty()) {
                    zArr[11] = true;
                } else {
                    zArr[12] = true;
                    // show the next lover after a short pause
                    RoomActivity.this.contentView.postDelayed(new Runnable() {
                        private static transient boolean[] $jacocoData;
                        public static ChangeQuickRedirect changeQuickRedirect;

                        {
                            $jacocoInit()[0] = true;
                        }

                        @Override // java.lang.Runnable
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9015, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            boolean[] zArr = $jacocoInit();
                            // Removes the card that just played. pop() throws on an empty list, so
                            // the queue must not be cleared during the 2000 ms pause.
                            RoomActivity.this.loverQueue.pop();
                            zArr[1] = true;
                            RoomActivity.this.contentView.clearAnimation();
                            zArr[2] = true;
                            // The view is hidden between cards; onAnimationStart makes it visible
                            // again for the next one.
                            RoomActivity.this.contentView.setVisibility(8);
                            zArr[3] = true;
                            if (RoomActivity.this.loverQueue.isEmpty()) {
                                zArr[4] = true;
                            } else {
                                zArr[5] = true;
                                // Chains the next card, so each queued lover plays in order, each
                                // followed by a 2000 ms pause.
                                RoomActivity.this.startLoverAnimation();
                                zArr[6] = true;
                            }
                            zArr[7] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9016, new Class[0], boolean[].class);
                            if (result.isSupported) {
                                return (boolean[]) result.result;
                            }
                            boolean[] probes = $jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(-1681687564673156954L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$19$1", 8);
                                $jacocoData = probes;
                            }
                            return probes;
                        }
                    }, 2000L);
                    zArr[13] = true;
                }
                zArr[14] = true;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9011, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                // The view is made visible even when the queue is empty or its head is null, and
                // then shows whatever texts it last held.
                RoomActivity.this.contentView.setVisibility(0);
                zArr[1] = true;
                if (RoomActivity.this.loverQueue.isEmpty()) {
                    zArr[2] = true;
                } else {
                    zArr[3] = true;
                    LoverBean loverBean = (LoverBean) RoomActivity.this.loverQueue.getFirst();
                    if (loverBean == null) {
                        zArr[4] = true;
                    } else {
                        zArr[5] = true;
                        RoomActivity roomActivity = RoomActivity.this;
                        // defalltId is passed as the placeholder while the avatar URL loads.
                        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(roomActivity, loverBean.avatar, roomActivity.avatarImage, loverBean.defalltId);
                        zArr[6] = true;
                        RoomActivity.this.firstNameText.setText(loverBean.firstName);
                        zArr[7] = true;
                        RoomActivity.this.countText.setText(loverBean.twoName);
                        zArr[8] = true;
                        RoomActivity.this.hotText.setText(loverBean.sexName);
                        zArr[9] = true;
                    }
                }
                zArr[10] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9014, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(6802806656875838692L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$19", 16);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        zArr[572] = true;
        this.contentView.startAnimation(loadAnimation);
        zArr[573] = true;
    }

    public void setTransparentStatusBar() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8892, new Class[0], Void.TYPE).isSupported) return;
        boolean[] zArr = $jacocoInit();
        // Below API 19 the status bar is left unchanged.
        if (Build.VERSION.SDK_INT < 19) {
            zArr[933] = true;
        } else if (Build.VERSION.SDK_INT >= 21) {
            zArr[934] = true;
            Window window = getWindow();
            zArr[935] = true;
            View decorView = window.getDecorView();
            zArr[936] = true;
            // LAYOUT_FULLSCREEN | LAYOUT_STABLE
            decorView.setSystemUiVisibility(1280);
            zArr[937] = true;
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(Integer.MIN_VALUE);
            zArr[938] = true;
            // Color 0 is fully transparent, so the content laid out behind the bar shows through.
            window.setStatusBarColor(0);
            zArr[939] = true;
        } else {
            // API 19 and 20 have no setStatusBarColor, so a translucent status flag is used
            // instead.
            Window window2 = getWindow();
            zArr[940] = true;
            WindowManager.LayoutParams attributes = window2.getAttributes();
            // FLAG_TRANSLUCENT_STATUS
            attributes.flags |= 67108864;
            zArr[941] = true;
            // The flags are changed on the returned attributes object, and this call applies them
            // to the window.
            window2.setAttributes(attributes);
            zArr[942] = true;
        }
        zArr[943] = true;
    }
}
