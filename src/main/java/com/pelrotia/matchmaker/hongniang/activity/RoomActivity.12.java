package com.pelrotia.matchmaker.hongniang.activity;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.talvetra.baseroom.RoomHandler;
import com.talvetra.baseroom.utils.NumberUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.ChannelInfoBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.CheckRoomMode;
import com.pelrotia.matchmaker.bean.eventbean.EnterRoomEvent;
import com.pelrotia.matchmaker.bean.eventbean.FirstRecharge;
import com.pelrotia.matchmaker.bean.eventbean.PhoneStop;
import com.pelrotia.matchmaker.bean.eventbean.RoomShowGiftPanelEvent;
import com.pelrotia.matchmaker.Startable;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.socket.room.ImHeartbeatManager;
import com.pelrotia.matchmaker.hongniang.utils.RoomUtils;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.view.RoomBroadcastView;
import com.pelrotia.matchmaker.view.ProgressUtils;

import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout contentLayout;
    RoomHandler roomHelper;
    RoomResponse roomResponse;
    String roomId;
    /** 礼物面板 **/
    private GiftPanelDialogFragment giftPanel;
    private View footerView;
    private View bottomView;
    private ImageView iconView;
    private ImageView badgeView;
    private RoomBroadcastView broadcastView;

    MicContract.MicPresenter presenter;
    boolean isOnMic = false;
    protected boolean hasRecharged;
    Map<String, RoomResponse.RoomSeatInfosBean> seatInfos;
    /**
     * Count of consecutive mode checks whose mode was not "maker"; reset to 0 by any "maker"
     * check.
     */
    int modeCheckCount;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterRoomEvent(EnterRoomEvent event) {
        // When a hot patch is installed for this method, the patched code runs here and the body
        // below is skipped; every method in this class starts with the same check.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 8885, new Class[]{EnterRoomEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Coverage probe array. Setting an entry only records which branch ran and never changes
        // behavior.
        boolean[] $jacocoInit = $jacocoInit();
        // Entering is skipped silently until a presenter has been attached.
        if (presenter == null) {
            $jacocoInit[866] = true;
        } else {
            $jacocoInit[867] = true;
            presenter.enterRoom("0");
            $jacocoInit[868] = true;
        }
        $jacocoInit[869] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomShowGiftPanelEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 8881, new Class[]{RoomShowGiftPanelEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The panel opens only when room data and the panel are both present. Otherwise the event
        // is dropped, not queued.
        if (roomResponse == null) {
            $jacocoInit[636] = true;
        } else if (giftPanel == null) {
            $jacocoInit[637] = true;
        } else {
            $jacocoInit[638] = true;
            // The panel is shown before its target is set. The target carries the current
            // hasRecharged value and the room's package-gift switch, so a null ext in roomResponse
            // throws here.
            giftPanel.show(getSupportFragmentManager());
            $jacocoInit[639] = true;
            giftPanel.setGiftTarget(event.getUserId(), event.getPic(), event.getUserName(), "fjxq0081", "1", event.getTo_role(), hasRecharged, roomResponse.getExt().isOpenPackageGift());
            $jacocoInit[640] = true;
        }
        $jacocoInit[641] = true;
    }

    public static final int CODE_OPEN_RECHARGE = 516;
    public static final int CODE_INIT = 503;
    public static final int CODE_CLOSE_PANEL = 531;
    public static final int CODE_SHOW_MIC = 542;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void onMessageEvent(FirstRecharge recharge) {
        if (PatchProxy.proxy(new Object[]{recharge}, this, changeQuickRedirect, false, 8882, new Class[]{FirstRecharge.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Both recharge views are hidden and hasRecharged is cleared before the banners reload, so
        // a gift panel opened afterward gets false for the recharge flag.
        bottomView.setVisibility(View.GONE);
        $jacocoInit[642] = true;
        footerView.setVisibility(View.GONE);
        hasRecharged = false;
        $jacocoInit[643] = true;
        loadChargeBanners();
        $jacocoInit[644] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModeChaged(CheckRoomMode mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 8912, new Class[]{CheckRoomMode.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (StringUtils.isEqual(mode.roomMode, "maker")) {
            modeCheckCount = 0;
            $jacocoInit[1102] = true;
        } else {
            // Up to five non-"maker" checks in a row are tolerated. With count 5 the next one
            // makes it 6, which is over the limit and exits the room.
            int i = modeCheckCount + 1;
            modeCheckCount = i;
            if (i <= 5) {
                $jacocoInit[1099] = true;
            } else {
                $jacocoInit[1100] = true;
                exitRoom();
                $jacocoInit[1101] = true;
            }
        }
        $jacocoInit[1103] = true;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onPause();
        $jacocoInit[10] = true;
        // 128 is the platform keep-screen-on window flag. It is cleared here and added back in
        // onResume, so the screen stays on only while the room is in front.
        getWindow().clearFlags(128);
        $jacocoInit[11] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void onPhoneStop(PhoneStop stop) {
        if (PatchProxy.proxy(new Object[]{stop}, this, changeQuickRedirect, false, 8884, new Class[]{PhoneStop.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Going to the background pauses the room even without a presenter. Coming back resumes it
        // with the current mic state, only when a presenter is attached.
        if (stop.isBackground) {
            $jacocoInit[860] = true;
            pauseRoom();
            $jacocoInit[861] = true;
        } else if (presenter == null) {
            $jacocoInit[862] = true;
        } else {
            $jacocoInit[863] = true;
            presenter.resumeRoom(isOnMic);
            $jacocoInit[864] = true;
        }
        $jacocoInit[865] = true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8868, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[325] = true;
        getWindow().addFlags(128);
        // Resume passes the current mic state so the presenter can restore the user's mic role.
        if (presenter == null) {
            $jacocoInit[326] = true;
        } else {
            $jacocoInit[327] = true;
            presenter.resumeRoom(this.isOnMic);
            $jacocoInit[328] = true;
        }
        // Room detail is sent only when seat "0" exists and the room response has ext. All four
        // fields are read from ext, so a null ext would throw.
        if (MapUtil.isNotEmpty(this.seatInfos)) {
            if (this.seatInfos.get("0") == null) {
                $jacocoInit[330] = true;
            } else if (this.roomResponse == null) {
                $jacocoInit[331] = true;
            } else if (this.roomResponse.getExt() == null) {
                $jacocoInit[332] = true;
            } else {
                $jacocoInit[333] = true;
                AutoPollingInstance autoPollingInstance = AutoPollingInstance.getInstance();
                String str = this.roomId;
                RoomResponse.RoomSeatInfosBean roomSeatInfosBean = this.seatInfos.get("0");
                String uid = roomSeatInfosBean.getUid();
                // The detail type is "3" while the user is on the mic and "4" otherwise.
                String str2 = "4";
                if (this.isOnMic) {
                    str2 = "3";
                    $jacocoInit[334] = true;
                } else {
                    $jacocoInit[335] = true;
                }
                String str3 = str2;
                $jacocoInit[336] = true;
                String str4 = this.roomResponse.getExt().ownerSignId;
                $jacocoInit[337] = true;
                String str5 = this.roomResponse.getExt().signId;
                $jacocoInit[338] = true;
                String str6 = this.roomResponse.getExt().ownerGuildId;
                $jacocoInit[339] = true;
                String str7 = this.roomResponse.getExt().guildId;
                RoomUtils roomUtils = RoomUtils.INSTANCE;
                $jacocoInit[340] = true;
                // Key of the seat the current user occupies, looked up by the user's id in the
                // same seat map.
                String findSeatKeyByUid = roomUtils.findSeatKeyByUid(HiGameKit.getInstance().getCurrentUserHiID(), this.seatInfos);
                $jacocoInit[341] = true;
                autoPollingInstance.sendRoomDetail(str, uid, str3, "3", str4, str5, str6, str7, findSeatKeyByUid);
                $jacocoInit[342] = true;
            }
        } else {
            $jacocoInit[329] = true;
        }
        // Set on every resume, whether or not the room detail was sent.
        HiGameKit.getInstance().isInRoom = true;
        $jacocoInit[343] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract.MicView
    public void refreshChannel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The refresh runs only when the room id, room helper, presenter and seat map are all
        // present. Otherwise nothing is requested.
        if (TextUtils.isEmpty(this.roomId)) {
            $jacocoInit[878] = true;
        } else if (this.roomHelper == null) {
            $jacocoInit[879] = true;
        } else if (this.presenter == null) {
            $jacocoInit[880] = true;
        } else if (this.seatInfos == null) {
            $jacocoInit[881] = true;
        } else {
            ApiHelper.getApiService().refreshChannelInfo("refreshChannelInfo", this.roomId).compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult()).subscribe(bean -> {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 8924, new Class[]{ChannelInfoBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                if (bean == null) {
                    probes[1214] = true;
                } else if (TextUtils.equals(bean.getServerType(), this.roomHelper.getServerType())) {
                    probes[1215] = true;
                } else {
                    // the channel moved to another server: switch the connection and reload the channel
                    probes[1216] = true;
                    // The heartbeat is switched first, then the channel. The server type is parsed
                    // with a safe int parse, so a non-numeric value does not throw here.
                    ImHeartbeatManager.getInstance().updateServerType(this.roomId, NumberUtil.safeParseInt(bean.getServerType()));
                    probes[1217] = true;
                    this.roomHelper.updateChannel(bean);
                    probes[1218] = true;
                    // Seats are refreshed one second after the channel update, posted on the
                    // content layout's view queue.
                    this.contentLayout.postDelayed(new RoomUserSeatRefreshTask(this, bean), 1000L);
                    probes[1219] = true;
                }
                probes[1220] = true;
            }, error -> {
                if (PatchProxy.proxy(new Object[]{error}, null, changeQuickRedirect, true, 8923, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Refresh errors are swallowed. The room stays on its current channel.
                $jacocoInit()[1213] = true;
            });
            $jacocoInit[883] = true;
            $jacocoInit[884] = true;
            $jacocoInit[885] = true;
            return;
        }
        $jacocoInit[882] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract.MicView
    public boolean isFinishingState() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8910, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            // A patched version supplies the result boxed; it is unboxed and returned as-is.
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean finishing = isFinishing();
        $jacocoInit[1094] = true;
        return finishing;
    }

    @Override // com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract.MicView
    public void dismissProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ProgressUtils.dismiss(this);
        $jacocoInit[322] = true;
    }

    @Override
    public void attachPresenter(Startable startable) {
        if (PatchProxy.proxy(new Object[]{startable}, this, changeQuickRedirect, false, 8914, new Class[]{Startable.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The cast throws ClassCastException if the startable is not a MicPresenter.
        setPresenter((MicContract.MicPresenter) startable);
        $jacocoInit[1114] = true;
    }

}
