/*
 * Gives a caller, once it has inflated or bound the sex-select layout, direct final references to
 * its root FrameLayout, two images, three LinearLayout rows and two text views. The static entry
 * points form two chains: inflate(inflater) or inflate(inflater, parent, attach) leads to
 * inflateInternal, and bind(view) leads to ViewDataBinding.bind. At each step the public overload
 * fills in DataBindingUtil.getDefaultComponent() before it delegates. Before any of that work, the
 * public overloads ask PatchProxy whether a patch supplies the result. Every method writes to a
 * shared JaCoCo probe array of seven entries, which $jacocoInit builds on first use.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Binding for R.layout.fragment_sex_select: the chosen sex's title, hint and avatar, the close
 * button, and the rows of the first and second choice.
 */
public abstract class FragmentSexSelectBinding extends ViewDataBinding {
  /**
   * This value is read by every PatchProxy.proxy call in the class; nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This is shared across all calls and stays null until $jacocoInit stores the probe array here.
   */
  private static transient boolean[] $jacocoData;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout tvFirstChoice;

  @NonNull
  public final LinearLayout femaleOption;

  @NonNull
  public final LinearLayout tvSecondChoice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public FragmentSexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageView ivAvatar, ImageView ivClose, LinearLayout tvFirstChoice,
      LinearLayout femaleOption, LinearLayout tvSecondChoice, TextView tvHint,
      TextView tvTitle) {
    // The super call comes first, as Java requires; the constructor then records its probe.
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.rootFrame = rootFrame;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvFirstChoice = tvFirstChoice;
    this.femaleOption = femaleOption;
    this.tvSecondChoice = tvSecondChoice;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    // Slot 0 turns true only after all eight view references are set, so a constructor that throws
    // earlier leaves it false.
    $jacocoInit[0] = true;
  }

  @NonNull
  public static FragmentSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy result is supported, the patched object is returned directly and slot 3 stays
    // unmarked.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4800, new Class[]{LayoutInflater.class}, FragmentSexSelectBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentSexSelectBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // The one-argument form becomes the deprecated two-argument overload, which inflates with a
    // null parent and no attachment.
    FragmentSexSelectBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return inflate;
  }

  @NonNull
  public static FragmentSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust receives the flag as a Byte (true becomes 1, false becomes 0) next to a declared type
    // of Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4799, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSexSelectBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentSexSelectBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // The default component is added here and parent and attachToParent pass through unchanged, so
    // slot 1 marks a completed delegation.
    FragmentSexSelectBinding inflate = inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return inflate;
  }

  @Deprecated
  @NonNull
  public static FragmentSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This overload skips the patch check and calls inflateInternal with
    // R.layout.fragment_sex_select directly.
    boolean[] $jacocoInit = $jacocoInit();
    FragmentSexSelectBinding fragmentSexSelectBinding = ViewDataBinding.<FragmentSexSelectBinding>inflateInternal(inflater, R.layout.fragment_sex_select, parent, attachToParent, component);
    $jacocoInit[2] = true;
    return fragmentSexSelectBinding;
  }

  @Deprecated
  @NonNull
  public static FragmentSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // A null parent and false attachment mean the returned root belongs to no view group until the
    // caller adds it.
    FragmentSexSelectBinding fragmentSexSelectBinding = ViewDataBinding.<FragmentSexSelectBinding>inflateInternal(inflater, R.layout.fragment_sex_select, null, false, component);
    $jacocoInit[4] = true;
    return fragmentSexSelectBinding;
  }

  public static FragmentSexSelectBinding bind(@NonNull View view) {
    // The patch check runs before the probe array is fetched, so a patched bind never touches
    // $jacocoData.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4801, new Class[]{View.class}, FragmentSexSelectBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentSexSelectBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // This delegates to the deprecated overload with the default component, and slot 5 is set
    // after it returns.
    FragmentSexSelectBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return bind;
  }

  @Deprecated
  public static FragmentSexSelectBinding bind(@NonNull View view, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The layout id is passed so ViewDataBinding binds the view as the root of
    // fragment_sex_select, and the result is cast to this class.
    FragmentSexSelectBinding fragmentSexSelectBinding = (FragmentSexSelectBinding)ViewDataBinding.<FragmentSexSelectBinding>bind(component, view, R.layout.fragment_sex_select);
    $jacocoInit[6] = true;
    return fragmentSexSelectBinding;
  }

  private static boolean[] $jacocoInit() {
    // Like the public methods, this one can be replaced by a patch that returns its own probe
    // array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4802, new Class[0], boolean[].class);
    if (patchProxyResult.isSupported) {
      return (boolean[]) patchProxyResult.result;
    }
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      // On the first call the array is created with 7 slots, matching indices 0 through 6 used
      // above, then cached in $jacocoData.
      boolean[] probeArr = Offline.getProbes(7508327074714142598L, "com/pelrotia/matchmaker/databinding/FragmentSexSelectBinding", 7);
      $jacocoData = probeArr;
      return probeArr;
    }
    return zArr;
  }
}
