/*
 * Registers two named sensors with Robolectric's shadow SensorManager. It then checks the map from
 * collectDeviceInfo for their comma-joined names in the order added and for a root flag of "0",
 * and checks the screen size from the static getDeviceParams.
 */
package com.talvetra.momo.util.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import java.util.Map;

/** The device facts collected for the security report: the sensors, the root flag and the screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {

    @Test
    public void collectsSensorsRootFlagAndScreen() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        for (String name : new String[]{"accel", "gyro"}) {
            // accel becomes an accelerometer and gyro a gyroscope; the report lists the names, not
            // the types.
            Sensor sensor = ShadowSensor.newInstance(name.equals("accel") ? Sensor.TYPE_ACCELEROMETER : Sensor.TYPE_GYROSCOPE);
            shadowOf(sensor).setName(name);
            shadowOf(sensors).addSensor(sensor);
        }

        DeviceInfoCollector collector = new DeviceInfoCollector(context);
        Map<String, String> info = collector.collectDeviceInfo();
        assertEquals("accel,gyro", info.get("sensorNames"));
        assertEquals("0", info.get("isRoot"));
        collector.release();

        // Robolectric's default display is 320 by 470 pixels, reported here as width x height.
        assertEquals("320x470", DeviceInfoCollector.getDeviceParams().get("screen"));
    }
}
