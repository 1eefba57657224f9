/*
 * A composite slider that inflates a layout holding a BeautySettingNewSeekBar and a TextView tip,
 * and keeps the tip floating above the thumb with the current value as a whole-number percentage.
 * Progress events from the inner bar go through the listener wired at construction. There the
 * value is scaled by the range width, the tip is moved and relabelled, and the value is passed on
 * to the optional OnTipChangeListener. setRange stores the bounds and switches the bar to two-way
 * mode when the minimum is negative. Every method first asks PatchProxy and, when that result is
 * supported, returns its result or returns at once without running its own body.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.ViewUtils;

public class BeautySettingWithTipNewSeekBar extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int PROGRESS_SCALE = 1000;

    /**
     * Opaque tag kept only for callers through getBeautyId and setBeautyId; nothing here reads it.
     */
    private String beautyId;

    /**
     * Receives the range-scaled value after the tip has already been moved and relabelled for the
     * same event.
     */
    public interface OnTipChangeListener {
        void onTipValueChanged(BeautySettingWithTipNewSeekBar view, float progress);
    }

    private BeautySettingNewSeekBar seekBar;
    private TextView tipText;
    /**
     * Last value passed to setTwoWay, stored even when the seek bar is missing.
     */
    private boolean twoWay;
    private OnTipChangeListener listener;
    /**
     * Bounds default to 0..1, so with no setRange call the scaled value equals the raw progress.
     */
    private float minValue = 0f;
    private float maxValue = 1.00f;
    /**
     * Like beautyId, kept only for callers and never interpreted in this class.
     */
    private int pageType;

    public BeautySettingWithTipNewSeekBar(Context context) {
        this(context, null);
    }

    public BeautySettingWithTipNewSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautySettingWithTipNewSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run first, because initListener attaches to the seek bar that initViews
        // looks up.
        initViews();
        initListener();
    }

    private void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19119, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only one listener is ever set on the inner bar; outside callers hook in through
        // setListener instead.
        this.seekBar.setListener(new BeautySettingNewSeekBar.ProgressListener() {
            // from class: com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views.BeautySettingWithTipNewSeekBar.1
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views.BeautySettingNewSeekBar.ProgressListener
            public void onProgressChanged(BeautySettingNewSeekBar seekBar, float x, float progress) {
                Object[] objArr = {seekBar, new Float(x), new Float(progress)};
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                Class[] clsArr = new Class[3];
                clsArr[0] = BeautySettingNewSeekBar.class;
                clsArr[1] = Float.TYPE;
                clsArr[2] = Float.TYPE;
                if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 19143, clsArr, Void.TYPE).isSupported) {
                    return;
                }
                // scale the seek bar progress by the width of the configured range
                float value = progress * (BeautySettingWithTipNewSeekBar.this.maxValue - BeautySettingWithTipNewSeekBar.this.minValue);
                // The tip moves and changes its text even when no outside listener is set.
                BeautySettingWithTipNewSeekBar.this.updateTipPosition(x, value);
                if (BeautySettingWithTipNewSeekBar.this.listener == null) {
                    return;
                }
                BeautySettingWithTipNewSeekBar.this.listener.onTipValueChanged(BeautySettingWithTipNewSeekBar.this, value);
            }
        });
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19118, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflates into this FrameLayout, so the two lookups below search the children just added.
        inflate(getContext(), R.layout.hani_beauty_setting_with_tip_new_seek_bar_layout, this);
        this.tipText = (TextView) findViewById(R.id.beauty_seek_bar_progress_tv);
        this.seekBar = (BeautySettingNewSeekBar) findViewById(R.id.beauty_seek_bar);
    }

    @Override // android.widget.FrameLayout, android.view.ViewGroup, android.view.View
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19121, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Passing null stops forwarding, and the tip still updates.
     */
    public void setListener(OnTipChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 19125, new Class[]{OnTipChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listener = listener;
    }

    public void setProgress(float progress) {
        if (PatchProxy.proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 19126, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BeautySettingNewSeekBar beautySettingNewSeekBar = this.seekBar;
        // The seek bar is null only if initViews returned early through PatchProxy; the call is
        // then dropped.
        if (beautySettingNewSeekBar == null) {
            return;
        }
        beautySettingNewSeekBar.setProgress(progress);
    }

    public void setTwoWay(boolean twoWay) {
        if (PatchProxy.proxy(new Object[]{new Byte(twoWay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19128, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is stored before the null check, so the requested mode is kept even without a
        // bar.
        this.twoWay = twoWay;
        BeautySettingNewSeekBar beautySettingNewSeekBar = this.seekBar;
        if (beautySettingNewSeekBar == null) {
            return;
        }
        beautySettingNewSeekBar.setTwoWay(twoWay);
    }

    public float getProgress() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19127, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        // Reads the inner bar directly, with none of the null guard that setProgress uses.
        return this.seekBar.getProgress();
    }

    /**
     * Switches to a compact look with a white bold 14sp tip 15dp from the top. setTypeface with
     * BOLD keeps the tip's current font family.
     */
    public void applyTipStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.tipText.setTextColor(Color.WHITE);
        this.tipText.setTextSize(14.0f);
        this.tipText.setTypeface(this.tipText.getTypeface(), Typeface.BOLD);
        ((FrameLayout.LayoutParams) this.tipText.getLayoutParams()).topMargin = ViewUtils.dpToPx(15.0f);
        this.seekBar.useCompactStyle();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.seekBar.getLayoutParams();
        // A height of -1 is MATCH_PARENT, so the bar fills the view height.
        layoutParams.topMargin = 0;
        layoutParams.height = -1;
        this.seekBar.setLayoutParams(layoutParams);
        // The 30dp top padding pushes the track below the tip, which sits at a 15dp margin.
        this.seekBar.setPadding(0, ViewUtils.dpToPx(30.0f), 0, 0);
    }

    /**
     * Applies the color first and then the size through the two setters below; setTextSize(float)
     * takes sp units.
     */
    public void setTipStyle(int color, float size) {
        if (PatchProxy.proxy(new Object[]{new Integer(color), new Float(size)}, this, changeQuickRedirect, false, 19122, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setTipColor(color);
        setTipSize(size);
    }

    public void setTipColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 19124, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.tipText.setTextColor(color);
    }

    public void setTipSize(float size) {
        if (PatchProxy.proxy(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 19123, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.tipText.setTextSize(size);
    }

    /**
     * The x argument is the thumb position reported by the seek bar. progress is the scaled value,
     * not the raw bar progress.
     */
    private void updateTipPosition(float x, float progress) {
        Object[] objArr = {new Float(x), new Float(progress)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Float.TYPE;
        clsArr[1] = Float.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 19120, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // The tip appears on the first progress change.
        this.tipText.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.tipText.getLayoutParams();
        // Centers the tip on the thumb. For example, with x = 200 and a tip 40px wide, the margin
        // is 200 - 20 = 180.
        layoutParams.leftMargin = ((int) x) - (this.tipText.getWidth() / 2);
        // Only the right side is capped, at the view width minus 25dp. On a 300px view at density
        // 2 the cap is 300 - 50 = 250, so 180 stays.
        layoutParams.leftMargin = Math.min(getWidth() - ViewUtils.dpToPx(25.0f), layoutParams.leftMargin);
        this.tipText.setLayoutParams(layoutParams);
        // Shows the value as a rounded percentage: 0.374 gives 37, and 0.995 gives 100.
        this.tipText.setText(String.valueOf(Math.round(progress * 100.0f)));
    }

    @Override // android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        Object[] objArr = {new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 19131, new Class[]{cls, cls, cls, cls}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Defers refresh through post, so it runs after work already queued on the view's thread, such
     * as a pending layout.
     */
    public void relayoutSeekBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        post(new Runnable() { // from class: com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views.BeautySettingWithTipNewSeekBar.2
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19145, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                BeautySettingWithTipNewSeekBar.this.seekBar.refresh();
            }
        });
    }

    public String getBeautyId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19135, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.beautyId;
    }

    public void setBeautyId(String beautyId) {
        if (PatchProxy.proxy(new Object[]{beautyId}, this, changeQuickRedirect, false, 19134, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.beautyId = beautyId;
    }

    /**
     * Note the argument order, max before min. For example, setRange(1, -1) gives a width of 2 and
     * turns on two-way mode, so a progress of 0.25 is scaled to 0.5 and shown as 50.
     */
    public void setRange(float max, float min) {
        if (PatchProxy.proxy(new Object[]{new Float(max), new Float(min)}, this, changeQuickRedirect, false, 19136, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.maxValue = max;
        this.minValue = min;
        // A minimum of exactly zero keeps one-way mode; only a negative minimum enables two-way.
        setTwoWay(min < 0.0f);
    }

    public int getPageType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19133, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.pageType;
    }

    /**
     * Stored with no checks; any int is accepted and later returned unchanged by getPageType.
     */
    public void setPageType(int pageType) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageType)}, this, changeQuickRedirect, false, 19132, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.pageType = pageType;
    }
}
