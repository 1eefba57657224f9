/*
 * Keeps app-wide state about the user's family chat: whether the user is in a family, its id, the
 * session shown for it in the chat list, and the icons to show when there is no family.
 * loadRecommendFamily fills this state from the recommendFamily request and hands the resulting
 * session to a FamilySessionListener. The getters then read what the last successful load stored.
 * Before any load succeeds, familyId and chatShowIcons are null, hasFamily is false and getSession
 * returns a fresh recommendation session.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.annotation.SuppressLint;

import com.meituan.android.walle.WalleChannelReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.bean.FamilyHomeInfo;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ListUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * des:家族信息开关联系人管理器
 */
public class FamilyCellInfoManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Empty string after a load where the user has no family, and null until the first successful
     * load.
     */
    private String familyId;
    private boolean hasFamily;
    /**
     * Replaced on every successful load and never cleared on failure.
     */
    private Session session;

    /**
     * Only overwritten with a non-empty list, so an empty list in a response keeps the icons from
     * an earlier load.
     */
    private List<String> chatShowIcons;


    public FamilyCellInfoManager() {
    }

    /**
     * Returns the instance held by InstanceHolder, which is created when that class is first
     * initialized; a patch may supply a different result.
     */
    public static FamilyCellInfoManager getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 13466, new Class[]{}, FamilyCellInfoManager.class);
        if (proxy.isSupported) {
            return (FamilyCellInfoManager) proxy.result;
        }
        return InstanceHolder.instance;
    }

    public synchronized List<String> getChatShowIcons() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13471, new Class[0], List.class);
        return proxy.isSupported ? (List) proxy.result : this.chatShowIcons;
    }

    public synchronized String getFamilyId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13470, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.familyId;
    }

    /**
     * When the channel is huawei and huaweiFamilySwitch is 1, no request is made and neither
     * listener method is called. Otherwise the response decides between the family branch and the
     * recommendation branch.
     */
    @SuppressLint("CheckResult")
    public void loadRecommendFamily(FamilySessionListener familySessionListener) {
        String channel;
        if (PatchProxy.proxy(new Object[]{familySessionListener}, this, changeQuickRedirect, false, 13474, new Class[]{FamilySessionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A build without a channel is treated as the primary channel.
        if (WalleChannelReader.getChannel(GameApplication.getContext()) == null) {
            channel = "primary";
        } else {
            channel = WalleChannelReader.getChannel(GameApplication.getContext());
        }
        // Huawei channel builds skip the recommendation when the switch is on
        if (HiGameKit.getInstance().huaweiFamilySwitch != 1 || !StringUtils.isSameText(channel, "huawei")) {
            ApiHelper.getApiService().recommendFamily("chat").compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleNoToast()).subscribe((Consumer<FamilyHomeInfo>) familyHomeInfo -> {
                if (PatchProxy.proxy(new Object[]{familySessionListener, familyHomeInfo}, this, changeQuickRedirect, false, 13476, new Class[]{FamilySessionListener.class, FamilyHomeInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Set before the id check, so a response with hasFamily 1 but an empty id takes
                // the recommendation branch while hasFamily stays true.
                this.hasFamily = familyHomeInfo.getHasFamily() == 1;
                if (familyHomeInfo.getHasFamily() == 1 && StringUtils.hasText(familyHomeInfo.getFamilyId())) {
                    // Reuses the cached session keyed by the gmsg type and the family id. A new
                    // family session is created and saved through DistributeDAO only when no
                    // cached session exists.
                    Session sessionMap = HiGameKit.getInstance().getSessionMap(Session.getSessionID("gmsg", familyHomeInfo.getFamilyId()));
                    this.session = sessionMap;
                    if (sessionMap == null) {
                        this.session = SessionCacheUtil.createFamilySession(familyHomeInfo.getFamilyId());
                        DistributeDAO.getInstance().addSession(this.session);
                    }
                    this.session.avatar = familyHomeInfo.getIcon();
                    this.session.name = familyHomeInfo.getName();
                    // The red bag flag is cleared whenever the user already has a family, whatever
                    // the response says.
                    HiGameKit.getInstance().showRedBag = 0;
                    setFamilyId(familyHomeInfo.getFamilyId());
                    MessageUtils.refreshUnreadCount();
                } else {
                    if (ListUtil.isNotEmpty(familyHomeInfo.getChatShowIcons())) {
                        getInstance().setChatShowIcons(familyHomeInfo.getChatShowIcons());
                    }
                    setFamilyId("");
                    // A new recommendation session is built on each such load rather than reused,
                    // and it is filled with the response's icon, name and text.
                    Session createFamilyRecommendSession = SessionCacheUtil.createFamilyRecommendSession();
                    this.session = createFamilyRecommendSession;
                    createFamilyRecommendSession.avatar = familyHomeInfo.getIcon();
                    this.session.name = familyHomeInfo.getName();
                    this.session.content = familyHomeInfo.getText();
                    if (familyHomeInfo.getShowRedBag()) {
                        HiGameKit.getInstance().showRedBag = 1;
                    } else {
                        HiGameKit.getInstance().showRedBag = 0;
                    }
                }
                // The listener may be null, and stored state has already been updated before this
                // check.
                if (familySessionListener == null) {
                    return;
                }
                familySessionListener.onSessionLoaded(this.session);
            }, (Consumer<Throwable>) throwable -> {
                if (PatchProxy.proxy(new Object[]{familySessionListener, throwable}, null, changeQuickRedirect, true, 13475, new Class[]{FamilySessionListener.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (familySessionListener != null) {
                    familySessionListener.onLoadFailed();
                }
            });
        }
    }

    /**
     * Never returns null: without a stored session it builds a new recommendation session on each
     * call and does not keep it.
     */
    public Session getSession() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13467, new Class[0], Session.class);
        if (proxy.isSupported) {
            return (Session) proxy.result;
        }
        Session session = this.session;
        return session != null ? session : SessionCacheUtil.createFamilyRecommendSession();
    }

    /**
     * Compares the given id with the stored one through StringUtils.isSameText; after a no-family
     * load the stored id is the empty string.
     */
    public synchronized boolean isSameFamily(String familyId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{familyId}, this, changeQuickRedirect, false, 13473, new Class[]{String.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : StringUtils.isSameText(familyId, this.familyId);
    }

    public synchronized boolean isHasFamily() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13468, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : this.hasFamily;
    }

    public synchronized void setChatShowIcons(List<String> chatShowIcons) {
        if (!PatchProxy.proxy(new Object[]{chatShowIcons}, this, changeQuickRedirect, false, 13472, new Class[]{List.class}, Void.TYPE).isSupported) {
            this.chatShowIcons = chatShowIcons;
        }
    }

    public synchronized void setFamilyId(String familyId) {
        if (!PatchProxy.proxy(new Object[]{familyId}, this, changeQuickRedirect, false, 13469, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.familyId = familyId;
        }
    }

    /**
     * Receives the result of loadRecommendFamily: onSessionLoaded with the stored session after a
     * successful response, or onLoadFailed after an error.
     */
    public interface FamilySessionListener {
        void onLoadFailed();

        void onSessionLoaded(Session session);
    }

    /**
     * Holds the singleton, so it is created when this class is first initialized rather than when
     * FamilyCellInfoManager loads.
     */
    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static FamilyCellInfoManager instance = new FamilyCellInfoManager();

        private InstanceHolder() {
        }
    }
}
