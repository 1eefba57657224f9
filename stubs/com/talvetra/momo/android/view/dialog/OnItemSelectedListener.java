/*
 * Stand-in for the platform dialog listener com.talvetra.momo.android.view.dialog.OnItemSelectedListener (its
 * package has no file in the first commit).
 */
package com.talvetra.momo.android.view.dialog;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
