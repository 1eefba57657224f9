/*
 * Shows a full-screen confirmation popup with a title, a message and two buttons. setupDialog
 * inflates the dialog layout, fills in the texts and makes the window focusable and touchable. The
 * button listener and visibility setters work on the views that setupDialog created, so they do
 * nothing until it has run. Each later setupDialog call inflates fresh views, whose listeners must
 * be set again. dismiss closes the window and drops the Context reference, and each public method
 * returns early when an installed Robust patch handles the call through PatchProxy.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;

public class AlertPopupWindow extends PopupWindow {

    public static ChangeQuickRedirect changeQuickRedirect;
    private View contentView;
    /**
     * Always this instance, so every call made through popup configures this same window.
     */
    private AlertPopupWindow popup;
    private Context context;

    private TextView titleView, infoView, button1, button2;

    public AlertPopupWindow(Context ctx) {
        super(ctx);
        context = ctx;
        popup = this;
        // Lets the window be placed beyond the screen bounds rather than clipped to them.
        setClippingEnabled(false);
    }

    public void setupDialog(String title, String info, String btn1Text, String btn2Text) {
        if (PatchProxy.proxy(new Object[]{title, info, btn1Text, btn2Text}, this, changeQuickRedirect, false, 24573, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        popup.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        popup.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // With no background and MATCH_PARENT in both directions, the inflated layout alone
        // decides what is drawn across the whole window.
        popup.setBackgroundDrawable(null);

        contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_two_affirm, null);

        titleView = contentView.findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        infoView = contentView.findViewById(R.id.tv_dialog_info);
        infoView.setText(info);
        button1 = contentView.findViewById(R.id.tv_btn_1);
        button1.setText(btn1Text);
        button2 = contentView.findViewById(R.id.tv_btn_2);
        button2.setText(btn2Text);

        // Focusable so the popup receives key events such as Back; split touch off so a
        // multi-finger gesture is not divided between this window and others.
        popup.setFocusable(true);
        popup.setSplitTouchEnabled(false);
        popup.setTouchable(true);
        popup.setContentView(contentView);
        popup.setAnimationStyle(R.style.showPopupAnimation);
    }

    public void setButton1Listener(View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 24574, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null listener is ignored rather than clearing one set earlier; before setupDialog the
        // button is still null and the call has no effect.
        if (listener == null) return;
        if (button1 != null) {
            button1.setOnClickListener(listener);
        }
    }

    public void setButton2Listener(View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 24575, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener == null) return;
        if (button2 != null) {
            button2.setOnClickListener(listener);
        }
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.dismiss();
        // Releases the Context so the closed popup no longer holds a reference to it.
        context = null;
    }

    public void setButton2Visibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 24577, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (button2 != null) {
            button2.setVisibility(visibility);
        }
    }
}
