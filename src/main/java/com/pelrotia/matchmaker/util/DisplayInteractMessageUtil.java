/*
 * Reports which interaction items of a RecyclerView have come into view, sending each item's uid
 * once, grouped by its interactedType, through LogEventUtils. reportVisibleInteractions does the
 * work. It runs when a ScrollListener added by registerScrollListener reports a scroll; that
 * listener also changes scrollOffset and reportEnabled. It also runs one second after reset.
 * shownPositions and pendingPositions carry state between calls, and uidsByType collects uids per
 * type until they are logged.
 */
package com.pelrotia.matchmaker.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.im.beans.InteractBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DisplayInteractMessageUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView recyclerView;
    private List<InteractBean> interactBeans;
    /**
     * Always filled from 0 upward with no gaps, so its size is one past the furthest position seen
     * so far.
     */
    private HashSet<Integer> shownPositions;
    /**
     * Between calls it equals shownPositions, so the next call can tell old positions (removed
     * from it) from new ones (added to it).
     */
    private HashSet<Integer> pendingPositions;
    private HashMap<String, StringBuilder> uidsByType;
    /**
     * Net vertical scroll: ScrollListener.onScrolled subtracts each dy from it.
     */
    int scrollOffset;
    /**
     * ScrollListener.onScrolled clears it before its single early report; here only the
     * constructor sets it to true.
     */
    boolean reportEnabled;

    public DisplayInteractMessageUtil(RecyclerView recyclerView, List<InteractBean> interactBeans) {
        shownPositions = new HashSet<>();     // 当前显示过的消息位置
        pendingPositions = new HashSet<>();   // 即将上报的消息位置
        uidsByType = new HashMap<>();         // 根据 InteractBean 中type字段分组的uid数据集合
        scrollOffset = 0;
        this.recyclerView = recyclerView;
        this.interactBeans = interactBeans;
        reportEnabled = true;
    }

    public void reset() {
        // When PatchProxy.proxy reports isSupported, the body is skipped; every method here opens
        // with this guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28450, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing both sets makes every visible position new again, so the delayed call reports
        // all of them; uidsByType, scrollOffset and reportEnabled keep their values.
        pendingPositions.clear();
        shownPositions.clear();
        this.recyclerView.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28459, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                DisplayInteractMessageUtil.this.reportVisibleInteractions();
            }
        }, 1000L);
    }

    public void registerScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28448, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    public void reportVisibleInteractions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28449, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // Stays 0 for any other layout manager, so only position 0 is then considered.
            int lastVisibleItem = 0;
            RecyclerView.LayoutManager manager = this.recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                lastVisibleItem = ((GridLayoutManager) manager).findLastVisibleItemPosition();
            } else if (manager instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            }
            // Runs only when the last visible position is at or past the furthest shown one. With
            // 0..7 shown (size 8), a last visible of 3 skips the call, so positions 4..7, still in
            // pendingPositions, are not sent again.
            if (lastVisibleItem + 1 >= this.shownPositions.size()) {
                // Trace: the first call with last visible 4 adds 0..4 to both sets. A later call
                // with last visible 7 removes 0..4 from pendingPositions and adds 5..7, leaving
                // only the new positions to report.
                for (int i = 0; i < lastVisibleItem + 1; i++) {
                    if (!this.pendingPositions.contains(Integer.valueOf(i))) {
                        this.shownPositions.add(Integer.valueOf(i));
                        this.pendingPositions.add(Integer.valueOf(i));
                    } else {
                        this.pendingPositions.remove(Integer.valueOf(i));
                    }
                }
                Iterator<Integer> iterator = this.pendingPositions.iterator();
                while (iterator.hasNext()) {
                    Integer position = iterator.next();
                    // A failure for one position, such as an index past the list's end, is printed
                    // and that position is skipped.
                    try {
                        InteractBean interactBean = this.interactBeans.get(position.intValue());
                        StringBuilder uids = this.uidsByType.get(interactBean.interactedType);
                        String uid = interactBean.uid;
                        if (uids == null) {
                            uids = new StringBuilder();
                        }
                        // Joins the uids of one type with commas, e.g. 12 then 34 gives "12,34".
                        if (!uids.toString().isEmpty()) {
                            uids.append(",");
                        }
                        uids.append(uid);
                        this.uidsByType.put(interactBean.interactedType, uids);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                for (Map.Entry<String, StringBuilder> entry : this.uidsByType.entrySet()) {
                    StringBuilder typeUids = entry.getValue();
                    String type = entry.getKey();
                    // already reported types keep a null value until new uids arrive
                    if (typeUids != null && !typeUids.toString().isEmpty()) {
                        LogEventUtils.logNewsIdsEvent("p_news_interaction", type, "", typeUids.toString());
                        entry.setValue(null);
                    }
                }
                // Makes pendingPositions equal to shownPositions again for the next call's
                // comparison.
                this.pendingPositions.addAll(this.shownPositions);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
