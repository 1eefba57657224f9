/*
 * Shows a paging image banner built from a list of BannerBean entries, and sends analytics events
 * for each banner the first time it is shown and for each click. Assigning bannerListInfo clears
 * the shown-position record, logs the first item at once, and passes every entry's pic_url to
 * setImageUrls; later page changes log the other items. Each constructor installs the same image
 * loader, page listener and click handler, so the view behaves the same whether it is created in
 * code or from XML. Tracking parameters are read from the query of each entry's goto_url, and a
 * click opens that link, adding remoteUid to it when setRemoteUid has supplied one.
 */
package com.pelrotia.matchmaker.view.banner

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.pelrotia.matchmaker.bean.BannerBean
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.SingleClickUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.UriUtil
import com.pelrotia.matchmaker.view.banner.listener.OnBannerClickListener
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader

/**
 * 带有参数追踪的banner
 */
class LogBannerRoom : BannerRoom {

    constructor(context: Context) : super(context) {
        this.heightMeasureSpec(1).imageMeasureSpec(6)
        imageLoader(object : BannerImageLoader() {
            override fun displayImage(context: Context?, `object`: Any?, imageView: ImageView?, position: Int) {
                // The cast assumes every item handed to the loader is a String; the bannerListInfo
                // setter passes only pic_url strings through setImageUrls.
                ImageLoaderUtil.loadUrlWithContext(getContext(), `object` as String, imageView)
            }
        })
        setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                // Positions are stored 1-based. Each position is logged as shown only once per
                // banner list, and positionRecord is cleared when bannerListInfo is replaced.
                if (!positionRecord.contains(i + 1)) {
                    positionRecord.add(i + 1)
                    // i indexes bannerListInfo directly, so the list must line up with the pages
                    // the pager shows; the banner number is sent as i + 1, so page 0 is reported
                    // as "1".
                    LogEventUtils.logBannerEvent(
                        "p_banner_activity",
                        queryBannerParam(i, "banner_type"),
                        queryBannerParam(i, "people_type"),
                        bannerListInfo.get(i).id,
                        (i + 1).toString() + ""
                    )
                    // The second event is sent only for banners whose link carries a non-empty
                    // type parameter, and it is paired with banner_type from the same link.
                    if (StringUtils.isNotEmpty(queryBannerParam(i, "type"))) {
                        LogEventUtils.logEventWithState(
                            "first_charge_pecialpackage_source_show",
                            queryBannerParam(i, "banner_type"),
                            queryBannerParam(i, "type"),
                            "", "","banner"
                        )
                    }

                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        // Clicks pass the page index straight to openBannerLink, which reads bannerListInfo at
        // that index.
        setOnBannerClickListener { position -> openBannerLink(this@LogBannerRoom,position) }
    }

    override fun setOnBannerClickListener(listener: OnBannerClickListener?): BannerRoom? {

        return super.setOnBannerClickListener(listener)
    }

    /**
     * Same setup as the single-argument constructor, for inflation from XML; a change to one
     * constructor body has to be copied to the other two to keep them alike.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.heightMeasureSpec(1).imageMeasureSpec(6)
        imageLoader(object : BannerImageLoader() {
            override fun displayImage(context: Context?, `object`: Any?, imageView: ImageView?, position: Int) {
                ImageLoaderUtil.loadUrlWithContext(getContext(), `object` as String, imageView)
            }
        })
        setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                if (!positionRecord.contains(i + 1)) {
                    positionRecord.add(i + 1)
                    LogEventUtils.logBannerEvent(
                        "p_banner_activity",
                        queryBannerParam(i, "banner_type"),
                        queryBannerParam(i, "people_type"),
                        bannerListInfo.get(i).id,
                        (i + 1).toString() + ""
                    )
                    if (StringUtils.isNotEmpty(queryBannerParam(i, "type"))) {
                        LogEventUtils.logEventWithState(
                            "first_charge_pecialpackage_source_show",
                            queryBannerParam(i, "banner_type"),
                            queryBannerParam(i, "type"),
                            "", "","banner"
                        )
                    }

                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        setOnBannerClickListener { position -> openBannerLink(this@LogBannerRoom,position) }
    }

    /**
     * Third copy of the same setup, for inflation with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.heightMeasureSpec(1).imageMeasureSpec(6)
        imageLoader(object : BannerImageLoader() {
            override fun displayImage(context: Context?, `object`: Any?, imageView: ImageView?, position: Int) {
                ImageLoaderUtil.loadUrlWithContext(getContext(), `object` as String, imageView)
            }
        })
        setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                if (!positionRecord.contains(i + 1)) {
                    positionRecord.add(i + 1)
                    LogEventUtils.logBannerEvent(
                        "p_banner_activity",
                        queryBannerParam(i, "banner_type"),
                        queryBannerParam(i, "people_type"),
                        bannerListInfo.get(i).id,
                        (i + 1).toString() + ""
                    )
                    if (StringUtils.isNotEmpty(queryBannerParam(i, "type"))) {
                        LogEventUtils.logEventWithState(
                            "first_charge_pecialpackage_source_show",
                            queryBannerParam(i, "banner_type"),
                            queryBannerParam(i, "type"),
                            "", "","banner"
                        )
                    }

                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        setOnBannerClickListener { position -> openBannerLink(this@LogBannerRoom,position) }
    }

    /**
     * Empty means clicks open goto_url unchanged; any other value is added to the link as a
     * remoteUid query parameter.
     */
    private var remoteUid: String = ""

    /**
     * Holds the 1-based banner numbers already logged as shown for the current list, so that each
     * show event is sent once.
     */
    private val positionRecord = ArrayList<Int>()

    /**
     * Replacing the list drives both the shown-event logging and the images displayed; the page
     * and click callbacks later read this same list by index.
     */
    var bannerListInfo: List<BannerBean> = ArrayList()
        set(value) {
            field = value
            positionRecord.clear()
            // The first page is logged here because ViewPager does not call onPageSelected for the
            // page it shows initially. It is skipped for an empty list, since item 0 is read.
            if (field.isNotEmpty() && !positionRecord.contains(1)) {
                // Recording 1 here stops onPageSelected from logging page 0 a second time when the
                // user swipes back to it.
                positionRecord.add(1)
                LogEventUtils.logBannerEvent(
                    "p_banner_activity",
                    queryBannerParam(0, "banner_type"),
                    queryBannerParam(0, "people_type"),
                    field.get(0).id,
                    1.toString() + ""
                )
                if (StringUtils.isNotEmpty(queryBannerParam(0, "type"))) {
                    LogEventUtils.logEventWithState(
                        "first_charge_pecialpackage_source_show",
                        queryBannerParam(0, "banner_type"),
                        queryBannerParam(0, "type"),
                        "", "","banner"
                    )
                }

            }
            // Images are set after logging and in list order, so page index i matches entry i of
            // bannerListInfo.
            val urlList = ArrayList<String>()
            field.forEach {
                urlList.add(it.pic_url)
            }
            setImageUrls(urlList)
        }

    fun setRemoteUid(uid: String) {
        remoteUid = uid
    }

    /**
     * 获取querypar参数，返回string
     */
    private fun queryBannerParam(position: Int, key: String): String? {
        // Gets the value of key from the link of the entry at position, and returns an empty
        // string when the link is empty.
        if (StringUtils.isEmpty(bannerListInfo.get(position).goto_url)) {
            return ""
        } else {

            var findInfo: String? = null
            if (bannerListInfo.get(position).goto_url.contains("sourceURL=")) {
                //截取
                val index = bannerListInfo.get(position).goto_url.indexOf("sourceURL=")
                val finalUrl = bannerListInfo.get(position).goto_url.substring(index)
                findInfo = Uri.parse(finalUrl).getQueryParameter(key)
            } else {
                findInfo = Uri.parse(bannerListInfo.get(position).goto_url).getQueryParameter(key)
            }
            // A missing key gives an empty string instead of null whenever StringUtils treats the
            // value as empty.
            return if (StringUtils.isNotEmpty(findInfo)) findInfo else ""
        }
    }

    companion object {

        /**
         * Lives in the companion object and takes the banner explicitly, reading its private
         * remoteUid and queryBannerParam through that reference.
         */
        private fun openBannerLink(bannerRoom: LogBannerRoom,position: Int) {
            // A click that SingleClickUtil reports as coming too quickly after the previous one is
            // dropped, so neither the click event nor the navigation is repeated.
            if (SingleClickUtil.isRapidClick()) {
                return
            }

            // The click event is sent before navigation, so it is recorded even if opening the
            // link fails below.
            LogEventUtils.logBannerEvent(
                "c_banner_activity",
                bannerRoom.queryBannerParam(position, "banner_type"),
                bannerRoom.queryBannerParam(position, "people_type"),
                bannerRoom.bannerListInfo.get(position).id,
                (position + 1).toString() + ""
            )

            val gotoUrl = bannerRoom.bannerListInfo.get(position).goto_url
            try {
                if (StringUtils.isEmpty(bannerRoom.remoteUid)) {
                    GotoUtils.openUri(
                        bannerRoom.context,
                        UriUtil.normalizeGotoUrl(gotoUrl)
                    )
                } else {
                    var finalUrl = gotoUrl.replace(
                        "goto://WebView_Page_Protocol?sourceURL=",
                        ""
                    )
                    //知道在？的 前面还是后面
                    if (finalUrl.contains("?")) {
                        val index = finalUrl.indexOf("?")
                        if (index == finalUrl.length - 1) {
                            //属于该字符串最后一个字符
                            finalUrl += "remoteUid=${bannerRoom.remoteUid}"
                        } else {
                            //属于中间字符
                            finalUrl = finalUrl.substring(
                                0,
                                index + 1
                            ) + "remoteUid=${bannerRoom.remoteUid}" + "&" + finalUrl.substring(
                                index + 1,finalUrl.length)
                        }
                    } else {
                        //不包含 这个？符号
                        finalUrl += "?remoteUid=${bannerRoom.remoteUid}"
                    }
                    // The result is re-wrapped as a WebView page unless it is a native goto route.
                    if (!finalUrl.startsWith("goto://")) {
                        finalUrl =
                            "goto://WebView_Page_Protocol?sourceURL=$finalUrl"
                    }
                    GotoUtils.openUri(
                        bannerRoom.context,
                        UriUtil.normalizeGotoUrl(finalUrl)
                    )
                }
            } catch (e: Exception) {
                // An exception while building or opening the altered link is logged with its
                // message, and the unmodified goto_url is opened instead.
                LogEventUtils.logEventWithInner(
                    "banner_error_throw",
                    e.message
                )

                GotoUtils.openUri(
                    bannerRoom.context,
                    UriUtil.normalizeGotoUrl(gotoUrl)
                )
            }
        }
    }
}
