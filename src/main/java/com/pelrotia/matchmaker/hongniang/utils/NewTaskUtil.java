/*
 * Queries task information for a fixed set of twelve task type codes in one request and reports
 * the outcome through a callback. The codes are sent as a JSON array built by Gson. The response
 * passes through the no-toast response transformer and the scheduler helper, and any error is
 * reported as a null result.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.NewTaskRe;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务相关工具类
 */
public class NewTaskUtil {

    /**
     * 获取任务信息
     */
    public static void requestTaskInfo(NewTaskCallback callback) {
        List<Integer> taskTypeList = new ArrayList<>();
        taskTypeList.add(106);
        taskTypeList.add(145);
        taskTypeList.add(103);
        taskTypeList.add(102);
        taskTypeList.add(104);
        taskTypeList.add(120);
        taskTypeList.add(105);
        taskTypeList.add(130);
        taskTypeList.add(141);
        taskTypeList.add(142);
        taskTypeList.add(143);
        taskTypeList.add(144);
        ApiHelper.getApiService()
                .batchQueryTaskInfo("batchQueryTaskInfo", new Gson().toJson(taskTypeList), 1)
                .compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe(re -> callback.onTaskInfo(re), throwable -> callback.onTaskInfo(null));
    }

    /**
     * Implementations must accept null, which is what they receive when the request fails.
     */
    public interface NewTaskCallback {
        void onTaskInfo(NewTaskRe taskInfo);
    }
}
