/*
 * Binds the fragment_sign layout, eight container, image and text views, and carries one bindable
 * TaskInfo whose setter is left to the concrete binding. Every public method except the setter
 * first lets a Robust patch supply its result. Failing that, it records a JaCoCo probe before
 * doing the work. getTaskInfo reads the stored task. The plain inflate and bind overloads add the
 * default component and defer to deprecated variants that call ViewDataBinding. One static probe
 * array, cached by coverageProbes, is shared across the class.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.TaskInfo;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract: ViewDataBinding builds the concrete binding for fragment_sign, and the factories
 * return it cast to this type.
 */
public abstract class SignBinding extends ViewDataBinding {
    /**
     * Consulted by every proxy call here, the instance getter included; with no patch for a
     * method, that method's body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView statusView;

    /**
     * Bindable marks the field for change notification. It stays null until setTaskInfo stores a
     * value, so getTaskInfo can return null.
     */
    @Bindable
    protected TaskInfo mTaskInfo;
    private static transient boolean[] probes;

    /**
     * Implemented by the concrete binding, which is expected to store the value in mTaskInfo, the
     * field that getTaskInfo reads.
     */
    public abstract void setTaskInfo(@Nullable TaskInfo taskInfo);

    /**
     * The parameters come in a different order from the field declarations, and five of them are
     * TextViews. A caller must follow this parameter list; a swapped TextView still compiles but
     * binds the wrong view.
     */
    public SignBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout, ImageView coverImage, LinearLayout infoLayout, RelativeLayout actionLayout, TextView dateView, TextView priceView, TextView statusView, TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probeHits = coverageProbes();
        this.containerLayout = containerLayout;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.dateView = dateView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.descriptionView = descriptionView;
        // Set only after all eight view fields are assigned.
        probeHits[0] = true;
    }

    @Nullable
    public TaskInfo getTaskInfo() {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4809, new Class[0], TaskInfo.class);
        // Unlike the static factories, the proxy receives this and a non-static flag, so a patch
        // can read the instance it replaces.
        if (patchProxyResult.isSupported) {
            return (TaskInfo) patchProxyResult.result;
        }
        boolean[] probeHits = coverageProbes();
        // Returns whatever the concrete setter last stored, without copying it; a patched result
        // skips probe 1.
        TaskInfo taskInfo = this.mTaskInfo;
        probeHits[1] = true;
        return taskInfo;
    }

    @NonNull
    public static SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is packed as a Byte of 1 or 0 for the patch argument array, while the
        // declared parameter type remains boolean.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4810, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SignBinding.class);
        if (patchProxyResult.isSupported) {
            return (SignBinding) patchProxyResult.result;
        }
        boolean[] probeHits = coverageProbes();
        SignBinding signBindingInflate = inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        probeHits[2] = true;
        return signBindingInflate;
    }

    @Deprecated
    @NonNull
    public static SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        boolean[] probeHits = coverageProbes();
        // inflateInternal inflates fragment_sign and returns its registered binding.
        // attachToParent true adds the root to parent, and a null parent leaves layout params
        // unresolved.
        SignBinding sign = (SignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign, parent, attachToParent, component);
        probeHits[3] = true;
        return sign;
    }

    @NonNull
    public static SignBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4811, new Class[]{LayoutInflater.class}, SignBinding.class);
        if (patchProxyResult.isSupported) {
            return (SignBinding) patchProxyResult.result;
        }
        boolean[] probeHits = coverageProbes();
        // Forwards with the default component to the variant that inflates without a parent.
        SignBinding signBindingInflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
        probeHits[4] = true;
        return signBindingInflate;
    }

    @Deprecated
    @NonNull
    public static SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probeHits = coverageProbes();
        // Passes null and false, so the returned root is detached until the caller adds it
        // somewhere.
        SignBinding sign = (SignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign, null, false, component);
        probeHits[5] = true;
        return sign;
    }

    public static SignBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4812, new Class[]{View.class}, SignBinding.class);
        if (patchProxyResult.isSupported) {
            return (SignBinding) patchProxyResult.result;
        }
        boolean[] probeHits = coverageProbes();
        // Wraps an already inflated fragment_sign view rather than creating one; the default
        // component is supplied here.
        SignBinding signBindingBind = bind(view, DataBindingUtil.getDefaultComponent());
        probeHits[6] = true;
        return signBindingBind;
    }

    @Deprecated
    public static SignBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probeHits = coverageProbes();
        // Marks slot 7, the last slot in this class, which is why eight probes are requested
        // below.
        SignBinding signBinding = (SignBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sign);
        probeHits[7] = true;
        return signBinding;
    }

    // Lazily fetches and caches the JaCoCo probe array of this class
    private static boolean[] coverageProbes() {
        boolean[] result;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4813, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] cached = probes;
        if (cached != null) {
            result = cached;
        } else {
            // Eight slots cover index 0 for the constructor, 1 for getTaskInfo and 2 to 7 for the
            // six factories; the array is stored so later calls skip the agent.
            result = Offline.getProbes(8527543490674302954L, "com/pelrotia/matchmaker/databinding/FragmentSignBinding", 8);
            probes = result;
        }
        return result;
    }
}
