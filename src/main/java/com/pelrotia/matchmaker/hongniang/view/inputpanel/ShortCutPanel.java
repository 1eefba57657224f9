/*
 * Toggles the quick-message panel of the chat input and passes calls on to the
 * ChatShortCutFragment hosted at R.id.fr_short. The panel reaches that fragment through the
 * FragmentManager of the activity given by setActivity. The manager is fetched the first time it
 * is needed and then cached. Until setActivity has run, show, hide and setOnInputClick only change
 * visibility or return early. show makes the panel visible, logs an event and, after the first
 * show, refreshes the fragment; hide makes the panel gone and resets the fragment.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.talvetra.framework.base.BaseActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.fragment.ChatShortCutFragment;
import com.pelrotia.matchmaker.util.StatisticsHelper;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ShortCutPanel extends LinearLayout implements PanelToggle {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] probes;

    public ShortCutPanel(Context context) {
        super(context);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        inflateLayout(context);
        zArr[1] = true;
    }

    public ShortCutPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        boolean[] zArr = $jacocoInit();
        zArr[2] = true;
        inflateLayout(context);
        zArr[3] = true;
    }

    public ShortCutPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] zArr = $jacocoInit();
        zArr[4] = true;
    }

    /**
     * False until the first call to show; it lets show skip the refresh on that first call.
     */
    private boolean shown;
    private BaseActivity activity;

    private void inflateLayout(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 26386, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Inflates the shortcut layout with this view as parent, so the inflated children become
        // children of the panel.
        View.inflate(context, R.layout.view_chat_shortcut, this);
        zArr[6] = true;
    }

    public void clearState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26387, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] zArr = $jacocoInit();
            zArr[7] = true;
        }
    }

    public void setActivity(BaseActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 26385, new Class[]{BaseActivity.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] zArr = $jacocoInit();
            this.activity = activity;
            zArr[5] = true;
        }
    }

    /**
     * Cached once it has been taken from the activity; later calls reuse it even if setActivity is
     * later given a different activity.
     */
    private FragmentManager fragmentManager = null;

    private void refreshFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Reuses the cached manager, or else takes it from the activity; with neither available,
        // the method returns without doing anything.
        if (this.fragmentManager != null) {
            zArr[8] = true;
        } else if (this.activity == null) {
            zArr[9] = true;
        } else {
            zArr[10] = true;
            this.fragmentManager = this.activity.getSupportFragmentManager();
            zArr[11] = true;
        }
        if (this.fragmentManager == null) {
            zArr[12] = true;
            return;
        }
        zArr[13] = true;
        // Finds the fragment by its container id; if no fragment is attached there yet, the
        // refresh is skipped.
        ChatShortCutFragment shortCutFragment = (ChatShortCutFragment) this.fragmentManager.findFragmentById(R.id.fr_short);
        if (shortCutFragment == null) {
            zArr[14] = true;
        } else {
            zArr[15] = true;
            shortCutFragment.onRefresh();
            zArr[16] = true;
        }
        zArr[17] = true;
    }

    private void resetFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26389, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (this.fragmentManager != null) {
            zArr[18] = true;
        } else if (this.activity == null) {
            zArr[19] = true;
        } else {
            zArr[20] = true;
            this.fragmentManager = this.activity.getSupportFragmentManager();
            zArr[21] = true;
        }
        if (this.fragmentManager == null) {
            zArr[22] = true;
            return;
        }
        zArr[23] = true;
        // Same lookup as in refreshFragment; when no fragment is found there is nothing to reset.
        ChatShortCutFragment shortCutFragment = (ChatShortCutFragment) this.fragmentManager.findFragmentById(R.id.fr_short);
        if (shortCutFragment == null) {
            zArr[24] = true;
        } else {
            zArr[25] = true;
            shortCutFragment.resetState();
            zArr[26] = true;
        }
        zArr[27] = true;
    }

    public void setOnInputClick(BaseInputPanel.InputCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 26390, new Class[]{BaseInputPanel.InputCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (this.fragmentManager != null) {
            zArr[28] = true;
        } else if (this.activity == null) {
            zArr[29] = true;
        } else {
            zArr[30] = true;
            this.fragmentManager = this.activity.getSupportFragmentManager();
            zArr[31] = true;
        }
        if (this.fragmentManager == null) {
            zArr[32] = true;
            return;
        }
        zArr[33] = true;
        // The callback reaches the fragment only if it is attached at this moment; it is not
        // stored in the panel, so a call made before the fragment exists is lost.
        ChatShortCutFragment shortCutFragment = (ChatShortCutFragment) this.fragmentManager.findFragmentById(R.id.fr_short);
        if (shortCutFragment == null) {
            zArr[34] = true;
        } else {
            zArr[35] = true;
            shortCutFragment.setInputCallback(callback);
            zArr[36] = true;
        }
        zArr[37] = true;
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26391, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // The event is logged on every show, including repeated ones.
        StatisticsHelper.logEventInner("p_quickmsglist");
        zArr[38] = true;
        setVisibility(View.VISIBLE);
        // Refresh the shortcut list only when the panel is shown again
        if (!this.shown) {
            zArr[39] = true;
        } else {
            zArr[40] = true;
            refreshFragment();
            zArr[41] = true;
        }
        // Set after the check, so the first call sees false and skips refreshFragment, and every
        // later call refreshes.
        this.shown = true;
        zArr[42] = true;
    }

    @Override
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26392, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // hide does not clear shown, so the next show refreshes the fragment that was reset here.
        setVisibility(View.GONE);
        zArr[43] = true;
        resetFragment();
        zArr[44] = true;
    }

    /**
     * Returns the cached probe array and asks the Offline agent for it only on first use, giving
     * this class's name and a count of 45 slots; a patch may supply the array instead.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26393, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = probes;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-3688657142602575979L, "com/pelrotia/matchmaker/hongniang/view/inputpanel/ShortCutPanel", 45);
            probes = $jacocoData;
        }
        return $jacocoData;
    }
}
