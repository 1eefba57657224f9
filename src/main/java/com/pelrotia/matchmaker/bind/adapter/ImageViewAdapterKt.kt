/*
 * Two binding adapters load images into ImageViews with Glide. One shows the current user's avatar
 * with a sex-based default, and the other loads a bound URL with optional placeholder and error
 * drawables.
 */
@file:JvmName("ImageViewAdapterKt")

package com.pelrotia.matchmaker.bind.adapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.HiGameKit

/**
 * Loads the current user's avatar; the bound value itself is not used.
 */
@BindingAdapter(
    value = ["avatar"],
    requireAll = false

)
fun setAvatar(imageView: ImageView, avatar: String?) {
    val defaultRes =
        if (HiGameKit.getInstance().currentUserSex == "1") {
            R.drawable.avatar_default_all_nan
        } else {
            R.drawable.avatar_default_all_nv
        }
    // The same default serves as the placeholder while loading and as the fallback if loading
    // fails.
    Glide.with(imageView)
        .load(HiGameKit.getInstance().user.userProfile.noPassAvatarUrl)
        .placeholder(defaultRes)
        .error(defaultRes)
        .into(imageView)
}

/**
 * 加载图片
 */
@BindingAdapter(
    value = ["imageUrl", "placeholderRes", "errorRes"],
    requireAll = false
)
fun loadImage(
    imageView: ImageView,
    url: String?,
    @DrawableRes placeholderRes: Int?,
    @DrawableRes errorRes: Int?
) {
    // A null or empty URL with a placeholder skips Glide. Without a placeholder, Glide still loads
    // the empty URL.
    if (url.isNullOrEmpty() && placeholderRes != null) {
        imageView.setImageResource(placeholderRes)
    } else {
        var glide = Glide.with(GameApplication.getContext())
            .load(url)
        // Each option returns a new builder, which is reassigned so it isn't lost.
        placeholderRes?.let {
            glide = glide.placeholder(it)
        }
        errorRes?.let {
            glide = glide.error(it)
        }
        glide.into(imageView)
    }
}
