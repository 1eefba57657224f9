/*
 * Hides a chat-screen view when the list comes to rest with its first item visible. It reads both
 * the position source and the view through ChatActivity accessors.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ScrollHideListener extends RecyclerView.OnScrollListener {

    ScrollHideListener(ChatActivity outer) {
        this.outer = outer;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity outer;


    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        if (PatchProxy.proxy(new Object[]{rv, new Integer(newState)}, this, changeQuickRedirect, false, 10561, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrollStateChanged(rv, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //列表停止滑动
            int firstVisibleItemPosition = ChatActivity.access$12000(outer).findFirstVisibleItemPosition();
            // Position 0 is the top of the list. Any other position leaves the view as it is, and
            // this listener never shows it again.
            if (firstVisibleItemPosition == 0) {
                // The check skips setting GONE when the view is already hidden or invisible.
                if (ChatActivity.access$13800(outer).getVisibility() == View.VISIBLE) {
                    ChatActivity.access$13800(outer).setVisibility(View.GONE);
                }

            }


        }
    }
}
