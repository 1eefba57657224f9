/*
 * Shows a paged, two-column grid of rooms of one type and keeps it current. initViews reads the
 * type from the arguments, builds the views and makes the first request. Pull-to-refresh, the
 * error-state retry, scrollToTopAndRefresh and a resume after a stale interval all reset pageIndex
 * to 0 and go through loadRooms, while the adapter's load-more calls requestRoomList directly with
 * the index the server last returned. The request callbacks fill or extend the rooms list given to
 * the adapter and the exposure tracker, then set the load-more, empty and error states. Each
 * method first offers the call to PatchProxy and returns early when the proxy reports it handled.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvetra.framework.base.BaseTabOptionFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.RoomCenterResponse;
import com.pelrotia.matchmaker.hongniang.activity.CommonRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendVideoRoomActivity;
import com.pelrotia.matchmaker.hongniang.adapter.FriendRoomAdapter;
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.DisplayRecordUtilNew;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.TimeUtil;
import com.pelrotia.matchmaker.view.CustomLoadMoreView;
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class TabRoomFragment extends BaseTabOptionFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Static and passed to every PatchProxy.proxy call in this class, including those inside its
     * anonymous classes, which read this same outer field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private StateLayoutManager stateHelper;
    private RecyclerView recyclerView;

    private SwipeRefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter: cleared and refilled on modes 1 and 2, and extended on mode 3
     * with rooms it already contains (by equals) dropped.
     */
    private ArrayList<RoomCenterResponse.Room> rooms;
    private FriendRoomAdapter adapter;
    private GridLayoutManager layoutManager;

    /**
     * Page index sent with the next request: set to 0 before a fresh load, and after each success
     * replaced by the response's index, so load-more asks for whatever page the server named.
     */
    private int pageIndex;
    /**
     * Page size sent as "size" with every request.
     */
    private static int pageSize = 20;
    private DisplayRecordUtilNew exposureTracker;

    private View emptyView;
    /**
     * Sent as "type" with every request and passed to the exposure tracker and click logging.
     */
    private String roomType = "0";
    private ArrayList<Integer> pendingIds = new ArrayList<>();
    /**
     * Starts at construction time, so a resume soon after creation does not trigger a refresh;
     * loadRooms updates it, but load-more does not.
     */
    private long lastRefreshTime = System.currentTimeMillis();

    // mode: 1 pull-to-refresh, 2 first load or retry, 3 load more
    @SuppressLint("CheckResult")
    private void loadRooms(int mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 21943, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The full-page loading state appears only when nothing is shown yet and the load is not a
        // pull-to-refresh, which already has its own spinner; existing rows stay visible while
        // reloading.
        if (ListUtil.isEmpty(rooms)) {
            if (mode != 1) {
                stateHelper.showLoading();
            }
        }

        lastRefreshTime = System.currentTimeMillis();

        requestRoomList(pageIndex, mode);
    }

    @SuppressLint("CheckResult")
    private void requestRoomList(int pageIndex, int mode) {
        if (PatchProxy.proxy(new Object[]{pageIndex, mode}, this, changeQuickRedirect, false, 21944, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("index", pageIndex);
        map.put("type", roomType);
        map.put("size", pageSize);
        // The request carries index, type and size; handleResult and applySchedulers are applied
        // before subscribing with one success and one error consumer, both of which read the
        // captured mode.
        ApiHelper.getApiService().makerFriend(map).compose(ResponseTransformer.<RoomCenterResponse>handleResult()).compose(TheadHelper.<RoomCenterResponse>applySchedulers()).subscribe(new Consumer() {
            @Override
            public void accept(Object result) throws Exception {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 21966, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleResponse((RoomCenterResponse) result);
            }

            public void handleResponse(RoomCenterResponse roomCenterResponse) throws Exception {
                if (PatchProxy.proxy(new Object[]{roomCenterResponse}, this, changeQuickRedirect, false, 21965, new Class[]{RoomCenterResponse.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Modes 1 and 2 re-arm load-more and empty the list so the response replaces it;
                // mode 3 keeps the current rows.
                switch (mode) {
                    case 1:
                    case 2:
                        adapter.setOnLoadMoreListener(TabRoomFragment.this);
                        rooms.clear();
                        break;
                    default:
                        break;
                }

                ArrayList<RoomCenterResponse.Room> saveItem = new ArrayList<>();
                // An empty list takes the whole page as given and resets exposure tracking;
                // otherwise only unseen rooms are collected, e.g. current [A, B] with response [B,
                // C] leaves saveItem as [C].
                if (rooms.size() == 0) {
                    rooms.addAll(roomCenterResponse.infos);
                    adapter.setNewData(rooms);
                    exposureTracker.resetAndRefreshDelayed();
                } else {
                    for (int i = 0; i < roomCenterResponse.infos.size(); i++) {
                        RoomCenterResponse.Room industry = roomCenterResponse.infos.get(i);
                        if (rooms.contains(industry)) {
                            continue;
                        }
                        saveItem.add(industry);
                    }
                }

                stateHelper.showContent();

                refreshLayout.setRefreshing(false);
                // Only load-more appends saveItem; on modes 1 and 2 the list was just cleared, so
                // the first branch ran and saveItem is empty.
                if (mode == 3)
                    adapter.addData(saveItem);

                // The next load-more reuses this server-returned index rather than computing
                // pageIndex + 1.
                TabRoomFragment.this.pageIndex = roomCenterResponse.index;
                // A remain value of 1 marks the load as complete so more pages can be requested;
                // any other value ends load-more.
                if (roomCenterResponse.remain != 1) {
                    setLoadMoreState(1);
                } else {
                    setLoadMoreState(0);
                }
                // The empty view depends on the list after merging, so a refresh that returns no
                // rooms shows it.
                if (ListUtil.isEmpty(rooms)) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }

            }
        }, new Consumer<Throwable>() {
            // The error state replaces the screen only when no rows exist; otherwise the rows
            // stay, the spinner stops and, for load-more, the footer switches to its failure
            // state.
            public void accept(Throwable th) throws Exception {
                if (PatchProxy.proxy(new Object[]{mode, th}, TabRoomFragment.this, changeQuickRedirect, false, 21952, new Class[]{Integer.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (ListUtil.isEmpty(rooms)) {
                    stateHelper.showError();
                }
                emptyView.setVisibility(View.GONE);

                refreshLayout.setRefreshing(false);
                if (mode == 3) {
                    setLoadMoreState(2);
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21940, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return R.layout.higame_layout_fragment_room_tab;
    }

    @Override
    public void initViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21941, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle arguments = getArguments();
        // Without arguments, or with no "type" key, roomType is "0" (a null would fail the request).
        if (arguments == null) {
        } else {
            roomType = arguments.getString("type", "0");
        }
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_room_center);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list_home);
        // The retry action in the error state restarts from page 0 in mode 2, so the loading state
        // shows again.
        stateHelper = new StateLayoutManager(refreshLayout, () -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21954, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            pageIndex = 0;
            loadRooms(2);
        });
        // Loading state is shown before any request is made, covering the gap until the first
        // response.
        stateHelper.showLoading();
        emptyView = findViewById(R.id.tv_page_empty_for_room);
        refreshLayout.setColorSchemeResources(R.color.higame_colorAccent);

        // Two cards per row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        rooms = new ArrayList<>();
        adapter = new FriendRoomAdapter(rooms);
        // Footer shown by the adapter while load-more runs, ends or fails.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener((baseAdapter, itemView, position) -> {
            if (PatchProxy.proxy(new Object[]{baseAdapter, itemView, position}, this, changeQuickRedirect, false, 21953, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Rapid repeat taps are dropped, and a position at or past the list end is ignored so
            // rooms.get cannot throw.
            if (SingleClickUtil.isRapidClick()) {
                return;
            }
            if (rooms.size() <= position) {
                return;
            }

            // Host activities of these types are told about the card click before the room opens.
            if (getActivity() instanceof FriendRoomActivity) {
                ((FriendRoomActivity) getActivity()).onRoomCardClick();
            }
            if (getActivity() instanceof FriendVideoRoomActivity) {
                ((FriendVideoRoomActivity) getActivity()).onRoomCardClick();
            }
            if (getActivity() instanceof CommonRoomActivity) {
                ((CommonRoomActivity) getActivity()).onRoomCardClick();
            }
            // The position label is "9-" followed by the position, e.g. position 4 gives "9-4",
            // and the same label goes to the click record.
            RoomGotoUtils.INSTANCE.openDatingRoom(getActivity(), rooms.get(position).roomid, rooms.get(position).roomMode, "p_room_pal_room",
                    "9-index".replace("index", position + ""));
            LogEventUtils.recordClick(rooms.get(position).logInfo, "9-index".replace("index", position + ""), 6);
            LogEventUtils.logRoomTabEvent("room_list_page_card_click", "friends", roomType, rooms.get(position).uid);
        });
        // Extra scroll handling supplied by ScrollListener, which receives this fragment.
        recyclerView.addOnScrollListener(new ScrollListener(this));

        // Exposure tracking watches the same rooms list and type; the first-page branch of the
        // response handler resets it.
        exposureTracker = new DisplayRecordUtilNew(recyclerView, rooms, roomType, "friends");
        exposureTracker.attachScrollListener();
        pageIndex = 0;
        // First load starts from page 0 in mode 2, keeping the loading state shown earlier.
        loadRooms(2);
    }

    @Override
    public void onLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21942, new Class[0], Void.TYPE).isSupported) {
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21945, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.getId();
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21946, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pull-to-refresh restarts from page 0, tells a FriendRoomFragment parent, and uses mode 1
        // so the loading state is not shown over existing rows.
        pageIndex = 0;
        if (getParentFragment() instanceof FriendRoomFragment) {
            ((FriendRoomFragment) getParentFragment()).onTabRefresh();
        }
        loadRooms(1);
    }

    @Override
    public void onLoadMoreRequested() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21947, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips loadRooms, so load-more neither shows the loading state nor updates
        // lastRefreshTime.
        requestRoomList(pageIndex, 3);
    }

    public void scrollToTopAndRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21951, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // recyclerView is null until initViews runs, so an earlier call does nothing.
        if (recyclerView == null) {
            return;
        }
        recyclerView.scrollToPosition(0);
        // setRefreshing(true) only shows the spinner and does not invoke the refresh listener, so
        // onRefresh is called directly.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onFragmentResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFragmentResume();
        pendingIds.clear();
        // When TimeUtil.isOverThreeMinutes reports the last refresh as stale, the list reloads
        // from page 0 with the spinner showing.
        if (TimeUtil.isOverThreeMinutes(lastRefreshTime)) {
            refreshLayout.setRefreshing(true);
            onRefresh();
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onFragmentPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFragmentPause();
    }

    // state: 0 complete, 1 end, 2 fail
    public void setLoadMoreState(final int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 21950, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // RecyclerView rejects adapter changes during a layout pass, so the update is retried
        // every 500 ms until layout has finished.
        if (recyclerView.isComputingLayout()) {
            recyclerView.postDelayed(new Runnable() {
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21968, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    TabRoomFragment.this.setLoadMoreState(state);
                }
            }, 500L);
            return;
        }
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
            default:
                break;
        }
    }
}
