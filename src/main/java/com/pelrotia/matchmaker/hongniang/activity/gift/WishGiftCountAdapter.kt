/*
 * Lists wish-gift count options in a RecyclerView and keeps exactly one of them selected. Position
 * 6 is drawn with an input layout whose EditText writes the typed text into that bean's count.
 * Every other position shows a fixed count and description. Tapping a row, or the check icon on
 * the input row, clears every bean's select flag, marks the tapped bean and stores it in
 * selectedBean. It then reports the adapter position to the listener and redraws all rows.
 * `activity` must be non-null whenever view holders are created.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.util.StringUtils

class WishGiftCountAdapter(
    var activity: FragmentActivity?,
    var mData: ArrayList<WishCountBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by the click handlers and reset to null by clearSelection; the beans' select flags
     * are kept separately.
     */
    var selectedBean: WishCountBean? = null
        private set
    private var listener: WishGiftAdapter.OnCountSelectListener? = null
    override fun getItemCount() = mData.size

    // 第 7 项是自定义输入数量
    override fun getItemViewType(position: Int) = if (position==6) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalCountHolder) {
            val countBean = mData[position]
            //绑定ui
            holder.countView?.text = countBean.count ?: ""
            holder.descView?.text = countBean.desc ?: ""

            // The icon follows the bean's select flag, so redrawing after a click moves the check
            // mark.
            if (countBean.select) {
                holder.checkView?.setImageResource(R.drawable.agreement_one_key_new_checked)
            } else {
                holder.checkView?.setImageResource(R.drawable.ch_gre)
            }

            //设置点击事件
            holder.itemView.setOnClickListener {
                // Clearing every flag before setting one keeps the selection single.
                mData.forEach {
                    it.select = false
                }
                countBean.select = true
                selectedBean = countBean
                listener?.onCountSelected(holder.adapterPosition)
                // A full refresh is needed because the previously checked row also has to redraw
                // its icon.
                notifyDataSetChanged()
            }


        } else {
            holder as InputCountHolder
            val countBean = mData[position]
            if (countBean.select) {
                holder.checkView?.setImageResource(R.drawable.agreement_one_key_new_checked)
            } else {
                holder.checkView?.setImageResource(R.drawable.ch_gre)
            }
            //绑定ui
            if (StringUtils.isNotEmpty(countBean.inputNum)) {
                holder.countEdit?.setText(countBean.inputNum)
            }

            (holder.countEdit?.tag as? TextWatcher)?.let { holder.countEdit?.removeTextChangedListener(it) }
            val watcher = CountTextWatcher(countBean)
            holder.countEdit?.addTextChangedListener(watcher)
            holder.countEdit?.tag = watcher

            //设置点击事件
            holder.checkView?.setOnClickListener {
                mData.forEach {
                    it.select = false
                }
                countBean.select = true
                selectedBean = countBean
                listener?.onCountSelected(holder.adapterPosition)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Only the stored reference is cleared; the select flags and the drawn check marks stay
     * unchanged.
     */
    fun clearSelection(){
        selectedBean = null
    }

    fun setListener(listener: WishGiftAdapter.OnCountSelectListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1->{
                // `activity!!` throws if activity was set to null.
                val view = LayoutInflater.from(activity!!).inflate(R.layout.item_wish_count_input, parent, false)
                return InputCountHolder(view)
            }
            else ->{
                val view = LayoutInflater.from(activity!!).inflate(R.layout.item_wish_count, parent, false)
                return NormalCountHolder(view)
            }
        }
    }

    class NormalCountHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var countView: TextView? = itemView.findViewById(R.id.tv_wish_gift_count)
        var descView: TextView? = itemView.findViewById(R.id.tv_desc)
        var checkView: ImageView? = itemView.findViewById(R.id.iv_checked)
    }

    class InputCountHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var countImage: ImageView? = itemView.findViewById(R.id.tv_wish_gift_count)
        var countEdit: EditText? = itemView.findViewById(R.id.tv_edit_count)
        var checkView: ImageView? = itemView.findViewById(R.id.iv_checked)
    }

    /**
     * After each edit the whole field text becomes the bean's count; for example, typing "9" then
     * "9" leaves count as "99".
     */
    class CountTextWatcher(private val bean: WishCountBean) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            bean.count = editable.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }
}
