/*
 * Wraps an inflated layout as a toolbar button; its icon and label setters return the button so
 * calls can be chained. Construction inflates the layout into this view and caches its container,
 * icon and label views. Background, selection, enabled state and clicks are then forwarded to the
 * cached container instead of being handled by this outer layout. The label is also kept in a
 * field, so getText reports the last stored text even after the label is hidden. Each method apart
 * from the constructors first asks PatchProxy whether to replace its body, and the bodies set
 * JaCoCo coverage probe flags as they run.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/***
 * Actionbar按钮
 *
 */
public class ActionButton extends LinearLayout {
    /**
     * Redirect passed to every PatchProxy.proxy call in this class; whenever the returned result
     * has isSupported set, the method returns that result (or just returns) without running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe flags for this class, 44 slots indexed 0 to 43; null until $jacocoInit first fetches
     * them, then shared by all instances.
     */
    private static transient boolean[] $jacocoData;

    /***
     * 按钮布局
     */
    private int layoutId = R.layout.common_actionbutton;

    /***
     * 按钮标题
     */
    private CharSequence text = "";

    /***
     * 按钮图标View
     */
    private View iconView = null;

    /***
     * 按钮标题View
     */
    private TextView textView = null;

    /***
     * 按钮容器View
     */
    private View container = null;

    /**
     * Field initializers run after super(context) and before initViews, so this constructor
     * inflates the default common_actionbutton layout.
     */
    public ActionButton(Context context) {
        super(context);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        initViews();
        probes[1] = true;
    }

    /**
     * Used for XML inflation; attrs reach only LinearLayout, so icon and text are still set in
     * code.
     */
    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] probes = $jacocoInit();
        probes[4] = true;
        initViews();
        probes[5] = true;
    }

    /**
     * Private, so a custom layout can only be chosen through create.
     */
    private ActionButton(Context context, int layoutId) {
        super(context);
        boolean[] probes = $jacocoInit();
        // Must come before initViews, which reads layoutId; after super(context) the field already
        // holds the default, so without this line the default layout would be inflated.
        this.layoutId = layoutId;
        probes[2] = true;
        initViews();
        probes[3] = true;
    }

    /**
     * Factory for a button built from a caller-supplied layout, which must contain views with the
     * three ids that initViews looks up; a missing id leaves the matching field null.
     */
    public static ActionButton create(Context context, int layout) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(layout)}, null, changeQuickRedirect, true, 29389, new Class[]{Context.class, Integer.TYPE}, ActionButton.class);
        if (result.isSupported) {
            return (ActionButton) result.result;
        }
        boolean[] probes = $jacocoInit();
        ActionButton actionButton = new ActionButton(context, layout);
        probes[43] = true;
        return actionButton;
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this button, then
     * caches three of them by id; the lookups search only this button's own subtree.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29378, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        Context context = getContext();
        probes[6] = true;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        probes[7] = true;
        inflater.inflate(this.layoutId, this, true);
        probes[8] = true;
        this.container = findViewById(R.id.acionbutton_layout_container);
        probes[9] = true;
        this.iconView = findViewById(R.id.acionbutton_iv_icon);
        probes[10] = true;
        this.textView = (TextView) findViewById(R.id.acionbutton_tv_text);
        probes[11] = true;
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 29379, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The null check covers calls made while the View constructor applies a background from
        // attributes, before initViews has assigned container; in that case the drawable goes to
        // this view itself.
        boolean[] probes = $jacocoInit();
        if (this.container == null) {
            super.setBackgroundDrawable(drawable);
            return;
        }
        // After inflation, backgrounds go to the inner container, and getBackground reads them
        // back from there.
        this.container.setBackgroundDrawable(drawable);
        probes[12] = true;
    }

    @Override
    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29380, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // super.setSelected is not called, so only the container changes its selected state while
        // this outer view keeps its own; container must already be set.
        boolean[] probes = $jacocoInit();
        this.container.setSelected(selected);
        probes[13] = true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29381, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // As with setSelected, super is skipped, so isEnabled on this outer view keeps its earlier
        // value.
        boolean[] probes = $jacocoInit();
        this.container.setEnabled(enabled);
        probes[14] = true;
    }

    @Override
    public Drawable getBackground() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29382, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        boolean[] probes = $jacocoInit();
        Drawable background = this.container.getBackground();
        probes[15] = true;
        return background;
    }

    public ActionButton setIconResource(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 29383, new Class[]{Integer.TYPE}, ActionButton.class);
        if (result.isSupported) {
            return (ActionButton) result.result;
        }
        // Any id of zero or below means no icon, and the view is set GONE so it frees its space; a
        // positive id is applied as the icon view's background rather than as an image source.
        boolean[] probes = $jacocoInit();
        if (resId <= 0) {
            probes[16] = true;
            this.iconView.setVisibility(View.GONE);
            probes[17] = true;
        } else {
            this.iconView.setVisibility(View.VISIBLE);
            probes[18] = true;
            this.iconView.setBackgroundResource(resId);
            probes[19] = true;
        }
        probes[20] = true;
        return this;
    }

    public ActionButton setIcon(Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 29384, new Class[]{Drawable.class}, ActionButton.class);
        if (result.isSupported) {
            return (ActionButton) result.result;
        }
        // Null hides the icon in the same way as a non-positive id in setIconResource; otherwise
        // the drawable becomes the icon view's background.
        boolean[] probes = $jacocoInit();
        if (drawable == null) {
            probes[21] = true;
            this.iconView.setVisibility(View.GONE);
            probes[22] = true;
        } else {
            this.iconView.setVisibility(View.VISIBLE);
            probes[23] = true;
            this.iconView.setBackgroundDrawable(drawable);
            probes[24] = true;
        }
        probes[25] = true;
        return this;
    }

    public ActionButton setText(CharSequence charSequence) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 29386, new Class[]{CharSequence.class}, ActionButton.class);
        if (result.isSupported) {
            return (ActionButton) result.result;
        }
        // Null only hides the label and leaves text unchanged, so getText still returns the
        // previous value; an empty string is stored, and the label stays VISIBLE with no
        // characters.
        boolean[] probes = $jacocoInit();
        if (charSequence == null) {
            probes[30] = true;
            this.textView.setVisibility(View.GONE);
            probes[31] = true;
        } else {
            this.text = charSequence;
            probes[32] = true;
            this.textView.setVisibility(View.VISIBLE);
            probes[33] = true;
            this.textView.setText(this.text);
            probes[34] = true;
        }
        probes[35] = true;
        return this;
    }

    public ActionButton setTextResource(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 29387, new Class[]{Integer.TYPE}, ActionButton.class);
        if (result.isSupported) {
            return (ActionButton) result.result;
        }
        // The string is resolved through the context and stored in text before display, so getText
        // returns the resolved string; an id of zero or below hides the label and keeps the old
        // text.
        boolean[] probes = $jacocoInit();
        if (resId <= 0) {
            probes[36] = true;
            this.textView.setVisibility(View.GONE);
            probes[37] = true;
        } else {
            this.text = getContext().getString(resId);
            probes[38] = true;
            this.textView.setVisibility(View.VISIBLE);
            probes[39] = true;
            this.textView.setText(this.text);
            probes[40] = true;
        }
        probes[41] = true;
        return this;
    }

    public CharSequence getText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29388, new Class[0], CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Returns the cached field, which starts as the empty string, not the label view's current
        // contents.
        CharSequence charSequence = this.text;
        probes[42] = true;
        return charSequence;
    }

    /**
     * This override checks container for null; with no container the listener is
     * dropped. The listener goes on the container, not on this view.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{onClickListener}, this, changeQuickRedirect, false, 29385, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (this.container == null) {
            probes[26] = true;
        } else {
            probes[27] = true;
            this.container.setOnClickListener(onClickListener);
            probes[28] = true;
        }
        probes[29] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29390, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // Fetches the probe array from JaCoCo's Offline runtime on first use and caches it, so
        // every method of every instance writes into the same array.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3734555577779000171L, "com/pelrotia/matchmaker/view/ActionButton", 44);
            $jacocoData = probes;
        }
        return probes;
    }
}
