/*
 * Shows a list of daily recommended items in a RecyclerView, where each row is either a full image
 * card or a member card with avatar, name, an age and province line, a label message, an award
 * badge and a greeting button. updateData replaces the list contents and the gold flag together,
 * then refreshes the whole list. onCreateViewHolder inflates a DailyViewHolder, which looks up its
 * child views once, and onBindViewHolder fills it from the item at that position. The goldUnlocked
 * flag is shared by binding and by the button click: it picks the button background and decides
 * whether a click reaches the itemButtonClick callback or only shows a toast and logs an event.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.android.view.CircleImageView
import com.pelrotia.matchmaker.bean.DailyItemBean
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.SingleClickUtil

import java.util.ArrayList

class DailyPickAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context = context
    /**
     * Starts as an empty list so updateData can fill it in place; setItems may swap in another
     * list or null, and with null getItemCount reports 0 and updateData's clear and addAll are
     * skipped.
     */
    private var items: ArrayList<DailyItemBean>? = ArrayList()
    /**
     * Read during binding for the button background and read again inside each click listener when
     * the click happens, so a later updateData value also applies to rows bound earlier.
     */
    private var goldUnlocked: Boolean = false

    /**
     * Receives the row position, whether the member's chatNow is 1, the gold flag and the member
     * uid; while it is null, clicks that pass the gold and uid checks do nothing.
     */
    private var itemButtonClick: ((position: Int, isActive: Boolean, isGoldenMember: Boolean, uid: String) -> Unit)? =
        null

    /**
     * Resolves every child view once in init so binding does not repeat findViewById; an id
     * missing from the inflated layout leaves its field null.
     */
    class DailyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var holderItemView: View = itemView
        private var avatarView: CircleImageView? = null
        private var nameView: TextView? = null
        private var locationView: TextView? = null
        private var messageView: TextView? = null
        private var sayHiButton: Button? = null
        private var greatView: ImageView? = null
        private var rootLayout: RelativeLayout? = null
        private var imageView: ImageView? = null
        private var onlineView: View? = null

        init {
            bindViews()
        }

        private fun bindViews() {
            avatarView = holderItemView.findViewById(R.id.daily_pick_item_avater)
            nameView = holderItemView.findViewById(R.id.daily_pick_item_name)
            locationView = holderItemView.findViewById(R.id.daily_pick_item_loca)
            messageView = holderItemView.findViewById(R.id.daily_pick_item_msg)
            greatView = holderItemView.findViewById(R.id.daily_pick_item_great)
            sayHiButton = holderItemView.findViewById(R.id.daily_pick_item_sayhi)
            rootLayout = holderItemView.findViewById(R.id.daily_pick_item_root)
            imageView = holderItemView.findViewById(R.id.daily_pick_item_image)
            onlineView = holderItemView.findViewById(R.id.daily_pick_item_avater_online)
        }



        fun getAvatarView() = avatarView

        fun getNameView() = nameView

        fun getLocationView() = locationView

        fun getMessageView() = messageView

        fun getSayHiButton() = sayHiButton

        fun getGreatView() = greatView

        fun getRootLayout() = rootLayout

        fun getImageView() = imageView

        fun getOnlineView() = onlineView

        fun getItemView() = holderItemView

        fun setAvatarView(avatarView: CircleImageView?) {
            this.avatarView = avatarView
        }

        fun setNameView(nameView: TextView?) {
            this.nameView = nameView
        }

        fun setLocationView(locationView: TextView?) {
            this.locationView = locationView
        }

        fun setMessageView(messageView: TextView?) {
            this.messageView = messageView
        }

        fun setSayHiButton(sayHiButton: Button?) {
            this.sayHiButton = sayHiButton
        }

        fun setGreatView(greatView: ImageView?) {
            this.greatView = greatView
        }

        fun setRootLayout(rootLayout: RelativeLayout?) {
            this.rootLayout = rootLayout
        }

        fun setImageView(imageView: ImageView?) {
            this.imageView = imageView
        }

        fun setOnlineView(onlineView: View?) {
            this.onlineView = onlineView
        }

        fun setItemView(itemView: View) {
            this.holderItemView = itemView
        }

    }


    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun getItems(): ArrayList<DailyItemBean>? {
        return items
    }

    fun setItems(items: ArrayList<DailyItemBean>?) {
        this.items = items
    }

    fun getItemButtonClick(): ((position: Int, isActive: Boolean, isGoldenMember: Boolean, uid: String) -> Unit)? {
        return itemButtonClick
    }

    fun setItemButtonClick(itemButtonClick: ((position: Int, isActive: Boolean, isGoldenMember: Boolean, uid: String) -> Unit)?) {
        this.itemButtonClick = itemButtonClick
    }

    /**
     * Same as setItemButtonClick but only accepts a non-null lambda, so it cannot clear the
     * callback.
     */
    fun setItemButtonClickNonNull(itemButtonClick: ((position: Int, isActive: Boolean, isGoldenMember: Boolean, uid: String) -> Unit)) {
        this.itemButtonClick = itemButtonClick
    }

    fun isGoldUnlocked(): Boolean {
        return goldUnlocked
    }

    fun setGoldUnlocked(goldUnlocked: Boolean) {
        this.goldUnlocked = goldUnlocked
    }

    /**
     * Every view type gets the same layout, inflated with attachToRoot false because RecyclerView
     * attaches the row itself.
     */
    fun inflateViewHolder(parent: ViewGroup, viewType: Int): DailyViewHolder {
        return DailyViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.evety_day_pick_item, parent, false)
        )
    }

    fun bindDailyItem(holder: DailyViewHolder, position: Int) {
        // When items is null the bean is null, so the image branch is skipped and the else branch
        // runs.
        val dailyItemBean: DailyItemBean? = items?.get(position)
        // Image items hide the member layout and show only the picture, and other items do the
        // reverse, so a recycled holder never keeps the other variant visible.
        if (dailyItemBean?.isImage == true) {
            holder.getRootLayout()?.setVisibility(View.GONE)
            holder.getImageView()?.setVisibility(View.VISIBLE)
            Glide.with(context).load(dailyItemBean?.imageUrl)
                .into(holder.getImageView()!!)
        } else {
            holder.getImageView()?.setVisibility(View.GONE)
            holder.getRootLayout()?.setVisibility(View.VISIBLE)
            ImageLoaderUtil.loadUrlWithPlaceholder(
                getContext(),
                dailyItemBean?.member?.avatar,
                holder.getAvatarView()!!,
                R.drawable.avatar_default_all_nan
            )

            holder.getNameView()?.text =
                dailyItemBean?.member?.userName
            // For example, age 25 and provinceName X give "25岁 | X".
            holder.getLocationView()?.text =
                "${dailyItemBean?.member?.age}岁 | ${dailyItemBean?.member?.provinceName}"
            holder.getMessageView()?.text =
                dailyItemBean?.member?.labelMessage

            // The badge is set both ways on every bind, so a recycled row does not keep the
            // previous member's badge.
            if (dailyItemBean?.member!!.isAward) {
                holder.getGreatView()?.visibility = View.VISIBLE
            } else {
                holder.getGreatView()?.visibility = View.GONE
            }
        }
        // Only chatNow 1 and 2 set a label; any other value, including null, leaves the button
        // text as it was.
        when (dailyItemBean?.member?.chatNow) {
            1 -> {
                holder.getSayHiButton()?.text = "打招呼"

            }
            2 -> holder.getSayHiButton()?.text = "立即聊天"
        }

        // The background is chosen on every bind, so the refresh in updateData restyles each
        // visible button after the flag changes.
        if (goldUnlocked)
            holder.getSayHiButton()?.background =
                context.getResources().getDrawable(R.drawable.bg_dialog_positive)
        else
            holder.getSayHiButton()?.background =
                context.getResources().getDrawable(R.drawable.bg_dialog_unpositive)

        // A new listener replaces the old one on each bind and captures this row's bean and
        // position.
        holder.getSayHiButton()?.setOnClickListener { itv ->
            if (SingleClickUtil.checkAndRecordClick()) {
                return@setOnClickListener
            }
            // Locked members only get a hint and a tracking event
            if (!goldUnlocked) {
                ToastUtil.show("红人等级达到黄金才能使用每日推荐")
                LogEventUtils.logEventInner("c_sayhellolock")
                return@setOnClickListener
            }
            // Without a uid the callback is never called, which also keeps the uid!! below from
            // throwing.
            if (dailyItemBean?.member?.uid == null) return@setOnClickListener
            // The second argument is true only when chatNow is 1; for example, chatNow 2 passes
            // false.
            itemButtonClick?.let {
                it(
                    position, (dailyItemBean?.member?.chatNow == 1), goldUnlocked,
                    dailyItemBean?.member?.uid!!
                )
            }
        }
    }

    /**
     * The flag is assigned before notifyDataSetChanged so the rebind sees the new value; the held
     * list is cleared and refilled in place, so a reference obtained from getItems shows the new
     * contents.
     */
    fun updateData(data: List<DailyItemBean>, goldUnlocked: Boolean) {
        this.goldUnlocked = goldUnlocked
        this.items?.clear()
        this.items?.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Zero when the list has been set to null.
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a DailyViewHolder.
        bindDailyItem(holder as DailyViewHolder, position)
    }

}
