/*
 * Bundles a gift colour string, effect data, video gift data and a sender and receiver, each
 * behind a getter and setter. Accessors first offer the call to PatchProxy through the static
 * changeQuickRedirect and fall back to the field only if no patch claims it. They then set one
 * flag in the lazily fetched probe array: the constructor at 0, getters at odd slots and setters
 * at the next even slot, 11 in all.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.eventbean.PagInfo;
import com.pelrotia.matchmaker.bean.eventbean.SenderAndReceiverBean;
import com.pelrotia.matchmaker.bean.eventbean.VideoGiftInfo;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ChatGiftBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    private String gift_color;
    /**
     * Object fields hold references only; the getters return the same PagInfo, VideoGiftInfo or
     * sender objects that were set, so changes made through those objects show here.
     */
    private PagInfo luckyGiftEffect;
    /**
     * receiver and sender share one type, so setReceiver and setSender accept each other's
     * arguments without a compile error, and the caller must pick the right setter.
     */
    private SenderAndReceiverBean receiver;
    private SenderAndReceiverBean sender;
    private VideoGiftInfo vgift_info;

    /**
     * Only marks probe 0; every field starts null.
     */
    public ChatGiftBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public String getGift_color() {
        // A patched call returns the patch's String and skips both the field read and probe 9.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1040, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String giftColor = this.gift_color;
        probes[9] = true;
        return giftColor;
    }

    public PagInfo getLuckyGiftEffect() {
        // Slot 1 is the first getter slot; the getters here use 1, 3, 5, 7 and 9, and each setter
        // takes the slot after its getter.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1032, new Class[0], PagInfo.class);
        if (result.isSupported) {
            return (PagInfo) result.result;
        }
        boolean[] probes = $jacocoInit();
        PagInfo pagInfo = this.luckyGiftEffect;
        probes[1] = true;
        return pagInfo;
    }

    public SenderAndReceiverBean getReceiver() {
        // Returns null if setReceiver was never called; there is no empty default object.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1038, new Class[0], SenderAndReceiverBean.class);
        if (result.isSupported) {
            return (SenderAndReceiverBean) result.result;
        }
        boolean[] probes = $jacocoInit();
        SenderAndReceiverBean senderAndReceiverBean = this.receiver;
        probes[7] = true;
        return senderAndReceiverBean;
    }

    public SenderAndReceiverBean getSender() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1036, new Class[0], SenderAndReceiverBean.class);
        if (result.isSupported) {
            return (SenderAndReceiverBean) result.result;
        }
        boolean[] probes = $jacocoInit();
        SenderAndReceiverBean senderAndReceiverBean = this.sender;
        probes[5] = true;
        return senderAndReceiverBean;
    }

    public VideoGiftInfo getVgift_info() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1034, new Class[0], VideoGiftInfo.class);
        if (result.isSupported) {
            return (VideoGiftInfo) result.result;
        }
        boolean[] probes = $jacocoInit();
        VideoGiftInfo videoGiftInfo = this.vgift_info;
        probes[3] = true;
        return videoGiftInfo;
    }

    public void setGift_color(String giftColor) {
        // If a patch claims the call, the method returns early and gift_color keeps its previous
        // value.
        if (PatchProxy.proxy(new Object[]{giftColor}, this, changeQuickRedirect, false, 1041, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.gift_color = giftColor;
        probes[10] = true;
    }

    public void setLuckyGiftEffect(PagInfo pagInfo) {
        // The PagInfo goes to PatchProxy in the argument array, with PagInfo.class as its declared
        // type.
        if (PatchProxy.proxy(new Object[]{pagInfo}, this, changeQuickRedirect, false, 1033, new Class[]{PagInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // null is accepted and clears the effect.
        this.luckyGiftEffect = pagInfo;
        probes[2] = true;
    }

    public void setReceiver(SenderAndReceiverBean senderAndReceiverBean) {
        if (PatchProxy.proxy(new Object[]{senderAndReceiverBean}, this, changeQuickRedirect, false, 1039, new Class[]{SenderAndReceiverBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.receiver = senderAndReceiverBean;
        probes[8] = true;
    }

    public void setSender(SenderAndReceiverBean senderAndReceiverBean) {
        if (PatchProxy.proxy(new Object[]{senderAndReceiverBean}, this, changeQuickRedirect, false, 1037, new Class[]{SenderAndReceiverBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.sender = senderAndReceiverBean;
        probes[6] = true;
    }

    public void setVgift_info(VideoGiftInfo videoGiftInfo) {
        if (PatchProxy.proxy(new Object[]{videoGiftInfo}, this, changeQuickRedirect, false, 1035, new Class[]{VideoGiftInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.vgift_info = videoGiftInfo;
        probes[4] = true;
    }

    private static boolean[] $jacocoInit() {
        // This is a static lookup, so PatchProxy gets a null receiver and true for the static
        // flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1042, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Eleven flags cover slots 0 through 10; the array is fetched once and cached in
            // $jacocoData.
            probes = Offline.getProbes(-4361220986961012368L, "com/pelrotia/matchmaker/bean/ChatGiftBean", 11);
            $jacocoData = probes;
        }
        return probes;
    }
}
