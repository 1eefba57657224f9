/*
 * Shows a paged list of related users that loads on first display, on pull-down refresh and on
 * scroll-to-end, and opens a user's profile when a row is tapped. loadData drives all three cases:
 * it builds a request keyed by a uid cursor, then the success callback either replaces or extends
 * the shared friends list and toggles the empty view. The adapter is built in onCreate and
 * attached to the RecyclerView in initViews, and both callbacks use views bound in initViews.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.FriendListBean;
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity;
import com.pelrotia.matchmaker.hongniang.adapter.FriendListAdapterNew;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.hongniang.adapter.MineLayoutManager;
import com.pelrotia.matchmaker.view.ProgressUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowListFragment extends BaseTabOptionFragment {
    private SwipeRefreshLayout refreshLayout;
    private FriendListAdapterNew adapter;
    private RecyclerView recyclerView;

    private final MineLayoutManager layoutManager = new MineLayoutManager(getContext());
    /**
     * The adapter is given this same list instance, so adding to or clearing it and then notifying
     * the adapter is how rows change.
     */
    private final List<FriendListBean.InfosBean> friends = new ArrayList<>();
    /**
     * Paging cursor sent as lastUid: empty for a first load or refresh, otherwise the uid of the
     * last loaded item.
     */
    private String lastUid;
    private LinearLayout emptyView;

    @Override
    public int getLayout() {
        return R.layout.fragment_my_follow_list;
    }

    @Override
    public void initViews(View view) {
        recyclerView = (RecyclerView) findViewById(R.id.recview);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        // 带颜色的文字
        SpannableString spannableString = new SpannableString("还没有关注的人\n快去聊天，关注感兴趣的人吧");
        // Index 7 is the position of the line break, so the first line gets 18 dp text and the
        // break plus the second line get 13 dp.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#323333")), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#aeb3cf")), 7, "还没有关注的人\n快去聊天，关注感兴趣的人吧".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Only the first five characters are bold, not the whole first line.
        spannableString.setSpan(new TypefaceSpan("default-bold"), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.empty_view_text)).setText(spannableString);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(R.color.higame_colorAccent);
        // A pull-down refresh uses type 1, which resets the cursor and replaces the list.
        refreshLayout.setOnRefreshListener(() -> loadData(1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new FriendListAdapterNew(R.layout.item_friend_list_new, friends);
        // Taps open the profile of the tapped user's uid, passing the fixed source values 5 and
        // "from_firendlist".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter == null) {
                return;
            }
            FriendListBean.InfosBean infosBean = (FriendListBean.InfosBean) adapter.getItem(position);
            if (infosBean == null) {
                return;
            }
            PersonProfiler2Activity.startProfileWithSource(getContext(), infosBean.getUid(), 5, "from_firendlist");
        });

    }


    @Override
    public void onLoad() {
        // A first load uses type 0, the only path that shows the loading dialog.
        loadData(0);
    }

    public void showLoading() {
        ProgressUtils.showLoading(getContext());
    }

    public void hideLoading() {
        ProgressUtils.hideLoading();
    }

    /**
     * @param type 0首次加载，1下拉刷新，2上拉加载更多
     */
    private void loadData(int type) {
        if (type == 0) {
            showLoading();
        }
        // For example, a load more with 30 items already shown sends the uid of item 29; if the
        // list is empty, the previous cursor is kept.
        if (type != 2) {
            lastUid = "";
        } else {
            if (!friends.isEmpty()) {
                lastUid = friends.get(friends.size() - 1).getUid();
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", "getUserRelationList");
        params.put("lastUid", lastUid);
        // Page size requested from the server.
        params.put("offset", 30);
        // 1：查询我关注的人列表（参数relationType：2 关注我的人）
        params.put("relationType", getArguments() == null ? "1" : getArguments().getString("relationType", "1"));

        ApiHelper.getApiService().getUserRelationList(params)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(status -> {
                    // Skips all view updates once the host activity is gone or finishing.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    refreshLayout.setRefreshing(false);
                    // A remaining count of 0 ends load more; otherwise the listener is
                    // (re)registered so scrolling to the end calls loadData(2).
                    if (status.getRemain() == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.setOnLoadMoreListener(() -> loadData(2), recyclerView);
                        adapter.loadMoreComplete();
                    }
                    // On a first load an empty response leaves the current list and cursor
                    // untouched, while a refresh always replaces the list, even with an empty
                    // result.
                    if (type == 0) {
                        hideLoading();
                        if (!status.getInfos().isEmpty()) {
                            friends.clear();
                            friends.addAll(status.getInfos());
                            adapter.setNewData(friends);
                            lastUid = friends.get(friends.size() - 1).getUid();
                        }
                    } else if (type == 1) {
                        friends.clear();
                        friends.addAll(status.getInfos());
                        adapter.setNewData(friends);
                        if (!friends.isEmpty()) {
                            lastUid = friends.get(friends.size() - 1).getUid();
                        }
                    } else if (type == 2) {
                        // An empty page during load more also marks the end, even if the remaining
                        // count said more existed.
                        if (!status.getInfos().isEmpty()) {
                            adapter.loadMoreComplete();
                            friends.addAll(status.getInfos());
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                    // Runs after every successful load type, so the empty view reflects the list's
                    // final state.
                    if (friends.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                        // 没有好友的时候显示空文案
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }, e -> {
                    refreshLayout.setRefreshing(false);
                    // A failure hides the empty view whatever the list holds, and only an
                    // ApiException shows a toast with its display message.
                    emptyView.setVisibility(View.GONE);
                    if (type == 0) {
                        hideLoading();
                    }
                    if (e instanceof ApiException) {
                        ToastUtil.show(((ApiException) e).getDisplayMessage());
                    }
                });
    }
}
