/*
 * Binds one row of a family-number choice list (a circular avatar, a name TextView and a click on
 * the row's root) to a Session and a FamilyNumberChoiceViewModel. Each setter stores its variable,
 * sets a bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * copies and clears those bits and updates only the views that depend on them. A click on the root
 * comes back through onViewClicked, which passes the current session to the view model. Most
 * methods first let PatchProxy replace their body, and the code sets flags in a lazily created
 * static probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements ClickCallback so that the ClickListener built in the constructor, which gets this
 * binding as its callback, can reach onViewClicked.
 */
public class ItemFamilyNumberChoiceBindingImpl extends ItemFamilyNumberChoiceBinding implements ClickListener.ClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    
    /**
     * Both tables are null: there are no included layouts and no extra id-mapped views, so
     * mapBindings yields only the three bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Created once in the constructor with id 1, and attached to the root only during a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    // bit 0: session, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        boolean[] probes = probes();
        sIncludes = null;
        sViewsWithIds = null;
        probes[58] = true;
    }

    public ItemFamilyNumberChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 3 returns an array holding the root ConstraintLayout at 0,
        // the avatar at 1 and the name TextView at 2; the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        probes()[0] = true;
    }
    private ItemFamilyNumberChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.pelrotia.matchmaker.android.view.CircleImageView) bindings[1]
            );
        final boolean[] probes = probes();
        probes[1] = true;
        // Clears each view's tag after lookup so the tags are free for other use; setRootTag then
        // links the root back to this binding.
        this.circleAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        probes[2] = true;
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        probes[3] = true;
        this.mboundView2.setTag(null);
        probes[4] = true;
        setRootTag(root);
        probes[5] = true;
        // listeners
        mCallback27 = new ClickListener(this, 1);
        probes[6] = true;

        // Runs last, after the listener exists, so the first executeBindings does a full bind that
        // includes attaching mCallback27.
        invalidateAll();
        probes[7] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final boolean[] probes = probes();
        synchronized(this) {
                probes[8] = true;
                // Assigns instead of OR-ing. Bit 2 falls inside both the 0x5 and 0x7 masks, so the
                // next pass updates every view regardless of the other bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        probes[10] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4860, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        final boolean[] probes = probes();
        synchronized(this) {
                probes[11] = true;
                // Any set bit, including a full-rebind request, counts as a pending binding.
                if (mDirtyFlags != 0) {
                    probes[13] = true;
                    return true;
                }
                probes[12] = true;
        }
        probes[15] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4861, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        final boolean[] probes = probes();
        boolean variableSet = true;
        // variable ids: 6 is session, 11 is viewModel
        if (6 == variableId) {
            probes[16] = true;
            setSession((com.pelrotia.matchmaker.hongniang.im.beans.Session) variable);
            probes[17] = true;
        }
        else if (11 == variableId) {
            probes[18] = true;
            setViewModel((com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel) variable);
            probes[19] = true;
        }
        else {
            probes[20] = true;
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        probes[21] = true;
        return variableSet;
    }

    @Override
    public void setSession(@Nullable com.pelrotia.matchmaker.hongniang.im.beans.Session Session) {
        if (PatchProxy.proxy(new Object[]{Session}, this, changeQuickRedirect, false, 4862, new Class[]{Session.class}, Void.TYPE).isSupported) {
            return;
        }
        final boolean[] probes = probes();
        this.mSession = Session;
        synchronized(this) {
            probes[22] = true;
            // The field is written before the bit is set, so the pass that later consumes this bit
            // reads the new session.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        probes[24] = true;
        // Defers the view work to executeBindings, so several setter calls made in a row merge
        // into one update pass.
        super.requestRebind();
        probes[25] = true;
    }
    @Override
    public void setViewModel(@Nullable com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 4863, new Class[]{FamilyNumberChoiceViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        final boolean[] probes = probes();
        this.mViewModel = ViewModel;
        synchronized(this) {
            probes[26] = true;
            // Bit 1 lies outside the 0x5 mask, so a view model change alone reloads the avatar but
            // leaves the name text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        probes[28] = true;
        super.requestRebind();
        probes[29] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4864, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // There are no observed fields to react to, so no field change ever marks the binding
        // dirty.
        probes()[30] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        final boolean[] probes = probes();
        synchronized(this) {
            probes[31] = true;
            // Copying and then clearing under the lock means that a setter running during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrotia.matchmaker.hongniang.im.beans.Session session = mSession;
        java.lang.String mSexUserAvatar = null;
        java.lang.String avatar = null;
        int tInt = 0;
        com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel viewModel = mViewModel;
        java.lang.String name = null;

        // Example: after setSession only, the flags are 0x1. Then 0x1 & 0x7 is nonzero, so the
        // avatar is reloaded, and 0x1 & 0x5 is nonzero, so the name is set. Because 0x1 & 0x4 is
        // 0, the click listener is not reattached.
        if ((dirtyFlags & 0x7L) == 0) {
            probes[33] = true;
        } else {

                // A null session leaves both avatar and sex null, and the null sex is still passed
                // to defaultAvatar when a view model is present.
                if (session == null) {
                    probes[34] = true;
                } else {
                    // read session.avatar
                    avatar = session.avatar;
                    // read session.sex
                    mSexUserAvatar = session.sex;
                    probes[35] = true;
                }
                // Without a view model, tInt stays 0 and that 0 is what loadImage receives.
                if (viewModel == null) {
                    probes[36] = true;
                } else {
                    probes[37] = true;
                    // read viewModel.defaultAvatar(session.sex)
                    tInt = viewModel.defaultAvatar(mSexUserAvatar);
                    probes[38] = true;
                }
                // The name is read only when the session bit or the full-rebind bit is set.
                if ((dirtyFlags & 0x5L) == 0) {
                    probes[39] = true;
                } else if (session != null) {
                    // read session.name
                    name = session.name;
                    probes[41] = true;
                } else {
                    probes[40] = true;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) == 0) {
            probes[42] = true;
        } else {
            probes[43] = true;

            // Runs for any dirty bit, because the image depends on the session's avatar and also
            // on the view model's default for the session's sex.
            com.pelrotia.matchmaker.bind.adapter.ImageViewAdapterKt.loadImage(this.circleAvatar, avatar, null, tInt);
            probes[44] = true;
        }
        if ((dirtyFlags & 0x4L) == 0) {
            probes[45] = true;
        } else {
            probes[46] = true;

            // Set only on a full rebind, because the listener object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback27);
            probes[47] = true;
        }
        if ((dirtyFlags & 0x5L) == 0) {
            probes[48] = true;
        } else {
            probes[49] = true;

            // A null session yields a null name, which is still passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            probes[50] = true;
        }
        probes[51] = true;
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int flag, android.view.View view)  {
        if (PatchProxy.proxy(new Object[]{new Integer(flag), view}, this, changeQuickRedirect, false, 4866, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        final boolean[] probes = probes();
        // session
        com.pelrotia.matchmaker.hongniang.im.beans.Session session = mSession;
        // viewModel
        com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            probes[52] = true;
        } else {
            probes[53] = true;
        }
        // With no view model the click does nothing; a null session is passed to selectSession as
        // it is.
        if (viewModelJavaLangObjectNull) {
            probes[55] = true;


            viewModel.selectSession(session);
            probes[56] = true;
        } else {
            probes[54] = true;
        }
        probes[57] = true;
    }
    private static boolean[] probes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4867, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = ItemFamilyNumberChoiceBindingImpl.$jacocoData;
        if ($jacocoData == null) {
            // The first call fetches the 59-slot array, indices 0 to 58, from the coverage agent
            // and caches it in the static field; later calls reuse it.
            $jacocoData = ItemFamilyNumberChoiceBindingImpl.$jacocoData = Offline.getProbes(-7690857914740429224L, "com/pelrotia/matchmaker/databinding/ItemFamilyNumberChoiceBindingImpl", 59);
        }
        return $jacocoData;
    }
}
