/*
 * Finds coverage files under CoverageConfig.baseDir, zips each one and posts it with build and
 * device details on the shared executor. uploadCoverage walks baseDir/type/version directories,
 * takes commitId and gitBranch for each version from that directory's coverage_config.json or else
 * from the app's assets, and submits one uploadReport task per zip that is non-empty and at most
 * 100 MB. It then waits on each task in turn, logs failures and timeouts, and finally records the
 * upload time and resets CoverageCollector.collecting. uploadReport returns SUCCESS or FAILED and
 * deletes local files according to the server's reply.
 */
package com.mm.coverage.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mm.coverage.CoverageConfig;
import com.mm.coverage.controller.CoverageCollector;
import com.mm.coverage.controller.CoverageManager;
import com.mm.coverage.controller.CoverageType;
import com.mm.coverage.controller.KibanaTypeEnum;
import com.mm.coverage.util.CoverageConfigUtil;
import com.mm.coverage.util.CoverageExecutors;
import com.mm.coverage.util.CoverageLog;
import com.mm.coverage.util.DeviceInfoUtil;
import com.mm.coverage.util.FileUtil2;
import com.mm.coverage.util.HttpUtil2;
import com.mm.coverage.util.StringUtil;
import com.mm.coverage.util.ZipUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class CoverageUploader {

    public static final String TAG = "UploadService";
    /**
     * Public and non-final, so the endpoint can be replaced at runtime before uploads start.
     */
    public static String UPLOAD_URL = "https://report-server.example/code/codex/testReport/upload";
    /**
     * Applied to each future separately in uploadCoverage; since futures are awaited one after
     * another, the total wait can reach this value times the number of tasks.
     */
    public static final int TIMEOUT_MS = 30 * 1000;


    /**
     * Return values of uploadReport; uploadCoverage compares results against FAILED only.
     */
    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";

    /**
     * 提交上传任务
     */
    public static String uploadReport(String type, String commitId,
                                      String gitBranch, String zipFile, String deleteFile) throws Exception {
        // Builds the multipart form fields, posts zipFile and reads the reply; userId and appId
        // are filled from the config's getGitBranch and getRootDir values, and platform is the
        // fixed string 1.
        String model = DeviceInfoUtil.getModel();
        String version = DeviceInfoUtil.getVersionName(CoverageManager.getContext(), CoverageManager.getConfig());
        String userId = CoverageManager.getConfig().getGitBranch();
        String appId = CoverageManager.getConfig().getRootDir();
        Map par = new HashMap();
        par.put("language", type);
        par.put("model", model);
        par.put("userId", userId);
        par.put("gitBranch", gitBranch);
        par.put("commitId", commitId);
        par.put("appVersion", version);
        par.put("appId", appId);
        par.put("platform", "1");
        CoverageLog.logInfo("upload par:" + par.toString());
        // Exceptions from the post propagate to the caller; in uploadCoverage they surface through
        // future.get and are logged with the timeout message.
        String result = HttpUtil2.postMultipart(UPLOAD_URL, par, new File(zipFile));
        CoverageLog.logInfoWithTag(TAG, "result:" + result);
        //失败情况， 返回""，无信息
        if (StringUtil.isBlank(result)) {
            // A blank body counts as failure; only the zip is removed, so the coverage data stays
            // for a later attempt.
            FileUtil2.deleteFile(new File(zipFile));
            return FAILED;
        }
        //成功情况 返回json信息
        JSONObject json = JSON.parseObject(result);
        // Only code 10000 is success, and then both the zip and deleteFile, which uploadCoverage
        // sets to the version directory, are deleted; any other code removes just the zip.
        if (json.containsKey("code")) {
            CoverageLog.logInfoWithTag(TAG, "return code: " + json.getString("code"));
            //上传成功10000, 删除本地文件
            if (json.getString("code").equals("10000")) {
                //上传成功删除文件
                FileUtil2.deleteFile(new File(zipFile));
                FileUtil2.deleteFile(new File(deleteFile));
                CoverageLog.logInfoWithTag(TAG, "upload success,del ec and zip");
                return SUCCESS;
            } else {
                FileUtil2.deleteFile(new File(zipFile));
                CoverageLog.logInfoWithTag(TAG, "upload failed！");
                return FAILED;
            }
        } else {
            // Without a code key the zip is not deleted here.
            CoverageLog.logInfoWithTag(TAG, "rj not contain the key code");
            return FAILED;
        }

    }

    /**
     * 上传覆盖率
     * 如果上传成功，则删除本地记录
     * baseDir
     * -> type
     * --> version
     * ---> 覆盖率文件
     * ---> coverage_config.json
     */
    public static void uploadCoverage() {
        //多线程处理
        List<Future<String>> futures = new ArrayList<>();
        // commitId and gitBranch start from the assets file and are reassigned for each version
        // directory below.
        File dir = new File(CoverageConfig.baseDir);
        File[] typeDirs = dir.listFiles();
        String commitId = CoverageConfigUtil.getCommitId(CoverageManager.getContext());
        String gitBranch = CoverageConfigUtil.getGitBranch(CoverageManager.getContext());
        //如果目录为空，或者目录下无文件，跳过
        if (typeDirs == null || typeDirs.length == 0) {
            // Nothing to upload, but the upload time below is still recorded.
            CoverageLog.logInfoWithTag(TAG, "coverage dir is empty");
        } else {
            //存在遍历出type_xxx
            for (File typeDir : typeDirs) {
                //如果非目录，则跳过
                if (!typeDir.isDirectory()) {
                    // Plain files directly under baseDir, such as the coverage_config.json that
                    // getLogValue reads, are skipped.
                    continue;
                }
                String type = typeDir.getName();
                //存在遍历出 version
                File[] versionDirs = typeDir.listFiles();
                // Each child of a type directory is treated as a version directory.
                for (File versionDir : versionDirs) {
                    // Example: for baseDir/T/V this reads baseDir/T/V/coverage_config.json, and
                    // the zip built from baseDir/T/V is posted with that file's commitId and
                    // gitBranch.
                    String filePath = versionDir.getAbsolutePath() + "/coverage_config.json";
                    String zipFile = null;
                    //获取上传日志，commitId 等信息，上传文件为空不执行
                    if (FileUtil2.isFileEmpty(filePath)) {
                        CoverageLog.logInfoWithTag(TAG, "log file is empty:" + filePath);
                        // Resetting matters because commitId and gitBranch persist across
                        // iterations; without it a version lacking its own config would reuse the
                        // previous version's values.
                        commitId = CoverageConfigUtil.getCommitId(CoverageManager.getContext());
                        gitBranch = CoverageConfigUtil.getGitBranch(CoverageManager.getContext());
                    } else {
                        // A non-empty per-version config overrides the asset values for this
                        // version directory only; the others fall back to the asset values.
                        commitId = CoverageConfigUtil.readFileValue("commitId", filePath);
                        gitBranch = CoverageConfigUtil.readFileValue("gitBranch", filePath);
                    }
                    //coverageFile为覆盖率文件
                    String coverageFile = versionDir.getAbsolutePath() + "/" +
                            CoverageType.getValueByKey(type);
                    CoverageLog.logInfoWithTag(TAG, "coverageFile is:" + coverageFile);
                    //判断文件是否为空,为空不执行
                    if (FileUtil2.isFileEmpty(coverageFile)) {
                        CoverageLog.logInfoWithTag(TAG, "coverage file is empty");
                        continue;
                    }
                    // The archive sits next to the coverage file, named after it with .zip
                    // appended: a coverage file F in V becomes V/F.zip.
                    zipFile = versionDir.getAbsolutePath() + "/" + new File(coverageFile).getName() + ".zip";
                    //临时变量 防止 内部类 最后赋值问题
                    String type2 = type;
                    // commitId and gitBranch are reassigned in the loop and so cannot be captured
                    // by the anonymous Callable; these effectively final copies fix the values for
                    // this version.
                    String commitId2 = commitId;
                    String gitBranch2 = gitBranch;
                    try {
                        //ec文件压缩到zip
                        ZipUtil.zipPaths(coverageFile, zipFile);
                        // An empty zip is only logged; the coverage file stays for the next run.
                        if (FileUtil2.isFileEmpty(zipFile)) {
                            CoverageLog.logInfoWithTag(TAG, "zipFile:" + zipFile);
                            CoverageLog.logInfoWithTag(TAG, "zip file is error");
                        } else if (FileUtil2.getFileSize(zipFile) > (100L * 1024 * 1024)) {
                            // Archives over 100 MB (104,857,600 bytes) are dropped together with
                            // their coverage file and reported to the error listener, if one is
                            // set, instead of being uploaded.
                            FileUtil2.deleteFile(new File(zipFile));
                            FileUtil2.deleteFile(new File(coverageFile));
                            if (CoverageManager.getConfig().getErrorListener() != null) {
                                CoverageManager.getConfig().getErrorListener().onError(KibanaTypeEnum.UPLOAD_OVER_SIZE.getKey());
                            }
                            CoverageLog.logInfoWithTag(TAG, KibanaTypeEnum.UPLOAD_OVER_SIZE.getValue());
                        } else {
                            final String file = zipFile;
                            // The version directory is passed as deleteFile, so a successful
                            // upload removes the whole directory, config included.
                            final File logFile = versionDir;
                            // With both pool threads busy and five tasks queued, submit goes to
                            // the rejection handler, which only logs; the returned future then
                            // never runs and its get below ends by timeout.
                            Future<String> future = CoverageExecutors.EXECUTOR.submit(new Callable<String>() {
                                @Override
                                public String call() throws Exception {
                                    return uploadReport(type2, commitId2, gitBranch2, file, logFile.getPath());
                                }
                            });
                            futures.add(future);
                        }
                    } catch (Exception e) {
                        // Exceptions from zipping or submitting are logged and the loop moves on
                        // to the next version.
                        CoverageLog.logInfoWithTag(TAG, "upload file is error" + e);
                    }

                }//version end
            }//type end
            // Waiting happens on the calling thread, so uploadCoverage blocks until each task has
            // finished or timed out.
            for (Future<String> future : futures) {
                try {
                    String status = future.get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
                    if (FAILED.equals(status)) {
                        CoverageLog.logInfoWithTag(TAG, KibanaTypeEnum.UPLOAD_FAILD.getValue());
                    }
                } catch (Exception e) {
                    // Catches timeouts as well as exceptions thrown inside uploadReport and
                    // interruption; all are logged with the timeout message.
                    CoverageLog.logInfoWithTag(TAG, KibanaTypeEnum.UPLOAD_TIME_OUT.getValue());
                }
            }
        }//if end
        //标记上传时间，供下一次上传 判断
        CoverageCollector.markUploadTime();
        // Reached after the empty-directory branch as well as after the submitted uploads have
        // been awaited.
        CoverageCollector.collecting = false;
    }

}
