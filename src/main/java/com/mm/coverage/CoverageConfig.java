/*
 * Holds the settings for coverage collection and upload, built once through the nested Builder,
 * which starts from defaults and lets callers override fields by chained calls. CoverageCollector
 * reads the size and duration thresholds here to decide when to upload. baseDir is a mutable
 * static that CoverageManager.init replaces with the app files directory plus "/coverage" before
 * collection paths are built. After build, only uploadEnabled can still change.
 */
package com.mm.coverage;

import com.mm.coverage.controller.ErrorListener;

import java.util.HashMap;
import java.util.Map;

public class CoverageConfig {
    /**
     * Byte limit, 10 * 1024 * 1024 = 10485760, used as the builder's default maxFileSize; the
     * collector uploads once the dump file grows past it.
     */
    public static final long DEFAULT_FILE_SIZE = 10485760;
    /**
     * Default upload interval in minutes; the collector multiplies it by 60 * 1000, so 180 gives
     * 10,800,000 ms since the recorded upload time.
     */
    public static final long DURATION_LIMIT_MINUTES = 180;
    /**
     * Ceiling in bytes (100 * 1024 * 1024) for one execution-data dump; a larger dump is not
     * written, the agent is reset and DUMP_FAILD is reported.
     */
    public static final long MAX_DUMP_SIZE = 104857600;
    public static final String CONFIG_FILE_NAME = "coverage_config.json";
    public static final String JS_FILE_NAME = "MK.lc";
    public static final String LUA_FILE_NAME = "coverage_lua.lc";
    public static final String JAVA_FILE_NAME = "coverage.ec";
    /**
     * Not final: CoverageManager.init overwrites it, so any path derived from it depends on when
     * that path is computed.
     */
    public static String baseDir = "/mnt/sdcard/";

    private com.mm.coverage.controller.ErrorListener errorListener;

    private Boolean debugEnabled;

    private String appName;
    private String commitId;
    private String gitBranch;

    private String rootDir;
    private long maxFileSize;
    private long durationMinutes;
    private Boolean uploadEnabled;
    private Boolean autoCollect;

    /**
     * Returns a new HashMap on each call, keyed "1" for the Java dump file and "2" for the Lua
     * file, so callers can change it without affecting other callers.
     */
    public static Map<String, String> buildFileNameMap(){
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put("1",JAVA_FILE_NAME);
        tempMap.put("2",LUA_FILE_NAME);
        return tempMap;
    }

    public String getRootDir() {
        return rootDir;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public long getDurationMinutes() {
        return durationMinutes;
    }

    public Boolean getDebugEnabled() {
        return debugEnabled;
    }

    public Boolean getUploadEnabled() {
        return uploadEnabled;
    }

    public Boolean getAutoCollect() {
        return autoCollect;
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    public String getGitBranch() {
        return gitBranch;
    }

    public String getCommitId() {
        return commitId;
    }

    public String getAppName() {
        return appName;
    }

    public void setUploadEnabled(Boolean enabled) {
        this.uploadEnabled = enabled;
    }

    //使用Builder模式构建配置
    private CoverageConfig(Builder builder) {
        // Copies every builder field; uploadEnabled goes through the setter because it is the one
        // field that CoverageManager.setUploadEnabled can also change later.
        this.appName = builder.appName;
        this.commitId = builder.commitId;
        this.gitBranch = builder.gitBranch;
        this.autoCollect = builder.autoCollect;
        this.durationMinutes = builder.durationMinutes;
        this.rootDir = builder.rootDir;
        this.setUploadEnabled(builder.uploadEnabled);
        this.maxFileSize = builder.maxFileSize;
        this.errorListener = builder.errorListener;
        this.debugEnabled = builder.debugEnabled;
    }

    // 建造者构造器
    public static class Builder {
        private Boolean debugEnabled;
        private ErrorListener errorListener;
        private String gitBranch;
        private String commitId;
        private String appName;
        public String rootDir;
        private long maxFileSize;
        private long durationMinutes;
        private Boolean uploadEnabled;
        private Boolean autoCollect;

        /**
         * rootDir is the only required value; the rest default to auto collect off, 180 minutes,
         * upload on, 10 MiB and debug off.
         */
        public Builder(String rootDir) {
            // 默认配置
            this.autoCollect = false;
            this.durationMinutes = DURATION_LIMIT_MINUTES;
            this.uploadEnabled = true;
            this.maxFileSize = DEFAULT_FILE_SIZE;
            this.debugEnabled = false;
            this.rootDir = rootDir;
        }


        // 构建最终的CoverageConfig对象
        public CoverageConfig build() {
            return new CoverageConfig(this);
        }

        /**
         * Converts megabytes to bytes in int arithmetic before the result is widened to long, e.g.
         * 20 gives 20 * 1024 * 1024 = 20971520.
         */
        public Builder withMaxFileSizeMb(int maxFileSizeMb) {
            this.maxFileSize = maxFileSizeMb * 1024 * 1024;
            return this;
        }

        public Builder withDurationMinutes(int durationMinutes) {
            this.durationMinutes = durationMinutes;
            return this;
        }

        /**
         * CoverageManager.init unboxes debugEnabled and uploadEnabled in its startup check, so
         * neither should be set to null.
         */
        public Builder withDebugEnabled(Boolean enabled) {
            this.debugEnabled = enabled;
            return this;
        }

        public Builder withUploadEnabled(Boolean enabled) {
            this.uploadEnabled = enabled;
            return this;
        }

        /**
         * In the shown code this value is used by CoverageManager.init, which assigns it to
         * CoverageLog.enabled.
         */
        public Builder withAutoCollect(Boolean autoCollect) {
            this.autoCollect = autoCollect;
            return this;
        }

        public Builder withErrorListener(ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder withGitBranch(String gitBranch) {
            this.gitBranch = gitBranch;
            return this;
        }

        public Builder withCommitId(String commitId) {
            this.commitId = commitId;
            return this;
        }

        public Builder withAppName(String appName) {
            this.appName = appName;
            return this;
        }
    }
}
