/*
 * Gives typed access to the refresh layout, the list and the toolbar of the
 * activity_voice_match_list layout, and holds a VoiceMatchListViewModel for its binding
 * expressions. inflateView, inflateViewWithGroup and bindView fill in the default binding
 * component and pass through to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Those three entry
 * points and getViewModel first ask PatchProxy whether a patch handles the call. If none does,
 * each body marks its own index in the shared static probes array. The view model goes in through
 * the abstract setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceMatchListViewModel;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityVoiceMatchListBinding extends ViewDataBinding {
    /**
     * Handed to each PatchProxy.proxy call below; a supported result short-circuits the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Eight coverage flags, indices 0 through 7, each owned by exactly one method or the
     * constructor, and created lazily by $jacocoInit.
     */
    private static transient boolean[] probes;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolBarView toolBar;
    /**
     * Null until assigned; nothing in this class writes it, and getViewModel only reads it.
     */
    @Bindable
    protected VoiceMatchListViewModel mViewModel;

    /**
     * The three views are taken from the already inflated layout and kept in final fields;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityVoiceMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, ToolBarView toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] zArr = $jacocoInit();
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        zArr[0] = true;
    }

    @NonNull
    public static ActivityVoiceMatchListBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // When a patch answers, its object is cast and returned, skipping both the probe and the
        // inflation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4456, new Class[]{LayoutInflater.class}, ActivityVoiceMatchListBinding.class);
        if (result.isSupported) {
            return (ActivityVoiceMatchListBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // The root is inflated with no parent and not attached, so the caller must place getRoot()
        // in a window or container.
        ActivityVoiceMatchListBinding activityVoiceMatchListBinding = inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        zArr[4] = true;
        return activityVoiceMatchListBinding;
    }

    @NonNull
    public static ActivityVoiceMatchListBinding inflateViewWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte of 1 or 0 inside Object[], while Boolean.TYPE records the
        // declared parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4455, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityVoiceMatchListBinding.class);
        if (result.isSupported) {
            return (ActivityVoiceMatchListBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // With a null root, attachToRoot has no effect, and the root view gets no layout params
        // from a parent.
        ActivityVoiceMatchListBinding activityVoiceMatchListBinding = inflateViewWithGroupAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        zArr[2] = true;
        return activityVoiceMatchListBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityVoiceMatchListBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // Both inflate routes share this layout id, so changing it here without changing
        // inflateViewWithComponent would make the two routes build different trees.
        ActivityVoiceMatchListBinding activityVoiceMatchListBinding = (ActivityVoiceMatchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_match_list, root, attachToRoot, component);
        zArr[3] = true;
        return activityVoiceMatchListBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityVoiceMatchListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // Fixed null root and false attach; for example, inflateView(inflater) ends here with the
        // default component.
        ActivityVoiceMatchListBinding activityVoiceMatchListBinding = (ActivityVoiceMatchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_match_list, null, false, component);
        zArr[5] = true;
        return activityVoiceMatchListBinding;
    }

    /**
     * Used when the view tree already exists; no inflation happens, and the binding is attached to
     * the given view.
     */
    public static ActivityVoiceMatchListBinding bindView(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4457, new Class[]{View.class}, ActivityVoiceMatchListBinding.class);
        if (result.isSupported) {
            return (ActivityVoiceMatchListBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        ActivityVoiceMatchListBinding activityVoiceMatchListBinding = bindViewWith(view, DataBindingUtil.getDefaultComponent());
        zArr[6] = true;
        return activityVoiceMatchListBinding;
    }

    @Deprecated
    public static ActivityVoiceMatchListBinding bindViewWith(@NonNull View view, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // Flag 7 is set after bind returns, so an exception from bind leaves it unset.
        ActivityVoiceMatchListBinding activityVoiceMatchListBinding = (ActivityVoiceMatchListBinding) ViewDataBinding.bind(component, view, R.layout.activity_voice_match_list);
        zArr[7] = true;
        return activityVoiceMatchListBinding;
    }

    /**
     * Abstract, so how the value is stored and when the list views are refreshed depend on the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable VoiceMatchListViewModel viewModel);

    @Nullable
    public VoiceMatchListViewModel getViewModel() {
        // Only an unpatched call reads mViewModel and sets flag 1.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4454, new Class[0], VoiceMatchListViewModel.class);
        if (result.isSupported) {
            return (VoiceMatchListViewModel) result.result;
        }
        boolean[] zArr = $jacocoInit();
        VoiceMatchListViewModel viewModel = this.mViewModel;
        zArr[1] = true;
        return viewModel;
    }

    // 获取覆盖率探针数组，首次调用时初始化
    private static boolean[] $jacocoInit() {
        // A patched result replaces the array for that call, and the static cache is left as it
        // was.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4458, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = ActivityVoiceMatchListBinding.probes;
        // The first call fetches eight flags from Offline for this class, and every later call
        // returns the cached array.
        if (probes == null) {
            probes = Offline.getProbes(6449988354344704089L,
                    "com/pelrotia/matchmaker/databinding/ActivityVoiceMatchListBinding", 8);
            ActivityVoiceMatchListBinding.probes = probes;
        }
        return probes;
    }
}
