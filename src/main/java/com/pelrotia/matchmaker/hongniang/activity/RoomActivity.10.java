package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.BroadViewClickBean;
import com.pelrotia.matchmaker.bean.EmptyRoomBean;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.UriUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Room screen that serves as the MicContract mic view and as a click listener.
 */
public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView candidateHintView;

    private RecyclerView messageList;

    private TextView applyCountText;

    private RelativeLayout contentLayout;
    private String currentRoomId;
    private String freeUpseatTimes;
    private GiftPanelDialogFragment giftPanel;

    private ImageView avatarBackground;

    private ImageView ivAvatarMatch;

    private ImageView attentionIconView;

    private TextView bannerTitleText;

    private boolean controlsVisible = false;

    private RelativeLayout bottomBarLayout;

    private TextView hnApplyTitleEd;
    private boolean isApplyingMic = false;
    boolean applyListOpen = false;

    private MomoSVGAImageView svgaView;

    private boolean callInProgress;

    private VideoWindowView seat2Window;

    private String roomName;

    private View attentionView;

    private ImageView attentionIcon;

    private TextView applyMicView;

    private boolean animationRunning;
    String roomId;
    MicContract.MicPresenter presenter;

    @Override
    public void updateRoomInfo(@org.jetbrains.annotations.Nullable final EmptyRoomBean emptyRoomBean) {
        if (PatchProxy.proxy(new Object[]{emptyRoomBean}, this, changeQuickRedirect, false, 8894, new Class[]{EmptyRoomBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // 0 is View.VISIBLE and 8 is View.GONE. onBackPressed later checks that this bar is
        // visible, and when it is, it skips leaveRoom.
        this.bottomBarLayout.setVisibility(0);
        probes[950] = true;
        this.contentLayout.setVisibility(8);
        // The female default avatar is the fallback. Only an owner sex of exactly "1" switches to
        // the male one, so null, empty or other values keep the female avatar.
        int i2 = R.drawable.avatar_default_all_nv;
        probes[951] = true;
        if (emptyRoomBean == null) {
            probes[952] = true;
        } else if (!StringUtils.isNotEmpty(emptyRoomBean.getOwnerSex())) {
            probes[953] = true;
        } else if (!emptyRoomBean.getOwnerSex().equals("1")) {
            probes[954] = true;
        } else {
            i2 = R.drawable.avatar_default_all_nan;
            probes[955] = true;
        }
        if (emptyRoomBean == null) {
            probes[956] = true;
        } else {
            probes[957] = true;
            ImageLoaderUtil.loadImage(this, emptyRoomBean.getOwnerAvatar(), this.ivAvatarMatch, i2);
            probes[958] = true;
        }
        // The title follows the same rule as the avatar: only sex "1" gets the other wording.
        if (emptyRoomBean == null) {
            probes[959] = true;
            this.bannerTitleText.setText("很遗憾，红娘已关闭当前房间");
            probes[964] = true;
        } else if (!StringUtils.isNotEmpty(emptyRoomBean.getOwnerSex())) {
            probes[960] = true;
            this.bannerTitleText.setText("很遗憾，红娘已关闭当前房间");
            probes[964] = true;
        } else if (emptyRoomBean.getOwnerSex().equals("1")) {
            probes[962] = true;
            this.bannerTitleText.setText("很遗憾，月老已关闭当前房间");
            probes[963] = true;
        } else {
            probes[961] = true;
            this.bannerTitleText.setText("很遗憾，红娘已关闭当前房间");
            probes[964] = true;
        }
        // Without a room owner there is nobody to follow, so the follow controls stay hidden.
        if (emptyRoomBean == null || emptyRoomBean.followFlag) {
            probes[965] = true;
            this.attentionIcon.setVisibility(8);
            probes[966] = true;
            this.attentionView.setVisibility(8);
            probes[967] = true;
        } else {
            this.attentionIcon.setVisibility(0);
            probes[968] = true;
            this.attentionView.setVisibility(0);
            probes[969] = true;
            // The listener is attached only when the owner is not followed. It captures
            // emptyRoomBean, which is non-null on this branch.
            this.ivAvatarMatch.setOnClickListener(new View.OnClickListener() {
                private static transient boolean[] probeArray;
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    boolean[] probes2 = $jacocoInit();
                    probes2[0] = true;
                }

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9046, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes2 = $jacocoInit();
                    // Repeated taps within the rapid-click window are dropped, so the profile
                    // opens once.
                    if (SingleClickUtil.isRapidClick()) {
                        probes2[1] = true;
                        return;
                    }
                    openOwnerProfile(emptyRoomBean.getOwner());
                    probes2[2] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9047, new Class[0], boolean[].class);
                    if (proxy.isSupported) {
                        return (boolean[]) proxy.result;
                    }
                    // The probe array is fetched once and cached in the static field, and later
                    // calls reuse it.
                    boolean[] zArr = probeArray;
                    if (zArr == null) {
                        zArr = Offline.getProbes(47204098898760584L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$26", 3);
                        probeArray = zArr;
                    }
                    return zArr;
                }
            });
            probes[970] = true;
        }
        probes[971] = true;
    }

    @Override
    public void updateMicState(boolean requesting) {
        // The boolean is boxed as a Byte for PatchProxy. The body is skipped whenever the proxy
        // reports the call as supported.
        if (PatchProxy.proxy(new Object[]{new Byte(requesting ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8890, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // This flag is stored before the views change. onBackPressed reads it to warn that leaving
        // cancels the pending request.
        this.isApplyingMic = requesting;
        if (requesting) {
            probes[910] = true;
            ToastUtil.showToast("上麦申请成功");
            probes[911] = true;
            this.applyMicView.setVisibility(8);
            probes[912] = true;
            this.hnApplyTitleEd.setVisibility(0);
            // While animationRunning is set, the hint and count views give way to the applied
            // title. Otherwise they keep their current visibility.
            if (!this.animationRunning) {
                probes[913] = true;
            } else {
                probes[914] = true;
                this.candidateHintView.setVisibility(8);
                probes[915] = true;
                this.applyCountText.setVisibility(8);
                probes[916] = true;
            }
        } else {
            this.hnApplyTitleEd.setVisibility(8);
            // With animationRunning set, the hint and count take the place of applyMicView.
            // Without it, only applyMicView comes back.
            if (this.animationRunning) {
                probes[917] = true;
                this.candidateHintView.setVisibility(0);
                probes[918] = true;
                this.applyCountText.setVisibility(0);
                probes[919] = true;
                this.applyMicView.setVisibility(8);
                probes[920] = true;
                // Free requests left are shown as a count, otherwise the heart cost is shown.
                int P = StringUtils.toInt(this.freeUpseatTimes);
                // For example, freeUpseatTimes "3" gives P = 3 and the text "剩余(3)次". Zero or less
                // falls through to the cost text.
                if (P > 0) {
                    probes[921] = true;
                    this.candidateHintView.setText("免费上麦");
                    probes[922] = true;
                    this.applyCountText.setText("剩余(" + P + ")次");
                    probes[923] = true;
                } else {
                    this.candidateHintView.setText("上麦申请");
                    probes[924] = true;
                    this.applyCountText.setText("花费" + this.currentRoomId + "爱心");
                    probes[925] = true;
                }
                probes[926] = true;
            } else {
                this.applyMicView.setVisibility(0);
                probes[927] = true;
            }
        }
        probes[928] = true;
    }

    @Override
    public void onBackPressed() {
        String str;
        boolean[] probes;
        String str2;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes2 = $jacocoInit();
        // An open gift panel is closed first instead of leaving the room.
        DialogFragment giftPanelDialogFragment = this.giftPanel;
        if (giftPanelDialogFragment == null) {
            probes2[344] = true;
        } else if (giftPanelDialogFragment.getDialog() == null) {
            probes2[345] = true;
        } else if (this.giftPanel.getDialog().isShowing()) {
            probes2[347] = true;
            this.giftPanel.dismiss();
            probes2[348] = true;
            return;
        } else {
            probes2[346] = true;
        }
        // The checks run in a fixed order. An open apply list comes before visible controls, and
        // both come before a pending mic request. With none of them the message stays empty.
        if (this.applyListOpen) {
            probes2[349] = true;
            str = "确认关闭当前相亲房间吗？";
            str2 = "确认关闭";
            probes = probes2;
        } else if (this.controlsVisible) {
            str2 = "确认退出";
            probes = probes2;
            probes2[350] = true;
            str = "退出房间后将结束连麦相亲，确认退出房间吗？";
        } else if (this.isApplyingMic) {
            probes2[352] = true;
            str = "你已申请连麦，退出房间后将自动取消申请，确认退出房间吗？";
            str2 = "确认退出";
            probes = probes2;
        } else {
            str2 = "确认退出";
            probes = probes2;
            probes2[351] = true;
            str = "";
        }
        // An empty message means no confirmation dialog, so the room is left at once.
        if (StringUtils.isNotEmpty(str)) {
            probes[353] = true;
            // positiveClick does nothing beyond its probe, so "继续相亲" keeps the user in the room.
            // Only negativeClick leaves.
            AlertUtil.showTwoButtonDialog(this, "退出房间", str, "继续相亲", str2, new AlertUtil.DialogCallback() {
                private static transient boolean[] probeArray;
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    boolean[] probes3 = $jacocoInit();
                    probes3[0] = true;
                }

                @Override
                public void positiveClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8994, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes3 = $jacocoInit();
                    probes3[1] = true;
                }

                @Override
                public void negativeClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8995, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes3 = $jacocoInit();
                    if (SingleClickUtil.isRapidClick()) {
                        probes3[2] = true;
                        return;
                    }
                    // With no presenter the confirmed exit does nothing, and the user stays in the
                    // room.
                    if (presenter == null) {
                        probes3[3] = true;
                    } else {
                        probes3[4] = true;
                        presenter.leaveRoom("0");
                        probes3[5] = true;
                    }
                    probes3[6] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8996, new Class[0], boolean[].class);
                    if (proxy.isSupported) {
                        return (boolean[]) proxy.result;
                    }
                    boolean[] probes3 = probeArray;
                    if (probes3 == null) {
                        probes3 = Offline.getProbes(5646913191400441999L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$13", 7);
                        probeArray = probes3;
                    }
                    return probes3;
                }
            });
            probes[354] = true;
        } else if (this.presenter == null) {
            probes[355] = true;
            exitRoom();
            probes[359] = true;
        } else if (this.bottomBarLayout.getVisibility() != 0) {
            probes[357] = true;
            this.presenter.leaveRoom("0");
            probes[358] = true;
        } else {
            probes[356] = true;
            exitRoom();
            probes[359] = true;
        }
        probes[360] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBroadClickEvent(BroadViewClickBean broadViewClickBean) {
        if (PatchProxy.proxy(new Object[]{broadViewClickBean}, this, changeQuickRedirect, false, 8886, new Class[]{BroadViewClickBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes2 = $jacocoInit();
        // Clicks are ignored for a null event, for an empty goto, or while controlsVisible is set.
        if (broadViewClickBean == null) {
            probes2[870] = true;
        } else if (!StringUtils.isNotEmpty(broadViewClickBean.getGoto())) {
            probes2[871] = true;
        } else if (this.controlsVisible) {
            probes2[872] = true;
        } else {
            probes2[873] = true;
            // A goto containing "WebView_Page_Protocol" is passed through UriUtil.normalizeGotoUrl
            // before opening. All others open as given.
            if (broadViewClickBean.getGoto().contains("WebView_Page_Protocol")) {
                probes2[874] = true;
                GotoUtils.openUri(this, UriUtil.normalizeGotoUrl(broadViewClickBean.getGoto()));
                probes2[875] = true;
            } else {
                GotoUtils.openUri(this, broadViewClickBean.getGoto());
                probes2[876] = true;
            }
        }
        probes2[877] = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 8902, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 refreshes the gift panel balance, and only if the panel exists.
        // super runs first in every case.
        if (requestCode != 100) {
            probes[1043] = true;
        } else if (this.giftPanel == null) {
            probes[1044] = true;
        } else {
            probes[1045] = true;
            this.giftPanel.refreshBalance();
            probes[1046] = true;
        }
        probes[1047] = true;
    }
}
