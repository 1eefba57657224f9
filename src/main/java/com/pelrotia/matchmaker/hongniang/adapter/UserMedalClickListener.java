/*
 * Opens the medal page of the User given at construction when the medal view is tapped, using the
 * activity held by MineListAdapter.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.UriUtil;

public class UserMedalClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final MineListAdapter adapter;
    final User user;

    UserMedalClickListener(MineListAdapter mineListAdapter, User user) {
        this.adapter = mineListAdapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14154, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The medal link is normalized by UriUtil before opening; the user object is the one
        // captured when the listener was made, not looked up again at click time.
        GotoUtils.openUri(MineListAdapter.getActivity(adapter), UriUtil.normalizeGotoUrl(user.gotoUrl.medal));
    }
}
