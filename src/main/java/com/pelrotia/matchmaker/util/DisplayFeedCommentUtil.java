/*
 * Reports, as analytics events, which comment rows of a RecyclerView have come into view, sending
 * each newly seen row once per round. The owner builds it with the list that backs the adapter and
 * then calls attachScrollListener. The listener calls reportVisibleComments when scrolling stops
 * and once when the scroll offset first returns to zero, and reset clears what has been seen and
 * reports again a second later. All three paths share shownPositions and reportedPositions, which
 * together decide which rows count as new. Each method first asks PatchProxy whether a patch takes
 * over the call, and returns early if so.
 */
package com.pelrotia.matchmaker.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.bean.FeedCommentBean;
import com.pelrotia.matchmaker.hongniang.bean.FeedSonComment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class DisplayFeedCommentUtil {

    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView recyclerView;
    /**
     * Indexed by adapter position; only FeedCommentItem and SonCommentItem entries add to a
     * report, and entries of any other type are skipped.
     */
    private ArrayList items;
    /**
     * Every position seen since the last reset; a report runs only when the last visible position
     * is at least its size.
     */
    private HashSet<Integer> shownPositions = new HashSet<>();
    /**
     * During a report it holds only this round's new positions; afterwards it holds every seen
     * position again, so the next round can tell new from old.
     */
    private HashSet<Integer> reportedPositions = new HashSet<>();
    /**
     * Set true only by the constructor and cleared by the scroll listener's first return to zero
     * offset, so that trigger fires once per instance.
     */
    boolean needsReport;
    private boolean isNewsDetail;

    /**
     * Forgets every seen position, so the queued report counts each row above the last visible one
     * as new and sends them all again; it runs on the view's message queue after 1000 ms, using
     * whatever layout exists by then.
     */
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28424, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportedPositions.clear();
        shownPositions.clear();
        this.recyclerView.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28433, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                DisplayFeedCommentUtil.this.reportVisibleComments();
            }
        }, 1000L);
    }
    /**
     * Running total of vertical scroll, negated: scrolling down 300 px makes it -300, and
     * scrolling back up 300 px returns it to 0.
     */
    int scrollDistance;
    private String newsId;

    public DisplayFeedCommentUtil(RecyclerView recyclerView, ArrayList items, String newsId, boolean isNewsDetail) {
        this.recyclerView = recyclerView;
        this.items = items;
        this.needsReport = true;
        this.isNewsDetail = isNewsDetail;
        this.newsId = newsId;
    }

    public void attachScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each call adds another listener; a repeat report with an unchanged last visible position
        // sends nothing, because no position is new.
        this.recyclerView.addOnScrollListener(new ScrollListener());
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        ScrollListener() {
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 28430, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrollStateChanged(recyclerView, newState);
            // 0 is SCROLL_STATE_IDLE, so this path reports only once the list has settled, not
            // during a drag or fling.
            if (newState != 0) {
                return;
            }
            DisplayFeedCommentUtil.this.reportVisibleComments();
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 28431, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrolled(recyclerView, dx, dy);
            DisplayFeedCommentUtil.this.scrollDistance -= dy;
            // Only an exact zero counts: from -10, a dy of -25 gives 15 and passes over it.
            if (DisplayFeedCommentUtil.this.scrollDistance != 0) {
                return;
            }
            // report only once, on the first scroll that brings the distance back to zero
            if (DisplayFeedCommentUtil.this.needsReport) {
                DisplayFeedCommentUtil.this.needsReport = false;
                DisplayFeedCommentUtil.this.reportVisibleComments();
            }
        }
    }

    public void reportVisibleComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // With a layout manager of neither kind this stays 0, so the loop below covers no
            // positions.
            int lastVisiblePosition = 0;
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // Skips the round when fewer rows reach the screen than were already seen, e.g. 5
            // positions seen and last visible 3 after scrolling back up.
            if (lastVisiblePosition < this.shownPositions.size()) {
                return;
            }
            // positions not yet seen are added; positions seen before are dropped from this round's report
            for (int position = 0; position < lastVisiblePosition; position++) {
                if (!this.reportedPositions.contains(Integer.valueOf(position))) {
                    this.shownPositions.add(Integer.valueOf(position));
                    this.reportedPositions.add(Integer.valueOf(position));
                } else {
                    this.reportedPositions.remove(Integer.valueOf(position));
                }
            }
            ArrayList arrayList = new ArrayList();
            // sb collects uids and sb2 collects commentId_uid pairs, both comma-joined, e.g.
            // "u1,u2" and "c1_u1,c2_u2"; the isEmpty test decides whether a comma goes first.
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            Iterator<Integer> it = this.reportedPositions.iterator();
            while (it.hasNext()) {
                Integer next = it.next();
                try {
                    // An index past the end of items throws here, and the catch below skips only
                    // that position.
                    Object item = this.items.get(next.intValue());
                    if (item instanceof FeedCommentBean.FeedCommentItem) {
                        FeedCommentBean.FeedCommentItem feedCommentItem = (FeedCommentBean.FeedCommentItem) item;
                        String uid = feedCommentItem.getUid();
                        if (sb.toString().isEmpty()) {
                            sb.append(uid);
                            sb2.append(feedCommentItem.getCommentId());
                            sb2.append("_");
                            sb2.append(uid);
                        } else {
                            sb.append(",");
                            sb.append(uid);
                            sb2.append(",");
                            sb2.append(feedCommentItem.getCommentId());
                            sb2.append("_");
                            sb2.append(uid);
                        }
                        // Each son adds its own uid to sb and one more entry to sb2, so a parent
                        // with two sons adds three uids.
                        if (ListUtil.isNotEmpty(feedCommentItem.getSons())) {
                            List<FeedCommentBean.FeedCommentItem.SonsBean> sons = feedCommentItem.getSons();
                            for (int j = 0; j < sons.size(); j++) {
                                FeedCommentBean.FeedCommentItem.SonsBean sonsBean = sons.get(j);
                                sb.append(",");
                                sb.append(sonsBean.getUid());
                                sb2.append(",");
                                sb2.append(feedCommentItem.getCommentId());
                                sb2.append("_");
                                sb2.append(uid);
                            }
                        }
                    } else if (item instanceof FeedSonComment.SonCommentItem) {
                        FeedSonComment.SonCommentItem sonCommentItem = (FeedSonComment.SonCommentItem) item;
                        String uid = sonCommentItem.uid;
                        if (sb.toString().isEmpty()) {
                            sb.append(uid);
                            sb2.append(sonCommentItem.commentId);
                            sb2.append("_");
                            sb2.append(uid);
                        } else {
                            sb.append(",");
                            sb.append(uid);
                            sb2.append(",");
                            sb2.append(sonCommentItem.commentId);
                            sb2.append("_");
                            sb2.append(uid);
                        }
                    }
                    arrayList.add("");
                } catch (Exception ignored) {
                    // skip this item and go on with the rest
                }
            }
            // Nothing is logged when no reported position held a comment item; the event name
            // depends on isNewsDetail.
            if (!sb.toString().isEmpty()) {
                if (this.isNewsDetail) {
                    LogEventUtils.logMaterialEvent("news_detail_comment", "", this.newsId, sb.toString(), sb2.toString());
                } else {
                    LogEventUtils.logMaterialEvent("news_detail_comment_son", "", this.newsId, sb.toString(), sb2.toString());
                }
            }
            // Puts every seen position back into reportedPositions, so the next round's loop
            // removes old positions and keeps only new ones.
            this.reportedPositions.addAll(this.shownPositions);
        } catch (Exception e) {
            // Changes already made to the two sets stay in place when an exception stops the
            // round.
            e.printStackTrace();
        }
    }
}
