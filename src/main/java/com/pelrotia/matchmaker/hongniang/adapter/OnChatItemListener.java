package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.View;

/** What a tap on the one-to-one chat's list asks the chat screen to do, by message position. */
public interface OnChatItemListener {
    void onGiftClick(int position);

    void onLoadMore(int loadedCount);

    void onImageClick(int index);

    void onItemLongClick(View view, int position);

    void onAvatarClick(View view, int position);

    void onAudioClick(int position);

    void onResendClick(View view, int position);

    void onActionClick(View view, int position);

    void onRecallVoiceClick();
}
