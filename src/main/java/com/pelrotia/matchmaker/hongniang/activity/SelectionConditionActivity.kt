/*
 * Screen for editing the partner-matching conditions, a region and an age range. It starts from
 * the values passed to startForResult. Region choices come from a cached JSON file, or from a
 * default constant when that file is missing, empty or unreadable, and each choice opens a picker
 * dialog. On save, the shown texts and numbers are stored in SpUtil under keys suffixed with the
 * current user's id. If either text changed, the new values go back to the caller and are posted
 * to the server. Each onResume also asks the server which prompt, if any, to show under
 * go_to_perfact.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.CityAddress
import com.pelrotia.matchmaker.bean.CoditionBean
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils
import com.pelrotia.matchmaker.hongniang.view.dialog.CustomerPickerDialog
import com.pelrotia.matchmaker.hongniang.view.dialog.CustomerRangePickerDialog
import com.pelrotia.matchmaker.apng.cache.CacheFiles
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StreamUtils
import com.pelrotia.matchmaker.util.StringUtils
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_selection_condition.*
import java.io.FileInputStream
import org.json.JSONException
import org.json.JSONObject

/**
 * Click handling for both condition rows goes through onClick. The toolbar and prompt use lambdas
 * set in onCreate.
 */
class SelectionConditionActivity : GameBaseActivity(), View.OnClickListener {

    private var address = ""
    private var addressId = -1
    private var perfect: String? = null
    /**
     * Age text as first shown, set in onCreate before any read; onRightTitleClick compares the
     * final text with it to detect a change.
     */
    lateinit var agesp: String

    /**
     * requestProfile runs on every onResume, but this flag limits its statistics event to the
     * first successful response.
     */
    private var isFirst = true

    companion object {
        /**
         * The caller gets RESULT_OK with intent_min_age, intent_max_age and intent_city_id only
         * when the region or age text was changed before saving.
         */
        fun startForResult(activity: Activity, requestCode: Int, address: String, addressId: Int, age_min: Int, age_max: Int) {
            val intent = Intent(activity, SelectionConditionActivity::class.java)
            intent.putExtra("address", address)
            intent.putExtra("addressId", addressId)
            intent.putExtra("minAge", age_min)
            intent.putExtra("maxAge", age_max)
            activity.startActivityForResult(intent, requestCode)
        }


    }

    /**
     * Parallel to addressString: index i in both lists describes the same region, which
     * showWorkAddPicker relies on.
     */
    private val addressList = ArrayList<CityAddress>()
    private val addressString = ArrayList<String>()

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selection_condition)
        // Checked first so a missing extra keeps the empty default instead of failing on !!.
        if (intent.getStringExtra("address") != null) {
            address = intent.getStringExtra("address")!!
        }
        addressId = intent.getIntExtra("addressId", -1)
        // Defaults of 18 and 70 apply when the caller gave no ages.
        val age_min = intent.getIntExtra("minAge",18)
        val age_max = intent.getIntExtra("maxAge",70)

        item_select_address.setRightText(address)
        item_select_address.setOnClickListener(this)
        item_select_age.setOnClickListener(this)

        // Equal bounds are shown as one number, e.g. 25 and 25 show "25". The tag still holds
        // "25~25" so the range picker opens on that pair.
        if(age_min == age_max){
            item_select_age.setRightText(age_max.toString())
            item_select_age.tag = age_min.toString() + "~" + age_max.toString()
            agesp = age_min.toString()
        }else{
            agesp = age_min.toString() + "~" + age_max.toString()
            item_select_age.setRightText(agesp)
            item_select_age.tag = agesp
        }
        item_select_age.setRightText(agesp)
        UserOptionUtils.toUnlimitedOrBoundText(agesp)
        // Must fill addressList and addressString before the user can open the region picker.
        getShortCutFile()
        toolbar_select.setOnBackClickListener { onBackClick() }
        toolbar_select.setOnRightTitleClickListener { onRightTitleClick() }
        go_to_perfact.setOnClickListener { onGoToPerfectClick(it) }
    }

    override fun onResume() {
        super.onResume()
        requestProfile()
    }

    /**
     * Any read failure, an empty body or a missing file falls back to Constants.SHORT_CUT_DEFAULT,
     * so showShortCut is called exactly once on every path.
     */
    private fun getShortCutFile() {
        val file = CacheFiles.getPropositionFile()
        if (file != null && file.exists()) {
            try {
                val fileInputStream = FileInputStream(file)
                val body = StreamUtils.stream2byteArr(fileInputStream)
                if (StringUtils.isNotEmpty(String(body))) {
                    val value = String(body)
                    showShortCut(value)
                } else {
                    showShortCut(Constants.SHORT_CUT_DEFAULT)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showShortCut(Constants.SHORT_CUT_DEFAULT)
            }
        } else {
            showShortCut(Constants.SHORT_CUT_DEFAULT)
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onRightTitleClick() {

        // Stores the displayed texts, not parsed values; the id suffix keeps each user's choices
        // apart.
        SpUtil.putString(this, "key_select_address" + HiGameKit.getInstance().currentUserHiID, item_select_address.rightText)
        SpUtil.putString(this, "key_select_age" + HiGameKit.getInstance().currentUserHiID, item_select_age.rightText)
        SpUtil.putInt(this, "key_select_address_id" + HiGameKit.getInstance().currentUserHiID, addressId)
        var minAge = 18
        var maxAge: Int
        try {
            // For "20~30" this yields 20 and 30. For "25" the split has one part, so index 1
            // throws after minAge is already 25, and the catch sets maxAge to 25. If the first
            // part is not a number, both stay 18.
            minAge = item_select_age.rightText.split("~")[0].toInt()
            maxAge = item_select_age.rightText.split("~")[1].toInt()
        } catch (e: Exception) {
            // a single age (no "~") means min and max are the same
            maxAge = minAge
        }
        SpUtil.putInt(this, "key_select_age_max" + HiGameKit.getInstance().currentUserHiID, maxAge)
        SpUtil.putInt(this, "key_select_age_min" + HiGameKit.getInstance().currentUserHiID, minAge)

        // Only a changed text triggers the result and the server update. Picking a different
        // region with the same name counts as unchanged.
        if (address != item_select_address.rightText || agesp != item_select_age.rightText) {
            val intent = Intent()
            intent.putExtra("intent_max_age", maxAge)
            intent.putExtra("intent_min_age", minAge)
            intent.putExtra("intent_city_id", addressId)
            setResult(Activity.RESULT_OK, intent)
            saveNetSelect(minAge, maxAge, addressId)
        }
        StatisticsHelper.logEventInner("baocun001")

        finish()
    }

    private fun onGoToPerfectClick(view: View) {
        StatisticsHelper.logEventInner("qws001")
        // perfect stays null until requestProfile succeeds, so an early click does nothing.
        if(perfect == "1") {
            val intent = Intent(this, PersonalProfileEditActivity::class.java)
            startActivity(intent)
        }else if(perfect == "2"){
            GotoUtils.openUri(this,"goto://Blind_Date_Condition_Page_Protocol")
        }
    }



    @SuppressLint("CheckResult")
    private fun requestProfile() {
        // Runs on every resume, so coming back from the edit page refreshes the prompt. A non-map
        // result or a missing key leaves perfect null, which hides the prompt. Errors are ignored.
        ApiHelper.getApiService().judgePerfectProfile("judgePerfectProfile")
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast<Any>())
                .subscribe(Consumer<Any> { result ->
                    perfect = (result as? Map<*, *>)?.get("perfectProGoto") as String?
                    val sp =  if (perfect == "1") {
                        go_to_perfact.visibility = View.VISIBLE
                        "sxwws001"
                    } else if(perfect == "2") {
                        go_to_perfact.visibility = View.VISIBLE
                        "sxwws001"
                    }else{
                        go_to_perfact.visibility = View.GONE
                        "sxws001"
                    }
                    if (isFirst) {
                        StatisticsHelper.logEventInner(sp)
                        isFirst = false
                    }
                }, Consumer<Throwable> { throwable ->

                })
    }

    @SuppressLint("CheckResult")
    private fun saveNetSelect(minAge: Int , maxAge: Int , cityId: Int){
        // The region is sent as its displayed name and the age as "min~max", e.g. "20~30".
        val params = HashMap<String, String>()
        params.put("action", "updateMatchQualification")
        params.put("workPlace", item_select_address.rightText)
        params.put("age", "${minAge}~${maxAge}")
        ApiHelper.getApiService().updateMatchQualification(params)
                .compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers())
                .subscribe(Consumer<CoditionBean> { result ->

                }, Consumer<Throwable> { throwable ->
                })
    }

    private fun showRangePicker() {
        StatisticsHelper.logEventInner("ageqr001")
        // A missing or empty tag gives "", so the dialog opens without a preset range.
        val tag = if (item_select_age.tag == null) {
            ""
        } else {
            if (StringUtils.isEmpty(item_select_age.tag.toString())) {
                ""
            } else {
                item_select_age.tag.toString()
            }
        }
        val rangePickerDialog = CustomerRangePickerDialog(this, "请选择年龄区间", 2, tag
                , false)
        // The dialog reports "min~max", with -1 standing in for an unset lower bound. "-1~-1"
        // becomes "18~18", and "-1~30" becomes "18~30".
        rangePickerDialog.setListener { s ->
            val key = if (s == "-1~-1") {
                "18~18"
            } else {
                if (s.contains("-1~")){
                    s.replace("-1~","18~")
                }else{
                    s
                }
            }
            val transText = UserOptionUtils.toUnlimitedOrBoundText(key)
            // The converted text must contain "~", otherwise index 1 throws inside the listener.
            val minAge = transText.split("~")[0]
            val maxAge = transText.split("~")[1]
            // Equal bounds show a single number, the same form onCreate uses and
            // onRightTitleClick's catch handles.
            if (minAge == maxAge) {
                item_select_age.setRightText(maxAge)
            } else {
                item_select_age.setRightText(transText)
            }
            // The tag keeps the numeric key rather than the display text, so the next picker opens
            // on the same range.
            item_select_age.tag = key
            StatisticsHelper.logEventInner("ageqr002")
        }
        rangePickerDialog.show()
    }

    /**
     * Reads the "home_area_map" array and appends each object's name and id to the two parallel
     * lists. Items are added, never replaced, so the lists stay correct only because this runs
     * once per screen.
     */
    private fun showShortCut(json: String) {
        try {
            val shortCutJsonObject = JSONObject(json)
            val homeArea = shortCutJsonObject.optJSONArray("home_area_map")
            // size is the last valid index; an empty array gives -1 and returns with the lists
            // left empty.
            var size = homeArea.length()-1
            if (size < 0) {
                return
            }
            var index = 0
            while (true) {
                val item = homeArea.getJSONObject(index)
                val address = item.optString("name")
                // Missing fields fall back to org.json defaults, 0 for the id and "" for the name.
                val id = item.optInt("id")
                val cityAddress = CityAddress()
                cityAddress.id = id
                cityAddress.name = address
                addressList.add(cityAddress)
                addressString.add(address)
                if (index == size) {
                    break
                }
                index++
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showWorkAddPicker() {
        StatisticsHelper.logEventInner("location002")
        // The current region text is passed so the dialog can preselect it.
        val dialog = CustomerPickerDialog(this,addressString,item_select_address.rightText,"请选择你的择偶地区")
        dialog.setListener { i ->
            item_select_address.setRightText(addressString[i])
            // The id comes from the same index as the chosen name, which keeps the two in step.
            addressId = addressList[i].id
            StatisticsHelper.logEventInner("location003")
        }
        dialog.show()
    }

    /**
     * Compares the clicked view with the two condition rows; other views are ignored.
     */
    override fun onClick(v: View?) {
        if(v == item_select_address){
            showWorkAddPicker()
        }else if(v == item_select_age){
            showRangePicker()
        }
    }

}
