/*
 * Holds typed references to the views of the fragment_send_redbag layout: two EditTexts, two
 * ImageViews, two TextViews, a BoldTextView and a RecyclerView. The public bind, inflate and
 * inflateWithRoot factories each check PatchProxy first. They then fill in DataBindingUtil's
 * default component and hand off to the deprecated component-taking variants, which call the
 * ViewDataBinding runtime with this layout id and cast the result to this type. Each path marks
 * its own slot in a seven-flag coverage probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentSendRedbagBinding extends ViewDataBinding {
  /**
   * Passed to each PatchProxy.proxy call here. When the result reports isSupported, that result is
   * returned in place of the normal path.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private static transient boolean[] probeArray;
  
  /**
   * All eight view fields are final and are set exactly once in the constructor, so a binding
   * always points at the views it was created with.
   */
  @NonNull
  public final EditText firstEditText;
  
  @NonNull
  public final ImageView firstImageView;
  
  @NonNull
  public final TextView firstTextView;
  
  @NonNull
  public final EditText secondEditText;
  
  @NonNull
  public final ImageView secondImageView;
  
  @NonNull
  public final TextView secondTextView;
  
  @NonNull
  public final BoldTextView boldTextView;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  /**
   * The parameter order (both EditTexts, both ImageViews, the RecyclerView, both TextViews, then
   * the BoldTextView) differs from the order the fields are declared in. Callers must follow the
   * parameter list, or views of the same type get swapped.
   */
  public FragmentSendRedbagBinding(Object bindingComponent, View root, int localFieldCount, EditText firstEditText, EditText secondEditText, ImageView firstImageView, ImageView secondImageView, RecyclerView recyclerView, TextView firstTextView, TextView secondTextView, BoldTextView boldTextView) {
    // localFieldCount is passed straight through and sets how many observable fields the runtime
    // can track for this binding.
    super(bindingComponent, root, localFieldCount);
    boolean[] arrayOfBoolean = probes();
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.boldTextView = boldTextView;
    arrayOfBoolean[0] = true;
  }
  
  public static FragmentSendRedbagBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 4791, new Class[] { View.class }, FragmentSendRedbagBinding.class);
    if (patchProxyResult.isSupported)
      return (FragmentSendRedbagBinding)patchProxyResult.result; 
    boolean[] arrayOfBoolean = probes();
    // Uses the default component, so bind(view) and bindWithComponent(view,
    // DataBindingUtil.getDefaultComponent()) give the same result unless a patch takes over.
    FragmentSendRedbagBinding fragmentSendRedbagBinding = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    arrayOfBoolean[5] = true;
    return fragmentSendRedbagBinding;
  }
  
  @Deprecated
  public static FragmentSendRedbagBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    boolean[] arrayOfBoolean = probes();
    // ViewDataBinding.bind creates the binding for an already inflated view. The cast assumes the
    // view came from fragment_send_redbag.
    FragmentSendRedbagBinding fragmentSendRedbagBinding = (FragmentSendRedbagBinding)bind(component, view, R.layout.fragment_send_redbag);
    arrayOfBoolean[6] = true;
    return fragmentSendRedbagBinding;
  }
  
  @NonNull
  public static FragmentSendRedbagBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { layoutInflater }, null, changeQuickRedirect, true, 4790, new Class[] { LayoutInflater.class }, FragmentSendRedbagBinding.class);
    if (patchProxyResult.isSupported)
      return (FragmentSendRedbagBinding)patchProxyResult.result; 
    boolean[] arrayOfBoolean = probes();
    // Inflation routes through inflateWithComponent, which passes no parent and does not attach.
    FragmentSendRedbagBinding fragmentSendRedbagBinding = inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    arrayOfBoolean[3] = true;
    return fragmentSendRedbagBinding;
  }
  
  @NonNull
  public static FragmentSendRedbagBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent goes into the proxy's argument array as a Byte of 1 or 0, while the declared
    // type list names boolean.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { layoutInflater, viewGroup, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 4789, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, FragmentSendRedbagBinding.class);
    if (patchProxyResult.isSupported)
      return (FragmentSendRedbagBinding)patchProxyResult.result; 
    boolean[] arrayOfBoolean = probes();
    FragmentSendRedbagBinding fragmentSendRedbagBinding = inflateWithRootAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    arrayOfBoolean[1] = true;
    return fragmentSendRedbagBinding;
  }
  
  @Deprecated
  @NonNull
  public static FragmentSendRedbagBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    boolean[] arrayOfBoolean = probes();
    // viewGroup and attachToParent are passed unchanged, so a null parent with attachToParent
    // false returns a detached root.
    FragmentSendRedbagBinding fragmentSendRedbagBinding = (FragmentSendRedbagBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_send_redbag, viewGroup, attachToParent, component);
    arrayOfBoolean[2] = true;
    return fragmentSendRedbagBinding;
  }
  
  @Deprecated
  @NonNull
  public static FragmentSendRedbagBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    boolean[] arrayOfBoolean = probes();
    // With a null parent and false, the root is inflated without a parent to resolve its layout
    // parameters against and is not added to any view group.
    FragmentSendRedbagBinding fragmentSendRedbagBinding = (FragmentSendRedbagBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_send_redbag, null, false, component);
    arrayOfBoolean[4] = true;
    return fragmentSendRedbagBinding;
  }
  
  // Lazily fetches this class's coverage probe array.
  private static boolean[] probes() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4792, new Class[0], boolean[].class);
    if (patchProxyResult.isSupported)
      return (boolean[])patchProxyResult.result; 
    // The array is cached in a static field, so Offline.getProbes is only called while the field
    // is still null. Its seven flags match indices 0 to 6: the constructor plus the six factories.
    boolean[] arrayOfBoolean1 = probeArray;
    boolean[] arrayOfBoolean2 = arrayOfBoolean1;
    if (arrayOfBoolean1 == null) {
      arrayOfBoolean2 = Offline.getProbes(-6606218409880687794L, "com/pelrotia/matchmaker/databinding/FragmentSendRedbagBinding", 7);
      probeArray = arrayOfBoolean2;
    } 
    return arrayOfBoolean2;
  }
}
