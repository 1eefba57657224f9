/*
 * Handles a seat-position response by starting the handler's preview at the reported position,
 * then passing the response on through RoomHandler.deliverResult. Errors go to
 * RoomHandler.deliverError without starting any preview. Completion adds nothing.
 */
package com.talvetra.baseroom;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

public class SeatPositionSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;
  final RoomCallback callback;

  SeatPositionSubscriber(RoomHandler handler, RoomCallback callback) {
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
    // The preview starts only when a "data" object is present; a missing "position" reads as 0.
    JSONObject data = response.optJSONObject("data");
    if (data != null) {
      int position = data.optInt("position");
      // The preview is requested before delivery, so the callback runs only after startPreview
      // returns; for data {"position":3} this calls startPreview(1, 3).
      this.handler.startPreview(1, position);
    }
    // Runs whether or not "data" was present, so the callback hears about every response,
    // including one that started no preview.
    RoomHandler.deliverResult(this.handler, this.callback, response);
  }
}
