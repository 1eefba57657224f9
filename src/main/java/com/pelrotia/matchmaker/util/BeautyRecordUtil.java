/*
 * Reports each RecyclerView position once, when it first becomes visible. Records built from list
 * items go to StatisticsHelper.reportRecordDisplay, and user uids go to the squareDisplay API.
 * When showBanner is set, a banner-show event is also logged for each position. The scroll
 * listener triggers reports when scrolling stops and once at zero offset, and reset clears
 * tracking and reports again a second later. The two position sets persist between calls and
 * assume positions are revealed from 0 upward.
 */
package com.pelrotia.matchmaker.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.bean.RecordBean;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BeautyRecordUtil {
    private RecyclerView recyclerView;
    private List items;
    /**
     * Every reported position; the early return in reportVisibleItems treats its size as a count
     * of positions 0..n-1.
     */
    private HashSet<Integer> shownPositions = new HashSet<>();
    /**
     * Between calls it equals shownPositions; inside reportVisibleItems it is reduced to the newly
     * revealed positions.
     */
    private HashSet<Integer> pendingPositions = new HashSet<>();
    /**
     * Running sum of negated dy values; it is 0 at the start and whenever the list returns to that
     * offset.
     */
    int scrollOffset = 0;

    boolean canReport;
    private boolean showBanner;
    private String slotTemplate;
    private boolean bannerShown;

    /**
     * slot is a template whose literal "index" text is replaced by each position, so "feed_index"
     * becomes "feed_5" for position 5.
     */
    public BeautyRecordUtil(RecyclerView rv, List list, String slot, boolean showBanner) {
        recyclerView = rv;
        items = list;
        this.canReport = true;
        this.slotTemplate = slot;
        this.showBanner = showBanner;

    }

    private void reportSquareDisplay(List<String> uids) {
        if (ListUtil.isEmpty(uids)) {
            return;
        }
        Observable<String> observable = ApiHelper.getApiService()
                .squareDisplay(new Gson().toJson(uids));
        observable.compose(TheadHelper.applySchedulers()).subscribe(s -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Clearing both sets makes every visible position count as new again; the report is posted to
     * run one second later and reads the visible range as it is then.
     */
    public void reset() {
        pendingPositions.clear();
        shownPositions.clear();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportVisibleItems();
            }
        }, 1000);

    }

    public void addScrollListener() {
        recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    static class ScrollListener extends RecyclerView.OnScrollListener{
        final BeautyRecordUtil owner;
        ScrollListener(BeautyRecordUtil owner) {
            this.owner = owner;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            super.onScrollStateChanged(rv, newState);
            MDLog.i("---------->", "onScrollStateChanged" + newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                owner.reportVisibleItems();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            owner.scrollOffset -= dy;
            // canReport lets this branch fire only once per instance; a first callback with dy of
            // 0 leaves the offset at 0 and triggers it, after which reports come from the idle
            // state.
            if (owner.scrollOffset == 0 && owner.canReport) {
                owner.canReport = false;
                owner.reportVisibleItems();
            }
        }
    }

    public void reportVisibleItems() {
        try {
            if (ListUtil.isEmpty(items)) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int lastItem = 0;
            if (layoutManager instanceof GridLayoutManager) {
                // GridLayoutManager extends LinearLayoutManager, so both branches make the same
                // call; any other layout manager leaves lastItem at 0.
                lastItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }

            // Returns when nothing new is visible: with positions 0..9 shown, a last visible
            // position of 9 gives 9 < 10. A result of -1 (no visible item) also returns here.
            if (lastItem < shownPositions.size()) {
                return;
            }

            // Positions already in pendingPositions were shown before and are removed; the rest
            // are added to both sets. Trace: after 0..3 were shown, pending is {0..3}; with last
            // visible 7, positions 0..3 are removed and 4..7 added, leaving {4..7}.
            for (int i = 0;i < lastItem + 1;++i) {
                if (!pendingPositions.contains(i)) {
                    shownPositions.add(i);
                    pendingPositions.add(i);
                } else {
                    pendingPositions.remove(i);
                }
            }

            ArrayList<RecordBean> recordList = new ArrayList();
            for (Integer index: pendingPositions) {
                try {
                    RecordBean bean = new RecordBean();
                    String logInfo;
                    // Non-user items still get a record with empty logInfo; only a null logInfo is
                    // skipped. An index past the list end throws, and the inner catch skips it.
                    logInfo = items.get(index) instanceof HomeUserResponse.UserResponse  ? ((HomeUserResponse.UserResponse) items.get(index)).logInfo : "";
                    bean.setLogInfo(logInfo);
                    bean.setSlot(slotTemplate.replace("index", index + ""));

                    if (logInfo == null) {
                        continue;

                    }
                    recordList.add(bean);
                } catch (Exception e) {
                    // 跳过该条目
                }
            }

            if (pendingPositions.size() > 0) {
                List<String> squareIdList = new ArrayList<>();
                //广场页按照position上报
                for (Integer index : pendingPositions) {
                    try {
                        String isNew = "2";
                        String faceLv = "";
                        String hasStyle = "";
                        String squareId = "";
                        // A position past the list end still logs the banner event, with empty
                        // fields and isNew "2", but adds no uid.
                        if (index >= items.size()) {
                            hasStyle = "";
                            faceLv = "";
                            squareId = "";
                        } else if (items.get(index) instanceof HomeUserResponse.UserResponse) {
                            squareIdList.add(((HomeUserResponse.UserResponse) items.get(index)).uid);
                            squareId = ((HomeUserResponse.UserResponse) items.get(index)).uid;
                            isNew = ((HomeUserResponse.UserResponse) items.get(index)).isNewUser == 1 ? "1" : "2";
                            faceLv = ((HomeUserResponse.UserResponse) items.get(index)).faceLv + "";
                            hasStyle = ListUtil.isNotEmpty(((HomeUserResponse.UserResponse) items.get(index)).styleNew) ? ((HomeUserResponse.UserResponse) items.get(index)).styleNew.get(0) : "";
                        }

                        // The state argument is "1" if setBannerShown(true) was the last call,
                        // else "2".
                        if (showBanner) {
                            if (bannerShown) {
                                StatisticsHelper.logEventWithState("msg_page_looks_banner_show", "1", isNew, faceLv, hasStyle, squareId);
                            } else {
                                StatisticsHelper.logEventWithState("msg_page_looks_banner_show", "2", isNew, faceLv, hasStyle, squareId);
                            }
                        }

                    } catch (Exception e) {
                        // 跳过该条目
                    }
                }

                reportSquareDisplay(squareIdList);
            }

            StatisticsHelper.reportRecordDisplay(recordList);
            // Restores pending to all shown positions so the next call can tell old positions from
            // new ones.
            pendingPositions.addAll(shownPositions);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void setBannerShown(boolean bannerShown) {
        this.bannerShown = bannerShown;
    }
}
