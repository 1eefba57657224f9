/*
 * Gives typed access to six views of R.layout.fragment_love_room_save_money, namely an avatar
 * image, a container, three text views and a button-styled bold text. A caller gets an instance in
 * one of two ways: inflate the layout with inflate(...), or wrap an existing root view with
 * bind(view). Each entry point without a component argument first offers the call to a Robust
 * patch through PatchProxy. If no patch takes it, the entry point forwards to a deprecated
 * overload with the default data-binding component, and ViewDataBinding does the inflation or
 * binding from there. A lazily created static JaCoCo array records which of the seven code points
 * have run.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentLoveRoomSaveMoneyBinding extends ViewDataBinding {
  /**
   * This single static value is passed to every patch check in the class, including the one inside
   * $jacocoInit.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This is filled on the first $jacocoInit call and is transient, so it is left out of Java
   * serialization.
   */
  private static transient boolean[] $jacocoData;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BoldTextView saveButton;

  @NonNull
  public final BoldTextView moneyText;

  @NonNull
  public final TextView hintText;

  public FragmentLoveRoomSaveMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, LinearLayout container, TextView titleText,
      BoldTextView saveButton, BoldTextView moneyText, TextView hintText) {
    // The superclass constructor must run before anything else, including the probe lookup below.
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.avatar = avatar;
    this.container = container;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.moneyText = moneyText;
    this.hintText = hintText;
    // Probe 0 belongs to the constructor and is set only once all six view fields are assigned.
    $jacocoInit[0] = true;
  }

  @NonNull
  public static FragmentLoveRoomSaveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // The arguments, their types and the return type are handed to PatchProxy; a supported result
    // replaces the whole method body.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4670, new Class[]{LayoutInflater.class}, FragmentLoveRoomSaveMoneyBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentLoveRoomSaveMoneyBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // This goes through the two-argument deprecated overload, so the view is inflated without a
    // parent and is not attached.
    FragmentLoveRoomSaveMoneyBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return inflate;
  }

  @NonNull
  public static FragmentLoveRoomSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent reaches the patch as Byte 1 and a false one as Byte 0.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4669, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentLoveRoomSaveMoneyBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentLoveRoomSaveMoneyBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // The three-argument form adds only the default component; parent and attachToParent pass
    // through unchanged.
    FragmentLoveRoomSaveMoneyBinding inflate = inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return inflate;
  }

  @Deprecated
  @NonNull
  public static FragmentLoveRoomSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This is the only inflate path here that takes the parent; inflateInternal uses it with
    // attachToParent to decide where the root ends up.
    boolean[] $jacocoInit = $jacocoInit();
    FragmentLoveRoomSaveMoneyBinding fragmentLoveRoomSaveMoneyBinding = ViewDataBinding.<FragmentLoveRoomSaveMoneyBinding>inflateInternal(inflater, R.layout.fragment_love_room_save_money, parent, attachToParent, component);
    $jacocoInit[2] = true;
    return fragmentLoveRoomSaveMoneyBinding;
  }

  @Deprecated
  @NonNull
  public static FragmentLoveRoomSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The parent is fixed to null and attachToParent to false, so the caller gets a detached root
    // view.
    FragmentLoveRoomSaveMoneyBinding fragmentLoveRoomSaveMoneyBinding = ViewDataBinding.<FragmentLoveRoomSaveMoneyBinding>inflateInternal(inflater, R.layout.fragment_love_room_save_money, null, false, component);
    $jacocoInit[4] = true;
    return fragmentLoveRoomSaveMoneyBinding;
  }

  public static FragmentLoveRoomSaveMoneyBinding bind(@NonNull View view) {
    // If a patch is installed and reports isSupported, bind returns the patch's object and skips
    // the default-component lookup.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4671, new Class[]{View.class}, FragmentLoveRoomSaveMoneyBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentLoveRoomSaveMoneyBinding) patchProxyResult.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // This forwards with the default component; the view should be the root of the save-money
    // layout.
    FragmentLoveRoomSaveMoneyBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return bind;
  }

  @Deprecated
  public static FragmentLoveRoomSaveMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // ViewDataBinding.bind gets the component, the view and this layout's id, and its result is
    // cast back to this binding type.
    FragmentLoveRoomSaveMoneyBinding fragmentLoveRoomSaveMoneyBinding = (FragmentLoveRoomSaveMoneyBinding)ViewDataBinding.<FragmentLoveRoomSaveMoneyBinding>bind(component, view, R.layout.fragment_love_room_save_money);
    $jacocoInit[6] = true;
    return fragmentLoveRoomSaveMoneyBinding;
  }

  private static boolean[] $jacocoInit() {
    // Even the probe lookup can be replaced by a patch, which would then supply the array itself.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4672, new Class[0], boolean[].class);
    if (patchProxyResult.isSupported) {
      return (boolean[]) patchProxyResult.result;
    }
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      // On the first call the agent supplies a 7-slot array, one slot for each probe index from 0
      // to 6, and later calls return the stored array.
      boolean[] probeArr = Offline.getProbes(1084992184222919829L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomSaveMoneyBinding", 7);
      $jacocoData = probeArr;
      return probeArr;
    }
    return zArr;
  }
}
