/*
 * Reports, once per position, the ids of list items that have come into view in a RecyclerView,
 * sending them to the like-list or who-saw-me log event chosen by the mode. sendVisibleUids runs
 * when scrolling settles, once when the scroll offset first returns to zero, and one second after
 * scheduleRefresh clears all history. visiblePositions and reportedPositions persist between
 * calls, so each report covers only positions not already sent.
 */
package com.pelrotia.matchmaker.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.bean.WhoSeeMeListBean;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * @Description 喜欢 or 看谁 通用
 */
public class DisplayLikeOrSeeMeUtil {

    private RecyclerView recyclerView;
    /**
     * Running sum of negated scroll deltas; it is zero whenever the list is back at the offset it
     * had when the listener was attached.
     */
    int scrollOffset = 0;
    private ArrayList dataList;
    private HashSet<Integer> visiblePositions = new HashSet<>();
    private HashSet<Integer> reportedPositions = new HashSet<>();
    boolean scrollEnabled;
    private int mode;         // 模式，取值见 MODE_LIKE / MODE_SEE_ME

    public static final int MODE_LIKE =  1;
    public static final int MODE_SEE_ME =  2;

    public DisplayLikeOrSeeMeUtil(RecyclerView recyclerView, ArrayList dataList, int mode){
        this.recyclerView = recyclerView;
        this.dataList = dataList;
        scrollEnabled = true;
        this.mode = mode;
    }

    public void scheduleRefresh(){
        // Clearing both sets makes the next send treat every position from 0 to the last visible
        // one as new, so all of them are reported again.
        reportedPositions.clear();
        visiblePositions.clear();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendVisibleUids();
            }
        }, 1000);
    }

    public void attachScrollListener(){
        recyclerView.addOnScrollListener(new DisplayLikeOrSeeMeUtilScrollListener());
    }

    class DisplayLikeOrSeeMeUtilScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                sendVisibleUids();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollOffset -= dy;
            // Nothing sets scrollEnabled back to true after construction, so this zero-offset send
            // happens at most once per instance.
            if(scrollOffset == 0&& scrollEnabled){
                scrollEnabled = false;
                sendVisibleUids();
            }
        }
    }

    public void sendVisibleUids() {
        try {
            //找到最后可见元素的索引
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int lastVisibleItem = 0;
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }

            // Returns when no more positions are visible than have been recorded; for an empty
            // list findLastVisibleItemPosition gives -1, which is below the size 0.
            if (lastVisibleItem < visiblePositions.size()){
                return;
            }

            // 未记录过的位置加入，已记录过的位置移出，剩下的即为新出现的位置
            for (int i = 0; i < lastVisibleItem + 1; i++) {
                if (!reportedPositions.contains(i)){
                    visiblePositions.add(i);
                    reportedPositions.add(i);
                }else {
                    reportedPositions.remove(i);
                }
            }

            //找到本次新出现元素的uid
            ArrayList<String> allVisibleUids = new ArrayList<>();
            for (int n: reportedPositions){
                try {
                    // A position that has no entry or throws here is skipped silently, yet it is
                    // still marked as reported below.
                    Object object = dataList.get(n);
                    String id = "";

                    if (object instanceof WhoSeeMeListBean.InfosBean){
                        id = ((WhoSeeMeListBean.InfosBean) object).uid;
                    }else if (object instanceof Session){
                        id = ((Session) object).fromid;
                    }
                    // 之前没报的
                    allVisibleUids.add(id);
                }catch (Exception e){
                }
            }

            //全部上报
            if (mode == MODE_SEE_ME){
                LogEventUtils.reportWhoSeeMeDisplay(allVisibleUids);
            }else if (mode == MODE_LIKE){
                LogEventUtils.reportLikePeopleDisplay(allVisibleUids);
            }

            // Puts the earlier positions back, so reportedPositions again equals every position
            // seen, {0..5} in the example.
            reportedPositions.addAll(visiblePositions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
