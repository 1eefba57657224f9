/*
 * Hosts a four-tab family ranking screen in which every tab is a FamilyRankDayFragment told which
 * list to show by an int "TYPE" argument. onLoad logs an entry event and, when the "isChat"
 * argument is true, switches to the second tab. Once the activity exists, the help icon opens a
 * rules dialog whose reward figures come from a stored JSON array. A RankPageListener is also
 * attached to the pager, so later tab switches are logged too.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.talvetra.baseroom.utils.prefs.SharedPrefHelper
import com.talvetra.framework.base.BaseScrollTabGroupFragment
import com.talvetra.framework.base.tabinfo.FragmentTabInfo
import com.talvetra.framework.view.viewpager.ScrollViewPager
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.util.StatisticsUtils
import com.pelrotia.matchmaker.hongniang.view.HomeTabOption
import com.pelrotia.matchmaker.hongniang.view.RuleDialogHelper

class FamliyRankFragment :BaseScrollTabGroupFragment() {
    override fun getLayout(): Int  = R.layout.famliy_rank_item
    override fun initViews(contentView: View?) {
    }

    override fun onLoad() {
        super.onLoad()
        // With no arguments, no event is logged and the tab is not changed; with arguments, a
        // missing "isChat" key reads as false.
        if(arguments != null){
            if(requireArguments().getBoolean("isChat")){
                StatisticsUtils.logEvent("familypage_dailylist")
                // Index 1 is the second tab, the daily list that the event logged just above
                // names.
                setCurrentTab(1)
            }else{
                StatisticsUtils.logEvent("familypage_recommendlist")
            }
        }

    }

    override fun onLoadTabs(): MutableList<out FragmentTabInfo> {

        var bundle1 =  Bundle()
        bundle1.putInt("TYPE",3)

        var bundle2 =  Bundle()
        bundle2.putInt("TYPE",1)

        var bundle3 =  Bundle()
        bundle3.putInt("TYPE",2)

        var bundle4 =  Bundle()
        bundle4.putInt("TYPE",0)
        // The tab order fixes the pager positions that RankPageListener maps to event names; the
        // TYPE values (3, 1, 2, 0) do not follow that order.
        return mutableListOf(
            HomeTabOption("附近",
                FamilyRankDayFragment::class.java,bundle1),
            HomeTabOption("日榜",
                FamilyRankDayFragment::class.java,bundle2),
            HomeTabOption("周榜",
                FamilyRankDayFragment::class.java,bundle3),
            HomeTabOption("总榜",
                FamilyRankDayFragment::class.java,bundle4)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<ImageView>(R.id.iv_tip).setOnClickListener {
            var ruleContent = "1、家族榜单有什么用？\n" +
                    "- 周榜前三的家族将获得官方奖励，第一名奖励"

            // Reward amounts for the top three families come from the "config_money" preference
            var configMoney = SharedPrefHelper.getString(GameApplication.getContext(),"config_money", "[1500,1000,500]")
            // Gson reads the numbers of an untyped array as Double, so each entry is cast to
            // Number and truncated; the default array gives 1500, 1000 and 500. The stored array
            // needs at least three numeric entries.
            var moneys =  Gson().fromJson(configMoney,ArrayList::class.java)
            ruleContent+= (moneys.get(0) as Number).toInt()
            ruleContent+="元+家族红包、第二名奖励"

            ruleContent+= (moneys.get(1) as Number).toInt()
            ruleContent+="元+家族红包、第三名奖励"

            ruleContent+= (moneys.get(2) as Number).toInt()

            ruleContent+="元+家族红包；\n" +
                    "- 日榜和总榜排名靠前将吸引更多用户加入家族一起聊天交友、一起捍卫家族荣耀；\n" +
                    "\n" +
                    "2、如何提高家族排名？\n" +
                    "- 家族榜单根据家族人气值来进行排名；\n" +
                    "- 家族群内聊天、送礼、发红包等行为均可增加家族人气值，其中送礼和发红包将大大增加人气值；\n" +
                    "\n" +
                    "3、榜单更新时间？\n" +
                    "- 日榜：统计家族当日实时人气值；\n" +
                    "- 周榜：统计家族每周一至当前总人气值；\n" +
                    "- 总榜：统计家族累计全部人气值；\n" +
                    "\n" +
                    "4、若发现家族违规获取人气值，官方将进行封禁处理；"

            StatisticsUtils.logEvent("familypage_help")
            RuleDialogHelper.showRuleDialog(activity,"家族榜单规则说明",
                ruleContent,
                "我知道了",
                "", null)
        }

        var viewAdress = view!!.findViewById<ScrollViewPager>(R.id.pagertabcontent)
        viewAdress.addOnPageChangeListener(RankPageListener())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
