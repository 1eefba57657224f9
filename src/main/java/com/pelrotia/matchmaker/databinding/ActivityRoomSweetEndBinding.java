/*
 * Gives typed access to the views of the activity_room_sweet_end layout and holds a view model and
 * a click handler for that layout's binding expressions. Callers get an instance from inflateView,
 * inflateViewWithGroup or bindView, which fill in the default binding component and then end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Data is handed in
 * through the abstract setters, which a concrete subclass implements. The three non-deprecated
 * entry points and both getters first ask PatchProxy whether a patch handles the call. When none
 * does, the normal body runs and sets one flag in the static probes array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndActivity;
import com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndViewModel;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * activity_room_sweet_end 布局的绑定类
 */
public abstract class ActivityRoomSweetEndBinding extends ViewDataBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; when PatchProxy reports that a call is
     * supported, the method returns the patch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One coverage flag per probe index used below, 0 through 8, so nine in all; the array is
     * created lazily by $jacocoInit and shared by every instance.
     */
    private static transient boolean[] probes;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView decorImage;
    @NonNull
    public final BoldTextView titleText;
    @NonNull
    public final BoldTextView subtitleText;
    @NonNull
    public final BoldTextView confirmText;
    /**
     * Stays null until a value is assigned; getViewModel hands it back unchanged, so callers must
     * be ready for null.
     */
    @Bindable
    protected SweetRoomEndViewModel mViewModel;
    /**
     * Same rule as mViewModel: it is null until set, and getHandler returns it without any check.
     */
    @Bindable
    protected SweetRoomEndActivity.ClickProxy mHandler;

    /**
     * Each view argument is stored once in a final field, and _localFieldCount is passed unchanged
     * to ViewDataBinding; flag 0 records that a constructor finished.
     */
    public ActivityRoomSweetEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarView, ImageView backgroundImage, ImageView decorImage,
            BoldTextView titleText, BoldTextView subtitleText, BoldTextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] zArr = $jacocoInit();
        this.avatarView = avatarView;
        this.backgroundImage = backgroundImage;
        this.decorImage = decorImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
        zArr[0] = true;
    }

    @NonNull
    public static ActivityRoomSweetEndBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // A supported patch result is returned as is, so in that case neither the probe nor the
        // default inflation runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4292, new Class[]{LayoutInflater.class}, ActivityRoomSweetEndBinding.class);
        if (result.isSupported) {
            return (ActivityRoomSweetEndBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // Inflates with no parent, so the caller must attach getRoot() to the view tree itself.
        ActivityRoomSweetEndBinding activityRoomSweetEndBinding = inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        zArr[5] = true;
        return activityRoomSweetEndBinding;
    }

    @NonNull
    public static ActivityRoomSweetEndBinding inflateViewWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, to fit the Object[]
        // argument list, while Boolean.TYPE in the class array still describes the real parameter
        // type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4291, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityRoomSweetEndBinding.class);
        if (result.isSupported) {
            return (ActivityRoomSweetEndBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // root may be null; the new tree is added to root only when root is non-null and
        // attachToRoot is true, as with LayoutInflater.
        ActivityRoomSweetEndBinding activityRoomSweetEndBinding = inflateViewWithGroupAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        zArr[3] = true;
        return activityRoomSweetEndBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityRoomSweetEndBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // Every inflate path ends here or in inflateViewWithComponent with the same layout id, so
        // the cast receives whatever binding the data binding runtime creates for
        // activity_room_sweet_end.
        ActivityRoomSweetEndBinding activityRoomSweetEndBinding = (ActivityRoomSweetEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_sweet_end, root, attachToRoot, component);
        zArr[4] = true;
        return activityRoomSweetEndBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityRoomSweetEndBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // Equivalent to the group variant with root null and attachToRoot false, so no parent
        // layout params are applied to the root view.
        ActivityRoomSweetEndBinding activityRoomSweetEndBinding = (ActivityRoomSweetEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_sweet_end, null, false, component);
        zArr[6] = true;
        return activityRoomSweetEndBinding;
    }

    /**
     * Wraps a view that is already inflated from this layout instead of creating a new tree.
     */
    public static ActivityRoomSweetEndBinding bindView(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4293, new Class[]{View.class}, ActivityRoomSweetEndBinding.class);
        if (result.isSupported) {
            return (ActivityRoomSweetEndBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        ActivityRoomSweetEndBinding activityRoomSweetEndBinding = bindViewWith(view, DataBindingUtil.getDefaultComponent());
        zArr[7] = true;
        return activityRoomSweetEndBinding;
    }

    @Deprecated
    public static ActivityRoomSweetEndBinding bindViewWith(@NonNull View view, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // The layout id tells ViewDataBinding which binding to create for the given view; flag 8
        // is set only after bind returns, so a call that throws leaves it false.
        ActivityRoomSweetEndBinding activityRoomSweetEndBinding = (ActivityRoomSweetEndBinding) ViewDataBinding.bind(component, view, R.layout.activity_room_sweet_end);
        zArr[8] = true;
        return activityRoomSweetEndBinding;
    }

    /**
     * Abstract, so the concrete binding decides how the value is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(@Nullable SweetRoomEndViewModel viewModel);

    @Nullable
    public SweetRoomEndViewModel getViewModel() {
        // A patched getter can return a value different from mViewModel; the field is read only
        // when no patch handles the call.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4289, new Class[0], SweetRoomEndViewModel.class);
        if (result.isSupported) {
            return (SweetRoomEndViewModel) result.result;
        }
        boolean[] zArr = $jacocoInit();
        SweetRoomEndViewModel viewModel = this.mViewModel;
        zArr[1] = true;
        return viewModel;
    }

    /**
     * Abstract like setViewModel; getHandler reads back only the mHandler field.
     */
    public abstract void setHandler(@Nullable SweetRoomEndActivity.ClickProxy handler);

    @Nullable
    public SweetRoomEndActivity.ClickProxy getHandler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4290, new Class[0], SweetRoomEndActivity.ClickProxy.class);
        if (result.isSupported) {
            return (SweetRoomEndActivity.ClickProxy) result.result;
        }
        boolean[] zArr = $jacocoInit();
        SweetRoomEndActivity.ClickProxy handler = this.mHandler;
        zArr[2] = true;
        return handler;
    }

    // 获取覆盖率探针数组，首次调用时初始化
    private static boolean[] $jacocoInit() {
        // A supported patch supplies the whole array, and the cached static field is then neither
        // read nor written.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4294, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = ActivityRoomSweetEndBinding.probes;
        // On the first call, Offline is asked for the nine-flag array under this class id and
        // name, and the result is cached so that later calls reuse the same array.
        if (probes == null) {
            probes = Offline.getProbes(-5187021474195579201L,
                    "com/pelrotia/matchmaker/databinding/ActivityRoomSweetEndBinding", 9);
            ActivityRoomSweetEndBinding.probes = probes;
        }
        return probes;
    }
}
