/*
 * Gives typed access to five views of the fragment_light_gift layout, either by inflating that
 * layout or by binding a view already inflated from it. inflate, inflateWithParent and bind first
 * let the patch proxy answer through changeQuickRedirect. Otherwise, they pass DataBindingUtil's
 * default component to a deprecated ...WithComponent method that calls ViewDataBinding. On their
 * normal path, the constructor and each concrete method except $jacocoInit mark one slot of a
 * coverage array that $jacocoInit loads once into $jacocoData.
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

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract, so instances come from the static factories below rather than from new.
 */
public abstract class FragmentLightGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewA;

  @NonNull
  public final ImageView imageViewB;

  @NonNull
  public final TextView textViewC;

  @NonNull
  public final BoldTextView boldTextViewD;

  @NonNull
  public final BoldTextView boldTextViewE;

  /**
   * Takes the views in field order: two ImageViews, a TextView, then two BoldTextViews. Swapping
   * either same-typed pair still compiles but binds the wrong view.
   */
  public FragmentLightGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewA, ImageView imageViewB, TextView textViewC, BoldTextView boldTextViewD,
      BoldTextView boldTextViewE) {
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] z = $jacocoInit();
    this.imageViewA = imageViewA;
    this.imageViewB = imageViewB;
    this.textViewC = textViewC;
    this.boldTextViewD = boldTextViewD;
    this.boldTextViewE = boldTextViewE;
    // Set last, so slot 0 marks only a constructor that finished its assignments.
    z[0] = true;
  }

  /**
   * Consulted by each proxied method; the method's own body runs unless the proxy reports
   * isSupported.
   */
  public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null until the first $jacocoInit call, then reused by every later call.
   */
  private static transient boolean[] $jacocoData;

  // Loads the coverage probes on first use; an installed patch may supply them instead.
  private static boolean[] $jacocoInit() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4632, new Class[0], boolean[].class);
    if (proxy.isSupported) {
      return (boolean[]) proxy.result;
    }
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    // Asks for 7 probes, slots 0 to 6: constructor 0, inflateWithParent 1,
    // inflateWithParentAndComponent 2, inflate 3, inflateWithComponent 4, bind 5,
    // bindWithComponent 6.
    boolean[] probes = Offline.getProbes(-7078746946815748633L, "com/pelrotia/matchmaker/databinding/FragmentLightGiftBinding", 7);
    $jacocoData = probes;
    return probes;
  }

  @NonNull
  public static FragmentLightGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // true with a null receiver marks a static call. A supported patch result is returned before
    // any probe is set.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4630, new Class[]{LayoutInflater.class}, FragmentLightGiftBinding.class);
    if (proxy.isSupported) {
      return (FragmentLightGiftBinding) proxy.result;
    }
    boolean[] z = $jacocoInit();
    FragmentLightGiftBinding inflateWithComponent = inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    z[3] = true;
    return inflateWithComponent;
  }

  @NonNull
  public static FragmentLightGiftBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, and Boolean.TYPE records its declared primitive
    // type.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4629, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentLightGiftBinding.class);
    if (proxy.isSupported) {
      return (FragmentLightGiftBinding) proxy.result;
    }
    boolean[] z2 = $jacocoInit();
    // A true attachToParent adds the inflated root to viewGroup before it is returned.
    FragmentLightGiftBinding inflateWithParentAndComponent = inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    z2[1] = true;
    return inflateWithParentAndComponent;
  }

  /**
   * Deprecated and without a patch proxy check, so a patch cannot answer it directly.
   */
  @Deprecated
  @NonNull
  public static FragmentLightGiftBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    boolean[] z2 = $jacocoInit();
    // The layout id is fixed here; the other arguments pass straight through to inflateInternal.
    FragmentLightGiftBinding fragmentLightGiftBinding = (FragmentLightGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_light_gift, viewGroup, attachToParent, component);
    z2[2] = true;
    return fragmentLightGiftBinding;
  }

  @Deprecated
  @NonNull
  public static FragmentLightGiftBinding inflateWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    boolean[] z = $jacocoInit();
    // A null parent with attachToParent false returns the root detached.
    FragmentLightGiftBinding fragmentLightGiftBinding = (FragmentLightGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_light_gift, null, false, component);
    z[4] = true;
    return fragmentLightGiftBinding;
  }

  public static FragmentLightGiftBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4631, new Class[]{View.class}, FragmentLightGiftBinding.class);
    if (proxy.isSupported) {
      return (FragmentLightGiftBinding) proxy.result;
    } else {
      boolean[] z = $jacocoInit();
      FragmentLightGiftBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
      z[5] = true;
      return bindWithComponent;
    }
  }

  @Deprecated
  public static FragmentLightGiftBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    boolean[] z = $jacocoInit();
    // Component first, view second; the cast holds only when the view came from
    // R.layout.fragment_light_gift.
    FragmentLightGiftBinding fragmentLightGiftBinding = (FragmentLightGiftBinding) ViewDataBinding.bind(component, view, R.layout.fragment_light_gift);
    z[6] = true;
    return fragmentLightGiftBinding;
  }
}
