/*
 * Forwards responses to a RoomCallback without logging or inspecting them. Each JSONObject goes to
 * RoomHandler.deliverResult and each error to RoomHandler.deliverError. Completion has no effect,
 * since the result has already gone out through onNext.
 */
package com.talvetra.baseroom;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

public class ResultForwardSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;
  final RoomCallback callback;

  ResultForwardSubscriber(RoomHandler handler, RoomCallback callback) {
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
    RoomHandler.deliverResult(this.handler, this.callback, response);
  }
}
