/*
 * Builds a fixed-width confirmation dialog with two buttons from text and listeners stored before
 * the dialog is created. The setters only store values. onCreate sizes the window, inflates the
 * layout and copies the stored title, info and button settings into its views. Because onCreate
 * runs once per dialog instance, setters called after the first show do not change what is
 * displayed.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talvetra.framework.utils.AppContext;
import com.pelrotia.matchmaker.R;

public class TwoButtonDialog extends AlertDialog {

    /**
     * These fields are public, so they can also be assigned directly, with the same timing rule as
     * the setters.
     */
    public String title, info;
    private String button1Text, button2Text;
    private View.OnClickListener button1Listener, button2Listener;
    private TextView titleView, infoView, button1View, button2View;

    public TwoButtonDialog(@NonNull Context context) {
        super(context, R.style.HiGameAlertDialogStyle);
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setButton1(String text, View.OnClickListener listener) {
        this.button1Text = text;
        this.button1Listener = listener;
    }

    public void setButton2(String text, View.OnClickListener listener) {
        this.button2Text = text;
        this.button2Listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = AppContext.dpToPx(305f);
        // Wrapping the height lets the dialog grow with the length of the info text.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Changes to the fetched attributes take effect only once they are written back here.
        getWindow().setAttributes(lp);

        setContentView(R.layout.view_dialog_two_affirm);
        titleView = findViewById(R.id.tv_dialog_title);
        infoView = findViewById(R.id.tv_dialog_info);
        button1View = findViewById(R.id.tv_btn_1);
        button2View = findViewById(R.id.tv_btn_2);
        // A title or info left unset is null, and the view then shows empty text.
        titleView.setText(title);
        infoView.setText(info);

        // the first button's text and listener go to tv_btn_2, the second's to tv_btn_1
        button2View.setText(button1Text);
        // Neither button dismisses the dialog on its own, so a listener must call dismiss if the
        // dialog should close.
        button2View.setOnClickListener(button1Listener);

        button1View.setText(button2Text);
        button1View.setOnClickListener(button2Listener);

        // This clears the root layout's own background, so what shows behind the content comes
        // from the window and the dialog style.
        findViewById(R.id.root_layout).setBackgroundDrawable(null);
    }
}
