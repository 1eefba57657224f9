package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.talvetra.mmutil.toast.ToastUtil;

import io.reactivex.functions.Consumer;

/** The unbind request failed: the server's reason is shown (handleResult already toasts API errors). */
class UnbindLoverErrorConsumer implements Consumer<Throwable> {
    private final PersonProfiler2Activity activity;

    UnbindLoverErrorConsumer(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        if (!(throwable instanceof ApiException)) {
            ToastUtil.show("解除失败，请稍后重试");
        }
    }
}
