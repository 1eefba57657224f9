/*
 * Shows a dialog that ranks the guardians of one user in one room, fetching a single page of up to
 * 50 entries and listing them under a header that can highlight the top guardian. The fragment is
 * built through newInstance, whose arguments bundle initData reads back; initView must run before
 * initListener and initData, because both use the views it looks up. initData fills the shared
 * infos list through loadGuardRank, whose success consumer appends to that list and refreshes the
 * adapter wrapped around it. The close button, the area around the list and a room event whose id
 * equals "10000000" all dismiss the dialog, and onDestroy unregisters from EventBus and disposes
 * the pending request.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyGuardAdapter;
import com.pelrotia.matchmaker.hongniang.view.loadmore.LoadMoreRecyclerView;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 守护排行榜
 */
public class GuardFragment extends BaseDialogFragment implements View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * Robust patch hook: every method first calls PatchProxy.proxy with this field and its own
     * method id, and when that reports isSupported the method returns the patched result and skips
     * its own body; the shown code never assigns this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * JaCoCo coverage probes shared by every instance, filled lazily by $jacocoInit; each zArr[n]
     * = true only records that a point was reached and does not change behavior.
     */
    private static transient boolean[] $jacocoData;

    @Override
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 16546, new Class[]{LayoutInflater.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
    	boolean[] zArr = $jacocoInit();
        // Inflating with a null parent means the root layout's own layout_ attributes are not
        // resolved against any container.
        View inflate = inflater.inflate(R.layout.dialog_guard_list, null);
        zArr[9] = true;
        return inflate;
    }

    /**
     * Both views dismiss the dialog in onClick, so a tap on the surrounding area closes it just
     * like the close button.
     */
    private View closeButton,micParentView;

    /**
     * explainButton makes explainImage visible in onClick; nothing in this class hides the image
     * again.
     */
    private ImageView explainButton,explainImage;

    /**
     * Read from the arguments in initData: userId is sent as remoteUid, roomId goes to both the
     * request and the profile card, and roomOwnerId is only passed on to the profile card.
     */
    private String userId,roomId,roomOwnerId;
    private RecyclerView recyclerView;

    private TextView titleView;
    /**
     * Offset sent as "start" in the rank request; nothing assigns it after its initializer, so it
     * stays 0.
     */
    private int start = 0;
    /**
     * The same list instance is handed to FamilyGuardAdapter, so rows are added by appending here
     * and calling notifyDataSetChanged, and item clicks index into it by position.
     */
    private ArrayList<GuardListResponse.Infos> infos;
    private boolean isFriendRoom;
    private FamilyGuardAdapter adapter;
    /**
     * honeyGuardIcon and nameView live in the header inflated in initData and are only filled by
     * the success consumer when the top entry qualifies.
     */
    private ImageView honeyGuardIcon;
    private TextView nameView;
    /**
     * Set by loadGuardRank and disposed in onDestroy; it stays null if no request was started.
     */
    private Disposable guardRankDisposable;

    /**
     * Public no-argument constructor as the fragment framework requires; callers use newInstance
     * so the arguments bundle is set.
     */
    public GuardFragment() {
        super();
        $jacocoInit()[0] = true;
    }

    /**
     * Packs the five values into the arguments bundle under the keys initData reads, so they
     * survive fragment recreation; mySelfName is used only for the title.
     */
    public static GuardFragment newInstance(String mySelfName, String userId,String roomId, String roomOwnerId,boolean isFriendRoom) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mySelfName, userId, roomId, roomOwnerId, new Byte(isFriendRoom ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 16545, new Class[]{String.class, String.class, String.class, String.class, boolean.class}, GuardFragment.class);
        if (proxy.isSupported) {
            return (GuardFragment) proxy.result;
        }
    	boolean[] zArr = $jacocoInit();
        Bundle bundle = new Bundle();
        zArr[1] = true;
        bundle.putString("username", mySelfName);
        zArr[2] = true;
        bundle.putString("userId", userId);
        zArr[3] = true;
        bundle.putString("roomId", roomId);
        zArr[4] = true;
        bundle.putString("roomOwnerId", roomOwnerId);
        zArr[5] = true;
        bundle.putBoolean("isFriendRoom", isFriendRoom);
        zArr[6] = true;
        GuardFragment fragment = new GuardFragment();
        zArr[7] = true;
        fragment.setArguments(bundle);
        zArr[8] = true;
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Looks up the list, title, close button, explain button and image, and the clickable
        // parent area; initListener and initData dereference these fields, so this must run first
        // or they throw NullPointerException.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16547, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        recyclerView =  view.findViewById(R.id.rl_mic_list);
        zArr[10] = true;
        titleView =  view.findViewById(R.id.tv_dialog_title);
        zArr[11] = true;
        closeButton = view.findViewById(R.id.btn_close_dialog);
        zArr[12] = true;
        explainButton =  view.findViewById(R.id.iv_click_explain);
        zArr[13] = true;
        explainImage =  view.findViewById(R.id.iv_guard_explain);
        zArr[14] = true;
        micParentView =  view.findViewById(R.id.rl_mic_parent);
        zArr[15] = true;
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16548, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        closeButton.setOnClickListener(this);
        zArr[16] = true;
        micParentView.setOnClickListener(this);
        zArr[17] = true;
        explainButton.setOnClickListener(this);
        zArr[18] = true;
        // EventBus throws if the same subscriber registers twice, so this method must run once per
        // instance; onDestroy does the matching unregister.
        EventBus.getDefault().register(this);
        zArr[19] = true;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16549, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Assumes newInstance created the fragment; the keys below must match those used there.
        Bundle arguments = getArguments();
        zArr[20] = true;
        String username = arguments.getString("username");
        zArr[21] = true;
        userId = arguments.getString("userId");
        zArr[22] = true;
        roomId = arguments.getString("roomId");
        zArr[23] = true;
        roomOwnerId = arguments.getString("roomOwnerId");
        zArr[24] = true;
        isFriendRoom = arguments.getBoolean("isFriendRoom");
        zArr[25] = true;
        // A null or empty name leaves the title as defined in the layout.
        if (!StringUtils.isNotEmpty(username)) {
            zArr[26] = true;
        } else {
            zArr[27] = true;
            // Names longer than 6 characters become their first 6 characters plus "...". For
            // example, "ABCDEFGH" becomes "ABCDEF...". A 6-character name is kept whole.
            if (username.length() <= 6) {
                zArr[28] = true;
            } else {
                zArr[29] = true;
                username = username.substring(0, 6);
                zArr[30] = true;
                username = username + "...";
                zArr[31] = true;
            }
            // The possibly shortened name is followed by a fixed suffix to form the title.
            titleView.setText(username + "的守护榜单");
            zArr[32] = true;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        zArr[33] = true;
        recyclerView.setLayoutManager(linearLayoutManager);
        zArr[34] = true;
        infos = new ArrayList<>();
        zArr[35] = true;
        // The adapter shares infos, so later additions to the field show up after a refresh.
        adapter = new FamilyGuardAdapter(infos);
        zArr[36] = true;
        // Tapping row i opens the profile card for infos.get(i).uid; showing it with the child
        // fragment manager ties that card to this dialog's lifecycle.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient /* synthetic */ boolean[] $jacocoData;

            private static /* synthetic */ boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16564, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] zArr3 = $jacocoData;
                if (zArr3 != null) {
                    return zArr3;
                }
                boolean[] probes = Offline.getProbes(8208027872582180115L, "com/pelrotia/matchmaker/hongniang/dialogfragment/GuardFragment$1", 2);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (PatchProxy.proxy(new Object[]{baseQuickAdapter, view, new Integer(i)}, this, changeQuickRedirect, false, 16563, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                ProfileCardDialog.newFriendInstance(roomId,infos.get(i).uid, roomOwnerId, isFriendRoom).show(getChildFragmentManager());
                $jacocoInit[1] = true;
            }
        });
        zArr[37] = true;
        // The header is added to the adapter before it is attached, so it sits above the rows and
        // holds the top-guardian highlight.
        View inflate2 = View.inflate(getContext(), R.layout.layout_guard_header, null);
        zArr[38] = true;
        honeyGuardIcon =  inflate2.findViewById(R.id.iv_honey_guard);
        zArr[39] = true;
        nameView =  inflate2.findViewById(R.id.tv_guard_header_name);
        zArr[40] = true;
        adapter.addHeaderView(inflate2);
        zArr[41] = true;
        recyclerView.setAdapter(adapter);
        zArr[42] = true;
        // start is never changed and onLoadMore does nothing, so only the first page of
        // at most 50 entries is ever requested.
        loadGuardRank(start);
        zArr[43] = true;
    }

    @SuppressLint("CheckResult")
    private void loadGuardRank(int i) {
        boolean[] zArr;
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 16550, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        zArr = $jacocoInit();
        HashMap<String, Object> hashMap = new HashMap<>();
        zArr[44] = true;
        hashMap.put("action", "getPlayerGuardRank");
        zArr[45] = true;
        hashMap.put("remoteUid", userId);
        zArr[46] = true;
        hashMap.put("roomId", roomId);
        zArr[47] = true;
        hashMap.put("limit",Integer.valueOf(50));
        zArr[48] = true;
        hashMap.put("start", Integer.valueOf(i));
        zArr[49] = true;
        // The parameters travel as one map, with "action" naming the server operation.
        Observable playerGuardRank = ApiHelper.getApiService().getPlayerGuardRank(hashMap);
        zArr[50] = true;
        // handleResult is applied before applySchedulers; the success consumer casts each emitted
        // item to GuardListResponse.
        Observable compose = playerGuardRank.compose(ResponseTransformer.handleResult());
        zArr[51] = true;
        Observable compose2 = compose.compose(TheadHelper.applySchedulers());
        // Runs for each emitted response; it forwards to handleResponse.
        Consumer successConsumer = new Consumer() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient /* synthetic */ boolean[] $jacocoData;

            private static /* synthetic */ boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16567, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] zArr3 = $jacocoData;
                if (zArr3 != null) {
                    return zArr3;
                }
                boolean[] probes = Offline.getProbes(-8344957564400769318L, "com/pelrotia/matchmaker/hongniang/dialogfragment/GuardFragment$2", 16);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void accept(Object result) throws Exception {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 16566, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                handleResponse((GuardListResponse) result);
                $jacocoInit[15] = true;
            }

            // A null or empty infos list changes nothing; otherwise all entries are appended, the
            // adapter is refreshed, and the first entry is checked for the header highlight.
            public void handleResponse(GuardListResponse guardListResponse) throws Exception {
                if (PatchProxy.proxy(new Object[]{guardListResponse}, this, changeQuickRedirect, false, 16565, new Class[]{GuardListResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (!ListUtil.isNotEmpty(guardListResponse.infos)) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    infos.addAll(guardListResponse.infos);
                    $jacocoInit[3] = true;
                    adapter.notifyDataSetChanged();
                    $jacocoInit[4] = true;
                    // This local variable shadows the infos field, so inside this block infos
                    // means the single first entry.
                    GuardListResponse.Infos infos = guardListResponse.infos.get(0);
                    $jacocoInit[5] = true;
                    // The top guardian is only highlighted in the header above this cost
                    if (Float.parseFloat(infos.cost) > 1999.0f) {
                        // Placeholder choice: the _nan drawable when sex equals "1", otherwise
                        // _nv, including a null sex, since "1".equals(null) is false.
                        int i = R.drawable.avatar_default_all_nv;
                        $jacocoInit[7] = true;
                        if (!"1".equals(infos.sex)) {
                            $jacocoInit[8] = true;
                        } else {
                            i = R.drawable.avatar_default_all_nan;
                            $jacocoInit[9] = true;
                        }
                        // Loads the avatar into the header icon with the chosen drawable as
                        // placeholder, passing this fragment as the owner of the load.
                        ImageLoaderUtil.loadFragmentUrlWithPlaceholder(GuardFragment.this, infos.avatar, honeyGuardIcon, i);
                        $jacocoInit[10] = true;
                        nameView.setText(infos.name);
                        $jacocoInit[11] = true;
                        // The top name is drawn bold in the hn_color_dusk color.
                        nameView.setTextColor(getResources().getColor(R.color.hn_color_dusk));
                        $jacocoInit[12] = true;
                        nameView.setTypeface(Typeface.DEFAULT_BOLD);
                        $jacocoInit[13] = true;
                    } else {
                        $jacocoInit[6] = true;
                    }
                }
                $jacocoInit[14] = true;
            }
        };
        // Receives failed requests and does nothing visible; supplying it still matters, since
        // subscribing without an error callback would make RxJava report the error as unhandled.
        Consumer errorConsumer = new Consumer() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient /* synthetic */ boolean[] $jacocoData;

            private static /* synthetic */ boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16570, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] zArr3 = $jacocoData;
                if (zArr3 != null) {
                    return zArr3;
                }
                boolean[] probes = Offline.getProbes(-3403429778756321560L, "com/pelrotia/matchmaker/hongniang/dialogfragment/GuardFragment$3", 3);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void accept(Object error) throws Exception {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 16569, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                handleError((Throwable) error);
                $jacocoInit[2] = true;
            }

            public void handleError(Throwable th) throws Exception {
                if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 16568, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                $jacocoInit()[1] = true;
            }
        };
        zArr[52] = true;
        // The returned Disposable is kept so the request can be disposed in onDestroy.
        guardRankDisposable = compose2.subscribe(successConsumer, errorConsumer);
        zArr[53] = true;
    }

    @Override
    public void onClick(View view) {
        boolean[] zArr;
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16551, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        zArr = $jacocoInit();
        if (closeButton == view) {
            zArr[54] = true;
            dismiss();
            zArr[56] = true;
        } else if (micParentView == view) {
            zArr[55] = true;
            dismiss();
            zArr[56] = true;
        } else if (explainButton != view) {
            zArr[57] = true;
        } else {
            zArr[58] = true;
            explainImage.setVisibility(View.VISIBLE);
            zArr[59] = true;
        }
        zArr[60] = true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        super.onDestroy();
        zArr[66] = true;
        EventBus.getDefault().unregister(this);
        zArr[67] = true;
        // The request may never have started if initData did not run, so the disposable can still
        // be null.
        if (guardRankDisposable != null) {
            guardRankDisposable.dispose();
        }
    }

    /**
     * Delivered on the main thread, so dismiss runs there. A null or empty event id is ignored, an
     * id exactly equal to "10000000" closes the dialog, and any other id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent roomMessageEvent) {
        if (PatchProxy.proxy(new Object[]{roomMessageEvent}, this, changeQuickRedirect, false, 16552, new Class[]{RoomMessageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (StringUtils.isEmpty(roomMessageEvent.getEventid())) {
            zArr[61] = true;
            return;
        }
        // equals is safe to call here because the empty check above has already returned for a
        // null id.
        if (!roomMessageEvent.getEventid().equals("10000000")) {
            zArr[62] = true;
        } else {
            zArr[63] = true;
            dismiss();
            zArr[64] = true;
        }
        zArr[65] = true;
    }

    // No further pages are loaded
    @Override
    public void onLoadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    	$jacocoInit()[68] = true;
    }

    /**
     * Returns the patched array when the patch hook supports it; otherwise it fetches this class's
     * 76 probes once and caches them in $jacocoData for later calls. Each anonymous class above
     * keeps its own array the same way.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16562, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1190447797371716620L, "com/pelrotia/matchmaker/hongniang/dialogfragment/GuardFragment", 76);
            $jacocoData = probes;
        }
        return probes;
    }
}
