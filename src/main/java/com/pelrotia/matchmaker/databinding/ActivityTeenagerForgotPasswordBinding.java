/*
 * Gives typed access to the toolBar view of the activity_teenager_forgot_password layout, either
 * by inflating that layout or by binding a view already inflated from it. bind, inflate and
 * inflateWithParent first let the patch proxy answer the call through changeQuickRedirect.
 * Otherwise, each passes DataBindingUtil's default component to a deprecated ...WithComponent
 * method that delegates to ViewDataBinding. On their normal path, the constructor and each
 * concrete method except $jacocoInit set one coverage slot, in an array that $jacocoInit loads
 * once into $jacocoData.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract, so instances come from the static factories below rather than from new.
 */
public abstract class ActivityTeenagerForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ToolBarView toolBar;

    /**
     * Takes the single view this binding exposes; the superclass constructor must run before the
     * field can be assigned.
     */
    public ActivityTeenagerForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ToolBarView toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] z = $jacocoInit();
        this.toolBar = toolBar;
        // Set after the assignment, so slot 0 marks only a constructor that completed.
        z[0] = true;
    }

    /**
     * Consulted by each proxied method; a method's own body runs unless the proxy reports
     * isSupported.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until the first $jacocoInit call, then reused by every later call.
     */
    private static transient boolean[] $jacocoData;

    // Loads the coverage probes on first use; an installed patch may supply them instead.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4342, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Asks for 7 probes, matching slots 0 to 6: constructor 0, inflateWithParent 1,
        // inflateWithParentAndComponent 2, inflate 3, inflateWithComponent 4, bind 5,
        // bindWithComponent 6.
        boolean[] probes = Offline.getProbes(-5116806857460044023L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerForgotPasswordBinding", 7);
        $jacocoData = probes;
        return probes;
    }

    public static ActivityTeenagerForgotPasswordBinding bind(@NonNull View view) {
        // true with a null receiver marks a static call. When a patch reports isSupported, its
        // result is returned and no probe is set.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4341, new Class[]{View.class}, ActivityTeenagerForgotPasswordBinding.class);
        if (proxy.isSupported) {
            return (ActivityTeenagerForgotPasswordBinding) proxy.result;
        } else {
            boolean[] z = $jacocoInit();
            // The default component may be null, which bindWithComponent accepts.
            ActivityTeenagerForgotPasswordBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
            z[5] = true;
            return bindWithComponent;
        }
    }

    @NonNull
    public static ActivityTeenagerForgotPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4340, new Class[]{LayoutInflater.class}, ActivityTeenagerForgotPasswordBinding.class);
        if (proxy.isSupported) {
            return (ActivityTeenagerForgotPasswordBinding) proxy.result;
        }
        boolean[] z = $jacocoInit();
        // Same default component as bind, handed to inflateWithComponent, so the root comes back
        // without a parent.
        ActivityTeenagerForgotPasswordBinding inflateWithComponent = inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        z[3] = true;
        return inflateWithComponent;
    }

    @NonNull
    public static ActivityTeenagerForgotPasswordBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, and Boolean.TYPE records its declared
        // primitive type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4339, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTeenagerForgotPasswordBinding.class);
        if (proxy.isSupported) {
            return (ActivityTeenagerForgotPasswordBinding) proxy.result;
        }
        boolean[] z2 = $jacocoInit();
        // Passing attachToParent as true adds the root to viewGroup, and viewGroup may be null only
        // when attachToParent is false.
        ActivityTeenagerForgotPasswordBinding inflateWithParentAndComponent = inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        z2[1] = true;
        return inflateWithParentAndComponent;
    }

    /**
     * Has no patch proxy check, so a patch cannot answer this method or the other deprecated ones
     * directly.
     */
    @Deprecated
    @NonNull
    public static ActivityTeenagerForgotPasswordBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] z2 = $jacocoInit();
        // The layout id is fixed here; viewGroup, attachToParent and component pass straight
        // through to inflateInternal.
        ActivityTeenagerForgotPasswordBinding activityTeenagerForgotPasswordBinding = (ActivityTeenagerForgotPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_teenager_forgot_password, viewGroup, attachToParent, component);
        z2[2] = true;
        return activityTeenagerForgotPasswordBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityTeenagerForgotPasswordBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] z = $jacocoInit();
        // Same as the method above with a null parent and attachToParent false, so the root is
        // returned detached.
        ActivityTeenagerForgotPasswordBinding activityTeenagerForgotPasswordBinding = (ActivityTeenagerForgotPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_teenager_forgot_password, null, false, component);
        z[4] = true;
        return activityTeenagerForgotPasswordBinding;
    }

    @Deprecated
    public static ActivityTeenagerForgotPasswordBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] z = $jacocoInit();
        // Component first, view second; the cast holds only when the view was inflated from
        // R.layout.activity_teenager_forgot_password.
        ActivityTeenagerForgotPasswordBinding activityTeenagerForgotPasswordBinding = (ActivityTeenagerForgotPasswordBinding) ViewDataBinding.bind(component, view, R.layout.activity_teenager_forgot_password);
        z[6] = true;
        return activityTeenagerForgotPasswordBinding;
    }
}
