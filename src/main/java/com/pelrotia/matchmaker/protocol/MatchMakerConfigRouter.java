/*
 * Supplies the configuration an MKWebView asks of its MKWebViewDelegate: a fixed name, offline
 * loading refused, native features enabled, URL interception decided by MDDNSEntrance, a custom
 * user-agent bridge, debuggability and a page key. Values come from the application context,
 * AppKit and HiGameKit at the moment each getter is called, and nothing is cached in fields. setup
 * keeps no reference to what it receives. Each method lets PatchProxy supply a patched result
 * first, then records JaCoCo probes.
 */
package com.pelrotia.matchmaker.protocol;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.mk.bussiness.common.MKCustomUAConfig;
import com.talvetra.mk.bussiness.common.MKCustomUAParam;
import com.talvetra.mmdns.MDDNSEntrance;
import com.meituan.android.walle.WalleChannelReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.AppKit;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.hongniang.HiGameKit;

import talvetra.com.mklibrary.core.MKWebViewDelegate;
import talvetra.com.mklibrary.core.base.ui.MKWebView;
import talvetra.com.mklibrary.core.base.ui.MKWebViewHelper;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MatchMakerConfigRouter extends MKWebViewDelegate {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    {
        // Instance initializer; it only marks the construction probe for every new router.
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void setup(@Nullable Context context, @Nullable MKWebView webView, @Nullable MKWebViewHelper helper) {
        // Context, webView and helper are ignored; past the patch check this method only records
        // coverage.
        if (PatchProxy.proxy(new Object[]{context, webView, helper}, this, changeQuickRedirect, false, 28016, new Class[]{Context.class, MKWebView.class, MKWebViewHelper.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    @NonNull
    @Override
    public String getName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28017, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        probes[2] = true;
        // A constant, the same for every instance and every call.
        return "duidui";
    }

    @Override
    public boolean isOfflineAllowed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28018, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        probes[3] = true;
        // Offline loading is refused unless a patch returns otherwise.
        return false;
    }

    @Nullable
    @Override
    public Boolean shouldInterceptUrl(@Nullable String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 28019, new Class[]{String.class}, Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        // The DNS entrance's answer is returned as is, including null, which the boxed Boolean
        // return type allows; the url is passed straight through, even when null.
        Boolean useDNS = MDDNSEntrance.getInstance().useDNS(url);
        probes[4] = true;
        return useDNS;
    }

    @Override
    public boolean isNativeEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28020, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        probes[5] = true;
        // Native features are always reported as enabled when the method is not patched.
        return true;
    }

    @Nullable
    @Override
    public MKCustomUAConfig getBridge() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28021, new Class[0], MKCustomUAConfig.class);
        if (result.isSupported) {
            return (MKCustomUAConfig) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Any Exception thrown while reading the channel or the kit user agent, or while building
        // the config, makes the method return null, so callers must handle a missing bridge.
        try {
            String channel = "primary";
            probes[6] = true;
            // Channel falls back to "primary" when WalleChannelReader.getChannel returns null for the application context.
            // getChannel is called a second time to read the value.
            if (WalleChannelReader.getChannel(GameApplication.getContext()) == null) {
                probes[7] = true;
            } else {
                probes[8] = true;
                channel = WalleChannelReader.getChannel(GameApplication.getContext());
                probes[9] = true;
            }
            // The parameter takes two fixed strings, then the resolved channel, then the user
            // agent from AppKit.
            MKCustomUAParam uaParam = new MKCustomUAParam("2.4.9.1", "2280", channel, AppKit.getKitUserAgent());
            probes[10] = true;
            MKCustomUAConfig uaConfig = new MKCustomUAConfig(null, uaParam);
            probes[11] = true;
            return uaConfig;
        } catch (Exception unused) {
            probes[12] = true;
            return null;
        }
    }

    @Override
    public boolean isDebuggable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28022, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        probes[13] = true;
        // Returns true only when the installed application is a debuggable build.
        return (GameApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Nullable
    @Override
    public String getPageKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28023, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Read from HiGameKit on every call, so the key changes when the current user changes.
        String currentUserHiID = HiGameKit.getInstance().getCurrentUserHiID();
        probes[14] = true;
        return currentUserHiID;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28024, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Fifteen probes cover this class; the array is fetched once and then cached.
        probes = Offline.getProbes(-2658686002354150204L, "com/pelrotia/matchmaker/protocol/MatchMakerConfigRouter", 15);
        $jacocoData = probes;
        return probes;
    }
}
