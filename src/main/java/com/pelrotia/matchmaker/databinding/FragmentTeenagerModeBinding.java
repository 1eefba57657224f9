/*
 * Exposes the fragment_teenager_mode layout as typed references to a FrameLayout, two
 * LinearLayouts and a TextView. Bindings are built by inflating the layout or by binding an
 * existing view; the overloads without a component obtain DataBindingUtil's default component and
 * delegate to the deprecated forms, which call ViewDataBinding with this layout's id. The public
 * non-deprecated methods and the probe loader each offer their call to a Robust patch first and
 * return early with the patch's result if it is supported. Every body that runs sets a separate
 * index in a seven-element probe array kept in probes after the first load.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentTeenagerModeBinding extends ViewDataBinding {
  // Robust hot-patch hook; when set, patched code may replace the static methods below
  public static ChangeQuickRedirect changeQuickRedirect;

  // Lazily loaded coverage probe flags
  private static transient boolean[] probes;

  /**
   * The four view fields are final and assigned only in the constructor, so they never change
   * after construction.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final TextView textView;

  /**
   * The views are taken in the same order as the field declarations and stored one for one.
   */
  public FragmentTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.frameLayout = frameLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.textView = textView;
    // Index 0 is written last, after all four fields hold their views.
    $jacocoInit[0] = true;
  }

  @NonNull
  public static FragmentTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4832,
        new Class[]{LayoutInflater.class}, FragmentTeenagerModeBinding.class);
    // A supported result means the patch built the binding; the cast assumes it has this type.
    if (result.isSupported) {
      return (FragmentTeenagerModeBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    FragmentTeenagerModeBinding fragmentTeenagerModeBinding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return fragmentTeenagerModeBinding;
  }

  @NonNull
  public static FragmentTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The primitive attachToRoot is carried as a Byte, 1 for true and 0 for false, next to
    // boolean.class in the type array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 4831,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentTeenagerModeBinding.class);
    if (result.isSupported) {
      return (FragmentTeenagerModeBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // Delegates to the four-argument form, which does the inflation, without changing root or
    // attachToRoot.
    FragmentTeenagerModeBinding fragmentTeenagerModeBinding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return fragmentTeenagerModeBinding;
  }

  @NonNull
  @Deprecated
  public static FragmentTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The layout id selects fragment_teenager_mode, and the returned ViewDataBinding is cast to
    // this class.
    FragmentTeenagerModeBinding fragmentTeenagerModeBinding = (FragmentTeenagerModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teenager_mode, root, attachToRoot, component);
    $jacocoInit[2] = true;
    return fragmentTeenagerModeBinding;
  }

  @NonNull
  @Deprecated
  public static FragmentTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // Null root with attachToRoot false yields a root view that has no parent.
    FragmentTeenagerModeBinding fragmentTeenagerModeBinding = (FragmentTeenagerModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teenager_mode, null, false, component);
    $jacocoInit[4] = true;
    return fragmentTeenagerModeBinding;
  }

  public static FragmentTeenagerModeBinding bind(@NonNull View view) {
    // The argument array and View.class let a patch match this overload exactly.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4833,
        new Class[]{View.class}, FragmentTeenagerModeBinding.class);
    if (result.isSupported) {
      return (FragmentTeenagerModeBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    FragmentTeenagerModeBinding fragmentTeenagerModeBinding = bind(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return fragmentTeenagerModeBinding;
  }

  @Deprecated
  public static FragmentTeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // ViewDataBinding.bind receives this layout id so the existing view is bound as
    // fragment_teenager_mode.
    FragmentTeenagerModeBinding fragmentTeenagerModeBinding = (FragmentTeenagerModeBinding)bind(component, view, R.layout.fragment_teenager_mode);
    $jacocoInit[6] = true;
    return fragmentTeenagerModeBinding;
  }

  /**
   * Returns the probe array, unless a patch returns one in its place.
   */
  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4834, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] data = probes;
    // The array is fetched from Offline only while probes is null; its size of seven covers
    // indices 0 to 6 used in this class.
    if (data == null) {
      data = Offline.getProbes(8910770499819690154L, "com/pelrotia/matchmaker/databinding/FragmentTeenagerModeBinding", 7);
      probes = data;
    }
    return data;
  }
}
