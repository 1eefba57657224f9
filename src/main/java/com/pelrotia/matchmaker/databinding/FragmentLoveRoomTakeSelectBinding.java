/*
 * Abstract binding for the fragment_love_room_take_select layout, holding two groups of image,
 * plain text and bold text as final fields that the constructor sets once. Callers get an instance
 * through bind or inflate. The forms without a component pass DataBindingUtil's default component
 * to the deprecated forms, which call ViewDataBinding.bind or inflateInternal with this layout's
 * resource id and cast the result. Only the forms without a component consult Robust's PatchProxy
 * first and return a patch's result when it reports support. $jacocoInit lazily supplies a
 * seven-slot probe array that each path marks.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentLoveRoomTakeSelectBinding extends ViewDataBinding {
  /**
   * Patch hook read by every PatchProxy.proxy call here; the deprecated overloads skip it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private static transient boolean[] $jacocoData;

  @NonNull
  public final BoldTextView firstBoldText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final BoldTextView secondBoldText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  /**
   * Subclasses pass views already located in the inflated tree, and each is stored as given. The
   * parameters interleave images, texts and bold texts, so a swap between two TextView arguments
   * compiles silently.
   */
  public FragmentLoveRoomTakeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView firstText,
      BoldTextView firstBoldText, TextView secondText, BoldTextView secondBoldText) {
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.firstBoldText = firstBoldText;
    this.secondText = secondText;
    this.secondBoldText = secondBoldText;
    $jacocoInit[0] = true;
  }

  public static FragmentLoveRoomTakeSelectBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4691, new Class[]{View.class}, FragmentLoveRoomTakeSelectBinding.class);
    if (proxy.isSupported) {
      return (FragmentLoveRoomTakeSelectBinding) proxy.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // getDefaultComponent returns whatever was last set as the default component, which may be
    // null; the Object overload accepts either.
    FragmentLoveRoomTakeSelectBinding fragmentLoveRoomTakeSelectBinding = bind(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return fragmentLoveRoomTakeSelectBinding;
  }

  @Deprecated
  public static FragmentLoveRoomTakeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The cast assumes the view was inflated from fragment_love_room_take_select.
    FragmentLoveRoomTakeSelectBinding fragmentLoveRoomTakeSelectBinding = (FragmentLoveRoomTakeSelectBinding) ViewDataBinding.bind(component, view, R.layout.fragment_love_room_take_select);
    $jacocoInit[6] = true;
    return fragmentLoveRoomTakeSelectBinding;
  }

  @NonNull
  public static FragmentLoveRoomTakeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4690, new Class[]{LayoutInflater.class}, FragmentLoveRoomTakeSelectBinding.class);
    if (proxy.isSupported) {
      return (FragmentLoveRoomTakeSelectBinding) proxy.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // Resolves to the two-argument Object overload, which inflates with no parent.
    FragmentLoveRoomTakeSelectBinding fragmentLoveRoomTakeSelectBinding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return fragmentLoveRoomTakeSelectBinding;
  }

  @NonNull
  public static FragmentLoveRoomTakeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte 1 or 0 for the patch arguments, while the class array still
    // declares boolean.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4689, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentLoveRoomTakeSelectBinding.class);
    if (proxy.isSupported) {
      return (FragmentLoveRoomTakeSelectBinding) proxy.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    FragmentLoveRoomTakeSelectBinding fragmentLoveRoomTakeSelectBinding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return fragmentLoveRoomTakeSelectBinding;
  }

  @Deprecated
  @NonNull
  public static FragmentLoveRoomTakeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // When attachToRoot is false, root only supplies layout parameters; when true, the new view is
    // added to root.
    FragmentLoveRoomTakeSelectBinding fragmentLoveRoomTakeSelectBinding = (FragmentLoveRoomTakeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_love_room_take_select, root, attachToRoot, component);
    $jacocoInit[2] = true;
    return fragmentLoveRoomTakeSelectBinding;
  }

  @Deprecated
  @NonNull
  public static FragmentLoveRoomTakeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // A null root with attach false yields a detached view whose layout parameters come from no
    // parent.
    FragmentLoveRoomTakeSelectBinding fragmentLoveRoomTakeSelectBinding = (FragmentLoveRoomTakeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_love_room_take_select, null, false, component);
    $jacocoInit[4] = true;
    return fragmentLoveRoomTakeSelectBinding;
  }

  private static boolean[] $jacocoInit() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4692, new Class[0], boolean[].class);
    if (proxy.isSupported) {
      return (boolean[]) proxy.result;
    }
    // A local copy of the cached probes; a non-null value is returned at once.
    boolean[] $jacocoData = FragmentLoveRoomTakeSelectBinding.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // Seven probes match indices 0 to 6 marked across the constructor and the five factory
    // methods.
    boolean[] zArr = Offline.getProbes(-4026130262811993841L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomTakeSelectBinding", 7);
    FragmentLoveRoomTakeSelectBinding.$jacocoData = zArr;
    return zArr;
  }
}
