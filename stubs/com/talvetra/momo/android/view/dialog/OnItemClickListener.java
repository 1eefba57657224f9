/*
 * Stand-in for the platform dialog listener com.talvetra.momo.android.view.dialog.OnItemClickListener (its
 * package has no file in the first commit): the click on a row, handed on to list dialogs that
 * report the selected position.
 */
package com.talvetra.momo.android.view.dialog;

public interface OnItemClickListener extends OnItemSelectListener {
    void onItemClick(int position);

    @Override
    default void onItemSelected(int position) {
        onItemClick(position);
    }
}
