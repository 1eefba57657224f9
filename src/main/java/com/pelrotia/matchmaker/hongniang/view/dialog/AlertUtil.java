/*
 * Builds and shows the app's custom alert dialogs. Each show method inflates one layout and fills
 * its title, message and button TextViews from the arguments, hiding views or keeping layout
 * defaults when values are empty. It wraps the view in an AlertDialog with a transparent window
 * background, shows it, and then attaches click listeners that call the caller's callback and
 * dismiss. Several methods only delegate to showCommonDialog with fixed arguments, and
 * createCommonDialog builds the same dialog but returns it unshown. Every method first offers the
 * call to Robust's PatchProxy through a changeQuickRedirect field and returns early when a patch
 * handles it, and it records JaCoCo coverage probes into arrays that are fetched once and cached.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * All dialog work happens in static methods. The public constructor does nothing except mark
 * coverage probe 0 of the class-wide array.
 */
public class AlertUtil {
   /**
    * Class-wide coverage array of 617 slots. It is null until probes() first runs and is reused
    * after that. Both the show methods and the lambdas declared inside them write into it by fixed
    * index, so every index below must stay under 617.
    */
   private static transient boolean[] probeData;
   /**
    * Patch hook read by every PatchProxy.proxy call in AlertUtil and in its lambdas. Nothing in
    * this class assigns it. While it stays null, each proxy check reports unsupported and the
    * method body runs normally.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public AlertUtil() {
      boolean[] probe = probes();
      probe[0] = true;
   }

   /**
    * Single-button dialog on the left-aligned message layout. Title and message are hidden when
    * empty, and the dialog can be cancelled by back press or an outside touch. The close view
    * dismisses without notifying callback, so callback only ever hears positiveClick.
    */
   public static void showLeftMessageDialog(Activity activity, String title, String message, String positiveText, DialogCallback callback) {
      // Offers the call and its parameter types to the patch hook under this method's patch
      // number. When isSupported is true, a patch has already done the work, so returning skips
      // building any dialog.
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, callback}, null, changeQuickRedirect, true, 25268,
            new Class[]{Activity.class, String.class, String.class, String.class, DialogCallback.class}, void.class).isSupported) {
         return;
      }
      // Fetched only after the patch check, so a patched call records no coverage here.
      boolean[] probe = probes();
      // Inflated with a null root, so no parent LayoutParams are applied to the layout's root. The
      // AlertDialog sizes the view once setView makes it the dialog's content.
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common_msg_left, null);
      probe[4] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[5] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[6] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[7] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[8] = true;
         titleView.setText(title);
         probe[9] = true;
      } else {
         // GONE removes the title's space so the message moves up.
         titleView.setVisibility(View.GONE);
         probe[10] = true;
      }
      if (StringUtils.isNotEmpty(message)) {
         probe[11] = true;
         infoView.setText(message);
         probe[12] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[13] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[14] = true;
      builder.setView(view);
      probe[15] = true;
      // Unlike the other dialogs, positiveText is set with no empty check, so it replaces the
      // layout's default label. A null value leaves the button with an empty label.
      positiveView.setText(positiveText);
      probe[16] = true;
      // Back press and touches outside the window dismiss the dialog without any callback method
      // being called.
      builder.setCancelable(true);
      probe[17] = true;
      AlertDialog dialog = builder.create();
      probe[18] = true;
      // The transparent background removes the platform's default dialog frame, so only the
      // inflated layout's own background and shape show. This is done after create(), once the
      // dialog's window exists.
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[19] = true;
      // The listeners below are attached after show(). Clicks reach them through the UI thread's
      // message queue, so when this runs on the UI thread no tap can be handled before they are in
      // place.
      dialog.show();
      probe[20] = true;
      // positiveClick runs before dismiss, so the callback sees the dialog still showing. With a
      // null callback the button just dismisses.
      positiveView.setOnClickListener(new View.OnClickListener() {
         // Each anonymous listener class keeps its own probe array and patch hook, separate from
         // AlertUtil's. This one's array has 5 slots, indexed 0 to 4 in the code below.
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            // Runs when the listener object is created, during the listener setup in the enclosing
            // method, not on click.
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            // The listener's own hook is checked with this instance as the receiver, so a patch
            // can replace this click handling alone without touching the rest of the dialog.
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25305,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         // Returns this listener's 5-slot array. A patch may hand back its own array. Otherwise
         // the cached probeData is returned, and on the first call it is fetched from
         // Offline.getProbes using this listener's class name and stored for later clicks.
         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25306,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(5742675263498033541L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$1", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[21] = true;
      // The close view is looked up by a numeric resource id rather than an R.id field. If the
      // inflated layout has no view with that id, findViewById returns null and setting the
      // listener throws.
      View closeView = view.findViewById(2131362900);
      probe[22] = true;
      // Close only dismisses and callback hears nothing, so the caller cannot tell a close apart
      // from a back press.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25327,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25328,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(1596514709810306254L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$2", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[23] = true;
   }

   /**
    * Two-button dialog on the common layout that back press and outside touches cannot dismiss.
    * Negative and close both report negativeClick, so a non-null callback learns of every exit as
    * either positive or negative. It takes the nullable OptionalDialogCallback. When that is null,
    * the three views just dismiss.
    */
   public static void showNonCancelableDialog(Activity activity, String title, String message, String positiveText, String negativeText, @Nullable OptionalDialogCallback callback) {
      // Same patch-hook check as the other show methods, listing OptionalDialogCallback as the
      // sixth parameter type so the signature matches this overload.
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25276,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, OptionalDialogCallback.class},
            void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common, null);
      probe[198] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[199] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[200] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[201] = true;
      // The negative button's id comes from another module's R class. The lookup only works if the
      // common layout uses that module's id for the button.
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[202] = true;
      LinearLayout negativeLayout = (LinearLayout) view.findViewById(R.id.lin_negtive);
      probe[203] = true;
      // negativeLayout wraps the negative button and separator divides the two buttons. Both are
      // hidden together further down when there is no negative text.
      View separator = view.findViewById(R.id.view_contner);
      probe[204] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[205] = true;
         titleView.setText(title);
         probe[206] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[207] = true;
      }
      if (StringUtils.isNotEmpty(message)) {
         probe[208] = true;
         infoView.setText(message);
         probe[209] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[210] = true;
      }
      // An empty positiveText keeps whatever label the layout gives the positive button. It does
      // not hide the button.
      if (StringUtils.isEmpty(positiveText)) {
         probe[211] = true;
      } else {
         probe[212] = true;
         positiveView.setText(positiveText);
         probe[213] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[214] = true;
      } else {
         probe[215] = true;
         negativeView.setText(negativeText);
         probe[216] = true;
      }
      // negativeText is checked twice: the first check fills the label, and this one hides the
      // negative layout and separator. When isEmpty reports true, the label is left alone and both
      // views go GONE, leaving the positive button alone in the row.
      if (!StringUtils.isEmpty(negativeText)) {
         probe[217] = true;
      } else {
         probe[218] = true;
         negativeLayout.setVisibility(View.GONE);
         probe[219] = true;
         separator.setVisibility(View.GONE);
         probe[220] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[221] = true;
      builder.setView(view);
      probe[222] = true;
      // Set on the builder before create(), so the dialog is non-cancelable from the moment it is
      // first shown.
      builder.setCancelable(false);
      probe[223] = true;
      AlertDialog dialog = builder.create();
      probe[224] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[225] = true;
      dialog.show();
      probe[226] = true;
      // positiveClick is called before dismiss. A callback that starts more UI does so while this
      // dialog is still on screen.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25317,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25318,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-529078275783970012L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$15", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[227] = true;
      // A lambda has no class of its own here, so its body uses AlertUtil's probes() and
      // changeQuickRedirect. It records slots 593 to 596 of the 617-slot array, and its patch
      // check receives the captured callback and dialog along with the clicked view.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25298,
               new Class[]{OptionalDialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[593] = true;
         } else {
            clickProbe[594] = true;
            callback.negativeClick();
            clickProbe[595] = true;
         }
         dialog.dismiss();
         clickProbe[596] = true;
      });
      probe[228] = true;
      // Same numeric-id lookup for the close view as in the other dialogs. The view must exist in
      // the common layout.
      View closeView = view.findViewById(2131362900);
      probe[229] = true;
      // Unlike the common dialog, close here calls negativeClick before dismissing, so closing
      // counts as a decline for the caller.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25319,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.negativeClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25320,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-4963244627791871331L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$16", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[230] = true;
   }

   /**
    * Same layout, text rules and callback wiring as showNonCancelableDialog, but with a plain
    * DialogCallback. It becomes non-cancelable by switching cancelation off on the dialog after
    * show(), not on the builder.
    */
   public static void showLockedDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25277,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class},
            void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common, null);
      probe[231] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[232] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[233] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[234] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[235] = true;
      // negativeLayout and separator are hidden as a pair when negativeText is empty, exactly as
      // in the common dialog.
      LinearLayout negativeLayout = (LinearLayout) view.findViewById(R.id.lin_negtive);
      probe[236] = true;
      View separator = view.findViewById(R.id.view_contner);
      probe[237] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[238] = true;
         titleView.setText(title);
         probe[239] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[240] = true;
      }
      if (StringUtils.isNotEmpty(message)) {
         probe[241] = true;
         infoView.setText(message);
         probe[242] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[243] = true;
      }
      if (StringUtils.isEmpty(positiveText)) {
         probe[244] = true;
      } else {
         probe[245] = true;
         positiveView.setText(positiveText);
         probe[246] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[247] = true;
      } else {
         probe[248] = true;
         negativeView.setText(negativeText);
         probe[249] = true;
      }
      if (!StringUtils.isEmpty(negativeText)) {
         probe[250] = true;
      } else {
         probe[251] = true;
         negativeLayout.setVisibility(View.GONE);
         probe[252] = true;
         separator.setVisibility(View.GONE);
         probe[253] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[254] = true;
      builder.setView(view);
      probe[255] = true;
      // The builder starts out cancelable. The dialog's own setCancelable(false) after show()
      // overrides this.
      builder.setCancelable(true);
      probe[256] = true;
      AlertDialog dialog = builder.create();
      probe[257] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[258] = true;
      dialog.show();
      probe[259] = true;
      // Called on the dialog after show(), this replaces the builder's setting. From here on, back
      // press and outside touches no longer dismiss, leaving positive, negative and close as the
      // only exits.
      dialog.setCancelable(false);
      probe[260] = true;
      // Positive reports positiveClick, then dismisses. Both negative and close, set below, report
      // negativeClick.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25321,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25322,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(9187897437432221750L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$17", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[261] = true;
      // The lambda records slots 589 to 592 of the class-wide array. It is the negative button's
      // only handler and always dismisses after the optional callback.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25297,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[589] = true;
         } else {
            clickProbe[590] = true;
            callback.negativeClick();
            clickProbe[591] = true;
         }
         dialog.dismiss();
         clickProbe[592] = true;
      });
      probe[262] = true;
      View closeView = view.findViewById(2131362900);
      probe[263] = true;
      // Close calls negativeClick like the negative button, so a caller can treat any exit other
      // than positive as a refusal.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25323,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.negativeClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25324,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-7914130484759967568L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$18", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[264] = true;
   }

   /**
    * Two-button dialog with an icon at the top, on its own layout. It takes an AppCompatActivity
    * and a drawable resource id. It makes no setCancelable call, and it hides the negative button
    * by the button's own visibility rather than through a wrapper and separator.
    */
   public static void showIconTwoButtonDialog(AppCompatActivity activity, String title, String message, String positiveText, String negativeText, @DrawableRes int iconRes,
         DialogCallback callback) {
      // The int icon id is boxed into an Integer for the argument array, while int.class is listed
      // as its declared type.
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, new Integer(iconRes), callback}, null, changeQuickRedirect,
            true, 25282,
            new Class[]{AppCompatActivity.class, String.class, String.class, String.class, String.class, int.class,
            DialogCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_new_two_button, null);
      probe[384] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[385] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[386] = true;
      ImageView iconView = (ImageView) view.findViewById(R.id.iv_icon_dialog);
      probe[387] = true;
      // The icon is set straight from iconRes, so the value must be a valid drawable id for this
      // app's resources.
      iconView.setImageResource(iconRes);
      probe[388] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[389] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[390] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[391] = true;
         titleView.setText(title);
         probe[392] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[393] = true;
      }
      // message is set with no empty check, so an empty message leaves a blank line in place
      // instead of hiding the view.
      infoView.setText(message);
      probe[394] = true;
      if (StringUtils.isEmpty(positiveText)) {
         probe[395] = true;
      } else {
         probe[396] = true;
         positiveView.setText(positiveText);
         probe[397] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[398] = true;
      } else {
         probe[399] = true;
         negativeView.setText(negativeText);
         probe[400] = true;
      }
      // Only null hides the negative button. For negativeText "", the earlier isEmpty check leaves
      // the layout's default label, and the button stays visible with that label.
      if (negativeText != null) {
         probe[401] = true;
      } else {
         probe[402] = true;
         negativeView.setVisibility(View.GONE);
         probe[403] = true;
      }
      // With no setCancelable call, AlertDialog.Builder's default applies: back press and outside
      // touch dismiss the dialog without a callback.
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[404] = true;
      builder.setView(view);
      probe[405] = true;
      AlertDialog dialog = builder.create();
      probe[406] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[407] = true;
      dialog.show();
      probe[408] = true;
      // Positive reports positiveClick and dismisses. The negative lambda below reports
      // negativeClick and records slots 573 to 576 of the class-wide array.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25347,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25348,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(6927159826485016760L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$28", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[409] = true;
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25293,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[573] = true;
         } else {
            clickProbe[574] = true;
            callback.negativeClick();
            clickProbe[575] = true;
         }
         dialog.dismiss();
         clickProbe[576] = true;
      });
      probe[410] = true;
      View closeView = view.findViewById(2131362900);
      probe[411] = true;
      // Close dismisses only. This listener class has a 2-slot probe array because its click path
      // has a single step after the patch check.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25349,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25350,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-5730043246608948224L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$29", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[412] = true;
   }

   /**
    * Common-layout two-button dialog whose cancelability is chosen by the caller. The message is
    * always set, the negative button is hidden only when negativeText is null, and close dismisses
    * without a callback.
    */
   public static void showCancelableDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback, boolean cancelable) {
      // The boolean is carried as a Byte, 1 for true and 0 for false, in the argument array, with
      // boolean.class as its declared type.
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback, new Byte(cancelable ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 25279,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class,
            boolean.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common, null);
      probe[298] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[299] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[300] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[301] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[302] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[303] = true;
         titleView.setText(title);
         probe[304] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[305] = true;
      }
      // No empty check on message, so the info view stays visible even when message is empty.
      infoView.setText(message);
      probe[306] = true;
      if (StringUtils.isEmpty(positiveText)) {
         probe[307] = true;
      } else {
         probe[308] = true;
         positiveView.setText(positiveText);
         probe[309] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[310] = true;
      } else {
         probe[311] = true;
         negativeView.setText(negativeText);
         probe[312] = true;
      }
      // A null check rather than isEmpty: negativeText "" keeps the negative button visible with
      // the layout's label, while null hides it.
      if (negativeText != null) {
         probe[313] = true;
      } else {
         probe[314] = true;
         negativeView.setVisibility(View.GONE);
         probe[315] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[316] = true;
      builder.setView(view);
      probe[317] = true;
      // With cancelable false, back press and outside touch are ignored. The close view still
      // dismisses, because its listener calls dismiss() directly.
      builder.setCancelable(cancelable);
      probe[318] = true;
      AlertDialog dialog = builder.create();
      probe[319] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[320] = true;
      dialog.show();
      probe[321] = true;
      // Positive reports positiveClick before dismissing. This listener class's array has 5 slots,
      // matching the five probe indices it uses.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25331,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25332,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(8118489977410873001L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$21", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[322] = true;
      // Negative reports negativeClick and records slots 581 to 584 of the class-wide array.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25295,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[581] = true;
         } else {
            clickProbe[582] = true;
            callback.negativeClick();
            clickProbe[583] = true;
         }
         dialog.dismiss();
         clickProbe[584] = true;
      });
      probe[323] = true;
      View closeView = view.findViewById(2131362900);
      probe[324] = true;
      // Close dismisses without a callback, even when the caller passed cancelable false.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25333,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25334,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(3526188766159850455L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$22", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[325] = true;
   }

   /**
    * Single-button dialog on its own layout with a title that can be hidden. Positive reports
    * positiveClick, the close view dismisses with no callback, and back press or an outside touch
    * dismisses too.
    */
   public static void showOneButtonNoCloseDialog(Activity activity, String message, String positiveText, boolean hideTitle, DialogCallback callback) {
      // hideTitle is boxed as a Byte, 1 or 0, for the patch check, next to boolean.class in the
      // type list.
      if (PatchProxy.proxy(new Object[]{activity, message, positiveText, new Byte(hideTitle ? (byte) 1 : (byte) 0), callback}, null,
            changeQuickRedirect, true, 25288,
            new Class[]{Activity.class, String.class, String.class, boolean.class, DialogCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common_one_button_no_close, null);
      probe[538] = true;
      TextView messageView = (TextView) view.findViewById(R.id.tv_dialog_msg);
      probe[539] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[540] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
      probe[541] = true;
      // message is set unconditionally, and positiveText is set only when not empty.
      messageView.setText(message);
      probe[542] = true;
      if (StringUtils.isEmpty(positiveText)) {
         probe[543] = true;
      } else {
         probe[544] = true;
         positiveView.setText(positiveText);
         probe[545] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[546] = true;
      builder.setView(view);
      probe[547] = true;
      builder.setCancelable(true);
      // When hideTitle is false, the layout's title view and margins are used as inflated.
      if (!hideTitle) {
         probe[548] = true;
      } else {
         probe[549] = true;
         titleView.setVisibility(View.GONE);
         probe[550] = true;
         // The cast assumes the message view's parent in this layout is a RelativeLayout. With any
         // other parent type it throws ClassCastException.
         RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) messageView.getLayoutParams();
         probe[551] = true;
         // The message's top margin becomes the pixel value AppContext.dpToPx gives for 45 dp,
         // replacing the space the title took.
         layoutParams.topMargin = AppContext.dpToPx(45.0F);
         probe[552] = true;
         // Reassigning the params requests a new layout. Since the dialog is not shown yet, the
         // margin is already in place for its first layout.
         messageView.setLayoutParams(layoutParams);
         probe[553] = true;
      }
      AlertDialog dialog = builder.create();
      probe[554] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[555] = true;
      dialog.show();
      probe[556] = true;
      View closeView = view.findViewById(2131362900);
      probe[557] = true;
      // Both listeners in this method are lambdas and record into the class-wide array: close uses
      // slot 564, and positive uses slots 560 to 563.
      closeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{dialog, v}, null, changeQuickRedirect, true, 25290,
               new Class[]{AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         dialog.dismiss();
         clickProbe[564] = true;
      });
      probe[558] = true;
      // Positive runs the optional positiveClick first and then dismisses.
      positiveView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25289,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[560] = true;
         } else {
            clickProbe[561] = true;
            callback.positiveClick();
            clickProbe[562] = true;
         }
         dialog.dismiss();
         clickProbe[563] = true;
      });
      probe[559] = true;
   }

   /**
    * Message-only dialog with one button and a close view. There is no title argument. The
    * positive label falls back to the layout's text when positiveText is empty, and the dialog is
    * cancelable.
    */
   public static void showOneButtonDialog(Activity activity, String message, String positiveText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, message, positiveText, callback}, null, changeQuickRedirect, true, 25269,
            new Class[]{Activity.class, String.class, String.class, DialogCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common_one_button, null);
      probe[24] = true;
      TextView messageView = (TextView) view.findViewById(R.id.tv_dialog_msg);
      probe[25] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[26] = true;
      // message is set with no empty check, so it always occupies its view.
      messageView.setText(message);
      probe[27] = true;
      if (StringUtils.isEmpty(positiveText)) {
         probe[28] = true;
      } else {
         probe[29] = true;
         positiveView.setText(positiveText);
         probe[30] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[31] = true;
      builder.setView(view);
      probe[32] = true;
      // Back press and outside touches dismiss silently, as the close view does.
      builder.setCancelable(true);
      probe[33] = true;
      AlertDialog dialog = builder.create();
      probe[34] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[35] = true;
      dialog.show();
      probe[36] = true;
      // Positive reports positiveClick and then dismisses. Its listener class uses a 5-slot array.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25351,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25352,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(7359911690107788976L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$3", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[37] = true;
      View closeView = view.findViewById(2131362900);
      probe[38] = true;
      // Close only dismisses, so callback is never told about it.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25371,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25372,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-525347112595545971L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$4", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[39] = true;
   }

   /**
    * Dialog with two fixed tip lines and one button. The tip text depends on whether HiGameKit
    * reports the current user as a man. Only the positive button is wired, so otherwise the dialog
    * ends by back press or an outside touch.
    */
   public static void showNotDisturbDialog(Activity activity, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, callback}, null, changeQuickRedirect, true, 25287,
            new Class[]{Activity.class, DialogCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common_not_disturb, null);
      probe[522] = true;
      TextView firstInfoView = (TextView) view.findViewById(R.id.tv_info_one);
      probe[523] = true;
      TextView secondInfoView = (TextView) view.findViewById(R.id.tv_info_two);
      probe[524] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[525] = true;
      // The chat-more tip appears in both branches: second for a man, first otherwise. The other
      // line is the gift tip for a man and the invite-to-lift-do-not-disturb tip otherwise.
      if (HiGameKit.getInstance().getCurrentUserIsMan()) {
         probe[526] = true;
         firstInfoView.setText("送个礼物让感情快速升温");
         probe[527] = true;
         secondInfoView.setText("与对方多聊天加深感情");
         probe[528] = true;
      } else {
         firstInfoView.setText("与对方多聊天加深感情");
         probe[529] = true;
         secondInfoView.setText("邀请对方解除免打扰");
         probe[530] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[531] = true;
      builder.setView(view);
      probe[532] = true;
      // Cancelable, and no close or negative view is looked up, so callback's negativeClick is
      // never called by this dialog.
      builder.setCancelable(true);
      probe[533] = true;
      AlertDialog dialog = builder.create();
      probe[534] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[535] = true;
      dialog.show();
      probe[536] = true;
      // The only listener here: positiveClick if a callback was given, then dismiss.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25369,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25370,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-5458110518376613956L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$38", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[537] = true;
   }

   /**
    * Returns the class-wide coverage array. A patch may hand back its own array. Otherwise the
    * cached probeData is returned, and on the first call Offline.getProbes supplies the 617-slot
    * array for this class, which is stored so every later call marks the same array.
    */
   private static boolean[] probes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25304, new Class[0],
            boolean[].class);
      // A patch result replaces the cached array for this call only and is not stored in
      // probeData.
      if (result.isSupported) {
         return (boolean[]) result.result;
      }
      // Reading the static field into a local gives one null check and one return value, even if
      // the field changes meanwhile.
      boolean[] data = probeData;
      if (data == null) {
         data = Offline.getProbes(-6693276097507238504L, "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil", 617);
         probeData = data;
      }
      return data;
   }

   /**
    * Input dialog. Title and message hide when empty, and the EditText takes an optional hint and
    * starting text. The positive button sends the field's current text to InputCallback.onInput
    * and dismisses. A TextWatcher keeps the positive button's enabled state in step with the
    * input, and taps flagged as rapid are dropped.
    */
   public static void showInviteDialog(Activity activity, String title, String message, String hint, String text, String positiveText, InputCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, hint, text, positiveText, callback}, null, changeQuickRedirect, true, 25281,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class,
            InputCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_invite, null);
      probe[353] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[354] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[355] = true;
      EditText inputView = (EditText) view.findViewById(R.id.et_text);
      probe[356] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[357] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[358] = true;
         titleView.setText(title);
         probe[359] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[360] = true;
      }
      if (StringUtils.isNotEmpty(message)) {
         probe[361] = true;
         infoView.setText(message);
         probe[362] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[363] = true;
      }
      // An empty hint keeps the layout's own hint.
      if (!StringUtils.isNotEmpty(hint)) {
         probe[364] = true;
      } else {
         probe[365] = true;
         inputView.setHint(hint);
         probe[366] = true;
      }
      // setText runs before the watcher is attached below, so onTextChanged does not fire for this
      // starting text, and the button has to be enabled by hand here. With no starting text, the
      // button keeps whatever enabled state the layout declares.
      if (!StringUtils.isNotEmpty(text)) {
         probe[367] = true;
      } else {
         probe[368] = true;
         inputView.setText(text);
         probe[369] = true;
         // Puts the cursor after the last character. For text "abc" the selection index is 3, so
         // the user's typing appends to it.
         inputView.setSelection(text.length());
         probe[370] = true;
         positiveView.setEnabled(true);
         probe[371] = true;
      }
      if (StringUtils.isEmpty(positiveText)) {
         probe[372] = true;
      } else {
         probe[373] = true;
         positiveView.setText(positiveText);
         probe[374] = true;
      }
      // The positive button is enabled only while the input is not empty
      inputView.addTextChangedListener(new TextWatcher() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void afterTextChanged(Editable editable) {
            if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 25341,
                  new Class[]{Editable.class}, void.class).isSupported) {
               return;
            }
            // afterTextChanged only records probe 8. All enabling is decided in onTextChanged.
            probes()[8] = true;
         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            // The int arguments are boxed for the patch check, and int.class is listed three times
            // as their types. Nothing happens before a change except recording probe 1.
            Object[] args = {sequence, new Integer(start), new Integer(count), new Integer(after)};
            ChangeQuickRedirect redirect = changeQuickRedirect;
            Class[] types = new Class[4];
            types[0] = CharSequence.class;
            Class<Integer> intType = int.class;
            types[1] = intType;
            types[2] = intType;
            types[3] = intType;
            if (PatchProxy.proxy(args, this, redirect, false, 25339, types, void.class).isSupported) {
               return;
            }
            probes()[1] = true;
         }

         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            Object[] args = {sequence, new Integer(start), new Integer(before), new Integer(count)};
            ChangeQuickRedirect redirect = changeQuickRedirect;
            Class[] types = new Class[4];
            types[0] = CharSequence.class;
            Class<Integer> intType = int.class;
            types[1] = intType;
            types[2] = intType;
            types[3] = intType;
            if (PatchProxy.proxy(args, this, redirect, false, 25340, types, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            // Empty text disables the button and any text enables it. Typing "a" into an empty
            // field gives length 1 and enables it, and deleting that character gives length 0 and
            // disables it again.
            if (!StringUtils.isNotEmpty(sequence)) {
               probe[2] = true;
               positiveView.setEnabled(false);
               probe[6] = true;
            } else if (sequence.length() > 0) {
               probe[4] = true;
               positiveView.setEnabled(true);
               probe[5] = true;
            } else {
               probe[3] = true;
               positiveView.setEnabled(false);
               probe[6] = true;
            }
            probe[7] = true;
         }

         // This watcher's array has 9 slots, indexed 0 to 8 across its three callbacks and its
         // initializer.
         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25342,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-3146095001554316735L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$25", 9);
               probeData = data;
            }
            return data;
         }
      });
      probe[375] = true;
      // No setCancelable call, so the builder's default holds. A back press closes the dialog
      // without calling onInput.
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[376] = true;
      builder.setView(view);
      probe[377] = true;
      AlertDialog dialog = builder.create();
      probe[378] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[379] = true;
      dialog.show();
      probe[380] = true;
      // The positive listener reads the input only at click time. This listener class's array has
      // 6 slots.
      positiveView.setOnClickListener(new View.OnClickListener() {
         public static ChangeQuickRedirect changeQuickRedirect;
         private static transient boolean[] probeData;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25343,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            // SingleClickUtil decides what counts as a rapid click. A flagged tap returns before
            // onInput and leaves the dialog open.
            if (SingleClickUtil.isRapidClick()) {
               probe[1] = true;
               return;
            }
            if (callback == null) {
               probe[2] = true;
            } else {
               probe[3] = true;
               // The callback gets whatever is in the field at this moment, including edits made
               // after the starting text was set. No trimming is done here.
               callback.onInput(inputView.getText().toString());
               probe[4] = true;
            }
            dialog.dismiss();
            probe[5] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25344,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(979127228787892693L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$26", 6);
               probeData = data;
            }
            return data;
         }
      });
      probe[381] = true;
      View closeView = view.findViewById(2131362900);
      probe[382] = true;
      // Close dismisses without calling onInput, so the typed text is dropped.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25345,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25346,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-3769191042924267708L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$27", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[383] = true;
   }

   /**
    * Same two-button rules as showCommonDialog, on a different layout. Empty title or message
    * hides that view, an empty positive keeps the layout label, and an empty negative hides the
    * negative layout and separator. The dialog is cancelable, and close dismisses silently.
    */
   public static void showCommonNewDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25271,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class},
            void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common_new, null);
      probe[41] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[42] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[43] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[44] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[45] = true;
      LinearLayout negativeLayout = (LinearLayout) view.findViewById(R.id.lin_negtive);
      probe[46] = true;
      View separator = view.findViewById(R.id.view_contner);
      probe[47] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[48] = true;
         titleView.setText(title);
         probe[49] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[50] = true;
      }
      if (StringUtils.isNotEmpty(message)) {
         probe[51] = true;
         infoView.setText(message);
         probe[52] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[53] = true;
      }
      if (StringUtils.isEmpty(positiveText)) {
         probe[54] = true;
      } else {
         probe[55] = true;
         positiveView.setText(positiveText);
         probe[56] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[57] = true;
      } else {
         probe[58] = true;
         negativeView.setText(negativeText);
         probe[59] = true;
      }
      // An empty negativeText collapses the button row to the positive button by hiding both the
      // wrapper and the separator.
      if (!StringUtils.isEmpty(negativeText)) {
         probe[60] = true;
      } else {
         probe[61] = true;
         negativeLayout.setVisibility(View.GONE);
         probe[62] = true;
         separator.setVisibility(View.GONE);
         probe[63] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[64] = true;
      builder.setView(view);
      probe[65] = true;
      // Cancelable, so back press and outside touch dismiss with no callback.
      builder.setCancelable(true);
      probe[66] = true;
      AlertDialog dialog = builder.create();
      probe[67] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[68] = true;
      dialog.show();
      probe[69] = true;
      // Positive reports positiveClick and then dismisses. Its own 5-slot probe array is fetched
      // on first use.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25373,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25374,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-6656025027833345718L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$5", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[70] = true;
      // Negative reports negativeClick and records slots 613 to 616 of the class-wide array.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25303,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[613] = true;
         } else {
            clickProbe[614] = true;
            callback.negativeClick();
            clickProbe[615] = true;
         }
         dialog.dismiss();
         clickProbe[616] = true;
      });
      probe[71] = true;
      View closeView = view.findViewById(2131362900);
      probe[72] = true;
      // Close only dismisses.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25375,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25376,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-6260041043855984704L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$6", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[73] = true;
   }

   /**
    * Message-only shortcut. It passes null as title to showCommonDialog, and that method's empty
    * check on the title decides whether the title view is hidden.
    */
   public static void showMessageDialog(Activity activity, String message, String positiveText, String negativeText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, message, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25265,
            new Class[]{Activity.class, String.class, String.class, String.class, DialogCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      // All building, showing and listener wiring happen in showCommonDialog. This method records
      // only probe 1.
      showCommonDialog(activity, null, message, positiveText, negativeText, callback);
      probe[1] = true;
   }

   /**
    * One-button dialog with a title, a message and a small tip line. All three are set with no
    * empty checks, so an empty value shows as a blank line rather than hiding the view.
    */
   public static void showTipDialog(Activity activity, String title, String message, String tip, String positiveText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, tip, positiveText, callback}, null, changeQuickRedirect, true, 25283,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class},
            void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common_small_tip, null);
      probe[413] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[414] = true;
      TextView messageView = (TextView) view.findViewById(R.id.tv_dialog_msg);
      probe[415] = true;
      TextView tipView = (TextView) view.findViewById(R.id.tv_tip);
      probe[416] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[417] = true;
      // Message, title and tip are assigned directly. A null value shows an empty TextView.
      messageView.setText(message);
      probe[418] = true;
      titleView.setText(title);
      probe[419] = true;
      tipView.setText(tip);
      probe[420] = true;
      if (StringUtils.isEmpty(positiveText)) {
         probe[421] = true;
      } else {
         probe[422] = true;
         positiveView.setText(positiveText);
         probe[423] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[424] = true;
      builder.setView(view);
      probe[425] = true;
      // Cancelable, so back press and outside touch end the dialog without callback.
      builder.setCancelable(true);
      probe[426] = true;
      AlertDialog dialog = builder.create();
      probe[427] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[428] = true;
      dialog.show();
      probe[429] = true;
      // Positive reports positiveClick and then dismisses.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25353,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25354,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-8753531781583082512L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$30", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[430] = true;
      View closeView = view.findViewById(2131362900);
      probe[431] = true;
      // Close dismisses and does not call callback.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25355,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25356,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(5976508439869292077L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$31", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[432] = true;
   }

   /**
    * Title-only shortcut. message is null, and the other arguments go unchanged to
    * showCommonDialog.
    */
   public static void showTitleDialog(Activity activity, String title, String positiveText, String negativeText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25266,
            new Class[]{Activity.class, String.class, String.class, String.class, DialogCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      // Only probe 2 is recorded here. The dialog and its listeners come from showCommonDialog.
      showCommonDialog(activity, title, null, positiveText, negativeText, callback);
      probe[2] = true;
   }

   /**
    * Two-button dialog on the small layout. The message is always set, and the negative button is
    * hidden only when negativeText is null. There is no setCancelable call, so the builder default
    * applies, and close dismisses silently.
    */
   public static void showSmallDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25280,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class},
            void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common_small, null);
      probe[326] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[327] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[328] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[329] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[330] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[331] = true;
         titleView.setText(title);
         probe[332] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[333] = true;
      }
      // No empty check, so the info view keeps its place even for an empty message.
      infoView.setText(message);
      probe[334] = true;
      if (StringUtils.isEmpty(positiveText)) {
         probe[335] = true;
      } else {
         probe[336] = true;
         positiveView.setText(positiveText);
         probe[337] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[338] = true;
      } else {
         probe[339] = true;
         negativeView.setText(negativeText);
         probe[340] = true;
      }
      // Only null hides the negative button. An empty string leaves it showing the layout's label.
      if (negativeText != null) {
         probe[341] = true;
      } else {
         probe[342] = true;
         negativeView.setVisibility(View.GONE);
         probe[343] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[344] = true;
      builder.setView(view);
      probe[345] = true;
      // Built with the builder's default cancelable setting, so back press dismisses without a
      // callback.
      AlertDialog dialog = builder.create();
      probe[346] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[347] = true;
      dialog.show();
      probe[348] = true;
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25335,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25336,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(8846377410102297626L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$23", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[349] = true;
      // Negative reports negativeClick and records slots 577 to 580 of the class-wide array.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25294,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[577] = true;
         } else {
            clickProbe[578] = true;
            callback.negativeClick();
            clickProbe[579] = true;
         }
         dialog.dismiss();
         clickProbe[580] = true;
      });
      probe[350] = true;
      View closeView = view.findViewById(2131362900);
      probe[351] = true;
      // Close dismisses only.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25337,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25338,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(2098443426975562934L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$24", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[352] = true;
   }

   /**
    * The base two-button dialog that showMessageDialog, showTitleDialog, showPositiveOnlyDialog
    * and showConfirmCancelDialog delegate to. Title and message views hide when empty, and an
    * empty positiveText keeps the layout label. An empty negativeText hides the negative layout
    * and separator. Back press, outside touch and close all dismiss without a callback.
    */
   public static void showCommonDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25272,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class},
            void.class).isSupported) {
         return;
      }
      // Like every method here, the probe array is fetched only once the patch check has let the
      // call through.
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common, null);
      probe[74] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[75] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[76] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[77] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[78] = true;
      LinearLayout negativeLayout = (LinearLayout) view.findViewById(R.id.lin_negtive);
      probe[79] = true;
      View separator = view.findViewById(R.id.view_contner);
      probe[80] = true;
      // When title is empty, the title view goes GONE and takes no space.
      if (StringUtils.isNotEmpty(title)) {
         probe[81] = true;
         titleView.setText(title);
         probe[82] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[83] = true;
      }
      // When message is empty, the info view goes GONE, which is how showTitleDialog gets a
      // title-only dialog.
      if (StringUtils.isNotEmpty(message)) {
         probe[84] = true;
         infoView.setText(message);
         probe[85] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[86] = true;
      }
      // An empty positiveText keeps the layout's default positive label rather than hiding the
      // button, so a positive button is always present.
      if (StringUtils.isEmpty(positiveText)) {
         probe[87] = true;
      } else {
         probe[88] = true;
         positiveView.setText(positiveText);
         probe[89] = true;
      }
      // Fills the negative label only for non-empty text. The visibility decision follows in its
      // own check.
      if (StringUtils.isEmpty(negativeText)) {
         probe[90] = true;
      } else {
         probe[91] = true;
         negativeView.setText(negativeText);
         probe[92] = true;
      }
      // For non-empty negativeText both buttons show. Otherwise the wrapper and separator go GONE,
      // which is what gives showPositiveOnlyDialog its single button.
      if (!StringUtils.isEmpty(negativeText)) {
         probe[93] = true;
      } else {
         probe[94] = true;
         negativeLayout.setVisibility(View.GONE);
         probe[95] = true;
         separator.setVisibility(View.GONE);
         probe[96] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[97] = true;
      builder.setView(view);
      probe[98] = true;
      // Cancelable: dismissal by back press or outside touch reaches neither callback method.
      builder.setCancelable(true);
      probe[99] = true;
      AlertDialog dialog = builder.create();
      probe[100] = true;
      // The transparent window background lets the common layout's own background define the
      // visible card.
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[101] = true;
      // Shown before the listeners are attached. This works because clicks are delivered later
      // through the UI thread's queue.
      dialog.show();
      probe[102] = true;
      // Positive calls positiveClick first and dismisses after, so the dialog is still showing
      // while the callback runs.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25377,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            // A null callback is allowed. The button then only dismisses.
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25378,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(5343497841043375771L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$7", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[103] = true;
      // Negative reports negativeClick and records slots 609 to 612 of the class-wide array.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25302,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[609] = true;
         } else {
            clickProbe[610] = true;
            callback.negativeClick();
            clickProbe[611] = true;
         }
         dialog.dismiss();
         clickProbe[612] = true;
      });
      probe[104] = true;
      View closeView = view.findViewById(2131362900);
      probe[105] = true;
      // Close only dismisses. It records probe 1 in its own 2-slot array.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25379,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25380,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-7751643165493763060L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$8", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[106] = true;
   }

   /**
    * Builds the common two-button dialog without showing it.
    */
   public static AlertDialog createCommonDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback) {
      // This method returns a value, so when isSupported is true the patch's result is cast and
      // returned as the dialog.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback}, null, changeQuickRedirect,
            true, 25273,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class},
            AlertDialog.class);
      // A patched call returns the patch's dialog without building one here.
      if (result.isSupported) {
         return (AlertDialog) result.result;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common, null);
      probe[107] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[108] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[109] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[110] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[111] = true;
      LinearLayout negativeLayout = (LinearLayout) view.findViewById(R.id.lin_negtive);
      probe[112] = true;
      View separator = view.findViewById(R.id.view_contner);
      probe[113] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[114] = true;
         titleView.setText(title);
         probe[115] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[116] = true;
      }
      if (StringUtils.isNotEmpty(message)) {
         probe[117] = true;
         infoView.setText(message);
         probe[118] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[119] = true;
      }
      if (StringUtils.isEmpty(positiveText)) {
         probe[120] = true;
      } else {
         probe[121] = true;
         positiveView.setText(positiveText);
         probe[122] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[123] = true;
      } else {
         probe[124] = true;
         negativeView.setText(negativeText);
         probe[125] = true;
      }
      if (!StringUtils.isEmpty(negativeText)) {
         probe[126] = true;
      } else {
         probe[127] = true;
         negativeLayout.setVisibility(View.GONE);
         probe[128] = true;
         separator.setVisibility(View.GONE);
         probe[129] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[130] = true;
      builder.setView(view);
      probe[131] = true;
      builder.setCancelable(true);
      probe[132] = true;
      // The build up to this point matches showCommonDialog step for step, including hiding the
      // negative row for empty negativeText.
      AlertDialog dialog = builder.create();
      probe[133] = true;
      // The window background is set now, so it is already in place when the caller shows the
      // dialog.
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[134] = true;
      // The listeners are attached before the dialog is returned. After the caller shows it,
      // clicks call back and dismiss as in showCommonDialog.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25381,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25382,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-5998784255578311086L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$9", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[135] = true;
      // Negative reports negativeClick and records slots 605 to 608 of the class-wide array.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25301,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[605] = true;
         } else {
            clickProbe[606] = true;
            callback.negativeClick();
            clickProbe[607] = true;
         }
         dialog.dismiss();
         clickProbe[608] = true;
      });
      probe[136] = true;
      View closeView = view.findViewById(2131362900);
      probe[137] = true;
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25307,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25308,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-2233452220836821169L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$10", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[138] = true;
      // show() is never called here, so the caller must show the returned dialog. Each call builds
      // a new dialog with its own views and listeners.
      return dialog;
   }

   /**
    * Single-button shortcut. It passes null as negativeText to showCommonDialog, whose isEmpty
    * check on that value decides whether the negative wrapper and separator are hidden.
    */
   public static void showPositiveOnlyDialog(Activity activity, String title, String message, String positiveText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, callback}, null, changeQuickRedirect, true, 25267,
            new Class[]{Activity.class, String.class, String.class, String.class, DialogCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      // Only probe 3 is recorded here. Everything else runs in showCommonDialog.
      showCommonDialog(activity, title, message, positiveText, null, callback);
      probe[3] = true;
   }

   /**
    * Recharge dialog. The whole reward layout is the positive target and the recharge text is the
    * negative one, and each logs an event through StatisticsHelper before calling back. Close
    * dismisses with neither an event nor a callback.
    */
   public static void showRechargeRewardDialog(Activity activity, String message, String rechargeTitle, String rechargeDesc, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, message, rechargeTitle, rechargeDesc, callback}, null, changeQuickRedirect, true, 25275,
            new Class[]{Activity.class, String.class, String.class, String.class, DialogCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_recharge_reward, null);
      probe[173] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[174] = true;
      TextView rechargeView = (TextView) view.findViewById(R.id.tv_recharge);
      probe[175] = true;
      TextView rechargeTitleView = (TextView) view.findViewById(R.id.tv_recharge_title);
      probe[176] = true;
      // The clickable reward area is a LinearLayout, so a tap anywhere inside it counts as the
      // positive choice.
      LinearLayout rewardLayout = (LinearLayout) view.findViewById(R.id.ll_recharge_reward);
      probe[177] = true;
      TextView rechargeDescView = (TextView) view.findViewById(R.id.tv_recharge_desc);
      probe[178] = true;
      // An empty message hides the info view.
      if (StringUtils.isNotEmpty(message)) {
         probe[179] = true;
         infoView.setText(message);
         probe[180] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[181] = true;
      }
      // An empty rechargeTitle keeps the layout's own title text.
      if (StringUtils.isEmpty(rechargeTitle)) {
         probe[182] = true;
      } else {
         probe[183] = true;
         rechargeTitleView.setText(rechargeTitle);
         probe[184] = true;
      }
      // An empty rechargeDesc hides its view entirely, unlike the title, which keeps its default.
      if (!StringUtils.isEmpty(rechargeDesc)) {
         probe[185] = true;
         rechargeDescView.setText(rechargeDesc);
         probe[186] = true;
      } else {
         rechargeDescView.setVisibility(View.GONE);
         probe[187] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[188] = true;
      builder.setView(view);
      probe[189] = true;
      // Cancelable, so back press and outside touch close it without logging or calling back.
      builder.setCancelable(true);
      probe[190] = true;
      AlertDialog dialog = builder.create();
      probe[191] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[192] = true;
      dialog.show();
      probe[193] = true;
      // The positive listener logs first and then calls back, and its class keeps a 5-slot probe
      // array.
      rewardLayout.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25313,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            // The event is logged before the null check, so it is recorded even when no callback
            // was given.
            StatisticsHelper.logEventWithInner("first_charge_dialog", "positive");
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25314,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-4933752091323429287L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$13", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[194] = true;
      // Tapping the recharge text reports negativeClick, not positiveClick, logs the
      // "negativeButton" event, and records slots 597 to 600 of the class-wide array.
      rechargeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25299,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         StatisticsHelper.logEventWithInner("first_charge_dialog", "negativeButton");
         if (callback == null) {
            clickProbe[597] = true;
         } else {
            clickProbe[598] = true;
            callback.negativeClick();
            clickProbe[599] = true;
         }
         dialog.dismiss();
         clickProbe[600] = true;
      });
      probe[195] = true;
      View closeView = view.findViewById(2131362900);
      probe[196] = true;
      // Close dismisses only: no statistics event and no callback.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25315,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25316,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(873458070044796133L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$14", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[197] = true;
   }

   /**
    * Common-layout two-button dialog that back press and outside touches cannot cancel and whose
    * close view is hidden. The user can leave only through the positive button or, when
    * negativeText is not empty, the negative button.
    */
   public static void showHiddenCloseDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25274,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class},
            void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common, null);
      probe[139] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[140] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[141] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[142] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[143] = true;
      LinearLayout negativeLayout = (LinearLayout) view.findViewById(R.id.lin_negtive);
      probe[144] = true;
      View separator = view.findViewById(R.id.view_contner);
      probe[145] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[146] = true;
         titleView.setText(title);
         probe[147] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[148] = true;
      }
      if (StringUtils.isNotEmpty(message)) {
         probe[149] = true;
         infoView.setText(message);
         probe[150] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[151] = true;
      }
      if (StringUtils.isEmpty(positiveText)) {
         probe[152] = true;
      } else {
         probe[153] = true;
         positiveView.setText(positiveText);
         probe[154] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[155] = true;
      } else {
         probe[156] = true;
         negativeView.setText(negativeText);
         probe[157] = true;
      }
      if (!StringUtils.isEmpty(negativeText)) {
         probe[158] = true;
      } else {
         probe[159] = true;
         negativeLayout.setVisibility(View.GONE);
         probe[160] = true;
         separator.setVisibility(View.GONE);
         probe[161] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[162] = true;
      builder.setView(view);
      probe[163] = true;
      // Non-cancelable from the builder on. With close hidden, the buttons are the only way out.
      builder.setCancelable(false);
      probe[164] = true;
      AlertDialog dialog = builder.create();
      probe[165] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[166] = true;
      dialog.show();
      probe[167] = true;
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25309,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25310,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(4373257173380043924L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$11", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[168] = true;
      // Negative reports negativeClick and records slots 601 to 604 of the class-wide array.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25300,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[601] = true;
         } else {
            clickProbe[602] = true;
            callback.negativeClick();
            clickProbe[603] = true;
         }
         dialog.dismiss();
         clickProbe[604] = true;
      });
      probe[169] = true;
      View closeView = view.findViewById(2131362900);
      probe[170] = true;
      // INVISIBLE rather than GONE keeps the close view's space in the layout, so the
      // title and buttons stay where the common layout puts them. An invisible view also receives
      // no touches, so the user can neither see nor tap it.
      closeView.setVisibility(View.INVISIBLE);
      probe[171] = true;
      // The listener is still attached, but its body only records a probe and neither dismisses
      // nor calls back.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25311,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            // Probe 1 of this listener's 2-slot array is the only effect of a click.
            probes()[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25312,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(4455280393691679746L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$12", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[172] = true;
   }

   /**
    * Passes the fixed labels 确定 (confirm) and 取消 (cancel) to showCommonDialog as the positive and
    * negative text. Since the negative text is never empty, both buttons always show.
    */
   public static void showConfirmCancelDialog(Activity activity, String title, String message, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, callback}, null, changeQuickRedirect, true, 25270,
            new Class[]{Activity.class, String.class, String.class, DialogCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      // Records probe 40 of the class-wide array after showCommonDialog returns.
      showCommonDialog(activity, title, message, "确定", "取消", callback);
      probe[40] = true;
   }

   /**
    * Same rules as showCommonDialog on the second common layout. Empty title or message hides the
    * view, and an empty negativeText hides the negative wrapper and separator. The dialog is
    * cancelable, and close dismisses silently.
    */
   public static void showCommonSecondDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25285,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class},
            void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common2, null);
      probe[456] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[457] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[458] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[459] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[460] = true;
      LinearLayout negativeLayout = (LinearLayout) view.findViewById(R.id.lin_negtive);
      probe[461] = true;
      View separator = view.findViewById(R.id.view_contner);
      probe[462] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[463] = true;
         titleView.setText(title);
         probe[464] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[465] = true;
      }
      if (StringUtils.isNotEmpty(message)) {
         probe[466] = true;
         infoView.setText(message);
         probe[467] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[468] = true;
      }
      if (StringUtils.isEmpty(positiveText)) {
         probe[469] = true;
      } else {
         probe[470] = true;
         positiveView.setText(positiveText);
         probe[471] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[472] = true;
      } else {
         probe[473] = true;
         negativeView.setText(negativeText);
         probe[474] = true;
      }
      // Hides the negative row as a pair when isEmpty reports the negative text empty.
      if (!StringUtils.isEmpty(negativeText)) {
         probe[475] = true;
      } else {
         probe[476] = true;
         negativeLayout.setVisibility(View.GONE);
         probe[477] = true;
         separator.setVisibility(View.GONE);
         probe[478] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[479] = true;
      builder.setView(view);
      probe[480] = true;
      builder.setCancelable(true);
      probe[481] = true;
      AlertDialog dialog = builder.create();
      probe[482] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[483] = true;
      dialog.show();
      probe[484] = true;
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25361,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25362,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-2551958708296051652L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$34", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[485] = true;
      // Negative reports negativeClick and records slots 569 to 572 of the class-wide array.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25292,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[569] = true;
         } else {
            clickProbe[570] = true;
            callback.negativeClick();
            clickProbe[571] = true;
         }
         dialog.dismiss();
         clickProbe[572] = true;
      });
      probe[486] = true;
      View closeView = view.findViewById(2131362900);
      probe[487] = true;
      // Close only dismisses.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25363,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25364,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(3479021244532161826L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$35", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[488] = true;
   }

   /**
    * One-button dialog with an avatar image. Title visibility is set explicitly both ways, and
    * avatar loading is handed to ImageLoaderUtil with the URL and the extra string. Positive
    * reports positiveClick, and close dismisses silently.
    */
   public static void showAvatarDialog(Activity activity, String title, String message, String avatarUrl, String avatarExtra, String positiveText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, avatarUrl, avatarExtra, positiveText, callback}, null, changeQuickRedirect, true, 25284,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class,
            DialogCallback.class}, void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common_small_avatar, null);
      probe[433] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[434] = true;
      TextView messageView = (TextView) view.findViewById(R.id.tv_dialog_msg);
      probe[435] = true;
      ImageView avatarView = (ImageView) view.findViewById(R.id.iv_avatar);
      probe[436] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[437] = true;
      // message is set with no empty check.
      messageView.setText(message);
      probe[438] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[439] = true;
         titleView.setText(title);
         probe[440] = true;
         // VISIBLE is set explicitly, so the title shows whatever visibility the layout declares
         // for it.
         titleView.setVisibility(View.VISIBLE);
         probe[441] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[442] = true;
      }
      // The avatar load starts before the dialog is shown. When and how the image appears is up to
      // ImageLoaderUtil.
      ImageLoaderUtil.loadAvatar(activity, avatarUrl, avatarView, avatarExtra);
      probe[443] = true;
      if (StringUtils.isEmpty(positiveText)) {
         probe[444] = true;
      } else {
         probe[445] = true;
         positiveView.setText(positiveText);
         probe[446] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[447] = true;
      builder.setView(view);
      probe[448] = true;
      // Cancelable, so back press and outside touch dismiss without a callback.
      builder.setCancelable(true);
      probe[449] = true;
      AlertDialog dialog = builder.create();
      probe[450] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[451] = true;
      dialog.show();
      probe[452] = true;
      // Positive reports positiveClick if a callback exists and then dismisses.
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25357,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25358,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(2856481740110222671L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$32", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[453] = true;
      View closeView = view.findViewById(2131362900);
      probe[454] = true;
      // Close dismisses only.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25359,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25360,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(8232294428905264974L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$33", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[455] = true;
   }

   /**
    * Same two-button rules as showCommonDialog on the pink layout. Empty title or message hides
    * the view, an empty positive keeps the layout label, and an empty negative hides the negative
    * wrapper and separator. The dialog is cancelable, and close dismisses silently.
    */
   public static void showPinkDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25278,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class},
            void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common_pink, null);
      probe[265] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[266] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[267] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[268] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[269] = true;
      LinearLayout negativeLayout = (LinearLayout) view.findViewById(R.id.lin_negtive);
      probe[270] = true;
      View separator = view.findViewById(R.id.view_contner);
      probe[271] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[272] = true;
         titleView.setText(title);
         probe[273] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[274] = true;
      }
      if (StringUtils.isNotEmpty(message)) {
         probe[275] = true;
         infoView.setText(message);
         probe[276] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[277] = true;
      }
      if (StringUtils.isEmpty(positiveText)) {
         probe[278] = true;
      } else {
         probe[279] = true;
         positiveView.setText(positiveText);
         probe[280] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[281] = true;
      } else {
         probe[282] = true;
         negativeView.setText(negativeText);
         probe[283] = true;
      }
      // Hides the negative wrapper and separator together when the negative text is empty.
      if (!StringUtils.isEmpty(negativeText)) {
         probe[284] = true;
      } else {
         probe[285] = true;
         negativeLayout.setVisibility(View.GONE);
         probe[286] = true;
         separator.setVisibility(View.GONE);
         probe[287] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[288] = true;
      builder.setView(view);
      probe[289] = true;
      builder.setCancelable(true);
      probe[290] = true;
      AlertDialog dialog = builder.create();
      probe[291] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[292] = true;
      dialog.show();
      probe[293] = true;
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25325,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25326,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-6632949570367686358L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$19", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[294] = true;
      // Negative reports negativeClick and records slots 585 to 588 of the class-wide array.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25296,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[585] = true;
         } else {
            clickProbe[586] = true;
            callback.negativeClick();
            clickProbe[587] = true;
         }
         dialog.dismiss();
         clickProbe[588] = true;
      });
      probe[295] = true;
      View closeView = view.findViewById(2131362900);
      probe[296] = true;
      // Close only dismisses.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25329,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25330,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(313967881277141146L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$20", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[297] = true;
   }

   /**
    * Same two-button rules as showCommonDialog on the up-down layout. Empty negative text hides
    * the negative wrapper and separator, leaving the positive button alone. The dialog is
    * cancelable, and close dismisses silently.
    */
   public static void showUpDownDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback) {
      if (PatchProxy.proxy(new Object[]{activity, title, message, positiveText, negativeText, callback}, null, changeQuickRedirect, true, 25286,
            new Class[]{Activity.class, String.class, String.class, String.class, String.class, DialogCallback.class},
            void.class).isSupported) {
         return;
      }
      boolean[] probe = probes();
      View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common_up_down, null);
      probe[489] = true;
      TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
      probe[490] = true;
      TextView infoView = (TextView) view.findViewById(R.id.tv_dialog_info);
      probe[491] = true;
      TextView positiveView = (TextView) view.findViewById(R.id.tv_btn_positive);
      probe[492] = true;
      TextView negativeView = (TextView) view.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
      probe[493] = true;
      LinearLayout negativeLayout = (LinearLayout) view.findViewById(R.id.lin_negtive);
      probe[494] = true;
      View separator = view.findViewById(R.id.view_contner);
      probe[495] = true;
      if (StringUtils.isNotEmpty(title)) {
         probe[496] = true;
         titleView.setText(title);
         probe[497] = true;
      } else {
         titleView.setVisibility(View.GONE);
         probe[498] = true;
      }
      if (StringUtils.isNotEmpty(message)) {
         probe[499] = true;
         infoView.setText(message);
         probe[500] = true;
      } else {
         infoView.setVisibility(View.GONE);
         probe[501] = true;
      }
      if (StringUtils.isEmpty(positiveText)) {
         probe[502] = true;
      } else {
         probe[503] = true;
         positiveView.setText(positiveText);
         probe[504] = true;
      }
      if (StringUtils.isEmpty(negativeText)) {
         probe[505] = true;
      } else {
         probe[506] = true;
         negativeView.setText(negativeText);
         probe[507] = true;
      }
      // Checks negativeText again, this time to decide visibility, after the label was filled
      // above.
      if (!StringUtils.isEmpty(negativeText)) {
         probe[508] = true;
      } else {
         probe[509] = true;
         negativeLayout.setVisibility(View.GONE);
         probe[510] = true;
         separator.setVisibility(View.GONE);
         probe[511] = true;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      probe[512] = true;
      builder.setView(view);
      probe[513] = true;
      builder.setCancelable(true);
      probe[514] = true;
      AlertDialog dialog = builder.create();
      probe[515] = true;
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      probe[516] = true;
      dialog.show();
      probe[517] = true;
      positiveView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25365,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            if (callback == null) {
               probe[1] = true;
            } else {
               probe[2] = true;
               callback.positiveClick();
               probe[3] = true;
            }
            dialog.dismiss();
            probe[4] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25366,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-1482869371795496048L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$36", 5);
               probeData = data;
            }
            return data;
         }
      });
      probe[518] = true;
      // Negative reports negativeClick and records slots 565 to 568 of the class-wide array.
      negativeView.setOnClickListener(v -> {
         if (PatchProxy.proxy(new Object[]{callback, dialog, v}, null, changeQuickRedirect, true, 25291,
               new Class[]{DialogCallback.class, AlertDialog.class, View.class}, void.class).isSupported) {
            return;
         }
         boolean[] clickProbe = probes();
         if (callback == null) {
            clickProbe[565] = true;
         } else {
            clickProbe[566] = true;
            callback.negativeClick();
            clickProbe[567] = true;
         }
         dialog.dismiss();
         clickProbe[568] = true;
      });
      probe[519] = true;
      View closeView = view.findViewById(2131362900);
      probe[520] = true;
      // Close only dismisses.
      closeView.setOnClickListener(new View.OnClickListener() {
         private static transient boolean[] probeData;
         public static ChangeQuickRedirect changeQuickRedirect;

         {
            boolean[] probe = probes();
            probe[0] = true;
         }

         @Override
         public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25367,
                  new Class[]{View.class}, void.class).isSupported) {
               return;
            }
            boolean[] probe = probes();
            dialog.dismiss();
            probe[1] = true;
         }

         private static boolean[] probes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25368,
                  new Class[0], boolean[].class);
            if (result.isSupported) {
               return (boolean[]) result.result;
            }
            boolean[] data = probeData;
            if (data == null) {
               data = Offline.getProbes(-3421583087198931210L,
                     "com/pelrotia/matchmaker/hongniang/view/dialog/AlertUtil$37", 2);
               probeData = data;
            }
            return data;
         }
      });
      probe[521] = true;
   }

   /**
    * Confirmation in the callers' three forms: title and message with two texts (the common
    * dialog), title alone with two texts (the title dialog), or title and message with the default
    * confirm and cancel buttons.
    */
   public static void showConfirmDialog(Activity activity, String title, String message, String positiveText, String negativeText, DialogCallback callback) {
      // Has no patch check or probes of its own. Everything runs in showCommonDialog.
      showCommonDialog(activity, title, message, positiveText, negativeText, callback);
   }

   public static void showConfirmDialog(Activity activity, String title, String positiveText, String negativeText, DialogCallback callback) {
      // Forwards unchanged to showTitleDialog, which passes a null message on to showCommonDialog.
      showTitleDialog(activity, title, positiveText, negativeText, callback);
   }

   public static void showConfirmDialog(Activity activity, String title, String message, DialogCallback callback) {
      // Forwards to showConfirmCancelDialog, which supplies the fixed confirm and cancel labels.
      showConfirmCancelDialog(activity, title, message, callback);
   }

   /**
    * Callback for the two-outcome dialogs. Which views call negativeClick depends on the dialog.
    * In showNonCancelableDialog and showLockedDialog the close view calls it too, and in
    * showRechargeRewardDialog it is the recharge text.
    */
   public interface DialogCallback {
      void negativeClick();

      void positiveClick();
   }

   public interface IndexedDialogCallback {
      void negativeClick(int index);

      void positiveClick();
   }

   /**
    * Receives the EditText contents as a String when the invite dialog's positive button is tapped
    * and the tap is not flagged as rapid.
    */
   public interface InputCallback {
      void onInput(String text);
   }

   /**
    * Has the same two methods as DialogCallback but is a separate type, so a DialogCallback cannot
    * be passed where this is expected. Only showNonCancelableDialog takes it.
    */
   public interface OptionalDialogCallback {
      void negativeClick();

      void positiveClick();
   }
}
