/*
 * Shows a paged list of the room's join-queue candidates in a dialog and lets the user invite one
 * of them onto a seat. After the views are bound, initData reads the arguments, wires the adapter
 * and fetches the first page; initListener then attaches the invite handler and registers for room
 * events. loadCandidates is the only fetch path: it is used both for the first page and for each
 * load-more request, and it advances nextIndex from the server's reply. The invite handler checks
 * seat capacity for the host activity and room mode, then sends an inviteUpSeat request and marks
 * the row as invited on success. The dialog closes on the close button, on a backdrop tap or on
 * one room event id.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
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
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.activity.CommonRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendRoomActivity;
import com.pelrotia.matchmaker.hongniang.adapter.OnlineFriendDialogAdapter;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineFriendListDialog extends BaseDialogFragment implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Every method first offers its call to PatchProxy with this field; when the result reports
     * isSupported, the patched result is returned and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private View closeButton;
    private View micParentView;
    private RecyclerView micList;
    private View explainView;
    private TextView onlineCountText;

    /**
     * Filled from the arguments in initData and sent with every queue query and invite request.
     */
    private String roomId;
    private boolean isFriendRoom;
    private String roomOwnerId;
    /**
     * Room mode string; only "superAuctionV2" changes the seat checks and adds a source field to
     * invites.
     */
    private String roomMod;

    /**
     * Created in initData, so initListener, which dereferences it, needs initData to have run
     * first.
     */
    private OnlineFriendDialogAdapter adapter;
    /**
     * Backs the adapter; invite and item clicks look rows up in it by adapter position, so it must
     * stay aligned with the adapter's data.
     */
    private ArrayList<GuardListResponse.Infos> infosList;
    private String pendingText;

    /**
     * Start offset for the next queue page; it is 0 until the first reply and then takes the
     * server-supplied index, and the value 0 is what marks a first-page load.
     */
    private int nextIndex;

    private ImageView emptyIcon;
    private TextView hintText;
    private TextView subtitleText;
    private ImageView arrowIcon;

    @Override
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 17039, new Class[]{LayoutInflater.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            // Inflated with no parent, so the root layout params come from the dialog base class
            // rather than a container.
            View view = inflater.inflate(R.layout.dialog_guard_list, null);
            return view;
        }
    }

    /**
     * Packs the four values under string keys that initData reads back by the same names, so any
     * renamed key must be changed in both places.
     */
    public static OnlineFriendListDialog newInstance(String roomId, String roomOwnerId, boolean isFriendRoom, String roomMod) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{roomId, roomOwnerId, new Byte(isFriendRoom ? (byte) 1 : (byte) 0), roomMod}, null, changeQuickRedirect, true, 17038, new Class[]{String.class, String.class, Boolean.TYPE, String.class}, OnlineFriendListDialog.class);
        if (proxyResult.isSupported) {
            return (OnlineFriendListDialog) proxyResult.result;
        } else {
            OnlineFriendListDialog onlineMemberDialog = new OnlineFriendListDialog();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            bundle.putString("roomOwnerId", roomOwnerId);
            bundle.putBoolean("isFriendRoom", isFriendRoom);
            bundle.putString("roomMod", roomMod);
            onlineMemberDialog.setArguments(bundle);
            return onlineMemberDialog;
        }
    }

    @Override
    public void initView(View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17040, new Class[]{View.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        this.micList = (RecyclerView) view.findViewById(R.id.rl_mic_list);
        this.onlineCountText = (TextView) view.findViewById(R.id.tv_online_count);
        // Placeholder heading; loadCandidates replaces it with the total in non-friend rooms.
        this.onlineCountText.setText("当前在线");
        this.closeButton = (ImageView) view.findViewById(R.id.iv_close);
        this.micParentView = view.findViewById(R.id.rl_mic_parent);
        this.explainView = view.findViewById(R.id.iv_click_explain);
        // The explain icon from the shared layout is hidden for this list.
        this.explainView.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17041, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        this.closeButton.setOnClickListener(this);
        this.micParentView.setOnClickListener(this);
        // Handles the invite buttons inside a row: capacity checks first, then the network
        // request, with loading shown until either callback runs.
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @SuppressLint({"CheckResult"})
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{baseQuickAdapter, view, new Integer(position)}, this, changeQuickRedirect, false, 17057, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                // Drops a tap that comes too soon after the previous one, so a double tap cannot
                // send two invites.
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }
                // In a friend room a seat array holding 8 entries counts as full; this check runs
                // before the button id is tested, so it applies to any child view tap.
                if (OnlineFriendListDialog.this.getActivity() instanceof FriendRoomActivity) {
                    SparseArray<RoomResponse.RoomSeatInfosBean> mSeatmaps = ((FriendRoomActivity) OnlineFriendListDialog.this.getActivity()).getSeatArray();
                    if (mSeatmaps.size() == 8) {
                        ToastUtil.show("当前座位已满，无法邀请上麦");
                        return;
                    }
                }
                // Only the two invite buttons go past this point; other child views in the row are
                // ignored.
                if (view.getId() != R.id.tv_invite && view.getId() != R.id.tv_normal_invite) {
                    return;
                }
                if (OnlineFriendListDialog.this.isFriendRoom) {
                    LogEventUtils.logEventInner("fjxq004");
                }
                // In the auction mode, the host activity's seat map is checked against the button
                // tapped: the normal invite needs a free seat among keys 2 to 9, the VIP invite
                // needs key 1 to be free.
                if (StringUtils.isEquals(OnlineFriendListDialog.this.roomMod, "superAuctionV2")) {
                    if (OnlineFriendListDialog.this.getActivity() instanceof CommonRoomActivity) {
                        HashMap<Integer, RoomResponse.RoomSeatInfosBean> mSeatMap = ((CommonRoomActivity) OnlineFriendListDialog.this.getActivity()).getSeatMap();
                        int count = 0;
                        if (view.getId() == R.id.tv_normal_invite) {
                            // Count the occupied seats 2 to 9
                            for (int i = 2; i < 10; i++) {
                                if (mSeatMap.containsKey(Integer.valueOf(i))) {
                                    count++;
                                }
                            }
                            // All eight keys from 2 to 9 present means count is 8 and every date
                            // seat is taken, so the invite is refused.
                            if (count == 8) {
                                ToastUtil.show("当前约会麦位已满，邀请失败");
                                return;
                            }
                        } else if (mSeatMap.containsKey(1)) {
                            ToastUtil.show("当前贵宾位已有人，邀请失败");
                            return;
                        }
                    }
                }
                // The row object is captured as final so the success callback can update the same
                // instance.
                final GuardListResponse.Infos infos = OnlineFriendListDialog.this.infosList.get(position);
                ProgressUtils.showLoading(OnlineFriendListDialog.this.getActivity());
                HashMap<String, Object> map = new HashMap<>();
                map.put("action", "inviteUpSeat");
                // The source tells the server which seat kind is meant: tv_normal_invite sends
                // "auction:guest" and the other button sends "auction:vip".
                if (StringUtils.isEquals("superAuctionV2", OnlineFriendListDialog.this.roomMod)) {
                    if (view.getId() == R.id.tv_normal_invite) {
                        map.put("source", "auction:guest");
                    } else {
                        map.put("source", "auction:vip");
                    }
                }
                map.put("remoteUid", infos.uid);
                map.put("roomId", OnlineFriendListDialog.this.roomId);
                // The schedulers transformer is applied with no ResponseTransformer, so the raw
                // BaseResponse arrives here and its code is checked by hand.
                ApiHelper.getApiService().inviteUpSeat(map).compose(TheadHelper.applySchedulers()).subscribe((Consumer<BaseResponse>) s -> {
                    if (PatchProxy.proxy(new Object[]{infos, new Integer(position), s}, this, changeQuickRedirect, false, 17059, new Class[]{GuardListResponse.Infos.class, Integer.TYPE, BaseResponse.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ProgressUtils.hideLoading();
                    // Code 0 is success; one specific code shows a blocking one-button alert with
                    // the server message, and any other code only shows the message as a toast.
                    if (s.getCode() == 0) {
                        // The row is flagged and relabelled, then only that position is redrawn so
                        // the button changes without rebuilding the list.
                        infos.isInvite = true;
                        infos.onlineString = "已邀请";
                        OnlineFriendListDialog.this.infosList.set(position, infos);
                        OnlineFriendListDialog.this.adapter.notifyItemChanged(position);
                        // Friend rooms get no toast or c_sp007 log here; they were logged before
                        // the request instead.
                        if (!OnlineFriendListDialog.this.isFriendRoom) {
                            LogEventUtils.logEventInner("c_sp007");
                            ToastUtil.show("已发出邀请");
                        }
                    } else if (s.getCode() == 50352) {
                        AlertUtil.showOneButtonNoCloseDialog(OnlineFriendListDialog.this.getActivity(), s.getMsg(), "我知道了", false, null);
                    } else {
                        ToastUtil.show(s.getMsg());
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // On a network error, the loading indicator is cleared and a failure message is
                    // shown.
                    if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 17058, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ProgressUtils.hideLoading();
                    ToastUtil.show("邀请失败，请检查网络");
                });
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17042, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // getArguments is dereferenced directly, so the dialog must be created through newInstance
        // or otherwise given these arguments.
        Bundle arguments = getArguments();
        this.roomId = arguments.getString("roomId");
        this.roomOwnerId = arguments.getString("roomOwnerId");
        this.isFriendRoom = arguments.getBoolean("isFriendRoom");
        this.roomMod = arguments.getString("roomMod");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        this.micList.setLayoutManager(manager);
        this.infosList = new ArrayList<>();
        // The adapter receives the room flags and owner id so rows can render differently per room
        // kind.
        this.adapter = new OnlineFriendDialogAdapter(getActivity(), this.infosList, this.isFriendRoom, this.roomOwnerId, this.roomMod);
        this.micList.setAdapter(this.adapter);
        // The first fetch runs with nextIndex still 0, which makes the reply replace rather than
        // append.
        loadCandidates(this.nextIndex);
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adapter, view, new Integer(position)}, this, changeQuickRedirect, false, 17061, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }
                // Tapping a row, outside the invite buttons, opens that user's profile card as a
                // child dialog, with the same rapid-tap guard as the invite path.
                ProfileCardDialog.newFriendInstance(OnlineFriendListDialog.this.roomId, OnlineFriendListDialog.this.infosList.get(position).uid, OnlineFriendListDialog.this.roomOwnerId, OnlineFriendListDialog.this.isFriendRoom).show(OnlineFriendListDialog.this.getChildFragmentManager());
            }
        });
        // Load-more callbacks come back to onLoadMoreRequested, which fetches from nextIndex.
        this.adapter.setOnLoadMoreListener(this);
    }

    /**
     * Requests up to 50 join-queue members from index, fills the list and updates paging state;
     * errors only mark the load-more footer as failed.
     */
    @SuppressLint({"CheckResult"})
    private void loadCandidates(int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 17043, new Class[]{Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "queryCandidateQueueMember");
        map.put("queueName", "join");
        map.put("roomId", this.roomId);
        map.put("start", Integer.valueOf(index));
        map.put("limit", 50);
        // ResponseTransformer.handleResult unwraps the response, so the success callback receives
        // the GuardListResponse body directly.
        ApiHelper.getApiService().queryCandidateQueueMember(map).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe((Consumer<GuardListResponse>) response -> {
            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 17049, new Class[]{GuardListResponse.class}, Void.TYPE).isSupported) {
                return;
            }
            // Non-friend rooms show the server total in the heading, for example "在线用户12人" when
            // total is 12.
            if (!OnlineFriendListDialog.this.isFriendRoom) {
                OnlineFriendListDialog.this.onlineCountText.setText("在线用户" + response.total + "人");
            }
            // When infos is empty, the list is left as is.
            if (ListUtil.isNotEmpty(response.infos)) {
                // nextIndex is tested before it is updated below, so a non-zero value means this
                // reply is a later page and is appended through the adapter; on the first page the
                // items are put into infosList and the adapter is reset to it.
                if (OnlineFriendListDialog.this.nextIndex != 0) {
                    OnlineFriendListDialog.this.adapter.addData(response.infos);
                } else {
                    OnlineFriendListDialog.this.infosList.addAll(response.infos);
                    OnlineFriendListDialog.this.adapter.setNewData(OnlineFriendListDialog.this.infosList);
                }
            }
            // A remain of 0 ends paging so the footer stops asking for more; any other value
            // re-arms load-more.
            if (response.remain == 0) {
                OnlineFriendListDialog.this.adapter.loadMoreEnd();
            } else {
                OnlineFriendListDialog.this.adapter.loadMoreComplete();
            }
            // A fresh empty view is inflated on every reply; the adapter shows it only while it
            // has no rows.
            View emptyView = View.inflate(OnlineFriendListDialog.this.getActivity(), R.layout.empty_no_data, null);
            TextView mHintTv = (TextView) emptyView.findViewById(R.id.hint_text);
            mHintTv.setText("暂无人在房间内");
            OnlineFriendListDialog.this.adapter.setEmptyView(emptyView);
            // The next page starts where the server says, for example start=50 on the next call if
            // this reply carries index 50.
            OnlineFriendListDialog.this.nextIndex = response.index;
        }, (Consumer<Throwable>) throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 17048, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            OnlineFriendListDialog.this.adapter.loadMoreFail();
        });
    }

    @Override
    public void onClick(View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17044, new Class[]{View.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Both the close icon and the outer parent view dismiss the dialog.
        if (this.closeButton == view) {
            dismiss();
        } else if (this.micParentView == view) {
            dismiss();
        }
    }

    /**
     * Delivered on the main thread, so dismiss can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17045, new Class[]{RoomMessageEvent.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // A missing or empty event id is ignored before the comparison, which keeps equals from
        // being called on null.
        if (StringUtils.isEmpty(event.getEventid())) {
            return;
        }
        // Only this one event id closes the dialog; every other room event is ignored.
        if (event.getEventid().equals("10000000")) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17046, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onDestroy();
        // Pairs with the register call in initListener so the bus stops holding this dialog once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17047, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Continues from the offset saved by the previous reply; after a failed load nextIndex is
        // unchanged, so a retry asks for the same page.
        loadCandidates(this.nextIndex);
    }
}
