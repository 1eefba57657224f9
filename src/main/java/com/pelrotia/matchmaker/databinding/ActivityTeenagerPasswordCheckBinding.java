/*
 * Holds final references to the three views of the activity_teenager_password_check layout: a
 * title, a tool bar and a password view. It offers static factories that either inflate that
 * layout or bind a view already inflated from it. bindView, inflate and inflateWithParent pass
 * DataBindingUtil's default component to their deprecated counterparts, which call
 * ViewDataBinding.bind or inflateInternal and cast to this type. The undeprecated factories and
 * $jacocoInit first let Robust's PatchProxy answer the call through the shared
 * changeQuickRedirect.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.PasswordView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract, with no bindable variables, so the casts below succeed only for a subclass instance
 * returned by the data-binding runtime.
 */
public abstract class ActivityTeenagerPasswordCheckBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe cache with seven slots, 0 to 6, one each for the constructor and the six factories.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Custom password view, stored like the other views; this class reads nothing from it.
     */
    @NonNull
    public final PasswordView passwordInput;
    @NonNull
    public final ToolBarView toolBar;
    @NonNull
    public final TextView titleText;

    /**
     * The three views have distinct types, so a misordered argument fails to compile here. Only
     * component, root and localFieldCount go to ViewDataBinding.
     */
    public ActivityTeenagerPasswordCheckBinding(Object component, View root, int localFieldCount, TextView titleText, ToolBarView toolBar, PasswordView passwordInput) {
        super(component, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.titleText = titleText;
        this.toolBar = toolBar;
        this.passwordInput = passwordInput;
        $jacocoInit[0] = true;
    }

    /**
     * Binds an existing view of this layout with the default component; a supported proxy result
     * returns before slot 5 is touched.
     */
    public static ActivityTeenagerPasswordCheckBinding bindView(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4381, new Class[]{View.class}, ActivityTeenagerPasswordCheckBinding.class);
        if (proxy.isSupported) {
            return (ActivityTeenagerPasswordCheckBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerPasswordCheckBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bindWithComponent;
    }

    /**
     * component may be null; bind ties the view to activity_teenager_password_check before the
     * cast.
     */
    @Deprecated
    public static ActivityTeenagerPasswordCheckBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        ActivityTeenagerPasswordCheckBinding activityTeenagerPasswordCheckBinding;
        boolean[] $jacocoInit = $jacocoInit();
        activityTeenagerPasswordCheckBinding = (ActivityTeenagerPasswordCheckBinding) ViewDataBinding.bind(component, view, R.layout.activity_teenager_password_check);
        $jacocoInit[6] = true;
        return activityTeenagerPasswordCheckBinding;
    }

    /**
     * Inflates detached, with no parent, via inflateWithComponent and the default component.
     */
    @NonNull
    public static ActivityTeenagerPasswordCheckBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4380, new Class[]{LayoutInflater.class}, ActivityTeenagerPasswordCheckBinding.class);
        if (proxy.isSupported) {
            return (ActivityTeenagerPasswordCheckBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerPasswordCheckBinding inflateWithComponent = inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflateWithComponent;
    }

    @NonNull
    public static ActivityTeenagerPasswordCheckBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent travels boxed as a Byte, 1 or 0, with Boolean.TYPE as its declared type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4379, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTeenagerPasswordCheckBinding.class);
        if (proxy.isSupported) {
            return (ActivityTeenagerPasswordCheckBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerPasswordCheckBinding inflateWithParentAndComponent = inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflateWithParentAndComponent;
    }

    /**
     * With attachToParent true and a non-null viewGroup, the root joins that group. With false,
     * the group only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityTeenagerPasswordCheckBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        ActivityTeenagerPasswordCheckBinding activityTeenagerPasswordCheckBinding;
        boolean[] $jacocoInit = $jacocoInit();
        activityTeenagerPasswordCheckBinding = (ActivityTeenagerPasswordCheckBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_teenager_password_check, viewGroup, attachToParent, component);
        $jacocoInit[2] = true;
        return activityTeenagerPasswordCheckBinding;
    }

    /**
     * A null parent and false give a detached root without parent layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityTeenagerPasswordCheckBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        ActivityTeenagerPasswordCheckBinding activityTeenagerPasswordCheckBinding;
        boolean[] $jacocoInit = $jacocoInit();
        activityTeenagerPasswordCheckBinding = (ActivityTeenagerPasswordCheckBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_teenager_password_check, null, false, component);
        $jacocoInit[4] = true;
        return activityTeenagerPasswordCheckBinding;
    }

    // Lazily loads the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4382, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The count 7 is the highest slot index used in this class, 6, plus one.
        boolean[] probes = Offline.getProbes(9049977107559931155L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerPasswordCheckBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
