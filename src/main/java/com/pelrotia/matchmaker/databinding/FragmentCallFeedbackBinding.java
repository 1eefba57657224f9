/*
 * Holds typed references to the five views of R.layout.fragment_call_feedback and gives static
 * ways to get them, either by inflating that layout or by binding a view already inflated from it.
 * Each non-deprecated entry point first lets PatchProxy answer the call. Only when no patch
 * handles it does the entry point pass DataBindingUtil.getDefaultComponent() to a deprecated
 * overload, which then calls ViewDataBinding. The class is abstract, so every instance returned is
 * a subclass made by that data-binding call. All methods share one static JaCoCo probe array,
 * which $jacocoInit creates on first use, and each method marks its own slot from 0 to 6 as it
 * finishes.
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

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentCallFeedbackBinding extends ViewDataBinding {
  /**
   * Every PatchProxy.proxy call in this class receives this value; it is public and static so it
   * can be assigned from outside the class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This is null until the first $jacocoInit call; after that it is the seven-slot probe array
   * that every method here writes to.
   */
  private static transient boolean[] $jacocoData;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BoldTextView boldText;

  public FragmentCallFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexLayout, ImageView leftImage, ImageView rightImage, TextView titleText,
      BoldTextView boldText) {
    // Java requires the superclass constructor to run first, so the probe array can only be
    // fetched after it.
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.flexLayout = flexLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.boldText = boldText;
    // Slot 0 is set only after all five views are stored, so a true value means a construction
    // finished.
    $jacocoInit[0] = true;
  }

  @NonNull
  public static FragmentCallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // If the patch result reports isSupported, its value is returned as is, and neither the
    // delegation nor the probe below runs.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4540, new Class[]{LayoutInflater.class}, FragmentCallFeedbackBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentCallFeedbackBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // With the default component, this goes through the two-argument deprecated overload, which
    // inflates with a null parent.
    FragmentCallFeedbackBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return inflate;
  }

  @NonNull
  public static FragmentCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, while the type list still
    // declares Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4539, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCallFeedbackBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentCallFeedbackBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    FragmentCallFeedbackBinding inflate = inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return inflate;
  }

  @Deprecated
  @NonNull
  public static FragmentCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the non-deprecated overloads, this one does not consult PatchProxy before doing its
    // work.
    boolean[] $jacocoInit = $jacocoInit();
    FragmentCallFeedbackBinding fragmentCallFeedbackBinding = ViewDataBinding.<FragmentCallFeedbackBinding>inflateInternal(inflater, R.layout.fragment_call_feedback, parent, attachToParent, component);
    $jacocoInit[2] = true;
    return fragmentCallFeedbackBinding;
  }

  @Deprecated
  @NonNull
  public static FragmentCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // A null parent with attachToParent false leaves the inflated root detached, so the caller
    // must add it to a view tree.
    FragmentCallFeedbackBinding fragmentCallFeedbackBinding = ViewDataBinding.<FragmentCallFeedbackBinding>inflateInternal(inflater, R.layout.fragment_call_feedback, null, false, component);
    $jacocoInit[4] = true;
    return fragmentCallFeedbackBinding;
  }

  public static FragmentCallFeedbackBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4541, new Class[]{View.class}, FragmentCallFeedbackBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentCallFeedbackBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    FragmentCallFeedbackBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return bind;
  }

  @Deprecated
  public static FragmentCallFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The layout id tells ViewDataBinding which layout the given view should be the root of; the
    // generic result is then cast to this type.
    FragmentCallFeedbackBinding fragmentCallFeedbackBinding = (FragmentCallFeedbackBinding)ViewDataBinding.<FragmentCallFeedbackBinding>bind(component, view, R.layout.fragment_call_feedback);
    $jacocoInit[6] = true;
    return fragmentCallFeedbackBinding;
  }

  private static boolean[] $jacocoInit() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4542, new Class[0], boolean[].class);
    if (patchProxyResult.isSupported) {
      return (boolean[]) patchProxyResult.result;
    }
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      // The length 7 matches slots 0 to 6 marked above, and the array is stored so that later
      // calls reuse it.
      boolean[] probeArr = Offline.getProbes(7578149446677111515L, "com/pelrotia/matchmaker/databinding/FragmentCallFeedbackBinding", 7);
      $jacocoData = probeArr;
      return probeArr;
    }
    return zArr;
  }
}
