/*
 * Shows a button-like view whose label switches between a normal text and a processing text while
 * a spinning icon plays, driven by startProgress and stopProgress. Every constructor inflates the
 * same layout into this view through initViews, which caches the icon, the label and an inner
 * container that later calls touch. The processing flag is the shared state: startProgress sets
 * it, stopProgress clears it, and the two text setters read it to decide whether a new text
 * appears on screen right away. Each method first offers its call to the patch proxy and, when no
 * patch takes it, marks coverage probes as it runs.
 */
package com.pelrotia.matchmaker.framework.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ProcessButton
        extends LinearLayout {

    /**
     * Static patch hook consulted at the start of each method; when a patch supports the call, the
     * method returns the patch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Coverage probe array shared by all instances, filled on first use by coverageProbes and
     * reused after that.
     */
    private static transient boolean[] coverageData;

    /**
     * Layout inflated into this view; it must contain the icon, label and container ids looked up
     * in initViews, or later calls fail on null views.
     */
    private int layoutId = R.layout.button_process_button;

    private ImageView loadingIcon;

    private TextView loadingText;

    /**
     * Starts null and, once initViews has run, points at the inner layout container rather than at
     * this view; setEnabled depends on it being set.
     */
    private LinearLayout container = null;

    private String normalText = "发送";

    private String processingText = "请稍候...";

    /**
     * True between startProgress and stopProgress; it decides which of the two texts the setters
     * put on the label.
     */
    private boolean processing = false;

    public ProcessButton(Context context) {
        super(context);
        boolean[] probes = coverageProbes();
        probes[0] = true;
        // Inflation runs in every constructor so the cached views exist before any other method is
        // called.
        initViews();
        probes[1] = true;
    }

    public ProcessButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] probes = coverageProbes();
        probes[2] = true;
        initViews();
        probes[3] = true;
    }


    public ProcessButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] probes = coverageProbes();
        probes[4] = true;
        initViews();
        probes[5] = true;
    }

    private void initViews() {
        // Robust hot-patch hook: a loaded patch replaces this method's body
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5179, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = coverageProbes();
        // Inflating with this view as root attaches the layout and returns this view itself, so
        // the lookups below search the whole inflated tree.
        this.container = (LinearLayout) LinearLayout.inflate(getContext(), this.layoutId, this);
        probes[6] = true;
        this.loadingIcon = ((ImageView) this.container.findViewById(R.id.loading_more_icon));
        probes[7] = true;
        this.loadingText = ((TextView) this.container.findViewById(R.id.loading_more_text));
        probes[8] = true;
        // Reassigned only after the icon and label are found, so from here on container means the
        // inner layout that setEnabled toggles, not this view.
        this.container = ((LinearLayout) this.container.findViewById(R.id.btn_layout_container));
        probes[9] = true;

        // The icon stays hidden until startProgress.
        this.loadingIcon.setVisibility(View.GONE);
        probes[10] = true;
    }

    public boolean isProcessing() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5183, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = coverageProbes();
        boolean processing = this.processing;
        probes[29] = true;
        return processing;
    }

    public void startProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5180, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = coverageProbes();
        // A repeated call while already processing returns early, so the running animation is not
        // restarted.
        if (this.processing) {
            probes[11] = true;
            return;
        }
        this.processing = true;
        probes[12] = true;
        // The icon is shown only if it was hidden.
        if (this.loadingIcon.getVisibility() == View.VISIBLE) {
            probes[13] = true;
        } else {
            probes[14] = true;
            this.loadingIcon.setVisibility(View.VISIBLE);
            probes[15] = true;
        }
        // Clearing first drops any animation still attached to the icon, so the loading animation
        // always begins from its start.
        this.loadingIcon.clearAnimation();
        probes[16] = true;
        this.loadingIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading));
        // The label switches to processingText for as long as the spinner runs.
        if (this.processing) {
            probes[17] = true;
            this.loadingText.setText(this.processingText);
            probes[18] = true;
        } else {
            this.loadingText.setText(this.normalText);
            probes[19] = true;
        }
        probes[20] = true;
    }

    public void stopProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5181, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = coverageProbes();
        // Unlike startProgress there is no early return, so calling it when idle still hides the
        // icon and resets the label to normalText.
        this.processing = false;
        probes[21] = true;
        this.loadingIcon.clearAnimation();
        probes[22] = true;
        this.loadingIcon.setVisibility(View.GONE);
        probes[23] = true;
        this.loadingText.setText(this.normalText);
        probes[24] = true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5182,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = coverageProbes();
        // Focusability follows the enabled state, and the inner container and label receive the
        // same state so they match this view; the superclass call comes last to update this view
        // itself.
        setFocusable(enabled);
        probes[25] = true;
        this.container.setEnabled(enabled);
        probes[26] = true;
        this.loadingText.setEnabled(enabled);
        probes[27] = true;
        super.setEnabled(enabled);
        probes[28] = true;
    }


    public void setNormalText(String normalText) {
        if (PatchProxy.proxy(new Object[]{normalText}, this, changeQuickRedirect, false, 5184, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = coverageProbes();
        // The new text is stored either way; it reaches the label now only when idle, otherwise
        // stopProgress shows it later.
        this.normalText = normalText;
        if (this.processing) {
            probes[30] = true;
        } else {
            probes[31] = true;
            this.loadingText.setText(normalText);
            probes[32] = true;
        }
        probes[33] = true;
    }

    public void setProcessingText(String processingText) {
        if (PatchProxy.proxy(new Object[]{processingText}, this, changeQuickRedirect, false, 5185, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = coverageProbes();
        // Stored either way; shown now only while processing, otherwise the next startProgress
        // puts it on the label.
        this.processingText = processingText;
        if (!this.processing) {
            probes[34] = true;
        } else {
            probes[35] = true;
            this.loadingText.setText(processingText);
            probes[36] = true;
        }
        probes[37] = true;
    }

    // Lazily fetches the JaCoCo offline coverage probe array for this class
    private static boolean[] coverageProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5186, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = coverageData;
        if (probes == null) {
            // Requests 38 probe slots, one for each index from 0 to 37 marked in this class;
            // caching the array lets later calls skip this lookup.
            probes = Offline.getProbes(8807382967930264199L, "com/pelrotia/matchmaker/framework/progress/ProcessButton", 38);
            coverageData = probes;
        }
        return probes;
    }
}
