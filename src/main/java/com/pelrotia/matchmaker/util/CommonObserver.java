package com.pelrotia.matchmaker.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that hands each value on together with its subscription, so that the receiver can
 * keep the Disposable with its own (the room screens dispose them when they close).
 */
public abstract class CommonObserver<T> implements Observer<T> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        handleNext(t, disposable);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public abstract void handleNext(T t, Disposable d);
}
