/*
 * RxJava error consumer created with a FristPayRewardDialogFragment. accept hands each throwable
 * to handleError, whose body is empty, so errors stop here without being rethrown.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import io.reactivex.functions.Consumer;

public class PayErrorConsumer implements Consumer<Throwable> {
    final FristPayRewardDialogFragment fragment;

    PayErrorConsumer(FristPayRewardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    public void handleError(Throwable throwable) throws Exception {
        // The error is ignored.
    }
}
