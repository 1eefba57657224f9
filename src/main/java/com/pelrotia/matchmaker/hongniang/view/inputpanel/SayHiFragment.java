/*
 * Runs a keyword search for hot GIFs against an external open-platform endpoint when the view is
 * created, and shows the results as a paged grid, eight per page. The request is signed with the
 * open id, secret and current timestamp. The reply is parsed into HotWeshineBean, and a non-empty
 * list becomes one GridView page per eight items. Tapping a GIF is passed to the host's
 * gifSelectListener, given through setListener. An empty or failed result shows the empty view
 * instead.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.talvetra.mmutil.DigestUtils;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.CollectionUtils;
import com.pelrotia.matchmaker.hongniang.bean.HotWeshineBean;
import com.pelrotia.matchmaker.hongniang.utils.ResourceStrings;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.adapter.HotGifAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.adapter.GiftPagerAdapter;
import com.pelrotia.matchmaker.view.profileview.LoopCirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SayHiFragment extends Fragment {
    // Weshine open platform credentials
    private static final String WESHINE_OPEN_ID = "YOUR_WESHINE_OPEN_ID";
    private static final String WESHINE_SECRET = "YOUR_WESHINE_SECRET";

    private ViewPager viewPager;
    private int pageCount;
    private int pageSize = 8;
    private List<View> pageViews;
    private GiftPagerAdapter pagerAdapter;
    private LoopCirclePageIndicator indicator;
    private LinearLayout emptyView;
    private InputPanelHost listener;

    @SuppressLint("CheckResult")
    private void loadHotGifs() {
        Map<String, Object> argMap = new HashMap<>();
        long timestamp = System.currentTimeMillis();
        argMap.put("openid", WESHINE_OPEN_ID);
        argMap.put("timestamp", timestamp);
        // The sign is the digest of openid#secret#timestamp, so the timestamp that is signed must
        // be the same one sent.
        StringBuilder builder = new StringBuilder();
        builder.append(WESHINE_OPEN_ID).append("#").append(WESHINE_SECRET)
            .append("#")
            .append(timestamp);
        argMap.put("sign", DigestUtils.digest(builder.toString()));
        argMap.put("keyword", ResourceStrings.getKeyword());
        // The search is capped at 48 GIFs, which fills six pages.
        argMap.put("limit", 48);
        MDLog.e("SayFragment:", "" + argMap.get("keyword"));
        // The pager at request time is kept so that a reply arriving after the view was destroyed
        // or rebuilt is dropped: getView() is then null or viewPager has been replaced.
        final ViewPager pager = viewPager;
        ApiHelper.getApiService().getKeyWordGif("https://api.open.weshineapp.com/1.0/search", argMap)
            .compose(TheadHelper.applySchedulers()).subscribe(s -> {
            if (getView() == null || pager != viewPager) {
                return;
            }
            // The reply is parsed by Gson from its toString form.
            HotWeshineBean toHotWeshineBean = new Gson().fromJson(s.toString(), HotWeshineBean.class);
            if (CollectionUtils.isNotEmpty(toHotWeshineBean.getData())) {
                buildPages(toHotWeshineBean.getData());
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }, throwable -> {
            MDLog.e("SayFragment:", throwable.toString());
            if (getView() == null || pager != viewPager) {
                return;
            }
            emptyView.setVisibility(View.VISIBLE);
        });
    }

    private void bindViews(View root) {
        viewPager = root.findViewById(R.id.viewpager_say_hi);
        emptyView = root.findViewById(R.id.lin_empty);
        indicator = root.findViewById(R.id.indicator);
    }

    private void buildPages(List<HotWeshineBean.DataBean> result) {
        // Ceiling division. 48 results give exactly 6 pages, and 50 give 50 / 8 + 1 = 7.
        pageCount = result.size() / pageSize + 1;
        if (result.size() % pageSize == 0) {
            pageCount = result.size() / pageSize;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        pageViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView grid = (GridView) inflater.inflate(R.layout.bottom_vp_gridview_chat, viewPager, false);
            HotGifAdapter adapter = new HotGifAdapter(getContext(), result, i);
            adapter.setOnItemClickListener(new HotGifAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(HotWeshineBean.DataBean data) {
                    // Clicks are dropped when no host or no gifSelectListener is set.
                    if (listener != null && listener.gifSelectListener != null) {
                        listener.gifSelectListener.onGifSelected(data);
                    }
                }
            });
            grid.setAdapter(adapter);
            pageViews.add(grid);
        }
        viewPager.setOffscreenPageLimit(pageCount);
        pagerAdapter = new GiftPagerAdapter(pageViews, getContext());
        viewPager.setAdapter(pagerAdapter);

        // With eight or fewer results, the indicator is not touched and keeps its visibility from
        // the layout.
        if (result.size() > 8) {
            updateIndicator();
        }
    }

    public static SayHiFragment newInstance(String tag) {
        SayHiFragment customSelectGifFragment = new SayHiFragment();
        Bundle bundle = new Bundle();
        // The tag is kept in the arguments bundle, so it survives fragment recreation.
        bundle.putString("tag", tag);
        customSelectGifFragment.setArguments(bundle);
        return customSelectGifFragment;
    }

    void setListener(InputPanelHost listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_input_say_hi, null);
        bindViews(root);
        // The search starts as soon as the view is built, so each recreation of the view fetches
        // again.
        loadHotGifs();
        return root;
    }

    public void updateIndicator() {
        if (pageCount > 1) {
            indicator.setViewPager(viewPager);
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bd = getArguments();
    }
}
