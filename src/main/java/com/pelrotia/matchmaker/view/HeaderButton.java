/*
 * Builds a header-bar button by inflating a layout into this LinearLayout, then forwarding text,
 * icon, divider, marker, background, click and state calls to the inflated child views. initViews
 * looks up the child views once and keeps them in fields that every other method reads, so it must
 * finish before any setter runs; all three constructors call it. Most setters return this so calls
 * can be chained, and several also show or hide the left divider as a side effect. Every method
 * first asks PatchProxy whether changeQuickRedirect handles it, and if so returns that result
 * instead of running its own body.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

public class HeaderButton extends LinearLayout {
    /**
     * Shared by every instance and read by each PatchProxy.proxy call; while it supplies no
     * replacement, isSupported is false and the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Default layout; the two-argument constructor overwrites it before inflation, so it must keep
     * the same child ids that initViews looks up.
     */
    private int layoutId = R.layout.common_headerbar_button;
    private View container;
    private View leftLine = null;
    private View rightLine = null;
    private View iconView = null;
    private View pointView;
    private TextView labelView = null;
    /**
     * Starts as an empty string and is only reassigned with a non-null value in setText, so
     * getText never returns null from the shown code.
     */
    private CharSequence text = "";

    public HeaderButton(Context context) {
        super(context);
        initViews();
    }

    /**
     * Field initializers run after super returns, so layoutId is set here after its default and
     * before initViews inflates it.
     */
    public HeaderButton(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
        initViews();
    }

    /**
     * The XML constructor always inflates the default layout; attributes are handled only by the
     * superclass.
     */
    public HeaderButton(Context context, AttributeSet attr) {
        super(context, attr);
        initViews();
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this button and
     * can be found by id below. A layout lacking any of these ids leaves that field null, and the
     * setters that use it would then throw.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29893, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(this.layoutId, this, true);
        this.container = findViewById(R.id.header_btn_container);
        this.iconView = findViewById(R.id.header_btn_img);
        this.rightLine = findViewById(R.id.iv_rightline);
        this.leftLine = findViewById(R.id.header_view_borderline);
        this.labelView = (TextView) findViewById(R.id.header_btn_text);
        this.pointView = findViewById(R.id.setting_vip_iv_point);
    }

    /**
     * Factory equivalent to the layoutId constructor; a patch may return a different instance.
     */
    public static HeaderButton create(Context context, int layoutId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(layoutId)}, (Object) null, changeQuickRedirect, true, 29920, new Class[]{Context.class, Integer.TYPE}, HeaderButton.class);
        return proxy.isSupported ? (HeaderButton) proxy.result : new HeaderButton(context, layoutId);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden divider takes no width in the row.
     */
    public HeaderButton setLeftLineVisible(boolean b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(b ? 1 : (byte) 0)}, this, changeQuickRedirect, false, 29912, new Class[]{Boolean.TYPE}, HeaderButton.class);
        if (proxyResult.isSupported) {
            return (HeaderButton) proxyResult.result;
        }
        this.leftLine.setVisibility(b ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Setting any icon, including null, hides the left divider first; a later setText with
     * non-null text shows it again, so call order decides whether the divider appears.
     */
    public HeaderButton setIconDrawable(Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 29906, new Class[]{Drawable.class}, HeaderButton.class);
        if (proxy.isSupported) {
            return (HeaderButton) proxy.result;
        }
        this.leftLine.setVisibility(View.GONE);
        if (drawable == null) {
            this.iconView.setVisibility(View.GONE);
        } else {
            this.iconView.setVisibility(View.VISIBLE);
            // The drawable is applied as the icon view's background, not as an image source, so it
            // stretches to the view's bounds.
            this.iconView.setBackgroundDrawable(drawable);
        }
        return this;
    }

    /**
     * Resource ids are positive, so 0 or any negative value acts like a null drawable: the icon is
     * hidden, and the left divider is still hidden beforehand.
     */
    public HeaderButton setIconResource(int iconRes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(iconRes)}, this, changeQuickRedirect, false, 29901, new Class[]{Integer.TYPE}, HeaderButton.class);
        if (proxyResult.isSupported) {
            return (HeaderButton) proxyResult.result;
        }
        this.leftLine.setVisibility(View.GONE);
        if (iconRes <= 0) {
            this.iconView.setVisibility(View.GONE);
        } else {
            this.iconView.setVisibility(View.VISIBLE);
            this.iconView.setBackgroundResource(iconRes);
        }
        return this;
    }

    /**
     * Toggles the marker view; GONE removes it from layout entirely.
     */
    public HeaderButton setPointVisible(boolean visible) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(visible ? 1 : (byte) 0)}, this, changeQuickRedirect, false, 29902, new Class[]{Boolean.TYPE}, HeaderButton.class);
        if (proxyResult.isSupported) {
            return (HeaderButton) proxyResult.result;
        }
        this.pointView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Returns the inner container's background, matching the overridden background setters, rather
     * than this outer layout's own background.
     */
    public Drawable getBackground() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29900, new Class[0], Drawable.class);
        return proxyResult.isSupported ? (Drawable) proxyResult.result : this.container.getBackground();
    }

    public View getIconView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29904, new Class[0], View.class);
        return proxyResult.isSupported ? (View) proxyResult.result : this.iconView;
    }

    public TextView getLabelView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29905, new Class[0], TextView.class);
        return proxyResult.isSupported ? (TextView) proxyResult.result : this.labelView;
    }

    public View getPointView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29903, new Class[0], View.class);
        return proxyResult.isSupported ? (View) proxyResult.result : this.pointView;
    }

    /**
     * Returns the last non-null text passed to setText, or the empty string if none has been set.
     */
    public CharSequence getText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29916, new Class[0], CharSequence.class);
        return proxyResult.isSupported ? (CharSequence) proxyResult.result : this.text;
    }

    /**
     * Order here: setIconResource hides the left divider, then the overridden
     * setBackgroundResource restyles the container while keeping its padding.
     */
    public HeaderButton useSubmitStyle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29921, new Class[0], HeaderButton.class);
        if (proxyResult.isSupported) {
            return (HeaderButton) proxyResult.result;
        }
        setIconResource(R.drawable.ic_topbar_confirm_white);
        setBackgroundResource(R.drawable.bg_header_submit);
        return this;
    }

    /**
     * A value of 0 or below means no text; for example setTextResource(0) calls setText(null),
     * which hides both the label and the left divider.
     */
    public HeaderButton setTextResource(int textRes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(textRes)}, this, changeQuickRedirect, false, 29915, new Class[]{Integer.TYPE}, HeaderButton.class);
        if (proxyResult.isSupported) {
            return (HeaderButton) proxyResult.result;
        }
        if (textRes <= 0) {
            setText((CharSequence) null);
        } else {
            setText(getContext().getString(textRes));
        }
        return this;
    }

    public HeaderButton setText(CharSequence charSequence) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 29911, new Class[]{CharSequence.class}, HeaderButton.class);
        if (proxyResult.isSupported) {
            return (HeaderButton) proxyResult.result;
        }
        // On null the stored text is left unchanged, so getText still returns the previous label
        // even though it is no longer shown.
        if (charSequence == null) {
            this.labelView.setVisibility(View.GONE);
            this.leftLine.setVisibility(View.GONE);
        } else {
            // Non-null text, even empty, makes both the divider and the label visible.
            this.leftLine.setVisibility(View.VISIBLE);
            this.text = charSequence;
            this.labelView.setVisibility(View.VISIBLE);
            this.labelView.setText(this.text);
        }
        return this;
    }

    public HeaderButton setLabelColor(int color) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 29917, new Class[]{Integer.TYPE}, HeaderButton.class);
        if (proxyResult.isSupported) {
            return (HeaderButton) proxyResult.result;
        }
        this.labelView.setTextColor(color);
        return this;
    }

    public HeaderButton setLabelColors(ColorStateList colors) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{colors}, this, changeQuickRedirect, false, 29918, new Class[]{ColorStateList.class}, HeaderButton.class);
        if (proxyResult.isSupported) {
            return (HeaderButton) proxyResult.result;
        }
        this.labelView.setTextColor(colors);
        return this;
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels, so 14f means 14sp, not pixels.
     */
    public HeaderButton setLabelSize(float size) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 29919, new Class[]{Float.TYPE}, HeaderButton.class);
        if (proxyResult.isSupported) {
            return (HeaderButton) proxyResult.result;
        }
        this.labelView.setTextSize(size);
        return this;
    }

    /**
     * Delegates to the container, so a listener set through setOnClickListener on this button
     * fires when a click is performed programmatically.
     */
    public boolean performClick() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29909, new Class[0], Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : this.container.performClick();
    }

    public boolean performLongClick() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29910, new Class[0], Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : this.container.performLongClick();
    }

    /**
     * Setting a background that carries its own padding, such as a nine-patch, replaces the view's
     * padding, so the container's four paddings are read first and restored afterwards to keep the
     * content in place.
     */
    public void setBackgroundDrawable(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 29895, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        int paddLeft = this.container.getPaddingLeft();
        int paddTop = this.container.getPaddingTop();
        int paddRight = this.container.getPaddingRight();
        int paddBottom = this.container.getPaddingBottom();
        this.container.setBackgroundDrawable(drawable);
        this.container.setPadding(paddLeft, paddTop, paddRight, paddBottom);
    }

    /**
     * Same padding save-and-restore as setBackgroundDrawable, for a resource id.
     */
    public void setBackgroundResource(int backgroundRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(backgroundRes)}, this, changeQuickRedirect, false, 29894, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int paddLeft = this.container.getPaddingLeft();
        int paddTop = this.container.getPaddingTop();
        int paddRight = this.container.getPaddingRight();
        int paddBottom = this.container.getPaddingBottom();
        this.container.setBackgroundResource(backgroundRes);
        this.container.setPadding(paddLeft, paddTop, paddRight, paddBottom);
    }

    /**
     * Only the container's enabled state changes; super is not called, so this outer layout's own
     * state stays as it was.
     */
    public void setEnabled(boolean flag) {
        if (PatchProxy.proxy(new Object[]{new Byte(flag ? 1 : (byte) 0)}, this, changeQuickRedirect, false, 29899, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.container.setEnabled(flag);
    }

    public void setLeftLineBackGround(int res) {
        if (PatchProxy.proxy(new Object[]{new Integer(res)}, this, changeQuickRedirect, false, 29914, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.leftLine.setBackgroundResource(res);
    }

    /**
     * Assumes the container's layout params are LinearLayout.LayoutParams; any other type makes
     * the cast throw. The value passes through AppContext.dpToPx before it is stored, and
     * reassigning the params makes the change take effect.
     */
    public void setMarginLeft(int margin) {
        if (PatchProxy.proxy(new Object[]{new Integer(margin)}, this, changeQuickRedirect, false, 29896, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.container.getLayoutParams();
        layoutParams.leftMargin = AppContext.dpToPx(margin);
        this.container.setLayoutParams(layoutParams);
    }

    /**
     * Same cast assumption and AppContext.dpToPx conversion as setMarginLeft, applied to the right
     * margin.
     */
    public void setMarginRight(int margin) {
        if (PatchProxy.proxy(new Object[]{new Integer(margin)}, this, changeQuickRedirect, false, 29897, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.container.getLayoutParams();
        layoutParams.rightMargin = AppContext.dpToPx(margin);
        this.container.setLayoutParams(layoutParams);
    }

    /**
     * The listener goes on the container rather than this view, so taps on the inflated content
     * reach it.
     */
    public void setOnClickListener(OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 29908, new Class[]{OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.container == null) {
        } else {
            this.container.setOnClickListener(l);
        }
    }

    public void setRightLineBackGround(int res) {
        if (PatchProxy.proxy(new Object[]{new Integer(res)}, this, changeQuickRedirect, false, 29913, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.rightLine.setBackgroundResource(res);
    }

    /**
     * Same pattern as setLeftLineVisible, but returns nothing, so it cannot be chained.
     */
    public void setRightLineVisible(boolean b) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(b ? 1 : (byte) 0)}, this, changeQuickRedirect, false, 29907, new Class[]{Boolean.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        this.rightLine.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the container's selected state changes, so selector drawables on the container reflect
     * it, while this outer layout's own state stays as it was.
     */
    public void setSelected(boolean flag) {
        if (PatchProxy.proxy(new Object[]{new Byte(flag ? 1 : (byte) 0)}, this, changeQuickRedirect, false, 29898, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.container.setSelected(flag);
    }
}
