package com.pelrotia.matchmaker.hongniang.socket.bean;

/**
 * A socket message that carries text; GameTextGroupMessage adds the group's fields.
 */
public class GameTextMessage extends GameBaseMessage {
}
