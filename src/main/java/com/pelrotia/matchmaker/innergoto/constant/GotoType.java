/*
 * Lists the four kinds of target that an in-app goto can lead to.
 */
package com.pelrotia.matchmaker.innergoto.constant;

public enum GotoType {

    /**
     * 跳转到帖子
     */
    Post,

    /**
     * 跳转到deeplink
     */
    Deeplink,

    /**
     * 会以弹窗形式展示的goto
     */
    Alert,

    /**
     * 正常跳转
     */
    Normal
}
