/*
 * Binding adapter for onTextChangedListener that adds the bound TextWatcher to an EditText.
 */
@file:JvmName("EditTextAdapterKt")

package com.pelrotia.matchmaker.bind.adapter

import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("onTextChangedListener")
fun setOnTextChangedListener(
    editText: EditText,
    watcher: TextWatcher?
) {
    // Null is skipped, and earlier watchers are never removed.
    watcher?.let {
        editText.addTextChangedListener(it)
    }

}
