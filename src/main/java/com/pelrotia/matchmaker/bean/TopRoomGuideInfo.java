package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010 \n\u0002\b\u0014\u0018\u00002\u00020\u0001BQ\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\b\u001a\u0004\u0018\u00010\u0003\u0012\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\n\u00a2\u0006\u0002\u0010\u000bR\"\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001c\u0010\u0006\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001c\u0010\b\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0011\"\u0004\b\u0015\u0010\u0013R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0011\"\u0004\b\u0017\u0010\u0013R\u001c\u0010\u0007\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0011\"\u0004\b\u0019\u0010\u0013R\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u0011\"\u0004\b\u001b\u0010\u0013R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0011\"\u0004\b\u001d\u0010\u0013\u00a8\u0006\u001e", d2 = {"Lcom/pelrotia/matchmaker/bean/TopRoomGuideInfo;",
        "", "title", "", "popType", "userCount", "bigAvatar", "roomId", "mode", "avatarList", "",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V",
        "getAvatarList", "()Ljava/util/List;", "setAvatarList", "(Ljava/util/List;)V", "getBigAvatar",
        "()Ljava/lang/String;", "setBigAvatar", "(Ljava/lang/String;)V", "getMode", "setMode", "getPopType",
        "setPopType", "getRoomId", "setRoomId", "getTitle", "setTitle", "getUserCount", "setUserCount",
        "component-net_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class TopRoomGuideInfo {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private List<String> avatarList;
    @Nullable
    private String bigAvatar;
    @Nullable
    private String mode;
    @Nullable
    private String popType;
    @Nullable
    private String roomId;
    @Nullable
    private String title;
    @Nullable
    private String userCount;

    public TopRoomGuideInfo(@Nullable String title, @Nullable String popType, @Nullable String userCount, @Nullable String bigAvatar, @Nullable String roomId, @Nullable String mode, @Nullable List<String> avatarList) {
        boolean[] $jacocoInit = $jacocoInit();
        this.title = title;
        this.popType = popType;
        this.userCount = userCount;
        this.bigAvatar = bigAvatar;
        this.roomId = roomId;
        this.mode = mode;
        this.avatarList = avatarList;
        $jacocoInit[0] = true;
    }

    @Nullable
    public final String getTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3075, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String title = this.title;
        $jacocoInit[1] = true;
        return title;
    }

    public final void setTitle(@Nullable String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 3076, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.title = title;
        $jacocoInit[2] = true;
    }

    @Nullable
    public final String getPopType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3077, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String popType = this.popType;
        $jacocoInit[3] = true;
        return popType;
    }

    public final void setPopType(@Nullable String popType) {
        if (PatchProxy.proxy(new Object[]{popType}, this, changeQuickRedirect, false, 3078, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.popType = popType;
        $jacocoInit[4] = true;
    }

    @Nullable
    public final String getUserCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3079, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String userCount = this.userCount;
        $jacocoInit[5] = true;
        return userCount;
    }

    public final void setUserCount(@Nullable String userCount) {
        if (PatchProxy.proxy(new Object[]{userCount}, this, changeQuickRedirect, false, 3080, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.userCount = userCount;
        $jacocoInit[6] = true;
    }

    @Nullable
    public final String getBigAvatar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3081, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String bigAvatar = this.bigAvatar;
        $jacocoInit[7] = true;
        return bigAvatar;
    }

    public final void setBigAvatar(@Nullable String bigAvatar) {
        if (PatchProxy.proxy(new Object[]{bigAvatar}, this, changeQuickRedirect, false, 3082, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.bigAvatar = bigAvatar;
        $jacocoInit[8] = true;
    }

    @Nullable
    public final String getRoomId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3083, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String roomId = this.roomId;
        $jacocoInit[9] = true;
        return roomId;
    }

    public final void setRoomId(@Nullable String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, this, changeQuickRedirect, false, 3084, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.roomId = roomId;
        $jacocoInit[10] = true;
    }

    @Nullable
    public final String getMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3085, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String mode = this.mode;
        $jacocoInit[11] = true;
        return mode;
    }

    public final void setMode(@Nullable String mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 3086, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.mode = mode;
        $jacocoInit[12] = true;
    }

    @Nullable
    public final List<String> getAvatarList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3087, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        List<String> avatarList = this.avatarList;
        $jacocoInit[13] = true;
        return avatarList;
    }

    public final void setAvatarList(@Nullable List<String> avatarList) {
        if (PatchProxy.proxy(new Object[]{avatarList}, this, changeQuickRedirect, false, 3088, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.avatarList = avatarList;
        $jacocoInit[14] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3089, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-752679927768567128L, "com/pelrotia/matchmaker/bean/TopRoomGuideInfo", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
