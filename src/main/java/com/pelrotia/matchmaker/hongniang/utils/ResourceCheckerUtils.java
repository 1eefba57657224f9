/*
 * Decides whether a native library needed by the room screens can be used now; if it cannot, it
 * either shows a tip dialog or starts a download behind a progress dialog. checkResource is the
 * entry point and returns true only when the library is usable at once; in every other case it
 * returns false. After a false return, the caller learns of a later download success only through
 * its SuccessCallback, which DownloadCallback invokes once the download manager reports success.
 * DownloadCallback drives the progress dialog from download events; on error it toasts, dismisses
 * the dialog and calls closeRoomActivity, which finishes the hosting Activity. hasNativeLibrary is
 * a separate file-existence probe.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.sodownload.DynamicResourceManager;
import com.talvetra.sodownload.SoDownLoad;
import com.talvetra.sodownload.SoLoader;
import com.talvetra.sodownload.helper.SoLibraryUtil;
import com.talvetra.sodownload.h.ResourceCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.eventlog.EventLogUtil;
import com.pelrotia.matchmaker.hongniang.activity.FriendRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendVideoRoomActivity;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.view.dialog.MAlertDialog;
import com.pelrotia.matchmaker.hongniang.view.dialog.ProcessDialog;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.CpuUtils;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.File;
import java.util.HashMap;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ResourceCheckerUtils {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ResourceCheckerUtils() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * 判断是否有加载so成功过
     */
    public static boolean hasNativeLibrary(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 24316, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        File libFile;
        // The ABI folder is picked from CpuUtils.is64Bit(): "arm64-v8a" on 64-bit, otherwise
        // "armeabi". Context.getDir("libs", 0) returns a private app directory and creates it if
        // absent, so the path can be built even when nothing was ever saved there.
        if (CpuUtils.is64Bit()) {
            $jacocoInit[1] = true;
            libFile = new File(context.getDir("libs", 0).getAbsolutePath() + File.separator + "arm64-v8a" + File.separator + "libxeengine.so");
            $jacocoInit[2] = true;
        } else {
            libFile = new File(context.getDir("libs", 0).getAbsolutePath() + File.separator + "armeabi" + File.separator + "libxeengine.so");
            $jacocoInit[3] = true;
        }
        // Only the presence of libxeengine.so in that folder is checked; the file is neither
        // opened nor loaded.
        boolean exists = libFile.exists();
        $jacocoInit[4] = true;
        return exists;
    }

    /**
     * 检测so文件的可用性
     */
    public static boolean checkResource(Context context, String libName, SuccessCallback successCallback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, libName, successCallback}, null, changeQuickRedirect, true, 24317, new Class[]{Context.class, String.class, SuccessCallback.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // If SoLoader reports invalid params, the application's dynamic resource loader is
        // initialised before any of the SoLoader and DynamicResourceManager queries below.
        if (!SoLoader.getInstance().isParamsInvalid()) {
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[6] = true;
            GameApplication.app.initDynamicResourceLoader();
            $jacocoInit[7] = true;
        }
        // Dynamic libraries go through DynamicResourceManager; any other name is only checked with
        // SoLibraryUtil.isLibraryAvailable. In the dynamic branch, the error lookup, the install
        // check and the download all use SoLoader's current library name, not the libName
        // argument.
        if (StringUtils.isDynamicSo(libName)) {
            $jacocoInit[8] = true;
            // A recorded load error ends the check. The storage toast appears only when the error
            // text contains the memory-shortage phrase, but the room Activity is closed and false
            // returned for any error.
            if (null != DynamicResourceManager.getInstance().getLoadError(SoLoader.getInstance().getLibraryName())) {
                $jacocoInit[9] = true;
                if (DynamicResourceManager.getInstance().getLoadError(SoLoader.getInstance().getLibraryName()).contains("系统内存不足")) {
                    $jacocoInit[11] = true;
                    ToastUtil.show("系统存储空间不足，请清理设备存储空间后重新启动app");
                    $jacocoInit[12] = true;
                } else {
                    $jacocoInit[10] = true;
                }
                closeRoomActivity(context);
                $jacocoInit[13] = true;
                return false;
            }
            // When the library is not installed yet, a download is started. downloadWithDialog
            // always returns false, so the caller must not go on now and has to wait for
            // successCallback.
            if (!SoLibraryUtil.isInstalled()) {
                $jacocoInit[15] = true;
                boolean downloadWithDialog = downloadWithDialog(context, SoLoader.getInstance().getLibraryName(), successCallback);
                $jacocoInit[16] = true;
                return downloadWithDialog;
            }
            $jacocoInit[14] = true;
        } else if (!SoLibraryUtil.isLibraryAvailable(libName)) {
            $jacocoInit[18] = true;
            showDownloadTipDialog(context);
            $jacocoInit[19] = true;
            return false;
        } else {
            $jacocoInit[17] = true;
        }
        // Reached only when the dynamic library has no load error and is installed, or when the
        // non-dynamic library is available.
        EventLogUtil.log("ResourceCheckerUtils checkResource true");
        $jacocoInit[20] = true;
        return true;
    }

    /**
     * Accepts any Context; null and non-Activity contexts are ignored. For FriendRoomActivity and
     * FriendVideoRoomActivity, the shared VChatRoomHandlerInstance first gets attachView(null,
     * true). Every Activity, room screen or not, is then finished.
     */
    static void closeRoomActivity(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 24318, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (context == null) {
            $jacocoInit[21] = true;
        } else if (context instanceof Activity) {
            if (context instanceof FriendRoomActivity) {
                $jacocoInit[23] = true;
                VChatRoomHandlerInstance.Companion.getInstance().attachView(null, true);
                $jacocoInit[26] = true;
            } else if (context instanceof FriendVideoRoomActivity) {
                $jacocoInit[25] = true;
                VChatRoomHandlerInstance.Companion.getInstance().attachView(null, true);
                $jacocoInit[26] = true;
            } else {
                $jacocoInit[24] = true;
            }
            ((Activity) context).finish();
            $jacocoInit[27] = true;
        } else {
            $jacocoInit[22] = true;
        }
        $jacocoInit[28] = true;
    }

    private static boolean downloadWithDialog(final Context context, String libName, final SuccessCallback successCallback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, libName, successCallback}, null, changeQuickRedirect, true, 24319, new Class[]{Context.class, String.class, SuccessCallback.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The show_loading_dynamic_so_dialog event is logged only when libName matches SoLoader's
        // current library name. checkResource always passes that name, so calls from there always
        // log it.
        if (!SoLoader.getInstance().getLibraryName().equals(libName)) {
            $jacocoInit[29] = true;
        } else {
            $jacocoInit[30] = true;
            StatisticsHelper.logEventInner("show_loading_dynamic_so_dialog");
            $jacocoInit[31] = true;
            EventLogUtil.log("ResourceCheckerUtils show_loading_dynamic_so_dialog");
            $jacocoInit[32] = true;
        }
        // The progress dialog is built and shown at once. Its click listener closes the room
        // Activity, so leaving the dialog that way also leaves the room.
        ProcessDialog show = ProcessDialog.buildAndShow(context, null, 0, false, new DialogInterface.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24324, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(7710331275375491900L, "com/pelrotia/matchmaker/hongniang/utils/ResourceCheckerUtils$1", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (PatchProxy.proxy(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 24323, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                ResourceCheckerUtils.closeRoomActivity(context);
                $jacocoInit[1] = true;
            }
        });
        $jacocoInit[33] = true;
        // The dismiss listener only marks a probe, so dismissing the dialog has no further effect
        // here.
        show.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24326, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(-1955200718044778877L, "com/pelrotia/matchmaker/hongniang/utils/ResourceCheckerUtils$2", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 24325, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }
        });
        $jacocoInit[34] = true;
        // The callback is registered under libName, so events for that resource reach the dialog
        // and successCallback through DownloadCallback. The method itself returns false straight
        // away.
        DynamicResourceManager.getInstance().addCallback(libName, new DownloadCallback(show, successCallback, context));
        $jacocoInit[35] = true;
        return false;
    }

    /**
     * Bridges download events for one resource to the progress dialog and to the caller's
     * SuccessCallback. It keeps the Context given to checkResource so that it can test whether
     * that Activity is still alive, and close it on error.
     */
    public static class DownloadCallback extends ResourceCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static transient boolean[] $jacocoData;
        /**
         * May be null; onSuccess then only dismisses the dialog.
         */
        final SuccessCallback callback;
        final Context context;
        final ProcessDialog dialog;

        /**
         * DownloadCallback's own probe array with 40 slots, created on first use and cached in
         * $jacocoData; it is separate from the outer class's array.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24332, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            probes = Offline.getProbes(-4238710100964167708L, "com/pelrotia/matchmaker/hongniang/utils/ResourceCheckerUtils$3", 40);
            $jacocoData = probes;
            return probes;
        }

        DownloadCallback(ProcessDialog processDialog, SuccessCallback successCallback, Context context) {
            boolean[] $jacocoInit = $jacocoInit();
            this.dialog = processDialog;
            this.callback = successCallback;
            this.context = context;
            $jacocoInit[0] = true;
        }

        @Override
        public void onSuccess() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24327, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            try {
                // The dialog is dismissed only if it exists and is still showing. Any exception
                // from this step is printed and swallowed, so the success callback below still
                // runs.
                if (this.dialog == null) {
                    $jacocoInit[1] = true;
                } else if (!this.dialog.isShowing()) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    this.dialog.dismiss();
                    $jacocoInit[4] = true;
                }
                $jacocoInit[5] = true;
            } catch (Exception e) {
                $jacocoInit[6] = true;
                e.printStackTrace();
                $jacocoInit[7] = true;
            }
            // A non-Activity context always gets the callback. An Activity context gets it only
            // while it is neither destroyed nor finishing, so nothing is run against a closed
            // screen.
            if (this.callback == null) {
                $jacocoInit[8] = true;
            } else if (!(this.context instanceof Activity)) {
                $jacocoInit[9] = true;
                this.callback.onSuccess();
                $jacocoInit[15] = true;
            } else if (((Activity) this.context).isDestroyed()) {
                $jacocoInit[11] = true;
                $jacocoInit[14] = true;
                return;
            } else if (((Activity) this.context).isFinishing()) {
                $jacocoInit[13] = true;
                $jacocoInit[14] = true;
                return;
            } else {
                $jacocoInit[12] = true;
                this.callback.onSuccess();
                $jacocoInit[15] = true;
            }
            $jacocoInit[16] = true;
        }

        @Override
        public void onProgress(int progress, double speed, long fileSize) {
            if (PatchProxy.proxy(new Object[]{new Integer(progress), new Double(speed), new Long(fileSize)}, this, changeQuickRedirect, false, 24328, new Class[]{Integer.TYPE, Double.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            // The superclass handler runs first; then, on every event, the dialog is given
            // fileSize and progress if a dialog exists.
            super.onProgress(progress, speed, fileSize);
            if (this.dialog == null) {
                $jacocoInit[17] = true;
            } else {
                $jacocoInit[18] = true;
                this.dialog.setFileSize(fileSize);
                $jacocoInit[19] = true;
                this.dialog.updateProgress(progress);
                $jacocoInit[20] = true;
            }
            $jacocoInit[21] = true;
        }

        @Override
        public void onError(int errorType, Throwable th) {
            if (PatchProxy.proxy(new Object[]{new Integer(errorType), th}, this, changeQuickRedirect, false, 24329, new Class[]{Integer.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            super.onError(errorType, th);
            // With no dialog, nothing visible happens: no toast, no dismissal, and the room
            // Activity stays open. Only the logging and the report below run.
            if (this.dialog == null) {
                $jacocoInit[22] = true;
            } else {
                $jacocoInit[23] = true;
                // The memory error type is reported as a storage shortage; every other type gets
                // the generic load-failure toast.
                if (errorType == SoDownLoad.getErrorTypeMemoryValue()) {
                    $jacocoInit[24] = true;
                    ToastUtil.show("系统存储空间不足，请清理设备存储空间后重新启动app");
                    $jacocoInit[25] = true;
                } else {
                    ToastUtil.show("资源加载失败");
                    $jacocoInit[26] = true;
                }
                this.dialog.dismiss();
                $jacocoInit[27] = true;
                ResourceCheckerUtils.closeRoomActivity(this.context);
                $jacocoInit[28] = true;
            }
            // The so_fail event carries "callback " plus the throwable's message. It is skipped
            // when the throwable is null or its message is null or empty.
            if (th == null) {
                $jacocoInit[29] = true;
            } else if (!StringUtils.isNotEmpty(th.getMessage())) {
                $jacocoInit[30] = true;
            } else {
                $jacocoInit[31] = true;
                StatisticsHelper.logEventWithInner("so_fail", "callback " + th.getMessage());
                $jacocoInit[32] = true;
            }
            // A null throwable ends the method here. Otherwise, a map with "alias" and "errorMsg"
            // (the throwable's toString()) is serialised to JSON with Gson and sent through
            // commonTest.
            if (th == null) {
                $jacocoInit[33] = true;
                return;
            }
            HashMap hashMap = new HashMap();
            $jacocoInit[34] = true;
            hashMap.put("alias", "show_loading_dynamic_so_dialog_failed");
            $jacocoInit[35] = true;
            hashMap.put("errorMsg", th.toString());
            $jacocoInit[36] = true;
            // Both the response and the error of the report are ignored. Passing an error consumer
            // keeps RxJava from treating a failed report as an unhandled error.
            ApiHelper.getApiService().commonTest(new Gson().toJson(hashMap)).compose(TheadHelper.applySchedulers()).subscribe(response -> {
                if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 24331, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                $jacocoInit()[39] = true;
            }, error -> {
                if (PatchProxy.proxy(new Object[]{error}, null, changeQuickRedirect, true, 24330, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                $jacocoInit()[38] = true;
            });
            $jacocoInit[37] = true;
        }
    }

    /**
     * Builds an alert titled "提示" with the dy_resource_download_tip_no_size text and key handling
     * enabled. The confirm and cancel listeners only mark probes, so neither of them starts a
     * download or closes the room.
     */
    private static void showDownloadTipDialog(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 24320, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        MAlertDialog mAlertDialog = new MAlertDialog(context);
        $jacocoInit[36] = true;
        mAlertDialog.setKeyListenerEnabled(true);
        $jacocoInit[37] = true;
        String string = context.getResources().getString(R.string.dy_resource_download_tip_no_size);
        $jacocoInit[38] = true;
        mAlertDialog.buildTextDialog("提示", string);
        $jacocoInit[39] = true;
        MAlertDialog.OnConfirmListener confirmListener = new MAlertDialog.OnConfirmListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24334, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(-1164694321959763422L, "com/pelrotia/matchmaker/hongniang/utils/ResourceCheckerUtils$4", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void onConfirm() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24333, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }
        };
        $jacocoInit[40] = true;
        mAlertDialog.setConfirmListener(confirmListener);
        $jacocoInit[41] = true;
        MAlertDialog.OnCancelListener cancelListener = new MAlertDialog.OnCancelListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24336, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(499293701858894081L, "com/pelrotia/matchmaker/hongniang/utils/ResourceCheckerUtils$5", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void onCancel() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24335, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }
        };
        $jacocoInit[42] = true;
        mAlertDialog.setCancelListener(cancelListener);
        $jacocoInit[43] = true;
    }

    /**
     * Implemented by callers of checkResource and invoked from DownloadCallback.onSuccess after a
     * download succeeds while the caller's Activity is still alive. A checkResource call that
     * returns true never registers it.
     */
    public interface SuccessCallback {
        void onSuccess();
    }

    /**
     * Probe cache for the outer class with 45 slots. It is filled on the first call and reused
     * afterwards, and it is shared by every static method here.
     */
    static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24322, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-8892689484533306602L, "com/pelrotia/matchmaker/hongniang/utils/ResourceCheckerUtils", 45);
        $jacocoData = probes;
        return probes;
    }
}
