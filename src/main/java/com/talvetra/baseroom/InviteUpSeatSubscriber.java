/*
 * Relays the answer to an invite-up-seat request to a RoomCallback. Each response has its "em"
 * text logged and is then handed to RoomHandler.deliverResult. A failure is handed to
 * RoomHandler.deliverError, and completion does nothing further.
 */
package com.talvetra.baseroom;

import com.cosmos.mdlog.MDLog;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

public class InviteUpSeatSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;
  final RoomCallback callback;

  InviteUpSeatSubscriber(RoomHandler handler, RoomCallback callback) {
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
    // optString does not throw on a missing "em", so the log cannot block the delivery on the next
    // line.
    MDLog.i("RoomHandler", "inviteUpSeat =" + response.optString("em"));
    RoomHandler.deliverResult(this.handler, this.callback, response);
  }
}
