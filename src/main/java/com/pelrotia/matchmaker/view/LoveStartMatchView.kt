/*
 * A two-seat match card that shows a total value label, an optional tip bubble and, for each seat,
 * an avatar, a shortened name and a per-person value. Assigning matchInfo redraws the whole card.
 * The uid-based setters then change single parts without reassigning it, and setSeatUp writes the
 * seat state back into the same bean. Avatar clicks read that state and post a RoomMessageEvent on
 * the default EventBus. The bean's left person is drawn in the woman views and its right person in
 * the man views.
 */
package com.pelrotia.matchmaker.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.LovePlanetMatchInfo
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.StringUtils

class LoveStartMatchView : FrameLayout {

    private lateinit var  starValuePopView : TextView
    private lateinit var  starValueView : TextView
    private lateinit var  manNameView : TextView
    private lateinit var  woManNameView : TextView
    private lateinit var  manStarValueView : TextView
    private lateinit var  woManStarValueView : TextView
    private lateinit var  manAvatar : ImageView
    private lateinit var  woManAvatar : ImageView

    var rankPosition : Int = 0
    /**
     * Every assignment redraws, even of the same object. Assigning null leaves whatever was drawn
     * before on screen.
     */
    var matchInfo : LovePlanetMatchInfo? = null
        set(value) {
            field = value
            refreshViews()
        }

    /**
     * Every constructor runs initViews, so the lateinit views are bound before any public setter
     * can reach them.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    private fun initViews() {
       // Passing this as the root attaches the layout's children inside this FrameLayout, so the
       // findViewById calls below find them.
       View.inflate(context , R.layout.view_lovestar_match, this)
        starValuePopView =  findViewById(R.id.tv_star_value_pop)
        starValueView =  findViewById(R.id.tv_star_value)
        manNameView =  findViewById(R.id.tv_man_name)
        woManNameView =  findViewById(R.id.tv_woman_name)
        manStarValueView =  findViewById(R.id.tv_man_hot_value)
        woManStarValueView =  findViewById(R.id.tv_woman_hot_value)
        manAvatar =  findViewById(R.id.iv_man_avatar)
        woManAvatar =  findViewById(R.id.iv_woman_avatar)

        // The left seat is shown in the woman's slot, the right seat in the man's.
        woManAvatar.setOnClickListener {
            onLeftAvatarClick(it)
        }


        manAvatar.setOnClickListener {
            onRightAvatarClick(it)
        }
    }

    private fun refreshViews() {
        // With no matchInfo nothing is touched. A null leftPerson or rightPerson likewise leaves
        // that seat's views showing their old content.
        matchInfo?.let {

            val starTip = it?.starTip
            if (StringUtils.isNotEmpty(starTip) )
            {
                starValuePopView.visibility = View.VISIBLE
                starValuePopView.text = starTip
            }
            else
            {
                starValuePopView.visibility = View.GONE
                starValuePopView.text = ""
            }
            // Shows the total behind a fixed label prefix. Later setStarValue calls are not stored
            // in matchInfo, so this line overwrites them on the next assignment.
            starValueView.text = "星动值：${it.starValue}"

            it.leftPerson?.let {
                val sex =  matchInfo?.leftPerson?.seatInfo?.sex
                // A sex of "1" picks the avatar_default_all_nan placeholder; any other value, null
                // included, picks avatar_default_all_nv.
                val defaultAvatarRes = if (StringUtils.isEqual(sex,"1")) R.drawable.avatar_default_all_nan  else R.drawable.avatar_default_all_nv
                // upSeat is not read here, so a leave icon set earlier by setSeatUp is replaced by
                // the avatar on the next matchInfo assignment.
                ImageLoaderUtil.loadUrlWithPlaceholder(context,   it.seatInfo?.avatar,woManAvatar, defaultAvatarRes)
                // Names longer than four characters are cut. For example "Alexander" (9) shows as
                // "Alex...", while "Anna" (4) is shown whole. A null name counts as length 0, so
                // the label gets null.
                if ((it.seatInfo?.name?.length ?: 0) > 4) {
                    woManNameView.text = "${it.seatInfo?.name?.substring(0,4)}..."
                }
                else {
                    woManNameView.text = it.seatInfo?.name
                }
                woManStarValueView.text = it.starValue
            }

            it.rightPerson?.let {
                val sex = matchInfo?.rightPerson?.seatInfo?.sex
                val defaultAvatarRes = if (StringUtils.isEqual(sex,"1")) R.drawable.avatar_default_all_nan  else R.drawable.avatar_default_all_nv
                ImageLoaderUtil.loadUrlWithPlaceholder(context,  it.seatInfo?.avatar,manAvatar, defaultAvatarRes)

                if ((it.seatInfo?.name?.length ?: 0) > 4) {
                    manNameView.text = "${it.seatInfo?.name?.substring(0, 4)}..."
                }
                else
                {
                    manNameView.text = it.seatInfo?.name
                }

                manStarValueView.text = it.starValue
            }
        }
    }

    private fun onLeftAvatarClick(view: View) {
        // Ignore clicks while the seated user has left the seat.
        if (matchInfo?.leftPerson?.upSeat != null && matchInfo?.leftPerson?.upSeat!!.not()){
            return
        }
        val info = RoomMessageEvent()
        info.id = matchInfo?.leftPerson?.seatInfo?.uid
        info.name = matchInfo?.leftPerson?.seatInfo?.name
        info.avatar = matchInfo?.leftPerson?.seatInfo?.avatar
        info.eventid = "10000002"

        // Posting reaches whatever subscribers are registered on the default bus; the view keeps
        // no reference to them.
        org.greenrobot.eventbus.EventBus.getDefault().post(info)

    }

    private fun onRightAvatarClick(view: View) {
        // Same rule as the left seat: only an upSeat that is explicitly false suppresses the
        // event.
        if (matchInfo?.rightPerson?.upSeat != null && matchInfo?.rightPerson?.upSeat!!.not()){
            return
        }
        val info = RoomMessageEvent()
        info.id = matchInfo?.rightPerson?.seatInfo?.uid
        info.name = matchInfo?.rightPerson?.seatInfo?.name
        info.avatar = matchInfo?.rightPerson?.seatInfo?.avatar
        info.eventid = "10000002"
        org.greenrobot.eventbus.EventBus.getDefault().post(info)
    }

    /**
     * An empty uid returns false before any comparison. Otherwise the left seat is checked first,
     * then the right.
     */
    fun isUidSeated( uid : String?) : Boolean {
        if ( StringUtils.isEmpty(uid))
        {
            return false
        }
        val leftuid = matchInfo?.leftPerson?.seatInfo?.uid
        if (StringUtils.isEqual(leftuid, uid))
        {
            return true
        }

        val rightuid = matchInfo?.rightPerson?.seatInfo?.uid
        if (StringUtils.isEqual(rightuid, uid))
        {
            return true
        }

        return false
    }

    /**
     * Stores the flag in the shared matchInfo bean, which the click handlers read. On true it
     * reloads the avatar with the sex-based placeholder; on false it shows the leave icon. It does
     * not call refreshViews.
     */
    fun setSeatUp(boolean: Boolean, uid : String?) {

        if ( StringUtils.isEmpty(uid))
        {
            return
        }

        // The left and right checks are independent, so if both seats hold the same uid, both are
        // updated.
        val leftuid = matchInfo?.leftPerson?.seatInfo?.uid
        if (StringUtils.isEqual(leftuid, uid))
        {
            matchInfo?.leftPerson?.upSeat = boolean
            if (boolean)
            {
                val sex =  matchInfo?.leftPerson?.seatInfo?.sex
                val defaultAvatarRes = if (StringUtils.isEqual(sex,"1")) R.drawable.avatar_default_all_nan  else R.drawable.avatar_default_all_nv
                ImageLoaderUtil.loadUrlWithPlaceholder(context,  matchInfo?.leftPerson?.seatInfo?.avatar,woManAvatar,  defaultAvatarRes)
            }
            else
            {
                woManAvatar.setImageResource(R.drawable.icon_loveplanet_leave)
            }
        }


        val rightuid = matchInfo?.rightPerson?.seatInfo?.uid
        if (StringUtils.isEqual(rightuid, uid))
        {
            matchInfo?.rightPerson?.upSeat = boolean

            if (boolean)
            {
                val sex = matchInfo?.rightPerson?.seatInfo?.sex
                val defaultAvatarRes = if (StringUtils.isEqual(sex,"1")) R.drawable.avatar_default_all_nan  else R.drawable.avatar_default_all_nv
                ImageLoaderUtil.loadUrlWithPlaceholder(context,  matchInfo?.rightPerson?.seatInfo?.avatar,manAvatar, defaultAvatarRes)
            }
            else
            {
                manAvatar.setImageResource(R.drawable.icon_loveplanet_leave)
            }
        }
    }

    /**
     * Uses the same show/hide rule as refreshViews but does not store the tip in matchInfo.
     */
    fun setStarTip(starTip  : String?) {
        if (StringUtils.isNotEmpty(starTip) )
        {
            starValuePopView.visibility = View.VISIBLE
            starValuePopView.text = starTip
        }
        else
        {
            starValuePopView.visibility = View.GONE
            starValuePopView.text = ""
        }
    }

    /**
     * This method does not check for an empty uid. Each seat whose uid matches gets the new value
     * label, and a uid that matches neither seat changes nothing.
     */
    fun setStarValues( starValue : String?, uid : String? ) {
        val leftuid = matchInfo?.leftPerson?.seatInfo?.uid
        if (StringUtils.isEqual(leftuid, uid))
        {
            woManStarValueView.text = starValue
        }


        val rightuid = matchInfo?.rightPerson?.seatInfo?.uid
        if (StringUtils.isEqual(rightuid, uid))
        {
            manStarValueView.text = starValue
        }
    }

    /**
     * Updates only the total label. The next matchInfo assignment replaces it with the bean's
     * starValue.
     */
    fun setStarValue(starValue : String?) {
        starValueView.text = "星动值：${starValue}"
    }
}
