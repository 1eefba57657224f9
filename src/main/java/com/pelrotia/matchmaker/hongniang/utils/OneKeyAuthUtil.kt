/*
 * Sets up one-key login on a single shared AuthManager and routes its number-prefetch and login
 * callbacks. initAuth builds an AuthConfig, passes it to AuthManager's init and keeps the returned
 * code, which getCarrierNumber later maps to a fixed string. Each request goes through one
 * long-lived holder listener whose delegate is replaced on every call. Callers are expected to
 * hand their own listener back to the matching clear method when done. Config, UI config and the
 * last code are plain singleton fields that any caller can overwrite.
 */
package com.pelrotia.matchmaker.hongniang.utils

import android.app.Activity
import android.text.TextUtils
import com.cosmos.authbase.AuthConfig
import com.cosmos.authbase.AuthUiConfig
import com.cosmos.authbase.LoginAuthListener
import com.cosmos.authbase.OfferNumberListener
import com.cosmos.authlib.AuthManager
import com.pelrotia.matchmaker.GameApplication

object OneKeyAuthUtil {

    /**
     * Passed to the builder's timeout in buildAuthConfig.
     */
    private const val TIMEOUT = 4000
    private const val appId = "YOUR_APP_ID"
    private const val appSecret = "YOUR_APP_SECRET"
    private const val sdkSecret = "YOUR_SDK_SECRET"
    private const val publicKey = "YOUR_PUBLIC_KEY"
    private const val fallbackAppId = "YOUR_FALLBACK_APP_ID"
    private const val fallbackAppSecret = "YOUR_FALLBACK_APP_SECRET"

    private var authConfig: AuthConfig? = null
    private var uiConfig: AuthUiConfig? = null
    private var cachedNumber: String? = null

    /**
     * Stays -2 until initAuth stores AuthManager's init result; getCarrierNumber gives null for
     * -2, as for any code other than 1, 2 or 3.
     */
    private var lastResultCode: Int = -2
    /**
     * The same instance is passed to every offerNumber call, so a new prefetch replaces the
     * previous caller's callback.
     */
    private val numberHolder: DelegatingOfferListener = DelegatingOfferListener()
    /**
     * Shared like numberHolder, but for loginAuth calls.
     */
    private val loginHolder: ForwardingListener = ForwardingListener()

    fun setUiConfig(uiConfig: AuthUiConfig?) {
        this.uiConfig = uiConfig
    }

    fun getAuthConfig(): AuthConfig? {
        return authConfig
    }

    fun setAuthConfig(authConfig: AuthConfig?) {
        this.authConfig = authConfig
    }

    private fun buildAuthConfig(): AuthConfig? {
        val config =
            AuthConfig.Builder().context(GameApplication.getContext())
                .appKey("YOUR_APP_KEY")
                .appId(appId).appSecret(appSecret).fallbackAppId(fallbackAppId).fallbackAppSecret(fallbackAppSecret)
                .sdkSecret(sdkSecret).publicKey(publicKey).debug(false).timeout(TIMEOUT)
                .build()
        return config
    }

    fun initAuth(): AuthConfig? {
        // On a null build, initAuth returns null and leaves authConfig and lastResultCode
        // unchanged.
        val config = buildAuthConfig() ?: run {
            return null
        }
        // Stored before init, so getAuthConfig returns this config even if init throws.
        authConfig = config
        val initResult = AuthManager.getInstance().init(config)
        // Must be set before checkCarrier, which reads it through getCarrierNumber.
        lastResultCode = initResult
        checkCarrier()
        return authConfig
    }

    fun getLastResultCode(): Int {
        return lastResultCode
    }

    fun setLastResultCode(resultCode: Int) {
        lastResultCode = resultCode
    }

    fun getUiConfig(): AuthUiConfig? {
        return uiConfig
    }

    fun prefetchNumber(callback: OfferNumberListener?, activity: Activity?) {
        // Set before the request so the holder carries this callback; a null callback clears it.
        numberHolder.setDelegate(callback)
        try {
            AuthManager.getInstance().offerNumber(numberHolder)
        } catch (t: Exception) {
            // 首次取号失败时重新初始化后再试一次
            try {
                // Rebuilds the config and overwrites lastResultCode; a second exception is
                // swallowed and nothing reports it to the caller here.
                initAuth()
                AuthManager.getInstance().offerNumber(numberHolder)
            } catch (ignored: Exception) {
            }
        }
    }

    fun getExtra(): String {
        return ""
    }

    fun loginAuth2(listener: LoginAuthListener?) {
        loginHolder.setDelegate(listener)
        // Shares one holder, so a second login call replaces the first caller's listener.
        AuthManager.getInstance().loginAuth(loginHolder)
    }

    fun clearLoginListener(listener: LoginAuthListener?) {
        // Clears only while the caller still owns the holder: if A set it and B then replaced it,
        // A clearing leaves B's listener in place.
        if (loginHolder.getDelegate() == listener) {
            loginHolder.setDelegate(null)
        }
    }

    fun clearNumberListener(listener: OfferNumberListener?) {
        if (numberHolder.getDelegate() == listener) {
            numberHolder.setDelegate(null)
        }
    }

    fun checkCarrier() {
        // 目前仅做判断，无后续处理
        if (TextUtils.isEmpty(getCarrierNumber())) {
            return
        }
    }

    fun getCarrierNumber(): String? {
        val carrier: String? =
            when (lastResultCode) {
                1 -> {
                    "10086"
                }
                2 -> {
                    "10000"
                }
                3 -> {
                    "10010"
                }
                else -> {
                    null
                }
            }
        return carrier
    }

    fun reset() {
        // 空实现
    }
}
