/*
 * Shows a list of tag strings as tappable chips and highlights the one equal to the selected tag.
 * convert hands each row to bindTag. setSelectedTag only stores the choice, so the caller must
 * refresh the list before the highlight moves.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.R;

import java.util.List;

public class AuctionContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AuctionContentAdapter(@Nullable List<String> data) {
        super(R.layout.auction_content_item_layout, data);
    }

    /**
     * Compared with TextUtils.equals, so a null selection highlights no non-null tag.
     */
    private String selectedTag;

    public void bindTag(BaseViewHolder helper, String item) {
        if (TextUtils.equals(selectedTag, item)) {
            helper.setTextColor(R.id.tv_tag_name, Color.parseColor("#FE377F"));
            helper.setBackgroundRes(R.id.tv_tag_name, R.drawable.bg_set_auction_item_select);
        }else{
            helper.setTextColor(R.id.tv_tag_name,Color.parseColor("#34384C"));
            helper.setBackgroundRes(R.id.tv_tag_name,R.drawable.bg_set_auction_item_default);
        }
        helper.setText(R.id.tv_tag_name, item);
        // Taps reach the adapter's item-child click callback, not a listener held in this class.
        helper.addOnClickListener(R.id.tv_tag_name);
    }

    public void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        bindTag(helper, item);
    }
}
