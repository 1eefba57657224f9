/*
 * Wraps a subclass's item list in a RecyclerView adapter that adds an optional header row at
 * position 0 and a load-more footer row after the last item. getItemCount sizes the list from
 * getItems plus one footer and, when setHeaderView supplied a view, one header. getItemViewType
 * then maps each position to a type code, and onCreateViewHolder and onBindViewHolder route those
 * codes to HeaderHolder, FooterHolder or the subclass's createItemViewHolder and
 * bindItemViewHolder. A single LoadMoreButton is shared by every footer holder and moved between
 * their containers on bind, and its clicks reach onLoadMoreClick with the footer's position.
 */
package com.pelrotia.matchmaker.hongniang.view.loadmore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.view.LoadMoreButton;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Subclasses supply the item list, the item holders and the load-more click handling. Most methods
 * first ask PatchProxy for a replacement result and run the shown body only when that result is
 * not supported.
 */
public abstract class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view-type codes, but getItemViewType and onCreateViewHolder compare against
     * the literal values 1, 2 and 3, so changing a constant alone does not change routing.
     */
    public static final int TYPE_NORMAL = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int TYPE_LOAD_MORE = 2;
    public static final int TYPE_HEADER = 3;
    private static transient boolean[] $jacocoData;
    /**
     * Created once per adapter and shared by all footer holders; it is protected, so subclasses
     * can reach it directly as well as through getLoadMoreView.
     */
    protected LoadMoreButton loadMoreView;
    /**
     * Null means there is no header row. A non-null value adds one row to getItemCount and shifts
     * bind positions back by one.
     */
    private View headerView;

    /**
     * The footer button is built here, before any holder exists, so onCreateViewHolder can size it
     * and attachLoadMoreView can reuse it.
     */
    public LoadMoreAdapter(Context context) {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[2] = true;
        this.loadMoreView = new LoadMoreButton(context);
        $jacocoInit[3] = true;
    }

    /**
     * Only stores the view and makes no notify call, so the row count changes when the
     * RecyclerView next refreshes.
     */
    public void setHeaderView(View headView) {
        if (PatchProxy.proxy(new Object[]{headView}, this, changeQuickRedirect, false, 26506, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        this.headerView = headView;
        $jacocoInit[38] = true;
    }

    public LoadMoreButton getLoadMoreView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26501, new Class[0],
                LoadMoreButton.class);
        if (result.isSupported) {
            return (LoadMoreButton) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        LoadMoreButton loadMoreButton = this.loadMoreView;
        $jacocoInit[0] = true;
        return loadMoreButton;
    }

    /**
     * A null return is treated as an empty adapter: getItemCount returns 0 and no header or footer
     * row is shown.
     */
    public abstract List getItems();

    public boolean hasHeaderView() {
        boolean z = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26507, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        if (this.headerView != null) {
            $jacocoInit[39] = true;
            z = true;
        } else {
            $jacocoInit[40] = true;
        }
        $jacocoInit[41] = true;
        return z;
    }

    /**
     * True only for the last adapter position. Example: 5 items plus a header give a count of 7,
     * so position 6 is true, positions 0 to 5 are false, and position 7 or beyond takes the first
     * branch and is false.
     */
    public boolean isLoadMorePosition(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                26504, new Class[]{int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        if (position >= getItemCount()) {
            $jacocoInit[29] = true;
        } else if (position >= getItemCount() - 1) {
            $jacocoInit[31] = true;
            z = true;
            $jacocoInit[33] = true;
            return z;
        } else {
            $jacocoInit[30] = true;
        }
        z = false;
        $jacocoInit[32] = true;
        $jacocoInit[33] = true;
        return z;
    }

    /**
     * Returns the button's loading state rather than a separate flag.
     */
    public boolean isLoadMoreEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26502, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        boolean needLoadMore = this.loadMoreView.isLoading();
        $jacocoInit[1] = true;
        return needLoadMore;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26505, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        // Example: 4 items and no header give 5 rows (the items plus the footer); with a header
        // they give 6.
        List item = getItems();
        if (item == null) {
            $jacocoInit[34] = true;
            return 0;
        }
        int size;
        if (this.headerView == null) {
            size = item.size() + 1;
            $jacocoInit[35] = true;
        } else {
            size = item.size() + 2;
            $jacocoInit[36] = true;
        }
        $jacocoInit[37] = true;
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                26503, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final boolean[] $jacocoInit = $jacocoInit();
        // Position 0 is tested first and maps to 3 in every case, even when it is also the last
        // position.
        if (position == 0) {
            $jacocoInit[26] = true;
            return 3;
        } else if (isLoadMorePosition(position)) {
            $jacocoInit[27] = true;
            return 2;
        } else {
            $jacocoInit[28] = true;
            return 1;
        }
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    @Deprecated
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final boolean[] $jacocoInit = $jacocoInit();
        // Type 3 gets a HeaderHolder only when a header view exists. Otherwise it falls through
        // and, since it is not 2, reaches createItemViewHolder with viewType 3.
        if (viewType != 3) {
            $jacocoInit[4] = true;
        } else if (this.headerView != null) {
            $jacocoInit[6] = true;
            HeaderHolder headerHolder = new HeaderHolder(this.headerView);
            $jacocoInit[7] = true;
            return headerHolder;
        } else {
            $jacocoInit[5] = true;
        }
        if (viewType == 2) {
            $jacocoInit[8] = true;
            // -1 is MATCH_PARENT width. The height is 56dp converted to pixels and is set on both
            // the button and its container, so the footer row has a fixed height.
            this.loadMoreView.setLayoutParams(new ViewGroup.LayoutParams(-1, AppContext.dpToPx(56.0f)));
            $jacocoInit[9] = true;
            // Every footer holder gets its own container, and the shared loadMoreView is moved into
            // the container of the holder being bound, since a view can have only one parent.
            FrameLayout footerContainer = new FrameLayout(parent.getContext());
            footerContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, AppContext.dpToPx(56.0f)));
            FooterHolder footerHolder = new FooterHolder(footerContainer);
            $jacocoInit[10] = true;
            return footerHolder;
        }
        RecyclerView.ViewHolder viewHolder = createItemViewHolder(parent, viewType);
        $jacocoInit[11] = true;
        return viewHolder;
    }

    @Override
    @Deprecated
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final boolean[] $jacocoInit = $jacocoInit();
        // A FooterHolder moves the shared button into its own container. A HeaderHolder needs no
        // binding because its view is the stored header.
        if (viewHolder instanceof FooterHolder) {
            $jacocoInit[12] = true;
            attachLoadMoreView(viewHolder);
        } else if (viewHolder instanceof HeaderHolder) {
            $jacocoInit[13] = true;
        } else {
            $jacocoInit[14] = true;
            if (this.headerView == null) {
                $jacocoInit[15] = true;
            } else {
                // Removes the header row from the count so that bindItemViewHolder gets an index
                // into getItems. With a header, adapter position 1 binds item 0.
                position--;
                $jacocoInit[16] = true;
            }
            bindItemViewHolder(viewHolder, position);
            $jacocoInit[17] = true;
        }
        $jacocoInit[18] = true;
    }

    @Override
    @Deprecated
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        final boolean[] $jacocoInit = $jacocoInit();
        if (viewHolder instanceof FooterHolder) {
            $jacocoInit[19] = true;
            attachLoadMoreView(viewHolder);
        } else if (viewHolder instanceof HeaderHolder) {
            $jacocoInit[20] = true;
        } else {
            $jacocoInit[21] = true;
            if (this.headerView == null) {
                $jacocoInit[22] = true;
            } else {
                position--;
                $jacocoInit[23] = true;
            }
            bindItemViewHolder(viewHolder, position);
            $jacocoInit[24] = true;
        }
        $jacocoInit[25] = true;
    }

    public abstract void onLoadMoreClick(View v, int position);

    /**
     * Moves the button only when it sits in another container, because addView throws
     * IllegalStateException for a view that still has a parent. It then points the button's
     * listener at this holder, so clicks report this holder's position.
     */
    private void attachLoadMoreView(RecyclerView.ViewHolder holder) {
        ViewGroup container = (ViewGroup) holder.itemView;
        if (this.loadMoreView.getParent() != container) {
            if (this.loadMoreView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.loadMoreView.getParent()).removeView(this.loadMoreView);
            }
            container.addView(this.loadMoreView);
        }
        this.loadMoreView.setOnLoadMoreClickListener((FooterHolder) holder);
    }

    /**
     * Returns the static probe array, which is fetched from Offline.getProbes on first use and
     * cached. A supported PatchProxy result replaces the array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26508, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(3187558078716180168L, "com/pelrotia/matchmaker/hongniang/view/loadmore/LoadMoreAdapter",
                    42);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }

    /**
     * Holds a footer row and forwards LoadMoreButton clicks to the outer adapter's
     * onLoadMoreClick. As an inner class it reads the adapter's shared button.
     */
    public class FooterHolder extends RecyclerView.ViewHolder implements LoadMoreButton.OnLoadMoreClickListener {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public FooterHolder(View itemView) {
            super(itemView);
            final boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Registers itself as listener only when its item view is the button itself. Holders
            // from onCreateViewHolder wrap the button in a FrameLayout, so they get the listener
            // later in attachLoadMoreView.
            if (!(itemView instanceof LoadMoreButton)) {
                $jacocoInit[1] = true;
            } else {
                $jacocoInit[2] = true;
                LoadMoreAdapter.this.loadMoreView.setOnLoadMoreClickListener(this);
                $jacocoInit[3] = true;
            }
            $jacocoInit[4] = true;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26509, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            final boolean[] $jacocoInit = $jacocoInit();
            // The position is read at click time, so it reflects inserts or removals made since
            // the bind. It is NO_POSITION while the holder is not attached.
            int adapterPosition = getAdapterPosition();
            $jacocoInit[5] = true;
            LoadMoreAdapter.this.onLoadMoreClick(v, adapterPosition);
            $jacocoInit[6] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26510,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] arrayOfBoolean = $jacocoData;
            if (arrayOfBoolean == null) {
                arrayOfBoolean = Offline.getProbes(-3979783905857045001L,
                        "com/pelrotia/matchmaker/hongniang/view/loadmore/LoadMoreAdapter$FooterHolder", 7);
                $jacocoData = arrayOfBoolean;
            }
            return arrayOfBoolean;
        }
    }

    /**
     * Marks a row as the header for onBindViewHolder, which skips it; the holder adds nothing
     * else.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public HeaderHolder(View itemView) {
            super(itemView);
            final boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[1] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26511,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] arrayOfBoolean = $jacocoData;
            if (arrayOfBoolean == null) {
                arrayOfBoolean = Offline.getProbes(-5413171301811322604L,
                        "com/pelrotia/matchmaker/hongniang/view/loadmore/LoadMoreAdapter$HeaderHolder", 2);
                $jacocoData = arrayOfBoolean;
            }
            return arrayOfBoolean;
        }
    }
}
