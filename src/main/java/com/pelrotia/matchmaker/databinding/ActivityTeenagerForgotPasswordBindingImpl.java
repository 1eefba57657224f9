/*
 * Concrete binding for a layout whose root is a LinearLayout holding one ToolBarView, with no
 * bindable variables. A static table maps one view id to slot 1; the public constructor has
 * mapBindings fill a two-slot array from the root, and the private constructor passes slot 1 to
 * the superclass as the toolbar and keeps slot 0 as the root layout. dirtyFlags tracks pending
 * work: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings clears it without touching any view. Each overridden method first
 * offers the call to PatchProxy.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityTeenagerForgotPasswordBindingImpl extends ActivityTeenagerForgotPasswordBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   private static transient boolean[] $jacocoData;
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   @Nullable
   private static final SparseIntArray viewIdMap;
   @NonNull
   private final LinearLayout rootLayout;
   /**
    * Starts at -1, every bit set, so a pending rebind is reported even before the constructor's
    * invalidateAll narrows it to 1.
    */
   private long dirtyFlags = -1L;

   static {
      boolean[] probes = $jacocoInit();
      includedLayouts = null;
      probes[18] = true;
      viewIdMap = new SparseIntArray();
      probes[19] = true;
      viewIdMap.put(2131364551, 1);
      probes[20] = true;
   }

   public ActivityTeenagerForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root and returns an array of 2 slots: slot 0 holds the root layout,
      // slot 1 the view whose id is in viewIdMap.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
      boolean[] probes = $jacocoInit();
      probes[0] = true;
   }

   private ActivityTeenagerForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0 means no observable fields are tracked, which matches onFieldChange
      // always returning false.
      super(bindingComponent, root, 0, (ToolBarView)bindings[1]);
      boolean[] probes = $jacocoInit();
      this.rootLayout = (LinearLayout)bindings[0];
      probes[1] = true;
      // The root tag is cleared, then setRootTag links the root view back to this binding before
      // invalidateAll schedules the first executeBindings.
      this.rootLayout.setTag((Object)null);
      probes[2] = true;
      this.setRootTag(root);
      probes[3] = true;
      this.invalidateAll();
      probes[4] = true;
   }

   @Override
   public void invalidateAll() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4343, paramTypes, Void.TYPE);
      if(result.isSupported) {
         return;
      } else {
         boolean[] probes = $jacocoInit();
         // The lock guards dirtyFlags, which hasPendingBindings and executeBindings also read or
         // write; requestRebind runs after the lock is released.
         synchronized(this) {
            probes[5] = true;
            this.dirtyFlags = 1L;
         }

         this.requestRebind();
         probes[7] = true;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4344, paramTypes, Boolean.TYPE);
      if(result.isSupported) {
         return ((Boolean)result.result).booleanValue();
      } else {
         boolean[] probes = $jacocoInit();
         synchronized(this) {
            probes[8] = true;
            // For example, right after executeBindings the flags are 0, so this returns false;
            // after invalidateAll they are 1, so it returns true.
            if(this.dirtyFlags == 0L) {
               probes[9] = true;
               probes[12] = true;
               return false;
            } else {
               probes[10] = true;
               return true;
            }
         }
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      Object[] args = new Object[]{Integer.valueOf(variableId), variable};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{Integer.TYPE, Object.class};
      PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4345, paramTypes, Boolean.TYPE);
      if(result.isSupported) {
         return ((Boolean)result.result).booleanValue();
      } else {
         boolean[] probes = $jacocoInit();
         probes[13] = true;
         return true;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      Object[] args = new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
      PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4346, paramTypes, Boolean.TYPE);
      if(result.isSupported) {
         return ((Boolean)result.result).booleanValue();
      } else {
         boolean[] probes = $jacocoInit();
         probes[14] = true;
         return false;
      }
   }

   @Override
   public void executeBindings() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4347, paramTypes, Void.TYPE);
      if(result.isSupported) {
         return;
      } else {
         boolean[] probes = $jacocoInit();
         synchronized(this) {
            probes[15] = true;
            this.dirtyFlags = 0L;
         }

         probes[17] = true;
      }
   }

   // Lazily fetches the coverage probe array from the JaCoCo runtime.
   private static boolean[] $jacocoInit() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 4348, paramTypes, boolean[].class);
      if(result.isSupported) {
         return (boolean[])result.result;
      } else {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            // Requests 21 slots; the highest index marked in this class is 20.
            probes = Offline.getProbes(-5090234353783165704L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerForgotPasswordBindingImpl", 21);
            $jacocoData = probes;
         }

         return probes;
      }
   }
}
