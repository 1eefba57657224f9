package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Message list of the chat screens. A page of older messages is put in front of the list: on the
 * first page (no message id yet, -1) the list shows its newest message; on later pages the row
 * that was on top stays in view instead of jumping.
 */
public class ChatRecycleView extends RecyclerView {

    public ChatRecycleView(Context context) {
        super(context);
    }

    public ChatRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onHistoryLoaded(int lastMessageId, List<?> page) {
        if (getAdapter() == null || page == null) {
            return;
        }
        if (lastMessageId == -1) {
            scrollToPosition(Math.max(0, getAdapter().getItemCount() - 1));
        } else if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(page.size(), 0);
        } else {
            scrollToPosition(page.size());
        }
    }

    public void addMessages(int lastMessageSeq, List<?> page) {
        onHistoryLoaded(lastMessageSeq, page);
    }
}
