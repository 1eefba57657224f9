/*
 * Shows a dialog that lists the gift-rank entries for one seated user in a room, with a title
 * built from that user's name. The two factory methods put the user name, user id, room id, room
 * owner id and an optional friend flag into the arguments Bundle. initData reads them back, sets
 * the title, binds a RecyclerView to a GuardListAdapter over the shared infos list, and starts the
 * rank request. The response callback adds entries to that same list and refreshes the adapter.
 * The dialog closes on a tap on the backdrop or the close icon, or on a matching room event from
 * EventBus, and onDestroy unregisters from EventBus and disposes the pending request.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.adapter.GuardListAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ListUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Every method here first asks PatchProxy whether a hot patch handles it; when the result reports
 * isSupported, the patched result is returned and the method's own body is skipped. The boolean
 * array from $jacocoInit holds coverage probes that are set as each branch runs.
 */
public class MicListDialogFragment extends BaseDialogFragment implements View.OnClickListener, CancelAdapt {
    /**
     * Redirect target consulted by each PatchProxy.proxy call; while it has no patch, proxy
     * reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Coverage probe array, filled once by $jacocoInit and shared by all instances.
     */
    private static transient boolean[] $jacocoData;

    private RecyclerView micListView;

    /**
     * The same list instance is handed to the adapter in initData and added to by the response
     * callback, so it must never be replaced after the adapter is built.
     */
    private ArrayList<GuardListResponse.Infos> infos;

    private GuardListAdapter adapter;

    private TextView titleView;

    private View parentView;

    private View closeView;

    private String username;

    private String userId;

    private String roomId;

    private String roomOwnerId;
    
    private boolean isFriend;

    /**
     * Subscription for the rank request, kept so onDestroy can cancel a reply that arrives after
     * the dialog is gone.
     */
    private Disposable seatGiftRankDisposable;

    public MicListDialogFragment() {
        super();
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    /**
     * Builds the dialog without a friend flag; initData then reads isFriend with getBoolean, whose
     * missing-key default is false.
     */
    public static MicListDialogFragment newInstance(String username, String userId, String roomId, String roomOwnerId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{username, userId, roomId, roomOwnerId}, null,
                changeQuickRedirect, true, 16855,
                new Class[]{String.class, String.class, String.class, String.class}, MicListDialogFragment.class);
        if (result.isSupported) {
            return (MicListDialogFragment) result.result;
        }
        boolean[] zArr = $jacocoInit();
        MicListDialogFragment micListDialogFragment = new MicListDialogFragment();
        zArr[1] = true;
        Bundle bundle = new Bundle();
        zArr[2] = true;
        bundle.putString("username", username);
        zArr[3] = true;
        bundle.putString("userId", userId);
        zArr[4] = true;
        bundle.putString("roomId", roomId);
        zArr[5] = true;
        // The key "roomOnerId" must match the key read in initData exactly, or roomOwnerId comes
        // back null.
        bundle.putString("roomOnerId", roomOwnerId);
        zArr[6] = true;
        micListDialogFragment.setArguments(bundle);
        zArr[7] = true;
        return micListDialogFragment;
    }

    /**
     * Same as newInstance but also stores isFriend, which initData passes on to the adapter.
     */
    public static MicListDialogFragment newFriendInstance(String username, String userId, String roomId, String roomOwnerId, boolean isFriend) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{username, userId, roomId, roomOwnerId, new Byte(isFriend ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 16856,
                new Class[]{String.class, String.class, String.class, String.class, boolean.class},
                MicListDialogFragment.class);
        if (result.isSupported) {
            return (MicListDialogFragment) result.result;
        }
        boolean[] zArr = $jacocoInit();
        MicListDialogFragment micListDialogFragment = new MicListDialogFragment();
        zArr[8] = true;
        Bundle bundle = new Bundle();
        zArr[9] = true;
        bundle.putString("username", username);
        zArr[10] = true;
        bundle.putString("userId", userId);
        zArr[11] = true;
        bundle.putString("roomId", roomId);
        zArr[12] = true;
        bundle.putString("roomOnerId", roomOwnerId);
        zArr[13] = true;
        bundle.putBoolean("isFriend", isFriend);
        zArr[14] = true;
        micListDialogFragment.setArguments(bundle);
        zArr[15] = true;
        return micListDialogFragment;
    }

    @Override
    public View setContentView(LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, this, changeQuickRedirect, false,
                16857, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // Inflates with a null parent, so layout params of the root come from the layout file
        // alone and the view is not attached here.
        View view = layoutInflater.inflate(R.layout.dialog_mic_list, null);
        zArr[16] = true;
        return view;
    }

    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16858, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // These views are used by initListener and initData, so this method has to run before
        // either of them.
        this.micListView = (RecyclerView) view.findViewById(R.id.rl_mic_list);
        zArr[17] = true;
        this.titleView = (TextView) view.findViewById(R.id.tv_mic_title);
        zArr[18] = true;
        this.parentView = view.findViewById(R.id.rl_mic_parent);
        zArr[19] = true;
        this.closeView = view.findViewById(R.id.iv_close);
        zArr[20] = true;
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16859, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // The backdrop and the close icon both route to onClick on this fragment, which dismisses
        // for either one.
        this.parentView.setOnClickListener(this);
        zArr[21] = true;
        this.closeView.setOnClickListener(this);
        zArr[22] = true;
        // Registration is paired with the unregister in onDestroy; onMessageEvent only receives
        // events between the two.
        EventBus.getDefault().register(this);
        zArr[23] = true;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16860, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Assumes arguments were set by one of the factory methods; the fields below are all read
        // from this Bundle.
        Bundle arguments = getArguments();
        zArr[24] = true;
        this.username = arguments.getString("username");
        zArr[25] = true;
        this.userId = arguments.getString("userId");
        zArr[26] = true;
        this.roomId = arguments.getString("roomId");
        zArr[27] = true;
        this.isFriend = arguments.getBoolean("isFriend");
        zArr[28] = true;
        this.roomOwnerId = arguments.getString("roomOnerId");
        zArr[29] = true;
        // With a null or empty name the title text is left as the layout set it and the text size
        // is unchanged.
        if (!StringUtils.isNotEmpty(this.username)) {
            zArr[30] = true;
        } else {
            zArr[31] = true;
            // Names over five characters are cut to the first five plus an ellipsis and the title
            // font is set to 18; for example "abcdefgh" becomes "abcde..." and the title reads
            // "abcde..." followed by the fixed suffix, while "abcde" is kept whole at the layout's
            // size.
            if (this.username.length() <= 5) {
                zArr[32] = true;
            } else {
                zArr[33] = true;
                String shortName = this.username.substring(0, 5);
                zArr[34] = true;
                this.username = shortName + "...";
                zArr[35] = true;
                this.titleView.setTextSize(18.0f);
                zArr[36] = true;
            }
            TextView textView = this.titleView;
            StringBuilder sb = new StringBuilder();
            sb.append(this.username);
            sb.append("本次的追求榜单");
            textView.setText(sb.toString());
            zArr[37] = true;
        }
        // The list is vertical, one entry per row, with items inflated by GuardListAdapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        zArr[38] = true;
        this.micListView.setLayoutManager(linearLayoutManager);
        zArr[39] = true;
        // Start with an empty list so the dialog shows nothing until the request succeeds.
        this.infos = new ArrayList<>();
        zArr[40] = true;
        // The adapter receives the room owner id, room id and friend flag so it can render each
        // row for this room; it holds a reference to infos rather than a copy made here.
        this.adapter = new GuardListAdapter(getActivity(), this.infos, this.roomOwnerId, this.roomId, this.isFriend);
        zArr[41] = true;
        this.micListView.setAdapter(this.adapter);
        zArr[42] = true;
        // The request is fired last, after the adapter exists, because its callback calls
        // notifyDataSetChanged on that adapter.
        loadSeatGiftRank();
        zArr[43] = true;
    }

    // Loads the first 50 entries of the seat player's gift rank into the list.
    @SuppressLint({"CheckResult"})
    private void loadSeatGiftRank() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16861, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        HashMap<String, Object> hashMap = new HashMap<>();
        zArr[44] = true;
        hashMap.put("action", "getSeatPlayerGiftRank");
        zArr[45] = true;
        // Paging parameters: offset 0 with a limit of 50 asks for the first page only, and no
        // later call loads more.
        hashMap.put("start", 0);
        zArr[46] = true;
        hashMap.put("limit", 50);
        zArr[47] = true;
        hashMap.put("remoteUid", this.userId);
        zArr[48] = true;
        hashMap.put("roomId", this.roomId);
        zArr[49] = true;
        // The request names the rank action and identifies the seated user by userId and the room
        // by roomId.
        Observable seatPlayerGiftRank = ApiHelper.getApiService().getSeatPlayerGiftRank(hashMap);
        zArr[50] = true;
        // ResponseTransformer.handleResult turns the raw reply into the payload passed to the
        // success consumer, casting it to GuardListResponse there.
        Observable compose = seatPlayerGiftRank.compose(ResponseTransformer.handleResult());
        zArr[51] = true;
        // TheadHelper.applySchedulers sets which threads the request and its callbacks run on; the
        // callbacks touch the adapter, so they rely on those schedulers.
        Observable compose2 = compose.compose(TheadHelper.applySchedulers());
        Consumer responseConsumer = new Consumer() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            @Override
            public void accept(Object result) throws Exception {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 16869,
                        new Class[]{Object.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                // The untyped Consumer receives Object, so the value is cast to GuardListResponse
                // before use.
                handleResponse((GuardListResponse) result);
                zArr[6] = true;
            }

            public void handleResponse(GuardListResponse guardListResponse) throws Exception {
                if (PatchProxy.proxy(new Object[]{guardListResponse}, this, changeQuickRedirect, false, 16868,
                        new Class[]{GuardListResponse.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                // A null or empty infos list leaves the current rows untouched and skips the
                // refresh.
                if (!ListUtil.isNotEmpty(guardListResponse.infos)) {
                    zArr[1] = true;
                } else {
                    zArr[2] = true;
                    // Entries are appended, not replacing old ones; a second call to
                    // loadSeatGiftRank would add duplicates after the first page.
                    MicListDialogFragment.this.infos.addAll(guardListResponse.infos);
                    zArr[3] = true;
                    MicListDialogFragment.this.adapter.notifyDataSetChanged();
                    zArr[4] = true;
                }
                zArr[5] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16870,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-4687707671766120904L,
                            "com/pelrotia/matchmaker/hongniang/dialogfragment/MicListDialogFragment$1", 7);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        Consumer errorConsumer = new Consumer() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            @Override
            public void accept(Object error) throws Exception {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 16872,
                        new Class[]{Object.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                handleError((Throwable) error);
                zArr[2] = true;
            }

            // The error is taken in and nothing is shown or changed, so a failed request leaves
            // the list empty.
            public void handleError(Throwable th) throws Exception {
                if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 16871,
                        new Class[]{Throwable.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                zArr[1] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16873,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-5190741402409501932L,
                            "com/pelrotia/matchmaker/hongniang/dialogfragment/MicListDialogFragment$2", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        zArr[52] = true;
        // Subscribing starts the request; the returned Disposable is stored for onDestroy.
        this.seatGiftRankDisposable = compose2.subscribe(responseConsumer, errorConsumer);
        zArr[53] = true;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16862, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Teardown order: the base class is destroyed first, then the EventBus registration is
        // removed, then any request still in flight is cancelled.
        super.onDestroy();
        zArr[54] = true;
        EventBus.getDefault().unregister(this);
        zArr[55] = true;
        // The null check covers a destroy that happens before initData has run loadSeatGiftRank.
        if (this.seatGiftRankDisposable != null) {
            this.seatGiftRankDisposable.dispose();
        }
    }

    /**
     * Delivered on the main thread, so dismiss can be called directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent roomMessageEvent) {
        if (PatchProxy.proxy(new Object[]{roomMessageEvent}, this, changeQuickRedirect, false, 16863,
                new Class[]{RoomMessageEvent.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Events with a null or empty id are ignored before the comparison, which also keeps
        // equals from running on null.
        if (StringUtils.isEmpty(roomMessageEvent.getEventid())) {
            zArr[56] = true;
            return;
        }
        // Only the exact id string "10000000" closes the dialog; any other id does nothing.
        if (!roomMessageEvent.getEventid().equals("10000000")) {
            zArr[57] = true;
        } else {
            zArr[58] = true;
            dismiss();
            zArr[59] = true;
        }
        zArr[60] = true;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16864, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Both the backdrop and the close icon dismiss, and taps on any other view fall through
        // with no effect.
        if (view == this.parentView) {
            zArr[61] = true;
            dismiss();
            zArr[64] = true;
        } else if (this.closeView != view) {
            zArr[62] = true;
        } else {
            zArr[63] = true;
            dismiss();
            zArr[64] = true;
        }
        zArr[65] = true;
    }

    /**
     * Lazily fetches the probe array for this class, 68 slots, and caches it in $jacocoData so
     * later calls return the same array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16867, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // The first caller fills the cache, and every later call returns that stored array.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6389359115539932094L,
                    "com/pelrotia/matchmaker/hongniang/dialogfragment/MicListDialogFragment", 68);
            $jacocoData = probes;
        }
        return probes;
    }
}
