package com.pelrotia.matchmaker.hongniang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.R;

import java.util.List;

/**
 * The quick replies above the chat input: one text chip a reply, in the row layout the chat screen
 * gives (matchmaker_item_shortcut_content).
 */
public class ChatShortCutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChatShortCutAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.chat_item_shortcut, item);
    }
}
