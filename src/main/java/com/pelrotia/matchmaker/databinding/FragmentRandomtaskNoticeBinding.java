/*
 * Gives typed, final references to six views of the fragment_randomtask_notice layout: an icon, a
 * container, a BoldTextView title and three text labels. inflate, inflateWithParent and bind(View)
 * first offer each call to PatchProxy. Without a patch they add DataBindingUtil's default
 * component and defer to a deprecated overload, which reaches ViewDataBinding.inflateInternal or
 * bind with this layout id. Each method and the constructor set their own slot in a static
 * seven-slot probe array, loaded once by $jacocoInit, after their work returns.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentRandomtaskNoticeBinding extends ViewDataBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Slot owners: constructor 0, inflateWithParent 1, inflateWithComponent 2, inflate 3,
    * inflateWithDefault 4, bind(View) 5, bind(View, Object) 6.
    */
   private static transient boolean[] $jacocoData;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final LinearLayout container;
   /**
    * Declared as BoldTextView rather than TextView, so the constructor argument must have that
    * type.
    */
   @NonNull
   public final BoldTextView titleText;
   @NonNull
   public final TextView noticeText;
   @NonNull
   public final TextView timeText;
   @NonNull
   public final TextView actionText;

   @Deprecated
   public static FragmentRandomtaskNoticeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      FragmentRandomtaskNoticeBinding binding = (FragmentRandomtaskNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_randomtask_notice, parent, attachToParent, bindingComponent);
      probes[2] = true;
      return binding;
   }

   public static FragmentRandomtaskNoticeBinding bind(@NonNull View view) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{View.class};
      // This is a static entry, so the proxy receives null as the instance and true as the static
      // flag; a supported result skips the default-component path.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, redirect, true, 4741, paramTypes, FragmentRandomtaskNoticeBinding.class);
      if(result.isSupported) {
         return (FragmentRandomtaskNoticeBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         FragmentRandomtaskNoticeBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
         probes[5] = true;
         return binding;
      }
   }

   @NonNull
   public static FragmentRandomtaskNoticeBinding inflate(@NonNull LayoutInflater inflater) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class};
      // Trace: inflateWithDefault inflates with parent null and attach false and sets slot 4, then
      // this method sets slot 3 and returns the detached root.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, redirect, true, 4740, paramTypes, FragmentRandomtaskNoticeBinding.class);
      if(result.isSupported) {
         return (FragmentRandomtaskNoticeBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         FragmentRandomtaskNoticeBinding binding = inflateWithDefault(inflater, DataBindingUtil.getDefaultComponent());
         probes[3] = true;
         return binding;
      }
   }

   @Deprecated
   @NonNull
   public static FragmentRandomtaskNoticeBinding inflateWithDefault(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      FragmentRandomtaskNoticeBinding binding = (FragmentRandomtaskNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_randomtask_notice, null, false, bindingComponent);
      probes[4] = true;
      return binding;
   }

   @NonNull
   public static FragmentRandomtaskNoticeBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
      // attachToParent is boxed as a Byte of 1 or 0 for the proxy; otherwise it reaches
      // inflateWithComponent unchanged along with parent.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, redirect, true, 4739, paramTypes, FragmentRandomtaskNoticeBinding.class);
      if(result.isSupported) {
         return (FragmentRandomtaskNoticeBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         FragmentRandomtaskNoticeBinding binding = inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
         probes[1] = true;
         return binding;
      }
   }

   @Deprecated
   public static FragmentRandomtaskNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      // Unqualified, this three-argument call resolves to the inherited ViewDataBinding.bind,
      // since this class's own bind overloads take one or two arguments.
      FragmentRandomtaskNoticeBinding binding = (FragmentRandomtaskNoticeBinding)bind(bindingComponent, view, R.layout.fragment_randomtask_notice);
      probes[6] = true;
      return binding;
   }

   /**
    * Super receives root and localFieldCount before the six view fields are assigned; slot 0 is
    * set only after all of them are.
    */
   public FragmentRandomtaskNoticeBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout container, BoldTextView titleText, TextView noticeText, TextView timeText, TextView actionText) {
      super(bindingComponent, root, localFieldCount);
      boolean[] probes = $jacocoInit();
      this.icon = icon;
      this.container = container;
      this.titleText = titleText;
      this.noticeText = noticeText;
      this.timeText = timeText;
      this.actionText = actionText;
      probes[0] = true;
   }

   // Coverage probes, loaded once; a hot-fix patch may supply them instead.
   private static boolean[] $jacocoInit() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4742, new Class[0], boolean[].class);
      // A patch-supplied array is returned without caching, so the proxy is consulted again on the
      // next call.
      if(result.isSupported) {
         return (boolean[])result.result;
      }
      boolean[] probes = $jacocoData;
      // The first unpatched call loads the array and stores it; later calls return that same
      // array.
      if(probes == null) {
         boolean[] loaded = Offline.getProbes(5840711445364173282L, "com/pelrotia/matchmaker/databinding/FragmentRandomtaskNoticeBinding", 7);
         $jacocoData = loaded;
         return loaded;
      } else {
         return probes;
      }
   }
}
