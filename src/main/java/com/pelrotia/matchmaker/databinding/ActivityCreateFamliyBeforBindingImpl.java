/*
 * Connects a BeforCreateFamliyViewModel to a layout with a LinearLayout root, a ToolBarView and
 * two BoldTextViews, and turns a click on one text view into a call to the model's
 * onCreateClicked. The private constructor collects the views, builds one ClickListener and calls
 * invalidateAll, which sets dirty bit 0x2 and asks for a rebind. executeBindings then takes and
 * clears the dirty flags and attaches that listener. setVariable and setViewModel store the model
 * and set bit 0x1, but the model is only read when a click arrives, so replacing it needs no view
 * update. Each method except the constructors first offers its call to PatchProxy, and each branch
 * marks a flag in one shared coverage probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvetra.baseroom.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.createfamliy.BeforCreateFamliyViewModel;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements ClickCallback so the ClickListener built in the constructor can call back into
 * onViewClicked.
 */
public class ActivityCreateFamliyBeforBindingImpl extends ActivityCreateFamliyBeforBinding implements ClickListener.ClickCallback {
  /**
   * Passed into every PatchProxy.proxy call in this class; whenever the proxy result reports
   * isSupported, the method returns at once and skips its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private static transient boolean[] probeArray;
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  @Nullable
  private static final SparseIntArray sparseIntArray;
  
  @Nullable
  private final View.OnClickListener clickListener;
  
  /**
   * Bit 0x1 means a new view model and bit 0x2 means a full invalidation. The initial -1 has every
   * bit set, but the constructor's invalidateAll replaces it with exactly 2. Every read and write
   * happens inside synchronized (this).
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout rootLayout;
  
  public ActivityCreateFamliyBeforBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 is the root, slot 1 the clickable text view, and
    // slots 2 and 3 come from the id table built in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    probes()[0] = true;
  }
  
  @Override
  public final void onViewClicked(int sourceId, View view) {
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = Integer.valueOf(sourceId);
    arrayOfObject[1] = view;
    // If a patch handles the click, the view model is never consulted.
    if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 3994, new Class[] { int.class, View.class }, void.class).isSupported)
      return; 
    boolean[] arrayOfBoolean = probes();
    BeforCreateFamliyViewModel beforCreateFamliyViewModel = this.viewModel;
    if (beforCreateFamliyViewModel != null) {
      arrayOfBoolean[30] = true;
      // sourceId is reused here as a has-model flag (1 with a model, 0 without), so the listener
      // id passed in plays no part, and a click made before any model is set does nothing.
      sourceId = 1;
    } else {
      arrayOfBoolean[31] = true;
      sourceId = 0;
    } 
    if (sourceId == 0) {
      arrayOfBoolean[32] = true;
    } else {
      arrayOfBoolean[33] = true;
      beforCreateFamliyViewModel.onCreateClicked();
      arrayOfBoolean[34] = true;
    } 
    arrayOfBoolean[35] = true;
  }
  
  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3993, new Class[0], void.class).isSupported)
      return; 
    boolean[] arrayOfBoolean = probes();
    long dirty;
    try {
      synchronized (this) {
        arrayOfBoolean[24] = true;
        // The flags are copied and cleared under the lock, so any invalidation that arrives while
        // the views are being updated sets new bits and triggers another pass.
        dirty = this.dirtyFlags;
        this.dirtyFlags = 0L;
      } 
    } catch (Throwable throwable) {
      arrayOfBoolean[25] = true;
      throw throwable;
    } 
    // Only bit 0x2 leads to view work. After the constructor, dirty is 2, 2 & 2 is non-zero, and
    // the listener gets attached. A later setViewModel alone leaves dirty at 1, 1 & 2 is 0, and
    // the views are left as they are.
    if ((dirty & 0x2L) == 0L) {
      arrayOfBoolean[26] = true;
    } else {
      arrayOfBoolean[27] = true;
      this.boldTextSecond.setOnClickListener(this.clickListener);
      arrayOfBoolean[28] = true;
    } 
    arrayOfBoolean[29] = true;
  }
  
  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3989, new Class[0], boolean.class);
    if (patchProxyResult.isSupported)
      return ((Boolean)patchProxyResult.result).booleanValue(); 
    boolean[] arrayOfBoolean = probes();
    boolean bool;
    try {
      synchronized (this) {
        arrayOfBoolean[10] = true;
        // Any set bit, whether 0x1 or 0x2, counts as a pending binding.
        if (this.dirtyFlags == 0L) {
          arrayOfBoolean[11] = true;
          bool = false;
        } else {
          bool = true;
        } 
      } 
    } catch (Throwable throwable) {
      arrayOfBoolean[13] = true;
      throw throwable;
    } 
    if (bool) {
      arrayOfBoolean[12] = true;
      return true;
    } 
    arrayOfBoolean[14] = true;
    return false;
  }
  
  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3988, new Class[0], void.class).isSupported)
      return; 
    boolean[] arrayOfBoolean = probes();
    try {
      synchronized (this) {
        arrayOfBoolean[7] = true;
        // The flags are assigned rather than OR-ed, so a pending 0x1 is dropped. Bit 0x1 causes no
        // view work anyway.
        this.dirtyFlags = 2L;
      } 
    } catch (Throwable throwable) {
      arrayOfBoolean[8] = true;
      throw throwable;
    } 
    requestRebind();
    arrayOfBoolean[9] = true;
  }
  
  @Override
  public void setViewModel(@Nullable BeforCreateFamliyViewModel viewModel) {
    if (PatchProxy.proxy(new Object[] { viewModel }, this, changeQuickRedirect, false, 3991, new Class[] { BeforCreateFamliyViewModel.class }, void.class).isSupported)
      return; 
    boolean[] arrayOfBoolean = probes();
    // The model is stored before the lock is taken. Only the dirty bit is updated under
    // synchronization.
    this.viewModel = viewModel;
    try {
      synchronized (this) {
        arrayOfBoolean[19] = true;
        this.dirtyFlags |= 0x1L;
      } 
    } catch (Throwable throwable) {
      arrayOfBoolean[20] = true;
      throw throwable;
    } 
    // Property id 12 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(12);
    arrayOfBoolean[21] = true;
    super.requestRebind();
    arrayOfBoolean[22] = true;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = Integer.valueOf(localFieldId);
    arrayOfObject[1] = object;
    arrayOfObject[2] = Integer.valueOf(fieldId);
    ChangeQuickRedirect changeQuickRedirect = ActivityCreateFamliyBeforBindingImpl.changeQuickRedirect;
    PatchProxyResult patchProxyResult = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 3992, new Class[] { int.class, Object.class, int.class }, boolean.class);
    if (patchProxyResult.isSupported)
      return ((Boolean)patchProxyResult.result).booleanValue(); 
    probes()[23] = true;
    // No observable fields are tracked (the superclass is given a local field count of 0), so
    // field changes never cause a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = Integer.valueOf(variableId);
    arrayOfObject[1] = variable;
    PatchProxyResult patchProxyResult = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 3990, new Class[] { int.class, Object.class }, boolean.class);
    if (patchProxyResult.isSupported)
      return ((Boolean)patchProxyResult.result).booleanValue(); 
    boolean[] arrayOfBoolean = probes();
    boolean bool;
    // Only variable id 12 is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (12 == variableId) {
      arrayOfBoolean[15] = true;
      // A non-null variable of any other type makes this cast throw ClassCastException.
      setViewModel((BeforCreateFamliyViewModel)variable);
      arrayOfBoolean[16] = true;
      bool = true;
    } else {
      arrayOfBoolean[17] = true;
      bool = false;
    } 
    arrayOfBoolean[18] = true;
    return bool;
  }
  
  static {
    // probes() is called before includedLayouts is assigned, so the probe lookup must not depend
    // on the binding tables.
    boolean[] arrayOfBoolean = probes();
    includedLayouts = null;
    arrayOfBoolean[36] = true;
    // Maps view ids to slots in the bindings array. One id, written as a raw number, goes to slot
    // 2 (the toolbar), and tv_btn_negtive goes to slot 3. Slots 0 and 1 are not listed because
    // those views are found by their tags, which the constructor then clears.
    sparseIntArray = new SparseIntArray();
    arrayOfBoolean[37] = true;
    sparseIntArray.put(2131364550, 2);
    arrayOfBoolean[38] = true;
    sparseIntArray.put(R.id.tv_btn_negtive, 3);
    arrayOfBoolean[39] = true;
  }
  
  private ActivityCreateFamliyBeforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the toolbar from slot 2 and the two bold text views from slots 3 and
    // 1. The 0 means there are no observable local fields.
    super(bindingComponent, root, 0, (ToolBarView)bindings[2], (BoldTextView)bindings[3], (BoldTextView)bindings[1]);
    boolean[] arrayOfBoolean = probes();
    this.rootLayout = (LinearLayout)bindings[0];
    arrayOfBoolean[1] = true;
    // The root and the clickable text view both carried binding tags used by mapBindings. Clearing
    // them leaves their tag slots free once binding is done.
    this.rootLayout.setTag(null);
    arrayOfBoolean[2] = true;
    this.boldTextSecond.setTag(null);
    arrayOfBoolean[3] = true;
    // Links the root view to this binding so the data-binding runtime can find it from the view
    // later.
    setRootTag(root);
    arrayOfBoolean[4] = true;
    // Listener id 1 is the value that reaches onViewClicked.
    this.clickListener = (View.OnClickListener)new ClickListener(this, 1);
    arrayOfBoolean[5] = true;
    // Must run after clickListener is assigned, because the rebind it requests attaches that
    // listener.
    invalidateAll();
    arrayOfBoolean[6] = true;
  }
  
  // Lazily fetches this class's coverage probe array.
  private static boolean[] probes() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3995, new Class[0], boolean[].class);
    if (patchProxyResult.isSupported)
      return (boolean[])patchProxyResult.result; 
    // The array is cached in a static field, so Offline.getProbes is only called while the field
    // is still null. Its 40 flags cover the indices 0 to 39 used in this class.
    boolean[] arrayOfBoolean1 = probeArray;
    boolean[] arrayOfBoolean2 = arrayOfBoolean1;
    if (arrayOfBoolean1 == null) {
      arrayOfBoolean2 = Offline.getProbes(1173137355756071906L, "com/pelrotia/matchmaker/databinding/ActivityCreateFamliyBeforBindingImpl", 40);
      probeArray = arrayOfBoolean2;
    } 
    return arrayOfBoolean2;
  }
}
