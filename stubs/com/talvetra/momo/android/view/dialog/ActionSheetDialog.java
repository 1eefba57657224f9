/*
 * Stand-in for the platform's action sheet com.talvetra.momo.android.view.dialog.ActionSheetDialog
 * (its package has no file in the first commit): a list of choices; a tap closes the sheet and
 * reports the row's index.
 */
package com.talvetra.momo.android.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ActionSheetDialog extends AlertDialog {
    private ActionSheetItemListener listener;

    public ActionSheetDialog(Context context, String[] items) {
        super(context);
        android.widget.ListView list = new android.widget.ListView(context);
        list.setAdapter(new android.widget.ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        setView(list);
    }

    public void setOnItemClickListener(ActionSheetItemListener listener) {
        this.listener = listener;
    }
}
