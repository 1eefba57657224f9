/*
 * Describes a tab whose custom view shows an always-bold title, an optional hint label, an
 * optional dot and a selection background. setHintText and setHasDot store their values and update
 * views only once inflateCustomView has found them. inflateCustomView replays those values and
 * sets the background's visibility from showSelectBg. The constructors differ only in what they
 * pass to ScaleTextTabInfo and in how showSelectBg is chosen. onAnimatorUpdate keeps the title at
 * its natural size and bold, whatever the selection progress.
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

public class TextUnNumFamilyTabInfo extends ScaleTextTabInfo {
    private static transient boolean[] $jacocoData;

    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean hasDot;
    @Nullable
    private CharSequence hintText;
    @Nullable
    private TextView hintView;
    @Nullable
    private View dotView;
    /**
     * Protected so subclasses can reach the background view; it stays null until inflation, or
     * afterwards if the layout has no iv_select_bg.
     */
    protected View selectBgView;
    /**
     * Read only in inflateCustomView, so it must be settled by the constructor before the view is
     * inflated.
     */
    private boolean showSelectBg;

    public TextUnNumFamilyTabInfo(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> c) {
        super(title, c);
        this.hasDot = false;
        // True in every constructor except the mode constructor, which may replace it.
        this.showSelectBg = true;
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public TextUnNumFamilyTabInfo(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> c, @Nullable Bundle args) {
        super(title, c, args);
        this.hasDot = false;
        this.showSelectBg = true;
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    public TextUnNumFamilyTabInfo(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> c, @Nullable Bundle args, int mode) {
        super(title, c, args);
        boolean showBg = false;
        this.hasDot = false;
        this.showSelectBg = true;
        boolean[] probes = $jacocoInit();
        // the selection background is shown only in mode 1
        if (mode == 1) {
            showBg = true;
            probes[2] = true;
        } else {
            probes[3] = true;
        }
        // The initializer above set true first; this replaces it, so mode 0 or 2, for example,
        // gives false and hides the background.
        this.showSelectBg = showBg;
        probes[4] = true;
    }

    public TextUnNumFamilyTabInfo(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> c, @Nullable Bundle args, boolean showDot) {
        // showDot goes only to the superclass; the dot view here follows hasDot, which still
        // starts false.
        super(title, c, args, showDot);
        this.hasDot = false;
        this.showSelectBg = true;
        boolean[] probes = $jacocoInit();
        probes[5] = true;
    }

    public void setHintText(@Nullable CharSequence hintText) {
        if (PatchProxy.proxy(new Object[]{hintText}, this, changeQuickRedirect, false, 25146, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Stored first so inflateCustomView can replay it; with no hint view yet, nothing else
        // happens.
        this.hintText = hintText;
        if (this.hintView == null) {
            probes[6] = true;
        } else {
            probes[7] = true;
            if (StringUtils.isNotEmpty(hintText)) {
                probes[8] = true;
                this.hintView.setText(hintText);
                probes[9] = true;
                this.hintView.setVisibility(View.VISIBLE);
                probes[10] = true;
            } else {
                // An empty hint clears the label and takes it out of the layout with GONE.
                this.hintView.setText("");
                probes[11] = true;
                this.hintView.setVisibility(View.GONE);
                probes[12] = true;
            }
        }
        probes[13] = true;
    }

    public void setHasDot(boolean hasDot) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasDot ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25147, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.hasDot = hasDot;
        // The flag is stored even before inflation; once the dot view exists, true shows it and
        // false removes it with GONE.
        if (this.dotView == null) {
            probes[14] = true;
        } else {
            int visibility = View.VISIBLE;
            probes[15] = true;
            View view = this.dotView;
            if (hasDot) {
                probes[16] = true;
            } else {
                visibility = View.GONE;
                probes[17] = true;
            }
            view.setVisibility(visibility);
            probes[18] = true;
        }
        probes[19] = true;
    }

    @Override
    @NonNull
    public View inflateCustomView(@NonNull MomoTabLayout tabLayout) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tabLayout}, this, changeQuickRedirect, false, 25148, new Class[]{MomoTabLayout.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Uses its own family layout; because attachToRoot is false, the result is not added to
        // tabLayout here and the caller adds it.
        View parent = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.layout_text_un_num_family_tab, tabLayout, false);
        probes[20] = true;
        this.scaleLayout = (ScaleLayout) parent.findViewById(R.id.tab_title_scale_layout);
        probes[21] = true;
        this.titleView = (TextView) parent.findViewById(R.id.tab_title);
        probes[22] = true;
        this.hintView = (TextView) parent.findViewById(R.id.tab_hint);
        probes[23] = true;
        // All views are looked up before the setters below, which skip any view that is still
        // null.
        this.selectBgView = parent.findViewById(R.id.iv_select_bg);
        probes[24] = true;
        this.dotView = parent.findViewById(R.id.tab_dot);
        probes[25] = true;
        inheritTabLayoutStyle(this.titleView, tabLayout);
        probes[26] = true;
        // Bold is applied after inheritTabLayoutStyle, so it is the style the title starts with.
        // titleView is used here without a null check, so the layout must contain a tab_title
        // view.
        this.titleView.setTypeface(null, Typeface.BOLD);
        probes[27] = true;
        setTitle(this.title);
        probes[28] = true;
        setHintText(this.hintText);
        probes[29] = true;
        setHasDot(this.hasDot);
        // The background's visibility is fixed at inflation from showSelectBg and is not revisited
        // by later calls.
        if (this.selectBgView == null) {
            probes[30] = true;
        } else {
            probes[31] = true;
            int visibility = View.VISIBLE;
            View view = this.selectBgView;
            if (this.showSelectBg) {
                probes[32] = true;
            } else {
                visibility = View.GONE;
                probes[33] = true;
            }
            view.setVisibility(visibility);
            probes[34] = true;
        }
        probes[35] = true;
        return parent;
    }

    @Override
    public void onAnimatorUpdate(@NonNull MomoTabLayout tabLayout, @NonNull View view, float percent) {
        if (PatchProxy.proxy(new Object[]{tabLayout, view, new Float(percent)}, this, changeQuickRedirect, false, 25149, new Class[]{MomoTabLayout.class, View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (!tabLayout.isEnableScale()) {
            probes[36] = true;
        } else if (this.scaleLayout == null) {
            probes[37] = true;
        } else {
            probes[38] = true;
            // Even with scaling enabled, the child scale is reset to 1.0 on both axes, so the
            // title never grows with selection progress.
            this.scaleLayout.setChildScale(1.0f, 1.0f);
            probes[39] = true;
        }
        if (this.titleView == null) {
            probes[40] = true;
        } else {
            probes[41] = true;
            if (((double) percent) > 0.3d) {
                probes[42] = true;
            } else {
                probes[43] = true;
            }
            // Both sides of the progress check lead here, so the title is bold for any percent, as
            // it was at inflation.
            this.titleView.setTypeface(null, Typeface.BOLD);
            probes[44] = true;
        }
        probes[45] = true;
    }

    /**
     * Lazily fetched 46-slot probe array, cached in $jacocoData after first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25150, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] stored = $jacocoData;
        if (stored == null) {
            probes = Offline.getProbes(-8034746564612690952L, "com/pelrotia/matchmaker/hongniang/view/TextUnNumFamilyTabInfo", 46);
            $jacocoData = probes;
        } else {
            probes = stored;
        }
        return probes;
    }
}
