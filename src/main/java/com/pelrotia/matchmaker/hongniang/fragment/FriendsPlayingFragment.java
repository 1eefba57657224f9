/*
 * Shows a paged list of friends who are playing, with pull-to-refresh and load-more. Each fetch
 * runs as a GetFriendsPlayingListTask through AsyncTaskRunner. executeTask calls PlayingListApi
 * and drops items the adapter already holds. onTaskSuccess sets the spinner, empty state and
 * load-more footer, then posts the list and page number to FriPlayingHandler, which writes them
 * into the adapter and advances currentPage. Pull-to-refresh, refreshData and every resume after
 * the first reload page 1, while load-more asks for currentPage + 1.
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
import com.pelrotia.matchmaker.hongniang.adapter.FriendsPlayingAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.MineLayoutManager;
import com.pelrotia.matchmaker.hongniang.api.PlayingListApi;
import com.pelrotia.matchmaker.hongniang.bean.FRPlayingBeanList;
import com.pelrotia.matchmaker.hongniang.bean.FriendPlayingBean;
import com.pelrotia.matchmaker.hongniang.view.loadmore.LoadMoreRecyclerView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class FriendsPlayingFragment extends BaseTabOptionFragment implements
        FriendsPlayingAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.LoadMoreListener {

    /**
     * Items requested per page. Pages are counted from FIRST_PAGE, so the second page is 2.
     */
    public final static int PAGE_SIZE = 20;
    public final static int FIRST_PAGE = 1;

    private SwipeRefreshLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private FriendsPlayingAdapter adapter;
    private TextView emptyText;
    private ImageView emptyImage;

    /**
     * Last page whose results reached the adapter; loadNextPage requests the one after it.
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

    public class FriPlayingHandler extends Handler {
        WeakReference<FriendsPlayingFragment> fragmentRef;

        public FriPlayingHandler(FriendsPlayingFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the only kind sent; it comes from onTaskSuccess with the page number in
            // arg1.
            if (msg.what == 1) {
                List<FriendPlayingBean> datas = (List<FriendPlayingBean>)msg.obj;
                int currentPage = msg.arg1;
                // Page 1 replaces the whole list, so handling a refresh result also puts
                // currentPage back to 1.
                if (currentPage == FIRST_PAGE) {
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                    FriendsPlayingFragment.this.currentPage = currentPage;
                } else {
                    adapter.addData(datas, -1);
                    // An empty later page leaves currentPage alone, so the next load-more asks for
                    // that page again. For example, with currentPage 2, an empty page 3 keeps it
                    // at 2 and the next request is page 3 again.
                    if (datas != null && datas.size() > 0) {
                        FriendsPlayingFragment.this.currentPage = currentPage;
                    }

                }
            }
        }
    }

    /**
     * Created along with the fragment, so its messages run on the looper of the thread that
     * constructed it. onDestroy clears its queue.
     */
    private FriPlayingHandler handler = new FriPlayingHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.higame_fragment_friendsplaying;
    }

    @Override
    protected void initViews(View view) {
        currentPage = FIRST_PAGE;

        refreshLayout = view.findViewById(R.id.refreshlayout);
        recyclerView = view.findViewById(R.id.recycleview);
        emptyImage = view.findViewById(R.id.iv_bg_null_users);
        emptyText = view.findViewById(R.id.tv_bg_null_users);
        emptyText.setText("当前没有好友在玩");

        MineLayoutManager layoutManager = new MineLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with no data; the first page's result fills it through the handler.
        adapter = new FriendsPlayingAdapter(null, getActivity());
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
        return DynamicFriendsAndRoomsActivity.TAB_FRIENDS;
    }

    public String getTitle() {
        return "在线动态";
    }

    @Override
    public void onItemClick(int position) {
        adapter.handleItemClick(position);
    }

    @Override
    public void onRefresh() {
        // currentPage is not reset here; it drops back to 1 when the page 1 result is handled.
        recyclerView.resetLoadMore();
        AsyncTaskRunner.execute(getClass().getSimpleName(), new GetFriendsPlayingListTask(FIRST_PAGE));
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
        // Always based on currentPage, which only the handler advances. Two load-more calls before
        // a result arrives therefore request the same page.
        AsyncTaskRunner.execute(FriendsPlayingFragment.class.getSimpleName(),
                new GetFriendsPlayingListTask(currentPage + 1));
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
        AsyncTaskRunner.execute(getClass().getSimpleName(), new GetFriendsPlayingListTask(FIRST_PAGE));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only clears firstLoad. Each later resume reloads page 1 without
        // resetting the load-more footer.
        if (!firstLoad) {
            AsyncTaskRunner.execute(getClass().getSimpleName(), new GetFriendsPlayingListTask(FIRST_PAGE));
        }
        firstLoad = false;
    }

    /**
     * Runs when a task fails. It stops the spinner, shows the empty-state views whatever the
     * adapter holds, and re-enables load-more. The list already shown is kept.
     */
    public void finishLoading() {
        refreshLayout.setRefreshing(false);
        setEmptyVisible(false);
        recyclerView.resetLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued result messages so none reaches the adapter after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    private class GetFriendsPlayingListTask extends AsyncTaskRunner.Task<Object, Object, FRPlayingBeanList<FriendPlayingBean>> {
        private int page;

        public GetFriendsPlayingListTask(int page) {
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
        protected FRPlayingBeanList<FriendPlayingBean> executeTask(Object... objects) throws Exception {
            FRPlayingBeanList<FriendPlayingBean> data = PlayingListApi.getFriendsPlayingList(page, PAGE_SIZE);
            // Later pages can repeat items already shown, so those are removed from the fetched
            // list before it is returned. Page 1 replaces everything and needs no filtering.
            if (page != FIRST_PAGE) {
                if (data != null && data.list != null) {
                    Iterator<FriendPlayingBean> iterator = data.list.iterator();
                    while(iterator.hasNext()) {
                        FriendPlayingBean bean = iterator.next();
                        if (adapter.contains(bean)) {
                            iterator.remove();
                        }
                    }
                }
            }
            return data;
        }

        @Override
        protected void onTaskSuccess(FRPlayingBeanList<FriendPlayingBean> data) {
            super.onTaskSuccess(data);
            List<FriendPlayingBean> datas = data.list;
            if (page == FIRST_PAGE) {
                refreshLayout.setRefreshing(false);
                if (datas == null || datas.size() == 0) {
                    setEmptyVisible(false);
                } else {
                    setEmptyVisible(true);
                }
            } else {
                if (datas == null || datas.size() == 0) {
                    // A later page with nothing left after filtering ends load-more, including a
                    // page whose items were all duplicates.
                    recyclerView.setNoMoreData();
                } else {
                    recyclerView.resetLoadMore();
                }
            }

            // Stored only; updateTitle reads it when it is called.
            totalCount = data.totalCount;

            // Message 1 carries the list in obj and the page in arg1 to FriPlayingHandler, which
            // applies them to the adapter.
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

        // For example, a total of 5 gives the title 在线动态(5), while zero or less shows the plain
        // title.
        if (totalCount > 0) {
            activity.setTitle(getTitle() + "(" + totalCount + ")");
        } else {
            activity.setTitle(getTitle());
        }
    }

}
