/*
 * Probes microphone access by building a short-lived recorder and starting it; the finally block
 * releases the recorder on every path, including the early returns.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * 麦克风权限
 * 通过尝试录音判断是否有录音权限
 */
public class MfrPermissionMicrophone extends AbsMfrPermission {

    MfrPermissionMicrophone() {
    }

    @Override
    public boolean check(Context context) {
        int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
        AudioRecord mAudioRecord = null;
        try {
            // The probe uses 22050 Hz mono 16-bit PCM; if the platform rejects that format, the
            // buffer size comes back negative, the constructor throws, and the check reports
            // false.
            int minBuffSize = AudioRecord.getMinBufferSize(22050, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 22050, channelConfig, AudioFormat.ENCODING_PCM_16BIT, minBuffSize);
            mAudioRecord.startRecording();
            // A recorder that is still stopped after startRecording did not begin capturing, so
            // access is treated as denied.
            if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                return false;
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (mAudioRecord != null) {
                try {
                    mAudioRecord.release();
                } catch (Exception e) {
                    // 释放失败不影响检测结果
                }
            }
        }
        return true;
    }

}
