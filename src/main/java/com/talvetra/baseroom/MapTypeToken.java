/*
 * Subclasses TypeToken so Gson can recover the Map<String, Object> type at runtime; the handler is
 * only stored.
 */
package com.talvetra.baseroom;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class MapTypeToken
  extends TypeToken<Map<String, Object>>
{
  final RoomHandler handler;

  MapTypeToken(RoomHandler handler) {
    this.handler = handler;
  }
}
