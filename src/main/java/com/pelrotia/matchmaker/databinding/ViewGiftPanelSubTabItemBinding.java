/*
 * Binds the view_gift_panel_sub_tab_item layout, whose only view reference is one TextView. It
 * offers the same factory chain as other bindings: bind, inflate and inflateWithRoot each check
 * PatchProxy first, then add DataBindingUtil's default component and delegate to the deprecated
 * component-taking methods. Those methods call the ViewDataBinding runtime with this layout id and
 * cast the result to this type. Each entry point marks one flag in a seven-slot coverage probe
 * array.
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

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ViewGiftPanelSubTabItemBinding extends ViewDataBinding {
  /**
   * Shared by every PatchProxy.proxy call in this class. An isSupported result makes the factory
   * return the proxy's value unchanged.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private static transient boolean[] probeArray;
  
  /**
   * The only view exposed by this binding. It is final and set once by the constructor.
   */
  @NonNull
  public final TextView tabTextView;
  
  public ViewGiftPanelSubTabItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tabTextView) {
    // localFieldCount comes from the caller and tells the runtime how many observable fields this
    // binding can track.
    super(bindingComponent, root, localFieldCount);
    boolean[] arrayOfBoolean = probes();
    this.tabTextView = tabTextView;
    arrayOfBoolean[0] = true;
  }
  
  public static ViewGiftPanelSubTabItemBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 4930, new Class[] { View.class }, ViewGiftPanelSubTabItemBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewGiftPanelSubTabItemBinding)patchProxyResult.result; 
    boolean[] arrayOfBoolean = probes();
    // Passing the default component makes this call equal to bindWithComponent with that
    // component, unless a patch answers first.
    ViewGiftPanelSubTabItemBinding viewGiftPanelSubTabItemBinding = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    arrayOfBoolean[5] = true;
    return viewGiftPanelSubTabItemBinding;
  }
  
  @Deprecated
  public static ViewGiftPanelSubTabItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    boolean[] arrayOfBoolean = probes();
    // The view must already be inflated from view_gift_panel_sub_tab_item, because the runtime's
    // result is cast straight to this type.
    ViewGiftPanelSubTabItemBinding viewGiftPanelSubTabItemBinding = (ViewGiftPanelSubTabItemBinding)bind(component, view, R.layout.view_gift_panel_sub_tab_item);
    arrayOfBoolean[6] = true;
    return viewGiftPanelSubTabItemBinding;
  }
  
  @NonNull
  public static ViewGiftPanelSubTabItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { layoutInflater }, null, changeQuickRedirect, true, 4929, new Class[] { LayoutInflater.class }, ViewGiftPanelSubTabItemBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewGiftPanelSubTabItemBinding)patchProxyResult.result; 
    boolean[] arrayOfBoolean = probes();
    // Delegates through inflateWithComponent, which uses a null parent and never attaches the new
    // view.
    ViewGiftPanelSubTabItemBinding viewGiftPanelSubTabItemBinding = inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    arrayOfBoolean[3] = true;
    return viewGiftPanelSubTabItemBinding;
  }
  
  @NonNull
  public static ViewGiftPanelSubTabItemBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the proxy call, while the type list given
    // alongside it says boolean.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { layoutInflater, viewGroup, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 4928, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ViewGiftPanelSubTabItemBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewGiftPanelSubTabItemBinding)patchProxyResult.result; 
    boolean[] arrayOfBoolean = probes();
    ViewGiftPanelSubTabItemBinding viewGiftPanelSubTabItemBinding = inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    arrayOfBoolean[1] = true;
    return viewGiftPanelSubTabItemBinding;
  }
  
  @Deprecated
  @NonNull
  public static ViewGiftPanelSubTabItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    boolean[] arrayOfBoolean = probes();
    // The parent and attach flag go through unchanged. With attachToParent true, the root is added
    // to viewGroup during inflation.
    ViewGiftPanelSubTabItemBinding viewGiftPanelSubTabItemBinding = (ViewGiftPanelSubTabItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_gift_panel_sub_tab_item, viewGroup, attachToParent, component);
    arrayOfBoolean[2] = true;
    return viewGiftPanelSubTabItemBinding;
  }
  
  @Deprecated
  @NonNull
  public static ViewGiftPanelSubTabItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    boolean[] arrayOfBoolean = probes();
    // Without a parent, the root's layout parameters are not resolved against any container, and
    // the view is returned detached.
    ViewGiftPanelSubTabItemBinding viewGiftPanelSubTabItemBinding = (ViewGiftPanelSubTabItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_gift_panel_sub_tab_item, null, false, component);
    arrayOfBoolean[4] = true;
    return viewGiftPanelSubTabItemBinding;
  }
  
  // Lazily fetches this class's coverage probe array.
  private static boolean[] probes() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4931, new Class[0], boolean[].class);
    if (patchProxyResult.isSupported)
      return (boolean[])patchProxyResult.result; 
    // The static field caches the probe array, so Offline.getProbes only runs while it is null.
    // Seven flags cover indices 0 to 6 used by the constructor and the six factories.
    boolean[] arrayOfBoolean1 = probeArray;
    boolean[] arrayOfBoolean2 = arrayOfBoolean1;
    if (arrayOfBoolean1 == null) {
      arrayOfBoolean2 = Offline.getProbes(-7479782355892726423L, "com/pelrotia/matchmaker/databinding/ViewGiftPanelSubTabItemBinding", 7);
      probeArray = arrayOfBoolean2;
    } 
    return arrayOfBoolean2;
  }
}
