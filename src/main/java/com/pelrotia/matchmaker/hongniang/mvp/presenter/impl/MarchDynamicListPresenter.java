/*
 * Presenter that links a DynamicView to position-based loading. It binds itself to the view when
 * constructed, and both start and setPosition lead to the view showing its loading state.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl;

import android.annotation.SuppressLint;

import com.pelrotia.matchmaker.hongniang.mvp.presenter.PositionCallback;
import com.pelrotia.matchmaker.hongniang.view2.DynamicView;

public class MarchDynamicListPresenter implements PositionCallback {

    private DynamicView presenterView;

    /**
     * The view is bound inside the constructor, so the presenter is attached from creation.
     */
    public MarchDynamicListPresenter(DynamicView presenterView) {
        this.presenterView = presenterView;
        presenterView.bind(this);
    }

    //默认刷新
    @SuppressLint("CheckResult")
    @Override
    public void setPosition(int position) {
        presenterView.showLoading();

    }

    @Override
    public void start() {
        // Starting is the same as requesting position 0.
        setPosition(0);
    }

}
