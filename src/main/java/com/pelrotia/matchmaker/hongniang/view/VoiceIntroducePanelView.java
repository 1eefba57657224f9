package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.pelrotia.matchmaker.hongniang.view.inputpanel.AudioPanel;

/**
 * The hold-to-talk panel of the voice shortcut screen: AudioPanel's hold button, told on to the
 * screen as start, finish, or cancel (released outside the button).
 */
public class VoiceIntroducePanelView extends AudioPanel {

    public interface OnRecordListener {
        void onRecordCancel(boolean isInCancelArea);

        void onFinished();

        void onStart();
    }

    public VoiceIntroducePanelView(Context context) {
        super(context);
    }

    public VoiceIntroducePanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panel, ready to record. */
    public void setupPanel() {
        show();
    }

    /**
     * While recording, the screen hands each touch of its window straight to this panel (so a
     * release anywhere is seen): those come in window coordinates and are moved to the panel's.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!isRecording()) {
            return super.dispatchTouchEvent(event);
        }
        int[] at = new int[2];
        getLocationInWindow(at);
        MotionEvent local = MotionEvent.obtain(event);
        local.offsetLocation(-at[0], -at[1]);
        boolean handled = super.dispatchTouchEvent(local);
        local.recycle();
        return handled;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        setOnRecordListener(listener == null ? null : new AudioPanelListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onFinished() {
                listener.onFinished();
            }

            @Override
            public void onCancel(boolean isCanceled) {
                listener.onRecordCancel(isCanceled);
            }
        });
    }
}
