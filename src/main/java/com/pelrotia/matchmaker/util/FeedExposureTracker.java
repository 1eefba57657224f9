/*
 * Reports which entries of a RecyclerView feed have come into view, so that each position is
 * logged once until reset clears the record. A scroll listener calls reportExposure whenever
 * scrolling settles, and once more the first time the summed vertical scroll offset comes back to
 * zero; attachScrollListener must be called for these scroll-driven reports. reset forgets every
 * counted position and reports again after one second. reportExposure reads the last visible
 * position, works out which positions from the top are new, and logs their feed and recommendation
 * ids as comma-joined strings, plus video-call and room events for each item.
 */
package com.pelrotia.matchmaker.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.bean.FeedRecordInfo;
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class FeedExposureTracker {
   private  RecyclerView recyclerView;
    private ArrayList items;
    /**
     * Every position counted so far; positions are only ever added as 0 up to some bound, so its
     * size equals the furthest range already reported.
     */
    private HashSet<Integer> pendingPositions = new HashSet<>();
    /**
     * Between calls this matches pendingPositions; inside reportExposure it briefly holds only the
     * positions that are new in that call.
     */
    private HashSet<Integer> exposedPositions = new HashSet<>();
    private String source;
    /**
     * Running sum of negated dy values from onScrolled.
     */
    int scrollDistance = 0;
    /**
     * One-shot flag: set only in the constructor, so the zero-offset report in onScrolled fires at
     * most once per tracker.
     */
    boolean canExpose = false;

    public FeedExposureTracker(RecyclerView recyclerView, ArrayList items, String source) {
        this.recyclerView = recyclerView;
        this.items = items;
        canExpose = true;
        this.source = source;
    }

    public void reset(){
        exposedPositions.clear();
        pendingPositions.clear();
        // Delayed so the list can lay out its refreshed items before visibility is read.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportExposure();
            }
        }, 1000);
    }

    public void attachScrollListener() {
        recyclerView.addOnScrollListener(new FeedScrollListener(this));
    }

    class FeedScrollListener extends RecyclerView.OnScrollListener {

        final FeedExposureTracker tracker;

        FeedScrollListener(FeedExposureTracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            } else {
                tracker.reportExposure();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            tracker.scrollDistance = tracker.scrollDistance - dy;
            // True when the summed offset returns to zero, e.g. a callback with dy 0, or scrolling
            // down 30 and then up 30.
            if (tracker.scrollDistance == 0) {
                if (tracker.canExpose) {
                    tracker.canExpose = false;
                    tracker.reportExposure();
                }
            }
        }
    }

    public void reportExposure() {
        try {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Stays 0 if the layout manager is neither type. findLastVisibleItemPosition returns
            // -1 when nothing is visible, which fails the check below.
            int lastVisibleItemPosition = 0;
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
                lastVisibleItemPosition = gridManager.findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearManager = ((LinearLayoutManager) layoutManager);
                lastVisibleItemPosition = linearManager.findLastVisibleItemPosition();
            }
            // Reports only when the list reaches at least as far as before, e.g. pending holds
            // 0..4 (size 5) and last visible is 3, so nothing is sent.
            if(lastVisibleItemPosition >= pendingPositions.size()){
                if ("p_news_rec".equals(source)) {
                    // The extra step makes the loop include the last visible item; for other
                    // sources the loop stops one position short of it.
                    lastVisibleItemPosition += 1;
                }
                // Toggle step: already counted positions are removed from exposedPositions and new
                // ones are added. For example, with 0..4 counted and a limit of 8,
                // exposedPositions ends as {5,6,7}.
                for (int i = 0; i < lastVisibleItemPosition; i++) {
                    if(!exposedPositions.contains(i)){
                        pendingPositions.add(i);
                        exposedPositions.add(i);
                    }else{
                        exposedPositions.remove(i);
                    }

                }

                ArrayList<String> feedIds = new ArrayList();
                StringBuilder feedIdBuilder = new StringBuilder();
                StringBuilder recIdBuilder = new StringBuilder();
                for (Integer pendingPosition : exposedPositions) {
                    try {
                        // non-feed entries are still recorded, with an empty id
                        String feedId = "";
                        String recId ;
                        FeedRecordInfo feedInfo = new FeedRecordInfo();
                        // A position past the end of items throws here; the catch skips it, so
                        // nothing for it reaches feedIds.
                        Object entity = items.get(pendingPosition);
                        if (entity instanceof FeedItemData) {
                            FeedItemData itemData = (FeedItemData) entity;
                            feedInfo.inner_source = source;
                            if (itemData.feedInfo == null) {
                                feedId = itemData.feedId;
                                recId = itemData.uid;
                            } else {
                                // Ids on the nested feedInfo win only when its feedId is
                                // non-empty; otherwise the item's own feedId and uid are used.
                                if (StringUtils.isNotEmpty(itemData.feedInfo.feedId)) {
                                    feedId = itemData.feedInfo.feedId;
                                    recId = itemData.feedInfo.uid;
                                } else {
                                    feedId = itemData.feedId;
                                    recId = itemData.uid;
                                }

                            }

                            // Comma-joins the ids, e.g. "a", then "a,b".
                            if (feedIdBuilder.toString().isEmpty()) {
                                feedIdBuilder.append(feedId);
                                recIdBuilder.append(recId);
                            } else {
                                feedIdBuilder.append(",");
                                feedIdBuilder.append(feedId);
                                recIdBuilder.append(",");
                                recIdBuilder.append(recId);
                            }

                            // Logs one event for the first video entry and another for the second
                            // if there is one; later entries are not logged.
                            if (itemData.videoInfo != null && ListUtil.isNotEmpty(itemData.videoInfo.videoInfoList)) {
                                Map<String, Object> videoCallParams = new HashMap();
                                videoCallParams.put("to", itemData.videoInfo.videoInfoList.get(0).userInfo.uid);
                                LogEventUtils.logEventExtra("dynamic_videocall_recommend_show", videoCallParams);
                                if(itemData.videoInfo.videoInfoList.size() > 1){
                                    Map<String, Object> videoCallParams1 = new HashMap();
                                    videoCallParams1.put("to", itemData.videoInfo.videoInfoList.get(1).userInfo.uid);
                                    LogEventUtils.logEventExtra("dynamic_videocall_recommend_show", videoCallParams1);
                                }

                            }

                            if (itemData.roomInfo != null) {
                                Map<String, Object> videoRoom = new HashMap();
                                videoRoom.put("to", itemData.roomInfo.userInfo.uid);
                                videoRoom.put("room_id", itemData.roomInfo.roomId);
                                LogEventUtils.logEventExtra("dynamic_roomuser_recommend_show", videoRoom);
                            }
                        }
                        feedIds.add(feedId);
                    } catch (Exception e) {
                        continue;
                    }
                }
                if ("p_news_rec".equals(source)) {
                    LogEventUtils.reportFeedRecDisplay(feedIds);
                }

                LogEventUtils.logNewsIdsEvent("news_exposure", source, feedIdBuilder.toString(), recIdBuilder.toString());
                // Puts every counted position back, so the next call's toggle treats them as
                // already seen.
                exposedPositions.addAll(pendingPositions);

            }


        } catch (Exception e) {
            // Any failure drops this whole report; the two position sets keep whatever changes
            // were made before the failure.
            e.printStackTrace();
        }

    }
}
