/*
 * Gives typed access to the views of fragment_create_family_success: one RoundCornerLinearLayout
 * and two TextViews. A binding comes either from inflating the layout or from binding a view that
 * is already inflated. The public overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind with this layout's id. The three non-deprecated methods and the probe loader first offer
 * the call to a Robust patch through PatchProxy and return its result if the patch handles it.
 * Each executed body marks a distinct index in a cached seven-element probe array.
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

import com.talvetra.momo.android.view.RoundCornerLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentCreateFamilySuccessBinding extends ViewDataBinding {
  // Robust hot-patch hook; when set, patched code may replace the static methods below
  public static ChangeQuickRedirect changeQuickRedirect;

  // Lazily loaded coverage probe flags
  private static transient boolean[] probes;

  /**
   * These final references come from the constructor and stay fixed for the life of the binding.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final RoundCornerLinearLayout roundCornerLayout;

  @NonNull
  public final TextView secondTextView;

  /**
   * The parameters arrive as layout, first text view and second text view, an order that differs
   * from the field declarations, so a caller must follow the parameter order.
   */
  public FragmentCreateFamilySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerLinearLayout roundCornerLayout, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.roundCornerLayout = roundCornerLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    // Index 0 is the constructor's probe; it is set only after all three fields are assigned.
    $jacocoInit[0] = true;
  }

  @NonNull
  public static FragmentCreateFamilySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4570,
        new Class[]{LayoutInflater.class}, FragmentCreateFamilySuccessBinding.class);
    // isSupported true means a patch produced the binding, so the original path is not run.
    if (result.isSupported) {
      return (FragmentCreateFamilySuccessBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    FragmentCreateFamilySuccessBinding fragmentCreateFamilySuccessBinding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return fragmentCreateFamilySuccessBinding;
  }

  @NonNull
  public static FragmentCreateFamilySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte so it can sit in the Object array: true becomes 1, false
    // becomes 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 4569,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentCreateFamilySuccessBinding.class);
    if (result.isSupported) {
      return (FragmentCreateFamilySuccessBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // The default component may be null, and it is passed through unchanged to the deprecated
    // overload.
    FragmentCreateFamilySuccessBinding fragmentCreateFamilySuccessBinding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return fragmentCreateFamilySuccessBinding;
  }

  @NonNull
  @Deprecated
  public static FragmentCreateFamilySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The returned ViewDataBinding is cast to this type because the layout id names this class's
    // layout.
    FragmentCreateFamilySuccessBinding fragmentCreateFamilySuccessBinding = (FragmentCreateFamilySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_family_success, root, attachToRoot, component);
    $jacocoInit[2] = true;
    return fragmentCreateFamilySuccessBinding;
  }

  @NonNull
  @Deprecated
  public static FragmentCreateFamilySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // With a null root and attachToRoot false, the layout is inflated on its own and is attached
    // to no parent.
    FragmentCreateFamilySuccessBinding fragmentCreateFamilySuccessBinding = (FragmentCreateFamilySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_family_success, null, false, component);
    $jacocoInit[4] = true;
    return fragmentCreateFamilySuccessBinding;
  }

  public static FragmentCreateFamilySuccessBinding bind(@NonNull View view) {
    // The view's argument and its View type let a patch match this bind overload and no other.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4571,
        new Class[]{View.class}, FragmentCreateFamilySuccessBinding.class);
    if (result.isSupported) {
      return (FragmentCreateFamilySuccessBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    FragmentCreateFamilySuccessBinding fragmentCreateFamilySuccessBinding = bind(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return fragmentCreateFamilySuccessBinding;
  }

  @Deprecated
  public static FragmentCreateFamilySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The protected ViewDataBinding.bind ties the existing view to this layout id with the given
    // component.
    FragmentCreateFamilySuccessBinding fragmentCreateFamilySuccessBinding = (FragmentCreateFamilySuccessBinding)bind(component, view, R.layout.fragment_create_family_success);
    $jacocoInit[6] = true;
    return fragmentCreateFamilySuccessBinding;
  }

  /**
   * Returns the probe array, which a patch may also replace via the same PatchProxy check.
   */
  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4572, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] data = probes;
    // The null check makes Offline.getProbes run only on first use; its array of seven is then
    // stored in probes.
    if (data == null) {
      data = Offline.getProbes(-3212897913611748081L, "com/pelrotia/matchmaker/databinding/FragmentCreateFamilySuccessBinding", 7);
      probes = data;
    }
    return data;
  }
}
