package com.pelrotia.matchmaker.hongniang.activity.gift;

import com.cosmos.photon.im.PhotonIMMessage;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

import java.io.Serializable;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

@Metadata(
        d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0018\u0018\u00002\u00020\u0001B7\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u0012\b\u0010\n\u001a\u0004\u0018\u00010\u000b\u00a2\u0006\u0002\u0010\fR\u001e\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0011\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001c\u0010\b\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001c\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001e\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\"\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!\u00a8\u0006#"},
        d2 = {"Lcom/pelrotia/matchmaker/hongniang/activity/gift/GiftWallSendGiftChatBean;", "Ljava/io/Serializable;", "code", "", "msg", "", "retTime", "", "imMessage", "Lcom/cosmos/photon/im/PhotonIMMessage;", "momMessage", "Lcom/pelrotia/matchmaker/hongniang/im/beans/PhotoMomMessage;", "(Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/Long;Lcom/cosmos/photon/im/PhotonIMMessage;Lcom/pelrotia/matchmaker/hongniang/im/beans/PhotoMomMessage;)V", "getCode", "()Ljava/lang/Integer;", "setCode", "(Ljava/lang/Integer;)V", "Ljava/lang/Integer;", "getImMessage", "()Lcom/cosmos/photon/im/PhotonIMMessage;", "setImMessage", "(Lcom/cosmos/photon/im/PhotonIMMessage;)V", "getMomMessage", "()Lcom/pelrotia/matchmaker/hongniang/im/beans/PhotoMomMessage;", "setMomMessage", "(Lcom/pelrotia/matchmaker/hongniang/im/beans/PhotoMomMessage;)V", "getMsg", "()Ljava/lang/String;", "setMsg", "(Ljava/lang/String;)V", "getRetTime", "()Ljava/lang/Long;", "setRetTime", "(Ljava/lang/Long;)V", "Ljava/lang/Long;", "app_primaryRelease"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class GiftWallSendGiftChatBean implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private Integer code;
    @Nullable
    private String msg;
    @Nullable
    private Long retTime;
    @Nullable
    private PhotonIMMessage imMessage;
    @Nullable
    private PhotoMomMessage momMessage;

    public GiftWallSendGiftChatBean(@Nullable Integer code,
                                    @Nullable String msg,
                                    @Nullable Long retTime,
                                    @Nullable PhotonIMMessage imMessage,
                                    @Nullable PhotoMomMessage momMessage) {
        boolean[] $jacocoInit = $jacocoInit();
        this.code = code;
        this.msg = msg;
        this.retTime = retTime;
        this.imMessage = imMessage;
        this.momMessage = momMessage;
        $jacocoInit[0] = true;
    }

    @Nullable
    public final Integer getCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11552, new Class[0],
                Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Integer num = this.code;
        $jacocoInit[1] = true;
        return num;
    }

    public final void setCode(@Nullable Integer code) {
        if (PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, 11553, new Class[]{Integer.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.code = code;
        $jacocoInit[2] = true;
    }

    @Nullable
    public final String getMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11554, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String msg = this.msg;
        $jacocoInit[3] = true;
        return msg;
    }

    public final void setMsg(@Nullable String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 11555, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.msg = msg;
        $jacocoInit[4] = true;
    }

    @Nullable
    public final Long getRetTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11556, new Class[0],
                Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.retTime;
        $jacocoInit[5] = true;
        return l;
    }

    public final void setRetTime(@Nullable Long retTime) {
        if (PatchProxy.proxy(new Object[]{retTime}, this, changeQuickRedirect, false, 11557, new Class[]{Long.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.retTime = retTime;
        $jacocoInit[6] = true;
    }

    @Nullable
    public final PhotonIMMessage getImMessage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11558, new Class[0],
                PhotonIMMessage.class);
        if (result.isSupported) {
            return (PhotonIMMessage) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotonIMMessage photonIMMessage = this.imMessage;
        $jacocoInit[7] = true;
        return photonIMMessage;
    }

    public final void setImMessage(@Nullable PhotonIMMessage imMessage) {
        if (PatchProxy.proxy(new Object[]{imMessage}, this, changeQuickRedirect, false, 11559,
                new Class[]{PhotonIMMessage.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.imMessage = imMessage;
        $jacocoInit[8] = true;
    }

    @Nullable
    public final PhotoMomMessage getMomMessage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11560, new Class[0],
                PhotoMomMessage.class);
        if (result.isSupported) {
            return (PhotoMomMessage) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PhotoMomMessage photoMomMessage = this.momMessage;
        $jacocoInit[9] = true;
        return photoMomMessage;
    }

    public final void setMomMessage(@Nullable PhotoMomMessage momMessage) {
        if (PatchProxy.proxy(new Object[]{momMessage}, this, changeQuickRedirect, false, 11561,
                new Class[]{PhotoMomMessage.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.momMessage = momMessage;
        $jacocoInit[10] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11562, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] $jacocoInit = Offline.getProbes(-6743363956453973540L, "com/pelrotia/matchmaker/hongniang/activity/gift/GiftWallSendGiftChatBean", 11);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
