/*
 * Keeps an adapter's rows in a List and provides mutators that change the list, report the list
 * and its new size to an optional OnDataChangedListener, and refresh attached views through
 * notifyDataSetChanged. Whether a mutator refreshes depends on notifyEnabled.
 * setNotifyEnabled(false) turns it off only until the next notifyDataSetChanged call, because that
 * override sets it back to true. Some mutators skip the listener, the view refresh or both, so the
 * caller's choice of mutator decides which observers see a change. Subclasses supply getView and
 * can use the inflater helpers.
 */
package com.talvetra.momo.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.UiThread;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Deprecated
public abstract class BaseDataAdapter<T> extends BaseAdapter {
    private boolean notifyEnabled = true;
    protected Context context = null;
    protected LayoutInflater inflater = null;
    private OnDataChangedListener dataListener = null;
    /**
     * Set by forceNotify and cleared by notifyDataSetChanged, so it reads true only between a
     * forced refresh and the next regular one.
     */
    protected boolean forceNotified = false;
    protected List<T> dataList;

    public interface OnDataChangedListener {
        void onDataChanged(List list, int size);
    }

    @Override
    public abstract View getView(int i, View view, ViewGroup viewGroup);

    /**
     * The list is assigned, not copied, so mutations through the adapter also change the caller's
     * list.
     */
    public BaseDataAdapter(Context context, List<T> list) {
        this(context);
        this.dataList = list;
    }

    public BaseDataAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        this.dataList = new ArrayList();
    }

    public void setNotifyEnabled(boolean notify) {
        this.notifyEnabled = notify;
    }

    /**
     * Sorts in place and refreshes views when enabled, but does not call the data listener.
     */
    public void sort(Comparator<? super T> comparator) {
        Collections.sort(this.dataList, comparator);
        if (this.notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    @UiThread
    public void insert(int position, T t) {
        this.dataList.add(position, t);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
        if (this.notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    @UiThread
    public void add(T t) {
        this.dataList.add(t);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
        if (this.notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    @UiThread
    public void insertAll(int index, Collection<? extends T> dats) {
        this.dataList.addAll(index, dats);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
        if (this.notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    /**
     * Passes the current notifyEnabled value as the notify flag.
     */
    public void addAll(Collection<? extends T> dats) {
        addAllNotify(dats, this.notifyEnabled);
    }

    @UiThread
    public void addAllNotify(Collection<? extends T> dats, boolean notify) {
        this.dataList.addAll(dats);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @UiThread
    public void addItems(T... items) {
        for (T t : items) {
            this.dataList.add(t);
        }
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
        if (this.notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    /**
     * Calls the listener but never notifyDataSetChanged, so views stay stale until a later
     * refresh; addSilently behaves the same way.
     */
    public void insertSilently(int position, T t) {
        this.dataList.add(position, t);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public T getItem(int position) {
        return this.dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever items are inserted or removed
        // before it.
        return (long) position;
    }

    public void addSilently(T t) {
        this.dataList.add(t);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
    }

    public void clear() {
        clearNotify(this.notifyEnabled);
    }

    @UiThread
    public void clearNotify(boolean notify) {
        this.dataList.clear();
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Only the listener hears about this removal; attached views are not refreshed, and remove(T)
     * below behaves the same way.
     */
    @UiThread
    public T removeAt(int position) {
        T remove = this.dataList.remove(position);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
        return remove;
    }

    @UiThread
    public void remove(T t) {
        this.dataList.remove(t);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
    }

    public Context getContext() {
        return this.context;
    }

    public int indexOf(T t) {
        return this.dataList.indexOf(t);
    }

    /**
     * Because every notify restores notifyEnabled, a setNotifyEnabled(false) lasts only until the
     * next notify from any path. Example: after setNotifyEnabled(false), add(a) and add(b) skip
     * the refresh; one explicit notifyDataSetChanged then refreshes both and restores automatic
     * refresh.
     */
    @Override
    public void notifyDataSetChanged() {
        this.forceNotified = false;
        super.notifyDataSetChanged();
        this.notifyEnabled = true;
    }

    public List<T> getDataList() {
        return this.dataList;
    }

    public int positionOf(T t) {
        return this.dataList.indexOf(t);
    }

    /**
     * With a null parent, the root view's layout params are not resolved against any parent.
     */
    public View inflate(int layoutId) {
        return this.inflater.inflate(layoutId, null);
    }

    public View inflateInParent(int layoutId, ViewGroup group, boolean attch2parent) {
        return this.inflater.inflate(layoutId, group, attch2parent);
    }

    /**
     * Unlike insert, this does not call the data listener.
     */
    @UiThread
    public void insertAt(T t, int index) {
        this.dataList.add(index, t);
        if (this.notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    /**
     * Calls the superclass directly, so notifyEnabled keeps its current value.
     */
    public void forceNotify() {
        this.forceNotified = true;
        super.notifyDataSetChanged();
    }

    @UiThread
    public void removeAtIndex(int position) {
        this.dataList.remove(position);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
        if (this.notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    @UiThread
    public boolean removeItem(T item) {
        boolean remove = this.dataList.remove(item);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
        if (this.notifyEnabled) {
            notifyDataSetChanged();
        }
        return remove;
    }

    @UiThread
    public boolean removeAll(List<T> list) {
        boolean removeAll = this.dataList.removeAll(list);
        if (this.dataListener != null) {
            this.dataListener.onDataChanged(this.dataList, this.dataList.size());
        }
        if (this.notifyEnabled) {
            notifyDataSetChanged();
        }
        return removeAll;
    }

    /**
     * The clear itself does not call the listener; the following addAll reports once, with the
     * final size.
     */
    @UiThread
    public void replaceAll(Collection<? extends T> collect) {
        this.dataList.clear();
        addAll(collect);
    }

    /**
     * Removing and then adding at the same index replaces the item, so index must be below the
     * current size; the listener is not called.
     */
    @UiThread
    public void set(int index, T item) {
        this.dataList.remove(index);
        this.dataList.add(index, item);
        if (this.notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    public void setDataListener(OnDataChangedListener listener) {
        this.dataListener = listener;
    }
}
