/*
 * Relays the answer to a leave-seat request to a RoomCallback. A response has its "em" text logged
 * and is then delivered twice, through RoomHandler.deliverResult and then through
 * RoomHandler.deliverResultAsMap. Errors go to RoomHandler.deliverError, and completion adds
 * nothing.
 */
package com.talvetra.baseroom;

import com.cosmos.mdlog.MDLog;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

public class LeaveSeatSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;
  final RoomCallback callback;

  LeaveSeatSubscriber(RoomHandler handler, RoomCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }
  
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
    MDLog.i("RoomHandler", "leaveSeat suc =" + response.optString("em"));
    RoomHandler.deliverResult(this.handler, this.callback, response);
    // Runs second, so the same response reaches the map-based helper after the first delivery;
    // removing either call changes what the callback is given.
    RoomHandler.deliverResultAsMap(this.handler, this.callback, response);
  }
}
