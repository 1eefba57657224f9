/*
 * Shows a dismissible dialog with the daily check-in rules: it inflates the rule layout, fills the
 * rule text only for one user sex value, and closes on either close button.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.util.StringUtils
import kotlinx.android.synthetic.main.fragment_rule.*

class RuleFragment : BaseDialogFragment() {
    // Numbered check-in rules, shown only when the current user's sex equals "1"; otherwise the
    // rule view keeps the layout's own text.
    private val ruleText: String = """1、每日签到一次，连续签到可以获得对应签到奖励；
2、如果连续签到间断，则从第一天开始重新累计；
3、签到奖励爱心直接发放到账户；
4、最多连续7天签到，领取丰厚奖励；"""

    companion object {
        @JvmStatic
        fun newInstance(): RuleFragment {
            return RuleFragment()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView(view: View) {
        if (StringUtils.isEqual(HiGameKit.getInstance().currentUserSex, "1")){
            view.findViewById<TextView>(R.id.tv_rule).text = ruleText
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both close icons simply dismiss the dialog; they are looked up through synthetic view
        // access, so the content view must already exist.
        iv_close_know.setOnClickListener {
            dismiss()
        }
        iv_close.setOnClickListener {
            dismiss()
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        return View.inflate(activity, R.layout.fragment_rule, null)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
