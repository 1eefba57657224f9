/*
 * Forwards each signal it receives to a wrapped DisposableSubscriber, so the delegate sees onNext,
 * onError and onComplete in the order they arrive here. Errors are logged before they are
 * forwarded. With a null delegate, every signal is dropped apart from that error log.
 */
package com.talvetra.baseroom;

import com.cosmos.mdlog.MDLog;

import io.reactivex.subscribers.DisposableSubscriber;

public class DelegatingSubscriber
  extends DisposableSubscriber<Object>
{
  final RoomHandler handler;
  final DisposableSubscriber delegate;

  DelegatingSubscriber(RoomHandler handler, DisposableSubscriber delegate) {
    this.handler = handler;
    this.delegate = delegate;
  }
  
  @Override
  public void onComplete()
  {
    if (this.delegate != null) {
      this.delegate.onComplete();
    }
  }
  
  @Override
  public void onError(Throwable throwable)
  {
    MDLog.i("RoomHandler", "error", new Object[] { throwable.toString() });
    if (this.delegate != null) {
      this.delegate.onError(throwable);
    }
  }
  
  @Override
  public void onNext(Object value)
  {
    if (this.delegate != null) {
      this.delegate.onNext(value);
    }
  }
}
