/*
 * Routes voice-message playback between audio types from proximity readings, leaving sensor
 * handling to subclasses. start() sends an obtain media broadcast, sets the player's audio type
 * and registers the sensor only when earpiece mode applies. stop() sends the matching release
 * broadcast and unregisters. Subclasses feed readings into setState, which updates the shared
 * state field and changes the player's audio type only on a real transition. The started flag is
 * shared with subclasses, which overwrite it with the outcome of sensor registration.
 */
package com.pelrotia.matchmaker.hongniang.audio;

import android.bluetooth.BluetoothAdapter;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.hongniang.chat.receiver.MusicStateReceiver;

/**
 * 根据距离传感器切换音频的播放方式
 */
public abstract class AudioRouteSensorListener implements SensorEventListener {
    /**
     * Patch hook checked at the top of every method here; when PatchProxy.isSupport accepts it,
     * the call is dispatched to the patch and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starting state value, distinct from both STATE_NEAR and STATE_FAR, so the first near or far
     * value passed to setState after start always counts as a change.
     */
    public static final int MODE_DEFAULT = 2;
    public static final int STATE_FAR = 1;
    public static final int STATE_NEAR = 0;

    protected AudioManager audioManager;
    private boolean routing;
    /**
     * Guards start() against repeated calls; cleared by stop() and overwritten by subclasses with
     * the result of sensor registration.
     */
    protected boolean started;

    protected SensorManager sensorManager;
    protected int state;

    /**
     * Returns the proximity-based subclass unless a patch supplies another instance.
     */
    public static AudioRouteSensorListener create() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 15235, new Class[0], AudioRouteSensorListener.class)) {
            return (AudioRouteSensorListener) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 15235, new Class[0], AudioRouteSensorListener.class);
        }
        return new ProximitySensorListener();
    }

    /**
     * True only when a default adapter exists and the headset profile (1) reports connected (2); a
     * missing adapter or any thrown error yields false.
     */
    private boolean isBluetoothHeadsetConnected() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15242, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15242, new Class[0], Boolean.TYPE)).booleanValue();
        }
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || 2 != adapter.getProfileConnectionState(1)) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public abstract void registerSensor();

    public abstract void unregisterSensor();

    /**
     * Begins in MODE_DEFAULT so neither near nor far is assumed; both system services are looked
     * up once here and reused by the subclass.
     */
    public AudioRouteSensorListener() {
        this.state = 2;
        this.started = false;
        this.audioManager = (AudioManager) MomoKit2.getSystemServiceByName("audio");
        this.sensorManager = (SensorManager) MomoKit2.getSystemServiceByName("sensor");
    }

    /**
     * Returns false when either MomoKit2.isEnabled() is true or a Bluetooth headset is connected,
     * and true only when neither holds.
     */
    public boolean isEarpieceMode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15241, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15241, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (MomoKit2.isEnabled() || isBluetoothHeadsetConnected()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Repeated values are ignored, so only a transition reaches the player: 0 switches it to audio
     * type 0 and 1 to audio type 3, while any other value is stored but leaves the player
     * unchanged.
     */
    public void setState(int state) {
        if (PatchProxy.isSupport(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 15238, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 15238, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (this.state != state) {
            this.state = state;
            if (state == 0) {
                AudioMessagePlayer.getInstance().changeAudioType(0);
            } else if (state == 1) {
                AudioMessagePlayer.getInstance().changeAudioType(3);
            }
        }
    }

    public void start() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15236, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15236, new Class[0], Void.TYPE);
        } else if (this.started) {
        } else {
            // Announces media use before playback starts; stop() sends the matching release
            // action.
            MusicStateReceiver.sendMediaBroadcast("com.talvetra.momo.media.obtain", 1);
            this.started = true;
            // With mode fixed at 2 the outer condition below holds, and state has just been reset
            // to 2, so the path taken sets audio type 3 and then registers the sensor only in
            // earpiece mode.
            int mode = 2;
            this.state = 2;
            if (mode != 0 || MomoKit2.isEnabled() || isBluetoothHeadsetConnected()) {
                if (this.state == 1) {
                    AudioMessagePlayer.getInstance().setAudioType(3);
                    return;
                }
                AudioMessagePlayer.getInstance().setAudioType(3);
                if (!isEarpieceMode()) {
                    return;
                }
                // Readings only arrive once the listener is registered here; outside earpiece mode
                // no listener is added and playback stays on type 3.
                registerSensor();
            } else {
                AudioMessagePlayer.getInstance().setAudioType(0);
            }
        }
    }

    public void resetAudioMode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15240, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15240, new Class[0], Void.TYPE);
        } else {
            // Mode 0 is AudioManager.MODE_NORMAL.
            this.audioManager.setMode(0);
        }
    }

    public void stop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15237, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15237, new Class[0], Void.TYPE);
            return;
        }
        // started is not checked, so each call broadcasts the release action again and asks the
        // subclass to unregister even when no sensor is registered.
        MusicStateReceiver.sendMediaBroadcast("com.talvetra.momo.media.release", 1);
        this.started = false;
        unregisterSensor();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy changes have no effect beyond the patch hook.
        if (PatchProxy.isSupport(new Object[]{sensor, new Integer(accuracy)}, this, changeQuickRedirect, false, 15239, new Class[]{Sensor.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{sensor, new Integer(accuracy)}, this, changeQuickRedirect, false, 15239, new Class[]{Sensor.class, Integer.TYPE}, Void.TYPE);
        }
    }
}
