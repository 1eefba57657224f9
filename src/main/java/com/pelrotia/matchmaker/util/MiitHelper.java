/*
 * Gets the device OAID through MdidSdkHelper and passes it to an OaidCallback. init reads a stored
 * flag that picks the certificate source, then initSdk loads the certificate, sets a timeout and
 * starts the SDK with this object as the listener. On code 1008616, fetchCertificate asks the
 * server for a certificate URL and downloadCert saves the file in the private assets directory.
 * CertDownloadListener then runs initSdk again with that file. Several result codes also call
 * onSupport directly with a newly made IdSupplierImpl.
 */
package com.pelrotia.matchmaker.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.cosmos.mdlog.MDLog;
import com.liulishuo.filedownloader.FileDownloader;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class MiitHelper implements IIdentifierListener {

    public static final String TAG = "MiitHelper";
    public static final int SDK_VERSION_CODE = 20220520;
    public static final String certFileName = "com.pelrotia.matchmaker.cert.pem";
    public static final String certAssetName = certFileName;
    private final OaidCallback callback;
    private boolean certInitialized = false;
    /**
     * CertDownloadListener sets this after a download completes. From then on, a 1008616 result
     * makes initSdk return early, without calling onSupport or starting another fetch.
     */
    boolean certDownloaded = false;
    /**
     * Passed to InitSdk as its logging flag.
     */
    public boolean enableLog = true;

    public MiitHelper(OaidCallback callback) {
        if (MdidSdkHelper.SDK_VERSION_CODE == SDK_VERSION_CODE) {
        } else {
        }
        this.callback = callback;
    }

    public void init(Context context) {
        boolean certDownloadFinished ;
        // CertDownloadListener writes this preference, keyed by the certificate file name. If it
        // is absent it reads as false, so the bundled asset is used.
        certDownloadFinished = SpUtil.getBoolean(context, certFileName, false);

        initSdk(context, true, false, false, certDownloadFinished);
    }

    /**
     * 初始化SDK
     * @param context 上下文
     * @param fileInPrivateDirectory 证书文件是否存储在应用私有目录 true是，false否
     */
    public void initSdk(Context context, boolean isCertified, boolean isSupportedOaid, boolean isSupportedGaid, boolean fileInPrivateDirectory) {

        // InitCert is retried on every call until it succeeds once, and again after InitSdk
        // returns 1008616. A false result or a caught Error leaves certInitialized false.
        if (!certInitialized) {
            try {
                certInitialized = MdidSdkHelper.InitCert(context, readCertificate(context, certFileName, fileInPrivateDirectory));
            } catch (Error e) {
                e.printStackTrace();
            }
        }
        try {
            // Each SDK call catches Error so that a failure inside the library does not stop the
            // method. If InitSdk throws, errCode stays 0 and reaches the final else branch.
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }
        int errCode = 0;
        try {
            errCode = MdidSdkHelper.InitSdk(context, enableLog, isCertified, isSupportedOaid, isSupportedGaid, this);
        } catch (Error e) {
            e.printStackTrace();
        }
        IdSupplierImpl _oaid = new IdSupplierImpl();

        // certDownloaded is set only after the listener's own initSdk call returns. So this return
        // applies only to calls made after that point.
        if (errCode == 1008616) {
            if (certDownloaded){
                return;
            }
            // The callback gets the OAID of a fresh IdSupplierImpl before the certificate fetch
            // begins.
            onSupport(_oaid);
            certInitialized = false;
            // fetch a certificate from the server and retry with it
            fetchCertificate(context);
        } else if (errCode == 1008612) {
            onSupport(_oaid);
        } else if (errCode == 1008613) {
            onSupport(_oaid);
        } else if (errCode == 1008611) {
            onSupport(_oaid);
        } else if (errCode == 1008615) {
            onSupport(_oaid);
        } else if (errCode == 1008614) {
        } else if (errCode == 1008610) {
        } else {
            String msg = "getDeviceIds: unknown code: " + errCode;
        }
    }

    private void downloadCert(Context context, String obj) {
        // This path matches the one readCertificate builds when fileInPrivateFolder is true, so
        // the rerun after completion reads this file.
        String assetDir = context.getDir("assets", 0).getAbsolutePath() + File.separator + certFileName;
        // obj is the string from the response's data field, used as the download URL. The
        // listener's progress method is empty, so the progress settings have no visible effect.
        FileDownloader.getImpl().create(obj).setPath(assetDir, false).setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400).setTag("tag").setListener(new CertDownloadListener(this, context)).start();
    }

    /**
     * 读取证书文件
     *
     * @param fileName              证书名称
     * @param fileInPrivateFolder   证书是否存储再应用私有目录
     *                              true 从私有目录读取证书
     *                              false 取应用assets下证书文件
     */
    public static String readCertificate(Context context, String fileName, boolean fileInPrivateFolder) {
        try {
            InputStream inputStream;
            if (fileInPrivateFolder) {
                // This branch always opens certFileName. The fileName parameter only names the
                // asset read in the other branch.
                File certFile = new File(context.getDir("assets", 0).getAbsoluteFile() + File.separator + certFileName);
                inputStream = new FileInputStream(certFile);
            } else {
                inputStream = context.getAssets().open(fileName);
            }
            try (BufferedReader bis = new BufferedReader(new InputStreamReader(inputStream))) {

                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = bis.readLine()) != null) {
                    // Every line gets a newline added back, so the result ends with one even if
                    // the file does not.
                    sb.append(line).append('\n');
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // Any failure, such as a missing file, returns an empty string, and initSdk passes
            // that to InitCert unchanged.
            return "";
        }
    }
    @SuppressLint("CheckResult")
    private void fetchCertificate(Context context) {
        // Errors from the request are only logged, so no download and no retry follow them.
        ApiHelper.getApiService().getCertificate(true)
                .compose(TheadHelper.applySchedulers())
                .subscribe(body -> {
                    JSONObject object = new JSONObject(body);
                    String obj = object.optString("data");

                    // optString returns an empty string when data is missing, so no download
                    // starts.
                    if (StringUtils.isNotEmpty(obj)) {
                        downloadCert(context, obj);
                    }
                }, e -> {
                    MDLog.i("nnnn:", e.toString());
                });
    }

    @Override
    public void onSupport(IdSupplier _supplier) {
        // Runs both as the SDK listener and from initSdk. A null supplier or null callback drops
        // the result.
        if (_supplier == null) {
            return;
        }
        if (callback == null) {
            return;
        }

        String sb = "onSupport: ids: \n" + _supplier.getOAID();

        callback.onOaidReceived(_supplier.getOAID());
    }

    public interface OaidCallback {

        void onOaidReceived(String oaid);
    }
}
