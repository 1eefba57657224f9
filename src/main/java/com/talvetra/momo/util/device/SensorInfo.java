package com.talvetra.momo.util.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * The names of the sensors the device reports, comma separated, for the "sensorNames" entry of
 * DeviceInfoCollector. release drops the sensor service; the names are empty afterwards.
 */
public class SensorInfo {
    private SensorManager sensorManager;

    SensorInfo(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public String getSensorNames() {
        StringBuilder names = new StringBuilder();
        if (sensorManager != null) {
            for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
                if (names.length() > 0) {
                    names.append(',');
                }
                names.append(sensor.getName());
            }
        }
        return names.toString();
    }

    public void release() {
        sensorManager = null;
    }
}
