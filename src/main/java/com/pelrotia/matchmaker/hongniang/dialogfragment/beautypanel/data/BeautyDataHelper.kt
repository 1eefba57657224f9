/*
 * Holds the single in-memory beauty and filter configuration for the live camera and pushes it to
 * a media engine or a room handler. The init block builds defaultEntity with eleven beauty entries
 * and nine filter entries. loadCachedConfig reads two JSON strings from shared preferences, and
 * applyCachedConfig overwrites matching values in that same entity, so later reads of
 * defaultEntity see the cached settings rather than the built-in ones. applyToEngine and
 * applyToRoom then walk the entity and send each beauty value plus the selected filter's file path
 * and strength. A separate makeup style string is kept alongside, with its own none check.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data

import android.content.Context
import android.text.TextUtils
import com.talvetra.baseroom.RoomHandler
import com.talvetra.momomediaext.MMLiveEngine
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.utils.NewFilterFileUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * As a Kotlin object, all state here is process-wide: every caller shares the same defaultEntity,
 * maps and makeupStyle.
 */
object BeautyDataHelper {
    /** The Java callers reach the helper as BeautyDataHelper.instance. */
    @JvmField
    val instance = this

    /**
     * Despite the name, this is the live state. applyCachedConfig changes its value, id, key and
     * name fields in place, while each entry's defaultValue keeps the built-in number. It is
     * assigned in the init block at the end of the object, which runs after the maps below are
     * initialized.
     */
    private val defaultEntity: ByteDanceEntity

    /**
     * Starts empty, which isNoneStyle treats as no style, so hasMakeupStyle returns false until
     * setMakeupStyle stores some other string.
     */
    private var makeupStyle: String = ""

    /**
     * Maps makeup identifiers to a second set of names, with the none identifier mapping to
     * itself; within this object only its getter reads it.
     */
    private val makeupNameMap = HashMap<String, String>().apply {
        put("Internal_Makeup_Lips", "makeup_lips")
        put("Internal_Makeup_Blusher", "makeup_blush")
        put("Internal_Makeup_Pupil", "makeup_pupil")
        put("Internal_Makeup_Eye", "makeup_eyes")
        put("Internal_Makeup_Brow", "makeup_eyebrow")
        put("Internal_Makeup_Facial", "makeup_facial")
        put("Makeup_ALL", "makeup_all")
        put("Filter_ALL", "makeup_lut")
        put("MakeupStyle_None", "MakeupStyle_None")
    }

    /**
     * Maps beauty keys to a second set of names. It also holds keys such as Internal_Deform_Nose
     * and Internal_Deform_Chin that no entry in defaultEntity uses; within this object only its
     * getter reads it.
     */
    private val beautyKeyMap = HashMap<String, String>().apply {
        put("smooth", "skin_smooth")
        put("Internal_Deform_Overall", "thin_face")
        put("Internal_Deform_Eye", "big_eye")
        put("Internal_Deform_Face", "jaw_shape")
        put("sharp", "skin_sharpen")
        put("whiten", "skin_whitening")
        put("Internal_Deform_CutFace", "face_width")
        put("Internal_Deform_Zoom_Cheekbone", "cheekbone_width")
        put("Internal_Deform_Zoom_Jawbone", "jaw_width")
        put("Internal_Deform_Nose", "nose_width")
        put("Internal_Deform_MovNose", "nose_lift")
        put("Internal_Deform_ZoomMouth", "mouth_size")
        put("Internal_Deform_Chin", "chin_length")
        put("Internal_Deform_Forehead", "forehead")
        put("BEF_BEAUTY_REMOVE_POUCH", "remove_pouch")
        put("BEF_BEAUTY_SMILES_FOLDS", "remove_nasolabial_floads")
    }

    /**
     * Keyed by filter display name, which must equal a FilterEntity name from init for the apply
     * methods to find a path. The paths are built once, when the object is first initialized, from
     * NewFilterFileUtil.getFilesRoot(). The first entry maps to an empty string, so choosing it
     * passes an empty path rather than null.
     */
    private val filterPathMap = HashMap<String, String>().apply {
        put("原画", "")
        put("自然清新", NewFilterFileUtil.getFilesRoot()?.absolutePath + "/engineFilters/zrqx.png")
        put("奈良的鹿", NewFilterFileUtil.getFilesRoot()?.absolutePath + "/engineFilters/nldl.png")
        put("冰蓝诱惑", NewFilterFileUtil.getFilesRoot()?.absolutePath + "/engineFilters/blyh.png")
        put("春日的风", NewFilterFileUtil.getFilesRoot()?.absolutePath + "/engineFilters/crdf.png")
        put("自然明亮", NewFilterFileUtil.getFilesRoot()?.absolutePath + "/engineFilters/zrml.png")
        put("清晨的雨", NewFilterFileUtil.getFilesRoot()?.absolutePath + "/engineFilters/qcdy.png")
        put("怦然心动", NewFilterFileUtil.getFilesRoot()?.absolutePath + "/engineFilters/prxd.png")
        put("甜美可人", NewFilterFileUtil.getFilesRoot()?.absolutePath + "/engineFilters/tmkr.png")
    }

    /**
     * The getters return the maps themselves, not copies, so a caller that edits filterPathMap
     * changes what the apply methods send next.
     */
    fun getMakeupNameMap(): HashMap<String, String> {
        return makeupNameMap
    }

    fun getBeautyKeyMap(): HashMap<String, String> {
        return beautyKeyMap
    }

    fun getFilterPathMap(): HashMap<String, String> {
        return filterPathMap
    }

    /**
     * Returns the shared mutable entity; any edits a caller makes to its beauty values or filter
     * name are what applyToEngine and applyToRoom send on their next call.
     */
    fun getDefaultEntity(): ByteDanceEntity {
        return defaultEntity
    }

    fun getMakeupStyle(): String {
        return makeupStyle
    }

    fun setMakeupStyle(style: String) {
        makeupStyle = style
    }

    private fun isNoneStyle(style: String): Boolean {
        // Both the empty starting value and the none identifier count as having no style.
        return TextUtils.equals(style, "") || TextUtils.equals(style, "MakeupStyle_None")
    }

    fun hasMakeupStyle(): Boolean {
        return !isNoneStyle(makeupStyle)
    }

    /**
     * With a null context it falls back to the application context from GameApplication. Both
     * branches read the same two keys with an empty default, so a missing preference leaves
     * defaultEntity unchanged.
     */
    fun loadCachedConfig(context: Context?) {
        if (context == null) {
            val beauty = SharedPreferencesUtil.getAdString(
                GameApplication.getContext(),
                beautyPrefKey, ""
            )
            val filter = SharedPreferencesUtil.getAdString(
                GameApplication.getContext(),
                filterPrefKey, ""
            )
            applyCachedConfig(beauty, filter)
        }else{
            val beauty = SharedPreferencesUtil.getAdString(context, beautyPrefKey,"")
            val filter = SharedPreferencesUtil.getAdString(context, filterPrefKey, "")
            applyCachedConfig(beauty, filter)
        }
    }


    /**
     * Expects beauty as a JSON array of objects with id, key and value, and filter as a JSON
     * object with id and key; a null or empty string skips that part. Values are written straight
     * into defaultEntity without clamping to min and max. Because the whole body sits in one try
     * block, a failure midway, such as an array element that is not an object or lacks a value,
     * keeps every entry already applied before it.
     */
    fun applyCachedConfig(beauty: String?, filter: String?) {
        try {
            val beautyVal = if (beauty.isNullOrEmpty()) null else JSONArray(beauty)
            if (beautyVal!=null&&beautyVal.length() > 0) {
                val len = beautyVal.length()
                for (i in 0 until len) {
                    val jsonObject = beautyVal[i] as JSONObject
                    // Matching needs both id and key because several entries share an id; for
                    // example, smooth, whiten and sharp all use Beauty_beautyLive. Array items
                    // with no match are skipped.
                    val beautyEntity =
                        defaultEntity.beauty.firstOrNull { it.id == jsonObject["id"] && it.key == jsonObject["key"] }
                    beautyEntity?.value = jsonObject.getDouble("value").toFloat()
                }
            }

            if (!filter.isNullOrEmpty()) {
                val filterObj = JSONObject(filter)
                val id = filterObj.getString("id")
                val key = filterObj.getString("key")
                // The id and key are stored even when no list entry matches them. The name then
                // becomes empty, so the apply methods find no path in filterPathMap and fall back
                // to strength 0. For example, {"id":"ML_zrqx","key":"zrqx"} sets the name to the
                // second list entry's name, which later resolves to engineFilters/zrqx.png at
                // strength 0.7.
                defaultEntity.filter.id = id
                defaultEntity.filter.key = key
                defaultEntity.filter.name = defaultEntity.filter.list.firstOrNull {
                    it.id == id && it.key == key
                }?.name ?:""
            }
        } catch (ignored: Throwable) {
            // malformed cached config is ignored, defaults stay in place
        }
    }

    /**
     * Every beauty entry is sent, including those at 0, so the engine receives the full set rather
     * than only changed values. The filter is resolved by name: its path comes from filterPathMap
     * and its strength from the list entry with the same name, falling back to 0 when none
     * matches. With a null engine every call is skipped.
     */
    fun applyToEngine(engine: MMLiveEngine?) {
        defaultEntity.beauty.forEach {
            engine?.updateEffectParam(it.id, it.key, it.value.toDouble())
        }
        val filterPath = filterPathMap[defaultEntity.filter.name]
        val filterVal = defaultEntity.filter.list.firstOrNull{ it.name == getDefaultEntity().filter.name}?.value ?: 0f
        engine?.setFilterPath(filterPath)
        engine?.setFilterStrength(filterVal.toDouble())
    }

    /**
     * Runs the same sequence as applyToEngine, but beauty values and the filter strength are
     * passed as Float, and path and strength go together in one setFilterLevel call. With the
     * built-in state this sends the first filter's empty path and strength 0.
     */
    fun applyToRoom(roomHandler: RoomHandler?) {
        defaultEntity.beauty.forEach {
            roomHandler?.setBeautyConfig(it.id, it.key, it.value)
        }
        val filterPath = filterPathMap[defaultEntity.filter.name]
        val filterVal = defaultEntity.filter.list.firstOrNull{ it.name == getDefaultEntity().filter.name}?.value ?: 0f
        roomHandler?.setFilterLevel(filterPath, filterVal)
    }

    /**
     * Preference keys read by loadCachedConfig. Being const, their uses from Kotlin are inlined at
     * compile time.
     */
    const val beautyPrefKey = "MEDIA_ENGINE_BEAUTY"
    const val filterPrefKey = "MEDIA_ENGINE_FILTER"

    /**
     * Builds defaultEntity. Every entry starts with value equal to defaultValue. All beauty
     * entries range from 0 to 1 except the MovNose entry, which spans -0.5 to 0.5 around its 0
     * default. Only the whiten and overall deform entries set decay.
     */
    init {
        val beauty = ByteDanceEntity.Beauty().apply {
            name = "磨皮"
            id = "Beauty_beautyLive"
            key = "smooth"
            defaultValue = 0.5f
            min = 0f
            max = 1f
            icon = "https://img.cdn.example/live/E3/B0/E3B07780-F906-C7AD-253E-5B3E06A5209720220328_L.png"
            value = 0.5f
        }
        val whiten = ByteDanceEntity.Beauty().apply {
            name = "美白"
            id = "Beauty_beautyLive"
            key = "whiten"
            defaultValue = 0f
            min = 0f
            max = 1f
            decay = 0.4f
            icon = "https://img.cdn.example/live/E4/01/E401A3C5-FF8A-2FAB-86AA-F91ED88A0E2B20220329_L.png"
            value = 0f
        }
        val sharp = ByteDanceEntity.Beauty().apply {
            name = "锐化"
            id = "Beauty_beautyLive"
            key = "sharp"
            defaultValue = 0.3f
            min = 0f
            max = 1f
            icon = "https://img.cdn.example/live/C1/53/C15388E4-909F-131D-992F-D5E41F2A404720220329_L.png"
            value = 0.3f
        }
        val thinFace = ByteDanceEntity.Beauty().apply {
            name = "瘦脸"
            id = "Reshape_ReshapeLive"
            key = "Internal_Deform_Overall"
            defaultValue = 0.35f
            min = 0f
            max = 1f
            decay = 0.2f
            icon = "https://img.cdn.example/live/C1/53/C15388E4-909F-131D-992F-D5E41F2A404720220329_L.png"
            value = 0.35f
        }
        val cutFace = ByteDanceEntity.Beauty().apply {
            name = "窄脸"
            id = "Reshape_ReshapeLive"
            key = "Internal_Deform_CutFace"
            defaultValue = 0f
            min = 0f
            max = 1f
            icon = "https://img.cdn.example/live/BF/DB/BFDB2C6F-F3F7-E630-BD1F-F33B73DDACAE20220329_L.png"
            value = 0f
        }
        val face = ByteDanceEntity.Beauty().apply {
            name = "小脸"
            id = "Reshape_ReshapeLive"
            key = "Internal_Deform_Face"
            defaultValue = 0f
            min = 0f
            max = 1f
            icon =
                "https://s.cdn.example/w/u/others/2021/01/30/1612014596144-Internal_Deform_Face.png"
            value = 0f
        }
        val eye = ByteDanceEntity.Beauty().apply {
            name = "大眼"
            id = "Reshape_ReshapeLive"
            key = "Internal_Deform_Eye"
            defaultValue = 0.35f
            min = 0f
            max = 1f
            icon = "https://img.cdn.example/live/AE/39/AE39CEB3-1DA3-8DBA-D965-189A2FC3EDD620220329_L.png"
            value = 0.35f
        }
        val cheekbone = ByteDanceEntity.Beauty().apply {
            name = "瘦颧骨"
            id = "Reshape_ReshapeLive"
            key = "Internal_Deform_Zoom_Cheekbone"
            defaultValue = 0.2f
            min = 0f
            max = 1f
            icon = "https://img.cdn.example/live/AD/3D/AD3DA4ED-3D64-8385-04C9-6A7FF923274020220329_L.png"
            value = 0.2f
        }
        val jaw = ByteDanceEntity.Beauty().apply {
            name = "下颌骨"
            id = "Reshape_ReshapeLive"
            key = "Internal_Deform_Zoom_Jawbone"
            defaultValue = 0.35f
            min = 0f
            max = 1f
            icon = "https://img.cdn.example/live/8F/FD/8FFDD07C-2722-7295-C400-50991B5D812F20220329_L.png"
            value = 0.35f
        }
        val nose = ByteDanceEntity.Beauty().apply {
            name = "长鼻"
            id = "Reshape_ReshapeLive"
            key = "Internal_Deform_MovNose"
            defaultValue = 0f
            min = -0.5f
            max = 0.5f
            icon = "https://img.cdn.example/live/7F/CF/7FCFAA03-F203-10A0-4F42-2E08976D9A4320220329_L.png"
            value = 0f
        }
        val pouch = ByteDanceEntity.Beauty().apply {
            name = "黑眼圈"
            id = "Reshape_beauty4Items"
            key = "BEF_BEAUTY_REMOVE_POUCH"
            defaultValue = 0f
            min = 0f
            max = 1f
            icon = "https://img.cdn.example/live/1B/6D/1B6D3A03-F3E9-632E-7B02-419CCABEA50D20220329_L.png"
            value = 0f
        }
        // The order of this list is the order in which applyToEngine and applyToRoom send the
        // values.
        defaultEntity = ByteDanceEntity().apply {
            this.beauty = listOf(
                beauty, whiten, sharp, thinFace, cutFace, face, eye, cheekbone, jaw, nose, pouch
            )
            // The origin filter starts at strength 0, while the other eight start at 0.7. Together
            // with the empty path in filterPathMap, choosing it sends an empty path and strength
            // 0.
            val filterOrigin = ByteDanceEntity.Filter.FilterEntity().apply {
                this.name = "原画"
                this.id = "ML_origin"
                this.key = "origin"
                this.defaultValue = 0.0f
                this.icon = "https://s.cdn.example/w/u/others/2021/01/27/1611752077734-ml_pr_yh.png"
                this.value = 0.0f
            }
            val filterZrqx = ByteDanceEntity.Filter.FilterEntity().apply {
                this.name = "自然清新"
                this.id = "ML_zrqx"
                this.key = "zrqx"
                this.defaultValue = 0.7f
                this.icon = "https://s.cdn.example/w/u/others/2021/01/27/1611752077764-ml_pr_zrqx.png"
                this.value = 0.7f
            }
            val filterNldl = ByteDanceEntity.Filter.FilterEntity().apply {
                this.name = "奈良的鹿"
                this.id = "ML_nldl"
                this.key = "nldl"
                this.defaultValue = 0.7f
                this.icon = "https://s.cdn.example/w/u/others/2021/01/27/1611752077378-ml_pr_nldl.png"
                this.value = 0.7f
            }
            val filterBlyh = ByteDanceEntity.Filter.FilterEntity().apply {
                this.name = "冰蓝诱惑"
                this.id = "ML_blyh"
                this.key = "blyh"
                this.defaultValue = 0.7f
                this.icon = "https://s.cdn.example/w/u/others/2021/01/27/1611752077191-ml_pr_blyh.png"
                this.value = 0.7f
            }
            val filterCrdf = ByteDanceEntity.Filter.FilterEntity().apply {
                this.name = "春日的风"
                this.id = "ML_crdf"
                this.key = "crdf"
                this.defaultValue = 0.7f
                this.icon = "https://s.cdn.example/w/u/others/2021/01/27/1611752077191-ml_pr_crdf.png"
                this.value = 0.7f
            }
            val filterZrml = ByteDanceEntity.Filter.FilterEntity().apply {
                this.name = "自然明亮"
                this.id = "ML_zrml"
                this.key = "zrml"
                this.defaultValue = 0.7f
                this.icon = "https://s.cdn.example/w/u/others/2021/01/27/1611752077707-ml_pr_zrml.png"
                this.value = 0.7f
            }
            val filterQcdy = ByteDanceEntity.Filter.FilterEntity().apply {
                this.name = "清晨的雨"
                this.id = "ML_qcdy"
                this.key = "qcdy"
                this.defaultValue = 0.7f
                this.icon = "https://s.cdn.example/w/u/others/2021/01/27/1611752077553-ml_pr_qcdy.png"
                this.value = 0.7f
            }
            val filterPrxd = ByteDanceEntity.Filter.FilterEntity().apply {
                this.name = "怦然心动"
                this.id = "ML_prxd"
                this.key = "prxd"
                this.defaultValue = 0.7f
                this.icon = "https://s.cdn.example/w/u/others/2021/01/27/1611752077130-ml_pr_prxd.png"
                this.value = 0.7f
            }
            val filterTmkr = ByteDanceEntity.Filter.FilterEntity().apply {
                this.name = "甜美可人"
                this.id = "ML_tmkr"
                this.key = "tmkr"
                this.defaultValue = 0.7f
                this.icon = "https://s.cdn.example/w/u/others/2021/01/27/1611752077016-ml_pr_tmkr.png"
                this.value = 0.7f
            }
            // The selected filter starts as the origin entry. Its name must match both a list
            // entry and a filterPathMap key, since both apply methods look filters up by name
            // rather than by id.
            this.filter = ByteDanceEntity.Filter().apply {
                this.name = "原画"
                this.id = "ML_origin"
                this.key = "origin"
                this.list = listOf(filterOrigin,filterZrqx,filterNldl,filterBlyh,filterCrdf,filterZrml,filterQcdy,filterPrxd,filterTmkr)
            }
        }
    }
}
