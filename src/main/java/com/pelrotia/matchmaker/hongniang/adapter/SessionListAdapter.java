/*
 * Holds its own copy of the session rows, which can hold null entries for fixed slots that have no
 * session yet, and binds each row through SessionListHolder. Whole-list changes go through
 * setSessions, which diffs the old and new rows, or updateSessions, which leaves notifying to the
 * caller. Single changes go through updateSession and moveToTop, which find a row by indexOf on
 * sessionid. headerCount must match the fixed rows at the head of the list, and the caller keeps
 * it in step through setHeaderCount. Taps reach one OnSessionClickListener by adapter position,
 * and avatar taps by the session's fromid.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.DateUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The message tab's session list. The first headerCount rows are the fixed sessions (official,
 * who saw me and, with a family, the family chat); moveToTop puts a session right below them.
 * Sessions are told apart by sessionid.
 */
public class SessionListAdapter extends RecyclerView.Adapter<SessionListAdapter.SessionListHolder> {

    public interface OnSessionClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);

        void onAvatarClick(String fromId);
    }

    /**
     * The holders use this context for all their image loading.
     */
    final Context context;
    /**
     * The constructor copies the given list into this one, so that list must not be null.
     */
    private final List<Session> sessions = new ArrayList<>();
    /**
     * This is the number of leading fixed rows, and moveToTop never puts a session above them.
     */
    private int headerCount;
    private final boolean showIntimacy;
    private OnSessionClickListener listener;

    public SessionListAdapter(List<Session> sessions, Activity context, int headerCount, boolean showIntimacy) {
        this.sessions.addAll(sessions);
        this.context = context;
        this.headerCount = headerCount;
        this.showIntimacy = showIntimacy;
    }

    public void setOnSessionClickListener(OnSessionClickListener listener) {
        this.listener = listener;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    /**
     * This returns the live list, not a copy: changes made through it bypass every notification.
     */
    public List<Session> getData() {
        return sessions;
    }

    /** Replaces the list; only the rows that changed are redrawn. */
    public void setSessions(List<Session> newSessions) {
        // The old rows are copied so the diff callback still has them after sessions is cleared
        // and refilled below; newSessions must not be null.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new SessionListDiffCallback(new ArrayList<>(sessions), newSessions));
        sessions.clear();
        sessions.addAll(newSessions);
        diff.dispatchUpdatesTo(this);
    }

    /** Replaces the list without notifying; the caller notifies. */
    public void updateSessions(List<Session> newSessions) {
        sessions.clear();
        sessions.addAll(newSessions);
    }

    public int indexOf(Session session) {
        // A null session or sessionid matches nothing. Null rows are skipped, and when ids repeat,
        // the first match wins.
        if (session == null || session.sessionid == null) {
            return -1;
        }
        for (int i = 0; i < sessions.size(); i++) {
            if (sessions.get(i) != null && session.sessionid.equals(sessions.get(i).sessionid)) {
                return i;
            }
        }
        return -1;
    }

    public Session findSession(String sessionId) {
        for (Session session : sessions) {
            if (session != null && StringUtils.isEqual(sessionId, session.sessionid)) {
                return session;
            }
        }
        return null;
    }

    /** The session ids of the rows start to end, both included. */
    public List<String> getSessionIds(int start, int end) {
        List<String> ids = new ArrayList<>();
        // start is clamped to 0 and end to the last row: with 4 rows, start -2 and end 5 read rows
        // 0 to 3. Null rows and rows without an id are skipped, so the result can be shorter than
        // the range.
        for (int i = Math.max(start, 0); i <= end && i < sessions.size(); i++) {
            if (sessions.get(i) != null && StringUtils.isNotEmpty(sessions.get(i).sessionid)) {
                ids.add(sessions.get(i).sessionid);
            }
        }
        return ids;
    }

    public void removeAt(int position) {
        // A position outside the list is ignored.
        if (position >= 0 && position < sessions.size()) {
            sessions.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** Puts the new state of a session in its row, or below the fixed rows when it is new. */
    public void updateSession(Session session) {
        int pos = indexOf(session);
        if (pos == -1) {
            moveToTop(session);
        } else {
            sessions.set(pos, session);
            // The non-null payload marks this as a partial change, so RecyclerView rebinds the
            // existing holder in place.
            notifyItemChanged(pos, "-1");
        }
    }

    /** Moves the session (or adds it) to the first row below the fixed ones. */
    public void moveToTop(Session session) {
        int pos = indexOf(session);
        // A session that already sits in a fixed slot stays there and is only refreshed.
        if (pos != -1 && pos < headerCount) {
            sessions.set(pos, session);
            notifyItemChanged(pos, "-1");
            return;
        }
        if (pos != -1) {
            sessions.remove(pos);
        }
        // The min lets a list shorter than headerCount still take the insert. With headerCount 3
        // and 1 row, the session goes in at index 1, where add(3) would throw
        // IndexOutOfBoundsException.
        int top = Math.min(headerCount, sessions.size());
        sessions.add(top, session);
        // A remove and an insert can both happen here, so the whole list is announced.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    @NonNull
    @Override
    public SessionListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SessionListHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.higame_intimate_relation_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SessionListHolder holder, int position) {
        Session session = sessions.get(position);
        // a fixed slot with no session yet (official, who saw me) keeps its position but shows no row
        holder.itemView.setVisibility(session != null ? View.VISIBLE : View.GONE);
        // Visibility and height are set in both branches, so a recycled holder that once showed an
        // empty slot gets its full height back.
        holder.itemView.getLayoutParams().height = session != null ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        if (session != null) {
            holder.bind(session);
        }
    }

    public static class SessionListHolder extends RecyclerView.ViewHolder {
        final SessionListAdapter adapter;
        final ImageView avatarView;
        final TextView nameView;
        final TextView messageView;
        final TextView timeView;
        final TextView unreadView;
        final TextView onlineView;
        final ImageView intimacyView;

        SessionListHolder(SessionListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            messageView = itemView.findViewById(R.id.tv_messageinfo);
            timeView = itemView.findViewById(R.id.chat_item_datetime);
            unreadView = itemView.findViewById(R.id.tv_unreadmsg_count);
            onlineView = itemView.findViewById(R.id.tv_time_online);
            intimacyView = itemView.findViewById(R.id.iv_icon);
            itemView.setOnClickListener(v -> {
                if (adapter.listener != null) {
                    // The position is read at tap time, so it follows any moves since the row was
                    // bound.
                    adapter.listener.onItemClick(getAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (adapter.listener != null) {
                    adapter.listener.onItemLongClick(getAdapterPosition());
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            avatarView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // The position is checked against -1 and against a null slot before fromid is
                // read.
                if (adapter.listener != null && pos >= 0 && adapter.sessions.get(pos) != null) {
                    adapter.listener.onAvatarClick(adapter.sessions.get(pos).fromid);
                }
            });
        }

        void bind(Session session) {
            nameView.setText(StringUtils.isNotEmpty(session.remark) ? session.remark : session.name);
            String draft = session.draft;
            // A non-empty draft replaces the last message and is shown with the draft prefix.
            messageView.setText(StringUtils.isNotEmpty(draft) ? "[草稿] " + draft : session.content);
            // The timestamp is taken as milliseconds; 0 or less shows no time.
            timeView.setText(session.timestamp > 0 ? DateUtils.formatTime(new Date(session.timestamp)) : "");
            // The count is capped in the text: 1200 shows "999+" and 42 shows "42". At 0 or below
            // the badge is hidden.
            unreadView.setText(session.unreadCount > 999 ? "999+" : String.valueOf(session.unreadCount));
            unreadView.setVisibility(session.unreadCount > 0 ? View.VISIBLE : View.GONE);
            onlineView.setText(session.onlineTime);
            onlineView.setVisibility(StringUtils.isNotEmpty(session.onlineTime) ? View.VISIBLE : View.GONE);
            ImageLoaderUtil.loadUrlWithContext(adapter.context, session.avatar, avatarView);
            // The icon shows only when the adapter was built with showIntimacy and the session has
            // an icon.
            boolean intimacy = adapter.showIntimacy && StringUtils.isNotEmpty(session.intimacyIcon);
            intimacyView.setVisibility(intimacy ? View.VISIBLE : View.GONE);
            if (intimacy) {
                ImageLoaderUtil.loadUrlWithContext(adapter.context, session.intimacyIcon, intimacyView);
            }
            // a welcome session carries its own card background
            if (StringUtils.isNotEmpty(session.newUserGuideBackImg)) {
                Glide.with(adapter.context).asBitmap().load(session.newUserGuideBackImg)
                        .into(new HolderBitmapTarget(this, itemView));
            } else {
                // The background is cleared so a recycled holder does not keep another session's
                // card background.
                itemView.setBackground(null);
            }
        }
    }
}
