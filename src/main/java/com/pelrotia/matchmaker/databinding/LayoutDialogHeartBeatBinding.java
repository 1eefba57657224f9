/*
 * Binds the layout_dialog_heart_beat layout to seven typed views: a FrameLayout root, two
 * ImageViews, a LinearLayout, two TextViews and a BoldTextView. There are no bindable variables.
 * Instances come from inflate or bindView; the overloads without a component offer the call to
 * PatchProxy first, then fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those inflate or bind R.layout.layout_dialog_heart_beat through the ViewDataBinding
 * base and cast the result.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class LayoutDialogHeartBeatBinding extends ViewDataBinding {
   /**
    * Shared by the proxied factories and $jacocoInit; a PatchProxy result with isSupported set is
    * returned in place of the method's own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Probe cache; indexes 0 to 6 are marked here, matching the 7 slots requested.
    */
   private static transient boolean[] $jacocoData;
   /**
    * All seven view fields are final and set once in the constructor, in the same order as its
    * parameters.
    */
   @NonNull
   public final FrameLayout dialogRootView;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final ImageView avatarView;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final BoldTextView boldTitle;

   /**
    * Views arrive already resolved from the inflated layout; the base constructor runs first, then
    * each view is stored, then probe 0 is marked.
    */
   public LayoutDialogHeartBeatBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout dialogRootView, ImageView iconView, ImageView avatarView, LinearLayout container, TextView titleText, TextView subtitleText, BoldTextView boldTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      boolean[] probes = $jacocoInit();
      this.dialogRootView = dialogRootView;
      this.iconView = iconView;
      this.avatarView = avatarView;
      this.container = container;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.boldTitle = boldTitle;
      probes[0] = true;
   }

   public static LayoutDialogHeartBeatBinding bindView(@NonNull View view) {
      Object[] args = new Object[]{view};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{View.class};
      // Static call, so no target object is passed and the static flag is true; without a
      // supported result the default component is fetched and the two-argument bindView finishes.
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 4900, paramTypes, LayoutDialogHeartBeatBinding.class);
      if(result.isSupported) {
         return (LayoutDialogHeartBeatBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         LayoutDialogHeartBeatBinding binding = bindView(view, DataBindingUtil.getDefaultComponent());
         probes[5] = true;
         return binding;
      }
   }

   @Deprecated
   public static LayoutDialogHeartBeatBinding bindView(@NonNull View view, @Nullable Object component) {
      boolean[] probes = $jacocoInit();
      // The cast expects the view to be the root of layout_dialog_heart_beat.
      LayoutDialogHeartBeatBinding binding = (LayoutDialogHeartBeatBinding)bind(component, view, R.layout.layout_dialog_heart_beat);
      probes[6] = true;
      return binding;
   }

   @NonNull
   public static LayoutDialogHeartBeatBinding inflate(@NonNull LayoutInflater inflater) {
      Object[] args = new Object[]{inflater};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class};
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 4899, paramTypes, LayoutDialogHeartBeatBinding.class);
      if(result.isSupported) {
         return (LayoutDialogHeartBeatBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         LayoutDialogHeartBeatBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
         probes[3] = true;
         return binding;
      }
   }

   @NonNull
   public static LayoutDialogHeartBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot is boxed as Byte 1 for true or 0 for false, while paramTypes still lists
      // Boolean.TYPE.
      Object[] args = new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 4898, paramTypes, LayoutDialogHeartBeatBinding.class);
      if(result.isSupported) {
         return (LayoutDialogHeartBeatBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         LayoutDialogHeartBeatBinding binding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
         probes[1] = true;
         return binding;
      }
   }

   @Deprecated
   @NonNull
   public static LayoutDialogHeartBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      boolean[] probes = $jacocoInit();
      // The attaching inflate path ends here with R.layout.layout_dialog_heart_beat and a cast to
      // this type.
      LayoutDialogHeartBeatBinding binding = (LayoutDialogHeartBeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_heart_beat, root, attachToRoot, component);
      probes[2] = true;
      return binding;
   }

   @Deprecated
   @NonNull
   public static LayoutDialogHeartBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      boolean[] probes = $jacocoInit();
      // Never attaches: the root is null and attachToRoot false, so the caller must add the
      // returned root view, for example to a dialog.
      LayoutDialogHeartBeatBinding binding = (LayoutDialogHeartBeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_heart_beat, (ViewGroup)null, false, component);
      probes[4] = true;
      return binding;
   }

   // Lazily fetches the coverage probe array from the JaCoCo runtime.
   private static boolean[] $jacocoInit() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 4901, paramTypes, boolean[].class);
      if(result.isSupported) {
         return (boolean[])result.result;
      } else {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            // Requests 7 slots for this class; the array is stored so later calls reuse it.
            probes = Offline.getProbes(-3757416574248180693L, "com/pelrotia/matchmaker/databinding/LayoutDialogHeartBeatBinding", 7);
            $jacocoData = probes;
         }

         return probes;
      }
   }
}
