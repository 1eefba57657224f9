/*
 * Relays the answer to a reject-invite-up-seat request to a RoomCallback. Each response has its
 * "em" text logged and is then passed to RoomHandler.deliverResult. A failure is passed to
 * RoomHandler.deliverError, and completion does nothing.
 */
package com.talvetra.baseroom;

import com.cosmos.mdlog.MDLog;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

public class RejectInviteUpSeatSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;
  final RoomCallback callback;

  RejectInviteUpSeatSubscriber(RoomHandler handler, RoomCallback callback) {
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
    // A missing "em" does not make optString throw, so delivery on the next line still happens.
    MDLog.i("RoomHandler", "rejectInviteUpSeat = " + response.optString("em"));
    RoomHandler.deliverResult(this.handler, this.callback, response);
  }
}
