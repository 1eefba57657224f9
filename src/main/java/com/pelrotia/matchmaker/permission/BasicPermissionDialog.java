/*
 * Shows a full-screen permission prompt with a title, a body, a confirm button and an optional
 * close button, and sends clicks to a listener. The constructor only stores the title and body.
 * Views are looked up and filled in show(), after super.show(), so setConfirmText and
 * setExtraVisible must be called before show() to take effect. Neither button dismisses the
 * dialog; the listener has to do that.
 */
package com.pelrotia.matchmaker.permission;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;

public class BasicPermissionDialog extends Dialog {
    private String title;
    private String content;
    private String confirmText;
    /**
     * Defaults to false, which hides the close button so confirm is the only control.
     * setCancelable(false) also stops the back key from dismissing the dialog.
     */
    private boolean extraVisible = false;

    private TextView titleView;
    private TextView contentView;
    private BasicDialogListener listener;

    public interface BasicDialogListener{
        void onConfirm();
        void onCancel();
    }

    public BasicPermissionDialog(Context context, String title, String content) {
        super(context, R.style.AppTheme_Light_FullScreenDialogAct);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_basic_permission);
        setCancelable(false);

        Window window = getWindow();
        window.setWindowAnimations(R.style.citycard_dialog_style);
        this.title = title;
        this.content = content;
    }

    /**
     * Runs on every show(), so showing the dialog again re-reads the current fields and replaces
     * the click handlers.
     */
    private void setupViews(){
        titleView = findViewById(R.id.card_title);
        contentView = findViewById(R.id.card_content);
        titleView.setText(title);
        contentView.setText(content);


        TextView ivConfirm = findViewById(R.id.iv_confirm);
        ivConfirm.setText(confirmText);
        ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setListener may also be called after
                // show(). With no listener set, the click is ignored.
                if(listener==null)return;
                listener.onConfirm();
            }
        });

        View ivClose = findViewById(R.id.iv_close);
        // When hidden, the close button gets no click handler, so onCancel can only fire while
        // extraVisible was true at show() time.
        if(extraVisible){
            ivClose.setVisibility(View.VISIBLE);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener==null)return;
                    listener.onCancel();
                }
            });
        }else{
            ivClose.setVisibility(View.GONE);
        }
    }


    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setListener(BasicDialogListener listener) {
        this.listener = listener;
    }

    public void setExtraVisible(boolean extraVisible) {
        this.extraVisible = extraVisible;
    }

    @Override
    public void show() {
        super.show();
        setupViews();
    }
}
