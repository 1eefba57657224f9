/*
 * Builds one square hold button, 96dp on a side and centred in the frame, and drives everything
 * from its touch listener. A down enters the recording state and calls onStart. Moves switch the
 * label between send and cancel by whether the finger is over the button. An up or cancel leaves
 * the state and reports either onFinished or onCancel. The recording flag makes each held gesture
 * report its end once. dispatchWindowTouch feeds window-level events into the same path.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The voice panel of the chat input: hold the button to talk, let go to send, slide off the
 * button and let go to cancel. The host records; the panel tells it when through the listener.
 */
public class AudioPanel extends FrameLayout implements PanelToggle {

    public interface AudioPanelListener {
        void onStart();

        void onFinished();

        void onCancel(boolean isCanceled);
    }

    private final TextView holdButton;
    private AudioPanelListener listener;
    /**
     * True from a down on the button until its up or cancel; hosts read it through isRecording.
     */
    private boolean recording;

    public AudioPanel(Context context) {
        this(context, null);
    }

    public AudioPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        holdButton = new TextView(context);
        holdButton.setGravity(Gravity.CENTER);
        holdButton.setText("按住 说话");
        holdButton.setTextColor(Color.WHITE);
        holdButton.setBackgroundColor(Color.parseColor("#FF5C8A"));
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        addView(holdButton, new LayoutParams(size, size, Gravity.CENTER));
        holdButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onHoldTouch(v, event);
            }
        });
    }

    /**
     * Returning true for the down is what makes the button receive the rest of the gesture.
     * Actions outside the four handled return false.
     */
    private boolean onHoldTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recording = true;
                holdButton.setText("松开 发送");
                if (listener != null) {
                    listener.onStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    holdButton.setText(isInside(v, event) ? "松开 发送" : "松开 取消");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up or cancel with no recording in progress reports nothing, so one gesture
                // cannot end twice.
                if (!recording) {
                    return true;
                }
                recording = false;
                holdButton.setText("按住 说话");
                // A system cancel always ends as cancelled. An up ends as finished only inside the
                // button. In either cancelled case the listener gets onCancel(true).
                boolean canceled = event.getActionMasked() == MotionEvent.ACTION_CANCEL || !isInside(v, event);
                if (listener != null) {
                    if (canceled) {
                        listener.onCancel(true);
                    } else {
                        listener.onFinished();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private static boolean isInside(View v, MotionEvent event) {
        // Coordinates are relative to the button and the edges count as inside. For a 288px button
        // (96dp at density 3), x = 288 is inside and 289 is outside.
        return event.getX() >= 0 && event.getY() >= 0 && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
    }

    /**
     * Hands the panel a touch of its window, in the window's coordinates (a screen passes each one
     * on while recording, so a release anywhere is seen), moved to the panel's own.
     */
    public void dispatchWindowTouch(MotionEvent event) {
        // getLocationInWindow gives the panel's top-left in the window. Subtracting it turns
        // window coordinates into the panel's own: a touch at y=1500 over a panel at y=1200
        // becomes y=300. The copy is offset so the caller's event is untouched, and it is recycled
        // after dispatch.
        int[] at = new int[2];
        getLocationInWindow(at);
        MotionEvent local = MotionEvent.obtain(event);
        local.offsetLocation(-at[0], -at[1]);
        dispatchTouchEvent(local);
        local.recycle();
    }

    public boolean isRecording() {
        return recording;
    }

    public void setOnRecordListener(AudioPanelListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }
}
