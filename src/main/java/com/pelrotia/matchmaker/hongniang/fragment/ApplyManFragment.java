/*
 * Lists the members of one candidate queue in a FamilyGuardAdapter. onViewCreated loads from start
 * 0, and each answer either replaces or extends the list, sets the load-more state and, when
 * counts are present, reports them. The room id, queue name and room mode come from the arguments.
 * If the Bundle is missing, an empty one is used, so the request carries null values.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyGuardAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One page of the room's mic applications: the members of one candidate queue (queueName of the
 * arguments), page by page, reporting the queues' counts to the apply dialog.
 */
public class ApplyManFragment extends Fragment {

    /**
     * Called after each answer that carries ext counts. A listener set after an answer arrives
     * misses that answer's counts.
     */
    public interface ApplyCountListener {
        void onCountChanged(int manCount, int womenCount);
    }

    private static final int PAGE_SIZE = 50;

    private ApplyCountListener applyCountListener;
    private FamilyGuardAdapter adapter;
    private RecyclerView recyclerView;

    public void setApplyCountListener(ApplyCountListener listener) {
        this.applyCountListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_apply_man, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FamilyGuardAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getApplyManList(0);
    }

    /** Loads the queue's members from the given start; 0 replaces the list, later pages append. */
    @SuppressLint("CheckResult")
    public void getApplyManList(int index) {
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "queryCandidateQueueMember");
        map.put("roomId", arguments.getString("roomId"));
        map.put("queueName", arguments.getString("queueName"));
        map.put("start", index);
        map.put("limit", PAGE_SIZE);
        String roomMode = arguments.getString("roomMode");
        ApiHelper.getApiService().queryCandidateQueueMember(map)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    // adapter is only assigned in onCreateView, so an answer to a call made before
                    // then is dropped.
                    if (adapter == null) {
                        return;
                    }
                    // A request from 0 or a response index of 0 replaces the list, and null or
                    // empty infos clear it. Example: 50 rows on screen plus a page from start 50
                    // with 20 rows and a non-zero index gives 70 rows.
                    if (response.index == 0 || index == 0) {
                        adapter.setNewData(ListUtil.isNotEmpty(response.infos) ? response.infos : new ArrayList<>());
                    } else if (ListUtil.isNotEmpty(response.infos)) {
                        adapter.addData(response.infos);
                    }
                    if (response.remain == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        // Each page that reports members remaining installs a new load-more
                        // listener built from this fragment and this response.
                        adapter.setOnLoadMoreListener(new ApplyManLoadMoreListener(this, response), recyclerView);
                        adapter.loadMoreComplete();
                    }
                    if (adapter.getData().isEmpty()) {
                        View empty = View.inflate(getActivity(), R.layout.empty_no_data, null);
                        ((TextView) empty.findViewById(R.id.empty_data_view)).setText("暂无人申请");
                        adapter.setEmptyView(empty);
                    }
                    if (applyCountListener != null && response.ext != null) {
                        // In superAuctionV2 mode the pair is the VIP and guest counts. Any other
                        // mode, including a null one, reports the male and female counts, in that
                        // order.
                        boolean auction = StringUtils.isEqual("superAuctionV2", roomMode);
                        applyCountListener.onCountChanged(auction ? response.ext.vipCount : response.ext.maleCount,
                                auction ? response.ext.guestCount : response.ext.femaleCount);
                    }
                }, throwable -> {
                    // A failure keeps the rows and counts as they were and puts the load-more
                    // footer into its failed state.
                    if (adapter != null) {
                        adapter.loadMoreFail();
                    }
                });
    }
}
