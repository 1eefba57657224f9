package com.pelrotia.matchmaker.hongniang.activity.gift

import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityGiftWallBinding

/**
 * Someone's gift wall on a full page (inner link 43 with isFull "1"): the medal gifts that
 * remoteUid received (GiftMedalFragment). Extras: remoteUid, scene, sceneId, roomId.
 */
class GiftWallActivity : BaseMVVMActivity<ActivityGiftWallBinding, GiftWallViewModel>() {

    override fun initLayoutId(): Int = R.layout.activity_gift_wall

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = GiftMedalFragment()
            fragment.arguments = Bundle().apply { putString("remoteUid", intent.getStringExtra("remoteUid")) }
            supportFragmentManager.beginTransaction().replace(R.id.gift_wall_root_layout, fragment).commit()
        }
    }
}
