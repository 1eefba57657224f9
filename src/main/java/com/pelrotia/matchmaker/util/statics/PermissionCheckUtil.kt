/*
 * Checks that every permission in a fixed list, currently only READ_PHONE_STATE, is granted,
 * returning the result and passing it to an optional callback.
 */
package com.pelrotia.matchmaker.util.statics

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionCheckUtil {
    private val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)

    fun checkPermissions(context: Context, listener: ((Boolean) -> Unit)? = null): Boolean {
        permissions.forEach {
            // The first denied permission ends the check, so the listener runs once per call.
            if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(context, it)) {
                listener?.invoke(false)
                return false
            }
        }
        listener?.invoke(true)
        return true
    }
}
