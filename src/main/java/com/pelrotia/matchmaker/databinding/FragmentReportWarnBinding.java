/*
 * Binds the fragment_report_warn layout to two typed views, a BoldTextView and a TextView, with no
 * bindable variables. Callers get an instance from inflate or bindView. The overloads without a
 * component first offer the call to PatchProxy, then fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those inflate or bind R.layout.fragment_report_warn
 * through the ViewDataBinding base and cast the result to this type.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentReportWarnBinding extends ViewDataBinding {
   /**
    * Probe cache filled by $jacocoInit; the methods here mark indexes 0 to 6, matching the 7 slots
    * requested.
    */
   private static transient boolean[] $jacocoData;
   /**
    * Shared by the proxied factories; a PatchProxy result with isSupported set is returned instead
    * of the method's own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   public final BoldTextView boldTextView;
   @NonNull
   public final TextView textView;

   /**
    * The base constructor runs first, then the two views are stored in the order given, then probe
    * 0 is marked.
    */
   public FragmentReportWarnBinding(Object _bindingComponent, View _root, int _localFieldCount, BoldTextView boldTextView, TextView textView) {
      super(_bindingComponent, _root, _localFieldCount);
      boolean[] probes = $jacocoInit();
      this.boldTextView = boldTextView;
      this.textView = textView;
      probes[0] = true;
   }

   public static FragmentReportWarnBinding bindView(@NonNull View view) {
      Object[] args = new Object[]{view};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{View.class};
      // A supported patch result is returned as is; otherwise the default component is fetched and
      // bindView(view, component) does the binding.
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 4761, paramTypes, FragmentReportWarnBinding.class);
      if(result.isSupported) {
         return (FragmentReportWarnBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         FragmentReportWarnBinding binding = bindView(view, DataBindingUtil.getDefaultComponent());
         probes[5] = true;
         return binding;
      }
   }

   @Deprecated
   public static FragmentReportWarnBinding bindView(@NonNull View view, @Nullable Object component) {
      boolean[] probes = $jacocoInit();
      // The cast expects the view to be the root of fragment_report_warn.
      FragmentReportWarnBinding binding = (FragmentReportWarnBinding)bind(component, view, R.layout.fragment_report_warn);
      probes[6] = true;
      return binding;
   }

   @NonNull
   public static FragmentReportWarnBinding inflate(@NonNull LayoutInflater inflater) {
      Object[] args = new Object[]{inflater};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class};
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 4760, paramTypes, FragmentReportWarnBinding.class);
      if(result.isSupported) {
         return (FragmentReportWarnBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         FragmentReportWarnBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
         probes[3] = true;
         return binding;
      }
   }

   @NonNull
   public static FragmentReportWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot is boxed as Byte 1 or 0, while paramTypes still reports Boolean.TYPE for that
      // slot.
      Object[] args = new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 4759, paramTypes, FragmentReportWarnBinding.class);
      if(result.isSupported) {
         return (FragmentReportWarnBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         FragmentReportWarnBinding binding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
         probes[1] = true;
         return binding;
      }
   }

   @Deprecated
   @NonNull
   public static FragmentReportWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      boolean[] probes = $jacocoInit();
      // The attaching inflate path ends here, passing R.layout.fragment_report_warn to
      // inflateInternal and casting the result.
      FragmentReportWarnBinding binding = (FragmentReportWarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_warn, root, attachToRoot, component);
      probes[2] = true;
      return binding;
   }

   @Deprecated
   @NonNull
   public static FragmentReportWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      boolean[] probes = $jacocoInit();
      // Never attaches: the root is null and attachToRoot false, so the caller must place the
      // returned root view.
      FragmentReportWarnBinding binding = (FragmentReportWarnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_warn, (ViewGroup)null, false, component);
      probes[4] = true;
      return binding;
   }

   // Lazily fetches the coverage probe array from the JaCoCo runtime.
   private static boolean[] $jacocoInit() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 4762, paramTypes, boolean[].class);
      if(result.isSupported) {
         return (boolean[])result.result;
      } else {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            // Requests 7 slots; the array is stored so later calls reuse it.
            probes = Offline.getProbes(-6821952549797721193L, "com/pelrotia/matchmaker/databinding/FragmentReportWarnBinding", 7);
            $jacocoData = probes;
         }

         return probes;
      }
   }
}
