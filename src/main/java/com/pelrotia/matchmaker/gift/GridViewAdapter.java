/*
 * Shows one page of gifts in a grid by taking a slice of up to eight items from the full list, and
 * keeps at most one gift selected within that page. Each cell binds the name, the price with a
 * unit suffix, the image, an optional colored label, and an expiry line that falls back to an
 * "expire" field parsed from the gift's extra JSON. A click clears any other selection on the
 * page, marks the tapped gift, and reports it to the listener, so setGiftSelectedListener must be
 * called before the user can click.
 */
package com.pelrotia.matchmaker.gift;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GridViewAdapter extends BaseQuickAdapter<GiftItemBean, BaseViewHolder> {

    private Context context;
    private OnGiftSelectedListener listener;
    /**
     * Field initializers run right after super(), so this is already 8 when the constructor body
     * slices the list.
     */
    private int pageSize = 8;

    public GridViewAdapter(Context context, List<GiftItemBean> data, int pageNum) {
        super(R.layout.item_gift_gridview);
        int dataSize = data.size();
        // With 20 gifts, page 1 takes indices 8 to 16; page 2 fails the test (20 > 24) and takes
        // 16 to 20, four items; a page whose start lies past the end makes subList throw.
        if (dataSize > (pageNum + 1) * pageSize) {
            addData(data.subList(pageNum * pageSize, pageNum * pageSize + pageSize));
        } else {
            addData(data.subList(pageNum * pageSize, data.size()));
        }
        this.context = context;
    }

    /**
     * 清理选中数据
     */
    public void clearSelection () {
        // Only rows that were selected are refreshed.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected) {
                getData().get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, GiftItemBean item) {
        bindGift(helper, item);
    }

    public void bindGift(final BaseViewHolder holder, final GiftItemBean gift) {
        View itemView = holder.itemView;
        // Passing 0 removes the highlight drawable from a recycled cell.
        itemView.setBackgroundResource(gift.isSelected() ? R.drawable.bg_shape_8dp_fe377f_stroke_1dp_fe377f : 0);
        holder.setText(R.id.tv_item_gift_name, gift.name + "");
        if (StringUtils.isNotEmpty(gift.price)) {
            holder.setText(R.id.tv_item_gift_gold_number, gift.price + "爱心");
        } else {
            holder.setText(R.id.tv_item_gift_gold_number, "");
        }
        ImageLoaderUtil.loadUrlWithContext(context, gift.img, holder.getView(R.id.iv_item_gift));

        GiftItemBean.Label label = gift.label;
        if (label == null) {
            // nothing to show without a label
            holder.setVisible(R.id.tv_lable, false);
        } else {
            String value = label.text;
            String color = label.color;
            if (value != null) {
                holder.setText(R.id.tv_lable, value);
                holder.setVisible(R.id.tv_lable, true);
                try {
                    // Color is read as decimal "r,g,b", for example "254,55,127"; a null, short or
                    // non-numeric value is caught and leaves the background unchanged.
                    String[] split = color.split(",");
                    int r = Integer.parseInt(split[0]);
                    int g = Integer.parseInt(split[1]);
                    int b = Integer.parseInt(split[2]);
                    int rgb = Color.rgb(r, g, b);
                    holder.getView(R.id.tv_lable).setBackgroundColor(
                            rgb);
                } catch (NumberFormatException | NullPointerException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else {
                holder.setVisible(R.id.tv_lable, false);
            }
        }
        // A direct expire value wins; otherwise the extra field is checked for one.
        if (StringUtils.isNotEmpty(gift.expire)) {
            holder.setText(R.id.tv_gift_desc, gift.expire);
            holder.setVisible(R.id.tv_gift_desc, true);
        } else if (StringUtils.isNotEmpty(gift.extra)) {
            if (isJsonLike(gift.extra)) {
                try {
                    JSONObject jsonObject = new JSONObject(gift.extra);
                    String expire = jsonObject.optString("expire");
                    if (StringUtils.isNotEmpty(expire)) {
                        holder.setText(R.id.tv_gift_desc, expire);
                        holder.setVisible(R.id.tv_gift_desc, true);
                        // Stores the parsed value on the gift so later binds take the first branch
                        // without parsing again.
                        gift.expire = expire;
                    } else {
                        holder.setVisible(R.id.tv_gift_desc, false);
                    }
                } catch (JSONException e) {
                    holder.setVisible(R.id.tv_gift_desc, false);
                    e.printStackTrace();
                }
            } else {
                holder.setVisible(R.id.tv_gift_desc, false);
            }
        } else {
            holder.setVisible(R.id.tv_gift_desc, false);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gifts with neither pid nor bid cannot be selected.
                if (StringUtils.isEmpty(gift.pid) && StringUtils.isEmpty(gift.bid)) {
                    return;
                }
                // Clears every other selection first, so at most one gift on this page is
                // selected.
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).isSelected) {
                        getData().get(i).setSelected(false);
                        notifyItemChanged(i);
                    }
                }
                gift.setSelected(true);
                // Uses the current adapter position because the holder may have moved since it was
                // bound.
                notifyItemChanged(holder.getAdapterPosition());
                listener.onGiftSelected(gift);
            }
        });
    }

    /**
     * 判断字符串是否是符合json格式的数据
     */
    public boolean isJsonLike(String text) {
        // Checks only the trimmed outer brackets, so "{x}" passes and a "[...]" array passes too,
        // but new JSONObject then throws and the description is hidden.
        if (StringUtils.isNotEmpty(text)) {
            text = text.trim();
            if (text.startsWith("{")) {
                if (text.endsWith("}")) {
                    return true;
                }
            }
            if (text.startsWith("[")) {
                if (text.endsWith("]")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setGiftSelectedListener(OnGiftSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the screen that holds the grid; each accepted click calls it once with the
     * newly selected gift.
     */
    public interface OnGiftSelectedListener {
        void onGiftSelected(GiftItemBean giftItem);
    }
}
