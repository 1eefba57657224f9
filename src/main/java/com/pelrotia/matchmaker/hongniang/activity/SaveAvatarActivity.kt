/*
 * Records an uploaded avatar on the stored current user and shows a confirmation screen built in
 * code. The avatar address is written as noPassAvatarUrl and saved through HiGameKit only when the
 * intent's user id is the current user's. The preview prefers the local face file and falls back
 * to the avatar address.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.talvetra.framework.base.BaseActivity
import java.io.File

/**
 * Shows the avatar that UserAvatarActivity has uploaded. The user's profile keeps it as the avatar
 * under review (noPassAvatarUrl) until the server passes it.
 */
class SaveAvatarActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val avatar = intent.getStringExtra(EXTRA_AVATAR)
        val facePath = intent.getStringExtra(EXTRA_FACE_PATH)
        val userId = intent.getStringExtra(EXTRA_USER_ID)
        // An empty avatar or another user's id leaves the stored data alone, so opening the screen
        // for someone else changes nothing.
        if (!avatar.isNullOrEmpty() && userId == HiGameKit.getInstance().currentUserHiID) {
            val user = HiGameKit.getInstance().user
            // A user without a profile is not saved either.
            if (user?.userProfile != null) {
                user.userProfile.noPassAvatarUrl = avatar
                HiGameKit.saveUserData(user)
            }
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(48, 96, 48, 48)
        val image = ImageView(this)
        image.setBackgroundColor(Color.LTGRAY)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // Zero height with weight 1 lets the image fill the space that the text and button leave.
        root.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val text = TextView(this)
        text.text = "头像已提交，审核通过后展示"
        text.setTextColor(Color.DKGRAY)
        text.setPadding(0, 24, 0, 24)
        root.addView(text)
        val done = Button(this)
        done.text = "完成"
        done.setOnClickListener { finish() }
        root.addView(done)
        setContentView(root)
        // Loads the face file only when its path is set and the file exists, else the avatar
        // address; with neither, the gray background stays.
        if (!facePath.isNullOrEmpty() && File(facePath).exists()) {
            Glide.with(this).load(File(facePath)).into(image)
        } else if (!avatar.isNullOrEmpty()) {
            Glide.with(this).load(avatar).into(image)
        }
    }

    companion object {
        const val EXTRA_AVATAR = "avatar"
        const val EXTRA_FACE_PATH = "face_path"
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_TYPE = "type"

        /**
         * A null context starts nothing; every argument is put as an extra, nulls included.
         */
        fun start(context: Context?, avatar: String?, facePath: String?, userId: String?, type: Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, SaveAvatarActivity::class.java)
            intent.putExtra(EXTRA_AVATAR, avatar)
            intent.putExtra(EXTRA_FACE_PATH, facePath)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }
}
