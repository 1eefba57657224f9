/*
 * Loads a native library, then fetches the device OAID on a background coroutine and stores it
 * both here and in ApiHelper. getOaid returns an empty string until the callback delivers a
 * non-empty value. Samsung devices on Android 10 return after loading the library, so their value
 * stays empty.
 */
package com.pelrotia.matchmaker.util

import android.os.Build
import com.talvetra.mmutil.DeviceUtil
import com.talvetra.mmutil.StringUtils
import com.talvetra.mmutil.app.AppContext
import com.pelrotia.matchmaker.net.ApiHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object OaidSupplier {

	private val isInit = AtomicBoolean()
	
	private var mOaid = ""


	fun init() {
		// 加载so
		System.loadLibrary("msaoaidsec")

		if (DeviceUtil.getManufacturer().equals("samsung", ignoreCase = true)) {
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) return
		}

		GlobalScope.launch(Dispatchers.Default) {
			// Exceptions from creating or initialising MiitHelper are printed rather than ending
			// the coroutine with a crash.
			runCatching {
				MiitHelper { oaid ->
					if (StringUtils.isNotEmpty(oaid)) {
						val oaidWithThread = "$oaid" + ":" + Thread.currentThread().name
						setOaid(oaid)
					}
				}.init(AppContext.getContext())
			}.onFailure {
				it.printStackTrace()
			}
		}
	}

	private fun setOaid(oaid: String) {
		// Both the local copy and ApiHelper receive the same value.
		mOaid = oaid
		ApiHelper.getInstance().setOaid(oaid)
	}

	fun getOaid(): String {
		return mOaid
	}
}
