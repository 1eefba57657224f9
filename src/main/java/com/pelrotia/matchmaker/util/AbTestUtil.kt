/*
 * Caches an A/B test configuration map fetched from the server and answers switch and value
 * lookups against it. loadConfigs either re-broadcasts the cached map as a RefreshAbTestEvent
 * through EventBus or requests it; onConfigResponse stores the "configs" entry and posts the same
 * event. checkSwitch and getConfigValue walk a colon-separated key chain from a SwitchEnum through
 * nested maps and fall back to defaults when no config is present. setAbConfigs replaces the cache
 * directly.
 */
package com.pelrotia.matchmaker.util

import android.text.TextUtils
import com.pelrotia.matchmaker.bean.eventbean.RefreshAbTestEvent
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * @description abtest工具类
 */
object AbTestUtil {

    private var abConfigs: Map<*, *>? = null

    private fun onConfigResponse(data: Any?) {
        if (data is Map<*, *>) {
            val configMap = data as MutableMap<String?,Any?>
            // If the response has no "configs" entry the cache becomes null, so every lookup
            // returns its default.
            abConfigs = configMap["configs"] as MutableMap<String?, Any?>?
            EventBus.getDefault().post(RefreshAbTestEvent(abConfigs))
        }
    }

    private fun onConfigError(err: Throwable) {

    }

    fun loadConfigs() {
        // A filled cache skips the request, so repeated calls only re-post the cached map.
        if (MapUtil.isNotEmpty(abConfigs)) {
            EventBus.getDefault().post(RefreshAbTestEvent(abConfigs))
            return
        }
        ApiHelper.getApiService().clientGetABTestConfig("clientGetABTestConfig")
            .compose(ResponseTransformer.handleNoToast())
            .compose<Any>(TheadHelper.applySchedulers<Any>())
            .subscribe(Consumer { onConfigResponse(it) }, Consumer { err -> onConfigError(err) })
    }

    fun checkSwitch(switchType: SwitchEnum): Boolean {
        val isPositive = switchType.isPositive //true表示正向开关, false表示反向开关
        // For example "home:banner" reads abConfigs["home"]["banner"].
        val keyArray = switchType.abKeyChain.split(":")
        if (keyArray.isEmpty()) return isPositive
        var map: Map<*,*>? = abConfigs
        var v: Any? = null
        for (key in keyArray) {
            v = map?.get(key)
            // A missing key or a null cache returns isPositive, so a positive switch defaults to
            // on and a reverse one to off.
            if (v == null) return isPositive
            // A non-map value in the middle of the chain leaves map unchanged, so the next key is
            // read from the same level.
            if (v is Map<*,*>) map = v
        }
        // With compareValue "1" and a stored value 1, "1" equals "1" and isPositive is returned;
        // any other value gives the opposite.
        return if (TextUtils.equals(v?.toString(), switchType.compareValue)) isPositive else !isPositive
    }

    fun checkSwitchSync(switchType: SwitchEnum): Boolean {
        // Locks on the enum constant, so only calls for the same switch run one at a time.
        synchronized(switchType) {
            return checkSwitch(switchType)
        }
    }

    fun getConfigValue(switchType: SwitchEnum): String? {
        val keyArray = switchType.abKeyChain.split(":")
        if (keyArray.isEmpty()) return null
        var map: Map<*,*>? = abConfigs
        var v: Any? = null
        for (key in keyArray) {
            v = map?.get(key)
            if (v == null) return null
            if (v is Map<*,*>) map = v
        }
        // Same walk as checkSwitch, but the last value is returned as text, or null when any key
        // is absent.
        return v?.toString()
    }

    fun setAbConfigs(value: Map<*, *>) {
        AbTestUtil.abConfigs = value
    }
}
