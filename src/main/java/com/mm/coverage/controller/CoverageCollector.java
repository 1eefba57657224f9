/*
 * Dumps JaCoCo execution data from the running agent into a per-commit directory under
 * CoverageConfig.baseDir. When the dump file or the time since the last upload passes the
 * configured limits, it starts an upload. collect() hands its work to the shared EXECUTOR and
 * returns early while the static collecting flag is true. When an upload is started from the main
 * process, the flag stays true after uploadCoverage is called. writeFile overwrites a file with
 * text and is used for both the per-commit git info and the timestamp that markUploadTime stores
 * at CONFIG_PATH.
 */
package com.mm.coverage.controller;

import static com.mm.coverage.controller.CoverageManager.getConfig;
import static com.mm.coverage.controller.CoverageManager.getContext;
import static com.mm.coverage.controller.CoverageManager.isMainProcess;
import static com.mm.coverage.service.CoverageUploader.uploadCoverage;
import static com.mm.coverage.util.CoverageConfigUtil.getCommitId;
import static com.mm.coverage.util.CoverageConfigUtil.getGitBranch;
import static com.mm.coverage.util.CoverageConfigUtil.getUploadTime;
import static com.mm.coverage.util.CoverageLog.logInfoWithTag;
import static com.mm.coverage.util.CoverageLog.logVerboseWithTag;
import static com.mm.coverage.util.CoverageExecutors.EXECUTOR;
import static com.mm.coverage.util.FileUtil2.createFile;
import static com.mm.coverage.util.FileUtil2.fileExists;
import static com.mm.coverage.util.FileUtil2.getFileSize;

import com.mm.coverage.CoverageConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jacoco.agent.rt.IAgent;
import org.jacoco.agent.rt.RT;
import org.json.JSONException;
import org.json.JSONObject;

public class CoverageCollector {

    public static final String TAG = "JacocoCollector";
    /**
     * Computed once when this class is initialized, from whatever baseDir holds at that moment.
     */
    public static final String CONFIG_PATH = CoverageConfig.baseDir + "/" + CoverageConfig.CONFIG_FILE_NAME;
    /**
     * Set true at the start of each run and cleared at its end, unless an upload is started from
     * the main process.
     */
    public static Boolean collecting = false;

    /**
     * Stores the current epoch milliseconds as the only key, "uploadTime"; writeFile replaces the
     * whole file, so any other keys in it are lost.
     */
    public static void markUploadTime() {
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("uploadTime", System.currentTimeMillis());
            writeFile(CONFIG_PATH, jsonObject.toString());

        } catch (JSONException e) {
            logVerboseWithTag(TAG, "上传时间记录失败");
        }

    }

    public static void collect() {

        if (collecting) {
            logInfoWithTag(TAG, "有任务在执行");
            return;
        }
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                collecting = true;
                String commitId = getCommitId(getContext());
                String gitBranch = getGitBranch(getContext());

                // Files live under baseDir/1/<commitId>/, where "1" matches the Java key in
                // CoverageConfig.buildFileNameMap.
                String javaFilePath = CoverageConfig.baseDir + "/1/" + commitId + "/" + CoverageConfig.JAVA_FILE_NAME;
                String configFilePath = CoverageConfig.baseDir + "/1/" + commitId + "/" + CoverageConfig.CONFIG_FILE_NAME;
                // The git info file is written only the first time for a commit, so later runs
                // keep the branch and commit values recorded then.
                if (fileExists(configFilePath)) {
                    logVerboseWithTag(TAG, "log已经存在不需要写入");
                } else {
                    createFile(new File(configFilePath));
                    JSONObject jsonObject = new JSONObject();
                    try {

                        jsonObject.put("gitBranch", gitBranch);
                        jsonObject.put("commitId", commitId);
                        writeFile(configFilePath, jsonObject.toString());

                    } catch (JSONException e) {
                        logVerboseWithTag(TAG, "gitJson信息添加失败");
                    }
                }
                createFile(new File(javaFilePath));

                FileOutputStream out = null;
                try {
                    // Opened in append mode, so each run adds another execution-data block to the
                    // same coverage.ec instead of replacing it.
                    out = new FileOutputStream(javaFilePath, true);

                    IAgent jacocoAgent = RT.getAgent();
                    // Passing false returns the data without resetting the agent's probes, so hits
                    // keep accumulating and each later dump includes the earlier hits again.
                    byte[] eclDataArray = jacocoAgent.getExecutionData(false);

                    // Example: a 150 MB dump exceeds the 104857600-byte limit, so nothing is
                    // written, the probes are reset and the listener, if one is set, receives code
                    // 1.
                    if (eclDataArray.length <= CoverageConfig.MAX_DUMP_SIZE) {
                        out.write(eclDataArray);
                        logInfoWithTag(TAG, "file dump success！");
                    } else {
                        jacocoAgent.reset();
                        if (getConfig().getErrorListener() != null) {
                            getConfig().getErrorListener().onError(KibanaTypeEnum.DUMP_FAILD.getKey());
                        }
                        logInfoWithTag(TAG, KibanaTypeEnum.DUMP_FAILD.getValue());
                    }

                } catch (Exception e) {
                    logVerboseWithTag(TAG, e.toString());
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            logInfoWithTag(TAG, "close failed");
                        }
                    }
                }

                // 文件大小或时长超过限制时上传
                long fileSize = getFileSize(javaFilePath);
                long uploadTime = getUploadTime();
                long duration = System.currentTimeMillis() - uploadTime;
                logInfoWithTag(TAG, "duration is :" + duration);
                logInfoWithTag(TAG, "fileSize is :" + fileSize);

                // Uploads when the file is larger than maxFileSize or at least durationMinutes
                // have passed; with the defaults, a 12 MB file or 3 hours since the recorded
                // upload time triggers it. Only the main process uploads; other processes just
                // clear the flag.
                if (fileSize > getConfig().getMaxFileSize() || duration >= getConfig().getDurationMinutes() * 60 * 1000) {
                    if (isMainProcess()) {
                        uploadCoverage();
                    } else {
                        collecting = false;
                    }

                } else {
                    collecting = false;
                }
            }
        });

    }

    /**
     * Replaces the file contents with the default-charset bytes of text; errors are only logged,
     * so callers cannot tell whether the write succeeded.
     */
    public static void writeFile(String path, String text) {

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path, false);

            out.write(text.getBytes());
            logInfoWithTag(TAG, "log write success！");

        } catch (Exception e) {
            logVerboseWithTag(TAG, e.toString());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    logInfoWithTag(TAG, "close failed");
                }
            }
        }
    }
}
