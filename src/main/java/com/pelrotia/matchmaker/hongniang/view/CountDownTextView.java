package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Button text for "send the SMS code again": while the 60 s countdown runs it reads
 * "finishText(Ns)" and is disabled; when it ends it reads finishText and is enabled again.
 */
public class CountDownTextView extends AppCompatTextView {
    private static final long COUNT_DOWN_MILLIS = 60_000L;
    private CountDownTimer timer;
    private String finishText;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        finishText = String.valueOf(getText());
    }

    public void setFinishText(String finishText) {
        this.finishText = finishText;
    }

    public void startCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(finishText + "(" + (millisUntilFinished + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                setText(finishText);
                setEnabled(true);
            }
        }.start();
    }

    /**
     * Starts the countdown again from the full 60 s.
     */
    public void reset() {
        startCountDown();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
