/*
 * Footer view for paged lists that shows one of four states: a spinner while loading, a "view
 * more" label with the whole view hidden, an "all loaded" label, or a "tap to reload" label. Every
 * constructor inflates the same layout through initView, which also installs one fixed click
 * handler that forwards taps to whatever OnLoadMoreClickListener is set later. The loading flag is
 * shared state: showLoading sets it, showViewMore, showAllLoaded and showRetry clear it, and
 * isLoading reports it.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoadMoreButton extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    /**
     * True only between a showLoading call and the next showViewMore, showAllLoaded or showRetry;
     * it keeps showLoading from restarting the spinner.
     */
    private boolean loading = false;
    private ImageView loadingIcon;
    private TextView loadingText;
    /**
     * Receives taps on the whole view; null until setOnLoadMoreClickListener is called, and taps
     * before then are ignored.
     */
    private OnLoadMoreClickListener loadMoreListener;

    public interface OnLoadMoreClickListener {
        void onClick(View view);
    }

    /**
     * Each constructor calls initView after super, so the layout, child views and click handler
     * are ready whichever inflation path is used.
     */
    public LoadMoreButton(Context context) {
        super(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        initView();
        $jacocoInit[1] = true;
    }

    public LoadMoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[2] = true;
        initView();
        $jacocoInit[3] = true;
    }

    public LoadMoreButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[4] = true;
        initView();
        $jacocoInit[5] = true;
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(21)
    public LoadMoreButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[6] = true;
        initView();
        $jacocoInit[7] = true;
    }

    /**
     * Must run before any show* or setText call, since those dereference loadingIcon and
     * loadingText, which stay null until the findViewById calls here.
     */
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        inflate(getContext(), R.layout.higame_layout_loadmore, this);
        $jacocoInit[8] = true;
        setGravity(Gravity.CENTER);
        $jacocoInit[9] = true;
        setOrientation(LinearLayout.HORIZONTAL);
        $jacocoInit[10] = true;
        this.loadingIcon = (ImageView) findViewById(R.id.loading_more_icon);
        $jacocoInit[11] = true;
        this.loadingText = (TextView) findViewById(R.id.loading_more_text);
        $jacocoInit[12] = true;
        // Looks like clearing the listener, but through the override below it installs the
        // forwarding click handler.
        setOnClickListener(null);
        $jacocoInit[13] = true;
    }

    /**
     * Adds nothing beyond the superclass; the child views were already found by initView during
     * construction.
     */
    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24764, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onFinishInflate();
        $jacocoInit[14] = true;
    }

    /**
     * Because the argument is discarded, the handler reads loadMoreListener at tap time, so a
     * listener can be set or replaced after construction without reinstalling anything.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 24765, new Class[]{OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The given listener is ignored; clicks are always routed to the load-more listener.
        super.setOnClickListener(new OnClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24776, new Class[]{View.class}, Void.TYPE).isSupported) {
                    boolean[] $jacocoInit = $jacocoInit();
                    // Checked on each tap rather than captured once, so a listener set after
                    // construction still takes effect.
                    if (LoadMoreButton.this.loadMoreListener == null) {
                        $jacocoInit[1] = true;
                    } else {
                        $jacocoInit[2] = true;
                        LoadMoreButton.this.loadMoreListener.onClick(v);
                        $jacocoInit[3] = true;
                    }
                    $jacocoInit[4] = true;
                }
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24777, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(5387776380381623961L, "com/pelrotia/matchmaker/hongniang/view/LoadMoreButton$1", 5);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[15] = true;
    }

    /**
     * Returns to the idle state; clearing loading here lets a later showLoading start the spinner
     * again.
     */
    public void showViewMore() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24766, new Class[0], Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // The whole footer is hidden, yet the label is still reset and the spinner
            // stopped.
            setVisibility(View.GONE);
            this.loading = false;
            $jacocoInit[16] = true;
            // Stops the animation started by showLoading so it does not carry over into the next
            // state.
            this.loadingIcon.clearAnimation();
            $jacocoInit[17] = true;
            this.loadingIcon.setVisibility(View.GONE);
            $jacocoInit[18] = true;
            this.loadingText.setText("查看更多");
            $jacocoInit[19] = true;
        }
    }

    public void showAllLoaded() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24767, new Class[0], Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // The footer stays on screen with the spinner hidden.
            setVisibility(View.VISIBLE);
            this.loading = false;
            $jacocoInit[20] = true;
            this.loadingIcon.clearAnimation();
            $jacocoInit[21] = true;
            this.loadingIcon.setVisibility(View.GONE);
            $jacocoInit[22] = true;
            this.loadingText.setText("已加载全部");
            $jacocoInit[23] = true;
        }
    }

    /**
     * Same steps as showAllLoaded but with the "tap to reload" label; the click handler is
     * unchanged, so a tap still goes to loadMoreListener like any other.
     */
    public void showRetry() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24769, new Class[0], Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            setVisibility(View.VISIBLE);
            this.loading = false;
            $jacocoInit[34] = true;
            this.loadingIcon.clearAnimation();
            $jacocoInit[35] = true;
            this.loadingIcon.setVisibility(View.GONE);
            $jacocoInit[36] = true;
            this.loadingText.setText("点击重新加载");
            $jacocoInit[37] = true;
        }
    }

    /**
     * showText chooses between the "loading" label and an empty label beside the spinner.
     */
    public void showLoading(boolean showText) {
        if (!PatchProxy.proxy(new Object[]{new Byte(showText ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 24768, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // Visibility is forced before the early return, so even a repeated call re-shows a
            // footer hidden by showViewMore.
            setVisibility(View.VISIBLE);
            // A second call while loading returns here and its showText is ignored:
            // showLoading(true) then showLoading(false) keeps the "loading" label and the running
            // spinner.
            if (this.loading) {
                $jacocoInit[24] = true;
                return;
            }
            this.loading = true;
            $jacocoInit[25] = true;
            // 0 is View.VISIBLE; the icon is made visible only when an earlier state hid it.
            if (this.loadingIcon.getVisibility() == 0) {
                $jacocoInit[26] = true;
            } else {
                $jacocoInit[27] = true;
                this.loadingIcon.setVisibility(View.VISIBLE);
                $jacocoInit[28] = true;
            }
            // Clearing first drops any animation left on the icon before the loading animation
            // starts from its beginning.
            this.loadingIcon.clearAnimation();
            $jacocoInit[29] = true;
            this.loadingIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading));
            if (showText) {
                $jacocoInit[30] = true;
                this.loadingText.setText("正在加载");
                $jacocoInit[31] = true;
            } else {
                this.loadingText.setText("");
                $jacocoInit[32] = true;
            }
            $jacocoInit[33] = true;
        }
    }

    /**
     * Returns the loading flag, or PatchProxy's boxed result instead when it handled the call.
     */
    public boolean isLoading() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24770, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean loading = this.loading;
        $jacocoInit[38] = true;
        return loading;
    }

    /**
     * Changes only the label, leaving the flag and spinner as they are; a later showViewMore,
     * showAllLoaded, showRetry or non-repeated showLoading overwrites it.
     */
    public void setText(String text) {
        if (!PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 24771, new Class[]{String.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.loadingText.setText(text);
            $jacocoInit[39] = true;
        }
    }

    /**
     * Resource-id overload with the same effect as setText(String).
     */
    public void setText(@StringRes int resId) {
        if (!PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 24772, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.loadingText.setText(resId);
            $jacocoInit[40] = true;
        }
    }

    /**
     * Only stored; the handler installed in initView reads it on each tap, and null turns taps
     * into no-ops.
     */
    public void setOnLoadMoreClickListener(OnLoadMoreClickListener listener) {
        if (!PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 24773, new Class[]{OnLoadMoreClickListener.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.loadMoreListener = listener;
            $jacocoInit[41] = true;
        }
    }

    /**
     * Caches the 43 probe slots used by this class's own members; the anonymous click handler
     * keeps a separate five-slot array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24775, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6999837742706666738L, "com/pelrotia/matchmaker/hongniang/view/LoadMoreButton", 43);
            $jacocoData = probes;
        }
        return probes;
    }
}
