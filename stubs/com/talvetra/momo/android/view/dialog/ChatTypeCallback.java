/*
 * Stand-in for the platform dialog listener com.talvetra.momo.android.view.dialog.ChatTypeCallback (its
 * package has no file in the first commit).
 */
package com.talvetra.momo.android.view.dialog;

public interface ChatTypeCallback {
    void onChatTypeSelected(int type);
}
