/*
 * Declares the binding for the layout_dialog_face_alert_male layout. It holds fields for a frame
 * layout, a linear layout and four text views, plus static factories that inflate the layout or
 * bind an existing view. The convenience overloads supply DataBindingUtil's default component and
 * pass to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this
 * layout resource and cast the returned binding to this type. The non-deprecated factories go
 * through the PatchProxy gate first.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class LayoutDialogFaceAlertMaleBinding extends ViewDataBinding {
    /**
     * Checked by the non-deprecated factories and getProbes; the deprecated factories and the
     * constructor run without it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage hit flags with 7 slots, one for each member that records a probe.
     */
    private static transient boolean[] probes = null;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView cancelView;

    /**
     * Called with the views already found in the layout; localFieldCount passes straight to
     * ViewDataBinding as the number of observable slots. The parameters take titleView before
     * messageView, which differs from the field order, so callers must match the parameter order.
     */
    public LayoutDialogFaceAlertMaleBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, TextView titleView, TextView messageView, TextView confirmView, TextView cancelView) {
        super(dataBindingComponent, root, localFieldCount);
        boolean[] probeHits = getProbes();
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
        probeHits[0] = true;
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static LayoutDialogFaceAlertMaleBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4890, new Class[]{View.class}, LayoutDialogFaceAlertMaleBinding.class);
        if (proxy.isSupported) {
            return (LayoutDialogFaceAlertMaleBinding) proxy.result;
        }
        boolean[] probeHits = getProbes();
        LayoutDialogFaceAlertMaleBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        probeHits[5] = true;
        return bind;
    }

    @Deprecated
    public static LayoutDialogFaceAlertMaleBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probeHits = getProbes();
        // The result of ViewDataBinding.bind for this layout id is cast to this type.
        LayoutDialogFaceAlertMaleBinding layoutDialogFaceAlertMaleBinding = (LayoutDialogFaceAlertMaleBinding) ViewDataBinding.bind(component, view, R.layout.layout_dialog_face_alert_male);
        probeHits[6] = true;
        return layoutDialogFaceAlertMaleBinding;
    }

    @NonNull
    public static LayoutDialogFaceAlertMaleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4889, new Class[]{LayoutInflater.class}, LayoutDialogFaceAlertMaleBinding.class);
        if (proxy.isSupported) {
            return (LayoutDialogFaceAlertMaleBinding) proxy.result;
        }
        boolean[] probeHits = getProbes();
        LayoutDialogFaceAlertMaleBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        probeHits[3] = true;
        return inflate;
    }

    @NonNull
    public static LayoutDialogFaceAlertMaleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The flag reaches the patch hook boxed as a Byte of 1 or 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 4888, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutDialogFaceAlertMaleBinding.class);
        if (proxy.isSupported) {
            return (LayoutDialogFaceAlertMaleBinding) proxy.result;
        }
        boolean[] probeHits = getProbes();
        // With attachToParent false, viewGroup only supplies layout parameters and the view is not
        // added to it, as LayoutInflater does.
        LayoutDialogFaceAlertMaleBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        probeHits[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static LayoutDialogFaceAlertMaleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] probeHits = getProbes();
        LayoutDialogFaceAlertMaleBinding layoutDialogFaceAlertMaleBinding = (LayoutDialogFaceAlertMaleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_dialog_face_alert_male, viewGroup, attachToParent, component);
        probeHits[2] = true;
        return layoutDialogFaceAlertMaleBinding;
    }

    @Deprecated
    @NonNull
    public static LayoutDialogFaceAlertMaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probeHits = getProbes();
        // Passing a null parent and false means the new view is neither attached nor given parent
        // layout parameters.
        LayoutDialogFaceAlertMaleBinding layoutDialogFaceAlertMaleBinding = (LayoutDialogFaceAlertMaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_face_alert_male, (ViewGroup) null, false, component);
        probeHits[4] = true;
        return layoutDialogFaceAlertMaleBinding;
    }

    /**
     * Returns the shared probe array. The first call fetches it from the JaCoCo agent with 7
     * slots, and later calls reuse the cached array.
     */
    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4891, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] cached = probes;
        if (cached != null) {
            return cached;
        }
        boolean[] created = Offline.getProbes(4731761209775116717L, "com/pelrotia/matchmaker/databinding/LayoutDialogFaceAlertMaleBinding", 7);
        probes = created;
        return created;
    }
}
