package com.pelrotia.matchmaker.hongniang.familydetial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyProfileBean
import com.pelrotia.matchmaker.bean.eventbean.RefreshDataEvent
import com.pelrotia.matchmaker.hongniang.dialogfragment.FamilyActiveUpdateFragment
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The family detail screen, opened with a family id from the family lists, the rank, a profile
 * card and a room: FamilyDetailNewViewModel loads the family's profile, and the screen shows its
 * name, declaration, member count and members (FamilyDetailAdapter); a viewer outside the family
 * can ask to join it, and a member opens the level card (FamilyActiveUpdateFragment), whose upgrade
 * reloads the profile.
 */
class FamilyDetailNewActivity : AppCompatActivity() {

    private lateinit var viewModel: FamilyDetailNewViewModel
    private lateinit var adapter: FamilyDetailAdapter
    private var familyId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_detail_new)
        familyId = intent.getStringExtra(KEY_FAMILY_ID) ?: ""
        viewModel = ViewModelProvider(this).get(FamilyDetailNewViewModel::class.java)

        adapter = FamilyDetailAdapter(this)
        val members = findViewById<RecyclerView>(R.id.family_detail_cy_recycle)
        members.layoutManager = GridLayoutManager(this, 5)
        members.adapter = adapter

        findViewById<View>(R.id.family_detail_back).setOnClickListener { finish() }
        findViewById<View>(R.id.ll_join_family).setOnClickListener { viewModel.applyToFamily(familyId) }

        viewModel.familyResponse.observe(this) { showFamily(it) }
        viewModel.error.observe(this) { message -> if (message != null) ToastUtil.show(message) }
        viewModel.finish.observe(this) { if (it == true) finish() }
        // A granted or pending application both reload the profile, so the members shown are current;
        // a refused one (already in a family, 11030) is told why.
        viewModel.addFamily.observe(this) {
            if (it == true) viewModel.loadFamilyProfile(familyId)
            else AlertUtil.showCommonDialog(this, "申请失败", "每人只可加入一个家族\n请退出当前家族后重试", "我知道了", "", null)
        }
        // The applicant is told whether they joined at once or wait for the owner.
        viewModel.autoAddFamily.observe(this) { auto ->
            if (auto == true) AlertUtil.showCommonDialog(this, "加入成功", "已加入该家族", "我知道了", "", null)
            else AlertUtil.showCommonDialog(this, "申请成功", "已申请加入家族，请耐心等待族长审批", "我知道了", "", null)
        }
        viewModel.loadFamilyProfile(familyId)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshDataEvent) {
        viewModel.loadFamilyProfile(familyId)
    }

    private fun showFamily(family: FamilyProfileBean) {
        findViewById<TextView>(R.id.family_detail_name).text = family.name
        findViewById<TextView>(R.id.family_detail_xy).text = family.declaration
        findViewById<TextView>(R.id.family_detail_total_num).text = family.familyMemberCount
        adapter.setData(family.memberList ?: emptyList(), true)
        // Members see the family as theirs; anyone else gets the join button.
        val isMember = family.familyId != null && family.familyId == family.myFamilyId
        findViewById<View>(R.id.ll_join_family).visibility = if (isMember) View.GONE else View.VISIBLE
        findViewById<View>(R.id.tv_has_family).visibility = if (isMember) View.VISIBLE else View.GONE
        val levelUp = family.familyLevelUpPop
        val update = findViewById<View>(R.id.iv_family_active_update)
        update.visibility = if (isMember) View.VISIBLE else View.GONE
        update.setOnClickListener {
            FamilyActiveUpdateFragment.newInstance(family.familyId, family.identity, family.lv, levelUp?.levelPopIcon,
                    levelUp?.benefitIcon, family.ownerId, levelUp?.canLevelUp == true).show(supportFragmentManager)
        }
    }

    companion object {
        const val KEY_FAMILY_ID = "familyId"

        @JvmStatic
        fun start(context: Context?, familyId: String?) {
            context ?: return
            val intent = Intent(context, FamilyDetailNewActivity::class.java)
            intent.putExtra(KEY_FAMILY_ID, familyId)
            context.startActivity(intent)
        }
    }
}
