// Stand-in for the framework library's list kit (cement): one list item, which names its layout
// and makes and binds its view holder.
package com.talvetra.framework.cement;

import androidx.annotation.NonNull;

public abstract class CementModel<VH extends CementViewHolder> {
    public abstract int getLayoutRes();

    @NonNull
    public abstract CementAdapter.IViewHolderCreator<VH> getViewHolderCreator();

    public void bindData(@NonNull VH holder) {
    }

    public void unbind(@NonNull VH holder) {
    }
}
