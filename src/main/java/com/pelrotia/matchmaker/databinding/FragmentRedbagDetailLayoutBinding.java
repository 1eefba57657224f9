/*
 * Holds fourteen views of the fragment_redbag_detail_layout layout (image and text views, two
 * LinearLayouts, a RecyclerView and a RoundedImageView) as final fields set once by the
 * constructor. Static factories bind existing views or inflate the layout; the short overloads add
 * DataBindingUtil's default component and delegate to deprecated overloads that call
 * ViewDataBinding. Each guarded method lets a supported PatchProxy result replace its body, and
 * every path sets a JaCoCo probe in a static array loaded on first use.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentRedbagDetailLayoutBinding extends ViewDataBinding {
    /**
     * Filled by the first jacocoProbes() call and shared across instances.
     */
    private static transient boolean[] $jacocoInit;
    /**
     * Passed to each guarded call; the body runs only when PatchProxy reports no support.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fields are declared alphabetically, but the constructor takes them in another order, so go
     * by parameter order when wiring views.
     */
    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView coinIcon;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView daysText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final AppCompatImageView genderIcon;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final AppCompatImageView moreIcon;

    /**
     * The only list in this binding; it arrives with no adapter set here.
     */
    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Five parameters are AppCompatImageView and two each are LinearLayout, AppCompatTextView and
     * TextView, so a swap within one type compiles; e.g. passing coinIcon where closeIcon belongs
     * puts the coin image behind the close field.
     */
    public FragmentRedbagDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView avatar, AppCompatImageView genderIcon, ImageView backgroundImage, AppCompatImageView closeIcon, AppCompatImageView coinIcon, AppCompatImageView moreIcon, AppCompatImageView searchIcon, LinearLayout headerLayout, LinearLayout footerLayout, RecyclerView recordList, AppCompatTextView descriptionText, AppCompatTextView titleText, TextView daysText, TextView coinText) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probes = jacocoProbes();
        this.avatar = avatar;
        this.genderIcon = genderIcon;
        this.backgroundImage = backgroundImage;
        this.closeIcon = closeIcon;
        this.coinIcon = coinIcon;
        this.moreIcon = moreIcon;
        this.searchIcon = searchIcon;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recordList = recordList;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.daysText = daysText;
        this.coinText = coinText;
        // Probe 0 is set only after all fourteen fields are assigned.
        probes[0] = true;
    }

    // Coverage probes, loaded once and cached.
    private static boolean[] jacocoProbes() {
        // Null target and true static flag mark a static call with no arguments.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4752, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // A single read of the field keeps the null check and the return on the same array.
        boolean[] cached = $jacocoInit;
        if (cached != null) {
            return cached;
        }
        // The last argument sizes the array; indices 0 to 6 are set in this class.
        boolean[] probes = Offline.getProbes(-7418333837222606330L, "com/pelrotia/matchmaker/databinding/FragmentRedbagDetailLayoutBinding", 7);
        $jacocoInit = probes;
        return probes;
    }

    /**
     * Binds an already inflated hierarchy instead of creating views.
     */
    public static FragmentRedbagDetailLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4751, new Class[]{View.class}, FragmentRedbagDetailLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentRedbagDetailLayoutBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // The default component is filled in; probe 5 stays unset if the delegate throws.
        FragmentRedbagDetailLayoutBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return bind;
    }

    @Deprecated
    public static FragmentRedbagDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // The cast holds only if the binding for R.layout.fragment_redbag_detail_layout is this
        // type.
        FragmentRedbagDetailLayoutBinding fragmentRedbagDetailLayoutBinding = (FragmentRedbagDetailLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_redbag_detail_layout);
        probes[6] = true;
        return fragmentRedbagDetailLayoutBinding;
    }

    @NonNull
    public static FragmentRedbagDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4750, new Class[]{LayoutInflater.class}, FragmentRedbagDetailLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentRedbagDetailLayoutBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // Inflates with a null parent and no attaching, so the caller adds the root.
        FragmentRedbagDetailLayoutBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return inflate;
    }

    @NonNull
    public static FragmentRedbagDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 for true and 0 for false, while the class array
        // lists boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4749, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentRedbagDetailLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentRedbagDetailLayoutBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        FragmentRedbagDetailLayoutBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        probes[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static FragmentRedbagDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // With attachToParent false, viewGroup only supplies layout parameters; with true the root
        // is added to it.
        FragmentRedbagDetailLayoutBinding fragmentRedbagDetailLayoutBinding = (FragmentRedbagDetailLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_redbag_detail_layout, viewGroup, attachToParent, component);
        probes[2] = true;
        return fragmentRedbagDetailLayoutBinding;
    }

    @Deprecated
    @NonNull
    public static FragmentRedbagDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // Null parent and false return a detached root without parent layout parameters.
        FragmentRedbagDetailLayoutBinding fragmentRedbagDetailLayoutBinding = (FragmentRedbagDetailLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_redbag_detail_layout, null, false, component);
        probes[4] = true;
        return fragmentRedbagDetailLayoutBinding;
    }
}
