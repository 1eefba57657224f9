/*
 * Binds the receive-video layout's six views and holds the model and presenter that the layout
 * reads. Static factories inflate activity_receive_video through ViewDataBinding.inflateInternal
 * or attach to an inflated view through bind, and the public ones pass DataBindingUtil's default
 * component. Each public static method and both getters first offer the call to PatchProxy and
 * return its result when it is supported, skipping the body. Past that check, each path marks its
 * own slot in a static boolean array that initProbes fetches once.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoActivity;
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityReceiveVideoBinding extends ViewDataBinding {
    /**
     * Static hook passed into every PatchProxy.proxy call below, so one value governs all methods
     * of the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nine slots: the constructor marks slot 0 and the getters and factories mark slots 1 to 8,
     * one each.
     */
    private static transient boolean[] probes;
    /**
     * getModel returns it unchanged; setModel is abstract, so the subclass decides how a new model
     * is stored and applied.
     */
    @Bindable
    protected ReceiveVideoModel mModel;

    /**
     * Null until a presenter has been assigned, and getPresenter hands back that null as-is.
     */
    @Bindable
    protected ReceiveVideoActivity.ReceiveVideoCallback mPresenter;
    /**
     * The view fields are final and filled once from constructor arguments, so they cannot be
     * replaced later.
     */
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    public ActivityReceiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarView, ImageView coverView, ImageView thumbView, ImageView closeView, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] probes = initProbes();
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.thumbView = thumbView;
        this.closeView = closeView;
        this.nameText = nameText;
        this.timeText = timeText;
        // Marked only after all six views are stored, so a failure earlier in the constructor
        // leaves slot 0 unset.
        probes[0] = true;
    }

    @NonNull
    public static ActivityReceiveVideoBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte, 1 for true and 0 for false, while the type list names
        // Boolean.TYPE; each proxied method passes its own distinct integer literal.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 4184, new Class[]{
                LayoutInflater.class, ViewGroup.class, Boolean.TYPE
        }, ActivityReceiveVideoBinding.class);
        // On a supported result the value is cast and returned at once, so neither inflation nor
        // probe marking happens.
        if (patchProxyResult.isSupported) {
            return (ActivityReceiveVideoBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        ActivityReceiveVideoBinding binding = inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        // Set after the call returns, so an exception during inflation leaves slot 3 unset.
        probes[3] = true;
        return binding;
    }

    @NonNull
    public static ActivityReceiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4185, new Class[]{LayoutInflater.class}, ActivityReceiveVideoBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityReceiveVideoBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        // Routes through inflateWithComponent, so the layout is inflated with no parent.
        ActivityReceiveVideoBinding binding = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return binding;
    }


    @Deprecated
    @NonNull
    public static ActivityReceiveVideoBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                            @Nullable Object component) {
        boolean[] probes = initProbes();
        // No proxy check here, so this deprecated overload always reaches inflateInternal, even
        // when a patch covers inflateWithParent.
        ActivityReceiveVideoBinding binding = inflateInternal(inflater, R.layout.activity_receive_video, root, attachToRoot, component);
        probes[4] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ActivityReceiveVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probes = initProbes();
        // A null root with attachToRoot false gives a detached root view with no layout params
        // from a parent.
        ActivityReceiveVideoBinding binding = inflateInternal(inflater, R.layout.activity_receive_video, null, false, component);
        probes[6] = true;
        return binding;
    }


    public static ActivityReceiveVideoBinding bindView(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4186, new Class[]{View.class}, ActivityReceiveVideoBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityReceiveVideoBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        // Wraps a view that already exists instead of inflating a new hierarchy.
        ActivityReceiveVideoBinding binding = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        probes[7] = true;
        return binding;
    }

    @Deprecated
    public static ActivityReceiveVideoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] probes = initProbes();
        // The cast relies on bind returning a binding for the layout id given here.
        ActivityReceiveVideoBinding binding = (ActivityReceiveVideoBinding) bind(component, view, R.layout.activity_receive_video);
        probes[8] = true;
        return binding;
    }

    @Nullable
    public ReceiveVideoActivity.ReceiveVideoCallback getPresenter() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4183, new Class[0], ReceiveVideoActivity.ReceiveVideoCallback.class);
        if (patchProxyResult.isSupported) {
            return (ReceiveVideoActivity.ReceiveVideoCallback) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        ReceiveVideoActivity.ReceiveVideoCallback presenter = this.mPresenter;
        probes[2] = true;
        return presenter;
    }

    /**
     * The subclass supplies how mPresenter is stored and whatever layout update follows.
     */
    public abstract void setPresenter(@Nullable ReceiveVideoActivity.ReceiveVideoCallback presenter);

    @Nullable
    public ReceiveVideoModel getModel() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4182, new Class[0], ReceiveVideoModel.class);
        if (patchProxyResult.isSupported) {
            return (ReceiveVideoModel) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        ReceiveVideoModel model = this.mModel;
        probes[1] = true;
        return model;
    }

    public abstract void setModel(@Nullable ReceiveVideoModel model);

    // Lazily fetches the coverage probe array for this class
    private static boolean[] initProbes() {
        // The probe lookup is offered to the proxy too, so a supported patch can hand back a
        // different array.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4187, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] probes = ActivityReceiveVideoBinding.probes;
        // Only the first call reaches Offline.getProbes, asking for length 9 under this class's id
        // and internal name. The static field then caches the array, and marking a slot above 8
        // would need that length raised.
        if (probes == null) {
            probes = Offline.getProbes(7380754036885223861L, "com/pelrotia/matchmaker/databinding/ActivityReceiveVideoBinding", 9);
            ActivityReceiveVideoBinding.probes = probes;
        }
        return probes;
    }
}
