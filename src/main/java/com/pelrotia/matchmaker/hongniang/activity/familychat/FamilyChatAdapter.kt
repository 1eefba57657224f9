/*
 * Shows a list of family member avatars, each with an optional background ring and a room-mode
 * icon. setMembers copies the caller's list into mData and redraws every row. Each row gets its
 * views looked up once, in the holder's constructor, and they are reused on every bind. Binding
 * loads the avatar through ImageLoaderUtil and routes avatar taps to the callback set by
 * setItemClickCallback, passing that row's member.
 */
package com.pelrotia.matchmaker.hongniang.activity.familychat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.android.view.CircleImageView
import com.pelrotia.matchmaker.hongniang.bean.FamilyTopBean
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.RoomModeTipUtils

class FamilyChatAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used both to inflate rows and to load avatar images, so setContext only affects rows created
     * or bound after it is called.
     */
    private var context: Context = context
    private var mData =
        ArrayList<FamilyTopBean.Member>()
    private var showOther = false
    /**
     * Stays null until setItemClickCallback is called, and avatar taps do nothing while it is
     * null.
     */
    private var itemClickCallback: ((FamilyTopBean.Member) -> Unit)? = null

    /**
     * The elements are copied into mData, so later changes to the caller's list do not show until
     * setMembers is called again.
     */
    fun setMembers(familyMember: ArrayList<FamilyTopBean.Member>, showOther: Boolean) {
        this.showOther = showOther
        mData.clear()
        mData.addAll(familyMember)
        notifyDataSetChanged()
    }

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun setItemClickCallback(itemCallBack: (FamilyTopBean.Member) -> Unit) {
        itemClickCallback = itemCallBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createMemberViewHolder(parent, viewType)
    }

    fun createMemberViewHolder(parent: ViewGroup, viewType: Int): FamilyDetailViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.family_chat_item, parent, false)
        return FamilyDetailViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds a FamilyDetailViewHolder.
        bindMember(holder as FamilyDetailViewHolder, position)
    }

    fun bindMember(holder: FamilyDetailViewHolder, position: Int) {
        var member = mData[position]
        // Both branches set the visibility, because a recycled holder would otherwise keep the
        // ring state of the member it showed before.
        if (!member.hasOther) {
            holder.avatarBg?.visibility = View.GONE
        } else {
            holder.avatarBg?.visibility = View.VISIBLE
        }
        ImageLoaderUtil.loadUrlWithContext(context, member.avatar, holder.avatar)
        // This throws if the inflated layout has no view with the level icon id, since
        // findViewById then left the field null.
        RoomModeTipUtils.setAvatarImage(holder.levelIcon!!, member.roomMode)
        // The listener captures this position's member, and rebinding replaces it, so a recycled
        // row reports the member it currently shows.
        holder.avatar?.setOnClickListener {
            itemClickCallback?.let { it1 -> it1(member) }
        }
    }

    class FamilyDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var itemView: View = itemView
        var avatarBg: CircleImageView? = null
        var avatar: CircleImageView? = null
        var nameText: TextView? = null
        var levelIcon: ImageView? = null

        init {
            bindViews(itemView)
        }

        /**
         * findViewById gives null for an id that is absent from the layout, which is why every
         * field is nullable.
         */
        private fun bindViews(itemView: View) {
            avatar = itemView.findViewById(R.id.family_chat_mem_avater)
            levelIcon = itemView.findViewById(R.id.family_detial_mem_level)
            avatarBg = itemView.findViewById(R.id.family_chat_mem_avater_bg)
        }
    }

}
