/*
 * Binds the activity_blank layout to five typed view fields and four bindable variables: a count,
 * a click listener, a BlankViewModel and a BlankAdapter. Callers get an instance from inflate or
 * bindView. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call the ViewDataBinding base with
 * R.layout.activity_blank and cast the result. The non-deprecated factories and the getters first
 * offer the call to PatchProxy and run their own body only when its result is not supported. The
 * setters are abstract, and the getters only read the protected fields.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.adapter.BlankAdapter;
import com.pelrotia.matchmaker.hongniang.blank.BlankViewModel;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityBlankBinding extends ViewDataBinding {
   /**
    * Shared redirect used by every proxied method in the class; whenever PatchProxy returns a
    * result with isSupported set, that result is returned in place of the method's own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Probe slots cached by $jacocoInit; the methods here mark indexes 0 through 10, matching the
    * 11 slots requested.
    */
   private static transient boolean[] $jacocoData;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SwipeRefreshLayout refreshLayout;
   @NonNull
   public final ToolBarView toolBar;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView emptyText;
   @Bindable
   protected Integer mCount;
   @Bindable
   protected View.OnClickListener mClickHandler;
   @Bindable
   protected BlankViewModel mViewModel;
   @Bindable
   protected BlankAdapter mAdapter;

   /**
    * Takes views already resolved from the inflated layout; the base constructor runs first, then
    * the views are stored, then probe 0 is marked.
    */
   public ActivityBlankBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ToolBarView toolBar, TextView titleText, TextView emptyText) {
      super(_bindingComponent, _root, _localFieldCount);
      boolean[] probes = $jacocoInit();
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.toolBar = toolBar;
      this.titleText = titleText;
      this.emptyText = emptyText;
      probes[0] = true;
   }

   /**
    * Binds an existing view using DataBindingUtil's default component; with no supporting patch
    * the call goes on to bindView(view, component) and probe 9 is marked.
    */
   public static ActivityBlankBinding bindView(@NonNull View view) {
      Object[] args = new Object[]{view};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{View.class};
      // Static method, so no target object is passed and the static flag is true; a patched result
      // is cast straight to the binding type.
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 3932, paramTypes, ActivityBlankBinding.class);
      if(result.isSupported) {
         return (ActivityBlankBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         ActivityBlankBinding binding = bindView(view, DataBindingUtil.getDefaultComponent());
         probes[9] = true;
         return binding;
      }
   }

   @Deprecated
   public static ActivityBlankBinding bindView(@NonNull View view, @Nullable Object component) {
      boolean[] probes = $jacocoInit();
      ActivityBlankBinding binding = (ActivityBlankBinding)bind(component, view, R.layout.activity_blank);
      probes[10] = true;
      return binding;
   }

   @NonNull
   public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
      Object[] args = new Object[]{inflater};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class};
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 3931, paramTypes, ActivityBlankBinding.class);
      if(result.isSupported) {
         return (ActivityBlankBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         ActivityBlankBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
         probes[7] = true;
         return binding;
      }
   }

   @NonNull
   public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot travels boxed as a Byte, 1 for true and 0 for false, while paramTypes still
      // lists Boolean.TYPE for that slot.
      Object[] args = new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 3930, paramTypes, ActivityBlankBinding.class);
      if(result.isSupported) {
         return (ActivityBlankBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         ActivityBlankBinding binding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
         probes[5] = true;
         return binding;
      }
   }

   @Deprecated
   @NonNull
   public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      boolean[] probes = $jacocoInit();
      // Both inflate paths end here or in the overload below, each passing R.layout.activity_blank
      // to inflateInternal and casting the result.
      ActivityBlankBinding binding = (ActivityBlankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blank, root, attachToRoot, component);
      probes[6] = true;
      return binding;
   }

   @Deprecated
   @NonNull
   public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      boolean[] probes = $jacocoInit();
      // Never attaches: the root is null and attachToRoot false, so the caller must add the
      // returned root view to a parent itself.
      ActivityBlankBinding binding = (ActivityBlankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blank, (ViewGroup)null, false, component);
      probes[8] = true;
      return binding;
   }

   /**
    * The four setters are abstract, so how a new value reaches the views, and whether it triggers
    * a rebind, is left to the concrete binding.
    */
   public abstract void setCount(@Nullable Integer count);

   public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

   public abstract void setViewModel(@Nullable BlankViewModel viewModel);

   public abstract void setAdapter(@Nullable BlankAdapter adapter);

   @Nullable
   public Integer getCount() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 3926, paramTypes, Integer.class);
      if(result.isSupported) {
         return (Integer)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         Integer value = this.mCount;
         probes[1] = true;
         return value;
      }
   }

   @Nullable
   public View.OnClickListener getClickHandler() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 3927, paramTypes, View.OnClickListener.class);
      if(result.isSupported) {
         return (View.OnClickListener)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         View.OnClickListener value = this.mClickHandler;
         probes[2] = true;
         return value;
      }
   }

   @Nullable
   public BlankViewModel getViewModel() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 3928, paramTypes, BlankViewModel.class);
      if(result.isSupported) {
         return (BlankViewModel)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         BlankViewModel value = this.mViewModel;
         probes[3] = true;
         return value;
      }
   }

   @Nullable
   public BlankAdapter getAdapter() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 3929, paramTypes, BlankAdapter.class);
      if(result.isSupported) {
         return (BlankAdapter)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         BlankAdapter value = this.mAdapter;
         probes[4] = true;
         return value;
      }
   }

   // Lazily fetches the coverage probe array from the JaCoCo runtime.
   private static boolean[] $jacocoInit() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 3933, paramTypes, boolean[].class);
      if(result.isSupported) {
         return (boolean[])result.result;
      } else {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            // Requests 11 slots for this class; the array is stored so later calls reuse it.
            probes = Offline.getProbes(-7483046143117200473L, "com/pelrotia/matchmaker/databinding/ActivityBlankBinding", 11);
            $jacocoData = probes;
         }

         return probes;
      }
   }
}
