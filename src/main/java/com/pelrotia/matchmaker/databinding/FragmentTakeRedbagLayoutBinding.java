/*
 * Abstract binding for fragment_take_redbag_layout, exposing a RoundCornerRelativeLayout
 * container, one ImageView and five TextViews as final fields that the constructor fills. bind and
 * inflate pass DataBindingUtil's default component to the deprecated bindWithComponent and
 * inflateWithComponent methods. These call ViewDataBinding.bind or inflateInternal with this
 * layout's id and cast the result. Only the entry points without a component consult Robust's
 * PatchProxy, returning a patch's result when it reports support. $jacocoInit lazily loads a
 * seven-slot probe array that every path marks.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.RoundCornerRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentTakeRedbagLayoutBinding extends ViewDataBinding {
  /**
   * Hook passed to the PatchProxy checks in bind, both inflate forms and $jacocoInit.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private static transient boolean[] $jacocoData;

  @NonNull
  public final RoundCornerRelativeLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The parameter order differs from field order, and all but image and container are TextViews. A
   * subclass that swaps two text arguments compiles cleanly but binds the wrong views.
   */
  public FragmentTakeRedbagLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, ImageView image,
      RoundCornerRelativeLayout container, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.firstText = firstText;
    this.image = image;
    this.container = container;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    $jacocoInit[0] = true;
  }

  /**
   * Declared after the constructor but still final, so the constructor must assign it, as it does.
   */
  @NonNull
  public final TextView fifthText;

  public static FragmentTakeRedbagLayoutBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4823, new Class[]{View.class}, FragmentTakeRedbagLayoutBinding.class);
    if (proxy.isSupported) {
      return (FragmentTakeRedbagLayoutBinding) proxy.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // Forwarding keeps the default-component lookup in one place; bindWithComponent itself never
    // consults PatchProxy.
    FragmentTakeRedbagLayoutBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return bindWithComponent;
  }

  @Deprecated
  public static FragmentTakeRedbagLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The cast assumes the view belongs to fragment_take_redbag_layout.
    FragmentTakeRedbagLayoutBinding fragmentTakeRedbagLayoutBinding = (FragmentTakeRedbagLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_take_redbag_layout);
    $jacocoInit[6] = true;
    return fragmentTakeRedbagLayoutBinding;
  }

  @NonNull
  public static FragmentTakeRedbagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4822, new Class[]{LayoutInflater.class}, FragmentTakeRedbagLayoutBinding.class);
    if (proxy.isSupported) {
      return (FragmentTakeRedbagLayoutBinding) proxy.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // Selects the two-argument inflateWithComponent, which inflates detached with no parent.
    FragmentTakeRedbagLayoutBinding inflateWithComponent = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return inflateWithComponent;
  }

  @NonNull
  public static FragmentTakeRedbagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels to the patch as a Byte of 1 or 0 while its declared type stays boolean.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4821, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentTakeRedbagLayoutBinding.class);
    if (proxy.isSupported) {
      return (FragmentTakeRedbagLayoutBinding) proxy.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    FragmentTakeRedbagLayoutBinding inflateWithComponent = inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return inflateWithComponent;
  }

  @Deprecated
  @NonNull
  public static FragmentTakeRedbagLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // root gives layout parameters, and receives the view only when attachToRoot is true.
    FragmentTakeRedbagLayoutBinding fragmentTakeRedbagLayoutBinding = (FragmentTakeRedbagLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_take_redbag_layout, root, attachToRoot, component);
    $jacocoInit[2] = true;
    return fragmentTakeRedbagLayoutBinding;
  }

  @Deprecated
  @NonNull
  public static FragmentTakeRedbagLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // Null root and false attach return a view with no parent for the caller to place.
    FragmentTakeRedbagLayoutBinding fragmentTakeRedbagLayoutBinding = (FragmentTakeRedbagLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_take_redbag_layout, null, false, component);
    $jacocoInit[4] = true;
    return fragmentTakeRedbagLayoutBinding;
  }

  private static boolean[] $jacocoInit() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4824, new Class[0], boolean[].class);
    if (proxy.isSupported) {
      return (boolean[]) proxy.result;
    }
    // A non-null cache is returned at once so every caller marks the same array.
    boolean[] $jacocoData = FragmentTakeRedbagLayoutBinding.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // Seven probes cover indices 0 to 6 marked in this class.
    boolean[] zArr = Offline.getProbes(-5818118265483124040L, "com/pelrotia/matchmaker/databinding/FragmentTakeRedbagLayoutBinding", 7);
    FragmentTakeRedbagLayoutBinding.$jacocoData = zArr;
    return zArr;
  }
}
