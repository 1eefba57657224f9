/*
 * Describes a tab whose custom view shows a title, an optional hint label and an optional dot, and
 * whose title grows as the tab becomes selected. Hint text and dot state may be set before the
 * view exists: the setters always store the value and touch a view only once inflateCustomView has
 * found it. inflateCustomView then replays the stored values into the new views. During tab
 * switching the layout calls onAnimatorUpdate with a progress value that drives the title's scale
 * and its boldness.
 */
package com.pelrotia.matchmaker.hongniang.view;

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

public class TextUnNum2TabInfo extends ScaleTextTabInfo {
    private static transient boolean[] $jacocoData;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Remembered so the dot's visibility can be applied when the view is inflated later; starts
     * false.
     */
    private boolean hasDot;
    /**
     * Last hint passed to setHintText, kept so it can be replayed after inflation; may be null.
     */
    @Nullable
    private CharSequence hintText;
    /**
     * Null until inflateCustomView runs; each setter checks for null before touching a view.
     */
    @Nullable
    private TextView hintView;
    @Nullable
    private View dotView;

    public TextUnNum2TabInfo(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> c) {
        super(title, c);
        this.hasDot = false;
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public void setHintText(@Nullable CharSequence hintText) {
        if (PatchProxy.proxy(new Object[]{hintText}, this, changeQuickRedirect, false, 25141, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.hintText = hintText;
        // Before inflation only the field changes, and the view picks up the value in
        // inflateCustomView.
        if (this.hintView == null) {
            probes[1] = true;
        } else {
            probes[2] = true;
            if (StringUtils.isNotEmpty(hintText)) {
                probes[3] = true;
                this.hintView.setText(hintText);
                probes[4] = true;
                this.hintView.setVisibility(View.VISIBLE);
                probes[5] = true;
            } else {
                // An empty hint clears the text and removes the label with GONE, so it takes no
                // space beside the title.
                this.hintView.setText("");
                probes[6] = true;
                this.hintView.setVisibility(View.GONE);
                probes[7] = true;
            }
        }
        probes[8] = true;
    }

    public void setHasDot(boolean hasDot) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasDot ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25142, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.hasDot = hasDot;
        // Without a dot view only the flag is stored; otherwise true shows the dot and false hides
        // it with GONE.
        if (this.dotView == null) {
            probes[9] = true;
        } else {
            int visibility = View.VISIBLE;
            probes[10] = true;
            View view = this.dotView;
            if (hasDot) {
                probes[11] = true;
            } else {
                visibility = View.GONE;
                probes[12] = true;
            }
            view.setVisibility(visibility);
            probes[13] = true;
        }
        probes[14] = true;
    }

    @Override
    @NonNull
    public View inflateCustomView(@NonNull MomoTabLayout tabLayout) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tabLayout}, this, changeQuickRedirect, false, 25143, new Class[]{MomoTabLayout.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // attachToRoot is false, so the returned view is not yet added to tabLayout; the caller
        // attaches it.
        View parent = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.layout_text_un_num_tab, tabLayout, false);
        probes[15] = true;
        // scaleLayout, titleView and title are not declared here; they come from ScaleTextTabInfo
        // and are filled from this layout's ids.
        this.scaleLayout = (ScaleLayout) parent.findViewById(R.id.tab_title_scale_layout);
        probes[16] = true;
        this.titleView = (TextView) parent.findViewById(R.id.tab_title);
        probes[17] = true;
        this.hintView = (TextView) parent.findViewById(R.id.tab_hint);
        probes[18] = true;
        this.dotView = parent.findViewById(R.id.tab_dot);
        probes[19] = true;
        inheritTabLayoutStyle(this.titleView, tabLayout);
        probes[20] = true;
        setTitle(this.title);
        probes[21] = true;
        // Replays values stored before inflation. This must follow the findViewById calls, because
        // each setter leaves its view alone while the field is still null.
        setHintText(this.hintText);
        probes[22] = true;
        setHasDot(this.hasDot);
        probes[23] = true;
        return parent;
    }

    @Override
    public void onAnimatorUpdate(@NonNull MomoTabLayout tabLayout, @NonNull View view, float percent) {
        if (PatchProxy.proxy(new Object[]{tabLayout, view, new Float(percent)}, this, changeQuickRedirect, false, 25144, new Class[]{MomoTabLayout.class, View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Scaling needs the layout to allow it and a scale container to exist; the boldness step
        // below runs either way.
        if (!tabLayout.isEnableScale()) {
            probes[24] = true;
        } else if (this.scaleLayout == null) {
            probes[25] = true;
        } else {
            probes[26] = true;
            // Grows linearly with progress: percent 0 gives 1.0, 0.5 gives 1.1 and 1.0 gives 1.2,
            // applied equally on both axes.
            float scale = 1.0f + (0.2f * percent);
            this.scaleLayout.setChildScale(scale, scale);
            probes[27] = true;
        }
        if (this.titleView == null) {
            probes[28] = true;
        } else {
            probes[29] = true;
            // bold once the tab is more than 30% selected
            int style = 0;
            if (((double) percent) > 0.3d) {
                // 1 is Typeface.BOLD and 0 is Typeface.NORMAL; with a null typeface, setTypeface
                // picks the default family in that style. The test is strict, so percent 0.3 stays
                // normal.
                style = 1;
                probes[30] = true;
            } else {
                probes[31] = true;
            }
            this.titleView.setTypeface(null, style);
            probes[32] = true;
        }
        probes[33] = true;
    }

    /**
     * Same lazy probe lookup as in the document's other views, with 34 slots here.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25145, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] stored = $jacocoData;
        if (stored == null) {
            probes = Offline.getProbes(666667079085467661L, "com/wemomo/matchmaker/hongniang/view/TextUnNum2TabInfo", 34);
            $jacocoData = probes;
        } else {
            probes = stored;
        }
        return probes;
    }
}
