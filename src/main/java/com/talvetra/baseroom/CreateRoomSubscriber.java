/*
 * Reports a create-room outcome straight to the RoomCallback, without the RoomHandler delivery
 * helpers. A failure becomes code 10000 with the throwable's message and no data. A response
 * becomes its "ec" code, its "em" text and the whole JSON turned into a map by the handler's Gson
 * with handler.mapType. A null callback makes both paths do nothing.
 */
package com.talvetra.baseroom;

import com.cosmos.mdlog.MDLog;

import com.talvetra.baseroom.api.RoomCallback;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import org.json.JSONObject;

public class CreateRoomSubscriber
  extends DisposableSubscriber<JSONObject>
{
  final RoomHandler handler;
  final RoomCallback callback;

  CreateRoomSubscriber(RoomHandler handler, RoomCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable)
  {
    if (this.callback != null) {
      this.callback.callback(10000, throwable.getMessage(), null);
    }
  }
  
  @Override
  public void onNext(JSONObject response)
  {
    handleResult(response);
  }
  
  public void handleResult(JSONObject response)
  {
    MDLog.i("RoomHandler", "createRoom suc");
    if (this.callback != null) {
      // optInt gives 0 when "ec" is absent, so a response of {"em":"ok"} is reported as code 0
      // with message ok and a one-entry map.
      this.callback.callback(response.optInt("ec"), response.optString("em"), (Map)RoomHandler.getGson(this.handler).fromJson(response.toString(), this.handler.mapType));
    }
  }
}
