/*
 * Takes per-file line hit counts from Lua and appends them as text to a coverage file on a
 * background executor. saveCoverageData hands the map to a task that resolves the output path from
 * the commit id, creates the file, formats the map with lineFormat and appends the text. Each
 * outer key becomes one line listing every line number from 1 up to its "max" entry with its
 * count.
 */
package com.mm.coverage.lua;

import android.text.TextUtils;

import com.talvetra.mls.annotation.LuaBridge;
import com.talvetra.mls.annotation.LuaClass;
import com.mm.coverage.CoverageConfig;
import com.mm.coverage.controller.CoverageManager;
import com.mm.coverage.util.CoverageConfigUtil;
import com.mm.coverage.util.CoverageExecutors;
import com.mm.coverage.util.CoverageLog;
import com.mm.coverage.util.FileUtil2;
import com.mm.coverage.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 让 lua 调用的 java 接口 (lua->native)
 */
@LuaClass
public class UDSaveLuaData {

    public final static String TAG = "UDSaveLuaData";
    public static final String LUA_CLASS_NAME = "SaveLuaData";

    /**
     * 格式化覆盖率文件
     */
    public String lineFormat(Map<String, Map<String, String>> dataMap) {
        CoverageLog.logInfoWithTag(TAG, "进入lineFormat");
        // Example: {"k": {"max":"3","1":"5","3":"2"}} becomes "k:1,5;2,0;3,2" plus a newline. Line
        // order follows the iteration order of the map passed in.
        String data = "";
        for (String k : dataMap.keySet()) {
            data += k + ":";  //每个实例第一行
            Map<String, String> covMap = new HashMap<>();
            covMap = dataMap.get(k);
            // Each inner map needs a numeric "max". If it is missing, String.valueOf yields "null"
            // and parseInt throws.
            for (int i = 1; i <= Integer.parseInt(String.valueOf(covMap.get("max"))); i++) {
                int count = 0;
                // Lines missing from the map, or with an empty value, are written with a count of
                // 0; a non-numeric value throws NumberFormatException.
                if (!TextUtils.isEmpty(covMap.get(String.valueOf(i)))) {
                    count = Integer.parseInt(covMap.get(String.valueOf(i)));
                }
                data = data + String.valueOf(i) + "," + String.valueOf(count) + ";";  //行,次数;
            }
            // This drops the trailing ';'. When max is 0 or less the loop adds nothing, so the
            // trim removes the ':' and only the key remains.
            data = data.substring(0, data.length() - 1);
            data += "\n";
        }
        return data;
    }


    /**
     * 接收 lua 侧覆盖率数据. 并写入到 coverage 文件中.
     */
    @LuaBridge
    public void saveCoverageData(Map<String, Map<String, String>> luaData) {
        // The method returns before anything is written, and the Lua caller never learns whether
        // the save succeeded.
        CoverageExecutors.EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                // Without a context the commit id cannot be read, so the task ends without
                // creating the file or logging.
                if (CoverageManager.getContext() == null) {
                    return;
                }
                CoverageLog.logInfoWithTag(TAG, "子线程保存数据");
                String coverageId = CoverageConfigUtil.getCommitId(CoverageManager.getContext());
                String dataFilePath = CoverageConfig.baseDir + "/5/" + coverageId + "/coverage_lua.lc";
                FileUtil2.createFile(new File(dataFilePath));
                OutputStream outputStream = null;
                try {
                    if (luaData != null) {
                        // Opening with append set to true means each save adds lines after earlier
                        // ones rather than replacing them.
                        outputStream = new FileOutputStream(dataFilePath, true);
                        String line = lineFormat(luaData);//转换成行
                        //覆盖率记录为空
                        if (StringUtil.isBlank(line)) {
                            CoverageLog.logInfoWithTag(TAG, "lua coverage data isEmptyOrNull！");
                        } else {
                            // getBytes uses the platform default charset.
                            outputStream.write(line.getBytes());
                            CoverageLog.logInfoWithTag(TAG, "lua coverage data dump success！");
                        }
                    }
                } catch (Exception e) {
                    // Format errors thrown by lineFormat land here as well, so every failure is
                    // only logged.
                    CoverageLog.logDebugWithTag(TAG, "lua coverage data dump failed: " + e.toString());
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            CoverageLog.logInfoWithTag(TAG, "close failed");
                        }
                    }
                }
            }
        });
    }

}
