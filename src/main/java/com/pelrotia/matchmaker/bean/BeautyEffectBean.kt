/*
 * Holds a beauty list and a filter, each serialized to JSON by Gson; a null field serializes the
 * empty string instead.
 */
package com.pelrotia.matchmaker.bean

import com.pelrotia.matchmaker.util.GsonUtils

data class BeautyEffectBean(var beauty: List<BeautyUpdateEntity>?, var filter: BeautyUpdateEntity?) {

    fun getBeautyString(): String {
        return GsonUtils.getGson().toJson(beauty?:"")
    }

    fun getFilterString(): String {
        return GsonUtils.getGson().toJson(filter?:"")
    }
}
