package com.pelrotia.matchmaker.hongniang.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData
import com.pelrotia.matchmaker.hongniang.utils.PhotoCompressor
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.talvetra.basechat.album.Photo
import com.talvetra.mmutil.toast.Toaster
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

/**
 * Publishing a feed: the photos handed over ("selectedPhotos", from the camera), a text box and
 * the publish button. Publishing uploads the photos one after another (compressed first unless
 * "isRaw"), then sends the text with the photos' guids; the result carries the new feed as "bean".
 */
class SendDynamicActivity : GameBaseActivity() {

    private lateinit var etContent: EditText
    private lateinit var btnPublish: TextView
    private var photos: ArrayList<Photo> = arrayListOf()
    private var isRaw = false

    companion object {
        private const val KEY_PHOTOS = "selectedPhotos"
        private const val KEY_RAW = "isRaw"

        /** photos: the Photo items that FeedCameraActivity returned; others are left out. */
        fun start(activity: Activity, isRaw: Boolean, photos: ArrayList<*>?, requestCode: Int) {
            val chosen = ArrayList(photos.orEmpty().filterIsInstance<Photo>())
            activity.startActivityForResult(
                Intent(activity, SendDynamicActivity::class.java)
                    .putExtra(KEY_RAW, isRaw)
                    .putParcelableArrayListExtra(KEY_PHOTOS, chosen), requestCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_dynamic)
        isRaw = intent.getBooleanExtra(KEY_RAW, false)
        photos = intent.getParcelableArrayListExtra<Photo>(KEY_PHOTOS) ?: arrayListOf()
        etContent = findViewById(R.id.et_send_dynamic_content)
        btnPublish = findViewById(R.id.tv_send_dynamic_publish)
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
        btnPublish.setOnClickListener { publish() }
        val photoRow = findViewById<LinearLayout>(R.id.ll_send_dynamic_photos)
        val size = resources.displayMetrics.density * 96
        for (photo in photos) {
            val view = ImageView(this)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.setBackgroundColor(0xFFE0E0E0.toInt())
            val params = LinearLayout.LayoutParams(size.toInt(), size.toInt())
            params.marginEnd = (size / 12).toInt()
            photoRow.addView(view, params)
            ImageLoaderUtil.loadFileRounded(this, File(photo.getUploadPath()), view)
        }
    }

    @SuppressLint("CheckResult")
    private fun publish() {
        val content = etContent.text.toString().trim()
        if (content.isEmpty() && photos.isEmpty()) {
            Toaster.show("说点什么吧")
            return
        }
        setPublishing(true)
        Observable.fromIterable(photos)
            .concatMap { photo ->
                ApiHelper.getApiService()
                    .upLoadImg("0", "image", HiGameKit.readCurrentUserTokenFromFile(), ApiHelper.device_id, imagePart(photo))
                    .compose(ResponseTransformer.handleResult())
            }
            .map { it.guid }
            .toList()
            .toObservable()
            .flatMap { guids ->
                ApiHelper.getApiService().publishFeed("publishFeed", content, Gson().toJson(guids))
                    .compose(ResponseTransformer.handleResult())
            }
            .compose(TheadHelper.applySchedulers())
            .subscribe({ onPublished(it) }, { onPublishError(it) })
    }

    /**
     * The multipart body of one photo. The key's quotes close the part's name, so that the part
     * reads name="image"; filename="<millis>", as the other uploads build it.
     */
    private fun imagePart(photo: Photo): Map<String, RequestBody> {
        var path = photo.getUploadPath()
        if (!isRaw) {
            val compressed: String? = PhotoCompressor.compressBitmapFile(path, this)
            if (!compressed.isNullOrEmpty()) {
                path = compressed
            }
        }
        val key = "image\"; filename=\"${System.currentTimeMillis()}"
        return hashMapOf(key to RequestBody.create(MediaType.parse("image/jpeg"), File(path)))
    }

    private fun onPublished(feed: FeedItemData) {
        setPublishing(false)
        Toaster.show("发布成功")
        setResult(RESULT_OK, Intent().putExtra("bean", feed))
        finish()
    }

    private fun onPublishError(error: Throwable) {
        setPublishing(false)
        // handleResult has already shown the server's message for an ApiException.
        if (error !is ApiException) {
            Toaster.show("发布失败")
        }
    }

    /** While publishing, the button is off and dimmed, and the loading dialog shows. */
    private fun setPublishing(publishing: Boolean) {
        btnPublish.isEnabled = !publishing
        btnPublish.alpha = if (publishing) 0.5f else 1f
        if (publishing) showLoading() else hideLoading()
    }
}
