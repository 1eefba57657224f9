/*
 * Extends ExpandableListView with several scroll listeners, a deferred empty view, a footer of
 * footerHeight pixels and header-adjusted long clicks. The constructors give the framework one
 * internal listener that forwards each callback to dispatchScrollState and dispatchScroll, which
 * walk the listeners added through setOnScrollListener or addOnScrollListener. setEmptyView only
 * stores and hides a view; setAdapter hands that view to the framework before installing the
 * adapter, moves the EmptyViewObserver from the old adapter to the new one, and adds the footer
 * when footerHeight is positive. Each method first offers the call to PatchProxy and skips its
 * body when that result isSupported; the $jacocoInit flags only record coverage.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class HandyExpandableListView extends ExpandableListView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * setHintVisible shows or hides this view as the adapter becomes empty or not; while it is
     * null, hint updates are ignored.
     */
    private View emptyHintView = null;

    /**
     * Empty view held by setEmptyView until the next setAdapter hands it to the framework; it is
     * reset to null afterwards, so getEmptyView then falls back to the framework's copy.
     */
    private View emptyView = null;
    /**
     * Set by setEmptyView even for null, so setEmptyView(null) followed by setAdapter also clears
     * the framework's empty view.
     */
    private boolean emptyViewPending;
    /**
     * Observer registered on the current adapter; setAdapter unregisters it from the old adapter
     * before creating one for the new adapter.
     */
    private EmptyViewObserver emptyViewObserver = null;
    private boolean layoutPending;
    /**
     * If set, setAdapter hides this view and makes the list itself visible.
     */
    private View placeholderView = null;

    /**
     * Listeners notified by dispatchScrollState and dispatchScroll. The list is created lazily on
     * the first add, so until then it stays null and dispatch skips it.
     */
    private ArrayList<AbsListView.OnScrollListener> scrollListeners;

    /**
     * -1 marks no override, so getSolidColor returns super's color; opaque white, which is also -1
     * as an ARGB int, would be treated the same way.
     */
    private int solidColor = -1;
    /**
     * When true, an idle scroll state makes dispatchScrollState call notifyDataSetChanged on a
     * BaseExpandableListAdapter.
     */
    private boolean autoNotify = true;
    /**
     * The caller's listener; the framework only sees an ItemLongClickListener wrapper, which calls
     * this listener with header-adjusted positions.
     */
    private OnItemLongClickListener itemLongClickListener = null;
    /**
     * The adapter last passed to setAdapter, kept so the observer can be unregistered from it when
     * the adapter is replaced.
     */
    protected ExpandableListAdapter adapter = null;
    /**
     * Height in pixels of the footer and the value getListPaddingBottom reports; while it is 0 or
     * less, setAdapter adds no footer.
     */
    private int footerHeight = 0;
    /**
     * Inflated once by showFooter and reused; later calls remove it and add it again.
     */
    private View footerView = null;

    /**
     * Copy of the listener that setOnChildClickListener also gives to the framework.
     */
    ExpandableListView.OnChildClickListener childClickListener = null;

    /**
     * When set, it alone decides onInterceptTouchEvent and the framework check is skipped.
     */
    private TouchInterceptor touchInterceptor = null;

    private static transient boolean[] $jacocoData;


    /**
     * Lets callers decide interception; returning true takes the gesture away from the child
     * views.
     */
    public interface TouchInterceptor {
        boolean intercept(MotionEvent motionEvent);
    }

    /**
     * The only listener the framework holds; forwarding through the dispatch methods lets any
     * number of listeners share that single slot.
     */
    private AbsListView.OnScrollListener internalScrollListener = new AbsListView.OnScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static transient boolean[] $jacocoData;

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            if (PatchProxy.proxy(new Object[]{absListView, new Integer(scrollState)}, this, changeQuickRedirect, false, 29721, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            HandyExpandableListView.this.dispatchScrollState(absListView, scrollState);
            $jacocoInit[1] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29723, new Class[0], boolean[].class);
            if (proxyResult.isSupported) {
                return (boolean[]) proxyResult.result;
            }
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] zArr2 = Offline.getProbes(9031577114719066855L, "com/pelrotia/matchmaker/view/HandyExpandableListView$2", 3);
            $jacocoData = zArr2;
            return zArr2;
        }

        {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            Object[] objArr = {absListView, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = new Class[4];
            clsArr[0] = AbsListView.class;
            Class cls = Integer.TYPE;
            clsArr[1] = cls;
            clsArr[2] = cls;
            clsArr[3] = cls;
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 29722, clsArr, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            HandyExpandableListView.this.dispatchScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
            $jacocoInit[2] = true;
        }
    };

    /**
     * Returns the shared coverage flag array, creating it on first use or taking it from
     * PatchProxy when a patch supplies it.
     */
    static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29718, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] probes = Offline.getProbes(-6767662497083820956L, "com/pelrotia/matchmaker/view/HandyExpandableListView", 88);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Like the other two constructors, this installs the internal scroll listener after super has
     * run; internalScrollListener is already set by then, because field initializers run right
     * after super.
     */
    public HandyExpandableListView(Context context) {
        super(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        $jacocoInit[1] = true;
        installScrollListener();
        $jacocoInit[2] = true;
    }

    public HandyExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[6] = true;
        $jacocoInit[7] = true;
        installScrollListener();
        $jacocoInit[8] = true;
    }

    public HandyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
        $jacocoInit[4] = true;
        installScrollListener();
        $jacocoInit[5] = true;
    }

    /**
     * Calls super.setOnScrollListener directly, because the override in this class only appends to
     * scrollListeners, so the framework would never receive internalScrollListener.
     */
    public void installScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29697, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.setOnScrollListener(this.internalScrollListener);
        $jacocoInit[9] = true;
    }

    public boolean isAutoNotify() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29698, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean autoNotify = this.autoNotify;
        $jacocoInit[10] = true;
        return autoNotify;
    }

    /**
     * Appends without a duplicate check, so a listener added twice receives each event twice.
     */
    public void addOnScrollListener(AbsListView.OnScrollListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 29715, new Class[]{AbsListView.OnScrollListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.scrollListeners != null) {
            $jacocoInit[82] = true;
        } else {
            $jacocoInit[83] = true;
            this.scrollListeners = new ArrayList<>();
            $jacocoInit[84] = true;
        }
        this.scrollListeners.add(listener);
        $jacocoInit[85] = true;
    }

    /**
     * Returns true unless a patch supplies another result, so the footer in setAdapter depends
     * only on footerHeight.
     */
    public boolean shouldShowFooter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29702, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[15] = true;
        return true;
    }

    /**
     * Before the next setAdapter this returns the view stored by setEmptyView; afterwards
     * emptyView is null and the framework's empty view is returned.
     */
    @Override // android.widget.AdapterView
    public View getEmptyView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29706, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        View view = this.emptyView;
        if (view != null) {
            $jacocoInit[41] = true;
            return view;
        }
        View emptyView2 = super.getEmptyView();
        $jacocoInit[42] = true;
        return emptyView2;
    }

    /**
     * Reports footerHeight in place of the list's own bottom padding, for example 0 until a footer
     * height is set.
     */
    @Override // android.widget.AbsListView
    public int getListPaddingBottom() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29701, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int footerHeight = this.footerHeight;
        $jacocoInit[14] = true;
        return footerHeight;
    }

    @Override // android.widget.AbsListView
    public int getSolidColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29709, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int color = this.solidColor;
        if (color == -1) {
            $jacocoInit[49] = true;
            int solidColor2 = super.getSolidColor();
            $jacocoInit[50] = true;
            return solidColor2;
        }
        $jacocoInit[51] = true;
        return color;
    }

    /**
     * The first call inflates listitem_blank as a full-width view (-1 is MATCH_PARENT) that is
     * footerHeight pixels tall. Later calls remove the footer before adding it again, so it
     * appears once and keeps the height set when it was inflated.
     */
    public void showFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29704, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        View view = this.footerView;
        if (view == null) {
            $jacocoInit[30] = true;
            this.footerView = ExpandableListView.inflate(getContext(), R.layout.listitem_blank, null);
            $jacocoInit[31] = true;
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, this.footerHeight);
            $jacocoInit[32] = true;
            this.footerView.setLayoutParams(layoutParams);
            $jacocoInit[33] = true;
        } else {
            removeFooterView(view);
            $jacocoInit[34] = true;
        }
        addFooterView(this.footerView);
        $jacocoInit[35] = true;
    }

    /**
     * Adds nothing beyond the PatchProxy check before deferring to super.
     */
    @Override // android.widget.AbsListView, android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29700, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean onTouchEvent = super.onTouchEvent(event);
        $jacocoInit[13] = true;
        return onTouchEvent;
    }

    /**
     * Runs the adapter refresh before the listeners, so they see the updated data. For example,
     * scrollState 0 (SCROLL_STATE_IDLE) with autoNotify true and a BaseExpandableListAdapter calls
     * notifyDataSetChanged, which also reaches the EmptyViewObserver; states 1 and 2 skip the
     * refresh. Listeners then run from the last added to the first.
     */
    public void dispatchScrollState(AbsListView view, int scrollState) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(scrollState)}, this, changeQuickRedirect, false, 29712, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (scrollState != 0) {
            $jacocoInit[61] = true;
        } else if (!isAutoNotify()) {
            $jacocoInit[62] = true;
        } else {
            ExpandableListAdapter expandableListAdapter = this.adapter;
            if (expandableListAdapter == null) {
                $jacocoInit[63] = true;
            } else if (!(expandableListAdapter instanceof BaseExpandableListAdapter)) {
                $jacocoInit[64] = true;
            } else {
                $jacocoInit[65] = true;
                ((BaseExpandableListAdapter) this.adapter).notifyDataSetChanged();
                $jacocoInit[66] = true;
            }
        }
        if (this.scrollListeners == null) {
            $jacocoInit[67] = true;
        } else {
            $jacocoInit[68] = true;
            // Walks the indexes downward: with three listeners it calls index 2, then 1, then 0. A
            // listener appended during the walk is not reached this time, because i started from
            // the old size.
            int i = this.scrollListeners.size() - 1;
            $jacocoInit[69] = true;
            while (i >= 0) {
                $jacocoInit[71] = true;
                this.scrollListeners.get(i).onScrollStateChanged(view, scrollState);
                i--;
                $jacocoInit[72] = true;
            }
            $jacocoInit[70] = true;
        }
        $jacocoInit[73] = true;
    }

    /**
     * Same reverse-order walk as dispatchScrollState, with no adapter refresh.
     */
    public void dispatchScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Object[] objArr = {view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[4];
        clsArr[0] = AbsListView.class;
        Class cls = Integer.TYPE;
        clsArr[1] = cls;
        clsArr[2] = cls;
        clsArr[3] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 29713, clsArr, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.scrollListeners == null) {
            $jacocoInit[74] = true;
        } else {
            $jacocoInit[75] = true;
            int i = this.scrollListeners.size() - 1;
            $jacocoInit[76] = true;
            while (i >= 0) {
                $jacocoInit[78] = true;
                this.scrollListeners.get(i).onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                i--;
                $jacocoInit[79] = true;
            }
            $jacocoInit[77] = true;
        }
        $jacocoInit[80] = true;
    }

    /**
     * Clears layoutPending only after super has drawn, so the flag stays set until a frame has
     * been drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29711, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onDraw(canvas);
        if (!this.layoutPending) {
            $jacocoInit[58] = true;
        } else {
            this.layoutPending = false;
            $jacocoInit[59] = true;
        }
        $jacocoInit[60] = true;
    }

    /**
     * Package-private so EmptyViewObserver can call it; true makes the hint VISIBLE, and false
     * makes it GONE so it takes no layout space.
     */
    final void setHintVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 29705, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.emptyHintView == null) {
            $jacocoInit[36] = true;
        } else if (visible) {
            $jacocoInit[37] = true;
            this.emptyHintView.setVisibility(View.VISIBLE);
            $jacocoInit[38] = true;
        } else {
            this.emptyHintView.setVisibility(View.GONE);
            $jacocoInit[39] = true;
        }
        $jacocoInit[40] = true;
    }

    /**
     * With no interceptor this defers to super. An exception from super is logged through
     * Log4Android and treated as no interception, so the children keep getting the gesture.
     */
    @Override // android.widget.AbsListView, android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29710, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.touchInterceptor == null) {
            $jacocoInit[52] = true;
            try {
                boolean onInterceptTouchEvent = super.onInterceptTouchEvent(event);
                $jacocoInit[55] = true;
                return onInterceptTouchEvent;
            } catch (Exception e) {
                $jacocoInit[56] = true;
                Log4Android.j().g(e);
                $jacocoInit[57] = true;
                return false;
            }
        } else {
            $jacocoInit[53] = true;
            boolean intercept = this.touchInterceptor.intercept(event);
            $jacocoInit[54] = true;
            return intercept;
        }
    }

    @Override // android.widget.ExpandableListView
    public void setAdapter(ExpandableListAdapter adapter2) {
        if (PatchProxy.proxy(new Object[]{adapter2}, this, changeQuickRedirect, false, 29703, new Class[]{ExpandableListAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Any placeholder is hidden and the list shown, because an adapter is now being set.
        if (this.placeholderView == null) {
            $jacocoInit[16] = true;
        } else {
            $jacocoInit[17] = true;
            this.placeholderView.setVisibility(View.GONE);
            $jacocoInit[18] = true;
        }
        setVisibility(View.VISIBLE);
        $jacocoInit[19] = true;
        // The stored empty view goes to super before super.setAdapter, so the framework already
        // has it when the adapter is installed.
        if (this.emptyViewPending) {
            super.setEmptyView(this.emptyView);
            this.emptyViewPending = false;
        }
        // Cleared even when nothing was pending, so from now on getEmptyView returns super's empty
        // view.
        this.emptyView = null;
        $jacocoInit[20] = true;
        super.setAdapter(adapter2);
        // Must run before this.adapter is overwritten below, because that field is the only
        // reference to the old adapter. Setting the same adapter again unregisters the old
        // observer and registers a new one, leaving exactly one.
        if (this.adapter != null && this.emptyViewObserver != null) {
            this.adapter.unregisterDataSetObserver(this.emptyViewObserver);
            this.emptyViewObserver = null;
        }
        // No observer is kept for a null adapter, so nothing updates the hint until a non-null
        // adapter arrives.
        if (adapter2 == null) {
            $jacocoInit[21] = true;
        } else {
            $jacocoInit[22] = true;
            this.emptyViewObserver = new EmptyViewObserver(this);
            adapter2.registerDataSetObserver(this.emptyViewObserver);
            $jacocoInit[23] = true;
        }
        this.adapter = adapter2;
        $jacocoInit[24] = true;
        // The footer is added only when footerHeight is positive and shouldShowFooter agrees; with
        // the default height of 0, nothing is added.
        if (this.footerHeight <= 0) {
            $jacocoInit[25] = true;
        } else if (!shouldShowFooter()) {
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[27] = true;
            showFooter();
            $jacocoInit[28] = true;
        }
        $jacocoInit[29] = true;
    }

    /**
     * Defers the view instead of passing it to super: it is hidden now and handed over by the next
     * setAdapter, which lets the framework show it.
     */
    @Override // android.widget.AdapterView
    public void setEmptyView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29707, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.emptyView = v;
        this.emptyViewPending = true;
        if (v == null) {
            $jacocoInit[43] = true;
        } else {
            $jacocoInit[44] = true;
            v.setVisibility(View.GONE);
            $jacocoInit[45] = true;
        }
        $jacocoInit[46] = true;
    }

    /**
     * Wraps every new listener. A null listener still installs the wrapper, which then returns
     * false, so long clicks are reported as unhandled.
     */
    @Override // android.widget.AdapterView
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 29708, new Class[]{OnItemLongClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.itemLongClickListener = listener;
        $jacocoInit[47] = true;
        super.setOnItemLongClickListener(new ItemLongClickListener(null));
        $jacocoInit[48] = true;
    }

    @Override // android.widget.ExpandableListView
    public void setOnChildClickListener(ExpandableListView.OnChildClickListener onChildClickListener) {
        if (PatchProxy.proxy(new Object[]{onChildClickListener}, this, changeQuickRedirect, false, 29699, new Class[]{ExpandableListView.OnChildClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.childClickListener = onChildClickListener;
        $jacocoInit[11] = true;
        super.setOnChildClickListener(onChildClickListener);
        $jacocoInit[12] = true;
    }

    /**
     * Appends rather than replaces, so earlier listeners keep receiving events, and the
     * framework's own slot stays with internalScrollListener.
     */
    @Override // android.widget.AbsListView
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 29714, new Class[]{AbsListView.OnScrollListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        addOnScrollListener(listener);
        $jacocoInit[81] = true;
    }

    /**
     * Reads the outer listener at click time and shifts positions past the header views. For
     * example, with 2 headers a long click at framework position 5 reaches the caller as position
     * 3, and header rows themselves arrive as negative positions.
     */
    public final class ItemLongClickListener implements OnItemLongClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static transient boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29725, new Class[0], boolean[].class);
            if (proxyResult.isSupported) {
                return (boolean[]) proxyResult.result;
            }
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] probes = Offline.getProbes(-3550085382414727690L, "com/pelrotia/matchmaker/view/HandyExpandableListView$ItemLongclickListener", 5);
            $jacocoData = probes;
            return probes;
        }

        private ItemLongClickListener() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        @Override // android.widget.AdapterView.OnItemLongClickListener
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            Object[] objArr = {parent, view, new Integer(position), new Long(id)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = new Class[4];
            clsArr[0] = AdapterView.class;
            clsArr[1] = View.class;
            Class cls = Integer.TYPE;
            clsArr[2] = cls;
            clsArr[3] = Long.TYPE;
            PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 29724, clsArr, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            if (HandyExpandableListView.this.itemLongClickListener != null) {
                $jacocoInit[1] = true;
                boolean onItemLongClick = HandyExpandableListView.this.itemLongClickListener.onItemLongClick(parent, view, position - HandyExpandableListView.this.getHeaderViewsCount(), id);
                $jacocoInit[2] = true;
                return onItemLongClick;
            }
            $jacocoInit[3] = true;
            return false;
        }

        /**
         * The argument is not read; this constructor delegates to the private one, and
         * setOnItemLongClickListener calls it with null.
         */
        ItemLongClickListener(EmptyViewObserver emptyViewObserver) {
            this();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[4] = true;
        }
    }
}
