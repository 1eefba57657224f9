/*
 * Reports which room cards in a RecyclerView have been shown, sending each newly visible position
 * once as a display record. checkExposure reads the last visible position and reports rooms up to
 * it. Two position sets carry state between calls: exposedPositions grows with every position
 * reported, and pendingPositions ends each call equal to it, so the next call keeps only the new
 * positions. resetAndRefreshDelayed empties both sets.
 */
package com.pelrotia.matchmaker.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.bean.RecordNewBean;
import com.pelrotia.matchmaker.bean.RoomCenterResponse;

import java.util.ArrayList;
import java.util.HashSet;

public class DisplayRecordUtilNew {

    public static final String TAB_FOLLOW = "follow";
    public static final String TAB_FRIENDS = "friends";
    public static final String TAB_HOT = "hot";

    private RecyclerView recyclerView;
    private ArrayList rooms;
    private String content;
    private String sourceClass;
    private HashSet<Integer> exposedPositions = new HashSet<>(); //记录首次曝光的房间
    private HashSet<Integer> pendingPositions = new HashSet<>(); //本次待上报曝光的位置
    int scrollOffset = 0;
    boolean pendingLoad; //为true时，滚动偏移归零后检测一次曝光

    public DisplayRecordUtilNew(RecyclerView recyclerView, ArrayList rooms, String type, String sourceClass) {
        this.recyclerView = recyclerView;
        this.rooms = rooms;
        this.content = type;
        pendingLoad=true;
        this.sourceClass = sourceClass;
    }

    /**
     * Clearing both sets makes every visible card count as new again; the check then waits 1000 ms
     * on the view's queue so the list has time to lay out.
     */
    public void resetAndRefreshDelayed() {
        pendingPositions.clear();
        exposedPositions.clear();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkExposure();
            }
        }, 1000);
    }

    public void attachScrollListener() {
        recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    public void checkExposure() {
        try {
            int lastVisibleItemPosition = 0;
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
                lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            } else if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            }

            // Skips the check when the last visible position is below the count already reported;
            // e.g. after positions 0 to 5 are reported (size 6), a last visible position of 4
            // returns early.
            if (lastVisibleItemPosition < exposedPositions.size()) return;

            //标记待上报的位置
            for (int i = 0; i <= lastVisibleItemPosition; i++) {
                if (!pendingPositions.contains(i)) {
                    exposedPositions.add(i);
                    pendingPositions.add(i);
                } else {
                    pendingPositions.remove(i);
                }
            }

            ArrayList<RecordNewBean> list = new ArrayList<>();
            for (Integer i : pendingPositions) {
                try {
                    RecordNewBean recordNewBean = new RecordNewBean();
                    // A position past the end of rooms throws here, and the inner catch skips that
                    // entry.
                    Object room = rooms.get(i);
                    String logInfo = "";
                    recordNewBean.setClass1(sourceClass);
                    recordNewBean.setContent(content);
                    recordNewBean.setSlot("room_list_page_card_show");
                    if (room instanceof RoomCenterResponse.Room) {
                        String owner = ((RoomCenterResponse.Room) room).owner;
                        logInfo = ((RoomCenterResponse.Room) room).logInfo;
                        recordNewBean.setOwnerid(owner);
                        recordNewBean.setLogInfo(logInfo);
                    }

                    // Rooms with a null logInfo are dropped; entries that are not Room keep the
                    // empty logInfo and are reported without owner data.
                    if (logInfo == null)
                        continue;

                    list.add(recordNewBean);
                } catch (Exception ignore) {

                }
            }
            // Called with whatever records were collected, which may be an empty list.
            LogEventUtils.reportNewRecordDisplay(list);

            //更新待曝光位置
            pendingPositions.addAll(exposedPositions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
