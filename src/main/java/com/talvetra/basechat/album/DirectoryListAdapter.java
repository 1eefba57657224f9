/*
 * Shows a list of PhotoDirectory entries in a RecyclerView, one row per directory with a cover
 * image, name and photo count. RecyclerView calls onCreateViewHolder and onBindViewHolder, which
 * hand off to inflateHolder and bindItem, and bindItem reads each entry through getItem. Each
 * Holder is its row's click listener and passes the adapter position to the OnItemClickListener
 * the caller set. setItems only swaps the list reference and does not notify the RecyclerView
 * itself.
 */
package com.talvetra.basechat.album;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrotia.matchmaker.basechat.R;

import java.util.List;

public class DirectoryListAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    private List<PhotoDirectory> items;
    private OnItemClickListener listener;
    /**
     * Kept so that image loading can be skipped once this activity is destroyed or finishing,
     * while the text fields are still filled.
     */
    private Activity activity;

    public DirectoryListAdapter(Activity context, List<PhotoDirectory> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        activity = context;
    }

    public PhotoDirectory getItem(int pos) {
        // Returns null for a null list or a position at or past the end, such as position 3 with 3
        // items, so that bindItem leaves the row untouched.
        return items == null || pos >= items.size() ? null : items.get(pos);
    }

    public void bindItem(Holder holder, int position) {
        PhotoDirectory photoDirectory = getItem(position);
        if (photoDirectory != null) {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                Glide.with(activity)
                    .load(photoDirectory.getCoverPath())
                    .into(holder.cover);
            }
            holder.name.setText(photoDirectory.getName());
            // Appending an empty string turns the count into text, because setText with a bare int
            // would treat it as a string resource id.
            holder.num.setText(photoDirectory.getPhotos().size() + "");
        }
    }

    public Holder inflateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new Holder(inflater.inflate(R.layout.higame_layout_directory_item, parent, false));
    }

    public void setItems(List<PhotoDirectory> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView cover;
        public TextView name;
        public TextView num;

        public Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            name = view.findViewById(R.id.name);
            num = view.findViewById(R.id.num);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects any moves since the row was
            // bound.
            int pos = getAdapterPosition();
            if (listener == null) {
                return;
            }
            listener.onItemClick(pos);
        }
    }
}
