/*
 * Shows the other party's avatar, name, age and badges in a small box near the top left of the
 * video call screen. initData watches the view model's otherInfo, asks for it, and fills the views
 * found in initView through updateUserInfo. The views must be found first, because the null-safe
 * setters silently skip any view that is still null. The box becomes visible either when callType
 * becomes 1 or when a start status arrives on the main thread via EventBus, which is why initView
 * registers this widget. Tapping the avatar opens the profile by uid only while callType is 1.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.User
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class OtherPartyInfoWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {

    private var ivAvatar: ImageView? = null
    private var tvName: TextView? = null
    private var tvSexAge: TextView? = null
    private var ivRealPerson: ImageView? = null
    private var ivRealName: ImageView? = null
    private var ivWealth: ImageView? = null

    override fun getLayoutParams(): BaseWidgetParams? {

        // The top margin is 5 plus the status bar height passed through pxToDp, which keeps the
        // box below the status bar; with a 72 px bar at density 3 that gives 5 + 24 = 29.
        val relativeParams = RelativeParams.Builder()
                .heightDp(46)
                .widthDp(158)
                .marginLeft(12)
                .marginTop(5 + DisplayMetricsUtil.pxToDp(widgetContext, DensityUtils.getStatusBarHeight(widgetContext).toFloat()))
                .build()
        return relativeParams
    }


    override fun getViewLayout(): Int {
        return R.layout.layout_other_party_info
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        ivAvatar = findView<ImageView>(R.id.iv_avatar)
        ivWealth = findView<ImageView>(R.id.icon_health)
        ivRealPerson = findView<ImageView>(R.id.icon_realperson)
        ivRealName = findView<ImageView>(R.id.icon_realname)
        tvSexAge = findView<TextView>(R.id.tv_sex_age)
        tvName = findView<TextView>(R.id.tv_name)
    }

    override fun initData() {
        observe(mViewModel?.otherInfo) {
            updateUserInfo(it)
        }
        mViewModel?.requestOtherInfo()
        // Only a value of 1 shows the layout here; any other value leaves its visibility as it
        // was.
        observe(mViewModel?.callType) {
            if (it == 1) {
                widgetLayout?.visibility = View.VISIBLE
            }
        }
    }

    private fun updateUserInfo(it: User) {
        // For the placeholder, sex "1" gets one default avatar and every other value, "2"
        // included, gets the other.
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(
                widgetContext,
                it.userProfile.avatarUrl,
                ivAvatar,
                if ("1" == it.userProfile.sex) R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv
        )
        tvName?.text = it.userProfile.userName
        tvSexAge?.text = it.userProfile.age.toString()
        // Sex "1" styles the age tag and may show a wealth medal, "2" styles it differently and
        // shows verification icons, and any other value gets only the avatar, name and age.
        if ("1" == it.userProfile.sex) {
            tvSexAge?.setBackgroundResource(R.drawable.bg_radius_9dp_soft_bule_two)
            tvSexAge?.setCompoundDrawablesRelativeWithIntrinsicBounds(widgetContext.resources.getDrawable(R.drawable.hn_room_sex_men), null, null, null)
            if (!ListUtil.isEmpty(it.medals)) {
                it.medals.forEach {
                    if (it.type == 1) {
                        ivWealth?.visibility = View.VISIBLE
                        ImageLoaderUtil.loadUrl(widgetContext, it.url, ivWealth)
                        // This return leaves updateUserInfo itself, not just the lambda, so only
                        // the first medal of type 1 is loaded.
                        return
                    }
                }
            }
        } else if ("2" == it.userProfile.sex) {
            tvSexAge?.setBackgroundResource(R.drawable.bg_radius_9dp_buble_gumpink)
            tvSexAge?.setCompoundDrawablesRelativeWithIntrinsicBounds(widgetContext.resources.getDrawable(R.drawable.hn_room_sex_women), null, null, null)

            if (it.userApproveInfo.realStatus == 1) {
                ivRealName?.visibility = View.VISIBLE
            }
            if (it.userApproveInfo.realPersonStatus == 1) {
                ivRealPerson?.visibility = View.VISIBLE
            }
        }

    }

    override fun initListener() {
        ivAvatar?.setOnClickListener {
            if (mViewModel?.callType?.value == 1) {
                PersonProfiler2Activity.startProfile(widgetContext, mViewModel?.otherInfo?.value?.userAccount?.uid)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealStatusMsg(status: VideoCallStatus) {
        if (status == VideoCallStatus.VIDEO_CALL_STATUS_START) {
            this.widgetLayout?.visibility = View.VISIBLE
        }
    }

}
