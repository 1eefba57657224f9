/*
 * Wraps the common image-dialog layout in a data binding that exposes seven of its views as final,
 * non-null fields: the root frame, left and right images, the action row, two text views and a
 * bold title. Instances come from the bind and inflate factories. The public factories first let
 * PatchProxy answer through changeQuickRedirect and otherwise forward to deprecated twins with
 * DataBindingUtil.getDefaultComponent(). Each local path records one slot in a lazily fetched
 * coverage probe array before returning.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class LayoutDialogImageCommonBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probes for this class, fetched once with length 7 to fit slots 0 through 6 used
     * below.
     */
    private static transient boolean[] probes;
    /**
     * The view fields are final and set only in the constructor, so a binding's view references
     * cannot change after creation.
     */
    @NonNull
    public final BoldTextView boldTitle;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final FrameLayout dialogRootView;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in a different order from the field declarations; a subclass passing views
     * by position must follow this order, e.g. imageLeft before imageRight and titleText before
     * contentText.
     */
    public LayoutDialogImageCommonBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout dialogRootView, ImageView imageLeft, ImageView imageRight, LinearLayout layoutActions, TextView titleText, TextView contentText, BoldTextView boldTitle) {
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.dialogRootView = dialogRootView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutActions = layoutActions;
        this.titleText = titleText;
        this.contentText = contentText;
        this.boldTitle = boldTitle;
        $jacocoInit[0] = true;
    }

    @Deprecated
    public static LayoutDialogImageCommonBinding bindViewComponent(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Binds an existing layout_dialog_image_common view tree with the given component and
        // casts the result to this type.
        LayoutDialogImageCommonBinding dialogImageCommonBinding = (LayoutDialogImageCommonBinding) ViewDataBinding.bind(component, view, R.layout.layout_dialog_image_common);
        $jacocoInit[6] = true;
        return dialogImageCommonBinding;
    }

    public static LayoutDialogImageCommonBinding bindView(@NonNull View view) {
        // The view is the only proxy argument; a supported result is returned as the binding and
        // the default-component path below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4910, new Class[]{View.class}, LayoutDialogImageCommonBinding.class);
        if (result.isSupported) {
            return (LayoutDialogImageCommonBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        LayoutDialogImageCommonBinding bindViewComponent = bindViewComponent(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bindViewComponent;
    }

    @Deprecated
    @NonNull
    public static LayoutDialogImageCommonBinding inflateViewComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // With no parent and no attach, the returned root is detached and gets no layout params
        // from a container. Use inflate(inflater, parent, attach) when those matter.
        LayoutDialogImageCommonBinding dialogImageCommonBinding = (LayoutDialogImageCommonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_dialog_image_common, null, false, component);
        $jacocoInit[4] = true;
        return dialogImageCommonBinding;
    }

    @NonNull
    public static LayoutDialogImageCommonBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // Same interception scheme as bindView, keyed by its own method constant and the
        // LayoutInflater argument type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4909, new Class[]{LayoutInflater.class}, LayoutDialogImageCommonBinding.class);
        if (result.isSupported) {
            return (LayoutDialogImageCommonBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        LayoutDialogImageCommonBinding inflateViewComponent = inflateViewComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflateViewComponent;
    }

    @Deprecated
    @NonNull
    public static LayoutDialogImageCommonBinding inflateViewWithParentComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Parent and attach flag pass through; with a non-null viewGroup and attachToParent false,
        // LayoutInflater sizes the root's layout params for that parent without adding the root to
        // it.
        LayoutDialogImageCommonBinding dialogImageCommonBinding = (LayoutDialogImageCommonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_dialog_image_common, viewGroup, attachToParent, component);
        $jacocoInit[2] = true;
        return dialogImageCommonBinding;
    }

    @NonNull
    public static LayoutDialogImageCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Boxes attachToParent as a Byte for the proxy argument array while the type array keeps
        // boolean.class; false becomes Byte 0 and true becomes Byte 1.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4908, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutDialogImageCommonBinding.class);
        if (result.isSupported) {
            return (LayoutDialogImageCommonBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Falls through to the deprecated parent-aware variant with the default binding component.
        LayoutDialogImageCommonBinding inflateViewWithParentComponent = inflateViewWithParentComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflateViewWithParentComponent;
    }

    // Lazily fetches the coverage probe array, unless a hot patch supplies it.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4911, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = LayoutDialogImageCommonBinding.probes;
        if (probes == null) {
            // Requests a probe array of length 7 for this class name and id; any probe index used
            // in this class must stay below that length.
            probes = Offline.getProbes(4825656162923207606L, "com/pelrotia/matchmaker/databinding/LayoutDialogImageCommonBinding", 7);
            LayoutDialogImageCommonBinding.probes = probes;
        }
        return probes;
    }
}
