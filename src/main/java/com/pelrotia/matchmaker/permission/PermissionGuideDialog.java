/*
 * Guide dialog shown when a permission is refused, built on ConfirmDialog with a default title, a
 * cancel button and a settings button. The full constructor calls the one-argument one first, so
 * setupDialog has set the title and show listener before the message and buttons are applied. When
 * no settings listener is passed, the settings button opens the app's permission screen through
 * PermissionHelper, and the button styling is applied each time the dialog is shown.
 */
package com.pelrotia.matchmaker.permission;

import android.content.Context;
import android.content.DialogInterface;

import com.talvetra.momo.android.view.dialog.ConfirmDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;

public class PermissionGuideDialog extends ConfirmDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds the base dialog, then sets the message and both buttons; the cancel listener is used
     * exactly as given, null included.
     */
    public PermissionGuideDialog(Context context, String message, DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener settingsListener) {
        this(context);
        setDialogMessage(message);
        setButtons(cancelListener, settingsListener);
    }

    public PermissionGuideDialog(Context context) {
        super(context);
        setupDialog();
    }

    public void setDialogMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 27886, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        setMessage(message);
    }

    /**
     * The negative slot gets the cancel text and listener; a null settingsListener is replaced
     * before the positive button is set up, so the settings button always ends up with an action.
     */
    public void setButtons(DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener settingsListener) {
        if (PatchProxy.proxy(new Object[]{cancelListener, settingsListener}, this, changeQuickRedirect, false, 27887, new Class[]{DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        setupButton(ConfirmDialog.NEGATIVE_BUTTON, R.string.dialog_btn_cancel, cancelListener);
        if (settingsListener == null) {
            // Default action of the settings button: open the app's permission settings
            settingsListener = new DialogInterface.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 27891, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    PermissionHelper.openPermissionSetting(PermissionGuideDialog.this.getContext());
                }
            };
        }
        setupButton(ConfirmDialog.POSITIVE_BUTTON, R.string.dialog_permission_btn_setting, settingsListener);
    }

    private void setupDialog() {
        // The test is inverted compared with the other methods: the body runs only when no patch
        // handled the call.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27885, new Class[0], Void.TYPE).isSupported) {
            setTitle(R.string.dialog_permission_title);
            setOnShowListener(new DialogInterface.OnShowListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onShow(DialogInterface dialogInterface) {
                    if (!PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 27889, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                        // The values -1, -2 and -3 are the platform's positive, negative and
                        // neutral button ids; the negative button gets colour FC6 and all three
                        // get 16 sp text.
                        PermissionGuideDialog.this.getButton(-2).setTextColor(PermissionGuideDialog.this.getContext().getResources().getColor(R.color.FC6));
                        PermissionGuideDialog.this.getButton(-1).setTextSize(16.0f);
                        PermissionGuideDialog.this.getButton(-2).setTextSize(16.0f);
                        PermissionGuideDialog.this.getButton(-3).setTextSize(16.0f);
                    }
                }
            });
        }
    }
}
