/*
 * Hosts the family task and member tabs. onActivityCreated copies family details and a countdown
 * from the fragment arguments into fields, setTaskList appends tasks from the caller, and
 * onLoadTabs packs all of them into one Bundle shared by every child tab. A guest gets a single
 * task tab; anyone else gets task and member tabs.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.MomoTabLayout
import com.talvetra.framework.base.BaseScrollTabGroupFragment
import com.talvetra.framework.base.tabinfo.FragmentTabInfo
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyProfileBean
import com.pelrotia.matchmaker.bean.TaskListInfo
import com.pelrotia.matchmaker.hongniang.view.TextUnNumFamilyTabInfo
import com.pelrotia.matchmaker.util.ListUtil

class FamilyTaskMemberTabFragment : BaseScrollTabGroupFragment() {

     /**
      * Filled from the arguments in onActivityCreated and forwarded to the child tabs under the
      * same keys.
      */
     private var familyId: String? = null
     private var identity: String? = null
     private var familyLevel: String? = null
     private var familyOwner: String? = null
    private var maleCount: String? = null
    private var femaleCount: String? = null
    private var isGuest = false
    private var countDownTime:Long = 0;
    /**
     * Only grows: setTaskList appends, so calling it twice with the same list puts each task into
     * the tab bundle twice.
     */
    private var taskList = mutableListOf<FamilyProfileBean.TaskInfo>()
    /**
     * The Bundle holds the field values at the moment this runs, so the arguments and setTaskList
     * must be applied before then, or the tabs get nulls, false, 0 and an empty list.
     */
    override fun onLoadTabs(): MutableList<out FragmentTabInfo> {
        var  boundle =  Bundle()
        boundle.putString("family_id",familyId)
        boundle.putString("identity",identity)
        boundle.putString("family_level",familyLevel)
        boundle.putString("male_count",maleCount)
        boundle.putString("female_count",femaleCount)
        boundle.putString("family_owner",familyOwner)
        boundle.putBoolean("is_guest",isGuest)
        // The countdown travels inside TaskListInfo with the tasks rather than under its own key.
        boundle.putSerializable("task_list", TaskListInfo(taskList,countDownTime));
       // Guests only get the task reward tab
       return if(isGuest) {
           mutableListOf(
               TextUnNumFamilyTabInfo(
                   "家族任务奖励 ",
                   FamilyTaskFragment::class.java,boundle,0),
               )

       } else {
           mutableListOf(
               TextUnNumFamilyTabInfo(
                   "任务 ",
                   FamilyTaskFragment::class.java,boundle),
               TextUnNumFamilyTabInfo(" 成员 ", FamilyMemberFragment::class.java,boundle),
               )
       }

    }

    /**
     * Null or empty input is ignored, and any tasks added earlier stay in place.
     */
    fun setTaskList(list:List<FamilyProfileBean.TaskInfo>?)
    {
        if (!ListUtil.isEmpty(list))
        {
            taskList.addAll(list!!)
        }
    }

    override fun getLayout(): Int {
       return R.layout.famliy_family_task_member
    }

    override fun initViews(view: View?) {
            setPageOffsetY(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tabLayout: MomoTabLayout = getTabLayout()
        tabLayout.setSelectedTabSlidingIndicator(null)
        countDownTime= arguments?.getLong("count_down_time",0)!!
        identity = arguments?.getString("identity")
        familyLevel = arguments?.getString("family_level")
        familyOwner = arguments?.getString("family_owner")
        maleCount =  arguments?.getString("male_count")
        femaleCount =  arguments?.getString("female_count")
        familyId = arguments?.getString("family_id")
         isGuest = arguments?.getBoolean("is_guest",false) == true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
