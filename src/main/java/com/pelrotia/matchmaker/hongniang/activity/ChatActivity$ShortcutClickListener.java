package com.pelrotia.matchmaker.hongniang.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tapped quick reply is sent as a text (content source "-1"); the strip then hides and the
 * message list takes back its bottom margin.
 */
class ChatActivity$ShortcutClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ChatActivity activity;
    private final RelativeLayout.LayoutParams layoutParams;

    ChatActivity$ShortcutClickListener(ChatActivity activity, RelativeLayout.LayoutParams layoutParams) {
        this.activity = activity;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object reply = adapter.getItem(position);
        if (reply == null) {
            return;
        }
        activity.sendText(null, reply.toString(), "-1");
        activity.shortcutRecyclerView.setVisibility(View.GONE);
        layoutParams.setMargins(0, 0, 0, 0);
        activity.msgContentLayout.setLayoutParams(layoutParams);
    }
}
