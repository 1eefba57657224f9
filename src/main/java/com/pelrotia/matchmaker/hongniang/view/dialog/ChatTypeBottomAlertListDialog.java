/*
 * Shows a bottom sheet where the user picks voice or video chat, each row labelled with a rate,
 * free minutes or earnings. The constructor inflates the layout and wires both row clicks. Callers
 * must then pass a ChatTypeCallback to setCallback before any row is tapped, because each click
 * handler calls it without a null check. They may also call updateChatOptions to relabel the rows.
 * A click posts VideoFaceFloatEvent(1) on the default EventBus, reports 1 for video or 0 for voice
 * to the callback, and dismisses the sheet. Each method first asks PatchProxy whether a patch
 * replaces it, then sets flags in a shared coverage probe array.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvetra.momo.android.view.dialog.ChatTypeCallback;
import com.talvetra.momo.android.view.dialog.ConfirmDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.VideoFaceFloatEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ChatTypeBottomAlertListDialog extends ConfirmDialog {

    /**
     * PatchProxy receives this field on every call to decide whether a patch takes over the method
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage flags shared by every method of the class. $jacocoInit creates them on first use,
     * and each index is set once its point in the code is reached.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    private TextView voiceChatMoneyText;
    private TextView voiceChatText;
    private View voiceLayout;
    private TextView videoChatMoneyText;
    private TextView videoChatText;
    private View videoLayout;
    /**
     * Starts null, so setCallback has to supply a value before either row is clicked.
     */
    private ChatTypeCallback callback = null;
    private String selectedType;
    private boolean isShown;
    private boolean isDismissed;
    private boolean isBound;

    public ChatTypeBottomAlertListDialog(Context context) {
        // The superclass applies the ActionSheetDialogStyle theme before initView adjusts the
        // window.
        super(context, R.style.ActionSheetDialogStyle);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        initView(context);
        zArr[1] = true;
    }

    private void initView(Context context) {
        // When PatchProxy reports the call as supported, a patch has handled it and the built-in
        // setup below is skipped entirely.
        if (PatchProxy.proxy(new Object[]{context},
                this,
                changeQuickRedirect,
                false,
                25410,
                new Class[]{Context.class},
                Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        Window window = getWindow();
        zArr[2] = true;

        //调整dialog背景大小
        window.getDecorView().setPadding(0, 0, 0, 0);
        zArr[3] = true;
        // Pins the sheet to the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        zArr[4] = true;
        WindowManager.LayoutParams lp = window.getAttributes();
        // The sheet spans the full width and is only as tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        zArr[5] = true;
        // The attributes are edited on the returned object and only take effect once written back
        // here.
        window.setAttributes(lp);
        zArr[6] = true;
        // Inflated with no parent; the view is attached only when it is passed to setContentView
        // at the end of this method.
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_chat_dialog, null);
        zArr[7] = true;
        videoChatText = view.findViewById(R.id.tv_video_chat);
        zArr[8] = true;
        videoChatMoneyText = view.findViewById(R.id.tv_video_chat_money);
        zArr[9] = true;
        voiceLayout = view.findViewById(R.id.ll_voice);
        zArr[10] = true;
        videoLayout = view.findViewById(R.id.ll_video);
        zArr[11] = true;
        voiceChatText = view.findViewById(R.id.tv_voice_chat);
        zArr[12] = true;
        voiceChatMoneyText = view.findViewById(R.id.tv_voice_chat_money);
        zArr[13] = true;

        videoLayout.setOnClickListener(new View.OnClickListener() {

            private static transient /* synthetic */ boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v},
                        this,
                        changeQuickRedirect,
                        false,
                        25415,
                        new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                // The event is posted before the callback runs and before the sheet is dismissed.
                EventBus.getDefault().post(new VideoFaceFloatEvent(1));
                zArr[1] = true;
                // Type 1 tells the callback the user chose video; the voice handler reports 0.
                callback.onChatTypeSelected(1);
                zArr[2] = true;
                // Dismissing after the callback means the sheet closes only once the selection has
                // been delivered.
                dismiss();
                zArr[3] = true;
            }

            // Returns this listener's four probe flags. A patch may supply them; otherwise they
            // are fetched once and cached in the static field.
            private static /* synthetic */ boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25416,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                zArr = Offline.getProbes(-3344549320798082507L,
                        "com/pelrotia/matchmaker/hongniang/view/dialog/ChatTypeBottomAlertListDialog$1",
                        4);
                $jacocoData = zArr;
                return zArr;
            }
        });
        zArr[14] = true;

        voiceLayout.setOnClickListener(new View.OnClickListener() {

            private static transient /* synthetic */ boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v},
                        this,
                        changeQuickRedirect,
                        false,
                        25417,
                        new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                EventBus.getDefault().post(new VideoFaceFloatEvent(1));
                zArr[1] = true;
                // Type 0 tells the callback the user chose voice.
                callback.onChatTypeSelected(0);
                zArr[2] = true;
                dismiss();
                zArr[3] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25418,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                zArr = Offline.getProbes(-4979462194279158829L, "com/pelrotia/matchmaker/hongniang/view/dialog/ChatTypeBottomAlertListDialog$2", 4);
                $jacocoData = zArr;
                return zArr;
            }
        });
        zArr[15] = true;
        // The layout becomes the dialog content only after both listeners are attached. All four
        // content margins are then set to 0.
        setContentView(view);
        zArr[16] = true;
        setContentMargins(0, 0, 0, 0);
        zArr[17] = true;
    }

    /**
     * Rewrites the row titles and price lines from the free flag, the isVoice mode string ("1" or
     * "2") and the user's gender from HiGameKit.isMan. Some paths leave the price lines untouched.
     */
    public void updateChatOptions(boolean isVideoFree, boolean isVoiceFree, boolean isHiGameRealName, String videoPrice, String voicePrice, String isVoice) {
        Object[] objArr = new Object[6];
        // The booleans are boxed as Bytes 1 or 0 so PatchProxy gets every argument in one Object
        // array, with the Class array carrying the declared types.
        objArr[0] = new Byte(isVideoFree ? (byte) 1 : (byte) 0);
        objArr[1] = new Byte(isVoiceFree ? (byte) 1 : (byte) 0);
        objArr[2] = new Byte(isHiGameRealName ? (byte) 1 : (byte) 0);
        objArr[3] = videoPrice;
        objArr[4] = voicePrice;
        objArr[5] = isVoice;
        Class[] classes = new Class[6];
        classes[0] = Boolean.TYPE;
        classes[1] = Boolean.TYPE;
        classes[2] = Boolean.TYPE;
        classes[3] = String.class;
        classes[4] = String.class;
        classes[5] = String.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 25412, classes, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // In free-video mode both titles lose their compound drawables before any label is chosen.
        if (isVideoFree) {
            zArr[19] = true;
            videoChatText.setCompoundDrawables(null, null, null, null);
            zArr[20] = true;
            voiceChatText.setCompoundDrawables(null, null, null, null);
            zArr[21] = true;
            // A non-male user in mode "1" sees earnings in yuan per minute on both rows. For
            // example, voicePrice "2" gives "(收益2元/分钟)". The method then returns.
            if (!StringUtils.isEqual(isVoice, "1")) {
                zArr[22] = true;
            } else if (!HiGameKit.isMan()) {
                zArr[24] = true;
                voiceChatText.setText("语音聊天");
                zArr[25] = true;
                voiceChatMoneyText.setText("(收益" + voicePrice + "元/分钟)");
                zArr[26] = true;
                videoChatText.setText("视频聊天");
                zArr[27] = true;
                videoChatMoneyText.setText("(收益" + videoPrice + "元/分钟)");
                zArr[28] = true;
                // Index 53 marks the method exit and is set on every return path.
                zArr[53] = true;
                return;
            } else {
                zArr[23] = true;
            }
            // A male user in mode "2" gets free-minute or heart-rate labels, and the method
            // returns after them.
            if (!StringUtils.isEqual(isVoice, "2")) {
                zArr[29] = true;
            } else if (HiGameKit.isMan()) {
                zArr[31] = true;
                videoChatText.setText("视频聊天");
                zArr[32] = true;
                voiceChatText.setText("语音聊天");
                zArr[33] = true;
                // A price of exactly "0" shows HiGameKit.zhangning followed by "分钟免费" instead of a
                // rate. Any other string is shown as hearts per minute, so "10" gives "(10爱心/分钟)".
                if (StringUtils.isEqual("0", voicePrice)) {
                    zArr[34] = true;
                    voiceChatMoneyText.setText("(" + HiGameKit.zhangning + "分钟免费)");
                    zArr[35] = true;
                } else {
                    voiceChatMoneyText.setText("(" + voicePrice + "爱心/分钟)");
                    zArr[36] = true;
                }
                if (StringUtils.isEqual("0", videoPrice)) {
                    zArr[37] = true;
                    videoChatMoneyText.setText("(" + HiGameKit.zhangning + "分钟免费)");
                    zArr[38] = true;
                    zArr[53] = true;
                    return;
                }
                videoChatMoneyText.setText("(" + videoPrice + "爱心/分钟)");
                zArr[39] = true;
                zArr[53] = true;
                return;
            } else {
                zArr[30] = true;
            }
            // Every other free-video case falls through to here: both rows show their price in
            // hearts per minute with no free-minute check.
            voiceChatText.setText("语音聊天");
            zArr[40] = true;
            videoChatText.setText("视频聊天");
            zArr[41] = true;
            voiceChatMoneyText.setText("(" + voicePrice + "爱心/分钟)");
            zArr[42] = true;
            videoChatMoneyText.setText("(" + videoPrice + "爱心/分钟)");
            zArr[43] = true;
        } else {
            // Without free video, only the non-male mode "1" case sets price lines, using the same
            // earnings format as above.
            if (!StringUtils.isEqual(isVoice, "1")) {
                zArr[44] = true;
            } else if (!HiGameKit.isMan()) {
                zArr[46] = true;
                voiceChatText.setText("语音聊天");
                zArr[47] = true;
                voiceChatMoneyText.setText("(收益" + voicePrice + "元/分钟)");
                zArr[48] = true;
                videoChatText.setText("视频聊天");
                zArr[49] = true;
                videoChatMoneyText.setText("(收益" + videoPrice + "元/分钟)");
                zArr[50] = true;
                zArr[53] = true;
                return;
            } else {
                zArr[45] = true;
            }
            // Here only the titles are reset; both price lines keep whatever text they already
            // had.
            videoChatText.setText("视频聊天");
            zArr[51] = true;
            voiceChatText.setText("语音聊天");
            zArr[52] = true;
        }
        zArr[53] = true;
    }

    /**
     * Replaces any earlier callback. It must run before the user can tap a row, since both click
     * handlers use the field directly.
     */
    public void setCallback(ChatTypeCallback callback2) {
        if (PatchProxy.proxy(new Object[]{callback2},
                this,
                changeQuickRedirect,
                false,
                25411,
                new Class[]{ChatTypeCallback.class},
                Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        this.callback = callback2;
        zArr[18] = true;
    }

    /**
     * Returns the 55-flag probe array for this class. A patch may supply it; otherwise the cached
     * array is reused, or it is fetched once from Offline.getProbes by class id and name and
     * stored.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25414, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        zArr = Offline.getProbes(1820719527393457703L, "com/pelrotia/matchmaker/hongniang/view/dialog/ChatTypeBottomAlertListDialog", 55);
        $jacocoData = zArr;
        return zArr;
    }
}
