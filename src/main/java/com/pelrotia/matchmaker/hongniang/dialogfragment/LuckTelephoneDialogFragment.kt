/*
 * Shows a dialog inviting the user to turn on incoming voice-match calls, with a per-minute payout
 * from config and three random avatars, and keeps a switch in step with the server setting.
 * initView binds the views, initData fills them and reads the checkFlag that newInstance stored,
 * and initListener wires the clicks and the switch. Turning the switch on either sends the request
 * or reverts it, depending on checkFlag. Turning it off flips it back on and sends the change only
 * if the user picks the negative button of a confirm dialog.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvetra.mmutil.toast.ToastUtil
import com.talvetra.momo.android.view.MomoSwitchButton
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.eventbean.FreeCallEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.utils.MatchVoiceUtils
import com.pelrotia.matchmaker.hongniang.utils.RandomAvatarUtils
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import org.greenrobot.eventbus.EventBus

/*
 * 描述: 幸运来电弹框
 */
class LuckTelephoneDialogFragment : BaseDialogFragment(), View.OnClickListener {
    companion object {
        /**
         * Stores checkFlag in the arguments bundle under the key that initData reads back.
         */
        fun newInstance(checkFlag: String): LuckTelephoneDialogFragment? {
            val fragment = LuckTelephoneDialogFragment()
            val args = Bundle()
            args.putString("checkFlag", checkFlag)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var micParent: View
    private lateinit var backView: View
    private lateinit var tvName: TextView
    private lateinit var tvDesc: TextView
    private lateinit var ivLeft: ImageView
    private lateinit var ivCenter: ImageView
    private lateinit var ivRight: ImageView
    private lateinit var btnInvite: MomoSwitchButton
    private lateinit var tvCommit: View
    /**
     * True only while setSwitchChecked is changing the switch, and the change listener returns
     * early while it is set.
     */
    private var isUpdatingSwitch = false
    override fun setContentView(inflater: LayoutInflater): View? {
        return inflater.inflate(R.layout.dialog_luck_telephone, null)
    }

    @SuppressLint("DefaultLocale")
    override fun initData() {
        // Replaces the empty default, and the switch listener compares this value with "0", "1"
        // and "2".
        checkFlag = arguments?.getString("checkFlag")
        tvDesc.text = "开启缘分来电，会收到男性来电邀请\n接听可获得${HiGameKit.getInstance().dataConfigBean?.conf?.voiceMatchPriceFemale}元/分钟通话收益"
        // The result is read at indexes 0 to 2, one per avatar view, and a null list passes null
        // URLs to all three loads.
        val randomAvatar = RandomAvatarUtils.pickRandomAvatars(3, 1)
        ImageLoaderUtil.loadUrlWithContext(context, randomAvatar?.get(0), ivLeft)
        ImageLoaderUtil.loadUrlWithContext(context, randomAvatar?.get(1), ivCenter)
        ImageLoaderUtil.loadUrlWithContext(context, randomAvatar?.get(2), ivRight)
    }

    override fun initListener() {
        micParent.setOnClickListener(this)
        backView.setOnClickListener(this)
        tvCommit.setOnClickListener(this)
        btnInvite.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isUpdatingSwitch) {
                return@setOnCheckedChangeListener
            }
            // On turning on, checkFlag decides the outcome: "0" sends the request, "1" reverts
            // with a toast, and "2" reverts and opens the real-person dialog with a callback that
            // dismisses this one.
            if (btnInvite.isChecked()) {
                StatisticsHelper.logGuildEvent("p_voicematch_guide_on")
                if (StringUtils.isEquals(checkFlag, "0")) {
                    requestInviteSwitch()
                } else if (StringUtils.isEquals(checkFlag, "1")) {
                    setSwitchChecked(false)
                    ToastUtil.show("功能受限，暂时无法开启")
                } else if (StringUtils.isEquals(checkFlag, "2")) {
                    setSwitchChecked(false)
                    NeedRealDialogFragment.newInstance("c_quickmatch_follow02") { dismiss() }
                        .show(childFragmentManager)
                }
            } else {
                StatisticsHelper.logGuildEvent("p_voicematch_guide_off")
                // Keeps the switch on until the user chooses: the positive button leaves it on and
                // sends nothing, while the negative button turns it off before sending, so the
                // request carries "0".
                setSwitchChecked(true)
                AlertUtil.showCommonDialog(activity, null, "关闭缘分来电将无法收到男性邀请，影响通话收益", "继续开启", "放弃收益", object : AlertUtil.DialogCallback {
                    override fun positiveClick() {

                    }

                    override fun negativeClick() {
                        setSwitchChecked(false)
                        requestInviteSwitch()
                    }

                })
            }
        }
    }

    override fun initView(view: View) {
        tvName = view.findViewById(R.id.tv_title)
        tvDesc = view.findViewById(R.id.tv_desc)
        tvName.text = "缘分来电"
        micParent = view.findViewById(R.id.rl_mic_parent)
        backView = view.findViewById(R.id.iv_back)
        tvCommit = view.findViewById(R.id.tv_commit)
        ivLeft = view.findViewById(R.id.iv_avatar_left)
        ivCenter = view.findViewById(R.id.iv_avatar_center)
        ivRight = view.findViewById(R.id.iv_avatar_right)
        btnInvite = view.findViewById(R.id.invite_button)
        StatisticsHelper.logGuildEvent("p_voicematch_guide")
    }

    override fun onClick(v: View) {
        when (v) {
            micParent -> {
                dismiss()
            }
            backView -> {
                dismiss()
            }
            tvCommit -> {
                MatchVoiceUtils.startEnterRoom(1, requireActivity(), requireActivity().supportFragmentManager)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private var checkFlag: String? = ""

    /**
     * 设置同步到缘分来电
     */
    @SuppressLint("CheckResult")
    private fun requestInviteSwitch() {
        ProgressUtils.showLoading(context)
        // The status comes from the switch when the request starts, so callers must set the switch
        // to the wanted state first.
        val status = if (btnInvite.isChecked()) "1" else "0"
        val eventNameOnClick = if (btnInvite.isChecked()) "c_recall_on" else "c_recall_off"
        StatisticsHelper.logEventInner(eventNameOnClick)
        val generalParams: MutableMap<String, Any?> = HashMap()
        generalParams["action"] = "setUserMatchCallSwitch"
        generalParams["switchStatus"] = status
        ApiHelper.getApiService()
            .generalApi(generalParams)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(
                { dataConfigBean: Any? ->
                    ProgressUtils.hideLoading()
                    ToastUtil.show("设置完成")
                    EventBus.getDefault().post(FreeCallEvent())
                    // Read after the response arrives, so it reflects the switch at that moment.
                    val eventName = if (btnInvite.isChecked()) "p_voicematch_guide_ondone" else "p_voicematch_guide_offdone"
                    StatisticsHelper.logGuildEvent(eventName)
                },
                { throwable: Throwable? ->
                    ProgressUtils.hideLoading()
                    // Reverts to the opposite of what was sent: a failed "1" turns the switch off,
                    // and a failed "0" turns it back on.
                    setSwitchChecked(status != "1")
                    ToastUtil.show("设置失败，请稍后重试")
                })
    }

    /**
     * 设置来电按钮选中 或 不选中
     */
    private fun setSwitchChecked(isChecked: Boolean) {
        // Raising the flag around setChecked makes the listener skip any callback fired during
        // this call, so a revert does not re-run the on/off handling.
        isUpdatingSwitch = true
        btnInvite.setChecked(isChecked)
        isUpdatingSwitch = false
    }
}
