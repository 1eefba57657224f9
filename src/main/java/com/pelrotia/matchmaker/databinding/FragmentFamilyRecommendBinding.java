/*
 * Holds typed references to five views of the fragment_family_recommend layout and offers static
 * factories to inflate that layout or bind a view already inflated from it. The default factories
 * pass DataBindingUtil.getDefaultComponent() to their ...WithComponent partners, which call
 * ViewDataBinding. A supported PatchProxy result stands in for the body of each factory that
 * checks it. Each path marks its own slot in a cached flag array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 家族推荐 Fragment DataBinding
 */
public abstract class FragmentFamilyRecommendBinding extends ViewDataBinding {
    /**
     * Static hook given to every PatchProxy.proxy call here; its answer decides whether a body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gets seven flags from Offline.getProbes on first use and keeps them in probeFlags; a
     * supported hook result is returned without touching the cache.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4602, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = probeFlags;
        if (probes == null) {
            probes = Offline.getProbes(-826612266271129915L, "com/pelrotia/matchmaker/databinding/FragmentFamilyRecommendBinding", 7);
            probeFlags = probes;
        }
        return probes;
    }

    /**
     * Index 0 is set by the constructor and indices 1 to 6 by the factories in declared order.
     */
    private static transient boolean[] probeFlags;

    /**
     * Final view references, each set once from a NonNull constructor argument.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView countText;
    /**
     * Assigns by position; nameText, descText and countText are all TextView, so an argument order
     * mistake still compiles but crosses those fields.
     */
    public FragmentFamilyRecommendBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull RoundedImageView avatarImage, @NonNull LinearLayout container, @NonNull TextView nameText, @NonNull TextView descText, @NonNull TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] probes = $jacocoInit();
        this.avatarImage = avatarImage;
        this.container = container;
        this.nameText = nameText;
        this.descText = descText;
        this.countText = countText;
        // Marked only once every field holds its view.
        probes[0] = true;
    }

    /**
     * Inflates with the default component; the view is added to root only when root is non-null
     * and attachToRoot is true.
     */
    @NonNull
    public static FragmentFamilyRecommendBinding inflateIntoGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4599, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentFamilyRecommendBinding.class);
        if (proxy.isSupported) {
            return (FragmentFamilyRecommendBinding) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        FragmentFamilyRecommendBinding inflateIntoGroupWithComponent = inflateIntoGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        probes[1] = true;
        return inflateIntoGroupWithComponent;
    }

    /**
     * Runs inflateInternal with this layout id on every call, since no PatchProxy check comes
     * first.
     */
    @Deprecated
    @NonNull
    public static FragmentFamilyRecommendBinding inflateIntoGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] probes = $jacocoInit();
        FragmentFamilyRecommendBinding fragmentFamilyRecommendBinding = (FragmentFamilyRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_recommend, root, attachToRoot, component);
        probes[2] = true;
        return fragmentFamilyRecommendBinding;
    }

    /**
     * Inflates with no parent, leaving the caller to attach getRoot().
     */
    @NonNull
    public static FragmentFamilyRecommendBinding inflateDefault(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4600, new Class[]{LayoutInflater.class}, FragmentFamilyRecommendBinding.class);
        if (proxy.isSupported) {
            return (FragmentFamilyRecommendBinding) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        FragmentFamilyRecommendBinding inflateWithComponent = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return inflateWithComponent;
    }

    /**
     * Uses a fixed null parent and attachToRoot false, and passes the component through.
     */
    @Deprecated
    @NonNull
    public static FragmentFamilyRecommendBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probes = $jacocoInit();
        FragmentFamilyRecommendBinding fragmentFamilyRecommendBinding = (FragmentFamilyRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_recommend, null, false, component);
        probes[4] = true;
        return fragmentFamilyRecommendBinding;
    }

    /**
     * Binds an already inflated fragment_family_recommend root with the default component.
     */
    public static FragmentFamilyRecommendBinding bindDefault(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4601, new Class[]{View.class}, FragmentFamilyRecommendBinding.class);
        if (proxy.isSupported) {
            return (FragmentFamilyRecommendBinding) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        FragmentFamilyRecommendBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return bindWithComponent;
    }

    /**
     * Calls ViewDataBinding.bind with this layout id; no views are inflated here.
     */
    @Deprecated
    public static FragmentFamilyRecommendBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] probes = $jacocoInit();
        FragmentFamilyRecommendBinding fragmentFamilyRecommendBinding = (FragmentFamilyRecommendBinding) ViewDataBinding.bind(component, view, R.layout.fragment_family_recommend);
        // Not reached if bind throws, so this flag marks only a completed bind.
        probes[6] = true;
        return fragmentFamilyRecommendBinding;
    }
}
