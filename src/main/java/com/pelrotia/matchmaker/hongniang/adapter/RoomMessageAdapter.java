/*
 * Keeps its own list of room messages, which setData fills all at once and addMessage grows one
 * message at a time, and binds each message to a name view and a content view. The content colour
 * follows a fixed order: notices get their own colour, tagged mentions with a usable atColor get
 * that colour, and every other line gets the light or dark default. Both views get new click
 * listeners on each bind that carry the event being shown.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat of a room: notices as one line, chat as the sender's name and the text. Tapping a
 * sender's name, or a line that mentions someone (tag "2"), reports that user's id.
 */
public class RoomMessageAdapter extends RecyclerView.Adapter<RoomMessageAdapter.Holder> {

    public interface OnUserClickListener {
        void onUserClick(String uid);
    }

    /** Light text for rooms shown over video, dark text otherwise. */
    private final boolean lightText;
    /**
     * This list belongs to the adapter: setData copies the given entries into it, so later changes
     * to the caller's list do not show until setData runs again.
     */
    private final List<RoomMessageEvent> messages = new ArrayList<>();
    OnUserClickListener userClickListener;

    public RoomMessageAdapter(boolean lightText) {
        this.lightText = lightText;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        this.userClickListener = listener;
    }

    public void setData(List<RoomMessageEvent> data) {
        messages.clear();
        if (data != null) {
            messages.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addMessage(RoomMessageEvent event) {
        // The message is appended, so its row is size - 1 after the add, and only that row is
        // announced.
        messages.add(event);
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RoomMessageEvent event = messages.get(position);
        // Only the event type "notice" hides the sender's name; null or any other type shows it.
        boolean notice = "notice".equals(event.getEventType());
        holder.name.setVisibility(notice ? View.GONE : View.VISIBLE);
        // A null username gives an empty name; otherwise the name is followed by ": ", so "Ann"
        // shows as "Ann: ".
        holder.name.setText(event.getUsername() == null ? "" : event.getUsername() + ": ");
        holder.content.setText(event.getText());
        // The default colour comes from lightText, and the branches below may replace it.
        int color = lightText ? Color.WHITE : Color.parseColor("#212121");
        if (notice) {
            color = Color.parseColor("#E5A000");
        } else if ("2".equals(event.getTag()) && !TextUtils.isEmpty(event.getAtColor())) {
            // atColor is stored without its '#', so "3366CC" becomes "#3366CC"; a value parseColor
            // cannot read throws IllegalArgumentException and the default colour stays.
            try {
                color = Color.parseColor("#" + event.getAtColor());
            } catch (IllegalArgumentException ignored) {
            }
        }
        holder.content.setTextColor(color);
        // New listeners are made on every bind, so a recycled holder reports the event it shows
        // now and not the one it was created for.
        holder.name.setOnClickListener(new FromIdClickListener(this, event));
        holder.content.setOnClickListener(new AtUidClickListener(this, event));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_room_message_name);
            content = itemView.findViewById(R.id.tv_room_message_content);
        }
    }
}
