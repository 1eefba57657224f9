/*
 * Base Android LinearLayout for chat input panels that holds one InputCallback and declares the
 * listener contract a panel reports through. setInputCallback stores the listener in the public
 * callback field, while insertText and reset do nothing here past the patch check. A subclass that
 * overrides them supplies the text behaviour. Every non-constructor method first asks the Robust
 * PatchProxy whether a hot patch handles the call, and returns early if it does. BaseCallback
 * carries the shared text, gift and header events, and InputCallback adds the input-specific
 * events.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.bean.Photo;
import com.pelrotia.matchmaker.hongniang.bean.HotWeshineBean;

import java.util.ArrayList;

public class BaseInputPanel extends LinearLayout {
    /**
     * Starts null. PatchProxy consults this on each guarded call, and a guarded method returns
     * early only when the proxy result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int TYPE_102 = 102;
    public static final int TYPE_103 = 103;
    public static final int TYPE_104 = 104;
    public static final int TYPE_105 = 105;
    public static final int TYPE_106 = 106;
    public static final int TYPE_107 = 107;
    public static final int TYPE_108 = 108;
    public static final int TYPE_109 = 109;
    public static final int TYPE_110 = 110;
    public static final int TYPE_199 = 199;

    /**
     * Public and set only through setInputCallback in the shown code, so it is null until a host
     * registers a listener.
     */
    public InputCallback callback;

    public BaseInputPanel(Context context) {
        super(context);
    }

    public BaseInputPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseInputPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseInputPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Replaces any earlier listener, so a panel reports to one callback at a time; passing null
     * clears it.
     */
    public void setInputCallback(InputCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 26075, new Class[]{InputCallback.class}, Void.TYPE).isSupported)
            return;
        this.callback = callback;
    }

    /**
     * Empty in this class beyond the patch check; calling it on a plain BaseInputPanel leaves the
     * view unchanged.
     */
    public void insertText(SpannableStringBuilder text) { //添加text
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 26076, new Class[]{SpannableStringBuilder.class}, Void.TYPE).isSupported)
            return;
    }

    /**
     * Also a no-op here, the counterpart to insertText for subclasses that hold text.
     */
    public void reset() { //清除text
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26077, new Class[0], Void.TYPE).isSupported)
            return;
    }

    public interface BaseCallback {
        void onText(String text);

        void onPick(String text);

        void onUpdate(String status, String extra);

        void onGiftSent(GiftSendResponse response, String type, String content, String picUrl,
                        String id, String status, String senderTotalBalance, String owner,
                        String obj, String landDesc, String exclusiveDesc);

        void onLink(String name, String id);

        void onOpen();

        void onCancel();

        void onClear();

        /**
         * The gift panel's header: the receiver's profile, its two option buttons, the receiver
         * picker and the first-recharge banner. A host that shows them overrides these.
         */
        default void onProfileClick(String uid) {
        }

        default void onOptionOneClick(String name, String uid) {
        }

        default void onOptionTwoClick(String uid) {
        }

        default void onUserSelectClick() {
        }

        default void onFirstRechargeClick() {
        }
    }

    /**
     * An implementer must supply every abstract method of both interfaces, because only the five
     * header hooks in BaseCallback have empty defaults.
     */
    public interface InputCallback extends BaseCallback {
        int MODE_1 = 1;
        int MODE_2 = 2;
        int MODE_3 = 3;

        @Override
        void onOpen();

        void onMessage(String content, String type, String extra);

        void onBeanSelected(HotWeshineBean.DataBean bean);

        void onPhotoOpen();

        void onCamera();

        void onClose();

        void onPhotosPicked(int mode, ArrayList<Photo> pickedPhotos);

        void onAlbumOpen();

        void onVoiceOpen();

        void onVoiceStop();

        void onGiftOpen();

        void onKeyboardOpen();

        void onEmojiOpen();

        void onStickerOpen();

        void onTextSend(String text);

        void onSendClick();
    }
}
