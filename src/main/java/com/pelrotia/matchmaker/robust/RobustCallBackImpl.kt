/*
 * Receives Robust's patch notifications and logs each one under the "robust" tag. Only
 * onPatchApplied changes state: it records the outcome in RobustManager and, on failure, sends a
 * statistics event.
 */
package com.pelrotia.matchmaker.robust

import com.cosmos.mdlog.MDLog
import com.meituan.robust.Patch
import com.meituan.robust.RobustCallBack
import com.pelrotia.matchmaker.util.StatisticsHelper

/**
 * Description 补丁回调
 */
public class RobustCallBackImpl : RobustCallBack {

    /**
     * Description 列表回调
     * @param result 是否成功
     * @param isNetFetch 是否网络拉取列表
     * @param patches 补丁列表
     */
    override fun onPatchListFetched(result: Boolean, isNetFetch: Boolean, patches: List<Patch>?) {
        // isNetFetch is only logged; nothing here depends on whether the list came from the
        // network.
        MDLog.i("robust", "onPatchListFetched result=$result isNet=$isNetFetch patches=$patches")
    }

    /**
     * Description 获取单个补丁回调
     * @param result 是否成功
     * @param isNetFetch 是否网络拉取单个补丁
     * @param patch  补丁
     */
    override fun onPatchFetched(result: Boolean, isNetFetch: Boolean, patch: Patch?) {
        MDLog.i("robust", " onPatchFetched result=$result isNet=$isNetFetch patch=$patch")
    }

    /**
     * Description 应用补丁回调
     * @param result 是否成功
     * @param patch  补丁
     */
    override fun onPatchApplied(result: Boolean, patch: Patch?) {
        MDLog.i("robust", "onPatchApplied result=$result patch=$patch")
        // This is overwritten on every apply callback, so it holds the latest result.
        // appliedPatchName is set only on success and keeps its earlier value after a failure.
        RobustManager.patchSuccess = result
        if (result) {
            RobustManager.appliedPatchName = (if (patch == null) {
                null
            } else {
                patch.getName()
            })
        } else {
            // A null patch is reported as "patchName:null", because string concatenation renders
            // null that way.
            StatisticsHelper.logEventWithInner(
                "RobustHotFixFail", "patchName:" + if (patch == null) {
                    null
                } else {
                    patch.getName()
                }
            )
        }
    }

    /**
     * Description 日志
     */
    override fun logNotify(log: String?, where: String?) {
        MDLog.i("robust", "logNotify log=$log where=$where")
    }

    /**
     * Description 异常回调
     */
    override fun exceptionNotify(throwable: Throwable?, where: String?) {
        // Only the throwable's string form is logged, so no stack trace is recorded here.
        MDLog.i(
            "robust", "exceptionNotify throwable=" + throwable + " where="
                    + where
        )
    }
}
