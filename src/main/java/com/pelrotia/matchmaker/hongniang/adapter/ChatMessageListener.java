package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.View;

/**
 * What a tap on a chat message row asks of its screen, by the row's position: the avatar, the
 * bubble, a link in it, a gift, a voice message, resending a failed one, and paging and scrolling
 * of the list. ChatItemTouchAdapter does nothing for each, for screens that handle a few.
 */
public interface ChatMessageListener {
    void onItemLongClick(View view, int position);

    void onAvatarLongClick(View view, int position);

    void onResendClick(int position);

    void onLinkClick(String text);

    void onAvatarClick(View view, int position);

    void onLoadMore();

    void onListScrolled();

    void onGiftClick(int position);

    void onVoicePlay(int position);

    void onItemClick(View view, int position);

    void onContentClick(int position);
}
