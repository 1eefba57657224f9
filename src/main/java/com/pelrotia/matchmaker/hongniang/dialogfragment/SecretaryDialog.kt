/*
 * Shows a dialog for the current user's robot secretary: it loads the secretary's status, reward
 * text, level and link from the server, and lets the user switch the secretary on or off. initData
 * fetches and renders the data, and initListener wires up the close button and the switch. A touch
 * flag tells a user's toggle apart from the switch being set in code while rendering. A user
 * toggle sends the new status and posts an UpdateSecretaryStatus event; if the request fails, the
 * dialog reloads from the server.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talvetra.mmutil.toast.ToastUtil
import com.talvetra.momo.android.view.MomoSwitchButton
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RobotInfoBean
import com.pelrotia.matchmaker.bean.UpdateSecretaryStatus
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.UriUtil
import org.greenrobot.eventbus.EventBus

class SecretaryDialog : BaseDialogFragment() {
    private var ivClose: ImageView? = null
    private var touchSwitch: MomoSwitchButton? = null
    private var rewardDesc: TextView? = null
    private var redManGoto: TextView? = null
    private var redManLevel: TextView? = null
    /**
     * Set to true on finger lift. Each load sets it back to false before setting the switch, so
     * only a toggle that follows a touch sends a request.
     */
    private var isTouchSwitch = false

    companion object {
        fun show(activity: FragmentActivity) {
            SecretaryDialog().show(activity.supportFragmentManager)
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_secretary_layout, null)
    }

    override fun initView(view: View?) {
        ivClose = view?.findViewById(R.id.iv_dialog_close)
        rewardDesc = view?.findViewById(R.id.tv_reward_desc)
        redManGoto = view?.findViewById(R.id.tv_redman_goto)
        touchSwitch = view?.findViewById(R.id.switch_secretary)
        redManLevel = view?.findViewById(R.id.tv_redman_level)
        redManGoto?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun initData() {
        ApiHelper.getApiService().getRobotInfo(HiGameKit.getInstance().currentUserHiID)
            .compose(ResponseTransformer.handleNoToast())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ it: RobotInfoBean ->
                isTouchSwitch = false
                // Because the flag was just cleared, the checked-change listener ignores this
                // change made in code. A robotStatus of 1 checks the switch; any other value
                // unchecks it.
                touchSwitch?.isChecked = it.robotStatus == 1
                rewardDesc?.text = it.text
                // Each load replaces this listener, so the link always opens the normalized
                // gotoStr from the latest response.
                redManGoto?.setOnClickListener { _ ->
                    GotoUtils.openUri(
                        context,
                        UriUtil.normalizeGotoUrl(it.gotoStr)
                    )
                }
                // With an empty level, the label reads "当前等级：无" instead of showing a blank value.
                if (StringUtils.isEmpty(it.lv)) {
                    redManLevel?.text = "当前等级：无"
                } else {
                    redManLevel?.text = "当前等级：" + it.lv
                }
            }, {
                ToastUtil.show(it.message)
            })
    }

    override fun initListener() {
        ivClose?.setOnClickListener {
            dismiss()
        }
        // Returning false lets the switch still handle the touch and toggle itself; the flag only
        // marks the change that follows as made by the user.
        touchSwitch?.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                isTouchSwitch = true
            }
            return@setOnTouchListener false
        }
        touchSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isTouchSwitch)
                return@setOnCheckedChangeListener
            // Only turning the secretary on starts the robot-message polling, and it starts before
            // the request is sent.
            if (isChecked) {
                AutoPollingInstance.getInstance().startRobotMsg()
            }
            // The new state is sent as robotStatus, 1 for on and 0 for off.
            ApiHelper.getApiService().setUserSecret("robotStatus", if (isChecked) 1 else 0)
                .compose(TheadHelper.applySchedulers())
                .subscribe({
                    EventBus.getDefault().post(UpdateSecretaryStatus(0))
                }, {
                    // An ApiException shows its display message; other failures show their own
                    // message. Both post the refresh event and reload the switch from the server.
                    if (it is ApiException) {
                        ToastUtil.show(it.displayMessage)
                    } else {
                        ToastUtil.show(it.message)
                    }
                    EventBus.getDefault().post(UpdateSecretaryStatus(0))
                    // initData clears the flag before setting the switch back to the server value,
                    // so this reset does not send another request.
                    initData()

                })

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
