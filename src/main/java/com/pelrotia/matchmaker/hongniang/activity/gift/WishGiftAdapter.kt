package com.pelrotia.matchmaker.hongniang.activity.gift

import android.graphics.Color
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R

/**
 * The gifts a wish can ask for (WishListDialog's grid): one can be picked at a time; the picked
 * card takes bgColor, and the listener hears the pick.
 */
class WishGiftAdapter(var activity: FragmentActivity?) :
    BaseQuickAdapter<WishGiftBean, BaseViewHolder>(R.layout.item_wish_gift, ArrayList()) {

    interface OnCountSelectListener {
        fun onCountSelected(giftType: Int)
    }

    /** The picked card's background. */
    var bgColor: String = "#34384C"

    /** The last gift picked: the dialog clears the card's mark when it takes the pick, and reads this when the wish is added. */
    var selectedBean: WishGiftBean? = null
        private set

    private var listener: OnCountSelectListener? = null

    fun setListener(listener: OnCountSelectListener) {
        this.listener = listener
    }

    fun clearSelection() {
        selectedBean = null
        data.forEach { it.select = false }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: WishGiftBean) {
        helper.setText(R.id.tv_wish_gift_name, item.name)
        helper.setText(R.id.tv_wish_gift_price, item.price)
        Glide.with(helper.itemView).load(item.img).into(helper.getView<ImageView>(R.id.iv_wish_gift))
        helper.itemView.setBackgroundColor(if (item.select) Color.parseColor(bgColor) else Color.TRANSPARENT)
        helper.itemView.setOnClickListener {
            data.forEach { it.select = false }
            item.select = true
            selectedBean = item
            notifyDataSetChanged()
            listener?.onCountSelected(helper.adapterPosition)
        }
    }
}
