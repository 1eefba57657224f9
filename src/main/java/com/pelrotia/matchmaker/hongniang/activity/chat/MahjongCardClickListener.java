/*
 * Opens the destination of a mahjong entrance card when it is tapped, after first logging a
 * majiang_show event with the detail msg.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.UriUtil;

public class MahjongCardClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity activity;
    final User.MahjongEntranceCard card;

    MahjongCardClickListener(ChatActivity chatActivity, User.MahjongEntranceCard mahjongEntranceCard) {
        this.activity = chatActivity;
        this.card = mahjongEntranceCard;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10506, new Class[]{View.class}, Void.TYPE).isSupported) {
            LogEventUtils.logEventWithInner("majiang_show", "msg");
            // The card's cardGoto goes through UriUtil.normalizeGotoUrl before GotoUtils opens it
            // from the host activity, so the router only ever receives the normalized form.
            GotoUtils.openUri(this.activity.getActivity(), UriUtil.normalizeGotoUrl(this.card.cardGoto));
        }
    }
}
