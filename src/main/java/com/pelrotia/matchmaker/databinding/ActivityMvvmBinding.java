/*
 * Ties the activity_mvvm layout to a FriendRoomViewModel and two BindingCommand variables, and
 * offers static factories that inflate that layout or attach it to views that already exist. Each
 * guarded entry point first asks PatchProxy whether a hot patch answers for it and returns that
 * answer if so; otherwise it runs its body and marks a JaCoCo probe. The short bind and inflate
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding and cast the result. The setters are abstract, so a concrete subclass
 * owns writing the three bindable fields.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bind.callback.BindingCommand;
import com.pelrotia.matchmaker.hongniang.friendroom.FriendRoomViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityMvvmBinding extends ViewDataBinding {
    /**
     * Static and filled lazily by jacocoProbes(), so one probe array serves every instance;
     * transient keeps it out of serialized state.
     */
    private static transient boolean[] $jacocoInit;
    /**
     * Passed to every PatchProxy.proxy call in this class; a method body runs only when the
     * returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Protected so subclass setters can store into it; the getters read these fields directly and
     * return null until a setter has run.
     */
    @Bindable
    protected FriendRoomViewModel viewModel;

    @Bindable
    protected BindingCommand presenter;

    @Bindable
    protected BindingCommand clickHandler;

    /**
     * Unlike the factories, the constructor has no PatchProxy check; it hands its arguments to
     * ViewDataBinding and then sets probe 0.
     */
    public ActivityMvvmBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probes = jacocoProbes();
        probes[0] = true;
    }

    // Coverage probes, loaded once and cached.
    private static boolean[] jacocoProbes() {
        // Static methods pass null as the target and true as the static flag; the empty argument
        // and class arrays match this method's empty parameter list.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4113, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // Reads the static field once into a local, so the null check and the return see the same
        // array.
        boolean[] cached = $jacocoInit;
        if (cached != null) {
            return cached;
        }
        // The last argument sizes the probe array; this class sets indices 0 through 9, so any new
        // probe index must stay below that size.
        boolean[] probes = Offline.getProbes(7471541593366931134L, "com/pelrotia/matchmaker/databinding/ActivityMvvmBinding", 10);
        $jacocoInit = probes;
        return probes;
    }

    /**
     * Attaches an already inflated activity_mvvm hierarchy rather than creating views.
     */
    public static ActivityMvvmBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4112, new Class[]{View.class}, ActivityMvvmBinding.class);
        if (proxy.isSupported) {
            return (ActivityMvvmBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // Probe 8 is set only after the delegate returns, so an exception from
        // ViewDataBinding.bind leaves it unset.
        ActivityMvvmBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        probes[8] = true;
        return bind;
    }

    @Deprecated
    public static ActivityMvvmBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // The cast holds only if the binding found for R.layout.activity_mvvm is this type.
        ActivityMvvmBinding activityMvvmBinding = (ActivityMvvmBinding) ViewDataBinding.bind(component, view, R.layout.activity_mvvm);
        probes[9] = true;
        return activityMvvmBinding;
    }

    @NonNull
    public static ActivityMvvmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4111, new Class[]{LayoutInflater.class}, ActivityMvvmBinding.class);
        if (proxy.isSupported) {
            return (ActivityMvvmBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // Routes through the two-argument overload, which inflates with no parent and no
        // attaching, so the caller must add the returned root to a view tree.
        ActivityMvvmBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        probes[6] = true;
        return inflate;
    }

    @NonNull
    public static ActivityMvvmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The flag is boxed as a Byte for the argument array while the class array still lists
        // boolean.class; for example, true goes in as Byte 1.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4110, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMvvmBinding.class);
        if (proxy.isSupported) {
            return (ActivityMvvmBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        ActivityMvvmBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        probes[4] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ActivityMvvmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // Follows LayoutInflater's rule: with attachToParent false, viewGroup only supplies layout
        // parameters and the root is not added to it.
        ActivityMvvmBinding activityMvvmBinding = (ActivityMvvmBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_mvvm, viewGroup, attachToParent, component);
        probes[5] = true;
        return activityMvvmBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityMvvmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // A null parent with false means the root comes back detached and without parent layout
        // parameters.
        ActivityMvvmBinding activityMvvmBinding = (ActivityMvvmBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_mvvm, null, false, component);
        probes[7] = true;
        return activityMvvmBinding;
    }

    @Nullable
    public BindingCommand getClickHandler() {
        // Instance getters pass this and false instead, so a patch can answer per binding object.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4109, new Class[0], BindingCommand.class);
        if (proxy.isSupported) {
            return (BindingCommand) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // Plain field read with no change notification.
        BindingCommand bindingCommand = this.clickHandler;
        probes[3] = true;
        return bindingCommand;
    }

    @Nullable
    public BindingCommand getPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4108, new Class[0], BindingCommand.class);
        if (proxy.isSupported) {
            return (BindingCommand) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        BindingCommand bindingCommand = this.presenter;
        probes[2] = true;
        return bindingCommand;
    }

    @Nullable
    public FriendRoomViewModel getViewModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4107, new Class[0], FriendRoomViewModel.class);
        if (proxy.isSupported) {
            return (FriendRoomViewModel) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        FriendRoomViewModel friendRoomViewModel = this.viewModel;
        probes[1] = true;
        return friendRoomViewModel;
    }

    /**
     * getClickHandler reads the clickHandler field, so an implementation that does not store the
     * value there leaves that getter unchanged.
     */
    public abstract void setClickHandler(@Nullable BindingCommand bindingCommand);

    public abstract void setPresenter(@Nullable BindingCommand bindingCommand);

    /**
     * getViewModel returns the viewModel field, so implementations must store the passed model
     * there for it to be visible.
     */
    public abstract void setViewModel(@Nullable FriendRoomViewModel friendRoomViewModel);
}
