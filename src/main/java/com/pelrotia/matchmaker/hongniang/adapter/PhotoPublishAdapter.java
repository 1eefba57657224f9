/*
 * Backs a fixed nine-slot photo grid: getItemCount reports maxCount instead of the data size, and
 * getItem goes through getPhoto, so the slot just past the last photo yields null. convert hands
 * each slot to bindPhoto. bindPhoto sizes the cell, then draws either an add-photo tile or a
 * loaded photo with click, long-click and delete handlers. Every action leaves through the one
 * listener set by setListener, and setEditMode flips the shared editMode flag and rebinds all
 * slots. Each method first offers the call to PatchProxy and skips its own body when the patch
 * reports the call as supported.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.PersonPhotoBean;
import com.pelrotia.matchmaker.hongniang.view.RadiusImageView;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ViewUtils;

import java.util.List;

public class PhotoPublishAdapter extends BaseQuickAdapter {
    /**
     * Shared patch lookup target passed to every PatchProxy.proxy guard in this class, including
     * the ones inside the click lambdas.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Grid capacity: getItemCount returns it unless a patch intercepts, and the add tile reports
     * maxCount minus the photo count, e.g. 9 - 4 = 5.
     */
    private int maxCount = 9;
    /**
     * Read on each bind to pick the delete icon's visibility; set it only through setEditMode so
     * existing views get rebound.
     */
    private boolean editMode;
    /**
     * May stay null; every handler checks it first, so taps do nothing until setListener runs.
     */
    private OnPhotoActionListener listener;
    public PhotoPublishAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    public void bindPhoto(BaseViewHolder holder, final PersonPhotoBean bean) {
        if (PatchProxy.proxy(new Object[]{holder, bean}, this, changeQuickRedirect, false, 14328, new Class[]{BaseViewHolder.class, PersonPhotoBean.class}, Void.TYPE).isSupported) {
            return;
        }
        int screenWidth = AppContext.getScreenWidth();
        final RadiusImageView imageView = holder.getView(R.id.iv_avatar);
        ConstraintLayout root = holder.getView(R.id.item_root_view);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Cell side is a third of the screen width minus 40dp, integer-divided: with a 1080px
        // screen and dpToPx(40) = 120, (1080 - 120) / 3 = 320px.
        layoutParams.width = (screenWidth - ViewUtils.dpToPx(40.0F)) / 3;
        layoutParams.height = (screenWidth - ViewUtils.dpToPx(40.0F)) / 3;
        root.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParamss = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // Image is 10dp smaller than its cell, e.g. 320 - 30 = 290px when dpToPx(10) = 30; the
        // cast requires the image's parent to be a RelativeLayout.
        layoutParamss.width = (screenWidth - ViewUtils.dpToPx(40.0F)) / 3 - ViewUtils.dpToPx(10.0F);
        layoutParamss.height = (screenWidth - ViewUtils.dpToPx(40.0F)) / 3 - ViewUtils.dpToPx(10.0F);
        imageView.setLayoutParams(layoutParamss);
        // A null bean (what getPhoto returns at position == data size) or a bean without imgUrl
        // becomes the add-photo tile.
        if (bean == null || StringUtils.isEmpty(bean.imgUrl)) {
            imageView.setImageResource(R.drawable.item_add_photo);
            imageView.setOnClickListener(v -> {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14337, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (listener != null) {
                    // Passes the number of photos that still fit, not a position.
                    listener.onPhotoRemove(maxCount - getData().size());
                }
            });
            holder.getView(R.id.iv_pic_delete).setVisibility(View.GONE);
        } else {
            ImageLoaderUtil.loadUrlWithContext(mContext, bean.imgUrl, imageView);
            // The position is read at tap time, so it follows later inserts or removals and can be
            // RecyclerView.NO_POSITION (-1) while a layout is pending.
            imageView.setOnClickListener(v -> {
                if (PatchProxy.proxy(new Object[]{bean, holder, v}, this, changeQuickRedirect, false, 14336, new Class[]{PersonPhotoBean.class, BaseViewHolder.class, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (listener != null) {
                    listener.onPhotoLongClick(bean, holder.getAdapterPosition());
                }
            });
            imageView.setOnLongClickListener(v -> {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{holder, bean, v}, this, changeQuickRedirect, false, 14335, new Class[]{BaseViewHolder.class, PersonPhotoBean.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                if (listener != null) {
                    listener.onPhotoBound(holder, bean, holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so the click listener above does not
                // also fire.
                return true;
            });
            if (editMode) {
                holder.getView(R.id.iv_pic_delete).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_pic_delete).setVisibility(View.GONE);
            }
        }
        // The rounded clip uses the same 10dp as the inset between cell and image.
        ViewUtils.clipViewToRoundRect(holder.getView(R.id.iv_avatar), ViewUtils.dpToPx(10.0F));
        // Set on every bind, the add tile included, so a recycled holder never keeps a handler
        // bound to an earlier bean.
        holder.getView(R.id.iv_pic_delete).setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{bean, holder, v}, this, changeQuickRedirect, false, 14334, new Class[]{PersonPhotoBean.class, BaseViewHolder.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (listener != null) {
                listener.onPhotoClick(bean, holder.getAdapterPosition());
            }
        });
    }

    public void setEditMode(boolean editMode) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(editMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14330, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.editMode = editMode;
        // A full rebind is needed because delete-icon visibility is only set inside bindPhoto.
        notifyDataSetChanged();
    }

    public void setListener(OnPhotoActionListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 14329, new Class[]{OnPhotoActionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14327, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return maxCount;
    }

    public PersonPhotoBean getPhoto(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 14331, new Class[]{Integer.TYPE}, PersonPhotoBean.class);
        if (result.isSupported) {
            return (PersonPhotoBean) result.result;
        } else if (position == getData().size()) {
            return null;
        } else {
            return (PersonPhotoBean) super.getItem(position);
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, Object o) {
        if (PatchProxy.proxy(new Object[]{holder, o}, this, changeQuickRedirect, false, 14332, new Class[]{BaseViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the data list holds only PersonPhotoBean items.
        bindPhoto(holder, (PersonPhotoBean) o);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 14333, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return getPhoto(position);
    }
}
