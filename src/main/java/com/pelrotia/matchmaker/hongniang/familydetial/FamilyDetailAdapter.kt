/*
 * Shows family members in a RecyclerView, one row each with an avatar, a name and an identity
 * badge. setData replaces the whole list and redraws it. onCreateViewHolder and onBindViewHolder
 * hand off to createItemView and bindItem, which do the inflating and filling. A tap on a row's
 * avatar goes through onItemClick to the callback given to setItemClickListener.
 */
package com.pelrotia.matchmaker.hongniang.familydetial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.android.view.CircleImageView
import com.pelrotia.matchmaker.bean.FamilyProfileBean
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.StringUtils

class FamilyDetailAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list. setData copies the given items into it, so later changes to the
     * caller's list only show after setData is called again.
     */
    private val members = arrayListOf<FamilyProfileBean.MemberItemInfo>()

    private var isShowingAll = false

    fun setData(
        familyMember: List<FamilyProfileBean.MemberItemInfo>,
        isShowingAll: Boolean
    ) {
        this.isShowingAll = isShowingAll
        // Clearing before addAll makes the new list replace the old one instead of adding to it.
        // notifyDataSetChanged then redraws every row, because no finer change information is
        // kept.
        this.members.clear()
        this.members.addAll(familyMember)
        notifyDataSetChanged()
    }

    /**
     * 用来处理点击那个item
     */
    private var itemClickListener: ((FamilyProfileBean.MemberItemInfo) -> Unit)? = null

    fun setItemClickListener(itemCallBack: (FamilyProfileBean.MemberItemInfo) -> Unit) {
        this.itemClickListener = itemCallBack
    }

    /**
     * 用来穿递点击
     */
    private fun onItemClick(itemInfo: FamilyProfileBean.MemberItemInfo, itemView: View) {
        // Nothing happens when no listener has been set.
        itemClickListener?.invoke(itemInfo)
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from createItemView, whatever the view type, so this cast holds.
        this.bindItem(holder as FamilyDetailViewHolder, position)
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        return this.createItemView(group, i)
    }

    fun bindItem(holder: FamilyDetailViewHolder, position: Int) {
        val itemInfo = members[position]
        // A non-empty sex is passed on to loadAvatar; otherwise the avatar is loaded by URL alone.
        if (StringUtils.isNotEmpty(itemInfo.sex)) {
            ImageLoaderUtil.loadAvatar(context, itemInfo.avatar, holder.avatarView, itemInfo.sex)
        } else {
            ImageLoaderUtil.loadUrlWithContext(
                context,
                itemInfo.avatar,
                holder.avatarView
            )
        }
        holder.nameView?.text = itemInfo.userName

        // identity badge: 1, 2 and 3 have their own image, others hide it
        holder.levelView?.visibility = View.VISIBLE
        // Holders are recycled, so the badge is made visible again above before an image is
        // chosen. For example, a holder that showed identity 5 (hidden) and is then bound to
        // identity 1 would otherwise keep its badge hidden.
        when (itemInfo.identity) {
            1 -> {
                holder.levelView?.setImageResource(R.drawable.mem_zuzhang)
            }
            2 -> {
                holder.levelView?.setImageResource(R.drawable.mem_fuzhuzhang)
            }
            3 -> {
                holder.levelView?.setImageResource(R.drawable.family_cy_level)
            }
            else -> {
                holder.levelView?.visibility = View.GONE
            }
        }

        // The listener is set again on every bind so that it reports this row's item, not a
        // recycled row's. Only the avatar reacts to taps, not the whole row.
        holder.avatarView?.setOnClickListener { onItemClick(itemInfo, it) }
    }

    fun createItemView(parent: ViewGroup, viewType: Int): FamilyDetailViewHolder {
        // The parent is given so the layout params resolve, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.family_detial_item, parent, false)
        return FamilyDetailViewHolder(rootView)
    }

    /**
     * Looks up the row's views once, at creation, so binding doesn't search the view tree each
     * time. The fields are nullable, and bindItem uses safe calls, so a view missing from the
     * layout is skipped.
     */
    class FamilyDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemView: View = itemView
        var levelView: ImageView? = null
        var avatarView: CircleImageView? = null
        var nameView: TextView? = null

        init {
            bindViews(itemView)
        }

        private fun bindViews(view: View) {
            avatarView = view.findViewById<CircleImageView>(R.id.family_detial_mem_avater)
            levelView = view.findViewById(R.id.family_detial_mem_level)
            nameView = view.findViewById(R.id.family_detial_mem_name)
        }
    }
}
