package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\b\u001f\u0018\u00002\u00020\u0001B\u008b\u0001\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u0014\u0010\u0007\u001a\u0010\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\t\u0018\u00010\b\u0012\u0014\u0010\n\u001a\u0010\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\u000b\u0018\u00010\b\u0012\u000e\u0010\f\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\r\u0012\u000e\u0010\u000e\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\r\u0012\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\r\u0012\u000e\u0010\u0010\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\r\u00a2\u0006\u0002\u0010\u0011R\u001a\u0010\u0004\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\"\u0010\u000e\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\rX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\"\u0010\u0010\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\rX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001a\u0010\u0017\"\u0004\b\u001b\u0010\u0019R\"\u0010\f\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\rX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001c\u0010\u0017\"\u0004\b\u001d\u0010\u0019R\"\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\rX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001e\u0010\u0017\"\u0004\b\u001f\u0010\u0019R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R(\u0010\n\u001a\u0010\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\u000b\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b$\u0010%\"\u0004\b&\u0010\'R(\u0010\u0007\u001a\u0010\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\t\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b(\u0010%\"\u0004\b)\u0010\'R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b*\u0010\u0013\"\u0004\b+\u0010\u0015\u00a8\u0006,"}, d2 = {"Lcom/pelrotia/matchmaker/bean/LovePlanetGameInfo;", "", "stage", "", "endTime", "mvp", "Lcom/pelrotia/matchmaker/bean/RoomResponse$ExtBean$MVPInfoBean;", "seatIdStar", "", "", "onSeatUserChoose", "Lcom/pelrotia/matchmaker/bean/RoomResponse$ExtBean$SeatSelectInfo;", "loverOrderUserId", "", "loverOrderSeatId", "loverSelfOrderStar", "loverOrderStar", "(IILcom/pelrotia/matchmaker/bean/RoomResponse$ExtBean$MVPInfoBean;Ljava/util/Map;Ljava/util/Map;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;)V", "getEndTime", "()I", "setEndTime", "(I)V", "getLoverOrderSeatId", "()Ljava/util/List;", "setLoverOrderSeatId", "(Ljava/util/List;)V", "getLoverOrderStar", "setLoverOrderStar", "getLoverOrderUserId", "setLoverOrderUserId", "getLoverSelfOrderStar", "setLoverSelfOrderStar", "getMvp", "()Lcom/pelrotia/matchmaker/bean/RoomResponse$ExtBean$MVPInfoBean;", "setMvp", "(Lcom/pelrotia/matchmaker/bean/RoomResponse$ExtBean$MVPInfoBean;)V", "getOnSeatUserChoose", "()Ljava/util/Map;", "setOnSeatUserChoose", "(Ljava/util/Map;)V", "getSeatIdStar", "setSeatIdStar", "getStage", "setStage", "component-net_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class LovePlanetGameInfo {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    private int endTime;
    @Nullable
    private List<String> loverOrderSeatId;
    @Nullable
    private List<String> loverOrderStar;
    @Nullable
    private List<String> loverOrderUserId;
    @Nullable
    private List<String> loverSelfOrderStar;
    @Nullable
    private RoomResponse.ExtBean.MVPInfoBean mvp;
    @Nullable
    private Map<String, ? extends RoomResponse.ExtBean.SeatSelectInfo> onSeatUserChoose;
    @Nullable
    private Map<String, String> seatIdStar;
    private int stage;

    public LovePlanetGameInfo(int stage, int endTime, @Nullable RoomResponse.ExtBean.MVPInfoBean mvp, @Nullable Map<String, String> seatIdStar, @Nullable Map<String, ? extends RoomResponse.ExtBean.SeatSelectInfo> onSeatUserChoose, @Nullable List<String> loverOrderUserId, @Nullable List<String> loverOrderSeatId, @Nullable List<String> loverSelfOrderStar, @Nullable List<String> loverOrderStar) {
        boolean[] probes = $jacocoInit();
        this.stage = stage;
        this.endTime = endTime;
        this.mvp = mvp;
        this.seatIdStar = seatIdStar;
        this.onSeatUserChoose = onSeatUserChoose;
        this.loverOrderUserId = loverOrderUserId;
        this.loverOrderSeatId = loverOrderSeatId;
        this.loverSelfOrderStar = loverSelfOrderStar;
        this.loverOrderStar = loverOrderStar;
        probes[0] = true;
    }

    public final int getEndTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1931, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int endTime = this.endTime;
        probes[3] = true;
        return endTime;
    }

    @Nullable
    public final List<String> getLoverOrderSeatId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1941, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<String> loverOrderSeatId = this.loverOrderSeatId;
        probes[13] = true;
        return loverOrderSeatId;
    }

    @Nullable
    public final List<String> getLoverOrderStar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1945, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<String> loverOrderStar = this.loverOrderStar;
        probes[17] = true;
        return loverOrderStar;
    }

    @Nullable
    public final List<String> getLoverOrderUserId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1939, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<String> loverOrderUserId = this.loverOrderUserId;
        probes[11] = true;
        return loverOrderUserId;
    }

    @Nullable
    public final List<String> getLoverSelfOrderStar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1943, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<String> loverSelfOrderStar = this.loverSelfOrderStar;
        probes[15] = true;
        return loverSelfOrderStar;
    }

    @Nullable
    public final RoomResponse.ExtBean.MVPInfoBean getMvp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1933, new Class[0], RoomResponse.ExtBean.MVPInfoBean.class);
        if (result.isSupported) {
            return (RoomResponse.ExtBean.MVPInfoBean) result.result;
        }
        boolean[] probes = $jacocoInit();
        RoomResponse.ExtBean.MVPInfoBean mvp = this.mvp;
        probes[5] = true;
        return mvp;
    }

    @Nullable
    public final Map<String, RoomResponse.ExtBean.SeatSelectInfo> getOnSeatUserChoose() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1937, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        boolean[] probes = $jacocoInit();
        Map<String, ? extends RoomResponse.ExtBean.SeatSelectInfo> onSeatUserChoose = this.onSeatUserChoose;
        probes[9] = true;
        return (Map<String, RoomResponse.ExtBean.SeatSelectInfo>) onSeatUserChoose;
    }

    @Nullable
    public final Map<String, String> getSeatIdStar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1935, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        boolean[] probes = $jacocoInit();
        Map<String, String> seatIdStar = this.seatIdStar;
        probes[7] = true;
        return seatIdStar;
    }

    public final int getStage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1929, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int stage = this.stage;
        probes[1] = true;
        return stage;
    }

    public final void setEndTime(int endTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(endTime)}, this, changeQuickRedirect, false, 1932, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.endTime = endTime;
        probes[4] = true;
    }

    public final void setLoverOrderSeatId(@Nullable List<String> loverOrderSeatId) {
        if (PatchProxy.proxy(new Object[]{loverOrderSeatId}, this, changeQuickRedirect, false, 1942, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.loverOrderSeatId = loverOrderSeatId;
        probes[14] = true;
    }

    public final void setLoverOrderStar(@Nullable List<String> loverOrderStar) {
        if (PatchProxy.proxy(new Object[]{loverOrderStar}, this, changeQuickRedirect, false, 1946, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.loverOrderStar = loverOrderStar;
        probes[18] = true;
    }

    public final void setLoverOrderUserId(@Nullable List<String> loverOrderUserId) {
        if (PatchProxy.proxy(new Object[]{loverOrderUserId}, this, changeQuickRedirect, false, 1940, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.loverOrderUserId = loverOrderUserId;
        probes[12] = true;
    }

    public final void setLoverSelfOrderStar(@Nullable List<String> loverSelfOrderStar) {
        if (PatchProxy.proxy(new Object[]{loverSelfOrderStar}, this, changeQuickRedirect, false, 1944, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.loverSelfOrderStar = loverSelfOrderStar;
        probes[16] = true;
    }

    public final void setMvp(@Nullable RoomResponse.ExtBean.MVPInfoBean mvp) {
        if (PatchProxy.proxy(new Object[]{mvp}, this, changeQuickRedirect, false, 1934, new Class[]{RoomResponse.ExtBean.MVPInfoBean.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.mvp = mvp;
        probes[6] = true;
    }

    public final void setOnSeatUserChoose(@Nullable Map<String, ? extends RoomResponse.ExtBean.SeatSelectInfo> onSeatUserChoose) {
        if (PatchProxy.proxy(new Object[]{onSeatUserChoose}, this, changeQuickRedirect, false, 1938, new Class[]{Map.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.onSeatUserChoose = onSeatUserChoose;
        probes[10] = true;
    }

    public final void setSeatIdStar(@Nullable Map<String, String> seatIdStar) {
        if (PatchProxy.proxy(new Object[]{seatIdStar}, this, changeQuickRedirect, false, 1936, new Class[]{Map.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.seatIdStar = seatIdStar;
        probes[8] = true;
    }

    public final void setStage(int stage) {
        if (PatchProxy.proxy(new Object[]{new Integer(stage)}, this, changeQuickRedirect, false, 1930, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.stage = stage;
        probes[2] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1947, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7232360269145816799L, "com/pelrotia/matchmaker/bean/LovePlanetGameInfo", 19);
            $jacocoData = probes;
        }
        return probes;
    }
}
