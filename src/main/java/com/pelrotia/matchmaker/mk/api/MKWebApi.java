/*
 * Exposes one shared MKWebApi object, built on BaseApi, that callers ask for a list of SessionItem
 * values. Each method first offers its call to the Robust PatchProxy, and a supported patch result
 * replaces the method's own body.
 */
package com.pelrotia.matchmaker.mk.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.pelrotia.matchmaker.protocol.http.BaseApi;

import talvetra.com.mklibrary.core.session.SessionItem;

import java.util.ArrayList;

public class MKWebApi extends BaseApi {

    private static MKWebApi instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    private MKWebApi() {
        super();
    }

    public static MKWebApi getInstance() {
        // With no patch, the instance is created on the first call and the same object is returned
        // afterwards; the private constructor stops other code from making more.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27160, new Class[0], MKWebApi.class);
        if (proxy.isSupported) {
            return (MKWebApi) proxy.result;
        }
        if (instance == null) {
            instance = new MKWebApi();
        }
        return instance;
    }

    public ArrayList<SessionItem> getItems() throws Exception {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27161, new Class[0], ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        return new ArrayList<>();
    }
}
