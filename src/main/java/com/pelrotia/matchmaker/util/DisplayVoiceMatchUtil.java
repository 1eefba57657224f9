/*
 * Logs a "voicematch_list_show" statistics event once for each user row of a RecyclerView that
 * comes into view, keyed by adapter position. A ScrollListener triggers a check when scrolling
 * settles to idle, and once when the summed vertical scroll first returns to zero. reset forgets
 * all positions and schedules a fresh check one second later. Each check reads the last visible
 * position from the layout manager, marks positions from zero up to it, and logs only those not
 * marked before. The two position sets are shared across checks and are cleared only by reset, and
 * every method first lets PatchProxy take over the call and returns if it does.
 */
package com.pelrotia.matchmaker.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.FeedRecordInfo;
import com.pelrotia.matchmaker.bean.HomeUserResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class DisplayVoiceMatchUtil {

    /**
     * Running total of negated vertical scroll deltas from onScrolled; it is only ever compared
     * with zero.
     */
    int pendingScroll = 0;

    public static ChangeQuickRedirect changeQuickRedirect;

    private RecyclerView recyclerView;

    private List dataList;

    /**
     * 当前可显示的页面
     */
    private HashSet<Integer> visiblePositions = new HashSet<>();

    /**
     * Positions already logged; during a check it briefly holds only the newly seen ones, which
     * are exactly the ones that get logged.
     */
    private HashSet<Integer> reportedPositions = new HashSet<>();


    /**
     * Allows a single scroll-triggered check; it is set in the constructor and cleared after that
     * check fires, and reset does not set it again.
     */
    boolean checkPending;

    private String source;

    public DisplayVoiceMatchUtil(RecyclerView recyclerView, List dataList, String source) {
        this.recyclerView = recyclerView;
        this.checkPending = true;
        this.dataList = dataList;
        this.source = source;
    }

    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28503, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing both sets makes every position count as new, so the delayed check logs all rows
        // up to the visible end again.
        reportedPositions.clear();
        visiblePositions.clear();
        // The one-second delay lets the list lay out its new content before positions are read;
        // the task keeps this instance reachable until it runs.
        recyclerView.postDelayed(new ResetTask(this), 1000);
    }

    private static class ResetTask implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;

        final DisplayVoiceMatchUtil owner;

        ResetTask(DisplayVoiceMatchUtil owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28512, new Class[0], Void.TYPE).isSupported) {
                owner.reportVisibleItems();
            }
        }
    }


    public void attachScrollListener() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28501, new Class[0], Void.TYPE).isSupported) {
            recyclerView.addOnScrollListener(new ScrollListener(this));
        }
    }

    /**
     * 上报当前可见条目的曝光事件
     */
    public void reportVisibleItems() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28502, new Class[0], Void.TYPE).isSupported) {
            try {

                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // Stays 0 for any other layout manager, which makes the loop below mark nothing.
                int last = 0;
                if (manager instanceof GridLayoutManager) {
                    last = ((GridLayoutManager) manager).findLastVisibleItemPosition();
                } else if (manager instanceof LinearLayoutManager) {
                    last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                }
                // visiblePositions holds 0 up to the highest position looped so far, so its size
                // equals that count; e.g. after positions 0–2 are marked the size is 3, and a last
                // of 2 ends the check with nothing new.
                if (last < visiblePositions.size()) {
                    return;
                }

                // For this source the loop bound includes the last visible row itself; for other
                // sources it stops one short, e.g. a last of 4 marks only 0–3.
                if ("p_news_rec".equals(source)) {
                    last = last + 1;
                }

                // Already-marked positions are removed and new ones added, so afterwards
                // reportedPositions holds only the new rows: with {0,1,2} marked and a last of 5
                // it becomes {3,4}.
                for (int i = 0; i < last; i++) {
                    if (!reportedPositions.contains(i)) {
                        visiblePositions.add(i);
                        reportedPositions.add(i);
                    } else {
                        reportedPositions.remove(i);
                    }
                }

                // Positions beyond the end of dataList, or holding other item types, are skipped
                // without logging.
                for (Integer pos : reportedPositions) {
                    try {
                        FeedRecordInfo info = new FeedRecordInfo();
                        Object object = dataList.get(pos);
                        if (object instanceof HomeUserResponse.UserResponse) {
                            HomeUserResponse.UserResponse response = (HomeUserResponse.UserResponse) object;
                            info.inner_source = source;
                            Map<String, Object> params = new HashMap<>();
                            params.put("to", response.uid);
                            // to_type records whether the user has a non-empty seat ID.
                            if (StringUtils.isNotEmpty(response.seatId)) {
                                params.put("to_type", "on_mic");
                            } else {
                                params.put("to_type", "not_on_mic");
                            }
                            StatisticsHelper.logEventExtra("voicematch_list_show", params);
                        }

                    } catch (Exception e) {
                        // 单条上报失败时忽略，继续处理下一条
                    }
                }

                // Restores every marked position so that later checks treat them as already seen.
                reportedPositions.addAll(visiblePositions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private static class ScrollListener extends RecyclerView.OnScrollListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        final DisplayVoiceMatchUtil owner;

        ScrollListener(DisplayVoiceMatchUtil owner) {
            this.owner = owner;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 28509, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    owner.reportVisibleItems();
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 28510, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                super.onScrolled(recyclerView, dx, dy);
                owner.pendingScroll -= dy;

                // Fires only when the accumulated deltas sum to exactly zero, such as a first call
                // with dy 0, and at most once per instance.
                if (owner.pendingScroll == 0 && owner.checkPending) {
                    owner.checkPending = false;
                    owner.reportVisibleItems();
                }
            }
        }

    }

}
