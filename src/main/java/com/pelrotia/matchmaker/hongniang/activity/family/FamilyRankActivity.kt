package com.pelrotia.matchmaker.hongniang.activity.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityFamilyRankBinding
import com.pelrotia.matchmaker.hongniang.fragment.FamilyRankFragment

/**
 * The family rank screen, opened from the home and message tabs: it hosts FamilyRankFragment,
 * which loads and lists the families by rank.
 */
class FamilyRankActivity : BaseMVVMActivity<ActivityFamilyRankBinding, FamilyRankViewModel>() {

    override fun initLayoutId(): Int = R.layout.activity_family_rank

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        findViewById<View>(R.id.iv_back)?.setOnClickListener { finish() }
        if (savedInstanceState == null) {
            val fragment = FamilyRankFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(EXTRA_HAS_FAMILY, intent.getBooleanExtra(EXTRA_HAS_FAMILY, false))
                putString(EXTRA_FAMILY_ID, intent.getStringExtra(EXTRA_FAMILY_ID))
            }
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_HAS_FAMILY = "has_family"
        const val EXTRA_FAMILY_ID = "family_id"

        @JvmStatic
        fun start(activity: Activity?, hasFamily: Boolean) {
            activity ?: return
            val intent = Intent(activity, FamilyRankActivity::class.java)
            intent.putExtra(EXTRA_HAS_FAMILY, hasFamily)
            activity.startActivity(intent)
        }
    }
}
