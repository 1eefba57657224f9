/*
 * Drives the routing from the platform proximity sensor. registerSensor looks the sensor up
 * lazily, skips registration when the system sensor manager's listener map holds 128 or more
 * entries, and stores the registration result in started. onSensorChanged compares each reading
 * with the sensor's maximum range: below it calls setState(0), at or beyond it calls setState(1).
 * The range and its one-time initialization are static, so all instances share the value read on
 * the first event.
 */
package com.pelrotia.matchmaker.hongniang.audio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;
import java.util.Map;

public class ProximitySensorListener extends AudioRouteSensorListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays Float.MAX_VALUE if no proximity sensor exists, and then every finite reading counts as
     * near.
     */
    private static float maxRange = Float.MAX_VALUE;
    private static boolean initialized = false;
    
    /**
     * True after the first reading since registration; until then a far reading is ignored and
     * only a near one changes state.
     */
    private boolean near = false;
    private Sensor proximitySensor;

    /**
     * Classification of the previous reading: 1 after far, 2 after near, 0 before any; these
     * differ from the STATE_ values passed to setState.
     */
    private int lastState = 0;

    /**
     * Reads the private listener map of SystemSensorManager by reflection; any reflection failure,
     * or a value that is not a Map, yields false so registration goes ahead.
     */
    private boolean isListenerLimitReached() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15246, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15246, new Class[0], Boolean.TYPE)).booleanValue();
        }
        try {
            Field mSensorListenersField = Class.forName("android.hardware.SystemSensorManager").getDeclaredField("mSensorListeners");
            mSensorListenersField.setAccessible(true);
            Object listeners = mSensorListenersField.get(this.sensorManager);
            if ((listeners instanceof Map) && ((Map) listeners).size() >= 128) {
                return true;
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    ProximitySensorListener() {
    }

    private void initProximitySensor() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15244, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15244, new Class[0], Void.TYPE);
        } else if (this.sensorManager != null) {
            // Type 8 is Sensor.TYPE_PROXIMITY.
            this.proximitySensor = this.sensorManager.getDefaultSensor(8);
            if (this.proximitySensor != null) {
                maxRange = this.proximitySensor.getMaximumRange();
            }
        }
    }

    @Override
    public void registerSensor() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15245, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15245, new Class[0], Void.TYPE);
            return;
        }
        // Fetched again here because unregisterSensor clears the reference.
        if (null == this.proximitySensor && null != this.sensorManager) {
            this.proximitySensor = this.sensorManager.getDefaultSensor(8);
        }
        try {
            if (null != this.proximitySensor && !isListenerLimitReached()) {
                // Rate 2 is SENSOR_DELAY_UI; a refused registration leaves started false, which
                // lets start() run again.
                this.started = this.sensorManager.registerListener(this, this.proximitySensor, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unregisterSensor() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15247, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15247, new Class[0], Void.TYPE);
            return;
        }
        this.near = false;
        if (!(null == this.sensorManager || null == this.proximitySensor)) {
            this.sensorManager.unregisterListener(this, this.proximitySensor);
            this.proximitySensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 15248, new Class[]{SensorEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 15248, new Class[]{SensorEvent.class}, Void.TYPE);
            return;
        }
        // Runs once per process, before the first reading is compared, so that reading is already
        // judged against the sensor's real range.
        if (!initialized) {
            initProximitySensor();
            initialized = true;
        }
        float distance = event.values[0];
        // When started is false, near is forced off so the far branch cannot fire, though a near
        // reading still can.
        this.near = !this.started ? false : this.near;
        // Example with maxRange 5.0: reading 0.0 finds lastState 0, calls setState(0) and sets
        // lastState 2; then 5.0 finds lastState 2, calls setState(1) and sets lastState 1; a
        // second 5.0 changes nothing.
        if (this.near || distance < maxRange) {
            if (distance >= maxRange) {
                if (this.lastState != 1) {
                    setState(1);
                }
            } else if (this.lastState != 2) {
                setState(0);
            }
        }
        // Updated even for ignored readings, so an ignored far first reading still records 1 and
        // the next far reading makes no call.
        this.lastState = distance >= maxRange ? 1 : 2;
        this.near = true;
    }
}
