/*
 * Gives typed access to the chat-camera send-confirm layout's two data-binding variables, a send
 * handler and a view model, and creates bindings for that layout from an existing view or by
 * inflation. Each public method first offers its arguments to PatchProxy with the static
 * changeQuickRedirect. If the result is supported, that result is returned and the local body is
 * skipped. Otherwise the public factories call a deprecated twin that takes an explicit binding
 * component, passing DataBindingUtil.getDefaultComponent(). Each local body marks its own slot in
 * a shared, lazily fetched coverage probe array before returning.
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
import com.pelrotia.matchmaker.hongniang.activity.chatcamera.ChatCameraSendConfirmActivity;
import com.pelrotia.matchmaker.hongniang.activity.chatcamera.ChatCameraSendConfirmViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityChatCameraSendConfirmBinding extends ViewDataBinding {
    /**
     * Coverage probes shared by all instances; null until $jacocoInit first runs, then sized 9 to
     * cover slots 0 through 8 used below.
     */
    private static transient boolean[] probes;
    /**
     * Passed to each PatchProxy.proxy call here; a method runs its own body only when the proxy's
     * result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Presenter for the layout's sendHandler variable; setSendHandler is abstract here, so a
     * concrete subclass decides how the value is stored and bound.
     */
    @Bindable
    protected ChatCameraSendConfirmActivity.ChatCameraSendConfirmPresenter sendHandler;
    @Bindable
    protected ChatCameraSendConfirmViewModel viewModel;

    public abstract void setSendHandler(@Nullable ChatCameraSendConfirmActivity.ChatCameraSendConfirmPresenter chatCameraSendConfirmPresenter);

    public abstract void setViewModel(@Nullable ChatCameraSendConfirmViewModel chatCameraSendConfirmViewModel);

    /**
     * Hands the component, root view and count of observed local fields straight to
     * ViewDataBinding, then records probe 0; both variables start null.
     */
    public ActivityChatCameraSendConfirmBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Nullable
    public ChatCameraSendConfirmViewModel getViewModel() {
        // Offers the call with no arguments and an expected ChatCameraSendConfirmViewModel type; a
        // supported result replaces the field read, and no probe is marked on that path.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3949, new Class[0], ChatCameraSendConfirmViewModel.class);
        if (result.isSupported) {
            return (ChatCameraSendConfirmViewModel) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ChatCameraSendConfirmViewModel chatCameraSendConfirmViewModel = this.viewModel;
        $jacocoInit[1] = true;
        return chatCameraSendConfirmViewModel;
    }

    @Nullable
    public ChatCameraSendConfirmActivity.ChatCameraSendConfirmPresenter getSendHandler() {
        // Same interception as getViewModel under its own method constant, so a supported result
        // stands in for the stored presenter.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3950, new Class[0], ChatCameraSendConfirmActivity.ChatCameraSendConfirmPresenter.class);
        if (result.isSupported) {
            return (ChatCameraSendConfirmActivity.ChatCameraSendConfirmPresenter) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ChatCameraSendConfirmActivity.ChatCameraSendConfirmPresenter chatCameraSendConfirmPresenter = this.sendHandler;
        $jacocoInit[2] = true;
        return chatCameraSendConfirmPresenter;
    }

    @Deprecated
    public static ActivityChatCameraSendConfirmBinding bindViewComponent(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Binds an already inflated activity_chat_camera_send_confirm view tree with the given
        // component; the cast relies on that layout producing this binding type.
        ActivityChatCameraSendConfirmBinding activityChatCameraSendConfirmBinding = (ActivityChatCameraSendConfirmBinding) ViewDataBinding.bind(component, view, R.layout.activity_chat_camera_send_confirm);
        $jacocoInit[8] = true;
        return activityChatCameraSendConfirmBinding;
    }

    public static ActivityChatCameraSendConfirmBinding bindView(@NonNull View view) {
        // Static method, so PatchProxy gets a null target and the static flag true; the view is
        // the only argument, typed View.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 3953, new Class[]{View.class}, ActivityChatCameraSendConfirmBinding.class);
        if (result.isSupported) {
            return (ActivityChatCameraSendConfirmBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityChatCameraSendConfirmBinding bindViewComponent = bindViewComponent(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[7] = true;
        return bindViewComponent;
    }

    @Deprecated
    @NonNull
    public static ActivityChatCameraSendConfirmBinding inflateViewComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null parent with attach false returns a root that is not added to any view group; the
        // caller must attach it.
        ActivityChatCameraSendConfirmBinding activityChatCameraSendConfirmBinding = (ActivityChatCameraSendConfirmBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_chat_camera_send_confirm, null, false, component);
        $jacocoInit[6] = true;
        return activityChatCameraSendConfirmBinding;
    }

    @NonNull
    public static ActivityChatCameraSendConfirmBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 3952, new Class[]{LayoutInflater.class}, ActivityChatCameraSendConfirmBinding.class);
        if (result.isSupported) {
            return (ActivityChatCameraSendConfirmBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityChatCameraSendConfirmBinding inflateViewComponent = inflateViewComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return inflateViewComponent;
    }

    @Deprecated
    @NonNull
    public static ActivityChatCameraSendConfirmBinding inflateViewWithParentComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Unlike inflateViewComponent, parent and attach flag pass through, so with attachToParent
        // true LayoutInflater adds the root to viewGroup during inflation.
        ActivityChatCameraSendConfirmBinding activityChatCameraSendConfirmBinding = (ActivityChatCameraSendConfirmBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_chat_camera_send_confirm, viewGroup, attachToParent, component);
        $jacocoInit[4] = true;
        return activityChatCameraSendConfirmBinding;
    }

    @NonNull
    public static ActivityChatCameraSendConfirmBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte for the argument array while the type array still lists
        // boolean.class; attachToParent true sends Byte 1, false sends Byte 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3951, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityChatCameraSendConfirmBinding.class);
        if (result.isSupported) {
            return (ActivityChatCameraSendConfirmBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityChatCameraSendConfirmBinding inflateViewWithParentComponent = inflateViewWithParentComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflateViewWithParentComponent;
    }

    // Lazily fetches the coverage probe array, unless a hot patch supplies it.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3954, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = ActivityChatCameraSendConfirmBinding.probes;
        if (probes == null) {
            // Requests this class's probe array, of length 9, under a fixed id and class name;
            // that length must stay above the highest slot used, 8.
            probes = Offline.getProbes(2114589777524046473L, "com/pelrotia/matchmaker/databinding/ActivityChatCameraSendConfirmBinding", 9);
            ActivityChatCameraSendConfirmBinding.probes = probes;
        }
        return probes;
    }
}
