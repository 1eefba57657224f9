// Stand-in for the framework library's list kit (cement): a RecyclerView adapter over models;
// each model's layout is its view type.
package com.talvetra.framework.cement;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CementAdapter extends RecyclerView.Adapter<CementViewHolder> {
    public interface IViewHolderCreator<VH extends CementViewHolder> {
        @NonNull
        VH create(@NonNull View view);
    }

    public interface OnItemClickListener {
        void onClick(@NonNull View view, @NonNull CementViewHolder holder, int position, @NonNull CementModel<?> model);
    }

    public interface OnItemLongClickListener {
        boolean onLongClick(@NonNull View view, @NonNull CementViewHolder holder, int position, @NonNull CementModel<?> model);
    }

    protected final List<CementModel<?>> models = new ArrayList<>();
    private final SparseArray<CementModel<?>> creators = new SparseArray<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    protected List<CementModel<?>> shownModels() {
        return models;
    }

    public CementModel<?> getModel(int position) {
        return shownModels().get(position);
    }

    @Override
    public int getItemCount() {
        return shownModels().size();
    }

    @Override
    public int getItemViewType(int position) {
        CementModel<?> model = getModel(position);
        creators.put(model.getLayoutRes(), model);
        return model.getLayoutRes();
    }

    @NonNull
    @Override
    public CementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final CementViewHolder holder = creators.get(viewType).getViewHolderCreator().create(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onClick(v, holder, position, getModel(position));
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onLongClick(v, holder, position, getModel(position));
        });
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull CementViewHolder holder, int position) {
        CementModel model = getModel(position);
        holder.model = model;
        model.bindData(holder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewRecycled(@NonNull CementViewHolder holder) {
        CementModel model = holder.model;
        if (model != null) {
            model.unbind(holder);
            holder.model = null;
        }
    }
}
