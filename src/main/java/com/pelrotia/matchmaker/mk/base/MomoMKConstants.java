/*
 * String constants shared with web pages: three event keys and the name of a page callback used
 * after decoration preview.
 */
package com.pelrotia.matchmaker.mk.base;

public class MomoMKConstants {

    public static final String DECORATION_PREVIEW_CALLBACK = "window.decoration_preview_callback";

    //发布完成通知
    public static final String PUBLISH_FINISH = "mk.publish.finish";

    // 设置装扮成功
    public static final String SET_DECORATION_OK = "momo.mk.set_decoration_ok";
    //实名认证回调
    public static final String VERIFY_LOGIN_SUCCESS = "momo.mk.verify_login_success";
}
