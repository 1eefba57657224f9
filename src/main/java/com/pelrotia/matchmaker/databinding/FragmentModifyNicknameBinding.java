/*
 * Abstract binding for the fragment_modify_nickname layout that exposes an EditText, an ImageView,
 * a LinearLayout and two BoldTextViews, all assigned once by the constructor. It carries no
 * binding logic of its own; a subclass supplies it. The three non-deprecated factories try
 * PatchProxy first and otherwise hand off to the deprecated forms with
 * DataBindingUtil.getDefaultComponent(). Those forms call ViewDataBinding.bind for an existing
 * view or inflateInternal for a new one, both keyed by R.layout.fragment_modify_nickname, and cast
 * the result to this type.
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

public abstract class FragmentModifyNicknameBinding extends ViewDataBinding {
    /**
     * All five views are final and marked non-null; they come in as constructor arguments and are
     * not looked up here.
     */
    @NonNull
    public final EditText nicknameInput;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final BoldTextView titleText;
    @NonNull
    public final BoldTextView hintText;
    /**
     * Public patch hook consulted before each factory and before the probe lookup.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    /**
     * The subclass passes the views it mapped from the layout, and localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    public FragmentModifyNicknameBinding(Object bindingComponent, View root, int localFieldCount, EditText nicknameInput, ImageView avatar, LinearLayout container, BoldTextView titleText, BoldTextView hintText) {
        super(bindingComponent, root, localFieldCount);
        boolean[] zArr = $jacocoInit();
        this.nicknameInput = nicknameInput;
        this.avatar = avatar;
        this.container = container;
        this.titleText = titleText;
        this.hintText = hintText;
        zArr[0] = true;
    }

    public static FragmentModifyNicknameBinding bind(@NonNull View view) {
        // A supported patch result replaces the whole bind.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4711, new Class[]{View.class}, FragmentModifyNicknameBinding.class);
        if (proxy.isSupported) {
            return (FragmentModifyNicknameBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Same as bind(view, component) with the app-wide default component, which may be null.
        FragmentModifyNicknameBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bind;
    }

    @NonNull
    public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4710, new Class[]{LayoutInflater.class}, FragmentModifyNicknameBinding.class);
        if (proxy.isSupported) {
            return (FragmentModifyNicknameBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        FragmentModifyNicknameBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflate;
    }

    @Deprecated
    public static FragmentModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Reuses views already in the hierarchy instead of inflating, and the cast relies on view
        // coming from this layout.
        FragmentModifyNicknameBinding fragmentModifyNicknameBinding = (FragmentModifyNicknameBinding) ViewDataBinding.bind(component, view, R.layout.fragment_modify_nickname);
        $jacocoInit[6] = true;
        return fragmentModifyNicknameBinding;
    }

    @Deprecated
    @NonNull
    public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Equivalent to inflating with no parent and attachToParent false, so the caller must add
        // the returned root itself.
        FragmentModifyNicknameBinding fragmentModifyNicknameBinding = (FragmentModifyNicknameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_modify_nickname, null, false, component);
        $jacocoInit[4] = true;
        return fragmentModifyNicknameBinding;
    }

    @NonNull
    public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is passed to the patch hook as a Byte holding 1 or 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4709, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentModifyNicknameBinding.class);
        if (proxy.isSupported) {
            return (FragmentModifyNicknameBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Reached only when the patch check declines, and forwards with the default component.
        FragmentModifyNicknameBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // When viewGroup is null, attachToParent has no effect and the root is returned unattached. When both
        // are set, the root is added to viewGroup.
        FragmentModifyNicknameBinding fragmentModifyNicknameBinding = (FragmentModifyNicknameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_modify_nickname, viewGroup, attachToParent, component);
        $jacocoInit[2] = true;
        return fragmentModifyNicknameBinding;
    }

    private static boolean[] $jacocoInit() {
        // A patched probe array is returned without touching $jacocoData.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4712, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        // Once cached, later calls skip Offline.getProbes.
        if (zArr != null) {
            return zArr;
        }
        // Requests 7 probes for indices 0 through 6.
        boolean[] probes = Offline.getProbes(-6206644420015962062L, "com/pelrotia/matchmaker/databinding/FragmentModifyNicknameBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
