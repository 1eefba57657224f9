/*
 * Exposes the icon, indicator view and bold title of R.layout.view_gift_panel_tab_item, fixed when
 * the binding is constructed. Callers inflate the layout or bind an existing root view through the
 * static methods. Each public method checks PatchProxy first, then forwards to a deprecated
 * overload with the default data-binding component, and that overload calls ViewDataBinding
 * directly. The class is abstract, so the objects returned come from ViewDataBinding as
 * subclasses. A static JaCoCo probe array, created lazily and shared by every method, gets one
 * slot marked per method, indices 0 to 6.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class ViewGiftPanelTabItemBinding extends ViewDataBinding {
  /**
   * Each patch check in this class passes this shared static value to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This holds the probe array once $jacocoInit has run; before that it is null.
   */
  private static transient boolean[] $jacocoData;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View indicator;

  @NonNull
  public final BoldTextView titleText;

  public ViewGiftPanelTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View indicator, BoldTextView titleText) {
    // The superclass constructor must come first; the three views are stored after the probe array
    // is fetched.
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.icon = icon;
    this.indicator = indicator;
    this.titleText = titleText;
    // Probe 0 is recorded only once icon, indicator and titleText are all assigned.
    $jacocoInit[0] = true;
  }

  @NonNull
  public static ViewGiftPanelTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // If a patch answers the call, its result is cast and returned, and the default inflation
    // below does not run.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4939, new Class[]{LayoutInflater.class}, ViewGiftPanelTabItemBinding.class);
    if (patchProxyResult.isSupported) {
      return (ViewGiftPanelTabItemBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // This reaches inflateInternal through the two-argument overload, with a null parent and no
    // attachment.
    ViewGiftPanelTabItemBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return inflate;
  }

  @NonNull
  public static ViewGiftPanelTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the boolean is boxed as a Byte with value 1 or 0, while the declared parameter type is
    // Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4938, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewGiftPanelTabItemBinding.class);
    if (patchProxyResult.isSupported) {
      return (ViewGiftPanelTabItemBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // Only the default component is added; parent and attachToParent reach the four-argument
    // overload as given.
    ViewGiftPanelTabItemBinding inflate = inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return inflate;
  }

  @Deprecated
  @NonNull
  public static ViewGiftPanelTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // No patch check runs here; inflateInternal inflates view_gift_panel_tab_item and honours
    // parent and attachToParent.
    ViewGiftPanelTabItemBinding viewGiftPanelTabItemBinding = ViewDataBinding.<ViewGiftPanelTabItemBinding>inflateInternal(inflater, R.layout.view_gift_panel_tab_item, parent, attachToParent, component);
    $jacocoInit[2] = true;
    return viewGiftPanelTabItemBinding;
  }

  @Deprecated
  @NonNull
  public static ViewGiftPanelTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The fixed null parent and false attachment leave the tab item's root unattached for the
    // caller to place.
    ViewGiftPanelTabItemBinding viewGiftPanelTabItemBinding = ViewDataBinding.<ViewGiftPanelTabItemBinding>inflateInternal(inflater, R.layout.view_gift_panel_tab_item, null, false, component);
    $jacocoInit[4] = true;
    return viewGiftPanelTabItemBinding;
  }

  public static ViewGiftPanelTabItemBinding bind(@NonNull View view) {
    // A supported patch result short-circuits bind before any probe is recorded.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4940, new Class[]{View.class}, ViewGiftPanelTabItemBinding.class);
    if (patchProxyResult.isSupported) {
      return (ViewGiftPanelTabItemBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // This delegates with the default component, so the view passed in should be the root of the
    // tab-item layout.
    ViewGiftPanelTabItemBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return bind;
  }

  @Deprecated
  public static ViewGiftPanelTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The component, the view and the layout id go to ViewDataBinding.bind, and its generic result
    // is cast to this type.
    ViewGiftPanelTabItemBinding viewGiftPanelTabItemBinding = (ViewGiftPanelTabItemBinding)ViewDataBinding.<ViewGiftPanelTabItemBinding>bind(component, view, R.layout.view_gift_panel_tab_item);
    $jacocoInit[6] = true;
    return viewGiftPanelTabItemBinding;
  }

  private static boolean[] $jacocoInit() {
    // The probe lookup itself is patchable, so a patch can hand back a different array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4941, new Class[0], boolean[].class);
    if (patchProxyResult.isSupported) {
      return (boolean[]) patchProxyResult.result;
    }
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      // The first call obtains a 7-slot array, one slot for each index 0 to 6 written above, and
      // stores it for reuse.
      boolean[] probeArr = Offline.getProbes(5506960921118644828L, "com/pelrotia/matchmaker/databinding/ViewGiftPanelTabItemBinding", 7);
      $jacocoData = probeArr;
      return probeArr;
    }
    return zArr;
  }
}
