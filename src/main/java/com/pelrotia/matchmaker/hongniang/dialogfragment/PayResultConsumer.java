/*
 * RxJava consumer of string results created with a FristPayRewardDialogFragment. accept hands each
 * result to handleResult, whose body is empty, so results are dropped.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import io.reactivex.functions.Consumer;

public class PayResultConsumer implements Consumer<String> {
    final FristPayRewardDialogFragment fragment;

    PayResultConsumer(FristPayRewardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String result) throws Exception {
        handleResult(result);
    }

    public void handleResult(String result) throws Exception {
        // The result is ignored.
    }
}
