/*
 * Lays out list children like LinearLayoutManager but swallows IndexOutOfBoundsException raised
 * during layout, printing it and logging a "mine_crash" event instead of letting the exception
 * escape.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.util.LogEventUtils;

public class MineLayoutManager extends LinearLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MineLayoutManager(Context context) {
        super(context);
    }

    public MineLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MineLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{recycler, state}, this, changeQuickRedirect, false, 14108, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Such exceptions come from the base layout pass, for example when RecyclerView finds its
        // adapter's item count out of step with its own state. Catching them means that pass can
        // end partway, with the event recording that it happened.
        try {
            super.onLayoutChildren(recycler, state);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
            LogEventUtils.logEventWithInner("mine_crash","");
        }
    }
}
