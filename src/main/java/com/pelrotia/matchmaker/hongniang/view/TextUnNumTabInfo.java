/*
 * Describes a tab whose custom view shows an always-bold title, an optional hint label and an
 * optional dot, without growing the title on selection. setHintText and setHasDot store their
 * values and touch views only after inflateCustomView has found them. inflateCustomView then
 * replays the stored values into the views. It shares its layout with TextUnNum2TabInfo but,
 * unlike that class, pins the title scale to 1.0 and keeps the title bold in onAnimatorUpdate.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.MomoTabLayout;
import com.google.android.material.tabs.ScaleLayout;
import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.framework.base.tab.ScaleTextTabInfo;
import com.talvetra.mmutil.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class TextUnNumTabInfo extends ScaleTextTabInfo {
    private static transient boolean[] $jacocoData;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts false in each constructor and is replayed into the dot view at inflation.
     */
    private boolean hasDot;
    /**
     * Kept across inflation so a hint set early still appears; an empty value hides the label.
     */
    @Nullable
    private CharSequence hintText;
    /**
     * Null until inflateCustomView runs; the setters treat null as not yet inflated.
     */
    @Nullable
    private TextView hintView;
    @Nullable
    private View dotView;

    public TextUnNumTabInfo(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> c) {
        super(title, c);
        this.hasDot = false;
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public TextUnNumTabInfo(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> c, @Nullable Bundle args) {
        super(title, c, args);
        this.hasDot = false;
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    public TextUnNumTabInfo(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> c, @Nullable Bundle args, boolean showDot) {
        // showDot is handed only to the superclass; hasDot here still starts false and controls
        // the dot view separately.
        super(title, c, args, showDot);
        this.hasDot = false;
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    public void setHintText(@Nullable CharSequence hintText) {
        if (PatchProxy.proxy(new Object[]{hintText}, this, changeQuickRedirect, false, 25151, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Stored before any view check, so the value survives until inflation.
        this.hintText = hintText;
        if (this.hintView == null) {
            probes[3] = true;
        } else {
            probes[4] = true;
            if (StringUtils.isNotEmpty(hintText)) {
                probes[5] = true;
                this.hintView.setText(hintText);
                probes[6] = true;
                this.hintView.setVisibility(View.VISIBLE);
                probes[7] = true;
            } else {
                // An empty hint clears the text and uses GONE rather than INVISIBLE, so the label
                // frees its space.
                this.hintView.setText("");
                probes[8] = true;
                this.hintView.setVisibility(View.GONE);
                probes[9] = true;
            }
        }
        probes[10] = true;
    }

    public void setHasDot(boolean hasDot) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasDot ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25152, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.hasDot = hasDot;
        if (this.dotView == null) {
            probes[11] = true;
        } else {
            // Defaults to VISIBLE and switches to GONE only when hasDot is false.
            int visibility = View.VISIBLE;
            probes[12] = true;
            View view = this.dotView;
            if (hasDot) {
                probes[13] = true;
            } else {
                visibility = View.GONE;
                probes[14] = true;
            }
            view.setVisibility(visibility);
            probes[15] = true;
        }
        probes[16] = true;
    }

    @Override
    @NonNull
    public View inflateCustomView(@NonNull MomoTabLayout tabLayout) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tabLayout}, this, changeQuickRedirect, false, 25153, new Class[]{MomoTabLayout.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Same layout as TextUnNum2TabInfo; attachToRoot is false, so the caller must add the
        // returned view to tabLayout.
        View parent = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.layout_text_un_num_tab, tabLayout, false);
        probes[17] = true;
        this.scaleLayout = (ScaleLayout) parent.findViewById(R.id.tab_title_scale_layout);
        probes[18] = true;
        this.titleView = (TextView) parent.findViewById(R.id.tab_title);
        probes[19] = true;
        this.hintView = (TextView) parent.findViewById(R.id.tab_hint);
        probes[20] = true;
        this.dotView = parent.findViewById(R.id.tab_dot);
        probes[21] = true;
        // titleView is used here and below without a null check, so the layout must contain
        // tab_title.
        inheritTabLayoutStyle(this.titleView, tabLayout);
        probes[22] = true;
        // Bold is applied after inheritTabLayoutStyle, so it is the style in place when the title
        // text is set.
        this.titleView.setTypeface(null, Typeface.BOLD);
        probes[23] = true;
        setTitle(this.title);
        probes[24] = true;
        // Replays stored values. This must stay after the findViewById calls, because the setters
        // skip views that are still null.
        setHintText(this.hintText);
        probes[25] = true;
        setHasDot(this.hasDot);
        probes[26] = true;
        return parent;
    }

    @Override
    public void onAnimatorUpdate(@NonNull MomoTabLayout tabLayout, @NonNull View view, float percent) {
        if (PatchProxy.proxy(new Object[]{tabLayout, view, new Float(percent)}, this, changeQuickRedirect, false, 25154, new Class[]{MomoTabLayout.class, View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (!tabLayout.isEnableScale()) {
            probes[27] = true;
        } else if (this.scaleLayout == null) {
            probes[28] = true;
        } else {
            probes[29] = true;
            // The scale is reset to 1.0 on both axes whatever percent is, so this tab never grows
            // while selected.
            this.scaleLayout.setChildScale(1.0f, 1.0f);
            probes[30] = true;
        }
        if (this.titleView == null) {
            probes[31] = true;
        } else {
            probes[32] = true;
            if (((double) percent) > 0.3d) {
                probes[33] = true;
            } else {
                probes[34] = true;
            }
            // Both branches of the progress test lead here, so the title is bold for every
            // percent, as it was at inflation.
            this.titleView.setTypeface(null, Typeface.BOLD);
            probes[35] = true;
        }
        probes[36] = true;
    }

    /**
     * Lazily fetched 37-slot probe array, cached in $jacocoData after first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25155, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] stored = $jacocoData;
        if (stored == null) {
            probes = Offline.getProbes(4659902998244960691L, "com/pelrotia/matchmaker/hongniang/view/TextUnNumTabInfo", 37);
            $jacocoData = probes;
        } else {
            probes = stored;
        }
        return probes;
    }
}
