/*
 * Shows a room's host list in a dialog and lets the user remove a host from it. newInstance packs
 * the room id, owner id and friend-room flag into the arguments. initView binds the views, and
 * initData reads those arguments back, builds the adapter over a shared list and starts the list
 * request. initListener wires the close, outside and per-row clicks. A row's manage tap sends a
 * cancel request whose type depends on whether the current user owns the room, and on success it
 * shows a toast and dismisses; the list request's Disposable is kept so onDestroy can dispose it.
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
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.AdminManageDialogAdapter;
import com.pelrotia.matchmaker.hongniang.bean.RoomAdminManageBean;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class AdminManageListDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Coverage probe array shared by every instance and fetched lazily by $jacocoInit; each
     * probes[n] = true line marks that point as reached.
     */
    private static transient boolean[] $jacocoData;

    private RecyclerView adminRecyclerView;
    private TextView titleView;
    private View closeView;
    private View outsideView;
    private View explainView;
    private AdminManageDialogAdapter adapter;
    /**
     * Backing list handed to the adapter in initData; the load callback appends to it and passes
     * the same reference to setNewData.
     */
    private ArrayList<RoomAdminManageBean.ManageRoomListBean> managerList;
    private String roomId;
    private String roomOwnerId;
    private boolean friendRoom;
    /**
     * Holds only the list request's subscription, so onDestroy can dispose it; the cancel
     * request's subscription is not stored anywhere.
     */
    private Disposable loadDisposable;
    /**
     * Patch redirect consulted by every PatchProxy.proxy call in this class; when a patch reports
     * isSupported, its result is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public AdminManageListDialog() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * The keys roomId, roomOwnerId and isFriendRoom must match the getString and getBoolean calls
     * in initData. The boolean reaches the proxy as byte 1 or 0.
     */
    public static AdminManageListDialog newInstance(String roomId, String roomOwnerId, boolean isFriendRoom) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId, roomOwnerId, isFriendRoom ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 15831, new Class[]{String.class, String.class, Boolean.TYPE}, AdminManageListDialog.class);
        if (result.isSupported) {
            return (AdminManageListDialog)result.result;
        } else {
            boolean[] probes = $jacocoInit();
            AdminManageListDialog fragment = new AdminManageListDialog();
            probes[1] = true;
            Bundle bundle = new Bundle();
            probes[2] = true;
            bundle.putString("roomId", roomId);
            probes[3] = true;
            bundle.putString("roomOwnerId", roomOwnerId);
            probes[4] = true;
            bundle.putBoolean("isFriendRoom", isFriendRoom);
            probes[5] = true;
            fragment.setArguments(bundle);
            probes[6] = true;
            return fragment;
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 15832, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View)result.result;
        } else {
            boolean[] probes = $jacocoInit();
            // Inflated with a null parent, so the layout's root layout params are not resolved
            // against any container.
            View convertView = inflater.inflate(R.layout.dialog_guard_list, (ViewGroup)null);
            probes[7] = true;
            return convertView;
        }
    }

    @Override
    public void initView(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 15833, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            // The title text is set in code rather than taken from the layout, and the explain
            // icon is hidden below.
            this.adminRecyclerView = (RecyclerView)root.findViewById(R.id.rl_mic_list);
            probes[8] = true;
            this.titleView = (TextView)root.findViewById(2131365414);
            probes[9] = true;
            this.titleView.setText("主持人设置");
            probes[10] = true;
            this.closeView = (ImageView)root.findViewById(2131362842);
            probes[11] = true;
            this.outsideView = root.findViewById(R.id.rl_mic_parent);
            probes[12] = true;
            this.explainView = root.findViewById(R.id.iv_click_explain);
            probes[13] = true;
            // The explain icon takes no space, rather than just being
            // invisible.
            this.explainView.setVisibility(View.GONE);
            probes[14] = true;
        }
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15834, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            // Close and outside share this class's onClick, which tells them apart by comparing
            // view identity.
            this.closeView.setOnClickListener(this);
            probes[15] = true;
            this.outsideView.setOnClickListener(this);
            probes[16] = true;
            // adapter is assigned only in initData, so this call needs initData to have run first;
            // with a null adapter it throws NullPointerException.
            this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                @SuppressLint({"CheckResult"})
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (PatchProxy.proxy(new Object[]{adapter, view, new Integer(position)}, this, changeQuickRedirect, false, 15847, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes = $jacocoInit();
                    // Taps that SingleClickUtil reports as rapid repeats are dropped before any
                    // request is built.
                    if (SingleClickUtil.isRapidClick()) {
                        probes[1] = true;
                    } else {
                        // Only taps on a row's tv_manage child start a request; taps on other
                        // children fall through and do nothing.
                        if (view.getId() != R.id.tv_manage) {
                            probes[2] = true;
                        } else {
                            probes[3] = true;
                            // position indexes the adapter's current data, which is the
                            // managerList filled by the load callback.
                            RoomAdminManageBean.ManageRoomListBean bean = (RoomAdminManageBean.ManageRoomListBean)adapter.getData().get(position);
                            probes[4] = true;
                            // Ownership picks both the event name and cancelType: if the current
                            // user's id equals roomOwnerId, cancelManager(uid, "1") runs,
                            // otherwise cancelManager(uid, "2"). The success toast in
                            // cancelManager keys off the same "1".
                            if (StringUtils.isEqual(HiGameKit.getInstance().getCurrentUserHiID(), AdminManageListDialog.this.roomOwnerId)) {
                                probes[5] = true;
                                StatisticsHelper.logEventInner("c_host_off02");
                                probes[6] = true;
                                AdminManageListDialog.this.cancelManager(bean.uid, "1");
                                probes[7] = true;
                            } else {
                                StatisticsHelper.logEventInner("c_host_off03");
                                probes[8] = true;
                                AdminManageListDialog.this.cancelManager(bean.uid, "2");
                                probes[9] = true;
                            }
                        }
                        probes[10] = true;
                    }
                }

                // Same lazy probe lookup as the outer class, but with its own cached array of 11
                // probes for this listener.
                private static boolean[] $jacocoInit() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 15848, new Class[0], boolean[].class);
                    if (result.isSupported) {
                        return (boolean[])result.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-463825030927836501L, "com/pelrotia/matchmaker/hongniang/dialogfragment/AdminManageListDialog$1", 11);
                        $jacocoData = probes;
                    }

                    return probes;
                }
            });
            probes[17] = true;
        }
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15836, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            // The arguments are not null-checked, so the dialog must be created through
            // newInstance or given an equivalent Bundle.
            Bundle arguments = this.getArguments();
            probes[28] = true;
            this.roomId = arguments.getString("roomId");
            probes[29] = true;
            this.roomOwnerId = arguments.getString("roomOwnerId");
            probes[30] = true;
            this.friendRoom = arguments.getBoolean("isFriendRoom");
            probes[31] = true;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
            probes[32] = true;
            this.adminRecyclerView.setLayoutManager(layoutManager);
            probes[33] = true;
            // A fresh list each time initData runs; the adapter and the load callback both hold
            // this same reference.
            this.managerList = new ArrayList();
            probes[34] = true;
            this.adapter = new AdminManageDialogAdapter(this.getActivity(), this.managerList, this.friendRoom, this.roomOwnerId);
            probes[35] = true;
            this.adminRecyclerView.setAdapter(this.adapter);
            probes[36] = true;
            // Called last, so the adapter already exists when the callback writes to it.
            this.loadManagerList();
            probes[37] = true;
        }
    }

    @SuppressLint({"CheckResult"})
    private void loadManagerList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15837, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            // The request body is a map keyed by action, the same shape cancelManager uses with
            // generalApi.
            HashMap<String, Object> params = new HashMap();
            probes[38] = true;
            params.put("action", "getRoomManagerList");
            probes[39] = true;
            params.put("roomId", this.roomId);
            probes[40] = true;
            Observable managerListObservable = ApiHelper.getApiService().getRoomManagerList(params);
            probes[41] = true;
            Observable resultObservable = managerListObservable.compose(ResponseTransformer.handleResult());
            probes[42] = true;
            Observable scheduledObservable = resultObservable.compose(TheadHelper.applySchedulers());
            Consumer onSuccess = (Consumer<RoomAdminManageBean>) (manageListBean) -> {
                if (PatchProxy.proxy(new Object[]{manageListBean}, this, changeQuickRedirect, false, 15841, new Class[]{RoomAdminManageBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                // If the returned list is empty, managerList is left untouched. A non-empty list
                // is appended and then handed back to the adapter. Because managerList starts
                // empty and this runs once per initData, the append works as a fill.
                if (!ListUtil.isNotEmpty(manageListBean.managerList)) {
                    lambdaProbes[52] = true;
                } else {
                    lambdaProbes[53] = true;
                    this.managerList.addAll(manageListBean.managerList);
                    lambdaProbes[54] = true;
                    this.adapter.setNewData(this.managerList);
                    lambdaProbes[55] = true;
                }

                // The empty view is set after both branches, so a reply with no hosts still gets
                // it; BaseQuickAdapter shows it only while its data is empty.
                View emptyView = View.inflate(this.getActivity(), R.layout.empty_no_data, (ViewGroup)null);
                lambdaProbes[56] = true;
                TextView empty_tv = (TextView)emptyView.findViewById(2131364753);
                lambdaProbes[57] = true;
                empty_tv.setText("暂无主持人");
                lambdaProbes[58] = true;
                this.adapter.setEmptyView(emptyView);
                lambdaProbes[59] = true;
            };
            Consumer onError = (Consumer<Throwable>) (error) -> {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 15840, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                // A failure only calls loadMoreFail on the adapter; managerList and the empty view
                // stay as they were.
                this.adapter.loadMoreFail();
                lambdaProbes[51] = true;
            };
            probes[43] = true;
            // Stored so that onDestroy can stop a request still in flight when the dialog is
            // destroyed.
            this.loadDisposable = scheduledObservable.subscribe(onSuccess, onError);
            probes[44] = true;
        }
    }

    @SuppressLint({"CheckResult"})
    private void cancelManager(String remoteUid, String cancelType) {
        if (PatchProxy.proxy(new Object[]{remoteUid, cancelType}, this, changeQuickRedirect, false, 15835, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            ProgressUtils.showLoading(this.getContext());
            probes[18] = true;
            HashMap<String, Object> params = new HashMap();
            probes[19] = true;
            params.put("action", "cancelManager");
            probes[20] = true;
            params.put("remoteUid", remoteUid);
            probes[21] = true;
            params.put("roomId", this.roomId);
            probes[22] = true;
            params.put("cancelType", cancelType);
            probes[23] = true;
            Observable requestObservable = ApiHelper.getApiService().generalApi(params);
            probes[24] = true;
            Observable resultObservable = requestObservable.compose(ResponseTransformer.handleResult());
            probes[25] = true;
            Observable scheduledObservable = resultObservable.compose(TheadHelper.applySchedulers());
            // cancelType is captured by this lambda, which is why it is passed to the proxy along
            // with the response. Type "1" gets one toast text and any other value gets the other.
            // The dialog then closes, so the list is not refreshed in place.
            Consumer onSuccess = (param) -> {
                if (PatchProxy.proxy(new Object[]{cancelType, param}, this, changeQuickRedirect, false, 15843, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                ProgressUtils.hideLoading();
                lambdaProbes[61] = true;
                String msg;
                if (StringUtils.isEqual("1", cancelType)) {
                    lambdaProbes[62] = true;
                    msg = "解除成功";
                } else {
                    lambdaProbes[63] = true;
                    msg = "设置成功";
                }

                ToastUtil.show(msg);
                lambdaProbes[64] = true;
                this.dismiss();
                lambdaProbes[65] = true;
            };
            Consumer onError = (Consumer<Throwable>) (error) -> {
                // Unlike the success callback, this one uses no instance state, and its proxy call
                // is static with a null target.
                if (PatchProxy.proxy(new Object[]{error}, (Object)null, changeQuickRedirect, true, 15842, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                // On failure only the loader is hidden: no message is shown and the dialog stays
                // open.
                ProgressUtils.hideLoading();
                lambdaProbes[60] = true;
            };
            probes[26] = true;
            scheduledObservable.subscribe(onSuccess, onError);
            probes[27] = true;
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15839, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            // The null check covers a destroy that happens before initData has subscribed; only
            // the list request is disposed.
            if (this.loadDisposable != null) {
                this.loadDisposable.dispose();
            }
            super.onDestroy();
            probes[50] = true;
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15838, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            // Close and outside taps both dismiss; any other view that reaches here does nothing.
            if (this.closeView == v) {
                probes[45] = true;
                this.dismiss();
                probes[48] = true;
            } else if (this.outsideView != v) {
                probes[46] = true;
            } else {
                probes[47] = true;
                this.dismiss();
                probes[48] = true;
            }

            probes[49] = true;
        }
    }

    /**
     * Returns the cached 68-probe array and asks Offline.getProbes only on the first call; a patch
     * can supply the array instead.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 15846, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[])result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2855996021510120868L, "com/pelrotia/matchmaker/hongniang/dialogfragment/AdminManageListDialog", 68);
            $jacocoData = probes;
        }

        return probes;
    }
}
