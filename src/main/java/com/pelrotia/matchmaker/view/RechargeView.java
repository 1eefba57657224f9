package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The balance strip of a call screen: the hearts the user has left (a super VIP is told so), for
 * the call's scene and category (the match category the call came from).
 */
public class RechargeView extends FrameLayout {
    private final TextView balanceText;
    private int category;
    private int scene;

    public RechargeView(Context context) {
        this(context, null);
    }

    public RechargeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        balanceText = new TextView(context);
        addView(balanceText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void updateBalance(Boolean isSVip, int balance) {
        balanceText.setText((Boolean.TRUE.equals(isSVip) ? "SVIP 余额：" : "余额：") + balance + "爱心");
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
