/*
 * Drives a RecyclerView grid whose flat data list mixes header items and ordinary items, with
 * subclasses deciding which items are headers and how each kind is drawn. The constructor installs
 * the subclass's GridLayoutManager with a span lookup that asks isHeaderAt, so header rows take
 * the full row width. Each header position gets its own view type, the negated position, and its
 * View is cached in a map keyed the same way. insertItemsAt keeps that map in step with the data
 * in a fixed order: shift the cached headers, add the items, register new headers, re-sort, then
 * notify. Attach and detach callbacks flag cached headers as shown or not, and bindItem wires
 * click listeners before handing the item to its holder.
 */
package com.pelrotia.matchmaker.imagewall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class BaseGroupAdapter<T> extends RecyclerView.Adapter {
    /**
     * When PatchProxy.proxy reports isSupported, each method here returns the patched result in
     * place of running its own body; otherwise the body below the check runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    protected RecyclerView recyclerView;
    protected SlideListener clickListener;
    protected SlideFilter longClickListener;
    /**
     * The single list of header and ordinary items; adapter positions index it directly. getData
     * hands out this same list object, so changes made through it skip both the notify calls and
     * the header map.
     */
    private List<T> data;
    /**
     * Cached header views keyed by getHeaderKey(position). After every insert the entries iterate
     * in ascending position order, and findHeadersAtOrAfter and moveHeaders rely on that order to
     * treat the first header found as the one nearest the insert point.
     */
    private Map<Integer, HeaderView> headerViews;
    private static final int DEFAULT_FLAG = 0;

    /**
     * createLayoutManager is called while data and headerViews are still unset, so an override
     * must not touch them or getItemCount. This constructor sets the layout manager only; it does
     * not call setAdapter.
     */
    public BaseGroupAdapter(Context context, RecyclerView recyclerView, List<T> data, int spanCount) {
        boolean[] probeFlags = $jacocoInit();
        this.recyclerView = recyclerView;
        probeFlags[0] = true;
        GridLayoutManager manager = createLayoutManager(context, spanCount);
        probeFlags[1] = true;
        manager.setSpanSizeLookup(new GroupSpanSizeLookup(this, manager));
        probeFlags[2] = true;
        recyclerView.setLayoutManager(manager);
        this.data = data;
        probeFlags[3] = true;
        this.headerViews = new LinkedHashMap();
        probeFlags[4] = true;
    }

    /**
     * Called only when the cache holds no View for that header's key; the result is stored and
     * reused for later holders of the same key.
     */
    public abstract View createHeaderView(T t, ViewGroup viewGroup, int i);

    public abstract BaseViewHolder createHeaderHolder(View view, int i);

    /**
     * Receives only positive view types, because createItemViewHolder routes zero and below to the
     * header branch.
     */
    public abstract BaseViewHolder createItemHolder(ViewGroup viewGroup, int i);

    public abstract GridLayoutManager createLayoutManager(Context context, int i);

    /**
     * Must return a positive value: zero or below is taken as a header type by isHeaderViewType
     * and sent to the header cache instead of createItemHolder.
     */
    public abstract int getItemType(T t, int i);

    /**
     * item can be null when pos is at or past the end of data, since isHeaderAt passes getItem's
     * result straight through.
     */
    public abstract boolean isHeaderItem(T item, int pos);

    public boolean isHeaderAt(int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 26830, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        boolean isHeaderItem = isHeaderItem(getItem(pos), pos);
        probeFlags[5] = true;
        return isHeaderItem;
    }

    // Header view types are the negated adapter positions, so they are never positive.
    public boolean isHeaderViewType(int viewType) {
        boolean isHeader = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewType)}, this, changeQuickRedirect, false, 26837, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        // Position 0 gives key 0, which is why zero counts as a header type alongside the negative
        // keys.
        if (viewType <= 0) {
            probeFlags[43] = true;
            isHeader = true;
        } else {
            probeFlags[44] = true;
        }
        probeFlags[45] = true;
        return isHeader;
    }

    /**
     * Registers the header at pos only if isHeaderItem accepts it, reusing a cached entry for the
     * same key and building a View only when that entry has none. The entry is marked recycled,
     * also when it was already cached, and stays so until markHeaderAttached sees its holder
     * attached.
     */
    private void updateHeader(T value, int pos) {
        if (PatchProxy.proxy(new Object[]{value, new Integer(pos)}, this, changeQuickRedirect, false, 26849, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        if (!isHeaderItem(value, pos)) {
            probeFlags[74] = true;
        } else {
            probeFlags[75] = true;
            int headerKey = getHeaderKey(pos);
            probeFlags[76] = true;
            HeaderView header = this.headerViews.get(Integer.valueOf(headerKey));
            if (header != null) {
                probeFlags[77] = true;
            } else {
                probeFlags[78] = true;
                header = new HeaderView();
                probeFlags[79] = true;
            }
            if (header.view != null) {
                probeFlags[80] = true;
            } else {
                probeFlags[81] = true;
                // The RecyclerView is passed as the parent, so the View is built outside any
                // onCreateViewHolder call.
                header.view = createHeaderView(value, this.recyclerView, pos);
                probeFlags[82] = true;
            }
            header.recycled = true;
            probeFlags[83] = true;
            this.headerViews.put(Integer.valueOf(headerKey), header);
            probeFlags[84] = true;
        }
        probeFlags[85] = true;
    }

    /**
     * Returns the keys whose positions are at or past position, in the map's iteration order.
     * Returns null when the map is empty and an empty list when no header qualifies. Example: keys
     * 0, -4 and -9 with position 4 give [-4, -9].
     */
    private List<Integer> findHeadersAtOrAfter(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 26852, new Class[]{Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        Set<Integer> pairs = this.headerViews.keySet();
        probeFlags[112] = true;
        int headerCount = pairs.size();
        if (headerCount <= 0) {
            probeFlags[113] = true;
            return null;
        }
        List<Integer> poss = new ArrayList<>(headerCount / 2);
        Integer[] allKeys = new Integer[headerCount];
        probeFlags[114] = true;
        pairs.toArray(allKeys);
        probeFlags[115] = true;
        for (int i = 0; i < headerCount; i++) {
            Integer k = allKeys[i];
            probeFlags[116] = true;
            // A null key is skipped rather than unboxed.
            if (k == null) {
                probeFlags[117] = true;
            } else if (getHeaderPosition(k.intValue()) < position) {
                probeFlags[118] = true;
            } else {
                probeFlags[119] = true;
                poss.add(k);
                probeFlags[120] = true;
            }
            probeFlags[121] = true;
        }
        probeFlags[122] = true;
        return poss;
    }

    /**
     * Rebuilds headerViews in ascending position order. The comparator orders keys from high to
     * low, and since keys are negated positions that means ascending positions: keys -9, 0, -4
     * come back as 0, -4, -9.
     */
    private void sortHeaders() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        List<Map.Entry<Integer, HeaderView>> list = new ArrayList<>(this.headerViews.entrySet());
        probeFlags[123] = true;
        Comparator comparator = new Comparator() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probeFlags = $jacocoInit();
                probeFlags[0] = true;
            }

            public int compareEntries(Map.Entry<Integer, HeaderView> entry, Map.Entry<Integer, HeaderView> entry2) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{entry, entry2}, this, changeQuickRedirect, false, 26868, new Class[]{Map.Entry.class, Map.Entry.class}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                boolean[] probeFlags = $jacocoInit();
                int compareTo = entry2.getKey().compareTo(entry.getKey());
                probeFlags[1] = true;
                return compareTo;
            }

            @Override
            public int compare(Object first, Object second) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 26869, new Class[]{Object.class, Object.class}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                boolean[] probeFlags = $jacocoInit();
                int compareEntries = compareEntries((Map.Entry) first, (Map.Entry) second);
                probeFlags[2] = true;
                return compareEntries;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26870, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-1936126983997407986L, "com/pelrotia/matchmaker/imagefactory/imagewall/BaseGroupAdapter$4", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        Collections.sort(list, comparator);
        probeFlags[124] = true;
        // Clearing and re-putting is needed because a LinkedHashMap iterates in insertion order;
        // sorting the copied list alone would not change how the map iterates.
        this.headerViews.clear();
        probeFlags[125] = true;
        probeFlags[126] = true;
        for (Map.Entry<Integer, HeaderView> kv : list) {
            probeFlags[127] = true;
            this.headerViews.put(kv.getKey(), kv.getValue());
            probeFlags[128] = true;
        }
        probeFlags[129] = true;
    }

    // Shifts the headers at or after startPos by itemCount; when hasNewHeader is false the first one is dropped.
    private boolean moveHeaders(int startPos, int itemCount, boolean hasNewHeader) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(startPos), new Integer(itemCount), new Byte(hasNewHeader ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26850, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        probeFlags[86] = true;
        // Because the map iterates by ascending position, index 0 of this list is the header
        // nearest startPos, the one the no-new-header branch drops.
        List<Integer> lowHeaders = findHeadersAtOrAfter(startPos);
        boolean headerRemoved = false;
        probeFlags[87] = true;
        if (lowHeaders == null) {
            probeFlags[88] = true;
        } else if (lowHeaders.size() > 0) {
            probeFlags[90] = true;
            int count = lowHeaders.size();
            probeFlags[91] = true;
            Map<Integer, HeaderView> moved = new LinkedHashMap<>();
            int i = 0;
            while (i < count) {
                probeFlags[93] = true;
                Integer origin = lowHeaders.get(i);
                probeFlags[94] = true;
                // The old key is removed here and the new keys are put only after the loop, so no
                // header stays reachable under its old position and none overwrites a header that
                // is still to be moved (headers at 0 and 3 with three items inserted at 0).
                HeaderView curHeaderView = this.headerViews.remove(origin);
                probeFlags[95] = true;
                // The position read here is the one before the insert, since data is not changed
                // until insertItemsAt calls addAll.
                int curPos = getHeaderPosition(origin.intValue());
                moveHeader:
                {
                    if (i != 0) {
                        probeFlags[96] = true;
                    } else if (hasNewHeader) {
                        probeFlags[97] = true;
                    } else {
                        probeFlags[98] = true;
                        // The old header item leaves data here, and its removal is reported, before
                        // insertItemsAt adds the new items. itemCount is reduced so that later
                        // headers shift one place less.
                        // Example: headers at 4 and 9, three items inserted at 4 with no new
                        // header. Item 4 is removed, itemCount becomes 2, and header 9 is rekeyed
                        // to 11.
                        this.data.remove(curPos);
                        notifyItemRemoved(curPos);
                        itemCount--;
                        headerRemoved = true;
                        probeFlags[99] = true;
                        break moveHeader;
                    }
                    // Example: a header at 6 with three items inserted at or before it moves to
                    // position 9 and is stored under key -9.
                    int newPos = curPos + itemCount;
                    probeFlags[100] = true;
                    int key = getHeaderKey(newPos);
                    probeFlags[101] = true;
                    moved.put(Integer.valueOf(key), curHeaderView);
                    probeFlags[102] = true;
                }
                i++;
                probeFlags[103] = true;
            }
            // Each key put here lies at or past startPos plus the inserted count, while every key
            // left in the map is below startPos, so putAll overwrites nothing.
            this.headerViews.putAll(moved);
            probeFlags[92] = true;
        } else {
            probeFlags[89] = true;
        }
        probeFlags[104] = true;
        return headerRemoved;
    }

    private boolean removeOrphanHeader(int deletePos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(deletePos)}, this, changeQuickRedirect, false, 26851, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        int prevT = getItemViewType(deletePos - 1);
        probeFlags[105] = true;
        int nextT = getItemViewType(deletePos + 1);
        probeFlags[106] = true;
        if (!isHeaderViewType(prevT)) {
            probeFlags[107] = true;
        } else if (isHeaderViewType(nextT)) {
            probeFlags[109] = true;
            this.headerViews.remove(Integer.valueOf(prevT));
            probeFlags[110] = true;
            return true;
        } else {
            probeFlags[108] = true;
        }
        probeFlags[111] = true;
        return false;
    }

    /**
     * Clears both data and the header cache before appending, so every header is rebuilt; the old
     * rows are reported removed. Passing the list from getData empties it first, so nothing gets
     * appended.
     */
    public void setData(List<T> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 26845, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        int oldCount = this.data.size();
        this.data.clear();
        notifyItemRangeRemoved(0, oldCount);
        probeFlags[55] = true;
        // With the cache cleared, findHeadersAtOrAfter inside appendData returns null, so no
        // header is shifted and every header is registered afresh by updateHeader.
        this.headerViews.clear();
        probeFlags[56] = true;
        appendData(list);
        probeFlags[57] = true;
    }

    /**
     * Rows bound while the field was null get a click handler only when next bound; rows that
     * already have one use the new listener at once, because the handler reads this field on each
     * click.
     */
    public void setOnItemClickListener(SlideListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 26841, new Class[]{SlideListener.class}, Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[51] = true;
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(SlideFilter listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 26842, new Class[]{SlideFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[52] = true;
        this.longClickListener = listener;
    }

    /**
     * Inserts at the end with isNewHeader true, so no existing header item is dropped; all cached
     * headers lie before the end and none are shifted.
     */
    public void appendData(List<T> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 26844, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        insertItems(this.data.size(), list);
        probeFlags[54] = true;
    }

    public List<T> getData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26843, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        List<T> list = this.data;
        probeFlags[53] = true;
        return list;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26840, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        int dataCount = 0;
        // A null list counts as empty, giving 0 rather than throwing.
        if (this.data != null) {
            dataCount = this.data.size();
            probeFlags[48] = true;
        } else {
            probeFlags[49] = true;
        }
        probeFlags[50] = true;
        return dataCount;
    }

    @Override
    public int getItemViewType(int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 26833, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        int viewType;
        if (isHeaderAt(pos)) {
            probeFlags[24] = true;
            viewType = getHeaderKey(pos);
            probeFlags[25] = true;
        } else {
            viewType = getItemType(getItem(pos), pos);
            probeFlags[26] = true;
        }
        probeFlags[27] = true;
        return viewType;
    }

    /**
     * Logs every item with its index through Log4Android; a null item throws NullPointerException
     * from toString.
     */
    public void logItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26855, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        StringBuilder builder = new StringBuilder();
        probeFlags[131] = true;
        probeFlags[132] = true;
        for (int i = 0; i < this.data.size(); i++) {
            probeFlags[133] = true;
            builder.append("index : ");
            builder.append(i);
            builder.append(this.data.get(i).toString());
            builder.append(" ; ");
            probeFlags[134] = true;
        }
        Log4Android.j().o("xfyxfy--- " + builder.toString());
        probeFlags[135] = true;
    }

    /**
     * Loops over all items but logs only those isHeaderItem accepts, each with its index.
     */
    public void logValidItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        StringBuilder builder = new StringBuilder();
        probeFlags[136] = true;
        probeFlags[137] = true;
        for (int i = 0; i < this.data.size(); i++) {
            probeFlags[138] = true;
            T t = this.data.get(i);
            probeFlags[139] = true;
            if (!isHeaderItem(t, i)) {
                probeFlags[140] = true;
            } else {
                probeFlags[141] = true;
                builder.append("index : ");
                builder.append(i);
                builder.append(t.toString());
                builder.append(" ; ");
                probeFlags[142] = true;
            }
            probeFlags[143] = true;
        }
        Log4Android.j().o("xfyxfy--- " + builder.toString());
        probeFlags[144] = true;
    }

    /**
     * Logs the whole map, each entry printed through HeaderView.toString with its identity hash
     * and recycled flag.
     */
    public void logHeaders() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        Log4Android.j().o("xfyxfy--- " + this.headerViews.toString());
        probeFlags[130] = true;
    }

    /**
     * Inverse of getHeaderKey: key -7 gives position 7, and key 0 gives 0.
     */
    public int getHeaderPosition(int key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(key)}, this, changeQuickRedirect, false, 26839, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        $jacocoInit()[47] = true;
        return -key;
    }

    /**
     * Position 7 gives key -7 and position 0 gives 0; negating keeps header keys apart from the
     * positive item types.
     */
    public int getHeaderKey(int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 26838, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        $jacocoInit()[46] = true;
        return -pos;
    }

    public Map<Integer, HeaderView> getHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26836, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        Map<Integer, HeaderView> map = this.headerViews;
        probeFlags[42] = true;
        return map;
    }

    /**
     * Returns null for a null list or a pos at or past the end; a negative pos reaches List.get
     * and throws IndexOutOfBoundsException.
     */
    public T getItem(int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 26848, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        if (this.data == null) {
            probeFlags[69] = true;
        } else if (this.data.size() > pos) {
            probeFlags[71] = true;
            T t = this.data.get(pos);
            probeFlags[72] = true;
            return t;
        } else {
            probeFlags[70] = true;
        }
        probeFlags[73] = true;
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 26859, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        bindItem((BaseViewHolder) holder, position);
        probeFlags[147] = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 26860, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        BaseViewHolder createItemViewHolder = createItemViewHolder(parent, viewType);
        probeFlags[148] = true;
        return createItemViewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26858, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        markHeaderAttached((BaseViewHolder) holder);
        probeFlags[146] = true;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26857, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        markHeaderDetached((BaseViewHolder) holder);
        probeFlags[145] = true;
    }

    /**
     * Always passes isNewHeader true, so moveHeaders only shifts headers and never removes a
     * header item.
     */
    public void insertItems(int pos, List<T> list) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos), list}, this, changeQuickRedirect, false, 26846, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        insertItemsAt(pos, list, true);
        probeFlags[58] = true;
    }

    /**
     * The order of steps matters. moveHeaders runs before addAll: it reads header positions as
     * they were, and it may remove the old header item at its old index. updateHeader runs after
     * addAll so that isHeaderItem sees final positions. sortHeaders runs last to restore ascending
     * order after rekeying. All inserted items are reported; a removed header item was already
     * reported removed by moveHeaders.
     */
    public void insertItemsAt(int pos, List<T> list, boolean isNewHeader) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos), list, new Byte(isNewHeader ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26847, new Class[]{Integer.TYPE, List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        // Example: headers at 0 and 5, two items inserted at 3 with isNewHeader true. The header
        // at 5 is rekeyed to 7, data grows by two, and positions 3 and 4 are checked for being
        // headers.
        int len = list.size();
        probeFlags[59] = true;
        boolean headerRemoved = moveHeaders(pos, len, isNewHeader);
        probeFlags[60] = true;
        this.data.addAll(pos, list);
        probeFlags[61] = true;
        int i = 0;
        while (i < len) {
            probeFlags[62] = true;
            // Only the inserted items are checked here; headers outside the inserted range already
            // sit in the map under their shifted keys.
            T value = list.get(i);
            probeFlags[63] = true;
            updateHeader(value, pos + i);
            i++;
            probeFlags[64] = true;
        }
        sortHeaders();
        if (headerRemoved) {
            probeFlags[65] = true;
        } else {
            probeFlags[66] = true;
        }
        probeFlags[67] = true;
        notifyItemRangeInserted(pos, list.size());
        probeFlags[68] = true;
    }

    /**
     * Listeners are set again on every bind and read the adapter position at click time. That
     * keeps the reported position right after later inserts; it can be RecyclerView.NO_POSITION
     * while an update is pending. When a listener field is null, any listener already on the
     * recycled view is left in place; it does nothing while the field stays null.
     */
    public void bindItem(BaseViewHolder holder, int pos) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(pos)}, this, changeQuickRedirect, false, 26832, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        // A null holder is skipped, leaving the row unbound and its listeners untouched.
        if (holder == null) {
            probeFlags[16] = true;
            return;
        }
        if (this.clickListener == null) {
            probeFlags[17] = true;
        } else {
            probeFlags[18] = true;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                private static transient boolean[] $jacocoData;
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    boolean[] probeFlags = $jacocoInit();
                    probeFlags[0] = true;
                }

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26864, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probeFlags = $jacocoInit();
                    if (BaseGroupAdapter.this.clickListener != null) {
                        // holder is the one captured at bind time; the view type passed on comes
                        // from the subclass holder's getViewType, not from the adapter.
                        BaseGroupAdapter.this.clickListener.onSlide(holder.itemView, holder.getAdapterPosition(), holder.getViewType());
                    }
                    probeFlags[1] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26865, new Class[0], boolean[].class);
                    if (result.isSupported) {
                        return (boolean[]) result.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-211218310333394968L, "com/pelrotia/matchmaker/imagefactory/imagewall/BaseGroupAdapter$2", 2);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            probeFlags[19] = true;
        }
        if (this.longClickListener == null) {
            probeFlags[20] = true;
        } else {
            probeFlags[21] = true;
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                private static transient boolean[] $jacocoData;
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    boolean[] probeFlags = $jacocoInit();
                    probeFlags[0] = true;
                }

                @Override
                public boolean onLongClick(View v) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26866, new Class[]{View.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    boolean[] probeFlags = $jacocoInit();
                    // With no listener this returns false, leaving the long press unconsumed;
                    // otherwise shouldSlide's answer decides whether it is consumed.
                    boolean shouldSlide = BaseGroupAdapter.this.longClickListener != null && BaseGroupAdapter.this.longClickListener.shouldSlide(holder.itemView, holder.getAdapterPosition(), holder.getViewType());
                    probeFlags[1] = true;
                    return shouldSlide;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26867, new Class[0], boolean[].class);
                    if (result.isSupported) {
                        return (boolean[]) result.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-4908015192113876112L, "com/pelrotia/matchmaker/imagefactory/imagewall/BaseGroupAdapter$3", 2);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            probeFlags[22] = true;
        }
        // getItem returns null for a position past the end, so bindData must accept a null item.
        holder.bindData(getItem(pos), pos);
        probeFlags[23] = true;
    }

    /**
     * A header type looks up its cached View by key and builds one only if it is missing, so a
     * View prepared by updateHeader is reused rather than built twice. Example: type -5 maps to
     * position 5, so the View for item 5 is wrapped by createHeaderHolder with position 5.
     */
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 26831, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        boolean[] probeFlags = $jacocoInit();
        if (isHeaderViewType(viewType)) {
            probeFlags[6] = true;
            HeaderView hdv = this.headerViews.get(Integer.valueOf(viewType));
            if (hdv != null) {
                probeFlags[7] = true;
            } else {
                probeFlags[8] = true;
                hdv = new HeaderView();
                probeFlags[9] = true;
            }
            if (hdv.view != null) {
                probeFlags[10] = true;
            } else {
                probeFlags[11] = true;
                hdv.view = createHeaderView(getItem(getHeaderPosition(viewType)), parent, getHeaderPosition(viewType));
                probeFlags[12] = true;
            }
            // This also registers headers that updateHeader never saw; a new entry goes to the end
            // of the map and stays out of sorted order until the next sortHeaders.
            this.headerViews.put(Integer.valueOf(viewType), hdv);
            probeFlags[13] = true;
            BaseViewHolder createHeaderHolder = createHeaderHolder(hdv.view, getHeaderPosition(viewType));
            probeFlags[14] = true;
            return createHeaderHolder;
        }
        BaseViewHolder createItemHolder = createItemHolder(parent, viewType);
        probeFlags[15] = true;
        return createItemHolder;
    }

    public void markHeaderAttached(BaseViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26834, new Class[]{BaseViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        // Holders whose isTrackedHolder is false are ignored. For tracked ones the view type is
        // the header key, so the lookup finds the cached entry; an item holder's positive type
        // finds nothing.
        if (!holder.isTrackedHolder()) {
            probeFlags[28] = true;
        } else {
            probeFlags[29] = true;
            int curType = holder.getItemViewType();
            probeFlags[30] = true;
            HeaderView hdv = this.headerViews.get(Integer.valueOf(curType));
            if (hdv == null) {
                probeFlags[31] = true;
            } else {
                probeFlags[32] = true;
                // An attached header is marked not recycled; markHeaderDetached sets the flag back
                // when the holder leaves the window.
                hdv.setRecycled(false);
                probeFlags[33] = true;
            }
        }
        probeFlags[34] = true;
    }

    public void markHeaderDetached(BaseViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26835, new Class[]{BaseViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeFlags = $jacocoInit();
        if (!holder.isTrackedHolder()) {
            probeFlags[35] = true;
        } else {
            probeFlags[36] = true;
            int curType = holder.getItemViewType();
            probeFlags[37] = true;
            HeaderView hdv = this.headerViews.get(Integer.valueOf(curType));
            if (hdv == null) {
                probeFlags[38] = true;
            } else {
                probeFlags[39] = true;
                hdv.setRecycled(true);
                probeFlags[40] = true;
            }
        }
        probeFlags[41] = true;
    }

    /**
     * Returns the coverage probe array, fetched from the JaCoCo runtime on first use and cached in
     * the static field; the probeFlags writes throughout only mark which branches ran and do not
     * change behaviour.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26861, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6124554476287258023L, "com/pelrotia/matchmaker/imagefactory/imagewall/BaseGroupAdapter", 149);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Pairs a cached header View with a recycled flag. The flag is set by updateHeader and on
     * detach, and cleared on attach.
     */
    public static class HeaderView {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        private View view;
        private boolean recycled = false;

        public HeaderView() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private void setView(View header) {
            if (PatchProxy.proxy(new Object[]{header}, this, changeQuickRedirect, false, 26873, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            this.view = header;
            $jacocoInit[1] = true;
        }

        private void setRecycled(boolean recycled) {
            if (PatchProxy.proxy(new Object[]{new Byte(recycled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26874, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            $jacocoInit()[2] = true;
            this.recycled = recycled;
        }

        public View getView() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26876, new Class[0], View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            View headerView = this.view;
            $jacocoInit[4] = true;
            return headerView;
        }

        /**
         * Outside code can read this through getHeaders to tell which cached headers currently
         * have an attached holder.
         */
        public boolean isRecycled() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26875, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            boolean recycled = this.recycled;
            $jacocoInit[3] = true;
            return recycled;
        }

        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26877, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[5] = true;
            // hashCode is the identity hash, so two log lines show the same entry only when the
            // numbers match.
            String description = "HeaderView{hashcode=" + hashCode() + ", recycled=" + this.recycled + "}";
            $jacocoInit[6] = true;
            return description;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26882, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(1436764069692250930L, "com/pelrotia/matchmaker/imagefactory/imagewall/BaseGroupAdapter$HeaderView", 11);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public BaseViewHolder(View itemView) {
            // initViews runs inside this constructor, before a subclass constructor body and its
            // field initializers, so values it assigns to subclass fields with initializers are
            // overwritten; itemView is already set by super.
            super(itemView);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            initViews();
            $jacocoInit[1] = true;
        }

        /**
         * The cast to V is unchecked: asking for the wrong type fails with ClassCastException at
         * the caller's assignment, and an id not found gives null.
         */
        public <V extends View> V findView(int id) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 26871, new Class[]{Integer.TYPE}, View.class);
            if (result.isSupported) {
                return (V) result.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            V v = this.itemView.findViewById(id);
            $jacocoInit[2] = true;
            return v;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26872, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(8523950925416991561L, "com/pelrotia/matchmaker/imagefactory/imagewall/BaseGroupAdapter$BaseViewHolder", 3);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * Passed to the click and long-click listeners in bindItem together with the adapter
         * position.
         */
        public abstract int getViewType();

        public abstract void initViews();

        /**
         * Only holders returning true update HeaderView.recycled on attach and detach.
         */
        public abstract boolean isTrackedHolder();

        public abstract void bindData(T t, int i);
    }
}
