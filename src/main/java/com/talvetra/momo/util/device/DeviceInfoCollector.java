/*
 * Gathers hardware and system properties into string maps for device fingerprinting. The instance
 * method collectDeviceInfo reads CPU, MAC, kernel, serial numbers, sensors, baseband, storage,
 * memory, root state and utdid, using the RootChecker and SensorInfo built by the constructor, and
 * release forwards to SensorInfo when the caller is done. The static getDeviceParams builds a
 * smaller map that encryptDeviceInfo serializes, hashes and encrypts. Most probes swallow their
 * own errors and return a default, so a failed read usually yields an empty, null or placeholder
 * value instead of aborting.
 */
package com.talvetra.momo.util.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import com.cosmos.mdlog.MDLog;
import com.talvetra.hdata.android.MDevice;
import com.talvetra.mmutil.DeviceUtil;
import com.talvetra.mmutil.IoUtils;
import com.talvetra.mmutil.SupervisionLoggerRouter;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.momo.util.DeviceHelper;
import com.pelrotia.matchmaker.util.OaidSupplier;

import info.torvemex.android.appasm.AppAsm;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class DeviceInfoCollector {

    //判断是否越狱的根检测器
    private RootChecker rootChecker;
    /**
     * Used for the sensor probe, the READ_PHONE_STATE check and the settings reads in getUtdid.
     */
    private Context context;
    /**
     * getUtdid rejects a stored value when this pattern finds a match in it.
     */
    private Pattern invalidPattern = Pattern.compile("");
    /**
     * Built from the context in the constructor; freed through release.
     */
    private SensorInfo sensorInfo;

    public DeviceInfoCollector(Context context) {
        this.context = context;
        rootChecker = new RootChecker();
        sensorInfo = new SensorInfo(this.context);
    }

    private static String hashToHex(String key) {
        // Renders each digest byte as two lowercase hex digits. A negative byte is shifted into
        // 0..255 (-1 becomes 255, written ff) and values below 16 get a leading zero (10 becomes
        // 0a), so every byte adds exactly two characters. Exceptions are swallowed.
        StringBuffer buf = new StringBuffer("");
        String algorithm = "";
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(key.getBytes());
            byte[] b = md.digest();
            int i;
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (Throwable e) {
        }
        return algorithm;
    }

    //获取基带版本号
    private String getBasebandVersion() {
        String basebandVersion = "";
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            // SystemProperties is a hidden platform class, so its get(key, default) method is
            // reached through reflection; any reflection failure leaves the empty string.
            basebandVersion = (String) cls.getMethod("get", new Class[]{String.class, String.class}).invoke(cls.newInstance(), new Object[]{"gsm.version.baseband", "no message"});
        } catch (Throwable th) {
        }
        return basebandVersion;
    }

    //获取bootSerialNo
    private String getBootSerialno() {
        // Runs getprop in a child process and keeps only the first output line: null if the
        // process prints nothing, the text Error if starting it or reading fails.
        String serial = null;
        Process process;
        BufferedReader bufferedReader = null;

        try {
            process = Runtime.getRuntime().exec("getprop ro.boot.serialno");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            serial = bufferedReader.readLine();
        } catch (Throwable e) {
            Log4Android.getInstance().error(e);
            serial = "Error";
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable e) {
                }
            }
        }
        return serial;
    }

    public static String encryptDeviceInfo(String key) {
        // The device params are turned into JSON, hashed, and that hash is encrypted with key; any
        // exception, including one from the encryptor, gives null.
        try {
            String md5Key = com.talvetra.mmutil.HashUtil.hash(new JSONObject(getDeviceParams()).toString().getBytes());

            return com.talvetra.momoenc.crypto.Encryptor.getInstance().encrypt(md5Key, key);
        } catch (Exception mome) {
            return null;
        }
    }

    //获取Cpu信息
    private static String getCpuInfo() {
        // Reads the first line of /sys/devices/system/cpu/present, a range list of present cores
        // such as 0-7. On failure the value stays empty, and the supervision log records it either
        // way.
        String cpuPresent = "";
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new FileReader("/sys/devices/system/cpu/present"));
            cpuPresent = bufferedReader.readLine().trim();
        } catch (Throwable e) {
            Log4Android.getInstance().error(e);
        } finally {
            IoUtils.closeQuietly(bufferedReader);
        }
        Map<String, String> info = new HashMap<>();
        info.put("cpu", cpuPresent);
        AppAsm.f(SupervisionLoggerRouter.class).log(SupervisionLoggerRouter.SupervisionAct.ACT_DEVICEINFO, info);
        return cpuPresent;
    }

    //获取设备信息
    public static Map<String, String> getDeviceParams() {
        // fetchAndroidId is called directly rather than the cached getter, so every call re-reads
        // the setting and writes a supervision entry, and the uid entry is empty without consent.
        String uid = DeviceIdentifier.fetchAndroidId() ;
        String model = DeviceUtil.getModel();
        String sdcardInfo = getSdcardInfo();
        String macinfo = getMacAddress();
        String screen = DeviceHelper.getScreenInfo();
        Map<String, String> map = new HashMap<>(5);
        map.put("uid", uid);
        map.put("model", model);
        map.put("", sdcardInfo);
        map.put("", macinfo);
        map.put("screen", screen);
        return map;
    }

    //获取内核版本信息
    private String getKernelVersion() {
        // Joins every line of /proc/version without separators. It returns empty if the file
        // cannot be opened, and whatever was read so far if a read fails midway.
        String kernelVersion = "";
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream("/proc/version");
        } catch (Throwable e) {
            Log4Android.getInstance().error(e);
            return kernelVersion;
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream), 8192);
        String output = "";
        try {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                output = output + line;
            }
        } catch (Throwable e) {
            Log4Android.getInstance().error(e);
        } finally {
            try {
                bufferedReader.close();
            } catch (Throwable e) {
                Log4Android.getInstance().error(e);
            }
        }
        try {
            if (!TextUtils.isEmpty(output)) {
                kernelVersion = output;
            }
        } catch (Throwable e) {
            Log4Android.getInstance().error(e);
        }
        return kernelVersion;
    }

    //获取MAC地址
    private static String getMacAddress() {
        // Builds a path from the wifi.interface system property and reads its first line. On any
        // failure it falls back to DeviceUtil.getMacAddress, and if that throws too the
        // placeholder text MacAddress is returned.
        String result = "MacAddress";
        BufferedReader bufferedReader = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            String temMacAddress = "" + ((String) cls.getDeclaredMethod("get", new Class[]{String.class}).invoke(cls, new Object[]{"wifi.interface"})).trim() + "/address";
            bufferedReader = new BufferedReader(new FileReader(temMacAddress));
            result = bufferedReader.readLine().trim();
        } catch (Throwable e) {
            try {
                Log4Android.getInstance().error(e);
                result = DeviceUtil.getMacAddress();
            } catch (Throwable e1) {
                Log4Android.getInstance().error(e1);
            } finally {
                IoUtils.closeQuietly(bufferedReader);
            }
        } finally {
            IoUtils.closeQuietly(bufferedReader);
        }
        return result;
    }

    //获取SDcard Info
    private static String getSdcardInfo() {
        // Probes the type files of mmcblk0, mmcblk1 and mmcblk2, each in its own try so a missing
        // device does not stop the next probe, then reads the first line of the file at cardPath.
        String result;
        BufferedReader br = null;
        String cardPath = null;
        result = null;

        try {
            br = new BufferedReader(new FileReader("/sys/block/mmcblk0/device/type"));
            String type = br.readLine();
            if (Boolean.valueOf(type.toLowerCase().contentEquals("")) != null) {
                cardPath = "";
            }
        } catch (Throwable e) {
            MDLog.printErrStackTrace("momo", e);
        } finally {
            IoUtils.closeQuietly(br);
        }

        try {
            br = new BufferedReader(new FileReader("/sys/block/mmcblk1/device/type"));
            String type = br.readLine();
            if (Boolean.valueOf(type.toLowerCase().contentEquals("")) != null) {
                cardPath = "";
            }
        } catch (Throwable e) {
            MDLog.printErrStackTrace("momo", e);
        } finally {
            IoUtils.closeQuietly(br);
        }

        try {
            br = new BufferedReader(new FileReader("/sys/block/mmcblk2/device/type"));
            String type = br.readLine();
            if (Boolean.valueOf(type.toLowerCase().contentEquals("")) != null) {
                cardPath = "";
            }
        } catch (Throwable e) {
            MDLog.printErrStackTrace("momo", e);
        } finally {
            IoUtils.closeQuietly(br);
        }

        // Any failure here is swallowed and leaves the result null.
        try {
            br = new BufferedReader(new FileReader(cardPath + ""));
            result = br.readLine();
        } catch (Throwable e) {
        } finally {
            IoUtils.closeQuietly(br);
        }
        return result;
    }

    //获取hashedMmuid
    //通过oaid获取mmuid后再做哈希
    @Nullable
    @WorkerThread
    public static String getHashedMmuid(String appkey) {
        try {
            // Unlike DeviceIdentifier.getMmuid this neither caches nor falls back to a random
            // UUID: the SDK is queried with the current OAID on every call, and a null mmuid
            // throws on getBytes, which ends in a null return.
            String oaid = OaidSupplier.INSTANCE.getOaid();
            String mmuid = MDevice.getmmuid(AppContext.getContext(), oaid);
            return com.talvetra.mmutil.HashUtil.hash(mmuid.getBytes());
        } catch (Exception e) {
            MDLog.printErrStackTrace("momo", e);
        }
        return null;
    }

    //获取Serialno
    private String getSerialno() {
        // Same subprocess pattern as getBootSerialno, reading ro.serialno instead; returns null on
        // empty output and Error on failure.
        String serial = null;
        Process process = null;
        BufferedReader bufferedReader = null;

        try {
            process = Runtime.getRuntime().exec("getprop ro.serialno");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            serial = bufferedReader.readLine();
        } catch (Throwable e) {
            Log4Android.getInstance().error(e);
            serial = "Error";
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable e) {
                }
            }
        }
        return serial;
    }

    //是否键盘锁定
    public static boolean isKeyguardLocked() {
        // A missing KeyguardManager counts as unlocked; otherwise the answer comes from
        // inKeyguardRestrictedInputMode.
        KeyguardManager keyguardManager = (KeyguardManager) AppContext.getContext().getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode();
    }

    //获取TotalMemory
    private String getTotalMemory() {
        BufferedReader reader = null;
        // memory keeps its initial 0 when the file cannot be read or parsed, so the result is then
        // the text 0.
        long memory = 0L;
        try {
            reader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            String[] fields = reader.readLine().split("");
            memory = Long.valueOf(fields[1]).longValue();
        } catch (Throwable e) {
            MDLog.printErrStackTrace("momo", e);
        } finally {
            IoUtils.closeQuietly(reader);
        }
        return memory + "";
    }

    public static String isAdbEnabled() {
        // Any value above zero counts as enabled; the answer is returned as text so it fits
        // straight into a string map.
        int value = Settings.Secure.getInt(AppContext.getContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        boolean isAdbEnable = value > 0;
        return isAdbEnable ? "true" : "false";
    }

    public void release() {
        if (sensorInfo != null) {
            sensorInfo.release();
        }
    }

    /**
     * 收集设备信息
     */
    @SuppressLint("MissingPermission")
    @NonNull
    public Map<String, String> collectDeviceInfo() {
        // A single outer try covers every probe: an exception from one step skips all the steps
        // after it, and the map keeps only the entries added so far.
        Map<String, String> params = new HashMap<>(10);

        try {
            //获取CPU信息
            String cpuInfo = getCpuInfo();
            params.put("CpuInfo", cpuInfo);
            //获取MacInfo
            String macInfo = getMacAddress();
            params.put("MacInfo", macInfo);
            //获取内核版本号
            String kernelVersion = getKernelVersion();
            params.put("KernelVersion", kernelVersion);
            //获取serialno
            String serialno = getSerialno();
            params.put("Serialno", serialno);
            //获取bootSerialno
            String bootSerialno = getBootSerialno();
            params.put("BootSerialno", bootSerialno);
            //获取sensorinfo
            String sensorInfoStr = sensorInfo.getSensorNames();
            params.put("sensorNames", sensorInfoStr);
            // From Android O, Build.getSerial needs READ_PHONE_STATE, so the permission is checked
            // first and a SecurityException leaves SerialNumber out. Below O the Build.SERIAL
            // field is read with no check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        String SerialNumber = Build.getSerial();
                        params.put("SerialNumber", SerialNumber);
                    }
                } catch (SecurityException e) {
                }
            } else {
                String SerialNumber = Build.SERIAL;
                params.put("SerialNumber", SerialNumber);
            }
            //获取基带版本号
            String BaseBandVersion = getBasebandVersion();
            params.put("BaseBandVersion", BaseBandVersion);
            //获取sdcardInfo
            String SdcardInfo = getSdcardInfo();
            params.put("SdcardInfo", SdcardInfo);
            //获取totalMemory
            String totalMemory = getTotalMemory();
            params.put("", totalMemory);
            // 判断是否越狱
            params.put("isRoot", rootChecker.isRooted() ? "1" : "0");
            //获取utdid
            String utdid = getUtdid();
            params.put("utdid", utdid);
        } catch (Throwable th) {
            Log4Android.getInstance().error(th);
        }

        return params;
    }

    //获取utdid
    public String getUtdid() {
        // Placeholder returned when neither setting gives a value or when anything throws.
        String utdid = "00000000";
        try {
            String storedUtdid = Settings.System.getString(context.getContentResolver(), "");
            if (storedUtdid != null && (storedUtdid.length() > 0)) {
                // One trailing newline is stripped before the length check, so a 25-character
                // value ending in a newline becomes 24 characters and can pass.
                if (storedUtdid.endsWith("\n")) {
                    storedUtdid = storedUtdid.substring(0, storedUtdid.length() - 1);
                }

                // A stored value is accepted only when it is exactly 24 characters and
                // invalidPattern finds no match in it; otherwise the second setting is tried.
                if ((24 == storedUtdid.length()) && (!invalidPattern.matcher(storedUtdid).find())) {
                    return hashToHex(storedUtdid);
                }
            }

            String atdid = Settings.System.getString(context.getContentResolver(), "");
            if (atdid != null && (atdid.length() > 0)) {
                utdid = hashToHex(atdid);
            }
        } catch (Throwable e) {
        }
        return utdid;
    }
}
