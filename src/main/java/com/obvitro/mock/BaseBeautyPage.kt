package com.obvitro.mock

import org.json.JSONArray
import org.json.JSONObject

/**
 * Indents JSON text for the log; any other text comes back as it is.
 */
object BaseBeautyPage {
    @JvmStatic
    fun format(text: String): String {
        val trimmed = text.trim()
        return try {
            when {
                trimmed.startsWith("{") -> JSONObject(trimmed).toString(2)
                trimmed.startsWith("[") -> JSONArray(trimmed).toString(2)
                else -> text
            }
        } catch (e: Exception) {
            text
        }
    }
}
