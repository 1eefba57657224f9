/*
 * Holds typed references to the views of the activity_family_detail_new layout, and builds an
 * instance either by inflating that layout or by binding a view that was already inflated. Each
 * public inflate and bind method first offers the call to PatchProxy. Only when no patch answers
 * does it fetch DataBindingUtil's default component and pass it to the deprecated WithComponent
 * variant, which calls into ViewDataBinding with the layout id. Every body marks a slot in one
 * shared static JaCoCo probe array that $jacocoInit loads lazily. The class is abstract, so an
 * instance is always a subclass that passes the found views to the constructor.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityFamilyDetailNewBinding extends ViewDataBinding {

    /**
     * Shared by every method of the class, each of which sets its own slot from 0 to 6. This
     * matches the 7 probes requested in $jacocoInit. It is null until the first call to
     * $jacocoInit.
     */
    private static transient boolean[] probes;
    /**
     * Passed to every PatchProxy.proxy call in this class. When a call's result is not supported,
     * the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.LinearLayout linearContainer;
    @NonNull
    public final com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView avatarImage;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout memberLayout;
    @NonNull
    public final android.widget.RelativeLayout infoLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.ImageView imageFour;
    @NonNull
    public final android.widget.ImageView imageFive;
    @NonNull
    public final android.widget.ImageView imageSix;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.LinearLayout linearOne;
    @NonNull
    public final android.widget.LinearLayout linearTwo;
    @NonNull
    public final android.widget.LinearLayout linearThree;
    @NonNull
    public final android.widget.LinearLayout linearFour;
    @NonNull
    public final android.widget.LinearLayout linearFive;
    @NonNull
    public final android.widget.RelativeLayout relativeOne;
    @NonNull
    public final android.widget.RelativeLayout relativeTwo;
    @NonNull
    public final android.widget.RelativeLayout relativeThree;
    @NonNull
    public final android.widget.RelativeLayout relativeFour;
    @NonNull
    public final android.widget.RelativeLayout relativeFive;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textFive;
    @NonNull
    public final android.widget.TextView textSix;
    @NonNull
    public final android.widget.TextView textSeven;
    @NonNull
    public final android.widget.TextView textEight;
    @NonNull
    public final android.widget.TextView textNine;
    @NonNull
    public final android.widget.TextView textTen;
    @NonNull
    public final android.widget.TextView textEleven;
    @NonNull
    public final android.widget.TextView textTwelve;
    @NonNull
    public final android.widget.TextView textThirteen;

    /**
     * The super call must come first, so ViewDataBinding receives the component, root and local
     * field count before any view is stored. The constructor then copies all 47 view arguments
     * into their fields in declaration order.
     */
    public ActivityFamilyDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , android.widget.LinearLayout linearContainer
        , com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView avatarImage
        , android.widget.ImageView coverImage
        , android.widget.RelativeLayout headerLayout
        , android.widget.ImageView backgroundImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout memberLayout
        , android.widget.RelativeLayout infoLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView iconImage
        , android.widget.TextView nameText
        , android.widget.TextView descriptionText
        , android.widget.FrameLayout frameContainer
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
        , android.widget.ImageView imageFour
        , android.widget.ImageView imageFive
        , android.widget.ImageView imageSix
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.LinearLayout linearOne
        , android.widget.LinearLayout linearTwo
        , android.widget.LinearLayout linearThree
        , android.widget.LinearLayout linearFour
        , android.widget.LinearLayout linearFive
        , android.widget.RelativeLayout relativeOne
        , android.widget.RelativeLayout relativeTwo
        , android.widget.RelativeLayout relativeThree
        , android.widget.RelativeLayout relativeFour
        , android.widget.RelativeLayout relativeFive
        , android.widget.SeekBar seekBar
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textFive
        , android.widget.TextView textSix
        , android.widget.TextView textSeven
        , android.widget.TextView textEight
        , android.widget.TextView textNine
        , android.widget.TextView textTen
        , android.widget.TextView textEleven
        , android.widget.TextView textTwelve
        , android.widget.TextView textThirteen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.appBar = appBar;
        this.containerLayout = containerLayout;
        this.linearContainer = linearContainer;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
        this.memberLayout = memberLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.frameContainer = frameContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.collapsingToolbar = collapsingToolbar;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.linearFive = linearFive;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.relativeFour = relativeFour;
        this.relativeFive = relativeFive;
        this.seekBar = seekBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        // Probe 0 is set only after every field has been assigned, so it records that the
        // constructor ran to the end.
        $jacocoInit[0] = true;
    }

    /**
     * Inflates the layout with no parent and without attaching it. The result is the same as
     * calling inflateWithComponent with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityFamilyDetailNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // If a patch reports support, its result is cast and returned, and neither the probes nor
        // the inflation run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4021, new Class[]{LayoutInflater.class}, ActivityFamilyDetailNewBinding.class);
        if (result.isSupported) {
            return (ActivityFamilyDetailNewBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        ActivityFamilyDetailNewBinding inflateWithComponent = inflateWithComponent(inflater, defaultComponent);
        $jacocoInit[3] = true;
        return inflateWithComponent;
    }

    /**
     * Follows the same path as the one-argument form but keeps the caller's parent and attach
     * flag. With a null root, LayoutInflater cannot attach the view, whatever attachToRoot says.
     */
    @NonNull
    public static ActivityFamilyDetailNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot)  {
        // The boolean travels in the argument array as a Byte, 1 for true and 0 for false, while
        // the type array lists Boolean.TYPE for it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4020, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFamilyDetailNewBinding.class);
        if (result.isSupported) {
            return (ActivityFamilyDetailNewBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        ActivityFamilyDetailNewBinding inflateAttachedWithComponent = inflateAttachedWithComponent(inflater, root, attachToRoot, defaultComponent);
        $jacocoInit[1] = true;
        return inflateAttachedWithComponent;
    }

    /**
     * Not routed through PatchProxy, so it always runs its own body. The component goes to
     * ViewDataBinding.inflateInternal as an untyped Object, together with the layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityFamilyDetailNewBinding inflateAttachedWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // The result has this type only while activity_family_detail_new inflates to a binding of this type.
        ActivityFamilyDetailNewBinding activityFamilyDetailNewBinding = androidx.databinding.ViewDataBinding.<ActivityFamilyDetailNewBinding>inflateInternal(inflater, com.pelrotia.matchmaker.R.layout.activity_family_detail_new, root, attachToRoot, component);
        $jacocoInit[2] = true;
        return activityFamilyDetailNewBinding;
    }

    /**
     * Fixes the parent to null and attachToRoot to false, so the returned root view has no parent.
     * With no parent, LayoutInflater also builds no parent layout params for the root element.
     */
    @Deprecated
    @NonNull
    public static ActivityFamilyDetailNewBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityFamilyDetailNewBinding activityFamilyDetailNewBinding = androidx.databinding.ViewDataBinding.<ActivityFamilyDetailNewBinding>inflateInternal(inflater, com.pelrotia.matchmaker.R.layout.activity_family_detail_new, null, false, component);
        $jacocoInit[4] = true;
        return activityFamilyDetailNewBinding;
    }

    /**
     * For a view already inflated from activity_family_detail_new. It goes through
     * bindWithComponent with the default component, unless a patch answers first.
     */
    public static ActivityFamilyDetailNewBinding bind(@NonNull android.view.View view)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4022, new Class[]{View.class}, ActivityFamilyDetailNewBinding.class);
        if (result.isSupported) {
            return (ActivityFamilyDetailNewBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        ActivityFamilyDetailNewBinding bindWithComponent = bindWithComponent(view, defaultComponent);
        $jacocoInit[5] = true;
        return bindWithComponent;
    }

    /**
     * Not proxied. It calls ViewDataBinding.bind with the layout id and casts the result, so a
     * returned binding of another type fails with ClassCastException at the cast.
     */
    @Deprecated
    public static ActivityFamilyDetailNewBinding bindWithComponent(@NonNull android.view.View view, @Nullable Object component)  {
        boolean[] $jacocoInit = $jacocoInit();
        // The component is passed first and the view second, the reverse of this method's own
        // parameter order.
        ActivityFamilyDetailNewBinding activityFamilyDetailNewBinding = (ActivityFamilyDetailNewBinding)bind(component, view, com.pelrotia.matchmaker.R.layout.activity_family_detail_new);
        $jacocoInit[6] = true;
        return activityFamilyDetailNewBinding;
    }

    // Coverage probe array, loaded once; a patch may supply it instead.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4023, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = ActivityFamilyDetailNewBinding.probes;
        if (data == null) {
            // Asks Offline.getProbes for 7 flags under this class's id and internal name, then
            // caches the array in the static field, so later calls skip the lookup.
            data = Offline.getProbes(-1467340057365943517L, "com/pelrotia/matchmaker/databinding/ActivityFamilyDetailNewBinding", 7);
            ActivityFamilyDetailNewBinding.probes = data;
        }
        return data;
    }

}
