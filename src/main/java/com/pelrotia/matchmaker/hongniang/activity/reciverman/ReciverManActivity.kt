package com.pelrotia.matchmaker.hongniang.activity.reciverman

import android.app.Activity
import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityReciverManBinding

/**
 * The man's side of an incoming invitation: two lines of text (extras "firstText", "thirdText");
 * the second line accepts (RESULT_OK), the third declines (RESULT_CANCELED).
 */
class ReciverManActivity : BaseMVVMActivity<ActivityReciverManBinding, ReciverManModel>() {

    interface Listener {
        fun onSecondTextClick()
        fun onThirdTextClick()
    }

    override fun initLayoutId(): Int = R.layout.activity_reciver_man

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.firstText.value = intent.getStringExtra("firstText")
        viewModel.thirdText.value = intent.getStringExtra("thirdText")
        binding.model = viewModel
        binding.listener = object : Listener {
            override fun onSecondTextClick() {
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onThirdTextClick() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }
}
