/*
 * Binds the chat camera send-confirm screen: it loads the image path held by
 * ChatCameraSendConfirmViewModel into a PhotoView and routes clicks on three other views to the
 * send handler. Each setter stores its variable, sets a bit in mDirtyFlags, notifies its property
 * id and requests a rebind. executeBindings then takes and clears those bits under the object lock
 * and updates only the views those bits cover. The image-path LiveData is registered as local
 * field 0, so a change to it comes in through onFieldChange, sets bit 1 and causes a reload. Every
 * method except the constructors first asks the Robust PatchProxy whether a patch handles the
 * call.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetra.basechat.preview.photoview.PhotoView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bind.adapter.ImageViewAdapterKt;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.chatcamera.ChatCameraSendConfirmActivity;
import com.pelrotia.matchmaker.hongniang.activity.chatcamera.ChatCameraSendConfirmViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ChatCameraSendConfirmBindingImpl extends ActivityChatCameraSendConfirmBinding implements ClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array with 76 slots, created on first use by $jacocoInit and shared by every method
     * and the static block.
     */
    private static transient boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so mapBindings gets neither an include table nor an id table.
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        sViewsWithIds = null;
        $jacocoInit[75] = true;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ImageView imageView;

    @NonNull
    private final PhotoView photoView;

    /**
     * Listener number 2, attached to titleView; a click on it calls onCancelClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    @NonNull
    private final TextView contentView;

    @NonNull
    private final TextView titleView;

    /**
     * Listener number 3, attached to contentView; it is the only path to onConfirmClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Listener number 1, attached to imageView; like number 2, a click on it calls
     * onCancelClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Dirty bits: 1 means the image-path LiveData changed, 2 a new viewModel, 4 a new sendHandler,
     * 8 a full refresh from invalidateAll. After construction every write happens inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    public ChatCameraSendConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 views; the private constructor casts indexes 0 to 4 to fixed
        // types, so that order has to match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private ChatCameraSendConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observable local field: the LiveData that
        // executeBindings registers as id 0.
        super(bindingComponent, root, 1);
        boolean[] $jacocoInit = $jacocoInit();
        // Sets every bit, but invalidateAll at the end overwrites the value with 8.
        this.mDirtyFlags = -1L;
        ConstraintLayout _boundView = (ConstraintLayout) bindings[0];
        this.rootLayout = _boundView;
        $jacocoInit[1] = true;
        // Each view's tag is cleared once the view has been captured, and setRootTag then links
        // root to this binding.
        _boundView.setTag(null);
        PhotoView photoView2 = (PhotoView) bindings[1];
        this.photoView = photoView2;
        $jacocoInit[2] = true;
        photoView2.setTag(null);
        ImageView _boundView2 = (ImageView) bindings[2];
        this.imageView = _boundView2;
        $jacocoInit[3] = true;
        _boundView2.setTag(null);
        TextView _boundView3 = (TextView) bindings[3];
        this.titleView = _boundView3;
        $jacocoInit[4] = true;
        _boundView3.setTag(null);
        TextView _boundView4 = (TextView) bindings[4];
        this.contentView = _boundView4;
        $jacocoInit[5] = true;
        _boundView4.setTag(null);
        $jacocoInit[6] = true;
        setRootTag(root);
        $jacocoInit[7] = true;
        // The numbers 1 to 3 given to these ClickListeners match the sourceId cases that
        // onViewClicked switches on.
        this.mCallback3 = new ClickListener(this, 3);
        $jacocoInit[8] = true;
        this.mCallback1 = new ClickListener(this, 1);
        $jacocoInit[9] = true;
        this.mCallback2 = new ClickListener(this, 2);
        $jacocoInit[10] = true;
        // Sets bit 8 and requests a rebind, so the first executeBindings loads the image and
        // attaches all three listeners.
        invalidateAll();
        $jacocoInit[11] = true;
    }

    /**
     * Reached only for local field 0. Only fieldId 0 sets bit 1 and returns true; any other
     * fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelData(MutableLiveData<String> mutableLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 3961, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId != 0) {
            $jacocoInit[39] = true;
            return false;
        }
        // The lock stops this OR from interleaving with the read-and-clear in executeBindings.
        synchronized (this) {
            try {
                $jacocoInit[36] = true;
                this.mDirtyFlags |= 1;
            } catch (Throwable th) {
                $jacocoInit[37] = true;
                throw th;
            }
        }
        $jacocoInit[38] = true;
        return true;
    }

    /**
     * The field is written before bit 2 is set, so a rebind that sees the bit also sees the new
     * model. Property id 13 is the same id that setVariable routes here.
     */
    @Override
    public void setViewModel(@Nullable ChatCameraSendConfirmViewModel Variable) {
        if (PatchProxy.proxy(new Object[]{Variable}, this, changeQuickRedirect, false, 3958, new Class[]{ChatCameraSendConfirmViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.viewModel = Variable;
        synchronized (this) {
            try {
                $jacocoInit[26] = true;
                this.mDirtyFlags |= 2;
            } catch (Throwable th) {
                $jacocoInit[27] = true;
                throw th;
            }
        }
        notifyPropertyChanged(13);
        $jacocoInit[28] = true;
        super.requestRebind();
        $jacocoInit[29] = true;
    }

    /**
     * Bit 4 is in neither mask that executeBindings tests, so this rebind changes no view. A new
     * handler still takes effect because onViewClicked reads sendHandler on every click.
     */
    @Override
    public void setSendHandler(@Nullable ChatCameraSendConfirmActivity.ChatCameraSendConfirmPresenter Variable) {
        if (PatchProxy.proxy(new Object[]{Variable}, this, changeQuickRedirect, false, 3959, new Class[]{ChatCameraSendConfirmActivity.ChatCameraSendConfirmPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.sendHandler = Variable;
        synchronized (this) {
            try {
                $jacocoInit[30] = true;
                this.mDirtyFlags |= 4;
            } catch (Throwable th) {
                $jacocoInit[31] = true;
                throw th;
            }
        }
        notifyPropertyChanged(3);
        $jacocoInit[32] = true;
        super.requestRebind();
        $jacocoInit[33] = true;
    }

    /**
     * Works from a snapshot of the flags, so bits set while views are being updated stay pending
     * for the next pass.
     */
    @Override
    public void executeBindings() {
        LiveData<String> viewModelHintText;
        String viewModelHintTextGetValue;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3962, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags;
        synchronized (this) {
            try {
                $jacocoInit[40] = true;
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                $jacocoInit[41] = true;
                throw th;
            }
        }
        ChatCameraSendConfirmViewModel viewModel = this.viewModel;
        // Mask 11 covers bits 1, 2 and 8. For example, flags of 4 from setSendHandler alone give 4
        // & 11 = 0, so the model is not read and the image is not reloaded.
        if ((11 & dirtyFlags) == 0) {
            $jacocoInit[42] = true;
            viewModelHintTextGetValue = null;
        } else {
            // With no model the LiveData is null, and that null is what gets registered as field
            // 0.
            if (viewModel == null) {
                viewModelHintText = null;
                $jacocoInit[43] = true;
            } else {
                $jacocoInit[44] = true;
                viewModelHintText = viewModel.getImagePath();
                $jacocoInit[45] = true;
            }
            // Registering on every pass keeps local field 0 pointed at the current model's
            // LiveData, so a model swapped in by setViewModel is observed from then on.
            updateLiveDataRegistration(0, viewModelHintText);
            // A null LiveData and a LiveData holding null both lead to loadImage being called with
            // a null path.
            if (viewModelHintText == null) {
                $jacocoInit[46] = true;
                viewModelHintTextGetValue = null;
            } else {
                $jacocoInit[47] = true;
                viewModelHintTextGetValue = viewModelHintText.getValue();
                $jacocoInit[48] = true;
            }
        }
        // Uses the same mask as above, so viewModelHintTextGetValue has been computed whenever
        // this branch runs.
        if ((dirtyFlags & 11) == 0) {
            $jacocoInit[49] = true;
        } else {
            $jacocoInit[50] = true;
            ImageViewAdapterKt.loadImage(this.photoView, viewModelHintTextGetValue, null, null);
            $jacocoInit[51] = true;
        }
        // Only bit 8 attaches listeners. That is enough, because the listener objects are final
        // and the handler is looked up at click time.
        if ((dirtyFlags & 8) == 0) {
            $jacocoInit[52] = true;
        } else {
            $jacocoInit[53] = true;
            this.imageView.setOnClickListener(this.mCallback1);
            $jacocoInit[54] = true;
            this.titleView.setOnClickListener(this.mCallback2);
            $jacocoInit[55] = true;
            this.contentView.setOnClickListener(this.mCallback3);
            $jacocoInit[56] = true;
        }
        $jacocoInit[57] = true;
    }

    /**
     * Assigns 8 instead of ORing it in, so bits 1, 2 and 4 are dropped. 8 alone still passes both
     * masks in executeBindings, so every view is refreshed anyway.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3955, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[12] = true;
                this.mDirtyFlags = 8;
            } catch (Throwable th) {
                $jacocoInit[13] = true;
                throw th;
            }
        }
        requestRebind();
        $jacocoInit[14] = true;
    }

    /**
     * Returns true while any dirty bit is still set, meaning executeBindings has not yet consumed
     * a change.
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3956, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[15] = true;
                if (this.mDirtyFlags != 0) {
                    $jacocoInit[17] = true;
                    return true;
                }
                $jacocoInit[16] = true;
            } catch (Throwable th) {
                $jacocoInit[18] = true;
                throw th;
            }
        }
        $jacocoInit[19] = true;
        return false;
    }

    /**
     * Only ids 13 (viewModel) and 3 (sendHandler) are accepted; any other id stores nothing and
     * returns false. A variable of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 3957, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (13 == variableId) {
            $jacocoInit[20] = true;
            setViewModel((ChatCameraSendConfirmViewModel) variable);
            $jacocoInit[21] = true;
        } else if (3 == variableId) {
            $jacocoInit[22] = true;
            setSendHandler((ChatCameraSendConfirmActivity.ChatCameraSendConfirmPresenter) variable);
            $jacocoInit[23] = true;
        } else {
            $jacocoInit[24] = true;
            $jacocoInit[25] = true;
            return false;
        }
        $jacocoInit[25] = true;
        return true;
    }

    /**
     * Local field 0, the registered image-path LiveData, is the only one handled; changes reported
     * for any other id are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 3960, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        switch (localFieldId) {
            case 0:
                boolean onChangeViewModelData = onChangeViewModelData((MutableLiveData) object, fieldId);
                $jacocoInit[34] = true;
                return onChangeViewModelData;
            default:
                $jacocoInit[35] = true;
                return false;
        }
    }

    /**
     * The handler is read fresh on each click, and a null handler makes the click do nothing.
     * Sources 1 and 2 both call onCancelClicked, source 3 calls onConfirmClicked, and any other id
     * falls through to default with no call.
     */
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 3963, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ChatCameraSendConfirmActivity.ChatCameraSendConfirmPresenter chatCameraSendConfirmPresenter;
        boolean cancelPresenterNotNull;
        boolean secondCancelPresenterNotNull;
        boolean confirmPresenterNotNull = true;
        switch (sourceId) {
            case 1:
                chatCameraSendConfirmPresenter = this.sendHandler;
                if (chatCameraSendConfirmPresenter != null) {
                    $jacocoInit[64] = true;
                    cancelPresenterNotNull = true;
                } else {
                    $jacocoInit[65] = true;
                    cancelPresenterNotNull = false;
                }
                if (!cancelPresenterNotNull) {
                    $jacocoInit[66] = true;
                    break;
                } else {
                    $jacocoInit[67] = true;
                    chatCameraSendConfirmPresenter.onCancelClicked();
                    $jacocoInit[68] = true;
                    break;
                }
            case 2:
                chatCameraSendConfirmPresenter = this.sendHandler;
                if (chatCameraSendConfirmPresenter != null) {
                    $jacocoInit[69] = true;
                    secondCancelPresenterNotNull = true;
                } else {
                    $jacocoInit[70] = true;
                    secondCancelPresenterNotNull = false;
                }
                if (!secondCancelPresenterNotNull) {
                    $jacocoInit[71] = true;
                    break;
                } else {
                    $jacocoInit[72] = true;
                    chatCameraSendConfirmPresenter.onCancelClicked();
                    $jacocoInit[73] = true;
                    break;
                }
            case 3:
                chatCameraSendConfirmPresenter = this.sendHandler;
                if (chatCameraSendConfirmPresenter != null) {
                    $jacocoInit[59] = true;
                } else {
                    $jacocoInit[60] = true;
                    confirmPresenterNotNull = false;
                }
                if (!confirmPresenterNotNull) {
                    $jacocoInit[61] = true;
                    break;
                } else {
                    $jacocoInit[62] = true;
                    chatCameraSendConfirmPresenter.onConfirmClicked();
                    $jacocoInit[63] = true;
                    break;
                }
            default:
                $jacocoInit[58] = true;
                break;
        }
        $jacocoInit[74] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Without a patch, Offline.getProbes runs only while $jacocoData is null, creating 76
        // slots that every later call reuses.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3964, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-7649856482098240922L, "com/pelrotia/matchmaker/databinding/ActivityChatCameraSendConfirmBindingImpl", 76);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
