/*
 * Opens the task center web page when the mission entry is tapped, logging a "mytab_mission" event
 * first.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.UriUtil;

public class MissionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final MineListAdapter adapter;

    MissionClickListener(MineListAdapter mineListAdapter) {
        this.adapter = mineListAdapter;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14165, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        LogEventUtils.logEventInner("mytab_mission");
        // The task center URL is encoded before it becomes the sourceURL parameter, so its own ?,
        // & and = characters stay inside that value instead of splitting the goto URI's query.
        GotoUtils.openUri(MineListAdapter.getActivity(adapter), "goto://WebView_Page_Protocol?sourceURL=" + UriUtil.encodeUrl(Constants.taskCenterUrl));
    }
}
