/*
 * Base RxJava observer whose onNext passes each item to onHnNext and routes any Exception it
 * throws to onError. The other callbacks do nothing unless a subclass overrides them.
 */
package com.pelrotia.matchmaker.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HnObserver implements Observer {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object item) {
        // 处理过程中的异常转交给 onError
        try {
            onHnNext(item);
        } catch (Exception e) {
            onError(e);
        }
    }

    public abstract void onHnNext(Object data);

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
