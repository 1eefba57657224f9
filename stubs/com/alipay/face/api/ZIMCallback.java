/*
 * Stand-in for the face verification SDK (com.alipay.face.api): told the verification result;
 * answers whether the SDK should close its screen.
 */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
