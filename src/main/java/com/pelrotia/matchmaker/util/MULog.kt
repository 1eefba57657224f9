/*
 * Sends log calls to MDLog. The business overload of i also saves each message through
 * CoroutinesDAO and, when the imCost switch is on and upload is asked for, uploads the saved
 * entries of that type. On success the same entry list goes back to CoroutinesDAO on the main
 * scope.
 */
package com.pelrotia.matchmaker.util

import android.annotation.SuppressLint
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.bean.ClientLogSwitchBean
import com.pelrotia.matchmaker.bean.RouletteSwitchBean
import com.pelrotia.matchmaker.hongniang.db.distribute.CoroutinesDAO
import com.pelrotia.matchmaker.hongniang.im.beans.LogInfoBean
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object MULog {
    const val IM_TYPE = "imCost"
    /**
     * While this is null, isImCostEnabled returns false, so no upload happens.
     */
    var clientLogSwitchBean : ClientLogSwitchBean? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling later launches in this scope.
     */
    private val scopeMain = CoroutineScope(Dispatchers.Main + SupervisorJob())
    fun d(tag: String?, msg: String?){
        MDLog.d(tag, msg)
    }
    fun e(tag: String?, msg: String?){
        MDLog.e(tag, msg)
    }
    fun f(tag: String?, msg: String?){
        MDLog.f(tag, msg)
    }
    fun i(tag: String?, msg: String?){
        MDLog.i(tag, msg)
    }
    /** 业务日志打印并保存, 开关打开且需要时上传该类型的日志 */
    fun i(tag : String?, msg: String?, msgType: String, isUpload: Boolean) {
        MDLog.i(tag, msg)
        // Each entry gets a random UUID as its id, so logging the same message twice saves two
        // entries.
        CoroutinesDAO.addLogInfoSes(LogInfoBean(UUID.randomUUID().toString(), msgType, msg))
        if (isImCostEnabled()&&isUpload) {
            scopeMain.launch {
                val logData = CoroutinesDAO.queryAllLogInfo(msgType)
                if (ListUtil.isNotEmpty(logData)) {
                    // The list's toString text is sent as the content, and the list itself is kept
                    // so the success path can update those entries.
                    upLoadMsg(msgType, logData.toString(), logData!!)
                }
            }
        }
    }

    //上报日志, 成功后更新本地记录
    @SuppressLint("CheckResult")
    private fun upLoadMsg(
        logType: String,
        logContent: String?,
        logData: List<LogInfoBean>
    ) {
        ApiHelper.getApiService().uploadLogInfo(logType, logContent)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleNoToast())
            .subscribe({
                onUploadSuccess(logData, it)
            }, {
                onUploadError(it)
            })
    }

    private fun onUploadError(it: Throwable) {
    }

    /**
     * The response bean is not read; only the uploaded entry list is passed on.
     */
    private fun onUploadSuccess(logData: List<LogInfoBean>, it: RouletteSwitchBean) {
        scopeMain.launch {
            CoroutinesDAO.updateLogInfoSes(logData)
        }
    }

    fun v(tag: String?, msg: String?){
        MDLog.v(tag, msg)
    }

    fun w(tag: String?, msg: String?){
        MDLog.w(tag, msg)
    }
    private fun isImCostEnabled() : Boolean{
        // Upload is enabled only when imCost equals 1; any other value or a null bean disables it.
        return clientLogSwitchBean?.imCost ==1
    }
}
