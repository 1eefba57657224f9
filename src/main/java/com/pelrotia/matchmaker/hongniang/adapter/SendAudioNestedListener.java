/*
 * Callback one level deeper than the send-audio listener. On animation end it walks holderFirst,
 * then that object's holder, then the holder's adapter, and stops the audio animation with 0. It
 * checks for a patch first and marks a probe after, in the same order as the sibling callbacks.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.view.AudioAnimateView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SendAudioNestedListener extends AudioAnimateView.AnimateCallback {
  private static transient boolean[] $jacocoData;
  public static ChangeQuickRedirect changeQuickRedirect;
  final SendAudioHolderFirst holderFirst;

  SendAudioNestedListener(SendAudioHolderFirst sendAudioHolderFirst) {
    boolean[] zArr = $jacocoInit();
    this.holderFirst = sendAudioHolderFirst;
    zArr[0] = true;
  }

  @Override
  public void onAnimateEnd() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13998, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    boolean[] zArr = $jacocoInit();
    // Each link in the chain holderFirst.holder.adapter is dereferenced without a check, so all
    // three must be set before the animation ends.
    this.holderFirst.holder.adapter.stopAudioAnimation(0);
    zArr[1] = true;
  }

  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 13999, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Two probe slots are requested: slot 0 for the constructor and slot 1 for onAnimateEnd.
      probes = Offline.getProbes(-6879333360700640863L,
          "com/pelrotia/matchmaker/hongniang/adapter/MessageAdapter$SendAudioHolder$1$1", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
