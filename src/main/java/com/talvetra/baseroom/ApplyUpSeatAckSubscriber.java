/*
 * Turns a stream of JSONObject responses into RoomCallback calls. Each response is logged as an
 * apply-up-seat success and then passed with the handler and callback to
 * RoomHandler.deliverResult. An error goes to RoomHandler.deliverError instead.
 */
package com.talvetra.baseroom;

import com.cosmos.mdlog.MDLog;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

public class ApplyUpSeatAckSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;
  final RoomCallback callback;

  ApplyUpSeatAckSubscriber(RoomHandler handler, RoomCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }
  
  /**
   * Completion does nothing, because onNext has already passed the result on.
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
