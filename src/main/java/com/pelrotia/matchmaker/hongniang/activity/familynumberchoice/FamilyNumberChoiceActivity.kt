/*
 * Lets the user pick a session from a list and send that contact a family invitation card. The
 * caller passes the family id, avatar and description as extras. The view model's member list
 * fills the adapter. When the view model publishes a selected session, a confirm dialog opens. On
 * confirm, the card and a fallback text go to that session's fromid, the session is put in a
 * result with code 10001, and the activity finishes.
 */
package com.pelrotia.matchmaker.hongniang.activity.familynumberchoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityFamilyNumberChoiceBinding
import com.pelrotia.matchmaker.hongniang.im.MessageUtils
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.util.FlavorNameUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager
import kotlinx.android.synthetic.main.activity_family_number_choice.*

/**
 * 用于邀请好友加入家族
 */
class FamilyNumberChoiceActivity :
    BaseMVVMActivity<ActivityFamilyNumberChoiceBinding, FamilyNumberChoiceViewModel>() {

    // Assigned in onCreate before the observers are registered, so the observer callbacks can use
    // it.
    private lateinit var adapter: FamilyNumberChoiceAdapter

    companion object {
        /**
         * Any of the values may be null; the extra keys must match the ones read back in onCreate.
         */
        fun start(activity: Activity, familyId: String?, familyAvatar: String?,familyDes: String?) {
            val intent = Intent()
            intent.putExtra("familyId", familyId)
            intent.putExtra("familyAvatar", familyAvatar)
            intent.putExtra("familyDes", familyDes)
            intent.setClass(activity, FamilyNumberChoiceActivity::class.java)
            activity.startActivityForResult(intent, -1)
        }
    }

    override fun initLayoutId(): Int = R.layout.activity_family_number_choice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar_famliy.setOnBackClickListener {
            onBackPressed()
        }
        // Set before the observers so the layout's bindings can reach the view model from the
        // start.
        binding.viewModel = viewModel

        adapter = FamilyNumberChoiceAdapter(viewModel)
        recycle_choice.adapter = adapter
        // load-more callback does nothing on this page
        stateManager = (StateLayoutManager(recycle_choice) {
        })

        // Null emissions are ignored; each non-null list replaces the adapter's data and triggers
        // a full refresh.
        viewModel.memberList.observe(this) {
            it?.let { list ->
                adapter.setSessions(list)
                adapter.notifyDataSetChanged()
            }
        }

        // Read once here and captured by the dialog callback below; a missing extra stays null and
        // goes into the card as null.
        val familyAvatar = intent.getStringExtra("familyAvatar")
        val familyDes = intent.getStringExtra("familyDes")
        val familyId = intent.getStringExtra("familyId")
        // Every non-null selection opens a new dialog; choosing cancel only logs the event and
        // leaves the page open.
        viewModel.selectedSession.observe(this) {
            it?.let { session ->
                StatisticsHelper.logEventInner("invitefriend_confirm")
                AlertUtil.showCommonDialog(
                    this@FamilyNumberChoiceActivity,
                    "提示",
                    "是否发送家族名片，${session.name}可以通过名片申请加入家族",
                    "确认",
                    "取消",
                    object : AlertUtil.DialogCallback {
                        override fun negativeClick() {
                            StatisticsHelper.logEventInner("invitefriend_confirm_no")
                        }

                        override fun positiveClick() {
                            StatisticsHelper.logEventInner("invitefriend_confirm_yes")
                            // Values are nullable so that missing extras can be stored without a
                            // check.
                            val cardMap = HashMap<String, String?>().apply {
                                put("cardTitle", "邀请你加入家族")
                                put("cardIcon", familyAvatar)
                                put("cardDes", familyDes)
                                put("familyId", familyId)
                                put("cardButtonDes", "进入家族资料页")
                            }

                            // The text tells receivers whose app version is too old to upgrade
                            // before they can join the family.
                            MessageUtils.sendGroupMessage(
                                session.fromid,
                                "快来家族一起抢红包吧(你的${FlavorNameUtil.getFlavorName()}版本过低，升级后才能加入家族哦~)",
                                cardMap
                            )
                            // Shown right after the call without checking its outcome.
                            ToastUtil.show("发送成功")
                            val intent = Intent()
                            intent.putExtra("session", session)
                            this@FamilyNumberChoiceActivity.setResult(10001,intent)
                            this@FamilyNumberChoiceActivity.finish()
                        }
                    }
                )
            }
        }
    }
}
