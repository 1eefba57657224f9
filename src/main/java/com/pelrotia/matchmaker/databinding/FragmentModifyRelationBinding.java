/*
 * Gives typed access to the views of the fragment_modify_relation layout: an input field, a clear
 * icon, a form container and two bold text labels, with no bindable data fields. inflateView,
 * inflateViewWithGroup and bindView add the default binding component and call the deprecated
 * variants, which run ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * Those three entry points first check PatchProxy and return a patch's result if one is supported.
 * Otherwise each method sets its own flag in the shared static probes array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentModifyRelationBinding extends ViewDataBinding {
    /**
     * Passed to each PatchProxy.proxy check; a supported result replaces the whole method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Seven coverage flags, indices 0 through 6, created lazily by $jacocoInit and shared by every
     * instance.
     */
    private static transient boolean[] probes;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final BoldTextView confirmText;
    @NonNull
    public final BoldTextView cancelText;

    /**
     * The views come from the inflated layout and are stored in final fields; confirmText and
     * cancelText have the same type, so swapping those arguments would compile and silently
     * mislabel them.
     */
    public FragmentModifyRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputField, ImageView clearIcon, LinearLayout formLayout,
            BoldTextView confirmText, BoldTextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] zArr = $jacocoInit();
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.formLayout = formLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        zArr[0] = true;
    }

    @NonNull
    public static FragmentModifyRelationBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // If PatchProxy answers, the patched binding is returned and nothing is inflated here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4720, new Class[]{LayoutInflater.class}, FragmentModifyRelationBinding.class);
        if (result.isSupported) {
            return (FragmentModifyRelationBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // Inflates with no parent; the caller must attach getRoot() to its container.
        FragmentModifyRelationBinding fragmentModifyRelationBinding = inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        zArr[3] = true;
        return fragmentModifyRelationBinding;
    }

    @NonNull
    public static FragmentModifyRelationBinding inflateViewWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as Byte 1 or 0 in the argument array, with Boolean.TYPE naming the
        // real parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4719, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentModifyRelationBinding.class);
        if (result.isSupported) {
            return (FragmentModifyRelationBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // root and attachToRoot are passed through as given; a null root with attachToRoot true
        // attaches nothing.
        FragmentModifyRelationBinding fragmentModifyRelationBinding = inflateViewWithGroupAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        zArr[1] = true;
        return fragmentModifyRelationBinding;
    }

    @Deprecated
    @NonNull
    public static FragmentModifyRelationBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // Shared layout id for both inflate paths; the cast yields the concrete binding made for
        // fragment_modify_relation.
        FragmentModifyRelationBinding fragmentModifyRelationBinding = (FragmentModifyRelationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modify_relation, root, attachToRoot, component);
        zArr[2] = true;
        return fragmentModifyRelationBinding;
    }

    @Deprecated
    @NonNull
    public static FragmentModifyRelationBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // Fixed null root and false attach, reached from inflateView with the default component.
        FragmentModifyRelationBinding fragmentModifyRelationBinding = (FragmentModifyRelationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modify_relation, null, false, component);
        zArr[4] = true;
        return fragmentModifyRelationBinding;
    }

    /**
     * Binds to an existing view tree from this layout without inflating.
     */
    public static FragmentModifyRelationBinding bindView(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4721, new Class[]{View.class}, FragmentModifyRelationBinding.class);
        if (result.isSupported) {
            return (FragmentModifyRelationBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        FragmentModifyRelationBinding fragmentModifyRelationBinding = bindViewWith(view, DataBindingUtil.getDefaultComponent());
        zArr[5] = true;
        return fragmentModifyRelationBinding;
    }

    @Deprecated
    public static FragmentModifyRelationBinding bindViewWith(@NonNull View view, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // The layout id tells ViewDataBinding which binding to create; flag 6 is recorded only
        // after bind returns.
        FragmentModifyRelationBinding fragmentModifyRelationBinding = (FragmentModifyRelationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_modify_relation);
        zArr[6] = true;
        return fragmentModifyRelationBinding;
    }

    // 获取覆盖率探针数组，首次调用时初始化
    private static boolean[] $jacocoInit() {
        // A supported patch result is returned in place of the cached array, leaving the static
        // field untouched.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4722, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = FragmentModifyRelationBinding.probes;
        // The first call asks Offline for seven flags for this class and caches them, so later
        // calls return the same array.
        if (probes == null) {
            probes = Offline.getProbes(-4875927333829052322L,
                    "com/pelrotia/matchmaker/databinding/FragmentModifyRelationBinding", 7);
            FragmentModifyRelationBinding.probes = probes;
        }
        return probes;
    }
}
