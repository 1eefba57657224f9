/*
 * Drives a two-column list of followed rooms, together with a header that holds a match-room
 * strip, a charge banner and a title. Every reload runs three independent requests: header
 * dynamics, the banner, and one page of rooms. Their responses can arrive in any order. The page
 * request is the only one that changes the rooms list, pageIndex, the load-more footer and the
 * empty state. Helper objects in this package hold a reference back to the fragment: the banner
 * image loader, the scroll listener and the permission observer. Before a voice room is created,
 * the permission chain asks for camera, then audio, then location.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.ChargeBannerBean;
import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.bean.LocationResponse;
import com.pelrotia.matchmaker.bean.MatchMakerResponse;
import com.pelrotia.matchmaker.bean.RoomCenterResponse;
import com.pelrotia.matchmaker.hongniang.adapter.FriendRoomAdapter;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.CreateRoomDialog;
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils;
import com.pelrotia.matchmaker.hongniang.view.hongniang.FollowRoomView;
import com.pelrotia.matchmaker.innergoto.constant.BannerConfigChecker;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.DisplayRecordUtilNew;
import com.pelrotia.matchmaker.util.HnPermissionUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.TimeUtil;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.view.CustomLoadMoreView;
import com.pelrotia.matchmaker.view.banner.Banner;
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

public class FollowRoomFragment extends BaseTabOptionFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Holds only rooms whose item type is 0, because fetchRoomList filters out every other type.
     * The span lookup and the click handler index into this list by adapter position.
     */
    private ArrayList<RoomCenterResponse.Room> rooms;
    private FriendRoomAdapter adapter;
    /**
     * Reset to 0 for a refresh or retry, and overwritten with response.index after every
     * successful page. Load more therefore always asks for the index the server last returned.
     */
    private int pageIndex = 0;
    private StateLayoutManager refreshHelper;
    private GridLayoutManager layoutManager;
    private static final int PAGE_SIZE = 20;
    private DisplayRecordUtilNew recordUtil;
    private String source;
    private View emptyView;
    private FrameLayout bannerContainer;
    boolean isResumed;
    /**
     * Set when the fragment is built and on every reload. onFragmentResume checks it to decide
     * whether the data is stale.
     */
    private long lastRefreshTime = System.currentTimeMillis();
    private View headerView;
    private TextView titleView;
    ArrayList<Integer> pendingIds = new ArrayList<>();
    /**
     * ScrollListener subtracts each dy from this value. Scrolling down 120 px and then up 20 px
     * leaves it at -100.
     */
    int scrollOffset = 0;
    private FollowRoomView roomView;

    /**
     * Must run after initViews has created the adapter, because the last step attaches the header
     * to it.
     */
    private void initHeaderView() {
        headerView = View.inflate(getActivity(), R.layout.hongniang_follow_room_list_item, null);
        roomView = headerView.findViewById(R.id.item_matchView);
        bannerContainer = headerView.findViewById(R.id.card_banner);
        titleView = headerView.findViewById(R.id.text_title);
        roomView.setOnItemClickListener(new FollowRoomView.OnItemClickListener() {

            @Override
            public void onItemClick(String roomId, String roomMode, String source) {
                // Drops taps that come too quickly after the previous one, so a room is not opened
                // twice.
                if (SingleClickUtil.isRapidClick()){
                    return;
                }
                // getActivity is null once the fragment is detached. In that case navigation is
                // skipped, but the event is still logged.
                if (getActivity() != null){
                    RoomGotoUtils.INSTANCE.openDatingRoom(getActivity(), roomId, roomMode, "from_room_hot", source);
                }
                LogEventUtils.logEventWithInner("c_xiangqin_photo", "p_room_xq_photo");
            }
        });
        adapter.addHeaderView(headerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.higame_layout_fragment_room_lover;
    }

    @Override
    public void initViews(View mainView) {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_room_center);
        recyclerView = (RecyclerView) findView(R.id.rv_list_home);
        refreshHelper = new StateLayoutManager(refreshLayout, new StateLayoutManager.RefreshCallback() {
            @Override
            public void onRetry() {
                pageIndex = 0;
                reloadRooms(2);
            }
        });
        refreshHelper.showLoading();
        emptyView = findView(R.id.tv_page_empty_for_room);
        refreshLayout.setColorSchemeResources(R.color.higame_colorAccent);
        // Two columns. The span lookup below decides how many columns each row takes.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        rooms = new ArrayList<>();
        adapter = new FriendRoomAdapter(rooms);

        // Rooms of item type 0 take one column, everything else spans the full row
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // A type-0 room takes one of the two columns, so two rooms share a row.
                int itemType = rooms.get(position).getItemType();
                if (itemType == 0) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });

        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
        // The adapter has to exist before this call, because the header is added to it.
        initHeaderView();
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter1, view, position) -> {
            if (SingleClickUtil.isRapidClick()) {
                return;
            }
            // Ignores a click whose position is no longer inside the list, for example after a
            // refresh has cleared it.
            if (rooms.size() <= position) {
                return;
            }
            LogEventUtils.logEventInner("c_room_hot_roomlist");
            if (getActivity() != null) {
                String chatSource;
                // Rooms with an empty roomMode are opened in "maker" mode.
                if (!StringUtils.isNotEmpty(rooms.get(position).roomMode)) {
                    chatSource = "maker";
                } else {
                    chatSource = rooms.get(position).roomMode;
                }
                String extra = "from_room_hot";
                // The source tag is "10-" followed by the position, so position 3 gives "10-3".
                RoomGotoUtils.INSTANCE.openDatingRoom(getActivity(), rooms.get(position).roomid, chatSource, extra, "10-index"
                    .replace("index", "" + position));
            }
            LogEventUtils.recordClick(rooms.get(position).logInfo, "10-index"
                    .replace("index", "" + position), 4);
            LogEventUtils.logRoomTabEvent("room_list_page_card_click", "follow", "", rooms.get(position).owner);
        });
        recyclerView.addOnScrollListener(new ScrollListener(this));
        // Records which rooms are displayed, read from the same rooms list as the scroll moves.
        recordUtil = new DisplayRecordUtilNew(recyclerView, rooms, null, "follow");
        recordUtil.attachScrollListener();
    }

    @Override
    public void onRefresh() {
        // Pull to refresh always starts again from the first page.
        pageIndex = 0;
        reloadRooms(1);
    }

    public void onRetry() {
        pageIndex = 0;
        reloadRooms(2);
    }

    /**
     * Reloads the header content and the room list.
     * loadReqState: 1 = pull to refresh, 2 = initial load or retry, 3 = load more.
     */
    @SuppressLint("CheckResult")
    private void reloadRooms(int loadReqState) {
        // Shows the full loading layout only when nothing is on screen yet and this is not a pull
        // to refresh, which already shows its own spinner.
        if (!ListUtil.isEmpty(rooms)) {
        } else if (loadReqState == 1) {
        } else {
            refreshHelper.showLoading();
        }
        lastRefreshTime = System.currentTimeMillis();
        loadDynamic();
        loadChargeBanner();
        fetchRoomList(pageIndex, loadReqState);
    }

    @SuppressLint("CheckResult")
    private void fetchRoomList(int index, int loadReqState) {
        // Asks for the page at index, with PAGE_SIZE (20) rooms per page.
        HashMap<String, Object> params = new HashMap<>();
        params.put("index", index);
        params.put("size", PAGE_SIZE);
        Observable<RoomCenterResponse> observable = ApiHelper.getApiService().getRoomFollowList(params)
                .compose(ResponseTransformer.<RoomCenterResponse>handleResult())
                .compose(TheadHelper.<RoomCenterResponse>applySchedulers());
        observable.subscribe(
                new Consumer<RoomCenterResponse>() {
                    @Override
                    public void accept(RoomCenterResponse response) throws Exception {
                        // A refresh or first load replaces the list. It re-registers the load-more
                        // listener and clears the old rooms first.
                        if (loadReqState == 1 || loadReqState == 2) {
                            adapter.setOnLoadMoreListener(FollowRoomFragment.this);
                            rooms.clear();
                        }
                        ArrayList<RoomCenterResponse.Room> newRoomList = new ArrayList<>();
                        // A replacing load keeps only type-0 rooms. If 20 infos arrive and 3 of
                        // them have another type, 17 rooms are shown.
                        if (loadReqState != 3) {
                            for (int i = 0; i < response.infos.size(); i++) {
                                RoomCenterResponse.Room room = response.infos.get(i);
                                if (room.getItemType() != 0) {
                                    continue;
                                }
                                newRoomList.add(room);
                            }
                            rooms.addAll(newRoomList);
                            adapter.setNewData(rooms);
                            recordUtil.resetAndRefreshDelayed();
                        } else {
                            // Load more also skips rooms that rooms.contains already reports, so
                            // an item that moved between pages is not shown twice.
                            for (int i = 0; i < response.infos.size(); i++) {
                                RoomCenterResponse.Room room = response.infos.get(i);
                                if (rooms.contains(room) || room.getItemType() != 0) {
                                    continue;
                                }
                                newRoomList.add(room);
                            }
                        }
                        refreshHelper.showContent();
                        refreshLayout.setRefreshing(false);
                        if (loadReqState == 3) {
                            // Only load more appends here. Replacing loads have already pushed the
                            // whole list with setNewData.
                            adapter.addData(newRoomList);
                        }
                        pageIndex = response.index;
                        // remain == 1 means more pages exist, so the footer stays ready. Any other
                        // value ends paging.
                        if (response.remain == 1) {
                            updateLoadMoreState(0);
                        } else {
                            updateLoadMoreState(1);
                        }
                        // Hides the title and shows the empty view when, after this response, the
                        // list has no rooms.
                        if (ListUtil.isEmpty(rooms)) {
                            titleView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            titleView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error layout replaces the list only when there is nothing to keep on
                        // screen.
                        if (!ListUtil.isEmpty(rooms)) {
                        } else {
                            refreshHelper.showError();
                        }
                        emptyView.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        switch (loadReqState) {
                            case 1:
                                break;
                            // Only a failed load more changes the footer, to its retry state.
                            // Refresh and first-load failures just stop the spinner.
                            case 3:
                                updateLoadMoreState(2);
                            default:
                                break;
                        }
                    }
                }
        );
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the pageIndex stored by the last successful response, not a count of loaded items.
        fetchRoomList(pageIndex, 3);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        isResumed = true;
        pendingIds.clear();
        // Refreshes automatically when the last reload was more than three minutes ago. The
        // spinner is shown because onRefresh uses state 1, which never shows the loading layout.
        if (TimeUtil.isOverThreeMinutes(lastRefreshTime)) {
            refreshLayout.setRefreshing(true);
            onRefresh();
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        isResumed = false;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    private Disposable refreshTimer;
    private boolean isMatchMaker = false;
    private boolean isFirstReport = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the interval so it cannot reload rooms after the fragment is destroyed.
        stopRefreshTimer();
    }

    @SuppressLint("CheckResult")
    private void checkMatchMaker2() {
        if (SingleClickUtil.isRapidClick()){
            return;
        }
        LogEventUtils.logEventInner("cr001");
        if (isMatchMaker) {
            requestPermissions();
            return;
        }
        ProgressUtils.showLoading(getActivity());
        ApiHelper.getApiService().checkMatchMaker("checkMatchMaker")
                .compose(ResponseTransformer.<MatchMakerResponse>handleResult())
                .compose(TheadHelper.<MatchMakerResponse>applySchedulers())
                .subscribe(new Consumer<MatchMakerResponse>() {
                    @Override
                    public void accept(MatchMakerResponse response) throws Exception {
                        // A null response only hides the progress indicator, and isMatchMaker
                        // keeps its value.
                        if (response == null) {
                        } else {
                            if (response.makerFlag == 1) {
                                isMatchMaker = true;
                                requestPermissions();
                            } else {
                                isMatchMaker = false;
                                BaseDialogFragment roomDialog = new CreateRoomDialog(response.url);
                                roomDialog.show(getActivity().getSupportFragmentManager());
                            }
                        }
                        ProgressUtils.hideLoading();
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ProgressUtils.hideLoading();
                    }
                });
    }

    public void refreshToTop() {
        // recyclerView is null until initViews has run. Before that the call does nothing.
        if (recyclerView == null){
            return;
        }
        recyclerView.scrollToPosition(0);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * mState: 0 = load more complete, 1 = no more data, 2 = load more failed.
     */
    public void updateLoadMoreState(int mState) {
        if(recyclerView.isComputingLayout()) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateLoadMoreState(mState);
                }
            }, 500);
            return;
        }
        switch (mState) {
            case 0:
                adapter.loadMoreComplete();
                break;
            case 1:
                adapter.loadMoreEnd();
                break;
            case 2:
                adapter.loadMoreFail();
                break;
        }
    }

    private void startRefreshTimer() {
        // Disposes any running interval first, so only one timer exists at a time.
        if (refreshTimer == null || refreshTimer.isDisposed()) {
        } else {
            refreshTimer.dispose();
        }
        // Every 10 minutes this restarts from page 0 as a pull to refresh, so the loading layout
        // is not shown. Errors are swallowed.
        refreshTimer = Observable.interval(10, TimeUnit.MINUTES)
                .compose(TheadHelper.<Long>applySchedulers())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        pageIndex = 0;
                        reloadRooms(1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void stopRefreshTimer() {
        if (refreshTimer == null || refreshTimer.isDisposed()) {
        } else {
            refreshTimer.dispose();
        }
    }

    // Asks for camera, then audio, then location; the chain stops at the first denied permission
    private void requestPermissions() {
        // Each flatMap stage handles the result of the request that has just finished. The last
        // result, for location, is handled by PermissionResultObserver. A denial returns an empty
        // stream, so the later requests are never made and the observer gets nothing.
        RxPermissions rxPermissions = new RxPermissions(this);
        Observable<Permission> cameraPermission = rxPermissions.requestEach(Manifest.permission.CAMERA);
        Observable<Permission> audioPermission = rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO);
        Observable<Permission> locationPermission = rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION);
        Observable<Permission> allPermissions;
        allPermissions = cameraPermission.flatMap(new Function<Permission, ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> apply(Permission permission) throws Exception {
                handlePermissionResult(permission);
                if (permission.granted) {
                    return audioPermission;
                } else {
                    return Observable.empty();
                }
            }
        }).flatMap(new Function<Permission, ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> apply(Permission permission) throws Exception {
                handlePermissionResult(permission);
                if (permission.granted) {
                    return locationPermission;
                } else {
                    return Observable.empty();
                }
            }
        });

        allPermissions.subscribe(new PermissionResultObserver(FollowRoomFragment.this));
    }

    public void handlePermissionResult(Permission permission) {
        // A granted permission needs nothing. A denial that can still show a rationale gets a
        // toast for that permission.
        if (permission.granted) {
        } else if (permission.shouldShowRequestPermissionRationale) {
            if (Manifest.permission.CAMERA.equals(permission.name)) {
                ToastUtil.show("请打开相机权限");
            } else if (Manifest.permission.RECORD_AUDIO.equals(permission.name)) {
                ToastUtil.show("请打开录音权限");
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
                ToastUtil.show("请打开定位权限");
            } else {
            }
        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
            HnPermissionUtil.Companion.getLocationPermisson(1, getActivity(), new HnPermissionUtil.LocationCallback() {
                @Override
                public void onLocationReceived(@Nullable LocationResponse locationResponse) {
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (Manifest.permission.CAMERA.equals(permission.name)) {
            ToastUtil.show("请打开相机权限");
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission.name)) {
            ToastUtil.show("请打开录音权限");
        } else {
        }
    }

    private void loadChargeBanner() {
        // The banner configuration is requested with the same 17 that loadDynamic passes.
        Observable<ChargeBannerBean> observable = ApiHelper.getApiService().getChargeBannerInfo(17)
                .compose(ResponseTransformer.<ChargeBannerBean>handleResult())
                .compose(TheadHelper.<ChargeBannerBean>applySchedulers());
        observable.subscribe(
                bean -> {
                    // The response can arrive after the header views are gone or the fragment is
                    // detached. Both cases leave the banner untouched.
                    if (bannerContainer == null){
                        return;
                    }
                    if (getActivity() == null){
                        return;
                    }
                    // A null response or an empty config list hides the banner area.
                    if (bean == null ||  BannerConfigChecker.isListEmpty(bean.getBannerConf())){
                        bannerContainer.setVisibility(View.GONE);
                    } else {
                        // Clears any earlier banner, so reloading does not stack a second banner
                        // inside the container.
                        bannerContainer.removeAllViews();
                        View view = View.inflate(getActivity(), R.layout.layout_banner, null);
                        final Banner banner = view.findViewById(R.id.banner_header);
                        bannerContainer.addView(view);
                        // Each config entry becomes one page. FollowRoomBannerImageLoader casts
                        // each entry to BannerBean to get its picture URL.
                        banner.setBannerStyle(1).setIndicatorStyle(8).setImageLoader(new FollowRoomBannerImageLoader(FollowRoomFragment.this)).setImages(bean.getBannerConf()).start();
                        banner.setOnBannerClickListener(new FollowRoomBannerListener(FollowRoomFragment.this, bean))
                                .setOnPageChangeListener(new FollowRoomPageListener(FollowRoomFragment.this));
                        bannerContainer.setVisibility(View.VISIBLE);
                    }
                },
                Throwable::printStackTrace
        );
    }

    @SuppressLint("CheckResult")
    private void loadDynamic() {
        // Requests the first 20 dating dynamics for the header strip.
        Observable<DynamicResponse> observable = ApiHelper.getApiService().getDynamic("datingDynamics", 17, 0, 20)
                .compose(ResponseTransformer.<DynamicResponse>handleResult())
                .compose(TheadHelper.<DynamicResponse>applySchedulers());
        observable.subscribe(
                dynamicResponse -> {
                    // The "p_room_finish" count is logged only for the first response that has a
                    // non-null infos list. isFirstReport then blocks it for later reloads.
                    if(dynamicResponse == null) {
                    }else if (dynamicResponse.infos == null) {
                    }  else if (!isFirstReport){
                    }    else {
                        LogEventUtils.logEventInnerContent("p_room_finish", dynamicResponse.infos.size() + "");
                        isFirstReport = false;
                    }
                    // Binds the header strip when infos is non-empty and hides it otherwise. On a
                    // failed request the strip keeps its current state.
                    if(dynamicResponse == null){
                        roomView.setVisibility(View.GONE);
                    } else if(ListUtil.isNotEmpty(dynamicResponse.infos)){
                        roomView.bindRooms(dynamicResponse.infos,  dynamicResponse.index, dynamicResponse.remain, false, false);
                        roomView.setVisibility(View.VISIBLE);
                    }  else {
                        roomView.setVisibility(View.GONE);
                    }
                },
                e -> {
                }
        );
    }


}
