/*
 * Binds the view_gift_tab_item layout to typed references for a page indicator, an ImageView, a
 * RelativeLayout, a BoldTextView and a BugFixViewPager. The inflate and bind overloads that take
 * no component use DataBindingUtil's default component and delegate to deprecated variants, which
 * inflate or bind through ViewDataBinding with this layout's id. The non-deprecated entry points
 * first ask PatchProxy whether a Robust patch in changeQuickRedirect claims the call and, if one
 * does, return its result directly. Each method body that executes sets its own index in a
 * seven-element probe array loaded once into probes.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.BugFixViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.view.profileview.LoopCirclePageIndicator;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ViewGiftTabItemBinding extends ViewDataBinding {
  // Robust hot-patch hook; when set, patched code may replace the static methods below
  public static ChangeQuickRedirect changeQuickRedirect;

  // Lazily loaded coverage probe flags
  private static transient boolean[] probes;

  /**
   * All five view fields are final and non-null, set once by the constructor.
   */
  @NonNull
  public final LoopCirclePageIndicator pageIndicator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BoldTextView boldTextView;

  @NonNull
  public final BugFixViewPager viewPager;

  /**
   * The five views are received in declaration order and stored one for one; root and field count
   * go straight to ViewDataBinding.
   */
  public ViewGiftTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopCirclePageIndicator pageIndicator, ImageView imageView, RelativeLayout relativeLayout,
      BoldTextView boldTextView, BugFixViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.pageIndicator = pageIndicator;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.boldTextView = boldTextView;
    this.viewPager = viewPager;
    // Index 0 is set after all five fields are assigned, marking a finished construction.
    $jacocoInit[0] = true;
  }

  @NonNull
  public static ViewGiftTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4969,
        new Class[]{LayoutInflater.class}, ViewGiftTabItemBinding.class);
    // When the patch supports the call, its result is cast and returned, and the code below does
    // not run.
    if (result.isSupported) {
      return (ViewGiftTabItemBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    ViewGiftTabItemBinding viewGiftTabItemBinding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return viewGiftTabItemBinding;
  }

  @NonNull
  public static ViewGiftTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Since the Object array holds objects only, attachToRoot is boxed to Byte: true gives 1,
    // false gives 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 4968,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewGiftTabItemBinding.class);
    if (result.isSupported) {
      return (ViewGiftTabItemBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // A true attachToRoot makes the inflated item a child of root.
    ViewGiftTabItemBinding viewGiftTabItemBinding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return viewGiftTabItemBinding;
  }

  @NonNull
  @Deprecated
  public static ViewGiftTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // This deprecated overload inflates view_gift_tab_item itself, with no patch check first.
    ViewGiftTabItemBinding viewGiftTabItemBinding = (ViewGiftTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_gift_tab_item, root, attachToRoot, component);
    $jacocoInit[2] = true;
    return viewGiftTabItemBinding;
  }

  @NonNull
  @Deprecated
  public static ViewGiftTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // Inflates with a null root and attachToRoot false, so the item view has no parent.
    ViewGiftTabItemBinding viewGiftTabItemBinding = (ViewGiftTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_gift_tab_item, null, false, component);
    $jacocoInit[4] = true;
    return viewGiftTabItemBinding;
  }

  public static ViewGiftTabItemBinding bind(@NonNull View view) {
    // A patch matches this overload by its single View parameter.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4970,
        new Class[]{View.class}, ViewGiftTabItemBinding.class);
    if (result.isSupported) {
      return (ViewGiftTabItemBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    ViewGiftTabItemBinding viewGiftTabItemBinding = bind(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return viewGiftTabItemBinding;
  }

  @Deprecated
  public static ViewGiftTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // Passing the layout id lets ViewDataBinding bind the existing view as view_gift_tab_item with
    // the given component.
    ViewGiftTabItemBinding viewGiftTabItemBinding = (ViewGiftTabItemBinding)bind(component, view, R.layout.view_gift_tab_item);
    $jacocoInit[6] = true;
    return viewGiftTabItemBinding;
  }

  /**
   * Supplies the cached probe array; a patch may return a different array through the same check.
   */
  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4971, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] data = probes;
    // The array is requested from Offline only while probes is null; its seven slots match indices
    // 0 to 6 set in this class.
    if (data == null) {
      data = Offline.getProbes(-2349917001146799606L, "com/pelrotia/matchmaker/databinding/ViewGiftTabItemBinding", 7);
      probes = data;
    }
    return data;
  }
}
