package com.pelrotia.matchmaker.hongniang.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.Info;

import java.util.List;

public class ChatShortCutAdapter extends BaseMultiItemQuickAdapter<Info, BaseViewHolder> {


    /**
     * Only item types 0 (text shortcut) and 2 (voice shortcut) have layouts and bindings.
     */
    public ChatShortCutAdapter(List<Info> data) {
        super(data);

        addItemType(0, R.layout.matchmaker_item_shortcut_content);
        addItemType(2, R.layout.matchmaker_item_shortcut_voice);
    }

    public void bindItem(BaseViewHolder helper, Info item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.chat_item_shortcut, item.getContent());
                break;
            case 2:
                helper.setText(talvetra.com.mklibrary.R.id.tv_content,item.getName());
                // The duration gets a trailing mark, so 5 shows as 5”.
                helper.setText(R.id.tv_audio_length,item.getDuration()+"”");
                break;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Info item) {
        bindItem(helper, item);
    }
}
