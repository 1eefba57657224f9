/*
 * A FrameLayout that holds up to four child views in named slots (content, loading, retry and
 * empty) and switches between them by making the chosen one VISIBLE and setting the others GONE.
 * Each slot is filled with a setXView call, or with setXLayout, which inflates a resource and
 * passes the result on. Filling a slot detaches the slot's previous view but leaves every
 * visibility alone, so a showX call is needed afterwards. The showX methods call showView directly
 * on the main thread and otherwise post a Runnable so the change happens on the UI thread.
 */
package com.pelrotia.matchmaker.view.statelayout;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class StateLayoutLayout extends FrameLayout {
    /**
     * Robust patch hook shared by all instances; a loaded patch that claims a method's id makes
     * that method return the patch's result and skip its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG;
    private static transient boolean[] $jacocoData;
    /**
     * Each of the four slot fields is set only by its setXView method and compared by identity in
     * showView; a null slot is skipped when hiding.
     */
    private View contentView;
    private View emptyView;
    /**
     * Created once in the three-argument constructor from the construction context; every
     * setXLayout call inflates through it.
     */
    private LayoutInflater inflater;
    private View loadingView;
    private View retryView;

    /**
     * Returns whatever setContentView last stored, or null before any call; the other three
     * getters follow the same rule for their slots.
     */
    public View getContentView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30988, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        probes[91] = true;
        return this.contentView;
    }

    public View getEmptyView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30989, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        probes[92] = true;
        return this.emptyView;
    }

    public View getLoadingView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30987, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        probes[90] = true;
        return this.loadingView;
    }

    public View getRetryView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30986, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        probes[89] = true;
        return this.retryView;
    }

    static {
        boolean[] probes = $jacocoInit();
        TAG = StateLayoutLayout.class.getSimpleName();
        probes[98] = true;
    }

    /**
     * Every constructor ends here, so the inflater exists before any setXLayout call can run.
     */
    public StateLayoutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        this.inflater = LayoutInflater.from(context);
        probes[1] = true;
    }

    private boolean isMainThread() {
        boolean onMainThread = true;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30971, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        // A thread with no Looper gets null from myLooper(), which never equals the main looper,
        // so it counts as off the main thread and the showX callers post instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            probes[4] = true;
        } else {
            probes[5] = true;
            onMainThread = false;
        }
        probes[6] = true;
        return onMainThread;
    }

    // Makes the given state view visible and hides the other state views.
    private void showView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30977, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // A null target, such as a slot that was never set, returns before any visibility changes,
        // so whatever screen is showing stays as it is.
        if (view == null) {
            probes[26] = true;
            return;
        } else if (view == this.loadingView) {
            probes[27] = true;
            this.loadingView.setVisibility(View.VISIBLE);
            // The other slots are null-checked one by one because every screen is optional; an
            // unset slot has nothing to hide.
            if (this.retryView == null) {
                probes[28] = true;
            } else {
                probes[29] = true;
                this.retryView.setVisibility(View.GONE);
                probes[30] = true;
            }
            if (this.contentView == null) {
                probes[31] = true;
            } else {
                probes[32] = true;
                this.contentView.setVisibility(View.GONE);
                probes[33] = true;
            }
            if (this.emptyView == null) {
                probes[34] = true;
            } else {
                probes[35] = true;
                this.emptyView.setVisibility(View.GONE);
                probes[36] = true;
            }
        } else if (view == this.retryView) {
            probes[37] = true;
            this.retryView.setVisibility(View.VISIBLE);
            if (this.loadingView == null) {
                probes[38] = true;
            } else {
                probes[39] = true;
                this.loadingView.setVisibility(View.GONE);
                probes[40] = true;
            }
            if (this.contentView == null) {
                probes[41] = true;
            } else {
                probes[42] = true;
                this.contentView.setVisibility(View.GONE);
                probes[43] = true;
            }
            if (this.emptyView == null) {
                probes[44] = true;
            } else {
                probes[45] = true;
                this.emptyView.setVisibility(View.GONE);
                probes[46] = true;
            }
        } else if (view == this.contentView) {
            probes[47] = true;
            this.contentView.setVisibility(View.VISIBLE);
            if (this.loadingView == null) {
                probes[48] = true;
            } else {
                probes[49] = true;
                this.loadingView.setVisibility(View.GONE);
                probes[50] = true;
            }
            if (this.retryView == null) {
                probes[51] = true;
            } else {
                probes[52] = true;
                this.retryView.setVisibility(View.GONE);
                probes[53] = true;
            }
            if (this.emptyView == null) {
                probes[54] = true;
            } else {
                probes[55] = true;
                this.emptyView.setVisibility(View.GONE);
                probes[56] = true;
            }
        } else if (view != this.emptyView) {
            probes[57] = true;
        } else {
            probes[58] = true;
            this.emptyView.setVisibility(View.VISIBLE);
            if (this.loadingView == null) {
                probes[59] = true;
            } else {
                probes[60] = true;
                this.loadingView.setVisibility(View.GONE);
                probes[61] = true;
            }
            if (this.retryView == null) {
                probes[62] = true;
            } else {
                probes[63] = true;
                this.retryView.setVisibility(View.GONE);
                probes[64] = true;
            }
            if (this.contentView == null) {
                probes[65] = true;
            } else {
                probes[66] = true;
                this.contentView.setVisibility(View.GONE);
                probes[67] = true;
            }
        }
        probes[68] = true;
    }

    public View setContentLayout(int layoutId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(layoutId)}, this, changeQuickRedirect, false, 30978, new Class[]{Integer.TYPE}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Inflating with this layout as parent but attachToRoot false gives the new view this
        // FrameLayout's layout params without adding it. setContentView then does the only
        // addView, which avoids adding the same view twice.
        View view = setContentView(this.inflater.inflate(layoutId, this, false));
        probes[69] = true;
        return view;
    }

    public View setEmptyLayout(int layoutId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(layoutId)}, this, changeQuickRedirect, false, 30980, new Class[]{Integer.TYPE}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Same inflate-then-set path as setContentLayout; the returned view is the one now held in
        // emptyView.
        View view = setEmptyView(this.inflater.inflate(layoutId, this, false));
        probes[71] = true;
        return view;
    }

    public View setLoadingLayout(int layoutId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(layoutId)}, this, changeQuickRedirect, false, 30979, new Class[]{Integer.TYPE}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Same inflate-then-set path, ending with the new view stored in loadingView.
        View view = setLoadingView(this.inflater.inflate(layoutId, this, false));
        probes[70] = true;
        return view;
    }

    public View setRetryLayout(int layoutId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(layoutId)}, this, changeQuickRedirect, false, 30981, new Class[]{Integer.TYPE}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Same inflate-then-set path, ending with the new view stored in retryView.
        View view = setRetryView(this.inflater.inflate(layoutId, this, false));
        probes[72] = true;
        return view;
    }

    public View setLoadingView(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30982, new Class[]{View.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Both branches only record a probe; removeView runs either way, so any previous loading
        // view is detached from this layout before the new one is added.
        if (this.loadingView == null) {
            probes[73] = true;
        } else {
            probes[74] = true;
        }
        removeView(this.loadingView);
        probes[75] = true;
        // The new view is added as the last child, so in this FrameLayout it draws above the
        // earlier ones. Its visibility stays as inflated or given, so the other screens remain as
        // they were until a showX call.
        addView(view);
        // The field is updated only after addView, so from here on showView and any runnable still
        // pending compare against the new view.
        this.loadingView = view;
        probes[76] = true;
        return view;
    }

    public View setEmptyView(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30983, new Class[]{View.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // As in setLoadingView, this check only records a probe, and the old empty view is removed
        // in either case.
        if (this.emptyView == null) {
            probes[77] = true;
        } else {
            probes[78] = true;
        }
        removeView(this.emptyView);
        probes[79] = true;
        addView(view);
        this.emptyView = view;
        probes[80] = true;
        return view;
    }

    public View setRetryView(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30984, new Class[]{View.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // As in setLoadingView, the old retry view is removed whether or not this check finds one.
        if (this.retryView == null) {
            probes[81] = true;
        } else {
            probes[82] = true;
        }
        removeView(this.retryView);
        probes[83] = true;
        addView(view);
        this.retryView = view;
        probes[84] = true;
        return view;
    }

    public View setContentView(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30985, new Class[]{View.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // As in setLoadingView, the old content view is removed whether or not this check finds
        // one.
        if (this.contentView == null) {
            probes[85] = true;
        } else {
            probes[86] = true;
        }
        removeView(this.contentView);
        probes[87] = true;
        addView(view);
        this.contentView = view;
        probes[88] = true;
        return view;
    }

    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Off the main thread the switch is posted to this view's queue. The runnable reads
        // loadingView when it runs, not at post time, so a setLoadingView made in between decides
        // which view is shown.
        if (isMainThread()) {
            probes[7] = true;
            showView(this.loadingView);
            probes[8] = true;
        } else {
            post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30996, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes = $jacocoInit();
                    // Runs on the UI thread, where showView can change visibilities directly.
                    StateLayoutLayout.this.showView(StateLayoutLayout.this.loadingView);
                    probes[1] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 30997, new Class[0], boolean[].class);
                    if (proxy.isSupported) {
                        return (boolean[]) proxy.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        // Each posted runnable class keeps its own array of 2 probes, one for its
                        // initializer and one for its run body.
                        probes = Offline.getProbes(-3169068889871418891L, "com/pelrotia/matchmaker/view/statelayout/StateLayoutLayout$1", 2);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            probes[9] = true;
        }
        probes[10] = true;
    }

    public void showRetry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Same thread check and deferred field lookup as showLoading, here for retryView.
        if (isMainThread()) {
            probes[11] = true;
            showView(this.retryView);
            probes[12] = true;
        } else {
            post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30998, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes = $jacocoInit();
                    StateLayoutLayout.this.showView(StateLayoutLayout.this.retryView);
                    probes[1] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 30999, new Class[0], boolean[].class);
                    if (proxy.isSupported) {
                        return (boolean[]) proxy.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-8465371762220300439L, "com/pelrotia/matchmaker/view/statelayout/StateLayoutLayout$2", 2);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            probes[13] = true;
        }
        probes[14] = true;
    }

    public void showContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Same thread check and deferred field lookup as showLoading, here for contentView.
        if (isMainThread()) {
            probes[15] = true;
            showView(this.contentView);
            probes[16] = true;
        } else {
            post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31000, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes = $jacocoInit();
                    StateLayoutLayout.this.showView(StateLayoutLayout.this.contentView);
                    probes[1] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31001, new Class[0], boolean[].class);
                    if (proxy.isSupported) {
                        return (boolean[]) proxy.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(2402181741712400696L, "com/pelrotia/matchmaker/view/statelayout/StateLayoutLayout$3", 2);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            probes[17] = true;
        }
        probes[18] = true;
    }

    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Same thread check and deferred field lookup as showLoading, here for emptyView.
        if (isMainThread()) {
            probes[19] = true;
            showView(this.emptyView);
            probes[20] = true;
        } else {
            post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31002, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes = $jacocoInit();
                    StateLayoutLayout.this.showView(StateLayoutLayout.this.emptyView);
                    probes[1] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31003, new Class[0], boolean[].class);
                    if (proxy.isSupported) {
                        return (boolean[]) proxy.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-3094968892704989232L, "com/pelrotia/matchmaker/view/statelayout/StateLayoutLayout$4", 2);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            probes[21] = true;
        }
        probes[22] = true;
    }

    /**
     * Works from any thread. Off the main thread, the posted runnable re-enters this method on the
     * UI thread, where the thread check passes and the rest runs.
     */
    public void showEmptyMessage(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 30976, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Off the main thread the whole call is posted, since the text view may only be changed there.
        if (!isMainThread()) {
            post(new Runnable() {
                @Override
                public void run() {
                    showEmptyMessage(message);
                }
            });
            return;
        }
        // By now the code is on the main thread, either directly or through the posted re-call, so
        // showEmpty takes its direct path and shows the empty view at once.
        showEmpty();
        probes[23] = true;
        // Requires that emptyView has been set and contains a TextView with the id tv_page_empty;
        // the message is written after the empty view has been made visible, within the same
        // main-thread call.
        TextView emptyText = (TextView) this.emptyView.findViewById(R.id.tv_page_empty);
        probes[24] = true;
        emptyText.setText(message);
        probes[25] = true;
    }

    public StateLayoutLayout(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor, which creates the inflater.
        this(context, attrs, -1);
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    public StateLayoutLayout(Context context) {
        // Chains through the two-argument constructor with null attributes, for building the
        // layout in code rather than from XML.
        this(context, (AttributeSet) null);
        boolean[] probes = $jacocoInit();
        probes[3] = true;
    }

    // Lazily fetches the coverage probe array shared by this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 30995, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 99 probes cover indices 0 through 98; the last one is set in the static initializer
            // after TAG is assigned.
            probes = Offline.getProbes(-5829183971112480464L, "com/pelrotia/matchmaker/view/statelayout/StateLayoutLayout", 99);
            $jacocoData = probes;
        }
        return probes;
    }
}
