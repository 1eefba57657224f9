/*
 * Gives typed, final references to four views of the layout_dialog_face_alert layout: a
 * FrameLayout, a LinearLayout and two TextViews. Two inflate overloads and bindView first offer
 * each call to PatchProxy. Without a patch they add DataBindingUtil's default component and call a
 * deprecated helper, which reaches ViewDataBinding.inflateInternal or bind with this layout id.
 * Each method and the constructor set their own slot in a static seven-slot probe array after
 * their work returns; $jacocoInit loads the array once.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class LayoutDialogFaceAlertBinding extends ViewDataBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Slot owners: constructor 0, three-argument inflate 1, inflateWithComponent 2, one-argument
    * inflate 3, inflateWithDefault 4, bindView 5, bindViewWithComponent 6.
    */
   private static transient boolean[] $jacocoData;
   @NonNull
   public final FrameLayout dialogRootView;
   @NonNull
   public final LinearLayout buttonLayout;
   @NonNull
   public final TextView messageText;
   @NonNull
   public final TextView confirmText;

   @Deprecated
   public static LayoutDialogFaceAlertBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      LayoutDialogFaceAlertBinding binding = (LayoutDialogFaceAlertBinding)inflateInternal(inflater, R.layout.layout_dialog_face_alert, parent, attachToParent, bindingComponent);
      probes[2] = true;
      return binding;
   }

   @Deprecated
   @NonNull
   public static LayoutDialogFaceAlertBinding inflateWithDefault(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      // A null bindingComponent is allowed and forwarded unchanged.
      LayoutDialogFaceAlertBinding binding = (LayoutDialogFaceAlertBinding)inflateInternal(inflater, R.layout.layout_dialog_face_alert, null, false, bindingComponent);
      probes[4] = true;
      return binding;
   }

   @NonNull
   public static LayoutDialogFaceAlertBinding inflate(@NonNull LayoutInflater inflater) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class};
      // One-argument form: inflateWithDefault inflates with a null parent and attach false and
      // sets slot 4, then this method sets slot 3, so the root returns detached.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, redirect, true, 4879, paramTypes, LayoutDialogFaceAlertBinding.class);
      if(result.isSupported) {
         return (LayoutDialogFaceAlertBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         LayoutDialogFaceAlertBinding binding = inflateWithDefault(inflater, DataBindingUtil.getDefaultComponent());
         probes[3] = true;
         return binding;
      }
   }

   @NonNull
   public static LayoutDialogFaceAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
      // This overload shares its name with the one-argument inflate but is offered to the proxy
      // under a different method id, with attachToParent boxed as a Byte of 1 or 0; unpatched, it
      // defers to inflateWithComponent.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, redirect, true, 4878, paramTypes, LayoutDialogFaceAlertBinding.class);
      if(result.isSupported) {
         return (LayoutDialogFaceAlertBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         LayoutDialogFaceAlertBinding binding = inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
         probes[1] = true;
         return binding;
      }
   }

   public static LayoutDialogFaceAlertBinding bindView(@NonNull View view) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{View.class};
      // This is a static call, so the proxy receives null as the instance and true as the static
      // flag.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, redirect, true, 4880, paramTypes, LayoutDialogFaceAlertBinding.class);
      if(result.isSupported) {
         return (LayoutDialogFaceAlertBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         LayoutDialogFaceAlertBinding binding = bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
         probes[5] = true;
         return binding;
      }
   }

   @Deprecated
   public static LayoutDialogFaceAlertBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      // Binds an existing view rather than inflating one; the unqualified three-argument bind
      // resolves to the inherited ViewDataBinding helper.
      LayoutDialogFaceAlertBinding binding = (LayoutDialogFaceAlertBinding)bind(bindingComponent, view, R.layout.layout_dialog_face_alert);
      probes[6] = true;
      return binding;
   }

   public LayoutDialogFaceAlertBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout dialogRootView, LinearLayout buttonLayout, TextView messageText, TextView confirmText) {
      // ViewDataBinding is constructed first with root and localFieldCount; slot 0 marks that all
      // four view fields have been assigned.
      super(bindingComponent, root, localFieldCount);
      boolean[] probes = $jacocoInit();
      this.dialogRootView = dialogRootView;
      this.buttonLayout = buttonLayout;
      this.messageText = messageText;
      this.confirmText = confirmText;
      probes[0] = true;
   }

   // Coverage probes, loaded once; a hot-fix patch may supply them instead.
   private static boolean[] $jacocoInit() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4881, new Class[0], boolean[].class);
      // A patch-supplied array is not stored, so the next call asks the proxy again.
      if(result.isSupported) {
         return (boolean[])result.result;
      }
      boolean[] probes = $jacocoData;
      // The first unpatched call loads and caches the array; later calls share it, so every method
      // writes into the same probes.
      if(probes == null) {
         boolean[] loaded = Offline.getProbes(-2264195736720181342L, "com/pelrotia/matchmaker/databinding/LayoutDialogFaceAlertBinding", 7);
         $jacocoData = loaded;
         return loaded;
      } else {
         return probes;
      }
   }
}
