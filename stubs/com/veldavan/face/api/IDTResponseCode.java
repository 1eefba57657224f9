// Stand-in for the identity verification SDK's response codes (com.veldavan.face.api): the
// verification service is not here; these name its two success answers.
package com.veldavan.face.api;

public class IDTResponseCode {
    public static final String ZIM_NET_VERIFY_SUCCESS = "1000";
    public static final String ZIM_NET_INIT_SUCCESS = "1001";
}
