/*
 * Connects the create-family screen's views to a CreateFamliyViewModel and a click presenter
 * through the Android data binding library. Five of the view model's LiveData values (name,
 * address, button text, button enable flag and description) are observed in slots 0 to 4. A change
 * in one of them sets a bit in mDirtyFlags, and executeBindings later copies only the dirty values
 * into the views. The two EditTexts write back into the view model through inverse listeners, and
 * three ClickListeners send avatar, subtitle and button taps to the presenter. Each method other
 * than the constructors first offers its call to PatchProxy.proxy and skips its own body when that
 * result reports isSupported.
 */
package com.pelrotia.matchmaker.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetra.momo.android.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.createrealfa.CreateFamliyActivity;
import com.pelrotia.matchmaker.hongniang.activity.createrealfa.CreateFamliyViewModel;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

/**
 * Supplies the concrete bindings on top of ActivityCreateFamliyBinding, filling that class's view
 * fields, mViewModel and mPresenter. It is also the callback that its ClickListener instances
 * report to.
 */
public class CreateFamilyActivityBinding extends ActivityCreateFamliyBinding implements ClickListener.ClickCallback {
    /**
     * PatchProxy.proxy reads this at the start of each method; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener descWatcher;
    private InverseBindingListener nameWatcher;
    /**
     * Bit set of pending work: 1 familyName, 2 familyAddress, 4 btContent, 8 btEnable, 16
     * familyDes, 32 presenter, 64 view model, 128 full rebind. It is read and written under
     * synchronized(this), so bits set by setters or LiveData changes are not lost while
     * executeBindings runs.
     */
    private long mDirtyFlags;
    @NonNull
    private final ScrollView rootScrollView;
    /**
     * These three listeners are created once in the constructor with ids 2, 1 and 3. They are
     * attached to subtitle, avatar and boldTitle only when executeBindings sees the full-rebind
     * bit.
     */
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;

    // Views with ids but no bindings, mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364553, 6);
        sViewsWithIds.put(2131363147, 7);
        sViewsWithIds.put(2131363962, 8);
        sViewsWithIds.put(R.id.ll_nickname_a, 9);
        sViewsWithIds.put(2131363417, 10);
        sViewsWithIds.put(R.id.create_family_text, 11);
    }

    /**
     * Maps the inflated hierarchy into 12 slots. Indexes 0 to 5 are the tagged views this class
     * binds, and 6 to 11 come from sViewsWithIds, so the array size must change together with that
     * table.
     */
    public CreateFamilyActivityBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CreateFamilyActivityBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observed-field slots to allocate. It matches the
        // five LiveData slots that executeBindings registers and onFieldChange dispatches. Each
        // bindings index is cast to the view type the superclass stores in that position.
        super(dataBindingComponent, root, 5, (TextView) bindings[11], (CircleImageView) bindings[1], (ImageView) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (ProgressBar) bindings[8], (ToolBarView) bindings[6], (BoldTextView) bindings[5], (TextView) bindings[4], (EditText) bindings[3], (EditText) bindings[2]);
        // Two-way binding from nameInput into the view model's familyName. Nothing is stored while
        // there is no view model or familyName is null.
        this.nameWatcher = new InverseBindingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChange() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4016, new Class[0], Void.TYPE).isSupported) {
                    String textString = TextViewBindingAdapter.getTextString(CreateFamilyActivityBinding.this.nameInput);
                    CreateFamliyViewModel viewModel = CreateFamilyActivityBinding.this.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData<String> familyName = viewModel.getFamilyName();
                        if (familyName != null) {
                            familyName.setValue(textString);
                        }
                    }
                }
            }
        };
        // Two-way binding from descriptionInput into the view model's familyDes. This is the same
        // LiveData that executeBindings reads for this field.
        this.descWatcher = new InverseBindingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChange() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4018, new Class[0], Void.TYPE).isSupported) {
                    String textString = TextViewBindingAdapter.getTextString(CreateFamilyActivityBinding.this.descriptionInput);
                    CreateFamliyViewModel viewModel = CreateFamilyActivityBinding.this.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData<String> familyDes = viewModel.getFamilyDes();
                        if (familyDes != null) {
                            familyDes.setValue(textString);
                        }
                    }
                }
            }
        };
        // All bits are set here, then invalidateAll at the end narrows the mask to 128. As a
        // result, the first executeBindings does the full pass that attaches the listeners and
        // watchers.
        this.mDirtyFlags = -1;
        // The tags cleared here are the markers mapBindings read to locate the bound views;
        // nothing in this class reads them afterwards.
        this.avatar.setTag((Object) null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag((Object) null);
        this.boldTitle.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.descriptionInput.setTag((Object) null);
        // Tags the root view so the library can later find this binding from the view.
        setRootTag(root);
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        this.thirdClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit remains in mDirtyFlags, whether it came from a setter, a
        // LiveData change or invalidateAll, until executeBindings clears the flags.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4003, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4002, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Replaces the flags rather than ORing them in. Bit 128 alone makes every mask in
                // executeBindings match, because each mask includes 128.
                this.mDirtyFlags = 128;
            }
            requestRebind();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4004, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Id 3 goes to setPresenter and 12 to setViewModel, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this binding has
        // no such variable. An object of the wrong type for id 3 or 12 fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setPresenter((CreateFamliyActivity.ClickProxy) variable);
            variableSet = true;
        } else if (12 != variableId) {
            variableSet = false;
        } else {
            setViewModel((CreateFamliyViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CreateFamliyActivity.ClickProxy Presenter) {
        if (!PatchProxy.proxy(new Object[]{Presenter}, this, changeQuickRedirect, false, 4005, new Class[]{CreateFamliyActivity.ClickProxy.class}, Void.TYPE).isSupported) {
            // Only bit 32 is set, and 32 lies outside the 223 mask, so executeBindings rereads no
            // LiveData for a new presenter. onViewClicked reads mPresenter at tap time, so the new
            // presenter takes effect on the next click.
            this.mPresenter = Presenter;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
    }

    @Override
    public void setViewModel(@Nullable CreateFamliyViewModel viewModel) {
        if (!PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 4006, new Class[]{CreateFamliyViewModel.class}, Void.TYPE).isSupported) {
            // Bit 64 is in every LiveData mask, so the next executeBindings re-registers all five
            // slots against the new view model's LiveData. With a null view model, each slot is
            // unregistered and the views receive null text.
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4007, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so the slot order there and here must stay in step. A true return tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onViewModelTextChanged0((MutableLiveData) object, fieldId);
            case 1:
                return onViewModelTextChanged1((MutableLiveData) object, fieldId);
            case 2:
                return onViewModelTextChanged2((MutableLiveData) object, fieldId);
            case 3:
                return onViewModelFlagChanged((MutableLiveData) object, fieldId);
            case 4:
                return onViewModelTextChanged4((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, which is what a LiveData observer reports, marks the slot dirty. The other
     * four handlers follow the same pattern with bits 2, 4, 8 and 16.
     */
    private boolean onViewModelTextChanged0(MutableLiveData<String> mutableLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4008, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    private boolean onViewModelTextChanged1(MutableLiveData<String> mutableLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4009, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    private boolean onViewModelTextChanged2(MutableLiveData<String> mutableLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4010, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Same shape as the text handlers, but for the Boolean slot 3, and it sets bit 8.
     */
    private boolean onViewModelFlagChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4011, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    private boolean onViewModelTextChanged4(MutableLiveData<String> mutableLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4012, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        String familyDesValue;
        Drawable drawable;
        String familyNameValue;
        String familyAddressValue;
        String btContentValue;
        long dirtyFlags;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4013, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // The flags are taken and cleared under the lock. A change that arrives during
                // this pass therefore sets fresh bits and triggers another pass instead of being
                // lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            CreateFamliyViewModel viewModel = this.mViewModel;
            // 223 is every bit except 32. A presenter-only change therefore skips all LiveData
            // reads and leaves the five values null, and because the view writes below use the
            // same masks, those nulls are never written.
            if ((223 & dirtyFlags) != 0) {
                // 193 is 128, 64 and 1. The name text is reread on a full rebind, on a new view
                // model, or when familyName changes. The masks 194, 196, 200 and 208 follow the
                // same pattern for their own slots.
                if ((dirtyFlags & 193) != 0) {
                    // Example: a change to familyName alone gives dirtyFlags 1. The masks 223 and
                    // 193 match, but 194, 196, 200 and 208 do not, so only nameInput is rewritten.
                    LiveData<String> familyName = viewModel != null ? viewModel.getFamilyName() : null;
                    // Registering before reading means later changes to familyName reach
                    // onFieldChange slot 0. Passing null removes any observer left on an earlier
                    // view model's LiveData.
                    updateLiveDataRegistration(0, familyName);
                    familyNameValue = familyName != null ? familyName.getValue() : null;
                } else {
                    familyNameValue = null;
                }
                if ((dirtyFlags & 194) != 0) {
                    LiveData<String> familyAddress = viewModel != null ? viewModel.getFamilyAddress() : null;
                    updateLiveDataRegistration(1, familyAddress);
                    familyAddressValue = familyAddress != null ? familyAddress.getValue() : null;
                } else {
                    familyAddressValue = null;
                }
                if ((dirtyFlags & 196) != 0) {
                    LiveData<String> btContent = viewModel != null ? viewModel.getBtContent() : null;
                    updateLiveDataRegistration(2, btContent);
                    btContentValue = btContent != null ? btContent.getValue() : null;
                } else {
                    btContentValue = null;
                }
                if ((200 & dirtyFlags) != 0) {
                    LiveData<Boolean> btEnable = viewModel != null ? viewModel.getBtEnable() : null;
                    updateLiveDataRegistration(3, btEnable);
                    // safeUnbox turns a null LiveData or null value into false, so the button
                    // shows the disabled background until btEnable holds true. Example: btEnable
                    // set to true gives dirtyFlags 8, mask 200 matches, and button_bg_enable is
                    // chosen.
                    boolean safeUnbox = ViewDataBinding.safeUnbox(btEnable != null ? btEnable.getValue() : null);
                    if ((dirtyFlags & 200) != 0) {
                        if (safeUnbox) {
                            dirtyFlags |= 512;
                        } else {
                            dirtyFlags |= 256;
                        }
                    }
                    // The drawable is resolved with boldTitle's context because it becomes
                    // boldTitle's background below.
                    Context context = this.boldTitle.getContext();
                    drawable = safeUnbox ? AppCompatResources.getDrawable(context, R.drawable.button_bg_enable) : AppCompatResources.getDrawable(context, R.drawable.button_bg_family_no_enable);
                } else {
                    drawable = null;
                }
                if ((dirtyFlags & 208) != 0) {
                    LiveData<String> familyDes = viewModel != null ? viewModel.getFamilyDes() : null;
                    updateLiveDataRegistration(4, familyDes);
                    familyDesValue = familyDes != null ? familyDes.getValue() : null;
                } else {
                    familyDesValue = null;
                }
            } else {
                familyDesValue = null;
                drawable = null;
                familyNameValue = null;
                familyAddressValue = null;
                btContentValue = null;
            }
            // Listeners and text watchers are attached only on a full rebind. They read mPresenter
            // and mViewModel when they fire, so they need no reattaching when either of those
            // changes.
            if ((128 & dirtyFlags) != 0) {
                this.avatar.setOnClickListener(this.firstClickListener);
                this.boldTitle.setOnClickListener(this.thirdClickListener);
                this.subtitle.setOnClickListener(this.secondClickListener);
                // Passing only the InverseBindingListener means each text change calls
                // nameWatcher.onChange after the edit, with no before-change or on-change
                // callbacks.
                TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
                TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.descWatcher);
            }
            if ((200 & dirtyFlags) != 0) {
                ViewBindingAdapter.setBackground(this.boldTitle, drawable);
            }
            if ((dirtyFlags & 196) != 0) {
                // boldTitle takes its text from btContent, while its background follows btEnable.
                TextViewBindingAdapter.setText(this.boldTitle, btContentValue);
            }
            if ((dirtyFlags & 194) != 0) {
                // subtitle shows familyAddress and is written only from the view model; it has no
                // inverse watcher.
                TextViewBindingAdapter.setText(this.subtitle, familyAddressValue);
            }
            // Typing in nameInput writes to familyName through nameWatcher, and familyName then sets
            // the text back here. The library setter skips text that is already equal, which keeps
            // this loop from repeating and resetting the cursor.
            if ((dirtyFlags & 193) != 0) {
                TextViewBindingAdapter.setText(this.nameInput, familyNameValue);
            }
            if ((dirtyFlags & 208) != 0) {
                // Example: typing in descriptionInput runs descWatcher, which sets familyDes. The
                // LiveData then reports slot 4, bit 16 is set, and this pass writes the same text
                // back, which the equality check noted above turns into no change.
                TextViewBindingAdapter.setText(this.descriptionInput, familyDesValue);
            }
        }
    }

    @Override
    public final void onViewClicked(int viewId, android.view.View view) {
        if (!PatchProxy.proxy(new Object[]{new Integer(viewId), view}, this, changeQuickRedirect, false, 4014, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            boolean privateVarBool = false;
            // viewId is the number each ClickListener was built with: 1 for avatar, 2 for subtitle
            // and 3 for boldTitle. Any other id returns without action.
            if (viewId != 1) {
                if (viewId != 2) {
                    if (viewId != 3) {
                        return;
                    }
                    // When no presenter is set, taps are ignored rather than causing a null
                    // dereference.
                    CreateFamliyActivity.ClickProxy presenter = this.mPresenter;
                    if (presenter != null) {
                        privateVarBool = true;
                    }
                    if (privateVarBool) {
                        presenter.onCreateClick();
                    }
                    return;
                }
                CreateFamliyActivity.ClickProxy presenter = this.mPresenter;
                if (presenter != null) {
                    privateVarBool = true;
                }
                if (privateVarBool) {
                    presenter.onAreaClick();
                }
                return;
            }
            CreateFamliyActivity.ClickProxy presenter = this.mPresenter;
            if (presenter != null) {
                privateVarBool = true;
            }
            if (privateVarBool) {
                presenter.onAvatarClick();
            }
        }
    }
}
