/*
 * Keeps beauty settings in caller-owned lists, grouped by an integer type in a SparseArray, and
 * turns selected groups into JSON strings. Callers record values with putValue or upsertEntity,
 * flag filter entries with markSetup, and then read the map through the build functions. Group 0
 * feeds the beauty array and group 3 feeds the filter object, and only group-3 entries marked
 * setup reach the filter output. The object keeps no state of its own.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data

import android.text.TextUtils
import android.util.SparseArray
import com.pelrotia.matchmaker.bean.BeautyUpdateEntity
import org.json.JSONArray
import org.json.JSONObject

object BeautyUpdateUtils {

    /**
     * Matches an entry on both id and key, creating the group list and the entry on first use.
     * filterKey is written only when non-null and filterValue only when above zero, so the
     * defaults keep earlier values: 0.5f is stored, while 0f or -1.0f is ignored.
     */
    fun upsertEntity(entityMap: SparseArray<ArrayList<BeautyUpdateEntity>>, type: Int, id: String, key: String, value: Float, filterKey: String? = null, filterValue: Float = -1.0f) {
        var entities = entityMap.get(type)
        if(entities == null){
            entities = ArrayList<BeautyUpdateEntity>()
            entityMap.put(type, entities)
        }
        var entity = entities.find { ele -> TextUtils.equals(id, ele.id) && TextUtils.equals(key, ele.key) }
        if(entity == null){
            entity = BeautyUpdateEntity()
            entity.id = id
            entity.key = key
            entities.add(entity)
        }
        entity.value = value
        filterKey?.let {
            entity.filterKey = it
        }
        if(filterValue > 0){
            entity.filterValue = filterValue
        }
    }

    // 仅按key查找条目，找到后同时更新id和value
    private fun upsertEntityWithId(entityMap: SparseArray<ArrayList<BeautyUpdateEntity>>, type: Int, id: String, key: String, value: Float){
        var entities = entityMap.get(type)
        if(entities == null){
            entities = ArrayList()
            entityMap.put(type, entities)
        }
        var entity = entities.find { ele -> TextUtils.equals(key, ele.key) }
        if(entity == null){
            entity = BeautyUpdateEntity()
            entity.key = key
            entities.add(entity)
        }
        // Because the match ignores id, a later call with the same key but a new id rewrites the
        // existing entry's id instead of adding a second entry.
        entity.id = id
        entity.value = value
    }

    fun putValue(entityMap: SparseArray<ArrayList<BeautyUpdateEntity>>, type: Int, id: String, key: String, value: Float){
        // Group 1 keeps one entry per key, while every other group keeps one entry per id and key
        // pair.
        if(type == 1){
            BeautyUpdateUtils.upsertEntityWithId(entityMap, 1, id, key, value)
        }else{
            BeautyUpdateUtils.upsertEntity(entityMap, type, id, key, value, null, -1.0f)
        }
    }

    /**
     * 将type分组中id与key都匹配的条目标记为已设置
     */
        fun markSetup(entityMap: SparseArray<ArrayList<BeautyUpdateEntity>>, type: Int, id: String, key: String) {
            // A missing group or entry leaves the map unchanged, so an entry must be put before it
            // can be marked.
            val entities = entityMap.get(type) ?: return
            val entity = entities.find { ele -> TextUtils.equals(id, ele.id) && TextUtils.equals(key, ele.key) }
            if (entity == null) {
                return
            }
            entity.setup = true
    }

    fun buildBeautyJson(updateEntities: SparseArray<ArrayList<BeautyUpdateEntity>>): String{
        val beautyArray = JSONArray()
        val beauty = updateEntities.get(0)
        beauty?.iterator()?.forEach {
            val obj = JSONObject()
            obj.put("id", it.id)
            obj.put("key", it.key)
            obj.put("value", it.value)
            beautyArray.put(obj)
        }
        // An absent or empty group 0 gives an empty string rather than "[]".
        return if(beautyArray.length() > 0){
            beautyArray.toString()
        }else{
            ""
        }
    }

    fun buildFilterJson(updateEntities: SparseArray<ArrayList<BeautyUpdateEntity>>): String{
        val filterObj = JSONObject()
        val filter = updateEntities.get(3)
        // Each set-up entry overwrites the same three fields, so if several are set up, the last
        // one in list order wins.
        filter?.iterator()?.forEach {
            if(it.setup == true){
                filterObj.put("id", it.id)
                filterObj.put("key", it.key)
                filterObj.put("value", it.value)
            }
        }
        return if(filterObj.length() > 0){
            filterObj.toString()
        }else{
            ""
        }
    }

    /**
     * Unlike the separate builders, this always returns both "beauty" and "filter" keys, with an
     * empty array or object when nothing qualifies.
     */
    fun buildEffectJson(updateEntities: SparseArray<ArrayList<BeautyUpdateEntity>>): String{
        val result = JSONObject()

        val beautyArray = JSONArray()
        val beauty = updateEntities.get(0)
        beauty?.iterator()?.forEach {
            val obj = JSONObject()
            obj.put("id", it.id)
            obj.put("key", it.key)
            obj.put("value", it.value)
            beautyArray.put(obj)
        }
        result.put("beauty", beautyArray)

        val filterObj = JSONObject()
        val filter = updateEntities.get(3)
        filter?.iterator()?.forEach {
            if(it.setup == true){
                filterObj.put("id", it.id)
                filterObj.put("key", it.key)
                filterObj.put("value", it.value)
            }
        }
        result.put("filter", filterObj)

        return result.toString()
    }

}
