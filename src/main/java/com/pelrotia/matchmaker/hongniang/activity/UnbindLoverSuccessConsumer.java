package com.pelrotia.matchmaker.hongniang.activity;

import android.view.View;

import com.talvetra.mmutil.toast.ToastUtil;

import io.reactivex.functions.Consumer;

/** The couple is unbound: the lover badge goes and the profile reloads. */
class UnbindLoverSuccessConsumer implements Consumer<Object> {
    private final PersonProfiler2Activity activity;

    UnbindLoverSuccessConsumer(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        ToastUtil.show("已解除情侣关系");
        activity.loverUid = "";
        activity.loverParent.setVisibility(View.GONE);
        activity.loadUserProfile();
    }
}
