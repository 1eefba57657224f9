package com.talvetra.utils.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.device.strings.ByteStrings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 传感器属性采集器
 *
 */
public class SensorCollector {

	private SensorManager sensorManager;

	// 传感器对象
	private Sensor accelerometerSensor = null;
	private Sensor stepSensor = null;
	private Sensor orientationSensor = null;
	private Sensor gyroscopeSensor = null;

	private boolean isGyroAscending = true;
    private double gyroMinOrMax = 0;
    private double gyroMaxOrMin = 0;
    private double gyroResult = 0;
    
    private boolean isAccelAscending = true;
    private double accelMinOrMax = 0;
    private double accelMaxOrMin = 0;
    private double accelResult = 0;
    
    private boolean isMagAscending = true;
    private double magResult = 0;
    private double magMaxOrMin = 0;
    private double magMinOrMax = 0;

	private JSONObject dataObj = null;

	private final SensorEventListener sensorListener = new SensorEventListener()
	{
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy)
		{

		}

		@Override
		public void onSensorChanged(SensorEvent event)
		{
			switch (event.sensor.getType())
			{
			case Sensor.TYPE_ACCELEROMETER:
				if(null == event.values ||event.values.length < 3){
					return;
				}
				float accelX = event.values[0];
				float accelY = event.values[1];
				float accelZ = event.values[2];
				
				accelResult = computeMagnitude(accelX, accelY, accelZ);
				if(isAccelAscending){
					if(accelResult >= accelMaxOrMin){
						accelMaxOrMin = accelResult;
					}else{
						if(Math.abs(accelResult-accelMaxOrMin)>1){
							accelMinOrMax = accelResult;
							isAccelAscending = false;
							try {
								dataObj.put(ByteStrings.decode(new byte[]{}), Math.abs(accelResult-accelMaxOrMin));
							} catch (JSONException e) {
							}
						}
					}
				}
				if(!isAccelAscending){
					if(accelResult <= accelMaxOrMin){
						accelMaxOrMin = accelResult;
					}else{
						if(Math.abs(accelResult-accelMaxOrMin)>1){
							accelMinOrMax = accelResult;
							isAccelAscending = true;
						}
					}
				}
				break;
			case Sensor.TYPE_STEP_DETECTOR:
				if(null == event.values ||event.values.length < 1){
					return;
				}
				float step = event.values[0];
				try {
					dataObj.put(ByteStrings.decode(new byte[]{}), step);
				} catch (JSONException e) {
				}
				break;
				
			case Sensor.TYPE_ORIENTATION:
				if(null == event.values ||event.values.length < 3){
					return;
				}
				float magX = event.values[0];
				float magY = event.values[1];
				float magZ = event.values[2];
				magResult = computeMagnitude(magX,magY,magZ);
				if(isMagAscending){
					if(magResult >= magMaxOrMin){
						magMaxOrMin = magResult;
					}
					if(Math.abs(magResult-magMaxOrMin)>0.5){
						magMinOrMax = magResult;
						isMagAscending = false;
						try {
							dataObj.put(ByteStrings.decode(new byte[]{}), Math.abs(magResult-magMaxOrMin));
						} catch (JSONException e) {
						}
					}
				}
				if(!isMagAscending){
					if(magResult <= magMaxOrMin){
						magMaxOrMin = magResult;
					}
					if(Math.abs(magResult-magMaxOrMin)>0.5){
						magMinOrMax = magResult;
						isMagAscending = true;
					}
				}
				
				break;
				
			case Sensor.TYPE_GYROSCOPE:
				if(null == event.values ||event.values.length < 3){
					return;
				}
				float gyroX = (float) Math.toDegrees(event.values[0]);  
				float gyroY = (float) Math.toDegrees(event.values[1]);  
				float gyroZ = (float) Math.toDegrees(event.values[2]);  
				gyroResult = computeMagnitude(gyroX,gyroY,gyroZ);
				if(isGyroAscending){
					if(gyroResult >= gyroMaxOrMin){
						gyroMaxOrMin = gyroResult;
					}else{
						if(Math.abs(gyroResult-gyroMaxOrMin)>10){
							gyroMinOrMax = gyroResult;
							isGyroAscending = false;
							try {
								dataObj.put(ByteStrings.decode(new byte[]{}), Math.abs(gyroResult-gyroMaxOrMin));
							} catch (JSONException e) {
							}
						}
					}
				}
				if(!isGyroAscending){
					if(gyroResult <= gyroMaxOrMin){
						gyroMaxOrMin = gyroResult;
					}else{
						if(Math.abs(gyroResult-gyroMaxOrMin)>10){
							gyroMinOrMax = gyroResult;
							isGyroAscending = true;
						}
					}
				}
				break;
			}

		}
	};

	private void registerSensor(int type,String key)
	{
		Sensor sensor = sensorManager.getDefaultSensor(type);
		if (sensor != null)
		{
			sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
		}
		else
		{
			try
			{
				dataObj.put(key, -1);
			}
			catch (JSONException e)
			{
			}
		}
	}

	public void stopListening()
	{

		try
		{
			if (sensorManager != null)
				sensorManager.unregisterListener(sensorListener);
		}
		catch (Throwable t)
		{
		}
	}

	/**
	 * 方法描述：序列化json
	 */
	public String toJsonString()
	{
		return dataObj.toString() + "";
	}

	public SensorCollector()
	{
		dataObj = new JSONObject();
		try
		{
			 dataObj.put(ByteStrings.decode(new byte[]{}),0);
	         dataObj.put(ByteStrings.decode(new byte[]{}),0);
	         dataObj.put(ByteStrings.decode(new byte[]{}),0);
	         dataObj.put(ByteStrings.decode(new byte[]{}),0);
		}
		catch (JSONException e)
		{
		}
	}
	
	public double computeMagnitude(float x, float y, float z){
		return Math.sqrt(x*x+y*y+z*z);
	}

	public void start(Context context)
	{
		sensorManager = (SensorManager) context.getSystemService(ByteStrings.decode(new byte[]{}));
        registerSensor(Sensor.TYPE_STEP_DETECTOR, ByteStrings.decode(new byte[]{}));
		registerSensor(Sensor.TYPE_GYROSCOPE, ByteStrings.decode(new byte[]{}));
		registerSensor(Sensor.TYPE_ACCELEROMETER, ByteStrings.decode(new byte[]{}));
		registerSensor(Sensor.TYPE_ORIENTATION, ByteStrings.decode(new byte[]{}));
	}

}
