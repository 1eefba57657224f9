/*
 * Lists the join applications of one family and lets the user agree to or refuse each. The list is
 * fetched once on create, and an error shows the same empty view as an empty result. A tap on
 * agree or refuse calls the family action for that applicant. On success it updates that row's
 * status in place.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyMember
import com.pelrotia.matchmaker.hongniang.adapter.FamilyApplyAdapter
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper

/**
 * The applications to join the user's family (extra "familyId"), opened from the message tab's
 * family-apply session: each row agrees or refuses one applicant (status 0 pending, 1 agreed,
 * 2 refused).
 */
class FamilyApplyActivity : AppCompatActivity() {

    private lateinit var adapter: FamilyApplyAdapter
    private var familyId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_apply)
        familyId = intent.getStringExtra("familyId")
        adapter = FamilyApplyAdapter(this)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.tv_agree -> answer(item, position, "agreeFamilyApply", 1)
                R.id.tv_no_agree -> answer(item, position, "refuseFamilyApply", 2)
            }
        }
        val list = findViewById<RecyclerView>(R.id.rv_family_apply)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        ApiHelper.getApiService().getFamilyUserList("getFamilyApplyList", 0, 100, familyId, "apply")
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({ showApplies(it) }, { showApplies(null) })
    }

    private fun showApplies(members: FamilyMember?) {
        // A null result, from an error or an empty response, becomes an empty list and shows the
        // empty view.
        val infos = members?.infos.orEmpty()
        adapter.setNewData(infos)
        findViewById<View>(R.id.tv_family_apply_empty).visibility = if (infos.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun answer(item: FamilyMember.FamilyMemberItem, position: Int, action: String, status: Int) {
        // On failure the row stays as it was and a toast shows the error's message or a default
        // text.
        ApiHelper.getApiService().familyAction(action, familyId, item.uid)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                // The row is redrawn from the changed item. The header count is added because
                // RecyclerView positions include header views, while position indexes the data.
                item.status = status
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            }, { ToastUtil.show(it.message ?: "操作失败") })
    }
}
