/*
 * Shows one page of gift items in a grid and keeps at most one item on that page selected. The
 * constructor takes a slice of up to eight items from the full list, convert hands each row to
 * bindItem, and bindItem fills in the name, image, label and package count and sets a click
 * handler. A click clears every selected item on the page, selects the tapped one and reports it
 * through the listener, while deselectAll clears the page from outside. Every method except the
 * constructor first asks PatchProxy and returns early when it reports the call as supported.
 */
package com.pelrotia.matchmaker.gift;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

public class GridViewPackSackAdapter extends BaseQuickAdapter {
    /**
     * Shared redirect passed to every PatchProxy call in this class; when a call reports
     * isSupported, the method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives the item chosen by a click; it is called without a null check, so it must be set
     * through setOnPackSelectListener before any item can be clicked.
     */
    private OnPackSelectListener listener;

    /**
     * Clears the selection on this page and notifies only the rows that were selected, so
     * unchanged rows are not rebound.
     */
    public void deselectAll(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (((GiftItemBean) getData().get(i)).isSelected) {
                ((GiftItemBean) getData().get(i)).setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    public interface OnPackSelectListener {
        void onSelect(GiftItemBean giftItemBean);
    }

    private Context context;
    private int pageSize = 8;

    public GridViewPackSackAdapter(Context context, List<GiftItemBean> list, int i) {
        super(R.layout.item_gift_gridview_packsack);
        // Page i shows at most 8 items of the full list.
        List<GiftItemBean> pageItems;
        // With 20 items, page 1 has 20 > 16 and takes subList(8, 16), and page 2 has 20 > 24 false
        // and takes subList(16, 20). If the start index i * 8 is greater than the list size,
        // subList throws, so i must stay within the page count.
        if (list.size() > (i + 1) * pageSize) {
            pageItems = list.subList(i * pageSize, (i * pageSize) + 8);
        } else {
            pageItems = list.subList(i * pageSize, list.size());
        }
        addData(pageItems);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, item}, this, changeQuickRedirect, false, 5488, new Class[]{BaseViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        bindItem(baseViewHolder, (GiftItemBean) item);
    }

    public void bindItem(final BaseViewHolder baseViewHolder, final GiftItemBean giftItemBean) {
        String countText;
        if (PatchProxy.proxy(new Object[]{baseViewHolder, giftItemBean}, this, changeQuickRedirect, false, 5485, new Class[]{BaseViewHolder.class, GiftItemBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rows are recycled, so the unselected case must pass 0 to clear an outline left over from
        // an earlier binding.
        baseViewHolder.itemView.setBackgroundResource(giftItemBean.isSelected() ? R.drawable.bg_shape_8dp_fe377f_stroke_1dp_fe377f : 0);
        baseViewHolder.setText(R.id.tv_item_gift_name, giftItemBean.name + "");
        // This count view shows packageItem.label only for package items (is_package 1) that carry
        // a packageItem; every other case hides it.
        if (giftItemBean.is_package != 1) {
            baseViewHolder.setVisible(R.id.tv_item_gift_gold_number, false);
        } else if (giftItemBean.packageItem != null) {
            baseViewHolder.setVisible(R.id.tv_item_gift_gold_number, true);
            baseViewHolder.setText(R.id.tv_item_gift_gold_number, giftItemBean.packageItem.label);
        } else {
            baseViewHolder.setVisible(R.id.tv_item_gift_gold_number, false);
        }
        ImageLoaderUtil.loadUrlWithContext(this.context, giftItemBean.img, (ImageView) baseViewHolder.getView(R.id.iv_item_gift));
        // The label is shown only when both label and its text are present; otherwise it is hidden
        // so that a recycled row does not keep an old label.
        if (!(giftItemBean.label == null || giftItemBean.label.text == null)) {
            String labelText = giftItemBean.label.text;
            String labelColor = giftItemBean.label.color;
            baseViewHolder.setText(R.id.tv_lable, labelText);
            baseViewHolder.setVisible(R.id.tv_lable, true);
            try {
                // Label color comes as "r,g,b".
                String[] split = labelColor.split(",");
                baseViewHolder.getView(R.id.tv_lable).setBackgroundColor(Color.rgb(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else {
            baseViewHolder.setVisible(R.id.tv_lable, false);
        }
        // The remaining count follows the same package checks: remain 150 shows "99+", remain 5
        // shows "5", and remain 0 or less hides the view.
        if (giftItemBean.is_package != 1) {
            baseViewHolder.setVisible(R.id.tv_number, false);
        } else if (giftItemBean.packageItem == null) {
            baseViewHolder.setVisible(R.id.tv_number, false);
        } else if (giftItemBean.packageItem.remain > 0) {
            if (giftItemBean.packageItem.remain > 99) {
                countText = "99+";
            } else {
                countText = giftItemBean.packageItem.remain + "";
            }
            baseViewHolder.setText(R.id.tv_number, countText);
            baseViewHolder.setVisible(R.id.tv_number, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_number, false);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5491, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Items with neither a pid nor a bid cannot be selected.
                if (!StringUtils.isEmpty(giftItemBean.pid) || !StringUtils.isEmpty(giftItemBean.bid)) {
                    // Deselects every row first, so at most one item on this page is selected
                    // after the click.
                    for (int i = 0; i < GridViewPackSackAdapter.this.getData().size(); i++) {
                        if (((GiftItemBean) GridViewPackSackAdapter.this.getData().get(i)).isSelected) {
                            ((GiftItemBean) GridViewPackSackAdapter.this.getData().get(i)).setSelected(false);
                            GridViewPackSackAdapter.this.notifyItemChanged(i);
                        }
                    }
                    giftItemBean.setSelected(true);
                    // Uses the holder's current adapter position rather than a captured index,
                    // because the row may have moved since it was bound.
                    GridViewPackSackAdapter.this.notifyItemChanged(baseViewHolder.getAdapterPosition());
                    GridViewPackSackAdapter.this.listener.onSelect(giftItemBean);
                }
            }
        });
    }

    public void setOnPackSelectListener(OnPackSelectListener onPackSelectListener) {
        if (!PatchProxy.proxy(new Object[]{onPackSelectListener}, this, changeQuickRedirect, false, 5487, new Class[]{OnPackSelectListener.class}, Void.TYPE).isSupported) {
            this.listener = onPackSelectListener;
        }
    }
}
