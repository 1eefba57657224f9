/*
 * Base class for bottom-sheet dialogs whose content is a data-binding layout named by getLayoutId.
 * The lifecycle sets the order: onCreate calls the initParams hook, onCreateView inflates binding
 * and then calls initView, and onStart styles the dialog window and the sheet container, reading
 * getDimAmount, getPeekHeight and isDraggable, which subclasses can override. The
 * BottomSheetBehavior captured in onStart is what setDraggable and expand later act on. show and
 * dismiss wrap the superclass calls so exceptions are logged instead of thrown, and every method
 * first offers its call to the Robust redirect.
 */
package com.pelrotia.matchmaker.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.cosmos.mdlog.MDLog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class BaseBottomSheetFragment<Binding extends ViewDataBinding> extends BottomSheetDialogFragment {
    private static transient boolean[] probeData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned in onCreateView; null before the view is created.
     */
    protected Binding binding;
    /**
     * Assigned only in onStart when the sheet container is found; setDraggable and expand
     * dereference it, so they must run after that.
     */
    BottomSheetBehavior<FrameLayout> behavior;

    /**
     * Layout resource that onCreateView inflates into binding.
     */
    public abstract int getLayoutId();

    public BaseBottomSheetFragment() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    /**
     * Empty hook run from onCreate after the superclass, before any view exists.
     */
    public void initParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29496, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        probes[1] = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29497, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        super.onCreate(savedInstanceState);
        probes[2] = true;
        initParams();
        probes[3] = true;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29498, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        super.onStart();
        probes[4] = true;
        // getDialog is null when the fragment has no dialog; the cast expects the dialog that
        // BottomSheetDialogFragment creates.
        BottomSheetDialog baseDialog = (BottomSheetDialog) getDialog();
        if (baseDialog == null) {
            probes[5] = true;
            return;
        }
        Window window = baseDialog.getWindow();
        if (window == null) {
            probes[6] = true;
            return;
        }
        WindowManager.LayoutParams windowParams = window.getAttributes();
        probes[7] = true;
        // The dim behind the sheet comes from getDimAmount, 0.3 unless overridden.
        windowParams.dimAmount = getDimAmount();
        probes[8] = true;
        window.setAttributes(windowParams);
        probes[9] = true;
        // Colour 0 is fully transparent, so the sheet container shows only what the inflated
        // layout draws.
        window.findViewById(R.id.design_bottom_sheet).setBackground(new ColorDrawable(0));
        probes[10] = true;
        FrameLayout bottomSheet = (FrameLayout) baseDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            probes[11] = true;
        } else {
            probes[12] = true;
            this.behavior = BottomSheetBehavior.from(bottomSheet);
            probes[13] = true;
            // A value of 0 or less keeps the container's own height and the default peek height; a
            // positive value fixes both, e.g. 600 gives a 600px-tall sheet peeking 600px.
            // getPeekHeight is read three times, so an override should return the same value each
            // time.
            if (getPeekHeight() <= 0) {
                probes[14] = true;
            } else {
                probes[15] = true;
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                probes[16] = true;
                layoutParams.height = getPeekHeight();
                probes[17] = true;
                bottomSheet.setLayoutParams(layoutParams);
                probes[18] = true;
                this.behavior.setPeekHeight(getPeekHeight());
                probes[19] = true;
            }
            // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at its peek height on
            // every start.
            this.behavior.setState(4);
            probes[20] = true;
            this.behavior.setDraggable(isDraggable());
            probes[21] = true;
        }
        probes[22] = true;
    }

    public float getDimAmount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29501, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        getProbes()[26] = true;
        return 0.3f;
    }

    public void setDraggable(Boolean draggable) {
        if (PatchProxy.proxy(new Object[]{draggable}, this, changeQuickRedirect, false, 29504, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        // draggable is unboxed here, so a null argument throws.
        this.behavior.setDraggable(draggable.booleanValue());
        probes[29] = true;
    }

    public void expand() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29499, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        // Skipping the collapsed state makes a later downward drag hide the sheet rather than stop
        // at peek height; 3 is STATE_EXPANDED.
        this.behavior.setSkipCollapsed(true);
        probes[23] = true;
        this.behavior.setState(3);
        probes[24] = true;
    }

    public boolean isDraggable() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29503, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        getProbes()[28] = true;
        return true;
    }

    public int getPeekHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29502, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        getProbes()[27] = true;
        // 0 leaves the peek-height branch in onStart untaken.
        return 0;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29505, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = getProbes();
        // attachToParent is false because the dialog fragment attaches the returned root itself;
        // initView runs after binding is set, so overrides can use it.
        this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        probes[30] = true;
        initView();
        probes[31] = true;
        View root = this.binding.getRoot();
        probes[32] = true;
        return root;
    }

    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29506, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getProbes()[33] = true;
    }

    /**
     * Dismisses the Dialog directly rather than through the fragment's dismiss, and does nothing
     * when there is no dialog.
     */
    public void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29507, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        if (getDialog() == null) {
            probes[34] = true;
        } else {
            probes[35] = true;
            getDialog().dismiss();
            probes[36] = true;
        }
        probes[37] = true;
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29508, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        try {
            // Any exception from the superclass is printed and swallowed, so callers never see a
            // failed dismissal.
            super.dismiss();
            probes[38] = true;
        } catch (Exception e) {
            probes[39] = true;
            e.printStackTrace();
            probes[40] = true;
        }
        probes[41] = true;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (PatchProxy.proxy(new Object[]{manager, tag}, this, changeQuickRedirect, false, 29509, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        try {
            super.show(manager, tag);
            probes[42] = true;
        } catch (Exception e) {
            probes[43] = true;
            // Failures are logged under the subclass's simple name and not rethrown, so the sheet
            // may simply not appear.
            MDLog.printErrStackTrace(getClass().getSimpleName(), e);
            probes[44] = true;
        }
        probes[45] = true;
    }

    @Override
    public int getTheme() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29500, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        getProbes()[25] = true;
        // Style used for the dialog that BottomSheetDialogFragment builds.
        return R.style.Theme_NoWiredStrapInNavigationBar;
    }

    // Coverage probes, fetched once and cached.
    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29510, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            // 46 slots, indices 0 to 45.
            probes = Offline.getProbes(2238621759557273882L, "com/pelrotia/matchmaker/view/BaseBottomSheetFragment", 46);
            probeData = probes;
        }
        return probes;
    }
}
