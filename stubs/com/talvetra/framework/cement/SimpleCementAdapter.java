// Stand-in for the framework library's list kit (cement): the adapter over a plain model list,
// showing the empty-view model while the list is empty.
package com.talvetra.framework.cement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimpleCementAdapter extends CementAdapter {
    private CementModel<?> emptyViewModel;

    public void setEmptyViewModel(CementModel<?> model) {
        this.emptyViewModel = model;
        notifyDataSetChanged();
    }

    @Override
    protected List<CementModel<?>> shownModels() {
        if (models.isEmpty() && emptyViewModel != null) {
            return Collections.singletonList(emptyViewModel);
        }
        return models;
    }

    /** The models in the list (the empty-view model not among them). */
    public List<CementModel<?>> getDataList() {
        return new ArrayList<>(models);
    }

    /** Replaces the models; with notify the list redraws at once, else on notifyDataChanged. */
    public void updateDataList(List<? extends CementModel<?>> list, boolean notify) {
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void removeAllModels() {
        models.clear();
        notifyDataSetChanged();
    }
}
