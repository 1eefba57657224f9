/*
 * Shows a tab with a title and a dot indicator for MomoTabLayout. The title and the dot flag are
 * kept in fields, so they can be set before or after the tab's view exists. inflateCustomView
 * builds the view from layout_gift_text_dot_tab, looks up the title TextView and the dot view,
 * then applies the stored title and flag to them. Until that happens, setTitle and setHasDot only
 * store their values and setTextColor does nothing, because both view references are still null.
 */
package com.talvetra.baseroom.gift.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.MomoTabLayout;
import com.talvetra.baseroom.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DotTabInfo extends MomoTabLayout.TabInfo {
    /**
     * Probe array shared by all instances and filled on first use by $jacocoInit; each probes[n] =
     * true line records that a branch ran.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Kept apart from redDot so that a value set before inflation can be applied later by
     * inflateCustomView.
     */
    private boolean hasDot = false;

    public DotTabInfo(CharSequence charSequence) {
        boolean[] probes = $jacocoInit();
        // Only stores the title; no view exists yet, so nothing is shown until inflateCustomView
        // runs.
        this.title = charSequence;
        probes[0] = true;
    }

    public void setTextColor(int textColor) {
        boolean[] probes = $jacocoInit();
        // The color is not kept in a field, so only calls made after inflation take effect.
        if (this.tvTitle == null) {
            probes[5] = true;
        } else {
            probes[6] = true;
            this.tvTitle.setTextColor(textColor);
            probes[7] = true;
        }
        probes[8] = true;
    }

    public void setHasDot(boolean hasDot) {
        boolean[] probes = $jacocoInit();
        this.hasDot = hasDot;
        if (this.redDot == null) {
            probes[9] = true;
        } else {
            probes[10] = true;
            int visibility;
            // true maps to VISIBLE and false to GONE, so a hidden dot takes no layout space.
            if (hasDot) {
                visibility = View.VISIBLE;
                probes[11] = true;
            } else {
                visibility = View.GONE;
                probes[12] = true;
            }
            this.redDot.setVisibility(visibility);
            probes[13] = true;
        }
        probes[14] = true;
    }

    @Nullable
    protected CharSequence title;
    @Nullable
    private TextView tvTitle;
    @Nullable
    private View redDot;

    @Override
    @NonNull
    protected View inflateCustomView(@NonNull MomoTabLayout tabLayout) {
        boolean[] probes = $jacocoInit();
        // With attachToRoot false, the inflated view is returned unattached; tabLayout only
        // supplies the layout params.
        View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.layout_gift_text_dot_tab, tabLayout, false);
        probes[15] = true;
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        probes[16] = true;
        this.redDot = view.findViewById(R.id.dot_gift_panel);
        probes[17] = true;
        // Both lookups must come before these calls, or setTitle and setHasDot would see null
        // views and only store their values.
        setTitle(this.title);
        probes[18] = true;
        setHasDot(this.hasDot);
        probes[19] = true;
        return view;
    }

    @Override
    protected void onAnimatorUpdate(@NonNull MomoTabLayout tabs, @NonNull View customView, float animationValue) {
        // Ignores animation progress, so the tab's look does not change while the tabs switch.
        $jacocoInit()[20] = true;
    }

    public void setTitle(@Nullable CharSequence text) {
        boolean[] probes = $jacocoInit();
        this.title = text;
        if (this.tvTitle == null) {
            probes[1] = true;
        } else {
            probes[2] = true;
            this.tvTitle.setText(text);
            probes[3] = true;
        }
        probes[4] = true;
    }

    /**
     * Returns the cached probe array, asking the offline runtime for a 21-entry array on first use
     * only.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-7802761158923917965L, "com/talvetra/baseroom/gift/widget/DotTabInfo", 21);
        $jacocoData = probes;
        return probes;
    }
}
