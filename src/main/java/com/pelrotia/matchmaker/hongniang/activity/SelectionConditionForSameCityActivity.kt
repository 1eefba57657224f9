/*
 * Lets the user pick an age range and returns it to the caller. A caller opens it through start
 * with the current bounds. onCreate shows those bounds on item_select_age and keeps the text in
 * agesp. Tapping the item opens a range picker, and applyAgeRange normalizes the picked range into
 * the item's text and tag. The right toolbar title saves the range in SpUtil under keys ending in
 * the current user's ID. When the text differs from agesp, it also sets the activity result and
 * posts the range to the server. onCreate also parses a cached JSON file, or a default, into two
 * parallel lists of areas.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.apng.cache.CacheFiles
import com.pelrotia.matchmaker.bean.CityAddress
import com.pelrotia.matchmaker.bean.CoditionBean
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils
import com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView
import com.pelrotia.matchmaker.hongniang.view.ToolBarView
import com.pelrotia.matchmaker.hongniang.view.dialog.CustomerRangePickerDialog
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StreamUtils
import com.pelrotia.matchmaker.util.StringUtils
import kotlinx.android.synthetic.main.activity_selection_condition_same_city.*
import java.io.FileInputStream
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

// 条件限定弹窗相关
class SelectionConditionForSameCityActivity : GameBaseActivity(), View.OnClickListener {

    /**
     * Holds the range text shown at creation, either "min~max" or a single number.
     * onRightTitleClick compares the current text with it to decide whether anything changed.
     */
    lateinit var  agesp:String

    companion object {
        /**
         * @param minAge 最小年龄 如果不确定默认18
         * @param maxAge 最大年龄 如果不确定默认70
         */
        fun start(activity: Activity, requestCode: Int, minAge: Int, maxAge: Int) {
            // onCreate reads these extras back, with 18 and 70 as defaults when they are absent.
            val intent = Intent(activity, SelectionConditionForSameCityActivity::class.java)
            intent.putExtra("minAge", minAge)
            intent.putExtra("maxAge", maxAge)
            // The caller gets "intent_min_age" and "intent_max_age" only if the range changed.
            // Otherwise no result is set, and Android reports RESULT_CANCELED.
            activity.startActivityForResult(intent,requestCode)
        }
    }

    /**
     * Falls back to Constants.SHORT_CUT_DEFAULT when the file is missing, empty or fails to read,
     * so showShortCut always gets some JSON.
     */
    private fun getShortCutFile() {
        val file = CacheFiles.getPropositionFile()

        if (file == null || !file.exists()) {
            showShortCut(Constants.SHORT_CUT_DEFAULT)
            return
        }
        try {
            val inputStream = FileInputStream(file)
            val byteArray2 = StreamUtils.stream2byteArr(inputStream)

            // The bytes are decoded with the platform default charset.
            val content = String(byteArray2)
            if (StringUtils.isNotEmpty(content)) {
                showShortCut(content)
            } else {
                showShortCut(Constants.SHORT_CUT_DEFAULT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showShortCut(Constants.SHORT_CUT_DEFAULT)
        }
    }


    private fun onBackClick() {
        finish()
    }

    private fun onRightTitleClick() {
        // 保存选择的数据
        SpUtil.putString( this,"key_select_age" + HiGameKit.getInstance().currentUserHiID,item_select_age.getRightText())
        var max = 18
        var min = 18
        try {
            // Parsing "20~35" gives min 20 and max 35. A single value such as "25" has no second
            // part, so get(1) throws and the catch sets max to min, making both 25. Text that is
            // not a number leaves both at 18.
            min = item_select_age.getRightText().split("~" ).get(0).toInt()
            max = item_select_age.getRightText().split("~" ).get(1).toInt()
        } catch (e: Exception) {
            max = min
        }
        SpUtil.putInt(this, "key_select_age_max" + HiGameKit.getInstance().currentUserHiID, max)
        SpUtil.putInt(this, "key_select_age_min" + HiGameKit.getInstance().currentUserHiID, min)
        // The result and the server update happen only when the text differs from what onCreate
        // showed, so reopening and confirming an unchanged range sends nothing.
        if (agesp!=item_select_age.getRightText()) {
            val intent =Intent()
            intent.putExtra( "intent_max_age",max)
            intent.putExtra( "intent_min_age",min)
            setResult(Activity.RESULT_OK,intent)
            saveNetSelect(min,max)
        }
        finish()
    }

    /**
     * perfect keeps the last "perfectProGoto" value from the server. isFirst lets the statistics
     * tag be logged only on the first response.
     */
    private var perfect: String? = null
    private var isFirst = true

    @SuppressLint("CheckResult")
    private fun requestProfile() {
        ApiHelper.getApiService().judgePerfectProfile("judgePerfectProfile")
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast<Any>())
                .subscribe({
                    // Values "1" and "2" show go_to_perfact and pick tag "sxwws001". Any other
                    // value, including a missing key or a non-map response, hides it and picks
                    // "sxws001".
                    perfect=(it as? Map<*, *>)?.get("perfectProGoto")?.toString()
                    var tag: String = ""
                    when (perfect) {
                        "1" -> {
                            tag = "sxwws001"
                            go_to_perfact.visibility = View.VISIBLE
                        }
                        "2" -> {
                            tag = "sxwws001"
                            go_to_perfact.visibility = View.VISIBLE
                        }
                        else -> {
                            tag = "sxws001"
                            go_to_perfact.visibility = View.GONE
                        }
                    }
                    if (isFirst) {
                        StatisticsHelper.logEventInner(tag)
                        isFirst = false
                    }
                })
                { t: Throwable? -> run {  } }
    }

    @SuppressLint("CheckResult")
    private fun saveNetSelect(min:Int,max:Int) {
        // Sends the range as "min~max", for example "20~35". The subscribers ignore both the
        // result and any error.
        val params = HashMap<String, String>()
        params["action"] = "updateMatchQualification"
        params["age"] = "$min~$max"
        ApiHelper.getApiService().updateMatchQualification(params)
                .compose(ResponseTransformer.handleResult<CoditionBean>())
                .compose(TheadHelper.applySchedulers())
                .subscribe({
                },{

                })
    }


    /**
     * Passes the item's tag, which holds the raw range string and not the display text, to the
     * picker as its starting value. An empty string is passed when no tag is set.
     */
    private fun showRangePicker() {
        StatisticsHelper.logEventInner("ageqr001")
        var minmax = ""
        if (item_select_age.getTag() == null) {
            minmax = ""
        } else {
            if (StringUtils.isEmpty(item_select_age.getTag().toString())) {
                minmax = ""
            } else {
                minmax = item_select_age.getTag().toString()
            }
        }

        var dialog = CustomerRangePickerDialog(this,
                "请选择年龄区间",
                2, minmax, false)

        dialog.setListener {
            applyAgeRange(it)
        }
        dialog.show()
    }

    /**
     * An unset lower bound arrives as -1. For example, "-1~-1" becomes "18~18" and "-1~40" becomes
     * "18~40".
     */
    private fun applyAgeRange(minmax: String) {
        // 未限定的下限 -1 按 18 处理
        var minmax = minmax
        if (minmax == "-1~-1" ){
            minmax = "18~18"
        } else {
            if (minmax.contains("-1~")) {
                minmax = minmax.replace("-1~", "18~")
            }
        }

        // The converted text is split on "~". If its two halves are equal, only one of them is
        // shown, matching the single-number form that onCreate and onRightTitleClick expect.
        var physical = UserOptionUtils.toUnlimitedOrBoundText(minmax)
        var bounds = physical.split("~")
        var min = bounds[0]
        var max = bounds[1]
        if (min == max) {
            item_select_age.setRightText(max)
        } else {
            item_select_age.setRightText(physical)
        }
        // The tag keeps the normalized raw range, so the next picker opens on it.
        item_select_age.setTag(minmax)

        StatisticsHelper.logEventInner("ageqr002")
    }

    /**
     * Filled in step with addressString by showShortCut, so index i in both lists describes the
     * same area. Each call appends and never clears.
     */
    private var addressList = java.util.ArrayList<CityAddress>()

    private val addressString = java.util.ArrayList<String>()


    /**
     * Reads each entry of "home_area_map" as a name and id pair. A JSON syntax error is logged,
     * and entries read before it stay in the lists.
     */
    private fun showShortCut(json: String) {
        try {
            val jsonObject1 = JSONObject(json)
            val home_area_map = jsonObject1.optJSONArray("home_area_map")
            val length = home_area_map.length()
            for (i in 0 until length) {
                val jsonObject = home_area_map.getJSONObject(i)
                val name = jsonObject.optString("name")
                val id = jsonObject.optInt("id")
                var address = CityAddress()
                address.id = id
                address.name = name
                addressList.add(address)
                addressString.add(name)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Only item_select_age reacts to clicks.
     */
    override fun onClick(v: View?) {
        when (v) {
            item_select_age -> {
                showRangePicker()
            }
            else -> {

            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selection_condition_same_city)
        // These defaults match the ones documented on start.
        var minAge = intent.getIntExtra("minAge", 18)
        var maxAge = intent.getIntExtra("maxAge", 70)

        item_select_age.setOnClickListener(this)

        // Equal bounds show one number. For example, 25 and 25 give the text "25", the tag "25~25"
        // and agesp "25". Unequal bounds use "20~35" for all three.
        if (minAge == maxAge) {
            item_select_age.setRightText(maxAge.toString())
            item_select_age.setTag(minAge.toString()+ "~"+ maxAge.toString())
            agesp = minAge.toString()
        } else {
            agesp=   "$minAge~$maxAge"
            item_select_age.setRightText(agesp)
            item_select_age.setTag(agesp)
        }

        // Both branches have already set this same text, so this line leaves the display
        // unchanged.
        item_select_age.setRightText(agesp)
        var right = UserOptionUtils.toUnlimitedOrBoundText(agesp)

        getShortCutFile()
        //toolbar点击事件
        toolbar_select.setOnBackClickListener { onBackClick() }
        // Confirming through the right title is the only path that saves the selection or sets a
        // result. Back just finishes.
        toolbar_select.setOnRightTitleClickListener {
            onRightTitleClick()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
