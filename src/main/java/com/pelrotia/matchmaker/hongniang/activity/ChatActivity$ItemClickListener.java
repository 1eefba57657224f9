/*
 * Handles a tap on an item in the shortcut list by sending that item's text as a message, after a
 * permission check. onItemClick does nothing without a current user; otherwise it runs
 * ActionChecker.check for remoteUserId with action 2 and does the sending in the check's
 * onSuccess. For a "msg" session that has reached its send limit, the avatar dialog comes first,
 * and the text is sent only if the user declines to upload. After each send, the shortcut list is
 * hidden and msgContentLayout gets the shared layoutParams with all margins set to zero.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialog;
import com.pelrotia.matchmaker.hongniang.utils.ActionChecker;

import java.util.Objects;

class ChatActivity$ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ChatActivity activity;
    /**
     * These layout params are handed in from outside and changed in place. The same instance is
     * then reapplied to msgContentLayout, so whoever passed them in sees the zeroed margins too.
     */
    final RelativeLayout.LayoutParams layoutParams;

    ChatActivity$ItemClickListener(ChatActivity activity, RelativeLayout.LayoutParams layoutParams) {
        this.activity = activity;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        // Without a logged-in user the tap is ignored: there is no check, no dialog and no
        // feedback.
        if (UserManager.getInstance().getCurrentUser() == null) {
            return;
        }
        final ActionChecker.Callback cb = new ActionChecker.Callback() {
            @Override
            public void onSuccess() {
                // The avatar dialog appears only when both conditions hold. In any other session
                // type, or below the limit, the else branch sends at once.
                if ("msg".equals(activity.sessionType) && activity.isSendLimitReached()) {
                    UpAvatarDialog.helper.show(activity.getChatContext(), UpAvatarDialog.helper.getAvatars(), new UpAvatarDialog.Listener() {
                        @Override
                        public void onResult(boolean isUploadAvatar) {
                            // Sending happens only when the user declines the upload
                            // (isUploadAvatar false). When they choose to upload, nothing is sent
                            // and the shortcut list stays visible.
                            if (!isUploadAvatar) {
                                // The item's toString() becomes the message content. Gift id null
                                // and count "1" match the else branch. requireNonNull throws if
                                // the position no longer holds an item by the time the dialog
                                // returns.
                                activity.sendGiftMessage(null, "1",
                                        Objects.requireNonNull(adapter.getItem(position)).toString());
                                activity.shortcutRecyclerView.setVisibility(View.GONE);
                                layoutParams.setMargins(0,
                                        0, 0, 0);
                                activity.msgContentLayout.setLayoutParams(layoutParams);
                            }
                        }
                    });
                } else {
                    activity.sendGiftMessage(null, "1", Objects.requireNonNull(adapter.getItem(position)).toString());
                    activity.shortcutRecyclerView.setVisibility(View.GONE);
                    layoutParams.setMargins(0, 0,
                            0, 0);
                    activity.msgContentLayout.setLayoutParams(layoutParams);
                }
            }

            // Check errors and completion are ignored, so a failed check leaves the UI unchanged.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        ActionChecker.check(activity.getChatContext(), activity.remoteUserId, 2, cb);
    }
}
