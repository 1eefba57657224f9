/*
 * Shows a dialog that either downloads an APK or, when the package "com.talvetra.ttqchat" is
 * already installed, offers to launch it. initView checks the installation and sets up one of two
 * layouts. It also registers a dismiss callback that pauses the download. initData reports the
 * stored source to the API and, when the package is missing, starts a FileDownloader task into the
 * app's external Downloads directory. DownloadListener2 receives that task's callbacks and writes
 * progress into this dialog's views through the companion accessors.
 */
package com.pelrotia.matchmaker.downloader

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talvetra.downloader.util.DownloadFileUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import com.pelrotia.matchmaker.MomoKit2
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.BaseResponse
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import io.reactivex.Observable
import java.io.File

class ApkDownLoadDialog : BaseDialogFragment(), View.OnClickListener {
    private var mAppNameImg: ImageView? = null
    private var mStopDownloadTextView: TextView? = null
    private var mJumpTextView: TextView? = null
    private var mNoticeTv: TextView? = null
    private var mProgressTextView: TextView? = null
    private var mAppLogoImg: ImageView? = null
    private var mDownloadProgress: ProgressBar? = null
    /**
     * Kept so the dismiss callback can pause it; it stays null when the package is installed,
     * because no download starts then.
     */
    private var baseDownloadTask: BaseDownloadTask? = null
    /**
     * The empty default is replaced in initData by the argument, which may be null; reportDaoLiu
     * sends "" in that case.
     */
    private var mSource: String? = ""

    companion object {
        /**
         * Stores each value under the key that initData reads back; despite the nullable return
         * type it returns an instance on every call.
         */
        fun newInstance(
                downloadUrl: String,
                logoUrl: String,
                appName: String,
                source: String?
        ): ApkDownLoadDialog? {
            val apkDownLoadDialog = ApkDownLoadDialog()
            val rankBundle = Bundle()
            rankBundle.putString("downloadUrl", downloadUrl)
            rankBundle.putString("logoUrl", logoUrl)
            rankBundle.putString("appName", appName)
            rankBundle.putString("source", source)
            apkDownLoadDialog.arguments = rankBundle
            return apkDownLoadDialog
        }

        /**
         * Exposes the private views to DownloadListener2; they are null until initView has run.
         */
        fun getDownloadProgress(dialog: ApkDownLoadDialog): ProgressBar? {
            return dialog.mDownloadProgress
        }

        fun getProgressText(dialog: ApkDownLoadDialog): TextView? {
            return dialog.mProgressTextView
        }
    }

    /**
     * Returns false both when the fragment has no context and when the package lookup throws
     * NameNotFoundException.
     */
    private fun isTTQAppInstalled(): Boolean {
        val packageManager = context?.packageManager ?: return false
        try {
            packageManager.getPackageInfo("com.talvetra.ttqchat", PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * Does nothing without a context or when the package has no launch intent; NEW_TASK is added
     * because the intent is started from a plain context.
     */
    private fun jumpTTQApp() {
        val packageManager = context?.packageManager
        val intent = packageManager?.getLaunchIntentForPackage("com.talvetra.ttqchat")
        intent?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(it)
        }
    }

    override fun initData() {
        val arguments = arguments
        mSource = arguments?.getString("source")
        reportDaoLiu()
        ImageLoaderUtil.loadUrlWithContext(context, arguments?.getString("appName"), mAppNameImg)
        ImageLoaderUtil.loadUrlWithContext(context, arguments?.getString("logoUrl"), mAppLogoImg)
        // Repeats the installation check from initView, so the download starts only in the layout
        // that shows the progress bar.
        if (!isTTQAppInstalled()) {
            val downloadUrl: String? = arguments?.getString("downloadUrl")
            // Keeps the text after the last '/', e.g. "files/v2/app.apk" gives "app.apk"; a string
            // without '/' gives index -1 + 1 = 0, so the whole string is kept.
            val fileName: String? = downloadUrl?.substring(downloadUrl.lastIndexOf('/') + 1)
            val filePath = (MomoKit2.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                    + File.separator
                    + fileName)
            DownloadFileUtils.prepareFile(File(filePath))
            // Rebuilds the same path as filePath; that full path, not just the name, becomes the
            // listener's install target.
            startDownload(downloadUrl, MomoKit2.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                    + File.separator
                    + fileName)
        }

    }

    /**
     * Sends the source (or "") with a fixed second value; handleResult unwraps the response, the
     * success value is dropped and errors are only printed.
     */
    private fun reportDaoLiu() {
        val daoLiu: Observable<BaseResponse<String>> = ApiHelper.getApiService().daoLiu(mSource
                ?: "", "tiantianquan")
                .compose(TheadHelper.applySchedulers<BaseResponse<String>>())

        daoLiu.compose<String>(ResponseTransformer.handleResult())
                .subscribe({
                               onReportSuccess(it)
                           }, {
                               onReportError(it)
                           })
    }

    private fun onReportSuccess(msg: String) {
    }

    private fun onReportError(t: Throwable?) {
        t?.printStackTrace()
    }

    override fun initListener() {
        // Only dismisses; the dismiss callback from initView then pauses any running task.
        mStopDownloadTextView?.setOnClickListener {
            dismiss()
        }
        mJumpTextView?.setOnClickListener {
            // Dismisses before launching, so the dialog is gone when the other app opens.
            dismiss()
            jumpTTQApp()
        }
    }

    override fun initView(view: View) {
        mAppNameImg = view.findViewById(R.id.iv_app_name)
        mAppLogoImg = view.findViewById(R.id.iv_app_logo)
        mStopDownloadTextView = view.findViewById(R.id.tv_stop) as TextView
        mProgressTextView = view.findViewById(R.id.tv_progress) as TextView
        mJumpTextView = view.findViewById(R.id.tv_jump) as TextView
        mNoticeTv = view.findViewById(R.id.tv_download_notice) as TextView
        mDownloadProgress = view.findViewById(R.id.download_progress)

        // Installed: show the jump button and hide all download views. Not installed: hide the
        // jump button and show the progress bar, percentage and notice.
        if (isTTQAppInstalled()) {
            mJumpTextView?.visibility = View.VISIBLE
            mStopDownloadTextView?.text = "关闭"
            mDownloadProgress?.visibility = View.GONE
            mProgressTextView?.visibility = View.GONE
            mNoticeTv?.visibility = View.GONE
        } else {
            mJumpTextView?.visibility = View.GONE
            mStopDownloadTextView?.text = "停止下载"
            mDownloadProgress?.visibility = View.VISIBLE
            mProgressTextView?.visibility = View.VISIBLE
            mNoticeTv?.visibility = View.VISIBLE
        }

        setOnDismissCallBack {
            baseDownloadTask?.pause()
        }
    }

    /**
     * The parameter holds a full file path; passing false to setPath treats it as a file, not a
     * directory. The task allows at most 300 progress callbacks and recalculates speed at
     * intervals of at least 400 ms.
     */
    private fun startDownload(url: String?, fileName: String) {
        baseDownloadTask = FileDownloader.getImpl().create(url)
                .setPath(fileName, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag("down_apk_file")
                .setListener(DownloadListener2(this, fileName))
        baseDownloadTask?.start()
    }

    override fun onClick(v: View) {

    }

    override fun setContentView(inflater: LayoutInflater): View? {
        // Inflated with a null root, so the layout's root layout parameters are not applied from a
        // parent.
        val view = inflater.inflate(R.layout.layout_apk_download_dialog, null)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
