package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.talvetra.basechat.album.Photo
import com.talvetra.mmutil.toast.Toaster
import java.io.File
import java.io.FileOutputStream

/**
 * Takes one photo with the device's camera app and saves it into the file the caller names; the
 * result carries it as "selectedPhotos" (one Photo with its path and size) and "isRaw" false.
 * Without a camera app, or when the shot is cancelled, the result is RESULT_CANCELED.
 */
class FeedCameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            return
        }
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.getStringExtra(KEY_PATH) == null || capture.resolveActivity(packageManager) == null) {
            Toaster.show("没有可用的相机")
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        startActivityForResult(capture, REQUEST_CAPTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bitmap = data?.extras?.get("data") as? Bitmap
        val path = intent.getStringExtra(KEY_PATH)
        if (requestCode != REQUEST_CAPTURE || resultCode != RESULT_OK || bitmap == null || path == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val photo = Photo()
        photo.path = file.absolutePath
        photo.tempPath = file.absolutePath
        photo.mimeType = "image/jpeg"
        photo.width = bitmap.width
        photo.height = bitmap.height
        photo.size = file.length()
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra("selectedPhotos", arrayListOf(photo)).putExtra("isRaw", false))
        finish()
    }

    companion object {
        private const val KEY_PATH = "outputPath"
        private const val REQUEST_CAPTURE = 1

        /** photoOnly: the callers that want a still picture and no video; this screen only takes photos. */
        @JvmOverloads
        fun start(activity: Activity, outputPath: String, requestCode: Int, photoOnly: Boolean = false) {
            activity.startActivityForResult(Intent(activity, FeedCameraActivity::class.java).putExtra(KEY_PATH, outputPath), requestCode)
        }
    }
}
