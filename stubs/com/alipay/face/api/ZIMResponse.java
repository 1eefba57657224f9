/*
 * Stand-in for the face verification SDK (com.alipay.face.api): a verification result; code
 * 1000 means verified.
 */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String msg;
    public String reason;

    public ZIMResponse(int code, String msg, String reason) {
        this.code = code;
        this.msg = msg;
        this.reason = reason;
    }
}
