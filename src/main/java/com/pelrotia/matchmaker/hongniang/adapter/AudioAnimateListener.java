/*
 * Callback that, once an audio animation finishes, asks the chat message adapter to stop its audio
 * animation, passing 0. Each entry point first offers the call to the Robust PatchProxy and
 * returns early if a patch takes it. Only then does it mark a coverage probe.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.view.AudioAnimateView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class AudioAnimateListener extends AudioAnimateView.AnimateCallback {
  /**
   * Coverage flags shared by all instances and filled lazily by $jacocoInit. Slot 0 marks
   * construction and slot 1 marks onAnimateEnd.
   */
  private static transient boolean[] $jacocoData;
  public static ChangeQuickRedirect changeQuickRedirect;
  final ChatMessageAdapter adapter;

  AudioAnimateListener(ChatMessageAdapter chatMessageAdapter) {
    boolean[] zArr = $jacocoInit();
    this.adapter = chatMessageAdapter;
    zArr[0] = true;
  }

  @Override
  public void onAnimateEnd() {
    // If the proxy reports the call as supported, the patched version has already run, so the
    // original body is skipped.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13879, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    boolean[] zArr = $jacocoInit();
    this.adapter.stopAudioAnimation(0);
    zArr[1] = true;
  }

  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 13880, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    // The JaCoCo offline runtime is asked for the probe array only on first use, and the array is
    // cached in the static field. Later calls reuse the same array.
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-7303008002162991827L, "com/pelrotia/matchmaker/hongniang/adapter/MessageAdapter$1", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
