/*
 * Wraps the fragment_love_room_take_sucess layout so that its BoldTextView and TextView are
 * reachable as typed final fields. The inflate and bind methods come in pairs: the plain overloads
 * pick up DataBindingUtil's default component and delegate to deprecated overloads that take a
 * component explicitly and call into ViewDataBinding. Before running, the non-deprecated methods
 * let a Robust patch in changeQuickRedirect take over the call via PatchProxy, returning the
 * patch's result when it does. Executed code marks coverage in a seven-slot array that is loaded
 * lazily and shared through probes.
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
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentLoveRoomTakeSucessBinding extends ViewDataBinding {
  // Lazily loaded coverage probe flags
  private static transient boolean[] probes;

  // Robust hot-patch hook; when set, patched code may replace the static methods below
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Both view fields are non-null and final, set only by the constructor.
   */
  @NonNull
  public final BoldTextView boldTextView;

  @NonNull
  public final TextView textView;

  /**
   * The two views are stored in the order they are received; root and field count go straight to
   * ViewDataBinding.
   */
  public FragmentLoveRoomTakeSucessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoldTextView boldTextView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.boldTextView = boldTextView;
    this.textView = textView;
    // Setting index 0 marks that construction reached the end.
    $jacocoInit[0] = true;
  }

  @NonNull
  public static FragmentLoveRoomTakeSucessBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4700,
        new Class[]{LayoutInflater.class}, FragmentLoveRoomTakeSucessBinding.class);
    // When a patch handles the call, its result is cast and returned and nothing below runs.
    if (result.isSupported) {
      return (FragmentLoveRoomTakeSucessBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    FragmentLoveRoomTakeSucessBinding fragmentLoveRoomTakeSucessBinding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return fragmentLoveRoomTakeSucessBinding;
  }

  @NonNull
  public static FragmentLoveRoomTakeSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The Object array cannot hold a primitive boolean, so attachToRoot is sent as Byte 1 for true
    // or Byte 0 for false, with boolean.class as its declared type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 4699,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLoveRoomTakeSucessBinding.class);
    if (result.isSupported) {
      return (FragmentLoveRoomTakeSucessBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    FragmentLoveRoomTakeSucessBinding fragmentLoveRoomTakeSucessBinding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return fragmentLoveRoomTakeSucessBinding;
  }

  @NonNull
  @Deprecated
  public static FragmentLoveRoomTakeSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the public overloads, this one skips the patch check and directly records probe 2.
    boolean[] $jacocoInit = $jacocoInit();
    // inflateInternal inflates the layout by id and returns its binding, which is cast to this
    // class.
    FragmentLoveRoomTakeSucessBinding fragmentLoveRoomTakeSucessBinding = (FragmentLoveRoomTakeSucessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_love_room_take_sucess, root, attachToRoot, component);
    $jacocoInit[2] = true;
    return fragmentLoveRoomTakeSucessBinding;
  }

  @NonNull
  @Deprecated
  public static FragmentLoveRoomTakeSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // root null and attachToRoot false mean the inflated view starts with no parent.
    FragmentLoveRoomTakeSucessBinding fragmentLoveRoomTakeSucessBinding = (FragmentLoveRoomTakeSucessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_love_room_take_sucess, null, false, component);
    $jacocoInit[4] = true;
    return fragmentLoveRoomTakeSucessBinding;
  }

  public static FragmentLoveRoomTakeSucessBinding bind(@NonNull View view) {
    // A patch matches this overload by its single View argument type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4701,
        new Class[]{View.class}, FragmentLoveRoomTakeSucessBinding.class);
    if (result.isSupported) {
      return (FragmentLoveRoomTakeSucessBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // The default component is filled in here so callers that bind a view need not supply one.
    FragmentLoveRoomTakeSucessBinding fragmentLoveRoomTakeSucessBinding = bind(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return fragmentLoveRoomTakeSucessBinding;
  }

  @Deprecated
  public static FragmentLoveRoomTakeSucessBinding bind(@NonNull View view,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The layout id tells ViewDataBinding which layout the passed view must belong to.
    FragmentLoveRoomTakeSucessBinding fragmentLoveRoomTakeSucessBinding = (FragmentLoveRoomTakeSucessBinding)bind(component, view, R.layout.fragment_love_room_take_sucess);
    $jacocoInit[6] = true;
    return fragmentLoveRoomTakeSucessBinding;
  }

  /**
   * Supplies the shared probe array, letting a patch substitute its own array first.
   */
  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4702, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] data = probes;
    // Only while probes is null does Offline get asked for the seven-element array; later calls
    // return the stored one.
    if (data == null) {
      data = Offline.getProbes(-8766791203927347776L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomTakeSucessBinding", 7);
      probes = data;
    }
    return data;
  }
}
