/*
 * Hosts the family square pages as a scrolling tab group configured by fragment arguments.
 * initViews subscribes to EventBus and copies the titles and flags into fields, which onLoadTabs
 * turns into four or five pages sharing one bundle. FamilySquareChangeTab events switch tabs, and
 * onDestroy unsubscribes.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.os.Bundle
import android.view.View
import com.talvetra.framework.base.BaseScrollTabGroupFragment
import com.talvetra.framework.base.tabinfo.FragmentTabInfo
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilySquareChangeTab
import com.pelrotia.matchmaker.hongniang.view.TextUnNumFamilyTabInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    描述 ：家族广场分页容器
 */
class FamilySquareTabFragment : BaseScrollTabGroupFragment() {

    /**
     * Titles match tabs by position, so five are needed when showArea is true and four otherwise.
     */
    private val tabTitleList = ArrayList<String>()

    // 是否定位到用户的城市
    private var isLocation = true
    // 是否显示附近tab
    private var showArea = true
    private var hasFamily = true
    private var familyId: String? = null
    private var cityId = ""
    private var provinceId = ""

    /**
     * With showArea true, title 0 labels FamilyNearbyFragment; with it false, title 0 labels
     * FamilyHotFragment.
     */
    override fun onLoadTabs(): MutableList<FragmentTabInfo> {
        var bundle = Bundle().apply {
            putBoolean("isLocation", isLocation)
            putString("cityId", cityId)
            putString("provinceId", provinceId)
            putBoolean("has_family", hasFamily)
            putString("family_id", familyId)
        }
        return if (showArea) {
            mutableListOf(
                    TextUnNumFamilyTabInfo(" ${tabTitleList[0]} ", FamilyNearbyFragment::class.java, bundle),
                    TextUnNumFamilyTabInfo(" ${tabTitleList[1]} ", FamilyHotFragment::class.java, bundle),
                    TextUnNumFamilyTabInfo(" ${tabTitleList[2]} ", FamilyFriendFragment::class.java, bundle),
                    TextUnNumFamilyTabInfo(" ${tabTitleList[3]} ", FamilyHistoryFragment::class.java, bundle),
                    TextUnNumFamilyTabInfo(" ${tabTitleList[4]} ", FamilyRankFragment::class.java, bundle)
            )
        } else {
            mutableListOf(
                    TextUnNumFamilyTabInfo(" ${tabTitleList[0]} ", FamilyHotFragment::class.java, bundle),
                    TextUnNumFamilyTabInfo(" ${tabTitleList[1]} ", FamilyFriendFragment::class.java, bundle),
                    TextUnNumFamilyTabInfo(" ${tabTitleList[2]} ", FamilyHistoryFragment::class.java, bundle),
                    TextUnNumFamilyTabInfo(" ${tabTitleList[3]} ", FamilyRankFragment::class.java, bundle)
            )
        }
    }

    override fun getLayout(): Int = R.layout.famliy_rank_item

    override fun initViews(contentView: View?) {
        EventBus.getDefault().register(this)
        // Registration comes before this return, so a missing tabList keeps the defaults but stays
        // subscribed until onDestroy.
        val tags = arguments?.getStringArrayList("tabList") ?: return
        tabTitleList.addAll(tags)
        isLocation = arguments?.getBoolean("isLocation") == true
        // getBoolean gives false for an absent key, so omitting show_nearby hides the nearby tab.
        showArea = arguments?.getBoolean("show_nearby") == true
        hasFamily = arguments?.getBoolean("has_family") == true
        familyId = arguments?.getString("family_id")
        // provinceId and cityId must be supplied, or these assertions throw.
        provinceId = arguments?.getString("provinceId")!!
        cityId = arguments?.getString("cityId")!!
        setCurrentTab(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWechatLoginResult(tabEvent: FamilySquareChangeTab) {
        setCurrentTab(tabEvent.tabIndex)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getTabLayout().setSelectedTabSlidingIndicator(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
