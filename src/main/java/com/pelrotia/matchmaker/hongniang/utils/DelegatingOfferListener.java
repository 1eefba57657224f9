/*
 * Acts as an AuthCallback whose results are forwarded to a delegate that setDelegate can replace
 * or clear at any time. onResult passes each event, null included, to whatever delegate is set
 * when it runs, and drops the event when none is. As in the other classes here, each method first
 * offers the call to PatchProxy.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.cosmos.authbase.AuthCallback;
import com.cosmos.authbase.AuthResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class DelegatingOfferListener implements AuthCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null means results are discarded; within this class it changes only through setDelegate.
     */
    @Nullable
    private AuthCallback delegate;

    @Nullable
    public final AuthCallback getDelegate() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 24249, new Class[0], AuthCallback.class)) {
            return (AuthCallback) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 24249, new Class[0], AuthCallback.class);
        }
        return this.delegate;
    }

    public final void setDelegate(@Nullable AuthCallback delegate) {
        if (PatchProxy.isSupport(new Object[]{delegate}, this, changeQuickRedirect, false, 24250, new Class[]{AuthCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{delegate}, this, changeQuickRedirect, false, 24250, new Class[]{AuthCallback.class}, Void.TYPE);
            return;
        }
        this.delegate = delegate;
    }

    @Override
    public void onResult(@Nullable AuthResult event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 24251, new Class[]{AuthResult.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 24251, new Class[]{AuthResult.class}, Void.TYPE);
            return;
        }
        // Reading the field once into a local keeps the null check and the call on the same
        // object, even if setDelegate changes the field in between.
        AuthCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onResult(event);
        }
    }
}
