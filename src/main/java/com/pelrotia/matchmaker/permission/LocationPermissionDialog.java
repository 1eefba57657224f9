/*
 * Shows a full-screen, non-cancelable prompt about location permission, with a close control and a
 * settings button that report to a listener. The constructor stores the texts. Views are bound in
 * show(), after super.show(), so setMessage must be called before show() for the button label to
 * appear. The listener is read at click time, so it can be set at any point.
 */
package com.pelrotia.matchmaker.permission;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.StringUtils;

public class LocationPermissionDialog extends Dialog {
    private String title;
    private String content;
    private String message;
    private boolean extraVisible = false;

    private LocationDialogListener listener;

    public interface LocationDialogListener {
        void onConfirm();

        void onCancel();
    }

    public LocationPermissionDialog(Context context, String title, String content) {
        super(context, R.style.AppTheme_Light_FullScreenDialogAct);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_location_dialog);
        setCancelable(false);

        Window window = getWindow();
        window.setWindowAnimations(R.style.citycard_dialog_style);
        this.title = title;
        this.content = content;
    }

    private void setupViews() {
        View close = findViewById(R.id.layout_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close dismisses the dialog first and then notifies, so onCancel runs after the
                // dialog is gone. Without a listener, the dialog still closes.
                dismiss();
                if (listener == null) return;
                listener.onCancel();
            }
        });


        TextView ivGoSet = findViewById(R.id.go_set);
        ivGoSet.setText(message);
        ivGoSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike close, the settings button leaves the dialog open; the listener must
                // dismiss it if needed.
                if (listener == null) return;
                listener.onConfirm();
            }
        });
        TextView noticeView= findViewById(R.id.tv_notice_content);
        // When content is empty, the notice keeps the text from the layout.
        if(StringUtils.isNotEmpty(content)){
            noticeView.setText(content);
        }
    }


    /**
     * Sets the label of the settings button. It is read only when show() runs.
     */
    public void setMessage(String confirmText) {
        this.message = confirmText;
    }

    public void setListener(LocationDialogListener listener) {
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
