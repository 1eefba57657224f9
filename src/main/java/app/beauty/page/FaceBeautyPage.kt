/*
 * Feeds an entity's beauty list into a BeautyAdapter and re-sends the current selection to the
 * listener when the page is hidden.
 */
package app.beauty.page

import android.content.Context
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page.BaseBeautyPage

class FaceBeautyPage(context: Context) : BaseBeautyPage<BeautyAdapter>(context, 0) {


    override fun showItem(entity: ByteDanceEntity) {
        // Must come before submitBeauties so that a first-time automatic selection reaches the
        // listener.
        getAdapter()?.setListener(getListener())
        val beauties = entity.beauty
        // A null list leaves the rows already shown untouched.
        if (beauties != null){
            getAdapter()?.submitBeauties(beauties)
        }
    }

    override fun hideItem(entity: ByteDanceEntity) {
        // After the base hide, the listener hears the adapter's current choice again, and it is
        // not called if nothing is selected.
        super.hideItem(entity)
        val selectedBeauty = getSelectedBeauty()
        if (selectedBeauty != null){
            getListener()?.onBeautySelected(selectedBeauty)
        }
    }


    fun getBeauties(): List<ByteDanceEntity.Beauty>? {
        return getAdapter()?.beauties
    }

    fun getSelectedBeauty():ByteDanceEntity.Beauty?{
        return getAdapter()?.selectedBeauty
    }

    fun setEnabled(enabled: Boolean) {
        // The adapter rebinds its rows, and when this is false it blocks "whiten".
        getAdapter()?.enabled = enabled
    }


}
