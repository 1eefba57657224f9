/*
 * Holds a string payload and an int named base64, with no decoding done here.
 */
package com.pelrotia.matchmaker.bean;

public class WebViewBean {
    public String data;
    public int base64;
}
