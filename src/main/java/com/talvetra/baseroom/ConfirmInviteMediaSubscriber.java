/*
 * Relays the answer to a confirm-invite-media request to a RoomCallback. A success is logged and
 * then delivered twice, first through RoomHandler.deliverResult and then through
 * RoomHandler.deliverResultAsMap. Errors go to RoomHandler.deliverError.
 */
package com.talvetra.baseroom;

import com.cosmos.mdlog.MDLog;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

public class ConfirmInviteMediaSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;
  final RoomCallback callback;

  ConfirmInviteMediaSubscriber(RoomHandler handler, RoomCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }
  
  /**
   * Only calls the DisposableSubscriber default, which requests an unbounded number of items from
   * upstream.
   */
  @Override
  protected void onStart() {
    super.onStart();
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable) {
    RoomHandler.deliverError(this.handler, this.callback, throwable);
  }
  
  @Override
  public void onNext(JSONObject response) {
    handleResult(response);
  }
  
  public void handleResult(JSONObject response) {
    MDLog.i("RoomHandler", "confirmInviteMediaConnection suc");
    RoomHandler.deliverResult(this.handler, this.callback, response);
    // Runs after deliverResult, so the same response is handed over a second time, through the
    // map-based helper; dropping either line changes what the callback is given.
    RoomHandler.deliverResultAsMap(this.handler, this.callback, response);
  }
}
