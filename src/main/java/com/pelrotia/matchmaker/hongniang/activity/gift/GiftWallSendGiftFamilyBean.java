package com.pelrotia.matchmaker.hongniang.activity.gift;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

@Metadata(
        d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0010\u0018\u00002\u00020\u0001B7\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\u0002\u0010\tR\u001c\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000f\"\u0004\b\u0013\u0010\u0011R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u000f\"\u0004\b\u0015\u0010\u0011R\u001c\u0010\u0006\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u000f\"\u0004\b\u0017\u0010\u0011\u00a8\u0006\u0018"},
        d2 = {"Lcom/pelrotia/matchmaker/hongniang/activity/gift/GiftWallSendGiftFamilyBean;", "Ljava/io/Serializable;", "remoteId", "", "userName", "userAvatar", "userSex", "giftInfo", "Lcom/pelrotia/matchmaker/hongniang/activity/gift/NormalGiftBean;", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/pelrotia/matchmaker/hongniang/activity/gift/NormalGiftBean;)V", "getGiftInfo", "()Lcom/pelrotia/matchmaker/hongniang/activity/gift/NormalGiftBean;", "setGiftInfo", "(Lcom/pelrotia/matchmaker/hongniang/activity/gift/NormalGiftBean;)V", "getRemoteId", "()Ljava/lang/String;", "setRemoteId", "(Ljava/lang/String;)V", "getUserAvatar", "setUserAvatar", "getUserName", "setUserName", "getUserSex", "setUserSex", "component-net_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class GiftWallSendGiftFamilyBean implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String remoteId;
    @Nullable
    private String userName;
    @Nullable
    private String userAvatar;
    @Nullable
    private String userSex;
    @Nullable
    private NormalGiftBean giftInfo;

    public GiftWallSendGiftFamilyBean(@Nullable String remoteId,
                                      @Nullable String userName,
                                      @Nullable String userAvatar,
                                      @Nullable String userSex,
                                      @Nullable NormalGiftBean giftInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        this.remoteId = remoteId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userSex = userSex;
        this.giftInfo = giftInfo;
        $jacocoInit[0] = true;
    }

    @Nullable
    public final String getRemoteId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11563, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String remoteId = this.remoteId;
        $jacocoInit[1] = true;
        return remoteId;
    }

    public final void setRemoteId(@Nullable String remoteId) {
        if (PatchProxy.proxy(new Object[]{remoteId}, this, changeQuickRedirect, false, 11564, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.remoteId = remoteId;
        $jacocoInit[2] = true;
    }

    @Nullable
    public final String getUserName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11565, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String userName = this.userName;
        $jacocoInit[3] = true;
        return userName;
    }

    public final void setUserName(@Nullable String userName) {
        if (PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 11566, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.userName = userName;
        $jacocoInit[4] = true;
    }

    @Nullable
    public final String getUserAvatar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11567, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String userAvatar = this.userAvatar;
        $jacocoInit[5] = true;
        return userAvatar;
    }

    public final void setUserAvatar(@Nullable String userAvatar) {
        if (PatchProxy.proxy(new Object[]{userAvatar}, this, changeQuickRedirect, false, 11568,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.userAvatar = userAvatar;
        $jacocoInit[6] = true;
    }

    @Nullable
    public final String getUserSex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11569, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String userSex = this.userSex;
        $jacocoInit[7] = true;
        return userSex;
    }

    public final void setUserSex(@Nullable String userSex) {
        if (PatchProxy.proxy(new Object[]{userSex}, this, changeQuickRedirect, false, 11570, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.userSex = userSex;
        $jacocoInit[8] = true;
    }

    @Nullable
    public final NormalGiftBean getGiftInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11571, new Class[0],
                NormalGiftBean.class);
        if (result.isSupported) {
            return (NormalGiftBean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        NormalGiftBean normalGiftBean = this.giftInfo;
        $jacocoInit[9] = true;
        return normalGiftBean;
    }

    public final void setGiftInfo(@Nullable NormalGiftBean giftInfo) {
        if (PatchProxy.proxy(new Object[]{giftInfo}, this, changeQuickRedirect, false, 11572,
                new Class[]{NormalGiftBean.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.giftInfo = giftInfo;
        $jacocoInit[10] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11573, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] $jacocoInit = Offline.getProbes(-1327578450996425637L, "com/pelrotia/matchmaker/hongniang/activity/gift/GiftWallSendGiftFamilyBean", 11);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
