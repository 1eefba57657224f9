/*
 * Declares the share module's operations: building and parsing share intents, sharing links,
 * images, pages and web content, opening share menus and dialogs, and setting up sharing. The
 * companion holds the type, source, request-code, flag and string-key constants these calls use.
 * ShareParams and its subclass WebShareParams2 feed shareDefault and doShareFromWeb,
 * PageShareParams feeds doPageShare, ShareExtra feeds shareExtra, and parseShareIntent turns an
 * Intent back into a ShareResult.
 */
package com.talvetra.android.router.momo.business.appid

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File
import java.util.HashMap

/**
 * share module apis
 */
interface ShareApi {


    /**
     * These are const vals, so their values are inlined into calling code, which must be
     * recompiled if any value changes.
     */
    companion object {
        const val SHARE_TYPE_NONE = 0
        const val SHARE_TYPE_IMAGE = 1
        const val SHARE_TYPE_LINK = 2


        const val EXTRA_SHARE_TYPE = "share_type"

        /**
         * The values are not in declaration order: SOURCE_PROFILE is 4 and SOURCE_FEED is 5, and 2
         * and 3 are not used here.
         */
        const val SOURCE_DEFAULT = 0
        const val SOURCE_WEB = 1
        const val SOURCE_FEED = 5
        const val SOURCE_PROFILE = 4

        const val EXTRA_TYPE = "type"

        const val TYPE_PROFILE = "profile"

        const val REQUEST_CODE_SHARE = 115

        /**
         * FLAG_ONE and FLAG_THREE both equal 1, so a comparison against either one also matches
         * the other.
         */
        const val FLAG_ONE = 1
        const val MAX_IMAGES = 5
        const val MAX_TEXT = 6
        const val FLAG_TWO = 7
        const val FLAG_THREE = 1
        const val FLAG_FOUR = 2

        const val EXTRA_FROM_TYPE = "from_type"

        const val EXTRA_FROM_ID = "from_id"

        const val REQUEST_CODE_PAGE = 131
        const val REQUEST_CODE_WEB = 123

        const val EXTRA_LIVING_ROOM_ID = "recommend_living_room_id"

        const val EXTRA_CONFIRM_TITLE = "confirm_title_string"
        const val EXTRA_DIALOG_MSG = "dialog_msg"
        const val EXTRA_MUSIC_ID = "music_id"
    }


    /**
     * Every field is nullable, so readers of a parsed result must handle any share detail being
     * absent.
     */
    class ShareResult(val shareTitle: String?, val shareUrl: String?, val shareImageUrl: String?, val shareText: String?, val sharePath: String?)

    fun createShareIntent(title: String?, content: String?, scheme: String?): Intent

    @Deprecated("use ShareRouter instead")
    fun shareLegacy(title: String, url: String, content: String, imgUrl: String)

    fun shareLink(title: String, content: String, scheme: String, fromFeed: Boolean, activity: Activity)

    fun showShareMenu(context: Context, from_page: Int)

    fun shareWithImages(fromType: String?, fromId: Int, fromUrl: String?, imgs: HashMap<String, File>?, content: String?, objectType: String?, defaultShareText: String?, secondShareText: String?, thirdShareText: String?, fourthShareText: String?, hint: String?)

    fun shareToPlatform(type: String?, platform: Int, content: String?, link: String?, imgUrl: String?, weixinContent: String?, imgFile: File?, sinaContent: String?, qqContent: String?, kpContent: String?, setting: String?, imgType: String?, src: String?)

    fun shareImage(request: ImageShareRequest)

    fun openShareDialog(context: Context)

    fun clearShare()

    /**
     * Kotlin callers may omit requestCode, which is then null, while Java callers pass all three
     * arguments.
     */
    fun doShareFromWeb(context: Context, shareParams: WebShareParams2, requestCode: Int? = null)

    fun getShareActivity(): Class<*>

    fun getShareChannel(): String

    /**
     * requestCode defaults to null here as in doShareFromWeb.
     */
    fun doPageShare(context: Context, shareParams: PageShareParams, requestCode: Int? = null)

    fun getShareTitle(): String

    fun parseShareIntent(intent: Intent): ShareResult

    fun shareExtra(context: Context, shareExtra: ShareExtra)

    fun shareDefault(context: Context, params: ShareParams, shareCallback: ShareCallback?)

    /**
     * The callback returns Void?, whose only value is null, so a Kotlin lambda passed here must
     * end with null.
     */
    fun configureShare(activity: Context, defaultShareText: (Intent) -> Void?)

    fun getShareIntent(activity: Activity, fromFeed: Int): Intent

    /**
     * Open so that WebShareParams2 can extend it, and every field starts as null.
     */
    open class ShareParams {
        var resultCode: Int? = null
        var content: String? = null
        var title: String? = null
        var imagePath: String? = null
        var link: String? = null
    }

    /**
     * All nine values are required, and the request keeps a reference to the Activity it was built
     * with.
     */
    class ImageShareRequest(
            val context: Activity,
            val imageType: String,
            val isThumb: Boolean,
            val thumbImageId: String,
            val isHq: Boolean,
            val nBannerResID: Long,
            val useLargeUrl: Boolean,
            val largeUrl: String,
            val feedId: String
    )

    interface ShareCallback {
        /**
         * Java callers must catch or declare Exception because of this annotation, and Kotlin
         * callers should be ready for it.
         */
        @Throws(Exception::class)
        fun share(objectId: String?, objectType: Int, store: String?, firstShareText: String?): String?
    }

    class PageShareParams {
        /**
         * Nullable, yet it starts at -1 rather than null, so "not set" reads as -1 unless a caller
         * assigns null.
         */
        var pageId: Int? = -1
        var pageTitle: String? = null
        var pageUrl: String? = null
        var pageImage: String? = null
    }

    /**
     * Adds one URL per share target on top of the inherited content, title, image path and link.
     */
    class WebShareParams2 : ShareParams() {
        var wechatUrl: String? = null
        var weiboUrl: String? = null
        var qqUrl: String? = null
        var qzoneUrl: String? = null
    }

    class ShareExtra {
        var imageId: String? = null
        var videoId: String? = null
        var feedId: String? = null
    }

}
