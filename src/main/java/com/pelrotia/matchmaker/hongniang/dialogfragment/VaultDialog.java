/*
 * A plain full-screen dialog with no title bar that can only be closed through its own buttons.
 * Both the positive button and the close icon are wired to dismiss it each time the dialog is
 * shown, and no other outcome is reported to the caller.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.R;

public class VaultDialog extends Dialog {
    private FragmentActivity activity;

    public VaultDialog(FragmentActivity activity) {
        super(activity, R.style.AppTheme_Light_FullScreenDialogAct);
        // The window feature has to be requested before content is added, so this call must stay
        // ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(R.layout.layout_dialog_common_scroll);
        // Back presses and outside touches are ignored, so the two buttons are the only way out.
        setCancelable(false);
        this.activity = activity;
    }

    @Override
    public void show() {
        super.show();
        // This runs on every show, so each call replaces the click listeners instead of adding
        // more.
        setupButtons();
    }

    private void setupButtons() {
        View positiveButton;

        positiveButton = findViewById(R.id.tv_btn_positive);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
 }
