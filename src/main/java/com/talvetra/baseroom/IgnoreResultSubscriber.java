package com.talvetra.baseroom;

import io.reactivex.subscribers.DisposableSubscriber;

import org.json.JSONObject;

// Consumes the response without acting on it; errors are ignored as well.
public class IgnoreResultSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;

  IgnoreResultSubscriber(RoomHandler handler) {
    this.handler = handler;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable) {}
  
  @Override
  public void onNext(JSONObject response)
  {
    handleResult(response);
  }
  
  /**
   * Every response reaching onNext ends here and is dropped, whatever its codes.
   */
  public void handleResult(JSONObject response) {}
}
