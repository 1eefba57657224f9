/*
 * Binds invite-candidate sessions to rows showing an avatar and a name. When type is 0, each row
 * first shows the session's own data and then asks UserCellInfoManager for fresh user info. The
 * callback then overwrites the row with the fetched avatar and name, or re-applies the session
 * data on error. Because rows are recycled, the session id is stored as a view tag on bind and
 * checked by the callback. A result that arrives after the holder was rebound to another session
 * is therefore dropped.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.im.beans.Session
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean
import com.pelrotia.matchmaker.hongniang.utils.UserCellInfoManager
import com.pelrotia.matchmaker.image.ImageLoaderUtil

import java.lang.ref.WeakReference

/**
 * type selects whether rows are refreshed from UserCellInfoManager. A null type or any value other
 * than 0 shows only the session's own fields.
 */
class FamilyInviteChoiceAdapter(var type: Int?) : BaseQuickAdapter<Session, BaseViewHolder>(R.layout.item_family_inviter_choice) {

    override fun convert(holder: BaseViewHolder, item: Session) {
        bindSession(holder,item)
    }

    private fun bindSession(holder: BaseViewHolder, item: Session) {
        val avatar = holder.getView<ImageView>(R.id.iv_avatar)
        val name = holder.getView<TextView>(R.id.tv_name)
        // The tag key reuses the name view's id. UserInfoCallback compares this tag against its
        // stored session id.
        holder.itemView.setTag(R.id.tv_name, item.sessionid)
        if (type != null && type == 0){
            ImageLoaderUtil.loadAvatar(mContext,item.avatar,avatar,item.sex.toString())
            name.text = item.name
            // The request key joins the holder position and the session id, so position 3 and
            // session "abc" give "3_abc".
            UserCellInfoManager.getInstance().fetchUser(
                "${holder.position}_${item.sessionid}", UserInfoCallback(this, holder, item)
            )
        }else{
            ImageLoaderUtil.loadAvatar(mContext,item.avatar,avatar,item.sex.toString())
            name.text = item.name
        }
    }

    // Holds weak references so a late result does not keep the adapter or view holder alive.
    class UserInfoCallback constructor(
        adapter: FamilyInviteChoiceAdapter,
        holder: BaseViewHolder,
        item: Session): UserCellInfoManager.ResultCallback{
        private val adapterRef:WeakReference<FamilyInviteChoiceAdapter> = WeakReference(adapter)
        private val holderRef :WeakReference<BaseViewHolder> = WeakReference(holder)
        private val sessionRef : WeakReference<Session> = WeakReference(item)
        /**
         * The id is copied directly rather than held weakly, so the recycle check still works
         * after the Session object itself is collected.
         */
        private val sessionId = item.sessionid
        private val contextRef  =  WeakReference(adapter.mContext)

        /**
         * If any weak reference has been cleared, the call ends without touching the views. The
         * tag check then skips the update when the holder is now bound to a different session.
         */
        override fun onSuccess(bean: UsersBean) {
            val adapter = adapterRef.get()
            val holder = holderRef.get()
            val context = contextRef.get()
            if (adapter ==null){
                return
            }
            if (holder == null){
                return
            }
            if (context == null){
                return
            }
            if (holder.itemView.getTag(R.id.tv_name) != sessionId){
                return
            }
            val view = holder.getView<ImageView>(R.id.iv_avatar)
            val viewName = holder.getView<TextView>(R.id.tv_name)
            ImageLoaderUtil.loadAvatar(context!!,bean.avatarUrl,view,bean.sex.toString())
            viewName.text = bean.userName
        }

        /**
         * Falls back to the session's own avatar and name. Unlike onSuccess it also needs the
         * Session object, so if that Session has been collected the update is skipped.
         */
        override fun onError() {
            val adapter = adapterRef.get()
            val holder = holderRef.get()
            val context = contextRef.get()
            val session : Session? = sessionRef.get()
            if (adapter ==null){
                return
            }
            if (holder == null){
                return
            }
            if (context == null){
                return
            }
            if (session == null){
                return
            }
            if (holder.itemView.getTag(R.id.tv_name) != sessionId){
                return
            }

            val view = holder.getView<ImageView>(R.id.iv_avatar)
            val viewName = holder.getView<TextView>(R.id.tv_name)
            ImageLoaderUtil.loadAvatar(context!!,session!!.avatar,view,session.sex.toString())
            viewName.text = session.name
        }

    }
}
