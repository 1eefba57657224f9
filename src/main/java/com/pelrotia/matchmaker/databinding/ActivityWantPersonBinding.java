/*
 * Holds typed references to the seven views of the activity_want_person layout and offers static
 * factories that inflate that layout or bind a view already inflated from it. The default
 * factories pass DataBindingUtil.getDefaultComponent() to their ...WithComponent partners, which
 * call ViewDataBinding. Each factory with a PatchProxy check returns the hook's result when the
 * hook reports isSupported. The constructor and the factories each mark one slot of a cached flag
 * array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 我想要交友DataBinding
 */
public abstract class ActivityWantPersonBinding extends ViewDataBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call here; its answer decides whether a method
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fetches seven flags from Offline.getProbes on the first call and caches them in probeFlags;
     * a supported hook result bypasses both the fetch and the cache.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4469, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = probeFlags;
        if (probes == null) {
            probes = Offline.getProbes(2966266950671973437L, "com/pelrotia/matchmaker/databinding/ActivityWantPersonBinding", 7);
            probeFlags = probes;
        }
        return probes;
    }

    /**
     * Index 0 is set by the constructor and indices 1 to 6 by the factories in declared order.
     */
    private static transient boolean[] probeFlags;

    /**
     * Final view references, each set once from a NonNull constructor argument.
     */
    @NonNull
    public final FlexboxLayout tagContainer;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ToolBarView toolBar;

    @NonNull
    public final BoldTextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView saveText;
    /**
     * Assigns the arguments by position; hintText, confirmText and saveText are all TextView, so
     * swapping two of them still compiles but crosses the fields.
     */
    public ActivityWantPersonBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FlexboxLayout tagContainer, @NonNull LinearLayout container, @NonNull ToolBarView toolBar, @NonNull BoldTextView titleText, @NonNull TextView hintText, @NonNull TextView confirmText, @NonNull TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] probes = $jacocoInit();
        this.tagContainer = tagContainer;
        this.container = container;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.hintText = hintText;
        this.confirmText = confirmText;
        this.saveText = saveText;
        // Set only after all seven fields are assigned.
        probes[0] = true;
    }

    /**
     * Inflates with the default component; a view is attached only if root is non-null and
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityWantPersonBinding inflateIntoGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is carried as a Byte, 1 or 0, matched by Boolean.TYPE in the Class array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4466, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityWantPersonBinding.class);
        if (proxy.isSupported) {
            return (ActivityWantPersonBinding) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        ActivityWantPersonBinding inflateIntoGroupWithComponent = inflateIntoGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        probes[1] = true;
        return inflateIntoGroupWithComponent;
    }

    /**
     * Runs inflateInternal with this layout id on every call, since no PatchProxy check comes
     * first.
     */
    @Deprecated
    @NonNull
    public static ActivityWantPersonBinding inflateIntoGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] probes = $jacocoInit();
        ActivityWantPersonBinding activityWantPersonBinding = (ActivityWantPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_want_person, root, attachToRoot, component);
        probes[2] = true;
        return activityWantPersonBinding;
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityWantPersonBinding inflateDefault(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4467, new Class[]{LayoutInflater.class}, ActivityWantPersonBinding.class);
        if (proxy.isSupported) {
            return (ActivityWantPersonBinding) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        ActivityWantPersonBinding inflateWithComponent = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return inflateWithComponent;
    }

    /**
     * Uses a fixed null parent and attachToRoot false, passing the component through unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivityWantPersonBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probes = $jacocoInit();
        ActivityWantPersonBinding activityWantPersonBinding = (ActivityWantPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_want_person, null, false, component);
        probes[4] = true;
        return activityWantPersonBinding;
    }

    /**
     * Binds an already inflated activity_want_person root with the default component.
     */
    public static ActivityWantPersonBinding bindDefault(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4468, new Class[]{View.class}, ActivityWantPersonBinding.class);
        if (proxy.isSupported) {
            return (ActivityWantPersonBinding) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        ActivityWantPersonBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return bindWithComponent;
    }

    /**
     * Passes the view to ViewDataBinding.bind with this layout id and inflates nothing.
     */
    @Deprecated
    public static ActivityWantPersonBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] probes = $jacocoInit();
        ActivityWantPersonBinding activityWantPersonBinding = (ActivityWantPersonBinding) ViewDataBinding.bind(component, view, R.layout.activity_want_person);
        // Skipped when bind throws, so the flag marks only a bind that returned.
        probes[6] = true;
        return activityWantPersonBinding;
    }
}
