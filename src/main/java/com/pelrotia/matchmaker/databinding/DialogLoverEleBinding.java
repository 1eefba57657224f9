/*
 * Gives typed access to fifteen views of the dialog_lover_ele layout, either by inflating that
 * layout or by binding a view already inflated from it. inflate, inflateWithParent and bind first
 * let the patch proxy answer through changeQuickRedirect. Otherwise, they pass DataBindingUtil's
 * default component to a deprecated ...WithComponent method that calls ViewDataBinding. On their
 * normal path, the constructor and each concrete method except $jacocoInit mark one slot in a
 * coverage array that $jacocoInit loads once and keeps in $jacocoData.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.CircleImageView;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract, so instances come from the static factories below rather than from new.
 */
public abstract class DialogLoverEleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutA;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView imageViewC;

  @NonNull
  public final ImageView imageViewD;

  @NonNull
  public final LinearLayout linearLayoutE;

  @NonNull
  public final BoldTextView boldTextViewF;

  @NonNull
  public final RelativeLayout relativeLayoutG;

  @NonNull
  public final LinearLayout linearLayoutH;

  @NonNull
  public final LinearLayout linearLayoutI;

  @NonNull
  public final LinearLayout linearLayoutJ;

  @NonNull
  public final TextView textViewK;

  @NonNull
  public final TextView textViewL;

  @NonNull
  public final TextView textViewM;

  @NonNull
  public final TextView textViewN;

  @NonNull
  public final TextView textViewO;

  public DialogLoverEleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutA, CircleImageView avatarImage, ImageView imageViewC,
      ImageView imageViewD, LinearLayout linearLayoutE, BoldTextView boldTextViewF,
      RelativeLayout relativeLayoutG, LinearLayout linearLayoutH, LinearLayout linearLayoutI,
      LinearLayout linearLayoutJ, TextView textViewK, TextView textViewL, TextView textViewM,
      TextView textViewN, TextView textViewO) {
    super(_bindingComponent, _root, _localFieldCount);
    // Probes are fetched only after super, which Java requires to run first.
    boolean[] z = $jacocoInit();
    this.frameLayoutA = frameLayoutA;
    this.avatarImage = avatarImage;
    this.imageViewC = imageViewC;
    this.imageViewD = imageViewD;
    this.linearLayoutE = linearLayoutE;
    this.boldTextViewF = boldTextViewF;
    this.relativeLayoutG = relativeLayoutG;
    this.linearLayoutH = linearLayoutH;
    this.linearLayoutI = linearLayoutI;
    this.linearLayoutJ = linearLayoutJ;
    this.textViewK = textViewK;
    this.textViewL = textViewL;
    this.textViewM = textViewM;
    this.textViewN = textViewN;
    this.textViewO = textViewO;
    // Set last, so slot 0 marks only a constructor that assigned every field.
    z[0] = true;
  }

  /**
   * Consulted by each proxied method; unless a call reports isSupported, the method's own body
   * runs.
   */
  public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null until the first $jacocoInit call, then shared so every method's probe lands in one array.
   */
  private static transient boolean[] $jacocoData;

  // Loads the coverage probes on first use; an installed patch may supply them instead.
  private static boolean[] $jacocoInit() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4502, new Class[0], boolean[].class);
    if (proxy.isSupported) {
      return (boolean[]) proxy.result;
    }
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    // Asks for 7 probes, slots 0 to 6: constructor 0, inflateWithParent 1,
    // inflateWithParentAndComponent 2, inflate 3, inflateWithComponent 4, bind 5,
    // bindWithComponent 6. A higher index would throw ArrayIndexOutOfBoundsException.
    boolean[] probes = Offline.getProbes(7432685433025368496L, "com/pelrotia/matchmaker/databinding/DialogLoverEleBinding", 7);
    $jacocoData = probes;
    return probes;
  }

  @NonNull
  public static DialogLoverEleBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // true with a null receiver marks a static call, and LayoutInflater.class gives the declared
    // type of the single argument.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4500, new Class[]{LayoutInflater.class}, DialogLoverEleBinding.class);
    if (proxy.isSupported) {
      return (DialogLoverEleBinding) proxy.result;
    }
    boolean[] z = $jacocoInit();
    // getDefaultComponent may return null, which inflateWithComponent accepts.
    DialogLoverEleBinding inflateWithComponent = inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    z[3] = true;
    return inflateWithComponent;
  }

  @NonNull
  public static DialogLoverEleBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 for true and 0 for false, while Boolean.TYPE keeps its
    // declared primitive type.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4499, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogLoverEleBinding.class);
    if (proxy.isSupported) {
      return (DialogLoverEleBinding) proxy.result;
    }
    boolean[] z2 = $jacocoInit();
    DialogLoverEleBinding inflateWithParentAndComponent = inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    z2[1] = true;
    return inflateWithParentAndComponent;
  }

  /**
   * Deprecated and without a patch proxy check, so a patch can answer only the public
   * non-deprecated entry points.
   */
  @Deprecated
  @NonNull
  public static DialogLoverEleBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    boolean[] z2 = $jacocoInit();
    // When attachToParent is true, the root is attached to viewGroup, and when it is false,
    // viewGroup only supplies layout params.
    DialogLoverEleBinding dialogLoverEleBinding = (DialogLoverEleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_lover_ele, viewGroup, attachToParent, component);
    z2[2] = true;
    return dialogLoverEleBinding;
  }

  @Deprecated
  @NonNull
  public static DialogLoverEleBinding inflateWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    boolean[] z = $jacocoInit();
    // With a null parent and attachToParent false, the root is returned detached, and layout_
    // attributes on it have no parent to build layout params from.
    DialogLoverEleBinding dialogLoverEleBinding = (DialogLoverEleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_lover_ele, null, false, component);
    z[4] = true;
    return dialogLoverEleBinding;
  }

  public static DialogLoverEleBinding bind(@NonNull View view) {
    // When a patch reports isSupported, its result is returned and neither the default-component
    // lookup nor the probe runs.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4501, new Class[]{View.class}, DialogLoverEleBinding.class);
    if (proxy.isSupported) {
      return (DialogLoverEleBinding) proxy.result;
    } else {
      boolean[] z = $jacocoInit();
      DialogLoverEleBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
      z[5] = true;
      return bindWithComponent;
    }
  }

  @Deprecated
  public static DialogLoverEleBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    boolean[] z = $jacocoInit();
    // Component first, view second; the cast holds only when the view came from
    // R.layout.dialog_lover_ele.
    DialogLoverEleBinding dialogLoverEleBinding = (DialogLoverEleBinding) ViewDataBinding.bind(component, view, R.layout.dialog_lover_ele);
    z[6] = true;
    return dialogLoverEleBinding;
  }
}
