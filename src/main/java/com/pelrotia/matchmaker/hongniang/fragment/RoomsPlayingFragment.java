/*
 * Shows a paged list of followed rooms with pull-to-refresh and load-more, using the same layout
 * as the friends list. GetRoomsPlayingListTask fetches a page from PlayingListApi. On success it
 * drops rooms the adapter already holds, sets the spinner, empty state and footer, and posts the
 * remaining list with its page number to RoomPlayingHandler. That handler fills the adapter and
 * advances currentPage. When duplicate removal alone empties a later page, the next page is
 * fetched at once instead of ending load-more.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.mmutil.task.AsyncTaskRunner;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.DynamicFriendsAndRoomsActivity;
import com.pelrotia.matchmaker.hongniang.adapter.MineLayoutManager;
import com.pelrotia.matchmaker.hongniang.adapter.RoomsPlayingAdapter;
import com.pelrotia.matchmaker.hongniang.api.PlayingListApi;
import com.pelrotia.matchmaker.hongniang.bean.FRPlayingBeanList;
import com.pelrotia.matchmaker.hongniang.bean.RoomPlayingBean;
import com.pelrotia.matchmaker.hongniang.view.loadmore.LoadMoreRecyclerView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class RoomsPlayingFragment extends BaseTabOptionFragment implements
        RoomsPlayingAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.LoadMoreListener {

    /**
     * Items requested per page. Pages are counted from FIRST_PAGE, so the second page is 2.
     */
    public final static int PAGE_SIZE = 20;
    public final static int FIRST_PAGE = 1;

    private SwipeRefreshLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private RoomsPlayingAdapter adapter;
    private TextView emptyText;
    private ImageView emptyImage;

    /**
     * Last page handled; loadNextPage requests the one after it. onTaskSuccess also sets it when
     * it skips past a page made only of duplicates.
     */
    private int currentPage;
    /**
     * Server-reported total from the latest successful response, read by updateTitle.
     */
    private int totalCount;

    /**
     * Lets onResume skip the first resume and reload only on later returns to the fragment.
     */
    private boolean firstLoad = true;

    public class RoomPlayingHandler extends Handler {
        WeakReference<RoomsPlayingFragment> fragmentRef;

        public RoomPlayingHandler(RoomsPlayingFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // The only message sent is 1, posted by onTaskSuccess with the page in arg1 and the list
            // in obj.
            if (msg.what == 1) {
                List<RoomPlayingBean> datas = (List<RoomPlayingBean>) msg.obj;
                int currentPage = msg.arg1;
                // Page 1 replaces the whole list and puts currentPage back to 1.
                if (currentPage == FIRST_PAGE) {
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                    RoomsPlayingFragment.this.currentPage = currentPage;
                } else {
                    adapter.addData(datas, -1);
                    // An empty later page leaves currentPage as it is. For a page emptied by
                    // duplicate removal, onTaskSuccess has already set currentPage to that page.
                    if (datas != null && datas.size() > 0) {
                        RoomsPlayingFragment.this.currentPage = currentPage;
                    }

                }
            }
        }
    }

    /**
     * Created along with the fragment, so its messages run on the looper of the thread that
     * constructed it. onDestroy clears its queue.
     */
    private RoomPlayingHandler handler = new RoomPlayingHandler(this);

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the friends list, so the view ids looked up below are the same.
        return R.layout.higame_fragment_friendsplaying;
    }

    @Override
    protected void initViews(View view) {
        currentPage = FIRST_PAGE;

        refreshLayout = view.findViewById(R.id.refreshlayout);
        recyclerView = view.findViewById(R.id.recycleview);
        emptyImage = view.findViewById(R.id.iv_bg_null_users);
        emptyText = view.findViewById(R.id.tv_bg_null_users);
        emptyText.setText("当前没有房间在玩");

        MineLayoutManager layoutManager = new MineLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with no data; the first page's result fills it through the handler.
        adapter = new RoomsPlayingAdapter(null, getActivity());
        adapter.setOnItemClickListener(this);

        refreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreListener(this);
    }

    // true hides the empty-state views, false shows them
    private void setEmptyVisible(boolean value) {
        if (value) {
            emptyText.setVisibility(View.GONE);
            emptyImage.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.VISIBLE);
        }
    }

    protected int getTabIndex() {
        return DynamicFriendsAndRoomsActivity.TAB_ROOMS;
    }

    public String getTitle() {
        return "房间动态";
    }

    @Override
    public void onItemClick(int position) {
        adapter.handleItemClick(position);
    }

    @Override
    public void onRefresh() {
        // currentPage is not reset here; it drops back to 1 when the page 1 result is handled.
        recyclerView.resetLoadMore();
        AsyncTaskRunner.execute(getClass().getSimpleName(), new GetRoomsPlayingListTask(FIRST_PAGE));
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void onLoadMoreState(int state) {
        // The reported state is ignored; every call just marks load-more as started.
        recyclerView.setLoadMoreStart(true);
    }

    private void loadNextPage() {
        recyclerView.setLoadMoreStart(true);
        // Always based on currentPage. onTaskSuccess sets currentPage just before calling this, so
        // the duplicate-skip path moves forward one page.
        AsyncTaskRunner.execute(RoomsPlayingFragment.class.getSimpleName(),
                new GetRoomsPlayingListTask(currentPage + 1));
    }

    @Override
    protected void onFragmentReset() {
        super.onFragmentReset();
    }

    @Override
    protected void refreshData() {
        // Unlike onRefresh, this resets currentPage at once, before the new first page arrives.
        currentPage = FIRST_PAGE;
        recyclerView.resetLoadMore();

        AsyncTaskRunner.execute(getClass().getSimpleName(), new GetRoomsPlayingListTask(FIRST_PAGE));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only clears firstLoad. Each later resume reloads page 1 without
        // resetting the load-more footer.
        if (!firstLoad) {
            AsyncTaskRunner.execute(getClass().getSimpleName(), new GetRoomsPlayingListTask(FIRST_PAGE));
        }
        firstLoad = false;
    }

    /**
     * Error path: it stops the spinner, shows the empty-state views only if the list is empty and
     * reenables load-more. Adapter contents are left as they are.
     */
    public void finishLoading() {
        refreshLayout.setRefreshing(false);
        setEmptyVisible(adapter.getItems() != null && adapter.getItems().size() > 0);
        recyclerView.resetLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued result messages so none reaches the adapter after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    private class GetRoomsPlayingListTask extends AsyncTaskRunner.Task<Object, Object, FRPlayingBeanList<RoomPlayingBean>> {
        private int page;

        public GetRoomsPlayingListTask(int page) {
            this.page = page;
        }

        @Override
        protected void onPreTask() {
            super.onPreTask();
            // Only page 1 shows the pull-to-refresh spinner; later pages rely on the load-more
            // footer.
            if (page == FIRST_PAGE) {
                refreshLayout.setRefreshing(true);
            }
        }

        @Override
        protected void onTaskError(Exception e) {
            super.onTaskError(e);
            finishLoading();
        }

        @Override
        protected FRPlayingBeanList<RoomPlayingBean> executeTask(Object... objects) throws Exception {
            FRPlayingBeanList<RoomPlayingBean> data = PlayingListApi.getRoomsPlayingList(page, PAGE_SIZE);
            // The page is returned unfiltered; duplicates are removed in onTaskSuccess instead.
            return data;
        }

        @Override
        protected void onTaskSuccess(FRPlayingBeanList<RoomPlayingBean> data) {
            super.onTaskSuccess(data);
            List<RoomPlayingBean> datas = data.list;
            // Computed before duplicate removal, so the branch below can tell a page the server
            // sent empty from one emptied here.
            boolean pageHadRooms = datas != null && datas.size() > 0;
            if (page != FIRST_PAGE) {
                // Removal happens in place in data.list, so the handler later receives the same
                // trimmed list.
                if (datas != null) {

                    Iterator<RoomPlayingBean> iterator = datas.iterator();
                    while(iterator.hasNext()) {
                        RoomPlayingBean bean = iterator.next();
                        if (adapter.contains(bean)) {
                            iterator.remove();
                        }
                    }
                }
            }
            if (page == FIRST_PAGE) {
                refreshLayout.setRefreshing(false);
                if (datas == null || datas.size() == 0) {
                    setEmptyVisible(false);
                } else {
                    setEmptyVisible(true);
                }
            } else {
                // An empty later page marks that there is no more data; one emptied by duplicate
                // removal moves on to the next page.
                if (datas == null || datas.size() == 0) {
                    // For example, with currentPage 2, page 3 arrives with 20 rooms that are all
                    // already shown. currentPage becomes 3 and page 4 is requested. The empty page
                    // 3 message still reaches the handler and appends nothing.
                    if (pageHadRooms) {
                        currentPage = page;
                        loadNextPage();
                    } else {
                        recyclerView.setNoMoreData();
                    }
                } else {
                    recyclerView.resetLoadMore();
                }
            }

            // Stored only; updateTitle reads it when it is called.
            totalCount = data.totalCount;

            // Message 1 carries the trimmed list in obj and the page in arg1 to
            // RoomPlayingHandler, which applies them to the adapter.
            Message message = handler.obtainMessage(1);
            message.obj = datas;
            message.arg1 = page;
            message.sendToTarget();
        }
    }

    public void updateTitle() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // For example, a total of 5 gives the title 房间动态(5), while zero or less shows the plain
        // title.
        if (totalCount > 0) {
            activity.setTitle(getTitle() + "(" + totalCount + ")");
        } else {
            activity.setTitle(getTitle());
        }
    }

}
