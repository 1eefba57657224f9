package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWechatViewModel;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binding for activity_add_wechat. Besides two views, it carries a viewModel property that only a
 * subclass stores.
 */
public abstract class AddWechatActivityBinding extends ViewDataBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   private static transient boolean[] $jacocoData;
   @NonNull
   public final EditText wechatInput;
   @NonNull
   public final ToolBarView toolBar;
   @Bindable
   protected AddWechatViewModel mViewModel;

   @Deprecated
   public static AddWechatActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      AddWechatActivityBinding binding = (AddWechatActivityBinding)inflateInternal(inflater, R.layout.activity_add_wechat, parent, attachToParent, bindingComponent);
      probes[3] = true;
      return binding;
   }

   public static AddWechatActivityBinding bindView(@NonNull View view) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{View.class};
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, redirect, true, 3901, paramTypes, AddWechatActivityBinding.class);
      if(result.isSupported) {
         return (AddWechatActivityBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         AddWechatActivityBinding binding = bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
         probes[6] = true;
         return binding;
      }
   }

   @Nullable
   public AddWechatViewModel getViewModel() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      // Instance method, so it passes this and false, unlike the static factories. A patch
      // therefore receives the binding being read.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 3898, paramTypes, AddWechatViewModel.class);
      if(result.isSupported) {
         return (AddWechatViewModel)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         // The model may be null, as the getter's annotation says, so callers must check.
         AddWechatViewModel model = this.mViewModel;
         probes[1] = true;
         return model;
      }
   }

   @Deprecated
   public static AddWechatActivityBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      // The view must be the activity_add_wechat root, or data binding rejects it.
      AddWechatActivityBinding binding = (AddWechatActivityBinding)bind(bindingComponent, view, R.layout.activity_add_wechat);
      probes[7] = true;
      return binding;
   }

   @NonNull
   public static AddWechatActivityBinding inflate(@NonNull LayoutInflater inflater) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class};
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, redirect, true, 3900, paramTypes, AddWechatActivityBinding.class);
      if(result.isSupported) {
         return (AddWechatActivityBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         AddWechatActivityBinding binding = inflateWithDefault(inflater, DataBindingUtil.getDefaultComponent());
         probes[4] = true;
         return binding;
      }
   }

   @Deprecated
   @NonNull
   public static AddWechatActivityBinding inflateWithDefault(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      // Inflated detached with no parent, so the caller attaches the root.
      AddWechatActivityBinding binding = (AddWechatActivityBinding)inflateInternal(inflater, R.layout.activity_add_wechat, null, false, bindingComponent);
      probes[5] = true;
      return binding;
   }

   /**
    * The two views are stored by name. This constructor leaves viewModel unset.
    */
   public AddWechatActivityBinding(Object bindingComponent, View root, int localFieldCount, EditText wechatInput, ToolBarView toolBar) {
      boolean[] probes = $jacocoInit();
      super(bindingComponent, root, localFieldCount);
      this.wechatInput = wechatInput;
      this.toolBar = toolBar;
      probes[0] = true;
   }

   @NonNull
   public static AddWechatActivityBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
      // attachToParent goes to the patch as a Byte, 1 or 0.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, redirect, true, 3899, paramTypes, AddWechatActivityBinding.class);
      if(result.isSupported) {
         return (AddWechatActivityBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         AddWechatActivityBinding binding = inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
         probes[2] = true;
         return binding;
      }
   }

   /**
    * Implemented by the generated subclass. Its annotation allows null.
    */
   public abstract void setViewModel(@Nullable AddWechatViewModel viewModel);

   // Coverage probes, loaded once; a hot-fix patch may supply them instead.
   private static boolean[] $jacocoInit() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3902, new Class[0], boolean[].class);
      if(result.isSupported) {
         return (boolean[])result.result;
      }
      boolean[] probes = $jacocoData;
      if(probes == null) {
         // Requests 8 probes, indices 0 to 7. This is one more than the other bindings, since
         // getViewModel records its own probe.
         boolean[] loaded = Offline.getProbes(282014133563801074L, "com/pelrotia/matchmaker/databinding/ActivityAddWechatBinding", 8);
         $jacocoData = loaded;
         return loaded;
      } else {
         return probes;
      }
   }
}
