/*
 * Defines empty-state list items for the cement adapter in the gift panels. The base class wraps
 * each inflated view in a view holder that binds nothing. Each subclass only chooses the layout
 * resource to inflate.
 */
package com.talvetra.baseroom.gift.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.talvetra.baseroom.R;
import com.talvetra.framework.cement.CementAdapter;
import com.talvetra.framework.cement.CementModel;
import com.talvetra.framework.cement.CementViewHolder;

public abstract class BaseGiftEmptyModel extends CementModel<BaseGiftEmptyModel.BaseGiftEmptyViewHolder> {

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<BaseGiftEmptyViewHolder> getViewHolderCreator() {
        // The adapter calls this creator with the view it inflated from getLayoutRes().
        return new CementAdapter.IViewHolderCreator<BaseGiftEmptyViewHolder>() {
            @NonNull
            @Override
            public BaseGiftEmptyViewHolder create(@NonNull View view) {
                return new BaseGiftEmptyViewHolder(view);
            }
        };
    }

    /**
     * This is the empty state for the reward list.
     */
    public static class RewardEmptyModel extends BaseGiftEmptyModel {

        @Override
        public int getLayoutRes() {
            return R.layout.baseroom_layout_gift_reward_empty;
        }

    }

    /**
     * This is the empty state for the package list.
     */
    public static class PackageEmptyModel extends BaseGiftEmptyModel {

        @Override
        public int getLayoutRes() {
            return R.layout.baseroom_layout_gift_package_empty;
        }

    }

    /**
     * The holder keeps no view references, because the empty layout needs no data bound to it.
     */
    public static class BaseGiftEmptyViewHolder extends CementViewHolder {

        public BaseGiftEmptyViewHolder(View itemView) {
            super(itemView);
        }

    }
}
