/*
 * Stand-in for the platform dialog listener com.talvetra.momo.android.view.dialog.
 * ActionSheetListener (its package has no file in the first commit): the click on a sheet row,
 * handed on to list dialogs that report the selected position.
 */
package com.talvetra.momo.android.view.dialog;

public interface ActionSheetListener extends OnItemSelectListener {
    void onItemClick(int which);

    @Override
    default void onItemSelected(int position) {
        onItemClick(position);
    }
}
