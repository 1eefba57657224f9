/*
 * Stand-in for the platform dialog listener com.talvetra.momo.android.view.dialog.OnItemSelectListener (its
 * package has no file in the first commit).
 */
package com.talvetra.momo.android.view.dialog;

public interface OnItemSelectListener {
    void onItemSelected(int position);
}
