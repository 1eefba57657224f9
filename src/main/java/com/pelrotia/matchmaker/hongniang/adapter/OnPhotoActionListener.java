/*
 * Callbacks that a photo list uses to report taps, long presses, each holder bind and removal
 * requests, with the photo and its position.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.bean.PersonPhotoBean;

public interface OnPhotoActionListener {
    void onPhotoClick(PersonPhotoBean photo, int position);

    void onPhotoLongClick(PersonPhotoBean photo, int position);

    void onPhotoBound(RecyclerView.ViewHolder viewHolder, PersonPhotoBean photo, int position);

    void onPhotoRemove(int position);
}
