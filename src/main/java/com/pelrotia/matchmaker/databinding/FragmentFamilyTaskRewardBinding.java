/*
 * Gives typed, final references to the twenty views of the fragment_family_task_reward layout,
 * from text labels and icons to rounded-corner containers, with no bindable variable. The public
 * entries inflate, inflateWithParent and bind(View) each offer the call to PatchProxy first.
 * Without a patch they add DataBindingUtil's default component and hand off to a deprecated
 * overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. Each method and the constructor mark their own slot in a static seven-slot probe array after
 * their work completes; $jacocoInit loads that array on first use.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.RoundCornerLinearLayout;
import com.talvetra.momo.android.view.RoundCornerRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentFamilyTaskRewardBinding extends ViewDataBinding {
   /**
    * Static hook shared by every PatchProxy.proxy call in this class, each call identified by its
    * own method id.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Seven slots, 0 through 6, one per method or the constructor; filled lazily by $jacocoInit.
    */
   private static transient boolean[] $jacocoData;
   /**
    * Each of the twenty view fields is assigned once in the constructor from the parameter of the
    * same name, so the parameter order there must match the order in which the caller passes the
    * views.
    */
   @NonNull
   public final TextView rewardTitle;
   @NonNull
   public final ImageView rewardIcon;
   @NonNull
   public final ImageView coinIcon;
   @NonNull
   public final ImageView closeIcon;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final LinearLayout bottomLayout;
   @NonNull
   public final RoundCornerLinearLayout roundCardLayout;
   @NonNull
   public final RelativeLayout topLayout;
   @NonNull
   public final RelativeLayout middleLayout;
   @NonNull
   public final RelativeLayout bottomRelativeLayout;
   @NonNull
   public final RoundCornerRelativeLayout closeButton;
   @NonNull
   public final TextView rewardCoins;
   @NonNull
   public final TextView rewardDays;
   @NonNull
   public final TextView taskName;
   @NonNull
   public final TextView taskDesc;
   @NonNull
   public final TextView taskProgress;
   @NonNull
   public final TextView taskStatus;
   @NonNull
   public final TextView receiveButton;
   @NonNull
   public final TextView hintText;
   @NonNull
   public final TextView footerText;

   @Deprecated
   public static FragmentFamilyTaskRewardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      FragmentFamilyTaskRewardBinding binding = (FragmentFamilyTaskRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_task_reward, parent, attachToParent, bindingComponent);
      probes[2] = true;
      return binding;
   }

   @NonNull
   public static FragmentFamilyTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class};
      // Unpatched path: inflateWithDefault inflates with a null parent and attach false and sets
      // slot 4, then this method sets slot 3, so the root is returned detached.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, redirect, true, 4610, paramTypes, FragmentFamilyTaskRewardBinding.class);
      if(result.isSupported) {
         return (FragmentFamilyTaskRewardBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         FragmentFamilyTaskRewardBinding binding = inflateWithDefault(inflater, DataBindingUtil.getDefaultComponent());
         probes[3] = true;
         return binding;
      }
   }

   @Deprecated
   @NonNull
   public static FragmentFamilyTaskRewardBinding inflateWithDefault(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      // The component may be null; it is forwarded as is to inflateInternal together with parent
      // null and attachToParent false.
      FragmentFamilyTaskRewardBinding binding = (FragmentFamilyTaskRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_task_reward, null, false, bindingComponent);
      probes[4] = true;
      return binding;
   }

   public static FragmentFamilyTaskRewardBinding bind(@NonNull View view) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{View.class};
      // Binds a view that is already inflated instead of creating one; the static proxy call uses
      // null as the instance and true as the static flag.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, redirect, true, 4611, paramTypes, FragmentFamilyTaskRewardBinding.class);
      if(result.isSupported) {
         return (FragmentFamilyTaskRewardBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         FragmentFamilyTaskRewardBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
         probes[5] = true;
         return binding;
      }
   }

   @Deprecated
   public static FragmentFamilyTaskRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      boolean[] probes = $jacocoInit();
      // Qualified as ViewDataBinding.bind to name the inherited three-argument helper rather than
      // this class's own bind overloads.
      FragmentFamilyTaskRewardBinding binding = (FragmentFamilyTaskRewardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_family_task_reward);
      probes[6] = true;
      return binding;
   }

   @NonNull
   public static FragmentFamilyTaskRewardBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
      // The boolean is passed to the proxy boxed as a Byte holding 1 or 0; unpatched, it and
      // parent reach inflateWithComponent unchanged.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, redirect, true, 4609, paramTypes, FragmentFamilyTaskRewardBinding.class);
      if(result.isSupported) {
         return (FragmentFamilyTaskRewardBinding)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         FragmentFamilyTaskRewardBinding binding = inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
         probes[1] = true;
         return binding;
      }
   }

   public FragmentFamilyTaskRewardBinding(Object bindingComponent, View root, int localFieldCount, TextView rewardTitle, ImageView rewardIcon, ImageView coinIcon, ImageView closeIcon, LinearLayout contentLayout, LinearLayout bottomLayout, RoundCornerLinearLayout roundCardLayout, RelativeLayout topLayout, RelativeLayout middleLayout, RelativeLayout bottomRelativeLayout, RoundCornerRelativeLayout closeButton, TextView rewardCoins, TextView rewardDays, TextView taskName, TextView taskDesc, TextView taskProgress, TextView taskStatus, TextView receiveButton, TextView hintText, TextView footerText) {
      // Super runs first with root and localFieldCount, so ViewDataBinding is set up before the
      // view fields are assigned; slot 0 marks a finished construction.
      super(bindingComponent, root, localFieldCount);
      boolean[] probes = $jacocoInit();
      this.rewardTitle = rewardTitle;
      this.rewardIcon = rewardIcon;
      this.coinIcon = coinIcon;
      this.closeIcon = closeIcon;
      this.contentLayout = contentLayout;
      this.bottomLayout = bottomLayout;
      this.roundCardLayout = roundCardLayout;
      this.topLayout = topLayout;
      this.middleLayout = middleLayout;
      this.bottomRelativeLayout = bottomRelativeLayout;
      this.closeButton = closeButton;
      this.rewardCoins = rewardCoins;
      this.rewardDays = rewardDays;
      this.taskName = taskName;
      this.taskDesc = taskDesc;
      this.taskProgress = taskProgress;
      this.taskStatus = taskStatus;
      this.receiveButton = receiveButton;
      this.hintText = hintText;
      this.footerText = footerText;
      probes[0] = true;
   }

   // Coverage probes, loaded once; a hot-fix patch may supply them instead.
   private static boolean[] $jacocoInit() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4612, new Class[0], boolean[].class);
      // A patch-supplied array is not cached, so each later call asks the proxy again.
      if(result.isSupported) {
         return (boolean[])result.result;
      }
      boolean[] probes = $jacocoData;
      // Without a patch, the array is loaded on the first call and reused, so all seven slots live
      // in one shared array.
      if(probes == null) {
         boolean[] loaded = Offline.getProbes(8254084968171439511L, "com/pelrotia/matchmaker/databinding/FragmentFamilyTaskRewardBinding", 7);
         $jacocoData = loaded;
         return loaded;
      } else {
         return probes;
      }
   }
}
