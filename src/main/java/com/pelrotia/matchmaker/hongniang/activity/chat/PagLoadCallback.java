/*
 * Shows or hides the chat screen's PAG animation view, depending on the path a PAG resource load
 * returns. A non-empty path is loaded and played. An empty path or a failed load hides the view,
 * and if the view is missing every case does nothing.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.utils.PagResourceHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import org.libpag.PAGFile;

public class PagLoadCallback implements PagResourceHelper.LoadCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity activity;

    PagLoadCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NonNull String path) {
        if (!PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 10504, new Class[]{String.class}, Void.TYPE).isSupported) {
            if (ChatActivity.getPagView(this.activity) == null) {
            } else if (StringUtils.isNotEmpty(path)) {
                // Visibility, composition, repeat count and playback are applied in that order. A
                // repeat count of 0 makes libpag loop the animation indefinitely.
                ChatActivity.getPagView(this.activity).setVisibility(View.VISIBLE);
                ChatActivity.getPagView(this.activity).setComposition(PAGFile.Load(path));
                ChatActivity.getPagView(this.activity).setRepeatCount(0);
                ChatActivity.getPagView(this.activity).play();
            } else {
                ChatActivity.getPagView(this.activity).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail() {
        // The patch check and the null check are combined here, so a failed load hides the view
        // only when the view exists.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10503, new Class[0], Void.TYPE).isSupported && ChatActivity.getPagView(this.activity) != null) {
            ChatActivity.getPagView(this.activity).setVisibility(View.GONE);
        }
    }
}
