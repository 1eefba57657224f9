package com.pelrotia.matchmaker.hongniang.activity.family

import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.fragment.FamilySquareTabFragment
import com.pelrotia.matchmaker.hongniang.view.ToolBarView

/** The family square (inner link 41): the families' tabs (FamilySquareTabFragment) on their own page. */
class FamilySquareActivity : GameBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_square)
        findViewById<ToolBarView>(R.id.family_square_toolbar).setTitle(getString(R.string.family_square_title))
        if (savedInstanceState == null) {
            // The tabs read their titles and an area (none chosen here) from the arguments, as on the family tab.
            val fragment = FamilySquareTabFragment()
            fragment.arguments = Bundle().apply {
                putStringArrayList("tabList", arrayListOf("热门", "好友", "足迹", "排行"))
                putString("provinceId", "")
                putString("cityId", "")
            }
            supportFragmentManager.beginTransaction().replace(R.id.family_square_container, fragment).commit()
        }
    }
}
