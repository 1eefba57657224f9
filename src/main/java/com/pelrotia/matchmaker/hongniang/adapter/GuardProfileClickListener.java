/*
 * Click handler for an entry in the guard list that opens a profile card dialog for the clicked
 * user. Room id, session id and flag are read from the adapter at click time, not when the
 * listener is built, so they reflect the adapter's state at that moment. Only the user id comes
 * from the stored info. The dialog is shown on the host activity's support fragment manager.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ProfileCardDialog;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GuardProfileClickListener implements View.OnClickListener {
  private static transient boolean[] $jacocoData;
  public static ChangeQuickRedirect changeQuickRedirect;
  final GuardListAdapter adapter;
  final GuardListResponse.Infos info;

  GuardProfileClickListener(GuardListAdapter guardListAdapter, GuardListResponse.Infos infos) {
    boolean[] zArr = $jacocoInit();
    this.adapter = guardListAdapter;
    this.info = infos;
    zArr[0] = true;
  }

  @Override
  public void onClick(View view) {
    // A patch that claims this method replaces the whole click handling, including opening the
    // dialog.
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14097, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    boolean[] zArr = $jacocoInit();
    // The host activity is cast to AppCompatActivity because show needs a support FragmentManager.
    // A host of any other type would throw ClassCastException here.
    ProfileCardDialog.newFriendInstance(this.adapter.getRoomId(), this.info.uid, this.adapter.getSessionId(), this.adapter.isFlag()).show(((AppCompatActivity) this.adapter.getHostActivity()).getSupportFragmentManager());
    zArr[1] = true;
  }

  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14098, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // The probe array is looked up once, cached in the static field and reused by every later
      // call.
      probes = Offline.getProbes(6050737260692824372L, "com/pelrotia/matchmaker/hongniang/adapter/MicListAdapter$1", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
