/*
 * Gives typed access to the seven views of the fragment_family_active_update layout, including
 * text, icons and rounded-corner containers, with no bindable data fields. inflate,
 * inflateViewWithGroup and bindView fill in the default binding component, and the deprecated
 * variants then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * Those three entry points first let PatchProxy answer the call. Otherwise the body runs and sets
 * its own flag in the shared static probes array. The views are fixed at construction, so callers
 * change them directly through the public fields.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.RoundCornerLinearLayout;
import com.talvetra.momo.android.view.RoundCornerRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * fragment_family_active_update 布局的绑定类
 */
public abstract class FragmentFamilyActiveUpdateBinding extends ViewDataBinding {
    /**
     * Shared by the PatchProxy checks in inflate, inflateViewWithGroup, bindView and $jacocoInit;
     * a supported result means the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Seven coverage flags, indices 0 through 6, created on the first call to $jacocoInit and kept
     * for the life of the class.
     */
    private static transient boolean[] probes;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final RoundCornerLinearLayout cardLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RoundCornerRelativeLayout highlightLayout;
    @NonNull
    public final TextView footerText;

    /**
     * Stores each view passed from the inflated layout in its final field, in parameter order; the
     * order of the arguments must match the order of the parameters, or fields of the same type,
     * such as the two ImageViews, get swapped without any error.
     */
    public FragmentFamilyActiveUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView icon, ImageView badge, RoundCornerLinearLayout cardLayout,
            RelativeLayout contentLayout, RoundCornerRelativeLayout highlightLayout,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] zArr = $jacocoInit();
        this.titleText = titleText;
        this.icon = icon;
        this.badge = badge;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.highlightLayout = highlightLayout;
        this.footerText = footerText;
        zArr[0] = true;
    }

    @NonNull
    public static FragmentFamilyActiveUpdateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A supported patch returns its binding directly, and flag 3 stays unset for that call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4590, new Class[]{LayoutInflater.class}, FragmentFamilyActiveUpdateBinding.class);
        if (result.isSupported) {
            return (FragmentFamilyActiveUpdateBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // Unlike the other files, this entry point is named inflate; it still inflates with no
        // parent, so the caller attaches getRoot().
        FragmentFamilyActiveUpdateBinding fragmentFamilyActiveUpdateBinding = inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        zArr[3] = true;
        return fragmentFamilyActiveUpdateBinding;
    }

    @NonNull
    public static FragmentFamilyActiveUpdateBinding inflateViewWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot becomes Byte 1 or 0 to sit in the Object[] array, and Boolean.TYPE keeps
        // the signature exact.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4589, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentFamilyActiveUpdateBinding.class);
        if (result.isSupported) {
            return (FragmentFamilyActiveUpdateBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // The caller's root and attach flag pass through unchanged together with the default
        // component.
        FragmentFamilyActiveUpdateBinding fragmentFamilyActiveUpdateBinding = inflateViewWithGroupAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        zArr[1] = true;
        return fragmentFamilyActiveUpdateBinding;
    }

    @Deprecated
    @NonNull
    public static FragmentFamilyActiveUpdateBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // Both inflate paths use this layout id; the result is cast to this abstract type and is
        // actually the concrete binding made for the layout.
        FragmentFamilyActiveUpdateBinding fragmentFamilyActiveUpdateBinding = (FragmentFamilyActiveUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_active_update, root, attachToRoot, component);
        zArr[2] = true;
        return fragmentFamilyActiveUpdateBinding;
    }

    @Deprecated
    @NonNull
    public static FragmentFamilyActiveUpdateBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // Same as the group variant with root null and attachToRoot false.
        FragmentFamilyActiveUpdateBinding fragmentFamilyActiveUpdateBinding = (FragmentFamilyActiveUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_active_update, null, false, component);
        zArr[4] = true;
        return fragmentFamilyActiveUpdateBinding;
    }

    /**
     * Wraps an already inflated fragment_family_active_update view tree instead of creating one.
     */
    public static FragmentFamilyActiveUpdateBinding bindView(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4591, new Class[]{View.class}, FragmentFamilyActiveUpdateBinding.class);
        if (result.isSupported) {
            return (FragmentFamilyActiveUpdateBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        FragmentFamilyActiveUpdateBinding fragmentFamilyActiveUpdateBinding = bindViewWith(view, DataBindingUtil.getDefaultComponent());
        zArr[5] = true;
        return fragmentFamilyActiveUpdateBinding;
    }

    @Deprecated
    public static FragmentFamilyActiveUpdateBinding bindViewWith(@NonNull View view, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // The layout id selects the binding to build over the given view; flag 6 is set only when
        // bind returns normally.
        FragmentFamilyActiveUpdateBinding fragmentFamilyActiveUpdateBinding = (FragmentFamilyActiveUpdateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_family_active_update);
        zArr[6] = true;
        return fragmentFamilyActiveUpdateBinding;
    }

    // 获取覆盖率探针数组，首次调用时初始化
    private static boolean[] $jacocoInit() {
        // When a patch supplies the array, the static cache is neither checked nor filled.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4592, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = FragmentFamilyActiveUpdateBinding.probes;
        if (probes == null) {
            // On the first call, Offline provides the seven flags for this class, and the array is
            // stored so that later calls skip the lookup.
            probes = Offline.getProbes(8945759590897223351L,
                    "com/pelrotia/matchmaker/databinding/FragmentFamilyActiveUpdateBinding", 7);
            FragmentFamilyActiveUpdateBinding.probes = probes;
        }
        return probes;
    }
}
