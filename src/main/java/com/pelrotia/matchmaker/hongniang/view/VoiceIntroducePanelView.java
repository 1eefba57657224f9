package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.util.AttributeSet;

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
