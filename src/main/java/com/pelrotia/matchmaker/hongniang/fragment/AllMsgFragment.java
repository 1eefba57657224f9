/*
 * Shows the message tab's conversation list and keeps it current. Each rebuild reads the session
 * maps from UserManager in a fixed order: the two official rows, then family group chats (relation
 * 5), then the relation-0 conversations sorted newest first; when remote config enables sorting
 * and time sort is not chosen, that last part is grouped online-first instead. After setup,
 * DistributeDAO callbacks and RefreshLikeMeItemEvent bus events patch single rows on the main
 * thread through the handler. Each rebuild restores the scroll position recorded when scrolling
 * changes state, then asks for intimacy icons for the visible rows only. The chosen sort is saved
 * per user under the user id plus SORT_KEY_SUFFIX.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cosmos.mdlog.MDLog;
import com.talvetra.framework.base.BaseTabOptionFragment;
import com.pelrotia.matchmaker.util.SpUtil;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.momo.android.view.dialog.ActionSheetItemListener;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.IntimacyAndOnlineBean;
import com.pelrotia.matchmaker.bean.eventbean.RefreshLikeMeItemEvent;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.SpUserUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.CollectionUtils;
import com.pelrotia.matchmaker.util.StatisticsUtils;
import com.pelrotia.matchmaker.hongniang.activity.ApplyForFriendActivity;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.FamilyApplyActivity;
import com.pelrotia.matchmaker.hongniang.activity.InteractMessageActivity;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.hongniang.activity.MyFavoriteMessageActivity;
import com.pelrotia.matchmaker.hongniang.activity.NotReplyMessageActivity;
import com.pelrotia.matchmaker.hongniang.activity.OfficialMessageActivity;
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity;
import com.pelrotia.matchmaker.hongniang.activity.WhoSeeMeActivity;
import com.pelrotia.matchmaker.hongniang.activity.family.FamilyRankActivity;
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyCellInfoManager;
import com.pelrotia.matchmaker.hongniang.adapter.SessionListAdapter;
import com.pelrotia.matchmaker.hongniang.dialogfragment.WelcomeNewDialogFragment;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.dispatch.ImMessageHelper;
import com.pelrotia.matchmaker.hongniang.socket.room.EventLocal;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.hongniang.utils.IntimacyCellInfoManager;
import com.pelrotia.matchmaker.hongniang.utils.RemoteConfigManager;
import com.talvetra.momo.android.view.dialog.ActionSheetDialog;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.view.ProgressUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全部信息
 */
public class AllMsgFragment extends BaseTabOptionFragment
        implements SessionListAdapter.OnSessionClickListener, DistributeDAO.DistributeListener {
    /**
     * Used together with linearLayoutManager, which initViews creates and attaches to it;
     * loadVisibleIntimacy reads visible positions through that manager.
     */
    private RecyclerView recyclerView;
    private static final String tag = "AllMsgFragment";
    private SessionListAdapter adapter;
    private RelativeLayout spamLayout;
    private RelativeLayout myFamilyLayout;
    private LinearLayout tipLayout;
    /**
     * Text of the family bubble that updateFamilyBubble shows inside tipLayout.
     */
    private TextView tipText;
    /**
     * 排序列表管理
     */
    private LinearLayout sortLayout;
    private RelativeLayout onlineSortLay;
    private RelativeLayout timeSortLay;
    private TextView timeSortText;
    private TextView timeSortLine;
    private TextView onlineSortText;
    private TextView onlineSortLine;

    /**
     * Appended to the current user id to form the SpUtil key, so each account on the device keeps
     * its own sort choice.
     */
    private static final String SORT_KEY_SUFFIX = "_Message_sort"; // 用户各自保存的

    private static final int MODE_NONE = 0;//原始不排序
    private static final int MODE_TIME = 1;//根据时间排序
    private static final int MODE_ONLINE = 2;//在线排序
    private static final int MODE_UNREAD = 3;//未读排序
    /**
     * -1 means no saved choice; onLoad reloads it from SpUtil, and isTimeSort then falls back to
     * the remote default.
     */
    private int sortMode = -1;//排序方式

    /**
     * Top edge in pixels of the first attached row, taken from getTop() on each scroll state
     * change. Each rebuild restores the position only when this is zero or more, so a top row
     * partly scrolled off (for example -30) skips the restore.
     */
    private int scrollOffset;
    /**
     * Adapter position of that first attached row. onSessionResult also reads it: a zero here
     * means the user is at the head of the list.
     */
    private int scrollPosition = 0;

    /**
     * Message codes for handler: the scroll message carries the target position in arg1, and the
     * update message carries a List<Session> in obj.
     */
    private final static int MSG_SCROLL_TO_POSITION = 501;
    private final static int MSG_UPDATE_LIST = 502;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Reached from onSessionResult, which sends position 0 with a 100 ms delay.
                case MSG_SCROLL_TO_POSITION:
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(msg.arg1);
                    }
                    break;
                case MSG_UPDATE_LIST:
                    // The obj is cast without a check, so a sender must put a List<Session> there.
                    List<Session> sessionList = (List<Session>) msg.obj;
                    if (adapter != null) {
                        adapter.updateSessions(sessionList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    // Any code other than the two above throws, so a new message type needs its
                    // own case.
                    throw new IllegalStateException("Unexpected value: " + msg.what);
            }
        }
    };

    /**
     * Runs only when AutoPollingInstance reports spam users to mark. Fades the banner in and, 3000
     * ms later, fades it out if it is still visible and the fragment still has a context. The
     * close button can hide it earlier, and then the delayed fade does nothing.
     */
    public void showSpamTip() {
        if (!AutoPollingInstance.getInstance().markSpamUsers()) {
            return;
        }
        MDLog.i(tag, "spamUid");
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                R.anim.lv_fade_in);
        spamLayout.setVisibility(View.VISIBLE);
        spamLayout.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The fragment may be detached by the time the 3 s delay ends, so the context is
                // checked before loading the fade-out animation.
                if (spamLayout != null && getContext() != null) {
                    if (spamLayout.getVisibility() == View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(
                                getContext(),
                                R.anim.lv_fade_out);
                        spamLayout.startAnimation(animation);
                        spamLayout.setVisibility(View.GONE);
                    }

                }
            }
        }, 3 * 1000);
        // Rebuilds the list after the banner is shown. onFragmentResume sets messageTabState to 1
        // before it calls back here, so this pair of calls does not loop.
        onFragmentResume();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Clearing the cache makes the visible rows fetch intimacy again, rather than keeping
        // icons from the last visit.
        IntimacyCellInfoManager.getInstance().clearCache();
        AutoPollingInstance.getInstance().updateRoomInfo("", "", "5");
        // -1 marks the first visit to this tab; it is set to 1 before showSpamTip, which itself
        // calls back into this method.
        if (((MainTabActivity) getActivity()).messageTabState == -1) {
            ((MainTabActivity) getActivity()).messageTabState = 1;
            showSpamTip();
        }
        if (RemoteConfigManager.getInstance().isMessageSortEnabled()) {
            if (isTimeSort()) {
                refreshSessions(false, MODE_TIME);
            } else {
                // Only MODE_NONE changes how loadSortedSessions behaves (it shows a spinner), so
                // MODE_TIME here still gives the online-first grouping.
                loadSortedSessions(MODE_TIME, true);
            }
        } else {
            // Same order as fillSessionList: official row first, then WhoSeeMe, which onItemClick
            // expects at positions 0 and 1. A missing key adds a null row, which the click
            // handlers skip.
            List<Session> sessions = new ArrayList<>();
            Map<String, Session> officalSessionMap = UserManager.getInstance().getSessionsByRelation(-1);
            if (MapUtil.isNotEmpty(officalSessionMap)) {
                sessions.add(officalSessionMap.get("msg_" + EventLocal.OfficalMessage.eventId));
                sessions.add(officalSessionMap.get("msg_" + EventLocal.WhoSeeMeMessage.eventId));
            }
            DistributeDAO.getInstance().addListener(this);
            Map<String, Session> groupSessionMap = UserManager.getInstance().getSessionsByRelation(5);
            if (MapUtil.isNotEmpty(groupSessionMap)) {
                for (Map.Entry<String, Session> groupSession : groupSessionMap.entrySet()) {
                    sessions.add(groupSession.getValue());
                }
                // The header count is 3 when family rows follow the two official rows, else 2.
                if (adapter != null) {
                    adapter.setHeaderCount(3);
                }
            } else {
                if (adapter != null) {
                    adapter.setHeaderCount(2);
                }
            }
            Map<String, Session> otherSessionMap = UserManager.getInstance().getSessionsByRelation(0);
            if (MapUtil.isNotEmpty(otherSessionMap)) {
                List<Session> sessionList = new ArrayList<>(otherSessionMap.values());
                if (CollectionUtils.isNotEmpty(sessionList)) {
                    sortSessionsByTime(sessionList);
                    sessions.addAll(sessionList);
                }
                // Online text is copied onto every row only when online status has already been
                // loaded; otherwise rows keep their last value.
                if (MapUtil.isNotEmpty(AutoPollingInstance.getInstance().onlineTimeMap)) {
                    for (int i = 0; i < sessions.size(); i++) {
                        Session session = sessions.get(i);
                        if (session != null) {
                            session.onlineTime = AutoPollingInstance.getInstance().onlineTimeMap
                                    .get(SessionCacheUtil.extractIdFromSessionId(session.sessionid));
                        }
                    }
                }
            }
            if (adapter != null) {
                adapter.setSessions(sessions);
                MDLog.i("TAG__>", scrollPosition + ":::" + scrollOffset);
                if (recyclerView != null && recyclerView.getLayoutManager() != null && scrollOffset >= 0) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(scrollPosition, scrollOffset);
                }
                // Called at once here, with no 400 ms delay as in fillSessionList.
                loadVisibleIntimacy();
            }
        }
        ((MainTabActivity) getActivity()).messageTabState = 1;
        // The result arrives in familySessionListener, which rebuilds the list again with the
        // family row in the cache.
        FamilyCellInfoManager.getInstance().loadRecommendFamily(familySessionListener);
        showWelcomeDialog();
    }

    /**
     * The family row: the user's family, else the family recommendation. It joins the cached
     * sessions that the rows are built from, in place of an earlier recommendation.
     */
    private final FamilyCellInfoManager.FamilySessionListener familySessionListener = new FamilyCellInfoManager.FamilySessionListener() {
        @Override
        public void onLoadFailed() {
        }

        @Override
        public void onSessionLoaded(Session session) {
            // The recommendation row and the user's own family row may differ in id, so the old
            // recommendation is removed before the new session is stored.
            HiGameKit.getInstance().removeSession(Session.getSessionID("msg", EventLocal.FamilyReCommendMeMessage.eventId));
            HiGameKit.getInstance().putSession(session.sessionid, session);
            // Rebuilds in the current sort. In time sort this calls refreshSessions with -1, which
            // fills at once without reloading online status.
            if (RemoteConfigManager.getInstance().isMessageSortEnabled() && !isTimeSort()) {
                loadSortedSessions(MODE_TIME, false);
            } else {
                refreshSessions(false, -1);
            }
            // a family row that came with a message is this same session, named only now: the list's diff sees no change
            int pos = adapter.indexOf(session);
            if (pos != -1) {
                adapter.notifyItemChanged(pos, "-1");
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.layout_fragment_all_msg;
    }

    @Override
    protected void initViews(View view) {

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        spamLayout = (RelativeLayout) findViewById(R.id.rela_spam);
        ImageView img_cancel = (ImageView) findViewById(R.id.iv_close);
        LinearLayout ll_my_family = (LinearLayout) findViewById(R.id.ll_my_family);
        myFamilyLayout = (RelativeLayout) findViewById(R.id.rl_my_family);
        tipLayout = (LinearLayout) findViewById(R.id.ll_tip);
        tipText = (TextView) findViewById(R.id.tv_tip);

        /**
         * 排序列表管理
         */
        sortLayout = (LinearLayout) findViewById(R.id.ll_sort);
        onlineSortLay = (RelativeLayout) findViewById(R.id.rl_online);
        timeSortLay = (RelativeLayout) findViewById(R.id.rl_time);

        timeSortText = (TextView) findViewById(R.id.tv_time);
        timeSortLine = (TextView) findViewById(R.id.tv_time_lin);
        onlineSortText = (TextView) findViewById(R.id.tv_online);
        onlineSortLine = (TextView) findViewById(R.id.tv_online_lin);

        // Kept in a field so loadVisibleIntimacy can read visible positions without casting.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // All durations are zero and change animations are off, so the frequent notifyItemChanged
        // and moveToTop calls redraw rows in place with no fade or slide.
        if (animator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) animator;
            simpleItemAnimator.setAddDuration(0);
            simpleItemAnimator.setChangeDuration(0);
            simpleItemAnimator.setMoveDuration(0);
            simpleItemAnimator.setRemoveDuration(0);
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        img_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spamLayout.setVisibility(View.GONE);
            }
        });
        timeSortLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visible underline marks the active tab, so tapping the active tab only shows
                // a toast.
                if (timeSortLine.getVisibility() == View.VISIBLE) {
                    ToastUtil.show("当前已经按时间排序");
                    return;
                }
                // The choice is saved before the rebuild, so a later resume sees time sort even
                // while online status is still loading.
                SpUtil.putInt(getContext(), UserManager.getInstance().getUserId() + SORT_KEY_SUFFIX, MODE_TIME);
                sortMode = MODE_TIME;
                highlightTimeSort();
                // Goes through loadOnlineStatus; the list is filled once online status arrives.
                refreshSessions(false, sortMode);
                StatisticsUtils.onEvent("Click_sort_time");
            }
        });

        onlineSortLay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onlineSortLine.getVisibility() == View.VISIBLE) {
                    ToastUtil.show("当前已经按在线排序");
                    return;
                }
                highlightOnlineSort();
                // Unlike the time tab, the list is rebuilt before the choice is saved; the save
                // itself is synchronous, so the order only matters if loading fails.
                loadSortedSessions(MODE_ONLINE, true);
                SpUtil.putInt(getContext(), UserManager.getInstance().getUserId() + SORT_KEY_SUFFIX, MODE_ONLINE);
                sortMode = MODE_ONLINE;
                StatisticsUtils.onEvent("Click_sort_online");
            }
        });

        ll_my_family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the click time under its own key for code elsewhere to read.
                SpUtil.putLong(getContext(), "onclick_my_family_time", System.currentTimeMillis());
                StatisticsUtils.onEvent("myfamily");
                FamilyRankActivity.start(getActivity(), false);
            }
        });
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onLoad() {
        sortMode = SpUtil.getInt(getContext(), UserManager.getInstance().getUserId() + SORT_KEY_SUFFIX, -1);
        List<Session> sessionList = new ArrayList<>();
        adapter = new SessionListAdapter(sessionList, getActivity(), 2, true);
        adapter.setOnSessionClickListener(this);
        recyclerView.setAdapter(adapter);
        showSpamTip();
        sortLayout.setVisibility(View.GONE);
        // Mode -1 fills from the cached maps at once, whatever the saved sort is; the next resume
        // applies the saved sort.
        refreshSessions(false, -1);
        // asFragment returns this, so this is the same listener object that onFragmentResume
        // registers.
        DistributeDAO.getInstance().addListener(asFragment());
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // 获取可视的第一个view
                    View topView = layoutManager.getChildAt(0);
                    if (topView != null) {
                        // 获取与该view的顶部的偏移量
                        scrollOffset = topView.getTop();
                        // 得到该View的数组位置
                        scrollPosition = layoutManager.getPosition(topView);
                    }
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // 空闲状态
                            loadVisibleIntimacy();
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            // 滑动状态
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            // 惯性状态
                            break;
                        default:
                            // RecyclerView defines only the three states above.
                            throw new IllegalStateException("Unexpected value: " + newState);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        showWelcomeDialog();
    }

    private void refreshSessions(boolean isLoadIntimacy, int mode) {
        // With no sessions cached at all, nothing is rebuilt and the current rows stay.
        if (MapUtil.isNullOrEmpty(UserManager.getInstance().getSessionMap())) {
            return;
        }
        // Time mode waits for online status so the rows show current online text. Mode -1 fills at
        // once. Any other mode does nothing.
        if (mode == MODE_TIME) {
            //刷新列表数据
            AutoPollingInstance.getInstance().loadOnlineStatus(new AutoPollingInstance.OnFinishListener() {
                @Override
                public void onFinish() {
                    fillSessionList(isLoadIntimacy);
                }
            });
        } else if (mode == -1) {
            fillSessionList(isLoadIntimacy);
            // Sets the polling refresh mode to -1 after the immediate fill.
            AutoPollingInstance.getInstance().setRefreshMode(-1);
        }
    }

    /**
     * 按时间填充会话列表
     */
    private void fillSessionList(boolean isLoadIntimacy) {
        List<Session> sessions = new ArrayList<>();
        Map<String, Session> officalSessionMap = UserManager.getInstance().getSessionsByRelation(-1);
        if (MapUtil.isNotEmpty(officalSessionMap)) {
            sessions.add(officalSessionMap.get("msg_" + EventLocal.OfficalMessage.eventId));
            sessions.add(officalSessionMap.get("msg_" + EventLocal.WhoSeeMeMessage.eventId));
        }
        Map<String, Session> groupSessionMap = UserManager.getInstance().getSessionsByRelation(5);
        if (MapUtil.isNotEmpty(groupSessionMap)) {
            for (Map.Entry<String, Session> groupSession : groupSessionMap.entrySet()) {
                sessions.add(groupSession.getValue());
            }
            if (adapter != null) {
                adapter.setHeaderCount(3);
            }
        } else {
            if (adapter != null) {
                adapter.setHeaderCount(2);
            }
        }
        Map<String, Session> otherSessionMap = UserManager.getInstance().getSessionsByRelation(0);
        if (MapUtil.isNotEmpty(otherSessionMap)) {
            // The map's values are copied into a list because maps have no order; sorting the copy
            // fixes the order by timestamp.
            List<Session> sessionList = new ArrayList<>(otherSessionMap.values());
            if (CollectionUtils.isNotEmpty(sessionList)) {
                sortSessionsByTime(sessionList);
                sessions.addAll(sessionList);
            }
        }
        if (MapUtil.isNotEmpty(AutoPollingInstance.getInstance().onlineTimeMap)) {
            for (int i = 0; i < sessions.size(); i++) {
                Session session = sessions.get(i);
                if (session != null) {
                    session.onlineTime = AutoPollingInstance.getInstance().onlineTimeMap
                            .get(SessionCacheUtil.extractIdFromSessionId(session.sessionid));
                }
            }
        }
        if (adapter != null) {
            adapter.setSessions(sessions);
            MDLog.i("TAG__>", scrollPosition + ":::" + scrollOffset);
            if (recyclerView != null && recyclerView.getLayoutManager() != null && scrollOffset >= 0) {
                ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(scrollPosition, scrollOffset);
            }
            // With isLoadIntimacy false the request waits 400 ms, giving the layout pass time to
            // place the new rows before the visible range is read.
            if (isLoadIntimacy) {
                loadVisibleIntimacy();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadVisibleIntimacy();
                    }
                }, 400);
            }
        }
    }

    /**
     * Sets every non-null row's unread count to 0 and refreshes each with the "-1" payload, the
     * same payload used elsewhere for in-place row refreshes.
     */
    public void clearUnreadCounts() {
        List<Session> sessions = getSessions();
        if (CollectionUtils.isEmpty(sessions)) {
            return;
        }
        for (int i = 0; i < sessions.size(); i++) {
            Session session = sessions.get(i);
            if (session != null) {
                session.unreadCount = 0;
                adapter.notifyItemChanged(i, "-1");
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        List<Session> sessions = getSessions();
        // Bounds are checked before get, so a tap on a stale position after the list shrank does
        // nothing.
        if (position < 0 || sessions == null || sessions.size() <= position) {
            return;
        }
        Session session = sessions.get(position);
        if (position < 0
                || CollectionUtils.isEmpty(sessions)
                || sessions.size() <= position
                || session == null) {
            return;
        }
        if (position == 0
                && (sessions.get(position)).sessionid.equals("msg_" + EventLocal.OfficalMessage.eventId)) {
            getActivity().startActivity(new Intent(getContext(), OfficialMessageActivity.class));
        } else if (position == 1 && sessions.get(position).sessionid
                .equals("msg_" + EventLocal.WhoSeeMeMessage.eventId)) {
            Intent intent = new Intent(getContext(), WhoSeeMeActivity.class);
            intent.putExtra("innerSource", "p_message");
            startActivity(intent);
        } else if (sessions.get(position).relation == 5) {
            StatisticsUtils.onEvent("myfamilyim");
            // The family chat gets the id part of the session id and the row's name.
            FamilyChatActivity.Companion.start(getActivity(), Session.getIDFromSessionID(sessions.get(position).sessionid), sessions.get(position).name);
        } else if (sessions.get(position).sessionid
                .equals("msg_" + EventLocal.FriendApplyMessage.eventId)) {
            Intent intent = new Intent(getContext(), ApplyForFriendActivity.class);
            intent.putExtra("innerSource", "p_message");
            startActivity(intent);

        } else if (sessions.get(position).sessionid
                .equals("msg_" + EventLocal.LikeMeMessage.eventId)) {
            Intent intent = new Intent(getContext(), NotReplyMessageActivity.class);
            intent.putExtra("innerSource", "p_message");
            startActivity(intent);

        } else if (sessions.get(position).sessionid
                .equals("msg_" + EventLocal.ApplyLikeMessage.eventId)) {
            Intent intent = new Intent(getContext(), MyFavoriteMessageActivity.class);
            intent.putExtra("innerSource", "p_message");
            startActivity(intent);
        } else if (sessions.get(position).sessionid
                .equals("msg_" + EventLocal.InteractMessage.eventId)) {
            startActivity(new Intent(getContext(), InteractMessageActivity.class));
        } else if (sessions.get(position).sessionid.equals("msg_" + EventLocal.FamilyApplyMeMessage.eventId)) {
            StatisticsUtils.onEvent("familyapply");
            Intent intent = new Intent(getContext(), FamilyApplyActivity.class);
            // The family id is read from the session's avatar field.
            intent.putExtra("familyId", sessions.get(position).avatar);
            startActivity(intent);
        } else if (sessions.get(position).sessionid.equals("msg_" + EventLocal.FamilyReCommendMeMessage.eventId)) {
            // the family recommendation (a user with no family): the families, as the tab's family entrance opens them
            FamilyRankActivity.start(getActivity(), false);
        } else {
            // A non-empty bubble type marks a welcome row; its tap is counted before the chat
            // opens.
            if (StringUtils.isNotEmpty(session.msgBubbleType)) {
                StatisticsUtils.onEvent("welcome_im_click");
            }
            ChatActivity.start(getActivity(), sessions.get(position).fromid,
                    sessions.get(position).name, sessions.get(position).avatar, sessions.get(position).type,
                    "chatTab", "p_message");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events can reach the fragment even
        // while its view is not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending scroll messages so they do not run after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(RefreshLikeMeItemEvent refreshLikeMeItemEvent) {
        if (refreshLikeMeItemEvent.type == 1) {
            // A Session holding only the id is enough for indexOf to find the like-me row.
            Session session = new Session();
            session.sessionid = "msg_" + EventLocal.LikeMeMessage.eventId;
            int pos = adapter.indexOf(session);
            if (pos != -1) {
                adapter.notifyItemChanged(pos, "-1");
            }
        } else if (refreshLikeMeItemEvent.type == 2) {
            if (adapter == null || !CollectionUtils.isNotEmpty(adapter.getData())) {
                return;
            }
            List<Session> sessions = adapter.getData();
            for (int i = 0; i < sessions.size(); i++) {
                Session session = sessions.get(i);
                if (session == null) {
                    continue;
                }
                // Reads the map without the emptiness check used in fillSessionList, so rows with
                // no entry get a null online time.
                session.onlineTime = AutoPollingInstance.getInstance().onlineTimeMap.get(SessionCacheUtil.extractIdFromSessionId(session.sessionid));
            }
            adapter.notifyDataSetChanged();
        } else if (refreshLikeMeItemEvent.type == 3) {
            // MODE_UNREAD has no branch of its own in loadSortedSessions; it gives the same
            // online-first grouping, with the intimacy request delayed 400 ms.
            loadSortedSessions(MODE_UNREAD, false);
        } else if (refreshLikeMeItemEvent.type == 4) {
            updateFamilyBubble();
        } else if (refreshLikeMeItemEvent.type == 5) {
            onFragmentResume();
        } else if (refreshLikeMeItemEvent.type == 6) {
            showWelcomeDialog();
        }
    }

    @Override
    public void onItemLongClick(int position) {
        List<Session> sessions = getSessions();
        if (CollectionUtils.isEmpty(sessions)) {
            return;
        }
        if (position < 0 || sessions.size() <= position
                || sessions.get(position) == null) {
            return;
        }
        if (position < 2 || sessions.get(position)
                .sessionid.equals("msg_" + EventLocal.LikeMeMessage.eventId)) {
            return;
        } else if (sessions.get(position).sessionid
                .equals("msg_" + EventLocal.ApplyLikeMessage.eventId)) {
            return;
        } else if (sessions.get(position).sessionid
                .equals("msg_" + EventLocal.WhoSeeMeMessage.eventId)) {
            return;
        } else if (sessions.get(position).sessionid
                .equals("msg_" + EventLocal.InteractMessage.eventId)) {
            return;
        } else if (sessions.get(position).sessionid
                .equals("msg_" + EventLocal.FamilyApplyMeMessage.eventId)) {
            return;
        } else if (sessions.get(position).sessionid
                .equals("msg_" + EventLocal.FriendApplyMessage.eventId)) {
            return;
        } else if (sessions.get(position).relation == 5) {
            return;
        } else {
            showDeleteDialog(position);
        }
    }

    private void showDeleteDialog(int position) {
        // Option 0 deletes and option 1 cancels; any other index does nothing.
        ActionSheetDialog dialog = new ActionSheetDialog(getContext(), new String[]{"删除对话", "取消"});
        dialog.setTitle("");
        showDialog(dialog);
        dialog.setOnItemClickListener(new ActionSheetItemListener() {
            @Override
            public void onItemClick(int index) {
                // The adapter's data is read again when the option is tapped, and the position is
                // checked against its current size before removal.
                if (index == 0) {
                    if (adapter != null) {
                        List<Session> sessions = adapter.getData();
                        if (CollectionUtils.isEmpty(sessions)) {
                            return;
                        }
                        if (position < sessions.size() && !StringUtils.isEmpty(sessions.get(position).sessionid) && !StringUtils.isEmpty(sessions.get(position).fromid)) {
                            String key = SessionCacheUtil.extractIdFromSessionId(sessions.get(position).sessionid);
                            // The online entry is dropped together with the conversation so a
                            // later rebuild does not carry its online text.
                            AutoPollingInstance.getInstance().onlineTimeMap.remove(key);
                            ImMessageHelper.deleteSession(sessions.get(position).type, sessions.get(position).fromid);
                            adapter.removeAt(position);
                        }
                    }
                }
            }
        });
    }

    // 头像点击事件监听
    @Override
    public void onAvatarClick(String fromId) {
        // Taps on the user's own avatar do nothing.
        if (!UserManager.isSelf(fromId)) {
            PersonProfiler2Activity.startProfileWithSource(getContext(), fromId, 10, "p_message");
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void onTabSelected(int position) {

    }

    @Override
    public void onLoaded(final int count) {
        MDLog.i(tag, "onAddOrUpdateSession:" + count);
    }

    @Override
    public void onSessionResult(final boolean self, final Session session) {
        if (session == null) {
            return;
        }
        MDLog.i(tag, "onAddOrUpdateSession:" + self + session.toString());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    return;
                }
                if (self) {
                    adapter.updateSession(session);
                } else {
                    int relation = session.relation;
                    // Sessions with any other relation are not shown or moved here.
                    if (relation == 0
                            || relation == 1
                            || relation == -1
                            || relation == -2
                            || relation == -3
                            || relation == -5
                            || (relation == 5)) {
                        // The first family group to arrive raises the header count from 2 to 3,
                        // matching what the full rebuilds set.
                        if (adapter != null
                                && adapter.getHeaderCount() == 2
                                && session.relation == 5) {
                            adapter.setHeaderCount(3);
                        }
                        adapter.moveToTop(session);
                        // The list scrolls to the top only when it is idle and the user was
                        // already at the top, so reading further down is not interrupted.
                        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            if (scrollPosition == 0) {
                                android.os.Message message = new android.os.Message();
                                message.what = MSG_SCROLL_TO_POSITION;
                                message.arg1 = 0;
                                // Removing any queued scroll first means a burst of incoming
                                // sessions gives one scroll: three within 100 ms leave only the
                                // last message, which fires 100 ms after it.
                                handler.removeMessages(MSG_SCROLL_TO_POSITION);
                                handler.sendMessageDelayed(message, 100);
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setMyFamilyVisibility(int visibility) {
        myFamilyLayout.setVisibility(visibility);
    }

    @Override
    public void onMessageUpdated(final String sessionId, final int unreadNum) {
        MDLog.i(tag, "updateSessionUnreadNum:" + sessionId + unreadNum);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    return;
                }
                Session session = adapter.findSession(sessionId);
                if (session != null) {
                    if (unreadNum > session.unreadCount) {
                        //聊天状态改变，同时变到第一条位置
                        session.unreadCount = unreadNum;
                        adapter.moveToTop(session);
                    } else {
                        session.unreadCount = unreadNum;
                        int pos = adapter.indexOf(session);
                        adapter.notifyItemChanged(pos);
                    }
                }
            }
        });
    }

    @Override
    public void onSessionChanged(final String sessionId, final String newDraft) {
        MDLog.i(tag, "updateSessionDraft:" + sessionId + newDraft);
        handler.post(new Runnable() {
            @Override
            public void run() {
                Session session = adapter.findSession(sessionId);
                if (session != null) {
                    session.draft = newDraft;
                    if (StringUtils.isBlank(session.draft)) {
                        //无草稿时只刷新当前条目
                        int pos = adapter.indexOf(session);
                        adapter.notifyItemChanged(pos);
                    } else {
                        //聊天状态改变，同时变到第一条位置
                        adapter.moveToTop(session);
                    }
                }
            }
        });
    }

    /**
     * Returns an empty list before onLoad has created the adapter, so callers can size-check
     * without a null test.
     */
    private List<Session> getSessions() {
        if (adapter != null) {
            return adapter.getData();
        }
        return new ArrayList<>();
    }

    private AllMsgFragment asFragment() {
        return this;
    }

    /**
     * Rebuilds the list after online status loads: official rows, family groups, then relation-0
     * sessions in three groups: online, unread interaction rows, then the rest, each newest first.
     * For example, A online with timestamp 10 and B offline with timestamp 50 give A before B,
     * where time sort puts B first. Only MODE_NONE shows the loading spinner, and onFinish always
     * hides it.
     */
    private void loadSortedSessions(int mode, boolean isLoadIntimacy) {
        if (mode == MODE_NONE) {
            ProgressUtils.showLoading(getContext());
        }
        AutoPollingInstance.getInstance().loadOnlineStatus(new AutoPollingInstance.OnFinishListener() {
            @Override
            public void onFinish() {
                ProgressUtils.hideLoading();
                List<Session> sessions = new ArrayList<>();
                // Checked after the spinner is hidden, so an empty cache leaves the current rows
                // and no spinner.
                if (MapUtil.isNullOrEmpty(UserManager.getInstance().getSessionMap())) {
                    return;
                }

                /** 获取官方会话*/
                Map<String, Session> officalSessionMap = UserManager.getInstance().getSessionsByRelation(-1);
                if (MapUtil.isNotEmpty(officalSessionMap)) {
                    sessions.add(officalSessionMap.get("msg_" + EventLocal.OfficalMessage.eventId));
                    sessions.add(officalSessionMap.get("msg_" + EventLocal.WhoSeeMeMessage.eventId));
                }

                /** 获取所有家族会话  relation = 5*/
                Map<String, Session> groupSessionMap = UserManager.getInstance().getSessionsByRelation(5);
                if (MapUtil.isNotEmpty(groupSessionMap)) {
                    for (Map.Entry<String, Session> groupSession : groupSessionMap.entrySet()) {
                        sessions.add(groupSession.getValue());
                    }
                    if (adapter != null) {
                        // MODE_UNREAD is 3 and MODE_ONLINE is 2, the same header counts the other
                        // rebuilds set for with and without family rows.
                        adapter.setHeaderCount(MODE_UNREAD);
                    }
                } else {
                    if (adapter != null) {
                        adapter.setHeaderCount(MODE_ONLINE);
                    }
                }

                /** 获取所有会话*/
                Map<String, Session> otherSessionMap = UserManager.getInstance().getSessionsByRelation(0);
                if (MapUtil.isNotEmpty(otherSessionMap)) {
                    //遍历确定排序种类
                    Map<String, Session> onlineSessionMap = new HashMap<>();    //排序：在线
                    Map<String, Session> unReadSessionMap = new HashMap<>();    //排序：未读
                    Map<String, Session> otherSessionList = new HashMap<>();    //排序：其他

                    for (Map.Entry<String, Session> entry : otherSessionMap.entrySet()) {
                        String onlineTime = AutoPollingInstance.getInstance().onlineTimeMap.get(SessionCacheUtil.extractIdFromSessionId(entry.getKey()));
                        // Online text is written onto the cached Session objects themselves, so
                        // other views of the same sessions see it too.
                        entry.getValue().onlineTime = onlineTime;
                        // Sessions whose online text equals this label go into the first group.
                        if ("在线".equals(onlineTime)) {
                            //在线列表
                            onlineSessionMap.put(entry.getKey(), entry.getValue());
                        } else if (StringUtils.isEmpty(onlineTime) && entry.getValue().relation == -3 && EventLocal.InteractMessage.eventId.equals(SessionCacheUtil.extractIdFromSessionId(entry.getKey())) && entry.getValue().unreadCount > 0) {
                            //未读互动消息列表
                            unReadSessionMap.put(entry.getKey(), entry.getValue());
                        } else {
                            //其他列表
                            otherSessionList.put(entry.getKey(), entry.getValue());
                        }
                    }

                    if (MapUtil.isNotEmpty(onlineSessionMap)) {
                        List<Session> sessionList = new ArrayList<>(onlineSessionMap.values());
                        sortSessionsByTime(sessionList);
                        sessions.addAll(sessionList);
                    }
                    if (MapUtil.isNotEmpty(unReadSessionMap)) {
                        List<Session> sessionList = new ArrayList<>(unReadSessionMap.values());
                        sortSessionsByTime(sessionList);
                        sessions.addAll(sessionList);
                    }
                    if (MapUtil.isNotEmpty(otherSessionList)) {
                        List<Session> sessionList = new ArrayList<>(otherSessionList.values());
                        sortSessionsByTime(sessionList);
                        sessions.addAll(sessionList);
                    }
                }

                // Shares its tail with fillSessionList: restore scroll, then request intimacy at
                // once or 400 ms later.
                if (adapter != null) {
                    adapter.setSessions(sessions);
                    MDLog.i("TAG__>", scrollPosition + ":::" + scrollOffset);

                    if (recyclerView != null && recyclerView.getLayoutManager() != null && scrollOffset >= 0) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager())
                                .scrollToPositionWithOffset(scrollPosition, scrollOffset);
                    }
                    if (isLoadIntimacy) {
                        loadVisibleIntimacy();
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadVisibleIntimacy();
                            }
                        }, 400);
                    }
                }
            }
        });
    }

    private void highlightTimeSort() {
        // The active tab is bold with the highlight colour, and the other is normal grey.
        timeSortText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        timeSortText.setTextColor(Color.parseColor("#FE377F"));
        onlineSortText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        onlineSortText.setTextColor(Color.parseColor("#A1999C"));
        timeSortLine.setVisibility(View.VISIBLE);
        onlineSortLine.setVisibility(View.GONE);
    }

    /**
     * Mirror of highlightTimeSort: online tab bold and pink with its underline, time tab grey with
     * no underline.
     */
    private void highlightOnlineSort() {
        onlineSortText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        onlineSortText.setTextColor(Color.parseColor("#FE377F"));
        timeSortText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        timeSortText.setTextColor(Color.parseColor("#A1999C"));
        timeSortLine.setVisibility(View.GONE);
        onlineSortLine.setVisibility(View.VISIBLE);
    }

    /**
     * 按timestamp降序排序
     */
    private void sortSessionsByTime(List<Session> sessionList) {
        Collections.sort(sessionList, new Comparator<Session>() {
            @Override
            public int compare(Session s1, Session s2) {
                if (s1 == null && s2 == null) {
                    return 0;
                }
                if (s1 == null) {
                    return 1;
                }
                if (s2 == null) {
                    return -1;
                }
                //升序：s1 > s2为1；降序：s1 > s2为-1
                return s1.timestamp > s2.timestamp ? -1 : (s1.timestamp < s2.timestamp ? 1 : 0);
            }
        });
    }

    /**
     * With no saved choice (-1) the remote config default decides; a saved MODE_ONLINE gives false
     * and a saved MODE_TIME gives true.
     */
    private boolean isTimeSort() {
        if (sortMode == -1) {
            if (RemoteConfigManager.getInstance().isDefaultTimeSort()) {
                return true;
            }
            return false;
        }
        return sortMode == MODE_TIME;
    }

    /**
     * Shows the family bubble text from the polling instance and counts the display; empty text
     * hides the bubble.
     */
    private void updateFamilyBubble() {
        String familyBubble = AutoPollingInstance.getInstance().getFamilyPopBubble();
        if (StringUtils.isNotEmpty(familyBubble)) {
            StatisticsUtils.onEvent("familybubble");
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setText(familyBubble);
        } else {
            tipLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the welcome dialog once. The need flag is cleared right after showing and a shown flag
     * is set, so later calls from onLoad, resume or event type 6 do nothing. The text uses the
     * configured round count and reward when the init config is present, else fixed figures of 5
     * rounds and 0.2.
     */
    private void showWelcomeDialog() {
        if (SpUserUtil.getBoolean("need_show_message_welcome_new_dialog", false)) {
            WelcomeNewDialogFragment
                    .newInstance("恭喜您被选为对对迎新大使", UserManager.getInstance().getInitConfig() != null && UserManager.getInstance().getInitConfig().conf != null
                            ? "跟“迎新奖励”用户发消息达成" + UserManager.getInstance().getInitConfig().conf.femaleWelcomeChatRound + "个来回，除了正常聊天收益外，还能获得额外奖励恋爱基金" + UserManager.getInstance().getInitConfig().conf.femaleWelcomeChatReward + "，多“迎”多得；"
                            : "跟“迎新奖励”用户发消息达成5个来回，除了正常聊天收益外，还能获得额外奖励恋爱基金0.2元，多“迎”多得；")
                    .show(getParentFragmentManager());
            SpUserUtil.putBoolean("is_show_message_welcome_new_dialog", true);
            SpUserUtil.putBoolean("need_show_message_welcome_new_dialog", false);
        }
    }

    /**
     * Requests intimacy for the rows on screen, skipping the system rows by their "msg_" ids. Each
     * result is matched back to its row by session id, since the list may have been rebuilt while
     * the request was running.
     */
    private void loadVisibleIntimacy() {
        if (linearLayoutManager == null || adapter == null) {
            return;
        }
        // Both positions come from the last layout pass, which is why the rebuilds may call this
        // 400 ms late.
        int startIndex = linearLayoutManager.findFirstVisibleItemPosition();
        int endIndex = linearLayoutManager.findLastVisibleItemPosition();
        MDLog.i("1111time::", startIndex + ":::" + endIndex);
        List<String> list = adapter.getSessionIds(startIndex, endIndex);
        for (int i = 0; i < list.size(); i++) {
            if (("msg_" + EventLocal.LikeMeMessage.eventId).equals(list.get(i))) {
                continue;
            }
            if (("msg_" + EventLocal.ApplyLikeMessage.eventId).equals(list.get(i))) {
                continue;
            }
            if (("msg_" + EventLocal.WhoSeeMeMessage.eventId).equals(list.get(i))) {
                continue;
            }
            if (("msg_" + EventLocal.InteractMessage.eventId).equals(list.get(i))) {
                continue;
            }
            if (("msg_" + EventLocal.FamilyApplyMeMessage.eventId).equals(list.get(i))) {
                continue;
            }
            if (("msg_" + EventLocal.FriendApplyMessage.eventId).equals(list.get(i))) {
                continue;
            }
            IntimacyCellInfoManager.getInstance().requestInfo(list.get(i), new IntimacyCellInfoManager.ChatInfoCallback() {
                @Override
                public void onLoaded(IntimacyAndOnlineBean intimacyAndOnlineBean) {
                    if (adapter != null) {
                        Session session2 = new Session(intimacyAndOnlineBean.sessionId);
                        int pos = adapter.indexOf(session2);
                        // The bounds check guards the list shrinking after the request was sent;
                        // the "-1" payload refreshes only that row.
                        if (pos != -1 && pos < adapter.getData().size()) {
                            adapter.getData().get(pos).intimacyIcon = intimacyAndOnlineBean.intimacyIcon;
                            adapter.notifyItemChanged(pos, "-1");
                        }
                    }
                }

                @Override
                public void onNotFound() {

                }
            });
        }

    }
}
