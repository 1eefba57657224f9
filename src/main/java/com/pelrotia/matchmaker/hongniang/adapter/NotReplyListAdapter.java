/*
 * Feeds a RecyclerView with Session rows, each showing a shortened name, the message text, an icon
 * picked by relation and the current user's sex, and an avatar. Binding fills these fields from
 * the session, then asks UserCellInfoManager for user details under a key built from position and
 * session id. UserInfoCallback writes age, province and avatar only if the holder still carries
 * that key. upsertSession replaces sessions that sit before index limit in place and puts all
 * others at index limit. Taps on the row, the icon and the avatar go to the OnItemActionListener
 * given to setListener.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.momo.android.view.CircleImageView;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;
import com.pelrotia.matchmaker.hongniang.socket.room.EventLocal;
import com.pelrotia.matchmaker.hongniang.utils.UserCellInfoManager;
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NotReplyListAdapter extends RecyclerView.Adapter {
    private List<Session> sessions;
    private Context context;
    private LayoutInflater inflater;
    private OnItemActionListener listener;
    /**
     * Index where upsertSession inserts or moves sessions, taken from the constructor's payload;
     * upsertSession changes nothing while the list is shorter than this.
     */
    private int limit;
    /**
     * When true, an avatar tap reports the session's fromid through onChatClick instead of
     * onItemClick.
     */
    private boolean likeMode;

    public NotReplyListAdapter(List<Session> sessions, Context context, int payload, boolean likeMode) {
        this.sessions = sessions;
        this.context = context;
        this.limit = payload;
        this.likeMode = likeMode;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Sends no change notification, so the RecyclerView keeps showing the old rows until one is
     * sent.
     */
    public void setSessions(List<Session> sessions) {
        this.sessions = sessions;
    }

    @NonNull
    public Holder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.match_maker_not_reply_list_item_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindWithPayloads((Holder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return createHolder(viewGroup, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((Holder) viewHolder, position);
    }

    /**
     * Both branches end in bindSession, so a payload update such as the "-1" sent by upsertSession
     * still rebinds the whole row.
     */
    public void bindWithPayloads(@NonNull Holder holder, final int position, @NonNull final List<Object> payloads) {
        if (payloads.isEmpty()) {
            bindItem(holder, position);
            return;
        }
        bindSession(holder, position);
    }

    public void bindItem(Holder holder, final int position) {
        bindSession(holder, position);
    }

    @SuppressLint("SetTextI18n")
    private void bindSession(@NonNull final Holder holder, final int position) {
        Session session = sessions.get(position);
        holder.messageView.setText(session.content);
        // For the like-me row, the unread count and the latest liker's name come from HiGameKit
        // rather than from the session, and the count is written back into the session.
        if (session.sessionid.equals("msg_" + EventLocal.LikeMeMessage.eventId)) {
            Session likeMeSeeeion = HiGameKit.getInstance().getLikeMeUnReadNum();
            session.unreadCount = likeMeSeeeion.unreadCount;
            if (StringUtils.isNotEmpty(likeMeSeeeion.name)) {
                holder.messageView.setText(likeMeSeeeion.name + "\u2000喜欢了你");
            }
        }

        // The like-me row hides its message when there are no unread likes; every other row shows
        // it.
        if (session.sessionid.equals("msg_" + EventLocal.LikeMeMessage.eventId)) {
            holder.messageView.setVisibility((session.unreadCount > 0) ? View.VISIBLE : View.GONE);
        } else {
            holder.messageView.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isNotEmpty(session.name)) {
            // Names whose display length is over 6 are cut to 6 by StringUtils, so a name
            // measuring 8 shows only its first 6 units.
            double length = StringUtils.getDisplayLength(session.name);
            if (length > 6) {
                holder.nameView.setText(StringUtils.subStringByLength(session.name, 6));
            } else {
                holder.nameView.setText(session.name);
            }

        } else {
            holder.nameView.setText(session.name);
        }

        // Rows with relation 3 get a greeting icon: hongniang_ic_home_zan when getCurrentUserSex
        // returns "1", otherwise say_hellow_for_men. Rows with any other relation get the chat
        // icon.
        int resource = R.drawable.say_hellow_for_men;
        if ("1".equals(HiGameKit.getInstance().getCurrentUserSex())) {
            resource = R.drawable.hongniang_ic_home_zan;
        }
        holder.onlineIcon.setImageResource(session.relation == 3 ? resource : R.drawable.hongniang_ic_home_chat);
        // 头像
        ImageLoaderUtil.loadAvatar(context, session.avatar, holder.avatarView, session.sex);

        // The key joins position and session id, e.g. "2_abc". UserInfoCallback compares it later,
        // so a recycled holder now showing another row ignores a late result.
        holder.boundKey = position + "_" + session.sessionid;
        UserCellInfoManager.getInstance().fetchUser(holder.boundKey, new UserInfoCallback(context, holder));
    }

    @Override
    public int getItemCount() {
        return sessions == null ? 0 : sessions.size();
    }

    /**
     * Returns -1 for a null or empty list; otherwise List.indexOf decides, which compares with
     * Session.equals.
     */
    public int indexOfSession(Session session) {
        if (sessions == null || sessions.isEmpty()) return -1;
        return sessions.indexOf(session);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public interface OnItemActionListener {

        void onItemClick(int position);

        void onItemLongClick(int position);

        void onAvatarClick(int position);

        void onChatClick(String fromid);
    }

    // 通过sessionid 找到当前的session
    public Session findBySessionId(String sessionid) {
        // The argument must not be null, since equals is called on it.
        if (sessions == null || sessions.isEmpty()) return null;
        for (Session session : sessions) {
            if (sessionid.equals(session.sessionid)) return session;
        }
        return null;
    }

    // 移除指定位置
    public void removeAt(int position) {
        if (sessions == null || sessions.isEmpty()) return;
        // Positions at or past the end are ignored instead of throwing; e.g. with 3 sessions,
        // position 3 returns.
        if (sessions.size() < position + 1) return;
        sessions.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Synchronized on the adapter, so concurrent upserts run one after another.
     */
    public synchronized void upsertSession(Session session) {
        if (sessions == null) sessions = new ArrayList<>();
        // With limit 5 and only 3 sessions this returns at once. Once size is at least limit,
        // add(limit, ...) below stays in range.
        if (sessions.size() < limit) return;//if the chat not more than limit, ignore it
        int index = sessions.indexOf(session);
        if (index == -1) {
            // A new session goes in at index limit and pushes later rows down, so with limit 3 it
            // becomes the fourth row.
            sessions.add(limit, session);
            notifyItemInserted(limit);
        } else {
            // A session found before index limit is replaced where it stands. One at or after
            // limit is moved to limit and marked changed; e.g. index 7 with limit 3 moves to 3.
            if (index < limit) {
                sessions.set(index, session);
                notifyItemChanged(index, "-1");
            } else {
                sessions.remove(index);
                sessions.add(limit, session);
                notifyItemMoved(index, limit);
                notifyItemChanged(limit, "-1");
            }
        }

    }

    /**
     * Holds the context and holder weakly so a pending lookup does not keep them alive. The key is
     * copied at construction, so boundKey must already be set, which bindSession does first.
     */
    public static class UserInfoCallback implements UserCellInfoManager.ResultCallback {
        private final WeakReference<Context> contextRef;
        private final WeakReference<Holder> holderRef;
        private final String key;

        UserInfoCallback(Context context, Holder holder) {
            contextRef = new WeakReference<>(context);
            holderRef = new WeakReference<>(holder);
            key = holder.boundKey;
        }

        @Override
        public void onSuccess(UsersBean user) {
            Context context = contextRef.get();
            Holder holder = holderRef.get();
            // Applies the result only while context and holder still exist and the holder still
            // shows the same row.
            if (context != null && holder != null && TextUtils.equals(key, holder.boundKey)) {
                // 年龄 省份
                if (StringUtils.isNotEmpty(user.age)) {
                    holder.timeProvinceView.setVisibility(View.VISIBLE);
                    if (UserOptionUtils.isSpecificRegion(user.provinceName)) {
                        holder.timeProvinceView.setText("[" + (StringUtils.isNotEmpty(user.age) ? user.age : "") + "岁·" + (StringUtils.isNotEmpty(user.provinceName) ? user.provinceName : "") + "]");
                    } else {
                        holder.timeProvinceView.setText("[" + (StringUtils.isNotEmpty(user.age) ? user.age : "") + "岁]");
                    }

                } else {
                    holder.timeProvinceView.setVisibility(View.GONE);
                }
                // Replaces the avatar loaded from the session with the one just fetched.
                ImageLoaderUtil.loadAvatar(context, user.avatarUrl, holder.avatarView, user.sex);
            }
        }

        @Override
        public void onError() {
        }
    }

    /**
     * Inner class, so its click handlers can reach the adapter's listener, likeMode and sessions.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CircleImageView avatarView;
        public TextView nameView, ageView;
        public ImageView sexView;
        public TextView timeProvinceView;
        public TextView messageView;
        public ImageView onlineIcon;
        /**
         * Written by bindSession and checked by UserInfoCallback before it changes this row.
         */
        private String boundKey;

        public Holder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            ageView = (TextView) itemView.findViewById(R.id.tv_age);
            sexView = (ImageView) itemView.findViewById(R.id.iv_sex);
            timeProvinceView = (TextView) itemView.findViewById(R.id.tv_time_province);
            messageView = (TextView) itemView.findViewById(R.id.tv_messageinfo);
            onlineIcon = itemView.findViewById(R.id.iv_online_icon);

            View main = itemView.findViewById(R.id.main);

            onlineIcon.setOnClickListener(this);
            main.setOnClickListener(this);
            main.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = getAdapterPosition();
                    if (listener != null)
                        listener.onItemLongClick(position);
                    // Returning false leaves the press unconsumed, so the view may still treat it
                    // as a click.
                    return false;
                }
            });
            avatarView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position;
            // The icon reports onAvatarClick. The avatar reports either onChatClick or
            // onItemClick, depending on likeMode.
            switch (v.getId()) {
                case R.id.main:
                    position = getAdapterPosition();
                    if (listener != null)
                        listener.onItemClick(position);
                    break;
                case R.id.iv_online_icon:
                    position = getAdapterPosition();
                    if (listener != null)
                        listener.onAvatarClick(position);
                    break;
                case R.id.iv_avatar:
                    if (listener != null) {
                        if (likeMode) {
                            position = getAdapterPosition();
                            // getAdapterPosition returns NO_POSITION when the row has no current
                            // position, and sessions.get would fail on it.
                            if (position != RecyclerView.NO_POSITION)
                                listener.onChatClick(sessions.get(position).fromid);
                        } else {
                            listener.onItemClick(getAdapterPosition());
                        }
                    }

                    break;
            }

        }
    }
}
