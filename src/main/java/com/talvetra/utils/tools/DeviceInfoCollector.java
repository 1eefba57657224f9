package com.talvetra.utils.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import app.device.strings.ByteStrings;
import app.device.util.info.AccessPointScanner;
import app.device.util.info.AppEnvironment;
import app.device.util.info.CollectConfig;
import app.device.info.DeviceInfo;
import app.device.util.info.EnvironmentSnapshot;
import app.device.info.NetworkState;
import app.device.util.info.RuntimeCheck;
import app.device.util.info.WifiScanner;

import com.talvetra.hdata.android.MDevice;
import com.talvetra.momosec.DeviceIdProvider;
import com.talvetra.momosec.support.AppContextHolder;
import com.talvetra.utils.sensors.MotionDetector;
import com.talvetra.utils.sensors.SensorCollector;
import com.talvetra.utils.sensors.SensorInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息收集工具
 */

public class DeviceInfoCollector {

    JsonParams reporter;
    private final CollectConfig dataSource;

    Context context;
    private static final String fallbackValue = ByteStrings.decode(new byte[]{});
    private static final String placeholderValue = ByteStrings.decode(new byte[]{});

    public DeviceInfoCollector(Context context, JsonParams param, CollectConfig dataSource) {
        reporter = param;
        this.context = context;
        this.dataSource = dataSource;
    }

    public void reportSnapshot() {
        try{
            reporter.setConnectionInfo(NetworkState.getConnectionInfo(context, false));
        }catch (Exception e){

        }
    }

    /**
     * 方法描述：收集设备硬件信息
     */
    public void collectDeviceInfo() {

        try {
            reporter.setTimestamp(dataSource.timestamp);
        } catch (Exception e) {
            reporter.setTimestamp(System.currentTimeMillis());
        }

        SensorCollector sensorCollector = new SensorCollector();
        try {
            sensorCollector.start(context);
        } catch (Exception e) {
        }

        MotionDetector motionDetector = new MotionDetector(context);
        motionDetector.start();

        long now = System.currentTimeMillis();

        try {
            reporter.setRuntimeCheck(RuntimeCheck.run());
        } catch (Exception e) {
        }

        try {
            int v = DeviceInfo.isDevelopmentEnabled(context);
            reporter.setDevelopmentEnabled(String.valueOf(v));
        } catch (Exception e) {
            reporter.setDevelopmentEnabled(e.toString());
        }

        try {
            String services = DeviceInfo.getEnabledServices(context);
            reporter.setEnabledServices(services);
        } catch (Exception e) {
            reporter.setEnabledServices(e.toString());
        }

        try {
            String matches = DeviceScanner.readDefaultMatches();
            reporter.setDefaultMatches(matches);
        } catch (Exception e) {
            reporter.setDefaultMatches(fallbackValue);
        }

        try {
            String matches = DeviceScanner.scanFileForMatches();
            reporter.setFileMatches(matches);
        } catch (Exception e) {
            reporter.setFileMatches(fallbackValue);
        }

        try {
            reporter.setInstallTimes(DeviceInfo.getInstallTimes(context));
        } catch (Exception e) {
        }

        try {
            int fileId = DeviceScanner.isDataFileReadable(context);
            reporter.setDataFileReadable(String.valueOf(fileId));
        } catch (Exception e) {
            reporter.setDataFileReadable(fallbackValue);
        }

        try {
            boolean adbEnabled = Settings.Global.getInt(context.getContentResolver(), ByteStrings.decode(new byte[]{})) > 0;
            if (adbEnabled) {
                reporter.setAdbEnabled(1);
            } else {
                reporter.setAdbEnabled(0);
            }
        } catch (Exception e) {
            reporter.setAdbEnabled(-1);
        }

        try {
            String deviceKey = DeviceInfo.getDeviceKey();
            reporter.setDeviceKey(deviceKey);
        } catch (Exception e) {
        }

        try {
            reporter.setChannel(dataSource.channel);
        } catch (Exception e) {
            reporter.setChannel(fallbackValue);
        }

        try {
            String uid = DeviceInfo.getUid(AppEnvironment.getContext(), dataSource.appKey);
            reporter.setUid(uid);
        } catch (Exception e) {
            reporter.setUid(fallbackValue);
        }

        try {
            String mac = "" + NetworkState.getMacAddress(context);
            reporter.setMacAddress(mac);
        } catch (Exception e) {
            reporter.setMacAddress(fallbackValue);
        }

        try {
            reporter.setProxyState(NetworkState.getProxyState(context));
        } catch (Exception e) {
        }

        try {
            boolean isVPN = NetworkState.isVpnActive(context);
            if (isVPN) {
                reporter.setVpnActive(1);
            } else {
                reporter.setVpnActive(0);
            }
        } catch (Exception e) {
        }

        try {
            String v = DeviceInfo.getOsVersion();
            reporter.setOsVersion(v);
        } catch (Exception e) {
        }

        try {
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            int findResult = DeviceScanner.scanWithLoader(systemClassLoader, context);
            if (findResult == 1) {
                reporter.setScanResult(findResult);
                String collected = DeviceScanner.getCollected();
                reporter.setScanDetails(collected);
            } else {
                reporter.setScanResult(0);
                reporter.setScanDetails(placeholderValue);
            }
        } catch (Exception e) {
        }

        try {
            String deviceModel = DeviceInfo.getDeviceModel();
            reporter.setDeviceModel(deviceModel);
        } catch (Exception e) {
        }

        try {
            String uuid = DeviceIdStore.getUuid(context);
            if (TextUtils.isEmpty(uuid)) {
                reporter.setUuid("");
                String errTrace = DeviceIdStore.lastError;
                reporter.setUuidError(errTrace);
            } else {
                reporter.setUuid(uuid);
            }
        } catch (Exception e) {
        }

        Long timeStampId = DeviceIdStore.getTimestampId(context);
        if (timeStampId == -1L) {
            reporter.setTimestampId(-1L);
            String errTrace = DeviceIdStore.lastError;
            reporter.setTimestampIdError(errTrace);
        } else {
            reporter.setTimestampId(timeStampId);
        }

        try {
            String fingerprint = DeviceInfo.getNormalizedFingerprint();
            reporter.setFingerprint(fingerprint);
        } catch (Exception e) {
        }

        try {
            if (MakeupsMoreAdapter.primaryEnabled) {
                reporter.setPrimaryEnabled(1);
            } else {
                reporter.setPrimaryEnabled(0);
            }
        } catch (Exception e) {
        }

        try {
            if (MakeupsMoreAdapter.secondaryEnabled) {
                reporter.setSecondaryEnabled(1);
            } else {
                reporter.setSecondaryEnabled(0);
            }
        } catch (Exception e) {
        }

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int versionCode = info.versionCode;
            reporter.setVersionCode(versionCode);
            String versionName = info.versionName;
            reporter.setVersionName(versionName);
            int labelRes = info.applicationInfo.labelRes;
            String packageName = context.getResources().getString(labelRes);
            reporter.setAppLabel(packageName);
        } catch (Exception e) {

        }

        try {
            String settingValue = DeviceInfo.getSettingsValue(context);
            reporter.setSettingsValue(settingValue);
        } catch (Exception e) {

        }

        try {
            String drmId = DeviceInfo.getDrmIdWithTimeout();
            reporter.setDrmId(drmId);
        } catch (Exception e) {
            reporter.setDrmId(fallbackValue);

            // 把异常堆栈捕获下来
            List<String> methodsInfo = new ArrayList<String>();
            StackTraceElement[] stackTrace = e.getStackTrace();
            for (StackTraceElement item : stackTrace) {
                String cls = item.getClassName();
                String mth = item.getMethodName();
                methodsInfo.add(cls + ByteStrings.decode(new byte[]{}) + mth);
            }
            String stackErrInfo = e + ByteStrings.decode(new byte[]{}) + methodsInfo;
            reporter.setDrmError(stackErrInfo);
        }

        String drmErr;
        synchronized (DeviceInfo.class) {
            drmErr = DeviceInfo.lastError;
        }
        if (!TextUtils.isEmpty(drmErr)) {
            reporter.setDrmError(drmErr);
        }

        try {
            SensorInfo sensorInfo = new SensorInfo(context);
            String cpuString = sensorInfo.getSummary();
            int coreCount = sensorInfo.getCount();
            if (!cpuString.equals(ByteStrings.decode(new byte[]{}))) {
                reporter.setSensorSummary(cpuString);
            } else {
                reporter.setSensorSummary(placeholderValue);
            }
            reporter.setSensorCount(coreCount);
            String detailInfo = sensorInfo.getDetails();
            reporter.setSensorDetails(detailInfo);
        } catch (Exception e) {
        }

        try {
            int maxMacCount = DeviceInfo.getBestMacAddressCount();
            reporter.setBestMacAddressCount("" + maxMacCount);
        } catch (Exception e) {
            reporter.setBestMacAddressCount(fallbackValue);
        }

        try {
            int macCount = DeviceInfo.getMacAddressCount(AppEnvironment.getContext());
            reporter.setMacAddressCount("" + macCount);
        } catch (Exception e) {
            reporter.setMacAddressCount(fallbackValue);
        }

        try {
            int lock = DeviceInfo.isLockScreenSecure(AppEnvironment.getContext());
            reporter.setLockScreenSecure(lock);
        } catch (Exception e) {
            reporter.setLockScreenSecure(-1);
        }

        try {
            String biometricStatus = DeviceInfo.getBiometricStatus(AppEnvironment.getContext());
            reporter.setBiometricStatus(biometricStatus);
        } catch (Exception e) {
            reporter.setBiometricStatus(fallbackValue);
        }

        try {
            int hasCard = DeviceInfo.hasSimCard(context);
            reporter.setSimCard("" + hasCard);
        } catch (Exception e) {
            reporter.setSimCard(fallbackValue);
        }

        try {
            String filesPath = DeviceInfo.getFilesPath(context);
            reporter.setFilesPath(filesPath);
        } catch (Exception e) {
            reporter.setFilesPath(fallbackValue);
        }

        try {
            String imei = DeviceInfo.getImei(context);
            reporter.setImei(imei);
        } catch (Exception e) {
            reporter.setImei(fallbackValue);
        }

        try {
            String imsi = DeviceInfo.getImsi(context);
            reporter.setImsi(imsi);
        } catch (Exception e) {
            reporter.setImsi(fallbackValue);
        }

        try {
            String androidId = TextUtils.isEmpty(dataSource.androidId) ? DeviceInfo.getAndroidId(context) : dataSource.androidId;
            reporter.setAndroidId(androidId);
        } catch (Exception e) {
            reporter.setAndroidId(fallbackValue);
        }

        try {
            org.json.JSONObject properties = DeviceInfo.getSystemProps();
            reporter.setSystemProps(properties);
        } catch (Exception e) {
            reporter.setSystemProps(new org.json.JSONObject());
        }

        try {
            org.json.JSONObject props = DeviceInfo.getBuildInfo();
            reporter.setBuildInfo(props);
        } catch (Exception e) {
            reporter.setBuildInfo(new org.json.JSONObject());
        }

        try {
            long timeMs = SystemClock.elapsedRealtime();
            reporter.setElapsedRealtime(timeMs);
        } catch (Exception e) {
            reporter.setElapsedRealtime(-1L);
        }

        try {

            reporter.setAppInfo(AppInfo.collect(context).toString());
        } catch (Exception e) {
            reporter.setAppInfo(fallbackValue);
        }

        try {

            reporter.setDnsServers(DeviceInfo.getDnsServers(AppContextHolder.getContext()));
        } catch (Exception e) {
            reporter.setDnsServers(new ArrayList<String>());
        }


        try {

            long perTime = DeviceInfo.getSystemFileTime();
            reporter.setSystemFileTime(perTime);
        } catch (Exception e) {
            reporter.setSystemFileTime(-1L);
        }

        try {
            org.json.JSONObject wifiJson = WifiScanner.getInstance(context).toJson();
            reporter.setWifiInfo(wifiJson);
        } catch (Exception e) {
            reporter.setWifiInfo(new org.json.JSONObject());
        }

        try {
            List<String> inputNames = DeviceInfo.getInputDevices();
            reporter.setInputDevices(inputNames);
        } catch (Exception e) {
            reporter.setInputDevices(new ArrayList<>());
        }


        try {
            if (MDevice.config != null && MDevice.config.getDnsInstance() != null) {
                reporter.setDnsConfigured(1);
            } else {
                reporter.setDnsConfigured(0);
            }
        } catch (Exception e) {
            reporter.setDnsConfigured(-1);
        }

        try {
            org.json.JSONObject devLoc = DeviceLocation.collect(AppEnvironment.getContext());
            reporter.setDeviceLocation(devLoc);
        } catch (Exception e) {
            org.json.JSONObject fallbackLoc = new org.json.JSONObject();
            try {
                fallbackLoc.put(ByteStrings.decode(new byte[]{}), AppEnvironment.getEnvironmentInfo());
                fallbackLoc.put(ByteStrings.decode(new byte[]{}), e.getMessage());
            } catch (JSONException ignored) { }
            reporter.setDeviceLocation(fallbackLoc);
        }

        try {
            Thread.sleep(2000L);
            String movJsonStr = sensorCollector.toJsonString();
            reporter.setSensorData(movJsonStr);
            sensorCollector.stopListening();
        } catch (Exception e) {
        }

        try {
            reporter.setSessionId(dataSource.sessionId);
        } catch (Exception e) {
            reporter.setSessionId(placeholderValue);
        }

        try {
            reporter.setAppKey(dataSource.appKey);
        } catch (Exception e) {
            reporter.setAppKey(fallbackValue);
        }

        if (AppEnvironment.collectExtended) {
            collectLocationInfo();
        } else {
            reportSnapshot();
        }

        try {
            MotionDetector.DeviceMotionState stepResult = motionDetector.getState(now);
            reporter.setMotionState(stepResult.getValue());
            motionDetector.stop();
        } catch (Exception e7) {
            reporter.setMotionState(-1);
        }

        try {
            String deviceIdStr = TextUtils.isEmpty(dataSource.deviceId) ? DeviceIdProvider.getDeviceId(AppEnvironment.getContext()) : dataSource.deviceId;
            reporter.setDeviceId(deviceIdStr);
        } catch (Exception e) {
            reporter.setDeviceId(fallbackValue);
        }
    }

    /**
     * 方法描述：收集设备位置信息
     */
    public void collectLocationInfo() {
        try {
            String key = DeviceInfo.getHardwareId();
            reporter.setHardwareId(key);
        } catch (Exception e) {
            reporter.setHardwareId(fallbackValue);
        }
        try {
            String boot = BootInfo.getBootId(context);
            reporter.setBootId(boot);
        } catch (Exception e) {
            reporter.setBootId(fallbackValue);
        }

        try {
            String localAddress = DeviceInfo.getLocalInetAddress(context);
            reporter.setLocalAddress(localAddress);
        } catch (Exception e) {
            reporter.setLocalAddress(fallbackValue);
        }

        try {
            String mac = NetworkState.getConnectionInfo(AppEnvironment.getContext(), true);
            reporter.setDetailedConnectionInfo(mac);
        } catch (Exception e) {
        }

        try {
            String router = NetworkState.getRouterInfo(AppEnvironment.getContext());
            reporter.setRouterInfo(router);
        } catch (Exception e) {
        }

        try {
            String networkAddress = NetworkState.getNetworkAddress(AppEnvironment.getContext());
            reporter.setNetworkAddress(networkAddress);
        } catch (Exception e) {
        }

        try {
            String apps = DeviceInfo.getInstalledApps(AppEnvironment.getContext());
            reporter.setInstalledApps(apps);
        } catch (Exception e) {
        }

        try {
            org.json.JSONObject locationObj = new org.json.JSONObject();
            Location location = LocationCache.getLastKnownLocation();
            if (location == null) {
                locationObj.put(ByteStrings.decode(new byte[]{}), 0.0d);
                locationObj.put(ByteStrings.decode(new byte[]{}), 0.0d);
                locationObj.put(ByteStrings.decode(new byte[]{}), 0);
            } else {
                locationObj.put(ByteStrings.decode(new byte[]{}), location.getLatitude());
                locationObj.put(ByteStrings.decode(new byte[]{}), location.getLongitude());
                locationObj.put(ByteStrings.decode(new byte[]{}), location.isFromMockProvider() ? 1 : 0);
            }
            reporter.setLocation(locationObj);
        } catch (Exception e) {
        }


        try {
            org.json.JSONObject nearestAps = AccessPointScanner.getNearestAccessPoints(AppEnvironment.getContext());
            reporter.setNearestAccessPoints(nearestAps);
        } catch (Exception e) {
        }

        try {
            org.json.JSONObject snapshot = EnvironmentSnapshot.capture(AppEnvironment.getContext());
            reporter.setEnvironmentSnapshot(snapshot);
        } catch (Exception e) {
        }

    }
}
