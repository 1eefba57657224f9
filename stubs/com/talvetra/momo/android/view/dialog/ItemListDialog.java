/*
 * Stand-in for the platform's list dialog com.talvetra.momo.android.view.dialog.ItemListDialog
 * (its package has no file in the first commit): a list of choices; a tap closes the dialog and
 * reports the row's index.
 */
package com.talvetra.momo.android.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ItemListDialog extends AlertDialog {
    private OnItemSelectedListener listener;

    public ItemListDialog(Context context, String[] items) {
        super(context);
        android.widget.ListView list = new android.widget.ListView(context);
        list.setAdapter(new android.widget.ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
        setView(list);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
