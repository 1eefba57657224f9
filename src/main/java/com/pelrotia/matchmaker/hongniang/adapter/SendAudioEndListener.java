/*
 * Animation callback reached through a send-audio holder. When the animation ends, it goes through
 * the holder to that holder's adapter and calls stopAudioAnimation(0). Like the other callbacks,
 * it yields to a Robust patch first and records coverage probes in a lazily built static array.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.view.AudioAnimateView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SendAudioEndListener extends AudioAnimateView.AnimateCallback {
  private static transient boolean[] $jacocoData;
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The holder must expose a non-null adapter by the time onAnimateEnd runs, or the call throws
   * NullPointerException.
   */
  final SendAudioHolder holder;

  SendAudioEndListener(SendAudioHolder sendAudioHolder) {
    boolean[] zArr = $jacocoInit();
    this.holder = sendAudioHolder;
    zArr[0] = true;
  }

  @Override
  public void onAnimateEnd() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14000, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    boolean[] zArr = $jacocoInit();
    this.holder.adapter.stopAudioAnimation(0);
    zArr[1] = true;
  }

  private static boolean[] $jacocoInit() {
    // The probe lookup can itself be patched. If a patch supports it, the patch supplies the array
    // and the static cache is left untouched.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14001, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(6208974513405996479L,
          "com/pelrotia/matchmaker/hongniang/adapter/MessageAdapter$SendAudioHolder$2", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
