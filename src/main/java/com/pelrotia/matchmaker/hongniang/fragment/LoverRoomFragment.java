/*
 * Shows a two-column grid of recommended rooms paged from the server, under a header that holds a
 * dynamics strip and an optional banner carousel. Pull-to-refresh, retry, onLoad, the periodic
 * timer and a stale resume all reset pageIndex to 0 and go through refreshList, which reloads the
 * header and fetches the first page. Load-more instead requests the page at the index the server
 * last returned, and skips rooms already shown. The rooms list is shared by the adapter, the click
 * handler and the exposure tracker. A separate flow checks whether the user is a matchmaker and
 * then asks for camera, audio and location permissions in turn before opening room creation.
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
import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.bean.LocationResponse;
import com.pelrotia.matchmaker.bean.RoomCenterResponse;
import com.pelrotia.matchmaker.hongniang.adapter.FriendRoomAdapter;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.CreateRoomDialog;
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils;
import com.pelrotia.matchmaker.hongniang.view.hongniang.FollowRoomView;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.DisplayRecordUtil;
import com.pelrotia.matchmaker.util.HnPermissionUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.SingleClickUtil;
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
 * cp房
 */
public class LoverRoomFragment extends BaseTabOptionFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private View emptyView,headerView;
    /**
     * Backing list handed to FriendRoomAdapter and DisplayRecordUtil; requestRoomList clears and
     * refills it, so all three see the same rooms.
     */
    private ArrayList<RoomCenterResponse.Room> rooms;
    private FriendRoomAdapter adapter;
    private StateLayoutManager stateLayout;
    private Disposable timerDisposable;
    /**
     * Paging cursor taken from response.index after every successful room request; refresh paths
     * reset it to 0 before requesting.
     */
    private int pageIndex;
    /**
     * Time of the last refresh start; onFragmentResume compares against it to decide whether to
     * refresh again.
     */
    private long lastRefreshTime = System.currentTimeMillis();
    private static final int PAGE_SIZE = 20;
    private boolean loading;
    /**
     * True between onFragmentResume and onFragmentPause.
     */
    boolean visible;
    private FollowRoomView matchView;
    private ArrayList<DynamicResponse.Banner> banners;
    private Banner banner;
    private FrameLayout bannerContainer;
    private DisplayRecordUtil exposureTracker;
    private GridLayoutManager layoutManager;
    private int spanCount;
    /**
     * Emptied on every resume.
     */
    ArrayList<Integer> visibleIds = new ArrayList<>();
    /**
     * Running vertical offset kept by ScrollOffsetListener as the negated sum of scroll deltas.
     */
    int scrollY = 0;
    //是否是红娘
    private boolean isMatchMaker = false;
    // 是否需要上报动态数量
    private boolean firstLoad = true;
    private ArrayList<String> keywords = new ArrayList<>();

    /**
     * Starts a full reload: the header data and the room page at pageIndex are requested
     * independently, so either can succeed while the other fails.
     */
    @SuppressLint("CheckResult")
    private void refreshList(int loadType) {
        // The loading state is shown only when there is nothing on screen and this is not a swipe
        // refresh (loadType 1), which already shows its own spinner.
        if(!ListUtil.isEmpty(rooms)) {
        }
        else {
            if(loadType != 1) {
                stateLayout.showLoading();
            }
        }
        // Set before the requests finish, so a failed refresh still counts as recent for the
        // resume check.
        lastRefreshTime = System.currentTimeMillis();
        loadDynamicBanner();
        requestRoomList(pageIndex, loadType);
    }

    /**
     * loadType 1 is a refresh, 2 is a retry or reload, and 3 is load-more; the response is merged
     * into rooms differently for each.
     */
    @SuppressLint("CheckResult")
    private void requestRoomList(int index,int loadType){
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "roomRecommend");
        map.put("index", index);
        map.put("size", PAGE_SIZE);
        ApiHelper.getApiService().getRoomList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    // Refresh and retry replace the list, and re-attach the load-more listener so
                    // paging works again after an earlier loadMoreEnd.
                    if(loadType == 1){
                        adapter.setOnLoadMoreListener(this);
                        rooms.clear();
                    }else if(loadType == 2){
                        adapter.setOnLoadMoreListener(this);
                        rooms.clear();
                    }
                    // Collects only new rooms for the load-more case; it stays empty when the list
                    // was just replaced.
                    ArrayList<RoomCenterResponse.Room> infos = new ArrayList<>();
                    // An empty list takes the whole response as new data and restarts exposure
                    // tracking; this also covers load-more after an empty first page, where infos
                    // stays empty and addData below adds nothing.
                    if(rooms.size() == 0){
                        rooms.addAll(response.infos);
                        adapter.setNewData(rooms);
                        exposureTracker.resetExposure();
                    } else {
                        // Drops rooms already in the list, using Room's equals, so a page that
                        // overlaps one already shown does not duplicate cards.
                        for (int i = 0; i < response.infos.size(); i++) {
                            RoomCenterResponse.Room item = response.infos.get(i);
                            if(rooms.contains(item)){
                            } else {
                                infos.add(item);
                            }
                        }
                    }
                    stateLayout.showContent();
                    refreshLayout.setRefreshing(false);
                    // Only load-more appends; for refresh and retry the list was already replaced
                    // above.
                    if(loadType == 3) {
                        adapter.addData(infos);
                    }
                    // The server decides the next index, so the client does not compute it from
                    // PAGE_SIZE.
                    pageIndex = response.index;
                    // remain == 1 means more pages exist and keeps load-more enabled; any other
                    // value marks the end of the list.
                    if(response.remain == 1) {
                        setLoadMoreState(0);
                    }else {
                        setLoadMoreState(1);
                    }
                    // Checked after the merge, so an empty first page shows the empty view while
                    // an empty load-more page on a full list does not.
                    if(ListUtil.isEmpty(rooms)){
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    else{
                        emptyView.setVisibility(View.GONE);
                    }
                }, e -> {
                    // On failure the error state replaces the content only when no rooms are
                    // shown; existing rooms stay visible.
                    if(!ListUtil.isEmpty(rooms)){
                    }
                    else{
                        stateLayout.showError();
                    }
                    emptyView.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    // Only a failed load-more marks the footer as failed, which lets the user tap
                    // to try again.
                    if(loadType == 1) {

                    }else if(loadType == 3) {
                        setLoadMoreState(2);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.higame_layout_fragment_room_lover;
    }

    /**
     * Builds the list, header and listeners; the adapter must exist before initHeaderView, which
     * adds its header to it.
     */
    @Override
    public void initViews(View view) {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_room_center);
        recyclerView = (RecyclerView) findView(R.id.rv_list_home);
        // Retry from the error state reloads from page 0 with loadType 2, which shows the loading
        // state again while the list is empty.
        stateLayout = new StateLayoutManager(refreshLayout, new StateLayoutManager.RefreshCallback() {
            @Override
            public void onRetry() {
                pageIndex = 0;
                refreshList(2);
            }
        });
        stateLayout.showLoading();
        emptyView = findView(R.id.tv_page_empty_for_room);
        refreshLayout.setColorSchemeResources(R.color.higame_colorAccent);
            // Two columns per row.
            layoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(layoutManager);

        rooms = new ArrayList<>();
        adapter = new FriendRoomAdapter(rooms);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
        initHeaderView();
        refreshLayout.setOnRefreshListener(this);
        // Opens the tapped room and logs the click; rapid repeat taps are ignored.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (SingleClickUtil.isRapidClick()) return;

            // Guards against a position past the end of rooms, such as one from a list that has
            // since been cleared.
            if (rooms.size() > position) {
                if (getActivity() != null)
                    RoomGotoUtils.INSTANCE.openDatingRoom(getActivity(), rooms.get(position).roomid, "maker", "from_p_room", "4-index".replace("index", position + ""));
                // The position tag is built from the template, e.g. position 3 gives "4-3", the
                // same prefix the exposure tracker uses.
                LogEventUtils.recordClick(rooms.get(position).logInfo, "4-index".replace("index", position + ""), 4);
            }

        });
        // Keeps scrollY in step with the list's scrolling.
        recyclerView.addOnScrollListener(new ScrollOffsetListener(this));
        // Tracks which rooms in the shared list come into view, under the same "4-index" tag as
        // the click log.
        exposureTracker = new DisplayRecordUtil(recyclerView, rooms, "4-index");
        exposureTracker.registerScrollListener();
    }

    /**
     * Inflates the header holding the dynamics strip and the empty banner container;
     * loadDynamicBanner later fills both and toggles their visibility.
     */
    private void initHeaderView(){
        headerView = View.inflate(getActivity(), R.layout.hongniang_match_dynamic_list_item, null);
        matchView = headerView.findViewById(R.id.item_matchView);
        bannerContainer = headerView.findViewById(R.id.card_banner);
        // A tap on a dynamics item opens that room with the address and text the view reports, and
        // logs the tap.
        matchView.setOnItemClickListener(new FollowRoomView.OnItemClickListener() {
            @Override
            public void onItemClick(String dynamicId, String addr, String txt) {
                if (SingleClickUtil.isRapidClick()) return;

                if (getActivity() != null)
                    RoomGotoUtils.INSTANCE.openDatingRoom(getActivity(), dynamicId, addr, "from_xqdongtai", txt);
                LogEventUtils.logEventWithInner("c_xiangqin_photo", "p_room_xq_photo");
            }
        });
        adapter.addHeaderView(headerView);
    }

    /**
     * Sets the adapter's load-more footer: 0 completes the current load, 1 marks the end, 2 marks
     * a failure; other values do nothing.
     */
    public void setLoadMoreState(int state) {
       // RecyclerView rejects adapter changes while it computes layout, so the call is retried
       // after 500 ms until layout has finished.
       if(recyclerView.isComputingLayout()) {
           recyclerView.postDelayed(new Runnable() {
               @Override
               public void run() {
                   setLoadMoreState(state);
               }
           }, 500);
       }else {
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
           }

    }

    /**
     * Reloads from page 0 as a retry, which shows the loading state when no rooms are listed.
     */
    @Override
    public void onLoad() {
        pageIndex = 0;
        refreshList(2);
    }

    /**
     * Refreshes the list from page 0 every 10 minutes; errors from the interval are ignored.
     */
    @SuppressLint("CheckResult")
    private void startTimer() {
        // Any earlier timer is disposed first, so repeated calls never leave two timers running.
        if(timerDisposable != null) {
            if(!timerDisposable.isDisposed()) timerDisposable.dispose();
        }
        timerDisposable = Observable.interval(10,TimeUnit.MINUTES)
                .compose(TheadHelper.applySchedulers())
                .subscribe(aLong -> {
            pageIndex = 0;
            refreshList(1);
        }, throwable -> {

        });
    }

    /**
     * Scrolls to the top and starts a refresh with the spinner visible.
     */
    public void autoRefresh() {
        // Does nothing until initViews has created the views.
        if(recyclerView == null) return;
        recyclerView.scrollToPosition(0);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Refreshes on return to the fragment only when TimeUtil reports the last refresh as older
     * than its limit.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        visible = true;
        visibleIds.clear();
        if(TimeUtil.isOverThreeMinutes(lastRefreshTime)) {
            refreshLayout.setRefreshing(true);
            onRefresh();
            // Set again after onRefresh, which has already recorded the start time through
            // refreshList.
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    /**
     * Marks the fragment as no longer visible.
     */
    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        visible = false;
    }

    /**
     * 权限校验
     */
    private void requestPermissions() {
        // Asks for camera, then audio, then location, each only after the one before it is
        // granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        Observable<Permission> cameraRequest = rxPermissions.requestEach("android.permission.CAMERA");
        Observable<Permission> audioRequest = rxPermissions.requestEach("android.permission.RECORD_AUDIO");
        Observable<Permission> locationRequest = rxPermissions.requestEach("android.permission.ACCESS_FINE_LOCATION");
        // Each step passes its result to handlePermission and continues only when it is granted; a
        // denial ends the chain with an empty stream. The location result goes to
        // PermissionResultSubscriber, which opens room creation when it is granted.
        cameraRequest
                .flatMap(new Function<Permission, ObservableSource<Permission>>() {
                    @Override
                    public ObservableSource<Permission> apply(Permission p) throws Exception {
                        handlePermission(p);
                        if(p.granted){
                            return audioRequest;
                        }
                        return Observable.empty();
                    }
                })
                .flatMap(new Function<Permission, ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> apply(Permission p) throws Exception {
                handlePermission(p);
                if(p.granted){
                    return locationRequest;
                }
                return Observable.empty();
            }
        }).subscribe(new PermissionResultSubscriber(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Stops the refresh timer so it no longer fires after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * Disposes the timer only when one exists and is still active.
     */
    private void stopTimer() {
        if(timerDisposable == null) {
        }else if(timerDisposable.isDisposed()){

        } else {
            timerDisposable.dispose();
        }
    }

    /**
     * Requests the page at the index the last response returned.
     */
    @Override
    public void onLoadMoreRequested() {
        requestRoomList(pageIndex,3);
    }

    /**
     * Pull-to-refresh reloads from page 0 without the full-screen loading state.
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        refreshList(1);
    }

    /**
     * Checks whether the user is a matchmaker before starting the permission flow; only a true
     * answer is cached, so a non-matchmaker is checked against the server again each time.
     */
    @SuppressLint("CheckResult")
    private void checkMatchMakerAndOpen() {
        if (SingleClickUtil.isRapidClick()) return;
        LogEventUtils.logEventInner("cr001");
        if(isMatchMaker){
            requestPermissions();
        }
        else{
            // 检查是否是红娘
            ProgressUtils.showLoading(getActivity());
            ApiHelper.getApiService().checkMatchMaker("checkMatchMaker")
                    .compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        // A null response only hides the progress dialog.
                        if(response == null){
                        } else {
                            // makerFlag 1 marks a matchmaker; any other value shows
                            // CreateRoomDialog with the URL from the response.
                            if (response.makerFlag == 1) {
                                isMatchMaker = true;
                                requestPermissions();
                            } else {
                                isMatchMaker = false;
                                BaseDialogFragment dialogFragment = new CreateRoomDialog(response.url);
                                dialogFragment.show(getActivity().getSupportFragmentManager());
                            }
                        }
                        // The progress dialog is hidden on success and, in the error consumer
                        // below, on failure.
                        ProgressUtils.hideLoading();
                    }, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleError((Throwable) o);
                        }

                        public void handleError(Throwable th) throws Exception {
                            ProgressUtils.hideLoading();

                        }
                    });
        }


    }

    /**
     * Reacts to one permission result: a grant needs nothing, a denial that may be asked again
     * shows a toast for that permission, and a permanent denial of location starts
     * HnPermissionUtil's location flow while camera or audio shows a toast.
     */
    public void handlePermission(Permission p) {
        if(p.granted) {

        } else if(p.shouldShowRequestPermissionRationale){
            if(Manifest.permission.CAMERA.equals(p.name)){
                ToastUtil.show("请打开相机权限");
            } else if(Manifest.permission.RECORD_AUDIO.equals(p.name)){
                ToastUtil.show("请打开录音权限");
            } else if(Manifest.permission.ACCESS_FINE_LOCATION.equals(p.name)){
                ToastUtil.show("请打开定位权限");
            }
        } else {
            if(Manifest.permission.ACCESS_FINE_LOCATION.equals(p.name)){
                // Both callbacks are empty, so the outcome of the location flow is not used here.
                HnPermissionUtil.Companion.getLocationPermisson(1, getActivity(), new HnPermissionUtil.LocationCallback() {
                    @Override
                    public void onLocationReceived(@Nullable LocationResponse response) {
                    }
                    @Override
                    public void onCancel() {
                    }
                });
            } else if(Manifest.permission.CAMERA.equals(p.name)){
                ToastUtil.show("请打开相机权限");
            } else if(Manifest.permission.RECORD_AUDIO.equals(p.name)){

                ToastUtil.show("请打开录音权限");
            }
        }
    }

    /**
     * Loads the header content: the dynamics list for matchView and the banner list for the
     * carousel, each hidden when absent or empty. Errors are ignored and leave the header as it
     * was.
     */
    @SuppressLint("CheckResult")
    private void loadDynamicBanner() {
        ApiHelper.getApiService().getDynamic("datingDynamics",2, 0, 20)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (response == null) {
                    } else if(response.infos == null){
                    } else {
                        // The count of dynamics is logged only for the first successful response
                        // with a non-null list.
                        if (firstLoad) {
                            LogEventUtils.logEventInnerContent("p_room_finish", response.infos.size() + "");
                            firstLoad = false;
                        }
                    }
                            // A null response hides both the dynamics strip and the banner
                            // container.
                            if(response == null){
                                matchView.setVisibility(View.GONE);
                            } else if(ListUtil.isNotEmpty(response.infos)){
                                matchView.bindRooms(response.infos, response.index, response.remain, false, false);
                                matchView.setVisibility(View.VISIBLE);
                            } else {
                                matchView.setVisibility(View.GONE);
                            }

                            if(response == null){
                                bannerContainer.setVisibility(View.GONE);
                            } else if(ListUtil.isNotEmpty(response.banner)) {
                                // The banners are copied into their own list, which the image
                                // loader and both listeners share.
                                ArrayList<DynamicResponse.Banner> carousels = new ArrayList<>();
                                carousels.addAll(response.banner);

                                // The container is cleared and a fresh banner is inflated on every
                                // load, so an earlier carousel is never left under a new one.
                                bannerContainer.removeAllViews();
                                View header = View.inflate(getActivity(), R.layout.layout_banner, null);
                                Banner banner = header.findViewById(R.id.banner_header);
                                bannerContainer.addView(header);
                                // DynamicBannerLoader casts each item in carousels to
                                // DynamicResponse.Banner when it loads the image.
                                banner.setBannerStyle(1).setIndicatorGravity(8).setImageLoader(new DynamicBannerLoader(this))
                                        .setImages(carousels).start();
                                banner.setOnBannerListener(new LoverRoomBannerListener(this, carousels));
                                banner.setOnPageChangeListener(new LoverRoomPageListener(this, carousels));
                                bannerContainer.setVisibility(View.VISIBLE);
                            }
                            else{
                                bannerContainer.setVisibility(View.GONE);
                            }
                        }, throwable -> {

                });
    }
}
