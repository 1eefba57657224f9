// Stand-in for the framework library's list kit (cement): the view holder of a model's view.
package com.talvetra.framework.cement;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CementViewHolder extends RecyclerView.ViewHolder {
    CementModel<?> model;

    public CementViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
