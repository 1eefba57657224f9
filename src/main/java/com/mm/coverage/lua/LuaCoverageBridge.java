/*
 * Gives Lua one call that returns the path of coverage_lua.lc in the app's private files
 * directory, using the context held by CoverageManager.
 */
package com.mm.coverage.lua;

import android.content.Context;

import com.talvetra.mls.annotation.LuaBridge;
import com.talvetra.mls.annotation.LuaClass;
import com.mm.coverage.controller.CoverageManager;

import java.io.File;

/**
 * 辅助类,主要用于提供 lua->native 侧的接口
 */
@LuaClass
public class LuaCoverageBridge {

    public static final String LUA_CLASS_NAME = "CoverageLua";

    /**
     * 获取覆盖率文件路径: 应用 files 目录下的 coverage_lua.lc
     */
    @LuaBridge
    public String getCoveragePath() {
        //覆盖率文件路径
        Context context = CoverageManager.getContext();
        // If CoverageManager has no context yet, this line throws a NullPointerException.
        File dir = context.getFilesDir();
        return dir.toString() + "/coverage_lua.lc";
    }

}
