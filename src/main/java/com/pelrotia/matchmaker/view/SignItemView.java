package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;

/**
 * One day of the sign-in row: the day number, a heart icon when the reward is hearts, and the
 * reward text, on a background that tells signed days from days still to come.
 */
public class SignItemView extends LinearLayout {
    private final TextView dayView;
    private final ImageView iconView;
    private final TextView rewardView;

    public SignItemView(Context context) {
        this(context, null);
    }

    public SignItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        dayView = new TextView(context);
        iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.bg_sign_love);
        rewardView = new TextView(context);
        addView(dayView);
        addView(iconView);
        addView(rewardView);
    }

    public void setSignState(boolean isToday, boolean complete, boolean wait, boolean isIconNull, String day, String reward) {
        setBackgroundResource(wait ? R.drawable.bg_no_sign : R.drawable.bg_sign);
        setSelected(isToday || complete);
        dayView.setText(day);
        iconView.setVisibility(isIconNull ? View.GONE : View.VISIBLE);
        rewardView.setText(reward);
    }
}
