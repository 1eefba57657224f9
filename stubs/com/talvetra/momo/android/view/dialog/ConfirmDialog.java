/*
 * Stand-in for the platform's confirm dialog com.talvetra.momo.android.view.dialog.ConfirmDialog
 * (its package has no file in the first commit): an AlertDialog with a title, a message and up to
 * three buttons, addressed by AlertDialog's button ids.
 */
package com.talvetra.momo.android.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class ConfirmDialog extends AlertDialog {
    public static final int POSITIVE_BUTTON = DialogInterface.BUTTON_POSITIVE;
    public static final int NEGATIVE_BUTTON = DialogInterface.BUTTON_NEGATIVE;
    public static final int NEUTRAL_BUTTON = DialogInterface.BUTTON_NEUTRAL;
    public static final int INDEX_CONFIRM = POSITIVE_BUTTON;
    public static final int INDEX_CANCEL = NEGATIVE_BUTTON;
    public static final int BUTTON_FIRST = NEGATIVE_BUTTON;
    public static final int BUTTON_SECOND = POSITIVE_BUTTON;

    private boolean created;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    /** A view set before the first show() is the dialog's content: AlertDialog's layout, which that show() installs, holds it. */
    @Override
    public void setContentView(View view) {
        if (created) {
            super.setContentView(view);
        } else {
            setView(view);
        }
    }

    /** hasTitle only says whether the caller will set a title; an unset title shows none. */
    public ConfirmDialog(Context context, boolean hasTitle) {
        super(context);
    }

    public ConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    /** A dialog with the message, a cancel button and a confirm button that runs the listener. */
    public static ConfirmDialog create(Context context, CharSequence message, DialogInterface.OnClickListener confirmListener) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage(message);
        dialog.setButton(INDEX_CANCEL, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        dialog.setButton(INDEX_CONFIRM, context.getString(android.R.string.ok), confirmListener);
        return dialog;
    }

    public void setButton(int whichButton, int textResId, DialogInterface.OnClickListener listener) {
        setButton(whichButton, getContext().getString(textResId), listener);
    }

    public void setupButton(int whichButton, int textResId, DialogInterface.OnClickListener listener) {
        setButton(whichButton, textResId, listener);
    }

    /** Space around the custom content set with setContentView (the window's content frame). */
    public void setContentMargins(int left, int top, int right, int bottom) {
        android.view.View content = getWindow() == null ? null : getWindow().findViewById(android.R.id.content);
        if (content != null) {
            content.setPadding(left, top, right, bottom);
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        setContentMargins(left, top, right, bottom);
    }
}
