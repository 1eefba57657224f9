/*
 * Shows a list of chat sessions ranked by intimacy in a RecyclerView and reports avatar taps, row
 * taps and long presses to one registered listener. The adapter keeps its own copy of the Session
 * list, and each of its methods reads or changes that single list. setSessions replaces the list
 * and redraws every row. addSession only inserts, so the caller must notify the adapter
 * afterwards. Each bind passes the Session at a position to SessionViewHolder.bindSessionItem,
 * which resets every view on each call because RecyclerView reuses holders across rows.
 */
package com.pelrotia.matchmaker.hongniang.fragment.intimaterelation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.socket.room.EventLocal;
import com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.DateUtils;
import com.pelrotia.matchmaker.util.RoomModeTipUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * 亲密度列表适配器
 */
public class IntimateRelationAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set through setListener. It may stay null, and every click path checks for null before
     * calling it.
     */
    private OnItemActionListener listener;

    /**
     * 亲密度数据列表
     */
    private List<Session> sessions = new ArrayList<>();
    /**
     * 上下文
     */
    private Context context;
    /**
     * 布局加载器
     */
    private LayoutInflater inflater;

    /**
     * Copies the caller's elements into this adapter's own list, so later changes to the caller's
     * list do not show here. A null argument makes addAll throw a NullPointerException.
     */
    public IntimateRelationAdapter(List<Session> sessions, Context context) {
        this.sessions.addAll(sessions);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 会话点击监听接口
     */
    public interface OnItemActionListener {

        /**
         * 点击头像
         */
        void onSessionClick(String sessionId, String roomId, String roomMode);

        /**
         * 长按条目
         * @param position 位置
         */
        void onItemLongClick(int position);

        /**
         * 点击条目
         * @param position 位置
         */
        void onAvatarClick(int position);
    }

    /**
     * Returns the live internal list, not a copy. If a caller changes it directly, the rows only
     * update once the caller also notifies the adapter.
     */
    public List<Session> getSessions() {
        return sessions;
    }

    public void setSessions(List<Session> sessions) {
        this.sessions.clear();
        this.sessions.addAll(sessions);
        notifyDataSetChanged();
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The field is set when the object is created and is never set to null, so in practice
        // this returns size().
        return this.sessions == null ? 0 : this.sessions.size();
    }

    /**
     * 获取指定范围的sessionId
     *
     * @param start 起始位置
     * @param end   结束位置
     */
    public List<String> getSessionIds(int start, int end) {
        if (this.sessions == null || this.sessions.isEmpty()) {
            return new ArrayList<String>();
        }

        // An out-of-range request yields an empty list rather than a partial one. For example,
        // with 5 sessions, end=6 returns nothing, while end=5 is accepted and the loop stops at
        // position 4.
        if (start < 0 || end > this.sessions.size()) {
            return new ArrayList<String>();
        }

        List<String> list = new ArrayList<String>();
        for (int index = 0; index < this.sessions.size(); index++) {
            if (index < start) {//起始位置小于参数,持续循环
                continue;
            }

            if (index > end) {//起始位置大于参数,跳出循环
                break;
            }

            Session session = this.sessions.get(index);
            if (session == null) {
                continue;
            }

            // Null sessions and sessions with empty ids are skipped, so the result can be shorter
            // than end-start+1.
            if (StringUtils.isEmpty(session.sessionid)) {
                continue;
            }

            list.add(session.sessionid);
        }

        return list;
    }

    /**
     * 新增指定位置的会话
     *
     * @param session 会话
     * @param index   位置
     */
    public synchronized void addSession(Session session, int index) {
        if (sessions == null) {
            sessions = new ArrayList<Session>();
        }

        if (index != -1) {
            this.sessions.add(index, session);
        } else {
            this.sessions.add(session);
        }
    }

    public int indexOfSession(Session session) {
        if (sessions == null) {
            return -1;
        }

        if (sessions.isEmpty()) {
            return -1;
        }

        // Matches through List.indexOf, so whether two sessions count as the same depends on
        // Session.equals. Returns -1 when there is no match.
        return this.sessions.indexOf(session);
    }

    /**
     * Scans the list in order and returns the first non-null session whose sessionid equals the
     * given id. It returns null when there is no match or the id is empty.
     */
    public Session findSession(String sessionId) {
        if (sessions == null) {
            return null;
        }

        if (sessions.isEmpty()) {
            return null;
        }

        if (StringUtils.isEmpty(sessionId)) {
            return null;
        }

        for (Session session : this.sessions) {
            if (session == null) {
                continue;
            }

            if (StringUtils.isEqual(sessionId, session.sessionid)) {
                return session;
            }
        }

        return null;
    }

    /**
     * 标记指定会话为已读
     *
     * @param session 会话
     */
    public synchronized void markSessionRead(Session session) {
        // Finds the stored entry by equality and updates it in place, so the new state reaches the
        // view through that same Session object.
        int sourceAt = indexOfSession(session);
        if (sourceAt == -1) {//SessionId has not
            return;
        }

        sessions.get(sourceAt).msgIsRead = 1;
        // A non-empty payload sends this rebind through the three-argument onBindViewHolder. That
        // method logs the payload and then rebinds the whole row.
        notifyItemChanged(sourceAt, "-1");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored. Passing false leaves attaching
        // the view to RecyclerView.
        View holderView = this.inflater.inflate(R.layout.higame_intimate_relation_list_item_layout, parent, false);
        return new SessionViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds using the holder's layout position instead of the position argument passed in.
        bindSession(holder, holder.getLayoutPosition());

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind. With a payload, such as the "-1" from
        // markSessionRead, only the first entry is logged and the row is still fully rebound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (ListUtil.isNotEmpty(payloads)) {
                String payload = (String) payloads.get(0);
                MDLog.e("payload = ", payload);
            }
            bindSession(holder, position);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindSession(RecyclerView.ViewHolder holder, int position) {
        Session session = this.sessions.get(position);
        // A null entry returns without touching the views, so a reused holder keeps showing
        // whatever it last bound.
        if (session == null) {
            return;
        }

        SessionViewHolder sessionHolder = (SessionViewHolder) holder;
        sessionHolder.bindSessionItem(session, position);
    }

    /**
     * An inner class, so each holder reads the adapter's context, sessions and listener directly.
     * Clicks are looked up again through getAdapterPosition at the moment they happen, not stored
     * at bind time.
     */
    public class SessionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public RoundedImageView avatarView;
        public TextView nameView;
        public TextView messageView;
        public TextView sendStatusView;
        public TextView timeView;
        public ImageView intimacyIconView;
        public ImageView medalView;
        public TextView unreadCountView;
        public TextView onlineTimeView;
        public ImageView borderView;
        /**
         * 会员动画打赏礼物
         */
        public PAGView rewardView;

        public SessionViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            messageView = itemView.findViewById(R.id.tv_messageinfo);
            sendStatusView = itemView.findViewById(R.id.chat_item_sendstatus);
            timeView = itemView.findViewById(R.id.chat_item_datetime);
            intimacyIconView = itemView.findViewById(R.id.iv_icon);
            medalView = itemView.findViewById(R.id.iv_rich_grade);
            unreadCountView = itemView.findViewById(R.id.tv_unreadmsg_count);
            onlineTimeView = itemView.findViewById(R.id.tv_time_online);
            borderView = itemView.findViewById(R.id.iv_border);
            rewardView = itemView.findViewById(R.id.iv_contact_reward);

            View mainView = itemView.findViewById(R.id.main);

            // Each holder loads the animation asset once, when it is created. A repeat count of 0
            // makes PAGView loop without end until stop() is called.
            rewardView.setComposition(PAGFile.Load(context.getResources().getAssets(), "pag/contact_reward.pag"));
            rewardView.setRepeatCount(0);

            // The row and the avatar share this holder as their click handler, and onClick tells
            // them apart by view id. Only the row gets the long-press handler.
            mainView.setOnClickListener(this);
            mainView.setOnLongClickListener(this);
            avatarView.setOnClickListener(this);
        }


        /**
         * 65dp is used when no room is shown. The 60dp size below is used for the room badge, so
         * each bind must set the size again because a reused holder may carry the other size.
         */
        private void setLargeBorderSize() {
            if (borderView == null) {
                return;
            }
            ViewGroup.LayoutParams lp = borderView.getLayoutParams();
            lp.height = ViewUtils.dpToPx(65.0F);
            lp.width = ViewUtils.dpToPx(65.0F);
            borderView.setLayoutParams(lp);
        }

        private void setSmallBorderSize() {
            if (borderView == null) {
                return;
            }
            ViewGroup.LayoutParams lp = borderView.getLayoutParams();
            lp.height = ViewUtils.dpToPx(60.0F);
            lp.width = ViewUtils.dpToPx(60.0F);
            borderView.setLayoutParams(lp);
        }

        /**
         * Two cases. A non-empty roomId shows the room-mode image and logs an event on every bind.
         * Otherwise the border comes from iconUrl or from the iconBorder code, and it is hidden
         * only when both are empty.
         */
        private void bindAvatarBorder(Session data) {

            if (StringUtils.isNotEmpty(data.roomId)) {
                // 有房间  显示房间
                borderView.setVisibility(View.VISIBLE);
                setSmallBorderSize();
                RoomModeTipUtils.INSTANCE.setAvatarImage(borderView, data.roomMode);
                StatisticsHelper.logEvent("p_chat_room");
            } else {
                setLargeBorderSize();
                if (StringUtils.isEmpty(data.iconBorder)) {
                    if (StringUtils.isEmpty(data.iconUrl)) {
                        borderView.setVisibility(View.GONE);
                        return;
                    }
                }

                borderView.setVisibility(View.VISIBLE);
                // iconUrl takes priority over iconBorder. A code that matches none of the listed
                // strings leaves whatever image the reused holder already had.
                if (StringUtils.isNotEmpty(data.iconUrl)) {
                    ImageLoaderUtil.loadUrlWithContext(context, data.iconUrl, borderView);
                } else if ("10001".equals(data.iconBorder)) {
                    borderView.setImageResource(R.drawable.ic_angel_one);
                } else if ("20001".equals(data.iconBorder)) {
                    borderView.setImageResource(R.drawable.ic_angel_knight_one);
                } else if ("10002".equals(data.iconBorder)) {
                    borderView.setImageResource(R.drawable.ic_angel_two);
                } else if ("20002".equals(data.iconBorder)) {
                    borderView.setImageResource(R.drawable.ic_angel_knight_two);
                } else if ("10003".equals(data.iconBorder)) {
                    borderView.setImageResource(R.drawable.ic_angel_three);
                } else if ("20003".equals(data.iconBorder)) {
                    borderView.setImageResource(R.drawable.ic_angel_knight_three);
                } else if ("30001".equals(data.iconBorder)) {
                    borderView.setImageResource(R.drawable.ic_first_recharge_border);
                }
            }
        }

        public void bindSessionItem(Session session, int position) {
            // A timestamp of 0 or less hides the time label. Otherwise it is turned into a Date,
            // in milliseconds, and formatted.
            if (session.timestamp > 0) {
                timeView.setText(DateUtils.formatTime(new Date(session.timestamp)));
                timeView.setVisibility(View.VISIBLE);
            } else {
                timeView.setVisibility(View.GONE);
            }

            // The displayType checks come before msgCostType. So the red-packet prefix only shows
            // when displayType is none of 111, 105, 112 or 119. The ext and content strings are
            // passed into Html.fromHtml, so any markup inside them is parsed as HTML.
            if (StringUtils.isEqual(session.displayType, "111")) {
                messageView.setText(Html.fromHtml("<font color='#FF377F'>" + session.ext + "</font>" + session.content));
            } else if (StringUtils.isEqual(session.displayType, "105")) {
                messageView.setText(Html.fromHtml("<font color='#FE67A4'>送你礼物·</font>" + session.content));
            } else if (StringUtils.isEqual(session.displayType, "112") ||
                    StringUtils.isEqual(session.displayType, "119")) {
                if (StringUtils.isNotEmpty(session.ext)) {
                    messageView.setText(Html.fromHtml("<font color='#FF377F'>" + session.ext + "</font>"));
                } else {
                    messageView.setText(session.content);
                }
            } else if (session.msgCostType == 1) {
                messageView.setText(Html.fromHtml("<font color='#FE67A4'>送你心意红包·</font>" + session.content));
            } else {
                messageView.setText(session.content);
            }

            // The delivery status shows only when the session has a msgid. msgIsRead==1 shows the
            // read label and its background, and any other value shows the delivered label.
            if (StringUtils.isNotEmpty(session.msgid)) {
                sendStatusView.setVisibility(View.VISIBLE);
                sendStatusView.setText(session.msgIsRead == 1 ? "已读" : "已送达");
                sendStatusView.setBackgroundResource(session.msgIsRead == 1
                        ? R.drawable.ic_tv_message_readed
                        : R.drawable.ic_tv_send_message_delivery);
            } else {
                sendStatusView.setVisibility(View.GONE);
            }

            // Caps the badge text. For example, 1000 shows as "999+", while 999 shows as "999".
            String unreadMessageCount = session.unreadCount > 999 ? "999+" : String.valueOf(session.unreadCount);
            unreadCountView.setText(unreadMessageCount);

            // Assumes sessionid is non-null. For the like-me session the preview text shows only
            // while unreadCount is above 0, and every other session always shows its preview.
            if (session.sessionid.equals("msg_" + EventLocal.LikeMeMessage.eventId)) {
                // 喜欢我消息
                messageView.setVisibility(session.unreadCount > 0 ? View.VISIBLE : View.GONE);
            } else {
                messageView.setVisibility(View.VISIBLE);
            }

            // A count of 0 or a negative count hides the badge, even though its text was set
            // above.
            unreadCountView.setVisibility(session.unreadCount > 0 ? View.VISIBLE : View.GONE);

            // The online label shows only when onlineTime equals exactly "在线".
            if (StringUtils.isEqual(session.onlineTime, "在线")) {
                onlineTimeView.setVisibility(View.VISIBLE);
                onlineTimeView.setText(session.onlineTime);
            } else {
                onlineTimeView.setVisibility(View.GONE);
            }

            //昵称
            String name = session.name;
            // A non-empty remark replaces the nickname for display.
            if (StringUtils.isNotEmpty(session.remark)) {
                name = session.remark;
            }

            //消息在线状态 昵称长度处理
            if (onlineTimeView.getVisibility() == View.VISIBLE && StringUtils.isNotEmpty(name) && StringUtils.displayLength(name) > 4.0) {
                //如果有在线状态 需满足条件 最多显示4个中文字符宽度
                nameView.setText(StringUtils.cutByDisplayLength(name, 4.0));
            } else if (StringUtils.isNotEmpty(name)) {
                //没有在线状态 需满足条件 最多显示7个中文字符宽度
                if (StringUtils.displayLength(name) > 7.0) {
                    nameView.setText(StringUtils.cutByDisplayLength(name, 7.0));
                } else {
                    nameView.setText(name);
                }
            } else {
                nameView.setText(name);
            }

            ImageLoaderUtil.loadAvatar(context, session.avatar, avatarView, session.sex);

            ImageLoaderUtil.loadUrlWithContext(context, session.intimacyLvUrl, intimacyIconView);

            //头像边框
            bindAvatarBorder(session);

            //勋章
            if (ListUtil.isNotEmpty(session.medals)) {
                medalView.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadUrlWithContext(context, session.medals.get(0).getUrl(), medalView);
            } else {
                medalView.setVisibility(View.GONE);
            }

            //contactReward 联系人会员动画 1显示 其他不显示
            if (session.contactReward == 1) {
                rewardView.setVisibility(View.VISIBLE);
                rewardView.play();
            } else {
                rewardView.setVisibility(View.GONE);
                rewardView.stop();
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_avatar:
                    // Each guard checks the current adapter position again, because the list may
                    // have changed since the row was bound. The listener is called only for an
                    // in-range, non-null session with a non-empty fromid.
                    if (listener == null) {
                        return;
                    }

                    if (ListUtil.isEmpty(sessions)) {
                        return;
                    }

                    if (getAdapterPosition() < 0) {
                        return;
                    }

                    if (getAdapterPosition() >= sessions.size()) {
                        return;
                    }

                    if (sessions.get(getAdapterPosition()) == null) {
                        return;
                    }

                    if (StringUtils.isEmpty(sessions.get(getAdapterPosition()).fromid)) {
                        return;
                    }

                    Session session = sessions.get(getAdapterPosition());
                    // fromid, not sessionid, is passed as the sessionId argument.
                    listener.onSessionClick(session.fromid, session.roomId, session.roomMode);
                    break;
                case R.id.main:
                    // The row tap goes to onAvatarClick. getAdapterPosition can return
                    // RecyclerView.NO_POSITION (-1), and that value is passed on unchecked.
                    int realPosition = getAdapterPosition();
                    if (listener == null) {
                        return;
                    }
                    listener.onAvatarClick(realPosition);
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                listener.onItemLongClick(getAdapterPosition());
            }
            // Returning true consumes the long press, so no click is delivered after it, even when
            // there is no listener.
            return true;
        }
    }
}
