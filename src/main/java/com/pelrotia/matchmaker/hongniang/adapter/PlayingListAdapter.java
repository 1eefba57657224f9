package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils;
import com.pelrotia.matchmaker.hongniang.view.loadmore.LoadMoreAdapter;
import com.pelrotia.matchmaker.router.GotoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged lists of the playing screen (friends in rooms, followed rooms): one row an item, the
 * load-more footer last; a tap on a row goes to the item's room.
 */
public abstract class PlayingListAdapter<T> extends LoadMoreAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    protected final Activity activity;
    private List<T> items;
    private OnItemClickListener listener;

    protected PlayingListAdapter(List<T> items, Activity activity) {
        super(activity);
        this.activity = activity;
        setData(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the rows; the caller notifies the change. */
    public void setData(List<T> data) {
        items = data == null ? null : new ArrayList<>(data);
    }

    /** Inserts the rows at index, or appends them when index is -1 (or past the end). */
    public void addData(List<T> data, int index) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        if (index < 0 || index > items.size()) {
            items.addAll(data);
        } else {
            items.addAll(index, data);
        }
        notifyDataSetChanged();
    }

    public boolean contains(T item) {
        List<T> list = items;
        return list != null && list.contains(item);
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    /** Opens the room of the row: by its goto link, or by its room id when it has none. */
    public void handleItemClick(int position) {
        if (items == null || position < 0 || position >= items.size() || activity == null) {
            return;
        }
        T item = items.get(position);
        if (!TextUtils.isEmpty(gotoOf(item))) {
            GotoUtils.openUri(activity, gotoOf(item));
        } else if (!TextUtils.isEmpty(roomIdOf(item))) {
            RoomGotoUtils.INSTANCE.openDatingRoom(activity, roomIdOf(item), modeOf(item), "from_playing_list", String.valueOf(position));
        }
    }

    protected abstract String gotoOf(T item);

    protected abstract String roomIdOf(T item);

    protected abstract String modeOf(T item);

    protected abstract void bind(Holder holder, T item);

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.higame_item_playing, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // LoadMoreAdapter gives row 0 an item holder even when it is the footer of an empty list.
        if (items == null || position >= items.size()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        bind((Holder) holder, items.get(position));
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition >= 0) {
                listener.onItemClick(hasHeaderView() ? adapterPosition - 1 : adapterPosition);
            }
        });
    }

    @Override
    public void onLoadMoreClick(View v, int position) {
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView nickname;
        public final TextView name;
        public final TextView desc;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_playing_avatar);
            nickname = itemView.findViewById(R.id.tv_playing_nickname);
            name = itemView.findViewById(R.id.tv_playing_name);
            desc = itemView.findViewById(R.id.tv_playing_desc);
        }
    }
}
