/*
 * A dialog shows the headline price and duration for four tiers and lets the user pick between two
 * headline modes. initView collects a price/time TextView pair for each tier. initData fetches the
 * current user's config, parses its comma-separated string into items and writes each item into
 * its tier's pair. It then checks the radio button that matches the server's hidden flag. Every
 * radio change posts "1" or "0" back through pushSelectResult. Tapping the root or close view
 * dismisses the dialog.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.cosmos.mdlog.MDLog
import com.talvetra.baseroom.utils.NumberUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.ConfigItemBean
import com.pelrotia.matchmaker.bean.HeadLineConfigBean
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils

class HeadLineGuideDialog : BaseDialogFragment(), View.OnClickListener {
    private var mContentView: View? = null
    private var mClose: View? = null
    private var mRadioGroup: RadioGroup? = null
    /**
     * Each of the four lists holds exactly two views: index 0 for the price and index 1 for the
     * time. renderViewData indexes by that order, so initView must keep adding them price first.
     */
    private val tvViews = mutableListOf<TextView>()
    private val goldViews = mutableListOf<TextView>()
    private val diamondViews = mutableListOf<TextView>()
    private val loveViews = mutableListOf<TextView>()
    override fun setContentView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.dialog_headline_guide, null)
    }

    override fun onClick(v: View) {
        when (v) {
            mClose -> {
                dismiss()
            }
            mContentView -> {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        mContentView = view
        mClose = view.findViewById(R.id.close)
        mRadioGroup = view.findViewById(R.id.radio_group)
        tvViews.add(view.findViewById(R.id.tv_tv_price))
        tvViews.add(view.findViewById(R.id.tv_tv_time))

        goldViews.add(view.findViewById(R.id.tv_gold_price))
        goldViews.add(view.findViewById(R.id.tv_gold_time))

        diamondViews.add(view.findViewById(R.id.tv_diamond_price))
        diamondViews.add(view.findViewById(R.id.tv_diamond_time))

        loveViews.add(view.findViewById(R.id.tv_love_price))
        loveViews.add(view.findViewById(R.id.tv_love_time))

    }

    override fun initListener() {
        mContentView?.setOnClickListener(this)
        // The non-null assertion requires initView to have run first, since only initView assigns
        // mClose.
        mClose!!.setOnClickListener(this)
        mRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_noname_headline) {
                pushSelectResult("1")
            } else {
                pushSelectResult("0")
            }
        }
        // Returning true for KEYCODE_BACK consumes the event, so the back key cannot dismiss. Only
        // the close view or a tap on the content view can.
        dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun initData() {
        ApiHelper.getApiService()
                .getHeadLineConfig(NumberUtil.safeParseLong(HiGameKit.getInstance().currentUserHiID))
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe({ configBean: HeadLineConfigBean ->
                    renderViewData(parseConfig(configBean.config))
                    // A hidden value of "1" selects rb_noname_headline, the same button whose
                    // selection pushes "1", so the setting round-trips. If the change listener is
                    // already set and the checked id actually changes, this programmatic check
                    // also fires it and posts the value back.
                    val radioId = if (StringUtils.equals(configBean.hidden, "1")) R.id.rb_noname_headline else R.id.rb_push_headline
                    mRadioGroup?.check(radioId)
                }, {
                    it?.printStackTrace()
                })
    }

    // Config entries are comma separated, each one "type:price:time".
    private fun parseConfig(config: String): List<ConfigItemBean>? {
        // An empty config yields null, which renderViewData treats as nothing to render, so the
        // layout's default texts stay.
        if (StringUtils.isEmpty(config)) return null
        val result = arrayListOf<ConfigItemBean>()
        config.split(",").forEach {
            val itemConfig = it.split(":")
            // Entries without exactly three fields are skipped. For example, "2:30:60" becomes
            // type 2, price "30爱心" and time "60s", while "2:30" is dropped.
            if (itemConfig.size != 3) return@forEach
            val type = NumberUtil.safeParseInt(itemConfig[0])
            val price = itemConfig[1] + "爱心"
            val time = itemConfig[2] + "s"
            result.add(ConfigItemBean(type, price, time))
        }
        return result

    }

    private fun pushSelectResult(select: String) {
        ApiHelper.getApiService()
                .pushHeadLineSetting(select)
                .compose(TheadHelper.applySchedulers())
                .subscribe({
                    MDLog.i("---------->", "push success")
                }, {
                    it?.printStackTrace()
                })
    }

    private fun renderViewData(configList: List<ConfigItemBean>?) {
        if (configList == null) return
        // Types other than 1 to 4 are ignored, and a later entry with the same type overwrites an
        // earlier one's texts.
        configList.forEach { config ->
            when (config.type) {
                1 -> {
                    tvViews[0].text = config.price
                    tvViews[1].text = config.time
                }
                2 -> {
                    goldViews[0].text = config.price
                    goldViews[1].text = config.time
                }
                3 -> {
                    diamondViews[0].text = config.price
                    diamondViews[1].text = config.time
                }
                4 -> {
                    loveViews[0].text = config.price
                    loveViews[1].text = config.time
                }
            }
        }
    }

    companion object {

        fun newInstance() = HeadLineGuideDialog()
    }
}
