/*
 * Abstract binding for view_gift_select_repeat_view, exposing its RecyclerView and FrameLayout as
 * final fields set by the constructor. bind and inflate fetch DataBindingUtil's default component
 * and forward to the deprecated bindWithComponent and inflateWithComponent methods. These call
 * ViewDataBinding.bind or inflateInternal with this layout's resource id and cast the result to
 * this type. The entry points without a component first let Robust's PatchProxy return a patched
 * result. $jacocoInit caches a seven-slot probe array that each path marks.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ViewGiftSelectRepeatViewBinding extends ViewDataBinding {
  private static transient boolean[] $jacocoData;

  /**
   * Hook passed to the PatchProxy checks in the entry points without a component and in
   * $jacocoInit.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView comes before the FrameLayout here, the reverse of field order; the distinct
   * types keep a swap from compiling.
   */
  public ViewGiftSelectRepeatViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    $jacocoInit[0] = true;
  }

  public static ViewGiftSelectRepeatViewBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4960, new Class[]{View.class}, ViewGiftSelectRepeatViewBinding.class);
    if (proxy.isSupported) {
      return (ViewGiftSelectRepeatViewBinding) proxy.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // The default component may be null; bindWithComponent takes it as a plain Object either way.
    ViewGiftSelectRepeatViewBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return bindWithComponent;
  }

  @Deprecated
  public static ViewGiftSelectRepeatViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The cast assumes the view was inflated from view_gift_select_repeat_view.
    ViewGiftSelectRepeatViewBinding viewGiftSelectRepeatViewBinding = (ViewGiftSelectRepeatViewBinding) ViewDataBinding.bind(component, view, R.layout.view_gift_select_repeat_view);
    $jacocoInit[6] = true;
    return viewGiftSelectRepeatViewBinding;
  }

  @NonNull
  public static ViewGiftSelectRepeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4959, new Class[]{LayoutInflater.class}, ViewGiftSelectRepeatViewBinding.class);
    if (proxy.isSupported) {
      return (ViewGiftSelectRepeatViewBinding) proxy.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // Uses the two-argument inflateWithComponent, giving a view with no parent.
    ViewGiftSelectRepeatViewBinding inflateWithComponent = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return inflateWithComponent;
  }

  @NonNull
  public static ViewGiftSelectRepeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte 1 or 0 for the patch while the declared parameter type stays
    // boolean.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4958, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewGiftSelectRepeatViewBinding.class);
    if (proxy.isSupported) {
      return (ViewGiftSelectRepeatViewBinding) proxy.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    ViewGiftSelectRepeatViewBinding inflateWithComponent = inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return inflateWithComponent;
  }

  @Deprecated
  @NonNull
  public static ViewGiftSelectRepeatViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // With attachToRoot true the new view is added to root; otherwise root only shapes its layout
    // parameters.
    ViewGiftSelectRepeatViewBinding viewGiftSelectRepeatViewBinding = (ViewGiftSelectRepeatViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_gift_select_repeat_view, root, attachToRoot, component);
    $jacocoInit[2] = true;
    return viewGiftSelectRepeatViewBinding;
  }

  @Deprecated
  @NonNull
  public static ViewGiftSelectRepeatViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // Null root and false attach leave the caller to attach the returned root view.
    ViewGiftSelectRepeatViewBinding viewGiftSelectRepeatViewBinding = (ViewGiftSelectRepeatViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_gift_select_repeat_view, null, false, component);
    $jacocoInit[4] = true;
    return viewGiftSelectRepeatViewBinding;
  }

  private static boolean[] $jacocoInit() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4961, new Class[0], boolean[].class);
    if (proxy.isSupported) {
      return (boolean[]) proxy.result;
    }
    // Returns the cached probes when already loaded.
    boolean[] $jacocoData = ViewGiftSelectRepeatViewBinding.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // Seven probes match indices 0 to 6 marked in this class.
    boolean[] zArr = Offline.getProbes(-4211316729130402464L, "com/pelrotia/matchmaker/databinding/ViewGiftSelectRepeatViewBinding", 7);
    ViewGiftSelectRepeatViewBinding.$jacocoData = zArr;
    return zArr;
  }
}
