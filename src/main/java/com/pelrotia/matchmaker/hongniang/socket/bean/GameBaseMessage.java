package com.pelrotia.matchmaker.hongniang.socket.bean;

/**
 * Base of the socket's message beans (RoomMessage, GameTextMessage).
 */
public class GameBaseMessage {
}
