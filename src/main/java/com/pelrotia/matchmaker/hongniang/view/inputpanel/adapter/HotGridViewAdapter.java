/*
 * Binds one page of hot gif items from a shared list into a grid, and each row's thumbnail reports
 * taps to a registered listener. A grid position becomes a list index by adding page times
 * pageSize, and getCount, getDataBean, getItemId and getView all rely on that same offset. Rows
 * are recycled through a ViewHolder kept in the view tag, and each bind sets a fresh click
 * listener for the row's item. Apart from the constructors, each method first offers the call to
 * PatchProxy and returns its result when changeQuickRedirect supports it, then marks coverage
 * probes cached per class.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.bean.HotWeshineBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class HotGridViewAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData = null;
    private Context context;
    /**
     * Read only when a row is tapped, through access$9700, so it may be set after rows are bound.
     */
    private OnItemClickListener itemClickListener;
    private LayoutInflater inflater;
    /**
     * Whole shared list across all pages; this adapter only shows the slice for its own page.
     */
    private List<HotWeshineBean.DataBean> items;
    private int page;
    /**
     * Items per page; getCount, getDataBean and getItemId must use the same value so their page
     * bounds agree.
     */
    private int pageSize = 8;

    public interface OnItemClickListener {
        void onItemClick(HotWeshineBean.DataBean dataBean);
    }

    /**
     * The list is held by reference, so later changes to it show up on the next bind. page is the
     * zero-based page index.
     */
    public HotGridViewAdapter(Context context, List<HotWeshineBean.DataBean> list, int page) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // The inflater is taken from the given context once and reused for every row that needs a
        // new view.
        this.inflater = LayoutInflater.from(context);
        this.items = list;
        this.page = page;
        this.context = context;
        $jacocoInit[1] = true;
    }

    /**
     * Static accessor that lets the anonymous click listener read the private itemClickListener
     * field; it returns whatever listener is set at that moment.
     */
    static OnItemClickListener access$9700(HotGridViewAdapter hotGridViewAdapter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hotGridViewAdapter}, null, changeQuickRedirect, true, 26410,
                new Class[]{HotGridViewAdapter.class}, OnItemClickListener.class);
        if (result.isSupported) {
            return (OnItemClickListener) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        OnItemClickListener onItemClickListener = hotGridViewAdapter.itemClickListener;
        $jacocoInit[22] = true;
        return onItemClickListener;
    }

    /**
     * Gives a full page unless the list ends on this page. With 19 items, page 0 and page 1 give 8
     * because 19 exceeds 8 and 16, while page 2 fails 19 > 24 and gives 19 - 16 = 3. With exactly
     * 16 items, page 1 takes the else branch and gives 16 - 8 = 8.
     */
    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26404, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int count;
        if (this.items.size() > (this.page + 1) * this.pageSize) {
            $jacocoInit[2] = true;
            count = this.pageSize;
        } else {
            count = this.items.size() - (this.page * this.pageSize);
            $jacocoInit[3] = true;
        }
        $jacocoInit[4] = true;
        return count;
    }

    /**
     * Turns a page-relative position into a list index; position 1 on page 2 reads items.get(17).
     * Positions must stay below getCount, or the index can run past the list.
     */
    public HotWeshineBean.DataBean getDataBean(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                26405, new Class[]{int.class}, HotWeshineBean.DataBean.class);
        if (result.isSupported) {
            return (HotWeshineBean.DataBean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        HotWeshineBean.DataBean dataBean = this.items.get(position + (this.page * this.pageSize));
        $jacocoInit[5] = true;
        return dataBean;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                26409, new Class[]{int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        HotWeshineBean.DataBean dataBean = getDataBean(position);
        $jacocoInit[21] = true;
        return dataBean;
    }

    /**
     * Returns the absolute list index, so ids stay distinct across pages that share the same list.
     */
    @Override
    public long getItemId(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                26406, new Class[]{int.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        long itemId = position + (this.page * this.pageSize);
        $jacocoInit[6] = true;
        return itemId;
    }

    /**
     * Reuses the given view and its ViewHolder tag when one is passed. Otherwise it inflates the
     * row layout with attachToRoot false, since the grid attaches adapter rows itself, and tags
     * the row with a new holder.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), view, viewGroup}, this, changeQuickRedirect,
                false, 26407, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ViewHolder viewHolder;
        if (view == null) {
            $jacocoInit[7] = true;
            view = this.inflater.inflate(R.layout.item_hot_weshineapp_gridview, viewGroup, false);
            $jacocoInit[8] = true;
            viewHolder = new ViewHolder();
            $jacocoInit[9] = true;
            viewHolder.gifView = (ImageView) view.findViewById(R.id.iv_item_hot_gif);
            $jacocoInit[10] = true;
            view.setTag(viewHolder);
            $jacocoInit[11] = true;
        } else {
            viewHolder = (ViewHolder) view.getTag();
            $jacocoInit[12] = true;
        }
        final HotWeshineBean.DataBean dataBean = getDataBean(position);
        $jacocoInit[13] = true;
        String imageUrl;
        // Prefer the still frame; fall back to the animated gif
        if (StringUtils.isNotBlank(dataBean.getThumb().getGif_still())) {
            $jacocoInit[14] = true;
            imageUrl = dataBean.getThumb().getGif_still();
            $jacocoInit[15] = true;
        } else {
            imageUrl = dataBean.getThumb().getGif();
            $jacocoInit[16] = true;
        }
        ImageView gifView = viewHolder.gifView;
        $jacocoInit[17] = true;
        // Each bind calls the loader for the row's current item, recycled rows included.
        ImageLoaderUtil.loadUrlWithContext(this.context, imageUrl, gifView);
        $jacocoInit[18] = true;
        // A new listener is set on each bind and captures this row's dataBean, so a recycled view
        // never reports the item it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 26412,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                // Looks up the adapter's listener at tap time and hands it the captured item.
                HotGridViewAdapter.access$9700(HotGridViewAdapter.this).onItemClick(dataBean);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26413,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(7017481593371465633L,
                        "com/pelrotia/matchmaker/hongniang/view/inputpanel/adapter/HotGridViewAdapter$1", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[19] = true;
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (PatchProxy.proxy(new Object[]{onItemClickListener}, this, changeQuickRedirect, false, 26408,
                new Class[]{OnItemClickListener.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.itemClickListener = onItemClickListener;
        $jacocoInit[20] = true;
    }

    /**
     * Keeps the row's ImageView in the view tag so recycled rows skip findViewById.
     */
    public class ViewHolder {
        private static transient boolean[] $jacocoData = null;
        public static ChangeQuickRedirect changeQuickRedirect;
        public ImageView gifView;

        ViewHolder() {
            $jacocoInit()[0] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26414,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] probes = Offline.getProbes(7427362196104249268L, "com/pelrotia/matchmaker/hongniang/view/inputpanel/adapter/HotGridViewAdapter$ViewHolder", 1);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Fetches 23 probes, covering indexes 0 through 22 used by the adapter's own methods; the
     * click listener and ViewHolder keep separate arrays.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26411, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(3218162865625964281L, "com/pelrotia/matchmaker/hongniang/view/inputpanel/adapter/HotGridViewAdapter", 23);
        $jacocoData = probes;
        return probes;
    }
}
