/*
 * Binds a photo grid in which each Photo shows either its image with a delete button or, when it
 * is the add-photo marker, an add slot. Taps on either go to the optional PhotoActionListener,
 * which the host sets through setListener.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.Photo;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ViewUtils;

import java.util.List;

public class DynamicPictureAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {
    public DynamicPictureAdapter(int layoutResId, List<Photo> data) {
        super(layoutResId, data);
    }

    public void bindPhoto(BaseViewHolder helper, Photo item) {
        // an id of -1 together with a temp path of "-1" marks the "add photo" slot
        if (item.id != -1 || (item.id == -1 && !StringUtils.isEqual(item.getTempPath(),"-1"))) {
            // BaseViewHolder.setGone takes a visible flag, so this shows the photo frame and hides
            // the add slot; the else branch does the reverse.
            helper.setGone(R.id.rootview, true);
            helper.setGone(R.id.add_view, false);
            ImageLoaderUtil.loadUrlWithPlaceholder(mContext, item.getTempPath(), helper.getView(R.id.iv_avatar), R.drawable.default_avatar);
            ViewUtils.clipViewToRoundRect(helper.getView(R.id.iv_avatar), ViewUtils.dpToPx(10.0F));
            helper.addOnClickListener(R.id.iv_pic_cancel);
            helper.getView(R.id.iv_pic_cancel).setOnClickListener(v -> {
                if (listener == null) return;
                // The position is read when the button is tapped, not at bind time, so it still
                // matches the row after earlier items have been removed.
                listener.onDeleteClick(helper.getPosition());
            });
        } else {
            helper.setGone(R.id.rootview, false);
            helper.setGone(R.id.add_view, true);
            helper.getView(R.id.add_view).setOnClickListener(v -> {
                if (listener == null) return;
                listener.onAddClick();
            });

        }

    }

    @Override
    public void convert(BaseViewHolder helper, Photo item) {
        bindPhoto(helper, item);
    }

    /**
     * Optional; while it is null, add and delete taps do nothing.
     */
    private PhotoActionListener listener;

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    public interface PhotoActionListener {
        void onAddClick();
        void onDeleteClick(int position);
    }
}
