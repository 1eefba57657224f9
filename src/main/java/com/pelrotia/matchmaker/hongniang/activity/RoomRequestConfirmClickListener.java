/*
 * Guards a send through RoomActivity.sendGift3 behind a confirm dialog and a runtime permission
 * request. Confirming, unless the click is rapid, hands an anonymous IRequestCallBack to
 * requestAudioCameraPermission. Only that callback's onSuccess performs the send, using the fields
 * captured at construction. A failed permission request ends silently, while cancelling goes to
 * the presenter.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Confirm dialog callback. Positive asks for camera and audio permission and continues with sendGift3
 * only on success. Negative resets the room view through the presenter.
 */
public class RoomRequestConfirmClickListener implements AlertUtil.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    /**
     * These values are captured once and read later from the permission callback through the outer
     * instance. They are final, so the send uses exactly what the dialog was built with.
     */
    final RoomActivity activity;
    final String message;
    final BaseResponse response;
    final String tag;
    final int type;

    RoomRequestConfirmClickListener(RoomActivity activity, BaseResponse response, int type, String tag, String message) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        this.response = response;
        this.type = type;
        this.tag = tag;
        this.message = message;
        $jacocoInit[0] = true;
    }

    @Override
    public void positiveClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9048, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The rapid-click check runs before the permission request, so a quick second tap does not
        // start a second request.
        if (SingleClickUtil.isRapidClick()) {
            $jacocoInit[1] = true;
            return;
        }
        // Sending is deferred to onSuccess. This method itself sends nothing, whatever the
        // permission outcome turns out to be.
        this.activity.requestAudioCameraPermission(new IRequestCallBack<Object>() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSuccess(@Nullable Object t) {
                if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 9052, new Class[]{Object.class},
                        void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // The amount passed here is always 0. RoomPayClickListener passes its own amount
                // to the same sendGift3 call.
                RoomRequestConfirmClickListener.this.activity.sendGift3(RoomRequestConfirmClickListener.this.response, RoomRequestConfirmClickListener.this.type, RoomRequestConfirmClickListener.this.tag, RoomRequestConfirmClickListener.this.message, 0);
                $jacocoInit[2] = true;
            }

            @Override
            public void onFailed() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9051, new Class[0], void.class).isSupported) {
                    return;
                }
                // When permission fails, there is no send and no reset of the room view. Only the
                // probe is set.
                $jacocoInit()[1] = true;
            }

            // Probe array for the permission callback, fetched once and cached in its own static
            // field.
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9053,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-1035244898168976574L,
                            "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$27$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        // This probe is set as soon as the request is issued, before the permission outcome is
        // known.
        $jacocoInit[2] = true;
    }

    @Override
    public void negativeClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9049, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The cancel path resets through the presenter and sends no request.
        this.activity.presenter.resetRoomView();
        $jacocoInit[3] = true;
    }

    /**
     * Same lazy probe cache for the outer class, with four probes.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9050, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(924498835782987237L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$27", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
