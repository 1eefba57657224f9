/*
 * Gson type token that captures the generic type List<TextMoreConfBean>, so JSON can be read into
 * a typed list rather than a raw one. It keeps a reference to a ChatCommonMoreConfHolder. It
 * records one coverage probe on construction.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.bean.TextMoreConfBean;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Subclassing TypeToken keeps the element type available at runtime, so getType() on an instance
 * yields the full parameterized list type.
 */
public class TextMoreConfListToken extends TypeToken<List<TextMoreConfBean>> {
  private static transient boolean[] $jacocoData;
  public static ChangeQuickRedirect changeQuickRedirect;
  final ChatCommonMoreConfHolder holder;

  TextMoreConfListToken(ChatCommonMoreConfHolder chatCommonMoreConfHolder) {
    boolean[] zArr = $jacocoInit();
    this.holder = chatCommonMoreConfHolder;
    zArr[0] = true;
  }

  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 13883, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Only one probe slot is requested, and the constructor is the one that marks it.
      probes = Offline.getProbes(-5803823820181319388L,
          "com/pelrotia/matchmaker/hongniang/adapter/MessageAdapter$ChatCommonMoreConfHolder$1", 1);
      $jacocoData = probes;
    }
    return probes;
  }
}
