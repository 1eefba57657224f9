/*
 * Abstract binding for the item_black_a layout with five views (a RoundedImageView, a LinearLayout
 * and three TextViews) and one bindable variable, blackData, of type BlackDataInfo. getBlackData
 * reads the protected field, while the abstract setBlackData leaves to a subclass how a new value
 * is stored. Static bind and inflate overloads build instances. The non-deprecated ones consult
 * PatchProxy and then delegate, with DataBindingUtil's default component, to the deprecated ones,
 * which call ViewDataBinding with R.layout.item_black_a and cast the result.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.BlackDataInfo;
import com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ItemBlackABinding extends ViewDataBinding {
    @Bindable
    protected BlackDataInfo blackData;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView reasonText;
    /**
     * Public patch hook shared by every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array, cached after the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;

    /**
     * localFieldCount is forwarded to ViewDataBinding, and the five views are stored exactly as
     * given.
     */
    public ItemBlackABinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView avatar, LinearLayout container, TextView nameText, TextView timeText, TextView reasonText) {
        super(bindingComponent, root, localFieldCount);
        boolean[] zArr = $jacocoInit();
        this.avatar = avatar;
        this.container = container;
        this.nameText = nameText;
        this.timeText = timeText;
        this.reasonText = reasonText;
        zArr[0] = true;
    }

    public static ItemBlackABinding bind(@NonNull View view) {
        // If a patch handles the call, its result is returned and the default path is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4844, new Class[]{View.class}, ItemBlackABinding.class);
        if (proxy.isSupported) {
            return (ItemBlackABinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Uses the default component, which may be null if none was ever set.
        ItemBlackABinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[6] = true;
        return bind;
    }

    @NonNull
    public static ItemBlackABinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4843, new Class[]{LayoutInflater.class}, ItemBlackABinding.class);
        if (proxy.isSupported) {
            return (ItemBlackABinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ItemBlackABinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[4] = true;
        return inflate;
    }

    @Deprecated
    public static ItemBlackABinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Attaches a binding to an existing view using the layout id; the cast assumes the view
        // was inflated from item_black_a.
        ItemBlackABinding itemBlackABinding = (ItemBlackABinding) ViewDataBinding.bind(component, view, R.layout.item_black_a);
        $jacocoInit[7] = true;
        return itemBlackABinding;
    }

    @Nullable
    public BlackDataInfo getBlackData() {
        // A patch can answer the getter; otherwise the stored field is returned as is, null
        // included.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4841, new Class[0], BlackDataInfo.class);
        if (proxy.isSupported) {
            return (BlackDataInfo) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        BlackDataInfo blackDataInfo = this.blackData;
        $jacocoInit[1] = true;
        return blackDataInfo;
    }

    @Deprecated
    @NonNull
    public static ItemBlackABinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Inflates with no parent and no attachment, leaving placement to the caller.
        ItemBlackABinding itemBlackABinding = (ItemBlackABinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_black_a, null, false, component);
        $jacocoInit[5] = true;
        return itemBlackABinding;
    }

    @NonNull
    public static ItemBlackABinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels to the patch hook as a Byte of 1 or 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4842, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemBlackABinding.class);
        if (proxy.isSupported) {
            return (ItemBlackABinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ItemBlackABinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[2] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ItemBlackABinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // The root joins viewGroup only when viewGroup is non-null and attachToParent is true.
        ItemBlackABinding itemBlackABinding = (ItemBlackABinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_black_a, viewGroup, attachToParent, component);
        $jacocoInit[3] = true;
        return itemBlackABinding;
    }

    /**
     * getBlackData reflects a new value only if the implementation writes it into blackData.
     */
    public abstract void setBlackData(@Nullable BlackDataInfo blackDataInfo);

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4845, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Requests 8 probes, for indices 0 through 7.
        boolean[] probes = Offline.getProbes(5601204942958675628L, "com/pelrotia/matchmaker/databinding/ItemBlackABinding", 8);
        $jacocoData = probes;
        return probes;
    }
}
