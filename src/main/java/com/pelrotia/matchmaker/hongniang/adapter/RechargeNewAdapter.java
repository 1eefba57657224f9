/*
 * Lists recharge packages in a RecyclerView, keeps one of them selected and reports each selection
 * to an optional OnProductSelectedListener with the product id and index. setItems copies a new
 * package list in, picks the initial selection from the isDefault flag (or row 0) and refreshes
 * every row. bindItem styles each row from the shared Selector, and a row tap moves the selection,
 * rebinds all rows and reports the choice. getSelector exposes the same Selector, so outside code
 * reads the same selectedIndex. Each method first defers to PatchProxy.proxy and then records
 * JaCoCo probes.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.PayConfigBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RechargeNewAdapter extends RecyclerView.Adapter {
    private static transient boolean[] $jacocoData;

    /**
     * Fetches the 48-slot probe array once and caches it in $jacocoData for every later call.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14383, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-98057275488738178L, "com/pelrotia/matchmaker/hongniang/adapter/RechargeNewAdapter", 48);
        $jacocoData = probes;
        return probes;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used for inflating rows, looking up background drawables and loading discount images.
     */
    private final Context context;
    /**
     * Created once in the constructor. setItems clears and refills this same list instead of
     * replacing it, so references to it stay current.
     */
    public ArrayList<PayConfigBean.RechargeListDTO> items;
    private OnProductSelectedListener listener;
    /**
     * Holds the selection shared by bindItem, the row click handler and setItems.
     */
    private final Selector selector;

    public static class Selector {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static transient boolean[] $jacocoData;
        /**
         * Index of the selected row. It starts at 0 from the int default, so the first row is
         * highlighted even before setItems runs.
         */
        public int selectedIndex;

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14392, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-8413813610300256307L, "com/pelrotia/matchmaker/hongniang/adapter/RechargeNewAdapter$Selector", 1);
            $jacocoData = probes;
            return probes;
        }

        public Selector() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }
    }

    /**
     * Receives the chosen package's product id and its row index, both from setItems and from row
     * taps.
     */
    public interface OnProductSelectedListener {
        void onProductSelected(String productId, int index);
    }

    /**
     * Returns the live Selector, not a copy; writing selectedIndex through it changes the
     * highlight only after the rows are bound again.
     */
    public Selector getSelector() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14378, new Class[0], Selector.class);
        if (result.isSupported) {
            return (Selector) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Selector selector2 = this.selector;
        $jacocoInit[43] = true;
        return selector2;
    }

    public RechargeNewAdapter(Context context2) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.items = new ArrayList<>();
        this.context = context2;
        $jacocoInit[1] = true;
        this.selector = new Selector();
        $jacocoInit[2] = true;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindItem(@NonNull final RechargeNewViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 14374, new Class[]{RechargeNewViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        final PayConfigBean.RechargeListDTO item = this.items.get(holder.getAdapterPosition());
        $jacocoInit[5] = true;
        if (holder.getAdapterPosition() == this.selector.selectedIndex) {
            $jacocoInit[6] = true;
            holder.itemView.setBackground(this.context.getResources().getDrawable(R.drawable.pay_dialog_selector));
            $jacocoInit[7] = true;
        } else {
            holder.itemView.setBackground(this.context.getResources().getDrawable(R.drawable.pay_dialog_unselector));
            $jacocoInit[8] = true;
        }
        // Empty extra text hides its view with GONE, so it takes no space. Otherwise the view
        // is set to VISIBLE.
        if (StringUtils.isNotEmpty(item.getExtText())) {
            $jacocoInit[9] = true;
            holder.songText.setVisibility(View.VISIBLE);
            $jacocoInit[10] = true;
            holder.songText.setText(item.getExtText());
            $jacocoInit[11] = true;
        } else {
            holder.songText.setVisibility(View.GONE);
            $jacocoInit[12] = true;
        }
        // Shows the coin amount with the 爱心 suffix, so a coin value of 60 shows as 60爱心; the price
        // gets a ￥ prefix the same way.
        holder.coinText.setText(item.getCoin() + "爱心");
        $jacocoInit[13] = true;
        holder.priceText.setText("￥" + item.getPrice());
        $jacocoInit[14] = true;
        // The discount badge is shown only when both a background URL and a label are present
        boolean discountShown = false;
        // With an empty bgUrl, or a non-empty bgUrl but an empty label, discountShown stays false
        // and both badge views are set to GONE below. Because rows are recycled, this hiding is
        // what clears a badge left over from another item.
        if (!StringUtils.isNotEmpty(item.getBgUrl())) {
            $jacocoInit[15] = true;
        } else if (StringUtils.isNotEmpty(item.getLabel())) {
            $jacocoInit[17] = true;
            ImageLoaderUtil.loadUrlWithContext(this.context, item.getBgUrl(), holder.discountIcon);
            $jacocoInit[18] = true;
            // The badge text repeats the price with a ￥ prefix; the label only decides whether the
            // badge appears.
            holder.discountText.setText("￥" + item.getPrice());
            $jacocoInit[19] = true;
            holder.discountIcon.setVisibility(View.VISIBLE);
            $jacocoInit[20] = true;
            holder.discountText.setVisibility(View.VISIBLE);
            $jacocoInit[21] = true;
            discountShown = true;
        } else {
            $jacocoInit[16] = true;
        }
        if (!discountShown) {
            holder.discountIcon.setVisibility(View.GONE);
            $jacocoInit[22] = true;
            holder.discountText.setVisibility(View.GONE);
            $jacocoInit[23] = true;
        }
        // The anonymous listener captures this holder and item, and a new one replaces the
        // previous listener each time the row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient boolean[] $jacocoData = null;

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14385, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-2550807370260740692L, "com/pelrotia/matchmaker/hongniang/adapter/RechargeNewAdapter$1", 7);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14384, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // The selection is written before notifyDataSetChanged so the rebinding rows
                // compare against the new index: the old row gets the unselected background and
                // the tapped row the selected one.
                RechargeNewAdapter.this.selector.selectedIndex = holder.getAdapterPosition();
                $jacocoInit[1] = true;
                RechargeNewAdapter.this.notifyDataSetChanged();
                $jacocoInit[2] = true;
                if (RechargeNewAdapter.this.listener == null) {
                    $jacocoInit[3] = true;
                } else {
                    $jacocoInit[4] = true;
                    // Reports the product id of the item captured at bind time together with the
                    // new selected index. Without a listener the tap still changes the highlight.
                    RechargeNewAdapter.this.listener.onProductSelected(item.getProductId(), RechargeNewAdapter.this.selector.selectedIndex);
                    $jacocoInit[5] = true;
                }
                $jacocoInit[6] = true;
            }
        });
        $jacocoInit[24] = true;
    }

    @NonNull
    public RechargeNewViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 14373, new Class[]{ViewGroup.class, Integer.TYPE}, RechargeNewViewHolder.class);
        if (result.isSupported) {
            return (RechargeNewViewHolder) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Inflates recharge_new_dialog_item with the adapter's context and without attaching it,
        // leaving attachment to RecyclerView; viewType is not used.
        View rowView = LayoutInflater.from(this.context).inflate(R.layout.recharge_new_dialog_item, parent, false);
        $jacocoInit[3] = true;
        RechargeNewViewHolder holder = new RechargeNewViewHolder(rowView);
        $jacocoInit[4] = true;
        return holder;
    }

    /**
     * Caches the coin, price, extra-text and discount views of one row; the outer adapter reads
     * these private fields directly.
     */
    public static class RechargeNewViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static transient boolean[] $jacocoData = null;
        private final TextView coinText;
        private final TextView discountText;
        private final ImageView discountIcon;
        private final TextView priceText;
        private final TextView songText;

        public RechargeNewViewHolder(@NonNull View view) {
            super(view);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            this.coinText = (TextView) view.findViewById(R.id.need_rech_item1_aixin);
            $jacocoInit[1] = true;
            this.priceText = (TextView) view.findViewById(R.id.need_rech_item1_price);
            $jacocoInit[2] = true;
            this.songText = (TextView) view.findViewById(R.id.need_rech_item1_song);
            $jacocoInit[3] = true;
            this.discountIcon = (ImageView) view.findViewById(R.id.iv_discount);
            $jacocoInit[4] = true;
            this.discountText = (TextView) view.findViewById(R.id.tv_discount);
            $jacocoInit[5] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14391, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-8856524879127090200L, "com/pelrotia/matchmaker/hongniang/adapter/RechargeNewAdapter$RechargeNewViewHolder", 11);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Copies a non-empty list into items and chooses the starting selection. A list that
     * ListUtil.isEmpty rejects leaves the old rows and selection untouched and makes no listener
     * call. The listener must be set first to hear about the initial choice.
     */
    public void setItems(List<PayConfigBean.RechargeListDTO> items2) {
        boolean isDefault;
        if (PatchProxy.proxy(new Object[]{items2}, this, changeQuickRedirect, false, 14376, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (ListUtil.isEmpty(items2)) {
            $jacocoInit[26] = true;
            return;
        }
        this.items.clear();
        $jacocoInit[27] = true;
        this.items.addAll(items2);
        $jacocoInit[28] = true;
        $jacocoInit[29] = true;
        int i = 0;
        boolean hasDefault = false;
        // Every item with isDefault equal to 1 sets selectedIndex and fires the listener, so the
        // last such item wins. For example, flags [0, 1, 0, 1] fire the listener for index 1, then
        // index 3, and leave index 3 selected.
        while (true) {
            int index = i;
            if (index >= this.items.size()) {
                break;
            }
            $jacocoInit[30] = true;
            PayConfigBean.RechargeListDTO item = this.items.get(index);
            $jacocoInit[31] = true;
            if (item.getIsDefault() != 1) {
                isDefault = false;
                $jacocoInit[32] = true;
            } else {
                this.selector.selectedIndex = index;
                if (this.listener == null) {
                    $jacocoInit[33] = true;
                } else {
                    $jacocoInit[34] = true;
                    this.listener.onProductSelected(item.getProductId(), index);
                    $jacocoInit[35] = true;
                }
                isDefault = true;
            }
            // Stays true once any default was seen, since OR-ing a later false cannot clear it.
            hasDefault |= isDefault;
            i = index + 1;
            $jacocoInit[36] = true;
        }
        if (hasDefault) {
            $jacocoInit[37] = true;
        } else {
            // With no default flag anywhere, row 0 is selected and reported; for example, flags
            // [0, 0] select index 0 and send the first item's product id.
            this.selector.selectedIndex = 0;
            if (this.listener == null) {
                $jacocoInit[38] = true;
            } else {
                $jacocoInit[39] = true;
                this.listener.onProductSelected(items2.get(0).getProductId(), 0);
                $jacocoInit[40] = true;
            }
        }
        // Runs only after the selection is settled, so every row rebinds with its final
        // background.
        notifyDataSetChanged();
        $jacocoInit[41] = true;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14375, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // This class never sets items to null, so size() is read without a null check; an empty
        // list gives 0 rows.
        int size = this.items.size();
        $jacocoInit[25] = true;
        return size;
    }

    /**
     * Replaces the listener used by both setItems and row taps; with null, nothing is reported,
     * but selection still works.
     */
    public void setListener(OnProductSelectedListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 14377, new Class[]{OnProductSelectedListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.listener = listener;
        $jacocoInit[42] = true;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 14379, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The cast holds because onCreateViewHolder makes every holder through
        // createItemViewHolder as a RechargeNewViewHolder.
        bindItem((RechargeNewViewHolder) holder, position);
        $jacocoInit[44] = true;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 14380, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        RechargeNewViewHolder createViewHolder = createItemViewHolder(parent, viewType);
        $jacocoInit[45] = true;
        return createViewHolder;
    }
}
