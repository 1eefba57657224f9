/*
 * Keeps the Context passed in at construction in a final field that cannot be replaced afterwards.
 */
package com.pelrotia.matchmaker.upload;

import android.content.Context;

/**
 * 上传模块的管理对象，由 NetApplication 按应用上下文创建一次。
 */
public class MatchMakerManager {
    private final Context context;

    public MatchMakerManager(Context context) {
        this.context = context;
    }
}
