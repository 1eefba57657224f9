/*
 * Shows a fixed screen for the teenager-mode forgotten password case, with no input handling.
 * onCreate inflates the layout through view binding, and the toolbar back action only closes it.
 * Callers open it through launch from any running Activity.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelrotia.matchmaker.databinding.ActivityTeenagerForgotPasswordBinding
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity

class TeenagerForgotPasswordActivity : GameBaseActivity() {

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, TeenagerForgotPasswordActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before any use; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityTeenagerForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeenagerForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.setOnBackClickListener { finish() }
    }
}
