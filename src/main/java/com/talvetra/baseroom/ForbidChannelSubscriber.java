/*
 * Relays the answer to a forbid-channel request to a RoomCallback. Each response has its "em" text
 * logged as a success and is then passed to RoomHandler.deliverResult. A failure is passed to
 * RoomHandler.deliverError, and completion adds nothing.
 */
package com.talvetra.baseroom;

import com.cosmos.mdlog.MDLog;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

public class ForbidChannelSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;
  final RoomCallback callback;

  ForbidChannelSubscriber(RoomHandler handler, RoomCallback callback) {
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
    // optString keeps the log from throwing when "em" is absent, so the delivery that follows
    // still runs.
    MDLog.i("RoomHandler", "forbidChannel suc =" + response.optString("em"));
    RoomHandler.deliverResult(this.handler, this.callback, response);
  }
}
