/*
 * Shows a list of RecentGame entries in a RecyclerView, one row per entry with its name and icon,
 * and reports row taps to an optional RecentGameClickListener. RecyclerView calls
 * onCreateViewHolder and onBindViewHolder, which hand off to createItemViewHolder and bindItem.
 * bindItem fills the holder and attaches a fresh ItemClickHandler that remembers the bound item.
 * Every method first asks PatchProxy.proxy and, when it reports isSupported, returns the patch's
 * result instead of running its own body; otherwise it records JaCoCo coverage probes in the
 * shared $jacocoData array.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.bean.RecentGame;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RecentGameAdapter extends RecyclerView.Adapter {
    private static transient boolean[] $jacocoData;

    /**
     * Fetches the 15-slot probe array on first use and caches it in $jacocoData, so later calls
     * return the cached array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14366, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(2431496583960583504L, "com/pelrotia/matchmaker/hongniang/adapter/RecentGameAdapter", 15);
        $jacocoData = probes;
        return probes;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Optional; when null, taps on rows do nothing. It may be set or replaced at any time, because
     * ItemClickHandler reads it when the click happens, not at bind time.
     */
    private RecentGameClickListener listener;
    /**
     * The caller's list, kept by reference and not copied; null is allowed and counts as no rows.
     */
    private List<RecentGame> items;

    /**
     * Click handler for one bound row. It keeps the RecentGame that was bound but asks the holder
     * for its position only when clicked, so the index reflects the current layout while the item
     * is the one shown at bind time.
     */
    class ItemClickHandler implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static transient boolean[] $jacocoData = null;
        final RecentGame item;
        final RecentGameViewHolder holder;

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14368, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-4709504605196925776L, "com/pelrotia/matchmaker/hongniang/adapter/RecentGameAdapter$1", 5);
            $jacocoData = probes;
            return probes;
        }

        ItemClickHandler(RecentGameViewHolder recentGameViewHolder, RecentGame recentGame) {
            this.holder = recentGameViewHolder;
            this.item = recentGame;
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14367, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            if (RecentGameAdapter.this.listener == null) {
                $jacocoInit[1] = true;
            } else {
                $jacocoInit[2] = true;
                // Passes the tapped view (the row itself), the holder's layout position and the
                // captured item as a plain Object.
                RecentGameAdapter.this.listener.onItemClick(v, this.holder.getLayoutPosition(), this.item);
                $jacocoInit[3] = true;
            }
            $jacocoInit[4] = true;
        }
    }

    public interface RecentGameClickListener {
        void onItemClick(View v, int position, Object item);
    }

    /**
     * Stores the list directly, so later changes to it are seen by getItemCount and bindItem, but
     * nothing here notifies RecyclerView of them.
     */
    public RecentGameAdapter(List<RecentGame> items2) {
        boolean[] $jacocoInit = $jacocoInit();
        this.items = items2;
        $jacocoInit[0] = true;
    }

    /**
     * Takes the item at the position RecyclerView passes, so position must be below items.size().
     * With a null list getItemCount returns 0 and no rows are bound.
     */
    public void bindItem(RecentGameViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 14360, new Class[]{RecentGameViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        RecentGame item = this.items.get(position);
        $jacocoInit[4] = true;
        holder.name.setText(item.name);
        $jacocoInit[5] = true;
        ImageLoaderUtil.loadUrlLegacy(item.icon, 3, holder.icon);
        $jacocoInit[6] = true;
        // A new handler replaces any earlier one on this recycled row view, so a reused row never
        // reports the item it showed before.
        holder.itemView.setOnClickListener(new ItemClickHandler(holder, item));
        $jacocoInit[7] = true;
    }

    /**
     * Inflates one row from higame_recentgame_list_item; viewType is ignored because every row
     * uses the same layout.
     */
    public RecentGameViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 14359, new Class[]{ViewGroup.class, Integer.TYPE}, RecentGameViewHolder.class);
        if (result.isSupported) {
            return (RecentGameViewHolder) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        $jacocoInit[1] = true;
        // attachToRoot is false, so the parent's layout params are applied while RecyclerView
        // attaches the row itself later.
        View rowView = inflater.inflate(R.layout.higame_recentgame_list_item, parent, false);
        $jacocoInit[2] = true;
        RecentGameViewHolder holder = new RecentGameViewHolder(rowView);
        $jacocoInit[3] = true;
        return holder;
    }

    /**
     * Replaces the listener; passing null turns off tap reporting.
     */
    public void setListener(RecentGameClickListener listener2) {
        if (PatchProxy.proxy(new Object[]{listener2}, this, changeQuickRedirect, false, 14362, new Class[]{RecentGameClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.listener = listener2;
        $jacocoInit[11] = true;
    }

    @Override
    public int getItemCount() {
        int i;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14361, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A null list yields 0 rows; for example, 5 entries give 5 and null gives 0.
        if (this.items == null) {
            i = 0;
            $jacocoInit[8] = true;
        } else {
            i = this.items.size();
            $jacocoInit[9] = true;
        }
        $jacocoInit[10] = true;
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 14363, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The cast holds because onCreateViewHolder makes every holder a RecentGameViewHolder.
        bindItem((RecentGameViewHolder) holder, position);
        $jacocoInit[12] = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 14364, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        RecentGameViewHolder createViewHolder = createItemViewHolder(parent, viewType);
        $jacocoInit[13] = true;
        return createViewHolder;
    }

    /**
     * Looks up the icon and name views once per inflated row, so binding only sets their content.
     */
    public class RecentGameViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static transient boolean[] $jacocoData = null;
        public ImageView icon;
        public TextView name;

        public RecentGameViewHolder(View view) {
            super(view);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[1] = true;
            this.icon = (ImageView) view.findViewById(R.id.iv_icon);
            $jacocoInit[2] = true;
            this.name = (TextView) view.findViewById(R.id.iv_name);
            $jacocoInit[3] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14369, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(4600375536476300586L, "com/pelrotia/matchmaker/hongniang/adapter/RecentGameAdapter$ViewHolder", 4);
            $jacocoData = probes;
            return probes;
        }
    }
}
