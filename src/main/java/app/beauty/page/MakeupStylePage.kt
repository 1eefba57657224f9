/*
 * Keeps the makeup style taken from the entity and gives its list to the adapter when the page is
 * shown. On hide it reads the style again and reselects the list entry whose id and key both match
 * the style's. selectOriginal selects the entry whose id equals the none constant.
 */
package app.beauty.page

import android.content.Context
import android.text.TextUtils
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page.BaseBeautyPage
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page.MakeupsStyleAdapter

/**
 * The style-makeup page of the beauty panel (page type 2): lists the makeup styles of the entity.
 */
class MakeupStylePage(context: Context) : BaseBeautyPage<MakeupsStyleAdapter>(context, 2) {
    private var style: ByteDanceEntity.MakeupStyle? = null

    override fun showItem(entity: ByteDanceEntity) {
        getAdapter()?.setListener(getListener())
        // The style is refreshed here and in hideItem, so getStyle returns the style of the last
        // entity either call saw.
        style = entity.getMakeupStyle()
        style?.getList()?.let { getAdapter()?.setFilterInfos(it) }
    }

    override fun hideItem(entity: ByteDanceEntity) {
        super.hideItem(entity)
        style = entity.getMakeupStyle()
        // With no style, the adapter's selection is left as it is.
        val current = style ?: return
        // With no list or no matching entry, setSelectedEntity receives null.
        getAdapter()?.setSelectedEntity(current.getList()
            ?.firstOrNull { TextUtils.equals(it.id, current.id) && TextUtils.equals(it.key, current.key) })
        getAdapter()?.notifyDataSetChanged()
    }

    fun getSelectedEntity(): ByteDanceEntity.MakeupStyle.MakeupStyleEntity? {
        return getAdapter()?.getSelectedEntity()
    }

    fun getStyle(): ByteDanceEntity.MakeupStyle? {
        return style
    }

    /** Selects the entry that applies no style. */
    fun selectOriginal() {
        // With no style, no list or no such entry, selectEntity receives null.
        getAdapter()?.selectEntity(style?.getList()?.firstOrNull { TextUtils.equals(it.id, ByteDanceEntity.MakeupStyle_None) })
    }
}
