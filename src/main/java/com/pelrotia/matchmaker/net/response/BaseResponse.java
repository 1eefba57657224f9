package com.pelrotia.matchmaker.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every answer of the app's server: {"ec": code, "em": message, "data": ...}.
 * Code 0 is success (see ResponseTransformer); data is parsed into T.
 */
public class BaseResponse<T> {

    @SerializedName("ec")
    private int code;

    @SerializedName("em")
    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
