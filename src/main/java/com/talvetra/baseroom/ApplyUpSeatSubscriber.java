/*
 * Bridges an RxJava flow of JSONObject responses to a RoomCallback. onNext logs an apply-up-seat
 * success and hands the response to RoomHandler.deliverResult, and onError hands the throwable to
 * RoomHandler.deliverError. The log line does not read the response.
 */
package com.talvetra.baseroom;

import com.cosmos.mdlog.MDLog;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

public class ApplyUpSeatSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;
  final RoomCallback callback;

  ApplyUpSeatSubscriber(RoomHandler handler, RoomCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }
  
  /**
   * Nothing happens on completion; the callback has already had the result from onNext or the
   * error from onError.
   */
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable)
  {
    RoomHandler.deliverError(this.handler, this.callback, throwable);
  }
  
  @Override
  public void onNext(JSONObject response) {
    handleResult(response);
  }
  
  public void handleResult(JSONObject response) {
    MDLog.i("RoomHandler", "applyUpSeat suc");
    RoomHandler.deliverResult(this.handler, this.callback, response);
  }
}
