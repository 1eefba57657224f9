/*
 * Shows hot rooms in a paged two-column grid under a header that holds a follow-room view and a
 * rotating charge banner. Pull refresh, the state-layout retry, onLoad and the ten-minute timer
 * all reset pageIndex to 0 and go through reloadRoomList, which reloads the banner and then calls
 * requestRoomList; scrolling to the end calls requestRoomList directly to append. The rooms list
 * is shared with the adapter and the exposure tracker, so it is changed in place. Creating a room
 * runs a matchmaker check, then asks for camera, audio and location in turn, and
 * HotRoomPermissionObserver opens room creation when the last one is granted.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.mmutil.toast.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.R;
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
import com.pelrotia.matchmaker.view.CustomLoadMoreView;
import com.pelrotia.matchmaker.view.ProgressUtils;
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

/**
 * 热门房间Fragment
 * <p>
 * 负责"热门"标签页的房间列表展示，
 * 包含下拉刷新、分页加载、Banner轮播、定时刷新等功能。
 */
public class HotRoomFragment extends BaseTabOptionFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private FriendRoomAdapter adapter;
    /**
     * Backing list of room cards; this same instance is passed to FriendRoomAdapter and
     * DisplayRecordUtilNew, and requestRoomList clears and refills it in place rather than
     * assigning a new list.
     */
    private ArrayList<RoomCenterResponse.Room> rooms;
    private static final int PAGE_SIZE = 20;
    /**
     * Index sent with the next page request; reset to 0 before every fresh load, then set from the
     * server's response index instead of being counted up locally.
     */
    private int pageIndex = 0;
    private GridLayoutManager layoutManager;

    private FrameLayout bannerContainer;
    private FollowRoomView matchHomeView;
    private StateLayoutManager pullRefreshHelper;
    private View headerView;
    private View emptyView;
    /**
     * Cleared on every resume.
     */
    ArrayList<Integer> exposedPositions = new ArrayList<>();
    /**
     * Running vertical offset that HotRoomScrollListener lowers by each scroll delta, so it holds
     * the negative of the total distance scrolled.
     */
    int scrollOffset = 0;
    /** 上次刷新的时间戳 */
    private long lastRefreshTime;
    /** fragment当前是否可见 */
    boolean isResumed;
    private boolean isMatchMaker = false;
    /** 10分钟刷新一次定时器 */
    private Disposable refreshTimer;
    /**
     * Exposure tracker for the grid; it is reset after each fresh first page so exposures are
     * counted again for the new data.
     */
    private DisplayRecordUtilNew exposureTracker;

    /**
     * Stamps the creation time, so the staleness check in onFragmentResume is measured from when
     * the fragment was built.
     */
    public HotRoomFragment() {
        lastRefreshTime = System.currentTimeMillis();
    }


    @Override
    public int getLayout() {
        return R.layout.higame_layout_fragment_room_lover;
    }

    /**
     * Builds the list, its header and listeners; the adapter must exist before addMatchHeader
     * runs, because the header is attached through adapter.addHeaderView.
     */
    @Override
    public void initViews(View view) {
        refreshLayout = findView(R.id.refresh_room_center);
        recyclerView = findView(R.id.rv_list_home);
        // Retry from the state layout restarts at page 0 with load type 2, the same path as
        // onLoad, so the loading view can appear while the list is empty.
        pullRefreshHelper = new StateLayoutManager(refreshLayout, new StateLayoutManager.RefreshCallback() {
            @Override
            public void onReload() {
                // 触发刷新
                pageIndex = 0;
                reloadRoomList(2);
            }
        });
        // Stays in the loading state until requestRoomList switches to content on success or to
        // error when a failed load leaves the list empty.
        pullRefreshHelper.showLoading();
        emptyView = findView(R.id.tv_page_empty_for_room);
        refreshLayout.setColorSchemeResources(R.color.higame_colorAccent);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        rooms = new ArrayList<>();
        adapter = new FriendRoomAdapter(rooms);
        // Items of type 0 fill one of the two grid columns and any other type spans the full row;
        // requestRoomList keeps only type 0 items in rooms.
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                if (rooms.get(position).getItemType() == 0) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
        addMatchHeader();

        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (SingleClickUtil.isRapidClick()) {
                return;
            }

            // Guards against a click arriving for a position the list no longer holds, for example
            // just after a refresh cleared it.
            if (rooms.size() <= position) {
                return;
            }
            LogEventUtils.logEventInner("c_room_hot_roomlist");
            if (getActivity() != null) {
                String roomMode;
                // An empty or missing roomMode falls back to "maker" before the room is opened.
                if (!StringUtils.isNotEmpty(rooms.get(position).roomMode)) {
                    roomMode = "maker";
                } else {
                    roomMode = rooms.get(position).roomMode;
                }
                // The entrance tag is "10-" plus the clicked position, e.g. position 3 gives
                // "10-3"; the same tag is used in the click record below.
                RoomGotoUtils.INSTANCE.openDatingRoom(getActivity(), rooms.get(position).roomid, roomMode, "from_room_hot", "10-index".replace("index", "" + position));
            }

            LogEventUtils.recordClick(rooms.get(position).logInfo, "10-index".replace("index", "" + position), 4);
            LogEventUtils.logRoomTabEvent("room_list_page_card_click", "hot", "", rooms.get(position).owner);
        });

        // The scroll listener keeps scrollOffset current, and the exposure tracker attaches its
        // own scroll listener to the same RecyclerView.
        recyclerView.addOnScrollListener(new HotRoomScrollListener(this));
        exposureTracker = new DisplayRecordUtilNew(recyclerView, rooms, null, "hot");
        exposureTracker.attachScrollListener();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * 添加MatchMaker相亲区域头部视图
     */
    private void addMatchHeader() {
        // Inflates the header without a parent, keeps references to the follow-room view and the
        // banner container for later refreshes, and routes follow-room clicks to openDatingRoom
        // with rapid-click filtering.
        headerView = View.inflate(getActivity(), R.layout.hongniang_match_dynamic_list_item, null);
        matchHomeView = headerView.findViewById(R.id.item_matchView);
        bannerContainer = headerView.findViewById(R.id.card_banner);
        matchHomeView.setOnItemClickListener(new FollowRoomView.OnItemClickListener() {
            @Override
            public void onItemClick(String roomId, String fromUse, String entrance) {
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }
                if (getActivity() != null) {
                    RoomGotoUtils.INSTANCE.openDatingRoom(getActivity(), roomId, fromUse, "from_room_hot", entrance);
                }
                LogEventUtils.logEventWithInner("c_xiangqin_photo", "p_room_xq_photo");
            }
        });
        adapter.addHeaderView(headerView);
    }


    /**
     * Marks the fragment visible and clears exposedPositions; when TimeUtil reports that the last
     * refresh is stale, it shows the spinner and reloads from page 0 as a pull refresh.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        isResumed = true;
        exposedPositions.clear();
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

    /**
     * 设置加载状态
     */
    public void setLoadMoreState(int state) {
        // State 0 completes the current load-more, 1 ends paging and 2 marks a failure; any other
        // value does nothing. While the RecyclerView is computing layout, the same state is
        // reposted every 500 ms until layout finishes.
        if (!recyclerView.isComputingLayout()) {
            switch (state) {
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
        } else {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setLoadMoreState(state);
                }
            }, 500);
        }
    }

    /**
     * Disposing the ten-minute timer here stops it from reloading the list after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁10分钟刷新计时器
        cancelRefreshTimer();
    }

    /**
     * Disposes the timer only when one exists and is still live, so calling this repeatedly or
     * before any timer is started does nothing.
     */
    private void cancelRefreshTimer() {
        if (refreshTimer == null) {
            return;
        }
        if (refreshTimer.isDisposed()) {
            return;
        }
        refreshTimer.dispose();
    }

    /**
     * Returns silently before initViews has set up the list; otherwise it jumps to the top and
     * shows the spinner by hand, because onRefresh is called directly instead of from a swipe.
     */
    public void scrollToTopAndRefresh() {
        if (null == recyclerView) {
            return;
        }
        recyclerView.scrollToPosition(0);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Asks for the page at the index the server last returned, as load type 3, which appends to
     * the list instead of replacing it.
     */
    @Override
    public void onLoadMoreRequested() {
        requestRoomList(pageIndex, 3);
    }

    /**
     * Load type 1 skips the full-screen loading view, because the swipe spinner is already
     * showing.
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        reloadRoomList(1);
    }

    /**
     * Load type 2 may show the full-screen loading view while the list is empty.
     */
    @Override
    public void onLoad() {
        pageIndex = 0;
        reloadRoomList(2);
    }

    /**
     * Common entry for fresh loads: it stamps lastRefreshTime, hides the follow-room view, reloads
     * the banner, and then requests the page at pageIndex, which every caller has already reset to
     * 0.
     */
    @SuppressLint("CheckResult")
    private void reloadRoomList(int refreshType) {
        // The full-screen loading view is shown only when there is nothing to display and the load
        // is not a pull refresh, which has its own spinner.
        if (ListUtil.isEmpty(rooms)) {
            if (refreshType != 1) {
                pullRefreshHelper.showLoading();
            }
        }
        lastRefreshTime = System.currentTimeMillis();
        matchHomeView.setVisibility(View.GONE);
        loadChargeBanner();
        requestRoomList(pageIndex, refreshType);
    }

    /**
     * 加载Banner(充值引导banner)
     */
    private void loadChargeBanner() {
        // Banner requests run independently of the room list; a failure only prints the stack
        // trace and leaves whatever banner was shown before.
        ApiHelper.getApiService().getChargeBannerInfo(9)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(chargeBannerBean -> {
                    // The response can arrive after the header or the activity is gone, so both
                    // are checked before any view is touched.
                    if (bannerContainer == null){
                        return;
                    }

                    if (getActivity() == null){
                        return;
                    }

                    // 不需要显示
                    if (chargeBannerBean == null || BannerConfigChecker.isListEmpty(chargeBannerBean.getBannerConf())) {
                        // A null response or an empty banner config hides the whole banner area.
                        bannerContainer.setVisibility(View.GONE);
                        return;
                    }

                    // 轮播banner
                    bannerContainer.removeAllViews();
                    // Previous banner views were removed just before this, so each refresh leaves
                    // one banner in the container; the new banner is inflated without a parent and
                    // added by hand.
                    View bannerView = View.inflate(getActivity(), R.layout.layout_banner, null);
                    Banner header = bannerView.findViewById(R.id.banner_header);
                    bannerContainer.addView(bannerView);
                    // Each slide's picture is loaded through HotRoomBannerImageLoader, which casts
                    // the configured items to BannerBean.
                    header.setBannerStyle(1)
                            .setIndicatorStyle(8)
                            .setImageLoader(new HotRoomBannerImageLoader(this))
                            .setImages(chargeBannerBean.getBannerConf())
                            .start();

                    // Clicks and page changes are handled by separate listener classes that are
                    // given this fragment, and the click listener also gets the banner response.
                    header.setOnBannerListener(new FollowRoomBannerListener(this, chargeBannerBean))
                            //轮播图片状态监听
                            .setOnPageChangeListener(new HotRoomPageListener(this));
                    bannerContainer.setVisibility(View.VISIBLE);
                }, error -> {
                    error.printStackTrace();
                });
    }

    /**
     * 请求热门房间列表
     */
    @SuppressLint("CheckResult")
    private void requestRoomList(int index, int loadType) {
        // Requests one page of hot rooms with the given start index and PAGE_SIZE. loadType 1
        // (pull refresh) and 2 (first load or retry) replace the list; 3 (load more) appends only
        // items not already present. Both success and failure clear the swipe spinner.
        final HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("action", "hotRoomRec");
        requestMap.put("index", index);
        requestMap.put("size", PAGE_SIZE);
        ApiHelper.getApiService().getRoomList(requestMap)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(roomCenterResponse -> {
                    //刷新时清理掉原数据
                    ArrayList<RoomCenterResponse.Room> tmpRooms;
                    // Fresh loads clear rooms and register this fragment again as the load-more
                    // listener before the new page is added.
                    switch (loadType) {
                        case 1:
                            adapter.setOnLoadMoreListener(this);
                            rooms.clear();
                            break;
                        case 2:
                            adapter.setOnLoadMoreListener(this);
                            rooms.clear();
                            break;
                        case 3:
                        default:
                            break;
                    }
                    /*刷新去重*/
                    tmpRooms = new ArrayList<>();
                    // This branch runs for every fresh load, because rooms was just cleared, and
                    // also for a load-more that finds the list empty; it keeps type 0 items and
                    // hands the whole list to the adapter with setNewData.
                    if (rooms.size() == 0) {
                        //基础数据不进行去重操作，直接更新到ui
                        for (int i = 0; i < roomCenterResponse.infos.size(); i++) {
                            RoomCenterResponse.Room item = roomCenterResponse.infos.get(i);
                            if (item.getItemType() != 0) {
                                //过滤掉类型不匹配数据
                                continue;
                            }
                            tmpRooms.add(item);
                        }
                        rooms.addAll(tmpRooms);
                        // tmpRooms is emptied after its items go into rooms, so when a load-more
                        // takes this branch, the addData call below adds nothing a second time.
                        tmpRooms.clear();
                        adapter.setNewData(rooms);
                        // A new first page restarts exposure tracking for the replaced list.
                        exposureTracker.resetAndRefreshDelayed();
                    } else {
                        //非第一顺位服务内加载数据进行去重操作
                        for (int i = 0; i < roomCenterResponse.infos.size(); i++) {
                            // Only reached for load type 3 with existing rooms: new items are
                            // collected into tmpRooms and reach the adapter through addData below.
                            RoomCenterResponse.Room item = roomCenterResponse.infos.get(i);

                            // Drops items that rooms.contains reports as already present, which
                            // depends on Room's equals, so a page that overlaps the previous one
                            // adds no duplicate cards.
                            if (rooms.contains(item)) {
                                //过滤相同数据
                                continue;
                            }

                            if (item.getItemType() != 0) {
                                //过滤掉类型不匹配数据
                                continue;
                            }
                            tmpRooms.add(item);
                        }
                    }
                    pullRefreshHelper.showContent();
                    refreshLayout.setRefreshing(false);
                    // Only appends are added here; fresh loads were already handed over through
                    // setNewData.
                    if (loadType == 3) {
                        adapter.addData(tmpRooms);
                    }

                    // The next page starts at the index the server returns, not at the old index
                    // plus PAGE_SIZE.
                    pageIndex = roomCenterResponse.index;
                    //判断是否全部加载完毕，关闭加载框
                    if (roomCenterResponse.remain != 1) {
                        // Any remain value other than 1, such as 0, ends paging; a remain of
                        // exactly 1 completes this load and keeps load more open.
                        setLoadMoreState(1);
                    } else {
                        setLoadMoreState(0);
                    }

                    if (ListUtil.isEmpty(rooms)) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }, error -> {
                    //加载失败显示错误信息
                    if (ListUtil.isEmpty(rooms)) {
                        // A failed load keeps existing cards on screen and shows the error view
                        // only when there is nothing to show.
                        pullRefreshHelper.showError();
                    }
                    emptyView.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    // Only a failed load-more marks the load-more footer as failed; fresh loads
                    // just stop the spinner.
                    if (loadType == 3) {
                        setLoadMoreState(2);
                    }
                });
    }


    /**
     * Rapid clicks are dropped. Once the server has reported this user as a matchmaker,
     * isMatchMaker stays true and later calls go straight to the permission requests without a
     * network call.
     */
    @SuppressLint("CheckResult")
    private void checkMatchMakerStatus() {
        if (SingleClickUtil.isRapidClick()) {
            return;
        }
        LogEventUtils.logEventInner("cr001");
        if (isMatchMaker) {
            //创建房间
            checkPermissions();
        } else {
            ProgressUtils.showLoading(getActivity());

            Observable<MatchMakerResponse> observable = ApiHelper.getApiService().checkMatchMaker("checkMatchMaker")
                    .compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers());

            observable.subscribe(matchMakerResponse -> {
                // A null response does nothing except hide the progress dialog below.
                if (null == matchMakerResponse) {
                } else if (matchMakerResponse.makerFlag == 1) {
                    isMatchMaker = true;
                    checkPermissions();
                } else {
                    isMatchMaker = false;
                    // A non-matchmaker gets a CreateRoomDialog built with the URL from the server
                    // instead of the permission requests.
                    BaseDialogFragment dialog = new CreateRoomDialog(matchMakerResponse.url);
                    dialog.show(getActivity().getSupportFragmentManager());
                }

                ProgressUtils.hideLoading();
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) throws Exception {
                    ProgressUtils.hideLoading();
                }
            });
        }
    }


    /**
     * 启动10分钟定时刷新
     */
    @SuppressLint("CheckResult")
    private void startRefreshTimer() {
        // Disposes any live timer first, so only one ten-minute reload runs at a time.
        if (refreshTimer != null) {
            if (!refreshTimer.isDisposed()) {
                refreshTimer.dispose();
            }
        }
        // Every ten minutes the list reloads from page 0 as load type 1, so no full-screen loading
        // view covers the content; errors from the interval are ignored.
        refreshTimer = Observable.interval(10L, TimeUnit.MINUTES)
                .compose(TheadHelper.applySchedulers())
                .subscribe(aLong -> {
                    pageIndex = 0;
                    reloadRoomList(1);
                }, throwable -> {

                });
    }

    /**
     * 弹出权限申请框
     */
    private void checkPermissions() {
        // Requests camera, then audio, then location, one at a time.
        RxPermissions rxPermissions = new RxPermissions(this);
        Observable<Permission> cameraObs = rxPermissions.requestEach(Manifest.permission.CAMERA);
        Observable<Permission> audioObs = rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO);
        Observable<Permission> locationObs = rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION);
        // Each flatMap step reports the result it receives through handlePermissionResult and
        // moves on to the next request only when that permission was granted.
        Observable result = cameraObs
                .flatMap(new Function<Permission, ObservableSource<Permission>>() {
                    @Override
                    public ObservableSource<Permission> apply(Permission permission) throws Exception {
                        handlePermissionResult(permission);
                        if (permission.granted) {
                            return audioObs;
                        }
                        // A denial returns an empty Observable, which ends the chain so later
                        // permissions are not requested and the observer receives nothing.
                        return Observable.empty();
                    }
                })
                .flatMap(new Function<Permission, ObservableSource<Permission>>() {
                    @Override
                    public ObservableSource<Permission> apply(Permission permission) throws Exception {
                        handlePermissionResult(permission);
                        if (permission.granted) {
                            return locationObs;
                        }
                        return Observable.empty();
                    }
                });
        // The observer sees only the location result, because the camera and audio results are
        // consumed inside the flatMap steps.
        result.subscribe(new HotRoomPermissionObserver(this));
    }

    /**
     * 权限申请回调
     */
    public void handlePermissionResult(Permission permission) {
        // A granted permission needs no action. A denial with rationale allowed shows a toast for
        // the denied permission; a denial without rationale sends location to HnPermissionUtil and
        // shows a toast for camera or audio.
        if (permission.granted) {
            //开启成功
        } else if (permission.shouldShowRequestPermissionRationale) {
            //开启失败
            if (Manifest.permission.CAMERA.equals(permission.name)) {
                // Reached when the user denied the permission but can still be asked again, so a
                // toast names the permission to turn on.
                ToastUtil.show("请打开相机权限");
            } else if (Manifest.permission.RECORD_AUDIO.equals(permission.name)) {
                ToastUtil.show("请打开录音权限");
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
                ToastUtil.show("请打开定位权限");
            }
        } else {
            //不再提醒授权
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
                // A location denial with no rationale is passed to HnPermissionUtil with mode 1;
                // both callbacks are empty, so nothing here reacts to its outcome.
                HnPermissionUtil.Companion.getLocationPermisson(1, getActivity(), new HnPermissionUtil.LocationCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onLocationReceived(@Nullable LocationResponse bean) {

                    }
                });
            } else if (Manifest.permission.CAMERA.equals(permission.name)) {
                ToastUtil.show("请打开相机权限");
            } else if (Manifest.permission.RECORD_AUDIO.equals(permission.name)) {
                ToastUtil.show("请打开录音权限");
            }
        }
    }


}
