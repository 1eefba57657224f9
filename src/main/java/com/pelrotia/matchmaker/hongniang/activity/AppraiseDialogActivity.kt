/*
 * Carries the rating request through intent extras: start copies remoteUid, popSource and the
 * server's title and text, onCreate builds the star row, each star tap stores score and repaints,
 * and submit posts the score and then closes the screen.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.talvetra.framework.base.BaseActivity
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper

/**
 * Asks the user to rate the matchmaker (remoteUid) after a room, as beforeEvaluationMatchmaker
 * allowed: the server's title and text, one to five stars, and a submit that sends the score.
 */
class AppraiseDialogActivity : BaseActivity() {

    companion object {
        /**
         * Both the number of stars drawn and the starting score.
         */
        private const val STARS = 5

        @JvmStatic
        fun start(activity: Activity?, remoteUid: String, popSource: Int, data: HashMap<*, *>) {
            // A missing or finishing activity opens nothing.
            if (activity == null || activity.isFinishing) {
                return
            }
            val intent = Intent(activity, AppraiseDialogActivity::class.java)
            intent.putExtra("remoteUid", remoteUid)
            intent.putExtra("popSource", popSource)
            intent.putExtra("title", data["title"]?.toString())
            // Takes the "content" entry, or "text" when content is absent; with neither, the extra
            // is null and the body shows "".
            intent.putExtra("content", (data["content"] ?: data["text"])?.toString())
            activity.startActivity(intent)
        }
    }

    /**
     * Starts at full marks, so submitting without tapping sends 5.
     */
    private var score = STARS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appraise_dialog)
        // A missing or empty title leaves the layout's own title in place.
        intent.getStringExtra("title")?.takeIf { it.isNotEmpty() }?.let { findViewById<TextView>(R.id.tv_appraise_title).text = it }
        findViewById<TextView>(R.id.tv_appraise_content).text = intent.getStringExtra("content") ?: ""
        val stars = findViewById<LinearLayout>(R.id.ll_appraise_stars)
        // Stars are numbered from 1, so tapping the third star sets score to 3.
        for (i in 1..STARS) {
            val star = TextView(this)
            star.text = "★"
            star.textSize = 28f
            star.setPadding(8, 0, 8, 0)
            star.setOnClickListener {
                score = i
                paint(stars)
            }
            stars.addView(star, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        paint(stars)
        findViewById<TextView>(R.id.tv_appraise_submit).setOnClickListener { submit() }
    }

    /** The chosen stars in colour, the rest grey. */
    private fun paint(stars: LinearLayout) {
        // Child i is coloured when i < score: with score 3, children 0, 1 and 2 are coloured and 3
        // and 4 are grey.
        for (i in 0 until stars.childCount) {
            (stars.getChildAt(i) as TextView).setTextColor(if (i < score) Color.parseColor("#FFB400") else Color.parseColor("#D0D0D0"))
        }
    }

    private fun submit() {
        val map = HashMap<String, Any>()
        map["action"] = "evaluationMatchmaker"
        // A missing remoteUid is sent as "".
        map["remoteUid"] = intent.getStringExtra("remoteUid") ?: ""
        map["popSource"] = intent.getIntExtra("popSource", 0)
        map["score"] = score
        // Success shows a toast and closes; a failure closes silently, so the rating is not
        // retried.
        ApiHelper.getApiService().generalApi(map)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                ToastUtil.show("评价成功")
                finish()
            }, { finish() })
    }
}
