/*
 * Tracks which positions of a RecyclerView's list have scrolled into view and sends analytics
 * exposure events for them, with each position logged once until the tracking is reset. The
 * constructor binds the view, the backing list and a slot tag. registerScrollListener and
 * resetExposure both lead into reportExposure. reportExposure reads the last visible position and
 * works out which positions are newly shown. It then sends one batch of RecordBean objects plus
 * per-item events, and folds the new positions into the shared sets.
 */
package com.pelrotia.matchmaker.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.bean.RecordBean;
import com.pelrotia.matchmaker.bean.RoomCenterResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Keeps its exposure state per instance, so each list needs its own instance.
 */
public class DisplayRecordUtil {
    private RecyclerView recyclerView;
    /**
     * Indexed directly by adapter position, so the item order must match what the RecyclerView
     * shows.
     */
    private ArrayList items;

    /**
     * Every position already reported since the last reset; its size is the cheap check for
     * whether anything new could be visible.
     */
    private HashSet<Integer> reportedPositions = new HashSet<>();
    /**
     * Between calls this holds the same positions as reportedPositions. Inside reportExposure it
     * briefly holds only the positions first seen in that call.
     */
    private HashSet<Integer> exposedPositions = new HashSet<>();

    int scrollOffset = 0;
    boolean reportEnabled;

    private String slot;

    /**
     * The "index" part of a slot is replaced by the item position when records are built, so
     * INDEX_3 at position 2 becomes "3-2".
     */
    public static final String INDEX_1 = "1-index";//推荐
    public static final String INDEX_2 = "2-index";//hub
    public static final String INDEX_3 = "3-index";//独家
    public static final String INDEX_4 = "4-index";//派对tab
    public static final String INDEX_5 = "5-index";//热门标签
    public static final String INDEX_6 = "6-index";//新人推荐
    public static final String INDEX_7 = "7-index";//附近_市
    public static final String INDEX_8 = "8-index";//附近_省
    public static final String INDEX_9 = "9-index";//三级页新人推荐
    public static final String INDEX_10 = "10-index";//三级页附近
    public static final String INDEX_11 = "11-index";//热门tab
    public static final String INDEX_12 = "12-index";//热门tab标签内容页
    public static final String INDEX_111 = "111-index";//新人推荐
    public static final String INDEX_112 = "112-index";//信息流-附近


    public DisplayRecordUtil(RecyclerView recyclerView, ArrayList items, String slot) {
        this.recyclerView = recyclerView;
        this.items = items;
        reportEnabled = true;
        this.slot = slot;
    }

    /**
     * Forgets all reported positions and reports again after 1000 ms. The Runnable runs on the
     * view's UI thread.
     */
    public void resetExposure() {
        exposedPositions.clear();
        reportedPositions.clear();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportExposure();
            }
        }, 1000);
    }

    /**
     * Each call adds another listener built around this instance, so calling it twice attaches two
     * listeners.
     */
    public void registerScrollListener() {
        recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    /**
     * Positions are assumed to start at 0 and be reported in order, which is why only the last
     * visible position is read.
     */
    public void reportExposure() {
        try {
            int lastVisiblePosition = 0;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // Reported positions are always the range 0..n-1 here. If the last visible one is
            // below that count, nothing new can be on screen: with 4 reported, last position 3
            // returns at once.
            if (lastVisiblePosition < reportedPositions.size()) {
                return;
            }

            //独家和新人推荐列表多算一个位置
            int size = lastVisiblePosition + 1;
            if (slot.equals(INDEX_3)) {
                size++;
            }else if (slot.equals(INDEX_6)){
                size++;
            }
            // Toggles each position in range: new ones are added to both sets, and already-exposed
            // ones are removed. For example, with 0..3 done and last visible 5, exposedPositions
            // ends up as {4, 5}.
            for (int i = 0; i < size; i++) {
                if (!exposedPositions.contains(i)) {
                    reportedPositions.add(i);
                    exposedPositions.add(i);
                } else {
                    exposedPositions.remove(i);
                }
            }
            ArrayList<RecordBean> list = new ArrayList<>();
            for (Integer position : exposedPositions) {
                try {
                    RecordBean recordBean = new RecordBean();
                    String logInfo = "";
                    // A position past the end of items, such as the extra one for INDEX_3 or
                    // INDEX_6, throws here. The empty catch skips only that position.
                    Object item = items.get(position);
                    if (item instanceof HomeUserResponse.UserResponse) {
                        logInfo = ((HomeUserResponse.UserResponse) item).logInfo;
                    } else if (item instanceof DynamicResponse.Infos) {
                        logInfo = ((DynamicResponse.Infos) item).logInfo;
                    }else if (item instanceof RoomCenterResponse.Room) {
                        logInfo = ((RoomCenterResponse.Room) item).logInfo;
                    }
                    recordBean.setLogInfo(logInfo);
                    recordBean.setSlot(slot.replace("index", position + ""));
                    // Items of other types keep the empty string and are still added; only a null
                    // logInfo from a matched type is dropped.
                    if(logInfo != null){
                        list.add(recordBean);
                    }
                } catch (Exception e) {
                }
            }
            // A second pass over the same new positions, sending per-item events separately from
            // the batched records.
            for (Integer position : exposedPositions) {
                try {
                    Object item = items.get(position);
                    String roomId = "";
                    String pageId = "";
                    boolean fixRecommend = false;
                    if (item instanceof HomeUserResponse.UserResponse) {
                        roomId = ((HomeUserResponse.UserResponse) item).roomid;
                        fixRecommend = ((HomeUserResponse.UserResponse) item).fixRecommend;
                        if (StringUtils.isEqual(slot, INDEX_1)) {
                            pageId = "p_index_tuijian_room";
                        } else if (StringUtils.isEqual(slot, INDEX_8)) {
                            pageId = "p_index_sheng_room";
                        } else if (StringUtils.isEqual(slot, INDEX_7)) {
                            pageId = "p_index_tongcheng_room";
                        }
                    }
                    // The room page event fires only for user items without a room id, in slots
                    // INDEX_1, INDEX_7 or INDEX_8; the flag is "1" for fixed recommendations and
                    // "0" otherwise.
                    if (!RoomModeTipUtils.INSTANCE.isEmptyText(roomId)) {

                    } else if (!StringUtils.isEmpty(pageId)) {
                        if (fixRecommend) {
                            LogEventUtils.logEventWithInner(pageId, "1");
                        } else {
                            LogEventUtils.logEventWithInner(pageId, "0");
                        }
                    }

                    //个人埋点
                    String uId = "";
                    String recoFr = "";
                    // Marks the user as new ("1") or not ("2"), and is also sent as "content" in
                    // the extra maps below.
                    String content = "2";
                    if (item instanceof HomeUserResponse.UserResponse) {
                        uId = ((HomeUserResponse.UserResponse) item).uid;
                        recoFr = ((HomeUserResponse.UserResponse) item).recoFr;
                        if (((HomeUserResponse.UserResponse) item).isNewUser == 1) {
                            content = "1";
                        }
                    }

                    String eventId = "";
                    if (item instanceof HomeUserResponse.UserResponse) {
                        if (StringUtils.isEqual(slot, INDEX_1)) {
                            eventId = "p_item_recommend";
                        } else if (StringUtils.isEqual(slot, INDEX_8)) {
                            eventId = "p_item_province";
                        } else if (StringUtils.isEqual(slot, INDEX_7)) {
                            eventId = "p_item_city";
                        } else if (StringUtils.isEqual(slot, INDEX_111)) {
                            // The INDEX_111 and INDEX_112 slots send a map event instead.
                            // "if_recommend" is "y" when recoFr is empty.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("content", content);
                            map.put("to", uId);
                            if (StringUtils.isEmpty(recoFr)) {
                                map.put("if_recommend", "y");//是否推荐 n:不是 y:是
                            } else {
                                map.put("if_recommend", "n");
                            }
                            map.put("user_type", getUserType((HomeUserResponse.UserResponse) item));
                            eventId = "p_item_new_recommend";
                            LogEventUtils.logEventExtra(eventId, map);
                            // Skips the generic logEventWithState call below, so these slots log a
                            // single event per item.
                            continue;
                        } else if (StringUtils.isEqual(slot, INDEX_112)) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("content", content);
                            map.put("to", uId);
                            if (StringUtils.isEmpty(recoFr)) {
                                map.put("if_recommend", "y");//是否推荐 n:不是 y:是
                            } else {
                                map.put("if_recommend", "n");
                            }
                            map.put("user_type", getUserType((HomeUserResponse.UserResponse) item));
                            eventId = "p_item_nearby";
                            LogEventUtils.logEventExtra(eventId, map);
                            continue;
                        }
                    }
                    // Reached for all other slots and item types, including those where eventId
                    // stayed empty.
                    LogEventUtils.logEventWithState(eventId, "1", content, "", "", uId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Sent once per call with all records gathered in the first pass, even when the list
            // is empty.
            LogEventUtils.reportRecordDisplay(list);
            // Merges the new positions back in, so the next call treats them as already exposed.
            exposedPositions.addAll(reportedPositions);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Classifies a user by mic state and media. Example: on mic with no video and one photo gives
     * "live_without_photo". Off mic, an empty videoDesc gives "avatar".
     */
    public String getUserType(HomeUserResponse.UserResponse userResponse) {
        if (userResponse.onMic) {//在麦上
            if (userResponse.videoInfo != null && (userResponse.photoUrl != null && !userResponse.photoUrl.isEmpty())) {//带美照视频
                return "live_with_photo";
            } else {
                // Without a video, at least two photos are needed to count as "live_with_photo";
                // with a video, one photo is enough.
                if (userResponse.videoInfo == null &&
                        (userResponse.photoUrl != null && userResponse.photoUrl.size() >= 2)) {
                    return "live_with_photo";
                } else {
                    return "live_without_photo";
                }
            }
        } else {//不在麦上
            if (StringUtils.isEmpty(userResponse.videoDesc)) {
                return "avatar";
            } else {
                return "normal";
            }
        }
    }
}
