/*
 * Shows a list of Session rows from FamilyNumberChoiceViewModel and fills each row with user
 * details that load asynchronously. Each bind gives the row the view model and asks
 * UserCellInfoManager for the user under a key built from position and session id. The callback
 * writes avatar, name and sex into the row's session only while that row still shows the same
 * session. The list is read from the view model once at construction and afterwards changes only
 * through setSessions, which does not notify the adapter, so the caller must refresh it.
 */
package com.pelrotia.matchmaker.hongniang.activity.familynumberchoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelrotia.matchmaker.databinding.ItemFamilyNumberChoiceBinding
import com.pelrotia.matchmaker.hongniang.im.beans.Session
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean
import com.pelrotia.matchmaker.hongniang.utils.UserCellInfoManager
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

class FamilyNumberChoiceAdapter(private val viewModel: FamilyNumberChoiceViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Snapshot taken once; later values of viewModel.sessions reach the adapter only through
     * setSessions.
     */
    private var sessionList: List<Session>? = viewModel.sessions.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = createHolder(parent, viewType)
        return viewHolder
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder = ViewHolder.create(parent)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ViewHolder = holder as ViewHolder
        bind(viewHolder, position)
    }

    fun bind(viewHolder: ViewHolder, position: Int) {
        // Safe only while position is below the list size, which getItemCount ensures by reporting
        // 0 for a null list.
        val data: Session = sessionList!!.get(position)
        viewHolder.bind(viewModel, data)
    }

    override fun getItemCount(): Int {
        return if (sessionList == null) 0 else sessionList!!.size
    }

    fun getSessions(): List<Session>? {
        val list: List<Session>? = sessionList
        return list
    }

    fun setSessions(list: List<Session>?) {
        sessionList = list
    }

    class ViewHolder private constructor(private val binding: ItemFamilyNumberChoiceBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Read by UserInfoCallback to tell whether this holder has since been rebound to another
         * session.
         */
        private var boundSession: Session? = null

        fun bind(viewModel: FamilyNumberChoiceViewModel, data: Session) {
            boundSession = data
            binding.setViewModel(viewModel)
            val manager: UserCellInfoManager = UserCellInfoManager.getInstance()
            val itemPosition: Int = getPosition()
            // For example, position 3 and session id "abc" give the key "3_abc", so the same
            // session at another position gets its own key.
            val cacheKey: String = itemPosition.toString() + "_" + data.sessionid
            val binder = UserInfoCallback(this, data, binding)
            manager.fetchUser(cacheKey, binder)
        }

        class UserInfoCallback(
            viewHolder: ViewHolder,
            session: Session,
            binding: ItemFamilyNumberChoiceBinding
        ) : UserCellInfoManager.ResultCallback {
            /**
             * Weak references let a pending lookup finish without keeping a scrolled-away row
             * alive; if any referent is gone, the result is dropped.
             */
            private val viewHolder: WeakReference<ViewHolder> = WeakReference(viewHolder)
            private val session: WeakReference<Session> = WeakReference(session)
            private val binding: WeakReference<ItemFamilyNumberChoiceBinding> = WeakReference(binding)

            override fun onError() {
                val viewHolder: ViewHolder? = this.viewHolder.get()
                val session: Session? = this.session.get()
                val binding: ItemFamilyNumberChoiceBinding? = this.binding.get()
                // The row is updated only when all three objects still exist and the holder still
                // shows this exact session object (!== compares identity), so a late result cannot
                // overwrite a recycled row.
                if (viewHolder == null) {
                } else if (session == null) {
                } else if (binding == null) {
                } else if (viewHolder.boundSession !== session) {
                } else {
                    // On failure the row still shows the session, just without fetched details.
                    binding.setSession(session)
                    binding.executePendingBindings()
                }
            }

            /**
             * Same guards as onError, plus a check that the returned user matches the session.
             */
            override fun onSuccess(bean: UsersBean) {
                val viewHolder: ViewHolder? = this.viewHolder.get()
                val session: Session? = this.session.get()
                val binding: ItemFamilyNumberChoiceBinding? = this.binding.get()
                if (viewHolder == null) {
                } else if (session == null) {
                } else if (binding == null) {
                } else if (viewHolder.boundSession !== session) {
                } else {
                    // The result belongs to another user than this session: report it and skip the update
                    if (!Session.isEqualUid(session.sessionid, bean.uid)) {
                        // The mismatch report is sent through commonTest; the empty consumers
                        // ignore both the reply and any error.
                        val params: MutableMap<String, String> = HashMap()
                        params.put("alias", "UserCellInfoManager")
                        params.put("class", "sessionListAdapter")
                        params.put("position", viewHolder.getPosition().toString())
                        params.put("sessionId", session.sessionid)
                        params.put("uid", bean.uid)
                        val json: String = Gson().toJson(params)
                        ApiHelper.getApiService().commonTest(json).compose(TheadHelper.applySchedulers())
                            .subscribe(Consumer<String> { }, Consumer<Throwable> { })
                        return
                    }
                    // The session is set on the binding first; each field is then written to the
                    // object getSession returns, read again before each write, and a null return
                    // skips that field.
                    binding.setSession(session)
                    var cached: Session? = binding.getSession()
                    if (cached != null) {
                        cached.avatar = bean.avatarUrl
                    }
                    cached = binding.getSession()
                    if (cached != null) {
                        cached.name = bean.userName
                    }
                    cached = binding.getSession()
                    if (cached != null) {
                        cached.sex = bean.sex
                    }
                    // Applies the binding immediately rather than on the next frame, so the row
                    // does not briefly show old data.
                    binding.executePendingBindings()
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val binding: ItemFamilyNumberChoiceBinding = ItemFamilyNumberChoiceBinding.inflate(inflater, parent, false)
                val viewHolder = ViewHolder(binding)
                return viewHolder
            }
        }
    }
}
