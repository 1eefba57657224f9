/*
 * Acts as a fixed LoginAuthListener that relays each a(AuthResult) call to a delegate, which can
 * be swapped or cleared at any time. Results that arrive while the delegate is null are dropped,
 * not queued.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.cosmos.authbase.LoginAuthListener;
import com.cosmos.authbase.AuthResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

public final class ForwardingListener implements LoginAuthListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ForwardingListener() {
        super();
        boolean[] probes=loadProbes();
        probes[0]=true;
    }

    @Nullable
    private LoginAuthListener delegate;

    @Nullable
    public final LoginAuthListener getDelegate() {
        PatchProxyResult result=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,24444,new Class[0], LoginAuthListener.class);
        if(result.isSupported){
            return (LoginAuthListener)result.result;
        }else{
            boolean[] probes=loadProbes();
            LoginAuthListener current=delegate;
            probes[1]=true;
            return current;
        }
    }

    /**
     * Passing null detaches the current listener; later results are then ignored until a new one
     * is set.
     */
    public final void setDelegate(@Nullable LoginAuthListener listener) {
        if ((PatchProxy.proxy(new Object[]{listener},this,changeQuickRedirect,false,24445,new  Class[]{ LoginAuthListener.class }, void.class).isSupported)) {
            return;
        }else{
            boolean[] probes=loadProbes();
            delegate=listener;
            probes[2]=true;
        }
    }

    @Override
    public void a(@Nullable AuthResult loginResult) {
        if ((PatchProxy.proxy(new Object[]{loginResult},this,changeQuickRedirect,false,24446,new  Class[]{ AuthResult.class }, void.class).isSupported)) {
            return;
        }else{
            boolean[] probes=loadProbes();
            LoginAuthListener current=delegate;
            if(current==null){
                probes[3]=true;
            }else{
                current.a(loginResult);
                probes[4]=true;
            }
            probes[5]=true;
        }
    }

    /**
     * Caches the JaCoCo probe array fetched once by loadProbes; the probe assignments above do not
     * change behavior.
     */
    private static transient boolean[] $jacocoData;
    private static boolean[] loadProbes() {
        PatchProxyResult result=PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,24447,new Class[0], boolean[].class);
        if(result.isSupported){
            return (boolean[])result.result;
        }else{
            boolean[] hits=$jacocoData ;
            if(hits==null){
                hits=$jacocoData=
                        Offline.getProbes(-979358172648944645L,"com/wemomo/matchmaker/hongniang/utils/TokenWrapper2Listener", 6);
            }
            return hits;
        }
    }

}
