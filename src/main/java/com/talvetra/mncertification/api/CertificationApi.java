/*
 * Wraps the face certification HTTP endpoints. Each public method builds a parameter map holding
 * appId plus its own fields, then sends it to one URL under BASE_URL. It uses HttpClient.post, or
 * HttpClient.upload when files go along. Every request gets a ResultCallback, which parses the
 * body with Gson into a ResultBean subclass and turns it into an onSuccess or onError call on the
 * caller's OnResultCallback. A result succeeds only when code equals CODE_OK and data.ec is 0.
 * Other server codes and ec values are translated to ErrorCode values, and failures of named calls
 * are reported through ReportUtil.
 */
package com.talvetra.mncertification.api;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.talvetra.mncertification.CertLog;
import com.talvetra.mncertification.code.ErrorCode;
import com.talvetra.mncertification.network.bean.CompareResultBean;
import com.talvetra.mncertification.network.bean.CreateSetResultBean;
import com.talvetra.mncertification.network.bean.MatchNResultBean;
import com.talvetra.mncertification.network.bean.RegisterResultBean;
import com.talvetra.mncertification.network.bean.ResultBean;
import com.talvetra.mncertification.network.bean.UploadResultBean;
import com.talvetra.mncertification.util.ReportUtil;
import com.dorviria.net.http.HttpClient;
import com.dorviria.xscan.bean.MNImage;
import com.dorviria.xscan.net.http.callback.AbstractCallback;
import com.dorviria.xscan.net.http.callback.OnResultCallback;
import com.dorviria.xscan.utils.EncodeUtils;
import com.dorviria.xscan.utils.MainThreadExecutor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;

public class CertificationApi {
    /**
     * Top-level code values that the server puts in ResultBean.getCode(); only CODE_OK counts as
     * success. CODE_IMAGE_ERROR and CODE_PERSON_ERROR have their own entries in mapServerCode,
     * while the quota and service codes fall through both mapping tables and reach callers
     * unchanged.
     */
    public static final int CODE_OK = 10000;
    public static final int CODE_IMAGE_ERROR = 10001;
    public static final int CODE_PERSON_ERROR =  10002;
    public static final int CODE_QUOTA_ERROR = 20001;
    public static final int CODE_SERVICE_ERROR = 20002;

    /**
     * Selects how the image reaches the server: by imgUrl, by imgMsg text, as an uploaded file, or
     * (in matchN only) by a registered personId; the chosen value is also sent as the type
     * parameter.
     */
    public static final int TYPE_URL = 1;
    public static final int TYPE_MSG = 2;
    public static final int TYPE_FILE = 3;
    public static final int TYPE_PERSON_ID = 4;

    /**服务器地址*/
    private static final String BASE_URL = "https://face-api.example";
    
    private static final String UPLOAD_BASE_IMG_URL = BASE_URL + "/uploadBaseImg";
    private static final String UPLOAD_OTHER_IMG_URL = BASE_URL + "/uploadOtherImg";
    private static final String REGISTER_URL = BASE_URL + "/register";
    private static final String MATCH_ONE_URL = BASE_URL + "/matchOne";
    private static final String CREATE_SET_URL = BASE_URL + "/createSet";
    private static final String MATCH_N_URL = BASE_URL + "/matchN";
    
    /**
     * One shared Gson instance, used by every ResultCallback to parse response bodies.
     */
    private static Gson GSON = new Gson();

    /**
     * compare by image file
     *
     * @param appId
     * @param file
     * @param personId
     * @param callback
     */
    public static void compareByFile(String appId, File file, String personId, OnResultCallback<CompareResultBean> callback) {
        // Wraps the single file in a list because compare and HttpClient.upload take a list of
        // files.
        List<File> files = new ArrayList<>();
        files.add(file);
        compare(appId, TYPE_FILE, personId, null, null, files, callback);
    }

    /**
     * compare by message
     *
     * @param appId
     * @param imgMessage
     * @param personId
     * @param callback
     */
    public static void compareByMessage(@NonNull String appId, String imgMessage, @NonNull String personId, @NonNull OnResultCallback<CompareResultBean> callback) {
        compare(appId, TYPE_MSG, personId, null, imgMessage, null, callback);
    }

    /**
     * compare by image url
     *
     * @param appId
     * @param imgUrl
     * @param personId
     * @param callback
     */
    public static void compareByUrl(@NonNull String appId, String imgUrl, @NonNull String personId, @NonNull OnResultCallback<CompareResultBean> callback) {
        compare(appId, TYPE_URL, personId, imgUrl, null, null, callback);
    }

    /**
     * Shared by the three compare entry points: appId, personId and type always go in the map,
     * then type decides the rest. URL and message types add one text field and go on to the plain
     * POST below. TYPE_FILE uploads the files and returns early, so the POST is not also sent. Any
     * other type value is posted with no image field at all.
     */
    private static void compare(@NonNull String appId, int type, @NonNull String personId, String imgUrl, String imgMessageBase64, List<File> files, @NonNull OnResultCallback<CompareResultBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        params.put("personId", personId);
        params.put("type", type);

        if (type == TYPE_URL)
            params.put("imgUrl", imgUrl);
        else if (type == TYPE_MSG)
            params.put("imgMsg", imgMessageBase64);
        else if (type == TYPE_FILE){
            // On a network failure, this override reports under the request's personId before the
            // normal handling runs; the report label marks it as the file path.
            HttpClient.upload(MATCH_ONE_URL, files, params, new ResultCallback<CompareResultBean>("matchOne", CompareResultBean.class, callback) {
                @Override
                public void onError(Call call, Exception e) {
                    String errorCode;
                    // Classifies by text in the exception message, and "500" is tested first. A
                    // message containing both "400" and "500" therefore gives "500", and a message
                    // with neither gives "unknown". Example: "HTTP 400 Bad Request" gives "400".
                    if(!e.getMessage().contains("500")){
                        if(e.getMessage().contains("400")){
                            errorCode = "400";
                        }else {
                            errorCode = "unknown";
                        }
                    }else {
                        errorCode = "500";
                    }
                    ReportUtil.reportMatchError(personId
                            , errorCode
                            , "使用bytes的：：："+e.getMessage()
                            , String.valueOf(ErrorCode.REQUEST_TIMEOUT));//1002
                    // super.onError still logs the failure and delivers REQUEST_TIMEOUT to the
                    // caller on the main thread. Because matchOne is not in its report list, the
                    // report above is the only one for this failure.
                    super.onError(call, e);
                }
            });
            return;
        }
        // URL and message compares end here; their failures are classified and reported the same
        // way as uploads, only with a different label text.
        HttpClient.post(MATCH_ONE_URL, params, new ResultCallback<CompareResultBean>("matchOne", CompareResultBean.class, callback) {
            @Override
            public void onError(Call call, Exception e) {
                String errorCode;
                if(!e.getMessage().contains("500")){
                    if(e.getMessage().contains("400")){
                        errorCode = "400";
                    }else {
                        errorCode = "unknown";
                    }
                }else {
                    errorCode = "500";
                }
                ReportUtil.reportMatchError(personId
                        , errorCode
                        , "with URL的：：："+e.getMessage()
                        , String.valueOf(ErrorCode.REQUEST_TIMEOUT));//1002
                super.onError(call, e);
            }
        });
    }

    /**
     * Built without an apiName, so ResultCallback sends no ReportUtil reports for this call and
     * its log lines show the name as null.
     */
    public static void createSet(String appId, OnResultCallback<CreateSetResultBean> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        HttpClient.post(CREATE_SET_URL, params, new ResultCallback<CreateSetResultBean>(CreateSetResultBean.class, callback));
    }

    /**
     * Searches the set setId for matches to one image; threshold and topN go to the server as
     * given. TYPE_PERSON_ID sends personId instead of an image, TYPE_FILE uploads file and returns
     * early, and every other type is posted. Like createSet, no apiName is passed, so failures are
     * not reported.
     */
    public static void matchN(String appId, int type,
                              String setId, float threshold, int topN,
                              String imgUrl, String imgMsg, File file,
                              String personId,
                              OnResultCallback<MatchNResultBean> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        params.put("type", type);
        params.put("setId", setId);
        params.put("threshold", threshold);
        params.put("topN", topN);

        if (type == TYPE_URL) {
            params.put("imgUrl", imgUrl);
        } else if (type == TYPE_MSG) {
            params.put("imgMsg", imgMsg);
        }else if (type == TYPE_PERSON_ID) {
            params.put("personId", personId);
        } else if (type == TYPE_FILE) {
            List<File> fileList =new ArrayList<>(1);
            fileList.add(file);
            HttpClient.upload(MATCH_N_URL, fileList, params, new
                    ResultCallback<MatchNResultBean>(MatchNResultBean.class, callback));
            return;
        }
        HttpClient.post(MATCH_N_URL, params, new ResultCallback<>(MatchNResultBean.class, callback));
    }


    public static void register(String appId, List<MNImage> images, OnResultCallback<RegisterResultBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        // The images are combined by MNImage.generatePostPB and encoded to a string, so register
        // always sends a plain POST with no file parts.
        params.put("imgMsg",EncodeUtils.encodeToString(MNImage.generatePostPB(images)));
        HttpClient.post(REGISTER_URL, params, new ResultCallback<>("register", RegisterResultBean.class, callback));
    }

    /**
     * upload base image
     *
     * @param images list
     * @param appId
     * @param callback
     */
    public static void uploadBaseImage(List<MNImage> images, String appId, OnResultCallback<UploadResultBean> callback) {
        // Only the first image's file is sent, leaving the rest for uploadOtherImages. An empty
        // list still sends the upload, just with no files.
        List<File> files = new ArrayList<>(images.size());
        if (images.size() > 0) {
            File file = images.get(0).bitmapInfo.mFile;
            files.add(file);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);

        HttpClient.upload(UPLOAD_BASE_IMG_URL, files, params, new ResultCallback<>("uploadBaseImg",UploadResultBean.class, callback));
    }

    public static void uploadOtherImages(String appId, List<MNImage> images, List<String> guids, OnResultCallback<UploadResultBean> callback) {
        List<File> files = new ArrayList<>(images.size());
        // Collects every file except index 0, which uploadBaseImage sends. For three images, files
        // holds images 1 and 2.
        for (int j = 0; j < images.size(); j++) {
            if (j == 0) {
                continue;
            } else {
                File file = images.get(j).bitmapInfo.mFile;
                files.add(file);
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        // guids is sent as one JSON array string, for example ["a","b"]; its length is not checked
        // against the number of files.
        JSONArray jsonArray = new JSONArray();
        for (String guid : guids)
            jsonArray.put(guid);
        params.put("guids", jsonArray.toString());

        // Passes the apiName "uploadBaseImg", so ResultCallback reports this call's failures under
        // that name.
        HttpClient.upload(UPLOAD_OTHER_IMG_URL, files, params,new ResultCallback<>("uploadBaseImg", UploadResultBean.class, callback));
    }

    /**
     * Turns an HTTP response into a call on the caller's OnResultCallback. When apiName is given,
     * it picks the reporting: "matchOne" uses reportMatchError, other names use reportError, and a
     * null name reports nothing.
     */
    public static class ResultCallback<T extends ResultBean> extends AbstractCallback<T> {
        private static final String TAG = "ResultCallBack";
        private Class<T> beanClass;
        OnResultCallback<T> callback;
        private String apiName;
        public ResultCallback(String apiName, Class<T> clazz, OnResultCallback<T> callback) {
            this.apiName=apiName;
            this.beanClass = clazz;
            this.callback = callback;
        }
        public ResultCallback(Class<T> clazz, OnResultCallback<T> callback) {
            this.beanClass = clazz;
            this.callback = callback;
        }

        /**
         * 将服务端返回码映射为 SDK 错误码
         */
        private int mapServerCode(int serverCode) {
            // Codes not listed here fall through to mapBusinessCode, so one lookup covers both
            // tables. For example, 10012 becomes RETRY_LATER (3002), while 20001 comes back
            // unchanged as 20001.
            switch (serverCode) {
                case CODE_IMAGE_ERROR:
                    return ErrorCode.JSON_PARSE_ERROR;
                case CODE_PERSON_ERROR:
                    return ErrorCode.NETWORK_ERROR;
                case 10003:
                    return ErrorCode.SERVER_ERROR;
                case 10004:
                    return ErrorCode.UNKNOWN_ERROR;
                case 10005:
                    return ErrorCode.PARAM_ERROR;
                default:
                    return mapBusinessCode(serverCode);
            }
        }

        /**
         * Translates data.ec values; any value not listed is returned as is, so callers may see
         * raw server numbers alongside ErrorCode values.
         */
        private int mapBusinessCode(int ec) {
            switch (ec) {
                case 10011: return ErrorCode.UNKNOWN_ERROR;
                case 10012: return ErrorCode.RETRY_LATER;
                case 10015: return ErrorCode.PARAM_ERROR;
                case 10023: return ErrorCode.CANCELLED;
                case 10027: return ErrorCode.BANNED;
                default:    return ec;
            }
        }

        @Override
        public T onParseResponse(Response response) {
            try {
                // The body is read once and reused for both the log line and parsing, since an
                // OkHttp response body can only be consumed once.
                String body=response.body().string();
                CertLog.debug(TAG, apiName+" Response :"+response+body);
                return GSON.fromJson(body, beanClass);
            } catch (IOException e) {
                CertLog.debug(TAG, " Response parse error:" + e.getMessage());
                e.printStackTrace();
            }
            // Returned after a read failure; onSuccess turns a null result into JSON_PARSE_ERROR.
            return null;
        }

        @Override
        public void onSuccess(T result) {
            // Checks run in order: no result, then a top-level code other than CODE_OK, then
            // missing data or a nonzero ec. Only a result that passes all three reaches
            // callback.onSuccess. Example: code 10000 with ec 10027 fails the third check and
            // gives BANNED.
            if (result == null) {
                if (null != apiName) {
                    if (apiName.equals("matchOne")) {
                        ReportUtil.reportMatchError("",
                                "0",
                                "解析json失败",
                                String.valueOf(ErrorCode.JSON_PARSE_ERROR));
                    } else {
                        ReportUtil.reportError(apiName + "-" + ErrorCode.JSON_PARSE_ERROR + "-json解析失败");
                    }
                }
                CertLog.debug(TAG, apiName + " Response server error: result == null");
                callback.onError(ErrorCode.JSON_PARSE_ERROR, "result is null");
            } else if (result.getCode() != CODE_OK) {
                if (null!=apiName){
                    if (apiName.equals("matchOne")) {
                        ReportUtil.reportMatchError("",
                                String.valueOf(result.getCode()),
                                result.getMessage()+",getCode() != 10000",
                                String.valueOf(mapServerCode(result.getCode())));
                    } else {
                        ReportUtil.reportError(apiName + "-" + result.getCode() + "-code != 10000");
                    }
                }
                CertLog.debug(TAG, apiName + " Response server error:" + result.getCode());
                callback.onError(mapServerCode(result.getCode()), "request failure");
            } else if (result.getData() == null || result.getData().getEc() != 0) {
                CertLog.debug(TAG, apiName + " Response server error: result.getData().getEc() != 0");
                if (null != apiName) {
                    if (apiName.equals("matchOne")) {
                        ReportUtil.reportMatchError("",
                                result.getData() == null ? "data==null" : String.valueOf(result.getData().getEc()),
                                "getData().getEc() != 0",
                                result.getData() != null ? String.valueOf(mapBusinessCode(result.getData().getEc())) : "data==null");
                    } else {
                        ReportUtil.reportError(apiName + "-" + (result.getData() == null ? "data==null" : String.valueOf(result.getData().getEc())) + "-ec != 0 , business error");
                    }
                }
                callback.onError(result.getData() == null ? ErrorCode.SERVER_ERROR : mapBusinessCode(result.getData().getEc()), "business error");
            } else {
                callback.onSuccess(result);
            }
        }

        @Override
        public void onError(Call call, Exception e) {
            CertLog.error(TAG, " Response net error:" + e.getMessage());
            // Of the names this class passes in, only uploadBaseImg and register are reported
            // here; matchOne does its reporting in its own override before calling this method.
            if(null!=apiName&&(apiName.equals("uploadBaseImg") || apiName.equals("register"))){
                ReportUtil.reportError(apiName + "-" + ErrorCode.REQUEST_TIMEOUT + "-onError::" + e);
            }
            // Every network failure reaches the caller as REQUEST_TIMEOUT with the exception
            // message, posted to the main thread through MainThreadExecutor.
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ErrorCode.REQUEST_TIMEOUT, e.getMessage());
                }
            });
        }
    }
}
