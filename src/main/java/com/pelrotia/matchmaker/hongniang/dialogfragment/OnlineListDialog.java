/*
 * Shows a list of people currently in a room and lets the user invite one of them up to a seat.
 * newInstance packs the room id, owner id and friend-room flag into the fragment arguments.
 * initData reads them back, builds the adapter over the shared infos list and asks loadMembers for
 * the first page. initListener wires the close clicks, the invite button on each row and the
 * EventBus subscription, and it dereferences the adapter that initData creates. onDestroy
 * unregisters from EventBus and disposes every request still in flight. Each method first lets the
 * Robust PatchProxy substitute a patched result before its own body runs.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.adapter.OnlineDialogAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Dialog fragment over the online-member list; infos is the backing list, and row positions from
 * adapter callbacks index straight into it.
 */
public class OnlineListDialog extends BaseDialogFragment implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Robust hot-patch hook; when a patch sets it and PatchProxy.proxy reports isSupported, each
     * method returns the patched result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView recyclerView;
    private TextView countText;
    private TextView onlineTitle;
    private View micParent;
    private ImageView closeButton;
    private View explainIcon;
    private OnlineDialogAdapter adapter;
    /**
     * Filled from the arguments in initData and sent with both the member query and the invite
     * request.
     */
    private String roomId;
    private String roomOwnerId;
    private boolean isFriendRoom;
    private TextView subtitle;
    private String title;
    /**
     * The same list object is handed to OnlineDialogAdapter, so an index i from a click is used
     * directly as infos.get(i).
     */
    private ArrayList<GuardListResponse.Infos> infos;
    /**
     * Starts at 0 so the first request asks for offset 0; each successful response then overwrites
     * it with the response's index.
     */
    private int pageIndex;
    private ImageView icon;
    private ImageView avatarView;
    /**
     * Holds the load and invite subscriptions so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The boolean is boxed as a Byte only for the patch proxy's argument array; the bundle keys
     * must match the ones initData reads.
     */
    public static OnlineListDialog newInstance(String roomId, String roomOwnerId, boolean isFriendRoom) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{roomId, roomOwnerId, new Byte(isFriendRoom ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17063, new Class[]{String.class, String.class, Boolean.TYPE}, OnlineListDialog.class);
        if (proxy.isSupported) {
            return (OnlineListDialog) proxy.result;
        }
        // Lazily fetches the cached coverage probe array; setting its entries records which
        // branches ran and does not change behavior.
        boolean[] $jacocoInit = $jacocoInit();
        OnlineListDialog onlineListDialog = new OnlineListDialog();
        $jacocoInit[1] = true;
        Bundle bundle = new Bundle();
        $jacocoInit[2] = true;
        bundle.putString("roomId", roomId);
        $jacocoInit[3] = true;
        bundle.putString("roomOwnerId", roomOwnerId);
        $jacocoInit[4] = true;
        bundle.putBoolean("isFriendRoom", isFriendRoom);
        $jacocoInit[5] = true;
        onlineListDialog.setArguments(bundle);
        $jacocoInit[6] = true;
        return onlineListDialog;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public View setContentView(LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, this, changeQuickRedirect, false, 17064, new Class[]{LayoutInflater.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Inflated with no parent; the shared guard-list layout is reused, and initView replaces
        // its title and hides its explain icon.
        View inflate = layoutInflater.inflate(R.layout.dialog_guard_list, (ViewGroup) null);
        $jacocoInit[7] = true;
        return inflate;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17065, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Caches views that initListener and onClick compare against, so this must run before
        // them.
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rl_mic_list);
        $jacocoInit[8] = true;
        this.onlineTitle = (TextView) view.findViewById(R.id.tv_title_mic);
        $jacocoInit[9] = true;
        // Overrides the shared layout's title with the "currently online" label.
        this.onlineTitle.setText("当前在线");
        $jacocoInit[10] = true;
        this.closeButton = (ImageView) view.findViewById(R.id.iv_close);
        $jacocoInit[11] = true;
        this.micParent = view.findViewById(R.id.rl_mic_parent);
        $jacocoInit[12] = true;
        this.explainIcon = view.findViewById(R.id.iv_click_explain);
        $jacocoInit[13] = true;
        // The explain icon from the shared layout stays hidden in this list.
        this.explainIcon.setVisibility(View.GONE);
        $jacocoInit[14] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17066, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.closeButton.setOnClickListener(this);
        $jacocoInit[15] = true;
        // Tapping the outer parent view also dismisses, handled in onClick.
        this.micParent.setOnClickListener(this);
        $jacocoInit[16] = true;
        // Uses this.adapter, which only initData assigns, so initData has to run before this
        // method.
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17084, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-2903467666386084888L, "com/pelrotia/matchmaker/hongniang/dialogfragment/OnlineListDialog$1", 22);
                $jacocoData = probes;
                return probes;
            }

            @Override
            @SuppressLint({"CheckResult"})
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, final View view, final int i) {
                if (PatchProxy.proxy(new Object[]{baseQuickAdapter, view, new Integer(i)}, this, changeQuickRedirect, false, 17081, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // Drops taps that SingleClickUtil treats as too rapid, so one press cannot send
                // two invites.
                if (SingleClickUtil.isRapidClick()) {
                    $jacocoInit[1] = true;
                    return;
                } else if (view.getId() != R.id.tv_invite) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    LogEventUtils.logEventInner("fjxq004");
                    $jacocoInit[4] = true;
                    // Captured as final so the success callback updates the same row object even
                    // if the list is touched later.
                    final GuardListResponse.Infos infos = OnlineListDialog.this.infos.get(i);
                    $jacocoInit[5] = true;
                    // The loading indicator is cleared on success, on error, or when the
                    // subscription is disposed.
                    ProgressUtils.showLoading(OnlineListDialog.this.getActivity());
                    $jacocoInit[6] = true;
                    HashMap hashMap = new HashMap();
                    $jacocoInit[7] = true;
                    hashMap.put("action", "inviteUpSeat");
                    $jacocoInit[8] = true;
                    hashMap.put("remoteUid", infos.uid);
                    $jacocoInit[9] = true;
                    hashMap.put("roomId", OnlineListDialog.this.roomId);
                    $jacocoInit[10] = true;
                    Observable observable = ApiHelper.getApiService().inviteUpSeat(hashMap);
                    $jacocoInit[11] = true;
                    // doOnDispose hides the loading indicator when onDestroy disposes the request
                    // before any response arrives.
                    Observable compose = observable.compose(TheadHelper.applySchedulers()).doOnDispose(() -> ProgressUtils.hideLoading());
                    Consumer<BaseResponse> consumer = baseResponse -> {
                        if (PatchProxy.proxy(new Object[]{infos, new Integer(i), baseResponse}, this, changeQuickRedirect, false, 17083, new Class[]{GuardListResponse.Infos.class, Integer.TYPE, BaseResponse.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        boolean[] probes = $jacocoInit();
                        ProgressUtils.hideLoading();
                        probes[16] = true;
                        // A code of 0 counts as success: for example, an invite on row 3 sets
                        // infos[3].isInvite, writes it back and rebinds only row 3; any other code
                        // shows the server message and leaves the row as it was.
                        if (baseResponse.getCode() == 0) {
                            infos.isInvite = true;
                            probes[17] = true;
                            OnlineListDialog.this.infos.set(i, infos);
                            probes[18] = true;
                            OnlineListDialog.this.adapter.notifyItemChanged(i);
                            probes[19] = true;
                        } else {
                            ToastUtil.showToast(baseResponse.getMsg());
                            probes[20] = true;
                        }
                        probes[21] = true;
                    };
                    // On a failed request, the loading indicator is cleared and a failure message
                    // is shown; the row stays unchanged.
                    Consumer<Throwable> onError = throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 17082, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        boolean[] probes = $jacocoInit();
                        ProgressUtils.hideLoading();
                        ToastUtil.show("邀请失败，请检查网络");
                        probes[15] = true;
                    };
                    $jacocoInit[12] = true;
                    // Added to disposables so destroying the dialog cancels a pending invite.
                    OnlineListDialog.this.disposables.add(compose.subscribe(consumer, onError));
                    $jacocoInit[13] = true;
                }
                $jacocoInit[14] = true;
            }
        });
        $jacocoInit[17] = true;
        // Subscribes onMessageEvent; the matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        $jacocoInit[18] = true;
    }

    private static transient boolean[] $jacocoData;

    public OnlineListDialog() {
        $jacocoInit()[0] = true;
    }

    /**
     * Returns the cached probe array for the outer class, creating it on the first call only.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17080, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-8571812915803115933L, "com/pelrotia/matchmaker/hongniang/dialogfragment/OnlineListDialog", 74);
        $jacocoData = probes;
        return probes;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17067, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle arguments = getArguments();
        $jacocoInit[19] = true;
        // The arguments are expected from newInstance; a dialog built without them fails here on
        // the null bundle.
        this.roomId = arguments.getString("roomId");
        $jacocoInit[20] = true;
        this.roomOwnerId = arguments.getString("roomOwnerId");
        $jacocoInit[21] = true;
        this.isFriendRoom = arguments.getBoolean("isFriendRoom");
        $jacocoInit[22] = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        $jacocoInit[23] = true;
        this.recyclerView.setLayoutManager(linearLayoutManager);
        $jacocoInit[24] = true;
        // A fresh list on each initData call, shared with the new adapter created next.
        this.infos = new ArrayList<>();
        $jacocoInit[25] = true;
        this.adapter = new OnlineDialogAdapter(this.infos, this.isFriendRoom, this.roomOwnerId);
        $jacocoInit[26] = true;
        this.recyclerView.setAdapter(this.adapter);
        $jacocoInit[27] = true;
        // Requests the first page using the current pageIndex, which is 0 on first creation.
        loadMembers(this.pageIndex);
        $jacocoInit[28] = true;
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17086, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-1244513305732493610L, "com/pelrotia/matchmaker/hongniang/dialogfragment/OnlineListDialog$2", 3);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (PatchProxy.proxy(new Object[]{baseQuickAdapter, view, new Integer(i)}, this, changeQuickRedirect, false, 17085, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (SingleClickUtil.isRapidClick()) {
                    $jacocoInit[1] = true;
                    return;
                }
                // Opens the profile card for the clicked member's uid, shown through the child
                // fragment manager so it belongs to this dialog.
                ProfileCardDialog.newFriendInstance(OnlineListDialog.this.roomId, OnlineListDialog.this.infos.get(i).uid, OnlineListDialog.this.roomOwnerId, OnlineListDialog.this.isFriendRoom).show(OnlineListDialog.this.getChildFragmentManager());
                $jacocoInit[2] = true;
            }
        });
        $jacocoInit[29] = true;
        // This dialog receives load-more callbacks through onLoadMoreRequested.
        this.adapter.setOnLoadMoreListener(this);
        $jacocoInit[30] = true;
    }

    @SuppressLint({"CheckResult"})
    private void loadMembers(final int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 17068, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        HashMap hashMap = new HashMap();
        $jacocoInit[31] = true;
        hashMap.put("action", "queryCandidateQueueMember");
        String queueName;
        // A friend room queries the "join" queue; any other room queries the "fortune" queue.
        if (!this.isFriendRoom) {
            $jacocoInit[32] = true;
            queueName = "fortune";
        } else {
            $jacocoInit[33] = true;
            queueName = "join";
        }
        hashMap.put("queueName", queueName);
        $jacocoInit[34] = true;
        hashMap.put("roomId", this.roomId);
        $jacocoInit[35] = true;
        hashMap.put("start", Integer.valueOf(i));
        $jacocoInit[36] = true;
        // Pages hold at most 50 members.
        hashMap.put("limit", 50);
        $jacocoInit[37] = true;
        Observable observable = ApiHelper.getApiService().queryCandidateQueueMember(hashMap);
        $jacocoInit[38] = true;
        // ResponseTransformer.handleResult turns the raw reply into the GuardListResponse the
        // consumer reads, before schedulers are applied.
        Observable handled = observable.compose(ResponseTransformer.handleResult());
        $jacocoInit[39] = true;
        Observable compose = handled.compose(TheadHelper.applySchedulers());
        Consumer<GuardListResponse> consumer = guardListResponse -> {
            if (PatchProxy.proxy(new Object[]{guardListResponse}, this, changeQuickRedirect, false, 17074, new Class[]{GuardListResponse.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.pageIndex = guardListResponse.index;
            probes[56] = true;
            // An empty page leaves the rows as they are.
            if (!ListUtil.isNotEmpty(guardListResponse.infos)) {
                probes[57] = true;
            } else {
                // A non-zero index appends through the adapter; index 0 adds to infos and resets
                // the adapter's data to that list.
                if (this.pageIndex != 0) {
                    probes[58] = true;
                    this.adapter.addData(guardListResponse.infos);
                    probes[59] = true;
                } else {
                    this.infos.addAll(guardListResponse.infos);
                    probes[60] = true;
                    this.adapter.setNewData(this.infos);
                    probes[61] = true;
                }
            }
            // remain of 0 tells the adapter there is nothing more to load; otherwise the load-more
            // footer returns to its ready state.
            if (guardListResponse.remain == 0) {
                probes[62] = true;
                this.adapter.loadMoreEnd();
                probes[63] = true;
            } else {
                this.adapter.loadMoreComplete();
                probes[64] = true;
            }
            // The empty view is rebuilt on every successful response and shows the "nobody in the
            // room" text when the adapter holds no rows.
            View inflate = View.inflate(getActivity(), R.layout.empty_no_data, null);
            probes[65] = true;
            TextView emptyText = (TextView) inflate.findViewById(R.id.empty_data_view);
            probes[66] = true;
            emptyText.setText("暂无人在房间内");
            probes[67] = true;
            this.adapter.setEmptyView(inflate);
            probes[68] = true;
        };
        Consumer<Throwable> onError = throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 17073, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            // A failed load only switches the load-more footer to its failed state; rows already
            // shown remain.
            this.adapter.loadMoreFail();
            probes[55] = true;
        };
        $jacocoInit[40] = true;
        this.disposables.add(compose.subscribe(consumer, onError));
        $jacocoInit[41] = true;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17069, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Both the close icon and the outer parent dismiss; any other view is ignored.
        if (this.closeButton == view) {
            $jacocoInit[42] = true;
            dismiss();
            $jacocoInit[45] = true;
        } else if (this.micParent != view) {
            $jacocoInit[43] = true;
        } else {
            $jacocoInit[44] = true;
            dismiss();
            $jacocoInit[45] = true;
        }
        $jacocoInit[46] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent roomMessageEvent) {
        if (PatchProxy.proxy(new Object[]{roomMessageEvent}, this, changeQuickRedirect, false, 17070, new Class[]{RoomMessageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Events with an empty id are ignored; only the one specific id closes the dialog.
        if (StringUtils.isEmpty(roomMessageEvent.getEventid())) {
            $jacocoInit[47] = true;
            return;
        }
        if (!roomMessageEvent.getEventid().equals("10000000")) {
            $jacocoInit[48] = true;
        } else {
            $jacocoInit[49] = true;
            dismiss();
            $jacocoInit[50] = true;
        }
        $jacocoInit[51] = true;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17071, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onDestroy();
        $jacocoInit[52] = true;
        // Unregisters so EventBus no longer delivers to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        // Disposing cancels pending loads and invites; a cancelled invite also hides its loading
        // indicator through doOnDispose.
        this.disposables.dispose();
        $jacocoInit[53] = true;
    }

    @Override
    public void onLoadMoreRequested() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17072, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[54] = true;
    }
}
