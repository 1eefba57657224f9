package com.pelrotia.matchmaker.hongniang.fragment.homeFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity;
import com.pelrotia.matchmaker.hongniang.activity.SelectionConditionNewActivity;
import com.pelrotia.matchmaker.hongniang.adapter.NearbyListAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.NearbyListAdapterV2;
import com.pelrotia.matchmaker.hongniang.adapter.OnHomeUserActionListener;
import com.pelrotia.matchmaker.hongniang.adapter.ProvinceListAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.recommend.RecommendAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.talvetra.framework.base.BaseTabOptionFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * A list page of the home tab: users from the server a page at a time (index and remain), pulled
 * to refresh and loaded on at the end, of the gender and age that the filter screen returned. A
 * tapped user opens the profile; the greeting control opens the chat with that user.
 */
public abstract class BaseHomeListFragment extends BaseTabOptionFragment implements OnHomeUserActionListener,
        RecommendAdapter.OnItemActionListener, NearbyListAdapter.ItemActionListener, NearbyListAdapterV2.NearbyItemListener,
        ProvinceListAdapter.ItemActionListener {
    private static final int PAGE_SIZE = 20;

    protected final List<HomeUserResponse.UserResponse> users = new ArrayList<>();
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private BaseQuickAdapter<HomeUserResponse.UserResponse, BaseViewHolder> adapter;
    private int index;
    private String genderType = "0";
    private String ageType = "0";
    private int showNearbyUser = -1;

    /** The adapter that shows this page's users, its taps handed to this page: the recommend pages' cards. */
    protected BaseQuickAdapter<HomeUserResponse.UserResponse, BaseViewHolder> createAdapter() {
        RecommendAdapter recommendAdapter = new RecommendAdapter(getContext(), users);
        recommendAdapter.setItemActionListener(this);
        return recommendAdapter;
    }

    /** This page's list call: the recommend list. */
    protected Observable<BaseResponse<HomeUserResponse>> requestPage(int index, int count, String genderType, String ageType) {
        return ApiHelper.getApiService().getHomeRecommendList(index, count, genderType, ageType);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initViews(View contentView) {
        refreshLayout = contentView.findViewById(R.id.refresh_home_list);
        recyclerView = contentView.findViewById(R.id.rv_home_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> load(false), recyclerView);
        refreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    protected void refreshData() {
        refresh();
    }

    /** Loads the first page again; before the page has its views, its first resume does. */
    public void refresh() {
        if (adapter != null) {
            load(true);
        }
    }

    @SuppressLint("CheckResult")
    private void load(boolean first) {
        requestPage(first ? 0 : index, PAGE_SIZE, genderType, ageType)
                .compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe((HomeUserResponse page) -> {
                    refreshLayout.setRefreshing(false);
                    if (first) {
                        users.clear();
                    }
                    if (page.infos != null) {
                        users.addAll(page.infos);
                    }
                    index = page.index;
                    adapter.setNewData(users);
                    if (page.remain > 0) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }, e -> {
                    refreshLayout.setRefreshing(false);
                    adapter.loadMoreFail();
                });
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** A greeting stopped playing: no user shows as playing any more. */
    public void resetVoiceState() {
        for (HomeUserResponse.UserResponse user : users) {
            user.isPlay = 0;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public String getGenderType() {
        return genderType;
    }

    public String getAgeType() {
        return ageType;
    }

    /** Whether the server shows nearby users where this user is; a change reloads the page. */
    public void setShowNearbyUser(int show) {
        if (show != showNearbyUser) {
            showNearbyUser = show;
            refresh();
        }
    }

    /** The filter screen's answer reloads the page that is shown with its gender and age. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SelectionConditionNewActivity.REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || !isMenuVisible()) {
            return;
        }
        genderType = String.valueOf(data.getIntExtra(SelectionConditionNewActivity.EXTRA_GENDER_TYPE, 0));
        ageType = String.valueOf(data.getIntExtra(SelectionConditionNewActivity.EXTRA_AGE_TYPE, 0));
        refresh();
        onFilterChosen((HomeFragment) getParentFragment(), data.getStringExtra(SelectionConditionNewActivity.EXTRA_TITLE));
    }

    /** The filter's label (its choices, "" for none) for the home's title; the recommend page shows it. */
    protected void onFilterChosen(HomeFragment home, String title) {
    }

    @Override
    public void onUserSelected(HomeUserResponse.UserResponse user) {
        if (user != null && getContext() != null) {
            PersonProfiler2Activity.startProfileWithSource(getContext(), user.uid, 0, "from_home");
        }
    }

    @Override
    public void onUserSelectedAt(HomeUserResponse.UserResponse user, int position) {
        if (user != null && getActivity() != null) {
            ChatActivity.start(getActivity(), user.uid, user.userName, user.iconUrl);
        }
    }

    /** A tapped card, avatar or badge of the adapters' rows opens the user's profile. */
    @Override
    public void onItemClick(int position) {
        onUserSelected(userAt(position));
    }

    @Override
    public void onAvatarClick(int position) {
        onUserSelected(userAt(position));
    }

    @Override
    public void onCardAction(int position) {
        onUserSelected(userAt(position));
    }

    @Override
    public void onRealPersonClick(int position) {
        onUserSelected(userAt(position));
    }

    /** A row's greeting control opens the chat. */
    @Override
    public void onOnlineIconClick(int position) {
        onUserSelectedAt(userAt(position), position);
    }

    @Override
    public void onExtraClick(int position) {
    }

    /** The user at a list position, or null for one that is gone. */
    protected HomeUserResponse.UserResponse userAt(int position) {
        return position >= 0 && position < users.size() ? users.get(position) : null;
    }
}
