/*
 * Binds the family-number-choice layout to its views and an optional view model. The public
 * constructor has mapBindings walk the inflated tree into a three-slot array: the root
 * LinearLayout goes to slot 0, and the ids in sViewsWithIds go to slots 1 and 2. The toolbar and
 * RecyclerView are then handed to the superclass. mDirtyFlags, read and written under
 * synchronized(this), tracks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. Each overriding method first offers
 * the call to Robust's PatchProxy and returns early when a patch reports isSupported. $jacocoInit
 * hands out the shared coverage probe array that each branch marks.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FamilyNumberChoiceBindingImpl extends ActivityFamilyNumberChoiceBinding {
  /**
   * Patch hook passed to every PatchProxy.proxy call in this class, including the one inside
   * $jacocoInit.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Probe array cached by $jacocoInit after its first call.
   */
  private static transient boolean[] $jacocoData;
  /**
   * Slot 0 of the mapped bindings; the superclass has no typed field for the root, so it is kept
   * here.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Null because mapBindings has no included layouts to resolve for this layout.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots in the bindings array; the slot numbers must match the bindings[1] and
   * bindings[2] casts in the private constructor.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      boolean[] $jacocoInit = $jacocoInit();
      sIncludes = null;
      $jacocoInit[22] = true;
      sViewsWithIds = new android.util.SparseIntArray();
      $jacocoInit[23] = true;
      sViewsWithIds.put(com.pelrotia.matchmaker.R.id.view_tool_bar, 1);
      $jacocoInit[24] = true;
      sViewsWithIds.put(com.pelrotia.matchmaker.R.id.recyclerView, 2);
      $jacocoInit[25] = true;
  }

  public FamilyNumberChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The 3 sizes the bindings array: slot 0 for the root plus slots 1 and 2 from sViewsWithIds,
      // so adding a mapped view means raising this count.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
  }
  private FamilyNumberChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 is the number of observable local fields, which is why onFieldChange never has a
      // field to handle.
      super(bindingComponent, root, 0
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          , (com.pelrotia.matchmaker.hongniang.view.ToolBarView) bindings[1]
          );
      boolean[] $jacocoInit = $jacocoInit();
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      $jacocoInit[1] = true;
      this.mboundView0.setTag(null);
      $jacocoInit[2] = true;
      // Tags the root with this binding so it can later be looked up from the view.
      setRootTag(root);
      $jacocoInit[3] = true;
      // Marks the binding dirty and schedules the first pass before the constructor returns.
      invalidateAll();
      $jacocoInit[4] = true;
  }

  @Override
  public void invalidateAll() {
      try {
          if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4035, new Class[0], Void.TYPE).isSupported) {
              return;
          }
          boolean[] $jacocoInit = $jacocoInit();
          synchronized(this) {
              try {
                  $jacocoInit[5] = true;
                  // 2 is the only flag value this class sets; any nonzero value makes
                  // hasPendingBindings report true.
                  this.mDirtyFlags = 2;
              } catch (Throwable th) {
                  $jacocoInit[6] = true;
                  throw th;
              }
          }
          requestRebind();
          $jacocoInit[7] = true;
      } catch (Throwable th2) {
          // Checked throwables leave through rethrow unchanged instead of being wrapped.
          throw rethrow(th2);
      }
  }

  @Override
  public boolean hasPendingBindings() {
      try {
          PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4036, new Class[0], Boolean.TYPE);
          if (proxy.isSupported) {
              return ((Boolean) proxy.result).booleanValue();
          }
          boolean[] $jacocoInit = $jacocoInit();
          synchronized(this) {
              try {
                  $jacocoInit[8] = true;
                  // Flags start all ones and invalidateAll sets 2, so this is false only after
                  // executeBindings has reset them to 0.
                  if (this.mDirtyFlags == 0) {
                      $jacocoInit[9] = true;
                  } else {
                      $jacocoInit[10] = true;
                      return true;
                  }
              } catch (Throwable th) {
                  $jacocoInit[11] = true;
                  throw th;
              }
          }
          $jacocoInit[12] = true;
          return false;
      } catch (Throwable th) {
          throw rethrow(th);
      }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4037, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
      if (proxy.isSupported) {
          return ((Boolean) proxy.result).booleanValue();
      }
      boolean[] $jacocoInit = $jacocoInit();
      boolean variableSet = true;
      // Only variable id 13 is accepted; any other id leaves state unchanged and returns false.
      if (13 == variableId) {
          $jacocoInit[13] = true;
          setViewModel((com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel) variable);
          $jacocoInit[14] = true;
      } else {
          variableSet = false;
          $jacocoInit[15] = true;
      }
      $jacocoInit[16] = true;
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel ViewModel) {
      if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 4038, new Class[]{FamilyNumberChoiceViewModel.class}, Void.TYPE).isSupported) {
          return;
      }
      boolean[] $jacocoInit = $jacocoInit();
      // Only stores the model; no dirty flag is set and no rebind is requested by this call.
      this.mViewModel = ViewModel;
      $jacocoInit[17] = true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4039, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
      if (proxy.isSupported) {
          return ((Boolean) proxy.result).booleanValue();
      }
      $jacocoInit()[18] = true;
      // With zero local fields registered, every change notification is reported as unhandled.
      return false;
  }

  @Override
  public void executeBindings() {
      try {
          if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4040, new Class[0], Void.TYPE).isSupported) {
              return;
          }
          boolean[] $jacocoInit = $jacocoInit();
          synchronized(this) {
              try {
                  $jacocoInit[19] = true;
                  // Resetting the flags is the whole pass: no view is written from the view model
                  // here.
                  this.mDirtyFlags = 0;
              } catch (Throwable th) {
                  $jacocoInit[20] = true;
                  throw th;
              }
          }
          $jacocoInit[21] = true;
      } catch (Throwable th2) {
          throw rethrow(th2);
      }
  }
  /**
   * Starts with every bit set; invalidateAll in the constructor replaces this with 2 before any
   * read.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  private static boolean[] $jacocoInit() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4041, new Class[0], boolean[].class);
      if (proxy.isSupported) {
          return (boolean[]) proxy.result;
      }
      // After the first call the same array is returned, so all probe indices refer to one
      // storage.
      boolean[] zArr = $jacocoData;
      if (zArr != null) {
          return zArr;
      }
      // Requests 26 probes, covering indices 0 to 25 marked in this class.
      boolean[] probes = Offline.getProbes(-3275526019626529932L, "com/pelrotia/matchmaker/databinding/ActivityFamilyNumberChoiceBindingImpl", 26);
      $jacocoData = probes;
      return probes;
  }

  // Throws the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, so Java accepts this throw without a
      // throws clause. The RuntimeException return type only lets callers write throw rethrow(t),
      // because this line always throws.
      throw (T) thrown;
  }
}
