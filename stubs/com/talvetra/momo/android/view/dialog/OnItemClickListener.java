/*
 * Stand-in for the platform dialog listener com.talvetra.momo.android.view.dialog.OnItemClickListener (its
 * package has no file in the first commit).
 */
package com.talvetra.momo.android.view.dialog;

public interface OnItemClickListener {
    void onItemClick(int position);
}
