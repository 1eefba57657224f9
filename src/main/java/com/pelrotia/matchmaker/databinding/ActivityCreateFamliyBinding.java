/*
 * Holds typed, final references to the views of the activity_create_famliy layout, plus two
 * bindable variables: a click presenter and a create-family view model, which subclasses set
 * through the abstract setters. The static factories come in pairs. bindView, inflate and
 * inflateWithParent fetch DataBindingUtil's default component and pass it to bindWithComponent,
 * inflateWithComponent or inflateWithParentAndComponent. Those call ViewDataBinding.bind or
 * inflateInternal with the layout id and cast the result to this type. The three undeprecated
 * factories, both getters and $jacocoInit first offer the call to Robust's PatchProxy with the
 * shared changeQuickRedirect, returning its result when isSupported is set, and only otherwise
 * mark their slot in the shared probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.createrealfa.CreateFamliyActivity;
import com.pelrotia.matchmaker.hongniang.activity.createrealfa.CreateFamliyViewModel;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract, so each cast in the factories below succeeds only when the data-binding runtime
 * returns an instance of a subclass; any other binding makes the cast throw ClassCastException.
 */
public abstract class ActivityCreateFamliyBinding extends ViewDataBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class and shared by all instances,
     * so one assignment changes what every guarded call receives.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe cache, null until the first $jacocoInit call and reused after that. Its nine slots, 0
     * to 8, are each set by exactly one body: the constructor or one of the eight non-abstract
     * methods other than $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final BoldTextView boldTitle;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final EditText nameInput;
    /**
     * Bindable presenter variable. The constructor never assigns it, so it reads null until
     * something stores a value; setPresenter is left abstract for subclasses.
     */
    @Bindable
    protected CreateFamliyActivity.ClickProxy mPresenter;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ToolBarView toolBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout topLayout;
    /**
     * Follows the same rules as mPresenter: the constructor leaves it unset, getViewModel reads it
     * and setViewModel is abstract.
     */
    @Bindable
    protected CreateFamliyViewModel mViewModel;

    /**
     * component, root and localFieldCount go unchanged to ViewDataBinding, then the eleven views
     * follow. Several share a type, so order matters: swapping nameInput and descriptionInput,
     * both EditText, still compiles but stores each view in the other's field. The same holds for
     * titleText and subtitle, and for topLayout and bottomLayout.
     */
    public ActivityCreateFamliyBinding(Object component, View root, int localFieldCount, TextView titleText,
                                       CircleImageView avatar, ImageView coverImage, LinearLayout topLayout,
                                       LinearLayout bottomLayout, ProgressBar progressBar, ToolBarView toolBar,
                                       BoldTextView boldTitle, TextView subtitle, EditText nameInput, EditText descriptionInput) {
        super(component, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.titleText = titleText;
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.toolBar = toolBar;
        this.boldTitle = boldTitle;
        this.subtitle = subtitle;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        $jacocoInit[0] = true;
    }

    /**
     * Binds a view already inflated from activity_create_famliy, using the default component. When
     * the proxy claims the call, its result is returned before the probe array is fetched, so slot
     * 7 stays unset on that path.
     */
    public static ActivityCreateFamliyBinding bindView(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4000, new Class[]{View.class}, ActivityCreateFamliyBinding.class);
        if (proxy.isSupported) {
            return (ActivityCreateFamliyBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityCreateFamliyBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[7] = true;
        return bindWithComponent;
    }

    /**
     * component may be null. ViewDataBinding.bind ties the given view to activity_create_famliy,
     * and the cast narrows the returned binding to this type.
     */
    @Deprecated
    public static ActivityCreateFamliyBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        ActivityCreateFamliyBinding activityCreateFamliyBinding;
        boolean[] $jacocoInit = $jacocoInit();
        activityCreateFamliyBinding = (ActivityCreateFamliyBinding) ViewDataBinding.bind(component, view, R.layout.activity_create_famliy);
        $jacocoInit[8] = true;
        return activityCreateFamliyBinding;
    }

    /**
     * Inflates the layout with no parent and no attachment by delegating to inflateWithComponent
     * with the default component; slot 5 marks the normal path.
     */
    @NonNull
    public static ActivityCreateFamliyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 3999, new Class[]{LayoutInflater.class}, ActivityCreateFamliyBinding.class);
        if (proxy.isSupported) {
            return (ActivityCreateFamliyBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityCreateFamliyBinding inflateWithComponent = inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return inflateWithComponent;
    }

    @NonNull
    public static ActivityCreateFamliyBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels as a Byte, 1 for true and 0 for false, while the type array still
        // declares it as Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3998, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityCreateFamliyBinding.class);
        if (proxy.isSupported) {
            return (ActivityCreateFamliyBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityCreateFamliyBinding inflateWithParentAndComponent = inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflateWithParentAndComponent;
    }

    /**
     * With attachToParent true and a non-null viewGroup, the new root is added to that group. A
     * non-null viewGroup with false only supplies layout parameters for the root.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateFamliyBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        ActivityCreateFamliyBinding activityCreateFamliyBinding;
        boolean[] $jacocoInit = $jacocoInit();
        activityCreateFamliyBinding = (ActivityCreateFamliyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create_famliy, viewGroup, attachToParent, component);
        $jacocoInit[4] = true;
        return activityCreateFamliyBinding;
    }

    /**
     * Passes a null parent and false, so the root comes back detached and without layout
     * parameters from a parent; the caller adds it to a hierarchy.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateFamliyBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        ActivityCreateFamliyBinding activityCreateFamliyBinding;
        boolean[] $jacocoInit = $jacocoInit();
        activityCreateFamliyBinding = (ActivityCreateFamliyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create_famliy, null, false, component);
        $jacocoInit[6] = true;
        return activityCreateFamliyBinding;
    }

    /**
     * Returns the stored presenter reference as is, null before any assignment, unless a supported
     * proxy result takes its place; slot 2 marks the normal path.
     */
    @Nullable
    public CreateFamliyActivity.ClickProxy getPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3997, new Class[0], CreateFamliyActivity.ClickProxy.class);
        if (proxy.isSupported) {
            return (CreateFamliyActivity.ClickProxy) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        CreateFamliyActivity.ClickProxy createFamilyListener = this.mPresenter;
        $jacocoInit[2] = true;
        return createFamilyListener;
    }

    /**
     * Mirrors getPresenter for the view model and records slot 1; it returns null before any
     * assignment.
     */
    @Nullable
    public CreateFamliyViewModel getViewModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3996, new Class[0], CreateFamliyViewModel.class);
        if (proxy.isSupported) {
            return (CreateFamliyViewModel) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        CreateFamliyViewModel createFamliyViewModel = this.mViewModel;
        $jacocoInit[1] = true;
        return createFamliyViewModel;
    }

    // Lazily loads the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4001, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The count 9 is the highest slot index used in this class, 8, plus one.
        boolean[] probes = Offline.getProbes(3958369604676123309L, "com/pelrotia/matchmaker/databinding/ActivityCreateFamliyBinding", 9);
        $jacocoData = probes;
        return probes;
    }

    public abstract void setPresenter(@Nullable CreateFamliyActivity.ClickProxy createFamilyListener);

    public abstract void setViewModel(@Nullable CreateFamliyViewModel createFamliyViewModel);
}
