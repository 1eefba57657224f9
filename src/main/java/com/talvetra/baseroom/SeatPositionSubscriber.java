package com.talvetra.baseroom;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

/**
 * Starts the preview at the returned seat position before relaying the result.
 */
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
    // Needs a "data" object, since optJSONObject returns null without one and this line then
    // throws; a missing "position" reads as 0.
    int position = response.optJSONObject("data").optInt("position");
    this.handler.startPreview(1, position);
    RoomHandler.deliverResult(this.handler, this.callback, response);
  }
}
